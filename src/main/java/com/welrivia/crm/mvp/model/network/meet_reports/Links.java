package com.welrivia.crm.mvp.model.network.meet_reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pagination links of a meet report page; a null or empty next means the last page.
 */
public class Links implements Parcelable {

    /**
     * Null when the JSON lacks next or holds null. This class shares its simple name with
     * church_reports.Links, so check imports.
     */
    @SerializedName("next")
    @Expose
    private String next;

    public Links() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; both sides must change together.
     */
    protected Links(Parcel in) {
        // Reads what writeValue wrote; a null next comes back null.
        next = (String) in.readValue(String.class.getClassLoader());
    }

    public String getNext() {
        return next;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(next);
    }

    /**
     * Android looks this up by the exact name CREATOR.
     */
    public static final Creator<Links> CREATOR = new Creator<Links>() {
        @Override
        public Links createFromParcel(Parcel in) {
            return new Links(in);
        }

        @Override
        public Links[] newArray(int size) {
            return new Links[size];
        }
    };
}
