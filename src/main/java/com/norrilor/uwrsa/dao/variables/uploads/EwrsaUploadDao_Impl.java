/*
 * Stores, clears and reads rows of the ewrsa_uploads table through Room for the EwrsaUploadDao
 * interface. The constructor builds two reusable statements on the given database: an
 * insert-or-replace adapter used by insertDataInRoom and a table-wide delete used by
 * deleteRoomData. Both writes are suspend calls that each run inside one database transaction.
 * getRoomData returns a Flow that selects one inspection's rows and queries again whenever the
 * table changes.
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

import com.norrilor.uwrsa.models.uploads.EwrsaUploads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EwrsaUploadDao_Impl implements EwrsaUploadDao {
  private final RoomDatabase __db;

  // Turns each EwrsaUploads into one execution of the insert query below and is kept for the life
  // of this object so the statement can be reused.
  private final EntityInsertionAdapter<EwrsaUploads> __insertionAdapterOfEwrsaUploads;

  // Shared statement for the unconditional delete; it must be acquired before each use and
  // released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomData;

  public EwrsaUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEwrsaUploads = new EntityInsertionAdapter<EwrsaUploads>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint of the table takes the place
        // of the stored row instead of aborting the batch.
        return "INSERT OR REPLACE INTO `ewrsa_uploads` (`id`,`upload_path`,`inspection_id`,`date_uploaded`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EwrsaUploads value) {
        stmt.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL explicitly rather than passed to bindString, so a
        // null upload_path or date_uploaded is stored as NULL.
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
        final String _query = "DELETE FROM ewrsa_uploads";
        return _query;
      }
    };
  }

  @Override
  public Object insertDataInRoom(final List<EwrsaUploads> uploads,
      final Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the callable in a transaction context away from the
    // caller; the returned Object is the suspend-call result delivered through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction: if any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of the
        // batch. An empty list commits with nothing written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEwrsaUploads.insert(uploads);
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
        // Acquired before the transaction and released in the finally block after endTransaction,
        // so the shared statement is handed back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoomData.acquire();
        __db.beginTransaction();
        try {
          // Removes every row of the table, for all inspections, not just one.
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
  public Flow<List<EwrsaUploads>> getRoomData(final int inspection_id) {
    final String _sql = "SELECT * from ewrsa_uploads WHERE inspection_id=?";
    // The single inspection_id argument is bound once here, and each re-query of the flow reuses
    // this same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspection_id);
    // The false argument leaves reads outside a transaction. Listing ewrsa_uploads makes the flow
    // run call again after writes to that table, such as an insert or delete through this class,
    // and emit the new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ewrsa_uploads"}, new Callable<List<EwrsaUploads>>() {
      @Override
      public List<EwrsaUploads> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order SELECT * returns them in does not matter;
          // a missing column throws instead of reading the wrong value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUploadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_path");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_uploaded");
          // Sized from the row count; no matching rows gives an empty list, not null.
          final List<EwrsaUploads> _result = new ArrayList<EwrsaUploads>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EwrsaUploads _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUpload_path;
            // Checks for NULL before getString so null columns come back as null fields, matching
            // the null binding on insert.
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
            _item = new EwrsaUploads(_tmpId,_tmpUpload_path,_tmpInspection_id,_tmpDate_uploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive each call because the flow may query many times, so it is
      // released only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every column maps to an int or a String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
