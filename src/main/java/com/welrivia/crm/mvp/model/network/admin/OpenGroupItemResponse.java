/*
 * Group entry read from JSON by Gson (id, title, peoples_count) that can also travel in a Parcel.
 * writeToParcel stores the three fields with writeValue, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order. Because writeValue records each value's
 * type, nulls from missing JSON keys come through unchanged.
 */
package com.welrivia.crm.mvp.model.network.admin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A group without a manager; Parcelable because OpenGroupsListResponse writes its list as a typed list.
 */
public class OpenGroupItemResponse implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("peoples_count")
    @Expose
    private Integer peoplesCount;

    /**
     * Gson can build the object through this no-argument constructor; the fields then stay null
     * until Gson sets them from the JSON.
     */
    public OpenGroupItemResponse() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; both sides must change together.
     */
    protected OpenGroupItemResponse(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        peoplesCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getPeoplesCount() {
        return peoplesCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(peoplesCount);
    }

    public static final Creator<OpenGroupItemResponse> CREATOR = new Creator<OpenGroupItemResponse>() {
        @Override
        public OpenGroupItemResponse createFromParcel(Parcel in) {
            return new OpenGroupItemResponse(in);
        }

        @Override
        public OpenGroupItemResponse[] newArray(int size) {
            // Array factory used when a Parcel reads back a typed array of these items.
            return new OpenGroupItemResponse[size];
        }
    };
}
