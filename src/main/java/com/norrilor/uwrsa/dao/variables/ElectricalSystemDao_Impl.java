/*
 * Converts between the electrical_system table and Electrical_System objects through one shared
 * RoomDatabase. Writing a list and clearing the table are suspend calls, and
 * CoroutinesRoom.execute runs each inside its own transaction, so partial writes roll back on
 * error. Reading returns a Flow that rebuilds the whole list from a fresh SELECT every time
 * electrical_system is marked changed, which includes changes made by the insert and delete here.
 * Name and created_at map SQL NULL to Java null and back; id and score are stored as integers.
 */
package com.norrilor.uwrsa.dao.variables;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norrilor.uwrsa.models.variables.Electrical_System;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access for the electrical_system table; columns map to the fields of Electrical_System.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ElectricalSystemDao_Impl implements ElectricalSystemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Electrical_System> __insertionAdapterOfElectrical_System;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomData;

  public ElectricalSystemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElectrical_System = new EntityInsertionAdapter<Electrical_System>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes the stored row with the same key and writes the new one. Inserting
        // ids 8 and 8 in one list leaves a single row with the second item's values.
        return "INSERT OR REPLACE INTO `electrical_system` (`id`,`name`,`score`,`created_at`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Electrical_System value) {
        // Index 1 is id, then name, score and created_at, matching the column list above.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getScore());
        if (value.getCreated_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreated_at());
        }
      }
    };
    this.__preparedStmtOfDeleteRoomData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM electrical_system";
        return _query;
      }
    };
  }

  @Override
  public Object insertDataInRoom(final List<Electrical_System> data,
      final Continuation<? super Unit> continuation) {
    // true runs the callable in a transaction on Room's executor, suspending the caller until it
    // completes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfElectrical_System.insert(data);
          // This line is reached only after every element is inserted. A throw skips it, and
          // endTransaction then undoes the rows already written.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRoomData(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the transaction and released in the finally after
        // endTransaction, so the shared statement returns to reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoomData.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row in one statement; the affected-row count it returns is not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRoomData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Electrical_System>> getRoomData() {
    final String _sql = "SELECT * from electrical_system";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Writes to any table listed here re-run the callable; false keeps each query outside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"electrical_system"}, new Callable<List<Electrical_System>>() {
      @Override
      public List<Electrical_System> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name lookups run once per query and throw if the column is missing instead of reading
          // a wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          // Sized to the row count up front; an empty table yields an empty list.
          final List<Electrical_System> _result = new ArrayList<Electrical_System>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Electrical_System _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // For example, a row (2, "main", 10, "t") becomes Electrical_System(2, "main", 10,
            // "t").
            _item = new Electrical_System(_tmpId,_tmpName,_tmpScore,_tmpCreated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is needed for every re-run of the flow, so it goes back to Room's pool
        // only when this callable is collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
