package com.norrilor.uwrsa.cache;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norrilor.uwrsa.dao.Inspection_SummaryDao;
import com.norrilor.uwrsa.dao.Inspection_SummaryDao_Impl;
import com.norrilor.uwrsa.dao.PermissionsDao;
import com.norrilor.uwrsa.dao.PermissionsDao_Impl;
import com.norrilor.uwrsa.dao.RoleDao;
import com.norrilor.uwrsa.dao.RoleDao_Impl;
import com.norrilor.uwrsa.dao.ScreensDao;
import com.norrilor.uwrsa.dao.ScreensDao_Impl;
import com.norrilor.uwrsa.dao.SyncDao;
import com.norrilor.uwrsa.dao.SyncDao_Impl;
import com.norrilor.uwrsa.dao.UsersDao;
import com.norrilor.uwrsa.dao.UsersDao_Impl;
import com.norrilor.uwrsa.dao.WarehouseDao;
import com.norrilor.uwrsa.dao.WarehouseDao_Impl;
import com.norrilor.uwrsa.dao.WarehouseTypesDao;
import com.norrilor.uwrsa.dao.WarehouseTypesDao_Impl;
import com.norrilor.uwrsa.dao.Wh_TypeDao;
import com.norrilor.uwrsa.dao.Wh_TypeDao_Impl;
import com.norrilor.uwrsa.dao.variables.DistributionDao;
import com.norrilor.uwrsa.dao.variables.DistributionDao_Impl;
import com.norrilor.uwrsa.dao.variables.DocumentaionDao;
import com.norrilor.uwrsa.dao.variables.DocumentaionDao_Impl;
import com.norrilor.uwrsa.dao.variables.ElectricalSystemDao;
import com.norrilor.uwrsa.dao.variables.ElectricalSystemDao_Impl;
import com.norrilor.uwrsa.dao.variables.EwrsaEquipmentDao;
import com.norrilor.uwrsa.dao.variables.EwrsaEquipmentDao_Impl;
import com.norrilor.uwrsa.dao.variables.FireDao;
import com.norrilor.uwrsa.dao.variables.FireDao_Impl;
import com.norrilor.uwrsa.dao.variables.GeneralEquipmentDao;
import com.norrilor.uwrsa.dao.variables.GeneralEquipmentDao_Impl;
import com.norrilor.uwrsa.dao.variables.HygieneDao;
import com.norrilor.uwrsa.dao.variables.HygieneDao_Impl;
import com.norrilor.uwrsa.dao.variables.LabellingDao;
import com.norrilor.uwrsa.dao.variables.LabellingDao_Impl;
import com.norrilor.uwrsa.dao.variables.LaboratoryDao;
import com.norrilor.uwrsa.dao.variables.LaboratoryDao_Impl;
import com.norrilor.uwrsa.dao.variables.OwnershipDao;
import com.norrilor.uwrsa.dao.variables.OwnershipDao_Impl;
import com.norrilor.uwrsa.dao.variables.PersonelDao;
import com.norrilor.uwrsa.dao.variables.PersonelDao_Impl;
import com.norrilor.uwrsa.dao.variables.PestDao;
import com.norrilor.uwrsa.dao.variables.PestDao_Impl;
import com.norrilor.uwrsa.dao.variables.ProcessingPlanDao;
import com.norrilor.uwrsa.dao.variables.ProcessingPlanDao_Impl;
import com.norrilor.uwrsa.dao.variables.SecurityDao;
import com.norrilor.uwrsa.dao.variables.SecurityDao_Impl;
import com.norrilor.uwrsa.dao.variables.StructureDao;
import com.norrilor.uwrsa.dao.variables.StructureDao_Impl;
import com.norrilor.uwrsa.dao.variables.VentilationDao;
import com.norrilor.uwrsa.dao.variables.VentilationDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.DocumentationDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.DocumentationDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.ElectricalSystemDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.ElectricalSystemDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.EwrsaDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.EwrsaDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.FireDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.FireDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.GeneralDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.GeneralDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.HygieneDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.HygieneDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.LabellingDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.LabellingDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.LaboratoryDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.LaboratoryDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.OwnershipDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.OwnershipDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.PersonnelDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.PersonnelDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.PestDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.PestDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.ProcessingPlanDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.ProcessingPlanDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.SecurityDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.SecurityDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.StorageDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.StorageDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.StructureDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.StructureDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.VentilationDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.VentilationDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.DocumentationUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.DocumentationUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.ElectricalUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.ElectricalUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.EwrsaUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.EwrsaUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.FireUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.FireUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.GeneralUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.GeneralUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.HygieneUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.HygieneUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.LabellingUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.LabellingUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.LaboratoryUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.LaboratoryUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.OtherUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.OtherUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.OwnershipUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.OwnershipUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.PersonnelUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.PersonnelUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.PestUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.PestUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.ProcessingPlanUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.ProcessingPlanUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.SecurityUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.SecurityUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.StorageUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.StorageUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.StructureUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.StructureUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.VentilationUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.VentilationUploadDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database implementation that lists every table in three places: the invalidation tracker,
 * clearAllTables and the type-converter map. A table added to the schema must be added to all
 * three, or observers, clearing or converter checks will miss it.
 */
