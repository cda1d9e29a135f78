/*
 * Adds no members to IMeetReportsView; it is the view type the submit presenter is parameterized
 * on.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports.submit;

import com.welrivia.crm.mvp.view.fragment.meet_reports.IMeetReportsView;

public interface MeetRepSubmitMvpView extends IMeetReportsView {
}
