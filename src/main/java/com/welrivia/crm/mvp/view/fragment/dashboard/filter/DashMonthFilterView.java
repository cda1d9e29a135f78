/*
 * Builds a focusable popup for picking the dashboard month: current month, last month, or a month
 * chosen in a date picker with no day spinner. On creation it checks the radio button that matches
 * the passed-in params. After that, checking current or last month reports at once through
 * OnDashMonthFilterListener. The set-month button opens the picker on every click and reports the
 * year and a 1-based month only when OK is pressed. The params object is only read, never updated,
 * and the popup's OK button just closes it. The listener may be set after construction, because
 * every callback reads it when the event happens.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard.filter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.utils.DateUtils;

import java.util.Calendar;

public class DashMonthFilterView {
    private Context context;
    private PopupWindow popupWindow;

    @BindView(R.id.sort_time_group_choices)
    RadioGroup timeToggleGroup;
    @BindView(R.id.sort_btn_ok)
    Button buttonOk;

    /**
     * Read for the initial radio choice and for the picker's starting year and month; the popup
     * never writes to it, so the caller learns of a new choice only through the listener.
     */
    private final DashFilterParams currentParams;

    /**
     * May stay null; every callback checks it, and choices made while it is null are not reported.
     */
    private OnDashMonthFilterListener onCheckFilterListener;

    public DashMonthFilterView(Context context, DashFilterParams currentParams) {
        this.context = context;
        this.currentParams = currentParams;
        setUpLayout();
    }

    public void setOnCheckFilterListener(OnDashMonthFilterListener onCheckFilterListener) {
        this.onCheckFilterListener = onCheckFilterListener;
    }

    protected void setUpLayout() {
        // Inflated with a null parent, so the width and height given to the PopupWindow below
        // decide the size.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_dash_month_filter, null);
        // Fills timeToggleGroup and buttonOk, which are used right below, so binding must come
        // before any of them.
        ButterKnife.bind(this, contentView);
        // Full width and content height; the final true makes the popup focusable.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // setElevation exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            popupWindow.setElevation(context.getResources().getInteger(R.integer.popup_view_elevation));
        }

        // Makes sure the initial check below cannot reach the listener; the real listener is
        // attached only afterwards.
        timeToggleGroup.setOnCheckedChangeListener(null);
        ((RadioButton) timeToggleGroup.findViewById(getSortTimeCheckViewId())).setChecked(true);
        // Only current and last month react to a check change; set month has no case here, so
        // checking it alone reports nothing.
        timeToggleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (onCheckFilterListener != null) {
                    switch (checkedId) {
                        case R.id.sort_choice_current_month:
                            onCheckFilterListener.onCurrentMonthSelected();
                            break;
                        case R.id.sort_choice_last_month:
                            onCheckFilterListener.onLastMonthSelected();
                            break;
                    }
                }
            }
        });
        // Uses a click listener rather than the check callback, so tapping set month opens the
        // picker even when it is already checked, for example to choose another month.
        timeToggleGroup.findViewById(R.id.sort_choice_set_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialogForMonth();
            }
        });
        // OK only closes the popup, because radio choices were already reported when they were
        // made.
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    protected void showDateDialogForMonth() {
        // The picker starts at the stored year and month, or at the current ones when no pair is
        // set; the day is always today's, and its spinner is hidden below.
        final Calendar calendar = Calendar.getInstance();
        final int yearSelected = currentParams.getYearAndMonth() != null ? currentParams.getYearAndMonth().first : calendar.get(Calendar.YEAR);
        // The stored month is 1-based, DatePickerDialog's is 0-based.
        final int monthSelected = currentParams.getYearAndMonth() != null ? currentParams.getYearAndMonth().second - 1 : calendar.get(Calendar.MONTH);
        final DatePickerDialog datePickerDialog = new DatePickerDialog(context, android.R.style.Theme_Holo_Light_Dialog,
                null, yearSelected, monthSelected,
                calendar.get(Calendar.DAY_OF_MONTH));

        // Caps the picker at day 1 of the current month, so no later month can be chosen; with the
        // day hidden, the current month itself stays selectable.
        final Calendar maxDate = Calendar.getInstance();
        maxDate.set(Calendar.DAY_OF_MONTH, 1);
        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

        // hide the day spinner so only year and month can be picked
        datePickerDialog.getDatePicker()
                .findViewById(context.getResources().getIdentifier("day", "id", "android"))
                .setVisibility(View.GONE);

        // Only the positive button gets a listener; the date-set listener given to the constructor
        // is null, so the picked date is read here from the DatePicker.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                context.getString(R.string.dialog_ok_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (i == DialogInterface.BUTTON_POSITIVE) {
                            final DatePicker datePicker = datePickerDialog.getDatePicker();

                            if (onCheckFilterListener != null) {
                                // Converts back to 1-based, e.g. picker month 0 is reported as 1.
                                int month = datePicker.getMonth() + 1;
                                onCheckFilterListener.onSetMonthSelected(datePicker.getYear(), month);
                            }
                            dialogInterface.dismiss();
                        }
                    }
                });
        datePickerDialog.show();
    }

    /**
     * Maps the stored params to a radio id via DateUtils; any result other than the three filters
     * falls back to last month.
     */
    private int getSortTimeCheckViewId(){
        DashTimeFilter dashTimeFilter = DateUtils.getDashTimeFilter(currentParams.getYearAndMonth());
        if(dashTimeFilter.equals(DashTimeFilter.CUR_MONTH)) return R.id.sort_choice_current_month;
        if(dashTimeFilter.equals(DashTimeFilter.LAST_MONTH)) return R.id.sort_choice_last_month;
        if(dashTimeFilter.equals(DashTimeFilter.SET_MONTH)) return R.id.sort_choice_set_month;
        return R.id.sort_choice_last_month;
    }

    /**
     * Callers show this window; it is created during construction by setUpLayout.
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
