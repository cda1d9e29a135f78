/*
 * Adds two photo callbacks, set-photo click and photo picked, to the base report-details presenter
 * contract.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.presenter.base.IBaseRepDetailsPresenter;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.MeetRepDetMvpView;

public interface MeetRepDetailsMvpPresenter<T extends MeetRepDetMvpView> extends IBaseRepDetailsPresenter<T> {

    void onSetPhotoClicked();

    void onPhotoPicked();

}
