package com.welrivia.crm.utils;

import java.util.regex.Pattern;

/**
 * Input checks for the sign-in and profile forms. Each check answers true when the value is
 * acceptable; callers decide which error to show.
 */
public final class ValidationUtils {

    /**
     * Local part, "@", then a domain of at least two dot-separated labels, e.g. "ann@mail.com".
     */
    private static final Pattern EMAIL_PATTERN = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}"
                    + "@"
                    + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}"
                    + "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

    public static final int MIN_PASSWORD_LENGTH = 6;

    /**
     * A phone number may start with "+" and separate its digits with spaces, hyphens or
     * parentheses; it must hold 10 to 15 digits, e.g. "+38 (050) 123-45-67" or "0501234567".
     */
    private static final Pattern PHONE_CHARS_PATTERN = Pattern.compile("\\+?[0-9 ()\\-]+");
    private static final int MIN_PHONE_DIGITS = 10;
    private static final int MAX_PHONE_DIGITS = 15;

    private ValidationUtils() {
    }

    public static boolean isValidEmail(String email) {
        // matches() must cover the whole string, so a trailing space or a second address fails.
        return email != null && EMAIL_PATTERN.matcher(email).matches();
    }

    /**
     * The caller trims the text first, so surrounding spaces do not count toward the length.
     */
    public static boolean isValidPassword(String password) {
        // Only the length is checked: any six characters pass, spaces and letters alike.
        return password != null && password.length() >= MIN_PASSWORD_LENGTH;
    }

    /**
     * Exact comparison: case and whitespace count.
     */
    public static boolean isTheSamePassword(String password, String otherPassword) {
        // Two nulls count as the same password.
        return password == null ? otherPassword == null : password.equals(otherPassword);
    }

    public static boolean isValidProfileNumberString(String number) {
        // The pattern only limits which characters may appear. Their count is checked below, e.g.
        // "+38 (050) 123-45-67" holds 12 digits and passes.
        if (number == null || !PHONE_CHARS_PATTERN.matcher(number).matches()) {
            return false;
        }
        int digits = 0;
        for (int i = 0; i < number.length(); i++) {
            // The pattern has already limited the digits to 0-9, so only those are counted.
            if (Character.isDigit(number.charAt(i))) {
                digits++;
            }
        }
        return digits >= MIN_PHONE_DIGITS && digits <= MAX_PHONE_DIGITS;
    }
}
