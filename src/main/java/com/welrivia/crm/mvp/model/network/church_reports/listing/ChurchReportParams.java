/*
 * Carries the filters, paging and ordering for a church report listing request: the shared values
 * kept by ReportParams plus church and pastor strings. copy builds a fresh instance from another
 * one's getters.
 */
package com.welrivia.crm.mvp.model.network.church_reports.listing;

import com.welrivia.crm.mvp.model.network.ReportParams;

public class ChurchReportParams extends ReportParams {

    private String church;

    private String pastor;

    public ChurchReportParams(Boolean submitted, Integer status, String date, String fromDate, String toDate,
                              String searchDate, String searchTitle, String ordering, Integer masterTree, Integer page,
                              Integer pageSize, String church, String pastor) {
        super(submitted, status, date, fromDate, toDate, searchDate, searchTitle, ordering, masterTree, page, pageSize);
        this.church = church;
        this.pastor = pastor;
    }

    public ChurchReportParams() {
    }

    public String getChurch() {
        return church;
    }

    public void setChurch(String church) {
        this.church = church;
    }

    public String getPastor() {
        return pastor;
    }

    public void setPastor(String pastor) {
        this.pastor = pastor;
    }

    /**
     * Passes the eleven ReportParams values and the two own fields through the getters into the
     * full constructor. Later setter calls on the result reassign its own fields and leave
     * oldParams as it was; a null oldParams throws NullPointerException.
     */
    public static ChurchReportParams copy(ChurchReportParams oldParams) {
        return new ChurchReportParams(
                oldParams.getSubmitted(),
                oldParams.getStatus(),
                oldParams.getDate(),
                oldParams.getFromDate(),
                oldParams.getToDate(),
                oldParams.getSearchDate(),
                oldParams.getSearchTitle(),
                oldParams.getOrdering(),
                oldParams.getMasterTree(),
                oldParams.getPage(),
                oldParams.getPageSize(),
                oldParams.getChurch(),
                oldParams.getPastor()
        );
    }
}
