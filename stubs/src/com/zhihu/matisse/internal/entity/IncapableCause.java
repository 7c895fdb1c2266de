// Stands in for Matisse's IncapableCause (com.zhihu.android:matisse), which no registry here serves.
package com.zhihu.matisse.internal.entity;

/** Why an item cannot be picked, as shown to the user. */
public class IncapableCause {

    /**
     * This cause holds only a message; the library's cause also carries a title and a form that
     * decides whether it shows as a toast, a dialog or not at all.
     */
    private final String message;

    public IncapableCause(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
