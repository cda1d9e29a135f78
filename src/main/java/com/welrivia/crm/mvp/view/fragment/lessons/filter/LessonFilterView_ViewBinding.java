/*
 * Implements ButterKnife's Unbinder for LessonFilterView. The constructor looks up the three bound
 * views by id in the inflated layout, and unbind clears them again. Using findRequiredViewAsType
 * makes binding fail at once if a view is missing or has the wrong type.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class LessonFilterView_ViewBinding implements Unbinder {
  private LessonFilterView target;

  @UiThread
  public LessonFilterView_ViewBinding(LessonFilterView target, View source) {
    this.target = target;

    target.typeToggleGroup = Utils.findRequiredViewAsType(source, R.id.sort_type_group_choices, "field 'typeToggleGroup'", RadioGroup.class);
    target.timeToggleGroup = Utils.findRequiredViewAsType(source, R.id.sort_time_group_choices, "field 'timeToggleGroup'", RadioGroup.class);
    target.buttonOk = Utils.findRequiredViewAsType(source, R.id.sort_btn_ok, "field 'buttonOk'", Button.class);
  }

  /**
   * The target is cleared first, so a second call throws instead of clearing the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    LessonFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeToggleGroup = null;
    target.timeToggleGroup = null;
    target.buttonOk = null;
  }
}
