/*
 * Carries a manager's numeric id and full name, which Gson maps from the "id" and "fullname" JSON
 * keys. It implements Parcelable so it can be put into a Bundle or Intent, and the parcel
 * constructor reads the two values in the same order writeToParcel writes them.
 */
package com.welrivia.crm.mvp.model.network.admin.manager_stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Manager implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("fullname")
    @Expose
    private String fullname;

    /**
     * Reads id then fullname, so the order must match writeToParcel. A null written by writeValue
     * comes back as null.
     */
    protected Manager(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        fullname = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     */
    public Manager() {
    }

    public Manager(Integer id, String fullname) {
        super();
        this.id = id;
        this.fullname = fullname;
    }

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The fullname
     */
    public String getFullname() {
        return fullname;
    }

    /**
     * @param fullname The fullname
     */
    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(fullname);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this up under the exact name CREATOR. createFromParcel delegates to the
     * protected parcel constructor.
     */
    public static final Parcelable.Creator<Manager> CREATOR = new Parcelable.Creator<Manager>() {
        @Override
        public Manager createFromParcel(Parcel in) {
            return new Manager(in);
        }

        @Override
        public Manager[] newArray(int size) {
            return new Manager[size];
        }
    };
}
