/*
 * Turns a list of weekly church items into people statistics for a dashboard, with a per-week
 * series and a month total for attendance, new people and repentances. The static convert method
 * walks the weeks in input order and adds up each week's counts across the EUR, UAH, USD and RUR
 * detail items. For each week it appends one DashStatsWeekVModel to each series, so the three
 * lists stay aligned by index. The month totals are the sums of the weekly values, and the year
 * and month label comes only from the first item.
 */
package com.welrivia.crm.mvp.model.view_model;

import android.support.v4.util.Pair;

import com.welrivia.crm.mvp.model.common.DashChurchWeekItem;
import com.welrivia.crm.mvp.model.common.DashDateItem;

import java.util.ArrayList;
import java.util.List;

public class DashChurchPeopleVModel {

    /**
     * Year in first, month in second, both taken from the first week's date item.
     */
    private Pair<Integer, Integer> yearAndMonth;
    /**
     * Sum of the countPeople values of every week and every non-null currency item. It is zero
     * when the no-arg constructor is used.
     */
    private int allPeople;
    private int allNewPeopleMonth;
    private int allRepentanceMonth;
    /**
     * Each of the three series has one entry per input week, in input order, and entries at the
     * same index share the same DashDateItem.
     */
    private List<DashStatsWeekVModel> newPeopleWeeks;
    private List<DashStatsWeekVModel> repentancesWeeks;
    private List<DashStatsWeekVModel> allPeopleWeeks;

    /**
     * Leaves the lists and yearAndMonth null and the counts at zero. convert returns this for null
     * or empty input.
     */
    public DashChurchPeopleVModel() {
    }

    public DashChurchPeopleVModel(Pair<Integer, Integer> yearAndMonth,
                                  int allPeople, int allNewPeopleMonth, int allRepentanceMonth,
                                  List<DashStatsWeekVModel> newPeopleWeeks, List<DashStatsWeekVModel> repentancesWeeks,
                                  List<DashStatsWeekVModel> allPeopleWeeks) {
        this.yearAndMonth = yearAndMonth;
        this.allPeople = allPeople;
        this.allNewPeopleMonth = allNewPeopleMonth;
        this.allRepentanceMonth = allRepentanceMonth;
        this.newPeopleWeeks = newPeopleWeeks;
        this.repentancesWeeks = repentancesWeeks;
        this.allPeopleWeeks = allPeopleWeeks;
    }

    public List<DashStatsWeekVModel> getAllPeopleWeeks() {
        return allPeopleWeeks;
    }

    public void setAllPeopleWeeks(List<DashStatsWeekVModel> allPeopleWeeks) {
        this.allPeopleWeeks = allPeopleWeeks;
    }

    public int getAllPeople() {
        return allPeople;
    }

    public void setAllPeople(int allPeople) {
        this.allPeople = allPeople;
    }

    public Pair<Integer, Integer> getYearAndMonth() {
        return yearAndMonth;
    }

    public void setYearAndMonth(Pair<Integer, Integer> yearAndMonth) {
        this.yearAndMonth = yearAndMonth;
    }

    public int getAllNewPeopleMonth() {
        return allNewPeopleMonth;
    }

    public void setAllNewPeopleMonth(int allNewPeopleMonth) {
        this.allNewPeopleMonth = allNewPeopleMonth;
    }

    public int getAllRepentanceMonth() {
        return allRepentanceMonth;
    }

    public void setAllRepentanceMonth(int allRepentanceMonth) {
        this.allRepentanceMonth = allRepentanceMonth;
    }

    public List<DashStatsWeekVModel> getNewPeopleWeeks() {
        return newPeopleWeeks;
    }

    public void setNewPeopleWeeks(List<DashStatsWeekVModel> newPeopleWeeks) {
        this.newPeopleWeeks = newPeopleWeeks;
    }

    public List<DashStatsWeekVModel> getRepentancesWeeks() {
        return repentancesWeeks;
    }

    public void setRepentancesWeeks(List<DashStatsWeekVModel> repentancesWeeks) {
        this.repentancesWeeks = repentancesWeeks;
    }

    /**
     * Prints the full week lists, so the string grows with the number of weeks.
     */
    @Override
    public String toString() {
        return "DashChurchPeopleVModel{" +
                "yearAndMonth=" + yearAndMonth +
                ", allPeople=" + allPeople +
                ", allNewPeopleMonth=" + allNewPeopleMonth +
                ", allRepentanceMonth=" + allRepentanceMonth +
                ", newPeopleWeeks=" + newPeopleWeeks +
                ", repentancesWeeks=" + repentancesWeeks +
                ", allPeopleWeeks=" + allPeopleWeeks +
                '}';
    }

