/*
 * Fills the view fields of ChurchReportsAdapter.ChurchReportViewHolder from one inflated
 * church_rep_item row and clears them again. Each lookup is required, so the constructor fails if
 * the row layout lacks any of the nine ids or if a view has a type other than the one its field
 * expects. unbind nulls every field and can run only once.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class ChurchReportsAdapter$ChurchReportViewHolder_ViewBinding implements Unbinder {
  private ChurchReportsAdapter.ChurchReportViewHolder target;

  @UiThread
  public ChurchReportsAdapter$ChurchReportViewHolder_ViewBinding(
      ChurchReportsAdapter.ChurchReportViewHolder target, View source) {
    this.target = target;

    target.pastorName = Utils.findRequiredViewAsType(source, R.id.rep_full_name, "field 'pastorName'", TextView.class);
    // The field named cityName holds the rep_church_title view; the adapter writes the church
    // title into it.
    target.cityName = Utils.findRequiredViewAsType(source, R.id.rep_church_title, "field 'cityName'", TextView.class);
    target.weeks = Utils.findRequiredViewAsType(source, R.id.rep_weeks, "field 'weeks'", TextView.class);
    target.cityPreview = Utils.findRequiredViewAsType(source, R.id.rep_city_preview, "field 'cityPreview'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.rep_status, "field 'status'", TextView.class);
    // A constraint-layout Group, so a single visibility call on it shows or hides all the views it
    // references.
    target.statusGroup = Utils.findRequiredViewAsType(source, R.id.status_group, "field 'statusGroup'", Group.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'date'", TextView.class);
    target.detailsBtn = Utils.findRequiredViewAsType(source, R.id.rep_details_btn, "field 'detailsBtn'", Button.class);
    // Looked up without a type check because the field is a plain View.
    target.newReportIndicator = Utils.findRequiredView(source, R.id.small_red_indicator, "field 'newReportIndicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChurchReportsAdapter.ChurchReportViewHolder target = this.target;
    // The target is cleared on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pastorName = null;
    target.cityName = null;
    target.weeks = null;
    target.cityPreview = null;
    target.status = null;
    target.statusGroup = null;
    target.date = null;
    target.detailsBtn = null;
    target.newReportIndicator = null;
  }
}
