/*
 * Contract a group statistics screen implements to show a loaded response and the selected
 * period's start and end dates, on top of ILoadingView.
 */
package com.welrivia.crm.mvp.view.fragment.admin.group;

import com.welrivia.crm.mvp.model.network.admin.group_stats.GroupStatsResponse;
import com.welrivia.crm.mvp.view.base.ILoadingView;

import java.util.Calendar;

public interface IGroupStatsView extends ILoadingView {

    void showStats(GroupStatsResponse groupStats);

    void setPeriodRangeText(Calendar start, Calendar end);
}
