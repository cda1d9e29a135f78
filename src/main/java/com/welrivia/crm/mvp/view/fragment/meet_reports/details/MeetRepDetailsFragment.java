/*
 * Shows one meeting report, loaded by its id, and lets the user edit its attendance counts, money
 * totals, date, currency, attendee list and photo, then check them before sending. The presenter
 * loads the data and calls back into the view methods here, such as showReportDetails,
 * showAvailableCurrencies, showAttendPeople and the enable, disable and photo toggles.
 * updateCurrentReport copies the edited widgets back into the shared meetReportDetails object,
 * which getChangedDetResponse and verifyFields then read. Edits reach the presenter as EventBus
 * events, which this fragment receives only between onResume and onPause. Photo picking goes
 * through runtime permissions, QiPick and onActivityResult, and the photoPicking flag gates that
 * last step.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports.details;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aviadmini.quickimagepick.PickCallback;
import com.aviadmini.quickimagepick.PickSource;
import com.aviadmini.quickimagepick.QiPick;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.github.abdularis.buttonprogress.DownloadButtonProgress;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.Currency;
import com.welrivia.crm.mvp.model.network.meet_reports.details.AttendPerson;
import com.welrivia.crm.mvp.model.network.meet_reports.details.MeetReportDetResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportResponse;
import com.welrivia.crm.mvp.presenter.MeetRepDetailsPresenter;
import com.welrivia.crm.mvp.view.PreviewImageActivity;
import com.welrivia.crm.mvp.view.base.EditMode;
import com.welrivia.crm.mvp.view.base.activity.BaseActivity;
import com.welrivia.crm.mvp.view.base.fragment.SendMode;
import com.welrivia.crm.mvp.view.fragment.BaseRepDetailsFragment;
import com.welrivia.crm.mvp.view.fragment.ReportDetailsFieldView;
import com.welrivia.crm.mvp.view.recycler_view.VerticalSpaceItemDecorator;
import com.welrivia.crm.view.AppEditText;
import com.welrivia.crm.view.GlideApp;

import dagger.android.support.AndroidSupportInjection;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.app.Activity.RESULT_OK;
import static android.os.Environment.DIRECTORY_PICTURES;
import static com.welrivia.crm.utils.ModelConverter.copyAttends;
import static com.welrivia.crm.utils.ModelConverter.toReportMoneyFieldTitle;
import static com.welrivia.crm.utils.StringUtils.isNullOrEmpty;
import static com.welrivia.crm.utils.StringUtils.parseToDouble;
import static com.welrivia.crm.utils.UriUtils.getRealPathFromURI;

public class MeetRepDetailsFragment extends BaseRepDetailsFragment implements MeetRepDetMvpView, View.OnClickListener {

    /**
     * Request code passed with the permission request in onPickPhoto; onRequestPermissionsResult
     * handles only results carrying this code.
     */
    public static final int RC_PERMISSIONS_GET_CAMERA = 10;
    /**
     * Injected in onAttach before any other use. Because the instance is retained, the same
     * presenter outlives view re-creation.
     */
    @Inject
    MeetRepDetailsPresenter<MeetRepDetMvpView> presenter;
    @BindView(R.id.meet_rep_det_fields_container)
    ViewGroup editFieldsContainer;
    @BindView(R.id.meet_rep_det_people_new_et)
    AppEditText peopleNewEdit;
    @BindView(R.id.meet_rep_det_people_new_til)
    TextInputLayout peopleNewLayout;
    @BindView(R.id.meet_rep_det_people_repentances_et)
    AppEditText peopleRepentancesEdit;
    @BindView(R.id.meet_rep_det_people_repentances_til)
    TextInputLayout peopleRepentancesLayout;
    @BindView(R.id.meet_rep_det_people_children_et)
    AppEditText peopleChildrenEdit;
    @BindView(R.id.meet_rep_det_people_children_til)
    TextInputLayout peopleChildrenLayout;
    @BindView(R.id.meet_rep_det_people_guest_et)
    AppEditText peopleGuestEdit;
    @BindView(R.id.meet_rep_det_people_guest_til)
    TextInputLayout peopleGuestLayout;
    @BindView(R.id.meet_rep_det_content_container)
    ViewGroup contentContainer;
    @BindView(R.id.meet_rep_det_attends_list)
    RecyclerView attendsRecyclerView;
    @BindView(R.id.base_empty_view)
    TextView emptyView;
    @BindView(R.id.base_progress_bar)
    View progressBar;
    @BindView(R.id.fab_edit)
    DownloadButtonProgress fabButton;
    /**
     * Stub for the expired-report layout. It is inflated at most once per view hierarchy, through
     * getInflatedExpiredView.
     */
    @BindView(R.id.meet_rep_det_expired_vs)
    ViewStub expiredViewStub;
    @BindView(R.id.meet_rep_det_currency_c)
    View currencyContainer;
    @BindView(R.id.meet_rep_det_currency_spinner)
    Spinner currencySpinner;
    @BindView(R.id.meet_rep_det_photo_full_btn)
    ImageButton fullPhotoBtn;
    @BindView(R.id.meet_rep_det_send_photo_btn)
    Button setPhotoButton;
    @BindView(R.id.meet_rep_det_photo)
    ImageView photoView;
    /**
     * Backs the currency spinner with currency names only. Its positions are filled in
     * showAvailableCurrencies.
     */
    ArrayAdapter<String> currencyAdapter;
    @BindView(R.id.meet_rep_det_date_til)
    TextInputLayout dateLayout;
    @BindView(R.id.meet_rep_det_date_et)
    AppEditText dateEdit;
    @BindView(R.id.meet_rep_det_money_donat_et)
    AppEditText moneyDonationsEdit;
    @BindView(R.id.meet_rep_det_money_donat_til)
    TextInputLayout moneyDonationsLayout;
    @BindView(R.id.meet_rep_det_money_target_donat_et)
    AppEditText moneyTargetDonationsEdit;
    @BindView(R.id.meet_rep_det_money_target_donat_til)
    TextInputLayout moneyTargetDonationsLayout;
    @BindView(R.id.meet_rep_det_money_tithe_et)
    AppEditText moneyTithesEdit;
    @BindView(R.id.meet_rep_det_money_tithe_til)
    TextInputLayout moneyTithesLayout;
    /**
     * Adapter for the editable attendee rows. updateCurrentReport reads its list back into the
     * report.
     */
    private MeetDetAttendsAdapter attendPeopleAdapter;
    /**
     * Cache of the inflated expired view. onCreateView resets it, because a ViewStub can be
     * inflated only once and a retained fragment would otherwise keep a view from the old
     * hierarchy.
     */
    private View inflatedExpiredView;
    /**
     * List entry passed through the "meet_report" argument. Only its id is used, to fetch the full
     * details.
     */
    private MeetReportResponse meetReportListItem;
    /**
     * Report shared with the presenter. It is set by showReportDetails and changed in place by
     * updateCurrentReport, the photo callback and showAttendPeople. It is null until details
     * arrive.
     */
    private MeetReportDetResponse meetReportDetails;
    /**
     * Full currency objects behind the spinner's name-only adapter. The selection listener maps a
     * chosen name back to one of them.
     */
    private List<Currency> currencies;
    private CurrencySpinnerView currencyView;
    private ReportDetailsFieldView fieldHomeGroup;
    private ReportDetailsFieldView fieldOwner;
    /**
     * Currency the user picked in the spinner. It stays null until a real change, so
     * updateCurrentReport leaves the report's currency alone otherwise.
     */
    private Currency newCurrency;
    /**
     * Set when a pick starts. onActivityResult ignores results while it is false, and each QiPick
     * callback clears it.
     */
    private boolean photoPicking = false;

    public MeetRepDetailsFragment() {
    }

    /**
     * The "meet_report" key must match the one read in onViewCreated.
     */
    public static MeetRepDetailsFragment newInstance(MeetReportResponse meetReport) {
        Bundle args = new Bundle();
        args.putParcelable("meet_report", meetReport);
        MeetRepDetailsFragment fragment = new MeetRepDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection must come before super and presenter.onAttach so that the presenter field is
        // non-null when it is used.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        presenter.onAttach(this);
        // Keeps this instance, with its presenter and loaded report, across configuration changes.
        // Its views are still destroyed and rebuilt each time.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meet_rep_details, container, false);
        // A retained fragment gets a new view hierarchy here, so the old expired-view reference
        // must be dropped before the stub can be inflated again.
        inflatedExpiredView = null;
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views and adapters are set up before the fetch so that the presenter's callbacks find
        // them ready.
        setUpLayout();
        if (getArguments() != null) {
            meetReportListItem = getArguments().getParcelable("meet_report");
            // The fetch runs on every view creation, including after a configuration change of the
            // retained fragment.
            presenter.fetchAllData(meetReportListItem.getId());
        } else {
            presenter.onNoReportItem();
        }
    }

    @Override
    public void onResume() {
        // The subscription lasts only while the fragment is resumed. Events posted while it is
        // paused are lost unless they are sticky.
        EventBus.getDefault().register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onDetach() {
        presenter.onDetach();
        super.onDetach();
    }

    @Override
    public boolean onBackPressed() {
        // Returns whether the report has unsaved edits, and shows the exit dialog first when it
        // does.
        final boolean isMissData = presenter.checkIfReportChanged();
        if (isMissData) showMissDataOnExitDialog();
        return isMissData;
    }

    /**
     * Fired by field and currency edits while fields are not being filled by code. Each one asks
     * the presenter to re-evaluate the report state.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onChangeReportEvent(ChangeDataDetailsEvent e) {
        presenter.onChangeReport();
    }

    /**
     * Sticky because the photo result arrives in onActivityResult while the fragment is still
     * paused and unregistered. Registering in onResume then delivers the event. Removing it here
     * stops it being redelivered on the next resume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChangeReportEvent(ChangePhotoEvent e) {
        EventBus.getDefault().removeStickyEvent(ChangePhotoEvent.class);
        presenter.onChangeReport();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.meet_rep_details_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void setUpLayout() {
        super.setUpLayout();
        fullPhotoBtn.setOnClickListener(this);
        setPhotoButton.setOnClickListener(this);
        fabButton.addOnClickListener(new DownloadButtonProgress.OnClickListener() {
            @Override
            public void onIdleButtonClick(View downloadButton) {
                // With EditMode.NORMAL, a tap asks to enter editing. With EDIT_CHANGED, it sends
                // only when sendMode is NORMAL. Every other combination of modes ignores the tap.
                if (editMode == EditMode.NORMAL) presenter.onChangeReportClicked();
                else if (editMode == EditMode.EDIT_CHANGED && sendMode == SendMode.NORMAL)
                    presenter.onSendReportClicked();
            }

            @Override
            public void onCancelButtonClick(View downloadButton) {
            }

            @Override
            public void onFinishButtonClick(View downloadButton) {
            }
        });
        // The adapter is built before initFields. showAttendPeople and the enable toggles assume
        // it exists.
        attendPeopleAdapter = new MeetDetAttendsAdapter(getContext());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        attendsRecyclerView.setAdapter(attendPeopleAdapter);
        attendsRecyclerView.addItemDecoration(new VerticalSpaceItemDecorator(getResources()
                .getInteger(R.integer.attend_item_bottom_margin)));
        attendsRecyclerView.setLayoutManager(mLayoutManager);
        initCurrencySpinner();
        initFields();
    }

    /**
     * Sets up an empty adapter with no selection listener. The listener is attached only once
     * showAvailableCurrencies has filled the names, so filling does not count as a user choice.
     */
    private void initCurrencySpinner() {
        currencyAdapter = new ArrayAdapter<>(getBaseActivity(), R.layout.spinner_item);
        currencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        currencySpinner.setAdapter(currencyAdapter);
        currencySpinner.setOnItemSelectedListener(null);
    }

    @Override
    protected String getCurrentReportDate() {
        // Null until showReportDetails has run.
        return meetReportDetails == null ? null : meetReportDetails.getDate();
    }

    @Override
    protected void setSelectedDate(String date) {
        dateEdit.setText(date);
    }

    /**
     * Adds the read-only home group and owner rows, sets per-field input rules and attaches
     * commonTextWatcher to each editable field. The currency row stays hidden until currencies
     * arrive.
     */
    private void initFields() {
        fieldHomeGroup = new ReportDetailsFieldView(getContext());
        fieldOwner = new ReportDetailsFieldView(getContext());

        addStaticFieldToLayout(editFieldsContainer, fieldHomeGroup, R.drawable.ic_home);
        addStaticFieldToLayout(editFieldsContainer, fieldOwner, R.drawable.ic_account);

        fieldHomeGroup.fieldTitle.setText(R.string.meet_rep_det_home_group_title);
        fieldOwner.fieldTitle.setText(R.string.meet_rep_det_owner_title);

        currencyContainer.setVisibility(View.GONE);

        // DigitsKeyListener(false, true) accepts unsigned decimals such as 12.50. The count fields
        // below take whole digits only.
        moneyTargetDonationsEdit.setKeyListener(new DigitsKeyListener(false, true));
        moneyDonationsEdit.setKeyListener(new DigitsKeyListener(false, true));
        moneyTithesEdit.setKeyListener(new DigitsKeyListener(false, true));
        peopleNewEdit.setKeyListener(new DigitsKeyListener());
        peopleRepentancesEdit.setKeyListener(new DigitsKeyListener());
        peopleChildrenEdit.setKeyListener(new DigitsKeyListener());
        peopleGuestEdit.setKeyListener(new DigitsKeyListener());
        // Removing the key listener blocks typing, so the date can change only through the date
        // dialog.
        dateEdit.setKeyListener(null);
        dateEdit.setSelectAllOnFocus(false);

        // The focus listener opens the dialog on the first tap, when the field gains focus. A
        // later tap on the already focused field changes no focus, so the click listener opens it
        // then.
        dateEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) showDateDialog();
            }
        });
        dateEdit.setOnClickListener(this);
        dateLayout.setOnClickListener(null);
        moneyTargetDonationsEdit.addTextChangedListener(commonTextWatcher);
        moneyDonationsEdit.addTextChangedListener(commonTextWatcher);
        moneyTithesEdit.addTextChangedListener(commonTextWatcher);
        peopleNewEdit.addTextChangedListener(commonTextWatcher);
        peopleRepentancesEdit.addTextChangedListener(commonTextWatcher);
        peopleChildrenEdit.addTextChangedListener(commonTextWatcher);
        peopleGuestEdit.addTextChangedListener(commonTextWatcher);
        dateEdit.addTextChangedListener(commonTextWatcher);

        // Home group and owner come from the server and are shown but never edited.
        disableInputView(fieldHomeGroup.fieldEdit);
        disableInputView(fieldOwner.fieldEdit);
    }

    @Override
    public MeetReportDetResponse getChangedDetResponse() {
        // Syncs the widgets first, then returns the same report object, changed in place rather
        // than copied.
        updateCurrentReport();
        return meetReportDetails;
    }

    /**
     * Writes the visible widget values into meetReportDetails, which must already be loaded.
     * Repentances, children, target donations, simple donations and tithes are written only when
     * the report has them. The new and guest counts are always written. Simple donations stay as
     * text, while target donations and tithes are parsed to Double.
     */
    @Override
    public void updateCurrentReport() {
        if (meetReportDetails.hasRepentances())
            meetReportDetails.setRepentanceCount(parseString(getTextFromEdit(peopleRepentancesEdit)));
        if (meetReportDetails.hasChildrenCount())
            meetReportDetails.setChildrenCount(parseString(getTextFromEdit(peopleChildrenEdit)));
        if (meetReportDetails.hasTargetDonations())
            meetReportDetails.setTargetDonation(parseToDouble(getTextFromEdit(moneyTargetDonationsEdit)));
        if (meetReportDetails.hasSimpleDonations())
            meetReportDetails.setSimpleDonation(getTextFromEdit(moneyDonationsEdit));
        if (meetReportDetails.hasTithes())
            meetReportDetails.setTithe(parseToDouble(getTextFromEdit(moneyTithesEdit)));

        meetReportDetails.setNewCount(parseString(getTextFromEdit(peopleNewEdit)));
        meetReportDetails.setGuestsCount(parseString(getTextFromEdit(peopleGuestEdit)));

        // The attendee list is taken back from the adapter, whose rows the user edits, and
        // replaces the report's own list.
        meetReportDetails.setAttendPeople(copyAttends(attendPeopleAdapter.getDataList()));
        // The date changes only when the dialog produced a non-empty value. Otherwise the loaded
        // date is kept.
        if (!isNullOrEmpty(changedDateString)) {
            meetReportDetails.setDate(changedDateString);
        }

        if (newCurrency != null) meetReportDetails.setCurrency(newCurrency);
    }

    /**
     * Syncs the report, then checks three things. A required money field the report has must not
     * be zero, and a report with a photo slot must have a picture. It shows one combined message
     * and returns true only when every check passes.
     */
    @Override
    public boolean verifyFields() {
        updateCurrentReport();

        boolean targetMoneyVerified = true;
        boolean moneyDonatVerified = true;
        boolean moneyTithesVerified = true;
        boolean hasPhoto = true;

        String msgFieldError = getString(R.string.error_report_field_prefix);
        StringBuilder errorMsgsBuilder = new StringBuilder();

        if (meetReportDetails.hasTargetDonations()) {
            final Double moneyTargetDonat = meetReportDetails.getTargetDonation();
            // Only an exact zero fails a required field.
            targetMoneyVerified = !meetReportDetails.isTargetDonationsRequired() ||
                    moneyTargetDonat != 0;
        }

        if (meetReportDetails.hasSimpleDonations()) {
            final Double moneyDonat = parseToDouble(meetReportDetails
                    .getSimpleDonation());
            moneyDonatVerified = !meetReportDetails.isSimpleDonationsRequired() ||
                    moneyDonat != 0;
        }

        if (meetReportDetails.hasTithes()) {
            final Double moneyTithes = meetReportDetails.getTithe();
            moneyTithesVerified = !meetReportDetails.isTithesRequired() || moneyTithes != 0;
        }

        // A submitted report passes with either its stored image or a newly picked file. A report
        // not yet submitted needs a newly picked file.
        if (meetReportDetails.hasPhoto()) {
            if (meetReportDetails.getIsSubmitted()) {
                if (isNullOrEmpty(meetReportDetails.getImage())
                        && meetReportDetails.getNewPhotoFile() == null) hasPhoto = false;
            } else {
                if (meetReportDetails.getNewPhotoFile() == null) hasPhoto = false;
            }
        }

        // Each failed check adds a line that starts with a newline. For example, a missing photo
        // plus a zero required tithe gives "\n<no photo>\n<prefix><tithe>". The trim below removes
        // the leading newline.
        if (!hasPhoto) {
            String fieldName = getString(R.string.meet_rep_det_photo_no_selected);
            errorMsgsBuilder
                    .append("\n")
                    .append(fieldName);
        }

        if (!targetMoneyVerified) {
            String fieldName = getString(R.string.meet_rep_det_money_target_donations);
            errorMsgsBuilder
                    .append("\n")
                    .append(msgFieldError)
                    .append(fieldName);
        }

        if (!moneyDonatVerified) {
            String fieldName = getString(R.string.meet_rep_det_money_donation);
            errorMsgsBuilder
                    .append("\n")
                    .append(msgFieldError)
                    .append(fieldName);
        }

        if (!moneyTithesVerified) {
            String fieldName = getString(R.string.meet_rep_det_money_tithe);
            errorMsgsBuilder
                    .append("\n")
                    .append(msgFieldError)
                    .append(fieldName);
        }

        String errorMsg = errorMsgsBuilder.toString().trim();
        // No message appears when every check passes, because the built text is then empty.
        if (!isNullOrEmpty(errorMsg)) showMessage(errorMsg);
        return targetMoneyVerified && moneyDonatVerified && moneyTithesVerified && hasPhoto;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.meet_rep_det_date_et:
                showDateDialog();
                break;
            // A newly picked local file takes precedence over the stored image. When neither
            // exists, no preview is opened.
            case R.id.meet_rep_det_photo_full_btn:
                Bundle extras = new Bundle();
                String photoPath = null;
                if (meetReportDetails.getNewPhotoFile() != null)
                    photoPath = meetReportDetails.getNewPhotoFile().getAbsolutePath();
                else if (!isNullOrEmpty(meetReportDetails.getImage()))
                    photoPath = meetReportDetails.getImage();
                if (!isNullOrEmpty(photoPath)) {
                    extras.putString("image", photoPath);
                    BaseActivity.startActivity(getContext(), PreviewImageActivity.class, extras);
                }
                break;
            case R.id.meet_rep_det_send_photo_btn:
                // Photo picking is offered only while sendMode is NORMAL.
                if (sendMode == SendMode.NORMAL) presenter.onSetPhotoClicked();
                break;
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

    @NonNull
    @Override
    protected DownloadButtonProgress getFabButton() {
        return fabButton;
    }

    /**
     * Inflates the stub on the first call and returns the cached view afterwards.
     */
    @Override
    protected View getInflatedExpiredView() {
        if (inflatedExpiredView == null)
            inflatedExpiredView = expiredViewStub.inflate();
        return inflatedExpiredView;
    }

    /**
     * Shows the currency row and fills the spinner with non-empty currency names. It preselects
     * the entry whose id matches the report's currency, then attaches the selection listener.
     * Entries or the report currency without an id are added but never matched. The initializing
     * flag and the removed listener keep this fill from counting as a user edit.
     */
    @Override
    public void showAvailableCurrencies(List<Currency> currencies) {
        currencyContainer.setVisibility(View.VISIBLE);
        setInitializingFieldsValues(true);
        currencySpinner.setOnItemSelectedListener(null);
        currencyAdapter.setNotifyOnChange(true);

        this.currencies = currencies;
        currencyAdapter.clear();
        for (int i = 0; i < currencies.size(); i++) {
            if (currencies.get(i) == null || isNullOrEmpty(currencies.get(i).getName()))
                continue;
            currencyAdapter.add(currencies.get(i).getName());
            if (currencies.get(i).getId() == null
                    || meetReportDetails.getCurrency() == null
                    || meetReportDetails.getCurrency().getId() == null)
                continue;
            if (currencies.get(i).getId().equals(meetReportDetails.getCurrency().getId()))
                currencySpinner.setSelection(i, false);
        }
        currencyAdapter.notifyDataSetChanged();
        // A selection is treated as a change only when its name differs from the report's current
        // currency name. The matching Currency is found by name, stored in newCurrency and
        // announced unless fields are being initialized.
        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String stringName = (String) parent.getSelectedItem();
                if (meetReportDetails != null &&
                        !meetReportDetails.getCurrency().getName().equals(stringName)) {
                    for (Currency currency : MeetRepDetailsFragment
                            .this.currencies) {
                        if (currency.getName().equals(stringName)) {
                            newCurrency = currency;
                            if (!isInitializingFieldsValues) {
                                ChangeDataDetailsEvent.postByEventBus();
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        setInitializingFieldsValues(false);
    }

    /**
     * Writes the total of all attendees' tithes into the tithes field. For example, tithes of 10.0
     * and 5.5 give "15.5", and an empty list gives "0.0".
     */
    @Override
    public void updateTithesSum() {
        double sum = 0;
        for (AttendPerson attendPerson :
                meetReportDetails.getAttends()) {
            sum += attendPerson.getTithe();
        }
        moneyTithesEdit.setText(String.valueOf(sum));
    }

    /**
     * Same summing as updateTithesSum, over each attendee's donation, written into the simple
     * donations field.
     */
    @Override
    public void updateSimpleDonationsSum() {
        double sum = 0;
        for (AttendPerson attendPerson :
                meetReportDetails.getAttends()) {
            sum += attendPerson.getDonation();
        }
        moneyDonationsEdit.setText(String.valueOf(sum));
    }

    /**
     * Fills every widget from the loaded report. Each optional field is either shown and filled,
     * or hidden and cleared so its stale text is not read back. The initializing flag is raised
     * around the fills so the text changes do not count as edits.
     */
    @Override
    public void showReportDetails(MeetReportDetResponse meetReportDetResponse) {
        this.meetReportDetails = meetReportDetResponse;
        fieldHomeGroup.fieldEdit.setText(meetReportDetails.getHomeGroup().getTitle());
        fieldOwner.fieldEdit.setText(meetReportDetails.getOwner().getFullname());

        setInitializingFieldsValues(true);

        dateEdit.setText(meetReportDetails.getDate());
        peopleNewEdit.setText(String.valueOf(meetReportDetails.getNewCount()));

        if (!meetReportDetails.hasGuestCount()) {
            peopleGuestLayout.setVisibility(View.GONE);
            peopleGuestEdit.setText(null);
        } else {
            peopleGuestLayout.setVisibility(View.VISIBLE);
            peopleGuestEdit.setText(String.valueOf(meetReportDetails.getGuestsCount()));
        }

        if (!meetReportDetails.hasRepentances()) {
            peopleRepentancesLayout.setVisibility(View.GONE);
            peopleRepentancesEdit.setText(null);
        } else {
            peopleRepentancesLayout.setVisibility(View.VISIBLE);
            peopleRepentancesEdit.setText(String.valueOf(meetReportDetails.getRepentanceCount()));
        }

        if (!meetReportDetails.hasChildrenCount()) {
            peopleChildrenLayout.setVisibility(View.GONE);
            peopleChildrenEdit.setText(null);
        } else {
            peopleChildrenLayout.setVisibility(View.VISIBLE);
            peopleChildrenEdit.setText(String.valueOf(meetReportDetails.getChildrenCount()));
        }

        if (!meetReportDetails.hasTargetDonations()) {
            moneyTargetDonationsLayout.setVisibility(View.GONE);
            moneyTargetDonationsEdit.setText(null);
        } else {
            moneyTargetDonationsLayout.setVisibility(View.VISIBLE);
            // Money hints are built from the field name and the report's currency.
            String moneyTargetTitle = toReportMoneyFieldTitle(getString(R.string.meet_rep_det_money_target_donations),
                    meetReportDetails.getCurrency());
            moneyTargetDonationsLayout.setHint(moneyTargetTitle);
            moneyTargetDonationsEdit.setText(String.valueOf(meetReportDetails.getTargetDonation()));
        }

        if (!meetReportDetails.hasSimpleDonations()) {
            moneyDonationsLayout.setVisibility(View.GONE);
            moneyDonationsEdit.setText(null);
        } else {
            moneyDonationsLayout.setVisibility(View.VISIBLE);
            String moneyDonatTitle = toReportMoneyFieldTitle(getString(R.string.meet_rep_det_money_donation),
                    meetReportDetails.getCurrency());
            moneyDonationsLayout.setHint(moneyDonatTitle);
            moneyDonationsEdit.setText(String.valueOf(meetReportDetails.getSimpleDonation()));
            // When donations are computed from attendees, the field is locked and loses
            // commonTextWatcher. Totals that updateSimpleDonationsSum writes there are then no
            // longer seen by that watcher.
            if (meetReportDetails.calculateSimpleDonationsByAttends()) {
                disableInputView(moneyDonationsEdit);
                moneyDonationsEdit.removeTextChangedListener(commonTextWatcher);
            }
        }

        if (!meetReportDetails.hasTithes()) {
            moneyTithesLayout.setVisibility(View.GONE);
            moneyTithesEdit.setText(null);
        } else {
            moneyTithesLayout.setVisibility(View.VISIBLE);
            String moneyTithesTitle = toReportMoneyFieldTitle(getString(R.string.meet_rep_det_money_tithe),
                    meetReportDetails.getCurrency());
            moneyTithesLayout.setHint(moneyTithesTitle);
            moneyTithesEdit.setText(String.valueOf(meetReportDetails.getTithe()));
            // Same locking as for simple donations, for tithes computed from attendees.
            if (meetReportDetails.calculateTithesByAttends()) {
                disableInputView(moneyTithesEdit);
                moneyTithesEdit.removeTextChangedListener(commonTextWatcher);
            }
        }

        // Runs while the flag is still raised, so the adapter fill also counts as initialization.
        showAttendPeople(meetReportDetResponse.getAttends());
        setInitializingFieldsValues(false);

        if (meetReportDetails.hasPhoto()) showCurrentPhotoInfo();
        setSubtitle(meetReportDetResponse.getMeetType().getName());
    }

    /**
     * Sets the inherited flag that the selection listener checks before posting change events.
     */
    private void setInitializingFieldsValues(boolean initializingFieldsValues) {
        isInitializingFieldsValues = initializingFieldsValues;
    }

    /**
     * Loads the preview in this order: a newly picked file, then the stored image, then the
     * placeholder. The button label changes only in the last two branches, so after a new pick it
     * keeps its earlier label. Load failures also fall back to the placeholder.
     */
    @Override
    public void showCurrentPhotoInfo() {
        ImageTarget imageTarget = new ImageTarget(photoView);
        if (meetReportDetails.getNewPhotoFile() != null) {
            GlideApp.with(this)
                    .asDrawable()
                    .load(meetReportDetails.getNewPhotoFile())
                    .error(R.mipmap.people_background)
                    .into(imageTarget);
        } else if (!isNullOrEmpty(meetReportDetails.getImage())) {
            setPhotoButton.setText(getString(R.string.meet_rep_det_change_photo));
            GlideApp.with(this)
                    .asDrawable()
                    .load(meetReportDetails.getImage())
                    .error(R.mipmap.people_background)
                    .into(imageTarget);
        } else {
            setPhotoButton.setText(getString(R.string.meet_rep_det_new_photo));
            GlideApp.with(this)
                    .asDrawable()
                    .load(R.mipmap.people_background)
                    .into(imageTarget);
        }
    }

    @Override
    public void showPhotoView() {
        photoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePhotoView() {
        photoView.setVisibility(View.GONE);
    }

    /**
     * Stores the list in the report and configures which per-person money columns the adapter
     * shows. The adapter receives its own list built with copyAttends, which updateCurrentReport
     * later reads back.
     */
    @Override
    public void showAttendPeople(List<AttendPerson> attendPeopleList) {
        meetReportDetails.setAttendPeople(attendPeopleList);
        attendPeopleAdapter.setWithTithes(meetReportDetails.calculateTithesByAttends());
        attendPeopleAdapter.setWithSimpleDonations(meetReportDetails.calculateSimpleDonationsByAttends());
        attendPeopleAdapter.setAttendPeople(copyAttends(attendPeopleList));
    }

    @Override
    public void hidePhotoPick() {
        setPhotoButton.setVisibility(View.GONE);
    }

    @Override
    public void showPhotoPick() {
        setPhotoButton.setVisibility(View.VISIBLE);
    }

    /**
     * If camera and both storage permissions are held, camera and gallery are offered. With
     * storage alone, only the gallery is offered. Otherwise all three are requested, and
     * onRequestPermissionsResult continues the flow.
     */
    @Override
    public void onPickPhoto() {
        photoPicking = true;
        String[] permissionsCamStorage = new String[]{CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        if (PermissionUtils.checkPermission(getContext(), permissionsCamStorage[0])
                && PermissionUtils.checkPermission(getContext(), permissionsCamStorage[1])
                && PermissionUtils.checkPermission(getContext(), permissionsCamStorage[2])) {
            pickPhoto(true);
        } else if (PermissionUtils.checkPermission(getContext(), permissionsCamStorage[1])
                && PermissionUtils.checkPermission(getContext(), permissionsCamStorage[2])) {
            pickPhoto(false);
        } else {
            PermissionUtils.requestPermissions(this, permissionsCamStorage, RC_PERMISSIONS_GET_CAMERA);
        }
    }

    private void pickPhoto(boolean withCamera) {
        if (withCamera) {
            QiPick.in(this)
                    .fromMultipleSources(R.string.choose_source, PickSource.CAMERA, PickSource.GALLERY);
        } else {
            QiPick.in(this)
                    .fromMultipleSources(R.string.choose_source, PickSource.GALLERY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handled only while a pick is in progress and the activity reported success.
        // Every other result goes straight to super.
        if (resultCode == RESULT_OK && photoPicking) {
            QiPick.handleActivityResult(this, requestCode, resultCode,
                    data, new PickCallback() {
                        @Override
                        public void onImagePicked(@NonNull PickSource source, int type, @NonNull Uri imageUri) {
                            photoPicking = false;
                            File photoFile;
                            try {
                                // A camera shot is looked up in the app's external pictures
                                // directory by the URI's last path segment. A gallery pick is
                                // resolved to a file path from its URI. With no activity, no file
                                // is resolved and nothing is set.
                                if (source == PickSource.CAMERA && getActivity() != null)
                                    photoFile = new File(getActivity().getExternalFilesDir(DIRECTORY_PICTURES),
                                            imageUri.getLastPathSegment());
                                else {
                                    if (getActivity() != null)
                                        photoFile = new File(getRealPathFromURI(imageUri, getActivity()));
                                    else
                                        photoFile = null;
                                }

                                // The report changes only when the resolved file exists on disk.
                                // The sticky event then reaches this fragment once it resumes.
                                if (photoFile != null && photoFile.exists()) {
                                    Log.d(TAG, "onImagePicked: file exists");
                                    meetReportDetails.setNewPhotoFile(photoFile);
                                    presenter.onPhotoPicked();
                                    ChangePhotoEvent.postByEventBus();
                                }
                            } catch (Throwable e) {
                                MeetRepDetailsFragment.this.onError(R.string.photo_pick_error_msg);
                            }
                        }

                        @Override
                        public void onMultipleImagesPicked(int type, @NonNull List<Uri> imageUri) {
                            photoPicking = false;
                        }

                        @Override
                        public void onError(@NonNull PickSource source, int type, @NonNull String error) {
                            photoPicking = false;
                            MeetRepDetailsFragment.this.onError(R.string.common_error_msg);
                        }

                        @Override
                        public void onCancel(@NonNull PickSource source, int type) {
                            photoPicking = false;
                        }
                    });
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The results are checked by position against the requested order, camera then the two storage
     * permissions. For example, camera denied with both storage permissions granted gives a
     * gallery-only pick. Any other outcome, including an empty result, shows the no-permission
     * message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == RC_PERMISSIONS_GET_CAMERA) {
            boolean hasNoPermission;
            String[] permissionsCamStorage = new String[]{CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
            if (grantResults.length > 0) {
                if (permissionsCamStorage[0].equals(permissions[0]) &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        permissionsCamStorage[1].equals(permissions[1]) &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                        permissionsCamStorage[2].equals(permissions[2]) &&
                        grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    hasNoPermission = false;
                    pickPhoto(true);
                } else if (permissionsCamStorage[1].equals(permissions[1]) &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                        permissionsCamStorage[2].equals(permissions[2]) &&
                        grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    hasNoPermission = false;
                    pickPhoto(false);
                } else {
                    hasNoPermission = true;
                }
            } else hasNoPermission = true;
            if (hasNoPermission) showMessage(R.string.no_image_permissions_granted);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Locks every editable field, the attendee rows and the currency spinner. Home group and owner
     * were already locked in initFields.
     */
    @Override
    public void disableAllInputViews() {
        disableInputView(moneyTargetDonationsEdit);
        disableInputView(moneyDonationsEdit);
        disableInputView(moneyTithesEdit);
        disableInputView(peopleNewEdit);
        disableInputView(peopleRepentancesEdit);
        disableInputView(peopleChildrenEdit);
        disableInputView(peopleGuestEdit);
        disableInputView(dateEdit);
        attendPeopleAdapter.setEnabledEdit(false);
        currencySpinner.setEnabled(false);
    }

    /**
     * Unlocks the fields that disableAllInputViews locked. Donations and tithes stay locked while
     * the report computes them from attendees, and also when no report is loaded yet.
     */
    @Override
    public void unableAllInputViews() {
        if (meetReportDetails != null
                && !meetReportDetails.calculateSimpleDonationsByAttends())
            enableInputView(moneyDonationsEdit);
        if (meetReportDetails != null
                && !meetReportDetails.calculateTithesByAttends())
            enableInputView(moneyTithesEdit);
        enableInputView(moneyTargetDonationsEdit);
        enableInputView(peopleNewEdit);
        enableInputView(peopleRepentancesEdit);
        enableInputView(peopleChildrenEdit);
        enableInputView(peopleGuestEdit);
        enableInputView(dateEdit);
        attendPeopleAdapter.setEnabledEdit(true);
        currencySpinner.setEnabled(true);
    }

    /**
     * Glide target that places the loaded drawable into the photo view. A null resource clears the
     * image.
     */
    private class ImageTarget extends ImageViewTarget<Drawable> {

        public ImageTarget(ImageView view) {
            super(view);
        }

        @Override
        protected void setResource(@Nullable Drawable resource) {
            view.setImageDrawable(resource);
        }
    }
}
