/*
 * Connects a ManagerAdapter.ManagerViewHolder to the views of one manager row. The constructor
 * finds the title, group count, avatar, groups container and stats button by id in the row and
 * stores them in the holder, and unbind nulls them again. A missing id, or a view of the wrong
 * class, throws while the holder is being built.
 */
package com.welrivia.crm.mvp.view.fragment.admin.managers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ManagerAdapter$ManagerViewHolder_ViewBinding implements Unbinder {
  private ManagerAdapter.ManagerViewHolder target;

  @UiThread
  public ManagerAdapter$ManagerViewHolder_ViewBinding(ManagerAdapter.ManagerViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.manager_title, "field 'title'", TextView.class);
    target.groupsCount = Utils.findRequiredViewAsType(source, R.id.manager_groups_tv, "field 'groupsCount'", TextView.class);
    target.avatarIcon = Utils.findRequiredViewAsType(source, R.id.manager_icon_iv, "field 'avatarIcon'", CircleImageView.class);
    target.groupsContainer = Utils.findRequiredViewAsType(source, R.id.manager_item_groups_c, "field 'groupsContainer'", FrameLayout.class);
    target.showStatsBtn = Utils.findRequiredViewAsType(source, R.id.show_manager_stats_btn, "field 'showStatsBtn'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAdapter.ManagerViewHolder target = this.target;
    // Clearing target before nulling the fields makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.groupsCount = null;
    target.avatarIcon = null;
    target.groupsContainer = null;
    target.showStatsBtn = null;
  }
}
