/*
 * Keeps processing-plan upload records in the processing_plan_uploads table of a Room database and
 * serves them per inspection. insertDataInRoom writes or overwrites a batch, deleteRoomData
 * empties the whole table, and getRoomData returns a Flow of the rows for one inspection id. The
 * two write methods take a Continuation and return Object, which is how a Kotlin suspend function
 * looks from Java. CoroutinesRoom runs their body in a transaction and resumes the caller with
 * Unit. The Flow watches the table by name, so any insert or delete made here makes active
 * collectors run their query again and receive a fresh list.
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

import com.norrilor.uwrsa.models.uploads.ProcessingPlanUploads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class ProcessingPlanUploadDao_Impl implements ProcessingPlanUploadDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO, this adapter maps each ProcessingPlanUploads to the four positional
   * parameters of its INSERT statement.
   */
  private final EntityInsertionAdapter<ProcessingPlanUploads> __insertionAdapterOfProcessingPlanUploads;

  /**
   * A compiled delete statement shared across calls. Each use must acquire it and give it back
   * with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomData;

  public ProcessingPlanUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProcessingPlanUploads = new EntityInsertionAdapter<ProcessingPlanUploads>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `processing_plan_uploads` (`id`,`upload_path`,`inspection_id`,`date_uploaded`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProcessingPlanUploads value) {
        // Positions 1 to 4 follow the column list id, upload_path, inspection_id, date_uploaded.
        // Reordering either side would write values into the wrong columns.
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
        // There is no WHERE clause, so the delete removes the rows of every inspection, not just
        // one.
        final String _query = "DELETE FROM processing_plan_uploads";
        return _query;
      }
    };
  }

  @Override
  public Object insertDataInRoom(final List<ProcessingPlanUploads> uploads,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProcessingPlanUploads.insert(uploads);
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
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns for reuse even when the delete throws.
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
  public Flow<List<ProcessingPlanUploads>> getRoomData(final int inspection_id) {
    final String _sql = "SELECT * from processing_plan_uploads WHERE inspection_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspection_id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"processing_plan_uploads"}, new Callable<List<ProcessingPlanUploads>>() {
      @Override
      public List<ProcessingPlanUploads> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query run rather than once per row. A
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUploadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_path");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_uploaded");
          // The list is sized from the cursor's row count, so it never grows while filling. No
          // matching rows gives an empty list, not null.
          final List<ProcessingPlanUploads> _result = new ArrayList<ProcessingPlanUploads>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProcessingPlanUploads _item;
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
            _item = new ProcessingPlanUploads(_tmpId,_tmpUpload_path,_tmpInspection_id,_tmpDate_uploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
