/*
 * Declares the app's local SQLite database through Room. The entity list in the annotation fixes
 * which tables exist, and each abstract function hands out the data access object for one group of
 * those tables. Room generates the concrete subclass at compile time, so callers get a database
 * instance from Room and call these accessors instead of implementing them. The tables fall into
 * three groups: reference data such as users, roles and warehouses, then the two sections marked
 * by the comments in the entity list.
 */
package com.norrilor.uwrsa.cache

import androidx.room.Database
import androidx.room.RoomDatabase

import com.norrilor.uwrsa.dao.Inspection_SummaryDao
import com.norrilor.uwrsa.dao.PermissionsDao
import com.norrilor.uwrsa.dao.RoleDao
import com.norrilor.uwrsa.dao.ScreensDao
import com.norrilor.uwrsa.dao.SyncDao
import com.norrilor.uwrsa.dao.UsersDao
import com.norrilor.uwrsa.dao.WarehouseDao
import com.norrilor.uwrsa.dao.WarehouseTypesDao
import com.norrilor.uwrsa.dao.Wh_TypeDao
import com.norrilor.uwrsa.dao.variables.DistributionDao
import com.norrilor.uwrsa.dao.variables.DocumentaionDao
import com.norrilor.uwrsa.dao.variables.ElectricalSystemDao
import com.norrilor.uwrsa.dao.variables.EwrsaEquipmentDao
import com.norrilor.uwrsa.dao.variables.FireDao
import com.norrilor.uwrsa.dao.variables.GeneralEquipmentDao
import com.norrilor.uwrsa.dao.variables.HygieneDao
import com.norrilor.uwrsa.dao.variables.LabellingDao
import com.norrilor.uwrsa.dao.variables.LaboratoryDao
import com.norrilor.uwrsa.dao.variables.OwnershipDao
import com.norrilor.uwrsa.dao.variables.PersonelDao
import com.norrilor.uwrsa.dao.variables.PestDao
import com.norrilor.uwrsa.dao.variables.ProcessingPlanDao
import com.norrilor.uwrsa.dao.variables.SecurityDao
import com.norrilor.uwrsa.dao.variables.StructureDao
import com.norrilor.uwrsa.dao.variables.VentilationDao
import com.norrilor.uwrsa.dao.variables.inspection.DocumentationDataDao
import com.norrilor.uwrsa.dao.variables.inspection.ElectricalSystemDataDao
import com.norrilor.uwrsa.dao.variables.inspection.EwrsaDataDao
import com.norrilor.uwrsa.dao.variables.inspection.FireDataDao
import com.norrilor.uwrsa.dao.variables.inspection.GeneralDataDao
import com.norrilor.uwrsa.dao.variables.inspection.HygieneDataDao
import com.norrilor.uwrsa.dao.variables.inspection.LabellingDataDao
import com.norrilor.uwrsa.dao.variables.inspection.LaboratoryDataDao
import com.norrilor.uwrsa.dao.variables.inspection.OwnershipDataDao
import com.norrilor.uwrsa.dao.variables.inspection.PersonnelDataDao
import com.norrilor.uwrsa.dao.variables.inspection.PestDataDao
import com.norrilor.uwrsa.dao.variables.inspection.ProcessingPlanDataDao
import com.norrilor.uwrsa.dao.variables.inspection.SecurityDataDao
import com.norrilor.uwrsa.dao.variables.inspection.StorageDataDao
import com.norrilor.uwrsa.dao.variables.inspection.StructureDataDao
import com.norrilor.uwrsa.dao.variables.inspection.VentilationDataDao
import com.norrilor.uwrsa.dao.variables.uploads.DocumentationUploadDao
import com.norrilor.uwrsa.dao.variables.uploads.ElectricalUploadDao
import com.norrilor.uwrsa.dao.variables.uploads.EwrsaUploadDao
import com.norrilor.uwrsa.dao.variables.uploads.FireUploadDao
import com.norrilor.uwrsa.dao.variables.uploads.GeneralUploadDao
import com.norrilor.uwrsa.dao.variables.uploads.HygieneUploadDao
import com.norrilor.uwrsa.dao.variables.uploads.LabellingUploadDao
import com.norrilor.uwrsa.dao.variables.uploads.LaboratoryUploadDao
import com.norrilor.uwrsa.dao.variables.uploads.OtherUploadDao
import com.norrilor.uwrsa.dao.variables.uploads.OwnershipUploadDao
import com.norrilor.uwrsa.dao.variables.uploads.PersonnelUploadDao
import com.norrilor.uwrsa.dao.variables.uploads.PestUploadDao
import com.norrilor.uwrsa.dao.variables.uploads.ProcessingPlanUploadDao
import com.norrilor.uwrsa.dao.variables.uploads.SecurityUploadDao
import com.norrilor.uwrsa.dao.variables.uploads.StorageUploadDao
import com.norrilor.uwrsa.dao.variables.uploads.StructureUploadDao
import com.norrilor.uwrsa.dao.variables.uploads.VentilationUploadDao
import com.norrilor.uwrsa.models.*
import com.norrilor.uwrsa.models.uploads.*
import com.norrilor.uwrsa.models.variables.*
import com.norrilor.uwrsa.models.variables.inspections.*

