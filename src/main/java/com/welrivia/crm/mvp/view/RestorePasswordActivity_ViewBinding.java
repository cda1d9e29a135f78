/*
 * Binds the email input layout, submit button and email field of RestorePasswordActivity, and
 * routes button clicks to restorePassword through a debouncing listener. The button view is also
 * kept in its own field so unbind can detach that listener after clearing the activity's fields.
 */
package com.welrivia.crm.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrivia.crm.R;
import com.welrivia.crm.view.AppEditText;

public class RestorePasswordActivity_ViewBinding implements Unbinder {
    private RestorePasswordActivity target;

    /**
     * Holds the button view apart from the activity, because unbind nulls btnGetPassword on the
     * target but still needs the view to remove its click listener.
     */
    private View view2131296331;

    @UiThread
    public RestorePasswordActivity_ViewBinding(RestorePasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RestorePasswordActivity_ViewBinding(final RestorePasswordActivity target, View source) {
        this.target = target;

        View view;
        target.userEmailTIL = Utils.findRequiredViewAsType(source, R.id.userEmailTIL, "field 'userEmailTIL'", TextInputLayout.class);
        // One lookup serves both the field and the click handler; castView then checks that the
        // view is a Button.
        view = Utils.findRequiredView(source, R.id.btn_get_password, "field 'btnGetPassword' and method 'restorePassword'");
        target.btnGetPassword = Utils.castView(view, R.id.btn_get_password, "field 'btnGetPassword'", Button.class);
        view2131296331 = view;
        // The debouncing listener ignores clicks arriving in quick succession, which limits
        // repeated submits from one tap burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.restorePassword();
            }
        });
        target.userEmail = Utils.findRequiredViewAsType(source, R.id.userEmail, "field 'userEmail'", AppEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RestorePasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userEmailTIL = null;
        target.btnGetPassword = null;
        target.userEmail = null;

        // The listener is removed last, after the target fields are already null, using the view
        // kept above.
        view2131296331.setOnClickListener(null);
        view2131296331 = null;
    }
}
