/*
 * Stored ObjectBox row with a long id and a key initialised non-null. SearchKeyModelCursor.put
 * writes the key and then sets the assigned id back.
 */
package com.belbenor.app.database.model;

import io.objectbox.annotation.Entity;

import org.jetbrains.annotations.Nullable;

@Entity
public final class SearchKeyModel {

    private long id;
    private @Nullable String key = "";

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final @Nullable String getKey() {
        return key;
    }
}
