/*
 * Wires a TicketDetailsFragment's view fields to views looked up by id inside a given root view,
 * and clears them again later. The constructor fills every field once from the source view.
 * unbind() reverses this and can run only once per binding: it nulls its own target first and
 * throws on any later call. Construction must therefore come before unbind(), and a binding is not
 * reusable after it has been unbound.
 */
package com.welrivia.crm.mvp.view.fragment.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;
import com.welrivia.crm.view.AppEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class TicketDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound. It is null after unbind(), and that null is the marker that
   * the bindings were already cleared.
   */
  private TicketDetailsFragment target;

  @UiThread
  public TicketDetailsFragment_ViewBinding(TicketDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // The quoted string names the field in that error message, so the layout must contain all
    // these ids.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.base_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.base_empty_view, "field 'emptyView'", TextView.class);
    // containerView is looked up without a type check, so any View found under ticket_det_c is
    // accepted.
    target.containerView = Utils.findRequiredView(source, R.id.ticket_det_c, "field 'containerView'");
    target.userPhoto = Utils.findRequiredViewAsType(source, R.id.ticket_profile_iv, "field 'userPhoto'", CircleImageView.class);
    target.userFirstName = Utils.findRequiredViewAsType(source, R.id.ticket_det_first_name_et, "field 'userFirstName'", AppEditText.class);
    target.userLastName = Utils.findRequiredViewAsType(source, R.id.ticket_det_last_name_et, "field 'userLastName'", AppEditText.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.ticket_det_phone_et, "field 'userPhone'", AppEditText.class);
    target.ticketTitle = Utils.findRequiredViewAsType(source, R.id.ticket_title, "field 'ticketTitle'", TextView.class);
    target.barcodeImgView = Utils.findRequiredViewAsType(source, R.id.barcode, "field 'barcodeImgView'", ImageView.class);
    target.barcodeNum = Utils.findRequiredViewAsType(source, R.id.barcode_num, "field 'barcodeNum'", TextView.class);
    target.explanationText = Utils.findRequiredViewAsType(source, R.id.ticket_det_help_explanation, "field 'explanationText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketDetailsFragment target = this.target;
    // A second unbind() on the same binding lands here, because the first call left this.target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding stops referring to the fragment even
    // if one of the assignments below fails.
    this.target = null;

    target.progressBar = null;
    target.emptyView = null;
    target.containerView = null;
    target.userPhoto = null;
    target.userFirstName = null;
    target.userLastName = null;
    target.userPhone = null;
    target.ticketTitle = null;
    target.barcodeImgView = null;
    target.barcodeNum = null;
    target.explanationText = null;
  }
}
