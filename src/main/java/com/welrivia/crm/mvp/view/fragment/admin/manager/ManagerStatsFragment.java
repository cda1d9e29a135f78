/*
 * Shows one manager's statistics: four totals plus a sortable table with one row per group and
 * four columns for each of three meeting types. onViewCreated wires up a filter toggle, the table
 * and a date range picker, then asks the presenter to load stats for the manager id stored by
 * newInstance. Each later range change asks the presenter again. The presenter answers through
 * showStats, which keeps the response and rebuilds the table, and through setPeriodRangeText.
 * Tapping a row's cell or header opens GroupStatsFragment for that group, so showStats must have
 * run before any tap.
 */
package com.welrivia.crm.mvp.view.fragment.admin.manager;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.evrencoskun.tableview.sort.SortState;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.admin.manager_stats.Group;
import com.welrivia.crm.mvp.model.network.admin.manager_stats.Growing;
import com.welrivia.crm.mvp.model.network.admin.manager_stats.ManagerStatsResponse;
import com.welrivia.crm.mvp.model.network.admin.manager_stats.MeetingStats;
import com.welrivia.crm.mvp.model.network.admin.manager_stats.Total;
import com.welrivia.crm.mvp.presenter.ManagerStatsMvpPresenter;
import com.welrivia.crm.mvp.view.base.dialog.BaseLoadingDialog;
import com.welrivia.crm.mvp.view.fragment.DateRangeView;
import com.welrivia.crm.mvp.view.fragment.admin.group.GroupStatsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.table.Cell;
import com.welrivia.crm.mvp.view.fragment.admin.table.ColumnHeader;
import com.welrivia.crm.mvp.view.fragment.admin.table.GrowingCell;
import com.welrivia.crm.mvp.view.fragment.admin.table.HomeColumnHeader;
import com.welrivia.crm.mvp.view.fragment.admin.table.MarathonColumnHeader;
import com.welrivia.crm.mvp.view.fragment.admin.table.NumberCell;
import com.welrivia.crm.mvp.view.fragment.admin.table.RowHeader;
import com.welrivia.crm.mvp.view.fragment.admin.table.ServingColumnHeader;
import com.welrivia.crm.mvp.view.fragment.admin.table.StatsTableAdapter;
import com.welrivia.crm.utils.DateUtils;
import com.welrivia.crm.utils.DigitUtils;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class ManagerStatsFragment extends BaseLoadingDialog implements IManagerStatsView {

    /**
     * Public tag for this fragment in a fragment manager, used the same way GroupStatsFragment.TAG
     * is used below.
     */
    public static final String TAG = "ManagerStatsFragment";

    /**
     * Arguments key under which newInstance stores the manager id and onViewCreated reads it back.
     */
    private static final String MANAGER_ID_KEY = "MANAGER_ID_KEY";

    @Inject
    ManagerStatsMvpPresenter<IManagerStatsView> presenter;

    @BindView(R.id.base_progress_bar)
    View progressBar;

    @BindView(R.id.base_empty_view)
    View emptyView;

    @BindView(R.id.manager_stats_c)
    View mainContainer;

    @BindView(R.id.groups_table)
    TableView managersTable;

    @BindView(R.id.filter_toggle_btn)
    ImageButton toggleFilterBtn;

    @BindView(R.id.filter_c)
    View filterContainer;

    @BindView(R.id.leaders_count_for_period_value)
    TextView leadersTv;

    @BindView(R.id.people_count_for_period_value)
    TextView allPeopleTv;

    @BindView(R.id.groups_count_for_period_value)
    TextView groupsTv;

    @BindView(R.id.trainee_count_for_period_value)
    TextView traineeTv;

    @BindView(R.id.date_range_tv)
    TextView dateRangeTv;

    @BindView(R.id.manager_stat_item_card)
    View commonStatsView;

    @BindView(R.id.manager_stats_range_c)
    ViewGroup dateRangeContainer;

    private DateRangeView dateRangeView;

    private StatsTableAdapter tableAdapter;

    /**
     * Last response passed to showStats, null until the first one arrives. onGroupClicked resolves
     * rows against its group list, so it must be the response the table was built from.
     */
    private ManagerStatsResponse managerStats;

    /**
     * Taps on a cell or a row header open the tapped group's stats, taps on a column header
     * re-sort that column, and long presses do nothing.
     */
    private ITableViewListener tableViewListener = new ITableViewListener() {
        @Override
        public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {
            onGroupClicked(row);
        }

        @Override
        public void onCellLongPressed(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {

        }

        @Override
        public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int column) {
            // Only sortable headers react. The sort goes from ascending to descending and from
            // descending to ascending, and an unsorted column starts descending, so the first tap
            // always sorts descending.
            if (columnHeaderView instanceof AbstractSorterViewHolder) {
                AbstractSorterViewHolder holder = (AbstractSorterViewHolder) columnHeaderView;
                if (holder.getSortState() == SortState.ASCENDING) {
                    managersTable.sortColumn(column, SortState.DESCENDING);
                } else if (holder.getSortState() == SortState.DESCENDING) {
                    managersTable.sortColumn(column, SortState.ASCENDING);
                } else {
                    managersTable.sortColumn(column, SortState.DESCENDING);
                }
            }
        }

        @Override
        public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder columnHeaderView, int column) {

        }

        @Override
        public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {
            onGroupClicked(row);
        }

        @Override
        public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {

        }
    };

    /**
     * The row is looked up through its row header, whose id is the group's index in the
     * response's group list, so sorting or skipped null groups do not change the group opened.
     */
    private void onGroupClicked(int row) {
        // Example: groups [A, null, C] give row headers with ids "0" and "2"; tapping the second
        // row parses "2" and opens C's group id.
        GroupStatsFragment.newInstance(managerStats.getTotal().getGroups().get(Integer.parseInt(tableAdapter.getRowHeaderItem(row).getId())).getGroupId())
                .show(getChildFragmentManager(), GroupStatsFragment.TAG);
    }

    /**
     * Puts the manager id into the arguments that onViewCreated reads, so instances must be
     * created here. A null managerId throws when it is unboxed for putInt.
     */
    public static ManagerStatsFragment newInstance(Integer managerId) {
        ManagerStatsFragment fragmentDialog = new ManagerStatsFragment();
        Bundle args = new Bundle();
        args.putInt(MANAGER_ID_KEY, managerId);
        fragmentDialog.setArguments(args);
        return fragmentDialog;
    }

    @Override
    public void onAttach(Context context) {
        // Injection has to come first, because presenter stays null until it runs and
        // presenter.onAttach needs it.
        AndroidSupportInjection.inject(this);
        presenter.onAttach(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent container; after ButterKnife.bind the fields are usable, and its
        // Unbinder is handed to setUnbinder so the bindings can be released later.
        View view = inflater.inflate(R.layout.fragment_manager_stats, null, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Matches the stats card to the filter's starting state: if the filter starts collapsed,
        // the card is hidden too.
        if (filterContainer.getVisibility() == View.GONE)
            commonStatsView.setVisibility(View.GONE);

        toggleFilterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap swaps which of the filter panel and the date range text is visible and
                // flips the arrow icon. The stats card follows the filter only while the content
                // view is visible, so it stays unchanged while the progress or empty view is
                // showing.
                if (filterContainer.getVisibility() == View.VISIBLE) {
                    filterContainer.setVisibility(View.GONE);

                    if (getContentView().getVisibility() == View.VISIBLE)
                        commonStatsView.setVisibility(View.GONE);

                    dateRangeTv.setVisibility(View.VISIBLE);
                    toggleFilterBtn.setImageResource(R.drawable.ic_down);
                } else {
                    filterContainer.setVisibility(View.VISIBLE);

                    if (getContentView().getVisibility() == View.VISIBLE)
                        commonStatsView.setVisibility(View.VISIBLE);

                    dateRangeTv.setVisibility(View.GONE);
                    toggleFilterBtn.setImageResource(R.drawable.ic_up);
                }
            }
        });

        // The adapter must exist before showStats runs, because showStats fills it.
        tableAdapter = new StatsTableAdapter(getContext());
        managersTable.setAdapter(tableAdapter);
        managersTable.setTableViewListener(tableViewListener);

        // The picker is created and added in code, and every range it reports is reloaded through
        // the presenter.
        dateRangeView = new DateRangeView(getContext());
        dateRangeView.setOnRangeChangeListener(new DateRangeView.OnRangeChangeListener() {
            @Override
            public void onChanged(Calendar start, Calendar end) {
                presenter.showManagerStatsByRange(start, end);
            }
        });
        dateRangeContainer.addView(dateRangeView);

        // Shows the picker's starting range before the first load, then requests stats for the id
        // from the arguments, which must have been set by newInstance.
        setPeriodRangeText(dateRangeView.getStartPeriodCalendar(), dateRangeView.getEndPeriodCalendar());
        presenter.showManagerStats(getArguments().getInt(MANAGER_ID_KEY));
    }

    /**
     * These three return the bound views that serve BaseLoadingDialog as its empty, content and
     * progress views; getContentView also decides whether the filter toggle may change the stats
     * card.
     */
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
    public void showStats(ManagerStatsResponse managerStats) {
        // Kept so onGroupClicked can map a row back into this response's group list.
        this.managerStats = managerStats;
        Total total = managerStats.getTotal();

        // The four totals come straight from the response's Total, shown as plain numbers.
        leadersTv.setText(String.valueOf(total.getLeadersCount()));
        groupsTv.setText(String.valueOf(total.getGroupsCount()));
        allPeopleTv.setText(String.valueOf(total.getPeopleCount()));
        traineeTv.setText(String.valueOf(total.getTraineeCount()));

        List<RowHeader> grownRowHeaders = new ArrayList<>();
        List<ColumnHeader> grownColumnHeaders = new ArrayList<>();
        // Twelve columns in three blocks of four (home, marathon, serving), each block ordered as
        // members, new people, attends, attendance percentage. convertMeetingStats emits each
        // row's cells in exactly this order, so headers and cells must change together.
        grownColumnHeaders.add(new HomeColumnHeader(getString(R.string.manager_table_average_members)));
        grownColumnHeaders.add(new HomeColumnHeader(getString(R.string.manager_table_avg_new_people)));
        grownColumnHeaders.add(new HomeColumnHeader(getString(R.string.manager_table_average_attends)));
        grownColumnHeaders.add(new HomeColumnHeader(getString(R.string.manager_table_attends_percentage)));
        grownColumnHeaders.add(new MarathonColumnHeader(getString(R.string.manager_table_average_members)));
        grownColumnHeaders.add(new MarathonColumnHeader(getString(R.string.manager_table_avg_new_people)));
        grownColumnHeaders.add(new MarathonColumnHeader(getString(R.string.manager_table_average_attends)));
        grownColumnHeaders.add(new MarathonColumnHeader(getString(R.string.manager_table_attends_percentage)));
        grownColumnHeaders.add(new ServingColumnHeader(getString(R.string.manager_table_average_members)));
        grownColumnHeaders.add(new ServingColumnHeader(getString(R.string.manager_table_avg_new_people)));
        grownColumnHeaders.add(new ServingColumnHeader(getString(R.string.manager_table_average_attends)));
        grownColumnHeaders.add(new ServingColumnHeader(getString(R.string.manager_table_attends_percentage)));

        List<List<Cell>> grownCells = new ArrayList<>();

        // Adds one row header and one cell list for each non-null group and keeps them in step, so
        // entry i of the header list describes entry i of the cell list.
        for (int i = 0; i < total.getGroups().size(); i++) {
            Group group = total.getGroups().get(i);
            // Null groups are skipped here; the row header's id keeps the index that
            // onGroupClicked looks up.
            if (group == null) continue;
            grownRowHeaders.add(new RowHeader(String.valueOf(i), group.getGroupTitle()));
            List<Cell> cells = new ArrayList<>();
            // Each meeting type adds exactly four cells whether or not it has stats, so every row
            // holds 12 cells to match the 12 headers.
            cells.addAll(convertMeetingStats(group.getReport().getHomeMeeting()));
            cells.addAll(convertMeetingStats(group.getReport().getMarathonMeeting()));
            cells.addAll(convertMeetingStats(group.getReport().getServingMeeting()));
            grownCells.add(cells);
        }

        // All three lists are built fresh on each call; nothing from an earlier response is
        // reused.
        tableAdapter.setColumnHeaderItems(grownColumnHeaders);
        tableAdapter.setRowHeaderItems(grownRowHeaders);
        tableAdapter.setCellItems(grownCells);
    }

    /**
     * Turns one meeting type's stats into four cells: three GrowingCells, each pairing a growth
     * value with a formatted average, then a NumberCell with the formatted attendance percentage.
     * When stats are present, getGrowing() must not be null.
     */
    private List<Cell> convertMeetingStats(MeetingStats meetingStats) {
        List<Cell> cells = new ArrayList<>();
        if (meetingStats != null) {
            Growing growing = meetingStats.getGrowing();
            // Each cell gets a fresh id from getRandId.
            cells.add(new GrowingCell(getRandId(), growing.getMembers(),
                    String.valueOf(DigitUtils.convertDoubleForTable(meetingStats.getAverageMembers()))));
            cells.add(new GrowingCell(getRandId(), growing.getNewPeople(),
                    String.valueOf(DigitUtils.convertDoubleForTable(meetingStats.getAverageNewPeople()))));
            cells.add(new GrowingCell(getRandId(), growing.getAttends(),
                    String.valueOf(DigitUtils.convertDoubleForTable(meetingStats.getAverageAttends()))));
            cells.add(new NumberCell(getRandId(),
                    String.valueOf(DigitUtils.convertDoubleForTable(meetingStats.getAttendsPercentage()))));
        } else {
            // No report for this meeting type: fill its four columns with empty cells
            for (int i = 0; i < 4; i++) {
                // A placeholder cell has an empty id, zero growth and empty text.
                cells.add(new GrowingCell("", 0, ""));
            }
        }

        return cells;
    }

    @Override
    public void setPeriodRangeText(Calendar start, Calendar end) {
        // Renders the range as "start - end", each date formatted by DateUtils.toUiFieldDateString
        // for this context; both calendars must be non-null.
        dateRangeTv.setText(String.format("%s - %s",
                DateUtils.toUiFieldDateString(getContext(), start.getTime()),
                DateUtils.toUiFieldDateString(getContext(), end.getTime())));
    }

    /**
     * Creates a new Random on every call and returns its next long as decimal text, which may be
     * negative.
     */
    private String getRandId() {
        return String.valueOf(new Random().nextLong());
    }
}
