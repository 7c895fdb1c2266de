package com.belbenor.app.helper;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Chinese ID card number check the order screen's buyer row rests on: the 18-digit form with
 * its birth date and check digit, and the old 15-digit form without one.
 */
public class IdCardValidatorTest {

    @Test
    public void eighteenDigitsNeedABirthDateOfThisEraAndTheRightCheckDigit() {
        assertTrue(IdCardValidator.INSTANCE.isValidIdCardNumber("11010519491231002X"));
        assertTrue(IdCardValidator.INSTANCE.isValidIdCardNumber("11010519491231002x"));
        // the same number with another check digit
        assertFalse(IdCardValidator.INSTANCE.isValidIdCardNumber("110105194912310021"));
        // month 13, a birth year in the 1700s, a region code starting with 0
        assertFalse(IdCardValidator.INSTANCE.isValidIdCardNumber("11010519491331002X"));
        assertFalse(IdCardValidator.INSTANCE.isValidIdCardNumber("11010517491231002X"));
        assertFalse(IdCardValidator.INSTANCE.isValidIdCardNumber("01010519491231002X"));
        assertFalse(IdCardValidator.INSTANCE.isValidIdCardNumber(""));
    }

    @Test
    public void fifteenDigitsCarryNoCheckDigit() {
        assertTrue(IdCardValidator.INSTANCE.isValidIdCardNumber("110105491231002"));
        assertFalse(IdCardValidator.INSTANCE.isValidIdCardNumber("11010549123100X"));
    }
}
