/*
 * Pins PhoneSigner.Companion.signPhone to one known lower-case hex digest for a fixed phone and
 * timestamp, and shows that the timestamp is part of the signed input.
 */
package com.belbenor.app.helper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * The signature of an SMS code request: SHA-256, in lower-case hex, of the phone, the timestamp
 * in milliseconds as decimal text and the salt, in that order (what the server recomputes).
 */
public class PhoneSignerTest {

    @Test
    public void signsPhoneThenMillisecondsThenSalt() {
        // sha256("13800138000" + "1700000000000" + "YOUR_SIGN_SALT")
        assertEquals("25cd871989fce844cb46df1934c0afc548a95e3448fbd3735c9296084e22d16f",
                PhoneSigner.Companion.signPhone("13800138000", 1_700_000_000_000L));
        // The two timestamps differ by a single millisecond, so different signatures show that the
        // full millisecond value is signed, not a value rounded to seconds.
        assertNotEquals(PhoneSigner.Companion.signPhone("13800138000", 1_700_000_000_000L),
                PhoneSigner.Companion.signPhone("13800138000", 1_700_000_000_001L));
    }
}
