package com.welrivia.crm.mvp.model.network.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Hierarchy level of a user; Parcelable because Master writes it with writeValue.
 */
public class Hierarchy_ implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;

    public Hierarchy_() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; both sides must change together.
     */
    protected Hierarchy_(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each value, so a null id or title is read back as null
        // instead of failing.
        dest.writeValue(id);
        dest.writeValue(title);
    }

    /**
     * Parcelable requires this static CREATOR field; without it a Hierarchy_ cannot be read back
     * from a parcel.
     */
    public static final Creator<Hierarchy_> CREATOR = new Creator<Hierarchy_>() {
        @Override
        public Hierarchy_ createFromParcel(Parcel in) {
            return new Hierarchy_(in);
        }

        @Override
        public Hierarchy_[] newArray(int size) {
            return new Hierarchy_[size];
        }
    };
}
