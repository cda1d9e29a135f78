/*
 * Binds TextLessonDetailsActivity's toolbar field to the base_toolbar view in a view tree, by
 * default the window's decor view, and clears it on unbind. Lookup throws if the view is absent or
 * not a Toolbar. A second unbind throws because the target is already cleared.
 */
package com.welrivia.crm.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class TextLessonDetailsActivity_ViewBinding implements Unbinder {
    private TextLessonDetailsActivity target;

    @UiThread
    public TextLessonDetailsActivity_ViewBinding(TextLessonDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TextLessonDetailsActivity_ViewBinding(TextLessonDetailsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TextLessonDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
