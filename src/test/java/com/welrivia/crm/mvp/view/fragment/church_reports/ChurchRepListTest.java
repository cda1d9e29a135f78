/*
 * Robolectric tests that sign in as admin, open the church reports container from the drawer and
 * read its unsubmitted and submitted tabs. Each tab's RecyclerView is laid out and its rows are
 * flattened into "pastor | church | date | button | status" strings. Helpers find the container
 * among the activity's fragments, then each tab among the container's child fragments. Each test
 * drives the UI (row buttons, search view, period popup, date picker, swipe refresh listener) or
 * posts a submission straight to the server with OkHttp, then polls with waitFor until the rows
 * match. Every tab helper relies on main having been set first.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welrivia.crm.R;
import com.welrivia.crm.ServerTestBase;
import com.welrivia.crm.mvp.view.ChurchRepDetailsActivity;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.fragment.church_reports.submit.ChurchRepSubmitFragment;
import com.welrivia.crm.mvp.view.fragment.church_reports.unsubmit.ChurchRepUnsubmitFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;

/**
 * The church reports screen from the drawer: both tabs, paging, pull-to-refresh, search and the
 * period filter, all against the stand-in server.
 */
public class ChurchRepListTest extends ServerTestBase {

    /**
     * Set by openChurchReports or directly by a test; container() reads this activity's fragment
     * manager, so it must be assigned before any tab helper runs.
     */
    private MainActivity main;

    private ChurchRepContainerFragment openChurchReports() {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        main = launch(MainActivity.class);
        main.drawer.setSelection(MainActivity.CHURCH_REPORTS_ID, true);
        // Waits for the container to be resumed before any tab lookup, since tab() iterates the
        // container's child fragment manager and throws when the wanted tab is not there yet.
        waitFor(() -> container() != null && container().isResumed());
        // The fixture data gives three rows in each tab; waiting for both counts means both
        // initial loads have finished, so every test starts from the same known lists.
        waitFor(() -> rows(unsubmitted()).size() == 3 && rows(submitted()).size() == 3);
        return container();
    }

