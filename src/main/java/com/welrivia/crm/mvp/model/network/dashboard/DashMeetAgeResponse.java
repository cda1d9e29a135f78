/*
 * Holds how many people fall into each age group, plus those of unknown age, decoded by Gson from
 * the keys "12-", "13-25", "26-40", "41-60", "60+" and "unknown", and parcelled as six boxed
 * Integers. Those keys are not valid Java names, so the SerializedName annotations are the only
 * link between the JSON and the fields.
 */
package com.welrivia.crm.mvp.model.network.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashMeetAgeResponse implements Parcelable {

    public static final Parcelable.Creator<DashMeetAgeResponse> CREATOR = new Parcelable.Creator<DashMeetAgeResponse>() {
        @Override
        public DashMeetAgeResponse createFromParcel(Parcel source) {
            return new DashMeetAgeResponse(source);
        }

        @Override
        public DashMeetAgeResponse[] newArray(int size) {
            return new DashMeetAgeResponse[size];
        }
    };
    /**
     * Renaming a field is harmless, but changing a SerializedName string breaks decoding of that
     * group, which then stays null.
     */
    @SerializedName("12-")
    @Expose
    private Integer age12;
    @SerializedName("13-25")
    @Expose
    private Integer age13To25;
    @SerializedName("26-40")
    @Expose
    private Integer age26To40;
    @SerializedName("41-60")
    @Expose
    private Integer age41To60;
    @SerializedName("60+")
    @Expose
    private Integer age60Plus;
    @SerializedName("unknown")
    @Expose
    private Integer unknown;

    /**
     * Reads the six groups in the order writeToParcel writes them, youngest first and unknown
     * last. Because all six are Integers, reordering either side swaps counts between groups
     * without raising any error.
     */
    protected DashMeetAgeResponse(Parcel in) {
        this.age12 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.age13To25 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.age26To40 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.age41To60 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.age60Plus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unknown = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public DashMeetAgeResponse() {
    }

    /**
     * Takes the counts in the same order as the JSON keys and the parcel layout.
     */
    public DashMeetAgeResponse(Integer age12, Integer age13To25, Integer age26To40, Integer age41To60, Integer age60Plus, Integer unknown) {
        super();
        this.age12 = age12;
        this.age13To25 = age13To25;
        this.age26To40 = age26To40;
        this.age41To60 = age41To60;
        this.age60Plus = age60Plus;
        this.unknown = unknown;
    }

    /**
     * Accessors are named by the digits of their key: get12 returns the "12-" count and get60 the
     * "60+" count.
     */
    public Integer get12() {
        return age12;
    }

    public void set12(Integer age12) {
        this.age12 = age12;
    }

    public Integer get1325() {
        return age13To25;
    }

    public void set1325(Integer age13To25) {
        this.age13To25 = age13To25;
    }

    public Integer get2640() {
        return age26To40;
    }

    public void set2640(Integer age26To40) {
        this.age26To40 = age26To40;
    }

    public Integer get4160() {
        return age41To60;
    }

    public void set4160(Integer age41To60) {
        this.age41To60 = age41To60;
    }

    public Integer get60() {
        return age60Plus;
    }

    public void set60(Integer age60Plus) {
        this.age60Plus = age60Plus;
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

    /**
     * Null counts are written with their type tag and read back as null, not zero.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.age12);
        dest.writeValue(this.age13To25);
        dest.writeValue(this.age26To40);
        dest.writeValue(this.age41To60);
        dest.writeValue(this.age60Plus);
        dest.writeValue(this.unknown);
    }
}
