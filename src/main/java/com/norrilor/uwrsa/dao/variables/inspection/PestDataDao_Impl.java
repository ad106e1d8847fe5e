/*
 * Runs the pest DAO against SQLite through Room. Both writes go through CoroutinesRoom.execute, so
 * callers suspend while the work runs. The list insert commits all items or none, and the delete
 * empties the table. The read binds the inspection id once and passes the query to
 * CoroutinesRoom.createFlow, which reruns it and emits a fresh list after each change to
 * pest_data. The three operations share only the database handle and the two helpers built in the
 * constructor.
 */
package com.norrilor.uwrsa.dao.variables.inspection;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norrilor.uwrsa.models.variables.inspections.PestData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access for the pest_data table; columns map to the fields of PestData.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PestDataDao_Impl implements PestDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PestData> __insertionAdapterOfPestData;

  // Holds the table-wide DELETE so that repeated deleteRoomData calls can borrow one compiled
  // statement; each acquire needs a matching release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomData;

  public PestDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPestData = new EntityInsertionAdapter<PestData>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 8 follow this column list, so bind must use the same positions. A row
        // that clashes on a unique key replaces the stored row instead of failing.
        return "INSERT OR REPLACE INTO `pest_data` (`id`,`inspection_id`,`parameter_id`,`name`,`score`,`remarks`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PestData value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getInspection_id());
        stmt.bindLong(3, value.getParameter_id());
        // A null field binds SQL NULL, and getRoomData maps NULL back to null, so a null name
        // comes back unchanged.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getScore());
        if (value.getRemarks() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemarks());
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
      }
    };
    this.__preparedStmtOfDeleteRoomData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pest_data";
        return _query;
      }
    };
  }

  @Override
  public Object insertDataInRoom(final List<PestData> data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the statement once per item in list order. An empty list writes nothing but still
          // commits. When two items share a unique key, the later one is kept.
          __insertionAdapterOfPestData.insert(data);
          // Reached only after every item is written. If the third of five items throws, this is
          // skipped and endTransaction discards the first two as well.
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
        // Borrowed before the transaction and given back in the finally block, even if the delete
        // throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoomData.acquire();
        __db.beginTransaction();
        try {
          // Removes every row, whatever its inspection_id; the count of affected rows is ignored.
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
  public Flow<List<PestData>> getRoomData(final int inspection_id) {
    final String _sql = "SELECT * from pest_data WHERE inspection_id=?";
    // One argument slot; the id is bound here once, so every rerun of the flow reads the same
    // inspection.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspection_id);
    // The false flag leaves reads outside a transaction. Listing pest_data makes the flow call
    // again and emit a new list after each write to that table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"pest_data"}, new Callable<List<PestData>>() {
      @Override
      public List<PestData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are found by name once, before the loop, so the mapping does not depend on
          // the column order of SELECT *. A missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // Sized to the row count; when no rows match, the result is an empty list, never null.
          final List<PestData> _result = new ArrayList<PestData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PestData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpInspection_id;
            _tmpInspection_id = _cursor.getInt(_cursorIndexOfInspectionId);
            final int _tmpParameter_id;
            _tmpParameter_id = _cursor.getInt(_cursorIndexOfParameterId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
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
            _item = new PestData(_tmpId,_tmpInspection_id,_tmpParameter_id,_tmpName,_tmpScore,_tmpRemarks,_tmpCreated_at,_tmpUpdated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun of the flow uses this bound query, so it goes back to Room's pool only when
        // the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // Empty because every column maps to int or String, which Room stores without type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
