/*
 * A presenter contract for the open people screen: show people, either unfiltered or filtered by a
 * search title.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.view.base.IPresenter;
import com.welrivia.crm.mvp.view.fragment.admin.IOpenPeopleView;

public interface OpenPeopleMvpPresenter<T extends IOpenPeopleView> extends IPresenter<T> {
    void showPeople();

    void showPeopleByName(String searchTitle);
}