public final class MyRoomDb_Impl extends MyRoomDb {
  /**
   * Builds the tracker that tells observers when any of the listed tables changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is backed by full-text shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views that map onto underlying tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches only the tables named here, so a query on a table left out never
    // notifies its LiveData or Flow observers. Names must match the schema exactly, including case
    // and spelling, as with security_Data and personel_data.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","roles","warehouses","warehouse_types","ownerships","structures","ewrsa_equipments","laboratories","personnels","documentation","hygiene","pest","distribution","ventilation","general_equipment","labelling","security","electrical_system","fire","processing_plan","inspection_summary","wh_types","sync_model","screens","permissions","ownership_data","structure_data","structure_uploads","ownership_uploads","ewrsa_data","ewrsa_uploads","laboratory_data","laboratory_uploads","personnel_uploads","personel_data","documentation_data","documentation_uploads","hygiene_data","hygiene_uploads","pest_data","pest_uploads","storage_uploads","storage_data","ventilation_data","ventilation_uploads","general_uploads","general_data","labelling_data","labelling_uploads","security_Data","security_uploads","electrical_data","electrical_uploads","fire_data","fire_uploads","processing_plan_data","processing_plan_uploads","other_uploads");
  }

  /**
   * Deletes every row from every table but keeps the schema, then shrinks the file. It blocks
   * while the writable database opens and the deletes run.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through the database class rather than calling _db directly. That keeps the
      // invalidation tracker's triggers in sync, and ending the transaction then refreshes
      // observers of the cleared tables.
      super.beginTransaction();
      // All deletes share one transaction: either every table is emptied or, if any statement
      // throws, none is. Each DELETE keeps the table and its schema and removes only the rows.
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `roles`");
      _db.execSQL("DELETE FROM `warehouses`");
      _db.execSQL("DELETE FROM `warehouse_types`");
      _db.execSQL("DELETE FROM `ownerships`");
      _db.execSQL("DELETE FROM `structures`");
      _db.execSQL("DELETE FROM `ewrsa_equipments`");
      _db.execSQL("DELETE FROM `laboratories`");
      _db.execSQL("DELETE FROM `personnels`");
      _db.execSQL("DELETE FROM `documentation`");
      _db.execSQL("DELETE FROM `hygiene`");
      _db.execSQL("DELETE FROM `pest`");
      _db.execSQL("DELETE FROM `distribution`");
      _db.execSQL("DELETE FROM `ventilation`");
      _db.execSQL("DELETE FROM `general_equipment`");
      _db.execSQL("DELETE FROM `labelling`");
      _db.execSQL("DELETE FROM `security`");
      _db.execSQL("DELETE FROM `electrical_system`");
      _db.execSQL("DELETE FROM `fire`");
      _db.execSQL("DELETE FROM `processing_plan`");
      _db.execSQL("DELETE FROM `inspection_summary`");
      _db.execSQL("DELETE FROM `wh_types`");
      _db.execSQL("DELETE FROM `sync_model`");
      _db.execSQL("DELETE FROM `screens`");
      _db.execSQL("DELETE FROM `permissions`");
      _db.execSQL("DELETE FROM `ownership_data`");
      _db.execSQL("DELETE FROM `structure_data`");
      _db.execSQL("DELETE FROM `structure_uploads`");
      _db.execSQL("DELETE FROM `ownership_uploads`");
      _db.execSQL("DELETE FROM `ewrsa_data`");
      _db.execSQL("DELETE FROM `ewrsa_uploads`");
      _db.execSQL("DELETE FROM `laboratory_data`");
      _db.execSQL("DELETE FROM `laboratory_uploads`");
      _db.execSQL("DELETE FROM `personnel_uploads`");
      _db.execSQL("DELETE FROM `personel_data`");
      _db.execSQL("DELETE FROM `documentation_data`");
      _db.execSQL("DELETE FROM `documentation_uploads`");
      _db.execSQL("DELETE FROM `hygiene_data`");
      _db.execSQL("DELETE FROM `hygiene_uploads`");
      _db.execSQL("DELETE FROM `pest_data`");
      _db.execSQL("DELETE FROM `pest_uploads`");
      _db.execSQL("DELETE FROM `storage_uploads`");
      _db.execSQL("DELETE FROM `storage_data`");
      _db.execSQL("DELETE FROM `ventilation_data`");
      _db.execSQL("DELETE FROM `ventilation_uploads`");
      _db.execSQL("DELETE FROM `general_uploads`");
      _db.execSQL("DELETE FROM `general_data`");
      _db.execSQL("DELETE FROM `labelling_data`");
      _db.execSQL("DELETE FROM `labelling_uploads`");
      _db.execSQL("DELETE FROM `security_Data`");
      _db.execSQL("DELETE FROM `security_uploads`");
      _db.execSQL("DELETE FROM `electrical_data`");
      _db.execSQL("DELETE FROM `electrical_uploads`");
      _db.execSQL("DELETE FROM `fire_data`");
      _db.execSQL("DELETE FROM `fire_uploads`");
      _db.execSQL("DELETE FROM `processing_plan_data`");
      _db.execSQL("DELETE FROM `processing_plan_uploads`");
      _db.execSQL("DELETE FROM `other_uploads`");
      // Without this mark, endTransaction rolls back every delete above. It is reached only when
      // all the statements succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete, so the transaction is always closed and the rollback
      // applied before the checkpoint and VACUUM below.
      super.endTransaction();
      // Copies the write-ahead log back into the main database file so the VACUUM that follows can
      // reclaim the freed pages. The result cursor is closed at once because only the side effect
      // is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller wrapped clearAllTables in its own
      // transaction, that outer one is still open here and the file is not compacted. The deletes
      // then commit or roll back with the caller's transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation relies on. A DAO with a
   * non-empty list needs instances of those converters supplied when the database is built, and a
   * missing one stops the database from opening.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO, so the map holds as many keys as there are DAO interfaces. Putting the
    // same DAO twice would overwrite the earlier list rather than merge the two.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UsersDao.class, UsersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoleDao.class, RoleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WarehouseDao.class, WarehouseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WarehouseTypesDao.class, WarehouseTypesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OwnershipDao.class, OwnershipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StructureDao.class, StructureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EwrsaEquipmentDao.class, EwrsaEquipmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LaboratoryDao.class, LaboratoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonelDao.class, PersonelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentaionDao.class, DocumentaionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HygieneDao.class, HygieneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PestDao.class, PestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DistributionDao.class, DistributionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VentilationDao.class, VentilationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeneralEquipmentDao.class, GeneralEquipmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LabellingDao.class, LabellingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SecurityDao.class, SecurityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ElectricalSystemDao.class, ElectricalSystemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FireDao.class, FireDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProcessingPlanDao.class, ProcessingPlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Inspection_SummaryDao.class, Inspection_SummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Wh_TypeDao.class, Wh_TypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncDao.class, SyncDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScreensDao.class, ScreensDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionsDao.class, PermissionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OwnershipDataDao.class, OwnershipDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StructureDataDao.class, StructureDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StructureUploadDao.class, StructureUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OwnershipUploadDao.class, OwnershipUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EwrsaDataDao.class, EwrsaDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EwrsaUploadDao.class, EwrsaUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LaboratoryDataDao.class, LaboratoryDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LaboratoryUploadDao.class, LaboratoryUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonnelDataDao.class, PersonnelDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonnelUploadDao.class, PersonnelUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentationDataDao.class, DocumentationDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentationUploadDao.class, DocumentationUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HygieneDataDao.class, HygieneDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HygieneUploadDao.class, HygieneUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PestDataDao.class, PestDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PestUploadDao.class, PestUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StorageDataDao.class, StorageDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StorageUploadDao.class, StorageUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VentilationDataDao.class, VentilationDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VentilationUploadDao.class, VentilationUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeneralDataDao.class, GeneralDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeneralUploadDao.class, GeneralUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LabellingDataDao.class, LabellingDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LabellingUploadDao.class, LabellingUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SecurityDataDao.class, SecurityDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SecurityUploadDao.class, SecurityUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ElectricalSystemDataDao.class, ElectricalSystemDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ElectricalUploadDao.class, ElectricalUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FireDataDao.class, FireDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FireUploadDao.class, FireUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProcessingPlanDataDao.class, ProcessingPlanDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProcessingPlanUploadDao.class, ProcessingPlanUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OtherUploadDao.class, OtherUploadDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

}
