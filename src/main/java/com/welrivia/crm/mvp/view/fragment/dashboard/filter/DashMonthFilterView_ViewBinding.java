/*
 * Finds the popup's radio group and OK button in the inflated content by id and stores them in
 * DashMonthFilterView. A missing or wrongly typed view throws IllegalStateException. unbind nulls
 * both fields and the target.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class DashMonthFilterView_ViewBinding implements Unbinder {
    private DashMonthFilterView target;

    @UiThread
    public DashMonthFilterView_ViewBinding(DashMonthFilterView target, View source) {
        this.target = target;

        target.timeToggleGroup = Utils.findRequiredViewAsType(source, R.id.sort_time_group_choices, "field 'timeToggleGroup'", RadioGroup.class);
        target.buttonOk = Utils.findRequiredViewAsType(source, R.id.sort_btn_ok, "field 'buttonOk'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DashMonthFilterView target = this.target;
        // Guards against unbinding twice, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timeToggleGroup = null;
        target.buttonOk = null;
    }
}
