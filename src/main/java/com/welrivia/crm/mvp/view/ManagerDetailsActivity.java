/*
 * Screen for one manager's profile and groups. onCreate binds the views, attaches the presenter,
 * creates or takes back the groups fragment, wires the buttons, and asks the presenter to load by
 * id. The presenter answers through the IManagerDetailsView callbacks below: profile and groups,
 * loading and empty states, showing the group actions, and closing after a delete. groupsFragment
 * is the state the callbacks share, and the presenter must stay attached from onCreate until
 * onDestroy detaches it.
 */
package com.welrivia.crm.mvp.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.common.CommonManagerGroupItem;
import com.welrivia.crm.mvp.model.network.admin.ManagerDetailsResponse;
import com.welrivia.crm.mvp.model.network.admin.managers_stats.Manager;
import com.welrivia.crm.mvp.model.network.user.UserProfile;
import com.welrivia.crm.mvp.presenter.ManagerDetailsMvpPresenter;
import com.welrivia.crm.mvp.view.base.activity.BaseDaggerActivity;
import com.welrivia.crm.mvp.view.fragment.OnDialogButtonListener;
import com.welrivia.crm.mvp.view.fragment.SelectDialogContainer;
import com.welrivia.crm.mvp.view.fragment.admin.ManagerGroupsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.OpenGroupsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.SelectGroupsListener;
import com.welrivia.crm.mvp.view.fragment.admin.SelectManagerListener;
import com.welrivia.crm.mvp.view.fragment.admin.manager.IManagerDetailsView;
import com.welrivia.crm.mvp.view.fragment.admin.managers.ManagersFragment;
import com.welrivia.crm.utils.Constants;
import com.welrivia.crm.utils.ModelConverter;
import com.welrivia.crm.utils.StringUtils;
import com.welrivia.crm.view.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One manager, by the id in the "MANAGER_ID_KEY" extra: the profile on top and the groups the
 * manager leads in a ManagerGroupsFragment. Checked groups can be removed from the manager or
 * moved to another one; open groups can be added, and the manager can be deleted.
 */
public class ManagerDetailsActivity extends BaseDaggerActivity implements IManagerDetailsView {

    /**
     * Both the add-groups and the move-groups dialogs are shown under this one tag.
     */
    private static final String SELECT_DIALOG_TAG = "SelectDialogContainer";

    /**
     * Used from onCreate onward and also handed to the groups fragment as its select listener;
     * detached in onDestroy.
     */
    @Inject
    ManagerDetailsMvpPresenter<IManagerDetailsView> presenter;

    Toolbar toolbar;
    ProgressBar progressBar;
    TextView emptyView;
    View contentView;
    CircleImageView managerPhoto;
    TextView managerName;
    TextView managerPhone;
    TextView managerEmail;
    Button addGroupsBtn;
    Button deleteManagerBtn;
    View groupActionsView;
    Button moveGroupsBtn;
    Button removeGroupsBtn;

