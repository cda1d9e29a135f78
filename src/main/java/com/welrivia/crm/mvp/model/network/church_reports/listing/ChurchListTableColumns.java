/*
 * Carries the column descriptors for a church report listing table, one ChurchTableColumn for each
 * JSON key from "id" through "action". Gson fills the fourteen fields by their @SerializedName
 * keys, and the object can pass between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the fields in one fixed order, and only that shared order lets reading
 * line up with writing. The full constructor and the setters are other ways to fill the same
 * fields.
 */
package com.welrivia.crm.mvp.model.network.church_reports.listing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrivia.crm.mvp.model.network.church_reports.ChurchTableColumn;

public class ChurchListTableColumns implements Parcelable{

    /**
     * Each field holds a whole nested ChurchTableColumn object, not a plain value, and any key
     * missing from the JSON leaves its field null.
     */
    @SerializedName("id")
    @Expose
    private ChurchTableColumn idColumn;
    @SerializedName("date")
    @Expose
    private ChurchTableColumn dateColumn;
    @SerializedName("church")
    @Expose
    private ChurchTableColumn churchColumn;
    @SerializedName("pastor")
    @Expose
    private ChurchTableColumn pastorColumn;
    @SerializedName("total_peoples")
    @Expose
    private ChurchTableColumn totalPeoplesColumn;
    @SerializedName("total_new_peoples")
    @Expose
    private ChurchTableColumn totalNewPeoplesColumn;
    @SerializedName("total_repentance")
    @Expose
    private ChurchTableColumn totalRepentanceColumn;
    @SerializedName("total_tithe")
    @Expose
    private ChurchTableColumn totalTitheColumn;
    @SerializedName("total_donations")
    @Expose
    private ChurchTableColumn totalDonationsColumn;
    @SerializedName("total_pastor_tithe")
    @Expose
    private ChurchTableColumn totalPastorTitheColumn;
    /**
     * Both parcel methods use this declaration order, not the order of keys in the JSON.
     */
    @SerializedName("transfer_payments")
    @Expose
    private ChurchTableColumn transferPaymentsColumn;
    @SerializedName("currency_donations")
    @Expose
    private ChurchTableColumn currencyDonationsColumn;
    @SerializedName("value")
    @Expose
    private ChurchTableColumn valueColumn;
    @SerializedName("action")
    @Expose
    private ChurchTableColumn actionColumn;

    /**
     * Takes the fourteen columns by position in field order; every parameter has the same type, so
     * two swapped arguments still compile but put a descriptor under the wrong key.
     */
    public ChurchListTableColumns(ChurchTableColumn idColumn, ChurchTableColumn dateColumn, ChurchTableColumn churchColumn,
                                  ChurchTableColumn pastorColumn, ChurchTableColumn totalPeoplesColumn,
                                  ChurchTableColumn totalNewPeoplesColumn, ChurchTableColumn totalRepentanceColumn,
                                  ChurchTableColumn totalTitheColumn, ChurchTableColumn totalDonationsColumn,
                                  ChurchTableColumn totalPastorTitheColumn, ChurchTableColumn transferPaymentsColumn,
                                  ChurchTableColumn currencyDonationsColumn, ChurchTableColumn valueColumn,
                                  ChurchTableColumn actionColumn) {
        this.idColumn = idColumn;
        this.dateColumn = dateColumn;
        this.churchColumn = churchColumn;
        this.pastorColumn = pastorColumn;
        this.totalPeoplesColumn = totalPeoplesColumn;
        this.totalNewPeoplesColumn = totalNewPeoplesColumn;
        this.totalRepentanceColumn = totalRepentanceColumn;
        this.totalTitheColumn = totalTitheColumn;
        this.totalDonationsColumn = totalDonationsColumn;
        this.totalPastorTitheColumn = totalPastorTitheColumn;
        this.transferPaymentsColumn = transferPaymentsColumn;
        this.currencyDonationsColumn = currencyDonationsColumn;
        this.valueColumn = valueColumn;
        this.actionColumn = actionColumn;
    }

