/*
 * Lists open groups for an IOpenGroupsView, optionally filtered by a search title, through the
 * paging flow of BaseLoadPagesPresenter. Both view actions end in checkAndLoad. loadData requests
 * the current page for the stored title on an io thread and hands the result to onSuccessLoadData
 * or onErrorLoadData. loadData keeps at most one request of its own alive through
 * groupsDisposable.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.network.admin.OpenGroupItemResponse;
import com.welrivia.crm.mvp.model.network.church_reports.details.OpenGroupsListResponse;
import com.welrivia.crm.mvp.presenter.base.BaseLoadPagesPresenter;
import com.welrivia.crm.mvp.view.fragment.admin.IOpenGroupsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class OpenGroupsPresenter<T extends IOpenGroupsView> extends BaseLoadPagesPresenter<OpenGroupItemResponse, T> implements OpenGroupsMvpPresenter<T> {

    public static final String TAG = "OpenGroupsPresenter";

    /**
     * Holds the latest request so that the next loadData can cancel it.
     */
    private Disposable groupsDisposable;
    /**
     * Null until showGroupsByName is called, and sent to the request as it is.
     */
    private String searchTitle;

    @Inject
    public OpenGroupsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    protected void loadData() {
        // drop a previous request that is still running
        if (groupsDisposable != null) {
            // Removing a disposable from a CompositeDisposable also disposes it, so a stale page
            // for an older title cannot reach the view.
            getCompositeDisposable().remove(groupsDisposable);
            groupsDisposable = null;
        }

        groupsDisposable = getDataManager()
                .getManagerUseCase()
                .getOpenGroups(searchTitle, getCurrentParams().getPage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OpenGroupsListResponse>() {
                               @Override
                               public void accept(OpenGroupsListResponse response) throws Exception {
                                   isLoading = false;
                                   if (response != null) {
                                       onSuccessLoadData(response.getOpenGroups(), response.getNext(), R.string.common_no_data);
                                   } else {
                                       // A null body goes down the error path with a built
                                       // exception, so it is handled like a failed request.
                                       onErrorLoadData(new Exception("loadData:response is null"), R.string.common_no_data);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable e) throws Exception {
                                   onErrorLoadData(e, R.string.common_no_data);
                               }
                           }
                );

        getCompositeDisposable().add(groupsDisposable);
    }

    @Override
    public void showGroups() {
        checkAndLoad();
    }

    @Override
    public void showGroupsByName(String searchTitle) {
        // The reset comes before the new title is stored, and searchTitle is private here, so the
        // reset cannot clear the title that the next load sends.
        initStartState();
        this.searchTitle = searchTitle;
        checkAndLoad();
    }
}
