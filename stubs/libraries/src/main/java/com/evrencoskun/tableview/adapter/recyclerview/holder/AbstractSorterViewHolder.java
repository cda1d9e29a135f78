// Stand-in for the table library's AbstractSorterViewHolder: a column header that knows its sort state.
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

import com.evrencoskun.tableview.sort.SortState;

/**
 * The table calls onSortingStatusChanged whenever it binds this header, with the column's current
 * state; subclasses overriding it must call super so getSortState follows.
 */
public abstract class AbstractSorterViewHolder extends AbstractViewHolder {

    private SortState sortState = SortState.UNSORTED;

    public AbstractSorterViewHolder(View itemView) {
        super(itemView);
    }

    public void onSortingStatusChanged(SortState pSortState) {
        this.sortState = pSortState;
    }

    public SortState getSortState() {
        return sortState;
    }
}
