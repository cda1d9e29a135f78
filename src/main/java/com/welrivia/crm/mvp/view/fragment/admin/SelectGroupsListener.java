/*
 * Callback that receives every checked group whenever a group item is clicked.
 */
package com.welrivia.crm.mvp.view.fragment.admin;

import com.welrivia.crm.mvp.model.common.CommonManagerGroupItem;

import java.util.List;

public interface SelectGroupsListener {
    void onSelectGroups(List<CommonManagerGroupItem> groups);
}
