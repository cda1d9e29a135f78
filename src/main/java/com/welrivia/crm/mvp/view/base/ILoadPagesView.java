package com.welrivia.crm.mvp.view.base;

import java.util.List;

/**
 * A loading view fed page by page; showItems always receives every item loaded so far.
 */
public interface ILoadPagesView<I> extends ILoadingView {

    /**
     * Each call replaces the shown list with the one passed.
     */
    void showItems(List<I> items);
}
