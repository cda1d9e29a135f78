/*
 * Dashboard view contract: loading and filter callbacks, plus showing or hiding content and an
 * empty-state message given as a resource or a string.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard;

import android.support.annotation.StringRes;

import com.welrivia.crm.mvp.view.base.FilterChangeListener;
import com.welrivia.crm.mvp.view.base.IView;

public interface IDashView extends IView, FilterChangeListener {

    void hideContent();

    void showContent();

    void onEmptyData(@StringRes int textResId);

    void onEmptyData(String string);

    void hideEmptyView();
}
