/*
 * Declares the presenter contract for the create-manager screen, which also takes person and group
 * selections as listener callbacks and adds loading, manager creation and back handling.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.view.base.IPresenter;
import com.welrivia.crm.mvp.view.fragment.admin.SelectGroupsListener;
import com.welrivia.crm.mvp.view.fragment.admin.SelectOpenPersonListener;
import com.welrivia.crm.mvp.view.fragment.admin.create.ICreateManagerView;

public interface CreateManagerMvpPresenter<T extends ICreateManagerView>
        extends IPresenter<T>, SelectGroupsListener, SelectOpenPersonListener {

    void loadData();

    void createManager();

    void onBackPressed();
}
