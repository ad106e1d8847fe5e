/*
 * Stores and reads upload records in the storage_uploads table through Room: a batch upsert, a
 * delete of every row, and a Flow of the rows for one inspection id. The constructor builds the
 * insert adapter and the delete statement once, against the RoomDatabase it is given. Both writes
 * pass a Callable to CoroutinesRoom.execute, which runs it off the calling thread and resumes the
 * continuation, and each write runs in one transaction. The Flow queries again whenever Room marks
 * storage_uploads as changed, so writes made through the first two methods reach its collectors.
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

import com.norrilor.uwrsa.models.uploads.StorageUploads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StorageUploadDao_Impl implements StorageUploadDao {
  // Every statement and transaction in this class goes through this database, and its change
  // tracking drives the Flow.
  private final RoomDatabase __db;

  // Compiles its INSERT OR REPLACE once and reuses it for each entity; a row that conflicts with
  // an existing key replaces that row instead of failing the insert.
  private final EntityInsertionAdapter<StorageUploads> __insertionAdapterOfStorageUploads;

  // Pooled statement for the delete; each acquire must be paired with a release so the statement
  // can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomData;

  public StorageUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorageUploads = new EntityInsertionAdapter<StorageUploads>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `storage_uploads` (`id`,`upload_path`,`inspection_id`,`date_uploaded`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StorageUploads value) {
        // Bind positions follow the column order in createQuery: 1 id, 2 upload_path, 3
        // inspection_id, 4 date_uploaded. Nullable strings take bindNull because bindString does
        // not accept null.
        stmt.bindLong(1, value.getId());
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
        // There is no WHERE clause, so rows for every inspection are removed.
        final String _query = "DELETE FROM storage_uploads";
        return _query;
      }
    };
  }

  @Override
  public Object insertDataInRoom(final List<StorageUploads> uploads,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction makes the batch all-or-nothing. If any insert throws, endTransaction
        // runs without setTransactionSuccessful and the whole list rolls back. An empty list
        // commits and changes nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStorageUploads.insert(uploads);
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
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoomData.acquire();
        __db.beginTransaction();
        try {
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
  public Flow<List<StorageUploads>> getRoomData(final int inspection_id) {
    final String _sql = "SELECT * from storage_uploads WHERE inspection_id=?";
    // Acquired and bound once here, this query is reused by every re-run of the Callable and is
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspection_id);
    // false runs the reads outside a transaction; the array names the table whose changes make the
    // Flow query again and emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"storage_uploads"}, new Callable<List<StorageUploads>>() {
      @Override
      public List<StorageUploads> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run, and a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUploadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_path");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_uploaded");
          // When no row matches, the result is an empty list, not null.
          final List<StorageUploads> _result = new ArrayList<StorageUploads>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StorageUploads _item;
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
            _item = new StorageUploads(_tmpId,_tmpUpload_path,_tmpInspection_id,_tmpDate_uploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the shared query back to Room's pool only when the Callable is collected, because
        // until then the Flow may re-run it any number of times.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
