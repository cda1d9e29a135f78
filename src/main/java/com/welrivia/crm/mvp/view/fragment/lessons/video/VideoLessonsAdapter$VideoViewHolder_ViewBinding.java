/*
 * Links the six @BindView fields of VideoLessonsAdapter.VideoViewHolder to views in one row
 * layout, and clears them again. The constructor fails, naming the field, if an id is missing or
 * has the wrong type. unbind nulls the fields and the target, and throws if it is called twice.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class VideoLessonsAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private VideoLessonsAdapter.VideoViewHolder target;

  @UiThread
  public VideoLessonsAdapter$VideoViewHolder_ViewBinding(VideoLessonsAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.lesson_item_title, "field 'title'", TextView.class);
    target.authors = Utils.findRequiredViewAsType(source, R.id.lesson_item_authors, "field 'authors'", TextView.class);
    target.likesCount = Utils.findRequiredViewAsType(source, R.id.count_likes, "field 'likesCount'", TextView.class);
    target.viewsCount = Utils.findRequiredViewAsType(source, R.id.count_views, "field 'viewsCount'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'date'", TextView.class);
    target.authorAvatar = Utils.findRequiredViewAsType(source, R.id.lesson_item_author_avatar, "field 'authorAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLessonsAdapter.VideoViewHolder target = this.target;
    // The guard makes a second unbind fail, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.authors = null;
    target.likesCount = null;
    target.viewsCount = null;
    target.date = null;
    target.authorAvatar = null;
  }
}
