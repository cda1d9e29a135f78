// Stand-in for the table library's ISortableModel: what a table cell offers for sorting its column.
package com.evrencoskun.tableview.sort;

/**
 * A cell model the table can sort by. Rows are ordered by getContent when it is Comparable and
 * of one class across the column, otherwise by its text.
 */
public interface ISortableModel {

    String getId();

    Object getContent();
}
