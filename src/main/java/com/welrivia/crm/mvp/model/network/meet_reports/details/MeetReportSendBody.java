/*
 * Carries the meet report values that Gson serializes under their @Expose keys. Alongside them,
 * reportDetResponse and newPhotoFile ride along without being exposed. Callers fill it through the
 * full constructor or the setters, and it can pass through a Parcel, where writeToParcel and the
 * Parcel constructor must keep one field order. Most keys match MeetReportDetResponse, but the
 * amounts go out as total_donation and total_tithe, and currency is an Integer here instead of a
 * Currency object.
 */
package com.welrivia.crm.mvp.model.network.meet_reports.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrivia.crm.mvp.model.network.meet_reports.HomeGroup;
import com.welrivia.crm.mvp.model.network.meet_reports.MeetType;
import com.welrivia.crm.mvp.model.network.meet_reports.Owner;

import java.io.File;
import java.util.List;

public class MeetReportSendBody implements Parcelable {
    //All fields
    private MeetReportDetResponse reportDetResponse;

    //New photo file
    private File newPhotoFile;

    //Fields for sending

    @Expose
    @SerializedName("status")
    private int status;
    /**
     * Uses the same home_group key as MeetReportDetResponse and holds a HomeGroup object.
     */
    @Expose
    @SerializedName("home_group")
    private HomeGroup homeGroup;
    @Expose
    @SerializedName("owner")
    private Owner owner;
    @Expose
    @SerializedName("type")
    private MeetType meetType;
    @Expose
    @SerializedName("date")
    private String date;
    /**
     * Holds the total_sum String that the response class keeps in simpleDonation.
     */
    @Expose
    @SerializedName("total_sum")
    private String totalSum;
    /**
     * As in the response class, guest_count fills childrenCount and guests fills guestsCount
     * below.
     */
    @Expose
    @SerializedName("guest_count")
    private Integer childrenCount;
    @Expose
    @SerializedName("guests")
    private Integer guestsCount;
    @Expose
    @SerializedName("new_count")
    private Integer newCount;
    @Expose
    @SerializedName("repentance_count")
    private Integer repentanceCount;
    /**
     * Package-private rather than private, so classes in this package can reach the list directly
     * as well as through its getter and setter.
     */
    @Expose
    @SerializedName("attends")
    List<AttendPersonSend> attendPeople;
    /**
     * An Integer, so this key carries a number, while the response class keeps a full Currency
     * object under the same key.
     */
    @Expose
    @SerializedName("currency")
    private Integer currency;
    /**
     * Serialized as total_donation and total_tithe, not the donation and tithe keys the response
     * class reads.
     */
    @Expose
    @SerializedName("total_donation")
    private Double donation;
    @Expose
    @SerializedName("total_tithe")
    private Double tithe;

    public MeetReportSendBody() {
    }

    /**
     * Stores every argument as given, with no copying, so the caller's list and objects stay
     * shared with this body.
     */
    public MeetReportSendBody(MeetReportDetResponse reportDetResponse, File newPhotoFile, int status, HomeGroup homeGroup,
                              Owner owner, MeetType meetType, String date, String totalSum, Integer childrenCount,
                              Integer guestsCount, Integer newCount, Integer repentanceCount, List<AttendPersonSend> attendPeople,
                              Integer currency, Double donation, Double tithe) {
        this.reportDetResponse = reportDetResponse;
        this.newPhotoFile = newPhotoFile;
        this.status = status;
        this.homeGroup = homeGroup;
        this.owner = owner;
        this.meetType = meetType;
        this.date = date;
        this.totalSum = totalSum;
        this.childrenCount = childrenCount;
        this.guestsCount = guestsCount;
        this.newCount = newCount;
        this.repentanceCount = repentanceCount;
        this.attendPeople = attendPeople;
        this.currency = currency;
        this.donation = donation;
        this.tithe = tithe;

    }

