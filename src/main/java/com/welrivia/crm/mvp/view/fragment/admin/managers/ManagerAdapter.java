/*
 * Displays a paged list of ManagerStats, one row per manager, with BaseLoadMoreAdapter supplying
 * any extra loading row at the bottom. onCreateViewHolder inflates a manager row for TYPE_MANAGER
 * and hands every other view type to the base class. onBindViewHolder fills manager rows from the
 * data list and sends other holders back to the base. The stats button of a row calls
 * showManagerStats on the IManagersView given at construction, passing the ManagerStats bound to
 * that row.
 */
package com.welrivia.crm.mvp.view.fragment.admin.managers;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.admin.managers_stats.ManagerStats;
import com.welrivia.crm.mvp.view.recycler_view.BaseLoadMoreAdapter;
import com.welrivia.crm.view.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

public class ManagerAdapter extends BaseLoadMoreAdapter<ManagerStats> {

    /**
     * getCustomItemViewType returns this for every position it is asked about, so all data rows
     * share one layout.
     */
    private static final int TYPE_MANAGER = 300;
    private IManagersView managersView;


    /**
     * loadItemRes is the layout passed to the base class for its loading row.
     */
    public ManagerAdapter(@NonNull Context context, @LayoutRes int loadItemRes, IManagersView managersView) {
        super(context, loadItemRes);
        this.managersView = managersView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case TYPE_MANAGER:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.manager_item, parent, false);
                holder = new ManagerViewHolder(view);
                break;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ManagerViewHolder) {
            final ManagerViewHolder managerHolder = (ManagerViewHolder) holder;
            final ManagerStats item = getDataList().get(position);
            // The holder itself is the row's click listener, and it receives the item through
            // setItem below.
            managerHolder.itemView.setOnClickListener(managerHolder);
            managerHolder.title.setText(item.getManager().getFullname());
            managerHolder.groupsCount.setText(String.valueOf(item.getGroupCount()));
            // A fresh listener is attached on every bind and captures this item, so a recycled row
            // reports the manager it currently shows rather than an earlier one.
            managerHolder.showStatsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    managersView.showManagerStats(item);
                }
            });

            // Loads the avatar asynchronously; if loading fails, the account icon is shown
            // instead.
            GlideApp.with(managerHolder.itemView.getContext())
                    .load(item.getManager().getImage())
                    .error(R.drawable.ic_account)
                    .into(managerHolder.avatarIcon);

            managerHolder.setItem(item);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder getBottomViewHolder(View view) {
        return new BottomViewHolder(view);
    }

    @Override
    protected int getCustomItemViewType(int position) {
        return TYPE_MANAGER;
    }

    class ManagerViewHolder extends BaseViewHolder {
        /**
         * Holds the same view as the inherited itemView and hides that field.
         */
        View itemView;

        @BindView(R.id.manager_title)
        TextView title;
        @BindView(R.id.manager_groups_tv)
        TextView groupsCount;
        @BindView(R.id.manager_icon_iv)
        CircleImageView avatarIcon;
        @BindView(R.id.manager_item_groups_c)
        FrameLayout groupsContainer;
        @BindView(R.id.show_manager_stats_btn)
        ImageButton showStatsBtn;

        public ManagerViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
