/*
 * Builds a focusable popup where the user picks a report period: all time, current week, last
 * week, or a custom from/to range. createWindow inflates and binds the layout, checks the radio
 * button that matches the shared ReportTimeParams, then wires listeners that pass each choice to
 * an OnReportTimeFilterListener as soon as it is made. The from and to buttons switch to the range
 * choice and open a date picker. Its confirm button writes the picked day into the params,
 * refreshes the button titles and reports only the end that changed. The OK button only closes the
 * popup.
 */
package com.welrivia.crm.mvp.view.fragment.report_filter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.base.dialog.BasePopupView;
import com.welrivia.crm.utils.DateUtils;

import java.util.Calendar;

public class ReportTimeFilterView extends BasePopupView {

    @BindView(R.id.sort_time_group_choices)
    RadioGroup timeToggleGroup;

    @BindView(R.id.sort_btn_ok)
    Button buttonOk;

    @BindView(R.id.set_time_from_btn)
    Button buttonFrom;

    @BindView(R.id.set_time_to_btn)
    Button buttonTo;

    private Context context;
    /**
     * Read to choose the initial radio button and the picker's start dates, and written on each
     * confirmed pick, so the from/to titles follow it.
     */
    private final ReportTimeParams currentParams;
    /**
     * Optional; while it is null, radio changes go unreported and confirmed picker dates are not
     * stored.
     */
    private OnReportTimeFilterListener onCheckFilterListener;

    public void setOnCheckFilterListener(OnReportTimeFilterListener onCheckFilterListener) {
        this.onCheckFilterListener = onCheckFilterListener;
    }

    public ReportTimeFilterView(final Context context, final ReportTimeParams currentParams) {
        this.context = context;
        this.currentParams = currentParams;
    }

    @Override
    protected void createWindow() {
        View contentView =
                LayoutInflater.from(context).inflate(R.layout.popup_reports_time_filter, null);
        // Binding must come before any view field is used below; the binding throws if any of the
        // four ids is missing from the layout.
        ButterKnife.bind(this, contentView);

        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);

