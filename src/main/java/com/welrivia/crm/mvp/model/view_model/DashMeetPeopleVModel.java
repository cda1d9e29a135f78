/*
 * Builds dashboard meeting-attendance statistics from a list of weekly meeting items. There are
 * four series: stable and unstable counts from each week's congregation item, and stable and
 * unstable counts from its convert item. The static convert method walks the weeks in input order.
 * For each week it appends one DashStatsWeekVModel to each of four index-aligned lists and adds
 * the values into matching month totals. The year and month label is read only from the first
 * item, and the getters and setters just expose the stored fields.
 */
package com.welrivia.crm.mvp.model.view_model;

import android.support.v4.util.Pair;

import com.welrivia.crm.mvp.model.common.DashDateItem;
import com.welrivia.crm.mvp.model.common.DashMeetWeekDetItem;
import com.welrivia.crm.mvp.model.common.DashMeetWeekItem;

import java.util.ArrayList;
import java.util.List;

public class DashMeetPeopleVModel {

    /**
     * Year in first, month in second, taken from the first week's date item.
     */
    private Pair<Integer, Integer> yearAndMonth;
    /**
     * Month totals. Each one equals the sum of the values in its matching week list.
     */
    private int allStableMonth;
    private int allUnstableMonth;
    private int allStableConvertMonth;
    private int allUnstableConvertMonth;

    /**
     * Weekly series with one entry per input week, in input order. Entries at the same index share
     * the same DashDateItem.
     */
    private List<DashStatsWeekVModel> stablePeopleWeeks;
    private List<DashStatsWeekVModel> unstablePeopleWeeks;
    private List<DashStatsWeekVModel> stableConvertPeopleWeeks;
    private List<DashStatsWeekVModel> unstableConvertPeopleWeeks;

    /**
     * Leaves the lists and yearAndMonth null and every total at zero. convert returns this for
     * null or empty input.
     */
    public DashMeetPeopleVModel() {
    }

    public DashMeetPeopleVModel(Pair<Integer, Integer> yearAndMonth, int allStableMonth, int allUnstableMonth,
                                int allStableConvertMonth, int allUnstableConvertMonth,
                                List<DashStatsWeekVModel> stablePeopleWeeks, List<DashStatsWeekVModel> unstablePeopleWeeks,
                                List<DashStatsWeekVModel> stableConvertPeopleWeeks, List<DashStatsWeekVModel> unstableConvertPeopleWeeks) {
        this.yearAndMonth = yearAndMonth;
        this.allStableMonth = allStableMonth;
        this.allUnstableMonth = allUnstableMonth;
        this.allStableConvertMonth = allStableConvertMonth;
        this.allUnstableConvertMonth = allUnstableConvertMonth;
        this.stablePeopleWeeks = stablePeopleWeeks;
        this.unstablePeopleWeeks = unstablePeopleWeeks;
        this.stableConvertPeopleWeeks = stableConvertPeopleWeeks;
        this.unstableConvertPeopleWeeks = unstableConvertPeopleWeeks;
    }

    public int getAllStableConvertMonth() {
        return allStableConvertMonth;
    }

    public void setAllStableConvertMonth(int allStableConvertMonth) {
        this.allStableConvertMonth = allStableConvertMonth;
    }

    public int getAllUnstableConvertMonth() {
        return allUnstableConvertMonth;
    }

    public void setAllUnstableConvertMonth(int allUnstableConvertMonth) {
        this.allUnstableConvertMonth = allUnstableConvertMonth;
    }

    public List<DashStatsWeekVModel> getStableConvertPeopleWeeks() {
        return stableConvertPeopleWeeks;
    }

    public void setStableConvertPeopleWeeks(List<DashStatsWeekVModel> stableConvertPeopleWeeks) {
        this.stableConvertPeopleWeeks = stableConvertPeopleWeeks;
    }

    public List<DashStatsWeekVModel> getUnstableConvertPeopleWeeks() {
        return unstableConvertPeopleWeeks;
    }

    public void setUnstableConvertPeopleWeeks(List<DashStatsWeekVModel> unstableConvertPeopleWeeks) {
        this.unstableConvertPeopleWeeks = unstableConvertPeopleWeeks;
    }

    public Pair<Integer, Integer> getYearAndMonth() {
        return yearAndMonth;
    }

    public void setYearAndMonth(Pair<Integer, Integer> yearAndMonth) {
        this.yearAndMonth = yearAndMonth;
    }

    public int getAllStableMonth() {
        return allStableMonth;
    }

    public void setAllStableMonth(int allStableMonth) {
        this.allStableMonth = allStableMonth;
    }

    public int getAllUnstableMonth() {
        return allUnstableMonth;
    }

    public void setAllUnstableMonth(int allUnstableMonth) {
        this.allUnstableMonth = allUnstableMonth;
    }

