/*
 * Adds an optional trailing progress row to the base adapter for paged lists. startLoadMore and
 * stopLoadMore toggle isLoading and redraw. While isLoading is set, getItemCount reports one more
 * than the data size, and getItemViewType gives the last position the reserved type, which
 * onCreateViewHolder inflates from the constructor's layout. Every other position takes its type
 * from getCustomItemViewType. Those other types have to be created by a subclass override, because
 * this onCreateViewHolder throws for them, and this onBindViewHolder binds nothing.
 */
package com.welrivia.crm.mvp.view.recycler_view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;

import java.util.List;

public abstract class BaseLoadMoreAdapter<T> extends BaseAdapter<T> {

    /**
     * Subclass view types must differ from 100, or their rows would be created as progress
     * holders.
     */
    private static final int TYPE_BOTTOM_PROGRESS = 100;

    private final @LayoutRes
    int progressLayoutResId;
    private boolean isLoading = false;

    public BaseLoadMoreAdapter(@NonNull Context context,
                               @LayoutRes int progressLayoutResId) {
        super(context);
        this.progressLayoutResId = progressLayoutResId;
    }

    public BaseLoadMoreAdapter(@NonNull Context context,
                               @LayoutRes int progressLayoutResId,
                               OnSelectItemListener<T> onSelectItemListener) {
        super(context, onSelectItemListener);
        this.progressLayoutResId = progressLayoutResId;
    }

    public BaseLoadMoreAdapter(@NonNull Context context,
                               List<T> dataList,
                               @LayoutRes int progressLayoutResId) {
        super(context, dataList);
        this.progressLayoutResId = progressLayoutResId;
    }

    public BaseLoadMoreAdapter(@NonNull Context context,
                               List<T> dataList,
                               @LayoutRes int progressLayoutResId,
                               OnSelectItemListener<T> onSelectItemListener) {
        super(context, dataList, onSelectItemListener);
        this.progressLayoutResId = progressLayoutResId;
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_BOTTOM_PROGRESS:
                View view = LayoutInflater.from(getContext())
                        .inflate(progressLayoutResId, parent, false);
                // A subclass may supply its own holder through getBottomViewHolder. Null falls
                // back to BottomViewHolder, whose binding needs base_progress_load_more in the
                // layout.
                viewHolder = getBottomViewHolder(view);
                if (viewHolder == null) {
                    viewHolder = new BottomViewHolder(view);
                }
                break;
            default:
                throw new RuntimeException("BaseLoadMoreAdapter: viewHolder = null");
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 data items and loading on, the count is 6 and the bottom position is 5, so
        // position 5 is the progress row and positions 0 to 4 go to the subclass. With loading
        // off, position 4 is the bottom position but still goes to the subclass.
        if (position == getBottomPosition() && isLoading) {
            return TYPE_BOTTOM_PROGRESS;
        } else {
            return getCustomItemViewType(position);
        }
    }

    protected abstract int getCustomItemViewType(int position);

    private int getBottomPosition() {
        // Uses the overridden getItemCount, so while loading this is the index of the extra row,
        // one past the last data item.
        return getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        if (isLoading) {
            return getDataList().size() + 1;
        } else {
            return getDataList().size();
        }
    }

    /**
     * Subclasses bind their own rows; while loading, the position equal to the data size has no
     * data item behind it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    public void startLoadMore() {
        isLoading = true;
        // notifyDataSetChanged redraws all rows, not only the added last one; calling it twice
        // leaves the same state.
        notifyDataSetChanged();
    }

    public void stopLoadMore() {
        isLoading = false;
        notifyDataSetChanged();
    }

    public boolean isBottomLoadingHidden() {
        return !isLoading;
    }

    @Nullable
    protected RecyclerView.ViewHolder getBottomViewHolder(View view) {
        return null;
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.base_progress_load_more)
        ProgressBar bottomProgressBar;
        /**
         * Shadows the public itemView of RecyclerView.ViewHolder; here both refer to the same
         * view.
         */
        private View itemView;

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills bottomProgressBar through BaseLoadMoreAdapter$BottomViewHolder_ViewBinding.
            ButterKnife.bind(this, this.itemView);
        }
    }
}
