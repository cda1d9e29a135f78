/*
 * Finds each view the fragment declares by its id inside a given root view and assigns it to the
 * matching fragment field. Unbind later sets those fields back to null. All lookups happen in the
 * constructor. A missing id or a view of the wrong type fails there, with an error naming the
 * field, instead of at first use.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard.church;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.welrivia.crm.R;

public class DashChurchFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private DashChurchFragment target;

  @UiThread
  public DashChurchFragment_ViewBinding(DashChurchFragment target, View source) {
    this.target = target;

    target.peopleLineChart = Utils.findRequiredViewAsType(source, R.id.dash_church_people_line_chart, "field 'peopleLineChart'", LineChart.class);
    target.moneyBarChart = Utils.findRequiredViewAsType(source, R.id.dash_church_money_bar_chart, "field 'moneyBarChart'", BarChart.class);
    target.pastorTitheLineChart = Utils.findRequiredViewAsType(source, R.id.dash_church_pastor_tithe_line_chart, "field 'pastorTitheLineChart'", LineChart.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.contentContainer = Utils.findRequiredView(source, R.id.dash_church_content_container, "field 'contentContainer'");
    target.emptyView = Utils.findRequiredView(source, R.id.base_empty_view, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.base_progress_bar, "field 'progressBar'");
    target.allMoneyCurrencySpinner = Utils.findRequiredViewAsType(source, R.id.dash_church_all_money_currency_spinner, "field 'allMoneyCurrencySpinner'", Spinner.class);
    target.pastorTithesCurrencySpinner = Utils.findRequiredViewAsType(source, R.id.dash_pastor_tithes_currency_spinner, "field 'pastorTithesCurrencySpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashChurchFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree. Any later use of
    // them before a new bind throws a NullPointerException.
    target.peopleLineChart = null;
    target.moneyBarChart = null;
    target.pastorTitheLineChart = null;
    target.swipeRefreshLayout = null;
    target.contentContainer = null;
    target.emptyView = null;
    target.progressBar = null;
    target.allMoneyCurrencySpinner = null;
    target.pastorTithesCurrencySpinner = null;
  }
}
