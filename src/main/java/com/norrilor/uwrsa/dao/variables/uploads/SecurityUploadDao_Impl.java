/*
 * Persists security upload records in the security_uploads table and serves them back grouped by
 * inspection. Each record carries an id, an upload path, an inspection id and an upload date, and
 * the path and date may be null. Writes run as transactional coroutine calls through
 * CoroutinesRoom.execute. Reads run through CoroutinesRoom.createFlow, which runs the SELECT again
 * each time the security_uploads table is invalidated. The constructor must receive the
 * RoomDatabase that owns the table, since every statement here is compiled against it.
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

import com.norrilor.uwrsa.models.uploads.SecurityUploads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class SecurityUploadDao_Impl implements SecurityUploadDao {
  /**
   * The database that owns security_uploads. Every statement and transaction here runs against it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SecurityUploads> __insertionAdapterOfSecurityUploads;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomData;

  public SecurityUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSecurityUploads = new EntityInsertionAdapter<SecurityUploads>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `security_uploads` (`id`,`upload_path`,`inspection_id`,`date_uploaded`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecurityUploads value) {
        // id and inspection_id are ints and are bound as longs. They can't be null, so only the
        // path and the date get a null check.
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
        final String _query = "DELETE FROM security_uploads";
        return _query;
      }
    };
  }

  @Override
  public Object insertDataInRoom(final List<SecurityUploads> uploads,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert runs the adapter's statement once per element, in list order. If two elements
          // clash on a key, the later one replaces the earlier under OR REPLACE.
          __insertionAdapterOfSecurityUploads.insert(uploads);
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
          // executeUpdateDelete returns the number of rows removed, but that count is dropped and
          // callers get only Unit.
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
  public Flow<List<SecurityUploads>> getRoomData(final int inspection_id) {
    final String _sql = "SELECT * from security_uploads WHERE inspection_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspection_id);
    // false means the query is not wrapped in a transaction. The table-name array is what Room
    // watches, so changes to other tables never trigger another run.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"security_uploads"}, new Callable<List<SecurityUploads>>() {
      @Override
      public List<SecurityUploads> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUploadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_path");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_uploaded");
          final List<SecurityUploads> _result = new ArrayList<SecurityUploads>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SecurityUploads _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUpload_path;
            // isNull is checked first so that a NULL column becomes a Java null, matching the
            // bindNull case on insert. For example, a row saved with no path comes back with a
            // null upload_path.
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
            _item = new SecurityUploads(_tmpId,_tmpUpload_path,_tmpInspection_id,_tmpDate_uploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when a column lookup throws, so no cursor
          // outlives its emission.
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
   * Returns an empty list because no field of SecurityUploads needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
