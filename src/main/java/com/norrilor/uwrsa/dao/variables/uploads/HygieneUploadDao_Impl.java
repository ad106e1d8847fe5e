/*
 * Saves, clears and watches rows of the hygiene_uploads table through Room, each row holding an
 * id, an upload path, an inspection id and an upload date. The constructor builds one insertion
 * adapter and one delete statement on the shared database, and both write methods run as
 * suspending calls inside their own transaction. The read method returns a Flow that re-runs its
 * inspection-filtered query whenever the table changes, so writes made through this class reach
 * active collectors as a new list.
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

import com.norrilor.uwrsa.models.uploads.HygieneUploads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HygieneUploadDao_Impl implements HygieneUploadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HygieneUploads> __insertionAdapterOfHygieneUploads;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomData;

  public HygieneUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHygieneUploads = new EntityInsertionAdapter<HygieneUploads>(__db) {
      @Override
      public String createQuery() {
        // A row clashing on a unique or primary key replaces the stored one instead of aborting
        // the batch.
        return "INSERT OR REPLACE INTO `hygiene_uploads` (`id`,`upload_path`,`inspection_id`,`date_uploaded`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HygieneUploads value) {
        // Positions 1 to 4 follow the column order above; a null text value is bound as SQL NULL
        // because bindString rejects null.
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
    // Shared so repeated deletes reuse one compiled statement, handed out by acquire and given
    // back by release.
    this.__preparedStmtOfDeleteRoomData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hygiene_uploads";
        return _query;
      }
    };
  }

  @Override
  public Object insertDataInRoom(final List<HygieneUploads> uploads,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of this call, while an empty list
        // commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfHygieneUploads.insert(uploads);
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
        // Clears every row in the table, not only those of one inspection.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoomData.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Runs in finally, after the transaction ends, so the shared statement is returned even
          // when the delete throws.
          __preparedStmtOfDeleteRoomData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<HygieneUploads>> getRoomData(final int inspection_id) {
    final String _sql = "SELECT * from hygiene_uploads WHERE inspection_id=?";
    // Bound once here, so every re-query of the Flow uses this id; for example 7 yields only rows
    // whose inspection_id is 7, and no match yields an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspection_id);
    // Room calls this callable again after each change to hygiene_uploads; false means the read
    // runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"hygiene_uploads"}, new Callable<List<HygieneUploads>>() {
      @Override
      public List<HygieneUploads> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUploadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_path");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_uploaded");
          final List<HygieneUploads> _result = new ArrayList<HygieneUploads>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HygieneUploads _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUpload_path;
            // A NULL column stays null in the model instead of becoming a string.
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
            _item = new HygieneUploads(_tmpId,_tmpUpload_path,_tmpInspection_id,_tmpDate_uploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if reading a row throws.
          _cursor.close();
        }
      }

      // The query is freed only when this callable is collected, since every emission of the Flow
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every column maps to an int or a String, which needs no converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
