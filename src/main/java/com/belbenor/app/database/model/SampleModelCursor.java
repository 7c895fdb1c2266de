/*
 * Writes SampleModel rows for ObjectBox. SampleModel_.__CURSOR_FACTORY builds this cursor through
 * Factory for a transaction and a native cursor handle, and passes SampleModel_.__INSTANCE as the
 * entity info. put reads the tag and sends it with its property id in one collect call. It then
 * copies the returned id into the entity. getId reads the current id through the id getter shared
 * with SampleModel_.
 */
package com.belbenor.app.database.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class SampleModelCursor extends Cursor<SampleModel> {
    // Reads the entity info so it is initialised together with the cursor
    static {
        SampleModel_.SampleModelIdGetter idGetter = SampleModel_.__ID_GETTER;
        int tagPropertyId = SampleModel_.tag.id;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<SampleModel> {
    @Override
    public Cursor<SampleModel> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new SampleModelCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

    public SampleModelCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, SampleModel_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    protected long getId(SampleModel entity) {
        return SampleModel_.__ID_GETTER.getId(entity);
    }

    /**
     * Writes the entity in one go and gives it the id the store assigned.
     */
    @Override
    public long put(SampleModel entity) {
        String tag = entity.getTag();
        // A null tag is passed with property id 0 instead of 2, the id of SampleModel_.tag.
        int tagId = tag != null ? SampleModel_.tag.id : 0;
        long assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                tagId, tag, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(assignedId);
        return assignedId;
    }
}
