/*
 * Callback that receives the open person whose row was clicked.
 */
package com.welrivia.crm.mvp.view.fragment.admin;

import com.welrivia.crm.mvp.model.network.admin.OpenPeopleItemResponse;

public interface SelectOpenPersonListener {
    void onSelectPerson(OpenPeopleItemResponse person);
}
