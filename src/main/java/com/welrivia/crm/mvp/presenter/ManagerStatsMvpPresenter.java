/*
 * Contract for manager statistics: pick the manager by id, then reload the statistics for a start
 * and end date range.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.view.base.IPresenter;
import com.welrivia.crm.mvp.view.fragment.admin.manager.IManagerStatsView;

import java.util.Calendar;

public interface ManagerStatsMvpPresenter<T extends IManagerStatsView> extends IPresenter<T> {

    void showManagerStats(Integer managerId);

    void showManagerStatsByRange(Calendar calendarStart, Calendar calendarEnd);

}
