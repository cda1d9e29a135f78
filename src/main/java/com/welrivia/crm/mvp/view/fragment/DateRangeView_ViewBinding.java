/*
 * ButterKnife binding for DateRangeView. It finds both period buttons by id under the source view
 * and assigns them to the target's fields. unbind clears those fields and drops the target, and a
 * second unbind throws.
 */
package com.welrivia.crm.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class DateRangeView_ViewBinding implements Unbinder {
  private DateRangeView target;

  @UiThread
  public DateRangeView_ViewBinding(DateRangeView target) {
    // Uses the target itself as the source, which matches DateRangeView binding to itself.
    this(target, target);
  }

  @UiThread
  public DateRangeView_ViewBinding(DateRangeView target, View source) {
    this.target = target;

    target.startPeriodBtn = Utils.findRequiredViewAsType(source, R.id.start_period_btn, "field 'startPeriodBtn'", Button.class);
    target.endPeriodBtn = Utils.findRequiredViewAsType(source, R.id.end_period_btn, "field 'endPeriodBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateRangeView target = this.target;
    // Clearing target first makes any repeated unbind fail here, not silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startPeriodBtn = null;
    target.endPeriodBtn = null;
  }
}
