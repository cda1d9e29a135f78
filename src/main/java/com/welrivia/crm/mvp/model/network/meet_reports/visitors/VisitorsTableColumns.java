/*
 * Describes the five columns of the meeting visitors table (attended, visitor user, spiritual
 * level, phone number and note), each a MeetTableColumn parsed by Gson. The JSON keys mix
 * camelCase and snake_case and must match the server payload exactly, so a field can be renamed
 * only if its SerializedName stays the same. Unlike its sibling classes, it parcels the nested
 * columns with writeParcelable and readParcelable. These write each column's class name before its
 * data, so MeetTableColumn must itself be Parcelable.
 */
package com.welrivia.crm.mvp.model.network.meet_reports.visitors;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrivia.crm.mvp.model.network.meet_reports.MeetTableColumn;

public class VisitorsTableColumns implements Parcelable {

    @SerializedName("attendedColumn")
    @Expose
    private MeetTableColumn attendedColumn;
    @SerializedName("visitorUserColumn")
    @Expose
    private MeetTableColumn visitorUserColumn;
    @SerializedName("spiritual_level")
    @Expose
    private MeetTableColumn spiritualLevelColumn;
    @SerializedName("phone_number")
    @Expose
    private MeetTableColumn phoneNumberColumn;
    @SerializedName("noteColumn")
    @Expose
    private MeetTableColumn noteColumn;

    /**
     * The only public constructor takes all five columns. Any of them may be null, and a null
     * column comes back as null after a parcel round trip.
     */
    public VisitorsTableColumns(MeetTableColumn attendedColumn, MeetTableColumn visitorUserColumn, MeetTableColumn spiritualLevelColumn, MeetTableColumn phoneNumberColumn, MeetTableColumn noteColumn) {
        this.attendedColumn = attendedColumn;
        this.visitorUserColumn = visitorUserColumn;
        this.spiritualLevelColumn = spiritualLevelColumn;
        this.phoneNumberColumn = phoneNumberColumn;
        this.noteColumn = noteColumn;
    }

    public MeetTableColumn getAttendedColumn() {
        return attendedColumn;
    }

    public void setAttendedColumn(MeetTableColumn attendedColumn) {
        this.attendedColumn = attendedColumn;
    }

    public MeetTableColumn getVisitorUserColumn() {
        return visitorUserColumn;
    }

    public void setVisitorUserColumn(MeetTableColumn visitorUserColumn) {
        this.visitorUserColumn = visitorUserColumn;
    }

    public MeetTableColumn getSpiritualLevelColumn() {
        return spiritualLevelColumn;
    }

    public void setSpiritualLevelColumn(MeetTableColumn spiritualLevelColumn) {
        this.spiritualLevelColumn = spiritualLevelColumn;
    }

    public MeetTableColumn getPhoneNumberColumn() {
        return phoneNumberColumn;
    }

    public void setPhoneNumberColumn(MeetTableColumn phoneNumberColumn) {
        this.phoneNumberColumn = phoneNumberColumn;
    }

    public MeetTableColumn getNoteColumn() {
        return noteColumn;
    }

    public void setNoteColumn(MeetTableColumn noteColumn) {
        this.noteColumn = noteColumn;
    }

    /**
     * Returns the same static CREATOR declared below. Android reads that field directly, not
     * through this method.
     */
    public static Creator<VisitorsTableColumns> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reads the five columns in the same order writeToParcel writes them. Each readParcelable call
     * uses MeetTableColumn's class loader to find the nested CREATOR.
     */
    protected VisitorsTableColumns(Parcel in) {
        this.attendedColumn = in.readParcelable(MeetTableColumn.class.getClassLoader());
        this.visitorUserColumn = in.readParcelable(MeetTableColumn.class.getClassLoader());
        this.spiritualLevelColumn = in.readParcelable(MeetTableColumn.class.getClassLoader());
        this.phoneNumberColumn = in.readParcelable(MeetTableColumn.class.getClassLoader());
        this.noteColumn = in.readParcelable(MeetTableColumn.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags are passed on unchanged, so nested columns see the same write context, such as a write
     * made for a return value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.attendedColumn, flags);
        dest.writeParcelable(this.visitorUserColumn, flags);
        dest.writeParcelable(this.spiritualLevelColumn, flags);
        dest.writeParcelable(this.phoneNumberColumn, flags);
        dest.writeParcelable(this.noteColumn, flags);
    }

    public static final Parcelable.Creator<VisitorsTableColumns> CREATOR = new Parcelable.Creator<VisitorsTableColumns>() {
        @Override
        public VisitorsTableColumns createFromParcel(Parcel source) {
            return new VisitorsTableColumns(source);
        }

        @Override
        public VisitorsTableColumns[] newArray(int size) {
            return new VisitorsTableColumns[size];
        }
    };
}
