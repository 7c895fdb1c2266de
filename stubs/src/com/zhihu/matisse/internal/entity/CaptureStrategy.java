// Stands in for Matisse's CaptureStrategy (com.zhihu.android:matisse), which no registry here serves.
package com.zhihu.matisse.internal.entity;

/** Where captures go: public storage or not, and the file provider authority sharing them. */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