        // PopupWindow elevation exists only from API 21, so older devices get a flat popup; the
        // depth comes from a resource integer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int elevation = context.getResources().getInteger(R.integer.popup_view_elevation);
            popupWindow.setElevation(elevation);
        }

        // The listener is cleared before the saved choice is checked, so restoring that choice is
        // not reported back as a new selection.
        timeToggleGroup.setOnCheckedChangeListener(null);
        // This throws if the id is not inside the group, because findViewById then returns null.
        RadioButton checkRadioButton = timeToggleGroup.findViewById(getSortTimeCheckViewId());
        checkRadioButton.setChecked(true);
        final RadioButton rangeTimeToggle
                = timeToggleGroup.findViewById(R.id.reports_choice_set_time);

        // RadioGroup fires only when the checked id changes, so tapping the already checked choice
        // sends nothing. The range case passes both stored calendars, and either may be null.
        timeToggleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, final int checkedId) {
                if (onCheckFilterListener != null) {
                    switch (checkedId) {
                        case R.id.reports_choice_all_time:
                            onCheckFilterListener.onAllTimeSelected();
                            break;
                        case R.id.reports_choice_current_week:
                            onCheckFilterListener.onCurrentWeekSelected();
                            break;
                        case R.id.reports_choice_last_week:
                            onCheckFilterListener.onLastWeekSelected();
                            break;
                        case R.id.reports_choice_set_time:
                            onCheckFilterListener
                                    .onSetRangeSelected(currentParams.getFromTimeCalendar(),
                                            currentParams.getToTimeCalendar());
                            break;
                    }
                }
            }
        });

        // Checking the range toggle first fires the group listener, but only if range was not
        // already checked. The handler therefore switches to a range before the picker opens, and
        // the picked date is reported separately.
        buttonFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rangeTimeToggle.setChecked(true);
                showRangeDateDialog(true);
            }
        });

        buttonTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rangeTimeToggle.setChecked(true);
                showRangeDateDialog(false);
            }
        });

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only closes the popup, since every choice was already reported when it was made.
                popupWindow.dismiss();
            }
        });

        updateRangeTitles();
    }

    /**
     * Opens a date picker for one end of the range. It starts on that end's stored date or, when
     * none is stored, on today.
     */
    protected void showRangeDateDialog(final boolean isFromTime) {
        Calendar.getInstance();

        int initDateYear = 0;
        int initDateMonth = 0;
        int initDateDay = 0;

        // Calendar months are zero-based, which is what DatePickerDialog expects, so the values
        // pass straight through; a stored March date gives month 2.
        if (isFromTime) {
            initDateYear = currentParams.getFromTimeCalendar() != null ? currentParams.getFromTimeCalendar().get(Calendar.YEAR)
                    : Calendar.getInstance().get(Calendar.YEAR);
            initDateMonth = currentParams.getFromTimeCalendar() != null ? currentParams.getFromTimeCalendar().get(Calendar.MONTH)
                    : Calendar.getInstance().get(Calendar.MONTH);
            initDateDay = currentParams.getFromTimeCalendar() != null ? currentParams.getFromTimeCalendar().get(Calendar.DAY_OF_MONTH)
                    : Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        } else {
            initDateYear = currentParams.getToTimeCalendar() != null ? currentParams.getToTimeCalendar().get(Calendar.YEAR)
                    : Calendar.getInstance().get(Calendar.YEAR);
            initDateMonth = currentParams.getToTimeCalendar() != null ? currentParams.getToTimeCalendar().get(Calendar.MONTH)
                    : Calendar.getInstance().get(Calendar.MONTH);
            initDateDay = currentParams.getToTimeCalendar() != null ? currentParams.getToTimeCalendar().get(Calendar.DAY_OF_MONTH)
                    : Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        }

        // No date-set callback is given; the result is read by the positive button instead, so
        // cancelling the dialog changes nothing.
        final DatePickerDialog datePickerDialog = new DatePickerDialog(context, null,
                initDateYear, initDateMonth, initDateDay);

        // The picked day is set on top of the current moment, so the stored calendar keeps the
        // current time of day. With no listener, nothing is stored and the titles stay as they
        // were.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.dialog_ok_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DatePicker datePicker = datePickerDialog.getDatePicker();
                Calendar selectedDate = Calendar.getInstance();
                if (onCheckFilterListener != null) {
                    selectedDate.set(Calendar.YEAR, datePicker.getYear());
                    selectedDate.set(Calendar.MONTH, datePicker.getMonth());
                    selectedDate.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
                    // Only the edited end is passed and the other is null, which
                    // ReportsFilterHandler.onSetRangeSelected treats as keeping its stored value.
                    if (isFromTime) {
                        currentParams.setFromTimeCalendar(selectedDate);
                        updateRangeTitles();
                        onCheckFilterListener.onSetRangeSelected(selectedDate, null);
                    } else {
                        currentParams.setToTimeCalendar(selectedDate);
                        updateRangeTitles();
                        onCheckFilterListener.onSetRangeSelected(null, selectedDate);
                    }
                }
            }
        });

        datePickerDialog.show();
    }

    /**
     * Shows each range end in the short report date pattern, or the from/to hint when that end is
     * null; it runs on open and after each confirmed pick.
     */
    private void updateRangeTitles() {
        if (currentParams.getFromTimeCalendar() != null) {
            String fromTimeStr = DateUtils.convertDateToString(currentParams.getFromTimeCalendar().getTime(), context.getString(
                    R.string.report_short_date_pattern));
            buttonFrom.setText(fromTimeStr);
        } else {
            buttonFrom.setText(context.getString(R.string.report_time_from_hint));
        }

        if (currentParams.getToTimeCalendar() != null) {
            String toTimeStr = DateUtils.convertDateToString(currentParams.getToTimeCalendar().getTime(), context.getString(
                    R.string.report_short_date_pattern));
            buttonTo.setText(toTimeStr);
        } else {
            buttonTo.setText(context.getString(R.string.report_time_to_hint));
        }
    }

    /**
     * Maps the stored ReportTime to its radio button id, and any value other than the three tested
     * falls to all time. A null reportTime throws on equals, so the params must hold a choice
     * before the popup opens.
     */
    private int getSortTimeCheckViewId() {
        ReportTime reportTime = currentParams.getReportTime();
        if (reportTime.equals(ReportTime.CUR_WEEK)) {
            return R.id.reports_choice_current_week;
        } else if (reportTime.equals(ReportTime.LAST_WEEK)) {
            return R.id.reports_choice_last_week;
        } else if (reportTime.equals(ReportTime.SET_RANGE)) {
            return R.id.reports_choice_set_time;
        } else { //ReportTime.ALL_TIME
            return R.id.reports_choice_all_time;
        }
    }

    @Override
    public PopupWindow build() {
        return super.build();
    }

    /**
     * onSetRangeSelected gets both stored ends when the range option becomes checked, and one end
     * plus null after a confirmed pick.
     */
    public interface OnReportTimeFilterListener {
        void onAllTimeSelected();

        void onCurrentWeekSelected();

        void onLastWeekSelected();

        void onSetRangeSelected(Calendar fromTimeCalendar, Calendar toTimeCalendar);
    }
}
