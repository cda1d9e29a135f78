/*
 * Presenter contract for the church report details screen, tied to ChurchRepDetMvpView and
 * declaring nothing beyond IBaseRepDetailsPresenter.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.presenter.base.IBaseRepDetailsPresenter;
import com.welrivia.crm.mvp.view.fragment.church_reports.details.ChurchRepDetMvpView;

public interface ChurchRepDetailsMvpPresenter<T extends ChurchRepDetMvpView>
        extends IBaseRepDetailsPresenter<T> {
}
