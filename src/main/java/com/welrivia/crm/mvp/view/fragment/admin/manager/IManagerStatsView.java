/*
 * Contract that ManagerStatsFragment implements so the presenter can hand it a loaded response and
 * the selected period's start and end dates.
 */
package com.welrivia.crm.mvp.view.fragment.admin.manager;

import com.welrivia.crm.mvp.model.network.admin.manager_stats.ManagerStatsResponse;
import com.welrivia.crm.mvp.view.base.ILoadingView;

import java.util.Calendar;

public interface IManagerStatsView extends ILoadingView {

    void showStats(ManagerStatsResponse managerStats);

    void setPeriodRangeText(Calendar start, Calendar end);
}
