/*
 * Shows one month of church statistics in three charts: weekly new people and repentances as two
 * lines, weekly donations and tithes as stacked bars, and weekly pastor tithes as one line. The
 * injected presenter drives the screen through the DashChurchMvpView callbacks. It is attached in
 * onAttach, asked for all data in onViewCreated, and detached in onDetach. Each of the two
 * currency spinners turns its selected label back into a Currency and reports it to the presenter.
 * The presenter in turn sends the available currencies, which rebuild that spinner's list.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard.church;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.view_model.DashChurchMoneyCurrencyVModel;
import com.welrivia.crm.mvp.model.view_model.DashChurchPeopleVModel;
import com.welrivia.crm.mvp.presenter.DashChurchMvpPresenter;
import com.welrivia.crm.mvp.view.fragment.dashboard.BaseDashFragment;
import com.welrivia.crm.mvp.view.fragment.dashboard.filter.DashMonthFilterView;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DashChurchFragment extends BaseDashFragment implements DashChurchMvpView {

    /**
     * Filled by injection at the start of onAttach. Every user event on this screen is forwarded
     * to it.
     */
    @Inject
    DashChurchMvpPresenter<DashChurchMvpView> presenter;

    /**
     * These view fields are set when the layout is bound in onCreateView and reset to null by the
     * unbinder. They are only usable between those two points.
     */
    @BindView(R.id.dash_church_people_line_chart)
    LineChart peopleLineChart;

    @BindView(R.id.dash_church_money_bar_chart)
    BarChart moneyBarChart;

    @BindView(R.id.dash_church_pastor_tithe_line_chart)
    LineChart pastorTitheLineChart;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.dash_church_content_container)
    View contentContainer;

    @BindView(R.id.base_empty_view)
    View emptyView;

    @BindView(R.id.base_progress_bar)
    View progressBar;

    @BindView(R.id.dash_church_all_money_currency_spinner)
    Spinner allMoneyCurrencySpinner;

    @BindView(R.id.dash_pastor_tithes_currency_spinner)
    Spinner pastorTithesCurrencySpinner;

    /**
     * Currencies offered by the all-money spinner. It stays null until the spinner is first
     * filled, which sets it to ALL alone, or until the presenter sends a list.
     */
    private List<DashChurchMoneyCurrencyVModel.Currency> allMoneyCurrencies;
    /**
     * Holds label strings, not Currency values, so each selection has to be mapped back through
     * currencyLabels.
     */
    private ArrayAdapter<String> allMoneyCurrencyAdapter;

    /**
     * Pastor-tithe counterpart of allMoneyCurrencies, with the same null-until-filled rule.
     */
    private List<DashChurchMoneyCurrencyVModel.Currency> pastorTithesCurrencies;
    private ArrayAdapter<String> pastorTithesCurrencyAdapter;

    /**
     * Labels indexed 0 to 4 as ALL, UAH, RUR, USD, EUR. Both filling and mapping rely on that
     * order, so the resource array needs at least five entries.
     */
    private String[] currencyLabels;

    /**
     * Takes no arguments; everything shown comes from the presenter.
     */
    public static DashChurchFragment newInstance() {
        return new DashChurchFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection has to run first because the presenter field is used at the end of this
        // method.
        AndroidSupportInjection.inject(this);
        currencyLabels = getResources().getStringArray(R.array.dash_church_money_stats_currencies);
        super.onAttach(context);
        // Registers this fragment as the presenter's view; onDetach undoes it.
        presenter.onAttach(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without this call onCreateOptionsMenu is never invoked, and the month filter action
        // would not appear.
        setHasOptionsMenu(true);
        View layout = inflater.inflate(R.layout.fragment_dash_church, container, false);
        // The unbinder is handed to the base class, which keeps it.
        setUnbinder(ButterKnife.bind(this, layout));
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The update methods call clear() on the adapters, so both spinners must be set up before
        // fetchAllData lets the presenter report currencies.
        setUpAllMoneySpinner();
        setUpPastorTithesSpinner();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull-to-refresh indicator is stopped immediately, not when the reload
                // finishes.
                swipeRefreshLayout.setRefreshing(false);
                presenter.onRefreshLoad();
            }
        });
        presenter.fetchAllData();
    }

    /**
     * The adapter starts from pastorTithesCurrencies, which means only ALL when nothing has been
     * reported yet. It then gets the dropdown layout and is attached to the spinner.
     */
    private void setUpPastorTithesSpinner() {
        pastorTithesCurrencyAdapter = new ArrayAdapter<>(getBaseActivity(), R.layout.spinner_item);
        updatePastorTithesCurrenciesSpinner();
        pastorTithesCurrencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pastorTithesCurrencySpinner.setAdapter(pastorTithesCurrencyAdapter);
        // The selection is reset to the first label while no listener is attached. The reporting
        // listener is added only afterwards.
        pastorTithesCurrencySpinner.setOnItemSelectedListener(null);
        pastorTithesCurrencySpinner.setSelection(0);
        pastorTithesCurrencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions cannot be used directly because missing currencies shift them. With
                // only UAH and USD available, position 1 holds USD's label, not UAH's, so the
                // label text is matched instead. A label matching none of the five leaves currency
                // null, and null is still passed to the presenter.
                String label = (String) adapterView.getSelectedItem();
                DashChurchMoneyCurrencyVModel.Currency currency = null;
                if (label.equals(currencyLabels[0])) currency = DashChurchMoneyCurrencyVModel.Currency.ALL;
                else if (label.equals(currencyLabels[1]))
                    currency = DashChurchMoneyCurrencyVModel.Currency.UAH;
                else if (label.equals(currencyLabels[2]))
                    currency = DashChurchMoneyCurrencyVModel.Currency.RUR;
                else if (label.equals(currencyLabels[3]))
                    currency = DashChurchMoneyCurrencyVModel.Currency.USD;
                else if (label.equals(currencyLabels[4]))
                    currency = DashChurchMoneyCurrencyVModel.Currency.EUR;
                presenter.onPastorTithesCurrencyChanged(currency);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Same setup as the pastor-tithe spinner, but for the all-money chart. Its choices go to
     * onAllMoneyStatsCurrencyChanged.
     */
    private void setUpAllMoneySpinner() {
        allMoneyCurrencyAdapter = new ArrayAdapter<>(getBaseActivity(), R.layout.spinner_item);
        updateAllMoneyCurrenciesSpinner();
        allMoneyCurrencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        allMoneyCurrencySpinner.setAdapter(allMoneyCurrencyAdapter);
        allMoneyCurrencySpinner.setOnItemSelectedListener(null);
        allMoneyCurrencySpinner.setSelection(0);
        allMoneyCurrencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same label-to-Currency mapping as the pastor-tithe listener.
                String label = (String) adapterView.getSelectedItem();
                DashChurchMoneyCurrencyVModel.Currency currency = null;
                if (label.equals(currencyLabels[0])) currency = DashChurchMoneyCurrencyVModel.Currency.ALL;
                else if (label.equals(currencyLabels[1]))
                    currency = DashChurchMoneyCurrencyVModel.Currency.UAH;
                else if (label.equals(currencyLabels[2]))
                    currency = DashChurchMoneyCurrencyVModel.Currency.RUR;
                else if (label.equals(currencyLabels[3]))
                    currency = DashChurchMoneyCurrencyVModel.Currency.USD;
                else if (label.equals(currencyLabels[4]))
                    currency = DashChurchMoneyCurrencyVModel.Currency.EUR;
                presenter.onAllMoneyStatsCurrencyChanged(currency);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Rebuilds the adapter from allMoneyCurrencies. Labels always come out in the order ALL, UAH,
     * RUR, USD, EUR, whatever the list order, and a duplicate entry still adds its label only
     * once. A null list first becomes [ALL], so the initial spinner has one item. An empty list
     * from the presenter leaves the spinner empty.
     */
    private void updateAllMoneyCurrenciesSpinner() {
        allMoneyCurrencyAdapter.clear();
        if (allMoneyCurrencies == null) {
            allMoneyCurrencies = new ArrayList<>();
            allMoneyCurrencies.add(DashChurchMoneyCurrencyVModel.Currency.ALL);
        }
        if (allMoneyCurrencies.contains(DashChurchMoneyCurrencyVModel.Currency.ALL))
            allMoneyCurrencyAdapter.add(currencyLabels[0]);
        if (allMoneyCurrencies.contains(DashChurchMoneyCurrencyVModel.Currency.UAH))
            allMoneyCurrencyAdapter.add(currencyLabels[1]);
        if (allMoneyCurrencies.contains(DashChurchMoneyCurrencyVModel.Currency.RUR))
            allMoneyCurrencyAdapter.add(currencyLabels[2]);
        if (allMoneyCurrencies.contains(DashChurchMoneyCurrencyVModel.Currency.USD))
            allMoneyCurrencyAdapter.add(currencyLabels[3]);
        if (allMoneyCurrencies.contains(DashChurchMoneyCurrencyVModel.Currency.EUR))
            allMoneyCurrencyAdapter.add(currencyLabels[4]);
    }

    /**
     * Same rebuild as updateAllMoneyCurrenciesSpinner, for the pastor-tithe list and adapter.
     */
    private void updatePastorTithesCurrenciesSpinner() {
        pastorTithesCurrencyAdapter.clear();
        if (pastorTithesCurrencies == null) {
            pastorTithesCurrencies = new ArrayList<>();
            pastorTithesCurrencies.add(DashChurchMoneyCurrencyVModel.Currency.ALL);
        }
        if (pastorTithesCurrencies.contains(DashChurchMoneyCurrencyVModel.Currency.ALL))
            pastorTithesCurrencyAdapter.add(currencyLabels[0]);
        if (pastorTithesCurrencies.contains(DashChurchMoneyCurrencyVModel.Currency.UAH))
            pastorTithesCurrencyAdapter.add(currencyLabels[1]);
        if (pastorTithesCurrencies.contains(DashChurchMoneyCurrencyVModel.Currency.RUR))
            pastorTithesCurrencyAdapter.add(currencyLabels[2]);
        if (pastorTithesCurrencies.contains(DashChurchMoneyCurrencyVModel.Currency.USD))
            pastorTithesCurrencyAdapter.add(currencyLabels[3]);
        if (pastorTithesCurrencies.contains(DashChurchMoneyCurrencyVModel.Currency.EUR))
            pastorTithesCurrencyAdapter.add(currencyLabels[4]);
    }

    @Override
    public void onDetach() {
        // The presenter lets go of this view before the fragment finishes detaching.
        presenter.onDetach();
        super.onDetach();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.dash_church_menu, menu);
        // Hands the filter action item to the base class.
        setFilterMenuItem(menu.findItem(R.id.sort_action));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Filter taps go to the presenter instead of opening the dialog here;
        // showMonthFilterDialog is the view side of that request. The result of super is returned
        // either way.
        if (item.getItemId() == R.id.sort_action) {
            presenter.onShowMonthFilterClicked();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showPeopleStats(DashChurchPeopleVModel vModel) {
        // The old data is cleared before the two lines are rebuilt. Each legend carries that
        // series' month total in brackets, for example "(12)".
        peopleLineChart.clear();
        List<Entry> newPeopleLineEntries = buildWeekChartLineEntries(vModel.getNewPeopleWeeks());
        List<Entry> repentanceLineEntries = buildWeekChartLineEntries(vModel.getRepentancesWeeks());
        LineDataSet newPeopleDataSet = new LineDataSet(newPeopleLineEntries, String.format("%s (%d)", getString(R.string.dash_new_people), vModel.getAllNewPeopleMonth()));
        setDefaultLineDataSetParams(newPeopleDataSet, 1);
        LineDataSet repentanceDataSet = new LineDataSet(repentanceLineEntries, String.format("%s (%d)", getString(R.string.dash_repentance_people), vModel.getAllRepentanceMonth()));
        setDefaultLineDataSetParams(repentanceDataSet, 2);
        LineData lineData = new LineData(newPeopleDataSet, repentanceDataSet);
        // The title prints the pair's second value, a dot, then its first. A pair (2019, 3) gives
        // "3.2019", with no zero padding, unlike the subtitle in showCurrentDataMonth.
        String chartTitle = String.format("%d.%d", vModel.getYearAndMonth().second, vModel.getYearAndMonth().first);
        setDefaultWeekLineChartParams(peopleLineChart, chartTitle);
        peopleLineChart.setData(lineData);
        peopleLineChart.invalidate();
        animateLineChart(peopleLineChart);
    }

    @Override
    public void updateAvailableMoneyCurrencies(List<DashChurchMoneyCurrencyVModel.Currency> availableCurrencies) {
        if (allMoneyCurrencies == null) allMoneyCurrencies = new ArrayList<>(availableCurrencies.size());
        allMoneyCurrencies.clear();
        allMoneyCurrencies.addAll(availableCurrencies);
        // When exactly two currencies arrive and one of them is ALL, ALL is dropped: [ALL, USD]
        // becomes [USD]. Lists of three or more keep ALL.
        if (allMoneyCurrencies.size() == 2 && allMoneyCurrencies.contains(DashChurchMoneyCurrencyVModel.Currency.ALL))
            allMoneyCurrencies.remove(DashChurchMoneyCurrencyVModel.Currency.ALL);
        updateAllMoneyCurrenciesSpinner();
    }

    @Override
    public void showMoneyStats(DashChurchMoneyCurrencyVModel vModel) {
        // Each week becomes one stacked bar. Colours and stack labels are listed donation first
        // and tithe second, in the same order as the arguments here.
        List<BarEntry> barEntryList = buildWeekChartBarEntries(vModel.getDonationWeeks(), vModel.getTitheWeeks());
        BarDataSet dataSet = new BarDataSet(barEntryList, "");
        // With a Context passed in, setColors treats these values as colour resource ids and
        // resolves them.
        dataSet.setColors(new int[]{R.color.dash_bar_chart_color_1, R.color.dash_bar_chart_color_2}, getContext());
        // Month totals are rounded for the legend, so 1234.5 shows as 1235. The data set's own
        // label is left empty, since the stack labels name both parts.
        dataSet.setStackLabels(new String[]{String.format("%s (%d)", getString(R.string.dash_donations), Math.round(vModel.getAllDonationsMonth())),
                String.format("%s (%d)", getString(R.string.dash_tithe), Math.round(vModel.getAllTitheMonth()))});
        BarData barData = new BarData(dataSet);
        String chartTitle = String.format("%d.%d", vModel.getYearAndMonth().second, vModel.getYearAndMonth().first);
        setDefaultWeekBarChartParams(moneyBarChart, chartTitle);
        moneyBarChart.setData(barData);
        moneyBarChart.invalidate();
        animateBarChart(moneyBarChart);
    }

    @Override
    public void showPastorStats(DashChurchMoneyCurrencyVModel vModel) {
        // Builds a single pastor-tithe line whose legend shows the rounded month total. The title
        // uses the same format as the other charts.
        List<Entry> pastorLineEntries = buildWeekChartLineEntries(vModel.getPastorTitheWeeks());
        LineDataSet dataSet = new LineDataSet(pastorLineEntries, String.format("%s (%d)", getString(R.string.dash_pastor_tithe), Math.round(vModel.getAllPastorTitheMonth())));
        setDefaultLineDataSetParams(dataSet, 1);
        LineData lineData = new LineData(dataSet);
        String title = String.format("%d.%d", vModel.getYearAndMonth().second, vModel.getYearAndMonth().first);
        setDefaultWeekLineChartParams(pastorTitheLineChart, title);
        pastorTitheLineChart.setData(lineData);
        pastorTitheLineChart.invalidate();
        animateLineChart(pastorTitheLineChart);
    }

    @Override
    public void showMonthFilterDialog() {
        // The popup opens on the presenter's current filter parameters and reports a chosen filter
        // straight back to the presenter. It is centred over the content container.
        DashMonthFilterView filterView = new DashMonthFilterView(getContext(), presenter.getSelectedFilterParams());
        filterView.setOnCheckFilterListener(presenter);
        filterView.getPopupWindow()
                .showAtLocation(contentContainer, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showCurrentDataMonth(int year, int month) {
        // The subtitle is the month padded to two digits, a dot, then the year: month 3 of 2019
        // gives "03.2019".
        super.setSubtitle(String.format("%s.%d", month < 10 ? "0" + month : String.valueOf(month), year));
    }

    @Override
    public void updateAvailablePastorTithesCurrencies(List<DashChurchMoneyCurrencyVModel.Currency> availableCurrencies) {
        if (pastorTithesCurrencies == null)
            pastorTithesCurrencies = new ArrayList<>(availableCurrencies.size());
        pastorTithesCurrencies.clear();
        pastorTithesCurrencies.addAll(availableCurrencies);
        if (pastorTithesCurrencies.size() == 2 && pastorTithesCurrencies.contains(DashChurchMoneyCurrencyVModel.Currency.ALL))
            pastorTithesCurrencies.remove(DashChurchMoneyCurrencyVModel.Currency.ALL);
        updatePastorTithesCurrenciesSpinner();
    }

    /**
     * These three getters give the base class the empty, content and progress views bound from
     * this layout.
     */
    @Override
    protected View getEmptyView() {
        return emptyView;
    }

    @Override
    protected View getContentView() {
        return contentContainer;
    }

    @Override
    protected View getProgressView() {
        return progressBar;
    }
}
