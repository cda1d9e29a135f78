package com.welrivia.crm.mvp.view.base;

/**
 * A details screen showing one record of type D that the user can switch to editing, change and
 * save. The presenter drives every state change through these callbacks.
 */
public interface IChangeDetailsMvpView<D> extends ILoadingView {

    void setUpLayout();

    void initStartState();

    void showData(D data);

    /**
     * Returns the record as it is now on screen.
     */
    D getChangedData();

    /**
     * @return true when every field holds a valid value; invalid fields show their errors
     */
    boolean verifyFields();

    void disableAllInputViews();

    /**
     * Counterpart of disableAllInputViews; turns the input views back on.
     */
    void unableAllInputViews();

    void onLoadedState();

    void onNotEditState();

    void onEditState();

    void onChangedState();

    void onChangingRestoreState();

    void onSendingState();

    void onSendErrorState();

    void onSendCompleteState();

    /**
     * Paired with onCannotEdit; one of the two tells the screen whether editing is allowed.
     */
    void onCanEdit();

    /**
     * @param cause text telling why editing is not possible, may be null
     */
    void onCannotEdit(String cause);
}
