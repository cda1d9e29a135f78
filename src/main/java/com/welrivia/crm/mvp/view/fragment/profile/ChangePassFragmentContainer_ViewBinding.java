/*
 * Connects ChangePassFragmentContainer to its layout. The constructor finds seven required views
 * by id, casts them into the fragment's fields and routes clicks on the apply button to apply. The
 * button view is also kept in its own field so unbind can detach its listener after the fragment
 * fields are nulled. unbind may run only once, and afterwards the fragment holds no references to
 * these views.
 */
package com.welrivia.crm.mvp.view.fragment.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class ChangePassFragmentContainer_ViewBinding implements Unbinder {
  private ChangePassFragmentContainer target;

  private View btnApplyView;

  @UiThread
  public ChangePassFragmentContainer_ViewBinding(final ChangePassFragmentContainer target, View source) {
    this.target = target;

    View view;
    // The button is looked up once and used for both the field and the click listener, so the
    // description names both uses in a missing-view error.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'apply'");
    // Throws if the view found under this id is not a Button.
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    // The debouncing listener ignores clicks until it re-enables itself with a post to the main
    // thread, so a rapid double tap normally reaches apply only once; apply also disables the
    // button on its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply();
      }
    });
    target.userOldPassword = Utils.findRequiredViewAsType(source, R.id.userOldPassword, "field 'userOldPassword'", EditText.class);
    target.userNewPassword = Utils.findRequiredViewAsType(source, R.id.userNewPassword, "field 'userNewPassword'", EditText.class);
    target.userNewAgainPassword = Utils.findRequiredViewAsType(source, R.id.userNewAgainPassword, "field 'userNewAgainPassword'", EditText.class);
    target.userOldPasswordTIL = Utils.findRequiredViewAsType(source, R.id.userOldPasswordTIL, "field 'userOldPasswordTIL'", TextInputLayout.class);
    target.userNewPasswordTIL = Utils.findRequiredViewAsType(source, R.id.userNewPasswordTIL, "field 'userNewPasswordTIL'", TextInputLayout.class);
    target.userNewAgainPasswordTIL = Utils.findRequiredViewAsType(source, R.id.userNewAgainPasswordTIL, "field 'userNewAgainPasswordTIL'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePassFragmentContainer target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnApply = null;
    target.userOldPassword = null;
    target.userNewPassword = null;
    target.userNewAgainPassword = null;
    target.userOldPasswordTIL = null;
    target.userNewPasswordTIL = null;
    target.userNewAgainPasswordTIL = null;

    // The listener is removed through the kept view because btnApply was just set to null; this
    // also drops the listener's reference to the fragment.
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
