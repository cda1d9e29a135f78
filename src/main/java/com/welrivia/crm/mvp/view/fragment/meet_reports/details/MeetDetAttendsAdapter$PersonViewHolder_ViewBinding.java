/*
 * Connects the views of one attendee row to the fields of MeetDetAttendsAdapter.PersonViewHolder
 * and clears them again. The constructor looks each view up by id in the row view, and unbind
 * nulls the same fields and may run only once.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;
import com.welrivia.crm.view.AppEditText;

public class MeetDetAttendsAdapter$PersonViewHolder_ViewBinding implements Unbinder {
  private MeetDetAttendsAdapter.PersonViewHolder target;

  @UiThread
  public MeetDetAttendsAdapter$PersonViewHolder_ViewBinding(
      MeetDetAttendsAdapter.PersonViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the given class.
    target.personNameTv = Utils.findRequiredViewAsType(source, R.id.full_name_checked_tv, "field 'personNameTv'", CheckedTextView.class);
    target.donationTil = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_attend_donation_til, "field 'donationTil'", TextInputLayout.class);
    target.donationEt = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_attend_donation_et, "field 'donationEt'", AppEditText.class);
    target.titheTil = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_attend_tithe_til, "field 'titheTil'", TextInputLayout.class);
    target.titheEt = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_attend_tithe_et, "field 'titheEt'", AppEditText.class);
    // The online marker is kept as a plain View, so no type check is made for it.
    target.wasOnline = Utils.findRequiredView(source, R.id.meet_rep_det_attend_online_container, "field 'wasOnline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetDetAttendsAdapter.PersonViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personNameTv = null;
    target.donationTil = null;
    target.donationEt = null;
    target.titheTil = null;
    target.titheEt = null;
    target.wasOnline = null;
  }
}
