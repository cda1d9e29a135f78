/*
 * Binds ManagerStatsFragment's thirteen view fields to views found by id in an inflated layout,
 * and clears them again. The constructor is marked for the UI thread and fails right away when an
 * id is missing or has the wrong type, naming the field in the message. unbind sets every field to
 * null and may run only once; a second call throws IllegalStateException.
 */
package com.welrivia.crm.mvp.view.fragment.admin.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrencoskun.tableview.TableView;
import com.welrivia.crm.R;

public class ManagerStatsFragment_ViewBinding implements Unbinder {
  private ManagerStatsFragment target;

  @UiThread
  public ManagerStatsFragment_ViewBinding(ManagerStatsFragment target, View source) {
    this.target = target;

    // Plain View fields use findRequiredView; typed fields use findRequiredViewAsType, which also
    // checks the view's class.
    target.progressBar = Utils.findRequiredView(source, R.id.base_progress_bar, "field 'progressBar'");
    target.emptyView = Utils.findRequiredView(source, R.id.base_empty_view, "field 'emptyView'");
    target.mainContainer = Utils.findRequiredView(source, R.id.manager_stats_c, "field 'mainContainer'");
    target.managersTable = Utils.findRequiredViewAsType(source, R.id.groups_table, "field 'managersTable'", TableView.class);
    target.toggleFilterBtn = Utils.findRequiredViewAsType(source, R.id.filter_toggle_btn, "field 'toggleFilterBtn'", ImageButton.class);
    target.filterContainer = Utils.findRequiredView(source, R.id.filter_c, "field 'filterContainer'");
    target.leadersTv = Utils.findRequiredViewAsType(source, R.id.leaders_count_for_period_value, "field 'leadersTv'", TextView.class);
    target.allPeopleTv = Utils.findRequiredViewAsType(source, R.id.people_count_for_period_value, "field 'allPeopleTv'", TextView.class);
    target.groupsTv = Utils.findRequiredViewAsType(source, R.id.groups_count_for_period_value, "field 'groupsTv'", TextView.class);
    target.traineeTv = Utils.findRequiredViewAsType(source, R.id.trainee_count_for_period_value, "field 'traineeTv'", TextView.class);
    target.dateRangeTv = Utils.findRequiredViewAsType(source, R.id.date_range_tv, "field 'dateRangeTv'", TextView.class);
    target.commonStatsView = Utils.findRequiredView(source, R.id.manager_stat_item_card, "field 'commonStatsView'");
    target.dateRangeContainer = Utils.findRequiredViewAsType(source, R.id.manager_stats_range_c, "field 'dateRangeContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerStatsFragment target = this.target;
    // target doubles as the bound flag: clearing it first makes any later unbind throw instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so fragment code that touches them after
    // unbind fails.
    target.progressBar = null;
    target.emptyView = null;
    target.mainContainer = null;
    target.managersTable = null;
    target.toggleFilterBtn = null;
    target.filterContainer = null;
    target.leadersTv = null;
    target.allPeopleTv = null;
    target.groupsTv = null;
    target.traineeTv = null;
    target.dateRangeTv = null;
    target.commonStatsView = null;
    target.dateRangeContainer = null;
  }
}
