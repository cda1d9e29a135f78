/*
 * Holds one church's id and title, mapped from the "id" and "title" JSON keys by Gson. It can be
 * flattened into an Android Parcel and rebuilt through CREATOR.
 */
package com.welrivia.crm.mvp.model.network.church_reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Church implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Reads id then title, the same order writeToParcel writes them. readValue turns a null that
     * writeValue wrote back into null, so either field may come back empty.
     */
    protected Church(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
    }

    public Church() {
    }

    /**
     * Assigns both values as given, with no checks. A key missing from the JSON leaves the
     * matching field null instead.
     */
    public Church(Integer id, String title) {
        this.id = id;
        this.title = title;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Church> CREATOR = new Creator<Church>() {
        @Override
        public Church createFromParcel(Parcel in) {
            return new Church(in);
        }

        @Override
        public Church[] newArray(int size) {
            return new Church[size];
        }
    };

}
