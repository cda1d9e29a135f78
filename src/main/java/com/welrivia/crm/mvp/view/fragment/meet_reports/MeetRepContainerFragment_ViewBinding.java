/*
 * Finds the pager, tab strip and filter button in the given view and stores them in the fragment's
 * fields; unbind later sets those fields back to null. Each lookup throws when its id is missing
 * or the view has another type, so the layout must hold all three.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class MeetRepContainerFragment_ViewBinding implements Unbinder {
  private MeetRepContainerFragment target;

  @UiThread
  public MeetRepContainerFragment_ViewBinding(MeetRepContainerFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.meet_rep_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.filterButton = Utils.findRequiredViewAsType(source, R.id.reports_filter_btn, "field 'filterButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetRepContainerFragment target = this.target;
    // Unbind works only once: the reference is cleared on the next line, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.filterButton = null;
  }
}
