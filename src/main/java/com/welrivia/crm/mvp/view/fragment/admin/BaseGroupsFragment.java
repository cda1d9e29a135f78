package com.welrivia.crm.mvp.view.fragment.admin;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.common.CommonManagerGroupItem;
import com.welrivia.crm.mvp.view.base.fragment.BaseLoadingFragment;
import com.welrivia.crm.mvp.view.recycler_view.BaseAdapter;
import com.welrivia.crm.mvp.view.recycler_view.BaseLoadMoreAdapter;
import com.welrivia.crm.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Searchable list of groups with a check box on each row; a click toggles the group's check. The
 * checked groups are tracked by id, so a group keeps its check when the shown list is rebuilt
 * (a new page, a new search). Subclasses supply the groups through showGroups and
 * setCurrentShownGroups.
 */
public abstract class BaseGroupsFragment extends BaseLoadingFragment {

    @BindView(R.id.base_progress_bar)
    View progressBar;
    @BindView(R.id.base_empty_view)
    View emptyView;
    @BindView(R.id.all_groups_rv)
    RecyclerView allGroupsRv;
    @BindView(R.id.text_sv)
    SearchView searchView;

    /**
     * Created in onViewCreated, so it is null before the view exists.
     */
    protected GroupsAdapter groupAdapter;
    /**
     * The groups the list shows now, with their check state.
     */
    protected List<CommonManagerGroupItem> currentShownGroups = new ArrayList<>();
    /**
     * The last debounced search text. Null until the first search.
     */
    protected String searchText;

    /**
     * Every checked group, in the order it was checked.
     */
    private List<CommonManagerGroupItem> checkedGroups = new ArrayList<>();
    /**
     * When set, groups checked earlier stay selected even while a search hides them; otherwise a
     * rebuilt list keeps only the checks of the groups it still shows.
     */
    private boolean restoreCheckedGroups;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container for its layout params, but not attached. The fragment
        // manager attaches it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_groups_list, container, false);
        // The unbinder is released in BaseFragment.onDestroyView.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        allGroupsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The footer layout is the load-more progress row shown while the next page loads.
        groupAdapter = new GroupsAdapter(getContext(), R.layout.base_progress_load_more);
        // Added first, so listeners added by subclasses already see the new check state.
        groupAdapter.addSelectItemListener(new BaseAdapter.OnSelectItemListener<CommonManagerGroupItem>() {
            @Override
            public void onClickListItem(CommonManagerGroupItem group) {
                if (group != null) {
                    // A click flips the group's current check. A null group is ignored.
                    onGroupCheckChanged(group, !group.isChecked());
                }
            }
        });
        allGroupsRv.setAdapter(groupAdapter);
        // A view rebuilt on a retained instance shows the groups it had before.
        groupAdapter.setData(currentShownGroups);

