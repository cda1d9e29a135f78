/*
 * Looks up the pager and tab layout by id in the inflated layout and stores them in the fragment's
 * package-visible fields; unbind clears them, so the fragment holds no views once unbound.
 */
package com.welrivia.crm.mvp.view.fragment.lessons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

/**
 * Binds the pager and its tabs, and clears them again on unbind.
 */
public class LessonsFragment_ViewBinding implements Unbinder {
  private LessonsFragment target;

  @UiThread
  public LessonsFragment_ViewBinding(LessonsFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks either id or the view has another type, so the layout must
    // provide both with these types.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.lessons_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonsFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
