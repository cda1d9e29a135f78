/*
 * ButterKnife binding that puts the title and description TextViews into TextLessonVideoFragment,
 * nulls them on unbind, and rejects a second unbind.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.text;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class TextLessonVideoFragment_ViewBinding implements Unbinder {
    /**
     * Cleared on the first unbind, which is how a repeated call is detected.
     */
    private TextLessonVideoFragment target;

    @UiThread
    public TextLessonVideoFragment_ViewBinding(TextLessonVideoFragment target, View source) {
        this.target = target;

        // A missing id or a non-TextView view here fails the bind.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.text_video_item_video_title, "field 'titleTv'", TextView.class);
        target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.text_video_item_description, "field 'descriptionTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TextLessonVideoFragment target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.descriptionTv = null;
    }
}
