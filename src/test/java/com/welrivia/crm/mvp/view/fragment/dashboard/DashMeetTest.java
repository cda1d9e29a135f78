/*
 * Exercises the home group statistics screen against the stub server. Each test signs in as the
 * admin, launches the meetings dashboard activity and waits for its fragment's first load before
 * checking anything. Month changes go through the base class's filter popup helpers. The chart
 * checks read the first data set of each bar chart, whose stack labels pair a string resource with
 * a count in parentheses. The default month is the previous one, which the seed leaves without
 * reports, so the screen opens on its empty state.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.DashMeetActivity;
import com.welrivia.crm.mvp.view.fragment.dashboard.meet.DashMeetFragment;
import com.welrivia.crm.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DashMeetTest extends DashboardTestBase {

    private DashMeetActivity activity;
    private DashMeetFragment fragment;

    /**
     * Sign-in comes before launch so the activity's first request carries the admin's session. The
     * fragment loads asynchronously, so waitLoaded must run before any test reads its views.
     */
    @Before
    public void openHomeGroupStatistics() {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        activity = launch(DashMeetActivity.class);
        fragment = (DashMeetFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.dash_meet_activity_container);
        waitLoaded(fragment);
    }

    /**
     * Reads only the first data set. A chart with no data returns null from getData, so this is
     * only called after a month with reports is shown.
     */
    private String[] stackLabels(int chartId) {
        return data(chartId).getDataSets().get(0).getStackLabels();
    }

    private BarData data(int chartId) {
        return ((BarChart) fragment.getView().findViewById(chartId)).getData();
    }

    /**
     * Builds the expected legend text, for example a resource text with a total of 6 gives "<text>
     * (6)".
     */
    private String label(int stringId, int total) {
        return String.format("%s (%d)", activity.getString(stringId), total);
    }

    /**
     * Returns the resource id the toolbar's filter drawable was created from, which tells the
     * plain filter icon from the changed one.
     */
    private int filterIcon() {
        Toolbar toolbar = activity.findViewById(R.id.base_toolbar);
        return shadowOf(toolbar.getMenu().findItem(R.id.sort_action).getIcon()).getCreatedFromResId();
    }

    /**
     * Content, empty view visibility and empty text are checked together, because the screen hides
     * its charts when a month has no data.
     */
    private void assertEmptyState() {
        assertEquals(View.GONE, visibility(fragment, R.id.dash_meet_content_container));
        assertEquals(View.VISIBLE, visibility(fragment, R.id.base_empty_view));
        assertEquals(activity.getString(R.string.dash_stats_empty),
                ((TextView) fragment.getView().findViewById(R.id.base_empty_view)).getText().toString());
    }

    @Test
    public void opensOnPreviousMonthWhichHasNoReports() {
        // The pair holds the year first and the month second, and the month is padded to two
        // digits, so month 3 is shown as "03.<year>".
        assertEquals(String.format("%02d.%d", DateUtils.getYearPreviousMonthPair().second,
                DateUtils.getYearPreviousMonthPair().first), subtitle(activity));
        assertEquals(activity.getString(R.string.home_groups_reports_title), activity.getSupportActionBar().getTitle().toString());
        assertEquals(R.drawable.svg_filter, filterIcon());
        assertEmptyState();
    }

    @Test
    public void monthWithReportsShowsParishionersConvertsAndGender() {
        // The month is 1-based here; pickMonth converts it for the date picker.
        pickMonth(activity, fragment, 2024, 5);

        assertEquals("05.2024", subtitle(activity));
        // Once a month other than the default is chosen, the filter icon switches to its changed
        // variant.
        assertEquals(R.drawable.svg_filter_changed, filterIcon());
        assertEquals(View.VISIBLE, visibility(fragment, R.id.dash_meet_content_container));
        assertEquals(View.GONE, visibility(fragment, R.id.base_empty_view));
        // people who attended submitted meetings of ISO week 19 (6 May) and week 20 (13-15 May)
        assertArrayEquals(new String[]{label(R.string.dash_stable_partishioners, 6),
                label(R.string.dash_unstable_partishioners, 3)}, stackLabels(R.id.dash_meet_parishioners_bar_chart));
        // The x value of each entry is the ISO week number, so the first entry stands for week 19.
        assertEquals(19f, data(R.id.dash_meet_parishioners_bar_chart).getDataSets().get(0).getEntries().get(0).getX(), 0f);
        // The second entry is week 20, stacked as 5 stable and 2 unstable parishioners.
        assertArrayEquals(new float[]{5f, 2f},
                data(R.id.dash_meet_parishioners_bar_chart).getDataSets().get(0).getEntries().get(1).getYVals(), 0f);
        assertArrayEquals(new String[]{label(R.string.dash_stable_convert_people, 5),
                label(R.string.dash_unstable_convert_people, 5)}, stackLabels(R.id.dash_meet_convert_bar_chart));
        assertArrayEquals(new String[]{label(R.string.dash_male, 3), label(R.string.dash_female, 6)},
                stackLabels(R.id.dash_meet_gender_bar_chart));
    }

    @Test
    public void monthPickerOpensOnTheMonthShown() {
        PopupWindow popup = openMonthFilter(activity);
        popup.getContentView().findViewById(R.id.sort_choice_set_month).performClick();
        // The date picker dialog is the latest dialog Robolectric recorded after the "set month"
        // click.
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();

        assertEquals(DateUtils.getYearPreviousMonthPair().first.intValue(), picker.getYear());
        // DatePicker months are zero-based, so the 1-based month of the pair is reduced by 1.
        assertEquals(DateUtils.getYearPreviousMonthPair().second - 1, picker.getMonth());
    }

    @Test
    public void currentMonthChoiceShowsEmptyState() {
        // A month with reports is chosen first, so switching to the current month is a real change
        // that triggers a reload.
        pickMonth(activity, fragment, 2024, 5);

        PopupWindow popup = openMonthFilter(activity);
        popup.getContentView().findViewById(R.id.sort_choice_current_month).performClick();
        // The popup click starts a new load, which must finish before the subtitle and empty state
        // are read.
        waitLoaded(fragment);
        assertEquals(String.format("%02d.%d", DateUtils.getYearCurrentMonthPair().second,
                DateUtils.getYearCurrentMonthPair().first), subtitle(activity));
        assertEmptyState();
    }
}
