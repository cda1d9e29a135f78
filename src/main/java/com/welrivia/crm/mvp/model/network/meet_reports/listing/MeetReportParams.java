/*
 * Holds the query parameters for fetching meet reports: the shared report filters and paging from
 * ReportParams, plus home group, owner and type filters. copy builds a separate instance field by
 * field, so one set of parameters can be changed, for example for the next page, without touching
 * the one it came from.
 */
package com.welrivia.crm.mvp.model.network.meet_reports.listing;

import com.welrivia.crm.mvp.model.network.ReportParams;

public class MeetReportParams extends ReportParams {
    private String homeGroup;
    private String owner;
    private String type;

    public MeetReportParams(Boolean submitted, Integer status, String date, String fromDate, String toDate, String searchDate, String searchTitle, String ordering, Integer masterTree, Integer page, Integer pageSize, String homeGroup, String owner, String type) {
        super(submitted, status, date, fromDate, toDate, searchDate, searchTitle, ordering, masterTree, page, pageSize);
        this.homeGroup = homeGroup;
        this.owner = owner;
        this.type = type;
    }

    public MeetReportParams() {
    }

    public String getHomeGroup() {
        return homeGroup;
    }

    public void setHomeGroup(String homeGroup) {
        this.homeGroup = homeGroup;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Passes the getters in the exact order of the fourteen-argument constructor. A null params
     * throws NullPointerException, and any new field added to either class must also be added here
     * or the copy loses it.
     */
    public static MeetReportParams copy(MeetReportParams params){
        return new MeetReportParams(
                params.getSubmitted(),
                params.getStatus(),
                params.getDate(),
                params.getFromDate(),
                params.getToDate(),
                params.getSearchDate(),
                params.getSearchTitle(),
                params.getOrdering(),
                params.getMasterTree(),
                params.getPage(),
                params.getPageSize(),
                params.getHomeGroup(),
                params.getOwner(),
                params.getType());
    }
}
