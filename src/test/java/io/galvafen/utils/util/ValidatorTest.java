/*
 * Checks Validator's email, password and URL tests at their edges: length bounds, characters and
 * missing parts, plus null where the tests pass it.
 */
package io.galvafen.utils.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidatorTest {

    @Test
    public void emailNeedsNameDomainAndTopLevelDomain() {
        assertTrue(Validator.isEmail("a@b.com"));
        // Dots and a plus in the name, and a domain with several levels, are accepted.
        assertTrue(Validator.isEmail("first.last+shop@mail.example.co.jp"));
        // A domain with no dot, and so no top-level part, is refused.
        assertFalse(Validator.isEmail("a@b"));
        assertFalse(Validator.isEmail("ab.com"));
        // A space in the name is refused.
        assertFalse(Validator.isEmail("a b@c.com"));
        // Null is refused, not thrown on.
        assertFalse(Validator.isEmail(null));
    }

    @Test
    public void passwordIsSixToSixteenLettersOrDigits() {
        assertTrue(Validator.isPassword("abc123"));
        // Exactly sixteen characters still pass.
        assertTrue(Validator.isPassword("Abcdef1234567890"));
        // Five characters fall below the six-character minimum.
        assertFalse(Validator.isPassword("abc12"));
        // Seventeen characters exceed the limit by one.
        assertFalse(Validator.isPassword("Abcdef12345678901"));
        assertFalse(Validator.isPassword("abc 123"));
        // A symbol is refused, even within the length range.
        assertFalse(Validator.isPassword("abc123!"));
        assertFalse(Validator.isPassword(null));
    }

    @Test
    public void urlNeedsHttpSchemeAndHost() {
        assertTrue(Validator.isUrl("https://shop.example/invite?code=AB12"));
        // An IP address with a port is accepted as the host.
        assertTrue(Validator.isUrl("http://10.0.2.2:8080"));
        assertFalse(Validator.isUrl("AB12"));
        // A scheme other than http or https is refused.
        assertFalse(Validator.isUrl("mailto:a@b.com"));
        // A scheme with no host is refused.
        assertFalse(Validator.isUrl("https://"));
    }
}
