package com.welrivia.crm.mvp.data;

import static org.junit.Assert.assertEquals;

import com.welrivia.crm.mvp.data.base.DashboardRepository;
import com.welrivia.crm.mvp.model.common.DashChurchWeekItem;
import com.welrivia.crm.mvp.model.common.DashMeetWeekItem;
import com.welrivia.crm.mvp.model.common.DashReportsInfoItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AppDashUseCaseTest {

    @Test
    public void yearGoesFirstAndMonthSecondToTheRepositoryFilter() {
        FakeDashRepository repository = new FakeDashRepository();
        AppDashUseCase useCase = new AppDashUseCase(repository);

        useCase.getDashMeetPeopleStats(2018, 5).blockingFirst();
        useCase.getDashChurchMoneyStats(2019, 11).blockingFirst();

        assertEquals(Arrays.asList(2018, 5, 2019, 11), repository.filters);
    }

    private static class FakeDashRepository implements DashboardRepository {
        final List<Integer> filters = new ArrayList<>();

        @Override
        public Observable<List<DashMeetWeekItem>> getDashMeetMonthStats(int first, int second) {
            filters.add(first);
            filters.add(second);
            return Observable.just((List<DashMeetWeekItem>) new ArrayList<DashMeetWeekItem>());
        }

        @Override
        public Observable<List<DashChurchWeekItem>> getDashChurchMonthStats(int first, int second) {
            filters.add(first);
            filters.add(second);
            return Observable.just((List<DashChurchWeekItem>) new ArrayList<DashChurchWeekItem>());
        }

        @Override
        public Observable<DashReportsInfoItem> getDashReportsInfo() {
            return Observable.empty();
        }

        @Override
        public Observable<List<DashMeetWeekItem>> getDashMeetMonthStats() {
            return Observable.empty();
        }

        @Override
        public Observable<List<DashChurchWeekItem>> getDashChurchMonthStats() {
            return Observable.empty();
        }
    }
}