@Database(entities = [
           Sync_Model::class,
           Inspection_Summary::class,
           Users::class,
           Roles::class,
           Screens::class,
           Permissions::class,
           Warehouse_types::class,
           Warehouses::class,
           Wh_Types::class,

  /////// CHECKLISTS

    Ownerships::class,
    Structures::class,
    EwrsaEquipment::class,
    Laboratory::class,
    Personnels::class,
    Documenation::class,
    Hygiene::class,
    Pest::class,
    Distribution::class,
    Ventilation::class,
    General_Equipment::class,
    Labelling::class,
    Security::class,
    Electrical_System::class,
    Fire::class,
    ProcessingPlan::class,

  /////// INSPECTION DATA AND UPLOADS

    OwnershipData::class,
    StructureData::class,
    StructureUploads::class,
    OwnershipUploads::class,
    eWRSAData::class,
    EwrsaUploads::class,
    LaboratoryData::class,
    LaboratoryUploads::class,
    PersonelUploads::class,
    PersonelData::class,
    DocumentationData::class,
    DocumentationUploads::class,
    HygieneData::class,
    HygieneUploads::class,
    PestData::class,
    PestUploads::class,
    StorageUploads::class,
    StorageData::class,
    VentilationData::class,
    VentilationUploads::class,
    GeneralUploads::class,
    GeneralData::class,
    LabellingData::class,
    LabellingUploads::class,
    SecurityData::class,
    SecurityUploads::class,
    ElectricalData::class,
    ElectricalUploads::class,
    FireData::class,
    FireUploads::class,
    ProcessingPlanData::class,
    ProcessingPlanUploads::class,
    OtherUploads::class
    ],

    version = 3)


/**
 * Version 3 is stored in the database file. Any change to the entity list or to an entity's
 * columns must raise this number and come with a migration or a destructive fallback on the
 * builder; otherwise Room refuses to open the existing file, because its schema hash no longer
 * matches. Room checks each DAO query against these entities at compile time, so a query naming a
 * table outside the list fails the build.
 */
abstract class MyRoomDb:RoomDatabase() {
    // Each accessor takes no arguments and returns a DAO bound to this database instance. All DAOs
    // from one instance share its connections, its transactions and the table-change tracking that
    // drives their Flow queries.
    abstract fun syncDao(): SyncDao
    // The summary DAO joins inspections with warehouses, so its Flows re-emit when either table
    // changes, including writes made through warehouseDao.
    abstract fun inspectionSummaryDao(): Inspection_SummaryDao
    // The reference-data DAOs from here to warehouseDao each offer at least the same three
    // operations: a list insert that aborts on a duplicate key, a Flow of the whole table, and a
    // delete-all.
    abstract fun usersDao ():UsersDao
    abstract fun rolesDao():RoleDao
    abstract fun screenDao():ScreensDao
    abstract fun permissionDao():PermissionsDao
    abstract fun warehouseTypesDao():WarehouseTypesDao
    abstract fun warehouseDao():WarehouseDao


