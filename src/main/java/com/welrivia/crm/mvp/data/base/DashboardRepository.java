/*
 * Supplies raw dashboard data: a summary of report info, and meeting and church statistics as
 * lists of per-week items for a month. Each statistics call comes in a year-and-month form and in
 * a form with no arguments.
 */
package com.welrivia.crm.mvp.data.base;

import com.welrivia.crm.mvp.model.common.DashChurchWeekItem;
import com.welrivia.crm.mvp.model.common.DashMeetWeekItem;
import com.welrivia.crm.mvp.model.common.DashReportsInfoItem;

import io.reactivex.Observable;

import java.util.List;

public interface DashboardRepository {

    Observable<DashReportsInfoItem> getDashReportsInfo();

    Observable<List<DashMeetWeekItem>> getDashMeetMonthStats(int year, int month);
    Observable<List<DashMeetWeekItem>> getDashMeetMonthStats();

    Observable<List<DashChurchWeekItem>> getDashChurchMonthStats(int year, int month);
    Observable<List<DashChurchWeekItem>> getDashChurchMonthStats();
}
