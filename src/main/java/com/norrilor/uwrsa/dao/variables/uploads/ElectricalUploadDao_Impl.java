/*
 * Runs the electrical_uploads queries against one RoomDatabase. A list insert goes through one
 * insertion adapter inside an explicit transaction. The delete of every row reuses a single shared
 * compiled statement, acquired before and released after each call. The read binds the inspection
 * id once and hands Room a callable that it reruns on each invalidation of the table, turning
 * every cursor row into a new ElectricalUploads. Suspend methods finish through the Continuation
 * passed to them.
 */
package com.norrilor.uwrsa.dao.variables.uploads;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norrilor.uwrsa.models.uploads.ElectricalUploads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access for the electrical_uploads table; columns map to the fields of ElectricalUploads.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ElectricalUploadDao_Impl implements ElectricalUploadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ElectricalUploads> __insertionAdapterOfElectricalUploads;

  // Compiled once and reused by every deleteRoomData call. It must be released after each acquire
  // so that the next call can take it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomData;

  public ElectricalUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElectricalUploads = new EntityInsertionAdapter<ElectricalUploads>(__db) {
      @Override
      public String createQuery() {
        // In SQLite, OR REPLACE removes any stored row that conflicts on a unique key before
        // inserting. Re-saving an upload with an existing key therefore replaces it rather than
        // failing.
        return "INSERT OR REPLACE INTO `electrical_uploads` (`id`,`upload_path`,`inspection_id`,`date_uploaded`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElectricalUploads value) {
        // Binding positions start at 1 and match the column list: id, upload_path, inspection_id,
        // date_uploaded. The int values are widened to long.
        stmt.bindLong(1, value.getId());
        // A null string must go through bindNull because bindString rejects null. The column then
        // holds SQL NULL.
        if (value.getUpload_path() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUpload_path());
        }
        stmt.bindLong(3, value.getInspection_id());
        if (value.getDate_uploaded() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate_uploaded());
        }
      }
    };
    this.__preparedStmtOfDeleteRoomData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM electrical_uploads";
        return _query;
      }
    };
  }

  @Override
  public Object insertDataInRoom(final List<ElectricalUploads> uploads,
      final Continuation<? super Unit> continuation) {
    // The true flag makes Room run this callable on its transaction dispatcher. The suspended
    // caller resumes once the callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // When inserting any element throws, setTransactionSuccessful never runs and
        // endTransaction rolls back. Inserting four items where the third fails leaves none of the
        // four stored. An empty list commits with nothing changed.
        __db.beginTransaction();
        try {
          __insertionAdapterOfElectricalUploads.insert(uploads);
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
        // The statement is taken before the transaction opens and given back in finally after it
        // closes, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoomData.acquire();
        __db.beginTransaction();
        try {
          // Without a WHERE clause, this clears the rows of all inspections.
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
  public Flow<List<ElectricalUploads>> getRoomData(final int inspection_id) {
    final String _sql = "SELECT * from electrical_uploads WHERE inspection_id=?";
    // A pooled query for a single argument. It is bound only here, so every rerun of the Flow uses
    // this inspection_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspection_id);
    // Room reruns the callable whenever electrical_uploads is invalidated. Passing false leaves
    // the read outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"electrical_uploads"}, new Callable<List<ElectricalUploads>>() {
      @Override
      public List<ElectricalUploads> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUploadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_path");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_uploaded");
          // Sized to the row count. When nothing matches, the result is an empty list.
          final List<ElectricalUploads> _result = new ArrayList<ElectricalUploads>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ElectricalUploads _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUpload_path;
            if (_cursor.isNull(_cursorIndexOfUploadPath)) {
              _tmpUpload_path = null;
            } else {
              _tmpUpload_path = _cursor.getString(_cursorIndexOfUploadPath);
            }
            final int _tmpInspection_id;
            _tmpInspection_id = _cursor.getInt(_cursorIndexOfInspectionId);
            final String _tmpDate_uploaded;
            if (_cursor.isNull(_cursorIndexOfDateUploaded)) {
              _tmpDate_uploaded = null;
            } else {
              _tmpDate_uploaded = _cursor.getString(_cursorIndexOfDateUploaded);
            }
            _item = new ElectricalUploads(_tmpId,_tmpUpload_path,_tmpInspection_id,_tmpDate_uploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is finalized, so its binding stays valid
        // for as long as the Flow can rerun.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
