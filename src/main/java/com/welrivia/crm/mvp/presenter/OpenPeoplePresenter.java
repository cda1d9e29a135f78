/*
 * Lists open people for an IOpenPeopleView, optionally filtered by a search title, through the
 * paging flow of BaseLoadPagesPresenter. showPeople and showPeopleByName both end in checkAndLoad.
 * loadData fetches the current page for the stored title on an io thread and passes the outcome to
 * onSuccessLoadData or onErrorLoadData. peopleDisposable makes sure loadData keeps at most one of
 * its own requests running.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.network.admin.OpenPeopleItemResponse;
import com.welrivia.crm.mvp.model.network.admin.OpenPeopleListResponse;
import com.welrivia.crm.mvp.presenter.base.BaseLoadPagesPresenter;
import com.welrivia.crm.mvp.view.fragment.admin.IOpenPeopleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class OpenPeoplePresenter<T extends IOpenPeopleView> extends BaseLoadPagesPresenter<OpenPeopleItemResponse, T> implements OpenPeopleMvpPresenter<T> {

    public static final String TAG = "OpenPeoplePresenter";

    /**
     * The latest request, kept so that the next loadData can cancel it.
     */
    private Disposable peopleDisposable;
    /**
     * Stays null until showPeopleByName sets it, and is passed to the request unchanged.
     */
    private String searchTitle;

    @Inject
    public OpenPeoplePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    protected void loadData() {
        // drop a previous request that is still running
        if (peopleDisposable != null) {
            // remove disposes the request as well, so results for an older title can no longer
            // arrive.
            getCompositeDisposable().remove(peopleDisposable);
            peopleDisposable = null;
        }

        peopleDisposable = getDataManager()
                .getManagerUseCase()
                .getOpenPeople(searchTitle, getCurrentParams().getPage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OpenPeopleListResponse>() {
                               @Override
                               public void accept(OpenPeopleListResponse response) throws Exception {
                                   isLoading = false;
                                   if (response != null) {
                                       onSuccessLoadData(response.getOpenPeople(), response.getNext(), R.string.common_no_data);
                                   } else {
                                       // A null body is sent through the error path with a built
                                       // exception, so it gets the same handling as a failure.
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

        getCompositeDisposable().add(peopleDisposable);
    }

    @Override
    public void showPeople() {
        checkAndLoad();
    }

    @Override
    public void showPeopleByName(String searchTitle) {
        // Resets paging and the cache, so the results start again from page one.
        initStartState();
        // Stored after the reset, and private to this class, so the reset cannot wipe the title
        // that the following load sends.
        this.searchTitle = searchTitle;
        checkAndLoad();
    }
}
