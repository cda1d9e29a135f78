/*
 * Holds the single message string returned after a meet report is submitted. Gson binds it from
 * the JSON key "message", and it moves between Android components as a Parcelable through CREATOR,
 * the Parcel constructor and writeToParcel.
 */
package com.welrivia.crm.mvp.model.network.meet_reports.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeetReportSubmitResponse implements Parcelable{

    @SerializedName("message")
    @Expose
    private String message;

    public static final Creator<MeetReportSubmitResponse> CREATOR = new Creator<MeetReportSubmitResponse>() {
        @Override
        public MeetReportSubmitResponse createFromParcel(Parcel source) {
            return new MeetReportSubmitResponse(source);
        }

        @Override
        public MeetReportSubmitResponse[] newArray(int size) {
            return new MeetReportSubmitResponse[size];
        }
    };

    public MeetReportSubmitResponse(String message) {
        this.message = message;
    }

    /**
     * Reads back the one string that writeToParcel wrote, so a null message written out comes back
     * as null.
     */
    protected MeetReportSubmitResponse(Parcel in) {
        this.message = in.readString();
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
    }
}
