/*
 * Persists Screens records in the `screens` table through Room and reads them back. Each record
 * maps to nine columns: two integer ids and seven nullable strings. The constructor builds the
 * insert adapter and the delete statement once, and every later call reuses them on the same
 * database. The two suspend methods run their SQL inside a transaction through
 * CoroutinesRoom.execute. The read side returns a Flow that queries the whole table again each
 * time `screens` changes.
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

import com.norrilor.uwrsa.models.Screens;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreensDao_Impl implements ScreensDao {
  // Database shared by all three operations; it supplies the transactions, the statement
  // compilation and the change tracking the Flow depends on.
  private final RoomDatabase __db;

  // Converts each Screens into one bound INSERT statement; its placeholders must stay in the same
  // order as the column list below.
  private final EntityInsertionAdapter<Screens> __insertionAdapterOfScreens;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomScreens;

  public ScreensDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScreens = new EntityInsertionAdapter<Screens>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing with an existing row on a unique or primary key
        // overwrites that row instead of aborting the batch.
        return "INSERT OR REPLACE INTO `screens` (`screen_id`,`screen_name`,`screen_tag`,`screen_created_at`,`screen_updated_at`,`category_id`,`category_name`,`category_created_at`,`category_updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Screens value) {
        // Ids are bound directly, while each string field is checked first so that a null value
        // becomes SQL NULL through bindNull rather than being passed to bindString.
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
      }
    };
    // Reusable statement that empties the table; callers must pair acquire with release so the
    // compiled statement can be handed out again.
    this.__preparedStmtOfDeleteRoomScreens = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM screens";
        return _query;
      }
    };
  }

  @Override
  public Object insertScreensInRoom(final List<Screens> roles,
      final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable as a transaction on its dispatcher; the call
    // suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is inserted in one transaction, so if any row throws, none of the batch
        // is committed; an empty list commits no rows.
        __db.beginTransaction();
        try {
          __insertionAdapterOfScreens.insert(roles);
          // Only marking success before endTransaction commits the work; an exception skips this
          // line, and the finally block then rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRoomScreens(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the transaction starts and released last in the finally
        // block, so it goes back to the shared pool even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoomScreens.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRoomScreens.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Screens>> getRoomScreens() {
    final String _sql = "SELECT * from screens";
    // The query has no bind arguments, so zero is passed as the argument count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the `screens` table; every insert or delete above causes the callable to run
    // again and a fresh full list to be emitted. The false flag runs the read outside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"screens"}, new Callable<List<Screens>>() {
      @Override
      public List<Screens> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query and throw if the table lacks a
          // column, so the loop below can read by index.
          final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
          final int _cursorIndexOfScreenTag = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_tag");
          final int _cursorIndexOfScreenCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_created_at");
          final int _cursorIndexOfScreenUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_updated_at");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_created_at");
          final int _cursorIndexOfCategoryUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "category_updated_at");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<Screens> _result = new ArrayList<Screens>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Screens _item;
            final int _tmpScreen_id;
            // Both ids are read with getInt even though they are written with bindLong.
            _tmpScreen_id = _cursor.getInt(_cursorIndexOfScreenId);
            final String _tmpScreen_name;
            // Each string column is checked for NULL first so that an empty column stays null in
            // the model.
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
            // Arguments go in declaration order, screen fields first and then category fields,
            // matching the column lookups above.
            _item = new Screens(_tmpScreen_id,_tmpScreen_name,_tmpScreen_tag,_tmpScreen_created_at,_tmpScreen_updated_at,_tmpCategory_id,_tmpCategory_name,_tmpCategory_created_at,_tmpCategory_updated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each emission, including when mapping throws, so repeated
          // Flow emissions do not hold cursors open.
          _cursor.close();
        }
      }

      // The query object is released only when this callable is finalized, because each re-run of
      // the Flow reuses the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column is a plain integer or string that needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
