/*
 * Binds the single video player view of BaseJiaoVideoFragment. The constructor looks up a JzvdStd
 * by id in the given root and stores it in videoView, and unbind clears that field. unbind may run
 * once; a second call throws IllegalStateException.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports.submit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.welrivia.crm.R;

public class BaseJiaoVideoFragment_ViewBinding implements Unbinder {
  private BaseJiaoVideoFragment target;

  @UiThread
  public BaseJiaoVideoFragment_ViewBinding(BaseJiaoVideoFragment target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.jiao_video_player, "field 'videoView'", JzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseJiaoVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
