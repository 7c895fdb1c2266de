/*
 * Checks form input against three precompiled patterns. Every check rejects null, and matches()
 * requires the whole text to fit the pattern, not just part of it.
 */
package io.galvafen.utils.util;

import java.util.regex.Pattern;

/**
 * Input format rules of the forms.
 */
public class Validator {

    /**
     * name@domain.tld: letters, digits and . _ % + - before the @, a dotted domain after it, and a
     * top-level domain of two letters or more.
     */
    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * 6 to 16 letters or digits.
     */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    /**
     * An http or https address with a host, and optionally a path, query and fragment.
     */
    private static final Pattern URL =
            Pattern.compile("^https?://[A-Za-z0-9.-]+(:\\d+)?([/?#]\\S*)?$", Pattern.CASE_INSENSITIVE);

    public static boolean isEmail(CharSequence text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    public static boolean isPassword(CharSequence text) {
        return text != null && PASSWORD.matcher(text).matches();
    }

    public static boolean isUrl(CharSequence text) {
        return text != null && URL.matcher(text).matches();
    }
}
