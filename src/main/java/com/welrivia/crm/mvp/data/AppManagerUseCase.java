/*
 * Exposes manager administration through the use-case layer by forwarding each call unchanged to
 * the injected ManagerRepository. The calls cover listing managers with statistics over a date
 * range, manager details, searches over open groups and open people, creating, swapping and
 * unbinding managers, and statistics for a single manager or group. Every method returns the
 * repository's Observable as is, so threading, errors and empty results are handled by the
 * subscriber.
 */
package com.welrivia.crm.mvp.data;

import com.welrivia.crm.mvp.data.base.ManagerRepository;
import com.welrivia.crm.mvp.data.base.ManagerUseCase;
import com.welrivia.crm.mvp.model.network.admin.CommonManagerBody;
import com.welrivia.crm.mvp.model.network.admin.ManagerDetailsResponse;
import com.welrivia.crm.mvp.model.network.admin.OpenPeopleListResponse;
import com.welrivia.crm.mvp.model.network.admin.group_stats.GroupStatsResponse;
import com.welrivia.crm.mvp.model.network.admin.manager_stats.ManagerStatsResponse;
import com.welrivia.crm.mvp.model.network.admin.managers_stats.ManagerStatsListResponse;
import com.welrivia.crm.mvp.model.network.church_reports.details.OpenGroupsListResponse;

import io.reactivex.Observable;

import java.util.Calendar;

import javax.inject.Inject;

public class AppManagerUseCase implements ManagerUseCase {

    /**
     * Assigned only by the injecting constructor; nothing in this class reassigns it.
     */
    private ManagerRepository managerRepository;

    @Inject
    public AppManagerUseCase(ManagerRepository managerRepository) {
        this.managerRepository = managerRepository;
    }

    @Override
    public Observable<ManagerStatsListResponse> getManagers(String searchQuery, Integer page, Calendar from, Calendar to) {
        return managerRepository.getManagers(searchQuery, page, from, to);
    }

    @Override
    public Observable<ManagerDetailsResponse> getManagerDetails(Integer managerId) {
        return managerRepository.getManagerDetails(managerId);
    }

    @Override
    public Observable<OpenGroupsListResponse> getOpenGroups(String searchQuery, Integer page) {
        return managerRepository.getOpenGroups(searchQuery, page);
    }

    @Override
    public Observable<OpenPeopleListResponse> getOpenPeople(String searchQuery, Integer page) {
        return managerRepository.getOpenPeople(searchQuery, page);
    }

    @Override
    public Observable<ManagerDetailsResponse> createManager(CommonManagerBody body) {
        return managerRepository.createManager(body);
    }

    @Override
    public Observable<ManagerDetailsResponse> addGroupsForManager(CommonManagerBody body) {
        return managerRepository.addGroupsForManager(body);
    }

    @Override
    public Observable<ManagerDetailsResponse> swapManager(Integer managerId, CommonManagerBody body) {
        return managerRepository.swapManager(managerId, body);
    }

    @Override
    public Observable<ManagerDetailsResponse> unbindGroupsOrDeleteManager(CommonManagerBody body) {
        return managerRepository.unbindGroupsOrDeleteManager(body);
    }

    @Override
    public Observable<ManagerStatsResponse> getManagerStats(Integer managerId, Calendar from, Calendar to) {
        return managerRepository.getManagerStats(managerId, from, to);
    }

    @Override
    public Observable<GroupStatsResponse> getGroupStats(Integer groupId, Calendar from, Calendar to) {
        return managerRepository.getGroupStats(groupId, from, to);
    }
}
