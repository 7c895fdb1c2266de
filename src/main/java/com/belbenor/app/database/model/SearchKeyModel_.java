/*
 * Describes SearchKeyModel to ObjectBox: its entity name and stored name "SearchKeyModel", entity
 * id 2, the id and key properties, the cursor factory and the id getter. Each EntityInfo method
 * returns a static built once at class initialisation. SearchKeyModelCursor reads the same statics
 * when it fills its put call.
 */
package com.belbenor.app.database.model;

import io.objectbox.EntityInfo;

public final class SearchKeyModel_ implements EntityInfo<SearchKeyModel> {

   public static final Class<SearchKeyModel> __ENTITY_CLASS = SearchKeyModel.class;

    public static final io.objectbox.internal.CursorFactory<SearchKeyModel> __CURSOR_FACTORY = new SearchKeyModelCursor.Factory();

  static final SearchKeyModelIdGetter __ID_GETTER = new SearchKeyModelIdGetter();

    /**
     * Must stay declared above id and key, since both of their constructors take it.
     */
    @SuppressWarnings("unchecked")
    public static final SearchKeyModel_ __INSTANCE = new SearchKeyModel_();

   public static final io.objectbox.Property<SearchKeyModel> id =
        new io.objectbox.Property<>(__INSTANCE, 0, 2, long.class, "id", true, "id");
    /**
     * The property ids run opposite to SampleModel_: id has property id 2 and key has 1, so put
     * passes 1 for a non-null key. The first number, 1, is still key's index in __ALL_PROPERTIES.
     */
    public static final io.objectbox.Property<SearchKeyModel> key =
        new io.objectbox.Property<>(__INSTANCE, 1, 1, String.class, "key");

    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<SearchKeyModel>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
    id,
        key
    };

    public static final io.objectbox.Property<SearchKeyModel> __ID_PROPERTY = id;

  static final class SearchKeyModelIdGetter implements io.objectbox.internal.IdGetter<SearchKeyModel> {

        @Override
        public long getId(SearchKeyModel entity) {
            return entity.getId();
        }
  }

  @Override
  public io.objectbox.Property<SearchKeyModel> getIdProperty() {
        return __ID_PROPERTY;
    }

  @Override
  public io.objectbox.Property<SearchKeyModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<SearchKeyModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public io.objectbox.internal.CursorFactory<SearchKeyModel> getCursorFactory() {
        return  __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<SearchKeyModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getEntityName() {
        return  "SearchKeyModel";
    }

    @Override
    public int getEntityId() {
        return  2;
    }

    @Override
    public String getDbName() {
        return "SearchKeyModel";
    }

}
