/*
 * Builds styled text by appending pieces. Each append returns the same builder, so calls chain.
 */
package lib.text.span;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

/**
 * A SpannableStringBuilder whose appends chain and can style the appended text.
 */
public class Spanny extends SpannableStringBuilder {

    public Spanny() {
        super();
    }

    @Override
    public Spanny append(CharSequence text) {
        super.append(text);
        return this;
    }

    /**
     * Appends text with a span (a colour, a tag...) that covers exactly that text.
     */
    public Spanny append(CharSequence text, Object span) {
        // Example: with "ab" already held, appending "cd" sets the span from 2 to 4.
        // EXCLUSIVE_EXCLUSIVE keeps text appended later at either edge out of the span.
        int start = length();
        super.append(text);
        setSpan(span, start, length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
