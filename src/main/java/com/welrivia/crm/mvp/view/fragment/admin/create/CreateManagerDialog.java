/*
 * A two-step dialog for creating a manager. Both steps share one child container: first a person
 * list, then a group list with a save button. Which step appears is decided only through
 * showPeople or showGroups, and the presenter is set as the listener on each child list, so it
 * receives every pick. Save hands control to presenter.createManager. On success, onManagerCreated
 * shows a message, posts a ManagerCreatedEvent on the default EventBus and closes the dialog.
 */
package com.welrivia.crm.mvp.view.fragment.admin.create;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.admin.ManagerDetailsResponse;
import com.welrivia.crm.mvp.presenter.CreateManagerMvpPresenter;
import com.welrivia.crm.mvp.view.base.dialog.BaseLoadingDialog;
import com.welrivia.crm.mvp.view.fragment.admin.OpenGroupsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.OpenPeopleFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CreateManagerDialog extends BaseLoadingDialog implements ICreateManagerView {

    /**
     * This field is filled during onAttach and attached there. The same object is both this view's
     * presenter and the selection listener of both child lists.
     */
    @Inject
    CreateManagerMvpPresenter<ICreateManagerView> presenter;
    @BindView(R.id.create_manager_pb)
    ProgressBar createManagerPb;
    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.save_btn)
    Button createBtn;

    public static CreateManagerDialog newInstance() {
        return new CreateManagerDialog();
    }

    @Override
    public void onAttach(Context context) {
        // Injection must run before presenter.onAttach below, because the presenter field is null
        // until it is injected.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        presenter.onAttach(this);
        // Keeps this dialog instance, and the presenter attached to it, across configuration
        // changes instead of building a new one.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_create_manager, container, false);
        // ButterKnife fills the view fields here. They stay usable only until the stored Unbinder
        // clears them.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The progress bar starts hidden. It is the only view handed to BaseLoadingDialog through
        // getProgressView.
        createManagerPb.setVisibility(View.GONE);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        createBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.createManager();
            }
        });
        // The listeners are wired before loading starts. No list enters the container until
        // showPeople or showGroups runs.
        presenter.loadData();
    }

    private void loadPeople() {
        dialogTitle.setText(R.string.action_choose_person);
        // Save is hidden while a person is being chosen, so createManager can only be triggered
        // from the groups step.
        createBtn.setVisibility(View.GONE);
        OpenPeopleFragment openPeopleFragment = OpenPeopleFragment.newInstance();
        openPeopleFragment.setOpenPersonListener(presenter);
        // Replace swaps out whichever step sits in lists_c, so steps never pile up. With no back
        // stack entry, Back does not return to the people step.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.lists_c, openPeopleFragment)
                .commit();
    }

    private void loadGroups() {
        dialogTitle.setText(R.string.action_choose_groups);
        createBtn.setVisibility(View.VISIBLE);
        OpenGroupsFragment openGroupsFragment = OpenGroupsFragment.newInstance();
        openGroupsFragment.setRestoreCheckedGroups(true);
        openGroupsFragment.setSelectGroupsListener(presenter);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.lists_c, openGroupsFragment)
                .commit();
    }

    @Override
    public void showPeople() {
        loadPeople();
    }

    @Override
    public void showGroups() {
        loadGroups();
    }

    @Override
    public void onManagerCreated(ManagerDetailsResponse manager) {
        showMessage(R.string.common_success_msg);
        // The event carries no data, so subscribers learn only that a manager was created, not
        // which one.
        EventBus.getDefault().post(new ManagerCreatedEvent());
        dismiss();
    }

    @Override
    protected View getProgressView() {
        return createManagerPb;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected View getEmptyView() {
        return null;
    }
}
