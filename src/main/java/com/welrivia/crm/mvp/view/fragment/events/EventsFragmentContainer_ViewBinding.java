/*
 * Connects EventsFragmentContainer's three @BindView fields to views in the inflated layout and
 * releases them later. The constructor looks each id up in the source view and casts it, failing
 * at bind time if a view is missing or of the wrong type. unbind clears the fields so the fragment
 * keeps no view references once its view is gone.
 */
package com.welrivia.crm.mvp.view.fragment.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class EventsFragmentContainer_ViewBinding implements Unbinder {
  private EventsFragmentContainer target;

  @UiThread
  public EventsFragmentContainer_ViewBinding(EventsFragmentContainer target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.base_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.base_empty_view, "field 'emptyView'", TextView.class);
    target.eventsRecyclerView = Utils.findRequiredViewAsType(source, R.id.events_rv, "field 'eventsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsFragmentContainer target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.emptyView = null;
    target.eventsRecyclerView = null;
  }
}
