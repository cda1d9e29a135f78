/*
 * Contract a manager details screen implements: it receives the manager's profile and details
 * separately, is told when the manager has been deleted, and shows or hides group actions.
 */
package com.welrivia.crm.mvp.view.fragment.admin.manager;

import com.welrivia.crm.mvp.model.network.admin.ManagerDetailsResponse;
import com.welrivia.crm.mvp.model.network.user.UserProfile;
import com.welrivia.crm.mvp.view.base.ILoadingView;

public interface IManagerDetailsView extends ILoadingView {

    void showManagerProfile(UserProfile managerProfile);

    void showManagerDetails(ManagerDetailsResponse detailsResponse);

    void onManagerDeleted();

    void showGroupActions();

    void hideGroupActions();
}
