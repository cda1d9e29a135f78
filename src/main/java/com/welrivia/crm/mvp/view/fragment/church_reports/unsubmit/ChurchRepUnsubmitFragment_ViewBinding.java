/*
 * Connects ChurchRepUnsubmitFragment's five @BindView fields to views of its inflated layout. The
 * constructor finds and casts each id in the source view. unbind detaches the fragment and nulls
 * the fields so they drop the old view tree.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports.unsubmit;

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

public class ChurchRepUnsubmitFragment_ViewBinding implements Unbinder {
  private ChurchRepUnsubmitFragment target;

  @UiThread
  public ChurchRepUnsubmitFragment_ViewBinding(ChurchRepUnsubmitFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, naming the quoted field in the message.
    target.reportsRecyclerView = Utils.findRequiredViewAsType(source, R.id.church_rep_list, "field 'reportsRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.base_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.base_empty_view, "field 'emptyView'", TextView.class);
    target.reportsContainer = Utils.findRequiredViewAsType(source, R.id.church_rep_unsubmit_container, "field 'reportsContainer'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChurchRepUnsubmitFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail here, before any field of the
    // fragment is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportsRecyclerView = null;
    target.progressBar = null;
    target.emptyView = null;
    target.reportsContainer = null;
    target.swipeRefreshLayout = null;
  }
}
