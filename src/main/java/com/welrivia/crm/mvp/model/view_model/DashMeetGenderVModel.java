/*
 * Builds a dashboard gender breakdown from a list of weekly meeting items. The static convert
 * method reads the male, female and unknown counts from each week's sex item. It appends one
 * DashStatsWeekVModel per week to each of three index-aligned lists and sums the counts into month
 * totals. The first item's date supplies the year and month label.
 */
package com.welrivia.crm.mvp.model.view_model;

import android.support.v4.util.Pair;

import com.welrivia.crm.mvp.model.common.DashDateItem;
import com.welrivia.crm.mvp.model.common.DashMeetWeekDetItem;
import com.welrivia.crm.mvp.model.common.DashMeetWeekItem;

import java.util.ArrayList;
import java.util.List;

public class DashMeetGenderVModel {

    /**
     * Year in first, month in second, read from the first week only.
     */
    private Pair<Integer, Integer> yearAndMonth;
    private int allMalePerMonth;
    private int allFemalePerMonth;
    private int allUnknownPerMonth;
    private List<DashStatsWeekVModel> maleWeeks;
    private List<DashStatsWeekVModel> femaleWeeks;
    private List<DashStatsWeekVModel> unknownWeeks;

    public DashMeetGenderVModel(Pair<Integer, Integer> yearAndMonth, int allMalePerMonth,
                                int allFemalePerMonth, int allUnknownPerMonth,
                                List<DashStatsWeekVModel> maleWeeks, List<DashStatsWeekVModel> femaleWeeks,
                                List<DashStatsWeekVModel> unknownWeeks) {
        this.yearAndMonth = yearAndMonth;
        this.allMalePerMonth = allMalePerMonth;
        this.allFemalePerMonth = allFemalePerMonth;
        this.allUnknownPerMonth = allUnknownPerMonth;
        this.maleWeeks = maleWeeks;
        this.femaleWeeks = femaleWeeks;
        this.unknownWeeks = unknownWeeks;
    }

    /**
     * Leaves the lists and yearAndMonth null and the totals at zero. convert returns this for
     * null, empty or null-first input.
     */
    public DashMeetGenderVModel() {
    }

    public int getAllUnknownPerMonth() {
        return allUnknownPerMonth;
    }

    public void setAllUnknownPerMonth(int allUnknownPerMonth) {
        this.allUnknownPerMonth = allUnknownPerMonth;
    }

    public List<DashStatsWeekVModel> getUnknownWeeks() {
        return unknownWeeks;
    }

    public void setUnknownWeeks(List<DashStatsWeekVModel> unknownWeeks) {
        this.unknownWeeks = unknownWeeks;
    }

    public Pair<Integer, Integer> getYearAndMonth() {
        return yearAndMonth;
    }

    public void setYearAndMonth(Pair<Integer, Integer> yearAndMonth) {
        this.yearAndMonth = yearAndMonth;
    }

    public int getAllMalePerMonth() {
        return allMalePerMonth;
    }

    public void setAllMalePerMonth(int allMalePerMonth) {
        this.allMalePerMonth = allMalePerMonth;
    }

    public int getAllFemalePerMonth() {
        return allFemalePerMonth;
    }

    public void setAllFemalePerMonth(int allFemalePerMonth) {
        this.allFemalePerMonth = allFemalePerMonth;
    }

    public List<DashStatsWeekVModel> getMaleWeeks() {
        return maleWeeks;
    }

    public void setMaleWeeks(List<DashStatsWeekVModel> maleWeeks) {
        this.maleWeeks = maleWeeks;
    }

    public List<DashStatsWeekVModel> getFemaleWeeks() {
        return femaleWeeks;
    }

    public void setFemaleWeeks(List<DashStatsWeekVModel> femaleWeeks) {
        this.femaleWeeks = femaleWeeks;
    }

    /**
     * Each week's detail item and sex item are dereferenced without a null check, so they must be
     * present. This differs from the church people conversion, which skips null currency items.
     */
    public static DashMeetGenderVModel convert(List<DashMeetWeekItem> modelList) {

        // A null first element also yields the empty model, because that element supplies the year
        // and month below.
        if (modelList == null || modelList.isEmpty() || modelList.get(0) == null) return new DashMeetGenderVModel();

        int month = modelList.get(0).getDashDateItem().getMonth();
        int year = modelList.get(0).getDashDateItem().getYear();

        List<DashStatsWeekVModel> maleWeeks = new ArrayList<>();
        List<DashStatsWeekVModel> femaleWeeks = new ArrayList<>();
        List<DashStatsWeekVModel> unknownWeeks = new ArrayList<>();

        int allMalePerMonth = 0;
        int allFemalePerMonth = 0;
        int allUnknownPerMonth = 0;

        for (DashMeetWeekItem meet : modelList) {

            DashMeetWeekDetItem dashMeetWeekDetItem = meet.getDashMeetWeekDetItem();

            // The three counts come from the same sex item, so each week contributes one value to
            // every series.
            int malePerWeek = dashMeetWeekDetItem.getDashMeetSexItem().getMale();
            int femalePerWeek = dashMeetWeekDetItem.getDashMeetSexItem().getFemale();
            int unknownPerWeek = dashMeetWeekDetItem.getDashMeetSexItem().getUnknown();

            DashDateItem dateItem = meet.getDashDateItem();

            // Appending to all three lists in one pass keeps index i pointing at the same week in
            // each of them.
            maleWeeks.add(
                    new DashStatsWeekVModel(dateItem, malePerWeek));

            femaleWeeks.add(
                    new DashStatsWeekVModel(dateItem, femalePerWeek));

            unknownWeeks.add(
                    new DashStatsWeekVModel(dateItem, unknownPerWeek));

            // For example, male counts of 3 and 4 over two weeks give maleWeeks values 3 and 4 and
            // allMalePerMonth 7.
            allMalePerMonth += malePerWeek;
            allFemalePerMonth += femalePerWeek;
            allUnknownPerMonth += unknownPerWeek;
        }

        // Arguments are positional: male, female, unknown. The Pair holds (year, month).
        return new DashMeetGenderVModel(
                new Pair<>(year, month),
                allMalePerMonth,
                allFemalePerMonth,
                allUnknownPerMonth,
                maleWeeks,
                femaleWeeks,
                unknownWeeks
        );

    }

}
