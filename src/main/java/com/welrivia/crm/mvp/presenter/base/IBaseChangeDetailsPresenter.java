package com.welrivia.crm.mvp.presenter.base;

import com.welrivia.crm.mvp.view.base.IChangeDetailsMvpView;
import com.welrivia.crm.mvp.view.base.IPresenter;

/**
 * Presenter of a details screen whose record can be loaded, edited and saved back.
 */
public interface IBaseChangeDetailsPresenter<T extends IChangeDetailsMvpView> extends IPresenter<T> {

    /**
     * Loads the record when the screen starts.
     */
    void fetchData();

    /**
     * Validates the fields and saves the edited record.
     */
    void onSaveChangedData();

    /**
     * Copies the values shown on screen into the record held by the presenter.
     */
    void updateDataFromUi();

    /**
     * Called whenever a field changes, to tell the view whether anything differs from the loaded
     * record.
     */
    void onChangeUiData();

    void onChangeDataClicked();

    void onNoData();
}
