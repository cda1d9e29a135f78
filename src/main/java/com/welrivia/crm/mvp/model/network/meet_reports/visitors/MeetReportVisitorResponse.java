/*
 * Holds one visitor row of a meeting report, which Gson fills from the JSON keys user_id,
 * fullname, spiritual_level and phone_number. The class is also Parcelable, so a row can be passed
 * between Android components. writeToParcel and the Parcel constructor handle the same four values
 * in the same order. CREATOR is the hook Android uses to rebuild an instance from a parcel.
 */
package com.welrivia.crm.mvp.model.network.meet_reports.visitors;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeetReportVisitorResponse implements Parcelable {

    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("spiritual_level")
    @Expose
    private String spiritualLevel;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. readValue restores a null
     * written by writeValue, so a missing user id comes back as null rather than 0.
     */
    protected MeetReportVisitorResponse(Parcel in) {
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        fullname = (String) in.readValue(String.class.getClassLoader());
        spiritualLevel = (String) in.readValue(String.class.getClassLoader());
        phoneNumber = (String) in.readValue(String.class.getClassLoader());
    }

    public MeetReportVisitorResponse() {
    }

    public MeetReportVisitorResponse(Integer userId, String fullname, String spiritualLevel, String phoneNumber) {
        this.userId = userId;
        this.fullname = fullname;
        this.spiritualLevel = spiritualLevel;
        this.phoneNumber = phoneNumber;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getSpiritualLevel() {
        return spiritualLevel;
    }

    public void setSpiritualLevel(String spiritualLevel) {
        this.spiritualLevel = spiritualLevel;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel holds no field names, so adding or reordering a field here needs the same change
     * in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userId);
        dest.writeValue(fullname);
        dest.writeValue(spiritualLevel);
        dest.writeValue(phoneNumber);
    }

    /**
     * Android finds this static field by name to unmarshal the class. newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<MeetReportVisitorResponse> CREATOR = new Parcelable.Creator<MeetReportVisitorResponse>() {
        @Override
        public MeetReportVisitorResponse createFromParcel(Parcel source) {
            return new MeetReportVisitorResponse(source);
        }

        @Override
        public MeetReportVisitorResponse[] newArray(int size) {
            return new MeetReportVisitorResponse[size];
        }
    };
}
