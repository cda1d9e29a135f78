/*
 * Marker interface that binds the IMeetReportsPresenter contract to a MeetRepSubmitMvpView and
 * adds no methods of its own.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.view.fragment.meet_reports.IMeetReportsPresenter;
import com.welrivia.crm.mvp.view.fragment.meet_reports.submit.MeetRepSubmitMvpView;

public interface MeetRepSubmitMvpPresenter<T extends MeetRepSubmitMvpView> extends IMeetReportsPresenter<T> {
}
