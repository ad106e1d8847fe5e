/*
 * Stores and reads permission rows in a local Room `permissions` table, where each row flattens a
 * screen, its category, a role and a permission into 13 columns. The constructor builds two
 * reusable statements against the shared database: an insert adapter and a delete-all statement.
 * The two write methods are suspend functions and run inside transactions through
 * CoroutinesRoom.execute. The two read methods return Flows that query the table again and emit a
 * new list each time Room reports a write to `permissions`, including writes made through this
 * class.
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

import com.norrilor.uwrsa.models.Permissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class PermissionsDao_Impl implements PermissionsDao {
  /**
   * Database that every statement and query here runs against; the adapter, the delete statement
   * and both flows share it.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused for every batch; maps one Permissions object onto the 13 placeholders
   * of the insert.
   */
  private final EntityInsertionAdapter<Permissions> __insertionAdapterOfPermissions;

  /**
   * One delete statement shared across calls, which borrow it with acquire() and hand it back with
   * release().
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomPermissions;

  /**
   * Both statements are created here so that each DAO method can assume they exist.
   */
  public PermissionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermissions = new EntityInsertionAdapter<Permissions>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that hits a primary-key or unique conflict overwrites the stored
        // row instead of aborting the batch. The column order here fixes the placeholder indexes
        // used in bind below.
        return "INSERT OR REPLACE INTO `permissions` (`screen_id`,`screen_name`,`screen_tag`,`screen_created_at`,`screen_updated_at`,`category_id`,`category_name`,`category_created_at`,`category_updated_at`,`role_id`,`role_name`,`permission_id`,`permission_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Permissions value) {
        // Int ids are bound with bindLong, which widens them to long. Each String goes through a
        // null check because SQLite string binding rejects null, so a missing value has to be
        // bound as SQL NULL. For example, a Permissions with screen_name null binds NULL at index
        // 2 and its text values at the other indexes.
        stmt.bindLong(1, value.getScreen_id());
        if (value.getScreen_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScreen_name());
        }
        if (value.getScreen_tag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScreen_tag());
        }
        if (value.getScreen_created_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScreen_created_at());
        }
        if (value.getScreen_updated_at() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getScreen_updated_at());
        }
        // Index 6 follows the four screen text columns, matching category_id's position in the
        // INSERT column list.
        stmt.bindLong(6, value.getCategory_id());
        if (value.getCategory_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategory_name());
        }
        if (value.getCategory_created_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategory_created_at());
        }
        if (value.getCategory_updated_at() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategory_updated_at());
        }
        // Index 10 matches role_id, which comes after the four category columns.
        stmt.bindLong(10, value.getRole_id());
        if (value.getRole_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRole_name());
        }
        // Index 12 matches permission_id; a reordered column list would silently put values into
        // the wrong columns.
        stmt.bindLong(12, value.getPermission_id());
        if (value.getPermission_date() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPermission_date());
        }
      }
    };
    this.__preparedStmtOfDeleteRoomPermissions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed whatever its role.
        final String _query = "DELETE FROM permissions";
        return _query;
      }
    };
  }

  /**
   * Java form of a suspend function: the Continuation resumes the caller, and the returned Object
   * is either the result or the coroutine-suspended marker. The true flag runs the block as a
   * transaction on Room's write executor.
   */
  @Override
  public Object insertPermissionsInRoom(final List<Permissions> roles,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the whole list one atomic write. If any row fails to bind
        // or insert, setTransactionSuccessful is skipped and endTransaction rolls back the rows
        // already written. An empty list commits nothing.
        __db.beginTransaction();
        try {
          // Runs the compiled statement once per element, binding each row through bind() above.
          __insertionAdapterOfPermissions.insert(roles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspends like the insert and uses the same transaction pattern, so a failed delete leaves the
   * table unchanged.
   */
  @Override
  public Object deleteRoomPermissions(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens. It is released in finally, after
        // endTransaction, so the shared slot is freed even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoomPermissions.acquire();
        __db.beginTransaction();
        try {
          // Returns the number of rows deleted; the count is not used because the method only
          // reports completion as Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRoomPermissions.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns a cold Flow. Collecting it runs the query, and any later commit that touches
   * `permissions` (an insert or delete here, or another writer) triggers a fresh query and a new
   * list. The false flag means the read runs without wrapping it in a transaction.
   */
  @Override
  public Flow<List<Permissions>> getRoomPermissions() {
    final String _sql = "SELECT * from permissions";
    // The query with no arguments comes from Room's pool and is kept for the flow's whole life,
    // because every re-emission runs the same statement again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"permissions"}, new Callable<List<Permissions>>() {
      @Override
      public List<Permissions> call() throws Exception {
        // Passes no cancellation signal. The false flag leaves the cursor unwrapped, since rows
        // are read here in order.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row; a
          // missing column throws, so a schema mismatch fails at once instead of reading the wrong
          // data.
          final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
          final int _cursorIndexOfScreenTag = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_tag");
          final int _cursorIndexOfScreenCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_created_at");
          final int _cursorIndexOfScreenUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_updated_at");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_created_at");
          final int _cursorIndexOfCategoryUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_updated_at");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "role_name");
          final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_id");
          final int _cursorIndexOfPermissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_date");
          // Sized from the cursor's row count so the list does not grow while rows are added.
          final List<Permissions> _result = new ArrayList<Permissions>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Permissions _item;
            final int _tmpScreen_id;
            _tmpScreen_id = _cursor.getInt(_cursorIndexOfScreenId);
            final String _tmpScreen_name;
            // Text columns are checked with isNull so that SQL NULL becomes Java null rather than
            // depending on what getString returns for NULL.
            if (_cursor.isNull(_cursorIndexOfScreenName)) {
              _tmpScreen_name = null;
            } else {
              _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
            }
            final String _tmpScreen_tag;
            if (_cursor.isNull(_cursorIndexOfScreenTag)) {
              _tmpScreen_tag = null;
            } else {
              _tmpScreen_tag = _cursor.getString(_cursorIndexOfScreenTag);
            }
            final String _tmpScreen_created_at;
            if (_cursor.isNull(_cursorIndexOfScreenCreatedAt)) {
              _tmpScreen_created_at = null;
            } else {
              _tmpScreen_created_at = _cursor.getString(_cursorIndexOfScreenCreatedAt);
            }
            final String _tmpScreen_updated_at;
            if (_cursor.isNull(_cursorIndexOfScreenUpdatedAt)) {
              _tmpScreen_updated_at = null;
            } else {
              _tmpScreen_updated_at = _cursor.getString(_cursorIndexOfScreenUpdatedAt);
            }
            final int _tmpCategory_id;
            _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpCategory_created_at;
            if (_cursor.isNull(_cursorIndexOfCategoryCreatedAt)) {
              _tmpCategory_created_at = null;
            } else {
              _tmpCategory_created_at = _cursor.getString(_cursorIndexOfCategoryCreatedAt);
            }
            final String _tmpCategory_updated_at;
            if (_cursor.isNull(_cursorIndexOfCategoryUpdatedAt)) {
              _tmpCategory_updated_at = null;
            } else {
              _tmpCategory_updated_at = _cursor.getString(_cursorIndexOfCategoryUpdatedAt);
            }
            final int _tmpRole_id;
            _tmpRole_id = _cursor.getInt(_cursorIndexOfRoleId);
            final String _tmpRole_name;
            if (_cursor.isNull(_cursorIndexOfRoleName)) {
              _tmpRole_name = null;
            } else {
              _tmpRole_name = _cursor.getString(_cursorIndexOfRoleName);
            }
            final int _tmpPermission_id;
            _tmpPermission_id = _cursor.getInt(_cursorIndexOfPermissionId);
            final String _tmpPermission_date;
            if (_cursor.isNull(_cursorIndexOfPermissionDate)) {
              _tmpPermission_date = null;
            } else {
              _tmpPermission_date = _cursor.getString(_cursorIndexOfPermissionDate);
            }
            // Arguments follow the Permissions constructor order, which here matches the table's
            // column order.
            _item = new Permissions(_tmpScreen_id,_tmpScreen_name,_tmpScreen_tag,_tmpScreen_created_at,_tmpScreen_updated_at,_tmpCategory_id,_tmpCategory_name,_tmpCategory_created_at,_tmpCategory_updated_at,_tmpRole_id,_tmpRole_name,_tmpPermission_id,_tmpPermission_date);
            _result.add(_item);
          }
          // An empty table gives an empty list, not null, so collectors always receive a list.
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a column lookup or conversion throws
          // partway through.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is finalized, not after each run,
        // since the flow keeps reusing it.
        _statement.release();
      }
    });
  }

  /**
   * Works like getRoomPermissions but filters on role_id. For example, getRolePermissions(3) emits
   * only rows whose role_id is 3. It still re-emits after any write to the table, even one that
   * changes only other roles, because observation is per table rather than per row.
   */
  @Override
  public Flow<List<Permissions>> getRolePermissions(final int role_id) {
    final String _sql = "SELECT * from permissions WHERE role_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The role id is bound once when the Flow is built, so every re-run of the query uses the same
    // id. Getting another role's rows needs a new call.
    _statement.bindLong(_argIndex, role_id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"permissions"}, new Callable<List<Permissions>>() {
      @Override
      public List<Permissions> call() throws Exception {
        // Same mapping as the unfiltered query: names are resolved to indexes once, then each row
        // is turned into a Permissions with NULL text kept as null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
          final int _cursorIndexOfScreenTag = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_tag");
          final int _cursorIndexOfScreenCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_created_at");
          final int _cursorIndexOfScreenUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_updated_at");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_created_at");
          final int _cursorIndexOfCategoryUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_updated_at");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "role_name");
          final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_id");
          final int _cursorIndexOfPermissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_date");
          final List<Permissions> _result = new ArrayList<Permissions>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Permissions _item;
            final int _tmpScreen_id;
            _tmpScreen_id = _cursor.getInt(_cursorIndexOfScreenId);
            final String _tmpScreen_name;
            if (_cursor.isNull(_cursorIndexOfScreenName)) {
              _tmpScreen_name = null;
            } else {
              _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
            }
            final String _tmpScreen_tag;
            if (_cursor.isNull(_cursorIndexOfScreenTag)) {
              _tmpScreen_tag = null;
            } else {
              _tmpScreen_tag = _cursor.getString(_cursorIndexOfScreenTag);
            }
            final String _tmpScreen_created_at;
            if (_cursor.isNull(_cursorIndexOfScreenCreatedAt)) {
              _tmpScreen_created_at = null;
            } else {
              _tmpScreen_created_at = _cursor.getString(_cursorIndexOfScreenCreatedAt);
            }
            final String _tmpScreen_updated_at;
            if (_cursor.isNull(_cursorIndexOfScreenUpdatedAt)) {
              _tmpScreen_updated_at = null;
            } else {
              _tmpScreen_updated_at = _cursor.getString(_cursorIndexOfScreenUpdatedAt);
            }
            final int _tmpCategory_id;
            _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpCategory_created_at;
            if (_cursor.isNull(_cursorIndexOfCategoryCreatedAt)) {
              _tmpCategory_created_at = null;
            } else {
              _tmpCategory_created_at = _cursor.getString(_cursorIndexOfCategoryCreatedAt);
            }
            final String _tmpCategory_updated_at;
            if (_cursor.isNull(_cursorIndexOfCategoryUpdatedAt)) {
              _tmpCategory_updated_at = null;
            } else {
              _tmpCategory_updated_at = _cursor.getString(_cursorIndexOfCategoryUpdatedAt);
            }
            final int _tmpRole_id;
            _tmpRole_id = _cursor.getInt(_cursorIndexOfRoleId);
            final String _tmpRole_name;
            if (_cursor.isNull(_cursorIndexOfRoleName)) {
              _tmpRole_name = null;
            } else {
              _tmpRole_name = _cursor.getString(_cursorIndexOfRoleName);
            }
            final int _tmpPermission_id;
            _tmpPermission_id = _cursor.getInt(_cursorIndexOfPermissionId);
            final String _tmpPermission_date;
            if (_cursor.isNull(_cursorIndexOfPermissionDate)) {
              _tmpPermission_date = null;
            } else {
              _tmpPermission_date = _cursor.getString(_cursorIndexOfPermissionDate);
            }
            // Built in the same constructor order as getRoomPermissions, so the two mappings must
            // change together if the entity changes.
            _item = new Permissions(_tmpScreen_id,_tmpScreen_name,_tmpScreen_tag,_tmpScreen_created_at,_tmpScreen_updated_at,_tmpCategory_id,_tmpCategory_name,_tmpCategory_created_at,_tmpCategory_updated_at,_tmpRole_id,_tmpRole_name,_tmpPermission_id,_tmpPermission_date);
            _result.add(_item);
          }
          // A role with no stored rows yields an empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: every column maps directly to an int or a String, so no type converters
   * are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
