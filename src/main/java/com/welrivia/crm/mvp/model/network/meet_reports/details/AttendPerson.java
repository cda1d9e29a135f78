/*
 * One attendee row of a meet report, read by Gson from JSON and passed between components as a
 * Parcelable. The ten fields travel through writeToParcel and the Parcel constructor in one fixed
 * order, id first and tithe last. The attended flag, donation and tithe have setters, so a row can
 * be edited; copy gives a separate row to edit when the source must stay as it was.
 */
package com.welrivia.crm.mvp.model.network.meet_reports.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attendee row of a meet report: the person, whether they came, and their donation and tithe.
 * Parcelable because MeetReportDetResponse writes the attends as a typed list.
 */
public class AttendPerson implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("spiritual_level")
    @Expose
    private String spiritualLevel;
    /**
     * Boxed Boolean, so null is a third state alongside true and false, and setAttended can also
     * set it back to null.
     */
    @SerializedName("attended")
    @Expose
    private Boolean attended;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("was_online")
    @Expose
    private Boolean wasOnline;
    /**
     * Null stands for no amount and differs from 0.0; setDonation and setTithe accept either.
     */
    @SerializedName("donation")
    @Expose
    private Double donation;
    @SerializedName("tithe")
    @Expose
    private Double tithe;

    /**
     * Arguments follow the field order, which is also the Parcel order: attended comes fifth, and
     * donation and tithe come last.
     */
    public AttendPerson(Integer id, Integer userId, String fullname, String spiritualLevel, Boolean attended,
                        String note, String phoneNumber, Boolean wasOnline, Double donation, Double tithe) {
        this.id = id;
        this.userId = userId;
        this.fullname = fullname;
        this.spiritualLevel = spiritualLevel;
        this.attended = attended;
        this.note = note;
        this.phoneNumber = phoneNumber;
        this.wasOnline = wasOnline;
        this.donation = donation;
        this.tithe = tithe;
    }

    /**
     * Reads the fields in the order writeToParcel writes them; both sides must change together.
     */
    protected AttendPerson(Parcel in) {
        // Each readValue consumes the next tagged value, so swapping the first two lines without
        // changing writeToParcel would put the id into userId and the user id into id.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        fullname = (String) in.readValue(String.class.getClassLoader());
        spiritualLevel = (String) in.readValue(String.class.getClassLoader());
        attended = (Boolean) in.readValue(Boolean.class.getClassLoader());
        note = (String) in.readValue(String.class.getClassLoader());
        phoneNumber = (String) in.readValue(String.class.getClassLoader());
        wasOnline = (Boolean) in.readValue(Boolean.class.getClassLoader());
        donation = (Double) in.readValue(Double.class.getClassLoader());
        tithe = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * A new row with the same values, so editing the copy leaves the source row unchanged.
     */
    public static AttendPerson copy(AttendPerson person) {
        // Copying the references is enough for a separate row because Integer, String, Boolean and
        // Double are immutable, and the setters replace a reference instead of changing the object
        // behind it. A null argument throws NullPointerException.
        return new AttendPerson(person.id, person.userId, person.fullname, person.spiritualLevel, person.attended,
                person.note, person.phoneNumber, person.wasOnline, person.donation, person.tithe);
    }

    public Integer getUserId() {
        return userId;
    }

    public String getFullname() {
        return fullname;
    }

    public Boolean getAttended() {
        return attended;
    }

    /**
     * Changes only this row; other rows made by copy from the same source keep their own value.
     */
    public void setAttended(Boolean attended) {
        this.attended = attended;
    }

    public Boolean getWasOnline() {
        return wasOnline;
    }

    public Double getDonation() {
        return donation;
    }

    public void setDonation(Double donation) {
        this.donation = donation;
    }

    public Double getTithe() {
        return tithe;
    }

    public void setTithe(Double tithe) {
        this.tithe = tithe;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads; a new field must go in at the same position
        // on both sides.
        dest.writeValue(id);
        dest.writeValue(userId);
        dest.writeValue(fullname);
        dest.writeValue(spiritualLevel);
        dest.writeValue(attended);
        dest.writeValue(note);
        dest.writeValue(phoneNumber);
        dest.writeValue(wasOnline);
        dest.writeValue(donation);
        dest.writeValue(tithe);
    }

    public static final Creator<AttendPerson> CREATOR = new Creator<AttendPerson>() {
        @Override
        public AttendPerson createFromParcel(Parcel in) {
            return new AttendPerson(in);
        }

        @Override
        public AttendPerson[] newArray(int size) {
            return new AttendPerson[size];
        }
    };
}
