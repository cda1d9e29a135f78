/*
 * A presenter contract for the unsubmitted meeting reports screen, adding nothing to
 * IMeetReportsPresenter.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.view.fragment.meet_reports.IMeetReportsPresenter;
import com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit.MeetRepUnsubmitMvpView;

public interface MeetRepUnsubmitMvpPresenter<T extends MeetRepUnsubmitMvpView> extends IMeetReportsPresenter<T> {
}