    /**
     * Restores reportDetResponse first through its own CREATOR, then the rest in writeToParcel's
     * order. newPhotoFile is never read, so it is null after unparcelling.
     */
    protected MeetReportSendBody(Parcel in) {
        reportDetResponse = in.readParcelable(MeetReportDetResponse.class.getClassLoader());
        // status is a primitive int, written and read with no presence byte, unlike the nullable
        // fields below.
        status = in.readInt();
        homeGroup = in.readParcelable(HomeGroup.class.getClassLoader());
        owner = in.readParcelable(Owner.class.getClassLoader());
        meetType = in.readParcelable(MeetType.class.getClassLoader());
        date = in.readString();
        totalSum = in.readString();
        if (in.readByte() == 0) {
            childrenCount = null;
        } else {
            childrenCount = in.readInt();
        }
        if (in.readByte() == 0) {
            guestsCount = null;
        } else {
            guestsCount = in.readInt();
        }
        if (in.readByte() == 0) {
            newCount = null;
        } else {
            newCount = in.readInt();
        }
        if (in.readByte() == 0) {
            repentanceCount = null;
        } else {
            repentanceCount = in.readInt();
        }
        attendPeople = in.createTypedArrayList(AttendPersonSend.CREATOR);
        // currency uses the presence-byte scheme because it is an Integer here.
        if (in.readByte() == 0) {
            currency = null;
        } else {
            currency = in.readInt();
        }
        if (in.readByte() == 0) {
            donation = null;
        } else {
            donation = in.readDouble();
        }
        if (in.readByte() == 0) {
            tithe = null;
        } else {
            tithe = in.readDouble();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nests the whole detail response, with its own field layout, at the start of this parcel.
        dest.writeParcelable(reportDetResponse, flags);
        dest.writeInt(status);
        dest.writeParcelable(homeGroup, flags);
        dest.writeParcelable(owner, flags);
        dest.writeParcelable(meetType, flags);
        dest.writeString(date);
        dest.writeString(totalSum);
        if (childrenCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(childrenCount);
        }
        if (guestsCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(guestsCount);
        }
        if (newCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(newCount);
        }
        if (repentanceCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(repentanceCount);
        }
        // A null attendPeople list is written as a marker that createTypedArrayList reads back as
        // null.
        dest.writeTypedList(attendPeople);
        if (currency == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(currency);
        }
        if (donation == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(donation);
        }
        if (tithe == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(tithe);
        }
    }

    @Override
    public String toString() {
        // Prints the nested reportDetResponse in full, so the output repeats many of the values
        // held in this body's own fields.
        return "MeetReportSendBody{" +
                "reportDetResponse=" + reportDetResponse +
                ", newPhotoFile=" + newPhotoFile +
                ", status=" + status +
                ", homeGroup=" + homeGroup +
                ", owner=" + owner +
                ", meetType=" + meetType +
                ", date='" + date + '\'' +
                ", totalSum='" + totalSum + '\'' +
                ", childrenCount=" + childrenCount +
                ", guestsCount=" + guestsCount +
                ", newCount=" + newCount +
                ", repentanceCount=" + repentanceCount +
                ", attendPeople=" + attendPeople +
                ", currency=" + currency +
                ", donation=" + donation +
                ", tithe=" + tithe +
                '}';
    }

    public MeetReportDetResponse getReportDetResponse() {
        return reportDetResponse;
    }

    public void setReportDetResponse(MeetReportDetResponse reportDetResponse) {
        this.reportDetResponse = reportDetResponse;
    }

    /**
     * Because the field is a primitive, it is 0 when never set and is always serialized, never
     * left out as null.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public Integer getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(Integer childrenCount) {
        this.childrenCount = childrenCount;
    }

    public Integer getGuestsCount() {
        return guestsCount;
    }

    public void setGuestsCount(Integer guestsCount) {
        this.guestsCount = guestsCount;
    }

    public Integer getNewCount() {
        return newCount;
    }

    public void setNewCount(Integer newCount) {
        this.newCount = newCount;
    }

    public Integer getRepentanceCount() {
        return repentanceCount;
    }

    public void setRepentanceCount(Integer repentanceCount) {
        this.repentanceCount = repentanceCount;
    }

    public List<AttendPersonSend> getAttendPeople() {
        return attendPeople;
    }

    public void setAttendPeople(List<AttendPersonSend> attendPeople) {
        this.attendPeople = attendPeople;
    }

    /**
     * Rebuilds the body through the protected Parcel constructor.
     */
    public static final Creator<MeetReportSendBody> CREATOR = new Creator<MeetReportSendBody>() {
        @Override
        public MeetReportSendBody createFromParcel(Parcel in) {
            return new MeetReportSendBody(in);
        }

        @Override
        public MeetReportSendBody[] newArray(int size) {
            return new MeetReportSendBody[size];
        }
    };

    /**
     * Returns the same static CREATOR instance rather than a new one.
     */
    public static Creator<MeetReportSendBody> getCREATOR() {
        return CREATOR;
    }

    /**
     * Not parcelled and not exposed, so it exists only on the in-memory object.
     */
    public File getNewPhotoFile() {
        return newPhotoFile;
    }

    public void setNewPhotoFile(File newPhotoFile) {
        this.newPhotoFile = newPhotoFile;
    }


    public Double getTithe() {
        return tithe;
    }

    public void setTithe(Double tithe) {
        this.tithe = tithe;
    }

    public Integer getCurrency() {
        return currency;
    }

    public void setCurrency(Integer currency) {
        this.currency = currency;
    }

    public Double getDonation() {
        return donation;
    }

    public void setDonation(Double donation) {
        this.donation = donation;
    }
}
