/*
 * Runs on the plain JVM without a Robolectric runner. It checks the ValidationUtils rules for
 * email, password length, password equality and phone numbers, each with accepted and rejected
 * samples.
 */
package com.welrivia.crm.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidationUtilsTest {

    @Test
    public void emailNeedsLocalPartAtSignAndDottedDomain() {
        assertTrue(ValidationUtils.isValidEmail("ann.lee+crm@mail.example.com"));
        // A domain without a dot, a space in place of the at sign, empty text and null are all
        // rejected.
        assertFalse(ValidationUtils.isValidEmail("ann@mail"));
        assertFalse(ValidationUtils.isValidEmail("ann mail.com"));
        assertFalse(ValidationUtils.isValidEmail(""));
        assertFalse(ValidationUtils.isValidEmail(null));
    }

    @Test
    public void passwordNeedsAtLeastSixCharacters() {
        assertTrue(ValidationUtils.isValidPassword("secret"));
        // Six characters pass, five fail, and null fails.
        assertFalse(ValidationUtils.isValidPassword("12345"));
        assertFalse(ValidationUtils.isValidPassword(null));
    }

    @Test
    public void samePasswordMeansExactlyEqualText() {
        assertTrue(ValidationUtils.isTheSamePassword("Secret1", "Secret1"));
        // The comparison is case-sensitive and does not trim.
        assertFalse(ValidationUtils.isTheSamePassword("Secret1", "secret1"));
        assertFalse(ValidationUtils.isTheSamePassword("Secret1", "Secret1 "));
    }

    @Test
    public void phoneTakesTenToFifteenDigitsWithOptionalPlusAndSeparators() {
        // Ten plain digits pass, and so do twelve digits with a plus sign, spaces, parentheses and
        // dashes. Seven digits fail, sixteen digits fail, and nine digits with a letter fail.
        assertTrue(ValidationUtils.isValidProfileNumberString("0501234567"));
        assertTrue(ValidationUtils.isValidProfileNumberString("+38 (050) 123-45-67"));
        assertFalse(ValidationUtils.isValidProfileNumberString("123-45-67"));
        assertFalse(ValidationUtils.isValidProfileNumberString("+3805012345678901"));
        assertFalse(ValidationUtils.isValidProfileNumberString("050 123 45 6x"));
    }
}
