package com.welrivia.crm.mvp.view.fragment.admin.table;

/**
 * Row header model: an id and the title shown at the start of the row.
 */
public class RowHeader {

    private String id;
    private String header;

    /**
     * Both values are fixed here; the class has no setters.
     */
    public RowHeader(String id, String header) {
        this.id = id;
        this.header = header;
    }

    public String getId() {
        return id;
    }

    public String getHeader() {
        return header;
    }
}
