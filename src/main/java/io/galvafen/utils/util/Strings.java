/*
 * Null-tolerant helpers for text. They test emptiness, compare content across CharSequence types,
 * give the text of any object, and test for digits only.
 */
package io.galvafen.utils.util;

/**
 * Null-safe string checks.
 */
public class Strings {

    /**
     * @return true for null or ""
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * @return true when both are null or hold the same characters
     */
    public static boolean isEquals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        // contentEquals compares characters, so a String and a StringBuilder holding the same text
        // count as equal.
        return a.toString().contentEquals(b);
    }

    /**
     * @return the text of the value, "" for null
     */
    public static String toText(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * @return true unless the text is made of decimal digits only; "" and null are not numeric
     */
    public static boolean isNotNumeric(CharSequence text) {
        if (isEmpty(text)) {
            return true;
        }
        // Only ASCII 0 to 9 pass. Example: "007" is numeric, while "-1", "1.5" and " 12" are not.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return true;
            }
        }
        return false;
    }
}
