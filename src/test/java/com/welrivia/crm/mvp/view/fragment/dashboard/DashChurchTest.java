/*
 * Robolectric tests of the church statistics dashboard. Each test starts from the @Before that
 * signs in, launches the activity, takes its fragment from the activity's container and waits for
 * the first load. Months are chosen through the base class's pickMonth and openMonthFilter
 * helpers. Results are read from the toolbar subtitle, the visibility of the content and empty
 * views, chart data set labels and entries, and currency spinner items. Expected labels are built
 * as "name (total)" from string resources.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.util.Pair;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.view_model.DashChurchMoneyCurrencyVModel.Currency;
import com.welrivia.crm.mvp.view.DashChurchActivity;
import com.welrivia.crm.mvp.view.fragment.dashboard.church.DashChurchFragment;
import com.welrivia.crm.utils.DateUtils;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class DashChurchTest extends DashboardTestBase {

    private DashChurchActivity activity;
    private DashChurchFragment fragment;

    @Before
    public void openChurchStatistics() {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        activity = launch(DashChurchActivity.class);
        fragment = (DashChurchFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.dash_church_activity_container);
        // Waiting for the first load here means every test reads views only after the initial data
        // has arrived.
        waitLoaded(fragment);
    }

    private <T extends View> T view(int id) {
        return fragment.getView().findViewById(id);
    }

    private static String monthLabel(Pair<Integer, Integer> yearAndMonth) {
        // Pair.first is the year and Pair.second the month; e.g. (2024, 5) gives "05.2024", the
        // format of the activity subtitle.
        return String.format("%02d.%d", yearAndMonth.second, yearAndMonth.first);
    }

    private String label(int stringId, long total) {
        // E.g. the new-people string with total 12 gives "<string> (12)".
        return String.format("%s (%d)", activity.getString(stringId), total);
    }

    private String[] moneyLabels() {
        // Reads the stack labels of the first data set; donations sit at index 0 and tithe at
        // index 1.
        return ((BarChart) view(R.id.dash_church_money_bar_chart)).getData().getDataSets().get(0).getStackLabels();
    }

    private String pastorLabel() {
        return ((LineChart) view(R.id.dash_church_pastor_tithe_line_chart)).getData().getDataSets().get(0).getLabel();
    }

    private void assertEmptyState() {
        // An empty month hides the content container and shows the empty view with its stats-empty
        // text.
        assertEquals(View.GONE, visibility(fragment, R.id.dash_church_content_container));
        assertEquals(View.VISIBLE, visibility(fragment, R.id.base_empty_view));
        assertEquals(activity.getString(R.string.dash_stats_empty), ((TextView) view(R.id.base_empty_view)).getText().toString());
    }

    @Test
    public void opensOnPreviousMonthWhichHasNoReports() {
        // The screen opens on the previous month, for which the fixture has no reports.
        assertEquals(monthLabel(DateUtils.getYearPreviousMonthPair()), subtitle(activity));
        assertEquals(activity.getString(R.string.church_reports_title), activity.getSupportActionBar().getTitle().toString());
        assertEmptyState();
    }

    @Test
    public void monthWithReportsShowsPeopleMoneyAndPastorTitheCharts() {
        pickMonth(activity, fragment, 2024, 5);

        assertEquals("05.2024", subtitle(activity));
        assertEquals(View.VISIBLE, visibility(fragment, R.id.dash_church_content_container));
        assertEquals(View.GONE, visibility(fragment, R.id.base_empty_view));
        // submitted reports of 5 May (UAH and USD church) and 12 May (UAH church): ISO weeks 18, 19
        LineData people = ((LineChart) view(R.id.dash_church_people_line_chart)).getData();
        assertEquals(label(R.string.dash_new_people, 12), people.getDataSets().get(0).getLabel());
        assertEquals(label(R.string.dash_repentance_people, 6), people.getDataSets().get(1).getLabel());
        Entry firstWeek = people.getDataSets().get(0).getEntries().get(0);
        // X is the ISO week number and Y that week's value: week 18 has 8 new people.
        assertEquals(18f, firstWeek.getX(), 0f);
        assertEquals(8f, firstWeek.getY(), 0f);
        // all currencies are added up by default
        assertArrayEquals(new String[]{label(R.string.dash_donations, 4221), label(R.string.dash_tithe, 11100)}, moneyLabels());
        assertEquals(label(R.string.dash_pastor_tithe, 1110), pastorLabel());
        // Each spinner offers All first, then each currency found.
        assertEquals(Arrays.asList("All", "UAH", "USD"), items((Spinner) view(R.id.dash_church_all_money_currency_spinner)));
        assertEquals(Arrays.asList("All", "UAH", "USD"), items((Spinner) view(R.id.dash_pastor_tithes_currency_spinner)));
    }

    @Test
    public void moneyCurrencyChoiceShowsOnlyThatCurrency() {
        pickMonth(activity, fragment, 2024, 5);

        select((Spinner) view(R.id.dash_church_all_money_currency_spinner), "USD");
        // The chart updates after the spinner selection is handled, so the test waits for the new
        // donations total.
        waitFor(() -> moneyLabels()[0].equals(label(R.string.dash_donations, 320)));
        assertEquals(label(R.string.dash_tithe, 700), moneyLabels()[1]);
        // The pastor tithe chart has its own spinner, so its total stays 1110.
        assertEquals(label(R.string.dash_pastor_tithe, 1110), pastorLabel());

        // the choice is kept when the month is loaded again
        pickMonth(activity, fragment, 2024, 5);
        // Reloading the same month keeps USD selected.
        assertEquals(label(R.string.dash_donations, 320), moneyLabels()[0]);
    }

    @Test
    public void singleCurrencyIsOfferedWithoutAll() {
        // Called directly on the fragment: with All and a single currency the spinner lists only
        // that currency, while a list with two currencies keeps All.
        fragment.updateAvailableMoneyCurrencies(Arrays.asList(Currency.ALL, Currency.USD));
        fragment.updateAvailablePastorTithesCurrencies(Arrays.asList(Currency.ALL, Currency.UAH, Currency.USD));

        assertEquals(Arrays.asList("USD"), items((Spinner) view(R.id.dash_church_all_money_currency_spinner)));
        assertEquals(Arrays.asList("All", "UAH", "USD"), items((Spinner) view(R.id.dash_pastor_tithes_currency_spinner)));
    }

    @Test
    public void filterSwitchesBetweenCurrentAndLastMonth() {
        PopupWindow popup = openMonthFilter(activity);
        // Last month is checked by default, matching the month the screen opens on.
        assertTrue(((RadioButton) popup.getContentView().findViewById(R.id.sort_choice_last_month)).isChecked());

        popup.getContentView().findViewById(R.id.sort_choice_current_month).performClick();
        waitLoaded(fragment);
        assertEquals(monthLabel(DateUtils.getYearCurrentMonthPair()), subtitle(activity));
        assertEmptyState();

        pickMonth(activity, fragment, 2024, 5);
        popup = openMonthFilter(activity);
        // After a month is picked, the set-month choice is checked.
        assertTrue(((RadioButton) popup.getContentView().findViewById(R.id.sort_choice_set_month)).isChecked());
        popup.getContentView().findViewById(R.id.sort_choice_last_month).performClick();
        waitLoaded(fragment);
        assertEquals(monthLabel(DateUtils.getYearPreviousMonthPair()), subtitle(activity));
        assertEmptyState();
    }

    @Test
    public void pullToRefreshShowsReportsSubmittedMeanwhile() throws Exception {
        pickMonth(activity, fragment, 2024, 5);
        // Submits report 3 straight at the server, which the screen does not see until it reloads.
        submitChurchReport(ADMIN_EMAIL, ADMIN_PASSWORD, 3, "\"total_peoples\":118");

        pullToRefresh(fragment);
        // the report of 19 May adds a third week
        assertEquals(3, ((LineChart) view(R.id.dash_church_people_line_chart)).getData()
                .getDataSets().get(0).getEntries().size());
    }

    @Test
    public void upArrowLeavesTheScreen() {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // The home item finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
