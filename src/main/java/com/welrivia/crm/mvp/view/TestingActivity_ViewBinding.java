/*
 * Looks up TestingActivity's toolbar, web view, progress bar and empty-state text by id in a view
 * tree, casting each to its field's type. It nulls those four fields on unbind. The one-argument
 * form binds against the window's decor view, so setContentView must run first. A missing or
 * wrongly typed view makes construction throw.
 */
package com.welrivia.crm.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class TestingActivity_ViewBinding implements Unbinder {
    private TestingActivity target;

    @UiThread
    public TestingActivity_ViewBinding(TestingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestingActivity_ViewBinding(TestingActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'toolbar'", Toolbar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.testing_web_view, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.base_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.base_empty_view, "field 'emptyView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestingActivity target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.webView = null;
        target.progressBar = null;
        target.emptyView = null;
    }
}
