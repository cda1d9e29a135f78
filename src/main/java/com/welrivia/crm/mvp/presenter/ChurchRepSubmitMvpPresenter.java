/*
 * Presenter contract for the church reports submit screen, tied to ChurchRepSubmitMvpView and
 * adding nothing to IChurchReportsPresenter.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.view.fragment.church_reports.IChurchReportsPresenter;
import com.welrivia.crm.mvp.view.fragment.church_reports.submit.ChurchRepSubmitMvpView;

public interface ChurchRepSubmitMvpPresenter<T extends ChurchRepSubmitMvpView>
        extends IChurchReportsPresenter<T> {

}
