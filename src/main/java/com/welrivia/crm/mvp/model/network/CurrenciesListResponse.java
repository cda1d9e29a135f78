package com.welrivia.crm.mvp.model.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The currencies a report may be kept in.
 */
public class CurrenciesListResponse {

    /**
     * Null, not empty, if the reply has no "currencies" key. Gson then leaves the initializer
     * value in place.
     */
    @SerializedName("currencies")
    @Expose
    private List<Currency> currencies = null;

    public List<Currency> getCurrencies() {
        return currencies;
    }
}
