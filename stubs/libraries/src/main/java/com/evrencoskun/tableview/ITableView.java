// Stand-in for the table library's ITableView: the table as seen by its view holders.
package com.evrencoskun.tableview;

import com.evrencoskun.tableview.sort.SortState;

public interface ITableView {

    /**
     * Reorders the rows by the cells of the column and marks the column header with the state.
     */
    void sortColumn(int column, SortState sortState);
}
