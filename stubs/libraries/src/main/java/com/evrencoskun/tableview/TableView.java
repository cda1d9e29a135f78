// Stand-in for the table library's TableView: headers and cells laid out in scrolling, aligned rows.
package com.evrencoskun.tableview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.evrencoskun.tableview.sort.ISortableModel;
import com.evrencoskun.tableview.sort.SortState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A table of the adapter's items: the corner view above a column of row headers on the left, and
 * to its right the column headers above one row of cells per row header. The whole table scrolls
 * vertically; the headers and cells right of the row headers also scroll horizontally.
 * <p>
 * Every column is as wide as its widest header or cell and every row as tall as its tallest row
 * header or cell; the row header column is as wide as its widest row header or the corner.
 * Column headers live in a RecyclerView, so their holders know their adapter position.
 * <p>
 * A click or long press on a header or cell goes to the ITableViewListener; a view whose holder
 * already set its own click listener keeps it and its clicks do not reach the table listener.
 */
public class TableView extends FrameLayout implements ITableView {

    private final LinearLayout rowHeaderColumn;
    private final FrameLayout cornerContainer;
    private final RecyclerView columnHeaderRecyclerView;
    private final LinearLayout cellRows;
    private final ColumnHeaderAdapter columnHeaderAdapter = new ColumnHeaderAdapter();

    private AbstractTableAdapter<?, ?, ?> adapter;
    private ITableViewListener tableViewListener;
    private View cornerView;

    private int[] columnWidths = new int[0];
    private int columnHeaderHeight;
    private int sortedColumn = -1;
    private SortState sortState = SortState.UNSORTED;

    public TableView(Context context) {
        this(context, null);
    }

