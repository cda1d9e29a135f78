/*
 * Marker header; StatsTableAdapter draws non-empty ones with pink serving styling.
 */
package com.welrivia.crm.mvp.view.fragment.admin.table;

public class ServingColumnHeader extends ColumnHeader {

    public ServingColumnHeader(String header) {
        super(header);
    }
}
