/*
 * Drives the home group reports screen of MainActivity under Robolectric, signed in as either the
 * leader account or the admin account. Each test opens the screen through the drawer, finds the
 * container fragment and then one of its two tab fragments, and compares the report dates shown in
 * that tab's list. Loading is asynchronous, so checks go through waitForDates, which lays the list
 * out again on every poll and reads each row's date text. Paging and pull-to-refresh are started
 * through RecyclerView and SwipeRefreshLayout internals reached by reflection, not through touch
 * gestures.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welrivia.crm.R;
import com.welrivia.crm.ServerTestBase;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.fragment.meet_reports.submit.MeetRepSubmitFragment;
import com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit.MeetRepUnsubmitFragment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The home group reports screen of the drawer: its two tabs, paging, refresh, search and time filter. */
public class MeetReportsListTest extends ServerTestBase {

    private MainActivity main;

    /**
     * Signs in before the activity is launched, then selects the drawer item. A missing
     * MeetRepContainerFragment fails the test.
     */
    private MeetRepContainerFragment openReports(String email, String password) {
        signIn(email, password);
        main = launch(MainActivity.class);
        main.drawer.setSelection(MainActivity.HOME_GROUPS_REPORTS_ID, true);
        // Runs the work the drawer selection posted to the main looper, so the reports fragment is
        // added before the fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeetRepContainerFragment) {
                return (MeetRepContainerFragment) fragment;
            }
        }
        throw new AssertionError("home group reports are not shown");
    }

    /**
     * The tabs are children of the container, so they are looked up in its child fragment manager.
     * The first fragment of the requested type is returned.
     */
    private static <T extends Fragment> T tab(MeetRepContainerFragment container, Class<T> type) {
        for (Fragment fragment : container.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.meet_rep_list);
    }

    /** Dates of the report rows on screen, in order. */
    private static List<String> shownDates(Fragment tab) {
        RecyclerView list = list(tab);
        // Measures and lays out by hand, so the RecyclerView binds its rows on every call without
        // waiting for a frame. The 20000 pixel height lets far more rows than a screenful become
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView date = list.getChildAt(i).findViewById(R.id.date_text);
            // Children without a date_text view, or not visible, are skipped, so only report rows
            // are compared.
            if (date != null && list.getChildAt(i).getVisibility() == View.VISIBLE) {
                dates.add(date.getText().toString());
            }
        }
        return dates;
    }

    private static void waitForDates(Fragment tab, String... dates) {
        List<String> expected = java.util.Arrays.asList(dates);
        try {
            waitFor(() -> expected.equals(shownDates(tab)));
        } catch (AssertionError e) {
            assertEquals(expected, shownDates(tab));
        }
    }

    /** Ends a drag on the list, as a finger lifted at its end does. */
    private static void endDrag(RecyclerView list) throws Exception {
        Method setScrollState = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        setScrollState.setAccessible(true);
        // DRAGGING has to be set first because RecyclerView ignores a change to the state it
        // already holds. Setting IDLE alone would fire no scroll-state callback.
        setScrollState.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
        setScrollState.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
    }

    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout swipe) throws Exception {
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The fragment's refresh listener is held in the private mListener field. Calling it
        // starts a refresh without any swipe gesture.
        return (SwipeRefreshLayout.OnRefreshListener) listener.get(swipe);
    }

    @Test
    public void tabsListUnsubmittedAndSubmittedReportsOfTheLeader() {
        MeetRepContainerFragment container = openReports(USER_EMAIL, USER_PASSWORD);

        assertEquals(main.getString(R.string.home_groups_reports_title), main.getSupportActionBar().getTitle());
        // The leader sees two unsubmitted and three submitted reports, with the newest date first
        // in each tab.
        waitForDates(tab(container, MeetRepUnsubmitFragment.class), "20.05.2024", "09.05.2024");
        waitForDates(tab(container, MeetRepSubmitFragment.class), "15.05.2024", "13.05.2024", "06.05.2024");
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndRefreshStartsAgain() throws Exception {
        MeetRepContainerFragment container = openReports(ADMIN_EMAIL, ADMIN_PASSWORD);
        MeetRepSubmitFragment submitted = tab(container, MeetRepSubmitFragment.class);
        // The admin's first page of submitted reports holds three rows.
        waitForDates(submitted, "15.05.2024", "14.05.2024", "13.05.2024");

        endDrag(list(submitted));
        // The next page is appended after the first page. 13.05.2024 appears twice because two
        // reports carry that date.
        waitForDates(submitted, "15.05.2024", "14.05.2024", "13.05.2024", "13.05.2024", "06.05.2024");

        // The last page was reached: another drag to the end asks for nothing more.
        endDrag(list(submitted));
        // Gives any stray request time to land before the count is checked.
        runFor(300);
        assertEquals(5, shownDates(submitted).size());

        SwipeRefreshLayout swipe = submitted.getView().findViewById(R.id.swipe_refresh_layout);
        refreshListener(swipe).onRefresh();
        // A refresh drops the appended page, so only the first three rows show again, and the
        // spinner ends up off.
        waitForDates(submitted, "15.05.2024", "14.05.2024", "13.05.2024");
        assertTrue(!swipe.isRefreshing());
    }

    @Test
    public void searchFiltersBothTabsAndClosingItShowsAllAgain() {
        MeetRepContainerFragment container = openReports(ADMIN_EMAIL, ADMIN_PASSWORD);
        MeetRepSubmitFragment submitted = tab(container, MeetRepSubmitFragment.class);
        MeetRepUnsubmitFragment unsubmitted = tab(container, MeetRepUnsubmitFragment.class);
        waitForDates(submitted, "15.05.2024", "14.05.2024", "13.05.2024");

        MenuItem search = shadowOf(main).getOptionsMenu().findItem(R.id.search_action);
        search.expandActionView();
        SearchView searchView = (SearchView) search.getActionView();
        // Passing true submits the query. The submitted tab narrows to its single matching report,
        // and the unsubmitted tab, which has none, shows its empty view with the no-data text.
        searchView.setQuery("Grace", true);
        waitForDates(submitted, "14.05.2024");
        waitFor(() -> unsubmitted.getView().findViewById(R.id.base_empty_view).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.common_no_data),
                ((TextView) unsubmitted.getView().findViewById(R.id.base_empty_view)).getText().toString());

        search.collapseActionView();
        waitForDates(submitted, "15.05.2024", "14.05.2024", "13.05.2024");
        // After the collapse both tabs list everything again. The admin's unsubmitted tab holds
        // three reports, two of them on 20.05.2024.
        waitForDates(unsubmitted, "20.05.2024", "20.05.2024", "13.05.2024");
    }

    @Test
    public void timeFilterFromADateLeavesOutEarlierReports() {
        MeetRepContainerFragment container = openReports(USER_EMAIL, USER_PASSWORD);
        MeetRepSubmitFragment submitted = tab(container, MeetRepSubmitFragment.class);
        waitForDates(submitted, "15.05.2024", "13.05.2024", "06.05.2024");
        TextView filterButton = container.getView().findViewById(R.id.reports_filter_btn);
        String allTimeText = filterButton.getText().toString();

        filterButton.performClick();
        PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.set_time_from_btn).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 is May and the filter starts on 10.05.2024.
        picker.getDatePicker().updateDate(2024, 4, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        popup.getContentView().findViewById(R.id.sort_btn_ok).performClick();

        // The 06.05.2024 report falls before the start date and is dropped. The filter button
        // stays visible, and its text no longer matches the text read before filtering.
        waitForDates(submitted, "15.05.2024", "13.05.2024");
        assertEquals(View.VISIBLE, filterButton.getVisibility());
        assertTrue(!allTimeText.equals(filterButton.getText().toString()));
    }
}
