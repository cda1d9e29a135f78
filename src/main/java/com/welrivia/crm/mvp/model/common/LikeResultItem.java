/*
 * Holds the outcome of a like request, with a slug, a result text and the new like count, and
 * makes it Parcelable. writeToParcel writes slug, result and the count in that order, and the
 * Parcel constructor reads them back in the same order. The two-argument constructor leaves slug
 * null.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrivia.crm.utils.StringUtils;

public class LikeResultItem implements Parcelable {

    private String slug, result;

    /**
     * A primitive, so a missing count reads as 0 rather than null.
     */
    private int newLikesAmount;

    /**
     * Returns true only when result equals "Successful" exactly, case included, so "successful"
     * gives false. The StringUtils check must also report the text as not null or empty.
     */
    public boolean isSuccessful() {
        return !StringUtils.isNullOrEmpty(result) && result.equals("Successful");
    }

    public int getNewLikesAmount() {
        return newLikesAmount;
    }

    public void setNewLikesAmount(int newLikesAmount) {
        this.newLikesAmount = newLikesAmount;
    }

    protected LikeResultItem(Parcel in) {
        slug = in.readString();
        result = in.readString();
        newLikesAmount = in.readInt();
    }

    public LikeResultItem() {
    }

    public LikeResultItem(String result, int newLikesAmount) {
        this.result = result;
        this.newLikesAmount = newLikesAmount;
    }

    public LikeResultItem(String slug, String result, int newLikesAmount) {
        this.slug = slug;
        this.result = result;
        this.newLikesAmount = newLikesAmount;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(slug);
        dest.writeString(result);
        dest.writeInt(newLikesAmount);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LikeResultItem> CREATOR = new Parcelable.Creator<LikeResultItem>() {
        @Override
        public LikeResultItem createFromParcel(Parcel in) {
            return new LikeResultItem(in);
        }

        @Override
        public LikeResultItem[] newArray(int size) {
            return new LikeResultItem[size];
        }
    };
}
