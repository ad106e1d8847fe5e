/*
 * Holds warehouse type rows in Room: insertWarehouseTypesInRoom saves a list in one transaction,
 * deleteWarehouseTypes clears the warehouse_types table, and getRoomWarehouseTypes emits the
 * table's rows as a Flow. The writes run as suspend functions through CoroutinesRoom, and each
 * committed change to warehouse_types makes active Flow collectors receive a newly read list. The
 * insert adapter and DELETE statement are created once in the constructor and reused.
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

import com.norrilor.uwrsa.models.Warehouse_types;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access for the warehouse_types table; columns map to the fields of Warehouse_types.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WarehouseTypesDao_Impl implements WarehouseTypesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Warehouse_types> __insertionAdapterOfWarehouse_types;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWarehouseTypes;

  public WarehouseTypesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the four columns in order; Warehouse_types(2, "Cold store", null, null) becomes 2,
    // "Cold store", NULL, NULL.
    this.__insertionAdapterOfWarehouse_types = new EntityInsertionAdapter<Warehouse_types>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a type whose primary or unique key already exists replaces
        // the stored row rather than failing.
        return "INSERT OR REPLACE INTO `warehouse_types` (`id`,`name`,`created_at`,`updated_at`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Warehouse_types value) {
        stmt.bindLong(1, value.getId());
        // Null text fields are stored as SQL NULL and read back as null by getRoomWarehouseTypes.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdated_at());
        }
      }
    };
    // A DELETE with no WHERE clause, compiled once and lent out per call through acquire and
    // release.
    this.__preparedStmtOfDeleteWarehouseTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM warehouse_types";
        return _query;
      }
    };
  }

  @Override
  public Object insertWarehouseTypesInRoom(final List<Warehouse_types> warehouse_types,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the work in Room's transaction context; the Object result is Unit or the
    // coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A failure on any element skips setTransactionSuccessful, so endTransaction rolls back
          // the whole list; an empty list commits with no change.
          __insertionAdapterOfWarehouse_types.insert(warehouse_types);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteWarehouseTypes(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released after it ends, in finally, so the statement
        // is freed for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWarehouseTypes.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteWarehouseTypes.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Warehouse_types>> getRoomWarehouseTypes() {
    final String _sql = "SELECT * from warehouse_types";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only warehouse_types is observed; a committed change there re-runs call() and emits a new
    // list, read outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"warehouse_types"}, new Callable<List<Warehouse_types>>() {
      @Override
      public List<Warehouse_types> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved once per run; a missing one throws IllegalArgumentException
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // Presized from the row count; an empty table yields an empty list.
          final List<Warehouse_types> _result = new ArrayList<Warehouse_types>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Warehouse_types _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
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
            // Three String arguments in a row mean a swapped pair would compile but fill the wrong
            // fields.
            _item = new Warehouse_types(_tmpId,_tmpName,_tmpCreated_at,_tmpUpdated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so an exception while mapping rows still frees the cursor.
          _cursor.close();
        }
      }

      // The query is released only when this callable is garbage-collected, as the Flow may re-run
      // it on each change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No converters: every column is int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
