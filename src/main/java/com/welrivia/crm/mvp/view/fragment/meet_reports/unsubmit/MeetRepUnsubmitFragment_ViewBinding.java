/*
 * Binds the five views of MeetRepUnsubmitFragment from its inflated layout and clears them again
 * on unbind. The constructor looks up each id in source and casts it, failing if any is missing or
 * of the wrong type. unbind nulls the same fields so the fragment keeps no view references once
 * its view is gone.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class MeetRepUnsubmitFragment_ViewBinding implements Unbinder {
  private MeetRepUnsubmitFragment target;

  @UiThread
  public MeetRepUnsubmitFragment_ViewBinding(MeetRepUnsubmitFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given class; the quoted string names
    // the field in that error.
    target.reportsRecyclerView = Utils.findRequiredViewAsType(source, R.id.meet_rep_list, "field 'reportsRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.base_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.base_empty_view, "field 'emptyView'", TextView.class);
    target.reportsContainer = Utils.findRequiredViewAsType(source, R.id.meet_rep_unsubmit_container, "field 'reportsContainer'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetRepUnsubmitFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportsRecyclerView = null;
    target.progressBar = null;
    target.emptyView = null;
    target.reportsContainer = null;
    target.swipeRefreshLayout = null;
  }
}
