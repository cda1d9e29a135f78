/*
 * Binds the five view fields of MeetRepSubmitFragment to views in the given layout by id, checking
 * each view's type, and clears them on unbind. Construction throws at the first missing or
 * mistyped view, and a second unbind throws because target is already null.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports.submit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class MeetRepSubmitFragment_ViewBinding implements Unbinder {
    private MeetRepSubmitFragment target;

    @UiThread
    public MeetRepSubmitFragment_ViewBinding(MeetRepSubmitFragment target, View source) {
        this.target = target;

        target.reportsRecyclerView = Utils.findRequiredViewAsType(source, R.id.meet_rep_list, "field 'reportsRecyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.base_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.base_empty_view, "field 'emptyView'", TextView.class);
        target.reportsContainer = Utils.findRequiredViewAsType(source, R.id.meet_rep_submit_container, "field 'reportsContainer'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetRepSubmitFragment target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reportsRecyclerView = null;
        target.progressBar = null;
        target.emptyView = null;
        target.reportsContainer = null;
        target.swipeRefreshLayout = null;
    }
}
