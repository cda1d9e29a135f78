/*
 * Presents dashboard data for a chosen year and month. It returns view models for people, gender
 * and money figures, along with the plain per-week lists that DashboardRepository also provides.
 * Unlike the repository, every statistics method here takes year and month and has no
 * argument-free form.
 */
package com.welrivia.crm.mvp.data.base;

import com.welrivia.crm.mvp.model.common.DashChurchWeekItem;
import com.welrivia.crm.mvp.model.common.DashMeetWeekItem;
import com.welrivia.crm.mvp.model.common.DashReportsInfoItem;
import com.welrivia.crm.mvp.model.view_model.DashChurchMoneyVModel;
import com.welrivia.crm.mvp.model.view_model.DashChurchPeopleVModel;
import com.welrivia.crm.mvp.model.view_model.DashMeetGenderVModel;
import com.welrivia.crm.mvp.model.view_model.DashMeetPeopleVModel;

import io.reactivex.Observable;

import java.util.List;

public interface DashboardUseCase {

    /**
     * Named getDashReportsInfoItem here, while the repository names the same result type
     * getDashReportsInfo.
     */
    Observable<DashReportsInfoItem> getDashReportsInfoItem();

    Observable<DashMeetPeopleVModel> getDashMeetPeopleStats(int year, int month);

    Observable<DashMeetGenderVModel> getDashMeetGenderMonthStats(int year, int month);

    Observable<List<DashMeetWeekItem>> getCommonDashMeetStats(int year, int month);

    Observable<DashChurchPeopleVModel> getDashChurchPeopleStats(int year, int month);

    Observable<DashChurchMoneyVModel> getDashChurchMoneyStats(int year, int month);

    Observable<List<DashChurchWeekItem>> getCommonDashChurchStats(int year, int month);
}
