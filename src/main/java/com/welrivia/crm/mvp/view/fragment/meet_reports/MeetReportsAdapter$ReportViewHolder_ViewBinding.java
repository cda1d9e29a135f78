/*
 * Connects the views of one meet report row to the fields of MeetReportsAdapter.ReportViewHolder
 * and clears them again. The constructor looks each view up by id in the row view and stores it in
 * the holder, and unbind nulls those same fields and can run only once.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class MeetReportsAdapter$ReportViewHolder_ViewBinding implements Unbinder {
  private MeetReportsAdapter.ReportViewHolder target;

  @UiThread
  public MeetReportsAdapter$ReportViewHolder_ViewBinding(MeetReportsAdapter.ReportViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not found in source or the
    // view found is not of the given class.
    target.ownerName = Utils.findRequiredViewAsType(source, R.id.rep_full_name, "field 'ownerName'", TextView.class);
    target.typeName = Utils.findRequiredViewAsType(source, R.id.rep_meet_type_title, "field 'typeName'", TextView.class);
    target.weeks = Utils.findRequiredViewAsType(source, R.id.rep_weeks, "field 'weeks'", TextView.class);
    target.circleText = Utils.findRequiredViewAsType(source, R.id.rep_circle_tv, "field 'circleText'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.rep_status, "field 'status'", TextView.class);
    target.statusGroup = Utils.findRequiredViewAsType(source, R.id.status_group, "field 'statusGroup'", Group.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'date'", TextView.class);
    target.detailsBtn = Utils.findRequiredViewAsType(source, R.id.rep_details_btn, "field 'detailsBtn'", Button.class);
    // Only this view is kept as a plain View, so no type check is made for it.
    target.newReportIndicator = Utils.findRequiredView(source, R.id.small_red_indicator, "field 'newReportIndicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetReportsAdapter.ReportViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    // Nulling the fields lets the holder let go of its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ownerName = null;
    target.typeName = null;
    target.weeks = null;
    target.circleText = null;
    target.status = null;
    target.statusGroup = null;
    target.date = null;
    target.detailsBtn = null;
    target.newReportIndicator = null;
  }
}
