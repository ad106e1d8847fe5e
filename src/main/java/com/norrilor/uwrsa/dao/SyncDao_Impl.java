/*
 * Stores, deletes and observes rows of the sync_model table through a Room database, mapping each
 * row to a Sync_Model with ten fields. Writes go through a reusable insert adapter and a shared
 * delete-by-id statement, and each runs inside its own transaction on the database passed to the
 * constructor. Reads return Kotlin Flows built with CoroutinesRoom.createFlow that watch the
 * sync_model table, so a collector gets a new list after each change to that table. The three read
 * methods differ only in their WHERE clause and bound arguments, and each maps every cursor row
 * column by column, turning SQL NULL into a Java null for the text fields.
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

import com.norrilor.uwrsa.models.Sync_Model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class SyncDao_Impl implements SyncDao {
  /**
   * Database that every statement, query and transaction in this class runs against; the insert
   * adapter and the delete statement are bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Builds the INSERT OR REPLACE statement once and binds one Sync_Model per call; cacheDataInSync
   * is its only user here.
   */
  private final EntityInsertionAdapter<Sync_Model> __insertionAdapterOfSync_Model;

  /**
   * Pooled DELETE-by-id statement: acquire hands out a compiled statement and release returns it,
   * so every acquire must be paired with a release or the statement cannot be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromSync;

  public SyncDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSync_Model = new EntityInsertionAdapter<Sync_Model>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a model built with id 0 never writes the value
        // 0 into the id column, while an id such as 5 is written as 5. OR REPLACE makes a row that
        // clashes on a unique key get deleted and replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `sync_model` (`id`,`inspection_id`,`remarks`,`selections`,`attachments`,`table_name`,`upload_table`,`parameter_col`,`inspection_date`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sync_Model value) {
        // Parameter numbers 1 to 10 must follow the column order written in createQuery. id and
        // inspection_id come from int getters and are bound as longs, while each text getter that
        // returns null binds SQL NULL instead of a string.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getInspection_id());
        if (value.getRemarks() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemarks());
        }
        if (value.getSelections() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelections());
        }
        if (value.getAttachments() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttachments());
        }
        if (value.getTable_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTable_name());
        }
        if (value.getUpload_table() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpload_table());
        }
        if (value.getParameter_col() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParameter_col());
        }
        if (value.getInspection_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInspection_date());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteFromSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound to the record id on each call to deleteFromSync.
        final String _query = "DELETE FROM sync_model WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public void cacheDataInSync(final Sync_Model datas) {
    // Throws when called from inside a suspending Room transaction, because this method blocks the
    // calling thread instead of suspending.
    __db.assertNotSuspendingTransaction();
    // Wraps the insert in a transaction, so a failing insert leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSync_Model.insert(datas);
      // Marks the work as committed; without this line endTransaction would roll the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws, so the transaction is always closed, and it commits only
      // when setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteFromSync(final int record_id, Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the Callable as a write inside a transaction context instead
    // of on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared compiled statement; it is returned in the finally block below so the
        // next delete can use it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromSync.acquire();
        int _argIndex = 1;
        // The int id is widened to a long for binding; record_id 12 binds as 12L to placeholder 1.
        _stmt.bindLong(_argIndex, record_id);
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored, so callers cannot tell a missing id from a
          // removed one.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released only after endTransaction, and even when the delete throws, so the pool never
          // loses the statement.
          __preparedStmtOfDeleteFromSync.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Sync_Model>> getSyncValues() {
    final String _sql = "SELECT * from sync_model";
    // Pooled query with zero arguments, since this SELECT has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which invalidations re-run call(); false means the query is not
    // wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sync_model"}, new Callable<List<Sync_Model>>() {
      @Override
      public List<Sync_Model> call() throws Exception {
        // Runs the same bound query each time the flow re-queries; the cursor is closed in the
        // finally block below even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query by name, and a missing column throws
          // here, so renaming a column without updating these lookups breaks every read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfSelections = CursorUtil.getColumnIndexOrThrow(_cursor, "selections");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "table_name");
          final int _cursorIndexOfUploadTable = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_table");
          final int _cursorIndexOfParameterCol = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter_col");
          final int _cursorIndexOfInspectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_date");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Sized from the row count so the list does not grow during the loop.
          final List<Sync_Model> _result = new ArrayList<Sync_Model>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Sync_Model _item;
            final int _tmpId;
            // getInt on a NULL id or inspection_id would read as 0, since these fields are
            // primitives and have no null check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpInspection_id;
            _tmpInspection_id = _cursor.getInt(_cursorIndexOfInspectionId);
            final String _tmpRemarks;
            // Each text column is tested for NULL first so the model gets a Java null instead of
            // whatever getString would return.
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            final String _tmpSelections;
            if (_cursor.isNull(_cursorIndexOfSelections)) {
              _tmpSelections = null;
            } else {
              _tmpSelections = _cursor.getString(_cursorIndexOfSelections);
            }
            final String _tmpAttachments;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmpAttachments = null;
            } else {
              _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
            }
            final String _tmpTable_name;
            if (_cursor.isNull(_cursorIndexOfTableName)) {
              _tmpTable_name = null;
            } else {
              _tmpTable_name = _cursor.getString(_cursorIndexOfTableName);
            }
            final String _tmpUpload_table;
            if (_cursor.isNull(_cursorIndexOfUploadTable)) {
              _tmpUpload_table = null;
            } else {
              _tmpUpload_table = _cursor.getString(_cursorIndexOfUploadTable);
            }
            final String _tmpParameter_col;
            if (_cursor.isNull(_cursorIndexOfParameterCol)) {
              _tmpParameter_col = null;
            } else {
              _tmpParameter_col = _cursor.getString(_cursorIndexOfParameterCol);
            }
            final String _tmpInspection_date;
            if (_cursor.isNull(_cursorIndexOfInspectionDate)) {
              _tmpInspection_date = null;
            } else {
              _tmpInspection_date = _cursor.getString(_cursorIndexOfInspectionDate);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // Arguments must stay in the Sync_Model constructor's parameter order; swapping two
            // String columns would compile but store values in the wrong fields.
            _item = new Sync_Model(_tmpId,_tmpInspection_id,_tmpRemarks,_tmpSelections,_tmpAttachments,_tmpTable_name,_tmpUpload_table,_tmpParameter_col,_tmpInspection_date,_tmpName);
            _result.add(_item);
          }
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

  @Override
  public Flow<List<Sync_Model>> validateParameter(final int inspection_id, final String table_name) {
    final String _sql = "SELECT * from sync_model WHERE inspection_id=? AND table_name=?";
    // Two arguments: position 1 is inspection_id and position 2 is table_name, matching the order
    // of the placeholders in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound once, before the flow starts, so each re-query after a table change uses
    // the same inspection_id and table_name.
    _statement.bindLong(_argIndex, inspection_id);
    _argIndex = 2;
    if (table_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, table_name);
    }
    // Re-queried after any change to sync_model, even when the changed rows do not match the
    // filter, so a collector may see an equal list emitted again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sync_model"}, new Callable<List<Sync_Model>>() {
      @Override
      public List<Sync_Model> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same by-name column lookup as in getSyncValues; the filter does not change the set of
          // returned columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfSelections = CursorUtil.getColumnIndexOrThrow(_cursor, "selections");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "table_name");
          final int _cursorIndexOfUploadTable = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_table");
          final int _cursorIndexOfParameterCol = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter_col");
          final int _cursorIndexOfInspectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_date");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<Sync_Model> _result = new ArrayList<Sync_Model>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Sync_Model _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpInspection_id;
            _tmpInspection_id = _cursor.getInt(_cursorIndexOfInspectionId);
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            final String _tmpSelections;
            if (_cursor.isNull(_cursorIndexOfSelections)) {
              _tmpSelections = null;
            } else {
              _tmpSelections = _cursor.getString(_cursorIndexOfSelections);
            }
            final String _tmpAttachments;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmpAttachments = null;
            } else {
              _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
            }
            final String _tmpTable_name;
            if (_cursor.isNull(_cursorIndexOfTableName)) {
              _tmpTable_name = null;
            } else {
              _tmpTable_name = _cursor.getString(_cursorIndexOfTableName);
            }
            final String _tmpUpload_table;
            if (_cursor.isNull(_cursorIndexOfUploadTable)) {
              _tmpUpload_table = null;
            } else {
              _tmpUpload_table = _cursor.getString(_cursorIndexOfUploadTable);
            }
            final String _tmpParameter_col;
            if (_cursor.isNull(_cursorIndexOfParameterCol)) {
              _tmpParameter_col = null;
            } else {
              _tmpParameter_col = _cursor.getString(_cursorIndexOfParameterCol);
            }
            final String _tmpInspection_date;
            if (_cursor.isNull(_cursorIndexOfInspectionDate)) {
              _tmpInspection_date = null;
            } else {
              _tmpInspection_date = _cursor.getString(_cursorIndexOfInspectionDate);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // Every field is read back exactly as stored, so table_name here equals the bound
            // argument for every row in the result.
            _item = new Sync_Model(_tmpId,_tmpInspection_id,_tmpRemarks,_tmpSelections,_tmpAttachments,_tmpTable_name,_tmpUpload_table,_tmpParameter_col,_tmpInspection_date,_tmpName);
            _result.add(_item);
          }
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

  @Override
  public Flow<List<Sync_Model>> validateInspection(final int inspection_id) {
    final String _sql = "SELECT * from sync_model WHERE inspection_id=?";
    // One argument, bound once below, so later re-queries keep filtering on the same
    // inspection_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspection_id);
    // Watches the whole sync_model table, not just rows for this inspection, so any insert or
    // delete triggers a re-query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sync_model"}, new Callable<List<Sync_Model>>() {
      @Override
      public List<Sync_Model> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same column lookup and row mapping as the other two read methods; a change to the
          // table's columns must be made in all three places.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfSelections = CursorUtil.getColumnIndexOrThrow(_cursor, "selections");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "table_name");
          final int _cursorIndexOfUploadTable = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_table");
          final int _cursorIndexOfParameterCol = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter_col");
          final int _cursorIndexOfInspectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_date");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<Sync_Model> _result = new ArrayList<Sync_Model>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Sync_Model _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpInspection_id;
            _tmpInspection_id = _cursor.getInt(_cursorIndexOfInspectionId);
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            final String _tmpSelections;
            if (_cursor.isNull(_cursorIndexOfSelections)) {
              _tmpSelections = null;
            } else {
              _tmpSelections = _cursor.getString(_cursorIndexOfSelections);
            }
            final String _tmpAttachments;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmpAttachments = null;
            } else {
              _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
            }
            final String _tmpTable_name;
            if (_cursor.isNull(_cursorIndexOfTableName)) {
              _tmpTable_name = null;
            } else {
              _tmpTable_name = _cursor.getString(_cursorIndexOfTableName);
            }
            final String _tmpUpload_table;
            if (_cursor.isNull(_cursorIndexOfUploadTable)) {
              _tmpUpload_table = null;
            } else {
              _tmpUpload_table = _cursor.getString(_cursorIndexOfUploadTable);
            }
            final String _tmpParameter_col;
            if (_cursor.isNull(_cursorIndexOfParameterCol)) {
              _tmpParameter_col = null;
            } else {
              _tmpParameter_col = _cursor.getString(_cursorIndexOfParameterCol);
            }
            final String _tmpInspection_date;
            if (_cursor.isNull(_cursorIndexOfInspectionDate)) {
              _tmpInspection_date = null;
            } else {
              _tmpInspection_date = _cursor.getString(_cursorIndexOfInspectionDate);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // Result order follows whatever order SQLite returns, since the query has no ORDER BY.
            _item = new Sync_Model(_tmpId,_tmpInspection_id,_tmpRemarks,_tmpSelections,_tmpAttachments,_tmpTable_name,_tmpUpload_table,_tmpParameter_col,_tmpInspection_date,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled single-argument query once the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every mapped field is an int or a String, which bind and read
   * directly with no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
