/*
 * Holds the filters and paging values of a report listing as boxed values, so each one can be
 * null. It is filled either all at once by the long constructor or field by field starting from
 * the empty one. Only submitted, fromDate, toDate, searchTitle and page have setters, so the other
 * fields are fixed once the object is built.
 */
package com.welrivia.crm.mvp.model.network;

/**
 * Query parameters shared by the church and meet report listings. A null value leaves its filter
 * out of the request.
 */
public class ReportParams {

    /**
     * Boolean rather than boolean, so that an unset filter (null) stays distinct from false.
     */
    private Boolean submitted;
    private Integer status;
    private String date;
    private String fromDate;
    private String toDate;
    private String searchDate;
    private String searchTitle;
    private String ordering;
    private Integer masterTree;
    private Integer page;
    private Integer pageSize;

    public ReportParams() {
    }

    /**
     * Arguments are positional and several share a type: date, fromDate, toDate, searchDate,
     * searchTitle and ordering are all strings. Swapped arguments therefore compile and silently
     * filter by the wrong value.
     */
    public ReportParams(Boolean submitted, Integer status, String date, String fromDate, String toDate,
                        String searchDate, String searchTitle, String ordering, Integer masterTree, Integer page,
                        Integer pageSize) {
        this.submitted = submitted;
        this.status = status;
        this.date = date;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.searchDate = searchDate;
        this.searchTitle = searchTitle;
        this.ordering = ordering;
        this.masterTree = masterTree;
        this.page = page;
        this.pageSize = pageSize;
    }

    public Boolean getSubmitted() {
        return submitted;
    }

    public void setSubmitted(Boolean submitted) {
        this.submitted = submitted;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getSearchDate() {
        return searchDate;
    }

    public String getSearchTitle() {
        return searchTitle;
    }

    public void setSearchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    public String getOrdering() {
        return ordering;
    }

    public Integer getMasterTree() {
        return masterTree;
    }

    public Integer getPage() {
        return page;
    }

    /**
     * The page can be changed on the same instance to ask for another page while every other
     * filter stays as it was.
     */
    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }
}
