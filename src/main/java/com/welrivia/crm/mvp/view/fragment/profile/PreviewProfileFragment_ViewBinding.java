/*
 * Binds the preview fragment's fields to views found under a root view and routes edit-button
 * clicks to openEditFragment(); unbind() reverses this once. Each lookup fails if its id is
 * missing from the layout. Only the edit button gets a listener, so it is the one view kept here
 * for cleanup.
 */
package com.welrivia.crm.mvp.view.fragment.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PreviewProfileFragment_ViewBinding implements Unbinder {
  private PreviewProfileFragment target;

  /**
   * Same view as target.btnEdit, kept so unbind() can detach its listener after the fragment field
   * is nulled.
   */
  private View btnEditView;

  @UiThread
  public PreviewProfileFragment_ViewBinding(final PreviewProfileFragment target, View source) {
    this.target = target;

    View view;
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", CircleImageView.class);
    target.userSurname = Utils.findRequiredViewAsType(source, R.id.userSurname, "field 'userSurname'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.userPatronymic = Utils.findRequiredViewAsType(source, R.id.userPatronymic, "field 'userPatronymic'", TextView.class);
    target.userBirthDate = Utils.findRequiredViewAsType(source, R.id.userBirthDate, "field 'userBirthDate'", TextView.class);
    target.userPhoneNumber = Utils.findRequiredViewAsType(source, R.id.userPhoneNumber, "field 'userPhoneNumber'", TextView.class);
    target.userAdditionalNumber = Utils.findRequiredViewAsType(source, R.id.userAdditionalNumber, "field 'userAdditionalNumber'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.userEmail, "field 'userEmail'", TextView.class);
    target.userSkype = Utils.findRequiredViewAsType(source, R.id.userSkype, "field 'userSkype'", TextView.class);
    // The button is found and cast in two steps because the raw view is also needed to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'openEditFragment'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    // The debouncing listener keeps a quick double tap from posting two open-edit events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEditFragment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewProfileFragment target = this.target;
    // A second unbind() throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.userSurname = null;
    target.userName = null;
    target.userPatronymic = null;
    target.userBirthDate = null;
    target.userPhoneNumber = null;
    target.userAdditionalNumber = null;
    target.userEmail = null;
    target.userSkype = null;
    target.btnEdit = null;

    // Removing the listener drops the button's reference to the anonymous listener, which captures
    // the fragment.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
  }
}
