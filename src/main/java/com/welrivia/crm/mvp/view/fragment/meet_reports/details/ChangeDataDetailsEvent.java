/*
 * Posts a plain event on the default EventBus to signal changed detail data.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports.details;

import org.greenrobot.eventbus.EventBus;

public class ChangeDataDetailsEvent {

    public static void postByEventBus() {
        EventBus.getDefault().post(new ChangeDataDetailsEvent());
    }
}
