/*
 * Looks up each view field of ManagersFragment by id in the inflated layout when constructed, and
 * sets every one of them back to null on unbind. A binding serves one fragment and may be unbound
 * only once.
 */
package com.welrivia.crm.mvp.view.fragment.admin.managers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrencoskun.tableview.TableView;
import com.welrivia.crm.R;

public class ManagersFragment_ViewBinding implements Unbinder {
  private ManagersFragment target;

  @UiThread
  public ManagersFragment_ViewBinding(ManagersFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source, naming the field in the message.
    // The AsType variants also cast to the given class and fail if the view has another type.
    target.progressBar = Utils.findRequiredView(source, R.id.base_progress_bar, "field 'progressBar'");
    target.emptyView = Utils.findRequiredView(source, R.id.base_empty_view, "field 'emptyView'");
    target.mainContainer = Utils.findRequiredView(source, R.id.managers_c, "field 'mainContainer'");
    target.dateRangeC = Utils.findRequiredViewAsType(source, R.id.date_range, "field 'dateRangeC'", FrameLayout.class);
    target.toggleFilterBtn = Utils.findRequiredViewAsType(source, R.id.filter_toggle_btn, "field 'toggleFilterBtn'", ImageButton.class);
    target.filterContainer = Utils.findRequiredView(source, R.id.filter_c, "field 'filterContainer'");
    target.managersTableContainer = Utils.findRequiredViewAsType(source, R.id.managers_table_c, "field 'managersTableContainer'", CardView.class);
    target.managersTable = Utils.findRequiredViewAsType(source, R.id.managers_table, "field 'managersTable'", TableView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    target.managersRv = Utils.findRequiredViewAsType(source, R.id.managers_rv, "field 'managersRv'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.text_sv, "field 'searchView'", SearchView.class);
    target.dateRangeTv = Utils.findRequiredViewAsType(source, R.id.date_range_tv, "field 'dateRangeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagersFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, so fragment code that touches these views after
    // unbinding would hit null references.
    target.progressBar = null;
    target.emptyView = null;
    target.mainContainer = null;
    target.dateRangeC = null;
    target.toggleFilterBtn = null;
    target.filterContainer = null;
    target.managersTableContainer = null;
    target.managersTable = null;
    target.viewFlipper = null;
    target.managersRv = null;
    target.searchView = null;
    target.dateRangeTv = null;
  }
}
