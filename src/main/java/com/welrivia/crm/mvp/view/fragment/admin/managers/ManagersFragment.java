/*
 * Shows per-manager statistics for a chosen date range, either as a paged list or as a sortable
 * sixteen-column table, and turns a tap on a manager into a SelectManagerListener call or a
 * full-screen stats dialog. The injected presenter is attached in onAttach. onViewCreated sends it
 * the first load and then every date-range or search change, and the presenter answers through
 * showItems, setPeriodRangeText and showManagerStats. showItems caches the list in managerStats so
 * that setItems can rebuild whichever adapter isTableStyle selects. setTableStyle flips that flag
 * and, while the fragment is visible, switches the flipper child, builds the missing adapter on
 * demand and refills it.
 */
package com.welrivia.crm.mvp.view.fragment.admin.managers;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.evrencoskun.tableview.sort.SortState;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.admin.managers_stats.Growing;
import com.welrivia.crm.mvp.model.network.admin.managers_stats.ManagerStats;
import com.welrivia.crm.mvp.model.network.admin.managers_stats.MeetingStats;
import com.welrivia.crm.mvp.presenter.ManagersMvpPresenter;
import com.welrivia.crm.mvp.presenter.base.BaseLoadPagesPresenter;
import com.welrivia.crm.mvp.view.base.fragment.BaseLoadingFragment;
import com.welrivia.crm.mvp.view.fragment.DateRangeView;
import com.welrivia.crm.mvp.view.fragment.admin.SelectManagerListener;
import com.welrivia.crm.mvp.view.fragment.admin.manager.ManagerStatsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.table.AccentHeader;
import com.welrivia.crm.mvp.view.fragment.admin.table.Cell;
import com.welrivia.crm.mvp.view.fragment.admin.table.ColumnHeader;
import com.welrivia.crm.mvp.view.fragment.admin.table.GrowingCell;
import com.welrivia.crm.mvp.view.fragment.admin.table.HomeColumnHeader;
import com.welrivia.crm.mvp.view.fragment.admin.table.ImageCell;
import com.welrivia.crm.mvp.view.fragment.admin.table.MarathonColumnHeader;
import com.welrivia.crm.mvp.view.fragment.admin.table.NumberCell;
import com.welrivia.crm.mvp.view.fragment.admin.table.RowHeader;
import com.welrivia.crm.mvp.view.fragment.admin.table.ServingColumnHeader;
import com.welrivia.crm.mvp.view.fragment.admin.table.StatsTableAdapter;
import com.welrivia.crm.mvp.view.recycler_view.BaseAdapter;
import com.welrivia.crm.mvp.view.recycler_view.PagesScrollListener;
import com.welrivia.crm.mvp.view.recycler_view.VerticalSpaceItemDecorator;
import com.welrivia.crm.utils.DateUtils;
import com.welrivia.crm.utils.DigitUtils;
import com.welrivia.crm.utils.RxUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class ManagersFragment extends BaseLoadingFragment implements IManagersView {

    public static final String TAG = "ManagersFragment";
    @BindView(R.id.base_progress_bar)
    View progressBar;
    @BindView(R.id.base_empty_view)
    View emptyView;
    @BindView(R.id.managers_c)
    View mainContainer;
    @BindView(R.id.date_range)
    FrameLayout dateRangeC;
    @Inject
    ManagersMvpPresenter<IManagersView> presenter;
    @BindView(R.id.filter_toggle_btn)
    ImageButton toggleFilterBtn;
    @BindView(R.id.filter_c)
    View filterContainer;
    @BindView(R.id.managers_table_c)
    CardView managersTableContainer;
    @BindView(R.id.managers_table)
    TableView managersTable;
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.managers_rv)
    RecyclerView managersRv;
    @BindView(R.id.text_sv)
    SearchView searchView;
    @BindView(R.id.date_range_tv)
    TextView dateRangeTv;
    /**
     * Starts false, so a freshly created view shows the list. onViewCreated, onCreateOptionsMenu
     * and setTableStyle all read it to pick the style.
     */
    private boolean isTableStyle = false;
    private ManagerAdapter listAdapter;
    /**
     * Last list handed over by the presenter. It is kept so that a style switch can refill the
     * other adapter without reloading, and so that table clicks can be resolved by index.
     */
    private List<ManagerStats> managerStats;
    /**
     * May stay null, and manager taps are then dropped; the first-column stats dialog still opens.
     */
    private SelectManagerListener selectManagerListener;
    /**
     * Assigned in onCreateOptionsMenu. Its icon shows the style a tap would switch to, not the
     * current one.
     */
    private MenuItem viewTypeMenuItem;
    /**
     * Built only when table mode is first shown, so it is null until then.
     */
    private StatsTableAdapter tableAdapter;
    /**
     * Row positions reported by the table are the sorted rows; each row header's id is its index
     * in managerStats.
     */
    private ITableViewListener tableViewListener = new ITableViewListener() {
        @Override
        public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView,
                                  int columnPosition,
                                  int rowPosition) {
            // The first column holds the growth icon and opens the manager's stats dialog
            if (columnPosition == 0) {
                // The row header id is parsed back into a managerStats index, so the dialog opens
                // for the manager in that row even after the table has been re-sorted.
                ManagerStatsFragment fragment = ManagerStatsFragment.newInstance(managerStats.get(Integer.parseInt(tableAdapter.getRowHeaderItem(rowPosition).getId())).getManager().getId());
                fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
                fragment.show(getChildFragmentManager(), ManagerStatsFragment.TAG);
            } else {
                onManagerClicked(rowPosition);
            }
        }

        @Override
        public void onCellLongPressed(@NonNull RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {

        }

        @Override
        public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int columnPosition) {
            // Only sortable header holders react to a click; a click on any other header view is
            // ignored.
            if (columnHeaderView instanceof AbstractSorterViewHolder) {
                AbstractSorterViewHolder holder = (AbstractSorterViewHolder) columnHeaderView;
                // Ascending flips to descending and descending to ascending. A column that is not
                // sorted yet starts descending, so the highest values come first.
                if (holder.getSortState() == SortState.ASCENDING) {
                    managersTable.sortColumn(columnPosition, SortState.DESCENDING);
                } else if (holder.getSortState() == SortState.DESCENDING) {
                    managersTable.sortColumn(columnPosition, SortState.ASCENDING);
                } else {
                    managersTable.sortColumn(columnPosition, SortState.DESCENDING);
                }
            }
        }

        @Override
        public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder columnHeaderView, int columnPosition) {

        }

        @Override
        public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int rowPosition) {
            // Row header taps and taps on any cell past the first column lead to the same
            // selection.
            onManagerClicked(rowPosition);
        }

        @Override
        public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder rowHeaderView, int rowPosition) {

        }
    };

    /**
     * rowPosition is looked up through the row header, whose id is the manager's index in
     * managerStats.
     */
    private void onManagerClicked(int rowPosition) {
        if (selectManagerListener != null) {
            // With managerStats [A, null, C], the row headers carry ids "0" and "2", so a tap on
            // the row whose header id is "2" selects C's manager wherever sorting has moved it.
            selectManagerListener.onSelectManager(managerStats.get(Integer.parseInt(tableAdapter.getRowHeaderItem(rowPosition).getId())).getManager());
        }
    }

    public static ManagersFragment newInstance() {
        return new ManagersFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection must come first, because presenter is null until AndroidSupportInjection fills
        // it and presenter.onAttach would fail on a null field.
        AndroidSupportInjection.inject(this);
        // Without this call the list/table toggle menu is never created.
        setHasOptionsMenu(true);
        presenter.onAttach(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflated with no parent, so the root element's layout parameters are not resolved
        // against a container.
        View view = inflater.inflate(R.layout.fragment_managers_list, null, false);
        // All @BindView fields stay null until ButterKnife.bind runs here; the unbinder is handed
        // to setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.managers_stats, menu);

        viewTypeMenuItem = menu.findItem(R.id.view_type);
        // Sets the starting icon from isTableStyle; later switches refresh it through
        // setTableStyle.
        handleViewTypeMenuItem();

        viewTypeMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Toggles through setTableStyle so that the flipper, the adapter, the data and the
                // icon all change together.
                ManagersFragment.this.setTableStyle(!isTableStyle);
                return true;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    private void handleViewTypeMenuItem() {
        if (!isTableStyle) {
            viewTypeMenuItem.setIcon(R.drawable.ic_table);
        } else {
            viewTypeMenuItem.setIcon(R.drawable.ic_list);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        toggleFilterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing the filter shows the compact date-range text in its place, and
                // expanding hides that text again, so only one of the two is on screen.
                if (filterContainer.getVisibility() == View.VISIBLE) {
                    filterContainer.setVisibility(View.GONE);
                    toggleFilterBtn.setImageResource(R.drawable.ic_down);
                    dateRangeTv.setVisibility(View.VISIBLE);
                } else {
                    filterContainer.setVisibility(View.VISIBLE);
                    toggleFilterBtn.setImageResource(R.drawable.ic_up);
                    dateRangeTv.setVisibility(View.GONE);
                }
            }
        });
        // Built anew on every onViewCreated, and each range change asks the presenter to reload
        // for the new period.
        DateRangeView dateRangeView = new DateRangeView(getContext());
        dateRangeView.setOnRangeChangeListener(new DateRangeView.OnRangeChangeListener() {
            @Override
            public void onChanged(Calendar startPeriod, Calendar endPeriod) {
                presenter.showManagers(startPeriod, endPeriod);
            }
        });
        dateRangeC.addView(dateRangeView);

        // Only the adapter for the current style is built here. The other one is created by
        // setTableStyle the first time the user switches to it.
        if (isTableStyle) {
            initTableView();
            dateRangeC.setVisibility(View.VISIBLE);
        } else {
            initListView();
            dateRangeC.setVisibility(View.GONE);
        }

        handleViewType();
        // distinctUntilChanged drops a query equal to the previous one, so the same name is not
        // sent to the presenter twice in a row. Both subscribing and observing stay on the main
        // thread because the SearchView is touched.
        RxUtils.onChangeText(searchView, 500)
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        presenter.showManagersByName(s);
                    }
                });

        // The search field starts collapsed to its icon. The next statement swaps the close-button
        // image, finding the button through the support SearchView's own id and casting it to
        // ImageView.
        searchView.setIconifiedByDefault(true);
        ((ImageView) searchView.findViewById(R.id.search_close_btn)).setImageResource(R.drawable.ic_close_black_24dp);

        // First load: the summary text and the first presenter request both use the range that the
        // DateRangeView holds right now.
        setPeriodRangeText(dateRangeView.getStartPeriodCalendar(), dateRangeView.getEndPeriodCalendar());
        presenter.showManagers(dateRangeView.getStartPeriodCalendar(), dateRangeView.getEndPeriodCalendar());
    }

    @Override
    public void setPeriodRangeText(Calendar startPeriod, Calendar endPeriod) {
        // Both ends are formatted by DateUtils and joined as "start - end".
        dateRangeTv.setText(String.format("%s - %s", DateUtils.toUiFieldDateString(getContext(), startPeriod.getTime()), DateUtils.toUiFieldDateString(getContext(), endPeriod.getTime())));
    }

    private void initTableView() {
        // Replaces any earlier table adapter. The listener is set again because row lookups in it
        // go through this adapter.
        tableAdapter = new StatsTableAdapter(getContext());
        managersTable.setAdapter(tableAdapter);
        managersTable.setTableViewListener(tableViewListener);
    }

    private void initListView() {
        managersRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each call adds another decoration and scroll listener to managersRv. setTableStyle calls
        // this only when listAdapter is missing or not set on managersRv.
        managersRv.addItemDecoration(new VerticalSpaceItemDecorator(getResources().getInteger(R.integer.manager_item_bottom_margin)));
        listAdapter = new ManagerAdapter(getContext(), R.layout.base_progress_load_more, this);
        // The cast requires the injected presenter to also be a BaseLoadPagesPresenter, or a
        // ClassCastException is thrown.
        managersRv.addOnScrollListener(new PagesScrollListener((BaseLoadPagesPresenter) presenter, listAdapter));
        listAdapter.addSelectItemListener(new BaseAdapter.OnSelectItemListener<ManagerStats>() {
            @Override
            public void onClickListItem(ManagerStats item) {
                if (selectManagerListener != null) {
                    selectManagerListener.onSelectManager(item.getManager());
                }
            }
        });
        managersRv.setAdapter(listAdapter);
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
    public void showItems(List<ManagerStats> items) {
        // Cached before rendering so that setTableStyle can redraw the same data in the other
        // style.
        this.managerStats = items;
        setItems();
    }

    private void setItems() {
        // A null or empty result returns early and leaves whatever the adapters last showed on
        // screen.
        if (managerStats == null || managerStats.isEmpty()) return;
        if (isTableStyle) {
            List<RowHeader> rowHeaders = new ArrayList<>(managerStats.size());
            // There are sixteen headers, in the same order as the cells below: the icon column,
            // then the group, leader and people counts. After that come four columns each for
            // home, marathon and serving meetings: average new people, average members, average
            // attends and attendance percentage. Column k of every row must match header k.
            List<ColumnHeader> columnHeaders = new ArrayList<>(Arrays.asList(new ColumnHeader(null),
                    new AccentHeader(getString(R.string.manager_table_group_count), R.color.table_accent_header_color),
                    new AccentHeader(getString(R.string.manager_table_leader_count), R.color.table_accent_header_color),
                    new ColumnHeader(getString(R.string.manager_table_peoples_count))));
            columnHeaders.add(new HomeColumnHeader(getString(R.string.manager_table_avg_new_people)));
            columnHeaders.add(new HomeColumnHeader(getString(R.string.manager_table_average_members)));
            columnHeaders.add(new HomeColumnHeader(getString(R.string.manager_table_average_attends)));
            columnHeaders.add(new HomeColumnHeader(getString(R.string.manager_table_attends_percentage)));
            columnHeaders.add(new MarathonColumnHeader(getString(R.string.manager_table_avg_new_people)));
            columnHeaders.add(new MarathonColumnHeader(getString(R.string.manager_table_average_members)));
            columnHeaders.add(new MarathonColumnHeader(getString(R.string.manager_table_average_attends)));
            columnHeaders.add(new MarathonColumnHeader(getString(R.string.manager_table_attends_percentage)));
            columnHeaders.add(new ServingColumnHeader(getString(R.string.manager_table_avg_new_people)));
            columnHeaders.add(new ServingColumnHeader(getString(R.string.manager_table_average_members)));
            columnHeaders.add(new ServingColumnHeader(getString(R.string.manager_table_average_attends)));
            columnHeaders.add(new ServingColumnHeader(getString(R.string.manager_table_attends_percentage)));

            List<List<Cell>> rowList = new ArrayList<>();
            for (int i = 0; i < managerStats.size(); i++) {
                ManagerStats manager = managerStats.get(i);
                // A null entry gets no row; the row header's id keeps the index in managerStats.
                if (manager == null) continue;

                // Every cell gets a fresh random id string; ids are not stable across rebuilds.
                rowHeaders.add(new RowHeader(String.valueOf(i), manager.getManager().getFullname()));

                // The first four cells mirror the first four headers; the growth-icon cell carries
                // no text.
                List<Cell> cellList = new ArrayList<>(Arrays.asList(
                        new ImageCell(getRandId(), null, R.drawable.ic_iconfinder_growth, null),
                        new NumberCell(getRandId(), String.valueOf(manager.getGroupCount())),
                        new NumberCell(getRandId(), String.valueOf(manager.getLeaderCount())),
                        new NumberCell(getRandId(), String.valueOf(manager.getPeoplesCount()))));

                // Each call appends exactly four cells, so every row reaches 4 + 3 × 4 = 16 cells,
                // matching the headers.
                cellList.addAll(convertMeetingStats(manager.getMeetingsStatistic().getHomeMeeting()));
                cellList.addAll(convertMeetingStats(manager.getMeetingsStatistic().getMarathonMeeting()));
                cellList.addAll(convertMeetingStats(manager.getMeetingsStatistic().getServingMeeting()));
                rowList.add(cellList);
            }

            tableAdapter.setColumnHeaderItems(columnHeaders);
            // Row headers and cell rows are filled in the same loop, so entry k of each list
            // belongs to the same manager.
            tableAdapter.setRowHeaderItems(rowHeaders);
            tableAdapter.setCellItems(rowList);
        } else {
            // List mode is given the whole cached list as it is.
            listAdapter.setData(managerStats);
        }
    }

    private String getRandId() {
        // Each call seeds a new Random and returns its next long as decimal text.
        return String.valueOf(new Random().nextLong());
    }

    private List<Cell> convertMeetingStats(MeetingStats meetingStats) {
        List<Cell> list = new ArrayList<>();
        // Stats that are present give three GrowingCells, each pairing a growth value with a
        // formatted average, followed by a plain NumberCell for the attendance percentage.
        if (meetingStats != null) {
            Growing growing = meetingStats.getGrowing();
            list.add(new GrowingCell(getRandId(), growing.getNewPeople(), String.valueOf((DigitUtils.convertDoubleForTable(meetingStats.getAverageNewPeople())))));
            list.add(new GrowingCell(getRandId(), growing.getMembers(), String.valueOf((DigitUtils.convertDoubleForTable(meetingStats.getAverageMembers())))));
            list.add(new GrowingCell(getRandId(), growing.getAttends(), String.valueOf((DigitUtils.convertDoubleForTable(meetingStats.getAverageAttends())))));
            list.add(new NumberCell(getRandId(), String.valueOf((DigitUtils.convertDoubleForTable(meetingStats.getAttendsPercentage())))));
        } else {
            // Missing stats still yield four blank cells with an empty id, zero growth and empty
            // text, so the row keeps its 16 columns.
            for (int i = 0; i < 4; i++) {
                list.add(new GrowingCell("", 0, ""));
            }
        }

        return list;
    }

    private void handleViewType() {
        if (isTableStyle) {
            // The flipper is stepped only when it is not already on the wanted child, so calling
            // this twice in a row leaves it in place.
            if (viewFlipper.getCurrentView() != managersTableContainer) {
                viewFlipper.showPrevious();
            }
            // The date-range picker is shown only in table mode and hidden in list mode.
            dateRangeC.setVisibility(View.VISIBLE);
        } else {
            if (viewFlipper.getCurrentView() != managersRv) {
                viewFlipper.showNext();
            }
            dateRangeC.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetach() {
        // Pairs with presenter.onAttach in onAttach.
        presenter.onDetach();
        super.onDetach();
    }

    public void setSelectManagerListener(SelectManagerListener selectManagerListener) {
        this.selectManagerListener = selectManagerListener;
    }

    @Override
    public void showManagerStats(ManagerStats managerStats) {
        // Opens the same full-screen dialog as a tap on the first table column, shown in the child
        // fragment manager.
        ManagerStatsFragment fragment = ManagerStatsFragment.newInstance(managerStats.getManager().getId());
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
        fragment.show(getChildFragmentManager(), ManagerStatsFragment.TAG);
    }

    public boolean isTableStyle() {
        return isTableStyle;
    }

    public void setTableStyle(boolean tableStyle) {
        this.isTableStyle = tableStyle;
        // While the fragment is not visible only the flag changes, and onViewCreated and
        // onCreateOptionsMenu apply it later. The check also keeps the code away from unbound,
        // null views.
        if (isVisible()) {
            handleViewType();

            // An adapter is built when its style is shown for the first time, or when its view
            // does not hold it. For example, after the view is recreated only the current style's
            // adapter exists, so the other view has none.
            if (isTableStyle && (tableAdapter == null || managersTable.getAdapter() != tableAdapter)) {
                initTableView();
            } else if (!isTableStyle && (listAdapter == null || managersRv.getAdapter() != listAdapter)) {
                initListView();
            }

            // Refills the newly shown adapter from the cached managerStats without another
            // presenter call.
            setItems();
            handleViewTypeMenuItem();
        }
    }

}
