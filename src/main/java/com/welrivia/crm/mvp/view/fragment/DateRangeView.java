/*
 * A compound view that shows a date range on two buttons and lets the user change either end with
 * a date picker dialog. Every constructor runs addLayout, which inflates the layout, binds the
 * buttons, wires their clicks and sets a default range from one month ago to now. A click opens
 * showDateDialog for that end, with limits set from the other end. Confirming the dialog replaces
 * that end's calendar, updates its button text and passes both calendars to the listener.
 * setPeriodRange lets callers set the range without notifying the listener.
 */
package com.welrivia.crm.mvp.view.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class DateRangeView extends FrameLayout {

    @BindView(R.id.start_period_btn)
    Button startPeriodBtn;
    @BindView(R.id.end_period_btn)
    Button endPeriodBtn;

    /**
     * These fields hold the very objects passed to setPeriodRange, and the getters return them, so
     * a caller that mutates one of them changes this view's range without the button text being
     * updated.
     */
    private Calendar startPeriodCalendar;
    private Calendar endPeriodCalendar;
    /**
     * May be null. It is called only when a date is confirmed in the dialog, never from
     * setPeriodRange.
     */
    private OnRangeChangeListener onRangeChangeListener;

    public DateRangeView(@NonNull Context context) {
        super(context);
        addLayout();
    }

    public DateRangeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addLayout();
    }

    public DateRangeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addLayout();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DateRangeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        addLayout();
    }

    /**
     * Called by every constructor. The layout must be inflated with attachToRoot true before
     * ButterKnife.bind, because the bind looks up start_period_btn and end_period_btn among this
     * view's own children.
     */
    private void addLayout() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.date_range_layout, this, true);
        ButterKnife.bind(this, this);

        startPeriodBtn.setOnClickListener(v -> {
            // The click does nothing while no calendar is held for that end.
            if (startPeriodCalendar != null) {
                showDateDialog(v.getId(), startPeriodCalendar);
            }
        });

        endPeriodBtn.setOnClickListener(v -> {
            if (endPeriodCalendar != null) {
                showDateDialog(v.getId(), endPeriodCalendar);
            }
        });

        // Sets the default range. For example, if the view is built on 15 March at 10:00, the
        // start is 15 February at 10:00 and the end is 15 March at 10:00, both with the time of
        // day included.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.add(Calendar.MONTH, -1);
        setPeriodRange(startCalendar, Calendar.getInstance());
    }

    /**
     * btnId selects which end is being edited. The dialog is built with a null date listener, so
     * the picked date is read only in the positive button handler below.
     */
    private void showDateDialog(final int btnId, Calendar calendar) {
        final DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                null,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        //Set max date and min date
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        // For the start button, this second setMaxDate replaces the current-time cap so that the
        // start cannot pass the end. For the end button, the current-time cap stays and the start
        // becomes the minimum.
        if (btnId == R.id.start_period_btn) {
            datePickerDialog.getDatePicker().setMaxDate(endPeriodCalendar.getTimeInMillis());
        } else {
            datePickerDialog.getDatePicker().setMinDate(startPeriodCalendar.getTimeInMillis());
        }

        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getContext().getString(R.string.dialog_ok_button),
                (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        DatePicker datePicker = datePickerDialog.getDatePicker();
                        // getInstance supplies the current time of day, and only the year, month
                        // and day are replaced. Picking 3 May at 14:20 therefore gives 3 May
                        // 14:20.
                        Calendar newCalendar = Calendar.getInstance();
                        newCalendar.set(Calendar.YEAR, datePicker.getYear());
                        newCalendar.set(Calendar.MONTH, datePicker.getMonth());
                        newCalendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());

                        // A new Calendar object is stored, not the old one mutated, so a calendar
                        // a caller got earlier from a getter keeps its previous value.
                        if (btnId == R.id.start_period_btn) {
                            startPeriodBtn.setText(DateUtils.toUiFieldDateString(getContext(), newCalendar.getTime()));
                            startPeriodCalendar = newCalendar;
                        } else {
                            endPeriodBtn.setText(DateUtils.toUiFieldDateString(getContext(), newCalendar.getTime()));
                            endPeriodCalendar = newCalendar;
                        }

                        if (onRangeChangeListener != null) {
                            onRangeChangeListener.onChanged(startPeriodCalendar, endPeriodCalendar);
                        }
                    }
                });
        datePickerDialog.show();
    }

    /**
     * Nothing checks that the start comes before the end. Both arguments are dereferenced, so null
     * throws, and the listener is not called.
     */
    public void setPeriodRange(Calendar startCalendar, Calendar endCalendar) {
        this.startPeriodCalendar = startCalendar;
        this.endPeriodCalendar = endCalendar;
        startPeriodBtn.setText(DateUtils.toUiFieldDateString(getContext(), new Date(startCalendar.getTimeInMillis())));
        endPeriodBtn.setText(DateUtils.toUiFieldDateString(getContext(), new Date(endCalendar.getTimeInMillis())));
    }

    public void setOnRangeChangeListener(OnRangeChangeListener onRangeChangeListener) {
        this.onRangeChangeListener = onRangeChangeListener;
    }

    public Calendar getEndPeriodCalendar() {
        return endPeriodCalendar;
    }

    public Calendar getStartPeriodCalendar() {
        return startPeriodCalendar;
    }

    /**
     * Receives the current start and end calendars after each confirmed pick.
     */
    public interface OnRangeChangeListener {
        void onChanged(Calendar startDate, Calendar endDate);
    }
}
