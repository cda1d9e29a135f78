/*
 * Connects BottomViewHolder to its layout. The constructor finds the view with id
 * base_progress_load_more in the source view and stores it in bottomProgressBar, and unbind clears
 * that field and the stored target.
 */
package com.welrivia.crm.mvp.view.recycler_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class BaseLoadMoreAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  private BaseLoadMoreAdapter.BottomViewHolder target;

  @UiThread
  public BaseLoadMoreAdapter$BottomViewHolder_ViewBinding(BaseLoadMoreAdapter.BottomViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not a ProgressBar, so any progress layout used with
    // BottomViewHolder must contain this id.
    target.bottomProgressBar = Utils.findRequiredViewAsType(source, R.id.base_progress_load_more, "field 'bottomProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLoadMoreAdapter.BottomViewHolder target = this.target;
    // A second unbind call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomProgressBar = null;
  }
}
