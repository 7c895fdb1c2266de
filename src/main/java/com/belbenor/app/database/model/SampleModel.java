/*
 * Stored ObjectBox row with a long id and a nullable tag. SampleModelCursor.put writes the tag and
 * then sets the assigned id back through setId.
 */
package com.belbenor.app.database.model;

import io.objectbox.annotation.Entity;

import org.jetbrains.annotations.Nullable;

@Entity
public final class SampleModel {

    private long id;
    private @Nullable String tag;

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final @Nullable String getTag() {
        return tag;
    }
}
