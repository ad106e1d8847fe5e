/*
 * Caches warehouse rows in Room and exposes them three ways: insertWarehousesInRoom saves a list
 * in one transaction, deleteRoomWarehouses clears the warehouses table, and getRoomWarehouses
 * streams the table as a Flow. Writes are suspend functions run by CoroutinesRoom; a committed
 * write invalidates the warehouses table, so collectors of the Flow get a new list read from
 * scratch. Every column but id is text, including capacity and warehouse_type_id, so those values
 * pass through this layer as strings. The insertion adapter and DELETE statement are built once
 * and reused for the life of the DAO.
 */
package com.norrilor.uwrsa.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norrilor.uwrsa.models.Warehouses;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access for the warehouses table; columns map to the fields of Warehouses.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WarehouseDao_Impl implements WarehouseDao {
  // Single database handle used for every statement and transaction in this DAO.
  private final RoomDatabase __db;

  // Binds and runs the INSERT once per list element.
  private final EntityInsertionAdapter<Warehouses> __insertionAdapterOfWarehouses;

  // Built in the constructor; acquire and release in deleteRoomWarehouses let repeated calls reuse
  // the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomWarehouses;

  public WarehouseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Fills the sixteen placeholders in the exact order of the column list; index 1 is id and 16
    // is warehouse_type, so adding a column means updating the SQL and these indices together.
    this.__insertionAdapterOfWarehouses = new EntityInsertionAdapter<Warehouses>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a re-sent warehouse overwrite the stored one when it conflicts on a
        // primary or unique key, instead of failing the whole insert.
        return "INSERT OR REPLACE INTO `warehouses` (`id`,`name`,`coordinates`,`contact_person`,`phone`,`email`,`postal_address`,`plot_number`,`capacity`,`warehouse_type_id`,`created_by`,`updated_by`,`created_at`,`updated_at`,`district`,`warehouse_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Warehouses value) {
        // id is the one numeric column and is bound without a null check.
        stmt.bindLong(1, value.getId());
        // Every text field follows the same pattern: null becomes SQL NULL, and anything else is
        // bound as a string.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCoordinates() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoordinates());
        }
        if (value.getContact_person() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContact_person());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getPostal_address() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostal_address());
        }
        if (value.getPlot_number() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlot_number());
        }
        // capacity is stored as text: a value such as "500" is bound as the string "500", not as a
        // number, and comes back the same way.
        if (value.getCapacity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCapacity());
        }
        // Bound as a string even though it names an id; a null value is stored as NULL rather than
        // 0.
        if (value.getWarehouse_type_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWarehouse_type_id());
        }
        if (value.getCreated_by() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreated_by());
        }
        if (value.getUpdated_by() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdated_by());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdated_at());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDistrict());
        }
        if (value.getWarehouse_type() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWarehouse_type());
        }
      }
    };
    // Shared DELETE with no WHERE clause; one call removes every warehouse row.
    this.__preparedStmtOfDeleteRoomWarehouses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM warehouses";
        return _query;
      }
    };
  }

  @Override
  public Object insertWarehousesInRoom(final List<Warehouses> warehouses,
      final Continuation<? super Unit> continuation) {
    // true makes the callable run in Room's transaction context; the Object result is Unit, or the
    // suspension marker while the work is pending.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written between beginTransaction and endTransaction; an exception
          // skips setTransactionSuccessful so nothing from this call is kept, and an empty list
          // simply commits nothing.
          __insertionAdapterOfWarehouses.insert(warehouses);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRoomWarehouses(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in finally after it ends, so the statement
        // returns to the pool even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoomWarehouses.acquire();
        __db.beginTransaction();
        try {
          // The row count from executeUpdateDelete is ignored; deleting from an empty table still
          // completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRoomWarehouses.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Warehouses>> getRoomWarehouses() {
    final String _sql = "SELECT * from warehouses";
    // Zero arguments: the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching only the warehouses table means changes to other tables do not re-run this query;
    // each change to warehouses runs call() again outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"warehouses"}, new Callable<List<Warehouses>>() {
      @Override
      public List<Warehouses> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All sixteen indices are found once per run; if the table lacks a column, the lookup
          // throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPostalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_address");
          final int _cursorIndexOfPlotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plot_number");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfWarehouseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_type_id");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfWarehouseType = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_type");
          // Capacity is taken from the row count; an empty table produces an empty list.
          final List<Warehouses> _result = new ArrayList<Warehouses>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Warehouses _item;
            final int _tmpId;
            // Read with getInt; id has no null check on either the write or the read path.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Checking isNull first maps an SQL NULL to a null field; the remaining text columns
            // repeat this.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCoordinates;
            if (_cursor.isNull(_cursorIndexOfCoordinates)) {
              _tmpCoordinates = null;
            } else {
              _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
            }
            final String _tmpContact_person;
            if (_cursor.isNull(_cursorIndexOfContactPerson)) {
              _tmpContact_person = null;
            } else {
              _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPostal_address;
            if (_cursor.isNull(_cursorIndexOfPostalAddress)) {
              _tmpPostal_address = null;
            } else {
              _tmpPostal_address = _cursor.getString(_cursorIndexOfPostalAddress);
            }
            final String _tmpPlot_number;
            if (_cursor.isNull(_cursorIndexOfPlotNumber)) {
              _tmpPlot_number = null;
            } else {
              _tmpPlot_number = _cursor.getString(_cursorIndexOfPlotNumber);
            }
            final String _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            }
            final String _tmpWarehouse_type_id;
            if (_cursor.isNull(_cursorIndexOfWarehouseTypeId)) {
              _tmpWarehouse_type_id = null;
            } else {
              _tmpWarehouse_type_id = _cursor.getString(_cursorIndexOfWarehouseTypeId);
            }
            final String _tmpCreated_by;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreated_by = null;
            } else {
              _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpUpdated_by;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdated_by = null;
            } else {
              _tmpUpdated_by = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpWarehouse_type;
            if (_cursor.isNull(_cursorIndexOfWarehouseType)) {
              _tmpWarehouse_type = null;
            } else {
              _tmpWarehouse_type = _cursor.getString(_cursorIndexOfWarehouseType);
            }
            // The sixteen values must follow the Warehouses constructor order; fifteen are String,
            // so a swapped pair still compiles but lands in the wrong fields.
            _item = new Warehouses(_tmpId,_tmpName,_tmpCoordinates,_tmpContact_person,_tmpPhone,_tmpEmail,_tmpPostal_address,_tmpPlot_number,_tmpCapacity,_tmpWarehouse_type_id,_tmpCreated_by,_tmpUpdated_by,_tmpCreated_at,_tmpUpdated_at,_tmpDistrict,_tmpWarehouse_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally whether the loop completes or throws.
          _cursor.close();
        }
      }

      // The query object is released when this callable is garbage-collected, since the Flow may
      // run it again after each change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty: every column maps to int or String, which need no converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
