/*
 * ButterKnife binding for SelectDialogContainer. It finds the confirm and cancel buttons by id
 * under the dialog's root and assigns them. unbind nulls both fields and drops the target, and a
 * repeated unbind throws.
 */
package com.welrivia.crm.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class SelectDialogContainer_ViewBinding implements Unbinder {
  private SelectDialogContainer target;

  @UiThread
  public SelectDialogContainer_ViewBinding(SelectDialogContainer target, View source) {
    this.target = target;

    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDialogContainer target = this.target;
    // The target is cleared before the fields, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmButton = null;
    target.cancelButton = null;
  }
}
