/*
 * Carries a meet report owner's full name, read by Gson from the fullname key and passed between
 * Android components as a Parcelable. The single string goes through writeValue and readValue,
 * which both accept null.
 */
package com.welrivia.crm.mvp.model.network.meet_reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The owner (leader) of a meet report.
 */
public class Owner implements Parcelable {

    @SerializedName("fullname")
    @Expose
    private String fullname;

    public Owner() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; both sides must change together.
     */
    protected Owner(Parcel in) {
        fullname = (String) in.readValue(String.class.getClassLoader());
    }

    public String getFullname() {
        return fullname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(fullname);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild Owner objects, or arrays
     * of them, from a Parcel, so renaming it breaks unparcelling.
     */
    public static final Creator<Owner> CREATOR = new Creator<Owner>() {
        @Override
        public Owner createFromParcel(Parcel in) {
            return new Owner(in);
        }

        @Override
        public Owner[] newArray(int size) {
            return new Owner[size];
        }
    };
}
