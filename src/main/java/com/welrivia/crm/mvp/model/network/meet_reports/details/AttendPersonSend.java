/*
 * The reduced attendee row sent back with a meet report. Gson writes userId, donation, attended
 * and tithe under the keys user_id, donation, attended and tithe, and the same four values travel
 * through a Parcel in that order.
 */
package com.welrivia.crm.mvp.model.network.meet_reports.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attendee as sent back with a meet report.
 */
public class AttendPersonSend implements Parcelable {

    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("donation")
    @Expose
    private Double donation;
    @SerializedName("attended")
    @Expose
    private Boolean attended;
    @SerializedName("tithe")
    @Expose
    private Double tithe;

    /**
     * Takes donation before attended, the reverse of AttendPerson's constructor. Donation and
     * tithe are both Double, so swapping those two arguments still compiles and exchanges the
     * amounts.
     */
    public AttendPersonSend(Integer userId, Double donation, Boolean attended, Double tithe) {
        this.userId = userId;
        this.donation = donation;
        this.attended = attended;
        this.tithe = tithe;
    }

    /**
     * Reads the fields in the order writeToParcel writes them; both sides must change together.
     */
    protected AttendPersonSend(Parcel in) {
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        donation = (Double) in.readValue(Double.class.getClassLoader());
        attended = (Boolean) in.readValue(Boolean.class.getClassLoader());
        tithe = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, which reads user id, donation, attended,
        // then tithe.
        dest.writeValue(userId);
        dest.writeValue(donation);
        dest.writeValue(attended);
        dest.writeValue(tithe);
    }

    public static final Creator<AttendPersonSend> CREATOR = new Creator<AttendPersonSend>() {
        @Override
        public AttendPersonSend createFromParcel(Parcel in) {
            return new AttendPersonSend(in);
        }

        @Override
        public AttendPersonSend[] newArray(int size) {
            return new AttendPersonSend[size];
        }
    };
}
