/*
 * Presenter contract for group statistics: choosing the group by id and the date range to show.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.view.base.IPresenter;
import com.welrivia.crm.mvp.view.fragment.admin.group.IGroupStatsView;

import java.util.Calendar;

public interface GroupStatsMvpPresenter<T extends IGroupStatsView> extends IPresenter<T> {

    void showGroupStats(Integer id);

    void showGroupStatsByRange(Calendar calendarStart, Calendar calendarEnd);
}
