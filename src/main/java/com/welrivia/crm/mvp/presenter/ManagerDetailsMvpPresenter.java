/*
 * Contract for the manager details screen: load one manager by id, delete that manager, and
 * remove, move or add groups, with the group selection received through SelectGroupsListener.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.model.common.CommonManagerGroupItem;
import com.welrivia.crm.mvp.view.base.IPresenter;
import com.welrivia.crm.mvp.view.fragment.admin.SelectGroupsListener;
import com.welrivia.crm.mvp.view.fragment.admin.manager.IManagerDetailsView;

import java.util.List;

public interface ManagerDetailsMvpPresenter<T extends IManagerDetailsView> extends IPresenter<T>, SelectGroupsListener {

    void loadData(int managerId);

    void deleteManager();

    void removeSelectedGroups();

    void moveSelectedGroups(Integer managerId);

    void addOpenGroupsForManager(List<CommonManagerGroupItem> selectGroups);

}
