/*
 * Carries the detailed view of one church report as Gson builds it from JSON: the nested Pastor
 * and Church, a date, an integer status, head counts, money amounts kept as text, submission
 * flags, a Currency and a comment. Every field is a boxed type or reference, so a key missing from
 * the JSON leaves that field null. The Parcel constructor and writeToParcel flatten the fields in
 * one fixed order so the object can be parcelled, and copy builds a second instance holding the
 * same values. getIsSubmitted and getReportStatus turn the integer status into an answer in terms
 * of ReportStatus.
 */
package com.welrivia.crm.mvp.model.network.church_reports.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrivia.crm.mvp.model.network.Currency;
import com.welrivia.crm.mvp.model.network.ReportStatus;
import com.welrivia.crm.mvp.model.network.church_reports.Church;
import com.welrivia.crm.mvp.model.network.church_reports.Pastor;

public class ChurchReportDetResponse implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * A nested object rather than a bare value. writeValue parcels it as a Parcelable, so Pastor's
     * own CREATOR rebuilds it on the way back.
     */
    @SerializedName("pastor")
    @Expose
    private Pastor pastor;
    @SerializedName("church")
    @Expose
    private Church church;
    /**
     * Kept as the raw JSON text; no date parsing happens in this class.
     */
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Raw integer code that getIsSubmitted and getReportStatus compare against ReportStatus
     * values. Nothing here checks that it is one of the known codes.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * Boxed counts: a missing key leaves them null rather than zero, so callers that unbox them
     * must check first.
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
     * Money amounts stay as text, so any arithmetic needs the caller to parse them first.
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
     * Boxed Boolean: a missing key leaves it null, and unboxing that null in a condition throws.
     * The same holds for done.
     */
    @SerializedName("can_submit")
    @Expose
    private Boolean canSubmit;
    @SerializedName("cant_submit_cause")
    @Expose
    private String cantSubmitCause;
    /**
     * value and totalSum are text as well, not numbers.
     */
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("total_sum")
    @Expose
    private String totalSum;
    /**
     * A separate integer from status; neither status helper reads it.
     */
    @SerializedName("payment_status")
    @Expose
    private Integer paymentStatus;
    /**
     * Written with writeValue and read back with Currency's class loader, so Currency has to
     * remain a type a Parcel can flatten.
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
     * Reads all 22 fields in exactly the order writeToParcel writes them. Each readValue consumes
     * a type tag and then a value, so a field added to only one side, or read out of order, shifts
     * every later read. That yields wrong values or ClassCastExceptions. The class loaders of
     * Pastor, Church and Currency let readValue locate their CREATORs.
     */
    protected ChurchReportDetResponse(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        pastor = (Pastor) in.readValue(Pastor.class.getClassLoader());
        church = (Church) in.readValue(Church.class.getClassLoader());
        date = (String) in.readValue(String.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        link = (String) in.readValue(String.class.getClassLoader());
        totalPeoples = (Integer) in.readValue(Integer.class.getClassLoader());
        totalNewPeoples = (Integer) in.readValue(Integer.class.getClassLoader());
        totalRepentance = (Integer) in.readValue(Integer.class.getClassLoader());
        transferPayments = (String) in.readValue(String.class.getClassLoader());
        totalTithe = (String) in.readValue(String.class.getClassLoader());
        totalDonations = (String) in.readValue(String.class.getClassLoader());
        totalPastorTithe = (String) in.readValue(String.class.getClassLoader());
        currencyDonations = (String) in.readValue(String.class.getClassLoader());
        canSubmit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        cantSubmitCause = (String) in.readValue(String.class.getClassLoader());
        value = (String) in.readValue(String.class.getClassLoader());
        totalSum = (String) in.readValue(String.class.getClassLoader());
        paymentStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        currency = (Currency) in.readValue(Currency.class.getClassLoader());
        done = (Boolean) in.readValue(Boolean.class.getClassLoader());
        comment = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Empty constructor for Gson or for filling the object through setters; every field starts
     * null.
     */
    public ChurchReportDetResponse() {
    }

    /**
     * Assigns each argument as given, with no checks. copy depends on this parameter order. A new
     * field has to be added here, in copy, in the Parcel constructor and in writeToParcel.
     */
    public ChurchReportDetResponse(Integer id, Pastor pastor, Church church, String date, Integer status,
                                   String link, Integer totalPeoples, Integer totalNewPeoples, Integer totalRepentance,
                                   String transferPayments, String totalTithe, String totalDonations,
                                   String totalPastorTithe, String currencyDonations, Boolean canSubmit,
                                   String cantSubmitCause, String value, String totalSum, Integer paymentStatus,
                                   Currency currency, Boolean done, String comment) {
        this.id = id;
        this.pastor = pastor;
        this.church = church;
        this.date = date;
        this.status = status;
        this.link = link;
        this.totalPeoples = totalPeoples;
        this.totalNewPeoples = totalNewPeoples;
        this.totalRepentance = totalRepentance;
        this.transferPayments = transferPayments;
        this.totalTithe = totalTithe;
        this.totalDonations = totalDonations;
        this.totalPastorTithe = totalPastorTithe;
        this.currencyDonations = currencyDonations;
        this.canSubmit = canSubmit;
        this.cantSubmitCause = cantSubmitCause;
        this.value = value;
        this.totalSum = totalSum;
        this.paymentStatus = paymentStatus;
        this.currency = currency;
        this.done = done;
        this.comment = comment;
    }

    /**
     * Shallow copy: the new instance receives the same Pastor, Church and Currency references.
     * Changing one of those objects through its own setters therefore shows in both reports.
     * Calling a setter on the copy, such as setPastor, leaves the original untouched. A null
     * argument throws NullPointerException at the first getter.
     */
    public static ChurchReportDetResponse copy(ChurchReportDetResponse response) {
        return new ChurchReportDetResponse(response.getId(),
                response.getPastor(),
                response.getChurch(),
                response.getDate(),
                response.getStatus(),
                response.getLink(),
                response.getTotalPeoples(),
                response.getTotalNewPeoples(),
                response.getTotalRepentance(),
                response.getTransferPayments(),
                response.getTotalTithe(),
                response.getTotalDonations(),
                response.getTotalPastorTithe(),
                response.getCurrencyDonations(),
                response.getCanSubmit(),
                response.getCantSubmitCause(),
                response.getValue(),
                response.getTotalSum(),
                response.getPaymentStatus(),
                response.getCurrency(),
                response.getDone(),
                response.getComment());
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Pastor getPastor() {
        return pastor;
    }

    public void setPastor(Pastor pastor) {
        this.pastor = pastor;
    }

    public Church getChurch() {
        return church;
    }

    public void setChurch(Church church) {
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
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

    public Boolean getCanSubmit() {
        return canSubmit;
    }

    public void setCanSubmit(Boolean canSubmit) {
        this.canSubmit = canSubmit;
    }

    public String getCantSubmitCause() {
        return cantSubmitCause;
    }

    public void setCantSubmitCause(String cantSubmitCause) {
        this.cantSubmitCause = cantSubmitCause;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTotalSum() {
        return totalSum;
    }

    public void setTotalSum(String totalSum) {
        this.totalSum = totalSum;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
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
     * One writeValue per field, in the order the Parcel constructor reads them; flags is not used.
     * writeValue records a type tag first, which lets nulls and the nested Parcelables round-trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(pastor);
        dest.writeValue(church);
        dest.writeValue(date);
        dest.writeValue(status);
        dest.writeValue(link);
        dest.writeValue(totalPeoples);
        dest.writeValue(totalNewPeoples);
        dest.writeValue(totalRepentance);
        dest.writeValue(transferPayments);
        dest.writeValue(totalTithe);
        dest.writeValue(totalDonations);
        dest.writeValue(totalPastorTithe);
        dest.writeValue(currencyDonations);
        dest.writeValue(canSubmit);
        dest.writeValue(cantSubmitCause);
        dest.writeValue(value);
        dest.writeValue(totalSum);
        dest.writeValue(paymentStatus);
        dest.writeValue(currency);
        dest.writeValue(done);
        dest.writeValue(comment);
    }

    /**
     * Status SUBMITTED (2) counts as submitted. Unboxing a null status throws NullPointerException
     * rather than returning false.
     */
    public boolean getIsSubmitted() {
        return status == ReportStatus.SUBMITTED.getValue();
    }

    /**
     * Uses the same comparison as getIsSubmitted, so a null status behaves the same way here. Any
     * status equal to neither IN_PROGRESS nor SUBMITTED, for example a new code, is reported as
     * EXPIRED rather than rejected.
     */
    public ReportStatus getReportStatus() {
        if (status == ReportStatus.IN_PROGRESS.getValue()) {
            return ReportStatus.IN_PROGRESS;
        } else if (status == ReportStatus.SUBMITTED.getValue()) {
            return ReportStatus.SUBMITTED;
        } else {
            return ReportStatus.EXPIRED;
        }
    }

    /**
     * Zero means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling. newArray only
     * allocates an array of null slots.
     */
    public static final Creator<ChurchReportDetResponse> CREATOR = new Creator<ChurchReportDetResponse>() {
        @Override
        public ChurchReportDetResponse createFromParcel(Parcel in) {
            return new ChurchReportDetResponse(in);
        }

        @Override
        public ChurchReportDetResponse[] newArray(int size) {
            return new ChurchReportDetResponse[size];
        }
    };

}
