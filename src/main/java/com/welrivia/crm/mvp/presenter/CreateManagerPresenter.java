/*
 * Drives a two-step manager creation flow. Picking a person stores it and switches the view to
 * group selection, and picking groups stores them. createManager then combines both into a request
 * body and sends it on an IO thread. On success the view gets the response and a
 * ManagerCreatedEvent is posted on the default EventBus; on failure the view shows a generic
 * error.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.common.CommonManagerGroupItem;
import com.welrivia.crm.mvp.model.network.admin.CommonManagerBody;
import com.welrivia.crm.mvp.model.network.admin.ManagerDetailsResponse;
import com.welrivia.crm.mvp.model.network.admin.OpenPeopleItemResponse;
import com.welrivia.crm.mvp.presenter.base.BasePresenter;
import com.welrivia.crm.mvp.view.fragment.admin.create.ICreateManagerView;
import com.welrivia.crm.mvp.view.fragment.admin.create.ManagerCreatedEvent;
import com.welrivia.crm.utils.ModelConverter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CreateManagerPresenter<T extends ICreateManagerView>
        extends BasePresenter<T> implements CreateManagerMvpPresenter<T> {

    public static final String TAG = "CreateManagerPresenter";

    /**
     * Set only by onSelectPerson and read without a null check in createManager, so a person must
     * be chosen before creation.
     */
    private OpenPeopleItemResponse person;
    private List<CommonManagerGroupItem> groups;

    @Inject
    public CreateManagerPresenter(DataManager dataManager,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void loadData() {
        getMvpView().showPeople();
    }

    @Override
    public void onSelectPerson(OpenPeopleItemResponse person) {
        this.person = person;
        getMvpView().showGroups();
    }

    @Override
    public void onSelectGroups(List<CommonManagerGroupItem> groups) {
        this.groups = groups;
    }

    @Override
    public void createManager() {
        // Null and empty group selections are both rejected with a message before any request body
        // is built.
        if (groups == null || groups.isEmpty()) {
            getMvpView().showMessage(R.string.no_groups_selected);
            return;
        }

        CommonManagerBody body = ModelConverter.toManagerCommonBody(person.getId(), groups);
        // A null body stops creation with no loading indicator and no message.
        if (body == null) {
            return;
        }

        getMvpView().showLoading();

        Disposable disposable = getDataManager().getManagerUseCase().createManager(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ManagerDetailsResponse>() {
                    @Override
                    public void accept(ManagerDetailsResponse response) throws Exception {
                        getMvpView().hideLoading();
                        getMvpView().onManagerCreated(response);

                        // Posted after the view callbacks, so subscribers of the default bus learn
                        // that a manager was created.
                        EventBus.getDefault().post(new ManagerCreatedEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().hideLoading();
                        getMvpView().onError(R.string.common_error_msg);
                    }
                });

        // Adds the subscription to the shared CompositeDisposable, so clearing or disposing that
        // container cancels a request still in flight.
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void onBackPressed() {
        // Returns to the person list without clearing person or groups, so an earlier group
        // selection still applies if createManager is called next.
        getMvpView().showPeople();
    }
}
