/*
 * Connects each view field of MeetRepDetailsFragment to the view with the matching id inside the
 * given layout root, and clears those fields again on unbind. The constructor looks up every view
 * at once, so building the binding fails immediately if any id is absent or holds a view of the
 * wrong type. The binding keeps the fragment as its target until unbind, which nulls every field
 * and rejects any later call.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.abdularis.buttonprogress.DownloadButtonProgress;
import com.welrivia.crm.R;
import com.welrivia.crm.view.AppEditText;

public class MeetRepDetailsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It is set in the constructor and reset to null by
     * unbind, which is how a repeated unbind is detected.
     */
    private MeetRepDetailsFragment target;

    /**
     * Must run on the UI thread because it reads the view hierarchy under source. Lookups run in
     * order and the first failed one throws, so a missing id leaves every later field unset.
     */
    @UiThread
    public MeetRepDetailsFragment_ViewBinding(MeetRepDetailsFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call finds the view by id and casts it to the given class.
        // The quoted text only names the field in the error raised when the view is missing or of
        // another type.
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_content_container, "field 'contentContainer'", ViewGroup.class);
        target.editFieldsContainer = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_fields_container, "field 'editFieldsContainer'", ViewGroup.class);
        target.attendsRecyclerView = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_attends_list, "field 'attendsRecyclerView'", RecyclerView.class);
        target.setPhotoButton = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_send_photo_btn, "field 'setPhotoButton'", Button.class);
        target.photoView = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_photo, "field 'photoView'", ImageView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.base_empty_view, "field 'emptyView'", TextView.class);
        // progressBar and currencyContainer use findRequiredView without a class, so they are
        // bound as plain View and any widget type is accepted at those ids.
        target.progressBar = Utils.findRequiredView(source, R.id.base_progress_bar, "field 'progressBar'");
        target.fabButton = Utils.findRequiredViewAsType(source, R.id.fab_edit, "field 'fabButton'", DownloadButtonProgress.class);
        target.currencyContainer = Utils.findRequiredView(source, R.id.meet_rep_det_currency_c, "field 'currencyContainer'");
        target.currencySpinner = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_currency_spinner, "field 'currencySpinner'", Spinner.class);
        // The money, people and date fields come in pairs: an AppEditText for the input and the
        // TextInputLayout around it, bound from ids ending in _et and _til.
        target.moneyTargetDonationsEdit = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_money_target_donat_et, "field 'moneyTargetDonationsEdit'", AppEditText.class);
        target.moneyTargetDonationsLayout = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_money_target_donat_til, "field 'moneyTargetDonationsLayout'", TextInputLayout.class);
        target.moneyDonationsEdit = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_money_donat_et, "field 'moneyDonationsEdit'", AppEditText.class);
        target.moneyDonationsLayout = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_money_donat_til, "field 'moneyDonationsLayout'", TextInputLayout.class);
        target.moneyTithesEdit = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_money_tithe_et, "field 'moneyTithesEdit'", AppEditText.class);
        target.moneyTithesLayout = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_money_tithe_til, "field 'moneyTithesLayout'", TextInputLayout.class);
        target.peopleChildrenEdit = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_people_children_et, "field 'peopleChildrenEdit'", AppEditText.class);
        target.peopleChildrenLayout = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_people_children_til, "field 'peopleChildrenLayout'", TextInputLayout.class);
        target.peopleGuestEdit = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_people_guest_et, "field 'peopleGuestEdit'", AppEditText.class);
        target.peopleGuestLayout = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_people_guest_til, "field 'peopleGuestLayout'", TextInputLayout.class);
        target.peopleNewEdit = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_people_new_et, "field 'peopleNewEdit'", AppEditText.class);
        target.peopleNewLayout = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_people_new_til, "field 'peopleNewLayout'", TextInputLayout.class);
        target.peopleRepentancesEdit = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_people_repentances_et, "field 'peopleRepentancesEdit'", AppEditText.class);
        target.peopleRepentancesLayout = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_people_repentances_til, "field 'peopleRepentancesLayout'", TextInputLayout.class);
        target.dateEdit = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_date_et, "field 'dateEdit'", AppEditText.class);
        target.dateLayout = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_date_til, "field 'dateLayout'", TextInputLayout.class);
        // The stub itself is bound, not the layout it inflates. After inflate the stub removes
        // itself from its parent, so this reference then points to a detached view.
        target.expiredViewStub = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_expired_vs, "field 'expiredViewStub'", ViewStub.class);
        target.fullPhotoBtn = Utils.findRequiredViewAsType(source, R.id.meet_rep_det_photo_full_btn, "field 'fullPhotoBtn'", ImageButton.class);
    }

    /**
     * Drops every reference the constructor stored, so the fragment no longer holds the old view
     * hierarchy.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so target can be cleared before the fields are, making any later
        // call hit the null check and throw.
        MeetRepDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 28 fields bound in the constructor are nulled here, in the same order.
        target.contentContainer = null;
        target.editFieldsContainer = null;
        target.attendsRecyclerView = null;
        target.setPhotoButton = null;
        target.photoView = null;
        target.emptyView = null;
        target.progressBar = null;
        target.fabButton = null;
        target.currencyContainer = null;
        target.currencySpinner = null;
        target.moneyTargetDonationsEdit = null;
        target.moneyTargetDonationsLayout = null;
        target.moneyDonationsEdit = null;
        target.moneyDonationsLayout = null;
        target.moneyTithesEdit = null;
        target.moneyTithesLayout = null;
        target.peopleChildrenEdit = null;
        target.peopleChildrenLayout = null;
        target.peopleGuestEdit = null;
        target.peopleGuestLayout = null;
        target.peopleNewEdit = null;
        target.peopleNewLayout = null;
        target.peopleRepentancesEdit = null;
        target.peopleRepentancesLayout = null;
        target.dateEdit = null;
        target.dateLayout = null;
        target.expiredViewStub = null;
        target.fullPhotoBtn = null;
    }
}
