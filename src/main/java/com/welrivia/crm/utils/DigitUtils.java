package com.welrivia.crm.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public final class DigitUtils {

    /**
     * Truncates to two decimals by rounding down, e.g. 3.149 becomes 3.14. A null input gives 0.
     */
    public static Double convertDoubleForTable(Double value) {
        if (value == null) {
            return 0d;
        }
        final DecimalFormat decimalFormat = new DecimalFormat("#.##");
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        // The separator is forced to '.' so that the parse back to a number also works in locales
        // that use a comma.
        symbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(symbols);
        String amountFormatted = decimalFormat.format(value);
        return StringUtils.parseToDouble(amountFormatted);
    }

    public static boolean equalsNumbersWithZeroCheck(String num1, String num2) {
        if (num1 == null || num2 == null) {
            return false;
        } else {
            // An empty string counts as equal to a value that parses to 0; equals(0) matches the
            // Integer 0 that the helper returns for zero, negative or unparsable input.
            return (StringUtils.parseWithZeroCheck(num1).equals(0) && num2.isEmpty()) ||
                    (StringUtils.parseWithZeroCheck(num2).equals(0) && num1.isEmpty()) ||
                    StringUtils.parseWithZeroCheck(num1).equals(StringUtils.parseWithZeroCheck(num2));
        }
    }
}
