/*
 * The calls the manager-creation presenter can make on its view: switch to the person step, switch
 * to the group step, or report the created manager.
 */
package com.welrivia.crm.mvp.view.fragment.admin.create;

import com.welrivia.crm.mvp.model.network.admin.ManagerDetailsResponse;
import com.welrivia.crm.mvp.view.base.dialog.IDialogView;

public interface ICreateManagerView extends IDialogView {
    void showPeople();

    void showGroups();

    void onManagerCreated(ManagerDetailsResponse manager);
}
