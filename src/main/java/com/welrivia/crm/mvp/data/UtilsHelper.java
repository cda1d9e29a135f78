/*
 * Parses date strings with patterns kept as Android string resources. Each method looks up the
 * pattern through the held Context and hands the work to DateUtils, and a ParseException from bad
 * input reaches the caller.
 */
package com.welrivia.crm.mvp.data;

import android.content.Context;
import android.support.annotation.StringRes;

import com.welrivia.crm.utils.DateUtils;

import java.text.ParseException;
import java.util.Date;

import javax.inject.Inject;

public class UtilsHelper {

    private Context appContext;

    @Inject
    public UtilsHelper(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * An id that names no string resource makes getString throw before any parsing starts.
     */
    public Date parseStringToDate(String dateString, @StringRes int patternResId) throws ParseException {
        return DateUtils.parseStringToDate(dateString, appContext.getString(patternResId));
    }

    public long getMillisFromStringDate(String dateString, @StringRes int patternResId) throws ParseException {
        return DateUtils.getMillisFromStringDate(dateString, appContext.getString(patternResId));
    }

}
