package com.welrivia.crm.mvp.view.base.fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Back-handled fragment that receives event bus events while it is started. Subclasses must
 * declare at least one @Subscribe method, or registering fails.
 */
public abstract class BaseBackHandledEventBusFragment extends BaseBackHandledFragment {

    @Override
    public void onStart() {
        super.onStart();
        // Registering an object twice throws, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Pairs with onStart, so no events arrive while the fragment is stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
