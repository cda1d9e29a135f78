package com.welrivia.crm.mvp.view.fragment.admin.table;

/**
 * A number cell that also carries a signed change count, which StatsTableAdapter shows as a
 * coloured arrow beside the value.
 */
public class GrowingCell extends NumberCell {

    private Integer growing;

    public GrowingCell(String id, Integer growing, String data) {
        super(id, data);
        this.growing = growing;
    }

    public Integer getGrowing() {
        return growing;
    }

    public void setGrowing(Integer growing) {
        this.growing = growing;
    }
}
