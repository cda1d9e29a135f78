/*
 * Holds six nullable counts named _12, _1325, _2640, _4160, _60 and unknown, and parcels them with
 * writeValue/readValue. Those calls write a type tag before each value, so a null survives the
 * round trip as null rather than 0. The Parcel constructor must read the six slots in the order
 * writeToParcel writes them. The getters and setters drop the leading underscore from the field
 * names.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class DashMeetAgeItem implements Parcelable {

    private Integer _12;
    private Integer _1325;
    private Integer _2640;
    private Integer _4160;
    private Integer _60;
    private Integer unknown;

    /**
     * Each readValue result is cast to Integer. Because all six slots are Integer, a mismatched
     * order still passes the cast but silently moves counts between fields.
     */
    protected DashMeetAgeItem(Parcel in) {
        _12 = (Integer) in.readValue(Integer.class.getClassLoader());
        _1325 = (Integer) in.readValue(Integer.class.getClassLoader());
        _2640 = (Integer) in.readValue(Integer.class.getClassLoader());
        _4160 = (Integer) in.readValue(Integer.class.getClassLoader());
        _60 = (Integer) in.readValue(Integer.class.getClassLoader());
        unknown = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * All six counts start null.
     */
    public DashMeetAgeItem() {

    }

    public DashMeetAgeItem(Integer _12,
                           Integer _1325,
                           Integer _2640,
                           Integer _4160,
                           Integer _60,
                           Integer unknown) {
        this._12 = _12;
        this._1325 = _1325;
        this._2640 = _2640;
        this._4160 = _4160;
        this._60 = _60;
        this.unknown = unknown;
    }

    public Integer get12() {
        return _12;
    }

    public void set12(Integer _12) {
        this._12 = _12;
    }

    public Integer get1325() {
        return _1325;
    }

    public void set1325(Integer _1325) {
        this._1325 = _1325;
    }

    public Integer get2640() {
        return _2640;
    }

    public void set2640(Integer _2640) {
        this._2640 = _2640;
    }

    public Integer get4160() {
        return _4160;
    }

    public void set4160(Integer _4160) {
        this._4160 = _4160;
    }

    public Integer get60() {
        return _60;
    }

    public void set60(Integer _60) {
        this._60 = _60;
    }

    public Integer getUnknown() {
        return unknown;
    }

    public void setUnknown(Integer unknown) {
        this.unknown = unknown;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For _12 = 4 and the rest null, the stream holds an Integer tag with 4, then five null
        // tags.
        dest.writeValue(_12);
        dest.writeValue(_1325);
        dest.writeValue(_2640);
        dest.writeValue(_4160);
        dest.writeValue(_60);
        dest.writeValue(unknown);
    }

    /**
     * Found by the platform through its name; the class needs it to be unparcelled.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DashMeetAgeItem> CREATOR = new Parcelable.Creator<DashMeetAgeItem>() {
        @Override
        public DashMeetAgeItem createFromParcel(Parcel in) {
            return new DashMeetAgeItem(in);
        }

        @Override
        public DashMeetAgeItem[] newArray(int size) {
            return new DashMeetAgeItem[size];
        }
    };
}
