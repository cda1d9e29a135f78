/*
 * Wraps the single "message" string Gson reads from JSON. It parcels that string with writeString
 * and readString, which keep a null message as null.
 */
package com.welrivia.crm.mvp.model.network.church_reports.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChurchReportSubmitResponse implements Parcelable {

    @SerializedName("message")
    @Expose
    private String message;

    public ChurchReportSubmitResponse(String message) {
        this.message = message;
    }

    /**
     * Reads back the one string writeToParcel wrote. A second field would need matching
     * writeString and readString calls in the same order on both sides.
     */
    protected ChurchReportSubmitResponse(Parcel in) {
        message = in.readString();
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChurchReportSubmitResponse> CREATOR = new Creator<ChurchReportSubmitResponse>() {
        @Override
        public ChurchReportSubmitResponse createFromParcel(Parcel in) {
            return new ChurchReportSubmitResponse(in);
        }

        @Override
        public ChurchReportSubmitResponse[] newArray(int size) {
            return new ChurchReportSubmitResponse[size];
        }
    };

}
