/*
 * Generic paging presenter for a list of items of type I. The page number lives in pagesParams,
 * and every loaded item accumulates in cachedItems, which is passed whole to showItems after each
 * page. fetchFirstPage resets state and calls checkAndLoad, which routes to onNoInternet,
 * onEmptyParams or onLoadDataChecked; the last of these calls the subclass loadData, which reports
 * through onSuccessLoadData or onErrorLoadData. These hooks are protected so subclasses can change
 * the offline, missing-params and start-of-load handling. getCanLoadNextPage gates fetchNextPage
 * using mayLoadNextPage and isLoading.
 */
package com.welrivia.crm.mvp.presenter.base;

import android.support.annotation.StringRes;
import android.util.Log;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.presenter.PagesParams;
import com.welrivia.crm.mvp.view.base.ILoadPagesView;
import com.welrivia.crm.utils.StringUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLoadPagesPresenter<I, T extends ILoadPagesView<I>> extends BasePresenter<T> {
    public static final String TAG = BaseLoadPagesPresenter.class.getSimpleName();

    protected PagesParams pagesParams;
    protected boolean isLoading;
    protected boolean mayLoadNextPage;
    protected List<I> cachedItems = new ArrayList<>();

    public BaseLoadPagesPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
        // initParams must run before initStartState, because initStartState sets the page on
        // pagesParams. Both run before subclass field initialisers.
        initParams();
        initStartState();
    }

    protected void onSuccessLoadData(List<I> items, String nextPageUrl, @StringRes int messageResId) {
        getMvpView().hideLoading();

        // For a null or empty page, paging is stopped and an internet error is shown if offline.
        // The final step below can still turn paging back on.
        if (items != null && !items.isEmpty()) {
            cachedItems.addAll(items);
            getMvpView().showContentView();
            getMvpView().showItems(cachedItems);
        } else {
            mayLoadNextPage = false;
            if (!getMvpView().isNetworkConnected()) {
                getMvpView().onError(R.string.turn_on_internet);
            }
        }

        // The check covers the whole cache, so an empty later page keeps earlier rows on screen.
        if (cachedItems.isEmpty()) {
            getMvpView().hideContentView();
            getMvpView().onEmptyData(messageResId);
        }

        // This step overrides the flag set above: paging continues exactly when nextPageUrl is
        // non-empty. Example: an empty page with a next URL ends with mayLoadNextPage true.
        if (!StringUtils.isNullOrEmpty(nextPageUrl)) {
            mayLoadNextPage = true;
        } else {
            mayLoadNextPage = false;
        }
    }

    protected void initStartState() {
        // Disposes requests added to the container so that an old page cannot append to the
        // freshly cleared cache.
        getCompositeDisposable().clear();
        pagesParams.setPage(1);
        mayLoadNextPage = true;
        isLoading = false;
        cachedItems.clear();
    }

    protected void initParams() {
        pagesParams = new PagesParams();
    }

    protected void checkAndLoad() {
        if (isViewAttached()) {
            if (!getMvpView().isNetworkConnected()) {
                onNoInternet();
            } else if (pagesParams == null) {
                onEmptyParams();
            } else {
                onLoadDataChecked();
            }
        }
    }

    protected void onLoadDataChecked() {
        isLoading = true;
        getMvpView().hideEmptyView();

        // Page 1 shows the full loader. Later pages load without it, and the content is not hidden
        // here.
        if (pagesParams.getPage() == 1) {
            getMvpView().showLoading();
        }

        loadData();
    }

    protected void onEmptyParams() {
        getMvpView().hideLoading();
    }

    protected void onNoInternet() {
        getMvpView().hideLoading();
        getMvpView().hideContentView();
        getMvpView().showMessage(R.string.turn_on_internet);
    }

    protected void onErrorLoadData(Throwable throwable, @StringRes int messageId) {
        // A null throwable is accepted and only skips the log line.
        if (throwable != null) {
            Log.e("error loading", throwable.getMessage(), throwable);
        }
        // Any error stops paging. Rows already cached stay visible, and the empty message appears
        // only if nothing was loaded.
        mayLoadNextPage = false;
        getMvpView().hideLoading();
        if (cachedItems.isEmpty()) {
            getMvpView().hideContentView();
            getMvpView().onEmptyData(messageId);
        }
    }

    public PagesParams getCurrentParams() {
        return pagesParams;
    }

    protected void onParamsChanged() {
        initStartState();
        fetchFirstPage();
    }

    public void fetchFirstPage() {
        initStartState();
        checkAndLoad();
    }

    public void fetchNextPage() {
        if (getCanLoadNextPage()) {
            // The page advances only when online. Offline, checkAndLoad calls onNoInternet with
            // the page unchanged, so the next call retries the same page number plus one.
            if (isViewAttached() && getMvpView().isNetworkConnected()) {
                pagesParams.setPage(pagesParams.getPage() + 1);
            }
            checkAndLoad();
        }
    }

    public boolean getCanLoadNextPage() {
        return mayLoadNextPage && !isLoading;
    }

    public void onRefreshLoad() {
        initStartState();
        fetchFirstPage();
    }

    protected abstract void loadData();
}
