package com.welrivia.crm.mvp.model.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a lesson like request; an empty result means nothing happened.
 */
public class LikeResultResponse {

    /**
     * Null if the reply has no "result" key, because Gson leaves it unset.
     */
    @SerializedName("result")
    @Expose
    private String result;

    public String getResult() {
        return result;
    }
}
