package com.welrivia.crm.mvp.model.network.church_reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Descriptor of one column of the church report table; Parcelable because ChurchListTableColumns
 * writes each column with writeParcelable.
 */
public class ChurchTableColumn implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;

    public ChurchTableColumn() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; both sides must change together.
     */
    protected ChurchTableColumn(Parcel in) {
        // readValue gives back null for a title written as null, so a missing title survives the
        // round trip.
        title = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
    }

    /**
     * Android looks this up by the exact name CREATOR, so renaming it breaks unparceling.
     */
    public static final Creator<ChurchTableColumn> CREATOR = new Creator<ChurchTableColumn>() {
        @Override
        public ChurchTableColumn createFromParcel(Parcel in) {
            return new ChurchTableColumn(in);
        }

        @Override
        public ChurchTableColumn[] newArray(int size) {
            return new ChurchTableColumn[size];
        }
    };
}
