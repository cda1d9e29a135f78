/*
 * Checks how DateUtils converts between year and month pairs, display dates, API strings and
 * lesson time filters, using Robolectric's application context where one is needed. Months in a
 * pair run from 1 to 12, as the padding cases show. Some cases are relative to today through the
 * current and previous month pairs.
 */
package com.welrivia.crm.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v4.util.Pair;

import com.welrivia.crm.mvp.view.fragment.lessons.filter.LessonTimeFilter;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void requestMonthIsPaddedToTwoDigits() {
        // The single-digit month 4 gets a leading zero, while the two-digit 11 is kept as it is.
        assertEquals("2023-04", DateUtils.formatApiRequestMonth(new Pair<>(2023, 4)));
        assertEquals("2023-11", DateUtils.formatApiRequestMonth(new Pair<>(2023, 11)));
    }

    @Test
    public void lessonFilterTellsCurrentLastAndOtherMonths() {
        // No pair means all time, and the current and previous month pairs map to their own
        // filters. Any other month, here January 2001, maps to SET_MONTH.
        assertEquals(LessonTimeFilter.ALL_TIME, DateUtils.getLessonTimeFilter(null));
        assertEquals(LessonTimeFilter.CUR_MONTH,
                DateUtils.getLessonTimeFilter(DateUtils.getYearCurrentMonthPair()));
        assertEquals(LessonTimeFilter.LAST_MONTH,
                DateUtils.getLessonTimeFilter(DateUtils.getYearPreviousMonthPair()));
        assertEquals(LessonTimeFilter.SET_MONTH, DateUtils.getLessonTimeFilter(new Pair<>(2001, 1)));
    }

    @Test
    public void serverDatesAreConvertedForSendingAndBadOnesFallBack() {
        Context context = RuntimeEnvironment.getApplication();
        // The server's day.month.year becomes year-month-day. Text that does not parse yields the
        // given fallback instead.
        assertEquals("2026-02-01", DateUtils.toSendDateString(context, "01.02.2026"));
        assertEquals("n/a", DateUtils.convertDateStringByPattern("garbage", "dd.MM.yyyy",
                "yyyy-MM-dd", "n/a"));
    }

    @Test
    public void reportRangeRunsSevenDaysFromTheWeeksFirstDay() {
        Pair<Long, Long> range = DateUtils.toReportDateRange(RuntimeEnvironment.getApplication(), "10.06.2026");
        Calendar begin = Calendar.getInstance();
        begin.setTimeInMillis(range.first);
        // The range starts on the first day of the week as the default locale's Calendar counts
        // it. The second value is six days later, 518,400,000 ms, which is the start of the
        // seventh day.
        assertEquals(begin.getFirstDayOfWeek(), begin.get(Calendar.DAY_OF_WEEK));
        assertEquals(6L * 24 * 60 * 60 * 1000, range.second - range.first);
    }
}
