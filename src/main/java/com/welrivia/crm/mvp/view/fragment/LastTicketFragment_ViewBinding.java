/*
 * ButterKnife binding for LastTicketFragment. The constructor finds each of the ten views by id
 * under the source and assigns them to the fragment's fields. A missing view, or one of the wrong
 * type, raises an error that names the quoted field. unbind sets every field back to null and
 * drops the target, which is why code running after unbind must check those fields for null.
 */
package com.welrivia.crm.mvp.view.fragment;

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

public class LastTicketFragment_ViewBinding implements Unbinder {
  private LastTicketFragment target;

  @UiThread
  public LastTicketFragment_ViewBinding(LastTicketFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.base_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.base_empty_view, "field 'emptyView'", TextView.class);
    // findRequiredView is used here without a type, because containerView is declared as a plain
    // View.
    target.containerView = Utils.findRequiredView(source, R.id.ticket_det_c, "field 'containerView'");
    target.userPhoto = Utils.findRequiredViewAsType(source, R.id.ticket_profile_iv, "field 'userPhoto'", CircleImageView.class);
    target.userFirstName = Utils.findRequiredViewAsType(source, R.id.ticket_det_first_name_et, "field 'userFirstName'", AppEditText.class);
    target.userLastName = Utils.findRequiredViewAsType(source, R.id.ticket_det_last_name_et, "field 'userLastName'", AppEditText.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.ticket_det_phone_et, "field 'userPhone'", AppEditText.class);
    target.ticketTitle = Utils.findRequiredViewAsType(source, R.id.ticket_title, "field 'ticketTitle'", TextView.class);
    target.barcodeImgView = Utils.findRequiredViewAsType(source, R.id.barcode, "field 'barcodeImgView'", ImageView.class);
    target.barcodeNum = Utils.findRequiredViewAsType(source, R.id.barcode_num, "field 'barcodeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LastTicketFragment target = this.target;
    // A second unbind throws here, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are null after this point, so callbacks that fire later, such as the barcode
    // layout listener, must check before use.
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
  }
}
