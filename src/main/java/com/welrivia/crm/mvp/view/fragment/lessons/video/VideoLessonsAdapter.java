/*
 * A RecyclerView adapter for the video lesson list, built on BaseLoadMoreAdapter.
 * getCustomItemViewType reports TYPE_VIDEO for positions that go through it. onCreateViewHolder
 * inflates a VideoViewHolder for that type and passes any other type to the base class. A row tap
 * goes through the holder to the VideoLessonsMvpView. The two updateItem overloads find a lesson
 * by slug in the data list after a like or view event, change it in place and refresh only that
 * row.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.video;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.common.AuthorItem;
import com.welrivia.crm.mvp.model.common.LessonLikeEvent;
import com.welrivia.crm.mvp.model.common.LessonViewEvent;
import com.welrivia.crm.mvp.model.common.VideoLessonItem;
import com.welrivia.crm.mvp.view.recycler_view.BaseLoadMoreAdapter;
import com.welrivia.crm.utils.DateUtils;
import com.welrivia.crm.utils.StringUtils;
import com.welrivia.crm.view.GlideApp;

import java.util.List;

public class VideoLessonsAdapter extends BaseLoadMoreAdapter<VideoLessonItem> {

    /**
     * The type that getCustomItemViewType returns and onCreateViewHolder checks for. Any other
     * type is created and bound by the base class.
     */
    private static final int TYPE_VIDEO = 200;

    /**
     * May be null. Row taps are then ignored, because onClick checks for null.
     */
    private VideoLessonsMvpView lessonsMvpView;

    /**
     * Starts with a given list of lessons.
     */
    public VideoLessonsAdapter(@NonNull Context context, List<VideoLessonItem> dataList,
                               @LayoutRes int layoutId, VideoLessonsMvpView lessonsMvpView) {
        super(context, dataList, layoutId);
        this.lessonsMvpView = lessonsMvpView;
    }

    /**
     * Starts without data and leaves the list to the base class.
     */
    public VideoLessonsAdapter(@NonNull Context context, @LayoutRes int layoutId, VideoLessonsMvpView lessonsMvpView) {
        super(context, layoutId);
        this.lessonsMvpView = lessonsMvpView;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_VIDEO) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.video_lessons_item, parent, false);
            return new VideoViewHolder(view);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder getBottomViewHolder(View view) {
        return new BottomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            final Context context = videoViewHolder.itemView.getContext();
            VideoLessonItem item = getDataList().get(position);
            // The holder remembers the item it shows, because holders are recycled. A tap must
            // report the lesson bound last, not the first one.
            videoViewHolder.setLessonItem(item);

            videoViewHolder.itemView.setOnClickListener(videoViewHolder);

            videoViewHolder.title.setText(item.getTitle());

            String authors = StringUtils.concatItemsToString(AuthorItem.getTitleList(item.getAuthors()), " , ");
            videoViewHolder.authors.setText(authors);

            // Uses the same liked and unliked colours as the details screen.
            if (item.getLiked()) {
                videoViewHolder.likesCount.setTextColor(ContextCompat.getColor(context, R.color.liked_text_color));
            } else {
                videoViewHolder.likesCount.setTextColor(ContextCompat.getColor(context, R.color.unliked_text_color));
            }
            videoViewHolder.likesCount.setText(String.valueOf(item.getUniqueLikes()));

            videoViewHolder.viewsCount.setText(String.valueOf(item.getUniqueViews()));

            // The avatar is loaded only when there is at least one author, and only the first
            // author's image is used.
            if (!item.getAuthors().isEmpty()) {
                GlideApp.with(context)
                        .load(item.getAuthors().get(0).getImage())
                        .placeholder(R.drawable.no_profile_image)
                        .into(new ImageViewTarget<Drawable>(videoViewHolder.authorAvatar) {
                            @Override
                            protected void setResource(@Nullable Drawable resource) {
                                if (resource != null) {
                                    resource.setColorFilter(ContextCompat.getColor(context, R.color.md_grey_500),
                                            PorterDuff.Mode.MULTIPLY);
                                }
                                this.getView().setImageDrawable(resource);
                            }
                        });
            }

            String publishedDate = DateUtils.convertToLessonsStringDate(context, item.getPublishedDate());
            videoViewHolder.date.setText(publishedDate);

        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Finds the first item whose slug matches the event, marks it liked and sets its likes to the
     * amount in the event. For example, a match at index 3 with 10 likes and a new amount of 11
     * becomes liked with 11 likes, then notifyItemChanged(3) runs. A null or empty list, or no
     * match, changes nothing.
     */
    public void updateItem(LessonLikeEvent event) {
        if (getDataList() != null && !getDataList().isEmpty()) {
            String slug = event.getLikeResultItem().getSlug();
            for (VideoLessonItem item : getDataList()) {
                if (item.getSlug().equals(slug)) {
                    item.setLiked(true);
                    item.setUniqueLikes(event.getLikeResultItem().getNewLikesAmount());
                    // indexOf looks up the position again so that only this row is rebound.
                    notifyItemChanged(getDataList().indexOf(item));
                    return;
                }
            }
        }
    }

    /**
     * Adds one to the matching item's unique views, so 41 becomes 42. The same event delivered
     * twice adds two. Only the first matching slug is changed.
     */
    public void updateItem(LessonViewEvent event) {
        if (getDataList() != null && !getDataList().isEmpty()) {
            String slug = event.getSlug();
            for (VideoLessonItem item : getDataList()) {
                if (item.getSlug().equals(slug)) {
                    item.setUniqueViews(item.getUniqueViews() + 1);
                    notifyItemChanged(getDataList().indexOf(item));
                    return;
                }
            }
        }
    }

    /**
     * Every position the base class asks about here is a video row.
     */
    @Override
    protected int getCustomItemViewType(int position) {
        return TYPE_VIDEO;
    }

    /**
     * An inner class, not a static one, so that onClick can reach the adapter's lessonsMvpView.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.lesson_item_title)
        TextView title;
        @BindView(R.id.lesson_item_authors)
        TextView authors;
        @BindView(R.id.count_likes)
        TextView likesCount;
        @BindView(R.id.count_views)
        TextView viewsCount;
        @BindView(R.id.date_text)
        TextView date;
        @BindView(R.id.lesson_item_author_avatar)
        ImageView authorAvatar;

        /**
         * Holds the same view that was passed to super and is used in onBindViewHolder to set the
         * click listener.
         */
        View itemView;
        private VideoLessonItem lessonItem;


        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the six @BindView fields from this row's views.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
            // Reports the item set by the latest setLessonItem call.
            if (lessonsMvpView != null) {
                lessonsMvpView.onLessonClicked(lessonItem);
            }
        }

        public VideoLessonItem getLessonItem() {
            return lessonItem;
        }

        public void setLessonItem(VideoLessonItem lessonItem) {
            this.lessonItem = lessonItem;
        }
    }
}
