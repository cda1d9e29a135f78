/*
 * Wraps one LikeResultItem as a plain event object. It is not Parcelable, and the wrapped item can
 * be swapped or left null.
 */
package com.welrivia.crm.mvp.model.common;

public class LessonLikeEvent {

    private LikeResultItem likeResultItem;

    public LessonLikeEvent(LikeResultItem likeResultItem) {
        this.likeResultItem = likeResultItem;
    }

    public LikeResultItem getLikeResultItem() {
        return likeResultItem;
    }

    public void setLikeResultItem(LikeResultItem likeResultItem) {
        this.likeResultItem = likeResultItem;
    }
}
