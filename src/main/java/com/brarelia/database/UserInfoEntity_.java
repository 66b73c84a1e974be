/*
 * Describes the UserInfoEntity model to ObjectBox: names, entity id, each property's position and
 * model id, which property is the key, and how to build cursors. The cursor reads its property ids
 * from the static Property fields here. The ID getter and getIdProperty both point at uuid, so
 * uuid serves as the stored key. The interface methods simply return the static fields.
 */
package com.brarelia.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UserInfoEntity". Can be used for QueryBuilder and for referencing DB names.
 * 用户信息类
 */
public final class UserInfoEntity_ implements EntityInfo<UserInfoEntity> {

  public static final String __ENTITY_NAME = "UserInfoEntity";
  public static final String __DB_NAME = "UserInfoEntity";
  /**
   * Model id of the entity, returned by getEntityId. It must stay in line with the ObjectBox model
   * the store was built with.
   */
  public static final int __ENTITY_ID = 5;
  public static final Class<UserInfoEntity> __ENTITY_CLASS = UserInfoEntity.class;
  /**
   * Creating the factory refers back to UserInfoEntityCursor, which in turn reads static Property
   * fields from this class. The two classes are initialized together.
   */
  public static final CursorFactory<UserInfoEntity> __CURSOR_FACTORY = new UserInfoEntityCursor.Factory();
  @SuppressWarnings("unchecked")
  static final UserInfoEntityIdGetter __ID_GETTER = new UserInfoEntityIdGetter();
  /**
   * Must stay above the Property fields, since each one is built with __INSTANCE. Moving it below
   * them would pass null, because static initializers run top to bottom.
   */
  public static final UserInfoEntity_ __INSTANCE = new UserInfoEntity_();

  /**
   * The second argument is the position in __ALL_PROPERTIES, and the third is the model property
   * id that the cursor sends. They differ for accountFlag (6 and 10) and antonymFlag (7 and 7
   * after accountFlag's gap).
   */
  public static final Property<UserInfoEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id");
  /**
   * The extra true marks uuid as the ID property, with "uuid" as its database name. The field
   * named id is just an ordinary long column.
   */
  public static final Property<UserInfoEntity> uuid = new Property<>(__INSTANCE, 1, 2, long.class, "uuid", true, "uuid");
  public static final Property<UserInfoEntity> phone = new Property<>(__INSTANCE, 2, 3, String.class, "phone");
  public static final Property<UserInfoEntity> userName = new Property<>(__INSTANCE, 3, 4, String.class, "userName");
  public static final Property<UserInfoEntity> liveNum = new Property<>(__INSTANCE, 4, 5, long.class, "liveNum");
  public static final Property<UserInfoEntity> headUrl = new Property<>(__INSTANCE, 5, 6, String.class, "headUrl");
  public static final Property<UserInfoEntity> accountFlag = new Property<>(__INSTANCE, 6, 10, int.class, "accountFlag");
  public static final Property<UserInfoEntity> antonymFlag = new Property<>(__INSTANCE, 7, 7, int.class, "antonymFlag");
  public static final Property<UserInfoEntity> authorizationNum = new Property<>(__INSTANCE, 8, 8, String.class, "authorizationNum");
  public static final Property<UserInfoEntity> verifyFlag = new Property<>(__INSTANCE, 9, 9, int.class, "verifyFlag");

  /**
   * Listed in position order 0 to 9, matching each Property's second constructor argument.
   */
  @SuppressWarnings("unchecked")
  public static final Property<UserInfoEntity>[] __ALL_PROPERTIES = new Property[]{
      id,
      uuid,
      phone,
      userName,
      liveNum,
      headUrl,
      accountFlag,
      antonymFlag,
      authorizationNum,
      verifyFlag
  };

  public static final Property<UserInfoEntity> __ID_PROPERTY = uuid;

  @Override
  public Class<UserInfoEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<UserInfoEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
    public Property<UserInfoEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<UserInfoEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<UserInfoEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
    public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Lets ObjectBox read an object's key without a cursor. Like the cursor, it returns uuid.
   */
  @SuppressWarnings("unchecked")
  static final class UserInfoEntityIdGetter implements IdGetter<UserInfoEntity> {

    @Override
    public long getId(UserInfoEntity object) {
      return object.getUuid();
    }
  }

}
