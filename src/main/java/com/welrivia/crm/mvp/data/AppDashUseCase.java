/*
 * Serves dashboard data to presenters by fetching per-week lists from the dashboard repository and
 * turning them into view models. Meeting and church statistics each have one common method that
 * fetches a month's week items; the people, gender and money methods call it and map the list
 * through the matching view model's convert. Each view method calls the repository again rather
 * than sharing one fetch, so asking for two views of one month makes two repository calls.
 */
package com.welrivia.crm.mvp.data;

import com.welrivia.crm.mvp.data.base.DashboardRepository;
import com.welrivia.crm.mvp.data.base.DashboardUseCase;
import com.welrivia.crm.mvp.model.common.DashChurchWeekItem;
import com.welrivia.crm.mvp.model.common.DashMeetWeekItem;
import com.welrivia.crm.mvp.model.common.DashReportsInfoItem;
import com.welrivia.crm.mvp.model.view_model.DashChurchMoneyVModel;
import com.welrivia.crm.mvp.model.view_model.DashChurchPeopleVModel;
import com.welrivia.crm.mvp.model.view_model.DashMeetGenderVModel;
import com.welrivia.crm.mvp.model.view_model.DashMeetPeopleVModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

/**
 * The presenters pass the year first and the month second, and the repository filters in that
 * same order, so both values are handed on in the position they arrive in.
 */
public class AppDashUseCase implements DashboardUseCase {

    private final DashboardRepository dashboardRepository;

    @Inject
    public AppDashUseCase(DashboardRepository dashboardRepository) {
        this.dashboardRepository = dashboardRepository;
    }

    /**
     * Report info passes straight through from the repository with no mapping.
     */
    @Override
    public Observable<DashReportsInfoItem> getDashReportsInfoItem() {
        return dashboardRepository.getDashReportsInfo();
    }

    @Override
    public Observable<DashMeetPeopleVModel> getDashMeetPeopleStats(int year, int month) {
        // Built on getCommonDashMeetStats; an exception thrown by convert inside map ends the
        // stream with onError, so the subscriber must handle errors.
        return getCommonDashMeetStats(year, month)
                .map(new Function<List<DashMeetWeekItem>, DashMeetPeopleVModel>() {
                    @Override
                    public DashMeetPeopleVModel apply(List<DashMeetWeekItem> items) throws Exception {
                        return DashMeetPeopleVModel.convert(items);
                    }
                });
    }

    @Override
    public Observable<DashMeetGenderVModel> getDashMeetGenderMonthStats(int year, int month) {
        return getCommonDashMeetStats(year, month)
                .map(new Function<List<DashMeetWeekItem>, DashMeetGenderVModel>() {
                    @Override
                    public DashMeetGenderVModel apply(List<DashMeetWeekItem> items) throws Exception {
                        return DashMeetGenderVModel.convert(items);
                    }
                });
    }

    /**
     * Public so callers can take the raw week items; both meet view methods build on it, so
     * changing its source changes the people and gender figures together.
     */
    @Override
    public Observable<List<DashMeetWeekItem>> getCommonDashMeetStats(int year, int month) {
        return dashboardRepository.getDashMeetMonthStats(year, month);
    }

    @Override
    public Observable<DashChurchPeopleVModel> getDashChurchPeopleStats(int year, int month) {
        // Same pattern as the meet methods, over church week items; convert errors reach the
        // subscriber as onError.
        return getCommonDashChurchStats(year, month)
                .map(new Function<List<DashChurchWeekItem>, DashChurchPeopleVModel>() {
                    @Override
                    public DashChurchPeopleVModel apply(List<DashChurchWeekItem> items) throws Exception {
                        return DashChurchPeopleVModel.convert(items);
                    }
                });
    }

    @Override
    public Observable<DashChurchMoneyVModel> getDashChurchMoneyStats(int year, int month) {
        return getCommonDashChurchStats(year, month)
                .map(new Function<List<DashChurchWeekItem>, DashChurchMoneyVModel>() {
                    @Override
                    public DashChurchMoneyVModel apply(List<DashChurchWeekItem> items) throws Exception {
                        return DashChurchMoneyVModel.convert(items);
                    }
                });
    }

    /**
     * Both church view methods build on this, so the people and money figures always come from the
     * same repository call shape.
     */
    @Override
    public Observable<List<DashChurchWeekItem>> getCommonDashChurchStats(int year, int month) {
        return dashboardRepository.getDashChurchMonthStats(year, month);
    }
}
