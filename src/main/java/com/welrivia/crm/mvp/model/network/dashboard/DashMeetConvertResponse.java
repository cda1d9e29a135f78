/*
 * Holds three nullable counts read from the JSON keys "stable", "unstable" and "unknown", and
 * passes them between Android components as a Parcelable. Gson fills the fields through the
 * annotations, and the public constructors build an instance by hand. The Parcel constructor and
 * writeToParcel copy the same three fields in the same order, and that shared order is the only
 * thing that links the two.
 */
package com.welrivia.crm.mvp.model.network.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashMeetConvertResponse implements Parcelable {

    @SerializedName("stable")
    @Expose
    private Integer stable;
    @SerializedName("unstable")
    @Expose
    private Integer unstable;
    @SerializedName("unknown")
    @Expose
    private Integer unknown;
    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel; newArray
     * only allocates an array of nulls of the requested size.
     */
    public final static Parcelable.Creator<DashMeetConvertResponse> CREATOR = new Creator<DashMeetConvertResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public DashMeetConvertResponse createFromParcel(Parcel in)
        {
            return new DashMeetConvertResponse(in);
        }

        public DashMeetConvertResponse[] newArray(int size)
        {
            return (new DashMeetConvertResponse[size]);
        }

    };

    /**
     * Reads in exactly the order writeToParcel writes: stable, unstable, unknown. Reordering
     * either side would put one count in another's field. readValue keeps nulls, so a missing
     * count stays null instead of becoming 0.
     */
    protected DashMeetConvertResponse(Parcel in) {
        this.stable = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.unstable = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.unknown = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public DashMeetConvertResponse() {
    }

    public DashMeetConvertResponse(Integer stable, Integer unstable, Integer unknown) {
        this.stable = stable;
        this.unstable = unstable;
        this.unknown = unknown;
    }

    /**
     *
     * @return
     *     The stable
     */
    public Integer getStable() {
        return stable;
    }

    /**
     *
     * @param stable
     *     The stable
     */
    public void setStable(Integer stable) {
        this.stable = stable;
    }

    /**
     *
     * @return
     *     The unstable
     */
    public Integer getUnstable() {
        return unstable;
    }

    /**
     *
     * @param unstable
     *     The unstable
     */
    public void setUnstable(Integer unstable) {
        this.unstable = unstable;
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
        // writeValue tags each value with its type, which is how a null Integer survives the round
        // trip.
        dest.writeValue(stable);
        dest.writeValue(unstable);
        dest.writeValue(unknown);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

}
