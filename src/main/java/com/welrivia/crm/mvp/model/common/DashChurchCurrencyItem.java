/*
 * Carries eight nullable dashboard figures for one currency: a payment sum, three people counts
 * and four payment categories. It serializes them to a Parcel, and every field uses the same
 * scheme: a presence byte (0 for null, 1 otherwise), followed only when present by a double or an
 * int. writeToParcel and the Parcel constructor walk the fields in the same fixed order, and the
 * stream holds no field names. A mismatch in order, or in int versus double, would shift every
 * later value. DashChurchWeekDetItem groups these instances per currency.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class DashChurchCurrencyItem implements Parcelable {

    /**
     * Money amounts are Double and head counts are Integer; the type decides whether readDouble or
     * readInt is used for each field.
     */
    private Double paymentsSum;
    private Integer countPeople;
    private Integer countNewPeople;
    private Integer countRepentance;

    private Double tithe;             // Десятина
    private Double donations;         // Дары
    private Double transferPayments;  // Переводы
    private Double pastorTithe;       // Десятина Пастору

    /**
     * Leaves every field null. Written as-is, it produces eight 0 flags and reads back as all
     * null.
     */
    public DashChurchCurrencyItem() {

    }

    /**
     * Arguments are assigned one-to-one and may be null; no totals are checked or computed here.
     */
    public DashChurchCurrencyItem(Double paymentsSum,
                                  Integer countPeople,
                                  Integer countNewPeople,
                                  Integer countRepentance,
                                  Double tithe,
                                  Double donations,
                                  Double transferPayments,
                                  Double pastorTithe) {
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
     * Must read in the order writeToParcel wrote: paymentsSum, countPeople, countNewPeople,
     * countRepentance, tithe, donations, transferPayments, pastorTithe.
     */
    protected DashChurchCurrencyItem(Parcel in) {
        if (in.readByte() == 0) {
            paymentsSum = null;
        } else {
            paymentsSum = in.readDouble();
        }
        if (in.readByte() == 0) {
            countPeople = null;
        } else {
            countPeople = in.readInt();
        }
        if (in.readByte() == 0) {
            countNewPeople = null;
        } else {
            countNewPeople = in.readInt();
        }
        if (in.readByte() == 0) {
            countRepentance = null;
        } else {
            countRepentance = in.readInt();
        }
        // Example: tithe 150.0 followed by donations null arrives as byte 1, double 150.0, byte 0,
        // so tithe is restored and donations stays null.
        if (in.readByte() == 0) {
            tithe = null;
        } else {
            tithe = in.readDouble();
        }
        if (in.readByte() == 0) {
            donations = null;
        } else {
            donations = in.readDouble();
        }
        if (in.readByte() == 0) {
            transferPayments = null;
        } else {
            transferPayments = in.readDouble();
        }
        if (in.readByte() == 0) {
            pastorTithe = null;
        } else {
            pastorTithe = in.readDouble();
        }
    }

    /**
     * Getters return the boxed value as stored, so callers must handle null for any figure left
     * unset.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null writes only its flag, so how many values follow depends on the data. A reader cannot
     * jump to a field without walking every field before it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (paymentsSum == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(paymentsSum);
        }
        if (countPeople == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(countPeople);
        }
        if (countNewPeople == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(countNewPeople);
        }
        if (countRepentance == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(countRepentance);
        }
        if (tithe == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(tithe);
        }
        if (donations == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(donations);
        }
        if (transferPayments == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(transferPayments);
        }
        if (pastorTithe == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(pastorTithe);
        }
    }

    /**
     * Used by the platform, including when DashChurchWeekDetItem reads this class back through
     * readParcelable.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DashChurchCurrencyItem> CREATOR = new Parcelable.Creator<DashChurchCurrencyItem>() {
        @Override
        public DashChurchCurrencyItem createFromParcel(Parcel in) {
            return new DashChurchCurrencyItem(in);
        }

        @Override
        public DashChurchCurrencyItem[] newArray(int size) {
            return new DashChurchCurrencyItem[size];
        }
    };
}