        // The search text is debounced by 500 and passed on only when it changes, so a pause after
        // typing starts one search.
        RxUtils.onChangeText(searchView, 500)
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String text) throws Exception {
                        onSearchTextChanged(text);
                    }
                });
        searchView.setIconifiedByDefault(true);
        // This id belongs to the support SearchView's own layout. Only its close icon is replaced.
        ImageView closeBtn = searchView.findViewById(R.id.search_close_btn);
        closeBtn.setImageResource(R.drawable.ic_close_black_24dp);

        // Runs last, after the adapter exists, because the result arrives through
        // setCurrentShownGroups and updates it.
        showGroups();
    }

    /**
     * Loads or shows the groups; the result comes back through setCurrentShownGroups.
     */
    protected abstract void showGroups();

    protected void onSearchTextChanged(String text) {
        // An override that starts a search has to call this method first, so that searchText stays
        // current.
        searchText = text;
    }

    public void setRestoreCheckedGroups(boolean restoreCheckedGroups) {
        this.restoreCheckedGroups = restoreCheckedGroups;
    }

    /**
     * Takes a new list to show. Groups checked before are checked again by id; without
     * restoreCheckedGroups the checks of groups missing from the new list are dropped.
     */
    protected void setCurrentShownGroups(List<CommonManagerGroupItem> groups) {
        // A null list counts as empty.
        currentShownGroups = groups != null ? groups : new ArrayList<CommonManagerGroupItem>();

        List<CommonManagerGroupItem> stillChecked = new ArrayList<>();
        for (CommonManagerGroupItem group : currentShownGroups) {
            // Matched by id, because the new list may hold other objects for the same groups.
            CommonManagerGroupItem checkedGroup = findGroup(checkedGroups, group.getId());
            // Check flags that arrive on the incoming objects are overwritten here.
            group.setChecked(checkedGroup != null);
            if (checkedGroup != null) {
                stillChecked.add(group);
            }
        }
        if (restoreCheckedGroups) {
            // The shown copies replace the stored ones, and hidden checked groups stay selected.
            for (CommonManagerGroupItem group : stillChecked) {
                // Each shown copy takes the place of its stored entry, so the order of checking is
                // kept. For example, with checked ids [5, 2] and a new list [2, 7], checkedGroups
                // becomes [5, 2], with 2 now the shown copy. Every entry of stillChecked was found
                // in checkedGroups, so it has a position there.
                checkedGroups.set(checkedGroups.indexOf(findGroup(checkedGroups, group.getId())), group);
            }
        } else {
            // Here the checked order becomes that of the shown list. In the same example the
            // result is [2]: group 5 is dropped.
            checkedGroups = stillChecked;
        }

        // A new list ends the load of the next page, so the footer row goes away.
        if (groupAdapter != null && !groupAdapter.isBottomLoadingHidden()) {
            groupAdapter.stopLoadMore();
        }
    }

    /**
     * Returns a new list holding every checked group.
     */
    protected List<CommonManagerGroupItem> getAllCheckedGroups() {
        return new ArrayList<>(checkedGroups);
    }

    /**
     * Updates the object and checkedGroups together, then redraws only that group's row.
     */
    private void onGroupCheckChanged(CommonManagerGroupItem group, boolean checked) {
        group.setChecked(checked);
        // By id, because checkedGroups may hold another object for the same group.
        CommonManagerGroupItem checkedGroup = findGroup(checkedGroups, group.getId());
        if (checked && checkedGroup == null) {
            checkedGroups.add(group);
        } else if (!checked && checkedGroup != null) {
            checkedGroups.remove(checkedGroup);
        }
        // A group that is no longer in the adapter gives -1, so no row is redrawn.
        int position = groupAdapter.getDataList().indexOf(group);
        if (position >= 0) {
            groupAdapter.notifyItemChanged(position);
        }
    }

    @Nullable
    private static CommonManagerGroupItem findGroup(List<CommonManagerGroupItem> groups, Integer id) {
        for (CommonManagerGroupItem group : groups) {
            // A group with a null id never matches, not even a null id.
            if (group.getId() != null && group.getId().equals(id)) {
                return group;
            }
        }
        return null;
    }

    @Override
    protected View getEmptyView() {
        return emptyView;
    }

    @Override
    protected View getContentView() {
        return allGroupsRv;
    }

    @Override
    protected View getProgressView() {
        return progressBar;
    }

    /**
     * Group rows with a check box, title and people count; other view types go to the base
     * adapter's footer.
     */
    public static class GroupsAdapter extends BaseLoadMoreAdapter<CommonManagerGroupItem> {

        /**
         * The value only needs to differ from the view types the base adapter uses itself.
         */
        private static final int TYPE_GROUP = 400;

        public GroupsAdapter(@NonNull Context context, @LayoutRes int footerResource) {
            super(context, footerResource);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_GROUP) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.groups_list_item, parent, false);
                return new GroupViewHolder(view);
            } else {
                return super.onCreateViewHolder(parent, viewType);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof GroupViewHolder) {
                GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
                // Only group rows reach this branch; every other holder belongs to the base
                // adapter.
                CommonManagerGroupItem item = getDataList().get(position);
                groupViewHolder.title.setText(item.getTitle());
                groupViewHolder.peoplesCount.setText(
                        item.getPeoplesCount() != null ? String.valueOf(item.getPeoplesCount()) : "");
                groupViewHolder.checkBox.setChecked(item.isChecked());
                groupViewHolder.setItem(item);
            } else {
                super.onBindViewHolder(holder, position);
            }
        }

        @Override
        protected int getCustomItemViewType(int position) {
            // Every data row is a group row.
            return TYPE_GROUP;
        }

        class GroupViewHolder extends BaseViewHolder {
            final CheckBox checkBox;
            final TextView title;
            final TextView peoplesCount;

            GroupViewHolder(@NonNull View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.group_item_cb);
                title = itemView.findViewById(R.id.group_item_title);
                peoplesCount = itemView.findViewById(R.id.group_item_peoples_count);
            }
        }
    }
}
