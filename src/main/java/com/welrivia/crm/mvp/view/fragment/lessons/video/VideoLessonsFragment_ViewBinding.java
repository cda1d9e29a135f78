/*
 * Looks up the five views the video lesson list uses by id, stores them in the fragment's
 * package-visible fields, and clears all of them on unbind, after which the fragment holds none of
 * these views.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.video;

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

public class VideoLessonsFragment_ViewBinding implements Unbinder {
  private VideoLessonsFragment target;

  @UiThread
  public VideoLessonsFragment_ViewBinding(VideoLessonsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view has another
    // type, so the layout must contain all five ids with these types.
    target.lessonsRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_lessons_list, "field 'lessonsRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.base_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.base_empty_view, "field 'emptyView'", TextView.class);
    target.videoLessonsContainer = Utils.findRequiredViewAsType(source, R.id.video_lessons_container, "field 'videoLessonsContainer'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLessonsFragment target = this.target;
    // Unbinding twice throws; the target reference is cleared first so this check holds for any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lessonsRecyclerView = null;
    target.progressBar = null;
    target.emptyView = null;
    target.videoLessonsContainer = null;
    target.swipeRefreshLayout = null;
  }
}
