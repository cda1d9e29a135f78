/*
 * Wraps one page of meeting-report visitors from the server: navigation links, a count, the column
 * descriptions for the visitors table and the visitor rows, each row a MeetReportVisitorResponse.
 * Gson fills it from the JSON keys links, count, table_columns and results. The class is
 * Parcelable so a whole page can be passed between screens. The rows travel as list elements and
 * are rebuilt through their own CREATOR, using the class loader given to readList.
 */
package com.welrivia.crm.mvp.model.network.meet_reports.visitors;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrivia.crm.mvp.model.network.meet_reports.Links;

import java.util.ArrayList;
import java.util.List;

public class MeetReportVisitorsResponse implements Parcelable {

    @SerializedName("links")
    @Expose
    private Links links;
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("table_columns")
    @Expose
    private VisitorsTableColumns visitorsTableColumns;
    /**
     * Stays null until Gson finds a results key or a setter is called, so getVisitors can return
     * null on an object built with the no-argument constructor.
     */
    @SerializedName("results")
    @Expose
    private List<MeetReportVisitorResponse> meetReportVisitorResponses = null;

    public MeetReportVisitorsResponse() {
    }

    /**
     * A fresh ArrayList is always created before readList fills it, so a list written as null is
     * read back as an empty list rather than null.
     */
    protected MeetReportVisitorsResponse(Parcel in) {
        links = (Links) in.readValue(Links.class.getClassLoader());
        count = (Integer) in.readValue(Integer.class.getClassLoader());
        visitorsTableColumns = (VisitorsTableColumns) in.readValue(VisitorsTableColumns.class.getClassLoader());
        meetReportVisitorResponses = new ArrayList<>();
        in.readList(meetReportVisitorResponses, MeetReportVisitorResponse.class.getClassLoader());
    }

    public MeetReportVisitorsResponse(Links links, Integer count, VisitorsTableColumns visitorsTableColumns, List<MeetReportVisitorResponse> meetReportVisitorResponses) {
        this.links = links;
        this.count = count;
        this.visitorsTableColumns = visitorsTableColumns;
        this.meetReportVisitorResponses = meetReportVisitorResponses;
    }

    public Links getLinks() {
        return links;
    }

    public void setLinks(Links links) {
        this.links = links;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public VisitorsTableColumns getVisitorsTableColumns() {
        return visitorsTableColumns;
    }

    public void setVisitorsTableColumns(VisitorsTableColumns visitorsTableColumns) {
        this.visitorsTableColumns = visitorsTableColumns;
    }

    /**
     * Getter for the results list, paired with setMeetReportVisitorResponses. Both hand over the
     * same list instance without copying it, so changes through either are seen by the other.
     */
    public List<MeetReportVisitorResponse> getVisitors() {
        return meetReportVisitorResponses;
    }

    public void setMeetReportVisitorResponses(List<MeetReportVisitorResponse> meetReportVisitorResponses) {
        this.meetReportVisitorResponses = meetReportVisitorResponses;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor: three writeValue calls, then writeList for the
     * rows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(links);
        dest.writeValue(count);
        dest.writeValue(visitorsTableColumns);
        dest.writeList(meetReportVisitorResponses);
    }

    public static final Parcelable.Creator<MeetReportVisitorsResponse> CREATOR = new Parcelable.Creator<MeetReportVisitorsResponse>() {
        @Override
        public MeetReportVisitorsResponse createFromParcel(Parcel source) {
            return new MeetReportVisitorsResponse(source);
        }

        @Override
        public MeetReportVisitorsResponse[] newArray(int size) {
            return new MeetReportVisitorsResponse[size];
        }
    };
}
