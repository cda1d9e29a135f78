/*
 * Administrative calls for managers and their groups. They cover paged manager statistics filtered
 * by text and a Calendar date range, one manager's details, changes to a manager's group bindings,
 * per-manager and per-group statistics over a date range, and paged lookups of open people and
 * groups. Every change call emits the resulting ManagerDetailsResponse.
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

public interface ManagerRepository {

    Observable<ManagerStatsListResponse> getManagers(String filterField, Integer page, Calendar dateFrom, Calendar dateTo);
    Observable<ManagerDetailsResponse> getManagerDetails(Integer managerId);
    /**
     * Unbinding, creating and adding groups take only a CommonManagerBody, while swapManager below
     * also takes the manager id as a separate argument.
     */
    Observable<ManagerDetailsResponse> unbindGroupsOrDeleteManager(CommonManagerBody commonBody);
    Observable<ManagerDetailsResponse> createManager(CommonManagerBody createBody);
    Observable<ManagerDetailsResponse> addGroupsForManager(CommonManagerBody addBody);
    Observable<ManagerDetailsResponse> swapManager(Integer managerId, CommonManagerBody commonBody);
    Observable<ManagerStatsResponse> getManagerStats(Integer managerId, Calendar dateFrom, Calendar dateTo);
    Observable<GroupStatsResponse> getGroupStats(Integer groupId, Calendar dateFrom, Calendar dateTo);
    /**
     * Both open lookups take a text filter and a page number.
     */
    Observable<OpenPeopleListResponse> getOpenPeople(String filter, Integer page);
    Observable<OpenGroupsListResponse> getOpenGroups(String filter, Integer page);
}