    private ChurchRepContainerFragment container() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChurchRepContainerFragment) return (ChurchRepContainerFragment) f;
        }
        // Returning null lets waitFor keep polling until the drawer selection has attached the
        // fragment.
        return null;
    }

    private <F extends Fragment> F tab(Class<F> type) {
        for (Fragment f : container().getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // Throws instead of returning null so a missing tab fails the test with the tab's class
        // name.
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private ChurchRepUnsubmitFragment unsubmitted() {
        return tab(ChurchRepUnsubmitFragment.class);
    }

    private ChurchRepSubmitFragment submitted() {
        return tab(ChurchRepSubmitFragment.class);
    }

    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.church_rep_list);
    }

    /** The report rows on screen as "pastor | church | date | button | status-or-blank". */
    private static List<String> rows(Fragment tab) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list(tab);
        // Measures and lays out the list in a 1080 by 20000 pixel area so the loaded rows are
        // bound as children in one pass; getChildCount only counts laid-out children, so without
        // this step rows off screen would be missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView church = row.findViewById(R.id.rep_church_title);
            // A child without rep_church_title is skipped, so only report rows are counted.
            if (church == null) continue;
            TextView status = row.findViewById(R.id.rep_status);
            // The last field holds the status text only when status_group is visible and is empty
            // otherwise, which is why open and submitted rows end in " | ".
            rows.add(text(row, R.id.rep_full_name) + " | " + church.getText() + " | " + text(row, R.id.date_text)
                    + " | " + text(row, R.id.rep_details_btn)
                    + " | " + (row.findViewById(R.id.status_group).getVisibility() == View.VISIBLE ? status.getText() : ""));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> churches(Fragment tab) {
        List<String> out = new ArrayList<>();
        // Keeps fields 1 and 2 of each row, e.g. "Kravets Dmytro | North Church | 12.05.2024 |
        // View | Expired" becomes "North Church 12.05.2024"; sorting makes comparisons independent
        // of list order. The sort is lexical, so dd.MM.yyyy dates order by day within one month.
        for (String row : rows(tab)) out.add(row.split(" \\| ")[1] + " " + row.split(" \\| ")[2]);
        Collections.sort(out);
        return out;
    }

    private static String emptyText(Fragment tab) {
        TextView empty = tab.getView().findViewById(R.id.base_empty_view);
        // Returns null while the empty view is hidden, so a waitFor comparing it with an expected
        // string stays false until it shows.
        return empty.getVisibility() == View.VISIBLE ? empty.getText().toString() : null;
    }

    /** Pulls the list down as the user would, by the swipe layout's refresh listener. */
    private static void refresh(Fragment tab) {
        SwipeRefreshLayout swipe = tab.getView().findViewById(R.id.swipe_refresh_layout);
        try {
            // The listener is read from SwipeRefreshLayout's private mListener field and called
            // directly, because setRefreshing(true) alone does not invoke onRefresh.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A reflection failure is rethrown so the test fails instead of silently skipping the
            // refresh.
            throw new AssertionError(e);
        }
    }

    /** Submits a report straight at the server, as another device of the same user would. */
    private void submitOnServer(int reportId) throws Exception {
        // Posts to the submit endpoint with the signed-in profile's token and a JSON body of ten
        // total people; the app is not told, so what it shows goes stale until it reloads.
        Request request = new Request.Builder()
                .url("http://localhost:" + server.getPort() + "/api/events/church_reports/" + reportId + "/submit/")
                .header("Authorization", "Token " + profileManager().getMainProfileToken())
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"total_peoples\": 10}"))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The response body is passed as the assertion message, so an unexpected status shows
            // what the server answered.
            assertEquals(response.body().string(), 200, response.code());
        }
    }

    @Test
    public void drawerOpensBothTabsWithTheReportsOfTheServer() {
        ChurchRepContainerFragment container = openChurchReports();

        assertEquals(main.getString(R.string.church_rep_title), main.getSupportActionBar().getTitle());
        android.support.design.widget.TabLayout tabs = container.getView().findViewById(R.id.tab_layout);
        assertEquals(main.getString(R.string.church_rep_unsubmitted_title), tabs.getTabAt(0).getText());
        assertEquals(main.getString(R.string.church_rep_submitted_title), tabs.getTabAt(1).getText());
        // The period button starts out covering all time.
        assertEquals("Period (All time)", ((Button) container.getView().findViewById(R.id.reports_filter_btn)).getText());

        // Newest first; the expired one and the open ones each with their own status and button.
        assertEquals(Arrays.asList(
                "Kravets Dmytro | North Church | 19.05.2024 | Fill in | ",
                "Pastukh Ivan | Central Church | 19.05.2024 | Fill in | ",
                "Kravets Dmytro | North Church | 12.05.2024 | View | Expired"), rows(unsubmitted()));
        // Submitted rows carry a View button and no status text.
        assertEquals(Arrays.asList(
                "Pastukh Ivan | Central Church | 12.05.2024 | View | ",
                "Kravets Dmytro | North Church | 05.05.2024 | View | ",
                "Pastukh Ivan | Central Church | 05.05.2024 | View | "), rows(submitted()));
    }

    @Test
    public void detailsButtonOfARowOpensThatReport() {
        openChurchReports();
        RecyclerView list = list(unsubmitted());
        // Called only for its layout pass, so getChildAt(1) returns the bound second row.
        rows(unsubmitted());
        list.getChildAt(1).findViewById(R.id.rep_details_btn).performClick();

        // follow yields the activity started by the click.
        Activity details = follow(main);
        assertTrue(details instanceof ChurchRepDetailsActivity);
        // The second row is Central Church's open report of 19.05.2024.
        waitFor(() -> "19.05.2024".equals(((TextView) details.findViewById(R.id.church_rep_det_date_et))
                .getText().toString()));
        assertEquals("Central Church", ((ChurchRepDetailsActivity) details).getSupportActionBar().getSubtitle());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        // Reports 3 and 5 are submitted before launch, so the first load shows three submitted
        // rows and one open one, and the submitted tab holds five reports, more than its first
        // page of three.
        submitOnServer(3);
        submitOnServer(5);
        main = launch(MainActivity.class);
        main.drawer.setSelection(MainActivity.CHURCH_REPORTS_ID, true);
        waitFor(() -> container() != null && rows(submitted()).size() == 3
                && rows(unsubmitted()).size() == 1);

        // A small scroll reaching the end of the list triggers loading the next page.
        list(submitted()).smoothScrollBy(0, 50);
        waitFor(() -> rows(submitted()).size() == 5);
        assertEquals(Arrays.asList("Central Church 05.05.2024", "Central Church 12.05.2024",
                "Central Church 19.05.2024", "North Church 05.05.2024", "North Church 19.05.2024"),
                churches(submitted()));

        // The last page has no next link: scrolling again asks for nothing more.
        list(submitted()).smoothScrollBy(0, 50);
        // runFor gives any further request time to finish before the count is checked again.
        runFor(300);
        assertEquals(5, rows(submitted()).size());
    }

    @Test
    public void pullToRefreshReloadsFromTheServer() throws Exception {
        openChurchReports();
        submitOnServer(3);
        // Still three rows: nothing has reloaded since the server-side submit.
        assertEquals(3, rows(unsubmitted()).size());

        SwipeRefreshLayout swipe = unsubmitted().getView().findViewById(R.id.swipe_refresh_layout);
        refresh(unsubmitted());

        // After the refresh, report 3 is gone from the open tab; the remaining rows show it was
        // Central Church's report of 19.05.2024.
        waitFor(() -> rows(unsubmitted()).size() == 2);
        assertEquals(Arrays.asList("North Church 12.05.2024", "North Church 19.05.2024"), churches(unsubmitted()));
        // The refresh indicator is cleared once the reload has finished.
        assertTrue(!swipe.isRefreshing());
    }

    @Test
    public void searchFiltersBothTabsAndClosingItShowsAllAgain() {
        openChurchReports();
        Toolbar toolbar = main.findViewById(R.id.base_toolbar);
        MenuItem search = toolbar.getMenu().findItem(R.id.search_action);
        assertNotNull(search);
        // The search item is expanded first, as a tap on the search icon would, before a query is
        // set on its SearchView.
        search.expandActionView();
        SearchView searchView = (SearchView) search.getActionView();

        // Passing true submits the query, so both tabs reload filtered by church name.
        searchView.setQuery("north", true);
        waitFor(() -> rows(unsubmitted()).size() == 2 && rows(submitted()).size() == 1);
        assertEquals(Arrays.asList("North Church 12.05.2024", "North Church 19.05.2024"), churches(unsubmitted()));
        assertEquals(Arrays.asList("North Church 05.05.2024"), churches(submitted()));

        // A pastor's name is searched too.
        searchView.setQuery("Pastukh", true);
        // "Pastukh" matches Central Church's reports: one open, two submitted.
        waitFor(() -> rows(unsubmitted()).size() == 1 && rows(submitted()).size() == 2);

        search.collapseActionView();
        // Collapsing the search view clears the query and both tabs return to their full lists.
        waitFor(() -> rows(unsubmitted()).size() == 3 && rows(submitted()).size() == 3);
    }

    @Test
    public void periodFilterNarrowsBothTabsAndAllTimeRestoresThem() {
        ChurchRepContainerFragment container = openChurchReports();
        Button filter = container.getView().findViewById(R.id.reports_filter_btn);
        // Opening the popup hides the filter button, which shows again after the popup is closed
        // with OK.
        filter.performClick();
        assertEquals(View.INVISIBLE, filter.getVisibility());
        android.widget.PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertNotNull(popup);
        View content = popup.getContentView();

        // A range from 15.05.2024 on: only the reports of 19.05 remain.
        content.findViewById(R.id.set_time_from_btn).performClick();
        android.app.DatePickerDialog picker =
                (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is May and the date set is 15 May 2024.
        picker.getDatePicker().updateDate(2024, 4, 15);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Both tabs reload: the open tab keeps its two reports of 19.05, the submitted tab has
        // none from that date on and shows the no-data text.
        waitFor(() -> rows(unsubmitted()).size() == 2
                && main.getString(R.string.common_no_data).equals(emptyText(submitted())));
        assertEquals(Arrays.asList("Central Church 19.05.2024", "North Church 19.05.2024"), churches(unsubmitted()));
        // The button shows dates as dd.MM.yy and the end of the range is not fixed by the test, so
        // only the prefix is checked.
        assertTrue(filter.getText().toString().startsWith("Period (15.05.24 - "));
        assertEquals("15.05.24", ((Button) content.findViewById(R.id.set_time_from_btn)).getText());

        content.findViewById(R.id.reports_choice_all_time).performClick();
        // Choosing all time takes effect only when OK is pressed.
        content.findViewById(R.id.sort_btn_ok).performClick();
        waitFor(() -> rows(unsubmitted()).size() == 3 && rows(submitted()).size() == 3);
        assertEquals("Period (All time)", filter.getText());
        assertEquals(View.VISIBLE, filter.getVisibility());
    }

    @Test
    public void cancellingThePeriodDatePickerLeavesFilterAndListAsTheyWere() {
        ChurchRepContainerFragment container = openChurchReports();
        Button filter = container.getView().findViewById(R.id.reports_filter_btn);
        filter.performClick();
        View content = shadowOf(app()).getLatestPopupWindow().getContentView();

        content.findViewById(R.id.set_time_from_btn).performClick();
        android.app.DatePickerDialog picker =
                (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(2024, 4, 15);
        // The negative button dismisses the picker without applying the date.
        picker.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        runFor(300);
        // The from-date button keeps its hint, showing no date was stored.
        assertEquals(main.getString(R.string.report_time_from_hint), ((Button) content.findViewById(R.id.set_time_from_btn)).getText());
        assertEquals("Period (All time)", filter.getText());
        assertEquals(3, rows(unsubmitted()).size());
        assertEquals(3, rows(submitted()).size());
    }

    @Test
    public void submittingAReportMovesItFromTheOpenTabToTheSubmittedTab() {
        openChurchReports();
        rows(unsubmitted());
        // Central Church's open report of 19.05.2024 is the second row.
        list(unsubmitted()).getChildAt(1).findViewById(R.id.rep_details_btn).performClick();
        ChurchRepDetailsActivity details = (ChurchRepDetailsActivity) follow(main);
        waitFor(() -> "19.05.2024".equals(((TextView) details.findViewById(R.id.church_rep_det_date_et))
                .getText().toString()));
        ((android.widget.EditText) details.findViewById(R.id.church_rep_det_people_all_et)).setText("140");
        // runFor lets the text change be handled before the save button is pressed.
        runFor(100);
        details.findViewById(R.id.fab_edit).performClick();

        // Waits until the open tab has lost the report and the submitted tab has gained it.
        waitFor(() -> rows(unsubmitted()).size() == 2 && churches(submitted()).contains("Central Church 19.05.2024"));
        assertEquals(Arrays.asList("North Church 12.05.2024", "North Church 19.05.2024"), churches(unsubmitted()));
        // Being the newest submitted report, it comes first, with a View button and a blank
        // status.
        assertEquals("Pastukh Ivan | Central Church | 19.05.2024 | View | ", rows(submitted()).get(0));
    }

    @Test
    public void refreshingWithoutNetworkAsksToTurnItOn() {
        openChurchReports();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);

        refresh(unsubmitted());
        waitFor(() -> main.getString(R.string.turn_on_internet).equals(emptyText(unsubmitted())));
        // The list container is hidden while the empty view shows the message.
        assertEquals(View.GONE, unsubmitted().getView().findViewById(R.id.church_rep_unsubmit_container).getVisibility());
    }
}
