/*
 * ButterKnife binding for TextLessonDetailsFragment. The constructor looks up fourteen views by id
 * in the inflated layout and stores each in the matching fragment field. unbind sets all of them
 * back to null and can succeed only once per binding.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.text;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;
import com.synnapps.carouselview.CarouselView;

public class TextLessonDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; this field is what marks whether the
     * binding is still active.
     */
    private TextLessonDetailsFragment target;

    @UiThread
    public TextLessonDetailsFragment_ViewBinding(TextLessonDetailsFragment target, View source) {
        this.target = target;

        // A view whose id is missing or of the wrong type makes the lookup fail at bind time; the
        // quoted field name goes into that error message.
        target.vTitle = Utils.findRequiredViewAsType(source, R.id.text_lesson_det_title, "field 'vTitle'", TextView.class);
        target.vDate = Utils.findRequiredViewAsType(source, R.id.text_lesson_det_date, "field 'vDate'", TextView.class);
        target.vAuthors = Utils.findRequiredViewAsType(source, R.id.text_lesson_det_authors, "field 'vAuthors'", TextView.class);
        target.vLikes = Utils.findRequiredViewAsType(source, R.id.count_likes, "field 'vLikes'", TextView.class);
        target.vLikeIcon = Utils.findRequiredViewAsType(source, R.id.like_ic, "field 'vLikeIcon'", ImageView.class);
        target.vViewsCount = Utils.findRequiredViewAsType(source, R.id.count_views, "field 'vViewsCount'", TextView.class);
        target.vMainContent = Utils.findRequiredViewAsType(source, R.id.main_content_group, "field 'vMainContent'", Group.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.base_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.base_empty_view, "field 'emptyView'", TextView.class);
        // Bound as a plain View with no type check, because the fragment only needs its click
        // listener.
        target.vLikesContainer = Utils.findRequiredView(source, R.id.likes_container, "field 'vLikesContainer'");
        target.vViewsContainer = Utils.findRequiredView(source, R.id.views_container, "field 'vViewsContainer'");
        target.vVideoContainer = Utils.findRequiredViewAsType(source, R.id.text_lesson_det_videos_container, "field 'vVideoContainer'", ViewGroup.class);
        target.vImagesCarousel = Utils.findRequiredViewAsType(source, R.id.text_lesson_details_images_view, "field 'vImagesCarousel'", CarouselView.class);
        target.vContentWebView = Utils.findRequiredViewAsType(source, R.id.text_lesson_details_content_wb, "field 'vContentWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TextLessonDetailsFragment target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind call fails on the check
        // above.
        this.target = null;

        target.vTitle = null;
        target.vDate = null;
        target.vAuthors = null;
        target.vLikes = null;
        target.vLikeIcon = null;
        target.vViewsCount = null;
        target.vMainContent = null;
        target.progressBar = null;
        target.emptyView = null;
        target.vLikesContainer = null;
        target.vViewsContainer = null;
        target.vVideoContainer = null;
        target.vImagesCarousel = null;
        target.vContentWebView = null;
    }
}
