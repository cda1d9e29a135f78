/*
 * Builds a popup with two radio groups, one for lesson type and one for time range, and turns each
 * new selection into a call on an OnLessonFilterListener. The constructor inflates the layout,
 * binds its views, and checks the buttons that match the current LessonsParams before attaching
 * the change listeners. The "set month" button instead opens a month-and-year picker, which
 * reports through onSetMonthSelected only when its positive button is pressed. The OK button just
 * closes the popup. Callers read the window from getPopupWindow and must show it themselves.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.filter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.utils.DateUtils;

import java.util.Calendar;

public class LessonFilterView {

    private Context context;
    /**
     * Read when the popup is built and again each time the month dialog opens, so later changes to
     * this object reach the dialog but not the preselected radio buttons.
     */
    private final LessonsParams currentParams;

    /**
     * May be null; every callback checks it first, so selections made before a listener is set are
     * dropped.
     */
    private OnLessonFilterListener onCheckFilterListener;

    private PopupWindow popupWindow;

    @BindView(R.id.sort_type_group_choices)
    RadioGroup typeToggleGroup;

    @BindView(R.id.sort_time_group_choices)
    RadioGroup timeToggleGroup;

    @BindView(R.id.sort_btn_ok)
    Button buttonOk;

    /**
     * Builds the whole popup at once; since the listener can only be set afterwards, the initial
     * preselection never reports anything.
     */
    public LessonFilterView(Context context, LessonsParams params) {
        this.context = context;
        this.currentParams = params;
        setUpLayout();
    }

    public void setOnCheckFilterListener(OnLessonFilterListener onCheckFilterListener) {
        this.onCheckFilterListener = onCheckFilterListener;
    }


    protected void setUpLayout() {

        View layout = LayoutInflater.from(context).inflate(R.layout.popup_lesson_filters, null);

        // Fills the three bound fields from the inflated layout; it must run before any of them is
        // used below.
        ButterKnife.bind(this, layout);

        // Full width, height wrapped to the content; the last argument makes the popup focusable.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // setElevation exists only from API 21, so older devices show the popup without elevation.
        if (Build.VERSION.SDK_INT >= 21) {
            popupWindow.setElevation(context.getResources().getInteger(R.integer.popup_view_elevation));
        }

        // The listener is detached before setChecked, so preselecting the current choice does not
        // fire a callback.
        typeToggleGroup.setOnCheckedChangeListener(null);
        RadioButton typeRadioButton = typeToggleGroup.findViewById(getSortTypeCheckViewId());
        typeRadioButton.setChecked(true);
        typeToggleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (onCheckFilterListener != null) {
                    // Each id maps to one callback; any other checked id is ignored.
                    switch (checkedId) {
                        case R.id.sort_choice_newest:
                            onCheckFilterListener.onNewestTypeSelected();
                            break;
                        case R.id.sort_choice_liked:
                            onCheckFilterListener.onFavoritesTypeSelected();
                            break;
                        case R.id.sort_choice_all:
                            onCheckFilterListener.onAllTypeSelected();
                            break;
                    }
                }
            }
        });


        timeToggleGroup.setOnCheckedChangeListener(null);
        RadioButton timeRadioButton = timeToggleGroup.findViewById(getSortTimeCheckViewId());
        timeRadioButton.setChecked(true);
        timeToggleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (onCheckFilterListener != null) {
                    // sort_choice_set_month has no case here; that choice is reported only through
                    // the month dialog.
                    switch (checkedId) {
                        case R.id.sort_choice_all_time:
                            onCheckFilterListener.onAllTimeSelected();
                            break;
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

        // A click listener, unlike a checked-change listener, also fires when this button is
        // already checked, so the user can pick another month. Cancelling the dialog leaves the
        // button checked and the stored month unchanged.
        RadioButton setMonthButton = timeToggleGroup.findViewById(R.id.sort_choice_set_month);
        setMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialogForMonth();
            }
        });


        // Every choice has already been reported when it was checked, so OK only closes the popup.
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Starts the picker at the stored year and month, or at the current ones if none is stored.
     * For example, a stored month of 12 opens the picker at index 11.
     */
    protected void showDateDialogForMonth() {
        final Calendar calendar = Calendar.getInstance();

        int year;
        int month;
        if (currentParams.getYearAndMonth() != null) {
            year = currentParams.getYearAndMonth().first;
            // stored month is 1-based, the picker expects 0-based
            month = currentParams.getYearAndMonth().second - 1;
        } else {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
        }

        // The constructor's callback is null and the positive button is replaced below. Today's
        // day only fills the hidden day field.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, android.R.style.Theme_Holo_Light_Dialog, null, year, month, calendar.get(Calendar.DAY_OF_MONTH));
        // hide the day spinner so only month and year can be picked
        int resource = context.getResources().getIdentifier("day", "id", "android");
        datePickerDialog.getDatePicker().findViewById(resource).setVisibility(View.GONE);

        // The month is reported by the positive button only, so cancelling selects nothing.
        // Example: year 2023 and picker month 0 are reported as (2023, 1).
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.dialog_ok_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DatePicker datePicker = datePickerDialog.getDatePicker();
                if (onCheckFilterListener != null) {
                    int month = datePicker.getMonth() + 1;
                    onCheckFilterListener.onSetMonthSelected(datePicker.getYear(), month);
                }
            }
        });

        datePickerDialog.show();
    }


    /**
     * Maps the range that DateUtils derives from the stored year and month to its radio button;
     * anything unrecognised falls back to all time.
     */
    private int getSortTimeCheckViewId() {
        LessonTimeFilter timeFilter = DateUtils.getLessonTimeFilter(currentParams.getYearAndMonth());
        if (timeFilter.equals(LessonTimeFilter.ALL_TIME)) {
            return R.id.sort_choice_all_time;
        } else if (timeFilter.equals(LessonTimeFilter.CUR_MONTH)) {
            return R.id.sort_choice_current_month;
        } else if (timeFilter.equals(LessonTimeFilter.LAST_MONTH)) {
            return R.id.sort_choice_last_month;
        } else if (timeFilter.equals(LessonTimeFilter.SET_MONTH)) {
            return R.id.sort_choice_set_month;
        } else {
            return R.id.sort_choice_all_time;
        }
    }

    /**
     * Neither flag set means all. A non-null viewed wins over liked, so liked=true with
     * viewed=false checks newest; liked alone checks liked.
     */
    private int getSortTypeCheckViewId() {
        if (currentParams.getLiked() == null && currentParams.getViewed() == null) {
            return R.id.sort_choice_all;
        } else if (currentParams.getViewed() != null) {
            return R.id.sort_choice_newest;
        } else if (currentParams.getLiked() != null) {
            return R.id.sort_choice_liked;
        } else {
            return R.id.sort_choice_all;
        }
    }

    /**
     * The window is built in the constructor, so this is never null, but it is not shown yet.
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
