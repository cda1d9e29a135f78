package com.welrivia.crm.mvp.view.fragment.admin;

import com.welrivia.crm.mvp.model.network.admin.OpenPeopleItemResponse;
import com.welrivia.crm.mvp.view.base.ILoadPagesView;

/**
 * Paged list of open people, searchable by name; one of them becomes a new manager.
 */
public interface IOpenPeopleView extends ILoadPagesView<OpenPeopleItemResponse> {

}
