/*
 * Describes SampleModel to ObjectBox: its entity name and stored name "SampleModel", entity id 1,
 * the id and tag properties, the cursor factory and the id getter. The store reads these through
 * the EntityInfo methods, and each of those returns a static built once at class initialisation.
 * SampleModelCursor reads the same statics to build and fill its put call.
 */
package com.belbenor.app.database.model;

import io.objectbox.EntityInfo;

public final class SampleModel_ implements EntityInfo<SampleModel> {

   public static final Class<SampleModel> __ENTITY_CLASS = SampleModel.class;

    public static final io.objectbox.internal.CursorFactory<SampleModel> __CURSOR_FACTORY = new SampleModelCursor.Factory();

  static final SampleModelIdGetter __ID_GETTER = new SampleModelIdGetter();

    /**
     * Declared before id and tag because their constructors take it. Moving it below them would be
     * an illegal forward reference.
     */
    @SuppressWarnings("unchecked")
    public static final SampleModel_ __INSTANCE = new SampleModel_();

   public static final io.objectbox.Property<SampleModel> id =
        new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The first number is the property's index in __ALL_PROPERTIES and the second is its property
     * id. put passes that 2 whenever the tag is non-null.
     */
    public static final io.objectbox.Property<SampleModel> tag =
        new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "tag");

    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<SampleModel>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
    id,
        tag
    };

    public static final io.objectbox.Property<SampleModel> __ID_PROPERTY = id;

  static final class SampleModelIdGetter implements io.objectbox.internal.IdGetter<SampleModel> {

        @Override
        public long getId(SampleModel entity) {
            return entity.getId();
        }
  }

  @Override
  public io.objectbox.Property<SampleModel> getIdProperty() {
        return __ID_PROPERTY;
    }

  @Override
  public io.objectbox.Property<SampleModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<SampleModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public io.objectbox.internal.CursorFactory<SampleModel> getCursorFactory() {
        return  __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<SampleModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getEntityName() {
        return  "SampleModel";
    }

    @Override
    public int getEntityId() {
        return  1;
    }

    @Override
    public String getDbName() {
        return "SampleModel";
    }

}
