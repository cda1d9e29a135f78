/*
 * Looks up the twelve views of GroupStatsFragment by id in the inflated layout and stores them in
 * its fields. unbind later clears them. One binding serves one bind/unbind pair.
 */
package com.welrivia.crm.mvp.view.fragment.admin.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrencoskun.tableview.TableView;
import com.welrivia.crm.R;

public class GroupStatsFragment_ViewBinding implements Unbinder {
  private GroupStatsFragment target;

  @UiThread
  public GroupStatsFragment_ViewBinding(GroupStatsFragment target, View source) {
    this.target = target;

    // findRequiredView returns a plain View with no type check. It is used for the fields declared
    // as View. It throws, naming the quoted field, when the id is not in the layout.
    target.progressBar = Utils.findRequiredView(source, R.id.base_progress_bar, "field 'progressBar'");
    target.emptyView = Utils.findRequiredView(source, R.id.base_empty_view, "field 'emptyView'");
    target.mainContainer = Utils.findRequiredView(source, R.id.manager_stats_c, "field 'mainContainer'");
    // findRequiredViewAsType also checks the type and throws when the view found is not a
    // TableView. The other typed fields follow the same rule.
    target.managersTable = Utils.findRequiredViewAsType(source, R.id.users_table, "field 'managersTable'", TableView.class);
    target.toggleFilterBtn = Utils.findRequiredViewAsType(source, R.id.filter_toggle_btn, "field 'toggleFilterBtn'", ImageButton.class);
    target.filterContainer = Utils.findRequiredView(source, R.id.filter_c, "field 'filterContainer'");
    target.leaderNameTv = Utils.findRequiredViewAsType(source, R.id.group_leader_name_value, "field 'leaderNameTv'", TextView.class);
    target.groupLocationTv = Utils.findRequiredViewAsType(source, R.id.group_location_value, "field 'groupLocationTv'", TextView.class);
    target.createDateTv = Utils.findRequiredViewAsType(source, R.id.create_group_date_value, "field 'createDateTv'", TextView.class);
    target.dateRangeContainer = Utils.findRequiredViewAsType(source, R.id.manager_stats_range_c, "field 'dateRangeContainer'", ViewGroup.class);
    target.commonStatsView = Utils.findRequiredViewAsType(source, R.id.manager_stat_item_card, "field 'commonStatsView'", CardView.class);
    target.dateRangeTv = Utils.findRequiredViewAsType(source, R.id.date_range_tv, "field 'dateRangeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupStatsFragment target = this.target;
    // A second unbind throws. target is cleared first so that every later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the references to the old view tree. Touching these views
    // after unbind, for example from a late result or a toggle click, would throw
    // NullPointerException.
    target.progressBar = null;
    target.emptyView = null;
    target.mainContainer = null;
    target.managersTable = null;
    target.toggleFilterBtn = null;
    target.filterContainer = null;
    target.leaderNameTv = null;
    target.groupLocationTv = null;
    target.createDateTv = null;
    target.dateRangeContainer = null;
    target.commonStatsView = null;
    target.dateRangeTv = null;
  }
}
