/*
 * Posts a sticky event on the default EventBus, which keeps it for subscribers that register
 * later.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports.details;

import org.greenrobot.eventbus.EventBus;

public class ChangePhotoEvent {

    public static void postByEventBus() {
        EventBus.getDefault().postSticky(new ChangePhotoEvent());
    }
}
