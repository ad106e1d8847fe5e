/*
 * Sets up the on-device SQLite schema for users, roles, warehouses, name-and-score tables,
 * inspection summaries and per-inspection data and upload rows. It also hands out one DAO object
 * per DAO interface. createOpenHelper wraps a RoomOpenHelper delegate around the schema:
 * createAllTables, dropAllTables and onValidateSchema each spell out the same 58 tables, and
 * onOpen stores the opened database and starts the invalidation tracker before user callbacks run.
 * createInvalidationTracker and clearAllTables repeat that table list in the same order, and
 * getRequiredTypeConverters has one entry per DAO interface. Each getter builds its DAO on first
 * call while holding this instance's lock, passes this database to it, and returns the same object
 * from then on.
 */
package com.norrilor.uwrsa.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation. Holds the volatile fields that keep the
 * data-access objects used by the application.
 *
 * Database implementation that lists every table in three places: the invalidation tracker,
 * clearAllTables and the type-converter map. A table added to the schema must be added to all
 * three, or observers, clearing or converter checks will miss it.
 *
 * Room database implementation. Each data access object is created lazily
 * on first use, using double-checked locking on the instance.
 *
 * Lazily created accessors for the data and upload DAOs, each guarded by
 * double-checked locking.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyRoomDb_Impl extends MyRoomDb {
  /**
   * Every field starts as null because none has an initializer. Volatile makes a reference written
   * by one thread visible to reads on other threads, but a null check followed by an assignment is
   * still two separate steps. Two threads can both see null and each store its own object, so any
   * code that assigns these fields has to cover that case itself.
   *
   * Every DAO field starts null and is written at most once, inside a block synchronized on this
   * instance, and nothing here resets it. The fields must stay volatile because the getters read
   * them without a lock. Volatile guarantees that a non-null reference seen there points to a
   * fully built DAO, not one whose constructor writes are not yet visible to the reading thread.
   *
   * Every DAO field is volatile so that a thread taking the unlocked fast path sees a fully
   * constructed DAO. Without it, the reference could become visible before the constructor's
   * writes do.
   */
  private volatile UsersDao _usersDao;

  // Written only inside rolesDao(), whose plural name does not match this field, so follow the
  // RoleDao type rather than the getter name when tracing it.
  private volatile RoleDao _roleDao;

  // Written only by whTypesDao(); the getter name is plural and the field name is singular.
  private volatile Wh_TypeDao _whTypeDao;

  // Written only by warehouseDao(); WarehouseDao is also a key in the converter map built by
  // getRequiredTypeConverters.
  private volatile WarehouseDao _warehouseDao;

  // Filled by screenDao(), whose singular name does not match this plural field.
  private volatile ScreensDao _screensDao;

  // Filled by permissionDao(); as with the screens field, the getter name is singular and the
  // field name is plural.
  private volatile PermissionsDao _permissionsDao;

  // Filled by ewrsaEquipmentDao() the first time it is called, and never replaced after that.
  private volatile EwrsaEquipmentDao _ewrsaEquipmentDao;

  // Filled by otherUploadDao(), the last getter in the class; declaration order here has no effect
  // on behaviour.
  private volatile OtherUploadDao _otherUploadDao;

  // Written only by ewrsaUploadsDao(), whose name has an extra s that this field lacks.
  private volatile EwrsaUploadDao _ewrsaUploadDao;

  // Written only by documentationDao(); the field and its type are spelled DocumentaionDao, and
  // that spelling has to be kept wherever the type is named.
  private volatile DocumentaionDao _documentaionDao;

  // Filled lazily by fireUploadDao().
  private volatile FireUploadDao _fireUploadDao;

  // Filled lazily by labellingUploadDao().
  private volatile LabellingUploadDao _labellingUploadDao;

  // Filled lazily by processingPlanUploadDao().
  private volatile ProcessingPlanUploadDao _processingPlanUploadDao;

  // Filled lazily by processingPlanDataDao().
  private volatile ProcessingPlanDataDao _processingPlanDataDao;

  // Filled lazily by processingPlanDao(). This is a separate object from the data and upload DAOs
  // declared just above it.
  private volatile ProcessingPlanDao _processingPlanDao;

  // Filled lazily by labellingDao().
  private volatile LabellingDao _labellingDao;

  // Filled lazily by labellingDataDao().
  private volatile LabellingDataDao _labellingDataDao;

  // Filled lazily by distributionDao(). DistributionDao has a field here, but the schema has no
  // distribution data or upload table.
  private volatile DistributionDao _distributionDao;

  // Filled lazily by pestUploadDao().
  private volatile PestUploadDao _pestUploadDao;

  // Filled lazily by ventilationUploadDao().
  private volatile VentilationUploadDao _ventilationUploadDao;

  // Filled lazily by hygieneDataDao().
  private volatile HygieneDataDao _hygieneDataDao;

  // Filled lazily by generalEquipmentDao().
  private volatile GeneralEquipmentDao _generalEquipmentDao;

  // Filled lazily by fireDao().
  private volatile FireDao _fireDao;

  // Filled lazily by electricalSystemDao(). It is a different object from the field filled by
  // electricalDataDao().
  private volatile ElectricalSystemDao _electricalSystemDao;

  // Filled lazily by generalDataDao().
  private volatile GeneralDataDao _generalDataDao;

  // Filled lazily by documentationDataDao().
  private volatile DocumentationDataDao _documentationDataDao;

  // Filled lazily by securityDao().
  private volatile SecurityDao _securityDao;

  // Filled lazily by ownershipDao().
  private volatile OwnershipDao _ownershipDao;

  // Filled lazily by structureDao().
  private volatile StructureDao _structureDao;

  // Filled lazily by fireDataDao().
  private volatile FireDataDao _fireDataDao;

  // Filled lazily by ewrsaDataDao().
  private volatile EwrsaDataDao _ewrsaDataDao;

  // Written only by electricalDataDao(), whose name leaves out the System that appears in this
  // field and its type.
  private volatile ElectricalSystemDataDao _electricalSystemDataDao;

  // Filled lazily by hygieneDao().
  private volatile HygieneDao _hygieneDao;

  // Filled lazily by laboratoryUploadDao().
  private volatile LaboratoryUploadDao _laboratoryUploadDao;

  // Filled lazily by pestDataDao().
  private volatile PestDataDao _pestDataDao;

  // Filled lazily by laboratoryDao().
  private volatile LaboratoryDao _laboratoryDao;

  // Filled lazily by securityUploadDao().
  private volatile SecurityUploadDao _securityUploadDao;

  // Filled lazily by storageUploadDao().
  private volatile StorageUploadDao _storageUploadDao;

  // Filled lazily by storageDataDao().
  private volatile StorageDataDao _storageDataDao;

  // Filled lazily by warehouseTypesDao(). This is a separate field and type from the one filled by
  // whTypesDao().
  private volatile WarehouseTypesDao _warehouseTypesDao;

  // Filled lazily by securityDataDao().
  private volatile SecurityDataDao _securityDataDao;

  // Filled lazily by laboratoryDataDao().
  private volatile LaboratoryDataDao _laboratoryDataDao;

  // Filled lazily by pestDao().
  private volatile PestDao _pestDao;

  // Filled lazily by ventilationDao().
  private volatile VentilationDao _ventilationDao;

  // Filled lazily by personnelUploadDao().
  private volatile PersonnelUploadDao _personnelUploadDao;

  // Filled lazily by structureDataDao().
  private volatile StructureDataDao _structureDataDao;

  // Filled lazily by hygieneUploadDao().
  private volatile HygieneUploadDao _hygieneUploadDao;

  // Written only by personnelDao(). The field and type are spelled Personel with one n, while the
  // getter uses two.
  private volatile PersonelDao _personelDao;

  // Filled lazily by inspectionSummaryDao(); the type name keeps its underscore.
  private volatile Inspection_SummaryDao _inspectionSummaryDao;

  // Filled lazily by generalUploadDao().
  private volatile GeneralUploadDao _generalUploadDao;

  // Filled lazily by personnelDataDao(). This type is spelled with two n's, unlike the PersonelDao
  // field above.
  private volatile PersonnelDataDao _personnelDataDao;

  // Written only by ownershipUploadsDao(), whose name is plural while this field is singular.
  private volatile OwnershipUploadDao _ownershipUploadDao;

  // Filled lazily by electricalUploadDao().
  private volatile ElectricalUploadDao _electricalUploadDao;

  // Filled lazily by ownershipDataDao().
  private volatile OwnershipDataDao _ownershipDataDao;

  // Written only by structureUploadsDao(), whose name is plural while this field is singular.
  private volatile StructureUploadDao _structureUploadDao;

  // Filled lazily by documentationUploadDao().
  private volatile DocumentationUploadDao _documentationUploadDao;

  // Filled lazily by syncDao().
  private volatile SyncDao _syncDao;

  // Filled lazily by ventilationDataDao(), the last of the DAO fields.
  private volatile VentilationDataDao _ventilationDataDao;

  // Builds the SupportSQLiteOpenHelper that every connection goes through. It wraps a
  // RoomOpenHelper callback around the schema delegate below, then lets the configured factory
  // create the helper. Nothing is opened here: the delegate's methods run later, when the helper
  // first opens the file. RoomDatabase calls this while initialising with the builder's
  // configuration.
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version this delegate describes. The two strings passed after the
    // delegate are identity values. When an existing file is opened, RoomOpenHelper compares the
    // value stored in room_master_table against them and throws if it equals neither. The first
    // string must stay identical to the one createAllTables stores.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

      // Runs on a brand-new file, and again right after dropAllTables during a destructive
      // migration. IF NOT EXISTS stops a second run from failing on a table that is already
      // present, but it also leaves an existing table with different columns unchanged. Each
      // statement's columns must match the TableInfo built for the same table in onValidateSchema,
      // including NOT NULL and the key column.
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every entity column in this schema is NOT NULL, so SQLite rejects any insert or update
        // that puts null into one of them. In users, only id and status are INTEGER; all the other
        // columns are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `role` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `email_verified_at` TEXT NOT NULL, `role_name` TEXT NOT NULL, `role_date` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // roles, warehouse_types and wh_types share this four-column shape: an integer id key, a
        // name and two TEXT timestamps.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `roles` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // warehouse_type_id and warehouse_type are plain TEXT columns with no foreign key. Nothing
        // in the database requires them to name a type that exists in wh_types or warehouse_types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `warehouses` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `coordinates` TEXT NOT NULL, `contact_person` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `postal_address` TEXT NOT NULL, `plot_number` TEXT NOT NULL, `capacity` TEXT NOT NULL, `warehouse_type_id` TEXT NOT NULL, `created_by` TEXT NOT NULL, `updated_by` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `district` TEXT NOT NULL, `warehouse_type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `warehouse_types` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // First of sixteen tables with the same four columns (id, name, score, created_at),
        // running through processing_plan. Their names line up with the sixteen score and total
        // column pairs in inspection_summary, but no key in the schema connects them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ownerships` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `structures` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ewrsa_equipments` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `laboratories` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `personnels` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `documentation` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hygiene` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pest` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `distribution` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ventilation` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `general_equipment` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `labelling` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `security` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The table name electrical_system differs from electrical_data and electrical_uploads
        // further down. Each name is used exactly as written in every list of this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `electrical_system` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fire` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `processing_plan` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // One row per inspection, keyed by inspection_id rather than id. It has 47 columns:
        // fourteen header fields, a score and total pair for each of sixteen categories, and
        // grand_score (14 + 16 × 2 + 1 = 47, which is the capacity onValidateSchema gives its
        // column map). The pair names are not uniform (total_personel, total_ventillation,
        // total_general), so code that reads them must use these exact spellings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_summary` (`inspection_id` INTEGER NOT NULL, `warehouse_id` INTEGER NOT NULL, `warehouse_name` TEXT NOT NULL, `contact_person` TEXT NOT NULL, `remarks` TEXT NOT NULL, `recommendations` TEXT NOT NULL, `created_by` INTEGER NOT NULL, `created_by_name` TEXT NOT NULL, `updated_by` INTEGER NOT NULL, `updated_by_name` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `status` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `hygiene_score` INTEGER NOT NULL, `total_hygiene` INTEGER NOT NULL, `ownership_score` INTEGER NOT NULL, `total_ownership` INTEGER NOT NULL, `distribution_score` INTEGER NOT NULL, `total_distribution` INTEGER NOT NULL, `documentation_score` INTEGER NOT NULL, `total_documentation` INTEGER NOT NULL, `electrical_score` INTEGER NOT NULL, `total_electrical` INTEGER NOT NULL, `ewrsa_score` INTEGER NOT NULL, `total_ewrsa` INTEGER NOT NULL, `fire_score` INTEGER NOT NULL, `total_fire` INTEGER NOT NULL, `general_equipment_score` INTEGER NOT NULL, `total_general` INTEGER NOT NULL, `labelling_score` INTEGER NOT NULL, `total_labelling` INTEGER NOT NULL, `laboratory_score` INTEGER NOT NULL, `total_laboratory` INTEGER NOT NULL, `personnel_score` INTEGER NOT NULL, `total_personel` INTEGER NOT NULL, `pest_score` INTEGER NOT NULL, `total_pest` INTEGER NOT NULL, `processing_plan_score` INTEGER NOT NULL, `total_processing` INTEGER NOT NULL, `security_score` INTEGER NOT NULL, `total_security` INTEGER NOT NULL, `ventilation_score` INTEGER NOT NULL, `total_ventillation` INTEGER NOT NULL, `structure_score` INTEGER NOT NULL, `total_structure` INTEGER NOT NULL, `grand_score` INTEGER NOT NULL, PRIMARY KEY(`inspection_id`))");
        // wh_types has the same columns as warehouse_types but is a separate table, so a row
        // stored in one does not appear in the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wh_types` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The only table whose id is AUTOINCREMENT. SQLite assigns an id when a row arrives
        // without one and never reuses an earlier id, even after deletes or clearAllTables,
        // because the highest id used so far is kept in sqlite_sequence and no statement here
        // clears it. table_name, upload_table and parameter_col hold names as plain text, and
        // nothing in the schema ties them to real tables or columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sync_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inspection_id` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `selections` TEXT NOT NULL, `attachments` TEXT NOT NULL, `table_name` TEXT NOT NULL, `upload_table` TEXT NOT NULL, `parameter_col` TEXT NOT NULL, `inspection_date` TEXT NOT NULL, `name` TEXT NOT NULL)");
        // screens is keyed by screen_id and stores each screen's category fields inline in every
        // row rather than in a separate category table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `screens` (`screen_id` INTEGER NOT NULL, `screen_name` TEXT NOT NULL, `screen_tag` TEXT NOT NULL, `screen_created_at` TEXT NOT NULL, `screen_updated_at` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `category_created_at` TEXT NOT NULL, `category_updated_at` TEXT NOT NULL, PRIMARY KEY(`screen_id`))");
        // permissions repeats all nine screens columns and adds role and permission fields. The
        // key is permission_id, so the same screen_id may appear in many rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `permissions` (`screen_id` INTEGER NOT NULL, `screen_name` TEXT NOT NULL, `screen_tag` TEXT NOT NULL, `screen_created_at` TEXT NOT NULL, `screen_updated_at` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `category_created_at` TEXT NOT NULL, `category_updated_at` TEXT NOT NULL, `role_id` INTEGER NOT NULL, `role_name` TEXT NOT NULL, `permission_id` INTEGER NOT NULL, `permission_date` TEXT NOT NULL, PRIMARY KEY(`permission_id`))");
        // First of the per-inspection data tables, which all share these eight columns.
        // inspection_id and parameter_id are plain integers without foreign keys, so deleting a
        // summary row or a lookup row leaves these rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ownership_data` (`id` INTEGER NOT NULL, `inspection_id` INTEGER NOT NULL, `parameter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `structure_data` (`id` INTEGER NOT NULL, `inspection_id` INTEGER NOT NULL, `parameter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // First of the upload tables, each with id, upload_path, inspection_id and date_uploaded.
        // An upload belongs to an inspection only through a matching inspection_id value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `structure_uploads` (`id` INTEGER NOT NULL, `upload_path` TEXT NOT NULL, `inspection_id` INTEGER NOT NULL, `date_uploaded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ownership_uploads` (`id` INTEGER NOT NULL, `upload_path` TEXT NOT NULL, `inspection_id` INTEGER NOT NULL, `date_uploaded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ewrsa_data` (`id` INTEGER NOT NULL, `inspection_id` INTEGER NOT NULL, `parameter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ewrsa_uploads` (`id` INTEGER NOT NULL, `upload_path` TEXT NOT NULL, `inspection_id` INTEGER NOT NULL, `date_uploaded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `laboratory_data` (`id` INTEGER NOT NULL, `inspection_id` INTEGER NOT NULL, `parameter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `laboratory_uploads` (`id` INTEGER NOT NULL, `upload_path` TEXT NOT NULL, `inspection_id` INTEGER NOT NULL, `date_uploaded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `personnel_uploads` (`id` INTEGER NOT NULL, `upload_path` TEXT NOT NULL, `inspection_id` INTEGER NOT NULL, `date_uploaded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // personel_data is spelled with one n, while personnel_uploads just above uses two. Every
        // list in this class repeats these exact names, so renaming either one means changing all
        // of the lists together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `personel_data` (`id` INTEGER NOT NULL, `inspection_id` INTEGER NOT NULL, `parameter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `documentation_data` (`id` INTEGER NOT NULL, `inspection_id` INTEGER NOT NULL, `parameter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `documentation_uploads` (`id` INTEGER NOT NULL, `upload_path` TEXT NOT NULL, `inspection_id` INTEGER NOT NULL, `date_uploaded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hygiene_data` (`id` INTEGER NOT NULL, `inspection_id` INTEGER NOT NULL, `parameter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hygiene_uploads` (`id` INTEGER NOT NULL, `upload_path` TEXT NOT NULL, `inspection_id` INTEGER NOT NULL, `date_uploaded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pest_data` (`id` INTEGER NOT NULL, `inspection_id` INTEGER NOT NULL, `parameter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pest_uploads` (`id` INTEGER NOT NULL, `upload_path` TEXT NOT NULL, `inspection_id` INTEGER NOT NULL, `date_uploaded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `storage_uploads` (`id` INTEGER NOT NULL, `upload_path` TEXT NOT NULL, `inspection_id` INTEGER NOT NULL, `date_uploaded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `storage_data` (`id` INTEGER NOT NULL, `inspection_id` INTEGER NOT NULL, `parameter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ventilation_data` (`id` INTEGER NOT NULL, `inspection_id` INTEGER NOT NULL, `parameter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ventilation_uploads` (`id` INTEGER NOT NULL, `upload_path` TEXT NOT NULL, `inspection_id` INTEGER NOT NULL, `date_uploaded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `general_uploads` (`id` INTEGER NOT NULL, `upload_path` TEXT NOT NULL, `inspection_id` INTEGER NOT NULL, `date_uploaded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `general_data` (`id` INTEGER NOT NULL, `inspection_id` INTEGER NOT NULL, `parameter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `labelling_data` (`id` INTEGER NOT NULL, `inspection_id` INTEGER NOT NULL, `parameter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `labelling_uploads` (`id` INTEGER NOT NULL, `upload_path` TEXT NOT NULL, `inspection_id` INTEGER NOT NULL, `date_uploaded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // security_Data keeps its uppercase D, and the drop, validation, tracker and clear lists
        // pass this exact string, including to TableInfo.read.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `security_Data` (`id` INTEGER NOT NULL, `inspection_id` INTEGER NOT NULL, `parameter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `security_uploads` (`id` INTEGER NOT NULL, `upload_path` TEXT NOT NULL, `inspection_id` INTEGER NOT NULL, `date_uploaded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `electrical_data` (`id` INTEGER NOT NULL, `inspection_id` INTEGER NOT NULL, `parameter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `electrical_uploads` (`id` INTEGER NOT NULL, `upload_path` TEXT NOT NULL, `inspection_id` INTEGER NOT NULL, `date_uploaded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fire_data` (`id` INTEGER NOT NULL, `inspection_id` INTEGER NOT NULL, `parameter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fire_uploads` (`id` INTEGER NOT NULL, `upload_path` TEXT NOT NULL, `inspection_id` INTEGER NOT NULL, `date_uploaded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `processing_plan_data` (`id` INTEGER NOT NULL, `inspection_id` INTEGER NOT NULL, `parameter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `processing_plan_uploads` (`id` INTEGER NOT NULL, `upload_path` TEXT NOT NULL, `inspection_id` INTEGER NOT NULL, `date_uploaded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Last entity table. The drop, validation, tracker and clear lists follow the same order
        // as these CREATE statements, which makes a missing entry easy to spot when comparing them
        // side by side.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `other_uploads` (`id` INTEGER NOT NULL, `upload_path` TEXT NOT NULL, `inspection_id` INTEGER NOT NULL, `date_uploaded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table for the schema identity. Unlike the entity tables, its
        // identity_hash column allows null, and it is not dropped, validated, tracked or cleared
        // anywhere in this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running createAllTables
        // again after a destructive migration overwrites the stored value instead of adding a
        // second row. The value must equal the first identity string passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10262d08cbeec711da891d9fd56ad367')");
      }

      // Used for a destructive migration; RoomOpenHelper then rebuilds every table through
      // createAllTables. DROP TABLE IF EXISTS tolerates tables that an older schema never had.
      // room_master_table is not dropped, so only its one row is refreshed afterwards.
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `roles`");
        _db.execSQL("DROP TABLE IF EXISTS `warehouses`");
        _db.execSQL("DROP TABLE IF EXISTS `warehouse_types`");
        _db.execSQL("DROP TABLE IF EXISTS `ownerships`");
        _db.execSQL("DROP TABLE IF EXISTS `structures`");
        _db.execSQL("DROP TABLE IF EXISTS `ewrsa_equipments`");
        _db.execSQL("DROP TABLE IF EXISTS `laboratories`");
        _db.execSQL("DROP TABLE IF EXISTS `personnels`");
        _db.execSQL("DROP TABLE IF EXISTS `documentation`");
        _db.execSQL("DROP TABLE IF EXISTS `hygiene`");
        _db.execSQL("DROP TABLE IF EXISTS `pest`");
        _db.execSQL("DROP TABLE IF EXISTS `distribution`");
        _db.execSQL("DROP TABLE IF EXISTS `ventilation`");
        _db.execSQL("DROP TABLE IF EXISTS `general_equipment`");
        _db.execSQL("DROP TABLE IF EXISTS `labelling`");
        _db.execSQL("DROP TABLE IF EXISTS `security`");
        _db.execSQL("DROP TABLE IF EXISTS `electrical_system`");
        _db.execSQL("DROP TABLE IF EXISTS `fire`");
        _db.execSQL("DROP TABLE IF EXISTS `processing_plan`");
        _db.execSQL("DROP TABLE IF EXISTS `inspection_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `wh_types`");
        _db.execSQL("DROP TABLE IF EXISTS `sync_model`");
        _db.execSQL("DROP TABLE IF EXISTS `screens`");
        _db.execSQL("DROP TABLE IF EXISTS `permissions`");
        _db.execSQL("DROP TABLE IF EXISTS `ownership_data`");
        _db.execSQL("DROP TABLE IF EXISTS `structure_data`");
        _db.execSQL("DROP TABLE IF EXISTS `structure_uploads`");
        _db.execSQL("DROP TABLE IF EXISTS `ownership_uploads`");
        _db.execSQL("DROP TABLE IF EXISTS `ewrsa_data`");
        _db.execSQL("DROP TABLE IF EXISTS `ewrsa_uploads`");
        _db.execSQL("DROP TABLE IF EXISTS `laboratory_data`");
        _db.execSQL("DROP TABLE IF EXISTS `laboratory_uploads`");
        _db.execSQL("DROP TABLE IF EXISTS `personnel_uploads`");
        _db.execSQL("DROP TABLE IF EXISTS `personel_data`");
        _db.execSQL("DROP TABLE IF EXISTS `documentation_data`");
        _db.execSQL("DROP TABLE IF EXISTS `documentation_uploads`");
        _db.execSQL("DROP TABLE IF EXISTS `hygiene_data`");
        _db.execSQL("DROP TABLE IF EXISTS `hygiene_uploads`");
        _db.execSQL("DROP TABLE IF EXISTS `pest_data`");
        _db.execSQL("DROP TABLE IF EXISTS `pest_uploads`");
        _db.execSQL("DROP TABLE IF EXISTS `storage_uploads`");
        _db.execSQL("DROP TABLE IF EXISTS `storage_data`");
        _db.execSQL("DROP TABLE IF EXISTS `ventilation_data`");
        _db.execSQL("DROP TABLE IF EXISTS `ventilation_uploads`");
        _db.execSQL("DROP TABLE IF EXISTS `general_uploads`");
        _db.execSQL("DROP TABLE IF EXISTS `general_data`");
        _db.execSQL("DROP TABLE IF EXISTS `labelling_data`");
        _db.execSQL("DROP TABLE IF EXISTS `labelling_uploads`");
        _db.execSQL("DROP TABLE IF EXISTS `security_Data`");
        _db.execSQL("DROP TABLE IF EXISTS `security_uploads`");
        _db.execSQL("DROP TABLE IF EXISTS `electrical_data`");
        _db.execSQL("DROP TABLE IF EXISTS `electrical_uploads`");
        _db.execSQL("DROP TABLE IF EXISTS `fire_data`");
        _db.execSQL("DROP TABLE IF EXISTS `fire_uploads`");
        _db.execSQL("DROP TABLE IF EXISTS `processing_plan_data`");
        _db.execSQL("DROP TABLE IF EXISTS `processing_plan_uploads`");
        _db.execSQL("DROP TABLE IF EXISTS `other_uploads`");
        // mCallbacks holds the callbacks added through the database builder and is null when none
        // were added. Each callback is told about the wipe only after every table has been
        // dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so registered callbacks see the complete, empty
      // schema and can seed rows. The invalidation tracker is not touched here; it is set up in
      // onOpen.
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // Runs on every open, whether the file is new or existing. The order matters: mDatabase is
      // stored first, then the invalidation tracker is initialised on this connection, and only
      // then are user callbacks called. A callback that reads or writes data therefore already has
      // the database reference and a ready tracker.
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Runs before migration steps and removes Room's FTS content-sync triggers so a migration
      // can change tables freely. No statement in createAllTables creates an FTS table or such a
      // trigger.
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because the schema has no FTS tables, so there are no triggers to restore once
      // a migration finishes.
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper calls this after migrations run and fails the open with the returned
      // message when the result is false. Each block builds the expected TableInfo for one entity,
      // reads the live table with TableInfo.read, and returns at the first table that differs, so
      // one mismatch hides any that follow. The blocks follow the same table order as
      // createAllTables.
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count (12); it only sizes the map and is never
        // checked. Each Column takes the name, declared type, NOT NULL flag, primary-key position
        // (1 for the first key column, 0 for a non-key column), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(12);
        // id is the only column with key position 1, which matches PRIMARY KEY(`id`) in the CREATE
        // statement.
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email_verified_at", new TableInfo.Column("email_verified_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("role_name", new TableInfo.Column("role_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("role_date", new TableInfo.Column("role_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table is expected to have no foreign keys and no indices. An index
        // added to the live table would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // TableInfo.read asks SQLite for the live table's columns, foreign keys and indices. A
        // table that does not exist reads back with no columns, so it fails the check below.
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        // For example, if an older file's users table lacked role_date, the found map would hold
        // 11 columns against the expected 12. equals would return false, and the open would fail
        // with both descriptions in the message.
        if (! _infoUsers.equals(_existingUsers)) {
          // The text before the first newline names the table and the model class it maps to,
          // which tells a reader which entity to compare with the Found section.
          return new RoomOpenHelper.ValidationResult(false, "users(com.norrilor.uwrsa.models.Users).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // roles expects four columns with id as the single key column, checked against the Roles
        // model.
        final HashMap<String, TableInfo.Column> _columnsRoles = new HashMap<String, TableInfo.Column>(4);
        _columnsRoles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoles.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoles.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoles.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoles = new TableInfo("roles", _columnsRoles, _foreignKeysRoles, _indicesRoles);
        final TableInfo _existingRoles = TableInfo.read(_db, "roles");
        if (! _infoRoles.equals(_existingRoles)) {
          return new RoomOpenHelper.ValidationResult(false, "roles(com.norrilor.uwrsa.models.Roles).\n"
                  + " Expected:\n" + _infoRoles + "\n"
                  + " Found:\n" + _existingRoles);
        }
        // warehouses expects sixteen columns, all TEXT except the INTEGER id. Storing capacity as
        // INTEGER, for instance, would change its declared type and fail this check.
        final HashMap<String, TableInfo.Column> _columnsWarehouses = new HashMap<String, TableInfo.Column>(16);
        _columnsWarehouses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarehouses.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarehouses.put("coordinates", new TableInfo.Column("coordinates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarehouses.put("contact_person", new TableInfo.Column("contact_person", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarehouses.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarehouses.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarehouses.put("postal_address", new TableInfo.Column("postal_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarehouses.put("plot_number", new TableInfo.Column("plot_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarehouses.put("capacity", new TableInfo.Column("capacity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarehouses.put("warehouse_type_id", new TableInfo.Column("warehouse_type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarehouses.put("created_by", new TableInfo.Column("created_by", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarehouses.put("updated_by", new TableInfo.Column("updated_by", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarehouses.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarehouses.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarehouses.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarehouses.put("warehouse_type", new TableInfo.Column("warehouse_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWarehouses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWarehouses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWarehouses = new TableInfo("warehouses", _columnsWarehouses, _foreignKeysWarehouses, _indicesWarehouses);
        final TableInfo _existingWarehouses = TableInfo.read(_db, "warehouses");
        if (! _infoWarehouses.equals(_existingWarehouses)) {
          return new RoomOpenHelper.ValidationResult(false, "warehouses(com.norrilor.uwrsa.models.Warehouses).\n"
                  + " Expected:\n" + _infoWarehouses + "\n"
                  + " Found:\n" + _existingWarehouses);
        }
        // warehouse_types is checked against the Warehouse_types model and has the same four
        // expected columns as roles.
        final HashMap<String, TableInfo.Column> _columnsWarehouseTypes = new HashMap<String, TableInfo.Column>(4);
        _columnsWarehouseTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarehouseTypes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarehouseTypes.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarehouseTypes.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWarehouseTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWarehouseTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWarehouseTypes = new TableInfo("warehouse_types", _columnsWarehouseTypes, _foreignKeysWarehouseTypes, _indicesWarehouseTypes);
        final TableInfo _existingWarehouseTypes = TableInfo.read(_db, "warehouse_types");
        if (! _infoWarehouseTypes.equals(_existingWarehouseTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "warehouse_types(com.norrilor.uwrsa.models.Warehouse_types).\n"
                  + " Expected:\n" + _infoWarehouseTypes + "\n"
                  + " Found:\n" + _existingWarehouseTypes);
        }
        // ownerships is the first of the sixteen name-and-score checks: an id key, name TEXT,
        // score INTEGER and created_at TEXT, checked against variables.Ownerships.
        final HashMap<String, TableInfo.Column> _columnsOwnerships = new HashMap<String, TableInfo.Column>(4);
        _columnsOwnerships.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnerships.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnerships.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnerships.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOwnerships = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOwnerships = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOwnerships = new TableInfo("ownerships", _columnsOwnerships, _foreignKeysOwnerships, _indicesOwnerships);
        final TableInfo _existingOwnerships = TableInfo.read(_db, "ownerships");
        if (! _infoOwnerships.equals(_existingOwnerships)) {
          return new RoomOpenHelper.ValidationResult(false, "ownerships(com.norrilor.uwrsa.models.variables.Ownerships).\n"
                  + " Expected:\n" + _infoOwnerships + "\n"
                  + " Found:\n" + _existingOwnerships);
        }
        // structures repeats the four-column name-and-score layout, checked against
        // variables.Structures.
        final HashMap<String, TableInfo.Column> _columnsStructures = new HashMap<String, TableInfo.Column>(4);
        _columnsStructures.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructures.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructures.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructures.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStructures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStructures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStructures = new TableInfo("structures", _columnsStructures, _foreignKeysStructures, _indicesStructures);
        final TableInfo _existingStructures = TableInfo.read(_db, "structures");
        if (! _infoStructures.equals(_existingStructures)) {
          return new RoomOpenHelper.ValidationResult(false, "structures(com.norrilor.uwrsa.models.variables.Structures).\n"
                  + " Expected:\n" + _infoStructures + "\n"
                  + " Found:\n" + _existingStructures);
        }
        // ewrsa_equipments is checked against the EwrsaEquipment model; the table name is plural
        // and the class name is singular.
        final HashMap<String, TableInfo.Column> _columnsEwrsaEquipments = new HashMap<String, TableInfo.Column>(4);
        _columnsEwrsaEquipments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEwrsaEquipments.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEwrsaEquipments.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEwrsaEquipments.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEwrsaEquipments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEwrsaEquipments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEwrsaEquipments = new TableInfo("ewrsa_equipments", _columnsEwrsaEquipments, _foreignKeysEwrsaEquipments, _indicesEwrsaEquipments);
        final TableInfo _existingEwrsaEquipments = TableInfo.read(_db, "ewrsa_equipments");
        if (! _infoEwrsaEquipments.equals(_existingEwrsaEquipments)) {
          return new RoomOpenHelper.ValidationResult(false, "ewrsa_equipments(com.norrilor.uwrsa.models.variables.EwrsaEquipment).\n"
                  + " Expected:\n" + _infoEwrsaEquipments + "\n"
                  + " Found:\n" + _existingEwrsaEquipments);
        }
        // laboratories is checked against variables.Laboratory with the same four expected
        // columns.
        final HashMap<String, TableInfo.Column> _columnsLaboratories = new HashMap<String, TableInfo.Column>(4);
        _columnsLaboratories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaboratories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaboratories.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaboratories.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLaboratories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLaboratories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLaboratories = new TableInfo("laboratories", _columnsLaboratories, _foreignKeysLaboratories, _indicesLaboratories);
        final TableInfo _existingLaboratories = TableInfo.read(_db, "laboratories");
        if (! _infoLaboratories.equals(_existingLaboratories)) {
          return new RoomOpenHelper.ValidationResult(false, "laboratories(com.norrilor.uwrsa.models.variables.Laboratory).\n"
                  + " Expected:\n" + _infoLaboratories + "\n"
                  + " Found:\n" + _existingLaboratories);
        }
        // personnels is checked against variables.Personnels; its score column must stay INTEGER
        // to pass.
        final HashMap<String, TableInfo.Column> _columnsPersonnels = new HashMap<String, TableInfo.Column>(4);
        _columnsPersonnels.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonnels.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonnels.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonnels.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonnels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonnels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonnels = new TableInfo("personnels", _columnsPersonnels, _foreignKeysPersonnels, _indicesPersonnels);
        final TableInfo _existingPersonnels = TableInfo.read(_db, "personnels");
        if (! _infoPersonnels.equals(_existingPersonnels)) {
          return new RoomOpenHelper.ValidationResult(false, "personnels(com.norrilor.uwrsa.models.variables.Personnels).\n"
                  + " Expected:\n" + _infoPersonnels + "\n"
                  + " Found:\n" + _existingPersonnels);
        }
        // documentation is checked against a model class spelled Documenation in the message; the
        // class name in the string is only text and does not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsDocumentation = new HashMap<String, TableInfo.Column>(4);
        _columnsDocumentation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentation.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentation.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentation = new TableInfo("documentation", _columnsDocumentation, _foreignKeysDocumentation, _indicesDocumentation);
        final TableInfo _existingDocumentation = TableInfo.read(_db, "documentation");
        if (! _infoDocumentation.equals(_existingDocumentation)) {
          return new RoomOpenHelper.ValidationResult(false, "documentation(com.norrilor.uwrsa.models.variables.Documenation).\n"
                  + " Expected:\n" + _infoDocumentation + "\n"
                  + " Found:\n" + _existingDocumentation);
        }
        // hygiene is checked against variables.Hygiene with the four-column layout.
        final HashMap<String, TableInfo.Column> _columnsHygiene = new HashMap<String, TableInfo.Column>(4);
        _columnsHygiene.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHygiene.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHygiene.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHygiene.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHygiene = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHygiene = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHygiene = new TableInfo("hygiene", _columnsHygiene, _foreignKeysHygiene, _indicesHygiene);
        final TableInfo _existingHygiene = TableInfo.read(_db, "hygiene");
        if (! _infoHygiene.equals(_existingHygiene)) {
          return new RoomOpenHelper.ValidationResult(false, "hygiene(com.norrilor.uwrsa.models.variables.Hygiene).\n"
                  + " Expected:\n" + _infoHygiene + "\n"
                  + " Found:\n" + _existingHygiene);
        }
        // pest is checked against variables.Pest with the four-column layout.
        final HashMap<String, TableInfo.Column> _columnsPest = new HashMap<String, TableInfo.Column>(4);
        _columnsPest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPest.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPest.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPest.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPest = new TableInfo("pest", _columnsPest, _foreignKeysPest, _indicesPest);
        final TableInfo _existingPest = TableInfo.read(_db, "pest");
        if (! _infoPest.equals(_existingPest)) {
          return new RoomOpenHelper.ValidationResult(false, "pest(com.norrilor.uwrsa.models.variables.Pest).\n"
                  + " Expected:\n" + _infoPest + "\n"
                  + " Found:\n" + _existingPest);
        }
        // distribution is checked against variables.Distribution. This category has no data or
        // upload table to validate later.
        final HashMap<String, TableInfo.Column> _columnsDistribution = new HashMap<String, TableInfo.Column>(4);
        _columnsDistribution.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistribution.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistribution.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistribution.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistribution = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistribution = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistribution = new TableInfo("distribution", _columnsDistribution, _foreignKeysDistribution, _indicesDistribution);
        final TableInfo _existingDistribution = TableInfo.read(_db, "distribution");
        if (! _infoDistribution.equals(_existingDistribution)) {
          return new RoomOpenHelper.ValidationResult(false, "distribution(com.norrilor.uwrsa.models.variables.Distribution).\n"
                  + " Expected:\n" + _infoDistribution + "\n"
                  + " Found:\n" + _existingDistribution);
        }
        // ventilation is checked against variables.Ventilation with the four-column layout.
        final HashMap<String, TableInfo.Column> _columnsVentilation = new HashMap<String, TableInfo.Column>(4);
        _columnsVentilation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVentilation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVentilation.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVentilation.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVentilation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVentilation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVentilation = new TableInfo("ventilation", _columnsVentilation, _foreignKeysVentilation, _indicesVentilation);
        final TableInfo _existingVentilation = TableInfo.read(_db, "ventilation");
        if (! _infoVentilation.equals(_existingVentilation)) {
          return new RoomOpenHelper.ValidationResult(false, "ventilation(com.norrilor.uwrsa.models.variables.Ventilation).\n"
                  + " Expected:\n" + _infoVentilation + "\n"
                  + " Found:\n" + _existingVentilation);
        }
        // general_equipment is checked against variables.General_Equipment.
        final HashMap<String, TableInfo.Column> _columnsGeneralEquipment = new HashMap<String, TableInfo.Column>(4);
        _columnsGeneralEquipment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralEquipment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralEquipment.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralEquipment.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeneralEquipment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeneralEquipment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeneralEquipment = new TableInfo("general_equipment", _columnsGeneralEquipment, _foreignKeysGeneralEquipment, _indicesGeneralEquipment);
        final TableInfo _existingGeneralEquipment = TableInfo.read(_db, "general_equipment");
        if (! _infoGeneralEquipment.equals(_existingGeneralEquipment)) {
          return new RoomOpenHelper.ValidationResult(false, "general_equipment(com.norrilor.uwrsa.models.variables.General_Equipment).\n"
                  + " Expected:\n" + _infoGeneralEquipment + "\n"
                  + " Found:\n" + _existingGeneralEquipment);
        }
        // labelling is checked against variables.Labelling.
        final HashMap<String, TableInfo.Column> _columnsLabelling = new HashMap<String, TableInfo.Column>(4);
        _columnsLabelling.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabelling.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabelling.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabelling.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabelling = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLabelling = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLabelling = new TableInfo("labelling", _columnsLabelling, _foreignKeysLabelling, _indicesLabelling);
        final TableInfo _existingLabelling = TableInfo.read(_db, "labelling");
        if (! _infoLabelling.equals(_existingLabelling)) {
          return new RoomOpenHelper.ValidationResult(false, "labelling(com.norrilor.uwrsa.models.variables.Labelling).\n"
                  + " Expected:\n" + _infoLabelling + "\n"
                  + " Found:\n" + _existingLabelling);
        }
        // security is checked against variables.Security. Its lowercase name is a different string
        // from the security_Data table validated further down.
        final HashMap<String, TableInfo.Column> _columnsSecurity = new HashMap<String, TableInfo.Column>(4);
        _columnsSecurity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurity.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurity.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecurity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecurity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecurity = new TableInfo("security", _columnsSecurity, _foreignKeysSecurity, _indicesSecurity);
        final TableInfo _existingSecurity = TableInfo.read(_db, "security");
        if (! _infoSecurity.equals(_existingSecurity)) {
          return new RoomOpenHelper.ValidationResult(false, "security(com.norrilor.uwrsa.models.variables.Security).\n"
                  + " Expected:\n" + _infoSecurity + "\n"
                  + " Found:\n" + _existingSecurity);
        }
        // electrical_system is checked against variables.Electrical_System.
        final HashMap<String, TableInfo.Column> _columnsElectricalSystem = new HashMap<String, TableInfo.Column>(4);
        _columnsElectricalSystem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricalSystem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricalSystem.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricalSystem.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElectricalSystem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElectricalSystem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElectricalSystem = new TableInfo("electrical_system", _columnsElectricalSystem, _foreignKeysElectricalSystem, _indicesElectricalSystem);
        final TableInfo _existingElectricalSystem = TableInfo.read(_db, "electrical_system");
        if (! _infoElectricalSystem.equals(_existingElectricalSystem)) {
          return new RoomOpenHelper.ValidationResult(false, "electrical_system(com.norrilor.uwrsa.models.variables.Electrical_System).\n"
                  + " Expected:\n" + _infoElectricalSystem + "\n"
                  + " Found:\n" + _existingElectricalSystem);
        }
        // fire is checked against variables.Fire.
        final HashMap<String, TableInfo.Column> _columnsFire = new HashMap<String, TableInfo.Column>(4);
        _columnsFire.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFire.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFire.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFire.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFire = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFire = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFire = new TableInfo("fire", _columnsFire, _foreignKeysFire, _indicesFire);
        final TableInfo _existingFire = TableInfo.read(_db, "fire");
        if (! _infoFire.equals(_existingFire)) {
          return new RoomOpenHelper.ValidationResult(false, "fire(com.norrilor.uwrsa.models.variables.Fire).\n"
                  + " Expected:\n" + _infoFire + "\n"
                  + " Found:\n" + _existingFire);
        }
        // processing_plan is the last of the sixteen name-and-score checks, against
        // variables.ProcessingPlan.
        final HashMap<String, TableInfo.Column> _columnsProcessingPlan = new HashMap<String, TableInfo.Column>(4);
        _columnsProcessingPlan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessingPlan.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessingPlan.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessingPlan.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProcessingPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProcessingPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProcessingPlan = new TableInfo("processing_plan", _columnsProcessingPlan, _foreignKeysProcessingPlan, _indicesProcessingPlan);
        final TableInfo _existingProcessingPlan = TableInfo.read(_db, "processing_plan");
        if (! _infoProcessingPlan.equals(_existingProcessingPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "processing_plan(com.norrilor.uwrsa.models.variables.ProcessingPlan).\n"
                  + " Expected:\n" + _infoProcessingPlan + "\n"
                  + " Found:\n" + _existingProcessingPlan);
        }
        // Capacity 47 matches the 47 puts below. inspection_id is the key column here, and every
        // other column has key position 0.
        final HashMap<String, TableInfo.Column> _columnsInspectionSummary = new HashMap<String, TableInfo.Column>(47);
        _columnsInspectionSummary.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("warehouse_id", new TableInfo.Column("warehouse_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("warehouse_name", new TableInfo.Column("warehouse_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("contact_person", new TableInfo.Column("contact_person", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("recommendations", new TableInfo.Column("recommendations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("created_by", new TableInfo.Column("created_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("created_by_name", new TableInfo.Column("created_by_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("updated_by_name", new TableInfo.Column("updated_by_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("hygiene_score", new TableInfo.Column("hygiene_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("total_hygiene", new TableInfo.Column("total_hygiene", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("ownership_score", new TableInfo.Column("ownership_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("total_ownership", new TableInfo.Column("total_ownership", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("distribution_score", new TableInfo.Column("distribution_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("total_distribution", new TableInfo.Column("total_distribution", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("documentation_score", new TableInfo.Column("documentation_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("total_documentation", new TableInfo.Column("total_documentation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("electrical_score", new TableInfo.Column("electrical_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("total_electrical", new TableInfo.Column("total_electrical", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("ewrsa_score", new TableInfo.Column("ewrsa_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("total_ewrsa", new TableInfo.Column("total_ewrsa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("fire_score", new TableInfo.Column("fire_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("total_fire", new TableInfo.Column("total_fire", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("general_equipment_score", new TableInfo.Column("general_equipment_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("total_general", new TableInfo.Column("total_general", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("labelling_score", new TableInfo.Column("labelling_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("total_labelling", new TableInfo.Column("total_labelling", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("laboratory_score", new TableInfo.Column("laboratory_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("total_laboratory", new TableInfo.Column("total_laboratory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("personnel_score", new TableInfo.Column("personnel_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("total_personel", new TableInfo.Column("total_personel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("pest_score", new TableInfo.Column("pest_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("total_pest", new TableInfo.Column("total_pest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("processing_plan_score", new TableInfo.Column("processing_plan_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("total_processing", new TableInfo.Column("total_processing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("security_score", new TableInfo.Column("security_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("total_security", new TableInfo.Column("total_security", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("ventilation_score", new TableInfo.Column("ventilation_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("total_ventillation", new TableInfo.Column("total_ventillation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("structure_score", new TableInfo.Column("structure_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionSummary.put("total_structure", new TableInfo.Column("total_structure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // grand_score is the only non-key column after the sixteen score and total pairs. It is
        // NOT NULL like the rest, so every saved summary row needs a value for it.
        _columnsInspectionSummary.put("grand_score", new TableInfo.Column("grand_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspectionSummary = new TableInfo("inspection_summary", _columnsInspectionSummary, _foreignKeysInspectionSummary, _indicesInspectionSummary);
        final TableInfo _existingInspectionSummary = TableInfo.read(_db, "inspection_summary");
        if (! _infoInspectionSummary.equals(_existingInspectionSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "inspection_summary(com.norrilor.uwrsa.models.Inspection_Summary).\n"
                  + " Expected:\n" + _infoInspectionSummary + "\n"
                  + " Found:\n" + _existingInspectionSummary);
        }
        // wh_types is checked against the Wh_Types model, separately from warehouse_types even
        // though the expected columns are identical.
        final HashMap<String, TableInfo.Column> _columnsWhTypes = new HashMap<String, TableInfo.Column>(4);
        _columnsWhTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWhTypes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWhTypes.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWhTypes.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWhTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWhTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWhTypes = new TableInfo("wh_types", _columnsWhTypes, _foreignKeysWhTypes, _indicesWhTypes);
        final TableInfo _existingWhTypes = TableInfo.read(_db, "wh_types");
        if (! _infoWhTypes.equals(_existingWhTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "wh_types(com.norrilor.uwrsa.models.Wh_Types).\n"
                  + " Expected:\n" + _infoWhTypes + "\n"
                  + " Found:\n" + _existingWhTypes);
        }
        // The expected id column is INTEGER with key position 1. AUTOINCREMENT is not part of what
        // TableInfo compares, so this check would not notice if the keyword disappeared from the
        // live table.
        final HashMap<String, TableInfo.Column> _columnsSyncModel = new HashMap<String, TableInfo.Column>(10);
        _columnsSyncModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncModel.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncModel.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncModel.put("selections", new TableInfo.Column("selections", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncModel.put("attachments", new TableInfo.Column("attachments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncModel.put("table_name", new TableInfo.Column("table_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncModel.put("upload_table", new TableInfo.Column("upload_table", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncModel.put("parameter_col", new TableInfo.Column("parameter_col", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncModel.put("inspection_date", new TableInfo.Column("inspection_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncModel = new TableInfo("sync_model", _columnsSyncModel, _foreignKeysSyncModel, _indicesSyncModel);
        final TableInfo _existingSyncModel = TableInfo.read(_db, "sync_model");
        if (! _infoSyncModel.equals(_existingSyncModel)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_model(com.norrilor.uwrsa.models.Sync_Model).\n"
                  + " Expected:\n" + _infoSyncModel + "\n"
                  + " Found:\n" + _existingSyncModel);
        }
        // screens expects screen_id as its key and nine columns in all, checked against the
        // Screens model.
        final HashMap<String, TableInfo.Column> _columnsScreens = new HashMap<String, TableInfo.Column>(9);
        _columnsScreens.put("screen_id", new TableInfo.Column("screen_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreens.put("screen_name", new TableInfo.Column("screen_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreens.put("screen_tag", new TableInfo.Column("screen_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreens.put("screen_created_at", new TableInfo.Column("screen_created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreens.put("screen_updated_at", new TableInfo.Column("screen_updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreens.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreens.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreens.put("category_created_at", new TableInfo.Column("category_created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreens.put("category_updated_at", new TableInfo.Column("category_updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreens = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScreens = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreens = new TableInfo("screens", _columnsScreens, _foreignKeysScreens, _indicesScreens);
        final TableInfo _existingScreens = TableInfo.read(_db, "screens");
        if (! _infoScreens.equals(_existingScreens)) {
          return new RoomOpenHelper.ValidationResult(false, "screens(com.norrilor.uwrsa.models.Screens).\n"
                  + " Expected:\n" + _infoScreens + "\n"
                  + " Found:\n" + _existingScreens);
        }
        // screen_id has key position 0 here and permission_id has 1, matching PRIMARY
        // KEY(`permission_id`). The order of the puts does not matter, because the maps are
        // compared by content.
        final HashMap<String, TableInfo.Column> _columnsPermissions = new HashMap<String, TableInfo.Column>(13);
        _columnsPermissions.put("screen_id", new TableInfo.Column("screen_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("screen_name", new TableInfo.Column("screen_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("screen_tag", new TableInfo.Column("screen_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("screen_created_at", new TableInfo.Column("screen_created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("screen_updated_at", new TableInfo.Column("screen_updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("category_created_at", new TableInfo.Column("category_created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("category_updated_at", new TableInfo.Column("category_updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("role_name", new TableInfo.Column("role_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("permission_id", new TableInfo.Column("permission_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("permission_date", new TableInfo.Column("permission_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermissions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPermissions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermissions = new TableInfo("permissions", _columnsPermissions, _foreignKeysPermissions, _indicesPermissions);
        final TableInfo _existingPermissions = TableInfo.read(_db, "permissions");
        if (! _infoPermissions.equals(_existingPermissions)) {
          return new RoomOpenHelper.ValidationResult(false, "permissions(com.norrilor.uwrsa.models.Permissions).\n"
                  + " Expected:\n" + _infoPermissions + "\n"
                  + " Found:\n" + _existingPermissions);
        }
        // ownership_data is the first of the eight-column data checks, against
        // inspections.OwnershipData; inspection_id and parameter_id must be INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsOwnershipData = new HashMap<String, TableInfo.Column>(8);
        _columnsOwnershipData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnershipData.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnershipData.put("parameter_id", new TableInfo.Column("parameter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnershipData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnershipData.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnershipData.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnershipData.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnershipData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOwnershipData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOwnershipData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOwnershipData = new TableInfo("ownership_data", _columnsOwnershipData, _foreignKeysOwnershipData, _indicesOwnershipData);
        final TableInfo _existingOwnershipData = TableInfo.read(_db, "ownership_data");
        if (! _infoOwnershipData.equals(_existingOwnershipData)) {
          return new RoomOpenHelper.ValidationResult(false, "ownership_data(com.norrilor.uwrsa.models.variables.inspections.OwnershipData).\n"
                  + " Expected:\n" + _infoOwnershipData + "\n"
                  + " Found:\n" + _existingOwnershipData);
        }
        // structure_data is checked against inspections.StructureData with the same eight expected
        // columns.
        final HashMap<String, TableInfo.Column> _columnsStructureData = new HashMap<String, TableInfo.Column>(8);
        _columnsStructureData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureData.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureData.put("parameter_id", new TableInfo.Column("parameter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureData.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureData.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureData.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStructureData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStructureData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStructureData = new TableInfo("structure_data", _columnsStructureData, _foreignKeysStructureData, _indicesStructureData);
        final TableInfo _existingStructureData = TableInfo.read(_db, "structure_data");
        if (! _infoStructureData.equals(_existingStructureData)) {
          return new RoomOpenHelper.ValidationResult(false, "structure_data(com.norrilor.uwrsa.models.variables.inspections.StructureData).\n"
                  + " Expected:\n" + _infoStructureData + "\n"
                  + " Found:\n" + _existingStructureData);
        }
        // structure_uploads is the first of the four-column upload checks, against
        // uploads.StructureUploads; upload_path and date_uploaded are TEXT.
        final HashMap<String, TableInfo.Column> _columnsStructureUploads = new HashMap<String, TableInfo.Column>(4);
        _columnsStructureUploads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureUploads.put("upload_path", new TableInfo.Column("upload_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureUploads.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureUploads.put("date_uploaded", new TableInfo.Column("date_uploaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStructureUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStructureUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStructureUploads = new TableInfo("structure_uploads", _columnsStructureUploads, _foreignKeysStructureUploads, _indicesStructureUploads);
        final TableInfo _existingStructureUploads = TableInfo.read(_db, "structure_uploads");
        if (! _infoStructureUploads.equals(_existingStructureUploads)) {
          return new RoomOpenHelper.ValidationResult(false, "structure_uploads(com.norrilor.uwrsa.models.uploads.StructureUploads).\n"
                  + " Expected:\n" + _infoStructureUploads + "\n"
                  + " Found:\n" + _existingStructureUploads);
        }
        // ownership_uploads is checked against uploads.OwnershipUploads.
        final HashMap<String, TableInfo.Column> _columnsOwnershipUploads = new HashMap<String, TableInfo.Column>(4);
        _columnsOwnershipUploads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnershipUploads.put("upload_path", new TableInfo.Column("upload_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnershipUploads.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnershipUploads.put("date_uploaded", new TableInfo.Column("date_uploaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOwnershipUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOwnershipUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOwnershipUploads = new TableInfo("ownership_uploads", _columnsOwnershipUploads, _foreignKeysOwnershipUploads, _indicesOwnershipUploads);
        final TableInfo _existingOwnershipUploads = TableInfo.read(_db, "ownership_uploads");
        if (! _infoOwnershipUploads.equals(_existingOwnershipUploads)) {
          return new RoomOpenHelper.ValidationResult(false, "ownership_uploads(com.norrilor.uwrsa.models.uploads.OwnershipUploads).\n"
                  + " Expected:\n" + _infoOwnershipUploads + "\n"
                  + " Found:\n" + _existingOwnershipUploads);
        }
        // ewrsa_data is checked against a model the message names eWRSAData, with a lowercase
        // first letter.
        final HashMap<String, TableInfo.Column> _columnsEwrsaData = new HashMap<String, TableInfo.Column>(8);
        _columnsEwrsaData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEwrsaData.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEwrsaData.put("parameter_id", new TableInfo.Column("parameter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEwrsaData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEwrsaData.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEwrsaData.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEwrsaData.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEwrsaData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEwrsaData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEwrsaData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEwrsaData = new TableInfo("ewrsa_data", _columnsEwrsaData, _foreignKeysEwrsaData, _indicesEwrsaData);
        final TableInfo _existingEwrsaData = TableInfo.read(_db, "ewrsa_data");
        if (! _infoEwrsaData.equals(_existingEwrsaData)) {
          return new RoomOpenHelper.ValidationResult(false, "ewrsa_data(com.norrilor.uwrsa.models.variables.inspections.eWRSAData).\n"
                  + " Expected:\n" + _infoEwrsaData + "\n"
                  + " Found:\n" + _existingEwrsaData);
        }
        // ewrsa_uploads is checked against uploads.EwrsaUploads.
        final HashMap<String, TableInfo.Column> _columnsEwrsaUploads = new HashMap<String, TableInfo.Column>(4);
        _columnsEwrsaUploads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEwrsaUploads.put("upload_path", new TableInfo.Column("upload_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEwrsaUploads.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEwrsaUploads.put("date_uploaded", new TableInfo.Column("date_uploaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEwrsaUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEwrsaUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEwrsaUploads = new TableInfo("ewrsa_uploads", _columnsEwrsaUploads, _foreignKeysEwrsaUploads, _indicesEwrsaUploads);
        final TableInfo _existingEwrsaUploads = TableInfo.read(_db, "ewrsa_uploads");
        if (! _infoEwrsaUploads.equals(_existingEwrsaUploads)) {
          return new RoomOpenHelper.ValidationResult(false, "ewrsa_uploads(com.norrilor.uwrsa.models.uploads.EwrsaUploads).\n"
                  + " Expected:\n" + _infoEwrsaUploads + "\n"
                  + " Found:\n" + _existingEwrsaUploads);
        }
        // laboratory_data is checked against inspections.LaboratoryData.
        final HashMap<String, TableInfo.Column> _columnsLaboratoryData = new HashMap<String, TableInfo.Column>(8);
        _columnsLaboratoryData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaboratoryData.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaboratoryData.put("parameter_id", new TableInfo.Column("parameter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaboratoryData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaboratoryData.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaboratoryData.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaboratoryData.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaboratoryData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLaboratoryData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLaboratoryData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLaboratoryData = new TableInfo("laboratory_data", _columnsLaboratoryData, _foreignKeysLaboratoryData, _indicesLaboratoryData);
        final TableInfo _existingLaboratoryData = TableInfo.read(_db, "laboratory_data");
        if (! _infoLaboratoryData.equals(_existingLaboratoryData)) {
          return new RoomOpenHelper.ValidationResult(false, "laboratory_data(com.norrilor.uwrsa.models.variables.inspections.LaboratoryData).\n"
                  + " Expected:\n" + _infoLaboratoryData + "\n"
                  + " Found:\n" + _existingLaboratoryData);
        }
        // laboratory_uploads is checked against uploads.LaboratoryUploads.
        final HashMap<String, TableInfo.Column> _columnsLaboratoryUploads = new HashMap<String, TableInfo.Column>(4);
        _columnsLaboratoryUploads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaboratoryUploads.put("upload_path", new TableInfo.Column("upload_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaboratoryUploads.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaboratoryUploads.put("date_uploaded", new TableInfo.Column("date_uploaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLaboratoryUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLaboratoryUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLaboratoryUploads = new TableInfo("laboratory_uploads", _columnsLaboratoryUploads, _foreignKeysLaboratoryUploads, _indicesLaboratoryUploads);
        final TableInfo _existingLaboratoryUploads = TableInfo.read(_db, "laboratory_uploads");
        if (! _infoLaboratoryUploads.equals(_existingLaboratoryUploads)) {
          return new RoomOpenHelper.ValidationResult(false, "laboratory_uploads(com.norrilor.uwrsa.models.uploads.LaboratoryUploads).\n"
                  + " Expected:\n" + _infoLaboratoryUploads + "\n"
                  + " Found:\n" + _existingLaboratoryUploads);
        }
        // The table is spelled personnel_uploads, but the message names the model PersonelUploads;
        // both spellings stay as written.
        final HashMap<String, TableInfo.Column> _columnsPersonnelUploads = new HashMap<String, TableInfo.Column>(4);
        _columnsPersonnelUploads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonnelUploads.put("upload_path", new TableInfo.Column("upload_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonnelUploads.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonnelUploads.put("date_uploaded", new TableInfo.Column("date_uploaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonnelUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonnelUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonnelUploads = new TableInfo("personnel_uploads", _columnsPersonnelUploads, _foreignKeysPersonnelUploads, _indicesPersonnelUploads);
        final TableInfo _existingPersonnelUploads = TableInfo.read(_db, "personnel_uploads");
        if (! _infoPersonnelUploads.equals(_existingPersonnelUploads)) {
          return new RoomOpenHelper.ValidationResult(false, "personnel_uploads(com.norrilor.uwrsa.models.uploads.PersonelUploads).\n"
                  + " Expected:\n" + _infoPersonnelUploads + "\n"
                  + " Found:\n" + _existingPersonnelUploads);
        }
        // personel_data is checked against inspections.PersonelData. The table name string must
        // keep its single n to match createAllTables.
        final HashMap<String, TableInfo.Column> _columnsPersonelData = new HashMap<String, TableInfo.Column>(8);
        _columnsPersonelData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonelData.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonelData.put("parameter_id", new TableInfo.Column("parameter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonelData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonelData.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonelData.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonelData.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonelData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonelData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonelData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonelData = new TableInfo("personel_data", _columnsPersonelData, _foreignKeysPersonelData, _indicesPersonelData);
        final TableInfo _existingPersonelData = TableInfo.read(_db, "personel_data");
        if (! _infoPersonelData.equals(_existingPersonelData)) {
          return new RoomOpenHelper.ValidationResult(false, "personel_data(com.norrilor.uwrsa.models.variables.inspections.PersonelData).\n"
                  + " Expected:\n" + _infoPersonelData + "\n"
                  + " Found:\n" + _existingPersonelData);
        }
        // documentation_data is checked against inspections.DocumentationData.
        final HashMap<String, TableInfo.Column> _columnsDocumentationData = new HashMap<String, TableInfo.Column>(8);
        _columnsDocumentationData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentationData.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentationData.put("parameter_id", new TableInfo.Column("parameter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentationData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentationData.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentationData.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentationData.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentationData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentationData = new TableInfo("documentation_data", _columnsDocumentationData, _foreignKeysDocumentationData, _indicesDocumentationData);
        final TableInfo _existingDocumentationData = TableInfo.read(_db, "documentation_data");
        if (! _infoDocumentationData.equals(_existingDocumentationData)) {
          return new RoomOpenHelper.ValidationResult(false, "documentation_data(com.norrilor.uwrsa.models.variables.inspections.DocumentationData).\n"
                  + " Expected:\n" + _infoDocumentationData + "\n"
                  + " Found:\n" + _existingDocumentationData);
        }
        // documentation_uploads is checked against uploads.DocumentationUploads.
        final HashMap<String, TableInfo.Column> _columnsDocumentationUploads = new HashMap<String, TableInfo.Column>(4);
        _columnsDocumentationUploads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentationUploads.put("upload_path", new TableInfo.Column("upload_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentationUploads.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentationUploads.put("date_uploaded", new TableInfo.Column("date_uploaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentationUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentationUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentationUploads = new TableInfo("documentation_uploads", _columnsDocumentationUploads, _foreignKeysDocumentationUploads, _indicesDocumentationUploads);
        final TableInfo _existingDocumentationUploads = TableInfo.read(_db, "documentation_uploads");
        if (! _infoDocumentationUploads.equals(_existingDocumentationUploads)) {
          return new RoomOpenHelper.ValidationResult(false, "documentation_uploads(com.norrilor.uwrsa.models.uploads.DocumentationUploads).\n"
                  + " Expected:\n" + _infoDocumentationUploads + "\n"
                  + " Found:\n" + _existingDocumentationUploads);
        }
        // hygiene_data is checked against inspections.HygieneData.
        final HashMap<String, TableInfo.Column> _columnsHygieneData = new HashMap<String, TableInfo.Column>(8);
        _columnsHygieneData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHygieneData.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHygieneData.put("parameter_id", new TableInfo.Column("parameter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHygieneData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHygieneData.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHygieneData.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHygieneData.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHygieneData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHygieneData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHygieneData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHygieneData = new TableInfo("hygiene_data", _columnsHygieneData, _foreignKeysHygieneData, _indicesHygieneData);
        final TableInfo _existingHygieneData = TableInfo.read(_db, "hygiene_data");
        if (! _infoHygieneData.equals(_existingHygieneData)) {
          return new RoomOpenHelper.ValidationResult(false, "hygiene_data(com.norrilor.uwrsa.models.variables.inspections.HygieneData).\n"
                  + " Expected:\n" + _infoHygieneData + "\n"
                  + " Found:\n" + _existingHygieneData);
        }
        // hygiene_uploads is checked against uploads.HygieneUploads.
        final HashMap<String, TableInfo.Column> _columnsHygieneUploads = new HashMap<String, TableInfo.Column>(4);
        _columnsHygieneUploads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHygieneUploads.put("upload_path", new TableInfo.Column("upload_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHygieneUploads.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHygieneUploads.put("date_uploaded", new TableInfo.Column("date_uploaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHygieneUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHygieneUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHygieneUploads = new TableInfo("hygiene_uploads", _columnsHygieneUploads, _foreignKeysHygieneUploads, _indicesHygieneUploads);
        final TableInfo _existingHygieneUploads = TableInfo.read(_db, "hygiene_uploads");
        if (! _infoHygieneUploads.equals(_existingHygieneUploads)) {
          return new RoomOpenHelper.ValidationResult(false, "hygiene_uploads(com.norrilor.uwrsa.models.uploads.HygieneUploads).\n"
                  + " Expected:\n" + _infoHygieneUploads + "\n"
                  + " Found:\n" + _existingHygieneUploads);
        }
        // pest_data is checked against inspections.PestData.
        final HashMap<String, TableInfo.Column> _columnsPestData = new HashMap<String, TableInfo.Column>(8);
        _columnsPestData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestData.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestData.put("parameter_id", new TableInfo.Column("parameter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestData.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestData.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestData.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPestData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPestData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPestData = new TableInfo("pest_data", _columnsPestData, _foreignKeysPestData, _indicesPestData);
        final TableInfo _existingPestData = TableInfo.read(_db, "pest_data");
        if (! _infoPestData.equals(_existingPestData)) {
          return new RoomOpenHelper.ValidationResult(false, "pest_data(com.norrilor.uwrsa.models.variables.inspections.PestData).\n"
                  + " Expected:\n" + _infoPestData + "\n"
                  + " Found:\n" + _existingPestData);
        }
        // pest_uploads is checked against uploads.PestUploads.
        final HashMap<String, TableInfo.Column> _columnsPestUploads = new HashMap<String, TableInfo.Column>(4);
        _columnsPestUploads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestUploads.put("upload_path", new TableInfo.Column("upload_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestUploads.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPestUploads.put("date_uploaded", new TableInfo.Column("date_uploaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPestUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPestUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPestUploads = new TableInfo("pest_uploads", _columnsPestUploads, _foreignKeysPestUploads, _indicesPestUploads);
        final TableInfo _existingPestUploads = TableInfo.read(_db, "pest_uploads");
        if (! _infoPestUploads.equals(_existingPestUploads)) {
          return new RoomOpenHelper.ValidationResult(false, "pest_uploads(com.norrilor.uwrsa.models.uploads.PestUploads).\n"
                  + " Expected:\n" + _infoPestUploads + "\n"
                  + " Found:\n" + _existingPestUploads);
        }
        // storage_uploads is validated before storage_data, the same order the two tables are
        // created in.
        final HashMap<String, TableInfo.Column> _columnsStorageUploads = new HashMap<String, TableInfo.Column>(4);
        _columnsStorageUploads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorageUploads.put("upload_path", new TableInfo.Column("upload_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorageUploads.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorageUploads.put("date_uploaded", new TableInfo.Column("date_uploaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStorageUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStorageUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStorageUploads = new TableInfo("storage_uploads", _columnsStorageUploads, _foreignKeysStorageUploads, _indicesStorageUploads);
        final TableInfo _existingStorageUploads = TableInfo.read(_db, "storage_uploads");
        if (! _infoStorageUploads.equals(_existingStorageUploads)) {
          return new RoomOpenHelper.ValidationResult(false, "storage_uploads(com.norrilor.uwrsa.models.uploads.StorageUploads).\n"
                  + " Expected:\n" + _infoStorageUploads + "\n"
                  + " Found:\n" + _existingStorageUploads);
        }
        // storage_data is checked against inspections.StorageData. Storage has no four-column
        // name-and-score table to go with it.
        final HashMap<String, TableInfo.Column> _columnsStorageData = new HashMap<String, TableInfo.Column>(8);
        _columnsStorageData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorageData.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorageData.put("parameter_id", new TableInfo.Column("parameter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorageData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorageData.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorageData.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorageData.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorageData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStorageData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStorageData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStorageData = new TableInfo("storage_data", _columnsStorageData, _foreignKeysStorageData, _indicesStorageData);
        final TableInfo _existingStorageData = TableInfo.read(_db, "storage_data");
        if (! _infoStorageData.equals(_existingStorageData)) {
          return new RoomOpenHelper.ValidationResult(false, "storage_data(com.norrilor.uwrsa.models.variables.inspections.StorageData).\n"
                  + " Expected:\n" + _infoStorageData + "\n"
                  + " Found:\n" + _existingStorageData);
        }
        // ventilation_data is checked against inspections.VentilationData.
        final HashMap<String, TableInfo.Column> _columnsVentilationData = new HashMap<String, TableInfo.Column>(8);
        _columnsVentilationData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVentilationData.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVentilationData.put("parameter_id", new TableInfo.Column("parameter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVentilationData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVentilationData.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVentilationData.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVentilationData.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVentilationData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVentilationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVentilationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVentilationData = new TableInfo("ventilation_data", _columnsVentilationData, _foreignKeysVentilationData, _indicesVentilationData);
        final TableInfo _existingVentilationData = TableInfo.read(_db, "ventilation_data");
        if (! _infoVentilationData.equals(_existingVentilationData)) {
          return new RoomOpenHelper.ValidationResult(false, "ventilation_data(com.norrilor.uwrsa.models.variables.inspections.VentilationData).\n"
                  + " Expected:\n" + _infoVentilationData + "\n"
                  + " Found:\n" + _existingVentilationData);
        }
        // ventilation_uploads is checked against uploads.VentilationUploads.
        final HashMap<String, TableInfo.Column> _columnsVentilationUploads = new HashMap<String, TableInfo.Column>(4);
        _columnsVentilationUploads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVentilationUploads.put("upload_path", new TableInfo.Column("upload_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVentilationUploads.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVentilationUploads.put("date_uploaded", new TableInfo.Column("date_uploaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVentilationUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVentilationUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVentilationUploads = new TableInfo("ventilation_uploads", _columnsVentilationUploads, _foreignKeysVentilationUploads, _indicesVentilationUploads);
        final TableInfo _existingVentilationUploads = TableInfo.read(_db, "ventilation_uploads");
        if (! _infoVentilationUploads.equals(_existingVentilationUploads)) {
          return new RoomOpenHelper.ValidationResult(false, "ventilation_uploads(com.norrilor.uwrsa.models.uploads.VentilationUploads).\n"
                  + " Expected:\n" + _infoVentilationUploads + "\n"
                  + " Found:\n" + _existingVentilationUploads);
        }
        // general_uploads comes before general_data here, as it does in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsGeneralUploads = new HashMap<String, TableInfo.Column>(4);
        _columnsGeneralUploads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralUploads.put("upload_path", new TableInfo.Column("upload_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralUploads.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralUploads.put("date_uploaded", new TableInfo.Column("date_uploaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeneralUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeneralUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeneralUploads = new TableInfo("general_uploads", _columnsGeneralUploads, _foreignKeysGeneralUploads, _indicesGeneralUploads);
        final TableInfo _existingGeneralUploads = TableInfo.read(_db, "general_uploads");
        if (! _infoGeneralUploads.equals(_existingGeneralUploads)) {
          return new RoomOpenHelper.ValidationResult(false, "general_uploads(com.norrilor.uwrsa.models.uploads.GeneralUploads).\n"
                  + " Expected:\n" + _infoGeneralUploads + "\n"
                  + " Found:\n" + _existingGeneralUploads);
        }
        // general_data is checked against inspections.GeneralData.
        final HashMap<String, TableInfo.Column> _columnsGeneralData = new HashMap<String, TableInfo.Column>(8);
        _columnsGeneralData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralData.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralData.put("parameter_id", new TableInfo.Column("parameter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralData.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralData.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralData.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeneralData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeneralData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeneralData = new TableInfo("general_data", _columnsGeneralData, _foreignKeysGeneralData, _indicesGeneralData);
        final TableInfo _existingGeneralData = TableInfo.read(_db, "general_data");
        if (! _infoGeneralData.equals(_existingGeneralData)) {
          return new RoomOpenHelper.ValidationResult(false, "general_data(com.norrilor.uwrsa.models.variables.inspections.GeneralData).\n"
                  + " Expected:\n" + _infoGeneralData + "\n"
                  + " Found:\n" + _existingGeneralData);
        }
        // labelling_data is checked against inspections.LabellingData.
        final HashMap<String, TableInfo.Column> _columnsLabellingData = new HashMap<String, TableInfo.Column>(8);
        _columnsLabellingData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabellingData.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabellingData.put("parameter_id", new TableInfo.Column("parameter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabellingData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabellingData.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabellingData.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabellingData.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabellingData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabellingData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLabellingData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLabellingData = new TableInfo("labelling_data", _columnsLabellingData, _foreignKeysLabellingData, _indicesLabellingData);
        final TableInfo _existingLabellingData = TableInfo.read(_db, "labelling_data");
        if (! _infoLabellingData.equals(_existingLabellingData)) {
          return new RoomOpenHelper.ValidationResult(false, "labelling_data(com.norrilor.uwrsa.models.variables.inspections.LabellingData).\n"
                  + " Expected:\n" + _infoLabellingData + "\n"
                  + " Found:\n" + _existingLabellingData);
        }
        // labelling_uploads is checked against uploads.LabellingUploads.
        final HashMap<String, TableInfo.Column> _columnsLabellingUploads = new HashMap<String, TableInfo.Column>(4);
        _columnsLabellingUploads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabellingUploads.put("upload_path", new TableInfo.Column("upload_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabellingUploads.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabellingUploads.put("date_uploaded", new TableInfo.Column("date_uploaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabellingUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLabellingUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLabellingUploads = new TableInfo("labelling_uploads", _columnsLabellingUploads, _foreignKeysLabellingUploads, _indicesLabellingUploads);
        final TableInfo _existingLabellingUploads = TableInfo.read(_db, "labelling_uploads");
        if (! _infoLabellingUploads.equals(_existingLabellingUploads)) {
          return new RoomOpenHelper.ValidationResult(false, "labelling_uploads(com.norrilor.uwrsa.models.uploads.LabellingUploads).\n"
                  + " Expected:\n" + _infoLabellingUploads + "\n"
                  + " Found:\n" + _existingLabellingUploads);
        }
        // The table name passed to TableInfo and to read keeps the uppercase D of security_Data,
        // the same spelling used in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSecurityData = new HashMap<String, TableInfo.Column>(8);
        _columnsSecurityData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityData.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityData.put("parameter_id", new TableInfo.Column("parameter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityData.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityData.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityData.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecurityData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecurityData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecurityData = new TableInfo("security_Data", _columnsSecurityData, _foreignKeysSecurityData, _indicesSecurityData);
        final TableInfo _existingSecurityData = TableInfo.read(_db, "security_Data");
        if (! _infoSecurityData.equals(_existingSecurityData)) {
          return new RoomOpenHelper.ValidationResult(false, "security_Data(com.norrilor.uwrsa.models.variables.inspections.SecurityData).\n"
                  + " Expected:\n" + _infoSecurityData + "\n"
                  + " Found:\n" + _existingSecurityData);
        }
        // security_uploads is checked against uploads.SecurityUploads.
        final HashMap<String, TableInfo.Column> _columnsSecurityUploads = new HashMap<String, TableInfo.Column>(4);
        _columnsSecurityUploads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityUploads.put("upload_path", new TableInfo.Column("upload_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityUploads.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityUploads.put("date_uploaded", new TableInfo.Column("date_uploaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecurityUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecurityUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecurityUploads = new TableInfo("security_uploads", _columnsSecurityUploads, _foreignKeysSecurityUploads, _indicesSecurityUploads);
        final TableInfo _existingSecurityUploads = TableInfo.read(_db, "security_uploads");
        if (! _infoSecurityUploads.equals(_existingSecurityUploads)) {
          return new RoomOpenHelper.ValidationResult(false, "security_uploads(com.norrilor.uwrsa.models.uploads.SecurityUploads).\n"
                  + " Expected:\n" + _infoSecurityUploads + "\n"
                  + " Found:\n" + _existingSecurityUploads);
        }
        // electrical_data is checked against inspections.ElectricalData. Its DAO type is named
        // ElectricalSystemDataDao elsewhere in this class.
        final HashMap<String, TableInfo.Column> _columnsElectricalData = new HashMap<String, TableInfo.Column>(8);
        _columnsElectricalData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricalData.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricalData.put("parameter_id", new TableInfo.Column("parameter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricalData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricalData.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricalData.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricalData.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricalData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElectricalData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElectricalData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElectricalData = new TableInfo("electrical_data", _columnsElectricalData, _foreignKeysElectricalData, _indicesElectricalData);
        final TableInfo _existingElectricalData = TableInfo.read(_db, "electrical_data");
        if (! _infoElectricalData.equals(_existingElectricalData)) {
          return new RoomOpenHelper.ValidationResult(false, "electrical_data(com.norrilor.uwrsa.models.variables.inspections.ElectricalData).\n"
                  + " Expected:\n" + _infoElectricalData + "\n"
                  + " Found:\n" + _existingElectricalData);
        }
        // electrical_uploads is checked against uploads.ElectricalUploads.
        final HashMap<String, TableInfo.Column> _columnsElectricalUploads = new HashMap<String, TableInfo.Column>(4);
        _columnsElectricalUploads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricalUploads.put("upload_path", new TableInfo.Column("upload_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricalUploads.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricalUploads.put("date_uploaded", new TableInfo.Column("date_uploaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElectricalUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElectricalUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElectricalUploads = new TableInfo("electrical_uploads", _columnsElectricalUploads, _foreignKeysElectricalUploads, _indicesElectricalUploads);
        final TableInfo _existingElectricalUploads = TableInfo.read(_db, "electrical_uploads");
        if (! _infoElectricalUploads.equals(_existingElectricalUploads)) {
          return new RoomOpenHelper.ValidationResult(false, "electrical_uploads(com.norrilor.uwrsa.models.uploads.ElectricalUploads).\n"
                  + " Expected:\n" + _infoElectricalUploads + "\n"
                  + " Found:\n" + _existingElectricalUploads);
        }
        // fire_data is checked against inspections.FireData.
        final HashMap<String, TableInfo.Column> _columnsFireData = new HashMap<String, TableInfo.Column>(8);
        _columnsFireData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFireData.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFireData.put("parameter_id", new TableInfo.Column("parameter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFireData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFireData.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFireData.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFireData.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFireData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFireData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFireData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFireData = new TableInfo("fire_data", _columnsFireData, _foreignKeysFireData, _indicesFireData);
        final TableInfo _existingFireData = TableInfo.read(_db, "fire_data");
        if (! _infoFireData.equals(_existingFireData)) {
          return new RoomOpenHelper.ValidationResult(false, "fire_data(com.norrilor.uwrsa.models.variables.inspections.FireData).\n"
                  + " Expected:\n" + _infoFireData + "\n"
                  + " Found:\n" + _existingFireData);
        }
        // fire_uploads is checked against uploads.FireUploads.
        final HashMap<String, TableInfo.Column> _columnsFireUploads = new HashMap<String, TableInfo.Column>(4);
        _columnsFireUploads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFireUploads.put("upload_path", new TableInfo.Column("upload_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFireUploads.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFireUploads.put("date_uploaded", new TableInfo.Column("date_uploaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFireUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFireUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFireUploads = new TableInfo("fire_uploads", _columnsFireUploads, _foreignKeysFireUploads, _indicesFireUploads);
        final TableInfo _existingFireUploads = TableInfo.read(_db, "fire_uploads");
        if (! _infoFireUploads.equals(_existingFireUploads)) {
          return new RoomOpenHelper.ValidationResult(false, "fire_uploads(com.norrilor.uwrsa.models.uploads.FireUploads).\n"
                  + " Expected:\n" + _infoFireUploads + "\n"
                  + " Found:\n" + _existingFireUploads);
        }
        // processing_plan_data is checked against inspections.ProcessingPlanData.
        final HashMap<String, TableInfo.Column> _columnsProcessingPlanData = new HashMap<String, TableInfo.Column>(8);
        _columnsProcessingPlanData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessingPlanData.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessingPlanData.put("parameter_id", new TableInfo.Column("parameter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessingPlanData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessingPlanData.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessingPlanData.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessingPlanData.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessingPlanData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProcessingPlanData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProcessingPlanData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProcessingPlanData = new TableInfo("processing_plan_data", _columnsProcessingPlanData, _foreignKeysProcessingPlanData, _indicesProcessingPlanData);
        final TableInfo _existingProcessingPlanData = TableInfo.read(_db, "processing_plan_data");
        if (! _infoProcessingPlanData.equals(_existingProcessingPlanData)) {
          return new RoomOpenHelper.ValidationResult(false, "processing_plan_data(com.norrilor.uwrsa.models.variables.inspections.ProcessingPlanData).\n"
                  + " Expected:\n" + _infoProcessingPlanData + "\n"
                  + " Found:\n" + _existingProcessingPlanData);
        }
        // processing_plan_uploads is checked against uploads.ProcessingPlanUploads.
        final HashMap<String, TableInfo.Column> _columnsProcessingPlanUploads = new HashMap<String, TableInfo.Column>(4);
        _columnsProcessingPlanUploads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessingPlanUploads.put("upload_path", new TableInfo.Column("upload_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessingPlanUploads.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessingPlanUploads.put("date_uploaded", new TableInfo.Column("date_uploaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProcessingPlanUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProcessingPlanUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProcessingPlanUploads = new TableInfo("processing_plan_uploads", _columnsProcessingPlanUploads, _foreignKeysProcessingPlanUploads, _indicesProcessingPlanUploads);
        final TableInfo _existingProcessingPlanUploads = TableInfo.read(_db, "processing_plan_uploads");
        if (! _infoProcessingPlanUploads.equals(_existingProcessingPlanUploads)) {
          return new RoomOpenHelper.ValidationResult(false, "processing_plan_uploads(com.norrilor.uwrsa.models.uploads.ProcessingPlanUploads).\n"
                  + " Expected:\n" + _infoProcessingPlanUploads + "\n"
                  + " Found:\n" + _existingProcessingPlanUploads);
        }
        // other_uploads is the final check; passing it means all 58 tables matched.
        final HashMap<String, TableInfo.Column> _columnsOtherUploads = new HashMap<String, TableInfo.Column>(4);
        _columnsOtherUploads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherUploads.put("upload_path", new TableInfo.Column("upload_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherUploads.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherUploads.put("date_uploaded", new TableInfo.Column("date_uploaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherUploads = new TableInfo("other_uploads", _columnsOtherUploads, _foreignKeysOtherUploads, _indicesOtherUploads);
        final TableInfo _existingOtherUploads = TableInfo.read(_db, "other_uploads");
        if (! _infoOtherUploads.equals(_existingOtherUploads)) {
          return new RoomOpenHelper.ValidationResult(false, "other_uploads(com.norrilor.uwrsa.models.uploads.OtherUploads).\n"
                  + " Expected:\n" + _infoOtherUploads + "\n"
                  + " Found:\n" + _existingOtherUploads);
        }
        // A true result with a null message lets RoomOpenHelper carry on with the open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "10262d08cbeec711da891d9fd56ad367", "9ad5934aee900e1fcb1c55d537db099b");
    // Only the context, the file name and the callback above go into the helper configuration. A
    // null name from the builder means an in-memory database that is lost when it closes.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder, so the concrete SQLite implementation is chosen there,
    // not in this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // The helper is returned unopened. The first call to getWritableDatabase or
    // getReadableDatabase opens the file and runs the delegate.
    return _helper;
  }

  // The tracker can only report changes on tables named here. An observer that asks for a table
  // missing from this list is rejected when it registers, so a new table has to be added to this
  // call.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table is FTS. The map exists to link FTS tables to their content tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views, so no view name needs expanding into the tables
    // behind it.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Each name gets a tracker index in the order given. The list names the same 58 tables, in the
    // same order, as createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","roles","warehouses","warehouse_types","ownerships","structures","ewrsa_equipments","laboratories","personnels","documentation","hygiene","pest","distribution","ventilation","general_equipment","labelling","security","electrical_system","fire","processing_plan","inspection_summary","wh_types","sync_model","screens","permissions","ownership_data","structure_data","structure_uploads","ownership_uploads","ewrsa_data","ewrsa_uploads","laboratory_data","laboratory_uploads","personnel_uploads","personel_data","documentation_data","documentation_uploads","hygiene_data","hygiene_uploads","pest_data","pest_uploads","storage_uploads","storage_data","ventilation_data","ventilation_uploads","general_uploads","general_data","labelling_data","labelling_uploads","security_Data","security_uploads","electrical_data","electrical_uploads","fire_data","fire_uploads","processing_plan_data","processing_plan_uploads","other_uploads");
  }

  // Empties every entity table but keeps the schema, the room_master_table row and the
  // sqlite_sequence counters, so sync_model ids keep rising after a clear. It then compacts the
  // file when it can.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    // Getting the writable database may first run createAllTables or onOpen if no connection has
    // been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // RoomDatabase's own beginTransaction is used rather than the connection's, so the
      // invalidation tracker stays in step. All 58 deletes then commit or roll back together.
      super.beginTransaction();
      // No table declares foreign keys, so the delete order carries no constraint; it simply
      // follows createAllTables.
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
      // Reached only when every DELETE succeeded. An exception skips this line, so endTransaction
      // rolls all of the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure. When this is the outermost transaction, ending it lets
      // RoomDatabase tell observers that the cleared tables changed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller wrapped clearAllTables in its
      // own transaction, compaction is skipped and the deletes commit along with that outer
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // When the database is built, Room checks that every converter class a DAO lists was supplied to
  // the builder. Keys are the DAO interfaces returned by the getters below, and values come from
  // each implementation's static getRequiredConverters.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Holds one entry for each of the 58 DAO getters. A DAO left out of this map does not take
    // part in that converter check.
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
    // A new map is built on every call, so a caller that changes it does not affect later calls.
    return _typeConvertersMap;
  }

  // Double-checked lazy creation. The unlocked read returns quickly once the DAO exists. Only the
  // first callers take the lock, where the field is checked again and the DAO is built at most
  // once. Example: threads A and B both see null; A enters the lock and builds the DAO; B then
  // enters, finds the field set, and returns A's object, so both get the same instance.
  @Override
  public UsersDao usersDao() {
    // Fast path: a non-null value was written under the lock and is read here without one.
    if (_usersDao != null) {
      return _usersDao;
    } else {
      // The lock is this database object, shared by every getter here, so first calls to different
      // getters from different threads wait on each other briefly.
      synchronized(this) {
        // The second check stops a thread that waited for the lock from building a second DAO
        // after another thread already stored one.
        if(_usersDao == null) {
          _usersDao = new UsersDao_Impl(this);
        }
        // The field is read again inside the lock, so a thread that lost the race returns the
        // winner's object, not a second one.
        return _usersDao;
      }
    }
  }

  // Same lazy pattern as usersDao. The getter is named rolesDao, but it fills _roleDao with a
  // RoleDao_Impl built on this database.
  @Override
  public RoleDao rolesDao() {
    if (_roleDao != null) {
      return _roleDao;
    } else {
      synchronized(this) {
        if(_roleDao == null) {
          _roleDao = new RoleDao_Impl(this);
        }
        return _roleDao;
      }
    }
  }

  // Builds WarehouseDao_Impl on first call and returns that same object on every later call.
  @Override
  public WarehouseDao warehouseDao() {
    if (_warehouseDao != null) {
      return _warehouseDao;
    } else {
      synchronized(this) {
        if(_warehouseDao == null) {
          _warehouseDao = new WarehouseDao_Impl(this);
        }
        return _warehouseDao;
      }
    }
  }

  // Fills _warehouseTypesDao, which is separate from the object whTypesDao() returns even though
  // the two tables share a layout.
  @Override
  public WarehouseTypesDao warehouseTypesDao() {
    if (_warehouseTypesDao != null) {
      return _warehouseTypesDao;
    } else {
      synchronized(this) {
        if(_warehouseTypesDao == null) {
          _warehouseTypesDao = new WarehouseTypesDao_Impl(this);
        }
        return _warehouseTypesDao;
      }
    }
  }

  // Builds OwnershipDao_Impl once, passing this database to its constructor.
  @Override
  public OwnershipDao ownershipDao() {
    if (_ownershipDao != null) {
      return _ownershipDao;
    } else {
      synchronized(this) {
        if(_ownershipDao == null) {
          _ownershipDao = new OwnershipDao_Impl(this);
        }
        return _ownershipDao;
      }
    }
  }

  // Lazily builds StructureDao_Impl; concurrent first calls still end up with one shared instance.
  @Override
  public StructureDao structureDao() {
    if (_structureDao != null) {
      return _structureDao;
    } else {
      synchronized(this) {
        if(_structureDao == null) {
          _structureDao = new StructureDao_Impl(this);
        }
        return _structureDao;
      }
    }
  }

  // Lazily builds EwrsaEquipmentDao_Impl under the shared lock on this instance.
  @Override
  public EwrsaEquipmentDao ewrsaEquipmentDao() {
    if (_ewrsaEquipmentDao != null) {
      return _ewrsaEquipmentDao;
    } else {
      synchronized(this) {
        if(_ewrsaEquipmentDao == null) {
          _ewrsaEquipmentDao = new EwrsaEquipmentDao_Impl(this);
        }
        return _ewrsaEquipmentDao;
      }
    }
  }

  // Builds LaboratoryDao_Impl once and caches it in _laboratoryDao.
  @Override
  public LaboratoryDao laboratoryDao() {
    if (_laboratoryDao != null) {
      return _laboratoryDao;
    } else {
      synchronized(this) {
        if(_laboratoryDao == null) {
          _laboratoryDao = new LaboratoryDao_Impl(this);
        }
        return _laboratoryDao;
      }
    }
  }

  // The getter is spelled personnelDao, but it returns the one-n PersonelDao type and fills
  // _personelDao.
  @Override
  public PersonelDao personnelDao() {
    if (_personelDao != null) {
      return _personelDao;
    } else {
      synchronized(this) {
        if(_personelDao == null) {
          _personelDao = new PersonelDao_Impl(this);
        }
        return _personelDao;
      }
    }
  }

  // Returns DocumentaionDao, whose spelling differs from this getter's name; the instance is
  // cached in _documentaionDao.
  @Override
  public DocumentaionDao documentationDao() {
    if (_documentaionDao != null) {
      return _documentaionDao;
    } else {
      synchronized(this) {
        if(_documentaionDao == null) {
          _documentaionDao = new DocumentaionDao_Impl(this);
        }
        return _documentaionDao;
      }
    }
  }

  // Builds HygieneDao_Impl once and returns that object on every later call.
  @Override
  public HygieneDao hygieneDao() {
    if (_hygieneDao != null) {
      return _hygieneDao;
    } else {
      synchronized(this) {
        if(_hygieneDao == null) {
          _hygieneDao = new HygieneDao_Impl(this);
        }
        return _hygieneDao;
      }
    }
  }

  // Lazily builds PestDao_Impl under the shared lock on this instance.
  @Override
  public PestDao pestDao() {
    if (_pestDao != null) {
      return _pestDao;
    } else {
      synchronized(this) {
        if(_pestDao == null) {
          _pestDao = new PestDao_Impl(this);
        }
        return _pestDao;
      }
    }
  }

  // Builds DistributionDao_Impl once and caches it in _distributionDao.
  @Override
  public DistributionDao distributionDao() {
    if (_distributionDao != null) {
      return _distributionDao;
    } else {
      synchronized(this) {
        if(_distributionDao == null) {
          _distributionDao = new DistributionDao_Impl(this);
        }
        return _distributionDao;
      }
    }
  }

  // Lazily builds VentilationDao_Impl; it is a separate object from the ventilation data and
  // upload DAOs.
  @Override
  public VentilationDao ventilationDao() {
    if (_ventilationDao != null) {
      return _ventilationDao;
    } else {
      synchronized(this) {
        if(_ventilationDao == null) {
          _ventilationDao = new VentilationDao_Impl(this);
        }
        return _ventilationDao;
      }
    }
  }

  // Builds GeneralEquipmentDao_Impl once, passing this database.
  @Override
  public GeneralEquipmentDao generalEquipmentDao() {
    if (_generalEquipmentDao != null) {
      return _generalEquipmentDao;
    } else {
      synchronized(this) {
        if(_generalEquipmentDao == null) {
          _generalEquipmentDao = new GeneralEquipmentDao_Impl(this);
        }
        return _generalEquipmentDao;
      }
    }
  }

  // Lazily builds LabellingDao_Impl and caches it for the life of this object.
  @Override
  public LabellingDao labellingDao() {
    if (_labellingDao != null) {
      return _labellingDao;
    } else {
      synchronized(this) {
        if(_labellingDao == null) {
          _labellingDao = new LabellingDao_Impl(this);
        }
        return _labellingDao;
      }
    }
  }

  // Builds SecurityDao_Impl once and returns the cached instance afterwards.
  @Override
  public SecurityDao securityDao() {
    if (_securityDao != null) {
      return _securityDao;
    } else {
      synchronized(this) {
        if(_securityDao == null) {
          _securityDao = new SecurityDao_Impl(this);
        }
        return _securityDao;
      }
    }
  }

  // Builds ElectricalSystemDao_Impl once. It is not the object that electricalDataDao() returns.
  @Override
  public ElectricalSystemDao electricalSystemDao() {
    if (_electricalSystemDao != null) {
      return _electricalSystemDao;
    } else {
      synchronized(this) {
        if(_electricalSystemDao == null) {
          _electricalSystemDao = new ElectricalSystemDao_Impl(this);
        }
        return _electricalSystemDao;
      }
    }
  }

  // Lazily builds FireDao_Impl under the shared lock on this instance.
  @Override
  public FireDao fireDao() {
    if (_fireDao != null) {
      return _fireDao;
    } else {
      synchronized(this) {
        if(_fireDao == null) {
          _fireDao = new FireDao_Impl(this);
        }
        return _fireDao;
      }
    }
  }

  // Builds ProcessingPlanDao_Impl once and caches it in _processingPlanDao.
  @Override
  public ProcessingPlanDao processingPlanDao() {
    if (_processingPlanDao != null) {
      return _processingPlanDao;
    } else {
      synchronized(this) {
        if(_processingPlanDao == null) {
          _processingPlanDao = new ProcessingPlanDao_Impl(this);
        }
        return _processingPlanDao;
      }
    }
  }

  // Builds Inspection_SummaryDao_Impl once; repeated calls return the identical object.
  @Override
  public Inspection_SummaryDao inspectionSummaryDao() {
    if (_inspectionSummaryDao != null) {
      return _inspectionSummaryDao;
    } else {
      synchronized(this) {
        if(_inspectionSummaryDao == null) {
          _inspectionSummaryDao = new Inspection_SummaryDao_Impl(this);
        }
        return _inspectionSummaryDao;
      }
    }
  }

  // The getter name whTypesDao is plural, but the field it fills is _whTypeDao, holding a
  // Wh_TypeDao_Impl.
  @Override
  public Wh_TypeDao whTypesDao() {
    if (_whTypeDao != null) {
      return _whTypeDao;
    } else {
      synchronized(this) {
        if(_whTypeDao == null) {
          _whTypeDao = new Wh_TypeDao_Impl(this);
        }
        return _whTypeDao;
      }
    }
  }

  // Lazily builds SyncDao_Impl; all callers share the one instance cached in _syncDao.
  @Override
  public SyncDao syncDao() {
    if (_syncDao != null) {
      return _syncDao;
    } else {
      synchronized(this) {
        if(_syncDao == null) {
          _syncDao = new SyncDao_Impl(this);
        }
        return _syncDao;
      }
    }
  }

  // The getter is singular, screenDao, but it fills the plural field _screensDao.
  @Override
  public ScreensDao screenDao() {
    if (_screensDao != null) {
      return _screensDao;
    } else {
      synchronized(this) {
        if(_screensDao == null) {
          _screensDao = new ScreensDao_Impl(this);
        }
        return _screensDao;
      }
    }
  }

  // The getter is singular, permissionDao, but it fills _permissionsDao with a
  // PermissionsDao_Impl.
  @Override
  public PermissionsDao permissionDao() {
    if (_permissionsDao != null) {
      return _permissionsDao;
    } else {
      synchronized(this) {
        if(_permissionsDao == null) {
          _permissionsDao = new PermissionsDao_Impl(this);
        }
        return _permissionsDao;
      }
    }
  }

  // Builds OwnershipDataDao_Impl once and caches it.
  @Override
  public OwnershipDataDao ownershipDataDao() {
    if (_ownershipDataDao != null) {
      return _ownershipDataDao;
    } else {
      synchronized(this) {
        if(_ownershipDataDao == null) {
          _ownershipDataDao = new OwnershipDataDao_Impl(this);
        }
        return _ownershipDataDao;
      }
    }
  }

  // Lazily builds StructureDataDao_Impl under the shared lock on this instance.
  @Override
  public StructureDataDao structureDataDao() {
    if (_structureDataDao != null) {
      return _structureDataDao;
    } else {
      synchronized(this) {
        if(_structureDataDao == null) {
          _structureDataDao = new StructureDataDao_Impl(this);
        }
        return _structureDataDao;
      }
    }
  }

  // The getter name is plural, structureUploadsDao, while the field and type it fills are
  // singular.
  @Override
  public StructureUploadDao structureUploadsDao() {
    if (_structureUploadDao != null) {
      return _structureUploadDao;
    } else {
      synchronized(this) {
        if(_structureUploadDao == null) {
          _structureUploadDao = new StructureUploadDao_Impl(this);
        }
        return _structureUploadDao;
      }
    }
  }

  // The getter name is plural, ownershipUploadsDao, while it fills the singular field
  // _ownershipUploadDao.
  @Override
  public OwnershipUploadDao ownershipUploadsDao() {
    if (_ownershipUploadDao != null) {
      return _ownershipUploadDao;
    } else {
      synchronized(this) {
        if(_ownershipUploadDao == null) {
          _ownershipUploadDao = new OwnershipUploadDao_Impl(this);
        }
        return _ownershipUploadDao;
      }
    }
  }

  // Builds EwrsaDataDao_Impl once and returns the cached object afterwards.
  @Override
  public EwrsaDataDao ewrsaDataDao() {
    if (_ewrsaDataDao != null) {
      return _ewrsaDataDao;
    } else {
      synchronized(this) {
        if(_ewrsaDataDao == null) {
          _ewrsaDataDao = new EwrsaDataDao_Impl(this);
        }
        return _ewrsaDataDao;
      }
    }
  }

  // The getter is named ewrsaUploadsDao but fills _ewrsaUploadDao with an EwrsaUploadDao_Impl.
  @Override
  public EwrsaUploadDao ewrsaUploadsDao() {
    if (_ewrsaUploadDao != null) {
      return _ewrsaUploadDao;
    } else {
      synchronized(this) {
        if(_ewrsaUploadDao == null) {
          _ewrsaUploadDao = new EwrsaUploadDao_Impl(this);
        }
        return _ewrsaUploadDao;
      }
    }
  }

  // Lazily builds LaboratoryDataDao_Impl and keeps it in _laboratoryDataDao.
  @Override
  public LaboratoryDataDao laboratoryDataDao() {
    if (_laboratoryDataDao != null) {
      return _laboratoryDataDao;
    } else {
      synchronized(this) {
        if(_laboratoryDataDao == null) {
          _laboratoryDataDao = new LaboratoryDataDao_Impl(this);
        }
        return _laboratoryDataDao;
      }
    }
  }

  // Builds LaboratoryUploadDao_Impl once, passing this database.
  @Override
  public LaboratoryUploadDao laboratoryUploadDao() {
    if (_laboratoryUploadDao != null) {
      return _laboratoryUploadDao;
    } else {
      synchronized(this) {
        if(_laboratoryUploadDao == null) {
          _laboratoryUploadDao = new LaboratoryUploadDao_Impl(this);
        }
        return _laboratoryUploadDao;
      }
    }
  }

  // Builds PersonnelDataDao_Impl once. This type uses two n's, unlike PersonelDao.
  @Override
  public PersonnelDataDao personnelDataDao() {
    if (_personnelDataDao != null) {
      return _personnelDataDao;
    } else {
      synchronized(this) {
        if(_personnelDataDao == null) {
          _personnelDataDao = new PersonnelDataDao_Impl(this);
        }
        return _personnelDataDao;
      }
    }
  }

  // Lazily builds PersonnelUploadDao_Impl and caches it.
  @Override
  public PersonnelUploadDao personnelUploadDao() {
    if (_personnelUploadDao != null) {
      return _personnelUploadDao;
    } else {
      synchronized(this) {
        if(_personnelUploadDao == null) {
          _personnelUploadDao = new PersonnelUploadDao_Impl(this);
        }
        return _personnelUploadDao;
      }
    }
  }

  // Builds DocumentationDataDao_Impl once; this type is spelled in full, unlike DocumentaionDao.
  @Override
  public DocumentationDataDao documentationDataDao() {
    if (_documentationDataDao != null) {
      return _documentationDataDao;
    } else {
      synchronized(this) {
        if(_documentationDataDao == null) {
          _documentationDataDao = new DocumentationDataDao_Impl(this);
        }
        return _documentationDataDao;
      }
    }
  }

  // Lazily builds DocumentationUploadDao_Impl under the shared lock on this instance.
  @Override
  public DocumentationUploadDao documentationUploadDao() {
    if (_documentationUploadDao != null) {
      return _documentationUploadDao;
    } else {
      synchronized(this) {
        if(_documentationUploadDao == null) {
          _documentationUploadDao = new DocumentationUploadDao_Impl(this);
        }
        return _documentationUploadDao;
      }
    }
  }

  // Builds HygieneDataDao_Impl once and returns that object on every later call.
  @Override
  public HygieneDataDao hygieneDataDao() {
    if (_hygieneDataDao != null) {
      return _hygieneDataDao;
    } else {
      synchronized(this) {
        if(_hygieneDataDao == null) {
          _hygieneDataDao = new HygieneDataDao_Impl(this);
        }
        return _hygieneDataDao;
      }
    }
  }

  // Lazily builds HygieneUploadDao_Impl and caches it in _hygieneUploadDao.
  @Override
  public HygieneUploadDao hygieneUploadDao() {
    if (_hygieneUploadDao != null) {
      return _hygieneUploadDao;
    } else {
      synchronized(this) {
        if(_hygieneUploadDao == null) {
          _hygieneUploadDao = new HygieneUploadDao_Impl(this);
        }
        return _hygieneUploadDao;
      }
    }
  }

  // Builds PestDataDao_Impl once.
  @Override
  public PestDataDao pestDataDao() {
    if (_pestDataDao != null) {
      return _pestDataDao;
    } else {
      synchronized(this) {
        if(_pestDataDao == null) {
          _pestDataDao = new PestDataDao_Impl(this);
        }
        return _pestDataDao;
      }
    }
  }

  // Lazily builds PestUploadDao_Impl; concurrent first calls share a single instance.
  @Override
  public PestUploadDao pestUploadDao() {
    if (_pestUploadDao != null) {
      return _pestUploadDao;
    } else {
      synchronized(this) {
        if(_pestUploadDao == null) {
          _pestUploadDao = new PestUploadDao_Impl(this);
        }
        return _pestUploadDao;
      }
    }
  }

  // Builds StorageDataDao_Impl once and caches it.
  @Override
  public StorageDataDao storageDataDao() {
    if (_storageDataDao != null) {
      return _storageDataDao;
    } else {
      synchronized(this) {
        if(_storageDataDao == null) {
          _storageDataDao = new StorageDataDao_Impl(this);
        }
        return _storageDataDao;
      }
    }
  }

  // Lazily builds StorageUploadDao_Impl under the shared lock on this instance.
  @Override
  public StorageUploadDao storageUploadDao() {
    if (_storageUploadDao != null) {
      return _storageUploadDao;
    } else {
      synchronized(this) {
        if(_storageUploadDao == null) {
          _storageUploadDao = new StorageUploadDao_Impl(this);
        }
        return _storageUploadDao;
      }
    }
  }

  // Builds VentilationDataDao_Impl once and keeps it in _ventilationDataDao.
  @Override
  public VentilationDataDao ventilationDataDao() {
    if (_ventilationDataDao != null) {
      return _ventilationDataDao;
    } else {
      synchronized(this) {
        if(_ventilationDataDao == null) {
          _ventilationDataDao = new VentilationDataDao_Impl(this);
        }
        return _ventilationDataDao;
      }
    }
  }

  // Lazily builds VentilationUploadDao_Impl and returns the cached object afterwards.
  @Override
  public VentilationUploadDao ventilationUploadDao() {
    if (_ventilationUploadDao != null) {
      return _ventilationUploadDao;
    } else {
      synchronized(this) {
        if(_ventilationUploadDao == null) {
          _ventilationUploadDao = new VentilationUploadDao_Impl(this);
        }
        return _ventilationUploadDao;
      }
    }
  }

  // Builds GeneralDataDao_Impl once, passing this database.
  @Override
  public GeneralDataDao generalDataDao() {
    if (_generalDataDao != null) {
      return _generalDataDao;
    } else {
      synchronized(this) {
        if(_generalDataDao == null) {
          _generalDataDao = new GeneralDataDao_Impl(this);
        }
        return _generalDataDao;
      }
    }
  }

  // Lazily builds GeneralUploadDao_Impl and caches it.
  @Override
  public GeneralUploadDao generalUploadDao() {
    if (_generalUploadDao != null) {
      return _generalUploadDao;
    } else {
      synchronized(this) {
        if(_generalUploadDao == null) {
          _generalUploadDao = new GeneralUploadDao_Impl(this);
        }
        return _generalUploadDao;
      }
    }
  }

  // Builds LabellingDataDao_Impl once and returns the same object on every later call.
  @Override
  public LabellingDataDao labellingDataDao() {
    if (_labellingDataDao != null) {
      return _labellingDataDao;
    } else {
      synchronized(this) {
        if(_labellingDataDao == null) {
          _labellingDataDao = new LabellingDataDao_Impl(this);
        }
        return _labellingDataDao;
      }
    }
  }

  // Lazily builds LabellingUploadDao_Impl under the shared lock on this instance.
  @Override
  public LabellingUploadDao labellingUploadDao() {
    if (_labellingUploadDao != null) {
      return _labellingUploadDao;
    } else {
      synchronized(this) {
        if(_labellingUploadDao == null) {
          _labellingUploadDao = new LabellingUploadDao_Impl(this);
        }
        return _labellingUploadDao;
      }
    }
  }

  // Builds SecurityDataDao_Impl once and caches it in _securityDataDao.
  @Override
  public SecurityDataDao securityDataDao() {
    if (_securityDataDao != null) {
      return _securityDataDao;
    } else {
      synchronized(this) {
        if(_securityDataDao == null) {
          _securityDataDao = new SecurityDataDao_Impl(this);
        }
        return _securityDataDao;
      }
    }
  }

  // Lazily builds SecurityUploadDao_Impl and keeps it for the life of this object.
  @Override
  public SecurityUploadDao securityUploadDao() {
    if (_securityUploadDao != null) {
      return _securityUploadDao;
    } else {
      synchronized(this) {
        if(_securityUploadDao == null) {
          _securityUploadDao = new SecurityUploadDao_Impl(this);
        }
        return _securityUploadDao;
      }
    }
  }

  // The getter name drops System: electricalDataDao returns ElectricalSystemDataDao and fills
  // _electricalSystemDataDao.
  @Override
  public ElectricalSystemDataDao electricalDataDao() {
    if (_electricalSystemDataDao != null) {
      return _electricalSystemDataDao;
    } else {
      synchronized(this) {
        if(_electricalSystemDataDao == null) {
          _electricalSystemDataDao = new ElectricalSystemDataDao_Impl(this);
        }
        return _electricalSystemDataDao;
      }
    }
  }

  // Builds ElectricalUploadDao_Impl once and caches it.
  @Override
  public ElectricalUploadDao electricalUploadDao() {
    if (_electricalUploadDao != null) {
      return _electricalUploadDao;
    } else {
      synchronized(this) {
        if(_electricalUploadDao == null) {
          _electricalUploadDao = new ElectricalUploadDao_Impl(this);
        }
        return _electricalUploadDao;
      }
    }
  }

  // Lazily builds FireDataDao_Impl; repeated calls return the identical object.
  @Override
  public FireDataDao fireDataDao() {
    if (_fireDataDao != null) {
      return _fireDataDao;
    } else {
      synchronized(this) {
        if(_fireDataDao == null) {
          _fireDataDao = new FireDataDao_Impl(this);
        }
        return _fireDataDao;
      }
    }
  }

  // Builds FireUploadDao_Impl once, passing this database.
  @Override
  public FireUploadDao fireUploadDao() {
    if (_fireUploadDao != null) {
      return _fireUploadDao;
    } else {
      synchronized(this) {
        if(_fireUploadDao == null) {
          _fireUploadDao = new FireUploadDao_Impl(this);
        }
        return _fireUploadDao;
      }
    }
  }

  // Lazily builds ProcessingPlanDataDao_Impl and caches it.
  @Override
  public ProcessingPlanDataDao processingPlanDataDao() {
    if (_processingPlanDataDao != null) {
      return _processingPlanDataDao;
    } else {
      synchronized(this) {
        if(_processingPlanDataDao == null) {
          _processingPlanDataDao = new ProcessingPlanDataDao_Impl(this);
        }
        return _processingPlanDataDao;
      }
    }
  }

  // Builds ProcessingPlanUploadDao_Impl once under the shared lock on this instance.
  @Override
  public ProcessingPlanUploadDao processingPlanUploadDao() {
    if (_processingPlanUploadDao != null) {
      return _processingPlanUploadDao;
    } else {
      synchronized(this) {
        if(_processingPlanUploadDao == null) {
          _processingPlanUploadDao = new ProcessingPlanUploadDao_Impl(this);
        }
        return _processingPlanUploadDao;
      }
    }
  }

  // Last lazy getter: it builds OtherUploadDao_Impl once and returns that cached object to every
  // later caller.
  @Override
  public OtherUploadDao otherUploadDao() {
    if (_otherUploadDao != null) {
      return _otherUploadDao;
    } else {
      synchronized(this) {
        if(_otherUploadDao == null) {
          _otherUploadDao = new OtherUploadDao_Impl(this);
        }
        return _otherUploadDao;
      }
    }
  }
}
