/*
 * Holds a church report in the form mapped to JSON keys through Gson. Date, status, counts,
 * amounts, currency, done and comment use the same keys as ChurchReportDetResponse. Unlike that
 * class, pastor is a String and church an Integer instead of nested objects, and id, link, the
 * submit flags, value, totalSum and paymentStatus are absent. The Parcel constructor and
 * writeToParcel keep its 15 fields in one shared order so it can be parcelled. getIsSubmitted
 * reads the status code.
 */
package com.welrivia.crm.mvp.model.network.church_reports.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrivia.crm.mvp.model.network.Currency;
import com.welrivia.crm.mvp.model.network.ReportStatus;

public class ChurchReportSendBody implements Parcelable {

    /**
     * A String under the "pastor" key, not the Pastor object the detail response holds. A caller
     * building this body has to supply that string itself.
     */
    @SerializedName("pastor")
    @Expose
    private String pastor;
    /**
     * An Integer under the "church" key where the detail response has a Church object. Nothing in
     * this class converts between the two.
     */
    @SerializedName("church")
    @Expose
    private Integer church;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Integer code compared by getIsSubmitted; it is not checked against ReportStatus when set.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Boxed counts: if left null, default Gson settings drop them from the JSON entirely rather
     * than sending zero.
     */
    @SerializedName("total_peoples")
    @Expose
    private Integer totalPeoples;
    @SerializedName("total_new_peoples")
    @Expose
    private Integer totalNewPeoples;
    @SerializedName("total_repentance")
    @Expose
    private Integer totalRepentance;
    /**
     * Amounts are text, passed through exactly as set, with no formatting or parsing here.
     */
    @SerializedName("transfer_payments")
    @Expose
    private String transferPayments;
    @SerializedName("total_tithe")
    @Expose
    private String totalTithe;
    @SerializedName("total_donations")
    @Expose
    private String totalDonations;
    @SerializedName("total_pastor_tithe")
    @Expose
    private String totalPastorTithe;
    @SerializedName("currency_donations")
    @Expose
    private String currencyDonations;
    /**
     * Written with writeValue and read back with Currency's class loader, so Currency must stay a
     * type a Parcel can flatten.
     */
    @SerializedName("currency")
    @Expose
    private Currency currency;
    @SerializedName("done")
    @Expose
    private Boolean done;
    @SerializedName("comment")
    @Expose
    private String comment;

