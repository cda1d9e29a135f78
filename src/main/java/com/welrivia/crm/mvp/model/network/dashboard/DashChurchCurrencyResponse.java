/*
 * Holds one currency's payment totals and people counts for a church dashboard week, decoded by
 * Gson from keys such as "payments_sum" and "count_people", and writes them into a Parcel without
 * writeValue. Each field is preceded by a presence byte, 0 for null and 1 for a value, followed by
 * the raw double or int, so nullable boxed numbers survive the trip. The Parcel constructor must
 * read the fields in the order writeToParcel emits them: paymentsSum, countPeople, countNewPeople,
 * countRepentance, tithe, donations, transferPayments, pastorTithe.
 */
package com.welrivia.crm.mvp.model.network.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashChurchCurrencyResponse implements Parcelable
{
    /**
     * Sums are Double and counts Integer, so a key missing from the JSON leaves the field null
     * rather than zero.
     */
    @SerializedName("payments_sum")
    @Expose
    private Double paymentsSum;

    @SerializedName("count_people")
    @Expose
    private Integer countPeople;

    @SerializedName("count_new_people")
    @Expose
    private Integer countNewPeople;

    @SerializedName("count_repentance")
    @Expose
    private Integer countRepentance;

    @SerializedName("tithe")
    @Expose
    private Double tithe;

    @SerializedName("donations")
    @Expose
    private Double donations;

    @SerializedName("transfer_payments")
    @Expose
    private Double transferPayments;

    @SerializedName("pastor_tithe")
    @Expose
    private Double pastorTithe;

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an empty typed
     * array.
     */
    public static final Parcelable.Creator<DashChurchCurrencyResponse> CREATOR = new Parcelable.Creator<DashChurchCurrencyResponse>() {
        @Override
        public DashChurchCurrencyResponse createFromParcel(Parcel source) {
            return new DashChurchCurrencyResponse(source);
        }

        @Override
        public DashChurchCurrencyResponse[] newArray(int size) {
            return new DashChurchCurrencyResponse[size];
        }
    };

    /**
     * Sets all eight fields directly; any of them may be null, which writeToParcel encodes with a
     * 0 flag.
     */
    public DashChurchCurrencyResponse(Double paymentsSum, Integer countPeople, Integer countNewPeople, Integer countRepentance, Double tithe, Double donations, Double transferPayments, Double pastorTithe) {
        this.paymentsSum = paymentsSum;
        this.countPeople = countPeople;
        this.countNewPeople = countNewPeople;
        this.countRepentance = countRepentance;
        this.tithe = tithe;
        this.donations = donations;
        this.transferPayments = transferPayments;
        this.pastorTithe = pastorTithe;
    }

    /**
     * Mirrors writeToParcel field by field, and each flag byte decides whether a number follows.
     * Any nonzero flag counts as present. Example: paymentsSum null and countPeople 7 were written
     * as byte 0, then byte 1 and int 7. Here the first 0 yields null without consuming a double,
     * and the next byte 1 leads readInt to return 7. Reading a double where an int was written
     * would misalign every later field.
     */
    protected DashChurchCurrencyResponse(Parcel in) {
        if (in.readByte() == 0) {
            this.paymentsSum = null;
        } else {
            this.paymentsSum = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.countPeople = null;
        } else {
            this.countPeople = in.readInt();
        }
        if (in.readByte() == 0) {
            this.countNewPeople = null;
        } else {
            this.countNewPeople = in.readInt();
        }
        if (in.readByte() == 0) {
            this.countRepentance = null;
        } else {
            this.countRepentance = in.readInt();
        }
        if (in.readByte() == 0) {
            this.tithe = null;
        } else {
            this.tithe = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.donations = null;
        } else {
            this.donations = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.transferPayments = null;
        } else {
            this.transferPayments = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.pastorTithe = null;
        } else {
            this.pastorTithe = in.readDouble();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes one flag per field, eight in all, and follows each flag with its value only when the
     * field is not null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unboxing a null Double for writeDouble would throw NullPointerException, which is why
        // each field is checked before its value is written.
        if (this.paymentsSum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.paymentsSum);
        }
        if (this.countPeople == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.countPeople);
        }
        if (this.countNewPeople == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.countNewPeople);
        }
        if (this.countRepentance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.countRepentance);
        }
        if (this.tithe == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.tithe);
        }
        if (this.donations == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.donations);
        }
        if (this.transferPayments == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.transferPayments);
        }
        if (this.pastorTithe == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.pastorTithe);
        }
    }

    public Double getPaymentsSum() {
        return paymentsSum;
    }

    public void setPaymentsSum(Double paymentsSum) {
        this.paymentsSum = paymentsSum;
    }

    public Integer getCountPeople() {
        return countPeople;
    }

    public void setCountPeople(Integer countPeople) {
        this.countPeople = countPeople;
    }

    public Integer getCountNewPeople() {
        return countNewPeople;
    }

    public void setCountNewPeople(Integer countNewPeople) {
        this.countNewPeople = countNewPeople;
    }

    public Integer getCountRepentance() {
        return countRepentance;
    }

    public void setCountRepentance(Integer countRepentance) {
        this.countRepentance = countRepentance;
    }

    public Double getTithe() {
        return tithe;
    }

    public void setTithe(Double tithe) {
        this.tithe = tithe;
    }

    public Double getDonations() {
        return donations;
    }

    public void setDonations(Double donations) {
        this.donations = donations;
    }

    public Double getTransferPayments() {
        return transferPayments;
    }

    public void setTransferPayments(Double transferPayments) {
        this.transferPayments = transferPayments;
    }

    public Double getPastorTithe() {
        return pastorTithe;
    }

    public void setPastorTithe(Double pastorTithe) {
        this.pastorTithe = pastorTithe;
    }

}
