/*
 * Shows a month of meeting statistics as three stacked weekly bar charts: stable versus unstable
 * parishioners, stable versus unstable converts, and male versus female. Dagger injects the
 * presenter in onAttach, and the presenter then attaches this fragment as its view. Once the view
 * exists, swipe-to-refresh is wired and fetchAllData is requested, and the presenter answers
 * through the show methods. The toolbar sort action goes to the presenter, and
 * showMonthFilterDialog opens a popup whose choices go straight back to the presenter as its
 * listener. Chart setup, the subtitle and the empty, content and progress views are shared with
 * BaseDashFragment.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard.meet;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.view_model.DashMeetGenderVModel;
import com.welrivia.crm.mvp.model.view_model.DashMeetPeopleVModel;
import com.welrivia.crm.mvp.presenter.DashMeetMvpPresenter;
import com.welrivia.crm.mvp.view.fragment.dashboard.BaseDashFragment;
import com.welrivia.crm.mvp.view.fragment.dashboard.filter.DashMonthFilterView;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class DashMeetFragment extends BaseDashFragment implements DashMeetMvpView {

    public static DashMeetFragment newInstance() {
        return new DashMeetFragment();
    }

    /**
     * Set by AndroidSupportInjection in onAttach; it is package-private so the members injector
     * can assign it.
     */
    @Inject
    DashMeetMvpPresenter<DashMeetMvpView> meetMvpPresenter;

    @BindView(R.id.dash_meet_parishioners_bar_chart)
    BarChart parishionersBarChart;
    @BindView(R.id.dash_meet_convert_bar_chart)
    BarChart convertBarChart;
    @BindView(R.id.dash_meet_gender_bar_chart)
    BarChart genderBarChart;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.dash_meet_content_container)
    View contentContainer;
    @BindView(R.id.base_empty_view)
    View emptyView;
    @BindView(R.id.base_progress_bar)
    View progressBar;

    @Override
    public void onAttach(Context context) {
        // Injection must run first, because the presenter field is null until then and is used two
        // lines down.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        meetMvpPresenter.onAttach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call the fragment's onCreateOptionsMenu is never invoked.
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.fragment_dash_meet, container, false);
        // ButterKnife fills the chart, refresh and container fields here, so they are usable from
        // onViewCreated on; the Unbinder is handed to the base class.
        setUnbinder(ButterKnife.bind(this, rootView));
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once instead of after the reload completes.
                swipeRefreshLayout.setRefreshing(false);
                meetMvpPresenter.onRefreshLoad();
            }
        });
        // Runs on each view creation, so a recreated view loads its data again.
        meetMvpPresenter.fetchAllData();
    }

    @Override
    public void onDetach() {
        // The presenter is detached before the fragment itself detaches.
        meetMvpPresenter.onDetach();
        super.onDetach();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.dash_meet_menu, menu);
        // The filter menu item is handed to the base class after inflation.
        setFilterMenuItem(menu.findItem(R.id.sort_action));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sort_action) {
            meetMvpPresenter.onShowMonthFilterClicked();
        }
        // Always returns the superclass result, even after handling the sort action.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showGenderStats(DashMeetGenderVModel model) {
        // Male weeks come first, so they take the first color and the first stack label; the entry
        // lists, colors and labels must stay in the same order.
        List<BarEntry> entries = buildWeekChartBarEntries(model.getMaleWeeks(), model.getFemaleWeeks());

        BarDataSet dataSet = new BarDataSet(entries, "");
        // The colors are resource ids, which this overload resolves against the context.
        dataSet.setColors(new int[]{R.color.dash_bar_chart_color_1, R.color.dash_bar_chart_color_2}, getContext());
        // Each label carries the monthly total; for example, a male total of 12 gives the male
        // text followed by " (12)".
        dataSet.setStackLabels(new String[]{String.format("%s (%d)",
                getString(R.string.dash_male), model.getAllMalePerMonth()),
                String.format("%s (%d)", getString(R.string.dash_female),
                        model.getAllFemalePerMonth()) });


        BarData data = new BarData(dataSet);

        // In the pair, first is the year and second is the month. The month is printed first and
        // unpadded, so month 3 of year Y gives "3.Y", unlike the zero-padded subtitle.
        String dateMonth = String.format("%d.%d", model.getYearAndMonth().second, model.getYearAndMonth().first);
        setDefaultWeekBarChartParams(genderBarChart, dateMonth);

        genderBarChart.setData(data);
        genderBarChart.invalidate();
        animateBarChart(genderBarChart);
    }

    @Override
    public void showPeopleStats(DashMeetPeopleVModel model) {
        setParishionersPeopleData(model);
        setConvertPeopleData(model);
    }

    private void setParishionersPeopleData(DashMeetPeopleVModel model) {
        // Stable weeks come first and take color_1; unstable weeks get the negative color.
        List<BarEntry> entries = buildWeekChartBarEntries(model.getStablePeopleWeeks(), model.getUnstablePeopleWeeks());

        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColors(new int[]{R.color.dash_bar_chart_color_1, R.color.dash_bar_chart_color_3_negative}, getContext());
        dataSet.setStackLabels(new String[]{String.format("%s (%d)",
                getString(R.string.dash_stable_partishioners), model.getAllStableMonth()),
                String.format("%s (%d)", getString(R.string.dash_unstable_partishioners),
                model.getAllUnstableMonth()) });

        BarData data = new BarData(dataSet);

        String dateMonth = String.format("%d.%d", model.getYearAndMonth().second, model.getYearAndMonth().first);
        setDefaultWeekBarChartParams(parishionersBarChart, dateMonth);

        parishionersBarChart.setData(data);
        parishionersBarChart.invalidate();
        animateBarChart(parishionersBarChart);
    }

    private void setConvertPeopleData(DashMeetPeopleVModel model) {
        // Same layout as the parishioners chart, fed with the convert lists and totals.
        List<BarEntry> entries =  buildWeekChartBarEntries(model.getStableConvertPeopleWeeks(), model.getUnstableConvertPeopleWeeks());

        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColors(new int[]{R.color.dash_bar_chart_color_1, R.color.dash_bar_chart_color_3_negative}, getContext());
        dataSet.setStackLabels(new String[]{String.format("%s (%d)",
                getString(R.string.dash_stable_convert_people), model.getAllStableConvertMonth()),
                String.format("%s (%d)",
                        getString(R.string.dash_unstable_convert_people), model.getAllUnstableConvertMonth()) });

        BarData data = new BarData(dataSet);

        String dateMonth = String.format("%d.%d", model.getYearAndMonth().second, model.getYearAndMonth().first);
        setDefaultWeekBarChartParams(convertBarChart, dateMonth);

        convertBarChart.setData(data);
        convertBarChart.invalidate();
        animateBarChart(convertBarChart);
    }

    @Override
    public void showMonthFilterDialog() {
        // Builds a new popup each time, seeded with the presenter's current params; the presenter
        // itself is the listener, so choices reach it directly.
        DashMonthFilterView dashMonthFilterView = new DashMonthFilterView(getContext(), meetMvpPresenter.getSelectedFilterParams());
        dashMonthFilterView.setOnCheckFilterListener(meetMvpPresenter);
        // Centered over the content container with no offset.
        dashMonthFilterView.getPopupWindow().showAtLocation(contentContainer, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showCurrentDataMonth(int year, int month) {
        // Pads one-digit months, e.g. month 7 of year Y gives the subtitle "07.Y", while month 11
        // gives "11.Y".
        String m = month < 10 ? "0" + month : String.valueOf(month);
        super.setSubtitle(String.format("%s.%d", m, year));
    }

    /**
     * The empty, content and progress views are handed to the base class through these three
     * getters.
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
