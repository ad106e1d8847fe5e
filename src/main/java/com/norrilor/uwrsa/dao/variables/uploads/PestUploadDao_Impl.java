/*
 * Stores, clears and watches rows of the pest_uploads table through Room, each row holding an id,
 * an upload path, an inspection id and an upload date. insertDataInRoom and deleteRoomData are the
 * write paths, and Room runs each of them inside a database transaction, resuming the caller
 * through the passed Continuation. getRoomData is the read path: it returns a Flow that runs the
 * query again for one inspection whenever pest_uploads changes. All three use the one RoomDatabase
 * handed to the constructor. The insert adapter and the delete statement are built once there and
 * reused on every call.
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

import com.norrilor.uwrsa.models.uploads.PestUploads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class PestUploadDao_Impl implements PestUploadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PestUploads> __insertionAdapterOfPestUploads;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomData;

  public PestUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPestUploads = new EntityInsertionAdapter<PestUploads>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing key overwrite it instead of
        // aborting the batch. The four placeholders are filled by bind below, in column order.
        return "INSERT OR REPLACE INTO `pest_uploads` (`id`,`upload_path`,`inspection_id`,`date_uploaded`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PestUploads value) {
        stmt.bindLong(1, value.getId());
        // bindString does not take null, so a null path or date is written as SQL NULL.
        // getRoomData maps that NULL back to null.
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
        final String _query = "DELETE FROM pest_uploads";
        return _query;
      }
    };
  }

  @Override
  public Object insertDataInRoom(final List<PestUploads> uploads,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of the batch. An empty list writes
        // nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPestUploads.insert(uploads);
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
  public Flow<List<PestUploads>> getRoomData(final int inspection_id) {
    // The query is bound once here, outside the Callable, so every run of the Flow uses the same
    // inspection id. For example, 7 always selects the rows with inspection_id=7.
    final String _sql = "SELECT * from pest_uploads WHERE inspection_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspection_id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"pest_uploads"}, new Callable<List<PestUploads>>() {
      @Override
      public List<PestUploads> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUploadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_path");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_uploaded");
          final List<PestUploads> _result = new ArrayList<PestUploads>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PestUploads _item;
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
            _item = new PestUploads(_tmpId,_tmpUpload_path,_tmpInspection_id,_tmpDate_uploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is reused on every emission, so it can't be released after one run. It
        // goes back to Room's pool only when the Callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, because every column maps to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
