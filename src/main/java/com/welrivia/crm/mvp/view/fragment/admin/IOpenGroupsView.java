package com.welrivia.crm.mvp.view.fragment.admin;

import com.welrivia.crm.mvp.model.network.admin.OpenGroupItemResponse;
import com.welrivia.crm.mvp.view.base.ILoadPagesView;

/**
 * Paged list of open groups, searchable by name.
 */
public interface IOpenGroupsView extends ILoadPagesView<OpenGroupItemResponse> {

}
