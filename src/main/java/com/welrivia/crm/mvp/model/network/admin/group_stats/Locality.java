/*
 * Gson model of a place, with its name and country name taken from the name and country_name keys;
 * either is null when its key is missing.
 */
package com.welrivia.crm.mvp.model.network.admin.group_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Place of the group in the group stats.
 */
public class Locality {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("country_name")
    @Expose
    private String countryName;

    public String getName() {
        return name;
    }

    public String getCountryName() {
        return countryName;
    }
}
