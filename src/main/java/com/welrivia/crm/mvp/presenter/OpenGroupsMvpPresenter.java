/*
 * A presenter contract for the open groups screen: show groups, either unfiltered or filtered by a
 * search title.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.view.base.IPresenter;
import com.welrivia.crm.mvp.view.fragment.admin.IOpenGroupsView;

public interface OpenGroupsMvpPresenter<T extends IOpenGroupsView> extends IPresenter<T> {
    void showGroups();

    void showGroupsByName(String searchTitle);
}
