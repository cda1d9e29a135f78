package com.welrivia.crm.mvp.view.fragment.admin;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.common.CommonManagerGroupItem;
import com.welrivia.crm.mvp.view.recycler_view.BaseAdapter;
import com.welrivia.crm.utils.Constants;
import com.welrivia.crm.utils.StringUtils;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The groups a manager leads, filtered locally by the search text. Checking groups reports the
 * full checked set to the listener, which offers the actions on the selection.
 */
public class ManagerGroupsFragment extends BaseGroupsFragment {

    /**
     * Public name for this fragment, for looking it up in a fragment manager.
     */
    public static final String TAG = "ManagerGroupsFragment";

    /**
     * Every group of the manager; the list shows the ones matching the search text.
     */
    private List<CommonManagerGroupItem> managerGroups = new ArrayList<>();

    /**
     * Told of the full checked set after each click, each groups change and each search change.
     * While null, nothing is reported.
     */
    private SelectGroupsListener selectGroupsListener;

    /**
     * A null list is stored as an empty one. A non-null list is copied, so later changes to the
     * caller's list do not reach the arguments.
     */
    public static ManagerGroupsFragment newInstance(List<CommonManagerGroupItem> groups) {
        ManagerGroupsFragment fragment = new ManagerGroupsFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(Constants.MANAGER_GROUPS,
                groups != null ? new ArrayList<>(groups) : new ArrayList<CommonManagerGroupItem>());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so injected fields are set before the base class
        // attach work starts.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The instance is retained, so the groups and their checks outlive a configuration change.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance gets onCreate only once, so a configuration change does not reload
        // these groups. The arguments replace the empty default only when a list is present.
        if (getArguments() != null) {
            List<CommonManagerGroupItem> groups = getArguments().getParcelableArrayList(Constants.MANAGER_GROUPS);
            if (groups != null) {
                managerGroups = groups;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every click reports the whole checked set, not only the clicked item.
        groupAdapter.addSelectItemListener(new BaseAdapter.OnSelectItemListener<CommonManagerGroupItem>() {
            @Override
            public void onClickListItem(CommonManagerGroupItem object) {
                notifySelectedGroups();
            }
        });
    }

    /**
     * Replaces the manager's groups, for example after groups were removed or moved. Checks of
     * groups that are gone are dropped and the listener gets the remaining selection.
     */
    public void setGroups(List<CommonManagerGroupItem> groups) {
        // Copied, so later changes to the caller's list do not alter the shown groups. Null
        // becomes an empty list.
        managerGroups = groups != null ? new ArrayList<>(groups) : new ArrayList<CommonManagerGroupItem>();
        // Kept in the arguments too, so onCreate, even one still to come, reads the latest groups.
        if (getArguments() != null) {
            getArguments().putParcelableArrayList(Constants.MANAGER_GROUPS, new ArrayList<>(managerGroups));
        }
        // Before the view exists the groups are only stored; onViewCreated shows them.
        if (groupAdapter != null) {
            showGroups();
        }
        notifySelectedGroups();
    }

    public void setSelectGroupsListener(SelectGroupsListener selectGroupsListener) {
        this.selectGroupsListener = selectGroupsListener;
    }

    @Override
    protected void showGroups() {
        // Filtering always starts from the full list, so clearing the search brings every group
        // back.
        setCurrentShownGroups(filterByTitle(managerGroups, searchText));
        groupAdapter.setData(currentShownGroups);
        // An empty result, from no groups or from no match, shows the no-data text instead of the
        // list.
        if (currentShownGroups.isEmpty()) {
            hideContentView();
            onEmptyData(R.string.common_no_data);
        } else {
            hideEmptyView();
            showContentView();
        }
    }

    /**
     * The search drops the checks of groups it hides, so the listener gets the new selection.
     */
    @Override
    protected void onSearchTextChanged(String text) {
        super.onSearchTextChanged(text);
        showGroups();
        notifySelectedGroups();
    }

    private void notifySelectedGroups() {
        // Changes made before a listener is set are not reported.
        if (selectGroupsListener != null) {
            selectGroupsListener.onSelectGroups(getAllCheckedGroups());
        }
    }

    /**
     * Keeps the groups whose title contains the text, ignoring case; an empty text keeps all.
     */
    private static List<CommonManagerGroupItem> filterByTitle(List<CommonManagerGroupItem> groups, String text) {
        // Whitespace-only text also keeps every group. A copy is returned, so callers never hold
        // managerGroups itself.
        if (StringUtils.isNullOrEmpty(text) || text.trim().isEmpty()) {
            return new ArrayList<>(groups);
        }
        // Both sides are lower-cased with the same default locale. For example, the text " Youth "
        // becomes "youth" and matches "Youth Team".
        String query = text.trim().toLowerCase(Locale.getDefault());
        List<CommonManagerGroupItem> filtered = new ArrayList<>();
        for (CommonManagerGroupItem group : groups) {
            // A group with a null title never matches a non-blank search.
            if (group.getTitle() != null && group.getTitle().toLowerCase(Locale.getDefault()).contains(query)) {
                filtered.add(group);
            }
        }
        return filtered;
    }
}
