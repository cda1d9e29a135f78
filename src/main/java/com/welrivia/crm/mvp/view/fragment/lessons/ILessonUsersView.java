/*
 * Paged view of ViewUserResponse users, built on ILoadPagesView, plus a callback for a tapped
 * user.
 */
package com.welrivia.crm.mvp.view.fragment.lessons;

import com.welrivia.crm.mvp.model.network.lessons.ViewUserResponse;
import com.welrivia.crm.mvp.view.base.ILoadPagesView;

public interface ILessonUsersView extends ILoadPagesView<ViewUserResponse> {

    void onUserClicked(ViewUserResponse userResponse);

}
