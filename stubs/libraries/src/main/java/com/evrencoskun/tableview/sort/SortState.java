// Stand-in for the table library's SortState: how a table column is sorted.
package com.evrencoskun.tableview.sort;

public enum SortState {
    /**
     * Smallest content first.
     */
    ASCENDING,
    /**
     * Largest content first.
     */
    DESCENDING,
    UNSORTED
}
