/*
 * A java.util.Date built only from an epoch millisecond count.
 */
package io.galvafen.utils.util.date;

import java.util.Date;

/**
 * A point in time, in milliseconds since the epoch.
 */
public class BaseDate extends Date {

    public BaseDate(long millis) {
        super(millis);
    }
}