    /**
     * Reads the 15 fields in the same order writeToParcel writes them. When adding a field, keep
     * both lists aligned, or every later read picks up the wrong value or type.
     */
    protected ChurchReportSendBody(Parcel in) {
        pastor = (String) in.readValue(String.class.getClassLoader());
        church = (Integer) in.readValue(Integer.class.getClassLoader());
        date = (String) in.readValue(String.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        totalPeoples = (Integer) in.readValue(Integer.class.getClassLoader());
        totalNewPeoples = (Integer) in.readValue(Integer.class.getClassLoader());
        totalRepentance = (Integer) in.readValue(Integer.class.getClassLoader());
        transferPayments = (String) in.readValue(String.class.getClassLoader());
        totalTithe = (String) in.readValue(String.class.getClassLoader());
        totalDonations = (String) in.readValue(String.class.getClassLoader());
        totalPastorTithe = (String) in.readValue(String.class.getClassLoader());
        currencyDonations = (String) in.readValue(String.class.getClassLoader());
        currency = (Currency) in.readValue(Currency.class.getClassLoader());
        done = (Boolean) in.readValue(Boolean.class.getClassLoader());
        comment = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Empty constructor for Gson or setter-based filling; all fields start null.
     */
    public ChurchReportSendBody() {
    }

    /**
     * Assigns each argument as given. There is no copy helper in this class, so every caller
     * passes all 15 values in this order.
     */
    public ChurchReportSendBody(String pastor, Integer church, String date, Integer status, Integer totalPeoples,
                                Integer totalNewPeoples, Integer totalRepentance, String transferPayments,
                                String totalTithe, String totalDonations, String totalPastorTithe,
                                String currencyDonations, Currency currency, Boolean done, String comment) {
        this.pastor = pastor;
        this.church = church;
        this.date = date;
        this.status = status;
        this.totalPeoples = totalPeoples;
        this.totalNewPeoples = totalNewPeoples;
        this.totalRepentance = totalRepentance;
        this.transferPayments = transferPayments;
        this.totalTithe = totalTithe;
        this.totalDonations = totalDonations;
        this.totalPastorTithe = totalPastorTithe;
        this.currencyDonations = currencyDonations;
        this.currency = currency;
        this.done = done;
        this.comment = comment;
    }

    public String getPastor() {
        return pastor;
    }

    public void setPastor(String pastor) {
        this.pastor = pastor;
    }

    public Integer getChurch() {
        return church;
    }

    public void setChurch(Integer church) {
        this.church = church;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTotalPeoples() {
        return totalPeoples;
    }

    public void setTotalPeoples(Integer totalPeoples) {
        this.totalPeoples = totalPeoples;
    }

    public Integer getTotalNewPeoples() {
        return totalNewPeoples;
    }

    public void setTotalNewPeoples(Integer totalNewPeoples) {
        this.totalNewPeoples = totalNewPeoples;
    }

    public Integer getTotalRepentance() {
        return totalRepentance;
    }

    public void setTotalRepentance(Integer totalRepentance) {
        this.totalRepentance = totalRepentance;
    }

    public String getTransferPayments() {
        return transferPayments;
    }

    public void setTransferPayments(String transferPayments) {
        this.transferPayments = transferPayments;
    }

    public String getTotalTithe() {
        return totalTithe;
    }

    public void setTotalTithe(String totalTithe) {
        this.totalTithe = totalTithe;
    }

    public String getTotalDonations() {
        return totalDonations;
    }

    public void setTotalDonations(String totalDonations) {
        this.totalDonations = totalDonations;
    }

    public String getTotalPastorTithe() {
        return totalPastorTithe;
    }

    public void setTotalPastorTithe(String totalPastorTithe) {
        this.totalPastorTithe = totalPastorTithe;
    }

    public String getCurrencyDonations() {
        return currencyDonations;
    }

    public void setCurrencyDonations(String currencyDonations) {
        this.currencyDonations = currencyDonations;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public Boolean getDone() {
        return done;
    }

    public void setDone(Boolean done) {
        this.done = done;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * The order of these calls defines the Parcel layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(pastor);
        dest.writeValue(church);
        dest.writeValue(date);
        dest.writeValue(status);
        dest.writeValue(totalPeoples);
        dest.writeValue(totalNewPeoples);
        dest.writeValue(totalRepentance);
        dest.writeValue(transferPayments);
        dest.writeValue(totalTithe);
        dest.writeValue(totalDonations);
        dest.writeValue(totalPastorTithe);
        dest.writeValue(currencyDonations);
        dest.writeValue(currency);
        dest.writeValue(done);
        dest.writeValue(comment);
    }

    /**
     * Uses the same comparison as ChurchReportDetResponse.getIsSubmitted, so a null status behaves
     * as described there. Any status other than SUBMITTED's value gives false.
     */
    public boolean getIsSubmitted() {
        return status == ReportStatus.SUBMITTED.getValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Looked up by name when Android unparcels this type; newArray only allocates null slots.
     */
    public static final Creator<ChurchReportSendBody> CREATOR = new Creator<ChurchReportSendBody>() {
        @Override
        public ChurchReportSendBody createFromParcel(Parcel in) {
            return new ChurchReportSendBody(in);
        }

        @Override
        public ChurchReportSendBody[] newArray(int size) {
            return new ChurchReportSendBody[size];
        }
    };

}
