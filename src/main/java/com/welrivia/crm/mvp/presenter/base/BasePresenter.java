/*
 * Base presenter holding the DataManager, the CompositeDisposable and the attached view, which
 * subclasses reach through getters. getMvpView returns the view only between onAttach and onDetach
 * and null otherwise, so callers check isViewAttached before using it.
 */
package com.welrivia.crm.mvp.presenter.base;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.base.IPresenter;
import com.welrivia.crm.mvp.view.base.IView;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<T extends IView> implements IPresenter<T> {


    private final DataManager dataManager;
    private T mvpView;
    private final CompositeDisposable compositeDisposable;


    public BasePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        this.dataManager = dataManager;
        this.compositeDisposable = compositeDisposable;
    }

    public T getMvpView() {
        return mvpView;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    @Override
    public void onAttach(T mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * Empty by default, so saving and restoring view state is an optional override.
     */
    @Override
    public void onRestoreView(@NonNull Bundle savedMvpViewState) {

    }

    @Override
    public void onSaveStateView(@NonNull Bundle outState) {

    }

    @Override
    public void setUserAsLoggedOut(){
    }

    @Override
    public void onDetach() {
        // Drops the view reference and disposes every subscription in the container. Because
        // RxJava's clear, unlike dispose, leaves the container usable, the same presenter can take
        // new requests after a later onAttach.
        mvpView = null;
        compositeDisposable.clear();
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }


    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }
}
