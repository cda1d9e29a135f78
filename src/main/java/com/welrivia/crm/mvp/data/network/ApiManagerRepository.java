/*
 * Forwards manager and group administration calls to the logging RetrofitService. Calendar
 * arguments are turned into request strings by DateUtils.toSendDateString with the application
 * Context before sending. Everything else, including search text, page numbers, ids and request
 * bodies, passes straight through. Creating a manager and adding groups to one call the same
 * createManagerOrAddGroups endpoint, so only the CommonManagerBody contents differ between the
 * two.
 */
package com.welrivia.crm.mvp.data.network;

import android.content.Context;

import com.welrivia.crm.mvp.data.base.ManagerRepository;
import com.welrivia.crm.mvp.model.network.admin.CommonManagerBody;
import com.welrivia.crm.mvp.model.network.admin.ManagerDetailsResponse;
import com.welrivia.crm.mvp.model.network.admin.OpenPeopleListResponse;
import com.welrivia.crm.mvp.model.network.admin.group_stats.GroupStatsResponse;
import com.welrivia.crm.mvp.model.network.admin.manager_stats.ManagerStatsResponse;
import com.welrivia.crm.mvp.model.network.admin.managers_stats.ManagerStatsListResponse;
import com.welrivia.crm.mvp.model.network.church_reports.details.OpenGroupsListResponse;
import com.welrivia.crm.utils.DateUtils;

import io.reactivex.Observable;

import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Named;

public class ApiManagerRepository implements ManagerRepository {

    private RetrofitService retrofitService;

    private Context appContext;

    @Inject
    public ApiManagerRepository(@Named("WithLog") RetrofitService retrofitService, Context appContext) {
        this.retrofitService = retrofitService;
        this.appContext = appContext;
    }

    @Override
    public Observable<ManagerStatsListResponse> getManagers(String search, Integer page, Calendar dateFrom, Calendar dateTo) {
        // Both bounds go through the same Context-dependent formatter, so the from and to strings
        // share one format.
        String dateFromToSend = DateUtils.toSendDateString(appContext, dateFrom);
        String dateToToSend = DateUtils.toSendDateString(appContext, dateTo);
        return retrofitService.getManagers(search, page, dateFromToSend, dateToToSend);
    }

    @Override
    public Observable<ManagerDetailsResponse> getManagerDetails(Integer id) {
        return retrofitService.getManagerDetails(id);
    }

    @Override
    public Observable<OpenGroupsListResponse> getOpenGroups(String search, Integer page) {
        return retrofitService.getOpenGroups(search, page);
    }

    @Override
    public Observable<OpenPeopleListResponse> getOpenPeople(String search, Integer page) {
        return retrofitService.getOpenPeople(search, page);
    }

    @Override
    public Observable<ManagerDetailsResponse> createManager(CommonManagerBody body) {
        // Shares its endpoint with addGroupsForManager; the two methods differ only in the body
        // that callers build.
        return retrofitService.createManagerOrAddGroups(body);
    }

    @Override
    public Observable<ManagerDetailsResponse> addGroupsForManager(CommonManagerBody body) {
        return retrofitService.createManagerOrAddGroups(body);
    }

    @Override
    public Observable<ManagerDetailsResponse> swapManager(Integer managerId, CommonManagerBody body) {
        // The manager id is passed as a separate argument alongside the body.
        return retrofitService.swapManager(managerId, body);
    }

    @Override
    public Observable<ManagerDetailsResponse> unbindGroupsOrDeleteManager(CommonManagerBody body) {
        // The body is sent unchanged to unbindManagerGroups, whether the caller means to unbind
        // groups or to delete the manager.
        return retrofitService.unbindManagerGroups(body);
    }

    @Override
    public Observable<ManagerStatsResponse> getManagerStats(Integer managerId, Calendar from, Calendar to) {
        // Uses the same date formatting as getManagers, applied to one manager's statistics range.
        return retrofitService.getManagerStats(managerId,
                DateUtils.toSendDateString(appContext, from),
                DateUtils.toSendDateString(appContext, to));
    }

    @Override
    public Observable<GroupStatsResponse> getGroupStats(Integer groupId, Calendar from, Calendar to) {
        // Group statistics take the same Context-formatted from and to strings as manager
        // statistics.
        return retrofitService.getGroupStats(groupId,
                DateUtils.toSendDateString(appContext, from),
                DateUtils.toSendDateString(appContext, to));
    }

}
