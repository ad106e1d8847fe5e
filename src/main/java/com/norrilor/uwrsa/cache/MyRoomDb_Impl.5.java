package com.norrilor.uwrsa.cache;
import com.norrilor.uwrsa.dao.variables.inspection.ElectricalSystemDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.ElectricalSystemDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.FireDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.FireDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.GeneralDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.GeneralDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.LabellingDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.LabellingDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.ProcessingPlanDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.ProcessingPlanDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.SecurityDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.SecurityDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.StorageDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.StorageDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.inspection.VentilationDataDao;
import com.norrilor.uwrsa.dao.variables.inspection.VentilationDataDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.ElectricalUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.ElectricalUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.FireUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.FireUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.GeneralUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.GeneralUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.LabellingUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.LabellingUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.OtherUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.OtherUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.ProcessingPlanUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.ProcessingPlanUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.SecurityUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.SecurityUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.StorageUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.StorageUploadDao_Impl;
import com.norrilor.uwrsa.dao.variables.uploads.VentilationUploadDao;
import com.norrilor.uwrsa.dao.variables.uploads.VentilationUploadDao_Impl;

/**
 * Lazily created accessors for the data and upload DAOs, each guarded by
 * double-checked locking.
 */
public final class MyRoomDb_Impl extends MyRoomDb {
  /**
   * Every DAO field is volatile so that a thread taking the unlocked fast path sees a fully
   * constructed DAO. Without it, the reference could become visible before the constructor's
   * writes do.
   */
  private volatile GeneralDataDao _generalDataDao;

  private volatile GeneralUploadDao _generalUploadDao;

  private volatile ElectricalSystemDataDao _electricalSystemDataDao;

  private volatile ElectricalUploadDao _electricalUploadDao;

  private volatile FireDataDao _fireDataDao;

  private volatile FireUploadDao _fireUploadDao;

  private volatile SecurityDataDao _securityDataDao;

  private volatile SecurityUploadDao _securityUploadDao;

  private volatile StorageDataDao _storageDataDao;

  private volatile StorageUploadDao _storageUploadDao;

  private volatile VentilationDataDao _ventilationDataDao;

  private volatile VentilationUploadDao _ventilationUploadDao;

  private volatile LabellingDataDao _labellingDataDao;

  private volatile LabellingUploadDao _labellingUploadDao;

  private volatile ProcessingPlanDataDao _processingPlanDataDao;

  private volatile ProcessingPlanUploadDao _processingPlanUploadDao;

  private volatile OtherUploadDao _otherUploadDao;

  @Override
  public StorageDataDao storageDataDao() {
    // Fields here only ever go from null to an instance and are never cleared. After the first
    // call, every later call returns without taking the lock.
    if (_storageDataDao != null) {
      return _storageDataDao;
    } else {
      // All seventeen accessors lock on this same object. First-time creation of one DAO therefore
      // briefly blocks first-time creation of any other, and any other code synchronized on the
      // database.
      synchronized(this) {
        // Checked again under the lock because two threads can both see null at the outer check.
        // Only the first to enter builds the DAO, so each accessor yields a single instance per
        // database object.
        if(_storageDataDao == null) {
          // The DAO is given this database object, so it works against this instance.
          _storageDataDao = new StorageDataDao_Impl(this);
        }
        // Read again while still holding the lock, so the caller gets the instance stored by
        // whichever thread created it.
        return _storageDataDao;
      }
    }
  }

  /**
   * Same double-checked pattern as storageDataDao(). A change to one accessor has to be mirrored
   * in the others to keep one instance per DAO type.
   */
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

  /**
   * The name comes from the overridden declaration in MyRoomDb, so it stays electricalDataDao even
   * though the field and the DAO type say ElectricalSystem.
   */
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

  /**
   * This upload DAO has no matching data accessor in this class. It still follows the same lazy,
   * locked creation as the rest.
   */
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
