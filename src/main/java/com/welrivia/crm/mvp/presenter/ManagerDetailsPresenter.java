/*
 * Drives the manager details screen. loadData fetches one manager, caches the response, and then
 * fetches that manager's user profile. Group selection arrives through onSelectGroups. Remove and
 * move send the selected groups to the server and, on success, strip them from the cached manager,
 * redraw it and post a sticky ManagerChangedEvent. deleteManager sends every group of the cached
 * manager, so a successful loadData must come first. Adding open groups replaces the cached
 * manager with the server's reply.
 */
package com.welrivia.crm.mvp.presenter;

import android.util.Log;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.common.CommonManagerGroupItem;
import com.welrivia.crm.mvp.model.network.admin.CommonManagerBody;
import com.welrivia.crm.mvp.model.network.admin.ManagedGroupResponse;
import com.welrivia.crm.mvp.model.network.admin.ManagerDetailsResponse;
import com.welrivia.crm.mvp.model.network.user.UserProfile;
import com.welrivia.crm.mvp.presenter.base.BasePresenter;
import com.welrivia.crm.mvp.view.fragment.admin.ManagerChangedEvent;
import com.welrivia.crm.mvp.view.fragment.admin.manager.IManagerDetailsView;
import com.welrivia.crm.utils.ModelConverter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ManagerDetailsPresenter<T extends IManagerDetailsView> extends BasePresenter<T>
        implements ManagerDetailsMvpPresenter<T> {

    public static final String TAG = ManagerDetailsPresenter.class.getSimpleName();
    /**
     * Id from the last loadData call. Delete, remove and add use it as the manager whose groups
     * change, and move uses it as the source manager.
     */
    private int managerId;
    /**
     * Last manager details received, from loadData or addOpenGroupsForManager;
     * removeSelectedGroupsAndShow edits its group list in place.
     */
    private ManagerDetailsResponse manager;
    /**
     * Groups currently picked in the view; each onSelectGroups call replaces it, and a successful
     * remove or move clears it.
     */
    private List<CommonManagerGroupItem> selectedGroups = new ArrayList<>();

    @Inject
    public ManagerDetailsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }


    @Override
    public void loadData(int managerId) {
        // Stored first, so every later action targets this manager even before the details arrive.
        this.managerId = managerId;
        getMvpView().showLoading();
        Disposable disposable = getDataManager().getManagerUseCase().getManagerDetails(managerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterNext(new Consumer<ManagerDetailsResponse>() {
                    @Override
                    public void accept(ManagerDetailsResponse managerDetailsResponse) throws Exception {
                        // A failed profile request is only logged, so the details stay visible
                        // without a profile.
                        getCompositeDisposable().add(getDataManager().getProfileManager()
                                .getUserProfile(managerId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<UserProfile>() {
                                    @Override
                                    public void accept(UserProfile userProfile) throws Exception {
                                        if (userProfile != null) {
                                            getMvpView().showManagerProfile(userProfile);
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        Log.e(TAG, "accept: ", throwable);

                                    }
                                }));
                    }
                })
                .subscribe(new Consumer<ManagerDetailsResponse>() {
                    @Override
                    public void accept(ManagerDetailsResponse response) throws Exception {
                        // Stored even when null; deleteManager then shows an error, while a later
                        // group removal would read a null manager.
                        manager = response;
                        getMvpView().hideLoading();
                        if (response == null) {
                            getMvpView().onEmptyData(R.string.common_no_data);
                        } else {
                            getMvpView().hideEmptyView();
                            getMvpView().showManagerDetails(manager);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure shows the no-data empty state, and the cached manager keeps
                        // its previous value.
                        getMvpView().hideLoading();
                        getMvpView().onEmptyData(R.string.common_no_data);
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void deleteManager() {
        // Without loaded details there is no group list to send, so the view gets a generic error
        // and no request is made.
        if (manager == null) {
            getMvpView().showMessage(R.string.common_error_msg);
            return;
        }
        // The body lists every group the cached manager holds, and the reply is then judged as a
        // deletion rather than a partial unbind.
        CommonManagerBody managerBody = ModelConverter.toManagerCommonBody(managerId,
                ModelConverter.toCommonGroupsFromManaged(manager.getGroups()));
        Disposable disposable = getDataManager().getManagerUseCase().unbindGroupsOrDeleteManager(managerBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ManagerDetailsResponse>() {
                    @Override
                    public void accept(ManagerDetailsResponse response) throws Exception {
                        // Success means a reply whose group list is null or empty; a reply that
                        // still lists groups counts as a failed delete. For example, a reply with
                        // two remaining groups shows the error and the manager is not reported as
                        // deleted.
                        if (response == null || (response.getGroups() != null && !response.getGroups().isEmpty())) {
                            getMvpView().showMessage(R.string.common_error_msg);
                        } else {
                            getMvpView().showMessage(R.string.common_success_msg);
                            // The cached copy loses only the currently selected groups and is
                            // redrawn, then other screens are notified, and only after that is the
                            // view told the manager is gone.
                            removeSelectedGroupsAndShow();
                            onGroupsRangeChanged();
                            getMvpView().onManagerDeleted();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().showMessage(R.string.common_error_msg);
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    private void onGroupsRangeChanged() {
        // Posted as sticky, so a subscriber that registers later still receives the latest change.
        EventBus.getDefault().postSticky(new ManagerChangedEvent());
    }


    @Override
    public void onSelectGroups(List<CommonManagerGroupItem> groups) {
        // Keeps the list reference itself, which may be null; the group actions are shown only for
        // a non-empty selection.
        selectedGroups = groups;
        if (groups == null || groups.isEmpty()) {
            getMvpView().hideGroupActions();
        } else {
            getMvpView().showGroupActions();
        }
    }

    @Override
    public void removeSelectedGroups() {
        // Sends the current selection for this manager. Unlike deleteManager, any non-null reply
        // counts as success, whatever groups it still lists.
        CommonManagerBody body = ModelConverter.toManagerCommonBody(managerId, selectedGroups);
        Disposable disposable = getDataManager().getManagerUseCase().unbindGroupsOrDeleteManager(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ManagerDetailsResponse>() {
                    @Override
                    public void accept(ManagerDetailsResponse managerDetailsResponse) throws Exception {
                        if (managerDetailsResponse != null) {
                            getMvpView().showMessage(R.string.common_success_msg);
                            removeSelectedGroupsAndShow();
                            onGroupsRangeChanged();
                        } else {
                            getMvpView().showMessage(R.string.common_error_msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().showMessage(R.string.common_error_msg);
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    private void removeSelectedGroupsAndShow() {
        // Edits the cached manager's group list in place, so manager must be non-null when this
        // runs.
        manager.getGroups().removeAll(selectedGroups);
        // Also drop groups that match a selected one by id
        for (int i = 0; i < selectedGroups.size(); i++) {
            for (int j = 0; j < manager.getGroups().size(); j++) {
                ManagedGroupResponse group = manager.getGroups().get(j);
                if (group.getId().equals(selectedGroups.get(i).getId())) {
                    manager.getGroups().remove(group);
                }
            }
        }
        // The selection is the same list object passed to onSelectGroups, so the caller's list is
        // emptied as well.
        selectedGroups.clear();
        getMvpView().showManagerDetails(manager);
    }

    @Override
    public void moveSelectedGroups(Integer newManagerId) {
        // The body names the destination manager, and swapManager also gets the current managerId
        // as the source. On success the moved groups leave this manager's cached list.
        CommonManagerBody managerBody = ModelConverter.toManagerCommonBody(newManagerId, selectedGroups);
        Disposable disposable = getDataManager().getManagerUseCase().swapManager(managerId, managerBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ManagerDetailsResponse>() {
                    @Override
                    public void accept(ManagerDetailsResponse response) throws Exception {
                        if (response != null) {
                            getMvpView().showMessage(R.string.common_success_msg);
                            removeSelectedGroupsAndShow();
                            onGroupsRangeChanged();
                        } else {
                            getMvpView().showMessage(R.string.common_error_msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().showMessage(R.string.common_error_msg);
                    }
                });
        getCompositeDisposable().add(disposable);
    }


    @Override
    public void addOpenGroupsForManager(List<CommonManagerGroupItem> selectGroups) {
        // Uses the selectGroups argument rather than the stored selection, which is left
        // untouched.
        CommonManagerBody managerBody = ModelConverter.toManagerCommonBody(managerId, selectGroups);
        Disposable disposable = getDataManager().getManagerUseCase().addGroupsForManager(managerBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ManagerDetailsResponse>() {
                    @Override
                    public void accept(ManagerDetailsResponse managerDetailsResponse) throws Exception {
                        // The reply replaces the cached manager outright, even when null, so a
                        // later deleteManager then reports an error.
                        manager = managerDetailsResponse;
                        if (manager == null) {
                            getMvpView().showMessage(R.string.common_error_msg);
                        } else {
                            getMvpView().showMessage(R.string.common_success_msg);
                            getMvpView().showManagerDetails(manager);
                            onGroupsRangeChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().showMessage(R.string.common_error_msg);
                    }
                });
        getCompositeDisposable().add(disposable);
    }
}
