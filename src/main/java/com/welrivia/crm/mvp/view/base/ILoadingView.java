package com.welrivia.crm.mvp.view.base;

import android.support.annotation.StringRes;

/**
 * A view that switches between its progress, content and empty states.
 */
public interface ILoadingView extends IView {

    void showContentView();

    void hideContentView();

    /**
     * Shows the empty view with the text of the given string resource.
     */
    void onEmptyData(@StringRes int resId);

    /**
     * Same as the resource overload, for text built at run time.
     */
    void onEmptyData(String message);

    /**
     * Reverses either onEmptyData call.
     */
    void hideEmptyView();
}
