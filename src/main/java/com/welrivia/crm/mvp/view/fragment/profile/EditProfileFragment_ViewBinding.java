/*
 * Binds the edit-profile fragment's fields to views found under a root view, wires two click
 * handlers, and undoes all of it on unbind. The constructor looks up each view by id and casts it
 * to the field's type. It keeps the avatar and birth-date views so their listeners can be removed
 * later. Clicks on those two views reach target.loadImage() and target.pickDate() through
 * debouncing listeners. unbind() must be called at most once: it nulls the target first, then
 * clears every field and detaches both listeners, and a second call throws.
 */
package com.welrivia.crm.mvp.view.fragment.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.abdularis.buttonprogress.DownloadButtonProgress;
import com.welrivia.crm.R;
import com.welrivia.crm.view.AppEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). A null value marks the bindings as already cleared.
   */
  private EditProfileFragment target;

  /**
   * Same view as target.userAvatar, kept here so unbind() can remove its click listener after the
   * fragment field is nulled.
   */
  private View userAvatarView;

  private View userBirthDateView;

  @UiThread
  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails when the id is absent from the layout. The description string names both
    // the field and the click method that depend on this view, for that error.
    view = Utils.findRequiredView(source, R.id.userAvatarEdit, "field 'userAvatar' and method 'loadImage'");
    target.userAvatar = Utils.castView(view, R.id.userAvatarEdit, "field 'userAvatar'", CircleImageView.class);
    userAvatarView = view;
    // A debouncing listener so a rapid double tap does not trigger loadImage() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadImage();
      }
    });
    // Each text field is bound as a pair: the TextInputLayout wrapper and the AppEditText inside
    // it. findRequiredViewAsType does the lookup and the cast in one call.
    target.userSurnameTIL = Utils.findRequiredViewAsType(source, R.id.userSurnameEditTIL, "field 'userSurnameTIL'", TextInputLayout.class);
    target.userSurname = Utils.findRequiredViewAsType(source, R.id.userSurnameEdit, "field 'userSurname'", AppEditText.class);
    target.userNameTIL = Utils.findRequiredViewAsType(source, R.id.userNameEditTIL, "field 'userNameTIL'", TextInputLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userNameEdit, "field 'userName'", AppEditText.class);
    target.userPatronymicTIL = Utils.findRequiredViewAsType(source, R.id.userPatronymicEditTIL, "field 'userPatronymicTIL'", TextInputLayout.class);
    target.userPatronymic = Utils.findRequiredViewAsType(source, R.id.userPatronymicEdit, "field 'userPatronymic'", AppEditText.class);
    // The reused local now holds the birth-date view, which is a plain TextView. Taps on it call
    // pickDate() instead of opening a keyboard.
    view = Utils.findRequiredView(source, R.id.userBirthDateEdit, "field 'userBirthDate' and method 'pickDate'");
    target.userBirthDate = Utils.castView(view, R.id.userBirthDateEdit, "field 'userBirthDate'", TextView.class);
    userBirthDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickDate();
      }
    });
    target.userPhoneNumberTIL = Utils.findRequiredViewAsType(source, R.id.userNumberEditTIL, "field 'userPhoneNumberTIL'", TextInputLayout.class);
    target.userPhoneNumber = Utils.findRequiredViewAsType(source, R.id.userNumberEdit, "field 'userPhoneNumber'", AppEditText.class);
    target.userAdditionalNumberTIL = Utils.findRequiredViewAsType(source, R.id.userAdditionalNumberEditTIL, "field 'userAdditionalNumberTIL'", TextInputLayout.class);
    target.userAdditionalNumber = Utils.findRequiredViewAsType(source, R.id.userAdditionalNumberEdit, "field 'userAdditionalNumber'", AppEditText.class);
    target.userEmailEditTIL = Utils.findRequiredViewAsType(source, R.id.userEmailEditTIL, "field 'userEmailEditTIL'", TextInputLayout.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.userEmailEdit, "field 'userEmail'", AppEditText.class);
    target.userSkype = Utils.findRequiredViewAsType(source, R.id.userSkypeEdit, "field 'userSkype'", AppEditText.class);
    // The remaining views (button, progress bar, empty view, content group, social-network grid)
    // only get field bindings, with no click handlers.
    target.fabButton = Utils.findRequiredViewAsType(source, R.id.fab_edit, "field 'fabButton'", DownloadButtonProgress.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.base_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.base_empty_view, "field 'emptyView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'contentView'", ViewGroup.class);
    target.socNetworksC = Utils.findRequiredViewAsType(source, R.id.soc_networks_c, "field 'socNetworksC'", GridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be nulled before the fields are cleared through the
    // local.
    EditProfileFragment target = this.target;
    // Guards against a second unbind, which would otherwise throw on the already-nulled listener
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.userSurnameTIL = null;
    target.userSurname = null;
    target.userNameTIL = null;
    target.userName = null;
    target.userPatronymicTIL = null;
    target.userPatronymic = null;
    target.userBirthDate = null;
    target.userPhoneNumberTIL = null;
    target.userPhoneNumber = null;
    target.userAdditionalNumberTIL = null;
    target.userAdditionalNumber = null;
    target.userEmailEditTIL = null;
    target.userEmail = null;
    target.userSkype = null;
    target.fabButton = null;
    target.progressBar = null;
    target.emptyView = null;
    target.contentView = null;
    target.socNetworksC = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, which capture
    // the fragment.
    userAvatarView.setOnClickListener(null);
    userAvatarView = null;
    userBirthDateView.setOnClickListener(null);
    userBirthDateView = null;
  }
}
