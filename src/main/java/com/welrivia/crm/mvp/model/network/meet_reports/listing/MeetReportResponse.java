/*
 * Represents one meet report row in a listing, filled by Gson from snake_case JSON keys and
 * holding the group, owner, meet type, date, counts, submission state and a link. As a Parcelable,
 * writeToParcel writes all seventeen fields with writeValue in one order, and the Parcel
 * constructor reads them back with readValue in that same order, so adding or moving a field needs
 * matching edits in both. getReportStatus turns the raw status string into a ReportStatus value.
 */
package com.welrivia.crm.mvp.model.network.meet_reports.listing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrivia.crm.mvp.model.network.ReportStatus;
import com.welrivia.crm.mvp.model.network.meet_reports.HomeGroup;
import com.welrivia.crm.mvp.model.network.meet_reports.MeetType;
import com.welrivia.crm.mvp.model.network.meet_reports.Owner;

public class MeetReportResponse implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("home_group")
    @Expose
    private HomeGroup homeGroup;

    @SerializedName("owner")
    @Expose
    private Owner owner;

    /**
     * Mapped from the JSON key "type", although the field is named meetType.
     */
    @SerializedName("type")
    @Expose
    private MeetType meetType;

    @SerializedName("date")
    @Expose
    private String date;

    /**
     * Kept as a String, as is repentance_count below, while the other counts are Integer, so using
     * these two as numbers needs parsing.
     */
    @SerializedName("total_sum")
    @Expose
    private String totalSum;

    /**
     * Holds the raw status text; getReportStatus reads it and expects it to be non-null.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Declared as Boolean rather than boolean, so a missing key leaves it null instead of false,
     * and callers that unbox it must allow for that.
     */
    @SerializedName("can_submit")
    @Expose
    private Boolean canSubmit;

    @SerializedName("cant_submit_cause")
    @Expose
    private String cantSubmitCause;

    /**
     * Typed as Object, so Gson stores whatever JSON value arrives, such as null or a string.
     * Because writeToParcel hands it to writeValue, anything set here must be a type Parcel can
     * write.
     */
    @SerializedName("image")
    @Expose
    private Object image;

    @SerializedName("guest_count")
    @Expose
    private Integer guestCount;

    @SerializedName("new_count")
    @Expose
    private Integer newCount;

    @SerializedName("repentance_count")
    @Expose
    private String repentanceCount;

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    /**
     * Visitor counts are boxed Integer values, so they are null when their keys are missing from
     * the JSON.
     */
    @SerializedName("visitors_attended")
    @Expose
    private Integer visitorsAttended;

    @SerializedName("visitors_absent")
    @Expose
    private Integer visitorsAbsent;

    @SerializedName("link")
    @Expose
    private String link;

    /**
     * Rebuilds rows, singly or as arrays, when they are read back from a Parcel, for example by
     * readList in MeetReportListResponse.
     */
    public static final Creator<MeetReportResponse> CREATOR = new Creator<MeetReportResponse>() {
        @Override
        public MeetReportResponse createFromParcel(Parcel source) {
            return new MeetReportResponse(source);
        }

        @Override
        public MeetReportResponse[] newArray(int size) {
            return new MeetReportResponse[size];
        }
    };

    /**
     * Each readValue must match the writeValue at the same position in writeToParcel. If the order
     * drifts, a cast either fails with ClassCastException or fields of the same type are silently
     * swapped.
     */
    protected MeetReportResponse(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.homeGroup = (HomeGroup) in.readValue(HomeGroup.class.getClassLoader());
        this.owner = (Owner) in.readValue(Owner.class.getClassLoader());
        this.meetType = (MeetType) in.readValue(MeetType.class.getClassLoader());
        this.date = (String) in.readValue(String.class.getClassLoader());
        this.totalSum = (String) in.readValue(String.class.getClassLoader());
        this.status = (String) in.readValue(String.class.getClassLoader());
        this.canSubmit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.cantSubmitCause = (String) in.readValue(String.class.getClassLoader());
        this.image = in.readValue(Object.class.getClassLoader());
        this.guestCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.newCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.repentanceCount = (String) in.readValue(String.class.getClassLoader());
        this.phoneNumber = (String) in.readValue(String.class.getClassLoader());
        this.visitorsAttended = (Integer) in.readValue(Integer.class.getClassLoader());
        this.visitorsAbsent = (Integer) in.readValue(Integer.class.getClassLoader());
        this.link = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Empty constructor that lets Gson create the row before filling the annotated fields.
     */
    public MeetReportResponse() {
    }

    /**
     * Takes all seventeen fields in declaration order and stores each reference as given.
     */
    public MeetReportResponse(Integer id, HomeGroup homeGroup, Owner owner, MeetType meetType, String date, String totalSum, String status, Boolean canSubmit, String cantSubmitCause, Object image, Integer guestCount, Integer newCount, String repentanceCount, String phoneNumber, Integer visitorsAttended, Integer visitorsAbsent, String link) {
        this.id = id;
        this.homeGroup = homeGroup;
        this.owner = owner;
        this.meetType = meetType;
        this.date = date;
        this.totalSum = totalSum;
        this.status = status;
        this.canSubmit = canSubmit;
        this.cantSubmitCause = cantSubmitCause;
        this.image = image;
        this.guestCount = guestCount;
        this.newCount = newCount;
        this.repentanceCount = repentanceCount;
        this.phoneNumber = phoneNumber;
        this.visitorsAttended = visitorsAttended;
        this.visitorsAbsent = visitorsAbsent;
        this.link = link;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public HomeGroup getHomeGroup() {
        return homeGroup;
    }

    public void setHomeGroup(HomeGroup homeGroup) {
        this.homeGroup = homeGroup;
    }

    public Owner getOwner() {
        return owner;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public MeetType getMeetType() {
        return meetType;
    }

    public void setMeetType(MeetType meetType) {
        this.meetType = meetType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTotalSum() {
        return totalSum;
    }

    public void setTotalSum(String totalSum) {
        this.totalSum = totalSum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getCanSubmit() {
        return canSubmit;
    }

    public void setCanSubmit(Boolean canSubmit) {
        this.canSubmit = canSubmit;
    }

    public String getCantSubmitCause() {
        return cantSubmitCause;
    }

    public void setCantSubmitCause(String cantSubmitCause) {
        this.cantSubmitCause = cantSubmitCause;
    }

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public Integer getGuestCount() {
        return guestCount;
    }

    public void setGuestCount(Integer guestCount) {
        this.guestCount = guestCount;
    }

    public Integer getNewCount() {
        return newCount;
    }

    public void setNewCount(Integer newCount) {
        this.newCount = newCount;
    }

    public String getRepentanceCount() {
        return repentanceCount;
    }

    public void setRepentanceCount(String repentanceCount) {
        this.repentanceCount = repentanceCount;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Integer getVisitorsAttended() {
        return visitorsAttended;
    }

    public void setVisitorsAttended(Integer visitorsAttended) {
        this.visitorsAttended = visitorsAttended;
    }

    public Integer getVisitorsAbsent() {
        return visitorsAbsent;
    }

    public void setVisitorsAbsent(Integer visitorsAbsent) {
        this.visitorsAbsent = visitorsAbsent;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order. writeValue records a type tag before each value,
     * which lets nulls and the boxed Integer and Boolean fields come back as written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.homeGroup);
        dest.writeValue(this.owner);
        dest.writeValue(this.meetType);
        dest.writeValue(this.date);
        dest.writeValue(this.totalSum);
        dest.writeValue(this.status);
        dest.writeValue(this.canSubmit);
        dest.writeValue(this.cantSubmitCause);
        dest.writeValue(this.image);
        dest.writeValue(this.guestCount);
        dest.writeValue(this.newCount);
        dest.writeValue(this.repentanceCount);
        dest.writeValue(this.phoneNumber);
        dest.writeValue(this.visitorsAttended);
        dest.writeValue(this.visitorsAbsent);
        dest.writeValue(this.link);
    }

    /**
     * Matches status exactly and case-sensitively: "in_progress" gives IN_PROGRESS, "submitted"
     * gives SUBMITTED, and every other string, for example "expired" or an empty string, falls
     * through to EXPIRED. It calls equals on status, so status must be non-null when this runs.
     */
    public ReportStatus getReportStatus(){
        if (status.equals("in_progress"))
            return ReportStatus.IN_PROGRESS;
        else if (status.equals("submitted"))
            return ReportStatus.SUBMITTED;
        else return ReportStatus.EXPIRED;
    }

}
