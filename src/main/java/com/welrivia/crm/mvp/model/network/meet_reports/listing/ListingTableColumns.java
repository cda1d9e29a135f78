/*
 * Groups twelve MeetTableColumn descriptors for the meet report listing table, each bound by Gson
 * from its own snake_case JSON key. As a Parcelable, writeToParcel writes the twelve columns one
 * after another with writeParcelable, and the Parcel constructor reads them back with
 * readParcelable in exactly the same order. Getters and setters give plain field access with no
 * checks, so any column may be null, for instance when its key is absent from the JSON.
 */
package com.welrivia.crm.mvp.model.network.meet_reports.listing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrivia.crm.mvp.model.network.meet_reports.MeetTableColumn;

public class ListingTableColumns implements Parcelable {

    @SerializedName("id")
    @Expose
    private MeetTableColumn idColumn;

    @SerializedName("home_group")
    @Expose
    private MeetTableColumn homeGroupColumn;

    @SerializedName("owner")
    @Expose
    private MeetTableColumn ownerColumn;

    @SerializedName("phone_number")
    @Expose
    private MeetTableColumn phoneNumberColumn;

    @SerializedName("type")
    @Expose
    private MeetTableColumn typeColumn;

    @SerializedName("visitors_attended")
    @Expose
    private MeetTableColumn visitorsAttendedColumn;

    @SerializedName("visitors_absent")
    @Expose
    private MeetTableColumn visitorsAbsentColumn;

    @SerializedName("guest_count")
    @Expose
    private MeetTableColumn guestCountColumn;

    @SerializedName("new_count")
    @Expose
    private MeetTableColumn newCountColumn;

    @SerializedName("repentance_count")
    @Expose
    private MeetTableColumn repentanceCountColumn;

    @SerializedName("total_sum")
    @Expose
    private MeetTableColumn totalSumColumn;

    @SerializedName("date")
    @Expose
    private MeetTableColumn dateColumn;


    /**
     * Android uses CREATOR to rebuild single instances and arrays of this class from a Parcel, for
     * example when one is put into a Bundle or Intent extra.
     */
    public static final Creator<ListingTableColumns> CREATOR = new Creator<ListingTableColumns>() {
        @Override
        public ListingTableColumns createFromParcel(Parcel source) {
            return new ListingTableColumns(source);
        }

        @Override
        public ListingTableColumns[] newArray(int size) {
            return new ListingTableColumns[size];
        }
    };

    /**
     * Takes the columns in the same sequence as the fields and the parcel order, and stores every
     * argument as given, with null allowed.
     */
    public ListingTableColumns(MeetTableColumn idColumn, MeetTableColumn homeGroupColumn, MeetTableColumn ownerColumn, MeetTableColumn phoneNumberColumn, MeetTableColumn typeColumn, MeetTableColumn visitorsAttendedColumn, MeetTableColumn visitorsAbsentColumn, MeetTableColumn guestCountColumn, MeetTableColumn newCountColumn, MeetTableColumn repentanceCountColumn, MeetTableColumn totalSumColumn, MeetTableColumn dateColumn) {
        this.idColumn = idColumn;
        this.homeGroupColumn = homeGroupColumn;
        this.ownerColumn = ownerColumn;
        this.phoneNumberColumn = phoneNumberColumn;
        this.typeColumn = typeColumn;
        this.visitorsAttendedColumn = visitorsAttendedColumn;
        this.visitorsAbsentColumn = visitorsAbsentColumn;
        this.guestCountColumn = guestCountColumn;
        this.newCountColumn = newCountColumn;
        this.repentanceCountColumn = repentanceCountColumn;
        this.totalSumColumn = totalSumColumn;
        this.dateColumn = dateColumn;
    }

    /**
     * Reads the twelve columns in the order writeToParcel wrote them, passing the MeetTableColumn
     * class loader so the nested Parcelable class can be resolved. Swapping any two lines here
     * without the matching change in writeToParcel would silently put one column's data into
     * another field.
     */
    protected ListingTableColumns(Parcel in) {
        this.idColumn = in.readParcelable(MeetTableColumn.class.getClassLoader());
        this.homeGroupColumn = in.readParcelable(MeetTableColumn.class.getClassLoader());
        this.ownerColumn = in.readParcelable(MeetTableColumn.class.getClassLoader());
        this.phoneNumberColumn = in.readParcelable(MeetTableColumn.class.getClassLoader());
        this.typeColumn = in.readParcelable(MeetTableColumn.class.getClassLoader());
        this.visitorsAttendedColumn = in.readParcelable(MeetTableColumn.class.getClassLoader());
        this.visitorsAbsentColumn = in.readParcelable(MeetTableColumn.class.getClassLoader());
        this.guestCountColumn = in.readParcelable(MeetTableColumn.class.getClassLoader());
        this.newCountColumn = in.readParcelable(MeetTableColumn.class.getClassLoader());
        this.repentanceCountColumn = in.readParcelable(MeetTableColumn.class.getClassLoader());
        this.totalSumColumn = in.readParcelable(MeetTableColumn.class.getClassLoader());
        this.dateColumn = in.readParcelable(MeetTableColumn.class.getClassLoader());
    }

