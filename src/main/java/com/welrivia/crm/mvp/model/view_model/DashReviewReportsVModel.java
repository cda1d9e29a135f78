/*
 * Holds two pending report counts for a dashboard review panel, one for church reports and one for
 * home meetings. The static convert method builds it from a DashReportsInfoItem; the plain
 * constructor and setters let callers create or adjust it directly.
 */
package com.welrivia.crm.mvp.model.view_model;

import com.welrivia.crm.mvp.model.common.DashReportsInfoItem;

public class DashReviewReportsVModel {

    private int shouldPassChurchReports;
    private int shouldPassMeetReports;

    public DashReviewReportsVModel(int shouldPassChurchReports, int shouldPassMeetReports) {
        this.shouldPassChurchReports = shouldPassChurchReports;
        this.shouldPassMeetReports = shouldPassMeetReports;
    }

    public int getShouldPassChurchReports() {
        return shouldPassChurchReports;
    }

    public void setShouldPassChurchReports(int shouldPassChurchReports) {
        this.shouldPassChurchReports = shouldPassChurchReports;
    }

    public int getShouldPassMeetReports() {
        return shouldPassMeetReports;
    }

    public void setShouldPassMeetReports(int shouldPassMeetReports) {
        this.shouldPassMeetReports = shouldPassMeetReports;
    }

    /**
     * Returns null rather than a model when the item or either of its two counts is null.
     * Otherwise each boxed count is narrowed with intValue, so the church report count fills the
     * first field and the home meeting count fills the second.
     */
    public static DashReviewReportsVModel convert(DashReportsInfoItem reportsInfoItem) {
        if (reportsInfoItem != null && reportsInfoItem.getChurchReports() != null && reportsInfoItem.getHomeMeetings() != null) {
            return new DashReviewReportsVModel(
                    reportsInfoItem.getChurchReports().intValue(),
                    reportsInfoItem.getHomeMeetings().intValue());
        } else {
            return null;
        }
    }
}
