/*
 * Covers the dashboard that the main screen opens with. It finds the review fragment nested inside
 * the DashboardFragmentContainer, waits for it to load, and checks the counters of reports still
 * due and the church line chart. It also checks the "more" buttons, drawer navigation back to the
 * dashboard, pull-to-refresh, and a failed load. Some tests change the server first by submitting
 * a church report over HTTP, either before opening the screen or while it is shown. The failure
 * test stops the stub server and restarts it on the default port in a finally block.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.DashChurchActivity;
import com.welrivia.crm.mvp.view.DashMeetActivity;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.fragment.dashboard.review.DashReviewFragment;
import com.welrivia.crm.stub.server.StubServer;
import com.welrivia.crm.utils.DateUtils;

import java.util.Locale;

import org.junit.Test;

public class DashReviewTest extends DashboardTestBase {

    /**
     * Set by openDashboard. review() reads through it, so review() and loadedReview() only work
     * after openDashboard has run.
     */
    private MainActivity main;

    /** Signs in, opens the main screen and waits for the dashboard it starts with to load. */
    private DashReviewFragment openDashboard(String email, String password) {
        signIn(email, password);
        main = launch(MainActivity.class);
        return loadedReview();
    }

    /**
     * Waits twice: first for the nested fragment to be attached with a view, because the container
     * adds it asynchronously, then for its progress bar to hide.
     */
    private DashReviewFragment loadedReview() {
        waitFor(() -> review() != null && review().getView() != null);
        DashReviewFragment review = review();
        waitLoaded(review);
        return review;
    }

    /**
     * Returns null while the container slot is empty, holds another fragment or is not yet added,
     * for example after the drawer switched screens. This lets the waits poll it without failing
     * on a cast or on a detached fragment.
     */
    private DashReviewFragment review() {
        Fragment container = main.getSupportFragmentManager().findFragmentById(R.id.vContainer);
        if (!(container instanceof DashboardFragmentContainer) || !container.isAdded())
            return null;
        return (DashReviewFragment) container.getChildFragmentManager().findFragmentById(R.id.dash_review_container);
    }

    private String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void mainScreenOpensOnDashboardWithReportsStillDue() {
        DashReviewFragment review = openDashboard(ADMIN_EMAIL, ADMIN_PASSWORD);

        assertEquals(main.getString(R.string.dashboard_title), main.getSupportActionBar().getTitle().toString());
        assertEquals(View.VISIBLE, visibility(review, R.id.dash_review_content_container));
        assertEquals(View.GONE, visibility(review, R.id.base_empty_view));
        // two church reports are in progress and one was sent back; one home group report of
        // each kind is in progress or sent back
        assertEquals("3", text(review, R.id.dash_rew_church_reports));
        // Two home group reports count here: one of each kind.
        assertEquals("2", text(review, R.id.dash_rew_meet_reports));
        // the review shows the previous month, for which the seed has no reports
        assertNull(((LineChart) review.getView().findViewById(R.id.dash_rew_church_line_chart)).getData());
    }

    @Test
    public void leaderWithoutChurchReportsSeesOwnCountAndChurchHint() {
        // The plain user has no church reports to review, so the church counter shows a hint text
        // instead of a number.
        DashReviewFragment review = openDashboard(USER_EMAIL, USER_PASSWORD);

        assertEquals(main.getString(R.string.dash_rew_church_reports_hint), text(review, R.id.dash_rew_church_reports));
        assertEquals("1", text(review, R.id.dash_rew_meet_reports));
    }

    @Test
    public void moreButtonsOpenChurchAndHomeGroupStatistics() {
        DashReviewFragment review = openDashboard(ADMIN_EMAIL, ADMIN_PASSWORD);

        // Robolectric records started activities instead of running them. getNextStartedActivity
        // takes them off in start order, so the checks must follow the click order.
        review.getView().findViewById(R.id.dash_rew_church_more).performClick();
        assertEquals(DashChurchActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        review.getView().findViewById(R.id.dash_rew_meet_more).performClick();
        assertEquals(DashMeetActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerDashboardItemBringsTheDashboardBack() {
        openDashboard(ADMIN_EMAIL, ADMIN_PASSWORD);
        // Switching to the password change screen replaces the container. runFor lets that
        // transaction run, so review() then finds no dashboard.
        main.drawer.setSelection(MainActivity.PASSWORD_CHANGE_ID, true);
        runFor(50);
        assertNull(review());

        main.drawer.setSelection(MainActivity.DASHBOARD_ID, true);
        // Returning builds and loads a fresh review fragment, which shows the same count as at
        // first.
        DashReviewFragment review = loadedReview();
        assertEquals("3", text(review, R.id.dash_rew_church_reports));
    }

    @Test
    public void pullToRefreshShowsReportsSubmittedMeanwhile() throws Exception {
        DashReviewFragment review = openDashboard(ADMIN_EMAIL, ADMIN_PASSWORD);
        // Report 3 is submitted after the screen has loaded, so the shown count stays stale until
        // the refresh and then drops from 3 to 2.
        submitChurchReport(ADMIN_EMAIL, ADMIN_PASSWORD, 3, "\"total_peoples\":118");

        pullToRefresh(review);
        assertEquals("2", text(review, R.id.dash_rew_church_reports));
    }

    @Test
    public void previousMonthReportsAreDrawnInTheChurchChart() throws Exception {
        // The pair holds the year first and the month second. The report is dated the 10th of that
        // month, so it falls inside the month the review chart covers.
        Pair<Integer, Integer> lastMonth = DateUtils.getYearPreviousMonthPair();
        submitChurchReport(ADMIN_EMAIL, ADMIN_PASSWORD, 3, String.format(Locale.ROOT,
                "\"date\":\"%d-%02d-10\",\"total_peoples\":90,\"total_new_peoples\":7,\"total_repentance\":2",
                lastMonth.first, lastMonth.second));

        DashReviewFragment review = openDashboard(ADMIN_EMAIL, ADMIN_PASSWORD);
        LineData data = ((LineChart) review.getView().findViewById(R.id.dash_rew_church_line_chart)).getData();
        // Each line data set label carries its total from the submitted fields: 7 new people and 2
        // repentances.
        assertEquals(String.format("%s (7)", main.getString(R.string.dash_new_people)), data.getDataSets().get(0).getLabel());
        assertEquals(String.format("%s (2)", main.getString(R.string.dash_repentance_people)), data.getDataSets().get(1).getLabel());
        assertEquals("2", text(review, R.id.dash_rew_church_reports));
    }

    @Test
    public void failedLoadShowsEmptyStateInsteadOfContent() throws Exception {
        DashReviewFragment review = openDashboard(ADMIN_EMAIL, ADMIN_PASSWORD);
        // The cache is cleared before stopping the server so the refresh cannot be answered from a
        // cached response and really fails.
        clearHttpCache();
        server.stop();
        try {
            pullToRefresh(review);
        } finally {
            // Restarting in finally gives later tests a server on the default port even if the
            // refresh throws.
            server = StubServer.start(StubServer.DEFAULT_PORT);
        }

        assertEquals(View.GONE, visibility(review, R.id.dash_review_content_container));
        assertEquals(View.VISIBLE, visibility(review, R.id.base_empty_view));
        assertEquals(main.getString(R.string.dash_stats_empty), text(review, R.id.base_empty_view));
        // A failed load keeps the fragment attached and only swaps its content for the empty view.
        assertTrue(review.isAdded());
    }
}
