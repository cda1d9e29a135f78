/*
 * ButterKnife binding for ReportDetailsFieldView. It finds the icon, edit text and title by id
 * under the source view, which is the holder's inflated container, and assigns them to the public
 * fields. A missing view or a wrong type is reported with the quoted field name. unbind nulls the
 * three fields but leaves containerView set, because that field is not bound here.
 */
package com.welrivia.crm.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class ReportDetailsFieldView_ViewBinding implements Unbinder {
  private ReportDetailsFieldView target;

  @UiThread
  public ReportDetailsFieldView_ViewBinding(ReportDetailsFieldView target, View source) {
    this.target = target;

    target.fieldIcon = Utils.findRequiredViewAsType(source, R.id.field_icon, "field 'fieldIcon'", ImageView.class);
    target.fieldEdit = Utils.findRequiredViewAsType(source, R.id.field_edit_text, "field 'fieldEdit'", EditText.class);
    target.fieldTitle = Utils.findRequiredViewAsType(source, R.id.field_title, "field 'fieldTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDetailsFieldView target = this.target;
    // Clearing the target first makes any second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fieldIcon = null;
    target.fieldEdit = null;
    target.fieldTitle = null;
  }
}
