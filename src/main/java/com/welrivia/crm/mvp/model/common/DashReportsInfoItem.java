/*
 * Holds four optional numeric totals and makes them Parcelable while keeping the difference
 * between a missing value and zero. For each Double, writeToParcel writes a presence byte and,
 * only when the value is non-null, the double itself. The Parcel constructor reads the byte first
 * and decides from it whether a double follows. Both sides handle the fields in the order service,
 * homeMeetings, night, churchReports.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class DashReportsInfoItem implements Parcelable {

    /**
     * Boxed Doubles so that null can mean no value. The getters return them as they are, so
     * unboxing a null result in calling code throws NullPointerException.
     */
    private Double service;
    private Double homeMeetings;
    private Double night;
    private Double churchReports;

    public DashReportsInfoItem(Double service, Double homeMeetings, Double night, Double churchReports) {
        this.service = service;
        this.homeMeetings = homeMeetings;
        this.night = night;
        this.churchReports = churchReports;
    }

    protected DashReportsInfoItem(Parcel in) {
        // Byte 0 means null and no double follows, so readDouble is skipped. Any other byte means
        // a double follows. For example, service null and homeMeetings 3.0 arrive as 0, 1, 3.0,
        // and the second readByte sees the 1.
        if (in.readByte() == 0) {
            service = null;
        } else {
            service = in.readDouble();
        }
        if (in.readByte() == 0) {
            homeMeetings = null;
        } else {
            homeMeetings = in.readDouble();
        }
        if (in.readByte() == 0) {
            night = null;
        } else {
            night = in.readDouble();
        }
        if (in.readByte() == 0) {
            churchReports = null;
        } else {
            churchReports = in.readDouble();
        }
    }

    public DashReportsInfoItem() {
    }

    public Double getService() {
        return service;
    }

    public void setService(Double service) {
        this.service = service;
    }

    public Double getHomeMeetings() {
        return homeMeetings;
    }

    public void setHomeMeetings(Double homeMeetings) {
        this.homeMeetings = homeMeetings;
    }

    public Double getNight() {
        return night;
    }

    public void setNight(Double night) {
        this.night = night;
    }

    public Double getChurchReports() {
        return churchReports;
    }

    public void setChurchReports(Double churchReports) {
        this.churchReports = churchReports;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte must come before each double, and null writes the byte alone. Writing
        // a double for null would shift every later field when reading.
        if (service == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(service);
        }
        if (homeMeetings == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(homeMeetings);
        }
        if (night == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(night);
        }
        if (churchReports == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(churchReports);
        }
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DashReportsInfoItem> CREATOR = new Parcelable.Creator<DashReportsInfoItem>() {
        @Override
        public DashReportsInfoItem createFromParcel(Parcel in) {
            return new DashReportsInfoItem(in);
        }

        @Override
        public DashReportsInfoItem[] newArray(int size) {
            return new DashReportsInfoItem[size];
        }
    };
}
