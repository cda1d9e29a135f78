/*
 * Connects the container's FrameLayout field to its view in the inflated layout and releases it on
 * unbind. A missing required view fails at bind time, and unbinding twice throws.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class DashboardFragmentContainer_ViewBinding implements Unbinder {
    private DashboardFragmentContainer target;

    @UiThread
    public DashboardFragmentContainer_ViewBinding(DashboardFragmentContainer target, View source) {
        this.target = target;

        target.dashReviewContainer = Utils.findRequiredViewAsType(source, R.id.dash_review_container, "field 'dashReviewContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DashboardFragmentContainer target = this.target;
        // A second unbind is treated as an error rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dashReviewContainer = null;
    }
}
