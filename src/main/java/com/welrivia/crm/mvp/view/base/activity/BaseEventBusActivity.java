package com.welrivia.crm.mvp.view.base.activity;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity that receives event bus events while it is started. Subclasses must declare at least
 * one @Subscribe method, or registering fails.
 */
public abstract class BaseEventBusActivity extends BaseActivity {

    @Override
    protected void onStart() {
        super.onStart();
        // Registering an object twice throws, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // Pairs with onStart, so no events arrive while the activity is stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
