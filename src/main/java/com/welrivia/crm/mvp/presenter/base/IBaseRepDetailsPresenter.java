package com.welrivia.crm.mvp.presenter.base;

import com.welrivia.crm.mvp.view.base.IPresenter;
import com.welrivia.crm.mvp.view.base.IReportDetMvpView;

/**
 * Presenter of a report details screen: loads one report, switches it to editing and sends the
 * changes.
 */
public interface IBaseRepDetailsPresenter<T extends IReportDetMvpView> extends IPresenter<T> {

    /**
     * Loads the report with this id and everything shown with it.
     */
    void fetchAllData(int reportId);

    /**
     * Called when the screen was opened without a report.
     */
    void onNoReportItem();

    /**
     * Called when the user chooses to edit; BaseRepDetailsPresenter then switches the view to its
     * edit state.
     */
    void onChangeReportClicked();

    /**
     * Called after a field changed; tells the view whether the report now differs from the loaded
     * one.
     */
    void onChangeReport();

    /**
     * BaseRepDetailsPresenter ignores this while a load or send runs, and sends only after the
     * fields pass verification.
     */
    void onSendReportClicked();

    /**
     * @return true when the fields differ from the report as loaded or last saved
     */
    boolean checkIfReportChanged();

    /**
     * Sends the edited report to the server.
     */
    void submitReport();
}
