/*
 * Holds four nullable decimal values read from the JSON keys "service", "home_meetings", "night"
 * and "church_reports", and carries them as a Parcelable. Instead of type-tagged writeValue, it
 * writes each field as a presence byte, followed by a raw double only when the value is present.
 * The Parcel constructor reads the same byte-then-double sequence in the same field order. Its
 * only constructor reads from a Parcel.
 */
package com.welrivia.crm.mvp.model.network.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashReportsInfoResponse implements Parcelable {

    @SerializedName("service")
    @Expose
    private Double service;
    @SerializedName("home_meetings")
    @Expose
    private Double homeMeetings;
    @SerializedName("night")
    @Expose
    private Double night;
    @SerializedName("church_reports")
    @Expose
    private Double churchReports;
    public final static Parcelable.Creator<DashReportsInfoResponse> CREATOR = new Creator<DashReportsInfoResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public DashReportsInfoResponse createFromParcel(Parcel in) {
            return new DashReportsInfoResponse(in);
        }

        public DashReportsInfoResponse[] newArray(int size) {
            return (new DashReportsInfoResponse[size]);
        }

    };

    /**
     * Each field starts with a flag byte: 0 means null and nothing else follows, and any other
     * value means a double follows. For example, service=null and homeMeetings=2.5 are stored as
     * byte 0, then byte 1 and 2.5. Skipping one flag check would misalign every later field.
     */
    protected DashReportsInfoResponse(Parcel in) {
        if (in.readByte() == 0) {
            this.service = null;
        } else {
            this.service = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.homeMeetings = null;
        } else {
            this.homeMeetings = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.night = null;
        } else {
            this.night = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.churchReports = null;
        } else {
            this.churchReports = in.readDouble();
        }
    }

    /**
     *
     * @return
     *     The service
     */
    public Double getService() {
        return service;
    }

    /**
     *
     * @param service
     *     The service
     */
    public void setService(Double service) {
        this.service = service;
    }

    /**
     *
     * @return
     *     The homeMeetings
     */
    public Double getHomeMeetings() {
        return homeMeetings;
    }

    /**
     *
     * @param homeMeetings
     *     The home_meetings
     */
    public void setHomeMeetings(Double homeMeetings) {
        this.homeMeetings = homeMeetings;
    }

    /**
     *
     * @return
     *     The night
     */
    public Double getNight() {
        return night;
    }

    /**
     *
     * @param night
     *     The night
     */
    public void setNight(Double night) {
        this.night = night;
    }

    /**
     *
     * @return
     *     The churchReports
     */
    public Double getChurchReports() {
        return churchReports;
    }

    /**
     *
     * @param churchReports
     *     The church_reports
     */
    public void setChurchReports(Double churchReports) {
        this.churchReports = churchReports;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte is needed because writeDouble cannot hold null; writing 0.0 instead would
        // make an absent value look the same as zero. The four blocks must stay in the same order
        // as the constructor's reads.
        if (service == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            // Unboxing happens only after the null check, so it cannot throw a
            // NullPointerException.
            dest.writeDouble(service);
        }
        if (homeMeetings == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(homeMeetings);
        }
        if (night == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(night);
        }
        if (churchReports == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(churchReports);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
