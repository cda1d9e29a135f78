/*
 * Binds and releases the three views of ChurchRepContainerFragment. The constructor looks up each
 * id in the inflated view and stores it in the matching fragment field, and it fails if a view is
 * missing or has the wrong type. unbind nulls those fields again.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class ChurchRepContainerFragment_ViewBinding implements Unbinder {
  private ChurchRepContainerFragment target;

  @UiThread
  public ChurchRepContainerFragment_ViewBinding(ChurchRepContainerFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.church_rep_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.filterButton = Utils.findRequiredViewAsType(source, R.id.reports_filter_btn, "field 'filterButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChurchRepContainerFragment target = this.target;
    // Only the first unbind works; target is cleared on that call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.filterButton = null;
  }
}
