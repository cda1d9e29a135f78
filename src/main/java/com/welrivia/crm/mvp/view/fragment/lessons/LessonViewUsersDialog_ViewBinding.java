/*
 * Binds the five views of LessonViewUsersDialog from its inflated layout and clears them on
 * unbind(). The constructor fills the fields that onCreateDialog and setUp then use. unbind() is
 * one-shot: it nulls target first and throws IllegalStateException on any later call.
 */
package com.welrivia.crm.mvp.view.fragment.lessons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class LessonViewUsersDialog_ViewBinding implements Unbinder {
  private LessonViewUsersDialog target;

  @UiThread
  public LessonViewUsersDialog_ViewBinding(LessonViewUsersDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type. All five ids must therefore be present in lesson_view_users.
    target.usersRecyclerView = Utils.findRequiredViewAsType(source, R.id.lesson_view_users_list, "field 'usersRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.base_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.base_empty_view, "field 'emptyView'", TextView.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.lesson_view_user_content_container, "field 'contentContainer'", ViewGroup.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.lesson_view_users_close_btn, "field 'closeButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonViewUsersDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind() fails at the check above instead
    // of nulling the fields a second time.
    this.target = null;

    target.usersRecyclerView = null;
    target.progressBar = null;
    target.emptyView = null;
    target.contentContainer = null;
    target.closeButton = null;
  }
}
