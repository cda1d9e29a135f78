/*
 * Shows the review dashboard: a line chart of weekly new and repentant people, a stacked bar chart
 * of weekly stable and unstable people, and two pending-report counters. Dagger injects the
 * presenter in onAttach, which then attaches this view to it; onDetach detaches it again. Once
 * views are bound, onViewCreated asks the presenter to fetch all data, and the results come back
 * through the show methods of DashReviewMvpView. The More buttons and swipe-to-refresh are
 * forwarded to the presenter instead of being handled here.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard.review;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.view_model.DashChurchPeopleVModel;
import com.welrivia.crm.mvp.model.view_model.DashMeetPeopleVModel;
import com.welrivia.crm.mvp.model.view_model.DashReviewReportsVModel;
import com.welrivia.crm.mvp.presenter.DashReviewMvpPresenter;
import com.welrivia.crm.mvp.view.DashChurchActivity;
import com.welrivia.crm.mvp.view.DashMeetActivity;
import com.welrivia.crm.mvp.view.fragment.dashboard.BaseDashFragment;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class DashReviewFragment extends BaseDashFragment implements DashReviewMvpView, View.OnClickListener {

    public static DashReviewFragment newInstance() {
        return new DashReviewFragment();
    }

    @BindView(R.id.dash_rew_church_line_chart) LineChart churchPeopleChart;
    @BindView(R.id.dash_rew_meet_bar_chart) BarChart meetPeopleChart;

    @BindView(R.id.dash_rew_church_reports) TextView vChurchReports;
    @BindView(R.id.dash_rew_meet_reports) TextView vMeetReports;
    @BindView(R.id.dash_rew_meet_more) Button vMeetReportsMore;
    @BindView(R.id.dash_rew_church_more) Button vChurchReportsMore;

    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.dash_review_content_container) View contentContainer;
    @BindView(R.id.base_empty_view) TextView emptyView;
    @BindView(R.id.base_progress_bar) View progressBar;

    /**
     * Set by DashReviewFragment_MembersInjector, so it stays null until
     * AndroidSupportInjection.inject runs in onAttach.
     */
    @Inject DashReviewMvpPresenter<DashReviewMvpView> dashPresenter;

    @Override
    public void onAttach(Context context) {
        // Runs first so dashPresenter is non-null when this view is handed to it two lines later.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        dashPresenter.onAttach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_dash_review, container, false);
        // Fills every @BindView field from the inflated layout and gives the returned Unbinder to
        // the base class to hold.
        setUnbinder(ButterKnife.bind(this, view));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        vChurchReportsMore.setOnClickListener(this);

        vMeetReportsMore.setOnClickListener(this);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the swipe spinner at once instead of waiting for the reload, leaving any
                // further loading indication to the presenter.
                swipeRefreshLayout.setRefreshing(false);
                dashPresenter.onRefreshLoad();
            }
        });

        // Comes after the listeners are set and the views are bound, so any show method the
        // presenter calls finds non-null fields.
        dashPresenter.fetchAllData();
    }

    @Override
    public void onDetach() {
        // Mirrors onAttach in reverse order: the presenter is detached first, then super runs.
        dashPresenter.onDetach();
        super.onDetach();
    }

    @Override
    public void showChurchStats(DashChurchPeopleVModel model) {

        // Removes the previous data so a repeat call, for example after a refresh, replaces both
        // lines rather than drawing over old ones.
        churchPeopleChart.clear();

        // The base-class helper turns each week's count into a chart entry; the raw List goes
        // straight into LineDataSet.
        List newPeopleList = buildWeekChartLineEntries(model.getNewPeopleWeeks());
        List repentanceList = buildWeekChartLineEntries(model.getRepentancesWeeks());

        // The legend label is the localized name followed by the month total, so a total of 12
        // gives "<name> (12)".
        String newPeopleLabel = String.format("%s (%d)", getString(R.string.dash_new_people), model.getAllNewPeopleMonth());
        LineDataSet newPeopleDataSet = new LineDataSet(newPeopleList, newPeopleLabel);
        // The second argument, 1 here and 2 below, tells the shared styling which of the two
        // series it is styling.
        setDefaultLineDataSetParams(newPeopleDataSet, 1);

        String repentanceLabel = String.format("%s (%d)", getString(R.string.dash_repentance_people), model.getAllRepentanceMonth());
        LineDataSet repentanceDataSet = new LineDataSet(repentanceList, repentanceLabel);
        setDefaultLineDataSetParams(repentanceDataSet, 2);

        LineData lineData = new LineData(newPeopleDataSet, repentanceDataSet);

        // The pair's second value is printed before its first, joined by a dot: first 3 and second
        // 9 give "9.3".
        String dateLabel = String.format("%d.%d", model.getYearAndMonth().second, model.getYearAndMonth().first);
        setDefaultWeekLineChartParams(churchPeopleChart, dateLabel);

        churchPeopleChart.setData(lineData);
        churchPeopleChart.invalidate();
        animateLineChart(churchPeopleChart);
    }

    @Override
    public void showMeetStats(DashMeetPeopleVModel model) {

        // Builds one stacked entry per week from the stable and unstable lists, so both lists are
        // read together.
        List meetPeopleList = buildWeekChartBarEntries(model.getStablePeopleWeeks(), model.getUnstablePeopleWeeks());

        BarDataSet barDataSet = new BarDataSet(meetPeopleList, "");
        // This overload treats the ints as color resource ids and resolves them through the
        // Context, one color per stack segment: stable first, unstable second.
        barDataSet.setColors(new int[]{R.color.dash_bar_chart_color_1, R.color.dash_bar_chart_color_3_negative}, getContext());

        String stableLabel = String.format("%s (%d)", getString(R.string.dash_stable_people), model.getAllStableMonth());
        String unstableLabel = String.format("%s (%d)", getString(R.string.dash_unstable_people), model.getAllUnstableMonth());

        // Labels follow the same stack order as the colors, so the legend shows stable, then
        // unstable, each with its month total.
        barDataSet.setStackLabels(new String[]{stableLabel, unstableLabel});
        BarData barData = new BarData(barDataSet);

        String dateLabel = String.format("%d.%d", model.getYearAndMonth().second, model.getYearAndMonth().first);
        setDefaultWeekBarChartParams(meetPeopleChart, dateLabel);

        meetPeopleChart.setData(barData);
        meetPeopleChart.invalidate();
        animateBarChart(meetPeopleChart);
    }

    @Override
    public void showReportsStats(DashReviewReportsVModel model) {

        // A null model and a count that is not positive both fall back to the hint text; only a
        // count above zero is shown as a number, so 0 and -1 both show the hint.
        if (model != null) {
            int churchReports = model.getShouldPassChurchReports();
            int meetReports = model.getShouldPassMeetReports();

            if (churchReports > 0) {
                vChurchReports.setText(String.valueOf(churchReports));
            } else {
                vChurchReports.setText(getString(R.string.dash_rew_church_reports_hint));
            }

            if (meetReports > 0) {
                vMeetReports.setText(String.valueOf(meetReports));
            } else {
                vMeetReports.setText(getString(R.string.dash_rew_meet_reports_hint));
            }
        } else {
            vChurchReports.setText(getString(R.string.dash_rew_church_reports_hint));
            vMeetReports.setText(getString(R.string.dash_rew_meet_reports_hint));
        }
    }

    @Override
    public void showMoreChurchStats() {
        DashChurchActivity.startActivity(getBaseActivity());
    }

    @Override
    public void showMoreMeetStats() {
        DashMeetActivity.startActivity(getBaseActivity());
    }

    @Override
    public void onClick(View view) {
        // Clicks are routed by view id to the presenter, which decides what follows; any id other
        // than the two More buttons is ignored.
        switch (view.getId()) {
            case R.id.dash_rew_meet_more:
                dashPresenter.onMeetStatsMoreClicked();
                break;
            case R.id.dash_rew_church_more:
                dashPresenter.onChurchStatsMoreClicked();
                break;
            default:
                break;
        }
    }

    @Override
    protected View getEmptyView() {
        // These three getters give the base class the views for its empty, content and progress
        // states; all come from @BindView, so they are null before binding and after unbinding.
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