    /**
     * Builds a fixed tree of ScrollViews and LinearLayouts and passes attrs on only to
     * FrameLayout. The library's TableView reads its own styled attributes, such as the header
     * sizes, and lays out its row headers and cell rows in RecyclerViews.
     */
    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView verticalScroll = new ScrollView(context);
        addView(verticalScroll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.HORIZONTAL);
        verticalScroll.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        rowHeaderColumn = new LinearLayout(context);
        rowHeaderColumn.setOrientation(LinearLayout.VERTICAL);
        body.addView(rowHeaderColumn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cornerContainer = new FrameLayout(context);
        rowHeaderColumn.addView(cornerContainer, new LinearLayout.LayoutParams(0, 0));

        HorizontalScrollView horizontalScroll = new HorizontalScrollView(context);
        body.addView(horizontalScroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        LinearLayout cellArea = new LinearLayout(context);
        cellArea.setOrientation(LinearLayout.VERTICAL);
        horizontalScroll.addView(cellArea, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        columnHeaderRecyclerView = new RecyclerView(context);
        columnHeaderRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        columnHeaderRecyclerView.setNestedScrollingEnabled(false);
        columnHeaderRecyclerView.setItemAnimator(null);
        columnHeaderRecyclerView.setAdapter(columnHeaderAdapter);
        cellArea.addView(columnHeaderRecyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cellRows = new LinearLayout(context);
        cellRows.setOrientation(LinearLayout.VERTICAL);
        cellArea.addView(cellRows, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the adapter's items, unsorted, with the corner view it creates.
     */
    public void setAdapter(AbstractTableAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
        sortedColumn = -1;
        sortState = SortState.UNSORTED;
        cornerContainer.removeAllViews();
        cornerView = null;
        if (adapter != null) {
            adapter.setTableView(this);
            cornerView = adapter.onCreateCornerView();
            if (cornerView != null)
                cornerContainer.addView(cornerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        refresh();
    }

    public AbstractTableAdapter<?, ?, ?> getAdapter() {
        return adapter;
    }

    public void setTableViewListener(ITableViewListener tableViewListener) {
        this.tableViewListener = tableViewListener;
    }

    /**
     * Sorts the rows, each with its row header, by the column's cells, stable and nulls first
     * when ascending; UNSORTED keeps the current order. The column's header then reports the
     * state and every other header UNSORTED.
     */
    @Override
    public void sortColumn(int column, SortState sortState) {
        if (adapter == null || column < 0)
            return;
        sortRows(adapter, column, sortState);
        this.sortedColumn = column;
        this.sortState = sortState;
        for (int i = 0; i < columnHeaderRecyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = columnHeaderRecyclerView.getChildViewHolder(columnHeaderRecyclerView.getChildAt(i));
            if (holder instanceof AbstractSorterViewHolder)
                ((AbstractSorterViewHolder) holder).onSortingStatusChanged(sortStateOf(holder.getLayoutPosition()));
        }
        refresh();
    }

    /**
     * Builds the table again from the adapter's current items; the adapter calls it on every set.
     */
    public void refresh() {
        // Creates, binds and measures a holder for every row header and cell on each call, and
        // keeps them all attached. The library's RecyclerViews create holders only for the rows
        // and columns on screen and recycle them while scrolling.
        rowHeaderColumn.removeViews(1, rowHeaderColumn.getChildCount() - 1);
        cellRows.removeAllViews();
        if (adapter == null) {
            columnWidths = new int[0];
            columnHeaderHeight = 0;
            columnHeaderAdapter.notifyDataSetChanged();
            return;
        }

        List<? extends List<?>> cells = adapter.getCellItems();
        int headerCount = adapter.getColumnHeaderItems().size();
        int rowHeaderCount = adapter.getRowHeaderItems().size();
        int columnCount = headerCount;
        for (List<?> row : cells)
            columnCount = Math.max(columnCount, row.size());
        int rowCount = Math.max(cells.size(), rowHeaderCount);

        // Natural sizes first: column headers through throwaway holders, row headers and cells
        // through the holders that are then shown.
        columnWidths = new int[columnCount];
        columnHeaderHeight = 0;
        for (int column = 0; column < headerCount; column++) {
            AbstractViewHolder holder = columnHeaderAdapter.createViewHolder(columnHeaderRecyclerView, columnHeaderAdapter.getItemViewType(column));
            bindColumnHeader(holder, column);
            int[] size = measureNatural(holder.itemView);
            columnWidths[column] = Math.max(columnWidths[column], size[0]);
            columnHeaderHeight = Math.max(columnHeaderHeight, size[1]);
        }
        int rowHeaderWidth = 0;
        if (cornerView != null) {
            int[] size = measureNatural(cornerView);
            rowHeaderWidth = size[0];
            columnHeaderHeight = Math.max(columnHeaderHeight, size[1]);
        }

        int[] rowHeights = new int[rowCount];
        List<AbstractViewHolder> rowHeaderHolders = new ArrayList<>();
        RowHeaderAdapter rowHeaderAdapter = new RowHeaderAdapter();
        for (int row = 0; row < rowHeaderCount; row++) {
            AbstractViewHolder holder = rowHeaderAdapter.createViewHolder(rowHeaderColumn, rowHeaderAdapter.getItemViewType(row));
            rowHeaderAdapter.bindViewHolder(holder, row);
            int[] size = measureNatural(holder.itemView);
            rowHeaderWidth = Math.max(rowHeaderWidth, size[0]);
            rowHeights[row] = Math.max(rowHeights[row], size[1]);
            rowHeaderHolders.add(holder);
        }

        List<List<AbstractViewHolder>> cellHolders = new ArrayList<>();
        List<LinearLayout> rowLayouts = new ArrayList<>();
        for (int row = 0; row < cells.size(); row++) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            CellRowAdapter cellRowAdapter = new CellRowAdapter(row);
            List<AbstractViewHolder> holders = new ArrayList<>();
            for (int column = 0; column < cells.get(row).size(); column++) {
                AbstractViewHolder holder = cellRowAdapter.createViewHolder(rowLayout, cellRowAdapter.getItemViewType(column));
                cellRowAdapter.bindViewHolder(holder, column);
                int[] size = measureNatural(holder.itemView);
                columnWidths[column] = Math.max(columnWidths[column], size[0]);
                rowHeights[row] = Math.max(rowHeights[row], size[1]);
                holders.add(holder);
            }
            cellHolders.add(holders);
            rowLayouts.add(rowLayout);
        }

        // Then everything at the shared sizes.
        cornerContainer.setLayoutParams(new LinearLayout.LayoutParams(rowHeaderWidth, columnHeaderHeight));
        columnHeaderRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, columnHeaderHeight));
        for (int row = 0; row < rowCount; row++) {
            if (row < rowHeaderCount) {
                final AbstractViewHolder holder = rowHeaderHolders.get(row);
                final int rowPosition = row;
                rowHeaderColumn.addView(holder.itemView, exactParams(holder.itemView, rowHeaderWidth, rowHeights[row]));
                setClickListeners(holder.itemView, new Runnable() {
                    @Override
                    public void run() {
                        tableViewListener.onRowHeaderClicked(holder, rowPosition);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        tableViewListener.onRowHeaderLongPressed(holder, rowPosition);
                    }
                });
            } else {
                rowHeaderColumn.addView(new View(getContext()), new LinearLayout.LayoutParams(rowHeaderWidth, rowHeights[row]));
            }
        }
        for (int row = 0; row < cellHolders.size(); row++) {
            LinearLayout rowLayout = rowLayouts.get(row);
            List<AbstractViewHolder> holders = cellHolders.get(row);
            for (int column = 0; column < holders.size(); column++) {
                final AbstractViewHolder holder = holders.get(column);
                final int rowPosition = row;
                final int columnPosition = column;
                rowLayout.addView(holder.itemView, exactParams(holder.itemView, columnWidths[column], rowHeights[row]));
                setClickListeners(holder.itemView, new Runnable() {
                    @Override
                    public void run() {
                        tableViewListener.onCellClicked(holder, columnPosition, rowPosition);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        tableViewListener.onCellLongPressed(holder, columnPosition, rowPosition);
                    }
                });
            }
            cellRows.addView(rowLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, rowHeights[row]));
        }
        columnHeaderAdapter.notifyDataSetChanged();
        requestLayout();
    }

    private SortState sortStateOf(int column) {
        return column == sortedColumn ? sortState : SortState.UNSORTED;
    }

    private void bindColumnHeader(AbstractViewHolder holder, int column) {
        adapter.onBindColumnHeaderViewHolder(holder, adapter.getColumnHeaderItem(column), column);
        if (holder instanceof AbstractSorterViewHolder)
            ((AbstractSorterViewHolder) holder).onSortingStatusChanged(sortStateOf(column));
    }

    /**
     * The click listener is set only when the view has none of its own; both call the table
     * listener only while one is set.
     */
    private void setClickListeners(View view, final Runnable onClick, final Runnable onLongClick) {
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tableViewListener != null)
                        onClick.run();
                }
            });
        }
        view.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (tableViewListener == null)
                    return false;
                onLongClick.run();
                return true;
            }
        });
    }

    private static <RH, C> void sortRows(AbstractTableAdapter<?, RH, C> adapter, final int column, final SortState sortState) {
        if (sortState == SortState.UNSORTED)
            return;
        final List<List<C>> cells = adapter.getCellItems();
        List<RH> rowHeaders = adapter.getRowHeaderItems();
        List<Integer> order = new ArrayList<>();
        for (int row = 0; row < cells.size(); row++)
            order.add(row);
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer first, Integer second) {
                int result = compareContent(cellAt(cells, first, column), cellAt(cells, second, column));
                return sortState == SortState.DESCENDING ? -result : result;
            }
        });
        List<List<C>> sortedCells = new ArrayList<>();
        List<RH> sortedRowHeaders = new ArrayList<>();
        for (int row : order) {
            sortedCells.add(cells.get(row));
            if (row < rowHeaders.size())
                sortedRowHeaders.add(rowHeaders.get(row));
        }
        for (int row = cells.size(); row < rowHeaders.size(); row++)
            sortedRowHeaders.add(rowHeaders.get(row));
        cells.clear();
        cells.addAll(sortedCells);
        rowHeaders.clear();
        rowHeaders.addAll(sortedRowHeaders);
    }

    private static Object cellAt(List<? extends List<?>> cells, int row, int column) {
        List<?> cellRow = cells.get(row);
        return column < cellRow.size() ? cellRow.get(column) : null;
    }

    @SuppressWarnings("unchecked")
    private static int compareContent(Object first, Object second) {
        Object a = first instanceof ISortableModel ? ((ISortableModel) first).getContent() : first;
        Object b = second instanceof ISortableModel ? ((ISortableModel) second).getContent() : second;
        if (a == null || b == null)
            return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Comparable && a.getClass() == b.getClass())
            return ((Comparable<Object>) a).compareTo(b);
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    /**
     * Size with margins; a fixed layout_width or layout_height is kept, anything else is measured
     * unbounded.
     */
    private static int[] measureNatural(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int widthSpec = params != null && params.width >= 0
                ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightSpec = params != null && params.height >= 0
                ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        if (params instanceof MarginLayoutParams) {
            MarginLayoutParams margins = (MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
            height += margins.topMargin + margins.bottomMargin;
        }
        return new int[]{width, height};
    }

    /**
     * Layout params filling the given outer size, keeping the view's own margins.
     */
    private static LinearLayout.LayoutParams exactParams(View view, int width, int height) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        ViewGroup.LayoutParams old = view.getLayoutParams();
        if (old instanceof MarginLayoutParams) {
            MarginLayoutParams margins = (MarginLayoutParams) old;
            params.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            params.width = Math.max(0, width - margins.leftMargin - margins.rightMargin);
            params.height = Math.max(0, height - margins.topMargin - margins.bottomMargin);
        }
        return params;
    }

    /**
     * The column headers, bound at their column's width and the header row's height.
     */
    private class ColumnHeaderAdapter extends RecyclerView.Adapter<AbstractViewHolder> {

        @Override
        public int getItemCount() {
            return adapter == null ? 0 : adapter.getColumnHeaderItems().size();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getColumnHeaderItemViewType(position);
        }

        @Override
        public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final AbstractViewHolder holder = adapter.onCreateColumnHeaderViewHolder(parent, viewType);
            setClickListeners(holder.itemView, new Runnable() {
                @Override
                public void run() {
                    tableViewListener.onColumnHeaderClicked(holder, holder.getAdapterPosition());
                }
            }, new Runnable() {
                @Override
                public void run() {
                    tableViewListener.onColumnHeaderLongPressed(holder, holder.getAdapterPosition());
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(AbstractViewHolder holder, int position) {
            bindColumnHeader(holder, position);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params == null) {
                params = new RecyclerView.LayoutParams(0, 0);
                holder.itemView.setLayoutParams(params);
            }
            int width = position < columnWidths.length ? columnWidths[position] : 0;
            int height = columnHeaderHeight;
            if (params instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) params;
                width -= margins.leftMargin + margins.rightMargin;
                height -= margins.topMargin + margins.bottomMargin;
            }
            params.width = Math.max(0, width);
            params.height = Math.max(0, height);
        }
    }

    /**
     * Creates and binds row headers so that their holders carry the adapter's view type.
     */
    private class RowHeaderAdapter extends RecyclerView.Adapter<AbstractViewHolder> {

        @Override
        public int getItemCount() {
            return adapter.getRowHeaderItems().size();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getRowHeaderItemViewType(position);
        }

        @Override
        public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return adapter.onCreateRowHeaderViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(AbstractViewHolder holder, int position) {
            adapter.onBindRowHeaderViewHolder(holder, adapter.getRowHeaderItem(position), position);
        }
    }

    /**
     * Creates and binds the cells of one row; positions are columns.
     */
    private class CellRowAdapter extends RecyclerView.Adapter<AbstractViewHolder> {

        private final int row;

        CellRowAdapter(int row) {
            this.row = row;
        }

        @Override
        public int getItemCount() {
            return adapter.getCellItems().get(row).size();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getCellItemViewType(position);
        }

        @Override
        public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return adapter.onCreateCellViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(AbstractViewHolder holder, int position) {
            adapter.onBindCellViewHolder(holder, adapter.getCellItem(position, row), row, position);
        }
    }
}
