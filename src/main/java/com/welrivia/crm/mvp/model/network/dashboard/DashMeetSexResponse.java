/*
 * Carries three nullable counts from the JSON keys "male", "female" and "unknown", and passes them
 * between Android components as a Parcelable. Gson fills the fields from the annotations. The
 * Parcel constructor restores the fields in the order writeToParcel writes them.
 */
package com.welrivia.crm.mvp.model.network.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashMeetSexResponse implements Parcelable {

    @SerializedName("male")
    @Expose
    private Integer male;
    @SerializedName("female")
    @Expose
    private Integer female;
    @SerializedName("unknown")
    @Expose
    private Integer unknown;
    /**
     * Android reads this static CREATOR to turn a Parcel back into an instance through the
     * protected constructor.
     */
    public final static Parcelable.Creator<DashMeetSexResponse> CREATOR = new Creator<DashMeetSexResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public DashMeetSexResponse createFromParcel(Parcel in)
        {
            return new DashMeetSexResponse(in);
        }

        public DashMeetSexResponse[] newArray(int size)
        {
            return (new DashMeetSexResponse[size]);
        }

    };

    /**
     * The order must match writeToParcel: male, female, unknown. A field added to one method but
     * not the other shifts every later value.
     */
    protected DashMeetSexResponse(Parcel in) {
        this.male = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.female = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.unknown = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public DashMeetSexResponse() {
    }

    /**
     * Stores the values as given; nulls are allowed and stay null when parcelled.
     */
    public DashMeetSexResponse(Integer male, Integer female, Integer unknown) {
        this.male = male;
        this.female = female;
        this.unknown = unknown;
    }

    /**
     *
     * @return
     *     The male
     */
    public Integer getMale() {
        return male;
    }

    /**
     *
     * @param male
     *     The male
     */
    public void setMale(Integer male) {
        this.male = male;
    }

    /**
     *
     * @return
     *     The female
     */
    public Integer getFemale() {
        return female;
    }

    /**
     *
     * @param female
     *     The female
     */
    public void setFemale(Integer female) {
        this.female = female;
    }

    /**
     *
     * @return
     *     The unknown
     */
    public Integer getUnknown() {
        return unknown;
    }

    /**
     *
     * @param unknown
     *     The unknown
     */
    public void setUnknown(Integer unknown) {
        this.unknown = unknown;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue call records a type tag before the value, so a null field is written as
        // a null tag and read back as null.
        dest.writeValue(male);
        dest.writeValue(female);
        dest.writeValue(unknown);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
