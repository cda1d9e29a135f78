/*
 * Shows text lessons as rows of a RecyclerView on top of a load-more base adapter, filling each
 * row with title, authors, a tinted first-author avatar, like and view counts and a formatted
 * date. Rows of the text view type get a TextViewHolder; any other type or holder goes to the base
 * class, which also gets a BottomViewHolder for its bottom row. Row clicks are reported back
 * through the MVP view given at construction. The two updateItem overloads patch one cached item
 * after a like or a view and redraw only that row.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.text;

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
import com.welrivia.crm.mvp.model.common.TextLessonItem;
import com.welrivia.crm.mvp.view.recycler_view.BaseLoadMoreAdapter;
import com.welrivia.crm.utils.DateUtils;
import com.welrivia.crm.utils.StringUtils;
import com.welrivia.crm.view.GlideApp;

import java.util.List;

public class TextLessonsAdapter extends BaseLoadMoreAdapter<TextLessonItem> {
    /**
     * View type returned for every data position; onCreateViewHolder compares against it to pick
     * the text row layout.
     */
    private static final int TYPE_TEXT_ITEM = 200;
    /**
     * Receives row clicks; if it is null, clicks are ignored.
     */
    private TextLessonsMvpView lessonsMvpView;

    public TextLessonsAdapter(@NonNull Context context,
                              List<TextLessonItem> dataList,
                              @LayoutRes int bottomLayoutRes,
                              TextLessonsMvpView lessonsMvpView) {
        super(context, dataList, bottomLayoutRes);
        this.lessonsMvpView = lessonsMvpView;
    }

    public TextLessonsAdapter(@NonNull Context context,
                              @LayoutRes int bottomLayoutRes,
                              TextLessonsMvpView lessonsMvpView) {
        super(context, bottomLayoutRes);
        this.lessonsMvpView = lessonsMvpView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int customItemViewType) {
        if (customItemViewType == TYPE_TEXT_ITEM) {
            View inflatedLayout = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.text_lesson_item, parent, false);

            return new TextViewHolder(inflatedLayout);
        } else {
            return super.onCreateViewHolder(parent, customItemViewType);
        }
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder getBottomViewHolder(View bottomView) {
        return new BottomViewHolder(bottomView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any other holder is bound by the base class.
        if (holder instanceof TextViewHolder) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            Context context = textViewHolder.itemView.getContext();

            TextLessonItem item = getDataList().get(position);
            // Stored in the holder so the click reports the lesson shown now, not one from an
            // earlier bind of this recycled holder.
            textViewHolder.setLessonItem(item);
            textViewHolder.itemView.setOnClickListener(textViewHolder);

            textViewHolder.title.setText(item.getTitle());

            // Author titles are joined into one string with " , " as the separator.
            String formatAuthors = StringUtils.concatItemsToString(AuthorItem.getTitleList(item.getAuthorItems()),
                    " , ");
            textViewHolder.authors.setText(formatAuthors);

            // Only the first author's image is loaded; with no authors no avatar load is started.
            if (!item.getAuthorItems().isEmpty()) {
                GlideApp.with(context)
                        .load(item.getAuthorItems().get(0).getImage())
                        .placeholder(R.drawable.no_profile_image)
                        .into(new ImageViewTarget<Drawable>(textViewHolder.authorAvatar) {
                            @Override
                            protected void setResource(@Nullable Drawable resource) {
                                if (resource != null) {
                                    resource.setColorFilter(ContextCompat.getColor(context, R.color.md_grey_500),
                                            PorterDuff.Mode.MULTIPLY);
                                }
                                getView().setImageDrawable(resource);
                            }
                        });
            }

            // The like count's text color follows the item's liked flag.
            if (item.getLiked()) {
                textViewHolder.likesCount.setTextColor(ContextCompat.getColor(context, R.color.liked_text_color));
            } else {
                textViewHolder.likesCount.setTextColor(ContextCompat.getColor(context, R.color.unliked_text_color));
            }
            textViewHolder.likesCount.setText(String.valueOf(item.getUniqueLikes()));
            textViewHolder.viewsCount.setText(String.valueOf(item.getUniqueViews()));

            String formatDate = DateUtils.convertToLessonsStringDate(context,
                    item.getPublishedDate());
            textViewHolder.date.setText(formatDate);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Finds the first cached item whose slug matches the like result, marks it liked, replaces its
     * like count with the new total from the result and redraws only that row; a null or empty
     * list, or no match, changes nothing.
     */
    public void updateItem(LessonLikeEvent lessonLikeEvent) {
        if (getDataList() != null && !getDataList().isEmpty()) {
            String slug = lessonLikeEvent.getLikeResultItem().getSlug();
            for (TextLessonItem textLessonItem: getDataList()) {
                if (textLessonItem.getSlug().equals(slug)) {
                    textLessonItem.setLiked(true);
                    textLessonItem.setUniqueLikes(lessonLikeEvent.getLikeResultItem().getNewLikesAmount());
                    // indexOf turns the item into the adapter position to notify; the loop stops
                    // at the first match, so later items with the same slug are left alone.
                    notifyItemChanged(getDataList().indexOf(textLessonItem));
                    break;
                }
            }
        }
    }

    /**
     * Adds one to the view count of the first item with the event's slug, so 41 becomes 42, and
     * redraws that row; a null or empty list or no match leaves everything as is.
     */
    public void updateItem(LessonViewEvent lessonViewEvent) {
        if (getDataList() != null && !getDataList().isEmpty()) {
            String slug = lessonViewEvent.getSlug();
            for (TextLessonItem textLessonItem: getDataList()) {
                if (textLessonItem.getSlug().equals(slug)) {
                    textLessonItem.setUniqueViews(textLessonItem.getUniqueViews() + 1);
                    notifyItemChanged(getDataList().indexOf(textLessonItem));
                    break;
                }
            }
        }
    }

    @Override
    protected int getCustomItemViewType(int position) {
        return TYPE_TEXT_ITEM;
    }

    /**
     * Row holder whose views are filled by ButterKnife; it is also the click listener set on the
     * whole row.
     */
    class TextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.lesson_item_title)
        TextView title;
        @BindView(R.id.lesson_item_authors)
        TextView authors;
        @BindView(R.id.lesson_item_author_avatar)
        ImageView authorAvatar;
        @BindView(R.id.count_likes)
        TextView likesCount;
        @BindView(R.id.count_views)
        TextView viewsCount;
        @BindView(R.id.date_text)
        TextView date;

        private TextLessonItem lessonItem;
        /**
         * The same row view passed to the constructor; onClick compares against it so only clicks
         * on the whole row count.
         */
        View itemView;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);

            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
            // Passes the item stored at the latest bind to the MVP view.
            if (view == itemView && lessonsMvpView != null) {
                lessonsMvpView.onLessonClicked(lessonItem);
            }
        }

        public TextLessonItem getLessonItem() {
            return lessonItem;
        }

        public void setLessonItem(TextLessonItem lessonItem) {
            this.lessonItem = lessonItem;
        }
    }

}
