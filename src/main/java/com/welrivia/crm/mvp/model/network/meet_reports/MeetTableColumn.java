package com.welrivia.crm.mvp.model.network.meet_reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Descriptor of one column of the meet report and visitors tables; Parcelable because the column
 * sets write each column with writeParcelable.
 */
public class MeetTableColumn implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;

    public MeetTableColumn() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; both sides must change together.
     */
    protected MeetTableColumn(Parcel in) {
        // readValue gives back null for a null title, matching writeValue below.
        title = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
    }

    /**
     * readParcelable in the column sets uses this, so it must keep the name CREATOR.
     */
    public static final Creator<MeetTableColumn> CREATOR = new Creator<MeetTableColumn>() {
        @Override
        public MeetTableColumn createFromParcel(Parcel in) {
            return new MeetTableColumn(in);
        }

        @Override
        public MeetTableColumn[] newArray(int size) {
            return new MeetTableColumn[size];
        }
    };
}
