/*
 * Callback that receives the single manager chosen from a managers list.
 */
package com.welrivia.crm.mvp.view.fragment.admin;

import com.welrivia.crm.mvp.model.network.admin.managers_stats.Manager;

public interface SelectManagerListener {
    void onSelectManager(Manager manager);
}
