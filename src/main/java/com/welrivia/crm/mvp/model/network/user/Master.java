/*
 * Holds a user reference (id, full name and a Hierarchy_ value), which Gson fills from user_id,
 * fullname and hierarchy. The class is Parcelable. The Parcel constructor reads the three values
 * back in the order writeToParcel writes them. Because hierarchy goes through writeValue,
 * Hierarchy_ must be a type Parcel.writeValue accepts, such as a Parcelable.
 */
package com.welrivia.crm.mvp.model.network.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Master implements Parcelable {

    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("hierarchy")
    @Expose
    private Hierarchy_ hierarchy;

    /**
     * readValue restores each field with the type it was written with, including null. The order
     * here must stay in step with writeToParcel, or a value lands in the wrong field and its cast
     * fails.
     */
    protected Master(Parcel in) {
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        fullname = (String) in.readValue(String.class.getClassLoader());
        hierarchy = (Hierarchy_) in.readValue(Hierarchy_.class.getClassLoader());
    }

    public Master() {
    }

    public Master(Integer userId, String fullname, Hierarchy_ hierarchy) {
        this.userId = userId;
        this.fullname = fullname;
        this.hierarchy = hierarchy;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public Hierarchy_ getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(Hierarchy_ hierarchy) {
        this.hierarchy = hierarchy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userId);
        dest.writeValue(fullname);
        dest.writeValue(hierarchy);
    }

    /**
     * Android uses this field to rebuild Master instances from a parcel and to allocate typed
     * arrays.
     */
    public static final Parcelable.Creator<Master> CREATOR = new Parcelable.Creator<Master>() {
        @Override
        public Master createFromParcel(Parcel source) {
            return new Master(source);
        }

        @Override
        public Master[] newArray(int size) {
            return new Master[size];
        }
    };
}
