package com.welrivia.crm.mvp.presenter.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welrivia.crm.mvp.view.base.IView;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Proxy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

public class BaseEventBusPresenterTest {

    private final IView view = (IView) Proxy.newProxyInstance(IView.class.getClassLoader(),
            new Class<?>[]{IView.class}, (proxy, method, args) -> null);

    @Test
    public void receivesEventsOnlyWhileAViewIsAttached() {
        CountingPresenter presenter = new CountingPresenter();

        presenter.onAttach(view);
        // A repeated attach does not register twice.
        presenter.onAttach(view);
        EventBus.getDefault().post(new PingEvent());
        assertEquals(1, presenter.received);

        presenter.onDetach();
        EventBus.getDefault().post(new PingEvent());

        assertEquals(1, presenter.received);
        assertFalse(EventBus.getDefault().isRegistered(presenter));
    }

    @Test
    public void detachDisposesThePendingSubscriptions() {
        CountingPresenter presenter = new CountingPresenter();
        presenter.onAttach(view);
        io.reactivex.disposables.Disposable pending = io.reactivex.disposables.Disposables.empty();
        presenter.getCompositeDisposable().add(pending);

        presenter.onDetach();

        assertTrue(pending.isDisposed());
    }

    public static class PingEvent {
    }

    public static class CountingPresenter extends BaseEventBusPresenter<IView> {
        int received;

        CountingPresenter() {
            super(null, new CompositeDisposable());
        }

        @Subscribe
        public void onPing(PingEvent event) {
            received++;
        }
    }
}
