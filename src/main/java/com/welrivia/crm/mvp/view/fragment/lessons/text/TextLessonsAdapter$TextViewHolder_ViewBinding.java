/*
 * Wires the six view fields of a lesson-list row holder to views found by id in its row layout,
 * and clears them again on unbind. The constructor must run on the UI thread with the inflated
 * row. Unbind may run only once, because a second call finds the target already cleared and
 * throws.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.text;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class TextLessonsAdapter$TextViewHolder_ViewBinding implements Unbinder {
  private TextLessonsAdapter.TextViewHolder target;

  @UiThread
  public TextLessonsAdapter$TextViewHolder_ViewBinding(TextLessonsAdapter.TextViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.lesson_item_title, "field 'title'", TextView.class);
    target.authors = Utils.findRequiredViewAsType(source, R.id.lesson_item_authors, "field 'authors'", TextView.class);
    target.authorAvatar = Utils.findRequiredViewAsType(source, R.id.lesson_item_author_avatar, "field 'authorAvatar'", ImageView.class);
    target.likesCount = Utils.findRequiredViewAsType(source, R.id.count_likes, "field 'likesCount'", TextView.class);
    target.viewsCount = Utils.findRequiredViewAsType(source, R.id.count_views, "field 'viewsCount'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextLessonsAdapter.TextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.authors = null;
    target.authorAvatar = null;
    target.likesCount = null;
    target.viewsCount = null;
    target.date = null;
  }
}
