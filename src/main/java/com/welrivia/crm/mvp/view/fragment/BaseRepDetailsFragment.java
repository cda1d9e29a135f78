/*
 * Base for a report details screen that combines the edit and send states with a floating progress
 * button, an expired-report popup, a report date picker and an exit warning dialog. setUpLayout
 * must run first: it fetches the button and calls initStartState, which hides the button until
 * onCanEdit shows it. The IReportDetMvpView state callbacks set sendMode and editMode, restyle the
 * button, and lock or unlock inputs through the subclass's disableAllInputViews and
 * unableAllInputViews. User text edits are posted as ChangeDataDetailsEvent, and dates chosen in
 * the picker go to setSelectedDate.
 */
package com.welrivia.crm.mvp.view.fragment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.github.abdularis.buttonprogress.DownloadButtonProgress;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.base.EditMode;
import com.welrivia.crm.mvp.view.base.IReportDetMvpView;
import com.welrivia.crm.mvp.view.base.fragment.BaseLoadingFragment;
import com.welrivia.crm.mvp.view.base.fragment.SendMode;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.ChangeDataDetailsEvent;
import com.welrivia.crm.utils.DateUtils;
import com.welrivia.crm.utils.StringUtils;
import com.welrivia.crm.utils.ViewUtils;

import java.util.Calendar;

public abstract class BaseRepDetailsFragment extends BaseLoadingFragment implements IReportDetMvpView {

    public static final String TAG = "BaseRepDetailsFragment";
    protected SendMode sendMode;
    protected EditMode editMode;
    /**
     * Holds the last date confirmed with OK in the picker, in the UI field format; it is null
     * until a date is picked.
     */
    protected String changedDateString;

    /**
     * While true, commonTextWatcher posts nothing, so code that fills fields from the report
     * should set it around the filling.
     */
    protected boolean isInitializingFieldsValues = false;
    private DownloadButtonProgress fabButton;

    @Override
    public void setUpLayout() {
        fabButton = getFabButton();
        fabButton.setIndeterminate();
        fabButton.setCancelable(false);
        // This call must follow the assignment above, because initStartState dereferences
        // fabButton.
        initStartState();
    }

