/*
 * Links the four view fields of ReportTimeFilterView to their views in an inflated layout, and
 * sets them back to null on unbind.
 */
package com.welrivia.crm.mvp.view.fragment.report_filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class ReportTimeFilterView_ViewBinding implements Unbinder {
    private ReportTimeFilterView target;

    @UiThread
    public ReportTimeFilterView_ViewBinding(ReportTimeFilterView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type, so a layout
        // missing any of the four fails at bind time and not later.
        target.timeToggleGroup = Utils.findRequiredViewAsType(source, R.id.sort_time_group_choices, "field 'timeToggleGroup'", RadioGroup.class);
        target.buttonOk = Utils.findRequiredViewAsType(source, R.id.sort_btn_ok, "field 'buttonOk'", Button.class);
        target.buttonFrom = Utils.findRequiredViewAsType(source, R.id.set_time_from_btn, "field 'buttonFrom'", Button.class);
        target.buttonTo = Utils.findRequiredViewAsType(source, R.id.set_time_to_btn, "field 'buttonTo'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportTimeFilterView target = this.target;
        // A second unbind throws; the target reference is cleared first, so the binding no longer
        // holds the popup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timeToggleGroup = null;
        target.buttonOk = null;
        target.buttonFrom = null;
        target.buttonTo = null;
    }
}
