package com.welrivia.crm.mvp.presenter.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.welrivia.crm.mvp.view.base.IReportDetMvpView;
import com.welrivia.crm.mvp.view.fragment.SaveReportEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseRepDetailsPresenterTest {

    private final List<String> viewCalls = new ArrayList<>();
    private boolean online = true;
    private boolean fieldsValid = true;
    private IReportDetMvpView view;
    private CompositeDisposable disposables;
    private FakeRepDetailsPresenter presenter;

    @Before
    public void setUp() {
        view = (IReportDetMvpView) Proxy.newProxyInstance(IReportDetMvpView.class.getClassLoader(),
                new Class<?>[]{IReportDetMvpView.class}, (proxy, method, args) -> {
                    viewCalls.add(method.getName());
                    if (method.getName().equals("isNetworkConnected")) return online;
                    if (method.getName().equals("verifyFields")) return fieldsValid;
                    return null;
                });
        disposables = new CompositeDisposable();
        presenter = new FakeRepDetailsPresenter(disposables);
        presenter.onAttach(view);
        SaveReportEvent.removeStickyEvents();
    }

    @After
    public void tearDown() {
        SaveReportEvent.removeStickyEvents();
    }

    @Test
    public void fetchLoadsTheReportAndDetachDisposesItsRequest() {
        presenter.fetchAllData(42);

        assertEquals(Integer.valueOf(42), presenter.loadedId);
        assertTrue(viewCalls.contains("showLoading"));
        Disposable request = presenter.pendingRequest;

        presenter.onDetach();

        assertTrue(request.isDisposed());
        // The same composite takes new requests after a later attach.
        presenter.onAttach(view);
        presenter.fetchAllData(43);
        assertFalse(presenter.pendingRequest.isDisposed());
    }

    @Test
    public void offlineFetchLoadsNothing() {
        online = false;

        presenter.fetchAllData(42);

        assertNull(presenter.loadedId);
        assertTrue(viewCalls.contains("onEmptyData"));
    }

    @Test
    public void sendIsRefusedWhileAnotherSendRunsAndASaveIsPostedSticky() {
        presenter.fetchAllData(42);
        presenter.onSuccessLoadReport();

        presenter.onSendReportClicked();
        presenter.onSendReportClicked();

        assertEquals(1, presenter.submits);
        assertTrue(viewCalls.contains("onReportSendState"));

        presenter.onSuccessSendReport(42, false);

        SaveReportEvent event = EventBus.getDefault().getStickyEvent(SaveReportEvent.class);
        assertNotNull(event);
        assertEquals(Integer.valueOf(42), event.getReportId());
        assertTrue(viewCalls.contains("onReportSendCompleteState"));

        // Once the send finished, the next tap sends again.
        presenter.onSendReportClicked();
        assertEquals(2, presenter.submits);
    }

    @Test
    public void invalidFieldsOrAFailedSendLeaveTheReportSendable() {
        fieldsValid = false;
        presenter.onSendReportClicked();
        assertEquals(0, presenter.submits);

        fieldsValid = true;
        presenter.onSendReportClicked();
        presenter.onErrorSendReport(new Exception("server down"));
        assertTrue(viewCalls.contains("onReportSendErrorState"));
        assertNull(EventBus.getDefault().getStickyEvent(SaveReportEvent.class));

        presenter.onSendReportClicked();
        assertEquals(2, presenter.submits);
    }

    @Test
    public void changeOfTheFieldsSwitchesBetweenChangedAndRestoredState() {
        presenter.changed = true;
        presenter.onChangeReport();
        assertEquals("onReportChangedState", viewCalls.get(viewCalls.size() - 1));

        presenter.changed = false;
        presenter.onChangeReport();
        assertEquals("onReportChangingRestoreState", viewCalls.get(viewCalls.size() - 1));
    }

    private static class FakeRepDetailsPresenter extends BaseRepDetailsPresenter<IReportDetMvpView> {
        Integer loadedId;
        Disposable pendingRequest;
        int submits;
        boolean changed;

        FakeRepDetailsPresenter(CompositeDisposable compositeDisposable) {
            super(null, compositeDisposable);
        }

        @Override
        protected void loadData(int reportId) {
            loadedId = reportId;
            pendingRequest = Disposables.empty();
            getCompositeDisposable().add(pendingRequest);
        }

        @Override
        protected void updateUiReport() {
        }

        @Override
        public boolean checkIfReportChanged() {
            return changed;
        }

        @Override
        public void submitReport() {
            submits++;
        }
    }
}
