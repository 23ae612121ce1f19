package si.ralsaren.db_room;
import si.ralsaren.db_room.dao.ResursTypeDao;
import si.ralsaren.db_room.dao.ResursTypeDao_AppDatabase_Impl;
import si.ralsaren.db_room.dao.TfaParamDao;
import si.ralsaren.db_room.dao.TfaParamDao_Impl;
import si.ralsaren.db_room.dao.WoExItemResourcesCADao;
import si.ralsaren.db_room.dao.WoExItemResourcesCADao_AppDatabase_Impl;
import si.ralsaren.db_room.dao.WoExItemResourcesDao;
import si.ralsaren.db_room.dao.WoExItemResourcesDao_AppDatabase_Impl;
import si.ralsaren.db_room.dao.WoExItemResourcesMaterialDao;
import si.ralsaren.db_room.dao.WoExItemResourcesMaterialDao_AppDatabase_Impl;
import si.ralsaren.db_room.dao.WorkerDao;
import si.ralsaren.db_room.dao.WorkerDao_Impl;
import si.ralsaren.db_room.dao.documents.SetSubjectDao;
import si.ralsaren.db_room.dao.documents.SetSubjectDao_Impl;
import si.ralsaren.db_room.dao.documents.SetUMDao;
import si.ralsaren.db_room.dao.documents.SetUMDao_Impl;
import si.ralsaren.db_room.dao.livestock.VetEventTypeDao;
import si.ralsaren.db_room.dao.livestock.VetEventTypeDao_Impl;
import si.ralsaren.db_room.dao.test.TestLivestockDao;
import si.ralsaren.db_room.dao.test.TestLivestockDao_Impl;

/**
 * Holds one lazily created DAO per accessor; each is built at most once per database instance and
 * then shared by every caller.
 */
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Fields are volatile so a thread that sees a non-null DAO on the unlocked fast path also sees
   * it fully constructed; without volatile, double-checked locking could publish a half-built
   * object.
   */
  private volatile SetUMDao _setUMDao;

  private volatile TestLivestockDao _testLivestockDao;

  private volatile SetSubjectDao _setSubjectDao;

  private volatile WoExItemResourcesDao _woExItemResourcesDao;

  private volatile WoExItemResourcesCADao _woExItemResourcesCADao;

  private volatile WoExItemResourcesMaterialDao _woExItemResourcesMaterialDao;

  private volatile ResursTypeDao _resursTypeDao;

  private volatile TfaParamDao _tfaParamDao;

  private volatile VetEventTypeDao _vetEventTypeDao;

  private volatile WorkerDao _workerDao;

  @Override
  public TfaParamDao tfaParamModel() {
    // Fast path: once the DAO exists, callers skip the lock entirely.
    if (_tfaParamDao != null) {
      return _tfaParamDao;
    } else {
      // All accessors lock on this same instance, so creating one DAO briefly blocks creation of
      // any other, but never blocks the fast path.
      synchronized(this) {
        // Second check under the lock: another thread may have created the DAO between the
        // unlocked read and acquiring the monitor, and creating it again would hand out two
        // different instances.
        if(_tfaParamDao == null) {
          _tfaParamDao = new TfaParamDao_Impl(this);
        }
        // Returned inside the lock so the caller gets the value this thread just checked or wrote,
        // not a fresh re-read.
        return _tfaParamDao;
      }
    }
  }

  /**
   * Same double-checked lazy creation as the other accessors.
   */
  @Override
  public WorkerDao workerModel() {
    if (_workerDao != null) {
      return _workerDao;
    } else {
      synchronized(this) {
        if(_workerDao == null) {
          _workerDao = new WorkerDao_Impl(this);
        }
        return _workerDao;
      }
    }
  }

  /**
   * The accessor name differs from the others in style, but it follows the same once-per-instance
   * rule.
   */
  @Override
  public ResursTypeDao setResursType() {
    if (_resursTypeDao != null) {
      return _resursTypeDao;
    } else {
      synchronized(this) {
        if(_resursTypeDao == null) {
          _resursTypeDao = new ResursTypeDao_AppDatabase_Impl(this);
        }
        return _resursTypeDao;
      }
    }
  }

  @Override
  public WoExItemResourcesDao woExItemResourceModel() {
    if (_woExItemResourcesDao != null) {
      return _woExItemResourcesDao;
    } else {
      synchronized(this) {
        if(_woExItemResourcesDao == null) {
          _woExItemResourcesDao = new WoExItemResourcesDao_AppDatabase_Impl(this);
        }
        return _woExItemResourcesDao;
      }
    }
  }

  @Override
  public WoExItemResourcesMaterialDao woExItemResourceMaterialModel() {
    if (_woExItemResourcesMaterialDao != null) {
      return _woExItemResourcesMaterialDao;
    } else {
      synchronized(this) {
        if(_woExItemResourcesMaterialDao == null) {
          _woExItemResourcesMaterialDao = new WoExItemResourcesMaterialDao_AppDatabase_Impl(this);
        }
        return _woExItemResourcesMaterialDao;
      }
    }
  }

  @Override
  public WoExItemResourcesCADao woExItemResourceCAModel() {
    if (_woExItemResourcesCADao != null) {
      return _woExItemResourcesCADao;
    } else {
      synchronized(this) {
        if(_woExItemResourcesCADao == null) {
          _woExItemResourcesCADao = new WoExItemResourcesCADao_AppDatabase_Impl(this);
        }
        return _woExItemResourcesCADao;
      }
    }
  }

  @Override
  public VetEventTypeDao vetEventTypeModel() {
    if (_vetEventTypeDao != null) {
      return _vetEventTypeDao;
    } else {
      synchronized(this) {
        if(_vetEventTypeDao == null) {
          _vetEventTypeDao = new VetEventTypeDao_Impl(this);
        }
        return _vetEventTypeDao;
      }
    }
  }

  /**
   * Same double-checked lazy creation as the other accessors.
   */
  @Override
  public TestLivestockDao testLivestockModel() {
    if (_testLivestockDao != null) {
      return _testLivestockDao;
    } else {
      synchronized(this) {
        if(_testLivestockDao == null) {
          _testLivestockDao = new TestLivestockDao_Impl(this);
        }
        return _testLivestockDao;
      }
    }
  }

  @Override
  public SetSubjectDao subjectModel() {
    if (_setSubjectDao != null) {
      return _setSubjectDao;
    } else {
      synchronized(this) {
        if(_setSubjectDao == null) {
          _setSubjectDao = new SetSubjectDao_Impl(this);
        }
        return _setSubjectDao;
      }
    }
  }

  @Override
  public SetUMDao setUMModel() {
    if (_setUMDao != null) {
      return _setUMDao;
    } else {
      synchronized(this) {
        if(_setUMDao == null) {
          _setUMDao = new SetUMDao_Impl(this);
        }
        return _setUMDao;
      }
    }
  }
}
