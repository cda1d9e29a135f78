/*
 * Binds PreviewImageActivity's zoomable image view and progress bar to its fields by looking each
 * one up by id in a view tree, and nulls both fields on unbind. The one-argument constructor uses
 * the window's decor view as that tree, so the layout must already be set.
 */
package com.welrivia.crm.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.welrivia.crm.R;

public class PreviewImageActivity_ViewBinding implements Unbinder {
    private PreviewImageActivity target;

    @UiThread
    public PreviewImageActivity_ViewBinding(PreviewImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewImageActivity_ViewBinding(PreviewImageActivity target, View source) {
        this.target = target;

        target.photoView = Utils.findRequiredViewAsType(source, R.id.zoom_iv, "field 'photoView'", PhotoView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.base_progress_bar, "field 'progressView'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewImageActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoView = null;
        target.progressView = null;
    }
}
