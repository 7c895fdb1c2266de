/*
 * Splits the text of a pay result map into its status, result and memo values, each null when its
 * key is absent. The constructor strips the outer braces, then valueOf bounds each value by where
 * its key starts and where the next known key begins.
 */
package app.pay.alipay;

/**
 * Reads the Alipay SDK's pay result from the text of its result map, e.g.
 * {@code {resultStatus=9000, result={...}, memo=}}.
 */
final class AlipayResult {
    private static final String[] KEYS = {"resultStatus", "result", "memo"};

    private String code;
    private String result;
    private String message;

    AlipayResult(String raw) {
        String body = raw.trim();
        if (body.startsWith("{") && body.endsWith("}")) {
            body = body.substring(1, body.length() - 1);
        }
        code = valueOf(body, "resultStatus");
        result = valueOf(body, "result");
        message = valueOf(body, "memo");
    }

    /**
     * The value of key runs up to the next known key, so values may hold commas and braces.
     */
    private static String valueOf(String body, String key) {
        int start = keyStart(body, key);
        if (start < 0) return null;
        int valueStart = start + key.length() + 1;
        int end = body.length();
        for (String other : KEYS) {
            int next = keyStart(body, other);
            // The value ends two characters before the nearest later key, dropping its ", ". In
            // "resultStatus=A, result=B, memo=C", the value of result starts at 23 and ends at 24,
            // where ", memo=" begins, giving "B".
            if (next > start && next - 2 < end) end = next - 2;
        }
        // Math.max yields an empty value rather than an exception if the end falls before the
        // value start.
        return body.substring(valueStart, Math.max(valueStart, end));
    }

    /**
     * Index of "key=" at the start of the text or right after ", ", or -1.
     */
    private static int keyStart(String body, String key) {
        // The "=" in the token keeps result from matching the start of resultStatus.
        String token = key + "=";
        if (body.startsWith(token)) return 0;
        int index = body.indexOf(", " + token);
        return index < 0 ? -1 : index + 2;
    }

    String getCode() {
        return code;
    }

    String getResult() {
        return result;
    }

    String getMessage() {
        return message;
    }
}
