/*
 * Turns each choice from the report time popup into updated ReportTimeParams, then hands the
 * params to an OnChangeParamsListener. Week choices compute their bounds from the current date and
 * the locale's first day of week, storing both a formatted string and the Calendar. Range choices
 * take dates from the popup and keep any end that arrives as null. Without a listener the params
 * are still updated, but no one is notified.
 */
package com.welrivia.crm.mvp.view.fragment.report_filter;

import android.content.Context;

import com.welrivia.crm.R;
import com.welrivia.crm.utils.DateUtils;

import java.util.Calendar;

public class ReportsFilterHandler implements ReportTimeFilterView.OnReportTimeFilterListener {

    private Context context;
    private ReportTimeParams reportParams;
    private ReportTimeParams.OnChangeParamsListener timeFilterListener;

    public ReportsFilterHandler(Context context, ReportTimeParams reportParams) {
        this.context = context;
        this.reportParams = reportParams;
    }

    public void setTimeFilterListener(ReportTimeParams.OnChangeParamsListener timeFilterListener) {
        this.timeFilterListener = timeFilterListener;
    }

    public ReportTimeParams getReportParams() {
        return reportParams;
    }

    public void setReportParams(ReportTimeParams reportParams) {
        this.reportParams = reportParams;
    }

    @Override
    public void onAllTimeSelected() {
        reportParams.setReportTime(ReportTime.ALL_TIME);
        reportParams.setFromTime(null);
        reportParams.setToTime(null);

        notifyObservers();
    }

    @Override
    public void onCurrentWeekSelected() {
        // Moves to the first day of the current week, keeping today's time of day; the end is left
        // open as null.
        Calendar startOfWeek = Calendar.getInstance();
        startOfWeek.set(Calendar.DAY_OF_WEEK, startOfWeek.getFirstDayOfWeek());
        String startOfWeekStr = DateUtils.convertDateToString(startOfWeek.getTime(), context.getString(R.string.common_date_response_pattern));

        reportParams.setReportTime(ReportTime.CUR_WEEK);
        reportParams.setFromTime(startOfWeekStr);
        reportParams.setToTime(null);
        reportParams.setFromTimeCalendar(startOfWeek);
        reportParams.setToTimeCalendar(null);

        notifyObservers();
    }

    @Override
    public void onLastWeekSelected() {
        // On a Wednesday with Monday as first day, the start goes to this Monday and then 7 days
        // back to last Monday. The end goes to this Monday and then 1 day back to Sunday, giving
        // the whole previous week.
        Calendar startOfWeek = Calendar.getInstance();
        startOfWeek.set(Calendar.DAY_OF_WEEK, startOfWeek.getFirstDayOfWeek());
        startOfWeek.add(Calendar.DAY_OF_YEAR, -7);
        String startOfWeekStr = DateUtils.convertDateToString(startOfWeek.getTime(), context.getString(R.string.common_date_response_pattern));

        Calendar endOfWeek = Calendar.getInstance();
        endOfWeek.set(Calendar.DAY_OF_WEEK, startOfWeek.getFirstDayOfWeek());
        endOfWeek.add(Calendar.DAY_OF_YEAR, -1);
        String endOfWeekStr = DateUtils.convertDateToString(endOfWeek.getTime(), context.getString(R.string.common_date_response_pattern));

        reportParams.setReportTime(ReportTime.LAST_WEEK);
        reportParams.setFromTime(startOfWeekStr);
        reportParams.setToTime(endOfWeekStr);
        reportParams.setFromTimeCalendar(startOfWeek);
        reportParams.setToTimeCalendar(endOfWeek);

        notifyObservers();
    }

    @Override
    public void onSetRangeSelected(Calendar fromTimeCalendar, Calendar toTimeCalendar) {
        reportParams.setReportTime(ReportTime.SET_RANGE);

        if (fromTimeCalendar != null) {
            String fromTimeStr = DateUtils.convertDateToString(fromTimeCalendar.getTime(), context.getString(R.string.common_date_response_pattern));
            reportParams.setFromTime(fromTimeStr);
            reportParams.setFromTimeCalendar(fromTimeCalendar);
        }

        if (toTimeCalendar != null) {
            String toTimeStr = DateUtils.convertDateToString(toTimeCalendar.getTime(), context.getString(R.string.common_date_response_pattern));
            reportParams.setToTime(toTimeStr);
            reportParams.setToTimeCalendar(toTimeCalendar);
        }

        // Nothing is sent while neither end has a string, for example when range is checked right
        // after all time cleared both strings.
        if (reportParams.getFromTime() != null || reportParams.getToTime() != null) {
            notifyObservers();
        }
    }

    private void notifyObservers() {
        if (timeFilterListener != null) {
            timeFilterListener.onTimeParamsChanged(reportParams);
        }
    }
}
