/*
 * Stores and reads DbLogin records in the login table through Room. The constructor builds two
 * statement adapters on the shared RoomDatabase: one writes a record with INSERT OR REPLACE, and
 * the other rewrites a row matched by id with UPDATE OR ABORT. insertDbLogin runs its insert
 * inside a transaction on a coroutine, while update runs synchronously on the caller's thread in
 * its own transaction. getLoginNow and getLogin run the same query for the row with the highest
 * updateTime. The first returns it once from a suspending call, and the second wraps it in
 * LiveData that re-queries whenever the login table changes.
 */
package com.brarelia.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class LoginDao_Impl implements LoginDao {
  /**
   * Shared by every method: the adapters compile against it, and all queries and transactions run
   * on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds a DbLogin into the eleven placeholders of its INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter<DbLogin> __insertionAdapterOfDbLogin;

  private final EntityDeletionOrUpdateAdapter<DbLogin> __updateAdapterOfDbLogin;

  public LoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbLogin = new EntityInsertionAdapter<DbLogin>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indexes below: 1 is id, 2 is phone, 3 is usr_name,
        // and so on up to 11 for updateTime. With OR REPLACE, a row that conflicts on a unique key
        // is deleted and the new one is inserted, instead of the insert failing.
        return "INSERT OR REPLACE INTO `login` (`id`,`phone`,`usr_name`,`liveNum`,`headUrl`,`birthday`,`region`,`gender`,`wx_name`,`inviteCode`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbLogin value) {
        // id, liveNum, gender and updateTime are primitives and are bound directly. Every String
        // field is checked first, so a null is bound with bindNull instead of bindString.
        statement.bindLong(1, value.getId());
        if (value.getPhone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPhone());
        }
        if (value.getUserName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUserName());
        }
        statement.bindLong(4, value.getLiveNum());
        if (value.getHeadUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getHeadUrl());
        }
        if (value.getBirthday() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getBirthday());
        }
        if (value.getRegion() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getRegion());
        }
        statement.bindLong(8, value.getGender());
        // The nickName property is stored in the wx_name column; both readers map wx_name back
        // into the same constructor slot.
        if (value.getNickName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getNickName());
        }
        if (value.getInviteCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getInviteCode());
        }
        statement.bindLong(11, value.getUpdateTime());
      }
    };
    this.__updateAdapterOfDbLogin = new EntityDeletionOrUpdateAdapter<DbLogin>(__db) {
      @Override
      public String createQuery() {
        // There are twelve placeholders: the first eleven set every column, including id to its
        // own value, and the twelfth selects the row by id in the WHERE clause. OR ABORT makes a
        // constraint violation fail the statement with an exception.
        return "UPDATE OR ABORT `login` SET `id` = ?,`phone` = ?,`usr_name` = ?,`liveNum` = ?,`headUrl` = ?,`birthday` = ?,`region` = ?,`gender` = ?,`wx_name` = ?,`inviteCode` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbLogin value) {
        statement.bindLong(1, value.getId());
        if (value.getPhone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPhone());
        }
        if (value.getUserName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUserName());
        }
        statement.bindLong(4, value.getLiveNum());
        if (value.getHeadUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getHeadUrl());
        }
        if (value.getBirthday() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getBirthday());
        }
        if (value.getRegion() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getRegion());
        }
        statement.bindLong(8, value.getGender());
        if (value.getNickName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getNickName());
        }
        if (value.getInviteCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getInviteCode());
        }
        statement.bindLong(11, value.getUpdateTime());
        // The WHERE id comes from the same object, so only the row whose id matches is rewritten;
        // a DbLogin whose id is not in the table changes nothing.
        statement.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public Object insertDbLogin(final DbLogin login, Continuation<? super Long> continuation) {
    // The true argument marks the work as transactional, so Room runs it on its transaction
    // executor and the caller suspends rather than blocks.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id assigned to the inserted row.
          long _result = __insertionAdapterOfDbLogin.insertAndReturnId(login);
          // Marking success before endTransaction makes it commit. If the insert throws, this is
          // skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public int update(final DbLogin login) {
    // Asserts that this blocking call is not made from within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so the result is 0 when no row has login's id.
      _total += __updateAdapterOfDbLogin.handle(login);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getLoginNow(Continuation<? super DbLogin> continuation) {
    // Ordering by updateTime descending with limit 1 picks the newest record; with rows whose
    // updateTime is 100 and 250, the 250 row is returned.
    final String _sql = "select * from login order by updateTime desc limit 1";
    // There are no bind arguments, so the pooled query is acquired with zero parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DbLogin>() {
      @Override
      public DbLogin call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name because select * gives no fixed column order; a missing
          // column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "usr_name");
          final int _cursorIndexOfLiveNum = CursorUtil.getColumnIndexOrThrow(_cursor, "liveNum");
          final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headUrl");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfWxName = CursorUtil.getColumnIndexOrThrow(_cursor, "wx_name");
          final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCode");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final DbLogin _result;
          // An empty table makes moveToFirst false, and the suspending call then resumes with
          // null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPhone;
            // Each nullable text column becomes a Java null when it holds SQL NULL and is read
            // with getString otherwise.
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final long _tmpLiveNum;
            _tmpLiveNum = _cursor.getLong(_cursorIndexOfLiveNum);
            final String _tmpHeadUrl;
            if (_cursor.isNull(_cursorIndexOfHeadUrl)) {
              _tmpHeadUrl = null;
            } else {
              _tmpHeadUrl = _cursor.getString(_cursorIndexOfHeadUrl);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfWxName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfWxName);
            }
            final String _tmpInviteCode;
            if (_cursor.isNull(_cursorIndexOfInviteCode)) {
              _tmpInviteCode = null;
            } else {
              _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            }
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _result = new DbLogin(_tmpId,_tmpPhone,_tmpUserName,_tmpLiveNum,_tmpHeadUrl,_tmpBirthday,_tmpRegion,_tmpGender,_tmpNickName,_tmpInviteCode,_tmpUpdateTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This query runs once, so the cursor is closed and the pooled statement is released
          // together in finally.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<DbLogin> getLogin() {
    final String _sql = "select * from login order by updateTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tables array lists login, so any write to that table invalidates the data and re-runs
    // the callable while the LiveData is active. false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"login"}, false, new Callable<DbLogin>() {
      @Override
      public DbLogin call() throws Exception {
        // Same read as getLoginNow; observers receive null when the table is empty.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "usr_name");
          final int _cursorIndexOfLiveNum = CursorUtil.getColumnIndexOrThrow(_cursor, "liveNum");
          final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headUrl");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfWxName = CursorUtil.getColumnIndexOrThrow(_cursor, "wx_name");
          final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCode");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final DbLogin _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final long _tmpLiveNum;
            _tmpLiveNum = _cursor.getLong(_cursorIndexOfLiveNum);
            final String _tmpHeadUrl;
            if (_cursor.isNull(_cursorIndexOfHeadUrl)) {
              _tmpHeadUrl = null;
            } else {
              _tmpHeadUrl = _cursor.getString(_cursorIndexOfHeadUrl);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfWxName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfWxName);
            }
            final String _tmpInviteCode;
            if (_cursor.isNull(_cursorIndexOfInviteCode)) {
              _tmpInviteCode = null;
            } else {
              _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            }
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _result = new DbLogin(_tmpId,_tmpPhone,_tmpUserName,_tmpLiveNum,_tmpHeadUrl,_tmpBirthday,_tmpRegion,_tmpGender,_tmpNickName,_tmpInviteCode,_tmpUpdateTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement is kept because the callable runs again
          // on every invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement once the callable is finalized, since there is no last run
        // after which to release it.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, as none of these queries uses a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
