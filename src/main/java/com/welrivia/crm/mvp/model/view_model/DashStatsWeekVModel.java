/*
 * Pairs a DashDateItem with a double amount as one mutable value object. The constructor sets both
 * fields, and each can later be replaced through its own setter.
 */
package com.welrivia.crm.mvp.model.view_model;

import com.welrivia.crm.mvp.model.common.DashDateItem;

public class DashStatsWeekVModel {

    private DashDateItem dateItem;
    private double amount;

    public DashStatsWeekVModel(DashDateItem dateItem, double amount) {
        this.dateItem = dateItem;
        this.amount = amount;
    }

    public DashDateItem getDateItem() {
        return dateItem;
    }

    public void setDateItem(DashDateItem dateItem) {
        this.dateItem = dateItem;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
