/*
 * Starts loading the next page when a scroll state change finds the list at its end and the
 * presenter allows another page. It shows the adapter's progress row, scrolls to it, and then asks
 * the presenter to fetch.
 */
package com.welrivia.crm.mvp.view.recycler_view;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.welrivia.crm.mvp.presenter.base.BaseLoadPagesPresenter;
import com.welrivia.crm.utils.ViewUtils;

public class PagesScrollListener extends RecyclerView.OnScrollListener {

    private BaseLoadPagesPresenter presenter;
    private BaseLoadMoreAdapter adapter;

    public PagesScrollListener(BaseLoadPagesPresenter presenter, BaseLoadMoreAdapter adapter) {
        this.presenter = presenter;
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Runs on every scroll state change. Whether another fetch may start is decided only by
        // getCanLoadNextPage.
        if (ViewUtils.scrolledRecyclerViewToEnd(recyclerView) && presenter.getCanLoadNextPage()) {
            adapter.startLoadMore();
            // Reads the count after startLoadMore, so the index is that of the new progress row.
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            presenter.fetchNextPage();
        }
    }
}
