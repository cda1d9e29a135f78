/*
 * Carries one page of meet report listing results. Gson fills the paging links, the total count
 * and the list of MeetReportResponse items from the keys "links", "count" and "results". The table
 * column set is a separate field with no JSON binding, set through the constructor or setter. As a
 * Parcelable, writeToParcel and the Parcel constructor move the four fields in one fixed order,
 * using writeValue/readValue for the single objects and writeList/readList for the items.
 */
package com.welrivia.crm.mvp.model.network.meet_reports.listing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrivia.crm.mvp.model.network.meet_reports.Links;

import java.util.ArrayList;
import java.util.List;

public class MeetReportListResponse implements Parcelable {

    @SerializedName("links")
    @Expose
    private Links links;

    @SerializedName("count")
    @Expose
    private Integer count;

    private ListingTableColumns listingTableColumns;

    @SerializedName("results")
    @Expose
    private List<MeetReportResponse> meetReportResponses = null;

    public static final Creator<MeetReportListResponse> CREATOR = new Creator<MeetReportListResponse>() {
        @Override
        public MeetReportListResponse createFromParcel(Parcel source) {
            return new MeetReportListResponse(source);
        }

        @Override
        public MeetReportListResponse[] newArray(int size) {
            return new MeetReportListResponse[size];
        }
    };

    /**
     * The no-argument constructor lets Gson create an empty instance before it sets the fields.
     */
    public MeetReportListResponse() {
    }

    public MeetReportListResponse(Links links, Integer count, ListingTableColumns listingTableColumns, List<MeetReportResponse> meetReportResponses) {
        this.links = links;
        this.count = count;
        this.listingTableColumns = listingTableColumns;
        this.meetReportResponses = meetReportResponses;
    }

    /**
     * Values are read back in the order they were written. The list field is first set to a fresh
     * ArrayList and then filled by readList, so after unparcelling it is never null.
     */
    protected MeetReportListResponse(Parcel in) {
        this.links = (Links) in.readValue(Links.class.getClassLoader());
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.listingTableColumns = (ListingTableColumns) in.readValue(ListingTableColumns.class.getClassLoader());
        this.meetReportResponses = new ArrayList<>();
        in.readList(this.meetReportResponses, MeetReportResponse.class.getClassLoader());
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

    public ListingTableColumns getListingTableColumns() {
        return listingTableColumns;
    }

    public void setListingTableColumns(ListingTableColumns listingTableColumns) {
        this.listingTableColumns = listingTableColumns;
    }

    public List<MeetReportResponse> getMeetReportResponses() {
        return meetReportResponses;
    }

    public void setMeetReportResponses(List<MeetReportResponse> meetReportResponses) {
        this.meetReportResponses = meetReportResponses;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.links);
        dest.writeValue(this.count);
        dest.writeValue(this.listingTableColumns);
        dest.writeList(this.meetReportResponses);
    }

    /**
     * Builds its text from each field's own toString, so the nested objects decide how much detail
     * appears.
     */
    @Override
    public String toString() {
        return "MeetReportListResponse{" +
                "links=" + links +
                ", count=" + count +
                ", listingTableColumns=" + listingTableColumns +
                ", meetReportResponses=" + meetReportResponses +
                '}';
    }
}
