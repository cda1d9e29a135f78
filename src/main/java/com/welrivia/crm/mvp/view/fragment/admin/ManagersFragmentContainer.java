/*
 * Shows the managers screen: a toolbar title, a floating button that opens a dialog for creating a
 * manager, and a managers table placed as a child fragment. onCreateView inflates the layout and
 * binds the button, and onViewCreated then does the rest of the wiring. It sets the button's
 * visibility from the network state, hooks up the click, and puts a table-styled ManagersFragment
 * into the fragment_c container. Choosing a manager in that table opens the details activity with
 * that manager's id.
 */
package com.welrivia.crm.mvp.view.fragment.admin;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.admin.managers_stats.Manager;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.ManagerDetailsActivity;
import com.welrivia.crm.mvp.view.base.activity.BaseActivity;
import com.welrivia.crm.mvp.view.base.fragment.BaseBackHandledFragment;
import com.welrivia.crm.mvp.view.fragment.admin.create.CreateManagerDialog;
import com.welrivia.crm.mvp.view.fragment.admin.managers.ManagersFragment;

public class ManagersFragmentContainer extends BaseBackHandledFragment {

    @BindView(R.id.fab_create)
    FloatingActionButton createManagerBtn;

    public static ManagersFragmentContainer newInstance() {
        return new ManagersFragmentContainer();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null root, so the container's layout parameters are not
        // applied to the root view at inflation.
        View view = inflater.inflate(R.layout.fragment_managers_container, null, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setToolbarTitle(R.string.managers_title);

        // Network state is checked only once, when the view is created, so the button keeps this
        // visibility if connectivity changes later.
        if (isNetworkConnected()) {
            createManagerBtn.show();
        } else {
            createManagerBtn.hide();
        }

        createManagerBtn.setOnClickListener(v -> {
            // The dialog is shown through the child fragment manager with no tag, so it belongs to
            // this fragment.
            new CreateManagerDialog().show(getChildFragmentManager(), null);
        });

        ManagersFragment managersTable = ManagersFragment.newInstance();
        managersTable.setTableStyle(true);
        managersTable.setSelectManagerListener((Manager manager) -> {
            Bundle args = new Bundle();
            // The id is passed under the literal key "MANAGER_ID_KEY", so the receiving screen has
            // to read that exact string.
            args.putInt("MANAGER_ID_KEY", manager.getId());
            BaseActivity.startActivity(getContext(), ManagerDetailsActivity.class, args);
        });

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace, rather than add, means a recreated view puts one fresh table in fragment_c
        // instead of stacking another on the old one.
        transaction.replace(R.id.fragment_c, managersTable).commit();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected int getMenuItem() {
        // Reports which MainActivity menu entry this screen belongs to.
        return MainActivity.MANAGERS_ID;
    }
}
