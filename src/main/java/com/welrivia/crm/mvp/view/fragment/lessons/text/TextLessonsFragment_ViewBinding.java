/*
 * Finds the fragment's list, progress, empty, container and refresh views by id in the inflated
 * layout and assigns them to its fields, then nulls them on unbind. Construction must happen on
 * the UI thread with the fragment's root view. Unbind can run only once; a further call throws
 * IllegalStateException.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.text;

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

public class TextLessonsFragment_ViewBinding implements Unbinder {
  private TextLessonsFragment target;

  @UiThread
  public TextLessonsFragment_ViewBinding(TextLessonsFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type stops binding with an error naming the field.
    target.lessonsRecyclerView = Utils.findRequiredViewAsType(source, R.id.text_lessons_list, "field 'lessonsRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.base_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.base_empty_view, "field 'emptyView'", TextView.class);
    target.textLessonsContainer = Utils.findRequiredViewAsType(source, R.id.text_lessons_container, "field 'textLessonsContainer'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextLessonsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.lessonsRecyclerView = null;
    target.progressBar = null;
    target.emptyView = null;
    target.textLessonsContainer = null;
    target.swipeRefreshLayout = null;
  }
}
