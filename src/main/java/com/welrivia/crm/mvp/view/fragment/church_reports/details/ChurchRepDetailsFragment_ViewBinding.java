/*
 * Looks up each layout view by id and assigns it to the matching fragment field, then clears all
 * of them again on unbind. The constructor runs when the fragment binds its inflated layout in
 * onCreateView, and the fragment hands this object to setUnbinder. Unbind is allowed once per
 * binding, after which the fields stay null until the next binding.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.abdularis.buttonprogress.DownloadButtonProgress;
import com.welrivia.crm.R;
import com.welrivia.crm.view.AppEditText;

public class ChurchRepDetailsFragment_ViewBinding implements Unbinder {
  private ChurchRepDetailsFragment target;

  @UiThread
  public ChurchRepDetailsFragment_ViewBinding(ChurchRepDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is missing from the layout or its view
    // has another type, with the quoted string naming the field in that error; emptyView and
    // progressBar need no cast because they are plain Views.
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.church_rep_det_content_container, "field 'contentContainer'", ViewGroup.class);
    target.fieldsContentContainer = Utils.findRequiredViewAsType(source, R.id.church_rep_det_fields_content, "field 'fieldsContentContainer'", ViewGroup.class);
    target.emptyView = Utils.findRequiredView(source, R.id.base_empty_view, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.base_progress_bar, "field 'progressBar'");
    target.fabButton = Utils.findRequiredViewAsType(source, R.id.fab_edit, "field 'fabButton'", DownloadButtonProgress.class);
    target.peopleAllMinistryEdit = Utils.findRequiredViewAsType(source, R.id.church_rep_det_people_all_et, "field 'peopleAllMinistryEdit'", AppEditText.class);
    target.peopleNewEdit = Utils.findRequiredViewAsType(source, R.id.church_rep_det_people_new_et, "field 'peopleNewEdit'", AppEditText.class);
    target.peopleRepentancesEdit = Utils.findRequiredViewAsType(source, R.id.church_rep_det_people_repentances_et, "field 'peopleRepentancesEdit'", AppEditText.class);
    target.peopleCommentEdit = Utils.findRequiredViewAsType(source, R.id.church_rep_det_people_comment_et, "field 'peopleCommentEdit'", AppEditText.class);
    target.moneyCardTitle = Utils.findRequiredViewAsType(source, R.id.church_rep_det_money_title, "field 'moneyCardTitle'", TextView.class);
    target.moneyTithesEdit = Utils.findRequiredViewAsType(source, R.id.church_rep_det_money_all_tithe, "field 'moneyTithesEdit'", AppEditText.class);
    target.moneyDonatEdit = Utils.findRequiredViewAsType(source, R.id.church_rep_det_money_donations, "field 'moneyDonatEdit'", AppEditText.class);
    target.moneyPastorTitheEdit = Utils.findRequiredViewAsType(source, R.id.church_rep_det_money_pastor_tithe, "field 'moneyPastorTitheEdit'", AppEditText.class);
    target.money15percentEdit = Utils.findRequiredViewAsType(source, R.id.church_rep_det_money_15_percent_transfer, "field 'money15percentEdit'", AppEditText.class);
    target.dateEdit = Utils.findRequiredViewAsType(source, R.id.church_rep_det_date_et, "field 'dateEdit'", AppEditText.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.church_rep_det_date_til, "field 'dateLayout'", TextInputLayout.class);
    target.expiredViewStub = Utils.findRequiredViewAsType(source, R.id.church_rep_det_expired_vs, "field 'expiredViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChurchRepDetailsFragment target = this.target;
    // A second unbind on the same object throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is released before its fields are cleared, so this binding holds no reference to the
    // fragment afterwards.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view tree, which
    // matters for a retained fragment that outlives its views; fieldPastor, fieldChurch and
    // inflatedExpiredView are not bound here and stay set.
    target.contentContainer = null;
    target.fieldsContentContainer = null;
    target.emptyView = null;
    target.progressBar = null;
    target.fabButton = null;
    target.peopleAllMinistryEdit = null;
    target.peopleNewEdit = null;
    target.peopleRepentancesEdit = null;
    target.peopleCommentEdit = null;
    target.moneyCardTitle = null;
    target.moneyTithesEdit = null;
    target.moneyDonatEdit = null;
    target.moneyPastorTitheEdit = null;
    target.money15percentEdit = null;
    target.dateEdit = null;
    target.dateLayout = null;
    target.expiredViewStub = null;
  }
}
