/*
 * Turns a month of per-week church finance items into the figures a dashboard shows for one
 * currency: per-week lists of donations, tithe and pastor tithe, plus their monthly totals. The
 * static convert method does all of this work. It walks the week items once, sums the chosen
 * currency's amounts for each week, appends one DashStatsWeekVModel per week to each of three
 * lists, and then builds an instance through the all-fields constructor. The other members are
 * plain accessors. isExistsData lets a caller tell zero totals apart from having no figures at
 * all.
 */
package com.welrivia.crm.mvp.model.view_model;

import android.support.v4.util.Pair;

import com.welrivia.crm.mvp.model.common.DashChurchWeekDetItem;
import com.welrivia.crm.mvp.model.common.DashChurchWeekItem;
import com.welrivia.crm.mvp.model.common.DashDateItem;

import java.util.ArrayList;
import java.util.List;

public class DashChurchMoneyCurrencyVModel {
    /**
     * convert sets this to true when at least one week had a non-null item for the selected
     * currency.
     */
    private boolean isExistsData;
    /**
     * first holds the year and second holds the month, both taken from the first week item.
     */
    private Pair<Integer, Integer> yearAndMonth;
    private Currency currency;
    /**
     * Monthly sum of the weekly donation values in the selected currency.
     */
    private double allDonationsMonth;
    private double allTitheMonth;
    private double allPastorTitheMonth;
    /**
     * The three week lists run in parallel: index i in each refers to the same input week.
     */
    private List<DashStatsWeekVModel> donationWeeks;
    private List<DashStatsWeekVModel> titheWeeks;
    private List<DashStatsWeekVModel> pastorTitheWeeks;

    public void setAllDonationsMonth(double allDonationsMonth) {
        this.allDonationsMonth = allDonationsMonth;
    }

    public void setAllTitheMonth(double allTitheMonth) {
        this.allTitheMonth = allTitheMonth;
    }

    public void setAllPastorTitheMonth(double allPastorTitheMonth) {
        this.allPastorTitheMonth = allPastorTitheMonth;
    }

    public boolean isExistsData() {
        return isExistsData;
    }

    public void setExistsData(boolean existsData) {
        isExistsData = existsData;
    }

    public double getAllPastorTitheMonth() {
        return allPastorTitheMonth;
    }

    /**
     * This Double overload unboxes its argument, so passing null throws a NullPointerException.
     * The double overload above takes a primitive instead.
     */
    public void setAllPastorTitheMonth(Double allPastorTitheMonth) {
        this.allPastorTitheMonth = allPastorTitheMonth;
    }

    public List<DashStatsWeekVModel> getPastorTitheWeeks() {
        return pastorTitheWeeks;
    }

    public void setPastorTitheWeeks(List<DashStatsWeekVModel> pastorTitheWeeks) {
        this.pastorTitheWeeks = pastorTitheWeeks;
    }

    public Pair<Integer, Integer> getYearAndMonth() {
        return yearAndMonth;
    }

