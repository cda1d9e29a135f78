/*
 * Gathers app-wide constant values: two service strings, HTTP cache size and age limits, string
 * keys, a preferences name, an empty-profile id, an author separator, a response text and the
 * default dashboard currency.
 */
package com.welrivia.crm.utils;

import com.welrivia.crm.mvp.model.view_model.DashChurchMoneyCurrencyVModel;

public final class Constants {
    // Communication with services consts
    public static final String SERVICE_AUTHORIZATION = "YOUR_SERVICE_AUTHORIZATION";

    public static final String VISITOR_LOCATION_TOKEN = "YOUR_VISITOR_LOCATION_TOKEN";
    /**
     * Evaluates to 20,971,520 bytes, well inside the int range.
     */
    public static final int CACHE_SIZE_BYTES = 20 * 1024 * 1024;
    /**
     * 60 * 60 * 24 evaluates to 86,400.
     */
    public static final int MAX_AGE_CACHE = 60 * 60 * 24; // 1 day in seconds
    // Keys
    public static final String EVENT_ITEM = "event_item";
    /**
     * Unlike most keys here, these three values are uppercase; a key's exact text is what it
     * matches wherever it is used.
     */
    public static final String GROUP_ID_KEY = "GROUP_ID_KEY";
    public static final String MANAGER_ID_KEY = "MANAGER_ID_KEY";
    public static final String MANAGER_GROUPS = "MANAGER_GROUPS";
    public static final String ACTION_KEY = "action_key";
    public static final String TEXT_LESSON = "text_lesson";
    public static final String TEXT_LESSON_VIDEO = "text_video";
    public static final String OFFLINE_DIR_NAME = "offline";
    public static final String VIDEO_LESSON = "video_lesson";
    public static final String MEET_REPORT = "meet_report";
    public static final String MEET_REPORT_TABLE = "meet_report_table";
    public static final String CHURCH_REPORT = "church_report";
    public static final String TICKET = "ticket";
    public static final String TICKET_GET_CODE = "ticket_code";
    public static final String VIDEO_URI = "video_url";
    public static final String PREFERENCES_NAME = "prefs";

    public static final String CHILD_PROFILE_ID = "child_id";

    public static final int NO_PROFILE_ID = -1;

    /**
     * The separator has a space on each side of the comma.
     */
    public static final String AUTHORS_DELIMETER = " , ";

    public static final String SUCCESS_LIKE_RESPONSE = "Successful";

    // Change params here for change default currency view
    public static final DashChurchMoneyCurrencyVModel.Currency DEFAULT_DASH_CURRENCY =
            DashChurchMoneyCurrencyVModel.Currency.ALL;
}