    /**
     * Created on a first start or looked up after recreation; showManagerDetails fills it with the
     * loaded groups.
     */
    private ManagerGroupsFragment groupsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_details);
        toolbar = findViewById(R.id.base_toolbar);
        progressBar = findViewById(R.id.base_progress_bar);
        emptyView = findViewById(R.id.base_empty_view);
        contentView = findViewById(R.id.manager_details_content);
        managerPhoto = findViewById(R.id.manager_details_photo);
        managerName = findViewById(R.id.manager_details_name);
        managerPhone = findViewById(R.id.manager_details_phone);
        managerEmail = findViewById(R.id.manager_details_email);
        addGroupsBtn = findViewById(R.id.manager_details_add_groups_btn);
        deleteManagerBtn = findViewById(R.id.manager_details_delete_btn);
        groupActionsView = findViewById(R.id.manager_details_group_actions);
        moveGroupsBtn = findViewById(R.id.manager_details_move_groups_btn);
        removeGroupsBtn = findViewById(R.id.manager_details_remove_groups_btn);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setToolbarTitle(R.string.managers_title);

        // Attached before the listener wiring and the load below, so the presenter has a view to
        // call back by the time they run.
        presenter.onAttach(this);

        // The groups fragment is retained, so after recreation the restored one is used.
        if (savedInstanceState == null) {
            // Given null here; the groups reach it later through setGroups in showManagerDetails.
            groupsFragment = ManagerGroupsFragment.newInstance(null);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.manager_groups_container, groupsFragment)
                    .commit();
        } else {
            // The cast relies on the container holding the fragment added on the first start. The
            // listener below is set on both paths, so a restored fragment reports to the presenter
            // of this new activity.
            groupsFragment = (ManagerGroupsFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.manager_groups_container);
        }
        // Checked groups go to the presenter, which answers with showGroupActions or
        // hideGroupActions.
        groupsFragment.setSelectGroupsListener(presenter);

        addGroupsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddGroupsDialog();
            }
        });
        deleteManagerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteManagerDialog();
            }
        });
        moveGroupsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoveGroupsDialog();
            }
        });
        removeGroupsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.removeSelectedGroups();
            }
        });
        // Group actions start hidden until the presenter reports checked groups.
        hideGroupActions();

        Bundle bundle = getIntent().getExtras();
        // The key check matters because getInt returns 0 for a missing key, which would otherwise
        // be loaded as a manager id.
        if (bundle != null && bundle.containsKey(Constants.MANAGER_ID_KEY)) {
            presenter.loadData(bundle.getInt(Constants.MANAGER_ID_KEY));
        } else {
            // Without an id nothing is loaded: the content stays hidden and the empty view shows
            // the no-data text.
            hideContentView();
            onEmptyData(R.string.common_no_data);
        }
    }

    @Override
    public void showManagerProfile(UserProfile managerProfile) {
        // The full name is shown twice, in the card and as the toolbar subtitle.
        managerName.setText(managerProfile.getFullname());
        getSupportActionBar().setSubtitle(managerProfile.getFullname());
        setTextOrHide(managerPhone, managerProfile.getPhoneNumber());
        setTextOrHide(managerEmail, managerProfile.getEmail());
        // A null or empty image goes straight to the placeholder; a non-empty one that fails to
        // load falls back to the same drawable through error().
        if (!StringUtils.isNullOrEmpty(managerProfile.getImage())) {
            GlideApp.with(this)
                    .load(managerProfile.getImage())
                    .error(R.drawable.no_profile_image)
                    .into(managerPhoto);
        } else {
            managerPhoto.setImageResource(R.drawable.no_profile_image);
        }
    }

    /**
     * Null or empty text hides the row instead of leaving a blank line; the VISIBLE reset brings a
     * row back if a later profile has the value an earlier one lacked.
     */
    private void setTextOrHide(TextView textView, String text) {
        if (StringUtils.isNullOrEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showManagerDetails(ManagerDetailsResponse detailsResponse) {
        // The content is shown first, then the groups from the response are converted to the
        // common item type the fragment lists.
        showContentView();
        groupsFragment.setGroups(ModelConverter.toCommonGroupsFromManaged(detailsResponse.getGroups()));
    }

    @Override
    public void onManagerDeleted() {
        // Once the manager is deleted there is nothing left to show, so the screen closes.
        finish();
    }

    @Override
    public void showGroupActions() {
        groupActionsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideGroupActions() {
        groupActionsView.setVisibility(View.GONE);
    }

    /**
     * Open groups (led by no manager) are checked in a dialog; confirming adds them to this
     * manager.
     */
    private void showAddGroupsDialog() {
        // Final so both anonymous listeners can use it: the fragment's callback fills it and the
        // confirm button reads it.
        final List<CommonManagerGroupItem> chosenGroups = new ArrayList<>();
        OpenGroupsFragment openGroupsFragment = OpenGroupsFragment.newInstance();
        // Groups checked before a search stay chosen while the search hides them.
        openGroupsFragment.setRestoreCheckedGroups(true);
        openGroupsFragment.setSelectGroupsListener(new SelectGroupsListener() {
            @Override
            public void onSelectGroups(List<CommonManagerGroupItem> groups) {
                // Each callback replaces the contents and never adds to them, so the list always
                // matches the latest report; a null list counts as nothing checked.
                chosenGroups.clear();
                if (groups != null) {
                    chosenGroups.addAll(groups);
                }
            }
        });
        final SelectDialogContainer dialog = SelectDialogContainer.newInstance(openGroupsFragment);
        dialog.setOnDialogButtonListener(new OnDialogButtonListener() {
            @Override
            public void onConfirmClicked() {
                // An empty selection keeps the dialog open with a hint instead of sending an empty
                // request.
                if (chosenGroups.isEmpty()) {
                    showMessage(R.string.no_groups_selected);
                    return;
                }
                // A copy is sent, so a later callback that clears chosenGroups cannot change what
                // the presenter received.
                presenter.addOpenGroupsForManager(new ArrayList<>(chosenGroups));
                dialog.dismiss();
            }

            @Override
            public void onCancelClicked() {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), SELECT_DIALOG_TAG);
    }

    /**
     * Another manager is picked in a dialog; confirming moves the checked groups to that manager.
     */
    private void showMoveGroupsDialog() {
        // A one-element array, because the anonymous listener cannot assign a local variable but
        // can write into a final array.
        final Manager[] chosenManager = new Manager[1];
        ManagersFragment managersFragment = ManagersFragment.newInstance();
        managersFragment.setSelectManagerListener(new SelectManagerListener() {
            @Override
            public void onSelectManager(Manager manager) {
                // The last pick wins; a null manager clears the choice again.
                chosenManager[0] = manager;
            }
        });
        final SelectDialogContainer dialog = SelectDialogContainer.newInstance(managersFragment);
        dialog.setOnDialogButtonListener(new OnDialogButtonListener() {
            @Override
            public void onConfirmClicked() {
                // With no manager picked, the dialog stays open and asks for a choice.
                if (chosenManager[0] == null) {
                    showMessage(R.string.action_choose_person);
                    return;
                }
                // Only the target manager's id is passed; which groups move is left to the
                // presenter.
                presenter.moveSelectedGroups(chosenManager[0].getId());
                dialog.dismiss();
            }

            @Override
            public void onCancelClicked() {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), SELECT_DIALOG_TAG);
    }

    private void showDeleteManagerDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_attention_title)
                .setMessage(R.string.manager_details_delete_question)
                .setPositiveButton(R.string.dialog_ok_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the request is sent here; the screen closes later, when the
                        // presenter calls onManagerDeleted.
                        presenter.deleteManager();
                    }
                })
                .setNegativeButton(R.string.dialog_cancel_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showContentView() {
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideContentView() {
        contentView.setVisibility(View.GONE);
    }

    /**
     * Resolves the string resource and shows it through the String overload below.
     */
    @Override
    public void onEmptyData(@StringRes int resId) {
        onEmptyData(getString(resId));
    }

    @Override
    public void onEmptyData(String message) {
        emptyView.setText(message);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, pairing with onAttach in onCreate, so the presenter
        // drops this activity as it is destroyed.
        presenter.onDetach();
        super.onDestroy();
    }
}