    public void setYearAndMonth(Pair<Integer, Integer> yearAndMonth) {
        this.yearAndMonth = yearAndMonth;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public double getAllDonationsMonth() {
        return allDonationsMonth;
    }

    public void setAllDonationsMonth(Double allDonationsMonth) {
        this.allDonationsMonth = allDonationsMonth;
    }

    public double getAllTitheMonth() {
        return allTitheMonth;
    }

    public void setAllTitheMonth(Double allTitheMonth) {
        this.allTitheMonth = allTitheMonth;
    }

    public List<DashStatsWeekVModel> getDonationWeeks() {
        return donationWeeks;
    }

    public void setDonationWeeks(List<DashStatsWeekVModel> donationWeeks) {
        this.donationWeeks = donationWeeks;
    }

    public List<DashStatsWeekVModel> getTitheWeeks() {
        return titheWeeks;
    }

    public void setTitheWeeks(List<DashStatsWeekVModel> titheWeeks) {
        this.titheWeeks = titheWeeks;
    }

    // Builds per-week and monthly totals for the chosen currency (ALL sums every currency)
    public static DashChurchMoneyCurrencyVModel convert(Currency currency, List<DashChurchWeekItem> dashChurchWeekItemList){
        // Returns null rather than an empty model when there is no input or no currency, so
        // callers must check for null.
        if(dashChurchWeekItemList==null || dashChurchWeekItemList.isEmpty() || currency==null){return null;}
        DashChurchWeekDetItem dashChurchWeekDetItem;
        DashDateItem dashDateItem;
        // Year and month come from the first item only. The dates of later items are not compared
        // with it.
        int month=dashChurchWeekItemList.get(0).getDashDateItem().getMonth();
        int year=dashChurchWeekItemList.get(0).getDashDateItem().getYear();
        List<DashStatsWeekVModel> donationWeeks= new ArrayList<>();
        List<DashStatsWeekVModel> titheWeeks= new ArrayList<>();
        List<DashStatsWeekVModel> pastorTitheWeeks= new ArrayList<>();
        // Per-week accumulators, reset to zero at the end of each loop pass. The all* variables
        // hold the running monthly totals.
        double donation=0;
        double tithe=0;
        double pastorTithe=0;
        double allDonations=0;
        double allTithe=0;
        double allPastorTithe=0;
        boolean isExistsData=false;
        // Items are read in list order. A null item, or an item whose detail is null, fails at the
        // getter calls below.
        for(DashChurchWeekItem item:dashChurchWeekItemList){
            dashChurchWeekDetItem=item.getDashChurchWeekDetItem();
            dashDateItem =item.getDashDateItem();
            // Each case reads one currency item for the week. A week without that item adds
            // nothing, but it still gets a zero entry in every list below.
            switch (currency){
                case EUR:
                    if(dashChurchWeekDetItem.getEurCurrencyItem()!=null){
                        donation+= dashChurchWeekDetItem.getEurCurrencyItem().getDonations();
                        tithe+=dashChurchWeekDetItem.getEurCurrencyItem().getTithe();
                        pastorTithe+=dashChurchWeekDetItem.getEurCurrencyItem().getPastorTithe();
                        isExistsData=true;
                    }
                    break;
                case RUR:
                    if(dashChurchWeekDetItem.getRurCurrencyItem()!=null){
                        donation+=dashChurchWeekDetItem.getRurCurrencyItem().getDonations();
                        tithe+=dashChurchWeekDetItem.getRurCurrencyItem().getTithe();
                        pastorTithe+=dashChurchWeekDetItem.getRurCurrencyItem().getPastorTithe();
                        isExistsData=true;
                    }
                    break;
                case UAH:
                    if(dashChurchWeekDetItem.getUahCurrencyItem()!=null){
                        donation+=dashChurchWeekDetItem.getUahCurrencyItem().getDonations();
                        tithe+=dashChurchWeekDetItem.getUahCurrencyItem().getTithe();
                        pastorTithe+=dashChurchWeekDetItem.getUahCurrencyItem().getPastorTithe();
                        isExistsData=true;
                    }
                    break;
                case USD:
                    if(dashChurchWeekDetItem.getUsdCurrencyItem()!=null){
                        donation+=dashChurchWeekDetItem.getUsdCurrencyItem().getDonations();
                        tithe+=dashChurchWeekDetItem.getUsdCurrencyItem().getTithe();
                        pastorTithe+=dashChurchWeekDetItem.getUsdCurrencyItem().getPastorTithe();
                        isExistsData=true;
                    }
                    break;
                // ALL adds the raw amounts of every currency item present, with no exchange
                // conversion. For example, EUR donations of 10 and USD donations of 5 in one week
                // give a weekly donation of 15.
                case ALL:
                    if(item.getDashChurchWeekDetItem().getEurCurrencyItem()!=null){
                        donation+= dashChurchWeekDetItem.getEurCurrencyItem().getDonations();
                        tithe+=dashChurchWeekDetItem.getEurCurrencyItem().getTithe();
                        pastorTithe+=dashChurchWeekDetItem.getEurCurrencyItem().getPastorTithe();
                        isExistsData=true;
                    }
                    if(item.getDashChurchWeekDetItem().getRurCurrencyItem()!=null){
                        donation+=dashChurchWeekDetItem.getRurCurrencyItem().getDonations();
                        tithe+=dashChurchWeekDetItem.getRurCurrencyItem().getTithe();
                        pastorTithe+=dashChurchWeekDetItem.getRurCurrencyItem().getPastorTithe();
                        isExistsData=true;
                    }
                    if(item.getDashChurchWeekDetItem().getUsdCurrencyItem()!=null){
                        donation+=dashChurchWeekDetItem.getUsdCurrencyItem().getDonations();
                        tithe+=dashChurchWeekDetItem.getUsdCurrencyItem().getTithe();
                        pastorTithe+=dashChurchWeekDetItem.getUsdCurrencyItem().getPastorTithe();
                        isExistsData=true;
                    }
                    if(item.getDashChurchWeekDetItem().getUahCurrencyItem()!=null){
                        donation+=dashChurchWeekDetItem.getUahCurrencyItem().getDonations();
                        tithe+=dashChurchWeekDetItem.getUahCurrencyItem().getTithe();
                        pastorTithe+=dashChurchWeekDetItem.getUahCurrencyItem().getPastorTithe();
                        isExistsData=true;
                    }
                    break;
            }
            // An entry is appended for every week, whether or not it has data. Each list therefore
            // has one entry per input week, in input order.
            donationWeeks.add(new DashStatsWeekVModel(dashDateItem,donation));
            titheWeeks.add(new DashStatsWeekVModel(dashDateItem,tithe));
            pastorTitheWeeks.add(new DashStatsWeekVModel(dashDateItem,pastorTithe));
            allDonations+=donation;
            allTithe+=tithe;
            allPastorTithe+=pastorTithe;
            // Resetting here keeps one week's sums out of the next. Without it, each week would
            // show a cumulative total, and the monthly totals would count early weeks many times
            // over.
            pastorTithe=0;
            donation=0;
            tithe=0;
        }

        // Example: weeks with EUR donations of 10, 0 and 20, with Currency.EUR selected, give
        // donationWeeks values 10, 0 and 20 and an allDonationsMonth of 30.
        return new DashChurchMoneyCurrencyVModel(isExistsData,new Pair<>(year,month),currency,allDonations,allTithe,allPastorTithe,donationWeeks,titheWeeks,pastorTitheWeeks);
    }

    public DashChurchMoneyCurrencyVModel() {
    }

    /**
     * The Double totals are unboxed into double fields, so passing null for any of them throws a
     * NullPointerException. convert always passes non-null values here.
     */
    public DashChurchMoneyCurrencyVModel(boolean isExistsData, Pair<Integer, Integer> yearAndMonth, Currency currency, Double allDonationsMonth, Double allTitheMonth, Double allPastorTitheMonth, List<DashStatsWeekVModel> donationWeeks, List<DashStatsWeekVModel> titheWeeks, List<DashStatsWeekVModel> pastorTitheWeeks) {
        this.isExistsData = isExistsData;
        this.yearAndMonth = yearAndMonth;
        this.currency = currency;
        this.allDonationsMonth = allDonationsMonth;
        this.allTitheMonth = allTitheMonth;
        this.allPastorTitheMonth = allPastorTitheMonth;
        this.donationWeeks = donationWeeks;
        this.titheWeeks = titheWeeks;
        this.pastorTitheWeeks = pastorTitheWeeks;
    }

    /**
     * These are the cases handled by convert's switch. A constant added without a matching case
     * there would leave every week at zero and isExistsData false.
     */
    public enum Currency{
        ALL (1),
        UAH (2),
        RUR (3),
        USD (4),
        EUR (5);
        private int value;
         Currency(int value){
            this.value=value;
        }

    }

}