    protected TextWatcher commonTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!isInitializingFieldsValues) {
                ChangeDataDetailsEvent.postByEventBus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void initStartState() {
        sendMode = SendMode.NORMAL;
        editMode = EditMode.NORMAL;
        // The button starts hidden; onCanEdit or the not-edit and edit states make it visible
        // again.
        fabButton.setVisibility(View.GONE);
    }

    /**
     * Confirms leaving the screen: OK finishes the hosting activity, while Cancel only closes the
     * dialog.
     */
    protected void showMissDataOnExitDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.dialog_attention_title)
                .setMessage(R.string.question_miss_data_on_exit)
                .setPositiveButton(R.string.dialog_ok_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(which == DialogInterface.BUTTON_POSITIVE) {
                            getActivity().finish();
                        }
                    }
                })
                .setNegativeButton(R.string.dialog_cancel_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(which == DialogInterface.BUTTON_NEGATIVE){
                            dialog.dismiss();
                        }
                    }
                })
                .create().show();
    }

    /**
     * Delegates to StringUtils.parseToInt and passes on whatever it returns for blank or
     * non-numeric text.
     */
    protected Integer parseString(String string) {
        return StringUtils.parseToInt(string);
    }

    /**
     * Does nothing when there is no current report date or when DateUtils yields no allowed range
     * for it.
     */
    protected void showDateDialog() {
        if (getCurrentReportDate() == null) {
            return;
        }

        Pair<Long, Long> dateRange = DateUtils.toReportDateRange(getContext(), getCurrentReportDate());
        Calendar reportCal = DateUtils.getCalendarFromDateString(getContext(), getCurrentReportDate(), null);
        if (dateRange == null) {
            return;
        }

        // No date-set listener is passed, so picking a day applies nothing by itself; only the OK
        // button below stores it.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                null,
                reportCal.get(Calendar.YEAR),
                reportCal.get(Calendar.MONTH),
                reportCal.get(Calendar.DAY_OF_MONTH));

        // The range is in epoch milliseconds: first is the earliest selectable day and second is
        // the latest.
        datePickerDialog.getDatePicker().setMinDate(dateRange.first);
        datePickerDialog.getDatePicker().setMaxDate(dateRange.second);
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.dialog_ok_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    DatePicker datePicker = datePickerDialog.getDatePicker();
                    // Starts from the current moment and replaces only year, month and day, so the
                    // time of day is now's. DatePicker and Calendar both number months from zero,
                    // so the month is copied unchanged.
                    Calendar calendarPicked = Calendar.getInstance();
                    calendarPicked.set(Calendar.YEAR, datePicker.getYear());
                    calendarPicked.set(Calendar.MONTH, datePicker.getMonth());
                    calendarPicked.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
                    changedDateString = DateUtils.toUiFieldDateString(getContext(), calendarPicked.getTime());
                    setSelectedDate(changedDateString);
                }
            }
        });
        datePickerDialog.show();
    }

    /**
     * Returns a date string in the form DateUtils parses; null disables the picker.
     */
    protected abstract String getCurrentReportDate();

    protected abstract void setSelectedDate(String date);

    /**
     * Sets the field's icon, then appends its container to the wrapper at full width and content
     * height.
     */
    protected void addStaticFieldToLayout(ViewGroup wrapperView, ReportDetailsFieldView fieldView, @DrawableRes int resDrawable) {
        fieldView.fieldIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), resDrawable));
        wrapperView.addView(fieldView.containerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @NonNull
    protected abstract DownloadButtonProgress getFabButton();

    /**
     * May return null; onCanEdit checks for that before hiding the view.
     */
    protected abstract View getInflatedExpiredView();

    protected void disableInputView(EditText editText) {
        ViewUtils.disableInputView(editText);
    }

    protected void enableInputView(EditText editText) {
        ViewUtils.enableInputView(editText);
    }

    protected void setEditIcon() {
        fabButton.setIdleIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_black_24dp));
    }

    protected void setErrorIcon() {
        fabButton.setIdleIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_autorenew_black_24dp));
    }

    protected String getTextFromEdit(EditText editText) {
        return editText.getText().toString().trim();
    }

    protected void setApplyIcon() {
        fabButton.setIdleIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_done_black_24dp));
    }

    /**
     * Hides the button and shows the expired popup with the given cause in its text view.
     */
    @Override
    public void onCannotEdit(String cause) {
        fabButton.setVisibility(View.GONE);
        getInflatedExpiredView().setVisibility(View.VISIBLE);
        TextView textView = getInflatedExpiredView().findViewById(R.id.popup_rep_expired_tv);
        textView.setText(cause);
    }

    @Override
    public void onCanEdit() {
        if (getInflatedExpiredView() != null) {
            getInflatedExpiredView().setVisibility(View.GONE);
        }

        fabButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReportLoadedState() {
        sendMode = SendMode.NORMAL;
        editMode = EditMode.NORMAL;
        // Stops the initial spinner; visibility is left to onCanEdit and onCannotEdit.
        fabButton.setIdle();
    }

    @Override
    public void onNotEditState() {
        editMode = EditMode.NORMAL;
        fabButton.setIdle();
        setEditIcon();
        fabButton.setVisibility(View.VISIBLE);
        disableAllInputViews();
    }

    @Override
    public void onEditState() {
        editMode = EditMode.EDIT;
        fabButton.setIdle();
        fabButton.setIdleBgColor(ContextCompat.getColor(getContext(), R.color.edit_fab_non_changed_bg));
        setApplyIcon();
        fabButton.setVisibility(View.VISIBLE);
        unableAllInputViews();
    }

    @Override
    public void onReportChangedState() {
        editMode = EditMode.EDIT_CHANGED;
        fabButton.setIdleBgColor(ContextCompat.getColor(getContext(), R.color.edit_fab_changed_state));
    }

    @Override
    public void onReportChangingRestoreState() {
        editMode = EditMode.EDIT;
        fabButton.setIdleBgColor(ContextCompat.getColor(getContext(), R.color.edit_fab_non_changed_bg));
    }

    /**
     * The spinner runs until the send completes or fails.
     */
    @Override
    public void onReportSendState() {
        sendMode = SendMode.SEND;
        fabButton.setIndeterminate();
    }

    @Override
    public void onReportSendErrorState() {
        sendMode = SendMode.NORMAL;
        editMode = EditMode.EDIT_CHANGED;
        // Shows the save error and keeps EDIT_CHANGED so the edits stay pending. It also swaps in
        // the retry icon on the error background.
        onError(getString(R.string.save_changed_data_error));
        fabButton.setIdle();
        fabButton.setIdleBgColor(ContextCompat.getColor(getContext(), R.color.edit_fab_error_bg));
        setErrorIcon();
    }

    @Override
    public void onReportSendCompleteState() {
        sendMode = SendMode.NORMAL;
        editMode = EditMode.NORMAL;
        fabButton.setIdle();
        fabButton.setIdleBgColor(ContextCompat.getColor(getContext(), R.color.edit_fab_idle_bg));
        // On success both modes return to NORMAL, and the button shows the idle colour with the
        // edit icon, ready for another edit.
        setEditIcon();
    }
}
