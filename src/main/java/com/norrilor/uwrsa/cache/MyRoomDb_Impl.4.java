package com.norrilor.uwrsa.cache;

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
import com.norrilor.uwrsa.dao.variables.inspection.EwrsaDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.EwrsaDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.HygieneDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.HygieneDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.LaboratoryDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.LaboratoryDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.OwnershipDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.OwnershipDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.PersonnelDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.PersonnelDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.PestDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.PestDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.StructureDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.StructureDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.DocumentationUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.DocumentationUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.EwrsaUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.EwrsaUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.HygieneUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.HygieneUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.LaboratoryUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.LaboratoryUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.OwnershipUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.OwnershipUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.PersonnelUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.PersonnelUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.PestUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.PestUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.StructureUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.StructureUploadDao_Impl;

/**
 * Room database implementation. Each data access object is created lazily
 * on first use, using double-checked locking on the instance.
 */
public final class MyRoomDb_Impl extends MyRoomDb {
  /**
   * Every DAO field starts null and is written at most once, inside a block synchronized on this
   * instance, and nothing here resets it. The fields must stay volatile because the getters read
   * them without a lock. Volatile guarantees that a non-null reference seen there points to a
   * fully built DAO, not one whose constructor writes are not yet visible to the reading thread.
   */
  private volatile UsersDao _usersDao;

  private volatile RoleDao _roleDao;

  private volatile WarehouseDao _warehouseDao;

  private volatile OwnershipDao _ownershipDao;

  private volatile LaboratoryDao _laboratoryDao;

  private volatile PersonelDao _personelDao;

  private volatile DocumentaionDao _documentaionDao;

  private volatile HygieneDao _hygieneDao;

  private volatile PestDao _pestDao;

  private volatile SyncDao _syncDao;

  private volatile WarehouseTypesDao _warehouseTypesDao;

  private volatile VentilationDao _ventilationDao;

  private volatile ScreensDao _screensDao;

  private volatile PermissionsDao _permissionsDao;

  private volatile StructureDao _structureDao;

  private volatile OwnershipDataDao _ownershipDataDao;

  private volatile StructureDataDao _structureDataDao;

  private volatile OwnershipUploadDao _ownershipUploadDao;

  private volatile StructureUploadDao _structureUploadDao;

  private volatile EwrsaDataDao _ewrsaDataDao;

  private volatile EwrsaUploadDao _ewrsaUploadDao;

  private volatile EwrsaEquipmentDao _ewrsaEquipmentDao;

  private volatile LaboratoryDataDao _laboratoryDataDao;

  private volatile LaboratoryUploadDao _laboratoryUploadDao;

  private volatile PersonnelDataDao _personnelDataDao;

  private volatile PersonnelUploadDao _personnelUploadDao;

  private volatile DocumentationDataDao _documentationDataDao;

  private volatile DocumentationUploadDao _documentationUploadDao;

  private volatile HygieneDataDao _hygieneDataDao;

  private volatile HygieneUploadDao _hygieneUploadDao;

  private volatile PestDataDao _pestDataDao;

  private volatile PestUploadDao _pestUploadDao;

  private volatile Inspection_SummaryDao _inspectionSummaryDao;

  private volatile Wh_TypeDao _whTypeDao;

  private volatile DistributionDao _distributionDao;

  private volatile GeneralEquipmentDao _generalEquipmentDao;

  private volatile LabellingDao _labellingDao;

  private volatile SecurityDao _securityDao;

  private volatile ElectricalSystemDao _electricalSystemDao;

  private volatile FireDao _fireDao;

  private volatile ProcessingPlanDao _processingPlanDao;

  /**
   * Returns the single UsersDao for this database. Every getter below follows the same pattern, so
   * a change to the locking here should be made to all of them.
   */
  @Override
  public UsersDao usersDao() {
    // Fast path: once the field is set, no lock is taken, so repeated lookups from many threads do
    // not contend.
    if (_usersDao != null) {
      return _usersDao;
    } else {
      // All getters lock the same monitor, the database object itself. The first call to any one
      // getter briefly blocks first calls to every other getter, and any other code that
      // synchronizes on this instance shares the lock.
      synchronized(this) {
        // Checked again under the lock because two threads can both see null at the outer check.
        // Without it each would build its own DAO, and callers could end up holding different
        // instances.
        if(_usersDao == null) {
          // The DAO is given this database, so every DAO works against the one database object.
          // This assignment is the only write to the field.
          _usersDao = new UsersDao_Impl(this);
        }
        // Read inside the lock, so both the thread that built the DAO and a thread that lost the
        // race return the same instance.
        return _usersDao;
      }
    }
  }

  /**
   * The getter name differs from the field and type names because it must match the method it
   * overrides. Renaming it in this class alone breaks the override.
   */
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

  /**
   * This equipment DAO is separate from the ewrsaDataDao and ewrsaUploadsDao getters further down.
   * Each has its own field and instance.
   */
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

  /**
   * The method is spelled personnelDao and the type PersonelDao. The first is fixed by the
   * overridden method and the second by the DAO type, so neither can be changed in this class
   * alone.
   */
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

  /**
   * The method uses the documentationDao spelling required by the override, while the type and
   * field keep the DocumentaionDao spelling.
   */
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

  /**
   * Getter order here does not follow field order. Each getter touches only its own field, so
   * order has no effect.
   */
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

  /**
   * Field naming drops the underscore of the type name, so _inspectionSummaryDao holds an
   * Inspection_SummaryDao.
   */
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

  /**
   * This returns a Wh_TypeDao, distinct from warehouseTypesDao above, which returns a
   * WarehouseTypesDao. Each has its own field and instance.
   */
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

  /**
   * The getter is singular, screenDao, while the type and field are ScreensDao and _screensDao.
   * The name must match the overridden method.
   */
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

  /**
   * The getter is singular, permissionDao, while the type is PermissionsDao. The name must match
   * the overridden method.
   */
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

  /**
   * The Data and Upload DAOs for one section are separate objects with separate fields. Creating
   * one never creates the other.
   */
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

  /**
   * The structure, ownership and ewrsa upload getters use the plural "Uploads" in their names,
   * unlike the laboratory, personnel, documentation, hygiene and pest ones. Each name must match
   * the method it overrides.
   */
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
}
