/*
 * Links each @BindView field of VideoLessonDetailsFragment to its view in the inflated layout, and
 * releases those links again. The constructor looks up thirteen ids inside the source view and
 * casts each result to the field's type. If an id is missing or has the wrong type, the lookup
 * fails with a message naming the field. unbind sets the same fields and its own target to null,
 * so a second unbind throws.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class VideoLessonDetailsFragment_ViewBinding implements Unbinder {
  private VideoLessonDetailsFragment target;

  @UiThread
  public VideoLessonDetailsFragment_ViewBinding(VideoLessonDetailsFragment target, View source) {
    this.target = target;

    target.vTitle = Utils.findRequiredViewAsType(source, R.id.video_lesson_det_title, "field 'vTitle'", TextView.class);
    target.vDate = Utils.findRequiredViewAsType(source, R.id.video_lesson_det_date, "field 'vDate'", TextView.class);
    target.vAuthors = Utils.findRequiredViewAsType(source, R.id.video_lesson_det_authors, "field 'vAuthors'", TextView.class);
    target.vDescription = Utils.findRequiredViewAsType(source, R.id.video_lesson_det_description, "field 'vDescription'", TextView.class);
    target.vLikes = Utils.findRequiredViewAsType(source, R.id.count_likes, "field 'vLikes'", TextView.class);
    target.vLikeIcon = Utils.findRequiredViewAsType(source, R.id.like_ic, "field 'vLikeIcon'", ImageView.class);
    target.vViews = Utils.findRequiredViewAsType(source, R.id.count_views, "field 'vViews'", TextView.class);
    target.vMainContent = Utils.findRequiredViewAsType(source, R.id.main_content_group, "field 'vMainContent'", Group.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.base_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.base_empty_view, "field 'emptyView'", TextView.class);
    // These two fields are plain View, so no type check is needed.
    target.vLikesContainer = Utils.findRequiredView(source, R.id.likes_container, "field 'vLikesContainer'");
    target.vViewsContainer = Utils.findRequiredView(source, R.id.views_container, "field 'vViewsContainer'");
    target.videoCard = Utils.findRequiredViewAsType(source, R.id.video_lesson_det_video_card, "field 'videoCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLessonDetailsFragment target = this.target;
    // Clearing target first makes unbind usable only once. A repeat call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any fragment code that touches these views will see null.
    target.vTitle = null;
    target.vDate = null;
    target.vAuthors = null;
    target.vDescription = null;
    target.vLikes = null;
    target.vLikeIcon = null;
    target.vViews = null;
    target.vMainContent = null;
    target.progressBar = null;
    target.emptyView = null;
    target.vLikesContainer = null;
    target.vViewsContainer = null;
    target.videoCard = null;
  }
}
