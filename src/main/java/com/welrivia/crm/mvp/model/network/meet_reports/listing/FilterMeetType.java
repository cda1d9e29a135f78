/*
 * Maps each meet filter choice to a fixed string code, read through getValue; ALL carries null
 * instead of a code.
 */
package com.welrivia.crm.mvp.model.network.meet_reports.listing;

public enum  FilterMeetType {
    ALL(null),
    HOME("2"),
    MARATHON("3"),
    MINISTRY("1");

    private final String value;

    public String getValue() {
        return value;
    }

    FilterMeetType(String value){
        this.value = value;
    }
}
