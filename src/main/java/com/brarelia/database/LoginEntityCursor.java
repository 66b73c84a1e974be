/*
 * Writes LoginEntity objects into an ObjectBox store. The Factory builds a cursor bound to a
 * transaction, and put copies each field into the native cursor using property IDs read from
 * LoginEntity_. The record key is the uuid field, read through the shared ID getter and written
 * back after each put, while the field called id is stored as an ordinary long column. The two
 * collect calls in put run in order: the first opens the record and the second completes it.
 */
package com.brarelia.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "LoginEntity".
 */
public final class LoginEntityCursor extends Cursor<LoginEntity> {
  static final class Factory implements CursorFactory<LoginEntity> {
    @Override
    public Cursor<LoginEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new LoginEntityCursor(tx, cursor, boxStore);
    }
  }

  private static final LoginEntity_.LoginEntityIdGetter ID_GETTER = LoginEntity_.__ID_GETTER;

  private final static int __ID_id = LoginEntity_.id.id;
  private final static int __ID_birthday = LoginEntity_.birthday.id;
  private final static int __ID_region = LoginEntity_.region.id;
  private final static int __ID_gender = LoginEntity_.gender.id;
  private final static int __ID_nickName = LoginEntity_.nickName.id;
  private final static int __ID_token = LoginEntity_.token.id;
  private final static int __ID_time = LoginEntity_.time.id;
  private final static int __ID_loginStatus = LoginEntity_.loginStatus.id;

  public LoginEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, LoginEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(LoginEntity entity) {
    // Delegates to LoginEntity_'s getter, so the ID reported here is uuid, not the id field.
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(LoginEntity entity) {
    String birthday = entity.getBirthday();
    // A property ID of 0 makes the collect call skip that slot, so a null string is left out of
    // the record; for example, a null token sends 0 and null.
    int __id9 = birthday != null ? __ID_birthday : 0;
    String region = entity.getRegion();
    int __id8 = region != null ? __ID_region : 0;
    String nickName = entity.getNickName();
    int __id10 = nickName != null ? __ID_nickName : 0;
    String token = entity.getToken();
    int __id11 = token != null ? __ID_token : 0;

    collect400000(cursor, 0, PUT_FLAG_FIRST, __id9, birthday, __id8, region, __id10,
        nickName, __id11, token);

    Integer genderValue = entity.getGender();
    int __id5 = genderValue != null ? __ID_gender : 0;

    // Passes uuid as the record key; a null gender sends ID 0 and value 0, so the boxed Integer is
    // never unboxed while null.
    long __assignedId =
        collect004000(cursor, entity.getUuid(), PUT_FLAG_COMPLETE, __ID_id,
            entity.getId(), __ID_time, entity.getTime(), __id5, __id5 != 0 ? genderValue : 0,
            __ID_loginStatus, entity.getLoginStatus());


    // Writing the returned key back means a later put of the same object targets the same record.
    entity.setUuid(__assignedId);
    return __assignedId;
  }
}
