/*
 * Looks up the fragment's seven bound views in the inflated root, stores them in its fields, and
 * clears them again on unbind. Each lookup throws IllegalStateException when the id is absent, and
 * the typed lookups also throw when the view has another class, so the layout and the fields must
 * agree.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard.meet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.welrivia.crm.R;

public class DashMeetFragment_ViewBinding implements Unbinder {
    private DashMeetFragment target;

    @UiThread
    public DashMeetFragment_ViewBinding(DashMeetFragment target, View source) {
        this.target = target;

        target.parishionersBarChart = Utils.findRequiredViewAsType(source, R.id.dash_meet_parishioners_bar_chart, "field 'parishionersBarChart'", BarChart.class);
        target.convertBarChart = Utils.findRequiredViewAsType(source, R.id.dash_meet_convert_bar_chart, "field 'convertBarChart'", BarChart.class);
        target.genderBarChart = Utils.findRequiredViewAsType(source, R.id.dash_meet_gender_bar_chart, "field 'genderBarChart'", BarChart.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The container and state views are kept as plain View, so any view type fits these ids.
        target.contentContainer = Utils.findRequiredView(source, R.id.dash_meet_content_container, "field 'contentContainer'");
        target.emptyView = Utils.findRequiredView(source, R.id.base_empty_view, "field 'emptyView'");
        target.progressBar = Utils.findRequiredView(source, R.id.base_progress_bar, "field 'progressBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DashMeetFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parishionersBarChart = null;
        target.convertBarChart = null;
        target.genderBarChart = null;
        target.swipeRefreshLayout = null;
        target.contentContainer = null;
        target.emptyView = null;
        target.progressBar = null;
    }
}
