/*
 * On construction, each view field is assigned from the inflated layout by id. unbind reverses
 * this by nulling the same fields, so the fragment holds no stale views after onDestroyView.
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

/**
 * Binds the progress, empty, list and search views; all of them are required. Subclasses without
 * bindings of their own are bound through this class.
 */
public class BaseGroupsFragment_ViewBinding implements Unbinder {
    private BaseGroupsFragment target;

    @UiThread
    public BaseGroupsFragment_ViewBinding(BaseGroupsFragment target, View source) {
        this.target = target;

        // Throws at bind time when the id is absent, and the text names the field in that error.
        target.progressBar = Utils.findRequiredView(source, R.id.base_progress_bar, "field 'progressBar'");
        target.emptyView = Utils.findRequiredView(source, R.id.base_empty_view, "field 'emptyView'");
        // The AsType variants also cast, so a view of another class fails here instead of at first
        // use.
        target.allGroupsRv = Utils.findRequiredViewAsType(source, R.id.all_groups_rv, "field 'allGroupsRv'", RecyclerView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.text_sv, "field 'searchView'", SearchView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseGroupsFragment target = this.target;
        // A second unbind throws, which is why the base fragment nulls its unbinder after calling
        // it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.emptyView = null;
        target.allGroupsRv = null;
        target.searchView = null;
    }
}
