// Stand-in for the table library's AbstractTableAdapter: the table's items and its view holder factory.
package com.evrencoskun.tableview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.ITableView;
import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds copies of the column headers (CH), row headers (RH) and the cell rows (C) and lays the
 * table out again on every set. Cell rows are indexed [row][column]; row i belongs to row header
 * i. Sorting reorders these copies, never the caller's lists.
 */
public abstract class AbstractTableAdapter<CH, RH, C> {

    private final Context context;
    private TableView tableView;
    private List<CH> columnHeaderItems = new ArrayList<>();
    private List<RH> rowHeaderItems = new ArrayList<>();
    private List<List<C>> cellItems = new ArrayList<>();

    public AbstractTableAdapter(Context context) {
        this.context = context;
    }

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, Object cellItemModel, int rowPosition, int columnPosition);

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object columnHeaderItemModel, int columnPosition);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object rowHeaderItemModel, int rowPosition);

    public abstract View onCreateCornerView();

    public abstract int getColumnHeaderItemViewType(int position);

    public abstract int getRowHeaderItemViewType(int position);

    public abstract int getCellItemViewType(int column);

    public Context getContext() {
        return context;
    }

    /**
     * Called by TableView.setAdapter.
     */
    public void setTableView(TableView tableView) {
        this.tableView = tableView;
    }

    public ITableView getTableView() {
        return tableView;
    }

    public void setColumnHeaderItems(List<CH> items) {
        columnHeaderItems = items == null ? new ArrayList<CH>() : new ArrayList<>(items);
        notifyTable();
    }

    public void setRowHeaderItems(List<RH> items) {
        rowHeaderItems = items == null ? new ArrayList<RH>() : new ArrayList<>(items);
        notifyTable();
    }

    public void setCellItems(List<List<C>> items) {
        cellItems = new ArrayList<>();
        if (items != null)
            for (List<C> row : items)
                cellItems.add(row == null ? new ArrayList<C>() : new ArrayList<>(row));
        notifyTable();
    }

    public List<CH> getColumnHeaderItems() {
        return columnHeaderItems;
    }

    public List<RH> getRowHeaderItems() {
        return rowHeaderItems;
    }

    public List<List<C>> getCellItems() {
        return cellItems;
    }

    /**
     * Null when the position is outside the headers.
     */
    public CH getColumnHeaderItem(int position) {
        return position >= 0 && position < columnHeaderItems.size() ? columnHeaderItems.get(position) : null;
    }

    public RH getRowHeaderItem(int position) {
        return position >= 0 && position < rowHeaderItems.size() ? rowHeaderItems.get(position) : null;
    }

    /**
     * Null when the row or the column is outside the cells.
     */
    public C getCellItem(int column, int row) {
        if (row < 0 || row >= cellItems.size())
            return null;
        List<C> cells = cellItems.get(row);
        return column >= 0 && column < cells.size() ? cells.get(column) : null;
    }

    private void notifyTable() {
        if (tableView != null)
            tableView.refresh();
    }
}
