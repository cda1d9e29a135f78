package com.welrivia.crm.mvp.presenter.base;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.base.IView;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter that receives event bus events while a view is attached. Subclasses must declare at
 * least one @Subscribe method, or registering fails.
 */
public abstract class BaseEventBusPresenter<T extends IView> extends BasePresenter<T> {

    public BaseEventBusPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(T mvpView) {
        // super.onAttach runs first, so the view is already set when the first event is delivered.
        super.onAttach(mvpView);
        // A second attach without a detach must not register twice, which EventBus refuses.
        if (!EventBus.getDefault().isRegistered(this)) {
            // Only the default EventBus is used, the same instance onDetach unregisters from.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetach() {
        // Unregistered before the view is dropped, so no event arrives for a missing view.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }
}
