/*
 * Builds the money section of a church dashboard from a list of weekly church items. The static
 * convert method passes that same list to DashChurchMoneyCurrencyVModel.convert once for each of
 * five currencies, ALL included. It stores every resulting per-currency model and lists in
 * availableCurrencies the ones that report data. After construction the getters and setters only
 * read and replace these six fields; nothing is recomputed.
 */
package com.welrivia.crm.mvp.model.view_model;

import com.welrivia.crm.mvp.model.common.DashChurchWeekItem;

import java.util.ArrayList;
import java.util.List;

public class DashChurchMoneyVModel {

    /**
     * Currencies whose model reported data when convert built this object, in the order ALL, EUR,
     * USD, UAH, RUR. That order differs from the order of the fields below.
     */
    private List<DashChurchMoneyCurrencyVModel.Currency> availableCurrencies;
    /**
     * Model built for Currency.ALL. Each of the four fields after it holds the model for the
     * currency in its name, and it is stored even when that model has no data.
     */
    private DashChurchMoneyCurrencyVModel allCurrencyVModel;
    private DashChurchMoneyCurrencyVModel uahCurrencyVModel;
    private DashChurchMoneyCurrencyVModel rurCurrencyVModel;
    private DashChurchMoneyCurrencyVModel usdCurrencyVModel;
    private DashChurchMoneyCurrencyVModel eurCurrencyVModel;

    /**
     * Leaves every field null, availableCurrencies included. convert returns such an instance for
     * null or empty input, so any getter may return null.
     */
    public DashChurchMoneyVModel() {
    }

    public DashChurchMoneyVModel(List<DashChurchMoneyCurrencyVModel.Currency> availableCurrencies,
                                 DashChurchMoneyCurrencyVModel allCurrencyVModel, DashChurchMoneyCurrencyVModel uahCurrencyVModel,
                                 DashChurchMoneyCurrencyVModel rurCurrencyVModel, DashChurchMoneyCurrencyVModel usdCurrencyVModel,
                                 DashChurchMoneyCurrencyVModel eurCurrencyVModel) {
        this.availableCurrencies = availableCurrencies;
        this.allCurrencyVModel = allCurrencyVModel;
        this.uahCurrencyVModel = uahCurrencyVModel;
        this.rurCurrencyVModel = rurCurrencyVModel;
        this.usdCurrencyVModel = usdCurrencyVModel;
        this.eurCurrencyVModel = eurCurrencyVModel;
    }

    public List<DashChurchMoneyCurrencyVModel.Currency> getAvailableCurrencies() {
        return availableCurrencies;
    }

    public void setAvailableCurrencies(List<DashChurchMoneyCurrencyVModel.Currency> availableCurrencies) {
        this.availableCurrencies = availableCurrencies;
    }

    public DashChurchMoneyCurrencyVModel getAllCurrencyVModel() {
        return allCurrencyVModel;
    }

    public void setAllCurrencyVModel(DashChurchMoneyCurrencyVModel allCurrencyVModel) {
        this.allCurrencyVModel = allCurrencyVModel;
    }

    public DashChurchMoneyCurrencyVModel getUahCurrencyVModel() {
        return uahCurrencyVModel;
    }

    public void setUahCurrencyVModel(DashChurchMoneyCurrencyVModel uahCurrencyVModel) {
        this.uahCurrencyVModel = uahCurrencyVModel;
    }

    public DashChurchMoneyCurrencyVModel getRurCurrencyVModel() {
        return rurCurrencyVModel;
    }

    public void setRurCurrencyVModel(DashChurchMoneyCurrencyVModel rurCurrencyVModel) {
        this.rurCurrencyVModel = rurCurrencyVModel;
    }

    public DashChurchMoneyCurrencyVModel getUsdCurrencyVModel() {
        return usdCurrencyVModel;
    }

    public void setUsdCurrencyVModel(DashChurchMoneyCurrencyVModel usdCurrencyVModel) {
        this.usdCurrencyVModel = usdCurrencyVModel;
    }

    public DashChurchMoneyCurrencyVModel getEurCurrencyVModel() {
        return eurCurrencyVModel;
    }

    public void setEurCurrencyVModel(DashChurchMoneyCurrencyVModel eurCurrencyVModel) {
        this.eurCurrencyVModel = eurCurrencyVModel;
    }

    /**
     * Builds one per-currency model from the whole week list for each of the five currencies, then
     * lists as available only those whose isExistsData is true. For example, if only the ALL and
     * UAH models have data, availableCurrencies becomes [ALL, UAH], while the EUR, USD and RUR
     * models are still stored.
     */
    public static DashChurchMoneyVModel convert(List<DashChurchWeekItem> dashChurchWeekItems) {
        if (dashChurchWeekItems == null || dashChurchWeekItems.isEmpty()) {
            return new DashChurchMoneyVModel();
        }

        // Capacity five matches the number of currencies that the checks below can add.
        List<DashChurchMoneyCurrencyVModel.Currency> availableCurrencies = new ArrayList<>(5);

        // Each convert call receives the full, unfiltered list, and DashChurchMoneyCurrencyVModel
        // picks out the figures for its own currency.
        DashChurchMoneyCurrencyVModel allCurrencyVModel = DashChurchMoneyCurrencyVModel.convert(
                DashChurchMoneyCurrencyVModel.Currency.ALL, dashChurchWeekItems);

        DashChurchMoneyCurrencyVModel uahCurrencyVModel = DashChurchMoneyCurrencyVModel.convert(
                DashChurchMoneyCurrencyVModel.Currency.UAH, dashChurchWeekItems);

        DashChurchMoneyCurrencyVModel rurCurrencyVModel = DashChurchMoneyCurrencyVModel.convert(
                DashChurchMoneyCurrencyVModel.Currency.RUR, dashChurchWeekItems);

        DashChurchMoneyCurrencyVModel usdCurrencyVModel = DashChurchMoneyCurrencyVModel.convert(
                DashChurchMoneyCurrencyVModel.Currency.USD, dashChurchWeekItems);

        DashChurchMoneyCurrencyVModel eurCurrencyVModel = DashChurchMoneyCurrencyVModel.convert(
                DashChurchMoneyCurrencyVModel.Currency.EUR, dashChurchWeekItems);


        // The order of these checks sets the order callers see in availableCurrencies; it does not
        // depend on the order of the constructor arguments.
        if (allCurrencyVModel.isExistsData()) availableCurrencies.add(DashChurchMoneyCurrencyVModel.Currency.ALL);
        if (eurCurrencyVModel.isExistsData()) availableCurrencies.add(DashChurchMoneyCurrencyVModel.Currency.EUR);
        if (usdCurrencyVModel.isExistsData()) availableCurrencies.add(DashChurchMoneyCurrencyVModel.Currency.USD);
        if (uahCurrencyVModel.isExistsData()) availableCurrencies.add(DashChurchMoneyCurrencyVModel.Currency.UAH);
        if (rurCurrencyVModel.isExistsData()) availableCurrencies.add(DashChurchMoneyCurrencyVModel.Currency.RUR);

        // Arguments are positional, and the constructor takes UAH before RUR, USD and EUR.
        // Reordering them would put one currency's model into another currency's field without any
        // error.
        return new DashChurchMoneyVModel(
                availableCurrencies,
                allCurrencyVModel,
                uahCurrencyVModel,
                rurCurrencyVModel,
                usdCurrencyVModel,
                eurCurrencyVModel
        );
    }


}
