package com.welrivia.crm.mvp.view.base;

/**
 * A report details screen: the loaded report can be switched to editing, changed and sent. The
 * presenter drives every state change through these callbacks.
 */
public interface IReportDetMvpView extends ILoadingView {

    void setUpLayout();

    void initStartState();

    /**
     * Copies the values of the fields into the report the view holds.
     */
    void updateCurrentReport();

    /**
     * @return true when every field holds a valid value; invalid fields show their errors
     */
    boolean verifyFields();

    void disableAllInputViews();

    /**
     * Reverses disableAllInputViews.
     */
    void unableAllInputViews();

    void onReportLoadedState();

    void onNotEditState();

    void onEditState();

    void onReportChangedState();

    /**
     * Restores the changed state when the view is rebuilt.
     */
    void onReportChangingRestoreState();

    void onReportSendState();

    void onReportSendErrorState();

    void onReportSendCompleteState();

    /**
     * Counterpart of onCannotEdit, for a report that may be edited.
     */
    void onCanEdit();

    /**
     * @param cause text telling why editing is not possible, may be null
     */
    void onCannotEdit(String cause);
}
