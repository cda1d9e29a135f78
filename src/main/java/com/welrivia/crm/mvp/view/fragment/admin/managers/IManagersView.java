/*
 * Screen contract for the managers list: paged loading of ManagerStats, plus showing the period
 * range and one manager's stats.
 */
package com.welrivia.crm.mvp.view.fragment.admin.managers;

import com.welrivia.crm.mvp.model.network.admin.managers_stats.ManagerStats;
import com.welrivia.crm.mvp.view.base.ILoadPagesView;

import java.util.Calendar;

public interface IManagersView extends ILoadPagesView<ManagerStats> {

    void setPeriodRangeText(Calendar start, Calendar end);

    void showManagerStats(ManagerStats managerStats);


}
