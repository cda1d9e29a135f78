/*
 * Marker header; StatsTableAdapter draws non-empty ones with yellow home styling.
 */
package com.welrivia.crm.mvp.view.fragment.admin.table;

public class HomeColumnHeader extends ColumnHeader {

    public HomeColumnHeader(String header) {
        super(header);
    }
}
