/*
 * Binds userFullName of a ViewUsersAdapter.ViewUserViewHolder from its row view and nulls it on
 * unbind(). unbind() throws IllegalStateException if called a second time, because target is
 * cleared on the first call.
 */
package com.welrivia.crm.mvp.view.fragment.lessons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class ViewUsersAdapter$ViewUserViewHolder_ViewBinding implements Unbinder {
  private ViewUsersAdapter.ViewUserViewHolder target;

  @UiThread
  public ViewUsersAdapter$ViewUserViewHolder_ViewBinding(ViewUsersAdapter.ViewUserViewHolder target,
      View source) {
    this.target = target;

    // The row layout must contain lesson_view_user_fullname as a TextView; otherwise this lookup
    // throws.
    target.userFullName = Utils.findRequiredViewAsType(source, R.id.lesson_view_user_fullname, "field 'userFullName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewUsersAdapter.ViewUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userFullName = null;
  }
}
