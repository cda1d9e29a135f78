/*
 * Manager read by Gson from id, fullname and image, and written into a Parcel as a single value.
 * writeToParcel stores the fields in order with writeValue, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order. Because fullname and image are both strings,
 * reordering only one side would swap them with no error.
 */
package com.welrivia.crm.mvp.model.network.admin.managers_stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "manager" object in the managers list; Parcelable because ManagerStats writes it
 * with writeValue.
 */
public class Manager implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Gson can create the object through this no-argument constructor; each field stays null until
     * Gson fills it from the JSON.
     */
    public Manager() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; both sides must change together.
     */
    protected Manager(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        fullname = (String) in.readValue(String.class.getClassLoader());
        image = (String) in.readValue(String.class.getClassLoader());
    }

    public Integer getId() {
        return id;
    }

    public String getFullname() {
        return fullname;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(fullname);
        dest.writeValue(image);
    }

    public static final Creator<Manager> CREATOR = new Creator<Manager>() {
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