    // This block has one accessor for each entity in the checklist section of the annotation, 16
    // in all, plus whTypesDao.
    abstract fun documentationDao():DocumentaionDao
    abstract fun electricalSystemDao():ElectricalSystemDao
    abstract fun structureDao():StructureDao
    abstract fun securityDao(): SecurityDao
    abstract fun hygieneDao():HygieneDao
    abstract fun processingPlanDao():ProcessingPlanDao
    abstract fun pestDao(): PestDao
    abstract fun fireDao(): FireDao
    abstract fun distributionDao(): DistributionDao
    abstract fun labellingDao(): LabellingDao
    abstract fun ventilationDao(): VentilationDao
    abstract fun laboratoryDao(): LaboratoryDao
    abstract fun generalEquipmentDao(): GeneralEquipmentDao
    abstract fun ewrsaEquipmentDao(): EwrsaEquipmentDao
    abstract fun ownershipDao(): OwnershipDao
    // whTypesDao serves the wh_types table, and warehouseTypesDao serves warehouse_types. They are
    // two distinct tables, each with its own entity in the first section of the list.
    abstract fun whTypesDao(): Wh_TypeDao
    abstract fun personnelDao(): PersonelDao




    // There are 17 upload accessors here and 16 data accessors below. They match, by name, the 17
    // Uploads and 16 Data entities in the last section of the entity list.
    abstract fun documentationUploadDao(): DocumentationUploadDao
    abstract fun electricalUploadDao(): ElectricalUploadDao
    abstract fun fireUploadDao(): FireUploadDao
    abstract fun ewrsaUploadsDao(): EwrsaUploadDao
    abstract fun generalUploadDao(): GeneralUploadDao
    abstract fun hygieneUploadDao(): HygieneUploadDao
    abstract fun labellingUploadDao(): LabellingUploadDao
    abstract fun laboratoryUploadDao(): LaboratoryUploadDao
    abstract fun ownershipUploadsDao(): OwnershipUploadDao
    abstract fun personnelUploadDao(): PersonnelUploadDao
    abstract fun pestUploadDao(): PestUploadDao
    abstract fun processingPlanUploadDao(): ProcessingPlanUploadDao
    abstract fun securityUploadDao(): SecurityUploadDao
    abstract fun storageUploadDao(): StorageUploadDao
    abstract fun structureUploadsDao(): StructureUploadDao
    abstract fun ventilationUploadDao(): VentilationUploadDao
    // OtherUploads is the only upload entity in the list with no matching Data entity, so this
    // accessor has no counterpart among the data DAOs.
    abstract fun otherUploadDao(): OtherUploadDao



    // Adding a new inspection area means adding its entities to the annotation and accessors in
    // both blocks, and raising the version.
    abstract fun documentationDataDao(): DocumentationDataDao
    abstract fun electricalDataDao(): ElectricalSystemDataDao
    abstract fun fireDataDao(): FireDataDao
    abstract fun ewrsaDataDao(): EwrsaDataDao
    abstract fun generalDataDao(): GeneralDataDao
    abstract fun hygieneDataDao(): HygieneDataDao
    abstract fun labellingDataDao(): LabellingDataDao
    abstract fun laboratoryDataDao(): LaboratoryDataDao
    abstract fun ownershipDataDao(): OwnershipDataDao
    abstract fun personnelDataDao(): PersonnelDataDao
    abstract fun pestDataDao(): PestDataDao
    abstract fun processingPlanDataDao(): ProcessingPlanDataDao
    abstract fun securityDataDao(): SecurityDataDao
    abstract fun storageDataDao(): StorageDataDao
    abstract fun structureDataDao(): StructureDataDao
    abstract fun ventilationDataDao(): VentilationDataDao

}
