// Stands in for Matisse's Item (com.zhihu.android:matisse), which no registry here serves.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/** A picked medium: its content address, type, size in bytes and duration in milliseconds. */
public class Item {

    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final long size;
    public final long duration;

    /**
     * The library builds an item's Uri from its media store id; in this stub the Uri is passed in
     * as it is.
     */
    public Item(long id, String mimeType, Uri uri, long size, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        this.uri = uri;
        this.size = size;
        this.duration = duration;
    }

    public Uri getContentUri() {
        return uri;
    }
}