    public MeetTableColumn getIdColumn() {
        return idColumn;
    }

    /**
     * Setters replace the column reference by plain assignment, so the caller and this object then
     * hold the same MeetTableColumn instance.
     */
    public void setIdColumn(MeetTableColumn idColumn) {
        this.idColumn = idColumn;
    }

    public MeetTableColumn getHomeGroupColumn() {
        return homeGroupColumn;
    }

    public void setHomeGroupColumn(MeetTableColumn homeGroupColumn) {
        this.homeGroupColumn = homeGroupColumn;
    }

    public MeetTableColumn getOwnerColumn() {
        return ownerColumn;
    }

    public void setOwnerColumn(MeetTableColumn ownerColumn) {
        this.ownerColumn = ownerColumn;
    }

    public MeetTableColumn getPhoneNumberColumn() {
        return phoneNumberColumn;
    }

    public void setPhoneNumberColumn(MeetTableColumn phoneNumberColumn) {
        this.phoneNumberColumn = phoneNumberColumn;
    }

    public MeetTableColumn getTypeColumn() {
        return typeColumn;
    }

    public void setTypeColumn(MeetTableColumn typeColumn) {
        this.typeColumn = typeColumn;
    }

    public MeetTableColumn getVisitorsAttendedColumn() {
        return visitorsAttendedColumn;
    }

    public void setVisitorsAttendedColumn(MeetTableColumn visitorsAttendedColumn) {
        this.visitorsAttendedColumn = visitorsAttendedColumn;
    }

    public MeetTableColumn getVisitorsAbsentColumn() {
        return visitorsAbsentColumn;
    }

    public void setVisitorsAbsentColumn(MeetTableColumn visitorsAbsentColumn) {
        this.visitorsAbsentColumn = visitorsAbsentColumn;
    }

    public MeetTableColumn getGuestCountColumn() {
        return guestCountColumn;
    }

    public void setGuestCountColumn(MeetTableColumn guestCountColumn) {
        this.guestCountColumn = guestCountColumn;
    }

    public MeetTableColumn getNewCountColumn() {
        return newCountColumn;
    }

    public void setNewCountColumn(MeetTableColumn newCountColumn) {
        this.newCountColumn = newCountColumn;
    }

    public MeetTableColumn getRepentanceCountColumn() {
        return repentanceCountColumn;
    }

    public void setRepentanceCountColumn(MeetTableColumn repentanceCountColumn) {
        this.repentanceCountColumn = repentanceCountColumn;
    }

    public MeetTableColumn getTotalSumColumn() {
        return totalSumColumn;
    }

    public void setTotalSumColumn(MeetTableColumn totalSumColumn) {
        this.totalSumColumn = totalSumColumn;
    }

    public MeetTableColumn getDateColumn() {
        return dateColumn;
    }

    public void setDateColumn(MeetTableColumn dateColumn) {
        this.dateColumn = dateColumn;
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors in the parceled form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each column with writeParcelable, which records the column's class name before its
     * data and accepts null, so a missing column round-trips as null; flags are passed unchanged
     * to each nested column.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.idColumn, flags);
        dest.writeParcelable(this.homeGroupColumn, flags);
        dest.writeParcelable(this.ownerColumn, flags);
        dest.writeParcelable(this.phoneNumberColumn, flags);
        dest.writeParcelable(this.typeColumn, flags);
        dest.writeParcelable(this.visitorsAttendedColumn, flags);
        dest.writeParcelable(this.visitorsAbsentColumn, flags);
        dest.writeParcelable(this.guestCountColumn, flags);
        dest.writeParcelable(this.newCountColumn, flags);
        dest.writeParcelable(this.repentanceCountColumn, flags);
        dest.writeParcelable(this.totalSumColumn, flags);
        // The date column is written last, so the Parcel constructor must also read it last.
        dest.writeParcelable(this.dateColumn, flags);
    }
}
