/*
 * Keeps the other_uploads table in Room, where each row links one uploaded file path and its
 * upload date to an inspection id. The constructor builds two reusable pieces over the given
 * database: an insert that replaces rows on conflict, and a single delete that clears the whole
 * table. insertDataInRoom and deleteRoomData run these as suspending writes, each inside its own
 * transaction. getRoomData returns a Flow that runs its select again whenever other_uploads
 * changes, so later inserts and deletes reach its collectors.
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

import com.norrilor.uwrsa.models.uploads.OtherUploads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class OtherUploadDao_Impl implements OtherUploadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OtherUploads> __insertionAdapterOfOtherUploads;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomData;

  public OtherUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each entity is bound in column order: id and inspection_id as integers, and the two text
    // fields as SQL NULL when they are absent.
    this.__insertionAdapterOfOtherUploads = new EntityInsertionAdapter<OtherUploads>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, an id that already exists is overwritten rather than raising an
        // error. A list with id 5 twice ends as one row holding the second element's values.
        return "INSERT OR REPLACE INTO `other_uploads` (`id`,`upload_path`,`inspection_id`,`date_uploaded`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherUploads value) {
        stmt.bindLong(1, value.getId());
        // A null upload path goes through bindNull, so the column stores SQL NULL; date_uploaded
        // is handled the same way.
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
    // The delete has no WHERE clause, so it removes rows for every inspection. The statement is
    // shared, so each acquire must be paired with a release.
    this.__preparedStmtOfDeleteRoomData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM other_uploads";
        return _query;
      }
    };
  }

  @Override
  public Object insertDataInRoom(final List<OtherUploads> uploads,
      final Continuation<? super Unit> continuation) {
    // Passing true tells Room this work runs as a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in under one transaction. If any row throws, endTransaction in the
        // finally block rolls back the rows already written, because setTransactionSuccessful was
        // never reached. An empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOtherUploads.insert(uploads);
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
        // The statement is acquired before the transaction and released after endTransaction in
        // the finally block. It therefore goes back to the shared holder even when the delete
        // throws.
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
  public Flow<List<OtherUploads>> getRoomData(final int inspection_id) {
    final String _sql = "SELECT * from other_uploads WHERE inspection_id=?";
    // The select is bound once, outside the callable, so every re-run of the Flow queries the same
    // inspection_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspection_id);
    // The table array tells Room which table's changes make the Flow emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"other_uploads"}, new Callable<List<OtherUploads>>() {
      @Override
      public List<OtherUploads> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter; a missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUploadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_path");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_uploaded");
          // The list is sized to the row count, so an inspection with no uploads yields an empty
          // list, never null.
          final List<OtherUploads> _result = new ArrayList<OtherUploads>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OtherUploads _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUpload_path;
            // SQL NULL in the text columns comes back as a Java null, matching how bind stored it.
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
            _item = new OtherUploads(_tmpId,_tmpUpload_path,_tmpInspection_id,_tmpDate_uploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, while _statement stays bound for the next one.
          _cursor.close();
        }
      }

      // The query stays bound while the flow is alive; hand it back to the pool afterwards.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: these entities need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