    /**
     * The first item's date item and every item's week detail item are dereferenced without
     * checks, so they must be non-null.
     */
    public static DashChurchPeopleVModel convert(List<DashChurchWeekItem> modelList) {

        if (modelList == null || modelList.isEmpty()) return new DashChurchPeopleVModel();

        // Only the first item's date sets the label. Later items keep their own dates per week,
        // but those dates are never compared with it.
        int month = modelList.get(0).getDashDateItem().getMonth();
        int year = modelList.get(0).getDashDateItem().getYear();

        List<DashStatsWeekVModel> newPeopleWeeks = new ArrayList<>();
        List<DashStatsWeekVModel> repentancesWeeks = new ArrayList<>();
        List<DashStatsWeekVModel> allPeopleWeeks = new ArrayList<>();

        int allPeople = 0;
        int allNewPeopleMonth = 0;
        int allRepentanceMonth = 0;

        for (DashChurchWeekItem church : modelList) {

            // The counters restart for every week, so each week entry holds only that week's
            // figures.
            int countPeopleWeek = 0;
            int countNewPeopleWeek = 0;
            int countRepentanceWeek = 0;

            // A null currency item is skipped and adds nothing. For example, EUR countPeople 10,
            // UAH 5 and null USD and RUR items give countPeopleWeek 15.
            if (church.getDashChurchWeekDetItem().getEurCurrencyItem() != null) {

                countPeopleWeek += church.getDashChurchWeekDetItem().getEurCurrencyItem().getCountPeople();
                countNewPeopleWeek += church.getDashChurchWeekDetItem().getEurCurrencyItem().getCountNewPeople();
                countRepentanceWeek += church.getDashChurchWeekDetItem().getEurCurrencyItem().getCountRepentance();
            }
            if (church.getDashChurchWeekDetItem().getUahCurrencyItem() != null) {

                countPeopleWeek += church.getDashChurchWeekDetItem().getUahCurrencyItem().getCountPeople();
                countNewPeopleWeek += church.getDashChurchWeekDetItem().getUahCurrencyItem().getCountNewPeople();
                countRepentanceWeek += church.getDashChurchWeekDetItem().getUahCurrencyItem().getCountRepentance();
            }
            if (church.getDashChurchWeekDetItem().getUsdCurrencyItem() != null) {

                countPeopleWeek += church.getDashChurchWeekDetItem().getUsdCurrencyItem().getCountPeople();
                countNewPeopleWeek += church.getDashChurchWeekDetItem().getUsdCurrencyItem().getCountNewPeople();
                countRepentanceWeek += church.getDashChurchWeekDetItem().getUsdCurrencyItem().getCountRepentance();
            }
            if (church.getDashChurchWeekDetItem().getRurCurrencyItem() != null) {

                countPeopleWeek += church.getDashChurchWeekDetItem().getRurCurrencyItem().getCountPeople();
                countNewPeopleWeek += church.getDashChurchWeekDetItem().getRurCurrencyItem().getCountNewPeople();
                countRepentanceWeek += church.getDashChurchWeekDetItem().getRurCurrencyItem().getCountRepentance();
            }

            // The same date object is shared by the three week entries built from this item.
            DashDateItem dateItem = church.getDashDateItem();

            allPeopleWeeks.add(new DashStatsWeekVModel(
                    dateItem, countPeopleWeek));

            newPeopleWeeks.add(new DashStatsWeekVModel(
                    dateItem, countNewPeopleWeek));

            repentancesWeeks.add(new DashStatsWeekVModel(
                    dateItem, countRepentanceWeek));

            // The month totals equal the sums of the matching week lists. For example, weekly
            // attendances of 15 and 20 give allPeople 35.
            allPeople += countPeopleWeek;
            allNewPeopleMonth += countNewPeopleWeek;
            allRepentanceMonth += countRepentanceWeek;
        }

        // The Pair is built as (year, month), which is the order getYearAndMonth returns.
        return new DashChurchPeopleVModel(
                new Pair<>(year, month),
                allPeople,
                allNewPeopleMonth,
                allRepentanceMonth,
                newPeopleWeeks,
                repentancesWeeks,
                allPeopleWeeks
        );

    }


}