    public List<DashStatsWeekVModel> getStablePeopleWeeks() {
        return stablePeopleWeeks;
    }

    public void setStablePeopleWeeks(List<DashStatsWeekVModel> stablePeopleWeeks) {
        this.stablePeopleWeeks = stablePeopleWeeks;
    }

    public List<DashStatsWeekVModel> getUnstablePeopleWeeks() {
        return unstablePeopleWeeks;
    }

    public void setUnstablePeopleWeeks(List<DashStatsWeekVModel> unstablePeopleWeeks) {
        this.unstablePeopleWeeks = unstablePeopleWeeks;
    }

    @Override
    public String toString() {
        return "DashMeetPeopleVModel{" +
                "yearAndMonth=" + yearAndMonth +
                ", allStableMonth=" + allStableMonth +
                ", allUnstableMonth=" + allUnstableMonth +
                ", allStableConvertMonth=" + allStableConvertMonth +
                ", allUnstableConvertMonth=" + allUnstableConvertMonth +
                ", stablePeopleWeeks=" + stablePeopleWeeks +
                ", unstablePeopleWeeks=" + unstablePeopleWeeks +
                ", stableConvertPeopleWeeks=" + stableConvertPeopleWeeks +
                ", unstableConvertPeopleWeeks=" + unstableConvertPeopleWeeks +
                '}';
    }

    /**
     * The first item's date item, and every item's detail, congregation and convert items, are
     * dereferenced without checks, so they must be non-null.
     */
    public static DashMeetPeopleVModel convert(List<DashMeetWeekItem> modelList) {

        // Null or empty input yields the no-arg model, with null lists and zero totals.
        if (modelList == null || modelList.isEmpty()) return new DashMeetPeopleVModel();

        // Only the first item's date sets the label. Later items' dates are kept per week but are
        // never compared with it.
        int month = modelList.get(0).getDashDateItem().getMonth();
        int year = modelList.get(0).getDashDateItem().getYear();

        List<DashStatsWeekVModel> stablePeopleWeeks = new ArrayList<>();
        List<DashStatsWeekVModel> unstablePeopleWeeks = new ArrayList<>();
        List<DashStatsWeekVModel> stableConvertPeopleWeeks = new ArrayList<>();
        List<DashStatsWeekVModel> unstableConvertPeopleWeeks = new ArrayList<>();


        int allStableMonth = 0;
        int allUnstableMonth = 0;
        int allStableConvertMonth = 0;
        int allUnstableConvertMonth = 0;

        for (DashMeetWeekItem meet : modelList) {

            DashMeetWeekDetItem dashMeetWeekDetItem = meet.getDashMeetWeekDetItem();

            // The congregation item supplies the two people series.
            int stableWeek = dashMeetWeekDetItem.getDashMeetCongregationItem().getStable();
            int unstableWeek = dashMeetWeekDetItem.getDashMeetCongregationItem().getUnstable();
            // The convert item has the same getStable and getUnstable names but is a different
            // object. Swapping the two sources would move congregation figures into the convert
            // series without any error.
            int stableConvertWeek = dashMeetWeekDetItem.getDashMeetConvertItem().getStable();
            int unstableConvertWeek = dashMeetWeekDetItem.getDashMeetConvertItem().getUnstable();

            // This one date object is shared by all four entries built for this week.
            DashDateItem dateItem = meet.getDashDateItem();

            // All four lists are appended in the same pass, so index i refers to the same week in
            // each of them.
            stablePeopleWeeks.add(
                    new DashStatsWeekVModel(dateItem, stableWeek));

            unstablePeopleWeeks.add(
                    new DashStatsWeekVModel(dateItem, unstableWeek));

            stableConvertPeopleWeeks.add(
                    new DashStatsWeekVModel(dateItem, stableConvertWeek));

            unstableConvertPeopleWeeks.add(
                    new DashStatsWeekVModel(dateItem, unstableConvertWeek));

            // For example, stable counts of 12 and 14 over two weeks give stablePeopleWeeks values
            // 12 and 14 and allStableMonth 26.
            allStableMonth += stableWeek;
            allUnstableMonth += unstableWeek;
            allStableConvertMonth += stableConvertWeek;
            allUnstableConvertMonth += unstableConvertWeek;

        }

        // Arguments are positional: the four totals come first, then the four lists in the same
        // stable, unstable, stable-convert, unstable-convert order. The Pair holds (year, month).
        return new DashMeetPeopleVModel(
                new Pair<>(year, month),
                allStableMonth,
                allUnstableMonth,
                allStableConvertMonth,
                allUnstableConvertMonth,
                stablePeopleWeeks,
                unstablePeopleWeeks,
                stableConvertPeopleWeeks,
                unstableConvertPeopleWeeks
        );
    }


}
