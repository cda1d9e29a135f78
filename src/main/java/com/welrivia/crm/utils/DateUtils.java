/*
 * Converts between date strings, Date, Calendar and millisecond values using SimpleDateFormat
 * patterns, many of them read from string resources. It also maps a year and one-based month pair
 * to lesson or dashboard time filters relative to today. Each call builds a new SimpleDateFormat
 * with the default locale and time zone. Parse errors propagate from parseStringToDate and
 * getMillisFromStringDate. The higher-level helpers catch them and return null, 0 or a fallback.
 */
package com.welrivia.crm.utils;

import android.content.Context;
import android.support.v4.util.Pair;
import android.util.Log;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.fragment.dashboard.filter.DashTimeFilter;
import com.welrivia.crm.mvp.view.fragment.lessons.filter.LessonTimeFilter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {

    private static final String TAG = DateUtils.class.getSimpleName();

    public static Date parseStringToDate(String dateString, String datePattern) throws ParseException {
        // A null or empty string or pattern returns null instead of throwing, so callers must
        // handle a null Date.
        if (dateString == null | datePattern == null || dateString.isEmpty() || datePattern.isEmpty()) {
            return null;
        }
        // An invalid pattern makes this constructor throw IllegalArgumentException, which is not
        // caught. parse reads from the start and may ignore trailing text after a match.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);
        return simpleDateFormat.parse(dateString);
    }

    public static String convertDateToString(Date date, String datePattern) {
        if (date == null || datePattern == null || datePattern.isEmpty()) {
            return null;
        }
        DateFormat format = new SimpleDateFormat(datePattern);
        return format.format(date);
    }

    public static String convertCalendarToString(Calendar calendar, String datePattern) {
        if (calendar == null) {
            return null;
        }
        Date date = new Date(calendar.getTimeInMillis());
        return convertDateToString(date, datePattern);
    }

    public static String convertDateStringByPattern(String date,
                                                    String datePattern,
                                                    String convertedPattern,
                                                    String defaultResult) {
        String convertedString;
        try {
            // A null or empty input makes parsedDate null. convertDateToString then returns null,
            // and the final check below turns that into defaultResult.
            Date parsedDate = parseStringToDate(date, datePattern);
            convertedString = convertDateToString(parsedDate, convertedPattern);
        } catch (ParseException e) {
            Log.e(TAG, "convertDateStringByPattern: " + e.getMessage());
            convertedString = defaultResult;
        }

        // Also maps an empty formatted result to defaultResult, so an unparsable, empty or null
        // input always ends as defaultResult.
        return StringUtils.isNullOrEmpty(convertedString) ? defaultResult : convertedString;
    }

    public static long getMillisFromStringDate(String dateString, String datePattern) throws
            ParseException {
        Date date = parseStringToDate(dateString, datePattern);
        // Null or empty input gives 0, the epoch, rather than an error.
        return date != null ? date.getTime() : 0;
    }

    public static String convertToLessonsStringDate(Context context, String date) {
        // Falls back to the unknown date hint text when the date is missing or unparsable.
        return convertDateStringByPattern(date,
                context.getString(R.string.lesson_response_date_pattern),
                context.getString(R.string.common_date_pattern),
                context.getString(R.string.unknown_date_hint));
    }

    public static String formatApiRequestMonth(Pair<Integer, Integer> yearMonthPair) {
        if (yearMonthPair == null) return null;
        // Pads single-digit months: month 3 is written as 03 and month 11 as 11, after the year
        // and a dash. A null month throws on unboxing.
        String zero = yearMonthPair.second < 10 ? "0" : null;
        return zero == null ?
                String.format("%d-%d", yearMonthPair.first, yearMonthPair.second) :
                String.format("%d-%s%d", yearMonthPair.first, zero, yearMonthPair.second);
    }

    public static LessonTimeFilter getLessonTimeFilter(Pair<Integer, Integer> yearMonthPair) {
        // A null pair means no month was chosen, so every lesson is included.
        if (yearMonthPair == null) return LessonTimeFilter.ALL_TIME;
        int uiMonth = yearMonthPair.second;
        int uiYear = yearMonthPair.first;

        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        int curMonth = calendar.get(Calendar.MONTH) + 1; // 0 based month starting

        boolean isCurYearAndCurMonth =
                (curYear == uiYear) && (curMonth == uiMonth);
        if (isCurYearAndCurMonth) return LessonTimeFilter.CUR_MONTH;

        calendar = Calendar.getInstance();
        // Calendar.add rolls the year as well, so in January the previous month is December of the
        // prior year, which curMonth - 1 alone would miss.
        calendar.add(Calendar.MONTH, -1);
        int lastMonthYear = calendar.get(Calendar.YEAR);
        int lastMonth = calendar.get(Calendar.MONTH) + 1; // 0 based month starting

        boolean isLastYearAndLastMonth =
                (uiYear == lastMonthYear) && (uiMonth == lastMonth);

        if (isLastYearAndLastMonth) return LessonTimeFilter.LAST_MONTH;

        // Any other month, earlier or later, counts as an explicitly chosen month.
        return LessonTimeFilter.SET_MONTH;
    }

    public static DashTimeFilter getDashTimeFilter(Pair<Integer, Integer> yearMonthPair) {
        // Unlike the lesson filter, a null pair defaults to the previous month, not to all time.
        if (yearMonthPair == null) return DashTimeFilter.LAST_MONTH;
        int uiMonth = yearMonthPair.second;
        int uiYear = yearMonthPair.first;

        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        int curMonth = calendar.get(Calendar.MONTH) + 1; // 0 based month starting

        boolean isCurYearAndCurMonth =
                (curYear == uiYear) && (curMonth == uiMonth);
        if (isCurYearAndCurMonth) return DashTimeFilter.CUR_MONTH;

        calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        int lastMonthYear = calendar.get(Calendar.YEAR);
        int lastMonth = calendar.get(Calendar.MONTH) + 1; // 0 based month starting

        boolean isLastYearAndLastMonth =
                (uiYear == lastMonthYear) && (uiMonth == lastMonth);

        if (isLastYearAndLastMonth) return DashTimeFilter.LAST_MONTH;

        return DashTimeFilter.SET_MONTH;
    }

    /**
     * The month is one-based, the form expected by formatApiRequestMonth and the filter methods.
     */
    public static Pair<Integer, Integer> getYearCurrentMonthPair() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        return new Pair<>(year, month);
    }

    public static Pair<Integer, Integer> getYearPreviousMonthPair() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1; // 0 based month starting
        return new Pair<>(year, month);

    }

    /**
     * Returns the week of year of beginDate; it depends on the default locale's week rules.
     * Empty or bad input gives 0.
     */
    public static int getWeekOfYear(String beginDate, Context context) {
        if (StringUtils.isNullOrEmpty(beginDate)) {
            return 0;
        }
        String pattern = context.getString(R.string.common_date_response_pattern);
        try {
            // If the pattern resource is empty, the millis come back as 0 and the week of the
            // epoch is returned rather than 0.
            long beginDateLong = getMillisFromStringDate(beginDate, pattern);
            Calendar beginDateCal = Calendar.getInstance();
            beginDateCal.setTimeInMillis(beginDateLong);
            return beginDateCal.get(Calendar.WEEK_OF_YEAR);
        } catch (ParseException p) {
            p.printStackTrace();
            return 0;
        }
    }

    public static String getShortReportTime(Context context, Date date) {
        return convertDateToString(date, context.getString(R.string.report_short_date_pattern));
    }

    /**
     * A null default means any failure returns null to the caller.
     */
    public static String toSendDateString(Context context, String systemStringDateResponse) {
        return convertDateStringByPattern(systemStringDateResponse,
                context.getString(R.string.common_date_response_pattern),
                context.getString(R.string.common_date_send_pattern),
                null);
    }

    public static String toSendDateString(Context context, Calendar calendar) {
        return convertCalendarToString(calendar, context.getString(R.string
                .common_date_send_pattern));
    }

    public static String toUiFieldDateString(Context context, Date date) {
        return convertDateToString(date, context.getString(R.string
                .common_date_response_pattern));
    }

    public static Calendar getCalendarFromDateString(Context context,
                                                     String date, String dateResponsePattern) {
        if (StringUtils.isNullOrEmpty(date)) {
            return null;
        }
        // A null pattern falls back to the common response pattern; an empty one is passed on as
        // is.
        String pattern = dateResponsePattern == null ?
                context.getString(R.string.common_date_response_pattern) :
                dateResponsePattern;
        long dateLong;
        try {
            // An empty pattern yields 0 here, so the result is a Calendar at the epoch rather than
            // null.
            dateLong = getMillisFromStringDate(date, pattern);
        } catch (ParseException p) {
            p.printStackTrace();
            return null;
        }
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTimeInMillis(dateLong);
        return dateCal;
    }

    public static Pair<Long, Long> toReportDateRange(Context context, String dateString) {
        Calendar beginCal = getCalendarFromDateString(context, dateString, null);
        if (beginCal == null) {
            return null;
        }
        // Moves back to the first day of the same week under the default locale's rules, for
        // example Sunday where weeks start on Sunday. The time of day from the parsed string is
        // kept.
        beginCal.set(Calendar.DAY_OF_WEEK, beginCal.getFirstDayOfWeek());

        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(beginCal.getTimeInMillis());
        // Adding six days through Calendar handles month and year ends, so the pair spans the
        // seven days of that week.
        endCal.add(Calendar.DAY_OF_YEAR, 6);
        return new Pair<>(beginCal.getTimeInMillis(), endCal.getTimeInMillis());
    }
}
