/*
 * Describes the LoginEntity type to ObjectBox: its store name, entity ID, nine Property handles
 * for queries, and the cursor factory and ID getter that cursors use. Each Property's third
 * argument is a property ID that agrees with the model MyObjectBox builds. Here uuid, not id, is
 * the key property.
 */
package com.brarelia.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "LoginEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LoginEntity_ implements EntityInfo<LoginEntity> {

  public static final String __DB_NAME = "LoginEntity";

  /**
   * Matches entityBuilder.id(2, ...) for LoginEntity in MyObjectBox.
   */
  public static final int __ENTITY_ID = 2;

  public static final String __ENTITY_NAME = "LoginEntity";

  public static final Class<LoginEntity> __ENTITY_CLASS = LoginEntity.class;

  public static final CursorFactory<LoginEntity> __CURSOR_FACTORY = new LoginEntityCursor.Factory();

  static final LoginEntityIdGetter __ID_GETTER = new LoginEntityIdGetter();

  /**
   * Static fields initialize in textual order, so this instance exists before the Property fields
   * below pass it to their constructors.
   */
  public static final LoginEntity_ __INSTANCE = new LoginEntity_();

  /**
   * Arguments are the entity info, the position in __ALL_PROPERTIES (0), the property ID (1)
   * matching .id(1, ...) in MyObjectBox, the Java type and the name; this id is a plain long
   * field.
   */
  public static final Property<LoginEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id");

  /**
   * The extra true and name mark uuid as the ID property, which __ID_PROPERTY and the ID getter
   * both rely on.
   */
  public static final Property<LoginEntity> uuid =
      new Property<>(__INSTANCE, 1, 2, long.class, "uuid", true, "uuid");

  public static final Property<LoginEntity> birthday =
      new Property<>(__INSTANCE, 2, 3, String.class, "birthday");

  public static final Property<LoginEntity> region =
      new Property<>(__INSTANCE, 3, 4, String.class, "region");

  /**
   * Integer rather than int lets gender be null, in which case the cursor omits it from the
   * record.
   */
  public static final Property<LoginEntity> gender =
      new Property<>(__INSTANCE, 4, 5, Integer.class, "gender");

  public static final Property<LoginEntity> nickName =
      new Property<>(__INSTANCE, 5, 6, String.class, "nickName");

  public static final Property<LoginEntity> token =
      new Property<>(__INSTANCE, 6, 7, String.class, "token");

  public static final Property<LoginEntity> time =
      new Property<>(__INSTANCE, 7, 8, long.class, "time");

  public static final Property<LoginEntity> loginStatus =
      new Property<>(__INSTANCE, 8, 9, int.class, "loginStatus");

  /**
   * Ordered by each property's position argument, from 0 for id to 8 for loginStatus.
   */
  public static final Property<LoginEntity>[] __ALL_PROPERTIES =
      new Property[] { id, uuid, birthday, region, gender, nickName, token, time, loginStatus };

  public static final Property<LoginEntity> __ID_PROPERTY = uuid;

  @Override
  public Class<LoginEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<LoginEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<LoginEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<LoginEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<LoginEntity> getCursorFactory() {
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
  static final class LoginEntityIdGetter implements IdGetter<LoginEntity> {
    @Override
    public long getId(LoginEntity object) {
      // Returns uuid, the value the cursor passes as the record key.
      return object.getUuid();
    }
  }
}
