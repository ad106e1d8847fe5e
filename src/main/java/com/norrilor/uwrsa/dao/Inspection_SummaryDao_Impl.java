/*
 * Keeps a local SQLite table of inspection summaries, accessed through the Room persistence
 * library, and turns its rows into Inspection_Summary objects and back. Writes take two paths: a
 * batch INSERT OR REPLACE and a DELETE of every row. Each runs as a suspending call inside one
 * transaction on the shared RoomDatabase. Reads are four SELECT queries returned as Kotlin Flows
 * that run again whenever the inspection_summary table changes, so a write through this class
 * makes every active query emit a new list. The insert's column list, its bind positions and the
 * argument order of the Inspection_Summary constructor in each reader all follow the same
 * 47-column order and must change together.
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

import com.norrilor.uwrsa.models.Inspection_Summary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Works only against the database handed to the constructor and holds no row data of its own. The
 * only state kept between calls is the insert adapter and the shared delete statement built in the
 * constructor. The warning suppressions apply to the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Inspection_SummaryDao_Impl implements Inspection_SummaryDao {
  // Every transaction, statement and query in this class goes through this one handle. The write
  // methods begin and end their transactions on it, and the Flows register it so that table
  // changes made through it can trigger a re-query.
  private final RoomDatabase __db;

  // Built once per instance and reused for every batch insert. It hands out one compiled INSERT
  // statement, binds each entity into it through bind, and runs it once per list element, so the
  // SQL text and the binding are fixed for the life of the object.
  private final EntityInsertionAdapter<Inspection_Summary> __insertionAdapterOfInspection_Summary;

  // One compiled DELETE statement that is shared across calls instead of being recompiled each
  // time. Each acquire must be paired with a release, as deleteInspectionsRoles does in its
  // finally block; otherwise later calls cannot reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInspectionsRoles;

  // Only wires up the two write helpers around the database. The SQL text for each is supplied by
  // a createQuery override, and no rows are read or written until one of the DAO methods is
  // called.
  public Inspection_SummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInspection_Summary = new EntityInsertionAdapter<Inspection_Summary>(__db) {
      @Override
      public String createQuery() {
        // Lists 47 columns and 47 placeholders; the column's place in the list is the index that
        // bind uses. OR REPLACE means a row that clashes with an existing one on a unique or
        // primary key replaces it instead of failing. Inserting the same summaries twice therefore
        // leaves one copy, and within one list the later duplicate wins. Adding a column needs a
        // new name here, a new ?, a bind at position 48 and a matching read in all four queries.
        return "INSERT OR REPLACE INTO `inspection_summary` (`inspection_id`,`warehouse_id`,`warehouse_name`,`contact_person`,`remarks`,`recommendations`,`created_by`,`created_by_name`,`updated_by`,`updated_by_name`,`created_at`,`updated_at`,`status`,`progress`,`hygiene_score`,`total_hygiene`,`ownership_score`,`total_ownership`,`distribution_score`,`total_distribution`,`documentation_score`,`total_documentation`,`electrical_score`,`total_electrical`,`ewrsa_score`,`total_ewrsa`,`fire_score`,`total_fire`,`general_equipment_score`,`total_general`,`labelling_score`,`total_labelling`,`laboratory_score`,`total_laboratory`,`personnel_score`,`total_personel`,`pest_score`,`total_pest`,`processing_plan_score`,`total_processing`,`security_score`,`total_security`,`ventilation_score`,`total_ventillation`,`structure_score`,`total_structure`,`grand_score`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Inspection_Summary value) {
        // The int getters are widened to long by bindLong, so no value can overflow on the way in.
        // The ids are stored exactly as the object holds them, with nothing generated or checked
        // here.
        stmt.bindLong(1, value.getInspection_id());
        stmt.bindLong(2, value.getWarehouse_id());
        // Null check for the first text column. The same pattern repeats for contact_person,
        // remarks, recommendations, both name columns and both timestamps, so a null in any of
        // them is stored as SQL NULL rather than stopping the insert.
        if (value.getWarehouse_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWarehouse_name());
        }
        if (value.getContact_person() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContact_person());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemarks());
        }
        if (value.getRecommendations() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRecommendations());
        }
        // created_by and updated_by are ints, so they are never NULL in the stored row, while
        // their matching name columns can be.
        stmt.bindLong(7, value.getCreated_by());
        if (value.getCreated_by_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated_by_name());
        }
        stmt.bindLong(9, value.getUpdated_by());
        if (value.getUpdated_by_name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdated_by_name());
        }
        // Both timestamps are stored as text exactly as the object gives them, with no parsing or
        // normalising. getAllInspectionsFromSummary later sorts on this text, so its format
        // decides that order.
        if (value.getCreated_at() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdated_at());
        }
        // status is stored as a plain integer. The value 1 is the one that getSummaryByWarehouse,
        // getPendingInspection and getAllInspectionsFromSummary split rows on, so whatever writes
        // status here decides which of those queries shows the row.
        stmt.bindLong(13, value.getStatus());
        // progress is stored as given; nothing in this class reads it back in a filter or
        // ordering.
        stmt.bindLong(14, value.getProgress());
        // From position 15 to 46 the per-area values alternate, a score and then its total. For
        // example hygiene_score binds at 15 and total_hygiene at 16, and structure_score at 45
        // with total_structure at 46. Swapping two neighbouring binds would compile and silently
        // store each value in the other column.
        stmt.bindLong(15, value.getHygiene_score());
        stmt.bindLong(16, value.getTotal_hygiene());
        stmt.bindLong(17, value.getOwnership_score());
        stmt.bindLong(18, value.getTotal_ownership());
        stmt.bindLong(19, value.getDistribution_score());
        stmt.bindLong(20, value.getTotal_distribution());
        stmt.bindLong(21, value.getDocumentation_score());
        stmt.bindLong(22, value.getTotal_documentation());
        stmt.bindLong(23, value.getElectrical_score());
        stmt.bindLong(24, value.getTotal_electrical());
        // The ewrsa pair takes positions 25 and 26, in the same alternating score-then-total order
        // as the other areas.
        stmt.bindLong(25, value.getEwrsa_score());
        stmt.bindLong(26, value.getTotal_ewrsa());
        stmt.bindLong(27, value.getFire_score());
        stmt.bindLong(28, value.getTotal_fire());
        stmt.bindLong(29, value.getGeneral_equipment_score());
        stmt.bindLong(30, value.getTotal_general());
        stmt.bindLong(31, value.getLabelling_score());
        stmt.bindLong(32, value.getTotal_labelling());
        stmt.bindLong(33, value.getLaboratory_score());
        stmt.bindLong(34, value.getTotal_laboratory());
        stmt.bindLong(35, value.getPersonnel_score());
        // total_personel is bound under the column name exactly as the table spells it. The
        // readers look it up by the same spelling, so a change on either side must be made on
        // both.
        stmt.bindLong(36, value.getTotal_personel());
        stmt.bindLong(37, value.getPest_score());
        stmt.bindLong(38, value.getTotal_pest());
        stmt.bindLong(39, value.getProcessing_plan_score());
        stmt.bindLong(40, value.getTotal_processing());
        stmt.bindLong(41, value.getSecurity_score());
        stmt.bindLong(42, value.getTotal_security());
        stmt.bindLong(43, value.getVentilation_score());
        // total_ventillation, like total_personel, keeps the table's spelling, which
        // getColumnIndexOrThrow must match exactly in every query below.
        stmt.bindLong(44, value.getTotal_ventillation());
        stmt.bindLong(45, value.getStructure_score());
        stmt.bindLong(46, value.getTotal_structure());
        // grand_score is the last placeholder, 47. It is stored as the object holds it and is not
        // worked out from the area scores here.
        stmt.bindLong(47, value.getGrand_score());
      }
    };
    // A statement shared across calls for the bulk delete. Because its SQL takes no arguments, the
    // same compiled statement can be reused without any binding.
    this.__preparedStmtOfDeleteInspectionsRoles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, whatever its warehouse or status. Each Flow below
        // watching the table then re-runs and emits an empty list.
        final String _query = "DELETE FROM inspection_summary";
        return _query;
      }
    };
  }

  // Writes the whole list and suspends until it is done. The true flag asks CoroutinesRoom to run
  // the block in Room's transaction context, and Unit is handed back through the continuation once
  // the block returns.
  @Override
  public Object insertInspectionsInRoom(final List<Inspection_Summary> roles,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wraps the batch in one transaction, so either every element of roles is written or none
        // is. An empty list commits a transaction that changes nothing, and the watching Flows may
        // still run again.
        __db.beginTransaction();
        try {
          // Runs the INSERT OR REPLACE once per element, reusing one compiled statement for the
          // whole batch. For example, a list of three summaries where two share a key leaves two
          // rows, holding the later of the pair.
          __insertionAdapterOfInspection_Summary.insert(roles);
          // Marks the transaction for commit. This happens only if insert returned normally; when
          // any row throws, the flag is never set and endTransaction rolls back the rows already
          // written in this batch.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure alike. Without it, an exception would leave the
          // transaction open on the shared database and hold back other writers.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Clears the table and suspends until done. It uses the same transactional execute path as the
  // insert, so a delete and an insert started from different coroutines do not overlap.
  @Override
  public Object deleteInspectionsRoles(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared compiled DELETE, or a new one if another caller is already holding the
        // shared one. It is acquired before the transaction begins and released only after the
        // transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInspectionsRoles.acquire();
        __db.beginTransaction();
        try {
          // Returns the number of rows removed, but the count is discarded, so callers cannot tell
          // an empty table from a full one.
          _stmt.executeUpdateDelete();
          // Commits only when the delete ran without throwing; on an exception the rows stay as
          // they were.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Handing the statement back in the finally block means a failed delete still returns
          // it. If it were never released, later calls would keep compiling new statements instead
          // of reusing this one.
          __preparedStmtOfDeleteInspectionsRoles.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits every stored summary and a new list after each change to the table. The query has no
  // ORDER BY, so the row order is whatever SQLite returns and should not be relied on.
  @Override
  public Flow<List<Inspection_Summary>> getRoomSummary() {
    final String _sql = "SELECT * from inspection_summary";
    // Built once with zero arguments and kept for the whole life of the Flow, because call runs
    // again on every table change. The statement is released by the finalize override below, not
    // after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs each read outside a transaction. The table list tells Room's
    // invalidation tracking to re-run call whenever inspection_summary changes, which is how
    // writes from the methods above reach collectors.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"inspection_summary"}, new Callable<List<Inspection_Summary>>() {
      @Override
      public List<Inspection_Summary> call() throws Exception {
        // Runs the prepared statement on the shared database. The false flag means the cursor is
        // not copied into memory first, so it must be closed, which the finally below does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before any row is read.
          // getColumnIndexOrThrow throws if a name is missing, so a renamed column fails here at
          // once instead of yielding wrong values.
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_id");
          final int _cursorIndexOfWarehouseName = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_name");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfRecommendations = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendations");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfCreatedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_name");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
          final int _cursorIndexOfUpdatedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfHygieneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "hygiene_score");
          final int _cursorIndexOfTotalHygiene = CursorUtil.getColumnIndexOrThrow(_cursor, "total_hygiene");
          final int _cursorIndexOfOwnershipScore = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership_score");
          final int _cursorIndexOfTotalOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "total_ownership");
          final int _cursorIndexOfDistributionScore = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_score");
          final int _cursorIndexOfTotalDistribution = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distribution");
          final int _cursorIndexOfDocumentationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "documentation_score");
          final int _cursorIndexOfTotalDocumentation = CursorUtil.getColumnIndexOrThrow(_cursor, "total_documentation");
          final int _cursorIndexOfElectricalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "electrical_score");
          final int _cursorIndexOfTotalElectrical = CursorUtil.getColumnIndexOrThrow(_cursor, "total_electrical");
          final int _cursorIndexOfEwrsaScore = CursorUtil.getColumnIndexOrThrow(_cursor, "ewrsa_score");
          final int _cursorIndexOfTotalEwrsa = CursorUtil.getColumnIndexOrThrow(_cursor, "total_ewrsa");
          final int _cursorIndexOfFireScore = CursorUtil.getColumnIndexOrThrow(_cursor, "fire_score");
          final int _cursorIndexOfTotalFire = CursorUtil.getColumnIndexOrThrow(_cursor, "total_fire");
          final int _cursorIndexOfGeneralEquipmentScore = CursorUtil.getColumnIndexOrThrow(_cursor, "general_equipment_score");
          final int _cursorIndexOfTotalGeneral = CursorUtil.getColumnIndexOrThrow(_cursor, "total_general");
          final int _cursorIndexOfLabellingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "labelling_score");
          final int _cursorIndexOfTotalLabelling = CursorUtil.getColumnIndexOrThrow(_cursor, "total_labelling");
          final int _cursorIndexOfLaboratoryScore = CursorUtil.getColumnIndexOrThrow(_cursor, "laboratory_score");
          final int _cursorIndexOfTotalLaboratory = CursorUtil.getColumnIndexOrThrow(_cursor, "total_laboratory");
          final int _cursorIndexOfPersonnelScore = CursorUtil.getColumnIndexOrThrow(_cursor, "personnel_score");
          final int _cursorIndexOfTotalPersonel = CursorUtil.getColumnIndexOrThrow(_cursor, "total_personel");
          final int _cursorIndexOfPestScore = CursorUtil.getColumnIndexOrThrow(_cursor, "pest_score");
          final int _cursorIndexOfTotalPest = CursorUtil.getColumnIndexOrThrow(_cursor, "total_pest");
          final int _cursorIndexOfProcessingPlanScore = CursorUtil.getColumnIndexOrThrow(_cursor, "processing_plan_score");
          final int _cursorIndexOfTotalProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "total_processing");
          final int _cursorIndexOfSecurityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "security_score");
          final int _cursorIndexOfTotalSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "total_security");
          final int _cursorIndexOfVentilationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "ventilation_score");
          final int _cursorIndexOfTotalVentillation = CursorUtil.getColumnIndexOrThrow(_cursor, "total_ventillation");
          final int _cursorIndexOfStructureScore = CursorUtil.getColumnIndexOrThrow(_cursor, "structure_score");
          final int _cursorIndexOfTotalStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "total_structure");
          final int _cursorIndexOfGrandScore = CursorUtil.getColumnIndexOrThrow(_cursor, "grand_score");
          // Sized from the cursor's row count so the list does not have to grow. An empty table
          // gives an empty list, never null.
          final List<Inspection_Summary> _result = new ArrayList<Inspection_Summary>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and tells whether
          // a row exists. The loop therefore visits each row exactly once and stops after the
          // last.
          while(_cursor.moveToNext()) {
            final Inspection_Summary _item;
            final int _tmpInspection_id;
            // Int columns are read straight with getInt and no isNull check, so a Java null never
            // reaches these fields. The rows written by bind above always hold a number in these
            // columns.
            _tmpInspection_id = _cursor.getInt(_cursorIndexOfInspectionId);
            final int _tmpWarehouse_id;
            _tmpWarehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
            final String _tmpWarehouse_name;
            // Text columns are checked with isNull first, so a stored SQL NULL comes back as a
            // Java null rather than being read with getString. This mirrors the bindNull branches
            // in bind.
            if (_cursor.isNull(_cursorIndexOfWarehouseName)) {
              _tmpWarehouse_name = null;
            } else {
              _tmpWarehouse_name = _cursor.getString(_cursorIndexOfWarehouseName);
            }
            final String _tmpContact_person;
            if (_cursor.isNull(_cursorIndexOfContactPerson)) {
              _tmpContact_person = null;
            } else {
              _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            }
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            final String _tmpRecommendations;
            if (_cursor.isNull(_cursorIndexOfRecommendations)) {
              _tmpRecommendations = null;
            } else {
              _tmpRecommendations = _cursor.getString(_cursorIndexOfRecommendations);
            }
            final int _tmpCreated_by;
            _tmpCreated_by = _cursor.getInt(_cursorIndexOfCreatedBy);
            final String _tmpCreated_by_name;
            if (_cursor.isNull(_cursorIndexOfCreatedByName)) {
              _tmpCreated_by_name = null;
            } else {
              _tmpCreated_by_name = _cursor.getString(_cursorIndexOfCreatedByName);
            }
            final int _tmpUpdated_by;
            _tmpUpdated_by = _cursor.getInt(_cursorIndexOfUpdatedBy);
            final String _tmpUpdated_by_name;
            if (_cursor.isNull(_cursorIndexOfUpdatedByName)) {
              _tmpUpdated_by_name = null;
            } else {
              _tmpUpdated_by_name = _cursor.getString(_cursorIndexOfUpdatedByName);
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
            final int _tmpStatus;
            // status is read back as it was stored. This query does not filter on it, unlike the
            // other three.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpHygiene_score;
            _tmpHygiene_score = _cursor.getInt(_cursorIndexOfHygieneScore);
            final int _tmpTotal_hygiene;
            _tmpTotal_hygiene = _cursor.getInt(_cursorIndexOfTotalHygiene);
            final int _tmpOwnership_score;
            _tmpOwnership_score = _cursor.getInt(_cursorIndexOfOwnershipScore);
            final int _tmpTotal_ownership;
            _tmpTotal_ownership = _cursor.getInt(_cursorIndexOfTotalOwnership);
            final int _tmpDistribution_score;
            _tmpDistribution_score = _cursor.getInt(_cursorIndexOfDistributionScore);
            final int _tmpTotal_distribution;
            _tmpTotal_distribution = _cursor.getInt(_cursorIndexOfTotalDistribution);
            final int _tmpDocumentation_score;
            _tmpDocumentation_score = _cursor.getInt(_cursorIndexOfDocumentationScore);
            final int _tmpTotal_documentation;
            _tmpTotal_documentation = _cursor.getInt(_cursorIndexOfTotalDocumentation);
            final int _tmpElectrical_score;
            _tmpElectrical_score = _cursor.getInt(_cursorIndexOfElectricalScore);
            final int _tmpTotal_electrical;
            _tmpTotal_electrical = _cursor.getInt(_cursorIndexOfTotalElectrical);
            final int _tmpEwrsa_score;
            _tmpEwrsa_score = _cursor.getInt(_cursorIndexOfEwrsaScore);
            final int _tmpTotal_ewrsa;
            _tmpTotal_ewrsa = _cursor.getInt(_cursorIndexOfTotalEwrsa);
            final int _tmpFire_score;
            _tmpFire_score = _cursor.getInt(_cursorIndexOfFireScore);
            final int _tmpTotal_fire;
            _tmpTotal_fire = _cursor.getInt(_cursorIndexOfTotalFire);
            final int _tmpGeneral_equipment_score;
            _tmpGeneral_equipment_score = _cursor.getInt(_cursorIndexOfGeneralEquipmentScore);
            final int _tmpTotal_general;
            _tmpTotal_general = _cursor.getInt(_cursorIndexOfTotalGeneral);
            final int _tmpLabelling_score;
            _tmpLabelling_score = _cursor.getInt(_cursorIndexOfLabellingScore);
            final int _tmpTotal_labelling;
            _tmpTotal_labelling = _cursor.getInt(_cursorIndexOfTotalLabelling);
            final int _tmpLaboratory_score;
            _tmpLaboratory_score = _cursor.getInt(_cursorIndexOfLaboratoryScore);
            final int _tmpTotal_laboratory;
            _tmpTotal_laboratory = _cursor.getInt(_cursorIndexOfTotalLaboratory);
            final int _tmpPersonnel_score;
            _tmpPersonnel_score = _cursor.getInt(_cursorIndexOfPersonnelScore);
            final int _tmpTotal_personel;
            _tmpTotal_personel = _cursor.getInt(_cursorIndexOfTotalPersonel);
            final int _tmpPest_score;
            _tmpPest_score = _cursor.getInt(_cursorIndexOfPestScore);
            final int _tmpTotal_pest;
            _tmpTotal_pest = _cursor.getInt(_cursorIndexOfTotalPest);
            final int _tmpProcessing_plan_score;
            _tmpProcessing_plan_score = _cursor.getInt(_cursorIndexOfProcessingPlanScore);
            final int _tmpTotal_processing;
            _tmpTotal_processing = _cursor.getInt(_cursorIndexOfTotalProcessing);
            final int _tmpSecurity_score;
            _tmpSecurity_score = _cursor.getInt(_cursorIndexOfSecurityScore);
            final int _tmpTotal_security;
            _tmpTotal_security = _cursor.getInt(_cursorIndexOfTotalSecurity);
            final int _tmpVentilation_score;
            _tmpVentilation_score = _cursor.getInt(_cursorIndexOfVentilationScore);
            final int _tmpTotal_ventillation;
            _tmpTotal_ventillation = _cursor.getInt(_cursorIndexOfTotalVentillation);
            final int _tmpStructure_score;
            _tmpStructure_score = _cursor.getInt(_cursorIndexOfStructureScore);
            final int _tmpTotal_structure;
            _tmpTotal_structure = _cursor.getInt(_cursorIndexOfTotalStructure);
            final int _tmpGrand_score;
            _tmpGrand_score = _cursor.getInt(_cursorIndexOfGrandScore);
            // The constructor arguments are positional and follow the order of the insert's column
            // list. The cursor lookups by name do not protect against two neighbouring ints being
            // swapped here, for example a score and its total.
            _item = new Inspection_Summary(_tmpInspection_id,_tmpWarehouse_id,_tmpWarehouse_name,_tmpContact_person,_tmpRemarks,_tmpRecommendations,_tmpCreated_by,_tmpCreated_by_name,_tmpUpdated_by,_tmpUpdated_by_name,_tmpCreated_at,_tmpUpdated_at,_tmpStatus,_tmpProgress,_tmpHygiene_score,_tmpTotal_hygiene,_tmpOwnership_score,_tmpTotal_ownership,_tmpDistribution_score,_tmpTotal_distribution,_tmpDocumentation_score,_tmpTotal_documentation,_tmpElectrical_score,_tmpTotal_electrical,_tmpEwrsa_score,_tmpTotal_ewrsa,_tmpFire_score,_tmpTotal_fire,_tmpGeneral_equipment_score,_tmpTotal_general,_tmpLabelling_score,_tmpTotal_labelling,_tmpLaboratory_score,_tmpTotal_laboratory,_tmpPersonnel_score,_tmpTotal_personel,_tmpPest_score,_tmpTotal_pest,_tmpProcessing_plan_score,_tmpTotal_processing,_tmpSecurity_score,_tmpTotal_security,_tmpVentilation_score,_tmpTotal_ventillation,_tmpStructure_score,_tmpTotal_structure,_tmpGrand_score);
            _result.add(_item);
          }
          // Returns a new list on every run. Each emission of the Flow therefore holds its own
          // objects rather than an updated earlier list.
          return _result;
        } finally {
          // Closes the cursor even if reading a row throws, so a failed run does not leak it while
          // the Flow stays active.
          _cursor.close();
        }
      }

      // Releases the query only when the callable itself is garbage collected. This keeps the
      // statement valid for every re-run of the Flow, at the cost of holding it until collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Inspection_Summary>> getSummaryByWarehouse(final int warehouse_id) {
    // status <> 1 leaves out exactly the rows that getPendingInspection returns. For example, if
    // warehouse 5 has rows with status 0, 1 and 2 and ids 7, 8 and 9, this returns 9 then 7. A
    // NULL status would also be left out, but bind always writes a number.
    final String _sql = "SELECT * from inspection_summary WHERE warehouse_id =? AND status <> 1 ORDER BY inspection_id DESC";
    // One placeholder, so the statement is acquired with room for a single argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, before the Flow is built, so every re-run of call uses the same warehouse_id.
    // Following a different warehouse takes a new call to this method, which returns a new Flow.
    _statement.bindLong(_argIndex, warehouse_id);
    // Watches the same single table as getRoomSummary, so any insert or delete through this class
    // re-runs the filtered query, even one that only touched other warehouses.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"inspection_summary"}, new Callable<List<Inspection_Summary>>() {
      @Override
      public List<Inspection_Summary> call() throws Exception {
        // Runs the already-bound statement. The filter and ordering happen inside SQLite, so only
        // matching rows come back through the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same name lookups as the unfiltered query. SELECT * still returns every column, so
          // all 47 are resolved even though only warehouse_id and status take part in the WHERE
          // clause.
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_id");
          final int _cursorIndexOfWarehouseName = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_name");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfRecommendations = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendations");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfCreatedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_name");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
          final int _cursorIndexOfUpdatedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfHygieneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "hygiene_score");
          final int _cursorIndexOfTotalHygiene = CursorUtil.getColumnIndexOrThrow(_cursor, "total_hygiene");
          final int _cursorIndexOfOwnershipScore = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership_score");
          final int _cursorIndexOfTotalOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "total_ownership");
          final int _cursorIndexOfDistributionScore = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_score");
          final int _cursorIndexOfTotalDistribution = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distribution");
          final int _cursorIndexOfDocumentationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "documentation_score");
          final int _cursorIndexOfTotalDocumentation = CursorUtil.getColumnIndexOrThrow(_cursor, "total_documentation");
          final int _cursorIndexOfElectricalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "electrical_score");
          final int _cursorIndexOfTotalElectrical = CursorUtil.getColumnIndexOrThrow(_cursor, "total_electrical");
          final int _cursorIndexOfEwrsaScore = CursorUtil.getColumnIndexOrThrow(_cursor, "ewrsa_score");
          final int _cursorIndexOfTotalEwrsa = CursorUtil.getColumnIndexOrThrow(_cursor, "total_ewrsa");
          final int _cursorIndexOfFireScore = CursorUtil.getColumnIndexOrThrow(_cursor, "fire_score");
          final int _cursorIndexOfTotalFire = CursorUtil.getColumnIndexOrThrow(_cursor, "total_fire");
          final int _cursorIndexOfGeneralEquipmentScore = CursorUtil.getColumnIndexOrThrow(_cursor, "general_equipment_score");
          final int _cursorIndexOfTotalGeneral = CursorUtil.getColumnIndexOrThrow(_cursor, "total_general");
          final int _cursorIndexOfLabellingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "labelling_score");
          final int _cursorIndexOfTotalLabelling = CursorUtil.getColumnIndexOrThrow(_cursor, "total_labelling");
          final int _cursorIndexOfLaboratoryScore = CursorUtil.getColumnIndexOrThrow(_cursor, "laboratory_score");
          final int _cursorIndexOfTotalLaboratory = CursorUtil.getColumnIndexOrThrow(_cursor, "total_laboratory");
          final int _cursorIndexOfPersonnelScore = CursorUtil.getColumnIndexOrThrow(_cursor, "personnel_score");
          final int _cursorIndexOfTotalPersonel = CursorUtil.getColumnIndexOrThrow(_cursor, "total_personel");
          final int _cursorIndexOfPestScore = CursorUtil.getColumnIndexOrThrow(_cursor, "pest_score");
          final int _cursorIndexOfTotalPest = CursorUtil.getColumnIndexOrThrow(_cursor, "total_pest");
          final int _cursorIndexOfProcessingPlanScore = CursorUtil.getColumnIndexOrThrow(_cursor, "processing_plan_score");
          final int _cursorIndexOfTotalProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "total_processing");
          final int _cursorIndexOfSecurityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "security_score");
          final int _cursorIndexOfTotalSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "total_security");
          final int _cursorIndexOfVentilationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "ventilation_score");
          final int _cursorIndexOfTotalVentillation = CursorUtil.getColumnIndexOrThrow(_cursor, "total_ventillation");
          final int _cursorIndexOfStructureScore = CursorUtil.getColumnIndexOrThrow(_cursor, "structure_score");
          final int _cursorIndexOfTotalStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "total_structure");
          final int _cursorIndexOfGrandScore = CursorUtil.getColumnIndexOrThrow(_cursor, "grand_score");
          // Sized from the number of matching rows. A warehouse with no rows other than status 1,
          // or an unknown warehouse_id, gives an empty list.
          final List<Inspection_Summary> _result = new ArrayList<Inspection_Summary>(_cursor.getCount());
          // Rows come in the inspection_id DESC order set by SQLite, and the list keeps that order
          // because each item is appended as it is read.
          while(_cursor.moveToNext()) {
            final Inspection_Summary _item;
            final int _tmpInspection_id;
            _tmpInspection_id = _cursor.getInt(_cursorIndexOfInspectionId);
            final int _tmpWarehouse_id;
            _tmpWarehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
            final String _tmpWarehouse_name;
            // Same NULL handling for warehouse_name as in the other readers. A NULL text column is
            // never turned into an empty string.
            if (_cursor.isNull(_cursorIndexOfWarehouseName)) {
              _tmpWarehouse_name = null;
            } else {
              _tmpWarehouse_name = _cursor.getString(_cursorIndexOfWarehouseName);
            }
            final String _tmpContact_person;
            if (_cursor.isNull(_cursorIndexOfContactPerson)) {
              _tmpContact_person = null;
            } else {
              _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            }
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            final String _tmpRecommendations;
            if (_cursor.isNull(_cursorIndexOfRecommendations)) {
              _tmpRecommendations = null;
            } else {
              _tmpRecommendations = _cursor.getString(_cursorIndexOfRecommendations);
            }
            final int _tmpCreated_by;
            _tmpCreated_by = _cursor.getInt(_cursorIndexOfCreatedBy);
            final String _tmpCreated_by_name;
            if (_cursor.isNull(_cursorIndexOfCreatedByName)) {
              _tmpCreated_by_name = null;
            } else {
              _tmpCreated_by_name = _cursor.getString(_cursorIndexOfCreatedByName);
            }
            final int _tmpUpdated_by;
            _tmpUpdated_by = _cursor.getInt(_cursorIndexOfUpdatedBy);
            final String _tmpUpdated_by_name;
            if (_cursor.isNull(_cursorIndexOfUpdatedByName)) {
              _tmpUpdated_by_name = null;
            } else {
              _tmpUpdated_by_name = _cursor.getString(_cursorIndexOfUpdatedByName);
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
            final int _tmpStatus;
            // status is read back even though the WHERE clause already rules out 1, so every item
            // here holds a status other than 1.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpHygiene_score;
            _tmpHygiene_score = _cursor.getInt(_cursorIndexOfHygieneScore);
            final int _tmpTotal_hygiene;
            _tmpTotal_hygiene = _cursor.getInt(_cursorIndexOfTotalHygiene);
            final int _tmpOwnership_score;
            _tmpOwnership_score = _cursor.getInt(_cursorIndexOfOwnershipScore);
            final int _tmpTotal_ownership;
            _tmpTotal_ownership = _cursor.getInt(_cursorIndexOfTotalOwnership);
            final int _tmpDistribution_score;
            _tmpDistribution_score = _cursor.getInt(_cursorIndexOfDistributionScore);
            final int _tmpTotal_distribution;
            _tmpTotal_distribution = _cursor.getInt(_cursorIndexOfTotalDistribution);
            final int _tmpDocumentation_score;
            _tmpDocumentation_score = _cursor.getInt(_cursorIndexOfDocumentationScore);
            final int _tmpTotal_documentation;
            _tmpTotal_documentation = _cursor.getInt(_cursorIndexOfTotalDocumentation);
            final int _tmpElectrical_score;
            _tmpElectrical_score = _cursor.getInt(_cursorIndexOfElectricalScore);
            final int _tmpTotal_electrical;
            _tmpTotal_electrical = _cursor.getInt(_cursorIndexOfTotalElectrical);
            final int _tmpEwrsa_score;
            _tmpEwrsa_score = _cursor.getInt(_cursorIndexOfEwrsaScore);
            final int _tmpTotal_ewrsa;
            _tmpTotal_ewrsa = _cursor.getInt(_cursorIndexOfTotalEwrsa);
            final int _tmpFire_score;
            _tmpFire_score = _cursor.getInt(_cursorIndexOfFireScore);
            final int _tmpTotal_fire;
            _tmpTotal_fire = _cursor.getInt(_cursorIndexOfTotalFire);
            final int _tmpGeneral_equipment_score;
            _tmpGeneral_equipment_score = _cursor.getInt(_cursorIndexOfGeneralEquipmentScore);
            final int _tmpTotal_general;
            _tmpTotal_general = _cursor.getInt(_cursorIndexOfTotalGeneral);
            final int _tmpLabelling_score;
            _tmpLabelling_score = _cursor.getInt(_cursorIndexOfLabellingScore);
            final int _tmpTotal_labelling;
            _tmpTotal_labelling = _cursor.getInt(_cursorIndexOfTotalLabelling);
            final int _tmpLaboratory_score;
            _tmpLaboratory_score = _cursor.getInt(_cursorIndexOfLaboratoryScore);
            final int _tmpTotal_laboratory;
            _tmpTotal_laboratory = _cursor.getInt(_cursorIndexOfTotalLaboratory);
            final int _tmpPersonnel_score;
            _tmpPersonnel_score = _cursor.getInt(_cursorIndexOfPersonnelScore);
            final int _tmpTotal_personel;
            _tmpTotal_personel = _cursor.getInt(_cursorIndexOfTotalPersonel);
            final int _tmpPest_score;
            _tmpPest_score = _cursor.getInt(_cursorIndexOfPestScore);
            final int _tmpTotal_pest;
            _tmpTotal_pest = _cursor.getInt(_cursorIndexOfTotalPest);
            final int _tmpProcessing_plan_score;
            _tmpProcessing_plan_score = _cursor.getInt(_cursorIndexOfProcessingPlanScore);
            final int _tmpTotal_processing;
            _tmpTotal_processing = _cursor.getInt(_cursorIndexOfTotalProcessing);
            final int _tmpSecurity_score;
            _tmpSecurity_score = _cursor.getInt(_cursorIndexOfSecurityScore);
            final int _tmpTotal_security;
            _tmpTotal_security = _cursor.getInt(_cursorIndexOfTotalSecurity);
            final int _tmpVentilation_score;
            _tmpVentilation_score = _cursor.getInt(_cursorIndexOfVentilationScore);
            final int _tmpTotal_ventillation;
            _tmpTotal_ventillation = _cursor.getInt(_cursorIndexOfTotalVentillation);
            final int _tmpStructure_score;
            _tmpStructure_score = _cursor.getInt(_cursorIndexOfStructureScore);
            final int _tmpTotal_structure;
            _tmpTotal_structure = _cursor.getInt(_cursorIndexOfTotalStructure);
            final int _tmpGrand_score;
            _tmpGrand_score = _cursor.getInt(_cursorIndexOfGrandScore);
            // Built with the same positional argument order as in every other reader; a change to
            // the Inspection_Summary constructor must be repeated in all four.
            _item = new Inspection_Summary(_tmpInspection_id,_tmpWarehouse_id,_tmpWarehouse_name,_tmpContact_person,_tmpRemarks,_tmpRecommendations,_tmpCreated_by,_tmpCreated_by_name,_tmpUpdated_by,_tmpUpdated_by_name,_tmpCreated_at,_tmpUpdated_at,_tmpStatus,_tmpProgress,_tmpHygiene_score,_tmpTotal_hygiene,_tmpOwnership_score,_tmpTotal_ownership,_tmpDistribution_score,_tmpTotal_distribution,_tmpDocumentation_score,_tmpTotal_documentation,_tmpElectrical_score,_tmpTotal_electrical,_tmpEwrsa_score,_tmpTotal_ewrsa,_tmpFire_score,_tmpTotal_fire,_tmpGeneral_equipment_score,_tmpTotal_general,_tmpLabelling_score,_tmpTotal_labelling,_tmpLaboratory_score,_tmpTotal_laboratory,_tmpPersonnel_score,_tmpTotal_personel,_tmpPest_score,_tmpTotal_pest,_tmpProcessing_plan_score,_tmpTotal_processing,_tmpSecurity_score,_tmpTotal_security,_tmpVentilation_score,_tmpTotal_ventillation,_tmpStructure_score,_tmpTotal_structure,_tmpGrand_score);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally covers every exit from the try, including one thrown by
          // getColumnIndexOrThrow before the loop starts.
          _cursor.close();
        }
      }

      // As in getRoomSummary, the bound statement lives until the callable is collected, so the
      // warehouse_id binding stays in place for every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Inspection_Summary>> getPendingInspection(final int warehouse_id) {
    // The complement of getSummaryByWarehouse for the same warehouse: as long as status is
    // non-NULL, each of that warehouse's rows shows up in exactly one of the two. With the rows 7,
    // 8 and 9 above, only 8 comes back here.
    final String _sql = "SELECT * from inspection_summary WHERE warehouse_id =? AND status = 1 ORDER BY inspection_id DESC";
    // A single argument slot for the warehouse filter; the status value 1 is written into the SQL
    // text, not bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The warehouse_id is fixed at this point for the life of the returned Flow, in the same way
    // as in getSummaryByWarehouse.
    _statement.bindLong(_argIndex, warehouse_id);
    // The same invalidation table, so a status change written through insertInspectionsInRoom
    // moves a row from one warehouse Flow to the other on their next emissions.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"inspection_summary"}, new Callable<List<Inspection_Summary>>() {
      @Override
      public List<Inspection_Summary> call() throws Exception {
        // Reads the matching rows without copying the cursor. Only rows that pass both conditions
        // of the WHERE clause reach the loop below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The lookups are repeated for each query, not shared, so a renamed column must be
          // changed in every reader.
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_id");
          final int _cursorIndexOfWarehouseName = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_name");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfRecommendations = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendations");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfCreatedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_name");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
          final int _cursorIndexOfUpdatedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfHygieneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "hygiene_score");
          final int _cursorIndexOfTotalHygiene = CursorUtil.getColumnIndexOrThrow(_cursor, "total_hygiene");
          final int _cursorIndexOfOwnershipScore = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership_score");
          final int _cursorIndexOfTotalOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "total_ownership");
          final int _cursorIndexOfDistributionScore = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_score");
          final int _cursorIndexOfTotalDistribution = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distribution");
          final int _cursorIndexOfDocumentationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "documentation_score");
          final int _cursorIndexOfTotalDocumentation = CursorUtil.getColumnIndexOrThrow(_cursor, "total_documentation");
          final int _cursorIndexOfElectricalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "electrical_score");
          final int _cursorIndexOfTotalElectrical = CursorUtil.getColumnIndexOrThrow(_cursor, "total_electrical");
          final int _cursorIndexOfEwrsaScore = CursorUtil.getColumnIndexOrThrow(_cursor, "ewrsa_score");
          final int _cursorIndexOfTotalEwrsa = CursorUtil.getColumnIndexOrThrow(_cursor, "total_ewrsa");
          final int _cursorIndexOfFireScore = CursorUtil.getColumnIndexOrThrow(_cursor, "fire_score");
          final int _cursorIndexOfTotalFire = CursorUtil.getColumnIndexOrThrow(_cursor, "total_fire");
          final int _cursorIndexOfGeneralEquipmentScore = CursorUtil.getColumnIndexOrThrow(_cursor, "general_equipment_score");
          final int _cursorIndexOfTotalGeneral = CursorUtil.getColumnIndexOrThrow(_cursor, "total_general");
          final int _cursorIndexOfLabellingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "labelling_score");
          final int _cursorIndexOfTotalLabelling = CursorUtil.getColumnIndexOrThrow(_cursor, "total_labelling");
          final int _cursorIndexOfLaboratoryScore = CursorUtil.getColumnIndexOrThrow(_cursor, "laboratory_score");
          final int _cursorIndexOfTotalLaboratory = CursorUtil.getColumnIndexOrThrow(_cursor, "total_laboratory");
          final int _cursorIndexOfPersonnelScore = CursorUtil.getColumnIndexOrThrow(_cursor, "personnel_score");
          final int _cursorIndexOfTotalPersonel = CursorUtil.getColumnIndexOrThrow(_cursor, "total_personel");
          final int _cursorIndexOfPestScore = CursorUtil.getColumnIndexOrThrow(_cursor, "pest_score");
          final int _cursorIndexOfTotalPest = CursorUtil.getColumnIndexOrThrow(_cursor, "total_pest");
          final int _cursorIndexOfProcessingPlanScore = CursorUtil.getColumnIndexOrThrow(_cursor, "processing_plan_score");
          final int _cursorIndexOfTotalProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "total_processing");
          final int _cursorIndexOfSecurityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "security_score");
          final int _cursorIndexOfTotalSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "total_security");
          final int _cursorIndexOfVentilationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "ventilation_score");
          final int _cursorIndexOfTotalVentillation = CursorUtil.getColumnIndexOrThrow(_cursor, "total_ventillation");
          final int _cursorIndexOfStructureScore = CursorUtil.getColumnIndexOrThrow(_cursor, "structure_score");
          final int _cursorIndexOfTotalStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "total_structure");
          final int _cursorIndexOfGrandScore = CursorUtil.getColumnIndexOrThrow(_cursor, "grand_score");
          // An empty list means the warehouse has no row with status 1 at the moment; the Flow
          // will emit again when that changes.
          final List<Inspection_Summary> _result = new ArrayList<Inspection_Summary>(_cursor.getCount());
          // Walks the rows once in SQLite's inspection_id DESC order, adding each item to the end
          // of the list so that order is kept.
          while(_cursor.moveToNext()) {
            final Inspection_Summary _item;
            final int _tmpInspection_id;
            _tmpInspection_id = _cursor.getInt(_cursorIndexOfInspectionId);
            final int _tmpWarehouse_id;
            _tmpWarehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
            final String _tmpWarehouse_name;
            if (_cursor.isNull(_cursorIndexOfWarehouseName)) {
              _tmpWarehouse_name = null;
            } else {
              _tmpWarehouse_name = _cursor.getString(_cursorIndexOfWarehouseName);
            }
            final String _tmpContact_person;
            if (_cursor.isNull(_cursorIndexOfContactPerson)) {
              _tmpContact_person = null;
            } else {
              _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            }
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            final String _tmpRecommendations;
            if (_cursor.isNull(_cursorIndexOfRecommendations)) {
              _tmpRecommendations = null;
            } else {
              _tmpRecommendations = _cursor.getString(_cursorIndexOfRecommendations);
            }
            final int _tmpCreated_by;
            _tmpCreated_by = _cursor.getInt(_cursorIndexOfCreatedBy);
            final String _tmpCreated_by_name;
            if (_cursor.isNull(_cursorIndexOfCreatedByName)) {
              _tmpCreated_by_name = null;
            } else {
              _tmpCreated_by_name = _cursor.getString(_cursorIndexOfCreatedByName);
            }
            final int _tmpUpdated_by;
            _tmpUpdated_by = _cursor.getInt(_cursorIndexOfUpdatedBy);
            final String _tmpUpdated_by_name;
            if (_cursor.isNull(_cursorIndexOfUpdatedByName)) {
              _tmpUpdated_by_name = null;
            } else {
              _tmpUpdated_by_name = _cursor.getString(_cursorIndexOfUpdatedByName);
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
            final int _tmpStatus;
            // Every row read here has status 1 because of the WHERE clause; the value is still
            // copied into the object like any other column.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpHygiene_score;
            _tmpHygiene_score = _cursor.getInt(_cursorIndexOfHygieneScore);
            final int _tmpTotal_hygiene;
            _tmpTotal_hygiene = _cursor.getInt(_cursorIndexOfTotalHygiene);
            final int _tmpOwnership_score;
            _tmpOwnership_score = _cursor.getInt(_cursorIndexOfOwnershipScore);
            final int _tmpTotal_ownership;
            _tmpTotal_ownership = _cursor.getInt(_cursorIndexOfTotalOwnership);
            final int _tmpDistribution_score;
            _tmpDistribution_score = _cursor.getInt(_cursorIndexOfDistributionScore);
            final int _tmpTotal_distribution;
            _tmpTotal_distribution = _cursor.getInt(_cursorIndexOfTotalDistribution);
            final int _tmpDocumentation_score;
            _tmpDocumentation_score = _cursor.getInt(_cursorIndexOfDocumentationScore);
            final int _tmpTotal_documentation;
            _tmpTotal_documentation = _cursor.getInt(_cursorIndexOfTotalDocumentation);
            final int _tmpElectrical_score;
            _tmpElectrical_score = _cursor.getInt(_cursorIndexOfElectricalScore);
            final int _tmpTotal_electrical;
            _tmpTotal_electrical = _cursor.getInt(_cursorIndexOfTotalElectrical);
            final int _tmpEwrsa_score;
            _tmpEwrsa_score = _cursor.getInt(_cursorIndexOfEwrsaScore);
            final int _tmpTotal_ewrsa;
            _tmpTotal_ewrsa = _cursor.getInt(_cursorIndexOfTotalEwrsa);
            final int _tmpFire_score;
            _tmpFire_score = _cursor.getInt(_cursorIndexOfFireScore);
            final int _tmpTotal_fire;
            _tmpTotal_fire = _cursor.getInt(_cursorIndexOfTotalFire);
            final int _tmpGeneral_equipment_score;
            _tmpGeneral_equipment_score = _cursor.getInt(_cursorIndexOfGeneralEquipmentScore);
            final int _tmpTotal_general;
            _tmpTotal_general = _cursor.getInt(_cursorIndexOfTotalGeneral);
            final int _tmpLabelling_score;
            _tmpLabelling_score = _cursor.getInt(_cursorIndexOfLabellingScore);
            final int _tmpTotal_labelling;
            _tmpTotal_labelling = _cursor.getInt(_cursorIndexOfTotalLabelling);
            final int _tmpLaboratory_score;
            _tmpLaboratory_score = _cursor.getInt(_cursorIndexOfLaboratoryScore);
            final int _tmpTotal_laboratory;
            _tmpTotal_laboratory = _cursor.getInt(_cursorIndexOfTotalLaboratory);
            final int _tmpPersonnel_score;
            _tmpPersonnel_score = _cursor.getInt(_cursorIndexOfPersonnelScore);
            final int _tmpTotal_personel;
            _tmpTotal_personel = _cursor.getInt(_cursorIndexOfTotalPersonel);
            final int _tmpPest_score;
            _tmpPest_score = _cursor.getInt(_cursorIndexOfPestScore);
            final int _tmpTotal_pest;
            _tmpTotal_pest = _cursor.getInt(_cursorIndexOfTotalPest);
            final int _tmpProcessing_plan_score;
            _tmpProcessing_plan_score = _cursor.getInt(_cursorIndexOfProcessingPlanScore);
            final int _tmpTotal_processing;
            _tmpTotal_processing = _cursor.getInt(_cursorIndexOfTotalProcessing);
            final int _tmpSecurity_score;
            _tmpSecurity_score = _cursor.getInt(_cursorIndexOfSecurityScore);
            final int _tmpTotal_security;
            _tmpTotal_security = _cursor.getInt(_cursorIndexOfTotalSecurity);
            final int _tmpVentilation_score;
            _tmpVentilation_score = _cursor.getInt(_cursorIndexOfVentilationScore);
            final int _tmpTotal_ventillation;
            _tmpTotal_ventillation = _cursor.getInt(_cursorIndexOfTotalVentillation);
            final int _tmpStructure_score;
            _tmpStructure_score = _cursor.getInt(_cursorIndexOfStructureScore);
            final int _tmpTotal_structure;
            _tmpTotal_structure = _cursor.getInt(_cursorIndexOfTotalStructure);
            final int _tmpGrand_score;
            _tmpGrand_score = _cursor.getInt(_cursorIndexOfGrandScore);
            // Same 47 positional arguments as the other readers, taken from the cursor values of
            // the current row.
            _item = new Inspection_Summary(_tmpInspection_id,_tmpWarehouse_id,_tmpWarehouse_name,_tmpContact_person,_tmpRemarks,_tmpRecommendations,_tmpCreated_by,_tmpCreated_by_name,_tmpUpdated_by,_tmpUpdated_by_name,_tmpCreated_at,_tmpUpdated_at,_tmpStatus,_tmpProgress,_tmpHygiene_score,_tmpTotal_hygiene,_tmpOwnership_score,_tmpTotal_ownership,_tmpDistribution_score,_tmpTotal_distribution,_tmpDocumentation_score,_tmpTotal_documentation,_tmpElectrical_score,_tmpTotal_electrical,_tmpEwrsa_score,_tmpTotal_ewrsa,_tmpFire_score,_tmpTotal_fire,_tmpGeneral_equipment_score,_tmpTotal_general,_tmpLabelling_score,_tmpTotal_labelling,_tmpLaboratory_score,_tmpTotal_laboratory,_tmpPersonnel_score,_tmpTotal_personel,_tmpPest_score,_tmpTotal_pest,_tmpProcessing_plan_score,_tmpTotal_processing,_tmpSecurity_score,_tmpTotal_security,_tmpVentilation_score,_tmpTotal_ventillation,_tmpStructure_score,_tmpTotal_structure,_tmpGrand_score);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so an exception while mapping a pending row still
          // frees it.
          _cursor.close();
        }
      }

      // Keeps the bound pending query alive across re-runs until the callable is collected, then
      // returns it to Room's pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Inspection_Summary>> getAllInspectionsFromSummary() {
    // updated_at is stored as text, so SQLite compares it character by character rather than as a
    // time. For example "9" sorts above "10" in this descending order. Rows with a NULL updated_at
    // sort lowest and so come last. Ties keep no defined order.
    final String _sql = "SELECT * from inspection_summary WHERE status <> 1 ORDER BY updated_at DESC";
    // Zero arguments: both the status filter and the ordering are written into the SQL text, so
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Not tied to a warehouse, so a change for any warehouse leads to a new emission here as well.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"inspection_summary"}, new Callable<List<Inspection_Summary>>() {
      @Override
      public List<Inspection_Summary> call() throws Exception {
        // Runs the query without a transaction. Each run sees the table as committed at that
        // moment, so a batch insert shows up all at once rather than row by row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per emission; the cost is small next to reading the
          // rows themselves.
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_id");
          final int _cursorIndexOfWarehouseName = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_name");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfRecommendations = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendations");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfCreatedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_name");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
          final int _cursorIndexOfUpdatedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfHygieneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "hygiene_score");
          final int _cursorIndexOfTotalHygiene = CursorUtil.getColumnIndexOrThrow(_cursor, "total_hygiene");
          final int _cursorIndexOfOwnershipScore = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership_score");
          final int _cursorIndexOfTotalOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "total_ownership");
          final int _cursorIndexOfDistributionScore = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_score");
          final int _cursorIndexOfTotalDistribution = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distribution");
          final int _cursorIndexOfDocumentationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "documentation_score");
          final int _cursorIndexOfTotalDocumentation = CursorUtil.getColumnIndexOrThrow(_cursor, "total_documentation");
          final int _cursorIndexOfElectricalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "electrical_score");
          final int _cursorIndexOfTotalElectrical = CursorUtil.getColumnIndexOrThrow(_cursor, "total_electrical");
          final int _cursorIndexOfEwrsaScore = CursorUtil.getColumnIndexOrThrow(_cursor, "ewrsa_score");
          final int _cursorIndexOfTotalEwrsa = CursorUtil.getColumnIndexOrThrow(_cursor, "total_ewrsa");
          final int _cursorIndexOfFireScore = CursorUtil.getColumnIndexOrThrow(_cursor, "fire_score");
          final int _cursorIndexOfTotalFire = CursorUtil.getColumnIndexOrThrow(_cursor, "total_fire");
          final int _cursorIndexOfGeneralEquipmentScore = CursorUtil.getColumnIndexOrThrow(_cursor, "general_equipment_score");
          final int _cursorIndexOfTotalGeneral = CursorUtil.getColumnIndexOrThrow(_cursor, "total_general");
          final int _cursorIndexOfLabellingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "labelling_score");
          final int _cursorIndexOfTotalLabelling = CursorUtil.getColumnIndexOrThrow(_cursor, "total_labelling");
          final int _cursorIndexOfLaboratoryScore = CursorUtil.getColumnIndexOrThrow(_cursor, "laboratory_score");
          final int _cursorIndexOfTotalLaboratory = CursorUtil.getColumnIndexOrThrow(_cursor, "total_laboratory");
          final int _cursorIndexOfPersonnelScore = CursorUtil.getColumnIndexOrThrow(_cursor, "personnel_score");
          final int _cursorIndexOfTotalPersonel = CursorUtil.getColumnIndexOrThrow(_cursor, "total_personel");
          final int _cursorIndexOfPestScore = CursorUtil.getColumnIndexOrThrow(_cursor, "pest_score");
          final int _cursorIndexOfTotalPest = CursorUtil.getColumnIndexOrThrow(_cursor, "total_pest");
          final int _cursorIndexOfProcessingPlanScore = CursorUtil.getColumnIndexOrThrow(_cursor, "processing_plan_score");
          final int _cursorIndexOfTotalProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "total_processing");
          final int _cursorIndexOfSecurityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "security_score");
          final int _cursorIndexOfTotalSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "total_security");
          final int _cursorIndexOfVentilationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "ventilation_score");
          final int _cursorIndexOfTotalVentillation = CursorUtil.getColumnIndexOrThrow(_cursor, "total_ventillation");
          final int _cursorIndexOfStructureScore = CursorUtil.getColumnIndexOrThrow(_cursor, "structure_score");
          final int _cursorIndexOfTotalStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "total_structure");
          final int _cursorIndexOfGrandScore = CursorUtil.getColumnIndexOrThrow(_cursor, "grand_score");
          // Sized from the number of rows with a status other than 1 across all warehouses; no
          // such rows gives an empty list.
          final List<Inspection_Summary> _result = new ArrayList<Inspection_Summary>(_cursor.getCount());
          // One pass in SQLite's updated_at DESC order, building one object per row.
          while(_cursor.moveToNext()) {
            final Inspection_Summary _item;
            final int _tmpInspection_id;
            _tmpInspection_id = _cursor.getInt(_cursorIndexOfInspectionId);
            final int _tmpWarehouse_id;
            _tmpWarehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
            final String _tmpWarehouse_name;
            if (_cursor.isNull(_cursorIndexOfWarehouseName)) {
              _tmpWarehouse_name = null;
            } else {
              _tmpWarehouse_name = _cursor.getString(_cursorIndexOfWarehouseName);
            }
            final String _tmpContact_person;
            if (_cursor.isNull(_cursorIndexOfContactPerson)) {
              _tmpContact_person = null;
            } else {
              _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            }
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            final String _tmpRecommendations;
            if (_cursor.isNull(_cursorIndexOfRecommendations)) {
              _tmpRecommendations = null;
            } else {
              _tmpRecommendations = _cursor.getString(_cursorIndexOfRecommendations);
            }
            final int _tmpCreated_by;
            _tmpCreated_by = _cursor.getInt(_cursorIndexOfCreatedBy);
            final String _tmpCreated_by_name;
            if (_cursor.isNull(_cursorIndexOfCreatedByName)) {
              _tmpCreated_by_name = null;
            } else {
              _tmpCreated_by_name = _cursor.getString(_cursorIndexOfCreatedByName);
            }
            final int _tmpUpdated_by;
            _tmpUpdated_by = _cursor.getInt(_cursorIndexOfUpdatedBy);
            final String _tmpUpdated_by_name;
            if (_cursor.isNull(_cursorIndexOfUpdatedByName)) {
              _tmpUpdated_by_name = null;
            } else {
              _tmpUpdated_by_name = _cursor.getString(_cursorIndexOfUpdatedByName);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdated_at;
            // updated_at is read as the same text that the ORDER BY compared, so the list order
            // can be checked against these string values.
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpHygiene_score;
            _tmpHygiene_score = _cursor.getInt(_cursorIndexOfHygieneScore);
            final int _tmpTotal_hygiene;
            _tmpTotal_hygiene = _cursor.getInt(_cursorIndexOfTotalHygiene);
            final int _tmpOwnership_score;
            _tmpOwnership_score = _cursor.getInt(_cursorIndexOfOwnershipScore);
            final int _tmpTotal_ownership;
            _tmpTotal_ownership = _cursor.getInt(_cursorIndexOfTotalOwnership);
            final int _tmpDistribution_score;
            _tmpDistribution_score = _cursor.getInt(_cursorIndexOfDistributionScore);
            final int _tmpTotal_distribution;
            _tmpTotal_distribution = _cursor.getInt(_cursorIndexOfTotalDistribution);
            final int _tmpDocumentation_score;
            _tmpDocumentation_score = _cursor.getInt(_cursorIndexOfDocumentationScore);
            final int _tmpTotal_documentation;
            _tmpTotal_documentation = _cursor.getInt(_cursorIndexOfTotalDocumentation);
            final int _tmpElectrical_score;
            _tmpElectrical_score = _cursor.getInt(_cursorIndexOfElectricalScore);
            final int _tmpTotal_electrical;
            _tmpTotal_electrical = _cursor.getInt(_cursorIndexOfTotalElectrical);
            final int _tmpEwrsa_score;
            _tmpEwrsa_score = _cursor.getInt(_cursorIndexOfEwrsaScore);
            final int _tmpTotal_ewrsa;
            _tmpTotal_ewrsa = _cursor.getInt(_cursorIndexOfTotalEwrsa);
            final int _tmpFire_score;
            _tmpFire_score = _cursor.getInt(_cursorIndexOfFireScore);
            final int _tmpTotal_fire;
            _tmpTotal_fire = _cursor.getInt(_cursorIndexOfTotalFire);
            final int _tmpGeneral_equipment_score;
            _tmpGeneral_equipment_score = _cursor.getInt(_cursorIndexOfGeneralEquipmentScore);
            final int _tmpTotal_general;
            _tmpTotal_general = _cursor.getInt(_cursorIndexOfTotalGeneral);
            final int _tmpLabelling_score;
            _tmpLabelling_score = _cursor.getInt(_cursorIndexOfLabellingScore);
            final int _tmpTotal_labelling;
            _tmpTotal_labelling = _cursor.getInt(_cursorIndexOfTotalLabelling);
            final int _tmpLaboratory_score;
            _tmpLaboratory_score = _cursor.getInt(_cursorIndexOfLaboratoryScore);
            final int _tmpTotal_laboratory;
            _tmpTotal_laboratory = _cursor.getInt(_cursorIndexOfTotalLaboratory);
            final int _tmpPersonnel_score;
            _tmpPersonnel_score = _cursor.getInt(_cursorIndexOfPersonnelScore);
            final int _tmpTotal_personel;
            _tmpTotal_personel = _cursor.getInt(_cursorIndexOfTotalPersonel);
            final int _tmpPest_score;
            _tmpPest_score = _cursor.getInt(_cursorIndexOfPestScore);
            final int _tmpTotal_pest;
            _tmpTotal_pest = _cursor.getInt(_cursorIndexOfTotalPest);
            final int _tmpProcessing_plan_score;
            _tmpProcessing_plan_score = _cursor.getInt(_cursorIndexOfProcessingPlanScore);
            final int _tmpTotal_processing;
            _tmpTotal_processing = _cursor.getInt(_cursorIndexOfTotalProcessing);
            final int _tmpSecurity_score;
            _tmpSecurity_score = _cursor.getInt(_cursorIndexOfSecurityScore);
            final int _tmpTotal_security;
            _tmpTotal_security = _cursor.getInt(_cursorIndexOfTotalSecurity);
            final int _tmpVentilation_score;
            _tmpVentilation_score = _cursor.getInt(_cursorIndexOfVentilationScore);
            final int _tmpTotal_ventillation;
            _tmpTotal_ventillation = _cursor.getInt(_cursorIndexOfTotalVentillation);
            final int _tmpStructure_score;
            _tmpStructure_score = _cursor.getInt(_cursorIndexOfStructureScore);
            final int _tmpTotal_structure;
            _tmpTotal_structure = _cursor.getInt(_cursorIndexOfTotalStructure);
            final int _tmpGrand_score;
            _tmpGrand_score = _cursor.getInt(_cursorIndexOfGrandScore);
            // Same positional construction as the other three readers, with each value taken from
            // the current cursor row.
            _item = new Inspection_Summary(_tmpInspection_id,_tmpWarehouse_id,_tmpWarehouse_name,_tmpContact_person,_tmpRemarks,_tmpRecommendations,_tmpCreated_by,_tmpCreated_by_name,_tmpUpdated_by,_tmpUpdated_by_name,_tmpCreated_at,_tmpUpdated_at,_tmpStatus,_tmpProgress,_tmpHygiene_score,_tmpTotal_hygiene,_tmpOwnership_score,_tmpTotal_ownership,_tmpDistribution_score,_tmpTotal_distribution,_tmpDocumentation_score,_tmpTotal_documentation,_tmpElectrical_score,_tmpTotal_electrical,_tmpEwrsa_score,_tmpTotal_ewrsa,_tmpFire_score,_tmpTotal_fire,_tmpGeneral_equipment_score,_tmpTotal_general,_tmpLabelling_score,_tmpTotal_labelling,_tmpLaboratory_score,_tmpTotal_laboratory,_tmpPersonnel_score,_tmpTotal_personel,_tmpPest_score,_tmpTotal_pest,_tmpProcessing_plan_score,_tmpTotal_processing,_tmpSecurity_score,_tmpTotal_security,_tmpVentilation_score,_tmpTotal_ventillation,_tmpStructure_score,_tmpTotal_structure,_tmpGrand_score);
            _result.add(_item);
          }
          // Returned to Room, which hands it to the Flow's collectors as the latest result.
          return _result;
        } finally {
          // Closing the cursor here frees it after every run, whether the mapping finished or
          // threw.
          _cursor.close();
        }
      }

      // Returns the zero-argument statement to Room's pool only once the Flow's callable is
      // garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps straight to an int or a String, so no type
  // converter is needed to read or write a row.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
