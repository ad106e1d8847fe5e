/*
 * Keeps the personnel_uploads table in Room, mapping each row to a PersonelUploads entity with an
 * id, upload path, inspection id and upload date. The constructor creates a replace-on-conflict
 * insert and a shared delete over the given database. insertDataInRoom and deleteRoomData run
 * these as suspending writes, each in a single transaction. getRoomData returns a Flow for one
 * inspection that queries again after every change to personnel_uploads.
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

import com.norrilor.uwrsa.models.uploads.PersonelUploads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class PersonnelUploadDao_Impl implements PersonnelUploadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonelUploads> __insertionAdapterOfPersonelUploads;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomData;

  public PersonnelUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The binding writes id and inspection_id as integers, and writes the path and date as text or
    // SQL NULL, in the order of the column list.
    this.__insertionAdapterOfPersonelUploads = new EntityInsertionAdapter<PersonelUploads>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a repeated id, whether already in the table or twice in one list, ends
        // as a single row with the last values written.
        return "INSERT OR REPLACE INTO `personnel_uploads` (`id`,`upload_path`,`inspection_id`,`date_uploaded`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonelUploads value) {
        stmt.bindLong(1, value.getId());
        // A null upload_path is bound as SQL NULL; the date column repeats this pattern.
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
    // This delete has no WHERE clause, so it wipes personnel uploads for all inspections. The
    // statement is compiled once and lent out through acquire and release.
    this.__preparedStmtOfDeleteRoomData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM personnel_uploads";
        return _query;
      }
    };
  }

  @Override
  public Object insertDataInRoom(final List<PersonelUploads> uploads,
      final Continuation<? super Unit> continuation) {
    // The true flag makes Room run this block as a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The list is inserted atomically. If one row fails, nothing from this call stays, because
        // setTransactionSuccessful is skipped before endTransaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPersonelUploads.insert(uploads);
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
        // The statement is acquired outside the try and released in finally after the transaction
        // ends, so a failing delete still returns it to the shared holder.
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
  public Flow<List<PersonelUploads>> getRoomData(final int inspection_id) {
    final String _sql = "SELECT * from personnel_uploads WHERE inspection_id=?";
    // The query is bound once with inspection_id before the Flow is built, and each re-query uses
    // that same binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspection_id);
    // The table name listed here is what triggers new emissions when personnel_uploads changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"personnel_uploads"}, new Callable<List<PersonelUploads>>() {
      @Override
      public List<PersonelUploads> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are matched by name rather than position, and the lookup throws if one is
          // missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUploadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_path");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_uploaded");
          // The result capacity comes from the row count; no matches gives an empty list.
          final List<PersonelUploads> _result = new ArrayList<PersonelUploads>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersonelUploads _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUpload_path;
            // SQL NULL text is carried back as a Java null on the entity.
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
            _item = new PersonelUploads(_tmpId,_tmpUpload_path,_tmpInspection_id,_tmpDate_uploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on each run; the statement itself outlives it.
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
   * The empty list means this DAO uses no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
