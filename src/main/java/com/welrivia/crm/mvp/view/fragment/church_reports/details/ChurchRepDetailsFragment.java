/*
 * Shows one church report's details and lets the user edit and resend it, while the presenter
 * decides when data loads, when editing starts and when sending happens. The report item arrives
 * through the fragment arguments, and once the view is built its id goes to the presenter, which
 * calls back showReportDetails to fill the fields. User edits are watched by the base class's
 * commonTextWatcher, and tithes plus donations also drive the read-only transfer field. When the
 * presenter needs the edited values it calls getChangedDetResponse, which writes the field texts
 * back into the same report object that showReportDetails stored.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports.details;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.abdularis.buttonprogress.DownloadButtonProgress;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportDetResponse;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportItemResponse;
import com.welrivia.crm.mvp.presenter.ChurchRepDetailsMvpPresenter;
import com.welrivia.crm.mvp.view.base.EditMode;
import com.welrivia.crm.mvp.view.base.fragment.SendMode;
import com.welrivia.crm.mvp.view.fragment.BaseRepDetailsFragment;
import com.welrivia.crm.mvp.view.fragment.ReportDetailsFieldView;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.ChangeDataDetailsEvent;
import com.welrivia.crm.utils.ModelConverter;
import com.welrivia.crm.utils.StringUtils;
import com.welrivia.crm.view.AppEditText;

import dagger.android.support.AndroidSupportInjection;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChurchRepDetailsFragment extends BaseRepDetailsFragment implements ChurchRepDetMvpView, View.OnClickListener {
    public final static String TAG = "ChurchRepDetailsFragment";
    @Inject
    ChurchRepDetailsMvpPresenter<ChurchRepDetMvpView> presenter;
    /**
     * Report item passed in through newInstance; null when the fragment was created without
     * arguments, which sends onViewCreated to presenter.onNoReportItem instead of a fetch.
     */
    private ChurchReportItemResponse churchRepResponse;
    /**
     * Report received in showReportDetails and edited in place by updateCurrentReport; it stays
     * null until the presenter delivers it, so getCurrentReportDate and getChangedDetResponse rely
     * on it having arrived.
     */
    private ChurchReportDetResponse currentReportDetResponse;
    /**
     * Read-only rows built in code by initFields rather than bound from the layout, so the view
     * binding never clears them.
     */
    private ReportDetailsFieldView fieldPastor;
    private ReportDetailsFieldView fieldChurch;
    @BindView(R.id.church_rep_det_people_all_et)
    AppEditText peopleAllMinistryEdit;
    @BindView(R.id.church_rep_det_people_new_et)
    AppEditText peopleNewEdit;
    @BindView(R.id.church_rep_det_people_repentances_et)
    AppEditText peopleRepentancesEdit;
    @BindView(R.id.church_rep_det_people_comment_et)
    AppEditText peopleCommentEdit;
    @BindView(R.id.church_rep_det_money_all_tithe)
    AppEditText moneyTithesEdit;
    @BindView(R.id.church_rep_det_money_donations)
    AppEditText moneyDonatEdit;
    @BindView(R.id.church_rep_det_money_pastor_tithe)
    AppEditText moneyPastorTitheEdit;
    @BindView(R.id.church_rep_det_money_15_percent_transfer)
    AppEditText money15percentEdit;
    @BindView(R.id.church_rep_det_date_et)
    AppEditText dateEdit;
    @BindView(R.id.church_rep_det_date_til)
    TextInputLayout dateLayout;
    @BindView(R.id.church_rep_det_fields_content)
    ViewGroup fieldsContentContainer;
    @BindView(R.id.church_rep_det_content_container)
    ViewGroup contentContainer;
    @BindView(R.id.church_rep_det_expired_vs)
    ViewStub expiredViewStub;
    @BindView(R.id.base_progress_bar)
    View progressBar;
    @BindView(R.id.base_empty_view)
    View emptyView;
    @BindView(R.id.fab_edit)
    DownloadButtonProgress fabButton;
    @BindView(R.id.church_rep_det_money_title)
    TextView moneyCardTitle;
    /**
     * Cached result of inflating expiredViewStub; a ViewStub can be inflated only once, so later
     * calls reuse this view.
     */
    private View inflatedExpiredView;
    

    public ChurchRepDetailsFragment() {
    }

    /**
     * The key "church_report" must match the one onCreate reads back.
     */
    public static ChurchRepDetailsFragment newInstance(ChurchReportItemResponse churchRepResponse) {

        Bundle args = new Bundle();
        args.putParcelable("church_report", churchRepResponse);
        ChurchRepDetailsFragment fragment = new ChurchRepDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach and before presenter.onAttach, since the presenter
        // field is null until injection fills it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        presenter.onAttach(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The retained instance keeps churchRepResponse and currentReportDetResponse across
        // configuration changes, while the views themselves are rebuilt.
        setRetainInstance(true);
        if (getArguments() != null) {
            churchRepResponse = getArguments().getParcelable("church_report");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_church_rep_details, container, false);
        // A rebuilt layout brings a fresh, uninflated ViewStub, so the view cached from an earlier
        // layout is dropped here.
        inflatedExpiredView = null;
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields and listeners are set up before the fetch so the views exist when the presenter
        // delivers the report.
        setUpLayout();
        if (churchRepResponse != null) {
            presenter.fetchAllData(churchRepResponse.getId());
        } else {
            presenter.onNoReportItem();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.church_rep_details_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        // Subscribed only while resumed, so change events posted while the fragment is paused are
        // not received; onPause unregisters to keep the pair balanced.
        EventBus.getDefault().register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onChangeReportEvent(ChangeDataDetailsEvent changeDataDetailsEvent) {
        presenter.onChangeReport();
    }

    @Override
    public boolean onBackPressed() {
        // Returns the unsaved-changes flag, so the result is true exactly when the exit dialog is
        // shown.
        boolean hasUnsavedChanges = presenter.checkIfReportChanged();
        if (hasUnsavedChanges) {
            showMissDataOnExitDialog();
        }
        return hasUnsavedChanges;
    }

    @Override
    public void setUpLayout() {
        super.setUpLayout();
        // The button acts only from its idle state: in NORMAL mode it asks the presenter to start
        // editing, in EDIT_CHANGED mode with no send in progress it sends, and any other
        // combination, such as editing with nothing changed, does nothing.
        fabButton.addOnClickListener(new DownloadButtonProgress.OnClickListener() {
            @Override
            public void onIdleButtonClick(View v) {
                if (editMode == EditMode.NORMAL) {
                    presenter.onChangeReportClicked();
                } else {
                    if (editMode == EditMode.EDIT_CHANGED && sendMode == SendMode.NORMAL) {
                        presenter.onSendReportClicked();
                    }
                }
            }

            @Override
            public void onCancelButtonClick(View v) {

            }

            @Override
            public void onFinishButtonClick(View v) {

            }
        });

        initFields();
    }

    @Override
    protected String getCurrentReportDate() {
        // Precondition: showReportDetails has already stored the report.
        return currentReportDetResponse.getDate();
    }

    @Override
    protected void setSelectedDate(String dateString) {
        dateEdit.setText(dateString);
    }

    private void initFields() {
        fieldChurch = new ReportDetailsFieldView(getContext());
        fieldPastor = new ReportDetailsFieldView(getContext());
        // Pastor row is added before the church row, which fixes their order in the container.
        addStaticFieldToLayout(fieldsContentContainer, fieldPastor, R.drawable.ic_account);
        addStaticFieldToLayout(fieldsContentContainer, fieldChurch, R.drawable.ic_church);

        //setup static fields
        fieldPastor.fieldTitle.setText(getString(R.string.church_rep_det_pastor_title));
        fieldChurch.fieldTitle.setText(getString(R.string.church_rep_det_church_title));
        // Pastor, church and transfer fields are display-only; the later enable and disable passes
        // never touch them.
        disableInputView(fieldPastor.fieldEdit);
        disableInputView(fieldChurch.fieldEdit);
        disableInputView(money15percentEdit);

        // Head counts accept only unsigned whole digits.
        peopleAllMinistryEdit.setKeyListener(new DigitsKeyListener());
        peopleNewEdit.setKeyListener(new DigitsKeyListener());
        peopleRepentancesEdit.setKeyListener(new DigitsKeyListener());
        peopleCommentEdit.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.WORDS, true));
        // With no key listener the date can't be typed; it changes only through the date dialog,
        // opened on focus and also on click, since a click on an already focused field brings no
        // new focus change.
        dateEdit.setKeyListener(null);
        dateEdit.setSelectAllOnFocus(false);
        dateEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ChurchRepDetailsFragment.this.showDateDialog();
                }
            }
        });
        dateEdit.setOnClickListener(this);
        dateLayout.setOnClickListener(null);

        // Money fields accept unsigned decimals, for example 1250.50.
        moneyTithesEdit.setKeyListener(new DigitsKeyListener(false, true));
        moneyDonatEdit.setKeyListener(new DigitsKeyListener(false, true));
        moneyPastorTitheEdit.setKeyListener(new DigitsKeyListener(false, true));

        peopleAllMinistryEdit.addTextChangedListener(commonTextWatcher);
        peopleNewEdit.addTextChangedListener(commonTextWatcher);
        peopleRepentancesEdit.addTextChangedListener(commonTextWatcher);
        peopleCommentEdit.addTextChangedListener(commonTextWatcher);

        // Only tithes and donations feed the transfer calculation; pastor tithe is tracked for
        // changes but does not affect the transfer.
        TextWatcher commonMoneyCalcWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateTransferPayments();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        moneyTithesEdit.addTextChangedListener(commonTextWatcher);
        moneyDonatEdit.addTextChangedListener(commonTextWatcher);
        moneyTithesEdit.addTextChangedListener(commonMoneyCalcWatcher);
        moneyDonatEdit.addTextChangedListener(commonMoneyCalcWatcher);
        moneyPastorTitheEdit.addTextChangedListener(commonTextWatcher);
        dateEdit.addTextChangedListener(commonTextWatcher);
    }

    private void calculateTransferPayments() {
        double alltithes = StringUtils.parseToDouble(moneyTithesEdit.getText().toString());
        double donations = StringUtils.parseToDouble(moneyDonatEdit.getText().toString());
        // Transfer is 15% of tithes plus donations, e.g. 1000 + 200 gives 180.00, with two decimals
        // like the other money fields.
        double transferValue = (alltithes + donations) * 0.15;
        // Locale.US keeps a dot as the decimal separator, so the result reads 180.00 rather than
        // 180,00 on a device whose locale uses a comma.
        money15percentEdit.setText(String.format(Locale.US, "%.2f", transferValue));
    }

    @Override
    public void updateCurrentReport() {
        //current report fill with changed report values
        currentReportDetResponse.setTotalPeoples(parseString(peopleAllMinistryEdit.getText().toString()));
        currentReportDetResponse.setTotalNewPeoples(parseString(peopleNewEdit.getText().toString()));
        currentReportDetResponse.setTotalRepentance(parseString(peopleRepentancesEdit.getText().toString()));
        // Empty text or the placeholder written by showReportDetails counts as no comment and is
        // saved as null, so the placeholder never reaches the report.
        if (!StringUtils.isNullOrEmpty(peopleCommentEdit.getText().toString().trim()) && !peopleCommentEdit.getText().toString().trim().equals(getString(R.string.church_rep_comment_hint))) {
            currentReportDetResponse.setComment(peopleCommentEdit.getText().toString().trim());
        } else {
            currentReportDetResponse.setComment(null);
        }
        currentReportDetResponse.setTotalTithe(moneyTithesEdit.getText().toString());
        currentReportDetResponse.setTotalDonations(moneyDonatEdit.getText().toString());
        currentReportDetResponse.setTotalPastorTithe(moneyPastorTitheEdit.getText().toString());
        currentReportDetResponse.setTransferPayments(money15percentEdit.getText().toString());
        // The date is replaced only when the dialog produced a new value; otherwise the report
        // keeps its loaded date.
        if (!StringUtils.isNullOrEmpty(changedDateString)) {
            currentReportDetResponse.setDate(changedDateString);
        }
    }

    @Override
    public void onDetach() {
        // Presenter is detached before super.onDetach, mirroring the order in onAttach.
        presenter.onDetach();
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.church_rep_det_date_et:
                showDateDialog();
        }
    }

    @Override
    protected View getEmptyView() {
        return emptyView;
    }

    @Override
    protected View getContentView() {
        return contentContainer;
    }

    @Override
    protected View getProgressView() {
        return progressBar;
    }

    @Override
    protected DownloadButtonProgress getFabButton() {
        return fabButton;
    }

    @Override
    protected View getInflatedExpiredView() {
        if (inflatedExpiredView == null) {
            inflatedExpiredView = expiredViewStub.inflate();
        }
        return inflatedExpiredView;
    }

    @Override
    public void showReportDetails(ChurchReportDetResponse currentReportDetResponse) {

        // The report object is kept, not copied, so later edits in updateCurrentReport change this
        // same instance.
        this.currentReportDetResponse = currentReportDetResponse;
        //pastor name
        fieldPastor.fieldEdit.setText(this.currentReportDetResponse.getPastor().getFullname());
        fieldChurch.fieldEdit.setText(this.currentReportDetResponse.getChurch().getTitle());

        // Disabled again here so the three display-only fields stay locked each time a report is
        // shown.
        disableInputView(fieldPastor.fieldEdit);
        disableInputView(fieldChurch.fieldEdit);
        disableInputView(money15percentEdit);

        // The flag is raised only around the programmatic fills below, marking them as
        // initialization for code that reads it; the disable calls and the subtitle fall outside
        // it.
        isInitializingFieldsValues = true;
        dateEdit.setText(this.currentReportDetResponse.getDate());
        peopleAllMinistryEdit.setText(String.valueOf(this.currentReportDetResponse.getTotalPeoples()));
        peopleNewEdit.setText(String.valueOf(this.currentReportDetResponse.getTotalNewPeoples()));
        peopleRepentancesEdit.setText(String.valueOf(this.currentReportDetResponse.getTotalRepentance()));
        // An empty comment shows the hint text instead; updateCurrentReport turns that text back
        // into null.
        if (StringUtils.isNullOrEmpty(this.currentReportDetResponse.getComment())) {
            peopleCommentEdit.setText(getString(R.string.church_rep_comment_hint));
        } else {
            peopleCommentEdit.setText(this.currentReportDetResponse.getComment());
        }

        String churchReportCurrency = ModelConverter.toCurrencyPostfix(this.currentReportDetResponse.getCurrency());
        // Title and currency postfix go on two lines, with the currency in parentheses.
        moneyCardTitle.setText(String.format("%s\n(%s)", getString(R.string.church_rep_det_money_title), churchReportCurrency));

        // Setting tithes and donations fires the calculation watcher, which recomputes the
        // transfer field; the later setText on the transfer field then replaces that result with
        // the stored value from the report.
        moneyTithesEdit.setText(this.currentReportDetResponse.getTotalTithe());
        moneyDonatEdit.setText(this.currentReportDetResponse.getTotalDonations());
        moneyPastorTitheEdit.setText(this.currentReportDetResponse.getTotalPastorTithe());
        money15percentEdit.setText(this.currentReportDetResponse.getTransferPayments());
        isInitializingFieldsValues = false;
        setSubtitle(currentReportDetResponse.getChurch().getTitle());
    }

    @Override
    public ChurchReportDetResponse getChangedDetResponse() {
        // Copies the current field texts into the stored report and returns that same object, so
        // the presenter gets the instance that showReportDetails received.
        updateCurrentReport();

        return currentReportDetResponse;
    }

    @Override
    public void disableAllInputViews() {
        // Covers the eight user-editable fields; unableAllInputViews re-enables exactly the same
        // set.
        disableInputView(peopleAllMinistryEdit);
        disableInputView(peopleNewEdit);
        disableInputView(peopleRepentancesEdit);
        disableInputView(peopleCommentEdit);

        disableInputView(moneyTithesEdit);
        disableInputView(moneyDonatEdit);
        disableInputView(moneyPastorTitheEdit);
        disableInputView(dateEdit);
    }

    @Override
    public void unableAllInputViews() {
        enableInputView(peopleAllMinistryEdit);
        enableInputView(peopleNewEdit);
        enableInputView(peopleRepentancesEdit);
        enableInputView(peopleCommentEdit);

        enableInputView(moneyTithesEdit);
        enableInputView(moneyDonatEdit);
        enableInputView(moneyPastorTitheEdit);
        enableInputView(dateEdit);
    }

    @Override
    public boolean verifyFields() {
        // Every field passes; no checks are made here.
        return true;
    }
}
