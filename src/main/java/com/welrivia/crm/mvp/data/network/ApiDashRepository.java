/*
 * Fetches dashboard statistics through the logging RetrofitService and converts the network
 * responses into display items with ModelConverter. The list methods drop any response that the
 * converter turns into null, and the reports info falls back to an empty item. The year-and-month
 * overloads reuse the unfiltered list methods and filter the converted items on the client, so
 * each call still requests every week the server returns.
 */
package com.welrivia.crm.mvp.data.network;

import com.welrivia.crm.mvp.data.base.DashboardRepository;
import com.welrivia.crm.mvp.model.common.DashChurchWeekItem;
import com.welrivia.crm.mvp.model.common.DashMeetWeekItem;
import com.welrivia.crm.mvp.model.common.DashReportsInfoItem;
import com.welrivia.crm.mvp.model.network.dashboard.DashChurchWeekResponse;
import com.welrivia.crm.mvp.model.network.dashboard.DashMeetWeekResponse;
import com.welrivia.crm.mvp.model.network.dashboard.DashReportsInfoResponse;
import com.welrivia.crm.utils.ModelConverter;
import com.welrivia.crm.utils.SortUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ApiDashRepository implements DashboardRepository {

    private RetrofitService retrofitService;

    @Inject
    public ApiDashRepository(@Named("WithLog") RetrofitService retrofitService) {
        this.retrofitService = retrofitService;
    }

    @Override
    public Observable<List<DashChurchWeekItem>> getDashChurchMonthStats() {
        // Builds a new list for each emission and skips null results from toDashChurchWeekItem.
        // The result can therefore be shorter than the response, and it is empty for an empty
        // response.
        return retrofitService.getDashChurchStatsResponse().map(new Function<List<DashChurchWeekResponse>, List<DashChurchWeekItem>>() {
            @Override
            public List<DashChurchWeekItem> apply(List<DashChurchWeekResponse> responses) throws Exception {
                List<DashChurchWeekItem> result = new ArrayList<>();
                for (DashChurchWeekResponse response : responses) {
                    DashChurchWeekItem weekItem = ModelConverter.toDashChurchWeekItem(response);
                    if (weekItem != null) {
                        result.add(weekItem);
                    }
                }
                return result;
            }
        });
    }

    @Override
    public Observable<List<DashMeetWeekItem>> getDashMeetMonthStats() {
        // Same conversion as the church stats, applied to meeting weeks, with null conversions
        // dropped.
        return retrofitService.getDashMeetStatsResponse().map(new Function<List<DashMeetWeekResponse>, List<DashMeetWeekItem>>() {
            @Override
            public List<DashMeetWeekItem> apply(List<DashMeetWeekResponse> responses) throws Exception {
                List<DashMeetWeekItem> result = new ArrayList<>();
                for (DashMeetWeekResponse response : responses) {
                    DashMeetWeekItem weekItem = ModelConverter.toDashMeetWeekItem(response);
                    if (weekItem != null) {
                        result.add(weekItem);
                    }
                }
                return result;
            }
        });
    }

    @Override
    public Observable<DashReportsInfoItem> getDashReportsInfo() {
        return retrofitService.getDashReportsInfoResponse().map(new Function<DashReportsInfoResponse, DashReportsInfoItem>() {
            @Override
            public DashReportsInfoItem apply(DashReportsInfoResponse response) throws Exception {
                DashReportsInfoItem infoItem = ModelConverter.toDashReportsInfoItem(response);
                // A null conversion is replaced by a default DashReportsInfoItem, so subscribers
                // never receive null from this method.
                return infoItem == null ? new DashReportsInfoItem() : infoItem;
            }
        });
    }

    @Override
    public Observable<List<DashChurchWeekItem>> getDashChurchMonthStats(final int year, final int month) {
        // No filter is sent to the server; the full converted list is narrowed by SortUtils.filter
        // with the predicate below.
        return getDashChurchMonthStats().map(new Function<List<DashChurchWeekItem>, List<DashChurchWeekItem>>() {
            @Override
            public List<DashChurchWeekItem> apply(List<DashChurchWeekItem> dashChurchWeekItems) throws Exception {
                return SortUtils.filter(dashChurchWeekItems, new SortUtils.Predicate<DashChurchWeekItem>() {
                    @Override
                    public boolean test(DashChurchWeekItem object) {
                        // Both year and month must equal the arguments, using whatever month
                        // numbering getMonth returns. For example, a week with the requested month
                        // but a different year is rejected.
                        int weekMonth = object.getDashDateItem().getMonth();
                        return object.getDashDateItem().getYear() == year && weekMonth == month;
                    }
                });
            }
        });
    }

    @Override
    public Observable<List<DashMeetWeekItem>> getDashMeetMonthStats(final int year, final int month) {
        return getDashMeetMonthStats().map(new Function<List<DashMeetWeekItem>, List<DashMeetWeekItem>>() {
            @Override
            public List<DashMeetWeekItem> apply(List<DashMeetWeekItem> dashMeetWeekItems) throws Exception {
                return SortUtils.filter(dashMeetWeekItems, new SortUtils.Predicate<DashMeetWeekItem>() {
                    @Override
                    public boolean test(DashMeetWeekItem object) {
                        // Same year-and-month test as for church weeks.
                        int weekMonth = object.getDashDateItem().getMonth();
                        return object.getDashDateItem().getYear() == year && weekMonth == month;
                    }
                });
            }
        });
    }

}
