/*
 * Base screen for dashboard charts. It turns per-week stats lists into chart entries, gives line
 * and bar charts shared axis, legend, colour and animation settings, and toggles the progress,
 * content and empty views that each subclass supplies. Subclasses first build entries and data
 * sets, then apply the parameter methods, and the presenter drives the visibility calls through
 * IDashView. The filter menu item is stored once by setFilterMenuItem and only read when the
 * filter changes, so icon updates before that call do nothing.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard;

import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.view_model.DashStatsWeekVModel;
import com.welrivia.crm.mvp.view.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDashFragment extends BaseFragment implements IDashView {

    /**
     * Stays null until setFilterMenuItem is called; onFilterChanged checks for this.
     */
    protected MenuItem filterMenuItem;

    /**
     * Makes one point per item, with the week number on x and the rounded amount on y. For
     * example, week 7 with amount 12.6 becomes Entry(7, 13). A null list returns null rather than
     * an empty list.
     */
    protected <T extends DashStatsWeekVModel> List<Entry> buildWeekChartLineEntries(List<T> list) {
        if (list == null)
            return null;

        List<Entry> lineEntries = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            T item = list.get(i);
            int x = item.getDateItem().getWeek();
            lineEntries.add(new Entry(x, Math.round(item.getAmount())));
        }
        return lineEntries;
    }

    /**
     * Makes one stacked bar per item of the first series. The first list sets both the bar count
     * and the x week, so its items must be non-null, and every other list must be non-null and at
     * least as long. A null list, no arguments or a null first list returns null.
     */
    protected <T extends DashStatsWeekVModel> List<BarEntry> buildWeekChartBarEntries(List<T>... list) {
        if (list == null || list.length == 0 || list[0] == null)
            return null;

        List<BarEntry> barEntries = new ArrayList<>();

        int listSize = list[0].size();

        for (int i = 0; i < listSize; i++) {
            T item = list[0].get(i);
            int x = item.getDateItem().getWeek();
            float[] vals = new float[list.length];

            // one stacked value per series; missing items count as zero
            for (int j = 0; j < list.length; j++) {
                // For example, two series with 3.4 and null at week 5 give BarEntry(5, [3, 0]).
                float val = (list[j].get(i) == null) ? 0f : Math.round((float) list[j].get(i).getAmount());
                vals[j] = val;
            }

            barEntries.add(new BarEntry(x, vals));
        }

        return barEntries;
    }

    /**
     * Returns the same chart so calls can be chained. Granularity 1 keeps the x axis to whole
     * steps, so the formatter never gets a fractional week.
     */
    protected LineChart setDefaultWeekLineChartParams(LineChart chart, String title) {
        chart.getXAxis().setValueFormatter(new DashWeekXAxisFormatter(getContext()));
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setGranularity(1f);

        chart.getLegend().setEnabled(true);
        chart.getLegend().setForm(Legend.LegendForm.CIRCLE);
        chart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);

        Description description = new Description();
        description.setText(title);
        chart.setDescription(description);

        //prevent show axis right labels (number labels on the right side of chart)
        chart.getAxisRight().setEnabled(false);

        return chart;
    }

    /**
     * Same settings as the line chart version, applied to a bar chart.
     */
    protected BarChart setDefaultWeekBarChartParams(BarChart chart, String title) {
        chart.getXAxis().setValueFormatter(new DashWeekXAxisFormatter(getContext()));
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setGranularity(1f);

        chart.getLegend().setEnabled(true);
        chart.getLegend().setForm(Legend.LegendForm.CIRCLE);
        chart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);

        Description description = new Description();
        description.setText(title);
        chart.setDescription(description);

        //prevent show axis right labels (number labels on the right side of chart)
        chart.getAxisRight().setEnabled(false);

        return chart;
    }

    public void setDefaultLineDataSetParams(LineDataSet linedata, int color) {
        // 1 and 2 pick the first two dashboard colours. Any other value, including 0 or a negative
        // number, gets the third.
        linedata.setColor((color == 1) ?
                ContextCompat.getColor(getBaseActivity(), R.color.dash_chart_color_1)
                : (color == 2) ?
                ContextCompat.getColor(getBaseActivity(), R.color.dash_chart_color_2)
                : ContextCompat.getColor(getBaseActivity(), R.color.dash_chart_color_3));

        // Fills the area under a 4-pixel cubic-Bezier curve.
        linedata.setDrawFilled(true);
        linedata.setLineWidth(4f);
        linedata.setMode(LineDataSet.Mode.CUBIC_BEZIER);
    }

    /**
     * The setColors overload with a Context resolves the colour resource IDs, and the bar chart
     * applies one colour per stacked value in order. A count of 1 or 2 uses that many colours, and
     * any other count uses three.
     */
    public void setDefaultWeekBarDataSetParams(BarDataSet barData, int columCount) {
        if (columCount == 1) {
            barData.setColors(new int[]{R.color.dash_chart_color_1}, getContext());
        } else if (columCount == 2) {
            barData.setColors(new int[]{R.color.dash_chart_color_1, R.color.dash_chart_color_2}, getContext());
        } else {
            barData.setColors(new int[]{R.color.dash_chart_color_1, R.color.dash_chart_color_2, R.color.dash_chart_color_3}, getContext());
        }
    }

    public void animateLineChart(LineChart chart) {
        // Grows the values up from the axis over 1000 ms.
        chart.animateY(1000, Easing.EasingOption.EaseOutSine);
    }

    public void animateBarChart(BarChart chart) {
        chart.animateY(1000, Easing.EasingOption.EaseOutSine);
    }

    /**
     * May return null, and then showLoading and hideLoading do nothing; the same holds for the
     * content and empty views below.
     */
    protected abstract View getProgressView();

    protected abstract View getContentView();

    protected abstract View getEmptyView();

    @Override
    public void showLoading() {
        if (getProgressView() == null)
            return;

        // Changes visibility only when it differs from the current state, to avoid redundant view
        // updates.
        if (getProgressView().getVisibility() != View.VISIBLE) {
            getProgressView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (getProgressView() == null)
            return;

        if (getProgressView().getVisibility() == View.VISIBLE) {
            getProgressView().setVisibility(View.GONE);
        }
    }

    @Override
    public void hideContent() {
        if (getContentView() == null)
            return;

        if (getContentView().getVisibility() == View.VISIBLE) {
            getContentView().setVisibility(View.GONE);
        }
    }

    @Override
    public void showContent() {
        if (getContentView() == null)
            return;

        if (getContentView().getVisibility() != View.VISIBLE) {
            getContentView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEmptyData(@StringRes int textResId) {
        if (getEmptyView() == null)
            return;

        showEmptyView();

        if (getEmptyView() instanceof TextView)
            ((TextView) getEmptyView()).setText(getString(textResId));
    }

    private void showEmptyView() {
        if (getEmptyView() == null)
            return;

        if (getEmptyView().getVisibility() != View.VISIBLE) {
            getEmptyView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEmptyData(String string) {
        if (getEmptyView() == null)
            return;

        showEmptyView();
        if (getEmptyView() instanceof TextView)
            ((TextView) getEmptyView()).setText(string);
    }

    @Override
    public void hideEmptyView() {
        if (getEmptyView() == null)
            return;

        if (getEmptyView().getVisibility() == View.VISIBLE) {
            getEmptyView().setVisibility(View.GONE);
        }
    }

    /**
     * Assumes the host activity is an AppCompatActivity; the subtitle is skipped when it has no
     * action bar.
     */
    public void setSubtitle(String subtitle) {
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null)
            ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(subtitle);
    }

    public void setFilterMenuItem(MenuItem filter) {
        this.filterMenuItem = filter;
    }

    @Override
    public void onFilterChanged(boolean isFilterWithParams) {
        if (filterMenuItem != null) {
            if (isFilterWithParams)
                filterMenuItem.setIcon(R.drawable.svg_filter_changed);
            else
                filterMenuItem.setIcon(R.drawable.svg_filter);
        }
    }
}
