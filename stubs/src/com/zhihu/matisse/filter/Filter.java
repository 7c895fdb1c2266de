// Stands in for Matisse's Filter (com.zhihu.android:matisse), which no registry here serves.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/** Refuses picked items; an item is refused when {@link #filter} gives a cause. */
public abstract class Filter {

    /** The types this filter looks at. */
    protected abstract Set<MimeType> constraintTypes();

    /** Null lets the item through; otherwise the cause is shown and the item dropped. */
    public abstract IncapableCause filter(Context context, Item item);

    /** Whether the item is of one of {@link #constraintTypes()}. */
    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.checkType(context.getContentResolver(), item.getContentUri())) {
                return true;
            }
        }
        return false;
    }
}
