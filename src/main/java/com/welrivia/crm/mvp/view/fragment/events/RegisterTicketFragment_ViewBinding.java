/*
 * Resolves RegisterTicketFragment's seven @BindView fields from the inflated layout and clears
 * them again on unbind. Six are looked up and cast to their declared types, while the form
 * container is looked up as a plain View because its field is typed View. A missing id or wrong
 * type fails during onCreateView, before onViewCreated can touch the fields. unbind nulls every
 * field, so these references cannot keep views alive after the fragment's view is destroyed.
 */
package com.welrivia.crm.mvp.view.fragment.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;
import com.welrivia.crm.view.AppEditText;

public class RegisterTicketFragment_ViewBinding implements Unbinder {
  private RegisterTicketFragment target;

  @UiThread
  public RegisterTicketFragment_ViewBinding(RegisterTicketFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.base_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.base_empty_view, "field 'emptyView'", TextView.class);
    target.explanationsWebView = Utils.findRequiredViewAsType(source, R.id.explanations_wv, "field 'explanationsWebView'", WebView.class);
    target.regCodeTitle = Utils.findRequiredViewAsType(source, R.id.reg_code_title, "field 'regCodeTitle'", TextView.class);
    target.regCodeEdit = Utils.findRequiredViewAsType(source, R.id.reg_code_et, "field 'regCodeEdit'", AppEditText.class);
    target.getTicketBtn = Utils.findRequiredViewAsType(source, R.id.get_ticket_btn, "field 'getTicketBtn'", Button.class);
    target.containerView = Utils.findRequiredView(source, R.id.get_ticket_c, "field 'containerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterTicketFragment target = this.target;
    // The target is cleared first, so a repeated unbind throws rather than nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.emptyView = null;
    target.explanationsWebView = null;
    target.regCodeTitle = null;
    target.regCodeEdit = null;
    target.getTicketBtn = null;
    target.containerView = null;
  }
}
