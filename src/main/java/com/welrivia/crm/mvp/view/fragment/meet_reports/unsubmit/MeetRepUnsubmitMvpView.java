/*
 * The view contract for the unsubmitted reports screen; it adds nothing to IMeetReportsView.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit;

import com.welrivia.crm.mvp.view.fragment.meet_reports.IMeetReportsView;

public interface MeetRepUnsubmitMvpView extends IMeetReportsView {
}
