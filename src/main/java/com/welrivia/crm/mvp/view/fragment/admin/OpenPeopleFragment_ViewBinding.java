/*
 * On construction, binds the fragment's four view fields to their ids in the layout: progressBar,
 * emptyView, peopleRv and searchView. Each of those views must be present. unbind nulls all four
 * fields and the target, so calling it a second time throws IllegalStateException.
 */
package com.welrivia.crm.mvp.view.fragment.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class OpenPeopleFragment_ViewBinding implements Unbinder {
    private OpenPeopleFragment target;

    @UiThread
    public OpenPeopleFragment_ViewBinding(OpenPeopleFragment target, View source) {
        this.target = target;

        // findRequiredView checks only that the view is present, not its type, because progressBar
        // and emptyView are declared as plain View.
        target.progressBar = Utils.findRequiredView(source, R.id.base_progress_bar, "field 'progressBar'");
        target.emptyView = Utils.findRequiredView(source, R.id.base_empty_view, "field 'emptyView'");
        target.peopleRv = Utils.findRequiredViewAsType(source, R.id.people_rv, "field 'peopleRv'", RecyclerView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.text_sv, "field 'searchView'", SearchView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenPeopleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.emptyView = null;
        target.peopleRv = null;
        // The fields are cleared last, after the target reference has already been dropped.
        target.searchView = null;
    }
}
