/*
 * Pairs a date object from the JSON key "date" with the nested breakdown from "result", and
 * carries both as a Parcelable. writeToParcel writes date and then result with writeValue. The
 * Parcel constructor reads them back in that order, using each declared class's loader.
 */
package com.welrivia.crm.mvp.model.network.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashMeetWeekResponse implements Parcelable {

    @SerializedName("date")
    @Expose
    private DashDateResponse date;
    @SerializedName("result")
    @Expose
    private DashMeetWeekDetResponse result;
    public final static Parcelable.Creator<DashMeetWeekResponse> CREATOR = new Creator<DashMeetWeekResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public DashMeetWeekResponse createFromParcel(Parcel in) {
            return new DashMeetWeekResponse(in);
        }

        public DashMeetWeekResponse[] newArray(int size) {
            return (new DashMeetWeekResponse[size]);
        }

    };

    /**
     * Each declared class's loader lets readValue resolve the class name stored in the parcel.
     * Swapping the two reads would try to cast the date object into the result type and throw a
     * ClassCastException.
     */
    protected DashMeetWeekResponse(Parcel in) {
        this.date = ((DashDateResponse) in.readValue((DashDateResponse.class.getClassLoader())));
        this.result = ((DashMeetWeekDetResponse) in.readValue((DashMeetWeekDetResponse.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public DashMeetWeekResponse() {
    }

    /**
     * Both arguments may be null, and both are stored by reference.
     */
    public DashMeetWeekResponse(DashDateResponse date, DashMeetWeekDetResponse result) {
        this.date = date;
        this.result = result;
    }

    /**
     *
     * @return
     *     The date
     */
    public DashDateResponse getDate() {
        return date;
    }

    /**
     *
     * @param date
     *     The date
     */
    public void setDate(DashDateResponse date) {
        this.date = date;
    }

    /**
     *
     * @return
     *     The result
     */
    public DashMeetWeekDetResponse getResult() {
        return result;
    }

    /**
     *
     * @param result
     *     The result
     */
    public void setResult(DashMeetWeekDetResponse result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order date-then-result here is the order the Parcel constructor depends on.
        dest.writeValue(date);
        dest.writeValue(result);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
