/*
 * Holds the chosen report period in two forms: formatted from/to strings that ReportsFilterHandler
 * builds, and Calendar values the filter popup reads for its titles and date pickers. It is plain
 * mutable state with no checks. The handler and the popup both write it, and
 * OnChangeParamsListener receives it after each change.
 */
package com.welrivia.crm.mvp.view.fragment.report_filter;

import java.util.Calendar;

public class ReportTimeParams {
    private ReportTime reportTime;

    /**
     * A null string means no bound on that side; the all time choice clears both.
     */
    private String fromTime;
    private String toTime;

    private Calendar fromTimeCalendar;
    private Calendar toTimeCalendar;

    /**
     * Leaves every field null, but the popup needs reportTime set before it opens.
     */
    public ReportTimeParams() {
    }

    public ReportTimeParams(ReportTime reportTime, String fromTime, String toTime, Calendar fromTimeCalendar, Calendar toTimeCalendar) {
        this.reportTime = reportTime;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.fromTimeCalendar = fromTimeCalendar;
        this.toTimeCalendar = toTimeCalendar;
    }

    public Calendar getFromTimeCalendar() {
        return fromTimeCalendar;
    }

    public void setFromTimeCalendar(Calendar fromTimeCalendar) {
        this.fromTimeCalendar = fromTimeCalendar;
    }

    public Calendar getToTimeCalendar() {
        return toTimeCalendar;
    }

    public void setToTimeCalendar(Calendar toTimeCalendar) {
        this.toTimeCalendar = toTimeCalendar;
    }

    public ReportTime getReportTime() {
        return reportTime;
    }

    public void setReportTime(ReportTime reportTime) {
        this.reportTime = reportTime;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public interface OnChangeParamsListener {
        void onTimeParamsChanged(ReportTimeParams params);
    }

}
