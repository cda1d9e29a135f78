package com.welrivia.crm.mvp.view.base;

import android.support.annotation.StringRes;

/**
 * Contract every MVP view offers its presenter: loading indication, messages, errors, the network
 * state and the soft keyboard.
 */
public interface IView {

    void showLoading();

    void hideLoading();

    /**
     * The message is looked up from the string resource.
     */
    void onError(@StringRes int resId);

    void onError(String message);

    void showMessage(String message);

    void showMessage(@StringRes int resId);

    /**
     * True only while an active network is connected.
     */
    boolean isNetworkConnected();

    void hideKeyboard();
}
