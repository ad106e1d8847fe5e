package com.norrilor.uwrsa.cache;

import com.norrilor.uwrsa.dao.Inspection_SummaryDao;
import com.norrilor.uwrsa.dao.PermissionsDao;
import com.norrilor.uwrsa.dao.RoleDao;
import com.norrilor.uwrsa.dao.ScreensDao;
import com.norrilor.uwrsa.dao.SyncDao;
import com.norrilor.uwrsa.dao.UsersDao;
import com.norrilor.uwrsa.dao.WarehouseDao;
import com.norrilor.uwrsa.dao.WarehouseTypesDao;
import com.norrilor.uwrsa.dao.Wh_TypeDao;
import com.norrilor.uwrsa.dao.variables.DistributionDao;
import com.norrilor.uwrsa.dao.variables.DocumentaionDao;
import com.norrilor.uwrsa.dao.variables.ElectricalSystemDao;
import com.norrilor.uwrsa.dao.variables.EwrsaEquipmentDao;
import com.norrilor.uwrsa.dao.variables.FireDao;
import com.norrilor.uwrsa.dao.variables.GeneralEquipmentDao;
import com.norrilor.uwrsa.dao.variables.HygieneDao;
import com.norrilor.uwrsa.dao.variables.LabellingDao;
import com.norrilor.uwrsa.dao.variables.LaboratoryDao;
import com.norrilor.uwrsa.dao.variables.OwnershipDao;
import com.norrilor.uwrsa.dao.variables.PersonelDao;
import com.norrilor.uwrsa.dao.variables.PestDao;
import com.norrilor.uwrsa.dao.variables.ProcessingPlanDao;
import com.norrilor.uwrsa.dao.variables.SecurityDao;
import com.norrilor.uwrsa.dao.variables.StructureDao;
import com.norrilor.uwrsa.dao.variables.VentilationDao;
import com.norrilor.uwrsa.dao.variables.inspection.DocumentationDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.ElectricalSystemDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.EwrsaDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.FireDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.GeneralDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.HygieneDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.LabellingDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.LaboratoryDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.OwnershipDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.PersonnelDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.PestDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.ProcessingPlanDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.SecurityDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.StorageDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.StructureDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.VentilationDataDao;
import com.norrilor.uwrsa.dao.variables.uploads.DocumentationUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.ElectricalUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.EwrsaUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.FireUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.GeneralUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.HygieneUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.LabellingUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.LaboratoryUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.OtherUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.OwnershipUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.PersonnelUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.PestUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.ProcessingPlanUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.SecurityUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.StorageUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.StructureUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.VentilationUploadDao;

/**
 * Room database implementation. Holds the volatile fields that keep the
 * data-access objects used by the application.
 */
public final class MyRoomDb_Impl extends MyRoomDb {
  /**
   * Every field starts as null because none has an initializer. Volatile makes a reference written
   * by one thread visible to reads on other threads, but a null check followed by an assignment is
   * still two separate steps. Two threads can both see null and each store its own object, so any
   * code that assigns these fields has to cover that case itself.
   */
  private volatile UsersDao _usersDao;

  private volatile RoleDao _roleDao;

  private volatile Wh_TypeDao _whTypeDao;

  private volatile WarehouseDao _warehouseDao;

  private volatile ScreensDao _screensDao;

  private volatile PermissionsDao _permissionsDao;

  /**
   * Most areas have three kinds of field: a type from dao.variables, one from
   * dao.variables.inspection ending in Data, and one from dao.variables.uploads ending in Upload.
   * Fire, for example, has FireDao, FireDataDao and FireUploadDao. A new area added here usually
   * needs all three fields.
   */
  private volatile EwrsaEquipmentDao _ewrsaEquipmentDao;

  /**
   * OtherUploadDao is an upload type with no matching variables or Data type among these fields.
   */
  private volatile OtherUploadDao _otherUploadDao;

  private volatile EwrsaUploadDao _ewrsaUploadDao;

  private volatile DocumentaionDao _documentaionDao;

  private volatile FireUploadDao _fireUploadDao;

  private volatile LabellingUploadDao _labellingUploadDao;

  private volatile ProcessingPlanUploadDao _processingPlanUploadDao;

  private volatile ProcessingPlanDataDao _processingPlanDataDao;

  private volatile ProcessingPlanDao _processingPlanDao;

  private volatile LabellingDao _labellingDao;

  private volatile LabellingDataDao _labellingDataDao;

  /**
   * DistributionDao comes only from dao.variables. No Data or Upload field pairs with it.
   */
  private volatile DistributionDao _distributionDao;

  private volatile PestUploadDao _pestUploadDao;

  private volatile VentilationUploadDao _ventilationUploadDao;

  private volatile HygieneDataDao _hygieneDataDao;

  private volatile GeneralEquipmentDao _generalEquipmentDao;

  private volatile FireDao _fireDao;

  private volatile ElectricalSystemDao _electricalSystemDao;

  private volatile GeneralDataDao _generalDataDao;

  private volatile DocumentationDataDao _documentationDataDao;

  private volatile SecurityDao _securityDao;

  private volatile OwnershipDao _ownershipDao;

  private volatile StructureDao _structureDao;

  private volatile FireDataDao _fireDataDao;

  private volatile EwrsaDataDao _ewrsaDataDao;

  private volatile ElectricalSystemDataDao _electricalSystemDataDao;

  private volatile HygieneDao _hygieneDao;

  private volatile LaboratoryUploadDao _laboratoryUploadDao;

  private volatile PestDataDao _pestDataDao;

  private volatile LaboratoryDao _laboratoryDao;

  private volatile SecurityUploadDao _securityUploadDao;

  /**
   * Storage has an Upload and a Data field but no type from dao.variables.
   */
  private volatile StorageUploadDao _storageUploadDao;

  private volatile StorageDataDao _storageDataDao;

  /**
   * WarehouseTypesDao and Wh_TypeDao are two separate types, each with its own field.
   */
  private volatile WarehouseTypesDao _warehouseTypesDao;

  private volatile SecurityDataDao _securityDataDao;

  private volatile LaboratoryDataDao _laboratoryDataDao;

  private volatile PestDao _pestDao;

  private volatile VentilationDao _ventilationDao;

  private volatile PersonnelUploadDao _personnelUploadDao;

  private volatile StructureDataDao _structureDataDao;

  private volatile HygieneUploadDao _hygieneUploadDao;

  private volatile PersonelDao _personelDao;

  private volatile Inspection_SummaryDao _inspectionSummaryDao;

  private volatile GeneralUploadDao _generalUploadDao;

  private volatile PersonnelDataDao _personnelDataDao;

  private volatile OwnershipUploadDao _ownershipUploadDao;

  private volatile ElectricalUploadDao _electricalUploadDao;

  private volatile OwnershipDataDao _ownershipDataDao;

  private volatile StructureUploadDao _structureUploadDao;

  private volatile DocumentationUploadDao _documentationUploadDao;

  private volatile SyncDao _syncDao;

  private volatile VentilationDataDao _ventilationDataDao;

}
