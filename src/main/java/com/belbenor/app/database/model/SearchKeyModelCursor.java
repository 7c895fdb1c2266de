/*
 * Writes SearchKeyModel rows for ObjectBox. SearchKeyModel_.__CURSOR_FACTORY builds this cursor
 * through Factory for a transaction and a native cursor handle, and passes
 * SearchKeyModel_.__INSTANCE as the entity info. put reads the key and sends it with its property
 * id in one collect call. It then copies the returned id into the entity, and getId reads the id
 * through the shared id getter.
 */
package com.belbenor.app.database.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class SearchKeyModelCursor extends Cursor<SearchKeyModel> {
    // Reads the entity info so it is initialised together with the cursor
    static {
        SearchKeyModel_.SearchKeyModelIdGetter idGetter = SearchKeyModel_.__ID_GETTER;
        int keyPropertyId = SearchKeyModel_.key.id;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<SearchKeyModel> {
    @Override
    public Cursor<SearchKeyModel> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new SearchKeyModelCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

    public SearchKeyModelCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, SearchKeyModel_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    protected long getId(SearchKeyModel entity) {
        return SearchKeyModel_.__ID_GETTER.getId(entity);
    }

    /**
     * Writes the entity in one go and gives it the id the store assigned.
     */
    @Override
    public long put(SearchKeyModel entity) {
        String key = entity.getKey();
        // A null key is passed with property id 0 instead of 1, the id of SearchKeyModel_.key. The
        // key starts non-null, so a fresh entity sends 1.
        int keyId = key != null ? SearchKeyModel_.key.id : 0;
        long assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                keyId, key, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(assignedId);
        return assignedId;
    }
}
