/*
 * Persists, wipes and observes rows of the fire_uploads table through Room for the FireUploadDao
 * interface. One RoomDatabase is shared by every method. The constructor prepares an
 * insert-or-replace adapter for insertDataInRoom and a delete-all statement for deleteRoomData.
 * Both are suspend writes that each use their own transaction. getRoomData returns a Flow of one
 * inspection's rows that is refreshed when the table is invalidated.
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

import com.norrilor.uwrsa.models.uploads.FireUploads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FireUploadDao_Impl implements FireUploadDao {
  private final RoomDatabase __db;

  // Maps a FireUploads object to the four insert parameters; kept as a field so the compiled
  // insert is reused for each row and each call.
  private final EntityInsertionAdapter<FireUploads> __insertionAdapterOfFireUploads;

  // Reusable delete statement; callers must pair acquire with release as deleteRoomData does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomData;

  public FireUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFireUploads = new EntityInsertionAdapter<FireUploads>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict with a stored row, the old row is replaced rather than the
        // statement failing, so re-inserting the same upload overwrites it.
        return "INSERT OR REPLACE INTO `fire_uploads` (`id`,`upload_path`,`inspection_id`,`date_uploaded`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FireUploads value) {
        // Parameter indices 1 to 4 follow the column order in the query above; numeric fields bind
        // as long.
        stmt.bindLong(1, value.getId());
        // A null path or date is bound as SQL NULL instead of being handed to bindString.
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
        final String _query = "DELETE FROM fire_uploads";
        return _query;
      }
    };
  }

  @Override
  public Object insertDataInRoom(final List<FireUploads> uploads,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows of the list commit together or not at all: an exception before
        // setTransactionSuccessful makes endTransaction roll back the rows already inserted.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFireUploads.insert(uploads);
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
        // The statement is taken before the transaction starts and returned in the finally block,
        // even if executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoomData.acquire();
        __db.beginTransaction();
        try {
          // Has no WHERE clause, so rows of every inspection are deleted.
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
  public Flow<List<FireUploads>> getRoomData(final int inspection_id) {
    final String _sql = "SELECT * from fire_uploads WHERE inspection_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the inspection id once, when the flow is created; later emissions reuse this binding.
    _statement.bindLong(_argIndex, inspection_id);
    // Watching fire_uploads means any write to that table re-runs call and emits a fresh list; the
    // false argument keeps each read outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"fire_uploads"}, new Callable<List<FireUploads>>() {
      @Override
      public List<FireUploads> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking columns up by name keeps the mapping correct whatever column order SELECT *
          // yields, and throws if one is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUploadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_path");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_uploaded");
          // Starts with capacity equal to the row count; with no matching rows the flow emits an
          // empty list.
          final List<FireUploads> _result = new ArrayList<FireUploads>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FireUploads _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUpload_path;
            // A NULL column is read back as a null field instead of calling getString on it.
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
            _item = new FireUploads(_tmpId,_tmpUpload_path,_tmpInspection_id,_tmpDate_uploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released in finalize rather than after call, since every re-query of the flow needs the
      // same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters: the entity's fields are only ints and Strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
