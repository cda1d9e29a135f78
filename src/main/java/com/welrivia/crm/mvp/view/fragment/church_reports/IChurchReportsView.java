/*
 * Callbacks for a church reports list screen: a tapped report from the adapter, and a loaded page
 * of reports with its table columns and total count, on top of ILoadingView.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports;

import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchListTableColumns;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportItemResponse;
import com.welrivia.crm.mvp.view.base.ILoadingView;

import java.util.List;

public interface IChurchReportsView extends ILoadingView {

    void onReportClicked(ChurchReportItemResponse reportReponse);

    void showReports(List<ChurchReportItemResponse> reportsList, ChurchListTableColumns tableColumns, int totalCount);
}