    /**
     * Reads the columns back in the order writeToParcel wrote them. readParcelable needs
     * ChurchTableColumn's class loader to load the class named in the stream, and it returns null
     * for any column that was null when written.
     */
    protected ChurchListTableColumns(Parcel in) {
        idColumn = in.readParcelable(ChurchTableColumn.class.getClassLoader());
        dateColumn = in.readParcelable(ChurchTableColumn.class.getClassLoader());
        churchColumn = in.readParcelable(ChurchTableColumn.class.getClassLoader());
        pastorColumn = in.readParcelable(ChurchTableColumn.class.getClassLoader());
        totalPeoplesColumn = in.readParcelable(ChurchTableColumn.class.getClassLoader());
        totalNewPeoplesColumn = in.readParcelable(ChurchTableColumn.class.getClassLoader());
        totalRepentanceColumn = in.readParcelable(ChurchTableColumn.class.getClassLoader());
        totalTitheColumn = in.readParcelable(ChurchTableColumn.class.getClassLoader());
        totalDonationsColumn = in.readParcelable(ChurchTableColumn.class.getClassLoader());
        totalPastorTitheColumn = in.readParcelable(ChurchTableColumn.class.getClassLoader());
        transferPaymentsColumn = in.readParcelable(ChurchTableColumn.class.getClassLoader());
        currencyDonationsColumn = in.readParcelable(ChurchTableColumn.class.getClassLoader());
        valueColumn = in.readParcelable(ChurchTableColumn.class.getClassLoader());
        actionColumn = in.readParcelable(ChurchTableColumn.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each column's class name before its contents and writes a null
        // marker for a null column, so absent columns come back as null. A new field must be added
        // at the same position here and in the Parcel constructor, or every later column is read
        // into the wrong field.
        dest.writeParcelable(idColumn, flags);
        dest.writeParcelable(dateColumn, flags);
        dest.writeParcelable(churchColumn, flags);
        dest.writeParcelable(pastorColumn, flags);
        dest.writeParcelable(totalPeoplesColumn, flags);
        dest.writeParcelable(totalNewPeoplesColumn, flags);
        dest.writeParcelable(totalRepentanceColumn, flags);
        dest.writeParcelable(totalTitheColumn, flags);
        dest.writeParcelable(totalDonationsColumn, flags);
        dest.writeParcelable(totalPastorTitheColumn, flags);
        dest.writeParcelable(transferPaymentsColumn, flags);
        dest.writeParcelable(currencyDonationsColumn, flags);
        dest.writeParcelable(valueColumn, flags);
        dest.writeParcelable(actionColumn, flags);
    }

    /**
     * Returning 0 tells Android that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every column null; with a no-argument constructor present, Gson can create the object
     * through it before it sets fields from JSON.
     */
    public ChurchListTableColumns() {
    }

    /**
     * Android looks up this static CREATOR by name; createFromParcel passes the parcel to the
     * protected constructor, and newArray only allocates.
     */
    public static final Creator<ChurchListTableColumns> CREATOR = new Creator<ChurchListTableColumns>() {
        @Override
        public ChurchListTableColumns createFromParcel(Parcel in) {
            return new ChurchListTableColumns(in);
        }

        @Override
        public ChurchListTableColumns[] newArray(int size) {
            return new ChurchListTableColumns[size];
        }
    };

    /**
     * Getters return the stored reference itself, not a copy.
     */
    public ChurchTableColumn getIdColumn() {
        return idColumn;
    }

    public void setIdColumn(ChurchTableColumn idColumn) {
        this.idColumn = idColumn;
    }

    public ChurchTableColumn getDateColumn() {
        return dateColumn;
    }

    public void setDateColumn(ChurchTableColumn dateColumn) {
        this.dateColumn = dateColumn;
    }

    public ChurchTableColumn getChurchColumn() {
        return churchColumn;
    }

    public void setChurchColumn(ChurchTableColumn churchColumn) {
        this.churchColumn = churchColumn;
    }

    public ChurchTableColumn getPastorColumn() {
        return pastorColumn;
    }

    public void setPastorColumn(ChurchTableColumn pastorColumn) {
        this.pastorColumn = pastorColumn;
    }

    public ChurchTableColumn getTotalPeoplesColumn() {
        return totalPeoplesColumn;
    }

    public void setTotalPeoplesColumn(ChurchTableColumn totalPeoplesColumn) {
        this.totalPeoplesColumn = totalPeoplesColumn;
    }

    public ChurchTableColumn getTotalNewPeoplesColumn() {
        return totalNewPeoplesColumn;
    }

    public void setTotalNewPeoplesColumn(ChurchTableColumn totalNewPeoplesColumn) {
        this.totalNewPeoplesColumn = totalNewPeoplesColumn;
    }

    public ChurchTableColumn getTotalRepentanceColumn() {
        return totalRepentanceColumn;
    }

    public void setTotalRepentanceColumn(ChurchTableColumn totalRepentanceColumn) {
        this.totalRepentanceColumn = totalRepentanceColumn;
    }

    public ChurchTableColumn getTotalTitheColumn() {
        return totalTitheColumn;
    }

    public void setTotalTitheColumn(ChurchTableColumn totalTitheColumn) {
        this.totalTitheColumn = totalTitheColumn;
    }

    public ChurchTableColumn getTotalDonationsColumn() {
        return totalDonationsColumn;
    }

    public void setTotalDonationsColumn(ChurchTableColumn totalDonationsColumn) {
        this.totalDonationsColumn = totalDonationsColumn;
    }

    public ChurchTableColumn getTotalPastorTitheColumn() {
        return totalPastorTitheColumn;
    }

    public void setTotalPastorTitheColumn(ChurchTableColumn totalPastorTitheColumn) {
        this.totalPastorTitheColumn = totalPastorTitheColumn;
    }

    public ChurchTableColumn getTransferPaymentsColumn() {
        return transferPaymentsColumn;
    }

    public void setTransferPaymentsColumn(ChurchTableColumn transferPaymentsColumn) {
        this.transferPaymentsColumn = transferPaymentsColumn;
    }

    public ChurchTableColumn getCurrencyDonationsColumn() {
        return currencyDonationsColumn;
    }

    public void setCurrencyDonationsColumn(ChurchTableColumn currencyDonationsColumn) {
        this.currencyDonationsColumn = currencyDonationsColumn;
    }

    public ChurchTableColumn getValueColumn() {
        return valueColumn;
    }

    public void setValueColumn(ChurchTableColumn valueColumn) {
        this.valueColumn = valueColumn;
    }

    public ChurchTableColumn getActionColumn() {
        return actionColumn;
    }

    /**
     * Each setter replaces one column and leaves the others as they are; a null column is accepted
     * and parcels as null.
     */
    public void setActionColumn(ChurchTableColumn actionColumn) {
        this.actionColumn = actionColumn;
    }
}
