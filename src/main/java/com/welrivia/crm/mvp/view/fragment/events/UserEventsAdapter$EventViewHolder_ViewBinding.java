/*
 * Binds the title and time-period TextViews of a UserEventsAdapter.EventViewHolder from its item
 * view, and nulls them on unbind(). unbind() works once per instance: it clears target first and
 * throws IllegalStateException if called again.
 */
package com.welrivia.crm.mvp.view.fragment.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class UserEventsAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private UserEventsAdapter.EventViewHolder target;

  @UiThread
  public UserEventsAdapter$EventViewHolder_ViewBinding(UserEventsAdapter.EventViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks event_title or event_time_period_tv, or if either is not a
    // TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'title'", TextView.class);
    target.timePeriod = Utils.findRequiredViewAsType(source, R.id.event_time_period_tv, "field 'timePeriod'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEventsAdapter.EventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.timePeriod = null;
  }
}
