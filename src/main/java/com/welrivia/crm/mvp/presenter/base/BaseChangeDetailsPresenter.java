/*
 * Drives a details screen that is loaded once, then edited and saved, by switching view states
 * around the subclass methods loadData, updateDataFromUi, checkIfChangedUiData and
 * saveChangedData. fetchData runs checkAndLoadData, which shows the loader and starts loadData.
 * The subclass then reports back through onSuccessLoad or onErrorLoad. onSaveChangedData checks
 * the fields, puts the view in sending state, then calls updateDataFromUi and saveChangedData,
 * whose outcome goes to onSuccessSave or onErrorSave. The private isLoading flag is shared by load
 * and save: it is set when either starts and cleared only by those four callbacks.
 */
package com.welrivia.crm.mvp.presenter.base;

import android.util.Log;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.base.IChangeDetailsMvpView;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseChangeDetailsPresenter<T extends IChangeDetailsMvpView> extends BaseEventBusPresenter<T>
        implements IBaseChangeDetailsPresenter<T> {

    public static final String TAG = BaseChangeDetailsPresenter.class.getSimpleName();
    /**
     * While true, onSaveChangedData ignores requests, so a save cannot start during a load or
     * another save.
     */
    private boolean isLoading = false;

    public BaseChangeDetailsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    /**
     * call only on init just to load data
     */
    @Override
    public void fetchData(){
        checkAndLoadData();
    }

    protected void checkAndLoadData() {
        if (isViewAttached()) {

            // When offline and the check is enabled, loadData is never called. The view shows the
            // no-data empty state plus an internet error, and isLoading is left unchanged.
            if (!getMvpView().isNetworkConnected() && needCheckNetworkStateOnLoad()) {
                getMvpView().hideLoading();
                getMvpView().hideContentView();
                getMvpView().onEmptyData(R.string.common_no_data);
                getMvpView().onError(R.string.turn_on_internet);
            } else {
                // Setting the flag before loadData means a save tapped while loading is dropped
                // until onSuccessLoad or onErrorLoad clears it.
                isLoading = true;
                getMvpView().hideEmptyView();
                getMvpView().hideContentView();
                getMvpView().showLoading();
                loadData();
            }
        }
    }

    /**
     * Subclasses can return false so that loadData runs even when the view reports no network.
     */
    protected boolean needCheckNetworkStateOnLoad() {
        return true;
    }

    /**
     * check is valid, setting sending state, hide keyboard and call
     * {@link #updateDataFromUi}
     * {@link #saveChangedData}
     * after that call onSuccessSave or onErrorSave depending on save try result
     */
    @Override
    public void onSaveChangedData() {
        Log.d(TAG, "onSave: ---");
        // A save is dropped without feedback if the view is detached or a load or save is still
        // running.
        if (isViewAttached() && !isLoading) {
            if (!getMvpView().isNetworkConnected()) {
                getMvpView().hideLoading();
                getMvpView().onError(R.string.turn_on_internet);
            } else {
                // If verifyFields fails, nothing changes and isLoading stays false, so the user
                // can fix the fields and save again.
                if (getMvpView().verifyFields()) {
                    isLoading = true;
                    getMvpView().hideEmptyView();
                    getMvpView().onSendingState();
                    getMvpView().hideKeyboard();
                    // updateDataFromUi must come before saveChangedData so that the save uses the
                    // values just collected from the view.
                    updateDataFromUi();
                    saveChangedData();
                }
            }
        }
    }

    /**
     * collect data from Ui and update data
     */
    @Override
    public abstract void updateDataFromUi();

    protected void onSuccessSave() {
        Log.d(TAG, "accept: ---");
        // Clearing the flag re-enables saving. The view leaves edit mode once the send completes.
        isLoading = false;
        getMvpView().onSendCompleteState();
        getMvpView().onNotEditState();
    }

    /**
     * Clears the flag first so the user can retry. The view gets the send-error state and a
     * generic error message.
     */
    protected void onErrorSave(Throwable throwable) {
        Log.e("submit error", throwable.getMessage(), throwable);
        isLoading = false;
        getMvpView().onSendErrorState();
        getMvpView().onError(R.string.common_error_msg);
    }

    protected void onSuccessLoad() {
        Log.d(TAG, "accept: ---");
        isLoading = false;
        getMvpView().hideLoading();
        getMvpView().showContentView();
        getMvpView().onLoadedState();
        getMvpView().onCanEdit();
    }

    /**
     * A failed load shows the no-data empty view and disables editing, passing a null argument to
     * onCannotEdit.
     */
    protected void onErrorLoad(Throwable throwable) {
        Log.e(" load error", throwable.getMessage(), throwable);
        isLoading = false;
        getMvpView().hideContentView();
        getMvpView().hideLoading();
        getMvpView().onEmptyData(R.string.common_no_data);
        getMvpView().onCannotEdit(null);
    }



    @Override
    public void onChangeUiData() {
        // On each UI change the view learns whether any difference from the loaded data remains.
        // If none does, it gets the restore state instead of the changed state.
        if (checkIfChangedUiData()) {
            getMvpView().onChangedState();
        } else {
            getMvpView().onChangingRestoreState();
        }
    }

    @Override
    public void onChangeDataClicked() {
        getMvpView().onEditState();
    }

    @Override
    public void onNoData() {
        getMvpView().hideContentView();
        getMvpView().onEmptyData(R.string.common_no_data);
    }



    /**
     * load data, after it call onSuccessLoad or onErrorLoad depending
     * on load try result
     */
    protected abstract void loadData();

    /**
     *
     * @return - have changes or not
     */
    protected abstract boolean checkIfChangedUiData();

    protected abstract void saveChangedData();
}
