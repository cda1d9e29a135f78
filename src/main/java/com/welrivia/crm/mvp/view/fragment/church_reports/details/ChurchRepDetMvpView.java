/*
 * View contract for church report details: the presenter pushes a loaded report in and later pulls
 * the user's edited version back out.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports.details;

import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportDetResponse;
import com.welrivia.crm.mvp.view.base.IReportDetMvpView;

public interface ChurchRepDetMvpView extends IReportDetMvpView {
    void showReportDetails(ChurchReportDetResponse report);
    ChurchReportDetResponse getChangedDetResponse();
}
