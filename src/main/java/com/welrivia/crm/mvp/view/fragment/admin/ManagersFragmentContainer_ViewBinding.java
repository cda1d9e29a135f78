/*
 * On construction, points the container's createManagerBtn at the fab_create view, and unbind
 * clears it again. unbind nulls the target on its first call, so a second call throws
 * IllegalStateException.
 */
package com.welrivia.crm.mvp.view.fragment.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class ManagersFragmentContainer_ViewBinding implements Unbinder {
    private ManagersFragmentContainer target;

    @UiThread
    public ManagersFragmentContainer_ViewBinding(ManagersFragmentContainer target, View source) {
        this.target = target;

        // This fails if fab_create is missing or is not a FloatingActionButton, and the quoted
        // text names the field in that error.
        target.createManagerBtn = Utils.findRequiredViewAsType(source, R.id.fab_create, "field 'createManagerBtn'", FloatingActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagersFragmentContainer target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.createManagerBtn = null;
    }
}
