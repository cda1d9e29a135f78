/*
 * Presenter contract for the church reports unsubmit screen, tied to ChurchRepUnsubmitMvpView and
 * adding nothing to IChurchReportsPresenter.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.view.fragment.church_reports.IChurchReportsPresenter;
import com.welrivia.crm.mvp.view.fragment.church_reports.unsubmit.ChurchRepUnsubmitMvpView;

public interface ChurchRepUnsubmitMvpPresenter<T extends ChurchRepUnsubmitMvpView>
        extends IChurchReportsPresenter<T> {
}
