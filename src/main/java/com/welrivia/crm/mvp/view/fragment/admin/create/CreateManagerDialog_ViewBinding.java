/*
 * Looks up the four views of CreateManagerDialog by id in the inflated layout and stores them in
 * its fields. unbind later clears them. One binding serves one bind/unbind pair.
 */
package com.welrivia.crm.mvp.view.fragment.admin.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class CreateManagerDialog_ViewBinding implements Unbinder {
    private CreateManagerDialog target;

    @UiThread
    public CreateManagerDialog_ViewBinding(CreateManagerDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. Its
        // message names the field given in the quoted string.
        target.createManagerPb = Utils.findRequiredViewAsType(source, R.id.create_manager_pb, "field 'createManagerPb'", ProgressBar.class);
        target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
        target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
        target.createBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'createBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateManagerDialog target = this.target;
        // A second unbind throws. Clearing target first makes every later call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the references to the dialog's views. This matters because the
        // dialog instance itself is retained across configuration changes.
        target.createManagerPb = null;
        target.dialogTitle = null;
        target.cancelBtn = null;
        target.createBtn = null;
    }
}
