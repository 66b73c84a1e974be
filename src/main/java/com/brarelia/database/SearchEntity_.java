/*
 * Describes SearchEntity to ObjectBox: its store name, entity ID, four Property handles for
 * queries, and the cursor factory and ID getter. Unlike LoginEntity_, the key is the field named
 * id, property ID 2. SearchEntityCursor reads that key through the ID getter and sets it after
 * each put.
 */
package com.brarelia.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SearchEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SearchEntity_ implements EntityInfo<SearchEntity> {

  public static final String __DB_NAME = "SearchEntity";

  /**
   * Matches entityBuilder.id(6, ...) for SearchEntity in MyObjectBox.
   */
  public static final int __ENTITY_ID = 6;

  public static final String __ENTITY_NAME = "SearchEntity";

  public static final Class<SearchEntity> __ENTITY_CLASS = SearchEntity.class;

  public static final CursorFactory<SearchEntity> __CURSOR_FACTORY = new SearchEntityCursor.Factory();

  static final SearchEntityIdGetter __ID_GETTER = new SearchEntityIdGetter();

  /**
   * Created before the Property fields, because static initializers run in textual order and each
   * Property takes this instance.
   */
  public static final SearchEntity_ __INSTANCE = new SearchEntity_();

  public static final Property<SearchEntity> word =
      new Property<>(__INSTANCE, 0, 1, String.class, "word");

  /**
   * true marks id as the key; its position is 1 because word comes first.
   */
  public static final Property<SearchEntity> id =
      new Property<>(__INSTANCE, 1, 2, long.class, "id", true, "id");

  public static final Property<SearchEntity> time =
      new Property<>(__INSTANCE, 2, 3, long.class, "time");

  public static final Property<SearchEntity> type =
      new Property<>(__INSTANCE, 3, 4, String.class, "type");

  /**
   * Listed by position, from word at 0 through type at 3.
   */
  public static final Property<SearchEntity>[] __ALL_PROPERTIES =
      new Property[] { word, id, time, type };

  public static final Property<SearchEntity> __ID_PROPERTY = id;

  @Override
  public Class<SearchEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<SearchEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<SearchEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<SearchEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<SearchEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @SuppressWarnings("unchecked")
  static final class SearchEntityIdGetter implements IdGetter<SearchEntity> {
    @Override
    public long getId(SearchEntity object) {
      // Returns the key that SearchEntityCursor passes on each put.
      return object.getId();
    }
  }
}
