/*
 * Holds a pastor's id and full name, mapped from the "id" and "fullname" JSON keys by Gson. It can
 * be flattened into an Android Parcel and rebuilt through CREATOR.
 */
package com.welrivia.crm.mvp.model.network.church_reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pastor implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("fullname")
    @Expose
    private String fullname;

    /**
     * Reads id then fullname in exactly the order writeToParcel writes them. Because readValue
     * reads a type tag before each value, a null fullname or id round-trips as null.
     */
    protected Pastor(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        fullname = (String) in.readValue(String.class.getClassLoader());
    }

    public Pastor() {
    }

    /**
     * Sets both fields directly with no validation. A null argument stays null.
     */
    public Pastor(Integer id, String fullname) {
        this.id = id;
        this.fullname = fullname;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFullname() {
        return fullname;
    }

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

    public static final Creator<Pastor> CREATOR = new Creator<Pastor>() {
        @Override
        public Pastor createFromParcel(Parcel in) {
            return new Pastor(in);
        }

        @Override
        public Pastor[] newArray(int size) {
            return new Pastor[size];
        }
    };

}
