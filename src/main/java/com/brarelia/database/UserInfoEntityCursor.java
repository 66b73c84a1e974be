/*
 * Stores and reads UserInfoEntity rows through the ObjectBox native cursor. The static property
 * ids, taken from the UserInfoEntity_ model, tag each value that put hands to the store. put
 * writes one entity in two native calls: the first opens the write with the four String columns,
 * and the second finishes it with the numeric columns. The id the store returns is written back
 * into uuid. UserInfoEntity_ hands out the nested Factory so that ObjectBox can build a cursor for
 * each transaction.
 */
package com.brarelia.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "UserInfoEntity". Note that this is a low-level class: usually you should stick to the Box class.
 * 用户信息类
 */
public final class UserInfoEntityCursor extends Cursor<UserInfoEntity> {
  /**
   * Reads uuid, not the field named id, because UserInfoEntity_ declares uuid as the entity's ID
   * property.
   */
  private static final UserInfoEntity_.UserInfoEntityIdGetter ID_GETTER = UserInfoEntity_.__ID_GETTER;

  /**
   * Model property ids, not field positions. For example, accountFlag resolves to id 10, although
   * it is the seventh property.
   */
  private static final int __ID_id = UserInfoEntity_.id.id;
  private static final int __ID_phone = UserInfoEntity_.phone.id;
  private static final int __ID_userName = UserInfoEntity_.userName.id;
  private static final int __ID_liveNum = UserInfoEntity_.liveNum.id;
  private static final int __ID_headUrl = UserInfoEntity_.headUrl.id;
  private static final int __ID_accountFlag = UserInfoEntity_.accountFlag.id;
  private static final int __ID_antonymFlag = UserInfoEntity_.antonymFlag.id;
  private static final int __ID_authorizationNum = UserInfoEntity_.authorizationNum.id;
  private static final int __ID_verifyFlag = UserInfoEntity_.verifyFlag.id;

  public UserInfoEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, UserInfoEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(UserInfoEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Empty String columns are allowed, but a null String gets property id 0. The native call then
   * treats that slot as unused, so the column is left unset instead of being stored as null.
   */
  @Override
  public long put(UserInfoEntity entity) {
    String phone = entity.getPhone();
    int __id3 = phone != null ? __ID_phone : 0;
    String username = entity.getUserName();
    int __id4 = username != null ? __ID_userName : 0;
    String headUrl = entity.getHeadUrl();
    int __id5 = headUrl != null ? __ID_headUrl : 0;
    String authorizationNum = entity.getAuthorizationNum();
    int __id8 = authorizationNum != null ? __ID_authorizationNum : 0;

    // PUT_FLAG_FIRST opens a multi-part write that is not yet stored. Running it before the
    // complete call is required, because the store only commits after the call flagged
    // PUT_FLAG_COMPLETE.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id3, phone, __id4, username, __id5, headUrl, __id8, authorizationNum);

    // Sends the entity's uuid as the object key, plus id, liveNum and the three int flags as
    // property-id/value pairs. The slots passed as 0/null or 0/0 carry nothing.
    long __assignedId = collect313311(cursor, entity.getUuid(), PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, __ID_id, entity.getId(), __ID_liveNum, entity.getLiveNum(), __ID_accountFlag, entity.getAccountFlag(), __ID_antonymFlag, entity.getAntonymFlag(), __ID_verifyFlag, entity.getVerifyFlag(), 0, 0, 0, 0f, 0, 0);
    // Writing the assigned key back keeps the in-memory entity tied to its stored row, so a later
    // put of the same object targets that row.
    entity.setUuid(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<UserInfoEntity> {
    @Override
    public Cursor<UserInfoEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new UserInfoEntityCursor(tx, cursor, boxStore);
    }
  }
}
