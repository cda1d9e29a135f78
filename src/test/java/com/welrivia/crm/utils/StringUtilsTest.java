/*
 * Checks the parsing, joining, truncating, number-comparing and filtering helpers of StringUtils,
 * DigitUtils and SortUtils with small fixed inputs and their exact results.
 */
package com.welrivia.crm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void parsingTruncatesDecimalsAndTurnsBadInputIntoZero() {
        // "3.7" gives 3, so the decimal part is dropped, not rounded. Unparsable text gives 0 and
        // an empty string gives 0.0.
        assertEquals(Integer.valueOf(3), StringUtils.parseToInt("3.7"));
        assertEquals(Integer.valueOf(0), StringUtils.parseToInt("abc"));
        assertEquals(Double.valueOf(0), StringUtils.parseToDouble(""));
        // parseWithZeroCheck turns the negative -5 into 0 and keeps 2.5.
        assertEquals(0, StringUtils.parseWithZeroCheck("-5"));
        assertEquals(2.5, StringUtils.parseWithZeroCheck("2.5"));
    }

    @Test
    public void concatTrimsItemsAndPutsDelimiterBetweenThem() {
        // Items are trimmed before joining, so " Ann" and "Bob " become "Ann , Bob". An empty list
        // gives null, not an empty string.
        assertEquals("Ann , Bob", StringUtils.concatItemsToString(Arrays.asList(" Ann", "Bob "),
                Constants.AUTHORS_DELIMETER));
        assertNull(StringUtils.concatItemsToString(Collections.<String>emptyList(), ","));
    }

    @Test
    public void tableNumbersAreCutToTwoDecimalsNotRounded() {
        // 3.149 gives 3.14, where rounding would give 3.15. A null input gives 0.
        assertEquals(Double.valueOf(3.14), DigitUtils.convertDoubleForTable(3.149));
        assertEquals(Double.valueOf(0), DigitUtils.convertDoubleForTable(null));
    }

    @Test
    public void emptyCountsAsZeroWhenComparingNumbers() {
        // An empty string counts as 0, and "2.50" equals "2.5" as numbers. A null compared with
        // "1" is not equal.
        assertTrue(DigitUtils.equalsNumbersWithZeroCheck("0", ""));
        assertTrue(DigitUtils.equalsNumbersWithZeroCheck("2.50", "2.5"));
        assertFalse(DigitUtils.equalsNumbersWithZeroCheck("1", ""));
        assertFalse(DigitUtils.equalsNumbersWithZeroCheck(null, "1"));
    }

    @Test
    public void filterKeepsItemsThatPassEveryPredicateAndSkipsNulls() {
        List<Integer> items = Arrays.asList(1, null, 2, 3, 4);
        SortUtils.Predicate<Integer> even = value -> value % 2 == 0;
        SortUtils.Predicate<Integer> aboveOne = value -> value > 1;
        // The null item is skipped before the predicates run, which would otherwise fail when
        // unboxing it. The odd values 1 and 3 fail, leaving 2 and 4.
        assertEquals(Arrays.asList(2, 4), SortUtils.filter(items, even, aboveOne));
        // A null list yields an empty list.
        assertTrue(SortUtils.filter(null, even).isEmpty());
    }
}
