/*
 * On construction, binds a person row holder's fullname to the person_fullname TextView and
 * personIcon to the person_icon_iv CircleImageView. Both views are required and checked for type.
 * unbind nulls both fields and the target, so calling it a second time throws
 * IllegalStateException.
 */
package com.welrivia.crm.mvp.view.fragment.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OpenPeopleAdapter$PersonViewHolder_ViewBinding implements Unbinder {
    private OpenPeopleAdapter.PersonViewHolder target;

    @UiThread
    public OpenPeopleAdapter$PersonViewHolder_ViewBinding(OpenPeopleAdapter.PersonViewHolder target, View source) {
        this.target = target;

        // The quoted field name appears in the exception when the view is missing or has the wrong
        // type.
        target.fullname = Utils.findRequiredViewAsType(source, R.id.person_fullname, "field 'fullname'", TextView.class);
        target.personIcon = Utils.findRequiredViewAsType(source, R.id.person_icon_iv, "field 'personIcon'", CircleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenPeopleAdapter.PersonViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fullname = null;
        target.personIcon = null;
    }
}
