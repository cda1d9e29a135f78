/*
 * Holds one page of church reports as decoded from a JSON list response by Gson, and lets it
 * travel between Android components through a Parcel. Gson fills the five fields by their JSON
 * keys and leaves any missing key null. The Parcel constructor and writeToParcel copy the same
 * fields in the same order, so a change to one must be made to the other.
 */
package com.welrivia.crm.mvp.model.network.church_reports.listing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrivia.crm.mvp.model.network.church_reports.Links;

import java.util.ArrayList;
import java.util.List;

public class ChurchReportListResponse implements Parcelable {

    /**
     * Android uses this creator to rebuild the object from a Parcel and to allocate typed arrays;
     * createFromParcel only hands the Parcel to the protected constructor.
     */
    public static final Creator<ChurchReportListResponse> CREATOR = new Creator<ChurchReportListResponse>() {
        @Override
        public ChurchReportListResponse createFromParcel(Parcel source) {
            return new ChurchReportListResponse(source);
        }

        @Override
        public ChurchReportListResponse[] newArray(int size) {
            return new ChurchReportListResponse[size];
        }
    };

    @SerializedName("results")
    @Expose
    private List<ChurchReportItemResponse> churchReportResponses = null;

    @SerializedName("links")
    @Expose
    private Links links;

    @SerializedName("check_report_permissions")
    @Expose
    private Boolean checkReportPermissions;

    @SerializedName("count")
    @Expose
    private Integer count;

    @SerializedName("table_columns")
    @Expose
    private ChurchListTableColumns tableColumns;

    public ChurchReportListResponse() {
    }

    public ChurchReportListResponse(Links links, Boolean checkReportPermissions, Integer count, ChurchListTableColumns tableColumns, List<ChurchReportItemResponse> churchReportResponses) {
        this.links = links;
        this.checkReportPermissions = checkReportPermissions;
        this.count = count;
        this.tableColumns = tableColumns;
        this.churchReportResponses = churchReportResponses;
    }

    /**
     * Reads values back in the exact order writeToParcel wrote them: links, permission flag,
     * count, table columns, then the list. Swapping any two reads would cast a value to the wrong
     * type. writeValue and readValue carry nulls, so a null count stays null.
     */
    protected ChurchReportListResponse(Parcel in) {
        this.links = (Links) in.readValue(Links.class.getClassLoader());
        this.checkReportPermissions = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tableColumns = (ChurchListTableColumns) in.readValue(ChurchListTableColumns.class.getClassLoader());
        // readList adds into an existing list, so it must not be null
        this.churchReportResponses = new ArrayList<>();
        // If the written list was null, writeList stored a size of -1 and nothing is added here,
        // so the rebuilt object holds an empty list rather than null.
        in.readList(this.churchReportResponses, ChurchReportItemResponse.class.getClassLoader());
    }

    public Links getLinks() {
        return links;
    }

    public void setLinks(Links links) {
        this.links = links;
    }

    public Boolean getCheckReportPermissions() {
        return checkReportPermissions;
    }

    public void setCheckReportPermissions(Boolean checkReportPermissions) {
        this.checkReportPermissions = checkReportPermissions;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public ChurchListTableColumns getTableColumns() {
        return tableColumns;
    }

    public void setTableColumns(ChurchListTableColumns tableColumns) {
        this.tableColumns = tableColumns;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this object.
     */
    public List<ChurchReportItemResponse> getChurchReportResponses() {
        return churchReportResponses;
    }

    public void setChurchReportResponses(List<ChurchReportItemResponse> churchReportResponses) {
        this.churchReportResponses = churchReportResponses;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue accepts only types Parcel knows how to write, such as Parcelable or
        // Serializable, and throws for any other, so Links and ChurchListTableColumns must be one
        // of those.
        dest.writeValue(this.links);
        dest.writeValue(this.checkReportPermissions);
        dest.writeValue(this.count);
        dest.writeValue(this.tableColumns);
        dest.writeList(this.churchReportResponses);
    }

}
