/*
 * Writes, clears and queries the general_uploads table through Room on behalf of the
 * GeneralUploadDao interface. The constructor derives two cached statements from the supplied
 * database and shares them across calls: an insert-or-replace adapter and a delete of the whole
 * table. insertDataInRoom and deleteRoomData are suspend calls that each wrap their work in a
 * transaction. getRoomData gives a Flow listing the uploads of one inspection, which queries again
 * whenever general_uploads changes.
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

import com.norrilor.uwrsa.models.uploads.GeneralUploads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeneralUploadDao_Impl implements GeneralUploadDao {
  private final RoomDatabase __db;

  // Converts each GeneralUploads into the four bound parameters of the insert query; one instance
  // serves every insert call.
  private final EntityInsertionAdapter<GeneralUploads> __insertionAdapterOfGeneralUploads;

  // Cached delete statement, borrowed with acquire and returned with release for each
  // deleteRoomData call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomData;

  public GeneralUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeneralUploads = new EntityInsertionAdapter<GeneralUploads>(__db) {
      @Override
      public String createQuery() {
        // If a row breaks a uniqueness constraint of the table, REPLACE swaps out the existing
        // row, so the batch does not abort on a duplicate.
        return "INSERT OR REPLACE INTO `general_uploads` (`id`,`upload_path`,`inspection_id`,`date_uploaded`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeneralUploads value) {
        stmt.bindLong(1, value.getId());
        // Optional text fields are bound as NULL when absent instead of going through bindString.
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
        final String _query = "DELETE FROM general_uploads";
        return _query;
      }
    };
  }

  @Override
  public Object insertDataInRoom(final List<GeneralUploads> uploads,
      final Continuation<? super Unit> continuation) {
    // The true argument runs the callable in Room's transaction context; the value returned is the
    // suspend result that resumes the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list, so a failure on, say, the third of five rows also
        // undoes the first two; an empty list commits with no change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGeneralUploads.insert(uploads);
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
        // The finally block releases the statement after ending the transaction, so it is returned
        // whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoomData.acquire();
        __db.beginTransaction();
        try {
          // Empties the table entirely, regardless of inspection_id.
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
  public Flow<List<GeneralUploads>> getRoomData(final int inspection_id) {
    final String _sql = "SELECT * from general_uploads WHERE inspection_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single argument is bound here at flow creation, not per emission.
    _statement.bindLong(_argIndex, inspection_id);
    // Room re-runs call after any write to general_uploads and emits the new list; the false
    // argument means reads are not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"general_uploads"}, new Callable<List<GeneralUploads>>() {
      @Override
      public List<GeneralUploads> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name-based lookup makes the mapping independent of column order and throws if a column
          // is absent.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUploadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_path");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_uploaded");
          // The initial capacity comes from the cursor's row count; no matches yield an empty
          // list.
          final List<GeneralUploads> _result = new ArrayList<GeneralUploads>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GeneralUploads _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUpload_path;
            // NULL columns map back to null strings, the reverse of the null binding in the insert
            // adapter.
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
            // Built through the four-argument constructor in the same field order the insert binds
            // them.
            _item = new GeneralUploads(_tmpId,_tmpUpload_path,_tmpInspection_id,_tmpDate_uploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing the query only on finalize keeps it usable for every re-query the flow makes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns no type converters, since the entity's columns are only ints and Strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
