/*
 * Wraps one dashboard week: its date under the Gson key "date" and the per-currency result under
 * "result". Both are parcelled with writeValue, which stores a type tag and, for a Parcelable, its
 * class name before the nested data. That lets readValue rebuild them and return null for a null
 * field.
 */
package com.welrivia.crm.mvp.model.network.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashChurchWeekResponse implements Parcelable {

    public static final Parcelable.Creator<DashChurchWeekResponse> CREATOR = new Parcelable.Creator<DashChurchWeekResponse>() {
        @Override
        public DashChurchWeekResponse createFromParcel(Parcel source) {
            return new DashChurchWeekResponse(source);
        }

        @Override
        public DashChurchWeekResponse[] newArray(int size) {
            return new DashChurchWeekResponse[size];
        }
    };
    @SerializedName("date")
    @Expose
    private DashDateResponse date;
    @SerializedName("result")
    @Expose
    private DashChurchWeekDetResponse result;

    /**
     * Reads date before result, matching writeToParcel; the casts succeed only because the same
     * two types were written in these positions.
     */
    protected DashChurchWeekResponse(Parcel in) {
        this.date = (DashDateResponse) in.readValue(DashDateResponse.class.getClassLoader());
        this.result = (DashChurchWeekDetResponse) in.readValue(DashChurchWeekDetResponse.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public DashChurchWeekResponse() {
    }

    public DashChurchWeekResponse(DashDateResponse date, DashChurchWeekDetResponse result) {
        super();
        this.date = date;
        this.result = result;
    }

    public DashDateResponse getDate() {
        return date;
    }

    public void setDate(DashDateResponse date) {
        this.date = date;
    }

    public DashChurchWeekDetResponse getResult() {
        return result;
    }

    public void setResult(DashChurchWeekDetResponse result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing result writes its whole nested tree: the four currency objects, each with its
        // own flag-prefixed numbers.
        dest.writeValue(this.date);
        dest.writeValue(this.result);
    }
}
