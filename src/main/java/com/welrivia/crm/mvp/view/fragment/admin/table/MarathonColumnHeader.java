/*
 * Marker header; StatsTableAdapter draws non-empty ones with teal marathon styling.
 */
package com.welrivia.crm.mvp.view.fragment.admin.table;

public class MarathonColumnHeader extends ColumnHeader {

    public MarathonColumnHeader(String header) {
        super(header);
    }
}
