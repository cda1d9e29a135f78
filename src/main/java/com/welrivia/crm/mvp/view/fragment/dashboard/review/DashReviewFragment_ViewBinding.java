/*
 * Connects DashReviewFragment's fields to views in an inflated layout and later releases them. The
 * constructor looks up each of the ten views by id under source and assigns it to the target.
 * unbind nulls every one of those fields and the target reference, so a binding can be cleared
 * only once.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.welrivia.crm.R;

public class DashReviewFragment_ViewBinding implements Unbinder {
  private DashReviewFragment target;

  @UiThread
  public DashReviewFragment_ViewBinding(DashReviewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.churchPeopleChart = Utils.findRequiredViewAsType(source, R.id.dash_rew_church_line_chart, "field 'churchPeopleChart'", LineChart.class);
    target.meetPeopleChart = Utils.findRequiredViewAsType(source, R.id.dash_rew_meet_bar_chart, "field 'meetPeopleChart'", BarChart.class);
    target.vChurchReports = Utils.findRequiredViewAsType(source, R.id.dash_rew_church_reports, "field 'vChurchReports'", TextView.class);
    target.vMeetReports = Utils.findRequiredViewAsType(source, R.id.dash_rew_meet_reports, "field 'vMeetReports'", TextView.class);
    target.vMeetReportsMore = Utils.findRequiredViewAsType(source, R.id.dash_rew_meet_more, "field 'vMeetReportsMore'", Button.class);
    target.vChurchReportsMore = Utils.findRequiredViewAsType(source, R.id.dash_rew_church_more, "field 'vChurchReportsMore'", Button.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Plain View fields need no type check, so findRequiredView is enough here.
    target.contentContainer = Utils.findRequiredView(source, R.id.dash_review_content_container, "field 'contentContainer'");
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.base_empty_view, "field 'emptyView'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.base_progress_bar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DashReviewFragment target = this.target;
    // Because target is nulled right after this check, a second unbind call throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference in the fragment, leaving its fields null just as they were before
    // binding.
    target.churchPeopleChart = null;
    target.meetPeopleChart = null;
    target.vChurchReports = null;
    target.vMeetReports = null;
    target.vMeetReportsMore = null;
    target.vChurchReportsMore = null;
    target.swipeRefreshLayout = null;
    target.contentContainer = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
