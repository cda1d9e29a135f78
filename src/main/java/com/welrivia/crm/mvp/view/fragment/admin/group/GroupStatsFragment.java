/*
 * A full-screen dialog showing one group's statistics: leader, location, opening date, and a
 * sortable table with one row per member. The group id travels in the arguments bundle from
 * newInstance to onViewCreated, which passes it to presenter.showGroupStats. Results arrive
 * through showStats, which builds the headers and cells, and setPeriodRangeText, which fills the
 * range summary. A DateRangeView inside a collapsible filter panel sends each new range to the
 * presenter. Taps on column headers flip that column's sort order on the table.
 */
package com.welrivia.crm.mvp.view.fragment.admin.group;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.evrencoskun.tableview.sort.SortState;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.admin.group_stats.GroupStatsResponse;
import com.welrivia.crm.mvp.model.network.admin.group_stats.User;
import com.welrivia.crm.mvp.presenter.GroupStatsMvpPresenter;
import com.welrivia.crm.mvp.view.base.dialog.BaseLoadingDialog;
import com.welrivia.crm.mvp.view.fragment.DateRangeView;
import com.welrivia.crm.mvp.view.fragment.admin.table.AccentHeader;
import com.welrivia.crm.mvp.view.fragment.admin.table.Cell;
import com.welrivia.crm.mvp.view.fragment.admin.table.ColumnHeader;
import com.welrivia.crm.mvp.view.fragment.admin.table.GrowingCell;
import com.welrivia.crm.mvp.view.fragment.admin.table.HomeColumnHeader;
import com.welrivia.crm.mvp.view.fragment.admin.table.MarathonColumnHeader;
import com.welrivia.crm.mvp.view.fragment.admin.table.RowHeader;
import com.welrivia.crm.mvp.view.fragment.admin.table.ServingColumnHeader;
import com.welrivia.crm.mvp.view.fragment.admin.table.StatsTableAdapter;
import com.welrivia.crm.utils.DateUtils;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class GroupStatsFragment extends BaseLoadingDialog implements IGroupStatsView {

    public static final String TAG = "GroupStatsFragment";

    /**
     * The arguments key under which newInstance stores the group id and onViewCreated reads it
     * back.
     */
    private static final String GROUP_ID_KEY = "GROUP_ID_KEY";

    @BindView(R.id.base_progress_bar)
    View progressBar;
    @BindView(R.id.base_empty_view)
    View emptyView;
    @BindView(R.id.manager_stats_c)
    View mainContainer;
    @BindView(R.id.users_table)
    TableView managersTable;
    @BindView(R.id.filter_toggle_btn)
    ImageButton toggleFilterBtn;
    @BindView(R.id.filter_c)
    View filterContainer;
    @BindView(R.id.group_leader_name_value)
    TextView leaderNameTv;
    @BindView(R.id.group_location_value)
    TextView groupLocationTv;
    @BindView(R.id.create_group_date_value)
    TextView createDateTv;
    @BindView(R.id.manager_stats_range_c)
    ViewGroup dateRangeContainer;
    @BindView(R.id.manager_stat_item_card)
    CardView commonStatsView;
    @BindView(R.id.date_range_tv)
    TextView dateRangeTv;
    @Inject
    GroupStatsMvpPresenter<IGroupStatsView> presenter;
    /**
     * dateRangeView and tableAdapter are created in onViewCreated, so both are null before the
     * view exists.
     */
    private DateRangeView dateRangeView;
    private StatsTableAdapter tableAdapter;
    /**
     * Taps on cells and on row headers both go to onUserClicked with the row index. Long presses
     * do nothing.
     */
    private ITableViewListener tableViewListener = new ITableViewListener() {
        @Override
        public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {
            onUserClicked(row);
        }

        @Override
        public void onCellLongPressed(@NonNull RecyclerView.ViewHolder viewHolder, int column, int row) {

        }

        @Override
        public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int column) {
            // Only headers with sorter holders react to taps. Taps on any other header are
            // ignored.
            if (columnHeaderView instanceof AbstractSorterViewHolder) {
                AbstractSorterViewHolder columnViewHolder = (AbstractSorterViewHolder) columnHeaderView;
                // ASCENDING flips to DESCENDING, DESCENDING flips to ASCENDING, and any other
                // state goes to DESCENDING. Three taps on an unsorted column therefore give
                // descending, ascending, then descending.
                if (columnViewHolder.getSortState() == SortState.ASCENDING) {
                    managersTable.sortColumn(column, SortState.DESCENDING);
                } else if (columnViewHolder.getSortState() == SortState.DESCENDING) {
                    managersTable.sortColumn(column, SortState.ASCENDING);
                } else {
                    managersTable.sortColumn(column, SortState.DESCENDING);
                }
            }
        }

        @Override
        public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder viewHolder, int column) {

        }

        @Override
        public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {
            onUserClicked(row);
        }

        @Override
        public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder viewHolder, int row) {
        }
    };

    public static GroupStatsFragment newInstance(Integer groupId) {
        GroupStatsFragment fragment = new GroupStatsFragment();
        Bundle bundle = new Bundle();
        // putInt unboxes groupId, so a null argument throws NullPointerException here. Keeping the
        // id in the arguments lets it survive the fragment being recreated.
        bundle.putInt(GROUP_ID_KEY, groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes first because presenter is null until then. Here the presenter is
        // attached before super.onAttach runs.
        AndroidSupportInjection.inject(this);
        presenter.onAttach(this);
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must come before the window's content is set. It is called right after
        // the base class creates the dialog and before the view is installed.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and then the layout step
        // is skipped.
        if (dialog != null) {
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.MATCH_PARENT;
            // This runs in onStart, when the dialog window exists, and stretches the window to
            // fill the screen in both directions.
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_stats, null, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Keeps the stats card in step with the filter panel when the layout first appears. If the
        // panel starts collapsed, the card starts hidden too.
        if (filterContainer.getVisibility() == View.GONE) {
            commonStatsView.setVisibility(View.GONE);
        }

        toggleFilterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapsing hides the panel, shows the one-line range summary and sets the down
                // arrow. Expanding does the reverse. The card changes only while the content view
                // is visible, so it stays hidden during loading or when the result is empty.
                if (filterContainer.getVisibility() == View.VISIBLE) {
                    filterContainer.setVisibility(View.GONE);
                    if (getContentView().getVisibility() == View.VISIBLE) {
                        commonStatsView.setVisibility(View.GONE);
                    }
                    dateRangeTv.setVisibility(View.VISIBLE);
                    toggleFilterBtn.setImageResource(R.drawable.ic_down);
                } else {
                    filterContainer.setVisibility(View.VISIBLE);
                    if (getContentView().getVisibility() == View.VISIBLE) {
                        commonStatsView.setVisibility(View.VISIBLE);
                    }
                    dateRangeTv.setVisibility(View.GONE);
                    toggleFilterBtn.setImageResource(R.drawable.ic_up);
                }
            }
        });

        // The adapter and listener are set before any data exists. showStats fills the adapter
        // later.
        tableAdapter = new StatsTableAdapter(getContext());
        managersTable.setAdapter(tableAdapter);
        managersTable.setTableViewListener(tableViewListener);

        dateRangeView = new DateRangeView(getContext());
        dateRangeView.setOnRangeChangeListener(new DateRangeView.OnRangeChangeListener() {
            @Override
            public void onChanged(Calendar startPeriod, Calendar endPeriod) {
                // Each picked range goes to showGroupStatsByRange with only the two calendars. The
                // group id is not passed again here.
                presenter.showGroupStatsByRange(startPeriod, endPeriod);
            }
        });
        dateRangeContainer.addView(dateRangeView);
        // Fills the summary from the picker's starting range before any stats load.
        setPeriodRangeText(dateRangeView.getStartPeriodCalendar(), dateRangeView.getEndPeriodCalendar());
        // getInt returns 0 if the key is missing. Fragments made through newInstance always have
        // it set.
        presenter.showGroupStats(getArguments().getInt(GROUP_ID_KEY));
    }

    @Override
    protected View getEmptyView() {
        return emptyView;
    }

    @Override
    protected View getContentView() {
        return mainContainer;
    }

    @Override
    protected View getProgressView() {
        return progressBar;
    }

    @Override
    public void showStats(GroupStatsResponse stats) {
        // Leader and locality are optional. When either is null, its text view keeps whatever it
        // showed before.
        if (stats.getLeader() != null) {
            leaderNameTv.setText(stats.getLeader().getFullname());
        }
        if (stats.getLocality() != null) {
            // The location reads as the locality name, a space, then the country name, for example
            // "City Country".
            groupLocationTv.setText(String.format("%s %s",
                    stats.getLocality().getName(), stats.getLocality().getCountryName()));
        }
        createDateTv.setText(stats.getOpeningDate());
        List<RowHeader> rowHeaderItems = new ArrayList<>();
        // The list is wrapped in an ArrayList because Arrays.asList is fixed-size and the adds
        // below would throw. The eight columns run phone, total, then count and average for home,
        // marathon and serving. Each row's cells must follow this same order.
        List<ColumnHeader> columnHeaderItems = new ArrayList<>(Arrays.asList(
                new ColumnHeader(getString(R.string.manager_table_user_phone)),
                new AccentHeader(getString(R.string.manager_table_user_all_attends), R.color.table_accent_header_color)
        ));

        columnHeaderItems.add(new HomeColumnHeader(getString(R.string.manager_table_user_meeting_attends)));
        columnHeaderItems.add(new HomeColumnHeader(getString(R.string.manager_table_user_percent_meeting_attends)));
        columnHeaderItems.add(new MarathonColumnHeader(getString(R.string.manager_table_user_meeting_attends)));
        columnHeaderItems.add(new MarathonColumnHeader(getString(R.string.manager_table_user_percent_meeting_attends)));
        columnHeaderItems.add(new ServingColumnHeader(getString(R.string.manager_table_user_meeting_attends)));
        columnHeaderItems.add(new ServingColumnHeader(getString(R.string.manager_table_user_percent_meeting_attends)));

        List<List<Cell>> cellItems = new ArrayList<>();

        // Null users are skipped entirely, so the row header list and the cell lists stay the same
        // length and stay aligned.
        for (int i = 0; i < stats.getMeetingsStatistic().getUsers().size(); i++) {
            User user = stats.getMeetingsStatistic().getUsers().get(i);
            if (user != null) {
                // Every row header and cell gets a fresh random id. Ids are not derived from the
                // user, so the same user gets different ids on each load.
                rowHeaderItems.add(new RowHeader(getRandId(), user.getName()));
                // The total adds the three attendance counts as doubles. Counts of 1, 2 and 0
                // display as "3.0".
                List<Cell> cellList = new ArrayList<>(Arrays.asList(
                        new Cell(getRandId(), user.getPhone()),
                        new Cell(getRandId(),
                                String.valueOf(
                                        user.getHomeMeeting().getAttendsCount().doubleValue() +
                                                user.getMarathonMeeting().getAttendsCount().doubleValue() +
                                                user.getServingMeeting().getAttendsCount().doubleValue()
                                ))
                ));
                // Each GrowingCell takes the growth value truncated by intValue, together with the
                // text it displays. This one pairs home attendance growth with the home attendance
                // count.
                cellList.add(new GrowingCell(getRandId(),
                        user.getHomeMeeting().getGrowing().getAttends().intValue(),
                        String.valueOf(user.getHomeMeeting().getAttendsCount())));
                // This cell pairs the growth value of the average with the average attendance
                // text.
                cellList.add(new GrowingCell(getRandId(),
                        user.getHomeMeeting().getGrowing().getAverage().intValue(),
                        String.valueOf(user.getHomeMeeting().getAverageAttends())));
                cellList.add(new GrowingCell(getRandId(),
                        user.getMarathonMeeting().getGrowing().getAttends().intValue(),
                        String.valueOf(user.getMarathonMeeting().getAttendsCount())));
                cellList.add(new GrowingCell(getRandId(),
                        user.getMarathonMeeting().getGrowing().getAverage().intValue(),
                        String.valueOf(user.getMarathonMeeting().getAverageAttends())));
                cellList.add(new GrowingCell(getRandId(),
                        user.getServingMeeting().getGrowing().getAttends().intValue(),
                        String.valueOf(user.getServingMeeting().getAttendsCount())));
                cellList.add(new GrowingCell(getRandId(),
                        user.getServingMeeting().getGrowing().getAverage().intValue(),
                        String.valueOf(user.getServingMeeting().getAverageAttends())));
                cellItems.add(cellList);
            }
        }

        // All three lists are built in full before any of them is handed to the adapter.
        tableAdapter.setColumnHeaderItems(columnHeaderItems);
        tableAdapter.setRowHeaderItems(rowHeaderItems);
        tableAdapter.setCellItems(cellItems);
    }

    @Override
    public void setPeriodRangeText(Calendar startPeriodCalendar, Calendar endPeriodCalendar) {
        // Both ends of the range are formatted with DateUtils and joined as "start - end".
        String startPeriod = DateUtils.toUiFieldDateString(getContext(), startPeriodCalendar.getTime());
        String endPeriod = DateUtils.toUiFieldDateString(getContext(), endPeriodCalendar.getTime());
        dateRangeTv.setText(String.format("%s - %s", startPeriod, endPeriod));
    }

    private String getRandId() {
        // A new Random is created per call. Ids are random longs as strings, with no check that
        // they are unique.
        return String.valueOf(new Random().nextLong());
    }

    private void onUserClicked(int row) {
    }
}
