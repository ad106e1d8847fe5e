/*
 * Keeps a local copy of user rows in Room: insertUsersInRoom saves a list in one transaction,
 * deleteRoomUsers empties the users table, and getRoomUsers observes it as a Flow. The two writers
 * are suspend functions executed by CoroutinesRoom, and each commit to users makes every active
 * collector of getRoomUsers receive a freshly read list. One insertion adapter and one reusable
 * DELETE statement, both created in the constructor from the same RoomDatabase, serve all calls.
 */
package com.norrilor.uwrsa.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norrilor.uwrsa.models.Users;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access for the users table; columns map to the fields of Users.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsersDao_Impl implements UsersDao {
  // Shared by all three methods; every read, write and transaction goes through this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Users> __insertionAdapterOfUsers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomUsers;

  public UsersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps one Users to the twelve placeholders in column order; index 1 is id, 6 is role and 12
    // is status, the only other numeric column.
    this.__insertionAdapterOfUsers = new EntityInsertionAdapter<Users>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing primary or unique key replaces
        // that row rather than aborting the batch.
        return "INSERT OR REPLACE INTO `users` (`id`,`first_name`,`last_name`,`email`,`phone`,`role`,`created_at`,`updated_at`,`email_verified_at`,`role_name`,`role_date`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Users value) {
        // id is bound as a long without a null check, so every stored user row gets an id value.
        stmt.bindLong(1, value.getId());
        // Each nullable text field is checked first: for Users(7, "Ana", null, ...) parameter 2
        // gets "Ana" and parameter 3 gets NULL.
        if (value.getFirst_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirst_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLast_name());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getRole() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRole());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdated_at());
        }
        if (value.getEmail_verified_at() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail_verified_at());
        }
        if (value.getRole_name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRole_name());
        }
        if (value.getRole_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRole_date());
        }
        // status is numeric and has no null branch, so it always binds a number; 0 is stored as 0,
        // not NULL.
        stmt.bindLong(12, value.getStatus());
      }
    };
    // Reusable compiled DELETE without a WHERE clause, so one call removes every user row.
    this.__preparedStmtOfDeleteRoomUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  @Override
  public Object insertUsersInRoom(final List<Users> users,
      final Continuation<? super Unit> continuation) {
    // Runs in Room's transaction context; the returned Object is Unit on completion or the
    // coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Any exception here skips setTransactionSuccessful, so endTransaction rolls the batch
          // back and no partial list is kept.
          __insertionAdapterOfUsers.insert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRoomUsers(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Taken before beginTransaction and given back after endTransaction in the finally path,
        // so a failed delete still releases the statement for the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoomUsers.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRoomUsers.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Users>> getRoomUsers() {
    final String _sql = "SELECT * from users";
    // No bound arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room observes the users table; each committed change to it re-runs call() and emits a new
    // list, and the false flag means the read runs without a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"users"}, new Callable<List<Users>>() {
      @Override
      public List<Users> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolving each column index once before the loop keeps per-row work to plain reads; a
          // renamed or missing column throws at this point.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfEmailVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "email_verified_at");
          final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "role_name");
          final int _cursorIndexOfRoleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "role_date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Presized from the cursor count; zero rows gives an empty list.
          final List<Users> _result = new ArrayList<Users>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Users _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirst_name;
            // isNull is checked before getString so an SQL NULL becomes a null field; each text
            // column below repeats this pattern.
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLast_name;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLast_name = null;
            } else {
              _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpEmail_verified_at;
            if (_cursor.isNull(_cursorIndexOfEmailVerifiedAt)) {
              _tmpEmail_verified_at = null;
            } else {
              _tmpEmail_verified_at = _cursor.getString(_cursorIndexOfEmailVerifiedAt);
            }
            final String _tmpRole_name;
            if (_cursor.isNull(_cursorIndexOfRoleName)) {
              _tmpRole_name = null;
            } else {
              _tmpRole_name = _cursor.getString(_cursorIndexOfRoleName);
            }
            final String _tmpRole_date;
            if (_cursor.isNull(_cursorIndexOfRoleDate)) {
              _tmpRole_date = null;
            } else {
              _tmpRole_date = _cursor.getString(_cursorIndexOfRoleDate);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // Argument order must match the Users constructor; since ten of them are String, a
            // swapped pair would still compile but put values in the wrong fields.
            _item = new Users(_tmpId,_tmpFirst_name,_tmpLast_name,_tmpEmail,_tmpPhone,_tmpRole,_tmpCreated_at,_tmpUpdated_at,_tmpEmail_verified_at,_tmpRole_name,_tmpRole_date,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failure while building rows does not leave the cursor open.
          _cursor.close();
        }
      }

      // Releases the shared query object only once this callable is garbage-collected, because the
      // Flow may re-run the query on every change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No converters are needed; every column is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
