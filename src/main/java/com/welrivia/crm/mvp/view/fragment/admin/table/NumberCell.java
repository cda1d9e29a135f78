/*
 * A cell whose content is its string value passed through StringUtils.parseToDouble, not the raw
 * text.
 */
package com.welrivia.crm.mvp.view.fragment.admin.table;

import com.welrivia.crm.utils.StringUtils;

public class NumberCell extends Cell {

    public NumberCell(String id, String data) {
        super(id, data);
    }

    @Override
    public Object getContent() {
        return StringUtils.parseToDouble(getValue());
    }
}
