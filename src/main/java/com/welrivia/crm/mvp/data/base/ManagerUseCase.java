/*
 * Mirrors ManagerRepository call for call, with the same ten methods, parameters and result types,
 * and is the form that DataManager hands out. Date ranges are passed as Calendar values and pages
 * as boxed Integer, both for manager lists and for the open people and group lookups.
 */
package com.welrivia.crm.mvp.data.base;

import com.welrivia.crm.mvp.model.network.admin.CommonManagerBody;
import com.welrivia.crm.mvp.model.network.admin.ManagerDetailsResponse;
import com.welrivia.crm.mvp.model.network.admin.OpenPeopleListResponse;
import com.welrivia.crm.mvp.model.network.admin.group_stats.GroupStatsResponse;
import com.welrivia.crm.mvp.model.network.admin.manager_stats.ManagerStatsResponse;
import com.welrivia.crm.mvp.model.network.admin.managers_stats.ManagerStatsListResponse;
import com.welrivia.crm.mvp.model.network.church_reports.details.OpenGroupsListResponse;

import io.reactivex.Observable;

import java.util.Calendar;

public interface ManagerUseCase {

    Observable<ManagerStatsListResponse> getManagers(String filterField, Integer page, Calendar dateFrom, Calendar dateTo);
    Observable<ManagerDetailsResponse> getManagerDetails(Integer managerId);
    Observable<ManagerDetailsResponse> unbindGroupsOrDeleteManager(CommonManagerBody commonBody);
    Observable<ManagerDetailsResponse> createManager(CommonManagerBody createBody);
    Observable<ManagerDetailsResponse> addGroupsForManager(CommonManagerBody addBody);
    Observable<ManagerDetailsResponse> swapManager(Integer managerId, CommonManagerBody commonBody);
    /**
     * Manager and group statistics both take an id and a from–to Calendar pair; unlike
     * getManagers, they take no text filter or page.
     */
    Observable<ManagerStatsResponse> getManagerStats(Integer managerId, Calendar dateFrom, Calendar dateTo);
    Observable<GroupStatsResponse> getGroupStats(Integer groupId, Calendar dateFrom, Calendar dateTo);
    Observable<OpenPeopleListResponse> getOpenPeople(String filter, Integer page);
    Observable<OpenGroupsListResponse> getOpenGroups(String filter, Integer page);

}
