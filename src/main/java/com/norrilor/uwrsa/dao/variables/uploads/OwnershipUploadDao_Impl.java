/*
 * Keeps the ownership_uploads table in Room, where each row ties an upload path and upload date to
 * an inspection id. The constructor sets up, over the given database, an insert that replaces on
 * conflict and a shared delete that empties the table. insertDataInRoom and deleteRoomData use
 * these for suspending writes, each in its own transaction. getRoomData hands back a Flow that
 * reads the rows for one inspection and reads them again each time ownership_uploads changes.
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

import com.norrilor.uwrsa.models.uploads.OwnershipUploads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class OwnershipUploadDao_Impl implements OwnershipUploadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OwnershipUploads> __insertionAdapterOfOwnershipUploads;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomData;

  public OwnershipUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind step fills the four placeholders in the same order as the column list, turning null
    // strings into SQL NULL.
    this.__insertionAdapterOfOwnershipUploads = new EntityInsertionAdapter<OwnershipUploads>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting an existing id overwrites it. For example, ids 3 and 3 in one
        // call leave only the later row.
        return "INSERT OR REPLACE INTO `ownership_uploads` (`id`,`upload_path`,`inspection_id`,`date_uploaded`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OwnershipUploads value) {
        stmt.bindLong(1, value.getId());
        // bindNull keeps an absent path as SQL NULL, and date_uploaded below follows the same
        // rule.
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
    // The delete has no WHERE clause, so it clears every inspection's rows. The compiled statement
    // is shared, so each acquire needs a matching release.
    this.__preparedStmtOfDeleteRoomData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ownership_uploads";
        return _query;
      }
    };
  }

  @Override
  public Object insertDataInRoom(final List<OwnershipUploads> uploads,
      final Continuation<? super Unit> continuation) {
    // true runs the callable as a Room transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows are written in one transaction. A throw partway rolls back the earlier rows in
        // the same call, since the commit flag is set only after insert returns.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOwnershipUploads.insert(uploads);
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
        // Releasing in the finally block, after endTransaction, returns the shared statement
        // whether or not the delete succeeded.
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
  public Flow<List<OwnershipUploads>> getRoomData(final int inspection_id) {
    final String _sql = "SELECT * from ownership_uploads WHERE inspection_id=?";
    // The query is taken from Room's pool and bound here, once, so each Flow re-run reuses this
    // inspection_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspection_id);
    // The Flow watches ownership_uploads and re-runs call() when that table is written.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ownership_uploads"}, new Callable<List<OwnershipUploads>>() {
      @Override
      public List<OwnershipUploads> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The indexes are resolved by column name, and the lookup throws if a name is not in the
          // result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUploadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_path");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_uploaded");
          // The list is presized from getCount; if no rows match, it is empty rather than null.
          final List<OwnershipUploads> _result = new ArrayList<OwnershipUploads>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OwnershipUploads _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUpload_path;
            // A NULL path stays null on the entity instead of being read as text.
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
            _item = new OwnershipUploads(_tmpId,_tmpUpload_path,_tmpInspection_id,_tmpDate_uploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the bound query lives on for later runs.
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
   * No type converters are required, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
