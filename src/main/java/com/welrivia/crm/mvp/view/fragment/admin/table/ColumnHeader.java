/*
 * Holds a column header's text, set once in the constructor with no setter; subclasses only mark
 * the header's kind.
 */
package com.welrivia.crm.mvp.view.fragment.admin.table;

public class ColumnHeader {

    private String header;

    public ColumnHeader(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }
}
