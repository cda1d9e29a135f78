package com.welrivia.crm.mvp.view.fragment.admin.table;

import com.evrencoskun.tableview.sort.ISortableModel;

/**
 * Base table cell holding an id and its text; the adapter picks the cell layout by subclass, and
 * the table sorts a column by getContent.
 */
public class Cell implements ISortableModel {

    private String id;
    private String value;

    /**
     * value is also the sort key through getContent, so changing a cell's text changes its place
     * in a sorted column.
     */
    public Cell(String id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    /**
     * The text here; NumberCell returns the parsed number instead.
     */
    @Override
    public Object getContent() {
        return value;
    }
}
