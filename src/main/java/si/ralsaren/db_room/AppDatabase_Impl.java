/*
 * Implements the app's Room database over SQLite: it declares the schema, checks it after
 * migrations, empties it on demand, registers its tables with the invalidation tracker and hands
 * out DAO objects. Room calls createOpenHelper, whose RoomOpenHelper delegate creates, drops and
 * validates the tables; onOpen then stores the connection and starts the tracker. Each DAO
 * accessor builds its implementation on first use, under a lock on this object, and caches it in a
 * volatile field. The table lists in clearAllTables, createInvalidationTracker, createAllTables,
 * dropAllTables and validateMigration must stay in step whenever a table is added or renamed.
 */
package si.ralsaren.db_room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.InvalidationTracker;

import si.ralsaren.db_room.dao.AnimalGroupsFilterDao;
import si.ralsaren.db_room.dao.AnimalGroupsFilterDao_Impl;
import si.ralsaren.db_room.dao.AuthorizationDao;
import si.ralsaren.db_room.dao.AuthorizationDao_Impl;
import si.ralsaren.db_room.dao.BluetoothSessionDao;
import si.ralsaren.db_room.dao.BluetoothSessionDao_Impl;
import si.ralsaren.db_room.dao.BluetoothSessionFiltersDao;
import si.ralsaren.db_room.dao.BluetoothSessionFiltersDao_Impl;
import si.ralsaren.db_room.dao.CalendarEventDao;
import si.ralsaren.db_room.dao.CalendarEventDao_Impl;
import si.ralsaren.db_room.dao.FieldCADao;
import si.ralsaren.db_room.dao.FieldDao;
import si.ralsaren.db_room.dao.FieldDetailDao;
import si.ralsaren.db_room.dao.FieldLinkCADao;
import si.ralsaren.db_room.dao.LinkWoExItemDao;
import si.ralsaren.db_room.dao.MarkedStatusAnimalDao;
import si.ralsaren.db_room.dao.ResursDao;
import si.ralsaren.db_room.dao.ResursTypeDao;
import si.ralsaren.db_room.dao.SetItemTypeDao;
import si.ralsaren.db_room.dao.SetOfUseDao;
import si.ralsaren.db_room.dao.TfaParamDao;
import si.ralsaren.db_room.dao.WoExItemResourcesCADao;
import si.ralsaren.db_room.dao.WoExItemResourcesDao;
import si.ralsaren.db_room.dao.WoExItemResourcesMaterialDao;
import si.ralsaren.db_room.dao.WorkerDao;
import si.ralsaren.db_room.dao.chart.AnlyCaptionDao;
import si.ralsaren.db_room.dao.chart.AnlyCaptionDao_Impl;
import si.ralsaren.db_room.dao.chart.ChartDao;
import si.ralsaren.db_room.dao.chart.ChartDao_Impl;
import si.ralsaren.db_room.dao.documents.ClassifDao;
import si.ralsaren.db_room.dao.documents.ClassifDao_Impl;
import si.ralsaren.db_room.dao.documents.ContractDao;
import si.ralsaren.db_room.dao.documents.ContractDao_Impl;
import si.ralsaren.db_room.dao.documents.CostDrvDao;
import si.ralsaren.db_room.dao.documents.CostDrvDao_Impl;
import si.ralsaren.db_room.dao.documents.CountryDao;
import si.ralsaren.db_room.dao.documents.CountryDao_Impl;
import si.ralsaren.db_room.dao.documents.GmidDao;
import si.ralsaren.db_room.dao.documents.PostDao;
import si.ralsaren.db_room.dao.documents.SetItemDao;
import si.ralsaren.db_room.dao.documents.SetProdStDao;
import si.ralsaren.db_room.dao.documents.SetSubjectDao;
import si.ralsaren.db_room.dao.documents.SetUMDao;
import si.ralsaren.db_room.dao.livestock.AnimalBreedTypeDao;
import si.ralsaren.db_room.dao.livestock.BullRegisterDao;
import si.ralsaren.db_room.dao.livestock.BullRegisterDao_Impl;
import si.ralsaren.db_room.dao.livestock.HealthStatusTypeDao;
import si.ralsaren.db_room.dao.livestock.InseminTypeDao;
import si.ralsaren.db_room.dao.livestock.LivestockDao;
import si.ralsaren.db_room.dao.livestock.LivestockGenotypeDao;
import si.ralsaren.db_room.dao.livestock.LivestockHealthDao;
import si.ralsaren.db_room.dao.livestock.LivestockHealthMedicalDao;
import si.ralsaren.db_room.dao.livestock.LivestockHerdDao;
import si.ralsaren.db_room.dao.livestock.LivestockLactationCycleDao;
import si.ralsaren.db_room.dao.livestock.LivestockMovementDao;
import si.ralsaren.db_room.dao.livestock.LivestockOrientationDao;
import si.ralsaren.db_room.dao.livestock.LivestockPastureDao;
import si.ralsaren.db_room.dao.livestock.LivestockReprodDao;
import si.ralsaren.db_room.dao.livestock.LivestockTaskDao;
import si.ralsaren.db_room.dao.livestock.LivestockTaskWorkersDao;
import si.ralsaren.db_room.dao.livestock.LivestockVeterinarianDao;
import si.ralsaren.db_room.dao.livestock.LivestockWeighInDao;
import si.ralsaren.db_room.dao.livestock.MealDao;
import si.ralsaren.db_room.dao.livestock.MealItemDao;
import si.ralsaren.db_room.dao.livestock.MoveTypeDao;
import si.ralsaren.db_room.dao.livestock.ReprodResultTypeDao;
import si.ralsaren.db_room.dao.livestock.SetItemNutriDao;
import si.ralsaren.db_room.dao.livestock.VetEventTypeDao;
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigDisposalDao;
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigFatteningDao;
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigMaterialDao;
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigTreatmentDao;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryFeedingDao;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryMeatDao;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryPackingItemDao;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryTreatmentDao;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryWeighingDao;
import si.ralsaren.db_room.dao.test.TestLivestockDao;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;
import java.util.HashMap;
import java.util.HashSet;
import si.ralsaren.db_room.dao.FieldCADao_Impl;
import si.ralsaren.db_room.dao.FieldDao_AppDatabase_Impl;
import si.ralsaren.db_room.dao.FieldDetailDao_AppDatabase_Impl;
import si.ralsaren.db_room.dao.FieldLinkCADao_Impl;
import si.ralsaren.db_room.dao.LinkWoExItemDao_AppDatabase_Impl;
import si.ralsaren.db_room.dao.MarkedStatusAnimalDao_Impl;
import si.ralsaren.db_room.dao.ResursDao_AppDatabase_Impl;
import si.ralsaren.db_room.dao.SetItemTypeDao_Impl;
import si.ralsaren.db_room.dao.SetOfUseDao_Impl;
import si.ralsaren.db_room.dao.documents.GmidDao_Impl;
import si.ralsaren.db_room.dao.documents.PostDao_Impl;
import si.ralsaren.db_room.dao.documents.SetItemDao_Impl;
import si.ralsaren.db_room.dao.documents.SetProdStDao_Impl;
import si.ralsaren.db_room.dao.livestock.AnimalBreedTypeDao_Impl;
import si.ralsaren.db_room.dao.livestock.HealthStatusTypeDao_Impl;
import si.ralsaren.db_room.dao.livestock.InseminTypeDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockGenotypeDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockHealthDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockHealthMedicalDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockHerdDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockLactationCycleDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockMovementDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockOrientationDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockPastureDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockReprodDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockTaskDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockTaskWorkersDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockVeterinarianDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockWeighInDao_Impl;
import si.ralsaren.db_room.dao.livestock.MealDao_Impl;
import si.ralsaren.db_room.dao.livestock.MealItemDao_Impl;
import si.ralsaren.db_room.dao.livestock.MoveTypeDao_Impl;
import si.ralsaren.db_room.dao.livestock.ReprodResultTypeDao_Impl;
import si.ralsaren.db_room.dao.livestock.SetItemNutriDao_Impl;
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigDisposalDao_Impl;
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigFatteningDao_Impl;
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigMaterialDao_Impl;
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigTreatmentDao_Impl;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryFeedingDao_Impl;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryMeatDao_Impl;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryPackingItemDao_Impl;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryTreatmentDao_Impl;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryWeighingDao_Impl;
import si.ralsaren.db_room.dao.ResursTypeDao_AppDatabase_Impl;
import si.ralsaren.db_room.dao.TfaParamDao_Impl;
import si.ralsaren.db_room.dao.WoExItemResourcesCADao_AppDatabase_Impl;
import si.ralsaren.db_room.dao.WoExItemResourcesDao_AppDatabase_Impl;
import si.ralsaren.db_room.dao.WoExItemResourcesMaterialDao_AppDatabase_Impl;
import si.ralsaren.db_room.dao.WorkerDao_Impl;
import si.ralsaren.db_room.dao.documents.SetSubjectDao_Impl;
import si.ralsaren.db_room.dao.documents.SetUMDao_Impl;
import si.ralsaren.db_room.dao.livestock.VetEventTypeDao_Impl;
import si.ralsaren.db_room.dao.test.TestLivestockDao_Impl;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the LivestockPastureDao built by livestockPastureModel(); null until that first call,
   * then kept for the life of this database object.
   */
  private volatile LivestockPastureDao livestockPastureDao;

  /**
   * Cache behind livestockILactationCycleModel(). It is volatile so that a thread taking the
   * unlocked fast path sees the DAO only after its constructor has finished.
   */
  private volatile LivestockLactationCycleDao livestockLactationCycleDao;

  /**
   * Set once by setUMModel() under the instance lock. No code in this class writes it back to
   * null, so later readers keep getting the same SetUMDao.
   */
  private volatile SetUMDao setUMDao;

  /**
   * Filled lazily by classifModel(). It stays null if that accessor is never called, so no
   * ClassifDao_Impl is built unless it is asked for.
   */
  private volatile ClassifDao classifDao;

  /**
   * Backs identModel(), whose name differs from this field's; the two are tied together only
   * through that getter.
   */
  private volatile SetItemDao setItemDao;

  /**
   * Backs subjectModel(). The DAO it holds is given this database object in its constructor.
   */
  private volatile SetSubjectDao setSubjectDao;

  /**
   * Cache for mealModel(). Every caller of that getter receives this one object, so any state kept
   * inside the DAO is shared between them.
   */
  private volatile MealDao mealDao;

  /**
   * Cache for mealItemModel(). It is written inside synchronized(this) and read outside it, which
   * is why it has to be volatile.
   */
  private volatile MealItemDao mealItemDao;

  /**
   * Filled by pigFatteningModel() with a PigFatteningDao_Impl. clearAllTables does not touch it:
   * that method removes rows but keeps the DAO objects.
   */
  private volatile PigFatteningDao pigFatteningDao;

  /**
   * Cache for pigDisposalModel(). It starts null, is assigned at most once on success, and is not
   * reset anywhere in this class.
   */
  private volatile PigDisposalDao pigDisposalDao;

  /**
   * Backs pigTratmentModel(). Like the other caches it is reached only through its getter, which
   * creates it on demand.
   */
  private volatile PigTreatmentDao pigTreatmentDao;

  /**
   * Lazily assigned by pigMaterialModel(). Its volatile declaration pairs with the unsynchronized
   * null test at the top of that getter.
   */
  private volatile PigMaterialDao pigMaterialDao;

  /**
   * Holds the PoultryMeatDao handed out by poultryMeatModel(). After the first successful call,
   * reads need no lock.
   */
  private volatile PoultryMeatDao poultryMeatDao;

  /**
   * Cache for poultryWeighingModel(). It is null before first use; after that it points to the
   * single PoultryWeighingDao_Impl for this database object.
   */
  private volatile PoultryWeighingDao poultryWeighingDao;

  /**
   * Set by poultryTreatmentModel() inside the instance lock. Concurrent first calls still produce
   * only one instance, because the getter re-checks this field after taking the lock.
   */
  private volatile PoultryTreatmentDao poultryTreatmentDao;

  /**
   * Backs poultryFeedingModel(). It is volatile so that publishing the fully built DAO to other
   * threads needs no lock on the read side.
   */
  private volatile PoultryFeedingDao poultryFeedingDao;

  /**
   * Cache for livestockHerdModel(). Its lifetime is that of this AppDatabase_Impl object; a new
   * database object starts again with null.
   */
  private volatile LivestockHerdDao livestockHerdDao;

  /**
   * Holds the TfaParamDao created by tfaParamModel(). It is assigned at most once per successful
   * construction.
   */
  private volatile TfaParamDao tfaParamDao;

  /**
   * Named nutriTypeDao but typed SetItemNutriDao. nutriTypeModel() fills it and returns it.
   */
  private volatile SetItemNutriDao nutriTypeDao;

  /**
   * Cache for setItemTypeModel(), holding a SetItemTypeDao_Impl once built.
   */
  private volatile SetItemTypeDao setItemTypeDao;

  /**
   * Backs setGmidModel(). It is null until that getter's first call completes.
   */
  private volatile GmidDao gmidDao;

  /**
   * Backs setAnimalBreedType(), which returns an AnimalBreedTypeDao despite having no Model suffix
   * in its name.
   */
  private volatile AnimalBreedTypeDao animalBreedTypeDao;

  /**
   * Cache for moveTypeModel(). It is written only inside synchronized(this).
   */
  private volatile MoveTypeDao moveTypeDao;

  /**
   * Holds the ContractDao built by contractModel(). The volatile read lets later calls skip the
   * lock.
   */
  private volatile ContractDao contractDao;

  /**
   * Cache for livestockVeterinarianModel(). It is null until the first call, then fixed.
   */
  private volatile LivestockVeterinarianDao livestockVeterinarianDao;

  /**
   * Backs vetEventTypeModel() and holds a VetEventTypeDao_Impl after the first call.
   */
  private volatile VetEventTypeDao vetEventTypeDao;

  /**
   * Cache for reprodResultTypeModel(). It is assigned once under the instance monitor.
   */
  private volatile ReprodResultTypeDao reprodResultTypeDao;

  /**
   * Backs inseminationTypeModel(); the field, the type and the getter each use a different name.
   */
  private volatile InseminTypeDao inseminTypeDao;

  /**
   * Holds the CostDrvDao built on demand by costDrvModel().
   */
  private volatile CostDrvDao costDrvDao;

  /**
   * Cache for poultryPackingItemModel(). It holds a PoultryPackingItemDao_Impl after the first
   * call.
   */
  private volatile PoultryPackingItemDao poultryPackingItemDao;

  /**
   * Backs setProdStModel(). It is volatile for the same double-checked read as its sibling fields.
   */
  private volatile SetProdStDao setProdStDao;

  /**
   * Cache for livestockOrientationModel(). It is null until first requested.
   */
  private volatile LivestockOrientationDao livestockOrientationDao;

  /**
   * Holds the LivestockGenotypeDao produced by livestockGenotypeModel().
   */
  private volatile LivestockGenotypeDao livestockGenotypeDao;

  /**
   * Backs healthStatusTypeModel(). It is written once inside the locked branch of that getter.
   */
  private volatile HealthStatusTypeDao healthStatusTypeDao;

  /**
   * Cache for countryModel(). It holds a CountryDao_Impl once built.
   */
  private volatile CountryDao countryDao;

  /**
   * Backs postModel(). It is null before first use and is not cleared afterwards in this class.
   */
  private volatile PostDao postDao;

  /**
   * Holds the WorkerDao built by workerModel().
   */
  private volatile WorkerDao workerDao;

  /**
   * Cache for livestockTaskModel(). It is assigned under synchronized(this).
   */
  private volatile LivestockTaskDao livestockTaskDao;

  /**
   * Backs livestockMovementModel(). The volatile read serves the fast path.
   */
  private volatile LivestockMovementDao livestockMovementDao;

  /**
   * Cache for livestockTaskWorkersModel(). It holds a LivestockTaskWorkersDao_Impl.
   */
  private volatile LivestockTaskWorkersDao livestockTaskWorkersDao;

  /**
   * Holds the BullRegisterDao produced by bullRegisterModel().
   */
  private volatile BullRegisterDao bullRegisterDao;

  /**
   * Backs woExItemResourceModel(). It holds a WoExItemResourcesDao_AppDatabase_Impl, not a class
   * with the plain _Impl suffix.
   */
  private volatile WoExItemResourcesDao woExItemResourcesDao;

  /**
   * Cache for fieldDetailModel(). It is filled with FieldDetailDao_AppDatabase_Impl.
   */
  private volatile FieldDetailDao fieldDetailDao;

  /**
   * Backs linkWoExItemModel(). It is filled with LinkWoExItemDao_AppDatabase_Impl.
   */
  private volatile LinkWoExItemDao linkWoExItemDao;

  /**
   * Cache for woExItemResourceCAModel(). It holds a WoExItemResourcesCADao_AppDatabase_Impl.
   */
  private volatile WoExItemResourcesCADao woExItemResourcesCADao;

  /**
   * Backs setResurs(), which returns a ResursDao_AppDatabase_Impl built on first call.
   */
  private volatile ResursDao resursDao;

  /**
   * Backs setResursType(). It holds a ResursTypeDao_AppDatabase_Impl once created.
   */
  private volatile ResursTypeDao resursTypeDao;

  /**
   * Cache for woExItemResourceMaterialModel(). It holds a
   * WoExItemResourcesMaterialDao_AppDatabase_Impl.
   */
  private volatile WoExItemResourcesMaterialDao woExItemResourcesMaterialDao;

  /**
   * Holds the BluetoothSessionDao built by bluetoothSessionModel().
   */
  private volatile BluetoothSessionDao bluetoothSessionDao;

  /**
   * Cache for bluetoothSessionFiltersModel(). It is null until first requested.
   */
  private volatile BluetoothSessionFiltersDao bluetoothSessionFiltersDao;

  /**
   * Backs animalGroupFilterModel(); the getter spells the name without the s in Groups.
   */
  private volatile AnimalGroupsFilterDao animalGroupsFilterDao;

  /**
   * Holds the AuthorizationDao created by authorizationModel().
   */
  private volatile AuthorizationDao authorizationDao;

  /**
   * Cache for livestockModel(). It is assigned once under the instance lock.
   */
  private volatile LivestockDao livestockDao;

  /**
   * Backs markedStatusAnimalModel(). It holds a MarkedStatusAnimalDao_Impl.
   */
  private volatile MarkedStatusAnimalDao markedStatusAnimalDao;

  /**
   * Cache for fieldModel(). It is filled with FieldDao_AppDatabase_Impl.
   */
  private volatile FieldDao fieldDao;

  /**
   * Backs fieldCAModel(). It is filled with FieldCADao_Impl, the plain _Impl suffix.
   */
  private volatile FieldCADao fieldCADao;

  /**
   * Cache for fieldLinkCAModel(). It holds a FieldLinkCADao_Impl.
   */
  private volatile FieldLinkCADao fieldLinkCADao;

  /**
   * Holds the CalendarEventDao built by calendarEventModel().
   */
  private volatile CalendarEventDao calendarEventDao;

  /**
   * Backs livestockHealthModel(). It is null until that getter first runs.
   */
  private volatile LivestockHealthDao livestockHealthDao;

  /**
   * Backs livestockHealthMedicineModel(); the getter says Medicine where the field and type say
   * Medical.
   */
  private volatile LivestockHealthMedicalDao livestockHealthMedicalDao;

  /**
   * Backs livestockReproductionModel(), which returns this field's LivestockReprodDao.
   */
  private volatile LivestockReprodDao livestockReprodDao;

  /**
   * Cache for livestockWeighInModel(). It is written once under synchronized(this).
   */
  private volatile LivestockWeighInDao livestockWeighInDao;

  /**
   * Backs testLivestockModel(). It holds a TestLivestockDao_Impl from package dao.test.
   */
  private volatile TestLivestockDao testLivestockDao;

  /**
   * Cache for anlyCaptionModel(). It holds an AnlyCaptionDao_Impl once built.
   */
  private volatile AnlyCaptionDao anlyCaptionDao;

  /**
   * Backs chartModel(). It holds a ChartDao_Impl after the first call.
   */
  private volatile ChartDao chartDao;

  /**
   * Cache for setOfUseModel(). It holds a SetOfUseDao_Impl once created.
   */
  private volatile SetOfUseDao setOfUseDao;

  /**
   * Returns the one AnimalGroupsFilterDao for this database and builds it on the first call. The
   * pattern, repeated by the other DAO accessors below, is double-checked locking: an unlocked
   * read handles the common case, and a locked re-read makes sure only one thread constructs the
   * object.
   */
  @Override
  public AnimalGroupsFilterDao animalGroupFilterModel() {
    // Fast path: once the field is set, callers return here without taking the lock. The field is
    // volatile and, in this class, only goes from null to a DAO, so the second read on the next
    // line yields the same object.
    if (animalGroupsFilterDao != null) {
      return animalGroupsFilterDao;
    } else {
      // Slow path. The monitor is this database object, which every other DAO accessor in the
      // class also locks, so first-time builds of different DAOs briefly wait on one another.
      synchronized(this) {
        // Re-check under the lock. Example: threads A and B both see null at the fast path. A
        // enters first and builds the DAO; B then enters, finds the field already set here, and
        // returns A's instance instead of building a second one.
        if(animalGroupsFilterDao == null) {
          // The constructor is handed this database object. If it throws, the field stays null,
          // the lock is released as the exception leaves the block, and a later call tries again.
          animalGroupsFilterDao = new AnimalGroupsFilterDao_Impl(this);
        }
        // Reads the field while still holding the lock, so the value returned is the one just
        // written or the one found by the re-check.
        return animalGroupsFilterDao;
      }
    }
  }

  /**
   * Creates AnlyCaptionDao_Impl lazily and caches it in anlyCaptionDao. After the first call the
   * cost is one volatile read. The getter itself runs no SQL and, unlike clearAllTables, does not
   * check which thread it is on.
   */
  @Override
  public AnlyCaptionDao anlyCaptionModel() {
    if (anlyCaptionDao != null) {
      return anlyCaptionDao;
    } else {
      synchronized(this) {
        if(anlyCaptionDao == null) {
          anlyCaptionDao = new AnlyCaptionDao_Impl(this);
        }
        return anlyCaptionDao;
      }
    }
  }

  /**
   * Same double-checked pattern as animalGroupFilterModel. Repeated calls return the identical
   * AuthorizationDao reference, so callers may compare or keep it; a second instance can only
   * appear if a second AppDatabase_Impl object is built.
   */
  @Override
  public AuthorizationDao authorizationModel() {
    if (authorizationDao != null) {
      return authorizationDao;
    } else {
      synchronized(this) {
        if(authorizationDao == null) {
          authorizationDao = new AuthorizationDao_Impl(this);
        }
        return authorizationDao;
      }
    }
  }

  /**
   * Builds BluetoothSessionFiltersDao_Impl on demand. Because the lock is this object, outside
   * code that synchronizes on the database instance would also hold up this getter's first call.
   * Later calls skip the lock and are not affected.
   */
  @Override
  public BluetoothSessionFiltersDao bluetoothSessionFiltersModel() {
    if (bluetoothSessionFiltersDao != null) {
      return bluetoothSessionFiltersDao;
    } else {
      synchronized(this) {
        if(bluetoothSessionFiltersDao == null) {
          bluetoothSessionFiltersDao = new BluetoothSessionFiltersDao_Impl(this);
        }
        return bluetoothSessionFiltersDao;
      }
    }
  }

  /**
   * Returns the cached BluetoothSessionDao and creates it under the instance lock if needed.
   * clearAllTables does not touch this cache; it only deletes rows, so the DAO can still be used
   * afterwards.
   */
  @Override
  public BluetoothSessionDao bluetoothSessionModel() {
    if (bluetoothSessionDao != null) {
      return bluetoothSessionDao;
    } else {
      synchronized(this) {
        if(bluetoothSessionDao == null) {
          bluetoothSessionDao = new BluetoothSessionDao_Impl(this);
        }
        return bluetoothSessionDao;
      }
    }
  }

  /**
   * Lazy accessor for BullRegisterDao. If two threads race on the first call, the re-check inside
   * synchronized(this) ensures one BullRegisterDao_Impl is built and both threads receive it.
   */
  @Override
  public BullRegisterDao bullRegisterModel() {
    if (bullRegisterDao != null) {
      return bullRegisterDao;
    } else {
      synchronized(this) {
        if(bullRegisterDao == null) {
          bullRegisterDao = new BullRegisterDao_Impl(this);
        }
        return bullRegisterDao;
      }
    }
  }

  /**
   * Returns the shared CalendarEventDao. The null test at the top reads a volatile field without
   * locking, so once the DAO exists, concurrent callers go on in parallel; only the first
   * construction is serialized.
   */
  @Override
  public CalendarEventDao calendarEventModel() {
    if (calendarEventDao != null) {
      return calendarEventDao;
    } else {
      synchronized(this) {
        if(calendarEventDao == null) {
          calendarEventDao = new CalendarEventDao_Impl(this);
        }
        return calendarEventDao;
      }
    }
  }

  /**
   * Builds ChartDao_Impl lazily with this database as its argument. A caller that keeps the
   * returned reference and one that calls chartModel() again later get the same object, because
   * the field is written once and not cleared.
   */
  @Override
  public ChartDao chartModel() {
    if (chartDao != null) {
      return chartDao;
    } else {
      synchronized(this) {
        if(chartDao == null) {
          chartDao = new ChartDao_Impl(this);
        }
        return chartDao;
      }
    }
  }

  /**
   * Same lock-once construction as the other accessors, here for ClassifDao. synchronized(this)
   * only guards the Java field; it has no effect on queries later made through the DAO.
   */
  @Override
  public ClassifDao classifModel() {
    if (classifDao != null) {
      return classifDao;
    } else {
      synchronized(this) {
        if(classifDao == null) {
          classifDao = new ClassifDao_Impl(this);
        }
        return classifDao;
      }
    }
  }

  /**
   * Empties the schema's entity tables in one transaction, then checkpoints and compacts the file.
   * Rows are removed, but the tables, the room_master_table row and the cached DAO objects stay.
   * The caller is blocked for the whole delete, checkpoint and VACUUM sequence.
   */
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless main-thread queries were allowed when
    // the database was built; the deletes and VACUUM below are blocking disk work.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, and a first open can create or
    // migrate the schema through the helper from createOpenHelper.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through RoomDatabase rather than directly on _db, so the
      // matching super.endTransaction can refresh the invalidation tracker once the outermost
      // transaction ends.
      super.beginTransaction();
      // Delete order does not matter for integrity: validateMigration expects no foreign keys on
      // any of these tables, so no DELETE can be refused over a dangling reference. A DELETE
      // without WHERE removes rows and keeps the table definition.
      _db.execSQL("DELETE FROM `MarkedAnimalsForSession`");
      // For tables keyed by a plain INTEGER PRIMARY KEY, SQLite gives a NULL key the value
      // max(rowid)+1. On an emptied table, an auto-assigned id therefore starts again at 1.
      _db.execSQL("DELETE FROM `tFA_LiveStock`");
      _db.execSQL("DELETE FROM `tFA_AnimalGroupsFilter`");
      _db.execSQL("DELETE FROM `BluetoothSessionFilters`");
      // BluetoothSession uses AUTOINCREMENT, and deleting its rows leaves its counter in
      // sqlite_sequence untouched. If the highest id was 7 before the clear, the next auto id is
      // 8, not 1.
      _db.execSQL("DELETE FROM `BluetoothSession`");
      _db.execSQL("DELETE FROM `tHF_WOExItemResources`");
      _db.execSQL("DELETE FROM `tFA_FieldDetail`");
      _db.execSQL("DELETE FROM `tZE_SetDash`");
      _db.execSQL("DELETE FROM `tHF_LinkWoExItemResWoExItemRes`");
      _db.execSQL("DELETE FROM `tHF_WOExItemResourcesCA`");
      _db.execSQL("DELETE FROM `tHF_SetResurs`");
      _db.execSQL("DELETE FROM `tHF_SetResursType`");
      _db.execSQL("DELETE FROM `tHF_WOExItemResourcesMaterial`");
      _db.execSQL("DELETE FROM `tZE_AnlyCaptions`");
      _db.execSQL("DELETE FROM `tFA_Authorizations`");
      _db.execSQL("DELETE FROM `tFA_Field`");
      _db.execSQL("DELETE FROM `tFA_FieldCA`");
      _db.execSQL("DELETE FROM `tFA_LinkFieldCA`");
      _db.execSQL("DELETE FROM `tFA_Calendar`");
      _db.execSQL("DELETE FROM `tFA_LiveStockHealth`");
      _db.execSQL("DELETE FROM `tFA_LiveStockHealthMedical`");
      _db.execSQL("DELETE FROM `tFA_LiveStockReprod`");
      _db.execSQL("DELETE FROM `tFA_LiveStockWeighIn`");
      _db.execSQL("DELETE FROM `tFA_SetOfUse`");
      _db.execSQL("DELETE FROM `tFA_LivestockPasture`");
      _db.execSQL("DELETE FROM `tFA_LiveStockMilkLactation`");
      _db.execSQL("DELETE FROM `tHE_SetUM`");
      _db.execSQL("DELETE FROM `tHE_SetItemCateg`");
      _db.execSQL("DELETE FROM `tHE_SetItem`");
      _db.execSQL("DELETE FROM `tHE_SetSubj`");
      _db.execSQL("DELETE FROM `tFA_FD_Meal`");
      _db.execSQL("DELETE FROM `tFA_FD_MealItem`");
      _db.execSQL("DELETE FROM `tFA_PigGroups`");
      _db.execSQL("DELETE FROM `tFA_PigDisposal`");
      _db.execSQL("DELETE FROM `tFA_PigTreatment`");
      _db.execSQL("DELETE FROM `tFA_PigMaterial`");
      _db.execSQL("DELETE FROM `tFA_PoultryMeat`");
      _db.execSQL("DELETE FROM `tFA_PoultryWeighing`");
      _db.execSQL("DELETE FROM `tFA_PoultryTreatment`");
      _db.execSQL("DELETE FROM `tFA_PoultryFeeding`");
      _db.execSQL("DELETE FROM `tFA_Herd`");
      _db.execSQL("DELETE FROM `tFA_Param`");
      _db.execSQL("DELETE FROM `tFA_SetItemNutriTypes`");
      _db.execSQL("DELETE FROM `tHE_SetItemType`");
      _db.execSQL("DELETE FROM `tFA_GMID`");
      _db.execSQL("DELETE FROM `tFA_SetAnimalBreedType`");
      _db.execSQL("DELETE FROM `tFA_SetLiveStockMoveType`");
      _db.execSQL("DELETE FROM `tFA_Contract`");
      _db.execSQL("DELETE FROM `tFA_LivestockVeterinarian`");
      _db.execSQL("DELETE FROM `tFA_SetVetEventType`");
      _db.execSQL("DELETE FROM `tFA_SetLSReprodResultType`");
      _db.execSQL("DELETE FROM `tFA_SetLiveStockInseminType`");
      _db.execSQL("DELETE FROM `tHE_CostDrv`");
      _db.execSQL("DELETE FROM `tFA_PoultryEggPacking`");
      _db.execSQL("DELETE FROM `tHE_SetProdSt`");
      _db.execSQL("DELETE FROM `tFA_SetLiveStockOrientation`");
      _db.execSQL("DELETE FROM `tFA_LivestockGenotype`");
      _db.execSQL("DELETE FROM `tFA_SetOfAnimalStatus`");
      _db.execSQL("DELETE FROM `tFA_Country`");
      _db.execSQL("DELETE FROM `tFA_Post`");
      _db.execSQL("DELETE FROM `tHR_Prsn`");
      _db.execSQL("DELETE FROM `tFA_LivestockTasks`");
      _db.execSQL("DELETE FROM `tFA_LivestockMovements`");
      _db.execSQL("DELETE FROM `tFA_LiveStockTaskWorkers`");
      _db.execSQL("DELETE FROM `tFA_BullRegister`");
      // Marks the transaction for commit. It is reached only if every DELETE above succeeded; if
      // one throws, this line is skipped and endTransaction rolls all the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in finally, so the connection is not left inside it after an
      // exception. Whether it commits or rolls back depends on whether setTransactionSuccessful
      // ran.
      super.endTransaction();
      // Requests a full write-ahead-log checkpoint so pending WAL content is written into the main
      // file before VACUUM. The cursor is closed at once because only the side effect is wanted.
      // This also runs after a rollback.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction. When the caller had already begun an
      // outer transaction, this method's transaction was nested in it and _db is still in a
      // transaction here, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the pages freed by the deletes are returned to the file
        // system.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns ContractDao and constructs ContractDao_Impl inside synchronized(this) while the cached
   * field is still null. The constructor runs once per database object unless it throws, in which
   * case the next call retries.
   */
  @Override
  public ContractDao contractModel() {
    if (contractDao != null) {
      return contractDao;
    } else {
      synchronized(this) {
        if(contractDao == null) {
          contractDao = new ContractDao_Impl(this);
        }
        return contractDao;
      }
    }
  }

  /**
   * Cache-or-create accessor for CostDrvDao. After the first call it costs only a volatile read,
   * so callers do not need to keep the result themselves.
   */
  @Override
  public CostDrvDao costDrvModel() {
    if (costDrvDao != null) {
      return costDrvDao;
    } else {
      synchronized(this) {
        if(costDrvDao == null) {
          costDrvDao = new CostDrvDao_Impl(this);
        }
        return costDrvDao;
      }
    }
  }

  /**
   * Hands out the single CountryDao_Impl for this database. The re-check inside the lock matters:
   * without it, two threads that both saw null would each build an instance, and one caller would
   * keep a DAO no other caller shares.
   */
  @Override
  public CountryDao countryModel() {
    if (countryDao != null) {
      return countryDao;
    } else {
      synchronized(this) {
        if(countryDao == null) {
          countryDao = new CountryDao_Impl(this);
        }
        return countryDao;
      }
    }
  }

  /**
   * Lists the tables the InvalidationTracker watches; observers registered on the tracker are
   * notified only for names in this list. It matches the lists in clearAllTables and
   * createAllTables, so a new table must be added here as well, or writes to it notify no
   * observer.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "MarkedAnimalsForSession","tFA_LiveStock","tFA_AnimalGroupsFilter","BluetoothSessionFilters","BluetoothSession","tHF_WOExItemResources","tFA_FieldDetail","tZE_SetDash","tHF_LinkWoExItemResWoExItemRes","tHF_WOExItemResourcesCA","tHF_SetResurs","tHF_SetResursType","tHF_WOExItemResourcesMaterial","tZE_AnlyCaptions","tFA_Authorizations","tFA_Field","tFA_FieldCA","tFA_LinkFieldCA","tFA_Calendar","tFA_LiveStockHealth","tFA_LiveStockHealthMedical","tFA_LiveStockReprod","tFA_LiveStockWeighIn","tFA_SetOfUse","tFA_LivestockPasture","tFA_LiveStockMilkLactation","tHE_SetUM","tHE_SetItemCateg","tHE_SetItem","tHE_SetSubj","tFA_FD_Meal","tFA_FD_MealItem","tFA_PigGroups","tFA_PigDisposal","tFA_PigTreatment","tFA_PigMaterial","tFA_PoultryMeat","tFA_PoultryWeighing","tFA_PoultryTreatment","tFA_PoultryFeeding","tFA_Herd","tFA_Param","tFA_SetItemNutriTypes","tHE_SetItemType","tFA_GMID","tFA_SetAnimalBreedType","tFA_SetLiveStockMoveType","tFA_Contract","tFA_LivestockVeterinarian","tFA_SetVetEventType","tFA_SetLSReprodResultType","tFA_SetLiveStockInseminType","tHE_CostDrv","tFA_PoultryEggPacking","tHE_SetProdSt","tFA_SetLiveStockOrientation","tFA_LivestockGenotype","tFA_SetOfAnimalStatus","tFA_Country","tFA_Post","tHR_Prsn","tFA_LivestockTasks","tFA_LivestockMovements","tFA_LiveStockTaskWorkers","tFA_BullRegister");
  }

    /**
     * Builds the SupportSQLiteOpenHelper through which Room reaches the file. A RoomOpenHelper
     * callback wraps a delegate that creates, drops and checks this schema. The helper itself
     * comes from the factory in the DatabaseConfiguration, so the SQLite implementation is chosen
     * by the builder, not here.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(2) gives RoomOpenHelper schema version 2. The two strings after the delegate
        // are identity hashes, the first equal to the value createAllTables writes into
        // room_master_table. On open, Room compares the stored value with them and throws if the
        // schema changed without a version change.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            // Creates the full schema in a new file, and again after a destructive migration has
            // run dropAllTables. IF NOT EXISTS keeps a repeat run from failing on tables that are
            // already there; an existing table keeps whatever columns it has.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Composite key (session_id, animal_name): the same animal may appear in several
                // sessions, but a second row for session 3 with the same animal name conflicts.
                // All four columns are NOT NULL, so date_time and note must be supplied, even as
                // empty text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MarkedAnimalsForSession` (`session_id` INTEGER NOT NULL, `animal_name` TEXT NOT NULL, `date_time` TEXT NOT NULL, `note` TEXT NOT NULL, PRIMARY KEY(`session_id`, `animal_name`))");
                // Widest livestock table, 80 columns, keyed by anQId INTEGER NOT NULL. Besides the
                // animal data it has nullable session_id, animal_name, date_time, note and
                // filter_ids columns; the first four share names with MarkedAnimalsForSession
                // columns, which are NOT NULL there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_LiveStock` (`anQId` INTEGER NOT NULL, `acSex` TEXT, `acAnimal` TEXT, `acName` TEXT, `adDateBirth` TEXT, `acOrientation` TEXT, `acSetOfAnimalType` TEXT, `acBreed` TEXT, `acAnimalClassifName` TEXT, `acAnimalClassif` TEXT, `adDateOfElim` TEXT, `acGmid` TEXT, `acStatus` TEXT, `acGmidName` TEXT, `anMoveNoArrival` INTEGER, `acMoveKeyArrival` TEXT, `acMothersFatherName` TEXT, `acMothersFatherSID` TEXT, `acMotherID` TEXT, `acMotherName` TEXT, `acBreedMother` TEXT, `adDateBirthMother` TEXT, `acFatherSID` TEXT, `acFatherID` TEXT, `acFatherName` TEXT, `acBreedFather` TEXT, `adDateBirthFather` TEXT, `acColorAtBirth` TEXT, `acBirthID` TEXT, `acHerdCode` TEXT, `acGenotype` TEXT, `acGMIDArrival` TEXT, `acMoveKeyElim` TEXT, `adDateMarking` TEXT, `adDateArrival` TEXT, `adRegDateCRG` TEXT, `acIsAutoID` TEXT, `acTypeArrival` TEXT, `acTypeArrivalName` TEXT, `acTypeOfElimName` TEXT, `animalStatusName` TEXT, `productionStatusName` TEXT, `healthStatusName` TEXT, `acStatusHealth` TEXT, `reproStatusName` TEXT, `orientationName` TEXT, `setOfFadnName` TEXT, `setOfFadnCode` TEXT, `adMoveDateArrival` TEXT, `anMovePriceArrival` INTEGER, `anMovePriceElim` INTEGER, `acIsHomeGmid` TEXT, `lactationCount` INTEGER, `avgMilkDay` INTEGER, `sumMilkKg` REAL, `avgFatPercent` REAL, `avgProteinPercent` REAL, `anDateCalvExpected` TEXT, `anInseminIndex` REAL, `avgDaysCalvToInsemin` INTEGER, `avgDaysBetweenInsemin` INTEGER, `avgDaysBetweenCalvings` INTEGER, `daysBetweenLastCalvings` INTEGER, `avgInseminCount` INTEGER, `avgDaysPregnant` INTEGER, `anCalfCount` INTEGER, `anLiveCalfCount` INTEGER, `anDeadCalfCount` INTEGER, `anCalvingsPerYear` INTEGER, `anFirstInseminDays_pig` INTEGER, `anServiceDays_pig` INTEGER, `anServiceInterval_pig` INTEGER, `acHolding` TEXT, `homeGmid` TEXT, `acTransponderCode` TEXT, `session_id` INTEGER, `animal_name` TEXT, `date_time` TEXT, `note` TEXT, `filter_ids` TEXT, PRIMARY KEY(`anQId`))");
                // Most criteria here come as From/To integer column pairs (age in days, weight,
                // days after birth, treatment, insemination, dry-off, milk and meat withdrawal),
                // next to text criteria. The key is anQId NOT NULL; session_id and filter_id are
                // ordinary nullable columns, not part of the key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_AnimalGroupsFilter` (`anQId` INTEGER NOT NULL, `acAnimalGroupFilterName` TEXT, `acAnimalGroupFilterDescription` TEXT, `acHerdCode` TEXT, `acSetOfAnimalType` TEXT, `acSex` TEXT, `anAgeInDaysFrom` INTEGER, `anAgeInDaysTo` INTEGER, `anWeightFrom` INTEGER, `anWeightTo` INTEGER, `anDaysAfterBirthFrom` INTEGER, `anDaysAfterBirthTo` INTEGER, `anDaysToAnticDateOfBirthFrom` INTEGER, `anDaysToAnticDateOfBirthTo` INTEGER, `anColorDefault` INTEGER, `anColorOnRegister` INTEGER, `acFlagOnAnimalRecord` TEXT, `acIsActive` TEXT, `acIsActiveAnimals` TEXT, `acIsEliminatedAnimals` TEXT, `adDaysAfterTreatmentFrom` INTEGER, `adDaysAfterTreatmentTo` INTEGER, `acTreatmentMedication` TEXT, `adDaysAfterInseminationFrom` INTEGER, `adDaysAfterInseminationTo` INTEGER, `acInseminationSireID` TEXT, `adDaysAfterDryOffFrom` INTEGER, `adDaysAfterDryOffTo` INTEGER, `acDisease` TEXT, `acVetService` TEXT, `anDaysWithdrawalMilkFrom` INTEGER, `anDaysWithdrawalMilkTo` INTEGER, `anDaysWithdrawalMeatFrom` INTEGER, `anDaysWithdrawalMeatTo` INTEGER, `session_id` INTEGER, `filter_id` INTEGER, PRIMARY KEY(`anQId`))");
                // Composite key (session_id, filter_id), both NOT NULL, so a given pair can be
                // stored once. No foreign key is declared, so deleting a BluetoothSession row
                // leaves its matching rows here in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BluetoothSessionFilters` (`session_id` INTEGER NOT NULL, `filter_id` INTEGER NOT NULL, PRIMARY KEY(`session_id`, `filter_id`))");
                // The only AUTOINCREMENT key in this schema: SQLite hands out ids above any used
                // before, even after deletions, by keeping a counter in sqlite_sequence. name is
                // NOT NULL; dateStart and dateEnd are nullable text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BluetoothSession` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `dateStart` TEXT, `dateEnd` TEXT)");
                // anQId is a nullable INTEGER PRIMARY KEY, which SQLite uses as the rowid, so
                // inserting NULL there assigns the next rowid. Planned and actual quantities and
                // areas are REAL, and the four date columns are TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tHF_WOExItemResources` (`anQId` INTEGER, `acKey` TEXT, `anNo` INTEGER, `anVariant` INTEGER, `anSubNo` INTEGER, `acResType` TEXT, `anShift` INTEGER, `acResursID` TEXT, `acNote` TEXT, `anPlanQty` REAL, `anQty` REAL, `adSchedStartDate` TEXT, `adSchedEndDate` TEXT, `adStartDate` TEXT, `adEndDate` TEXT, `anQIdResGroup` INTEGER, `acName` TEXT, `acResursTypeGroup` TEXT, `anPlanArea` REAL, `anArea` REAL, PRIMARY KEY(`anQId`))");
                // areaInHa is declared first and is the only NOT NULL column besides the key, so
                // an insert without an area fails. Geometry is kept in three TEXT columns
                // (acGeometry, acGeometryOriginal, acGeometryTransformed) beside REAL latitude and
                // longitude.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_FieldDetail` (`areaInHa` REAL NOT NULL, `anQId` INTEGER NOT NULL, `acStatus` TEXT, `acSetOfUse` TEXT, `acFruit` TEXT, `anAreaNet` REAL, `anAreaIrrigate` REAL, `anInclOver20` REAL, `anAreaWaterWide` REAL, `anAreaWaterNarrow` REAL, `anAreaNatura2000` REAL, `acIrrigateDrop` TEXT, `acIrrigateBesp` TEXT, `acIrrigateMicroBesp` TEXT, `acFruitTypeOfUse` TEXT, `acGrass` TEXT, `acTerrace` TEXT, `acGeometry` TEXT, `anAreaNotMownPasture` REAL, `anAreaMulch` REAL, `acWineOrigin` TEXT, `acBlock` TEXT, `anLatitude` REAL, `anLongitude` REAL, `anKM` INTEGER, `anArea` REAL, `acGeometryOriginal` TEXT, `acGeometryTransformed` TEXT, `isEcologicallyImportant` TEXT, `acCostDrv` TEXT, `adValidFrom` TEXT, `adValidTo` TEXT, `anQIdField` INTEGER, `acName` TEXT, `acFieldDetailId` TEXT, PRIMARY KEY(`anQId`))");
                // acData is NOT NULL, so every row must carry data text; the other descriptive
                // columns may be null. validateMigration checks this table against the Chart model
                // class.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tZE_SetDash` (`anQId` INTEGER NOT NULL, `acKey` TEXT, `acType` TEXT, `acItemDesc` TEXT, `acTitle` TEXT, `acFilterField` TEXT, `acData` TEXT NOT NULL, PRIMARY KEY(`anQId`))");
                // Rows pair anQIdParentRes with anQIdChildRes. Both are nullable and
                // unconstrained, so the schema itself accepts a repeated pair or an id with no
                // matching row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tHF_LinkWoExItemResWoExItemRes` (`anQId` INTEGER NOT NULL, `anQIdParentRes` INTEGER, `anQIdChildRes` INTEGER, PRIMARY KEY(`anQId`))");
                // Nullable rowid key again. anQIdRes and anQIdCA are plain integers with no
                // declared reference to another table, and planned and actual area are REAL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tHF_WOExItemResourcesCA` (`anQId` INTEGER, `anQIdRes` INTEGER, `anQIdCA` INTEGER, `anPlanArea` REAL, `anArea` REAL, PRIMARY KEY(`anQId`))");
                // Key anQId NOT NULL. The shift columns anNoOfShifts, anHourPerShift and
                // anMaxHourPerShif are declared INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tHF_SetResurs` (`anQId` INTEGER NOT NULL, `acKey` TEXT, `acName` TEXT, `acType` TEXT, `acSetOfResurs` TEXT, `anNoOfShifts` INTEGER, `anHourPerShift` INTEGER, `anMaxHourPerShif` INTEGER, PRIMARY KEY(`anQId`))");
                // Nullable rowid key, with a name, a resource set code and a type group per row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tHF_SetResursType` (`anQId` INTEGER, `acName` TEXT, `acSetOfResurs` TEXT, `acResursTypeGroup` TEXT, PRIMARY KEY(`anQId`))");
                // anPlanQty and anQty are INTEGER here, while tHF_WOExItemResources declares its
                // columns of the same name REAL, and anQIdRes is TEXT. validateMigration expects
                // exactly these types, so changing one means changing both places and writing a
                // migration.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tHF_WOExItemResourcesMaterial` (`anQId` INTEGER, `anQIdWarehousePlan` INTEGER, `anQIdMaterial` INTEGER, `anQIDWarehouse` INTEGER, `anSubNo` INTEGER, `anPlanQty` INTEGER, `adStartDate` TEXT, `adSchedStartDate` TEXT, `adSchedEndDate` TEXT, `anQty` INTEGER, `adEndDate` TEXT, `anQIdRes` TEXT, PRIMARY KEY(`anQId`))");
                // Captions with several text variants (acCaption, acCaption2, acCaptionCyrillic)
                // alongside acLangId and acVarName; the key is anQId NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tZE_AnlyCaptions` (`anQId` INTEGER NOT NULL, `acCaption` TEXT, `acCaption2` TEXT, `acLangId` TEXT, `acCaptionCyrillic` TEXT, `acVarName` TEXT, PRIMARY KEY(`anQId`))");
                // Select, update and delete permissions are nullable INTEGER columns beside
                // acFunction, acFuncAbove and anUserId. The schema does not restrict how many rows
                // one user may have.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_Authorizations` (`anQId` INTEGER NOT NULL, `acFunction` TEXT, `acFuncAbove` TEXT, `acName` TEXT, `acLicences` TEXT, `adTimeChg` TEXT, `anUserId` INTEGER, `anDaysForCha` INTEGER, `anPermissionSelect` INTEGER, `anPermissionUpdate` INTEGER, `anPermissionDelete` INTEGER, PRIMARY KEY(`anQId`))");
                // Small table keyed by anQId NOT NULL. tFA_FieldDetail and tFA_FieldCA each have
                // an anQIdField column, but no foreign key ties them to this table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_Field` (`anQId` INTEGER NOT NULL, `acField` TEXT, `acName` TEXT, `acActive` TEXT, `acCountry` TEXT, `acMunicipCode` TEXT, `acCostDrv` TEXT, PRIMARY KEY(`anQId`))");
                // Keyed by anQId NOT NULL, with validity dates as TEXT, area and coordinates as
                // REAL, and an INTEGER anState. acGeometryTransformed is the only geometry column
                // here, against three in tFA_FieldDetail.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_FieldCA` (`anQId` INTEGER NOT NULL, `acSetOfUse` TEXT, `acActive` TEXT, `acName` TEXT, `anArea` REAL, `adValidFrom` TEXT, `adValidTo` TEXT, `acGeometryTransformed` TEXT, `anLatitude` REAL, `anLongitude` REAL, `acCA` TEXT, `anState` INTEGER, `anQIdField` INTEGER, PRIMARY KEY(`anQId`))");
                // Link rows holding anQIdFieldDetail and anQIdCA, both nullable. Nothing in the
                // schema prevents the same pair from being stored twice under different anQId
                // values.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_LinkFieldCA` (`anQId` INTEGER NOT NULL, `anQIdFieldDetail` INTEGER, `anQIdCA` INTEGER, PRIMARY KEY(`anQId`))");
                // Nullable rowid key. Start and finish are TEXT; event and event-type ids are
                // INTEGER next to their descriptive text columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_Calendar` (`anQId` INTEGER, `adStart` TEXT, `adFinish` TEXT, `anEventID` INTEGER, `anEventTypeID` INTEGER, `acEventDescription` TEXT, `acEventTypeName` TEXT, `acMessage` TEXT, `acSetOfAnimalType` TEXT, `acAnimal` TEXT, `acAnimalName` TEXT, `acSex` TEXT, PRIMARY KEY(`anQId`))");
                // Keyed by anQId NOT NULL. anPrice is REAL while anPriceNotice is TEXT, and the
                // withdrawal end dates for milk and meat are separate TEXT columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_LiveStockHealth` (`anQId` INTEGER NOT NULL, `anNo` INTEGER, `anGroupInputID` INTEGER, `adDate` TEXT, `adDateEnd` TEXT, `adEndWithdrawalMilk` TEXT, `adEndWithdrawalMeat` TEXT, `acAnimal` TEXT, `acTypeName` TEXT, `acVetNameAndService` TEXT, `acVetService` TEXT, `acDiagnosis` TEXT, `anPrice` REAL, `anPriceNotice` TEXT, `acSetOfAnimalType` TEXT, PRIMARY KEY(`anQId`))");
                // Dosage data: anQty, anRepetitions and anRepeatEveryNDays are INTEGER, acUM is
                // TEXT. anNo together with anSeqNo numbers the lines, but the key is anQId alone.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_LiveStockHealthMedical` (`anQId` INTEGER NOT NULL, `acSetOfAnimalType` TEXT, `acAnimal` TEXT, `anNo` INTEGER, `anSeqNo` INTEGER, `acMedical` TEXT, `adDateEnd` TEXT, `anQty` INTEGER, `acUM` TEXT, `anRepetitions` INTEGER, `acWarehouse` TEXT, `anRepeatEveryNDays` INTEGER, `adDate` TEXT, `acKey` TEXT, PRIMARY KEY(`anQId`))");
                // 24 columns, keyed by anQId NOT NULL. The reproduction dates are separate TEXT
                // columns, and the live, dead and removed calf counts are INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_LiveStockReprod` (`anQId` INTEGER NOT NULL, `acSetOfAnimalType` TEXT, `acAnimal` TEXT, `anNo` INTEGER, `acVetNameAndService` TEXT, `anPrice` REAL, `adDateStart` TEXT, `adDateEnd` TEXT, `adDateEndPlan` TEXT, `adDatePregCheck` TEXT, `adDateRemoval` TEXT, `adDateDry` TEXT, `acInseminTypeName` TEXT, `acFatherId` TEXT, `acFatherName` TEXT, `acFatherSID` TEXT, `acIsPregnant` TEXT, `acResult` TEXT, `acResultName` TEXT, `anLiveCalfCount` INTEGER, `anDeadCalfCount` INTEGER, `anCalvesRemoved` INTEGER, `acNote` TEXT, `acDocNo` TEXT, PRIMARY KEY(`anQId`))");
                // Weight and the two daily-gain columns are REAL, the unit is acUM text, and the
                // key is anQId NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_LiveStockWeighIn` (`anQId` INTEGER NOT NULL, `acSetOfAnimalType` TEXT, `acAnimal` TEXT, `anNo` INTEGER, `adDate` TEXT, `anWeight` REAL, `acUM` TEXT, `anIncGramsPerDaySinceLast` REAL, `anIncGramsPerDayLifeCycle` REAL, PRIMARY KEY(`anQId`))");
                // Keyed by anQId NOT NULL; anType is INTEGER, while acIsPermCrop and acActive are
                // text flags.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_SetOfUse` (`anQId` INTEGER NOT NULL, `acSetOfUse` TEXT, `acName` TEXT, `acIsPermCrop` TEXT, `anType` INTEGER, `acActive` TEXT, PRIMARY KEY(`anQId`))");
                // acAnimalList keeps several animals in one TEXT column rather than in a separate
                // link table. Livestock units and dry matter intake are REAL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_LivestockPasture` (`anQId` INTEGER NOT NULL, `anNo` INTEGER, `adDate` TEXT, `adDateEnd` TEXT, `acSetOfAnimalType` TEXT, `acAnimalClassif` TEXT, `anLStockUnits` REAL, `acNote` TEXT, `acName` TEXT, `acCA` TEXT, `anDryMatterIntake` REAL, `acAnimalList` TEXT, PRIMARY KEY(`anQId`))");
                // Lactation rows per animal: anMilkDay is INTEGER and the milk quantity columns
                // are REAL. The key is anQId NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_LiveStockMilkLactation` (`anQId` INTEGER NOT NULL, `anNo` INTEGER, `acAnimal` TEXT, `adDateCalving` TEXT, `anMilkDay` INTEGER, `anNormativeMilkQty305` REAL, `anMilkControls305D` REAL, `anMilkControlsFull` REAL, `anActualMilkingQty` REAL, PRIMARY KEY(`anQId`))");
                // Three columns: anQId NOT NULL, the unit code acUM and its name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_SetUM` (`anQId` INTEGER NOT NULL, `acUM` TEXT, `acName` TEXT, PRIMARY KEY(`anQId`))");
                // Checked in validateMigration against the Classif model class. It holds
                // acClassif, acName, acUM and acSetOfItem under anQId NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_SetItemCateg` (`anQId` INTEGER NOT NULL, `acClassif` TEXT, `acName` TEXT, `acUM` TEXT, `acSetOfItem` TEXT, PRIMARY KEY(`anQId`))");
                // Nullable rowid key. The unit column is spelled acUm here but acUM in several
                // other tables, and validateMigration compares names exactly, so each spelling has
                // to stay as it is in its own table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_SetItem` (`anQId` INTEGER, `acClassif` TEXT, `acIdent` TEXT, `acSetOfItem` TEXT, `acName` TEXT, `anRtPrice` REAL, `acUm` TEXT, `anWarrenty` INTEGER, `acVatCode` TEXT, `anVat` REAL, `acDateDue` TEXT, `acSerialNo` TEXT, PRIMARY KEY(`anQId`))");
                // 20 text-heavy columns under a nullable rowid key; anWarehouseCapacity is the
                // only REAL column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_SetSubj` (`anQId` INTEGER, `acSubject` TEXT, `acStockInMinus` TEXT, `acCountry` TEXT, `acAddress` TEXT, `acActive` TEXT, `acPost` TEXT, `acPhone` TEXT, `acSupplier` TEXT, `acVATCodePrefix` TEXT, `acCode` TEXT, `acRegNo` TEXT, `acWarehouse` TEXT, `acStockManage` TEXT, `acBuyer` TEXT, `acName3` TEXT, `acName2` TEXT, `anWarehouseCapacity` REAL, `acWarehouseCapacityUM` TEXT, `acVeterinarian` TEXT, PRIMARY KEY(`anQId`))");
                // Nullable rowid key. anAvarageAnimalMass is REAL; everything else is text,
                // including codes paired with display names.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_FD_Meal` (`anQId` INTEGER, `acMeal` TEXT, `acMealName` TEXT, `acAnimalType` TEXT, `acAnimalTypeName` TEXT, `acAbout` TEXT, `acAnimalBreed` TEXT, `acAnimalBreedName` TEXT, `acStatus` TEXT, `anAvarageAnimalMass` REAL, PRIMARY KEY(`anQId`))");
                // Nullable rowid key. Items refer to their meal by the text column acMeal rather
                // than by an integer id, and anQty is REAL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_FD_MealItem` (`anQId` INTEGER, `acMeal` TEXT, `anNo` INTEGER, `acIdent` TEXT, `acNutriType` TEXT, `acUm` TEXT, `acIdentName` TEXT, `anQty` REAL, PRIMARY KEY(`anQId`))");
                // 17 columns under anQId NOT NULL. Animal counts at arrival and now are INTEGER,
                // and the matching weights are REAL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_PigGroups` (`anQId` INTEGER NOT NULL, `acGMID` TEXT, `acSerialNo` TEXT, `adDateOfArrival` TEXT, `acWarehouse` TEXT, `acBreed` TEXT, `acIdent` TEXT, `acEventType` TEXT, `acEventName` TEXT, `acHerdCode` TEXT, `acHerdName` TEXT, `acMovedToGMID` TEXT, `acGMIDArrival` TEXT, `anNoOfAnimalsArrival` INTEGER, `anNoOfAnimalsCurrent` INTEGER, `anWeightArrival` REAL, `anWeightCurrent` REAL, PRIMARY KEY(`anQId`))");
                // Keyed by anQId NOT NULL. anNoOfAnimals and anQty are INTEGER; anWeight is REAL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_PigDisposal` (`anQId` INTEGER NOT NULL, `acSerialNo` TEXT, `acBreed` TEXT, `acHerdCode` TEXT, `acHerdName` TEXT, `anNoOfAnimals` INTEGER, `anQty` INTEGER, `anWeight` REAL, PRIMARY KEY(`anQId`))");
                // Three-column table: anQId NOT NULL, acType and acName. tFA_PigMaterial has the
                // same column layout.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_PigTreatment` (`anQId` INTEGER NOT NULL, `acType` TEXT, `acName` TEXT, PRIMARY KEY(`anQId`))");
                // Same three columns as tFA_PigTreatment, in a separate table checked against its
                // own model class.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_PigMaterial` (`anQId` INTEGER NOT NULL, `acType` TEXT, `acName` TEXT, PRIMARY KEY(`anQId`))");
                // 18 columns. It follows tFA_PigGroups' layout minus acSerialNo, plus
                // acSetOfAnimalType and homeGmid.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_PoultryMeat` (`anQId` INTEGER NOT NULL, `acGMID` TEXT, `adDateOfArrival` TEXT, `acWarehouse` TEXT, `acBreed` TEXT, `acIdent` TEXT, `acEventType` TEXT, `acEventName` TEXT, `acHerdCode` TEXT, `acHerdName` TEXT, `acMovedToGMID` TEXT, `acGMIDArrival` TEXT, `acSetOfAnimalType` TEXT, `homeGmid` TEXT, `anNoOfAnimalsArrival` INTEGER, `anNoOfAnimalsCurrent` INTEGER, `anWeightArrival` REAL, `anWeightCurrent` REAL, PRIMARY KEY(`anQId`))");
                // Keyed by anQId NOT NULL. Counts are INTEGER, and total and average weight are
                // REAL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_PoultryWeighing` (`anQId` INTEGER NOT NULL, `acBreed` TEXT, `acHerdCode` TEXT, `acHerdName` TEXT, `anNoOfAnimals` INTEGER, `anQty` INTEGER, `anWeight` REAL, `anWeightAverage` REAL, PRIMARY KEY(`anQId`))");
                // Four columns: the key, herd code, herd name and an INTEGER animal count.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_PoultryTreatment` (`anQId` INTEGER NOT NULL, `acHerdCode` TEXT, `acHerdName` TEXT, `anNoOfAnimals` INTEGER, PRIMARY KEY(`anQId`))");
                // Five columns: the key, breed, herd code, herd name and an INTEGER animal count.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_PoultryFeeding` (`anQId` INTEGER NOT NULL, `acBreed` TEXT, `acHerdCode` TEXT, `acHerdName` TEXT, `anNoOfAnimals` INTEGER, PRIMARY KEY(`anQId`))");
                // Nullable rowid key. acHousingType is declared INTEGER despite its ac prefix, and
                // validateMigration expects INTEGER for it as well.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_Herd` (`anQId` INTEGER, `acSetOfAnimalType` TEXT, `acHerdCode` TEXT, `acHerdName` TEXT, `acAlphaAnimal` TEXT, `acGmid` TEXT, `acAnimalClassif` TEXT, `acNote` TEXT, `acIsFeedlots` TEXT, `acOrientation` TEXT, `acHousingType` INTEGER, `anMaxNoOfAnimals` INTEGER, `acRegistrationNumber` TEXT, PRIMARY KEY(`anQId`))");
                // 88 columns of nullable text under anQId NOT NULL. The anEggProduction*Ident
                // columns are TEXT despite their an prefix, and validateMigration expects TEXT for
                // them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_Param` (`anQId` INTEGER NOT NULL, `acActiveWorker` TEXT, `acSetOfItemKind` TEXT, `acSetOfItemCattle` TEXT, `acSetOfItemMedical` TEXT, `acSetOfItemPig` TEXT, `acSetOfItemEquine` TEXT, `acSetOfItemFertilizer` TEXT, `acSetOfItemFFS` TEXT, `acSetOfItemSeed` TEXT, `acSetOfItemSapling` TEXT, `acSetOfItemAgroActivities` TEXT, `acAgroDocType_IntMoveIN` TEXT, `acAgroDocType_IntMoveOUT` TEXT, `acAgroDocType_IntWork` TEXT, `acIdentCowMilk` TEXT, `acSetOfItemSmallCattle` TEXT, `acIdentSheepMilk` TEXT, `acIdentGoatMilk` TEXT, `acClassifCattle` TEXT, `acClassifSheep` TEXT, `acClassifGoat` TEXT, `acClassifCrop` TEXT, `acClassifFruit` TEXT, `acClassifGrape` TEXT, `acClassifWine` TEXT, `acSetOfItemNutrition` TEXT, `acMealClassif` TEXT, `acMealClassif2` TEXT, `acClassifWineBottled` TEXT, `acClassifWineMust` TEXT, `acClassifWineMustBottled` TEXT, `acClassifGrass` TEXT, `acClassifOlive` TEXT, `acClassifOliveOil` TEXT, `acClassifOliveOilBottled` TEXT, `acFuelClassifPri` TEXT, `acSetOfItemOliveOilActivities` TEXT, `acIdentOilPressing` TEXT, `acIdentOilCleaning` TEXT, `acIdentOilFiltering` TEXT, `acIdentAddingOilMaterial` TEXT, `acIdentOilRacking` TEXT, `acIdentOilBlending` TEXT, `acIdentOilBottling` TEXT, `acIdentGrapePressing` TEXT, `acIdentWineCleaning` TEXT, `acIdentWineFiltering` TEXT, `acIdentWineAddingEnzymes` TEXT, `acIdentWineAddingYeast` TEXT, `acIdentWineCondensing` TEXT, `acIdentWineAcidityAdj` TEXT, `acIdentWineChaptalizarion` TEXT, `acIdentWineRacking` TEXT, `acIdentWineBottling` TEXT, `acIdentWineBlending` TEXT, `acIdentWineTartrateStabilization` TEXT, `acIdentWineSulfering` TEXT, `acIdentWinePressingMash` TEXT, `acIdentWineRiddling` TEXT, `acIdentWineDisgorging` TEXT, `acIdentWineLabeling` TEXT, `acSetOfItemOilExternalTasks` TEXT, `acSetOfItemWineExternalTasks` TEXT, `acMedicineDefaultWarehouse` TEXT, `acEggProductionWarehouse` TEXT, `anEggProductionXLIdent` TEXT, `anEggProductionLIdent` TEXT, `anEggProductionMIdent` TEXT, `anEggProductionSIdent` TEXT, `acEggProductionPackedEggsItemType` TEXT, `acEggProductionTypeOfPicking` TEXT, `anEggProductionUnsortedIdent` TEXT, `acFuelPartListArticle` TEXT, `acSetOfItemPoultry` TEXT, `acSetOfItemGmidActivities` TEXT, `acMilkingWarehouse` TEXT, `acVetServiceHealth` TEXT, `acSetOfItemMeal` TEXT, `acSetOfItemLStockActivities` TEXT, `acFDNWOArt` TEXT, `acLiveStockTaskInsemination` TEXT, `acLiveStockTaskPregnancyCheck` TEXT, `acLiveStockTaskDryOff` TEXT, `acLiveStockTaskBirth` TEXT, `acLiveStockTaskEcoliTreatment` TEXT, `acLiveStockTaskDehermetization` TEXT, `acLivestockTaskDocType` TEXT, PRIMARY KEY(`anQId`))");
                // Three columns under a nullable rowid key: a code and a name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_SetItemNutriTypes` (`anQId` INTEGER, `acCode` TEXT, `acName` TEXT, PRIMARY KEY(`anQId`))");
                // Nullable rowid key with acSetOfItem, acType and acName.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_SetItemType` (`anQId` INTEGER, `acSetOfItem` TEXT, `acType` TEXT, `acName` TEXT, PRIMARY KEY(`anQId`))");
                // Keyed by anQId NOT NULL; acIsGMID and acIsKMGMID are text flags.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_GMID` (`anQId` INTEGER NOT NULL, `acGMID` TEXT, `acOwner` TEXT, `acIsGMID` TEXT, `acIsKMGMID` TEXT, PRIMARY KEY(`anQId`))");
                // A code and name plus the animal type code and its name, under anQId NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_SetAnimalBreedType` (`anQId` INTEGER NOT NULL, `acCode` TEXT, `acName` TEXT, `acAnimalType` TEXT, `acAnimalTypeName` TEXT, PRIMARY KEY(`anQId`))");
                // A code, name, document type and group code under anQId NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_SetLiveStockMoveType` (`anQId` INTEGER NOT NULL, `acCode` TEXT, `acName` TEXT, `acDocType` TEXT, `acGroupCode` TEXT, PRIMARY KEY(`anQId`))");
                // Contract rows with start and end dates as TEXT under anQId NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_Contract` (`anQId` INTEGER NOT NULL, `acContractNo` TEXT, `acGmid` TEXT, `acSubject` TEXT, `adDateStart` TEXT, `adDateEnd` TEXT, PRIMARY KEY(`anQId`))");
                // anVetNo is INTEGER. acVetNameAndService appears here and also as a column in
                // tFA_LiveStockHealth and tFA_LiveStockReprod.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_LivestockVeterinarian` (`anQId` INTEGER NOT NULL, `anVetNo` INTEGER, `acVetName` TEXT, `acVetService` TEXT, `acVetNameAndService` TEXT, PRIMARY KEY(`anQId`))");
                // A code and a name per row under anQId NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_SetVetEventType` (`anQId` INTEGER NOT NULL, `acCode` TEXT, `acName` TEXT, PRIMARY KEY(`anQId`))");
                // acType and acName under anQId NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_SetLSReprodResultType` (`anQId` INTEGER NOT NULL, `acType` TEXT, `acName` TEXT, PRIMARY KEY(`anQId`))");
                // acType and acName under anQId NOT NULL, the same shape as
                // tFA_SetLSReprodResultType.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_SetLiveStockInseminType` (`anQId` INTEGER NOT NULL, `acType` TEXT, `acName` TEXT, PRIMARY KEY(`anQId`))");
                // acCostDrv and acName under anQId NOT NULL; tFA_Field and tFA_FieldDetail also
                // have an acCostDrv column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_CostDrv` (`anQId` INTEGER NOT NULL, `acCostDrv` TEXT, `acName` TEXT, PRIMARY KEY(`anQId`))");
                // 21 columns under anQId NOT NULL. Egg counts and shrinkage are INTEGER,
                // anEggsWeight is REAL, and the key and number pairs (acKey/anNoKey,
                // acKeyShrinkage/anNoKeyShrinkage) are TEXT plus INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_PoultryEggPacking` (`anQId` INTEGER NOT NULL, `anQty` INTEGER, `acPackingItem` TEXT, `acPackedItem` TEXT, `anPackedEggsQty` INTEGER, `anHatchedEggsQty` INTEGER, `anEggsOnStock` INTEGER, `anShrinkage` INTEGER, `anEggsWeight` REAL, `anNoOfItemsInPack` INTEGER, `acWarehouse` TEXT, `acAnimalGroup` TEXT, `adHatchingDate` TEXT, `adPackingDate` TEXT, `acHolding` TEXT, `acKey` TEXT, `anNoKey` INTEGER, `acWOkey` TEXT, `acKeyShrinkage` TEXT, `anNoKeyShrinkage` INTEGER, `acDriver` TEXT, PRIMARY KEY(`anQId`))");
                // acIdent with acIdentChild, anQty and anWasteQty as REAL, under anQId NOT NULL;
                // price and rebate columns are REAL as well.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_SetProdSt` (`anQId` INTEGER NOT NULL, `acIdent` TEXT, `anNo` INTEGER, `acIdentChild` TEXT, `anQty` REAL, `acUM` TEXT, `anWasteQty` REAL, `acNote` TEXT, `anDiscRTPrice` REAL, `anPrcValue` REAL, `anRebate` REAL, PRIMARY KEY(`anQId`))");
                // acType and acName plus four text flags, one per animal group column (acCattle,
                // acSmallCattle, acEquine, acPigs).
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_SetLiveStockOrientation` (`anQId` INTEGER NOT NULL, `acType` TEXT, `acName` TEXT, `acCattle` TEXT, `acSmallCattle` TEXT, `acEquine` TEXT, `acPigs` TEXT, PRIMARY KEY(`anQId`))");
                // Three columns: the key, acCode and an INTEGER anNSP.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_LivestockGenotype` (`anQId` INTEGER NOT NULL, `acCode` TEXT, `anNSP` INTEGER, PRIMARY KEY(`anQId`))");
                // acType and acName under anQId NOT NULL; validateMigration checks it against
                // HealthStatusTypeRoom.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_SetOfAnimalStatus` (`anQId` INTEGER NOT NULL, `acType` TEXT, `acName` TEXT, PRIMARY KEY(`anQId`))");
                // A country text and an ISO code text under anQId NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_Country` (`anQId` INTEGER NOT NULL, `acCountry` TEXT, `acISOCode` TEXT, PRIMARY KEY(`anQId`))");
                // acPost and acName under anQId NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_Post` (`anQId` INTEGER NOT NULL, `acPost` TEXT, `acName` TEXT, PRIMARY KEY(`anQId`))");
                // anUserId is INTEGER NOT NULL, so every row needs a user id; acWorkerByUserId is
                // a separate nullable text column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tHR_Prsn` (`anQId` INTEGER NOT NULL, `acWorker` TEXT, `acName` TEXT, `acSurname` TEXT, `anUserId` INTEGER NOT NULL, `acWorkerByUserId` TEXT, PRIMARY KEY(`anQId`))");
                // Nullable rowid key. acWorkersList keeps workers as text on the task, while
                // tFA_LiveStockTaskWorkers stores task and worker pairs as rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_LivestockTasks` (`anQId` INTEGER, `acAnimal` TEXT, `acSetOfAnimalType` TEXT, `acEvent` TEXT, `acNote` TEXT, `acWorkersList` TEXT, `adDate` TEXT, `adDateNextEvent` TEXT, `anNo` INTEGER, `anTotalHours` REAL, PRIMARY KEY(`anQId`))");
                // Nullable rowid key. anMoveDate is TEXT despite its an prefix; source and target
                // locations each have a code and a name column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_LivestockMovements` (`anQId` INTEGER, `acSetOfAnimalType` TEXT, `acAnimal` TEXT, `anPrice` REAL, `anMoveDate` TEXT, `acMoveTypeName` TEXT, `acToLocation` TEXT, `acToLocationName` TEXT, `acFromLocation` TEXT, `acFromLocationName` TEXT, `acMovedAnimalsList` TEXT, PRIMARY KEY(`anQId`))");
                // Nullable rowid key. anQIdTask is an INTEGER with no declared reference to
                // tFA_LivestockTasks.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_LiveStockTaskWorkers` (`anQId` INTEGER, `acWorker` TEXT, `anQIdTask` INTEGER, PRIMARY KEY(`anQId`))");
                // Nullable rowid key with acAnimal, acSireSemenID, acName and an acIsActive text
                // flag.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_BullRegister` (`anQId` INTEGER, `acAnimal` TEXT, `acSireSemenID` TEXT, `acName` TEXT, `acIsActive` TEXT, PRIMARY KEY(`anQId`))");
                // room_master_table holds Room's identity record; it is not in the drop or clear
                // lists, so it survives both.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row however often this runs.
                // The stored string is the same one passed as the first hash argument to
                // RoomOpenHelper above.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f6c041a5629ddd6821cb92c3853d0d57\")");
            }

            // Drops the tables createAllTables creates. RoomOpenHelper uses it for destructive
            // fallback, then calls createAllTables again. IF EXISTS tolerates tables that were
            // never created, and room_master_table is not dropped.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // The drop order matches the create list; with no foreign keys declared, any order
                // would succeed.
                _db.execSQL("DROP TABLE IF EXISTS `MarkedAnimalsForSession`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_LiveStock`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_AnimalGroupsFilter`");
                _db.execSQL("DROP TABLE IF EXISTS `BluetoothSessionFilters`");
                _db.execSQL("DROP TABLE IF EXISTS `BluetoothSession`");
                _db.execSQL("DROP TABLE IF EXISTS `tHF_WOExItemResources`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_FieldDetail`");
                _db.execSQL("DROP TABLE IF EXISTS `tZE_SetDash`");
                _db.execSQL("DROP TABLE IF EXISTS `tHF_LinkWoExItemResWoExItemRes`");
                _db.execSQL("DROP TABLE IF EXISTS `tHF_WOExItemResourcesCA`");
                _db.execSQL("DROP TABLE IF EXISTS `tHF_SetResurs`");
                _db.execSQL("DROP TABLE IF EXISTS `tHF_SetResursType`");
                _db.execSQL("DROP TABLE IF EXISTS `tHF_WOExItemResourcesMaterial`");
                _db.execSQL("DROP TABLE IF EXISTS `tZE_AnlyCaptions`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_Authorizations`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_Field`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_FieldCA`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_LinkFieldCA`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_Calendar`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_LiveStockHealth`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_LiveStockHealthMedical`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_LiveStockReprod`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_LiveStockWeighIn`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_SetOfUse`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_LivestockPasture`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_LiveStockMilkLactation`");
                _db.execSQL("DROP TABLE IF EXISTS `tHE_SetUM`");
                _db.execSQL("DROP TABLE IF EXISTS `tHE_SetItemCateg`");
                _db.execSQL("DROP TABLE IF EXISTS `tHE_SetItem`");
                _db.execSQL("DROP TABLE IF EXISTS `tHE_SetSubj`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_FD_Meal`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_FD_MealItem`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_PigGroups`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_PigDisposal`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_PigTreatment`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_PigMaterial`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_PoultryMeat`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_PoultryWeighing`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_PoultryTreatment`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_PoultryFeeding`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_Herd`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_Param`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_SetItemNutriTypes`");
                _db.execSQL("DROP TABLE IF EXISTS `tHE_SetItemType`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_GMID`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_SetAnimalBreedType`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_SetLiveStockMoveType`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_Contract`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_LivestockVeterinarian`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_SetVetEventType`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_SetLSReprodResultType`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_SetLiveStockInseminType`");
                _db.execSQL("DROP TABLE IF EXISTS `tHE_CostDrv`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_PoultryEggPacking`");
                _db.execSQL("DROP TABLE IF EXISTS `tHE_SetProdSt`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_SetLiveStockOrientation`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_LivestockGenotype`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_SetOfAnimalStatus`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_Country`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_Post`");
                _db.execSQL("DROP TABLE IF EXISTS `tHR_Prsn`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_LivestockTasks`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_LivestockMovements`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_LiveStockTaskWorkers`");
                _db.execSQL("DROP TABLE IF EXISTS `tFA_BullRegister`");
            }

            // Runs after createAllTables on a fresh file and forwards the event to the
            // RoomDatabase.Callback objects registered on the builder, in registration order.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks is null when the builder registered no callbacks, hence the check.
                if (mCallbacks != null) {
                    // The size is read once before the loop, and the list is walked by index.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Called each time the file is opened, after any create or migration step.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open connection in RoomDatabase's mDatabase field before anything
                // else, so code run from the callbacks below already sees an open database.
                mDatabase = _db;
                // Sets up the invalidation tracker on this connection before user callbacks get
                // control.
                internalInitInvalidationTracker(_db);
                // User onOpen callbacks run last, after the connection and the tracker are ready.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Runs after migrations have been applied and compares each table as SQLite reports it
            // with the layout this code expects. The first mismatch throws IllegalStateException
            // naming the table and model class with Expected and Found dumps, which stops the open
            // instead of letting DAOs run against a different schema.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Expected columns for MarkedAnimalsForSession. TableInfo.Column takes name, type,
                // notNull and primary key position: 0 means not in the key, and 1 and 2 give the
                // order inside a composite key, here session_id then animal_name. The HashMap
                // capacity equals the column count.
                final HashMap<String, TableInfo.Column> _columnsMarkedAnimalsForSession = new HashMap<String, TableInfo.Column>(4);
                _columnsMarkedAnimalsForSession.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 1));
                _columnsMarkedAnimalsForSession.put("animal_name", new TableInfo.Column("animal_name", "TEXT", true, 2));
                _columnsMarkedAnimalsForSession.put("date_time", new TableInfo.Column("date_time", "TEXT", true, 0));
                _columnsMarkedAnimalsForSession.put("note", new TableInfo.Column("note", "TEXT", true, 0));
                // The expected table has no foreign keys and no indices. These two sets take part
                // in the TableInfo comparison below, as the columns do.
                final HashSet<TableInfo.ForeignKey> _foreignKeysMarkedAnimalsForSession = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMarkedAnimalsForSession = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMarkedAnimalsForSession = new TableInfo("MarkedAnimalsForSession", _columnsMarkedAnimalsForSession, _foreignKeysMarkedAnimalsForSession, _indicesMarkedAnimalsForSession);
                // TableInfo.read asks SQLite for the table's actual columns, keys and indices as
                // the migrated file has them. If the table is missing, the result has no columns
                // and fails the comparison.
                final TableInfo _existingMarkedAnimalsForSession = TableInfo.read(_db, "MarkedAnimalsForSession");
                // Equality covers the table name, each column's type, nullability and key
                // position, and the foreign key and index sets. Column order in the CREATE
                // statement does not matter, because columns are compared as a map keyed by name.
                if (! _infoMarkedAnimalsForSession.equals(_existingMarkedAnimalsForSession)) {
                    throw new IllegalStateException("Migration didn't properly handle MarkedAnimalsForSession(si.ralsaren.db_room.model.bluetooth.MarkedAnimalsForSession).\n"
                            + " Expected:\n" + _infoMarkedAnimalsForSession + "\n"
                            + " Found:\n" + _existingMarkedAnimalsForSession);
                }
                // Expected layout of tFA_LiveStock: 80 columns, anQId NOT NULL at key position 1,
                // every other column nullable. A migration that adds, drops or retypes any of them
                // without the same change here makes this check throw.
                final HashMap<String, TableInfo.Column> _columnsTFALiveStock = new HashMap<String, TableInfo.Column>(80);
                _columnsTFALiveStock.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFALiveStock.put("acSex", new TableInfo.Column("acSex", "TEXT", false, 0));
                _columnsTFALiveStock.put("acAnimal", new TableInfo.Column("acAnimal", "TEXT", false, 0));
                _columnsTFALiveStock.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                _columnsTFALiveStock.put("adDateBirth", new TableInfo.Column("adDateBirth", "TEXT", false, 0));
                _columnsTFALiveStock.put("acOrientation", new TableInfo.Column("acOrientation", "TEXT", false, 0));
                _columnsTFALiveStock.put("acSetOfAnimalType", new TableInfo.Column("acSetOfAnimalType", "TEXT", false, 0));
                _columnsTFALiveStock.put("acBreed", new TableInfo.Column("acBreed", "TEXT", false, 0));
                _columnsTFALiveStock.put("acAnimalClassifName", new TableInfo.Column("acAnimalClassifName", "TEXT", false, 0));
                _columnsTFALiveStock.put("acAnimalClassif", new TableInfo.Column("acAnimalClassif", "TEXT", false, 0));
                _columnsTFALiveStock.put("adDateOfElim", new TableInfo.Column("adDateOfElim", "TEXT", false, 0));
                _columnsTFALiveStock.put("acGmid", new TableInfo.Column("acGmid", "TEXT", false, 0));
                _columnsTFALiveStock.put("acStatus", new TableInfo.Column("acStatus", "TEXT", false, 0));
                _columnsTFALiveStock.put("acGmidName", new TableInfo.Column("acGmidName", "TEXT", false, 0));
                _columnsTFALiveStock.put("anMoveNoArrival", new TableInfo.Column("anMoveNoArrival", "INTEGER", false, 0));
                _columnsTFALiveStock.put("acMoveKeyArrival", new TableInfo.Column("acMoveKeyArrival", "TEXT", false, 0));
                _columnsTFALiveStock.put("acMothersFatherName", new TableInfo.Column("acMothersFatherName", "TEXT", false, 0));
                _columnsTFALiveStock.put("acMothersFatherSID", new TableInfo.Column("acMothersFatherSID", "TEXT", false, 0));
                _columnsTFALiveStock.put("acMotherID", new TableInfo.Column("acMotherID", "TEXT", false, 0));
                _columnsTFALiveStock.put("acMotherName", new TableInfo.Column("acMotherName", "TEXT", false, 0));
                _columnsTFALiveStock.put("acBreedMother", new TableInfo.Column("acBreedMother", "TEXT", false, 0));
                _columnsTFALiveStock.put("adDateBirthMother", new TableInfo.Column("adDateBirthMother", "TEXT", false, 0));
                _columnsTFALiveStock.put("acFatherSID", new TableInfo.Column("acFatherSID", "TEXT", false, 0));
                _columnsTFALiveStock.put("acFatherID", new TableInfo.Column("acFatherID", "TEXT", false, 0));
                _columnsTFALiveStock.put("acFatherName", new TableInfo.Column("acFatherName", "TEXT", false, 0));
                _columnsTFALiveStock.put("acBreedFather", new TableInfo.Column("acBreedFather", "TEXT", false, 0));
                _columnsTFALiveStock.put("adDateBirthFather", new TableInfo.Column("adDateBirthFather", "TEXT", false, 0));
                _columnsTFALiveStock.put("acColorAtBirth", new TableInfo.Column("acColorAtBirth", "TEXT", false, 0));
                _columnsTFALiveStock.put("acBirthID", new TableInfo.Column("acBirthID", "TEXT", false, 0));
                _columnsTFALiveStock.put("acHerdCode", new TableInfo.Column("acHerdCode", "TEXT", false, 0));
                _columnsTFALiveStock.put("acGenotype", new TableInfo.Column("acGenotype", "TEXT", false, 0));
                _columnsTFALiveStock.put("acGMIDArrival", new TableInfo.Column("acGMIDArrival", "TEXT", false, 0));
                _columnsTFALiveStock.put("acMoveKeyElim", new TableInfo.Column("acMoveKeyElim", "TEXT", false, 0));
                _columnsTFALiveStock.put("adDateMarking", new TableInfo.Column("adDateMarking", "TEXT", false, 0));
                _columnsTFALiveStock.put("adDateArrival", new TableInfo.Column("adDateArrival", "TEXT", false, 0));
                _columnsTFALiveStock.put("adRegDateCRG", new TableInfo.Column("adRegDateCRG", "TEXT", false, 0));
                _columnsTFALiveStock.put("acIsAutoID", new TableInfo.Column("acIsAutoID", "TEXT", false, 0));
                _columnsTFALiveStock.put("acTypeArrival", new TableInfo.Column("acTypeArrival", "TEXT", false, 0));
                _columnsTFALiveStock.put("acTypeArrivalName", new TableInfo.Column("acTypeArrivalName", "TEXT", false, 0));
                _columnsTFALiveStock.put("acTypeOfElimName", new TableInfo.Column("acTypeOfElimName", "TEXT", false, 0));
                _columnsTFALiveStock.put("animalStatusName", new TableInfo.Column("animalStatusName", "TEXT", false, 0));
                _columnsTFALiveStock.put("productionStatusName", new TableInfo.Column("productionStatusName", "TEXT", false, 0));
                _columnsTFALiveStock.put("healthStatusName", new TableInfo.Column("healthStatusName", "TEXT", false, 0));
                _columnsTFALiveStock.put("acStatusHealth", new TableInfo.Column("acStatusHealth", "TEXT", false, 0));
                _columnsTFALiveStock.put("reproStatusName", new TableInfo.Column("reproStatusName", "TEXT", false, 0));
                _columnsTFALiveStock.put("orientationName", new TableInfo.Column("orientationName", "TEXT", false, 0));
                _columnsTFALiveStock.put("setOfFadnName", new TableInfo.Column("setOfFadnName", "TEXT", false, 0));
                _columnsTFALiveStock.put("setOfFadnCode", new TableInfo.Column("setOfFadnCode", "TEXT", false, 0));
                _columnsTFALiveStock.put("adMoveDateArrival", new TableInfo.Column("adMoveDateArrival", "TEXT", false, 0));
                _columnsTFALiveStock.put("anMovePriceArrival", new TableInfo.Column("anMovePriceArrival", "INTEGER", false, 0));
                _columnsTFALiveStock.put("anMovePriceElim", new TableInfo.Column("anMovePriceElim", "INTEGER", false, 0));
                _columnsTFALiveStock.put("acIsHomeGmid", new TableInfo.Column("acIsHomeGmid", "TEXT", false, 0));
                _columnsTFALiveStock.put("lactationCount", new TableInfo.Column("lactationCount", "INTEGER", false, 0));
                _columnsTFALiveStock.put("avgMilkDay", new TableInfo.Column("avgMilkDay", "INTEGER", false, 0));
                _columnsTFALiveStock.put("sumMilkKg", new TableInfo.Column("sumMilkKg", "REAL", false, 0));
                _columnsTFALiveStock.put("avgFatPercent", new TableInfo.Column("avgFatPercent", "REAL", false, 0));
                _columnsTFALiveStock.put("avgProteinPercent", new TableInfo.Column("avgProteinPercent", "REAL", false, 0));
                _columnsTFALiveStock.put("anDateCalvExpected", new TableInfo.Column("anDateCalvExpected", "TEXT", false, 0));
                _columnsTFALiveStock.put("anInseminIndex", new TableInfo.Column("anInseminIndex", "REAL", false, 0));
                _columnsTFALiveStock.put("avgDaysCalvToInsemin", new TableInfo.Column("avgDaysCalvToInsemin", "INTEGER", false, 0));
                _columnsTFALiveStock.put("avgDaysBetweenInsemin", new TableInfo.Column("avgDaysBetweenInsemin", "INTEGER", false, 0));
                _columnsTFALiveStock.put("avgDaysBetweenCalvings", new TableInfo.Column("avgDaysBetweenCalvings", "INTEGER", false, 0));
                _columnsTFALiveStock.put("daysBetweenLastCalvings", new TableInfo.Column("daysBetweenLastCalvings", "INTEGER", false, 0));
                _columnsTFALiveStock.put("avgInseminCount", new TableInfo.Column("avgInseminCount", "INTEGER", false, 0));
                _columnsTFALiveStock.put("avgDaysPregnant", new TableInfo.Column("avgDaysPregnant", "INTEGER", false, 0));
                _columnsTFALiveStock.put("anCalfCount", new TableInfo.Column("anCalfCount", "INTEGER", false, 0));
                _columnsTFALiveStock.put("anLiveCalfCount", new TableInfo.Column("anLiveCalfCount", "INTEGER", false, 0));
                _columnsTFALiveStock.put("anDeadCalfCount", new TableInfo.Column("anDeadCalfCount", "INTEGER", false, 0));
                _columnsTFALiveStock.put("anCalvingsPerYear", new TableInfo.Column("anCalvingsPerYear", "INTEGER", false, 0));
                _columnsTFALiveStock.put("anFirstInseminDays_pig", new TableInfo.Column("anFirstInseminDays_pig", "INTEGER", false, 0));
                _columnsTFALiveStock.put("anServiceDays_pig", new TableInfo.Column("anServiceDays_pig", "INTEGER", false, 0));
                _columnsTFALiveStock.put("anServiceInterval_pig", new TableInfo.Column("anServiceInterval_pig", "INTEGER", false, 0));
                _columnsTFALiveStock.put("acHolding", new TableInfo.Column("acHolding", "TEXT", false, 0));
                _columnsTFALiveStock.put("homeGmid", new TableInfo.Column("homeGmid", "TEXT", false, 0));
                _columnsTFALiveStock.put("acTransponderCode", new TableInfo.Column("acTransponderCode", "TEXT", false, 0));
                _columnsTFALiveStock.put("session_id", new TableInfo.Column("session_id", "INTEGER", false, 0));
                _columnsTFALiveStock.put("animal_name", new TableInfo.Column("animal_name", "TEXT", false, 0));
                _columnsTFALiveStock.put("date_time", new TableInfo.Column("date_time", "TEXT", false, 0));
                _columnsTFALiveStock.put("note", new TableInfo.Column("note", "TEXT", false, 0));
                _columnsTFALiveStock.put("filter_ids", new TableInfo.Column("filter_ids", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFALiveStock = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFALiveStock = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFALiveStock = new TableInfo("tFA_LiveStock", _columnsTFALiveStock, _foreignKeysTFALiveStock, _indicesTFALiveStock);
                final TableInfo _existingTFALiveStock = TableInfo.read(_db, "tFA_LiveStock");
                if (! _infoTFALiveStock.equals(_existingTFALiveStock)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_LiveStock(si.ralsaren.db_room.model.livestock.LiveStockRoom).\n"
                            + " Expected:\n" + _infoTFALiveStock + "\n"
                            + " Found:\n" + _existingTFALiveStock);
                }
                // 36 expected columns for tFA_AnimalGroupsFilter. Only anQId is notNull; the
                // From/To pairs are INTEGER except the text criteria.
                final HashMap<String, TableInfo.Column> _columnsTFAAnimalGroupsFilter = new HashMap<String, TableInfo.Column>(36);
                _columnsTFAAnimalGroupsFilter.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFAAnimalGroupsFilter.put("acAnimalGroupFilterName", new TableInfo.Column("acAnimalGroupFilterName", "TEXT", false, 0));
                _columnsTFAAnimalGroupsFilter.put("acAnimalGroupFilterDescription", new TableInfo.Column("acAnimalGroupFilterDescription", "TEXT", false, 0));
                _columnsTFAAnimalGroupsFilter.put("acHerdCode", new TableInfo.Column("acHerdCode", "TEXT", false, 0));
                _columnsTFAAnimalGroupsFilter.put("acSetOfAnimalType", new TableInfo.Column("acSetOfAnimalType", "TEXT", false, 0));
                _columnsTFAAnimalGroupsFilter.put("acSex", new TableInfo.Column("acSex", "TEXT", false, 0));
                _columnsTFAAnimalGroupsFilter.put("anAgeInDaysFrom", new TableInfo.Column("anAgeInDaysFrom", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("anAgeInDaysTo", new TableInfo.Column("anAgeInDaysTo", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("anWeightFrom", new TableInfo.Column("anWeightFrom", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("anWeightTo", new TableInfo.Column("anWeightTo", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("anDaysAfterBirthFrom", new TableInfo.Column("anDaysAfterBirthFrom", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("anDaysAfterBirthTo", new TableInfo.Column("anDaysAfterBirthTo", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("anDaysToAnticDateOfBirthFrom", new TableInfo.Column("anDaysToAnticDateOfBirthFrom", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("anDaysToAnticDateOfBirthTo", new TableInfo.Column("anDaysToAnticDateOfBirthTo", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("anColorDefault", new TableInfo.Column("anColorDefault", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("anColorOnRegister", new TableInfo.Column("anColorOnRegister", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("acFlagOnAnimalRecord", new TableInfo.Column("acFlagOnAnimalRecord", "TEXT", false, 0));
                _columnsTFAAnimalGroupsFilter.put("acIsActive", new TableInfo.Column("acIsActive", "TEXT", false, 0));
                _columnsTFAAnimalGroupsFilter.put("acIsActiveAnimals", new TableInfo.Column("acIsActiveAnimals", "TEXT", false, 0));
                _columnsTFAAnimalGroupsFilter.put("acIsEliminatedAnimals", new TableInfo.Column("acIsEliminatedAnimals", "TEXT", false, 0));
                _columnsTFAAnimalGroupsFilter.put("adDaysAfterTreatmentFrom", new TableInfo.Column("adDaysAfterTreatmentFrom", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("adDaysAfterTreatmentTo", new TableInfo.Column("adDaysAfterTreatmentTo", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("acTreatmentMedication", new TableInfo.Column("acTreatmentMedication", "TEXT", false, 0));
                _columnsTFAAnimalGroupsFilter.put("adDaysAfterInseminationFrom", new TableInfo.Column("adDaysAfterInseminationFrom", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("adDaysAfterInseminationTo", new TableInfo.Column("adDaysAfterInseminationTo", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("acInseminationSireID", new TableInfo.Column("acInseminationSireID", "TEXT", false, 0));
                _columnsTFAAnimalGroupsFilter.put("adDaysAfterDryOffFrom", new TableInfo.Column("adDaysAfterDryOffFrom", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("adDaysAfterDryOffTo", new TableInfo.Column("adDaysAfterDryOffTo", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("acDisease", new TableInfo.Column("acDisease", "TEXT", false, 0));
                _columnsTFAAnimalGroupsFilter.put("acVetService", new TableInfo.Column("acVetService", "TEXT", false, 0));
                _columnsTFAAnimalGroupsFilter.put("anDaysWithdrawalMilkFrom", new TableInfo.Column("anDaysWithdrawalMilkFrom", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("anDaysWithdrawalMilkTo", new TableInfo.Column("anDaysWithdrawalMilkTo", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("anDaysWithdrawalMeatFrom", new TableInfo.Column("anDaysWithdrawalMeatFrom", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("anDaysWithdrawalMeatTo", new TableInfo.Column("anDaysWithdrawalMeatTo", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("session_id", new TableInfo.Column("session_id", "INTEGER", false, 0));
                _columnsTFAAnimalGroupsFilter.put("filter_id", new TableInfo.Column("filter_id", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAAnimalGroupsFilter = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAAnimalGroupsFilter = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAAnimalGroupsFilter = new TableInfo("tFA_AnimalGroupsFilter", _columnsTFAAnimalGroupsFilter, _foreignKeysTFAAnimalGroupsFilter, _indicesTFAAnimalGroupsFilter);
                final TableInfo _existingTFAAnimalGroupsFilter = TableInfo.read(_db, "tFA_AnimalGroupsFilter");
                if (! _infoTFAAnimalGroupsFilter.equals(_existingTFAAnimalGroupsFilter)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_AnimalGroupsFilter(si.ralsaren.db_room.model.bluetooth.AnimalGroupsFilter).\n"
                            + " Expected:\n" + _infoTFAAnimalGroupsFilter + "\n"
                            + " Found:\n" + _existingTFAAnimalGroupsFilter);
                }
                // Both columns are notNull and carry key positions 1 and 2, matching the composite
                // PRIMARY KEY(session_id, filter_id) in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsBluetoothSessionFilters = new HashMap<String, TableInfo.Column>(2);
                _columnsBluetoothSessionFilters.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 1));
                _columnsBluetoothSessionFilters.put("filter_id", new TableInfo.Column("filter_id", "INTEGER", true, 2));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBluetoothSessionFilters = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBluetoothSessionFilters = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBluetoothSessionFilters = new TableInfo("BluetoothSessionFilters", _columnsBluetoothSessionFilters, _foreignKeysBluetoothSessionFilters, _indicesBluetoothSessionFilters);
                final TableInfo _existingBluetoothSessionFilters = TableInfo.read(_db, "BluetoothSessionFilters");
                if (! _infoBluetoothSessionFilters.equals(_existingBluetoothSessionFilters)) {
                    throw new IllegalStateException("Migration didn't properly handle BluetoothSessionFilters(si.ralsaren.db_room.model.bluetooth.BluetoothSessionFilters).\n"
                            + " Expected:\n" + _infoBluetoothSessionFilters + "\n"
                            + " Found:\n" + _existingBluetoothSessionFilters);
                }
                // id is notNull at key position 1. The AUTOINCREMENT keyword is not part of the
                // column comparison, so only name, type, nullability and key position are checked.
                final HashMap<String, TableInfo.Column> _columnsBluetoothSession = new HashMap<String, TableInfo.Column>(4);
                _columnsBluetoothSession.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsBluetoothSession.put("name", new TableInfo.Column("name", "TEXT", true, 0));
                _columnsBluetoothSession.put("dateStart", new TableInfo.Column("dateStart", "TEXT", false, 0));
                _columnsBluetoothSession.put("dateEnd", new TableInfo.Column("dateEnd", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBluetoothSession = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBluetoothSession = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBluetoothSession = new TableInfo("BluetoothSession", _columnsBluetoothSession, _foreignKeysBluetoothSession, _indicesBluetoothSession);
                final TableInfo _existingBluetoothSession = TableInfo.read(_db, "BluetoothSession");
                if (! _infoBluetoothSession.equals(_existingBluetoothSession)) {
                    throw new IllegalStateException("Migration didn't properly handle BluetoothSession(si.ralsaren.db_room.model.bluetooth.BluetoothSession).\n"
                            + " Expected:\n" + _infoBluetoothSession + "\n"
                            + " Found:\n" + _existingBluetoothSession);
                }
                // anQId has key position 1 but notNull false, matching the nullable INTEGER
                // PRIMARY KEY in createAllTables; the other 19 columns are nullable.
                final HashMap<String, TableInfo.Column> _columnsTHFWOExItemResources = new HashMap<String, TableInfo.Column>(20);
                _columnsTHFWOExItemResources.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1));
                _columnsTHFWOExItemResources.put("acKey", new TableInfo.Column("acKey", "TEXT", false, 0));
                _columnsTHFWOExItemResources.put("anNo", new TableInfo.Column("anNo", "INTEGER", false, 0));
                _columnsTHFWOExItemResources.put("anVariant", new TableInfo.Column("anVariant", "INTEGER", false, 0));
                _columnsTHFWOExItemResources.put("anSubNo", new TableInfo.Column("anSubNo", "INTEGER", false, 0));
                _columnsTHFWOExItemResources.put("acResType", new TableInfo.Column("acResType", "TEXT", false, 0));
                _columnsTHFWOExItemResources.put("anShift", new TableInfo.Column("anShift", "INTEGER", false, 0));
                _columnsTHFWOExItemResources.put("acResursID", new TableInfo.Column("acResursID", "TEXT", false, 0));
                _columnsTHFWOExItemResources.put("acNote", new TableInfo.Column("acNote", "TEXT", false, 0));
                _columnsTHFWOExItemResources.put("anPlanQty", new TableInfo.Column("anPlanQty", "REAL", false, 0));
                _columnsTHFWOExItemResources.put("anQty", new TableInfo.Column("anQty", "REAL", false, 0));
                _columnsTHFWOExItemResources.put("adSchedStartDate", new TableInfo.Column("adSchedStartDate", "TEXT", false, 0));
                _columnsTHFWOExItemResources.put("adSchedEndDate", new TableInfo.Column("adSchedEndDate", "TEXT", false, 0));
                _columnsTHFWOExItemResources.put("adStartDate", new TableInfo.Column("adStartDate", "TEXT", false, 0));
                _columnsTHFWOExItemResources.put("adEndDate", new TableInfo.Column("adEndDate", "TEXT", false, 0));
                _columnsTHFWOExItemResources.put("anQIdResGroup", new TableInfo.Column("anQIdResGroup", "INTEGER", false, 0));
                _columnsTHFWOExItemResources.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                _columnsTHFWOExItemResources.put("acResursTypeGroup", new TableInfo.Column("acResursTypeGroup", "TEXT", false, 0));
                _columnsTHFWOExItemResources.put("anPlanArea", new TableInfo.Column("anPlanArea", "REAL", false, 0));
                _columnsTHFWOExItemResources.put("anArea", new TableInfo.Column("anArea", "REAL", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTHFWOExItemResources = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTHFWOExItemResources = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTHFWOExItemResources = new TableInfo("tHF_WOExItemResources", _columnsTHFWOExItemResources, _foreignKeysTHFWOExItemResources, _indicesTHFWOExItemResources);
                final TableInfo _existingTHFWOExItemResources = TableInfo.read(_db, "tHF_WOExItemResources");
                if (! _infoTHFWOExItemResources.equals(_existingTHFWOExItemResources)) {
                    throw new IllegalStateException("Migration didn't properly handle tHF_WOExItemResources(si.ralsaren.db_room.model.WoExItemResourcesRoom).\n"
                            + " Expected:\n" + _infoTHFWOExItemResources + "\n"
                            + " Found:\n" + _existingTHFWOExItemResources);
                }
                // areaInHa is expected REAL and notNull with key position 0, beside anQId notNull
                // at position 1; the remaining 33 columns are nullable.
                final HashMap<String, TableInfo.Column> _columnsTFAFieldDetail = new HashMap<String, TableInfo.Column>(35);
                _columnsTFAFieldDetail.put("areaInHa", new TableInfo.Column("areaInHa", "REAL", true, 0));
                _columnsTFAFieldDetail.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFAFieldDetail.put("acStatus", new TableInfo.Column("acStatus", "TEXT", false, 0));
                _columnsTFAFieldDetail.put("acSetOfUse", new TableInfo.Column("acSetOfUse", "TEXT", false, 0));
                _columnsTFAFieldDetail.put("acFruit", new TableInfo.Column("acFruit", "TEXT", false, 0));
                _columnsTFAFieldDetail.put("anAreaNet", new TableInfo.Column("anAreaNet", "REAL", false, 0));
                _columnsTFAFieldDetail.put("anAreaIrrigate", new TableInfo.Column("anAreaIrrigate", "REAL", false, 0));
                _columnsTFAFieldDetail.put("anInclOver20", new TableInfo.Column("anInclOver20", "REAL", false, 0));
                _columnsTFAFieldDetail.put("anAreaWaterWide", new TableInfo.Column("anAreaWaterWide", "REAL", false, 0));
                _columnsTFAFieldDetail.put("anAreaWaterNarrow", new TableInfo.Column("anAreaWaterNarrow", "REAL", false, 0));
                _columnsTFAFieldDetail.put("anAreaNatura2000", new TableInfo.Column("anAreaNatura2000", "REAL", false, 0));
                _columnsTFAFieldDetail.put("acIrrigateDrop", new TableInfo.Column("acIrrigateDrop", "TEXT", false, 0));
                _columnsTFAFieldDetail.put("acIrrigateBesp", new TableInfo.Column("acIrrigateBesp", "TEXT", false, 0));
                _columnsTFAFieldDetail.put("acIrrigateMicroBesp", new TableInfo.Column("acIrrigateMicroBesp", "TEXT", false, 0));
                _columnsTFAFieldDetail.put("acFruitTypeOfUse", new TableInfo.Column("acFruitTypeOfUse", "TEXT", false, 0));
                _columnsTFAFieldDetail.put("acGrass", new TableInfo.Column("acGrass", "TEXT", false, 0));
                _columnsTFAFieldDetail.put("acTerrace", new TableInfo.Column("acTerrace", "TEXT", false, 0));
                _columnsTFAFieldDetail.put("acGeometry", new TableInfo.Column("acGeometry", "TEXT", false, 0));
                _columnsTFAFieldDetail.put("anAreaNotMownPasture", new TableInfo.Column("anAreaNotMownPasture", "REAL", false, 0));
                _columnsTFAFieldDetail.put("anAreaMulch", new TableInfo.Column("anAreaMulch", "REAL", false, 0));
                _columnsTFAFieldDetail.put("acWineOrigin", new TableInfo.Column("acWineOrigin", "TEXT", false, 0));
                _columnsTFAFieldDetail.put("acBlock", new TableInfo.Column("acBlock", "TEXT", false, 0));
                _columnsTFAFieldDetail.put("anLatitude", new TableInfo.Column("anLatitude", "REAL", false, 0));
                _columnsTFAFieldDetail.put("anLongitude", new TableInfo.Column("anLongitude", "REAL", false, 0));
                _columnsTFAFieldDetail.put("anKM", new TableInfo.Column("anKM", "INTEGER", false, 0));
                _columnsTFAFieldDetail.put("anArea", new TableInfo.Column("anArea", "REAL", false, 0));
                _columnsTFAFieldDetail.put("acGeometryOriginal", new TableInfo.Column("acGeometryOriginal", "TEXT", false, 0));
                _columnsTFAFieldDetail.put("acGeometryTransformed", new TableInfo.Column("acGeometryTransformed", "TEXT", false, 0));
                _columnsTFAFieldDetail.put("isEcologicallyImportant", new TableInfo.Column("isEcologicallyImportant", "TEXT", false, 0));
                _columnsTFAFieldDetail.put("acCostDrv", new TableInfo.Column("acCostDrv", "TEXT", false, 0));
                _columnsTFAFieldDetail.put("adValidFrom", new TableInfo.Column("adValidFrom", "TEXT", false, 0));
                _columnsTFAFieldDetail.put("adValidTo", new TableInfo.Column("adValidTo", "TEXT", false, 0));
                _columnsTFAFieldDetail.put("anQIdField", new TableInfo.Column("anQIdField", "INTEGER", false, 0));
                _columnsTFAFieldDetail.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                _columnsTFAFieldDetail.put("acFieldDetailId", new TableInfo.Column("acFieldDetailId", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAFieldDetail = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAFieldDetail = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAFieldDetail = new TableInfo("tFA_FieldDetail", _columnsTFAFieldDetail, _foreignKeysTFAFieldDetail, _indicesTFAFieldDetail);
                final TableInfo _existingTFAFieldDetail = TableInfo.read(_db, "tFA_FieldDetail");
                if (! _infoTFAFieldDetail.equals(_existingTFAFieldDetail)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_FieldDetail(si.ralsaren.db_room.model.fields.FieldDetail).\n"
                            + " Expected:\n" + _infoTFAFieldDetail + "\n"
                            + " Found:\n" + _existingTFAFieldDetail);
                }
                // acData is expected notNull, the only required column besides the key among the
                // seven.
                final HashMap<String, TableInfo.Column> _columnsTZESetDash = new HashMap<String, TableInfo.Column>(7);
                _columnsTZESetDash.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTZESetDash.put("acKey", new TableInfo.Column("acKey", "TEXT", false, 0));
                _columnsTZESetDash.put("acType", new TableInfo.Column("acType", "TEXT", false, 0));
                _columnsTZESetDash.put("acItemDesc", new TableInfo.Column("acItemDesc", "TEXT", false, 0));
                _columnsTZESetDash.put("acTitle", new TableInfo.Column("acTitle", "TEXT", false, 0));
                _columnsTZESetDash.put("acFilterField", new TableInfo.Column("acFilterField", "TEXT", false, 0));
                _columnsTZESetDash.put("acData", new TableInfo.Column("acData", "TEXT", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTZESetDash = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTZESetDash = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTZESetDash = new TableInfo("tZE_SetDash", _columnsTZESetDash, _foreignKeysTZESetDash, _indicesTZESetDash);
                final TableInfo _existingTZESetDash = TableInfo.read(_db, "tZE_SetDash");
                if (! _infoTZESetDash.equals(_existingTZESetDash)) {
                    throw new IllegalStateException("Migration didn't properly handle tZE_SetDash(si.ralsaren.db_room.model.chart.Chart).\n"
                            + " Expected:\n" + _infoTZESetDash + "\n"
                            + " Found:\n" + _existingTZESetDash);
                }
                // Three INTEGER columns, only the key notNull; the parent and child ids are
                // nullable.
                final HashMap<String, TableInfo.Column> _columnsTHFLinkWoExItemResWoExItemRes = new HashMap<String, TableInfo.Column>(3);
                _columnsTHFLinkWoExItemResWoExItemRes.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTHFLinkWoExItemResWoExItemRes.put("anQIdParentRes", new TableInfo.Column("anQIdParentRes", "INTEGER", false, 0));
                _columnsTHFLinkWoExItemResWoExItemRes.put("anQIdChildRes", new TableInfo.Column("anQIdChildRes", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTHFLinkWoExItemResWoExItemRes = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTHFLinkWoExItemResWoExItemRes = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTHFLinkWoExItemResWoExItemRes = new TableInfo("tHF_LinkWoExItemResWoExItemRes", _columnsTHFLinkWoExItemResWoExItemRes, _foreignKeysTHFLinkWoExItemResWoExItemRes, _indicesTHFLinkWoExItemResWoExItemRes);
                final TableInfo _existingTHFLinkWoExItemResWoExItemRes = TableInfo.read(_db, "tHF_LinkWoExItemResWoExItemRes");
                if (! _infoTHFLinkWoExItemResWoExItemRes.equals(_existingTHFLinkWoExItemResWoExItemRes)) {
                    throw new IllegalStateException("Migration didn't properly handle tHF_LinkWoExItemResWoExItemRes(si.ralsaren.db_room.model.LinkWoExItemResWoExItemResRoom).\n"
                            + " Expected:\n" + _infoTHFLinkWoExItemResWoExItemRes + "\n"
                            + " Found:\n" + _existingTHFLinkWoExItemResWoExItemRes);
                }
                // Nullable key at position 1, plus two INTEGER ids and two REAL areas.
                final HashMap<String, TableInfo.Column> _columnsTHFWOExItemResourcesCA = new HashMap<String, TableInfo.Column>(5);
                _columnsTHFWOExItemResourcesCA.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1));
                _columnsTHFWOExItemResourcesCA.put("anQIdRes", new TableInfo.Column("anQIdRes", "INTEGER", false, 0));
                _columnsTHFWOExItemResourcesCA.put("anQIdCA", new TableInfo.Column("anQIdCA", "INTEGER", false, 0));
                _columnsTHFWOExItemResourcesCA.put("anPlanArea", new TableInfo.Column("anPlanArea", "REAL", false, 0));
                _columnsTHFWOExItemResourcesCA.put("anArea", new TableInfo.Column("anArea", "REAL", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTHFWOExItemResourcesCA = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTHFWOExItemResourcesCA = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTHFWOExItemResourcesCA = new TableInfo("tHF_WOExItemResourcesCA", _columnsTHFWOExItemResourcesCA, _foreignKeysTHFWOExItemResourcesCA, _indicesTHFWOExItemResourcesCA);
                final TableInfo _existingTHFWOExItemResourcesCA = TableInfo.read(_db, "tHF_WOExItemResourcesCA");
                if (! _infoTHFWOExItemResourcesCA.equals(_existingTHFWOExItemResourcesCA)) {
                    throw new IllegalStateException("Migration didn't properly handle tHF_WOExItemResourcesCA(si.ralsaren.db_room.model.WoExItemResourcesCARoom).\n"
                            + " Expected:\n" + _infoTHFWOExItemResourcesCA + "\n"
                            + " Found:\n" + _existingTHFWOExItemResourcesCA);
                }
                // Eight columns with anQId notNull. The column name anMaxHourPerShif must match
                // the CREATE statement letter for letter.
                final HashMap<String, TableInfo.Column> _columnsTHFSetResurs = new HashMap<String, TableInfo.Column>(8);
                _columnsTHFSetResurs.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTHFSetResurs.put("acKey", new TableInfo.Column("acKey", "TEXT", false, 0));
                _columnsTHFSetResurs.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                _columnsTHFSetResurs.put("acType", new TableInfo.Column("acType", "TEXT", false, 0));
                _columnsTHFSetResurs.put("acSetOfResurs", new TableInfo.Column("acSetOfResurs", "TEXT", false, 0));
                _columnsTHFSetResurs.put("anNoOfShifts", new TableInfo.Column("anNoOfShifts", "INTEGER", false, 0));
                _columnsTHFSetResurs.put("anHourPerShift", new TableInfo.Column("anHourPerShift", "INTEGER", false, 0));
                _columnsTHFSetResurs.put("anMaxHourPerShif", new TableInfo.Column("anMaxHourPerShif", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTHFSetResurs = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTHFSetResurs = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTHFSetResurs = new TableInfo("tHF_SetResurs", _columnsTHFSetResurs, _foreignKeysTHFSetResurs, _indicesTHFSetResurs);
                final TableInfo _existingTHFSetResurs = TableInfo.read(_db, "tHF_SetResurs");
                if (! _infoTHFSetResurs.equals(_existingTHFSetResurs)) {
                    throw new IllegalStateException("Migration didn't properly handle tHF_SetResurs(si.ralsaren.db_room.model.SetResursRoom).\n"
                            + " Expected:\n" + _infoTHFSetResurs + "\n"
                            + " Found:\n" + _existingTHFSetResurs);
                }
                // Nullable key at position 1 with three text columns.
                final HashMap<String, TableInfo.Column> _columnsTHFSetResursType = new HashMap<String, TableInfo.Column>(4);
                _columnsTHFSetResursType.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1));
                _columnsTHFSetResursType.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                _columnsTHFSetResursType.put("acSetOfResurs", new TableInfo.Column("acSetOfResurs", "TEXT", false, 0));
                _columnsTHFSetResursType.put("acResursTypeGroup", new TableInfo.Column("acResursTypeGroup", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTHFSetResursType = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTHFSetResursType = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTHFSetResursType = new TableInfo("tHF_SetResursType", _columnsTHFSetResursType, _foreignKeysTHFSetResursType, _indicesTHFSetResursType);
                final TableInfo _existingTHFSetResursType = TableInfo.read(_db, "tHF_SetResursType");
                if (! _infoTHFSetResursType.equals(_existingTHFSetResursType)) {
                    throw new IllegalStateException("Migration didn't properly handle tHF_SetResursType(si.ralsaren.db_room.model.SetResursTypeRoom).\n"
                            + " Expected:\n" + _infoTHFSetResursType + "\n"
                            + " Found:\n" + _existingTHFSetResursType);
                }
                // anPlanQty and anQty are expected INTEGER and anQIdRes TEXT, the same types the
                // CREATE statement uses.
                final HashMap<String, TableInfo.Column> _columnsTHFWOExItemResourcesMaterial = new HashMap<String, TableInfo.Column>(12);
                _columnsTHFWOExItemResourcesMaterial.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1));
                _columnsTHFWOExItemResourcesMaterial.put("anQIdWarehousePlan", new TableInfo.Column("anQIdWarehousePlan", "INTEGER", false, 0));
                _columnsTHFWOExItemResourcesMaterial.put("anQIdMaterial", new TableInfo.Column("anQIdMaterial", "INTEGER", false, 0));
                _columnsTHFWOExItemResourcesMaterial.put("anQIDWarehouse", new TableInfo.Column("anQIDWarehouse", "INTEGER", false, 0));
                _columnsTHFWOExItemResourcesMaterial.put("anSubNo", new TableInfo.Column("anSubNo", "INTEGER", false, 0));
                _columnsTHFWOExItemResourcesMaterial.put("anPlanQty", new TableInfo.Column("anPlanQty", "INTEGER", false, 0));
                _columnsTHFWOExItemResourcesMaterial.put("adStartDate", new TableInfo.Column("adStartDate", "TEXT", false, 0));
                _columnsTHFWOExItemResourcesMaterial.put("adSchedStartDate", new TableInfo.Column("adSchedStartDate", "TEXT", false, 0));
                _columnsTHFWOExItemResourcesMaterial.put("adSchedEndDate", new TableInfo.Column("adSchedEndDate", "TEXT", false, 0));
                _columnsTHFWOExItemResourcesMaterial.put("anQty", new TableInfo.Column("anQty", "INTEGER", false, 0));
                _columnsTHFWOExItemResourcesMaterial.put("adEndDate", new TableInfo.Column("adEndDate", "TEXT", false, 0));
                _columnsTHFWOExItemResourcesMaterial.put("anQIdRes", new TableInfo.Column("anQIdRes", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTHFWOExItemResourcesMaterial = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTHFWOExItemResourcesMaterial = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTHFWOExItemResourcesMaterial = new TableInfo("tHF_WOExItemResourcesMaterial", _columnsTHFWOExItemResourcesMaterial, _foreignKeysTHFWOExItemResourcesMaterial, _indicesTHFWOExItemResourcesMaterial);
                final TableInfo _existingTHFWOExItemResourcesMaterial = TableInfo.read(_db, "tHF_WOExItemResourcesMaterial");
                if (! _infoTHFWOExItemResourcesMaterial.equals(_existingTHFWOExItemResourcesMaterial)) {
                    throw new IllegalStateException("Migration didn't properly handle tHF_WOExItemResourcesMaterial(si.ralsaren.db_room.model.WoExItemResourcesMaterialRoom).\n"
                            + " Expected:\n" + _infoTHFWOExItemResourcesMaterial + "\n"
                            + " Found:\n" + _existingTHFWOExItemResourcesMaterial);
                }
                // Six columns, anQId notNull, five nullable text columns.
                final HashMap<String, TableInfo.Column> _columnsTZEAnlyCaptions = new HashMap<String, TableInfo.Column>(6);
                _columnsTZEAnlyCaptions.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTZEAnlyCaptions.put("acCaption", new TableInfo.Column("acCaption", "TEXT", false, 0));
                _columnsTZEAnlyCaptions.put("acCaption2", new TableInfo.Column("acCaption2", "TEXT", false, 0));
                _columnsTZEAnlyCaptions.put("acLangId", new TableInfo.Column("acLangId", "TEXT", false, 0));
                _columnsTZEAnlyCaptions.put("acCaptionCyrillic", new TableInfo.Column("acCaptionCyrillic", "TEXT", false, 0));
                _columnsTZEAnlyCaptions.put("acVarName", new TableInfo.Column("acVarName", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTZEAnlyCaptions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTZEAnlyCaptions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTZEAnlyCaptions = new TableInfo("tZE_AnlyCaptions", _columnsTZEAnlyCaptions, _foreignKeysTZEAnlyCaptions, _indicesTZEAnlyCaptions);
                final TableInfo _existingTZEAnlyCaptions = TableInfo.read(_db, "tZE_AnlyCaptions");
                if (! _infoTZEAnlyCaptions.equals(_existingTZEAnlyCaptions)) {
                    throw new IllegalStateException("Migration didn't properly handle tZE_AnlyCaptions(si.ralsaren.db_room.model.chart.AnlyCaptions).\n"
                            + " Expected:\n" + _infoTZEAnlyCaptions + "\n"
                            + " Found:\n" + _existingTZEAnlyCaptions);
                }
                // Eleven columns; the three permission columns and anUserId and anDaysForCha are
                // nullable INTEGER.
                final HashMap<String, TableInfo.Column> _columnsTFAAuthorizations = new HashMap<String, TableInfo.Column>(11);
                _columnsTFAAuthorizations.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFAAuthorizations.put("acFunction", new TableInfo.Column("acFunction", "TEXT", false, 0));
                _columnsTFAAuthorizations.put("acFuncAbove", new TableInfo.Column("acFuncAbove", "TEXT", false, 0));
                _columnsTFAAuthorizations.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                _columnsTFAAuthorizations.put("acLicences", new TableInfo.Column("acLicences", "TEXT", false, 0));
                _columnsTFAAuthorizations.put("adTimeChg", new TableInfo.Column("adTimeChg", "TEXT", false, 0));
                _columnsTFAAuthorizations.put("anUserId", new TableInfo.Column("anUserId", "INTEGER", false, 0));
                _columnsTFAAuthorizations.put("anDaysForCha", new TableInfo.Column("anDaysForCha", "INTEGER", false, 0));
                _columnsTFAAuthorizations.put("anPermissionSelect", new TableInfo.Column("anPermissionSelect", "INTEGER", false, 0));
                _columnsTFAAuthorizations.put("anPermissionUpdate", new TableInfo.Column("anPermissionUpdate", "INTEGER", false, 0));
                _columnsTFAAuthorizations.put("anPermissionDelete", new TableInfo.Column("anPermissionDelete", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAAuthorizations = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAAuthorizations = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAAuthorizations = new TableInfo("tFA_Authorizations", _columnsTFAAuthorizations, _foreignKeysTFAAuthorizations, _indicesTFAAuthorizations);
                final TableInfo _existingTFAAuthorizations = TableInfo.read(_db, "tFA_Authorizations");
                if (! _infoTFAAuthorizations.equals(_existingTFAAuthorizations)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_Authorizations(si.ralsaren.db_room.model.AuthorizationRoom).\n"
                            + " Expected:\n" + _infoTFAAuthorizations + "\n"
                            + " Found:\n" + _existingTFAAuthorizations);
                }
                // Seven columns with anQId notNull and six nullable text columns.
                final HashMap<String, TableInfo.Column> _columnsTFAField = new HashMap<String, TableInfo.Column>(7);
                _columnsTFAField.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFAField.put("acField", new TableInfo.Column("acField", "TEXT", false, 0));
                _columnsTFAField.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                _columnsTFAField.put("acActive", new TableInfo.Column("acActive", "TEXT", false, 0));
                _columnsTFAField.put("acCountry", new TableInfo.Column("acCountry", "TEXT", false, 0));
                _columnsTFAField.put("acMunicipCode", new TableInfo.Column("acMunicipCode", "TEXT", false, 0));
                _columnsTFAField.put("acCostDrv", new TableInfo.Column("acCostDrv", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAField = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAField = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAField = new TableInfo("tFA_Field", _columnsTFAField, _foreignKeysTFAField, _indicesTFAField);
                final TableInfo _existingTFAField = TableInfo.read(_db, "tFA_Field");
                if (! _infoTFAField.equals(_existingTFAField)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_Field(si.ralsaren.db_room.model.fields.Field).\n"
                            + " Expected:\n" + _infoTFAField + "\n"
                            + " Found:\n" + _existingTFAField);
                }
                // Thirteen columns: REAL area and coordinates, INTEGER anState and anQIdField,
                // with anQId notNull.
                final HashMap<String, TableInfo.Column> _columnsTFAFieldCA = new HashMap<String, TableInfo.Column>(13);
                _columnsTFAFieldCA.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFAFieldCA.put("acSetOfUse", new TableInfo.Column("acSetOfUse", "TEXT", false, 0));
                _columnsTFAFieldCA.put("acActive", new TableInfo.Column("acActive", "TEXT", false, 0));
                _columnsTFAFieldCA.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                _columnsTFAFieldCA.put("anArea", new TableInfo.Column("anArea", "REAL", false, 0));
                _columnsTFAFieldCA.put("adValidFrom", new TableInfo.Column("adValidFrom", "TEXT", false, 0));
                _columnsTFAFieldCA.put("adValidTo", new TableInfo.Column("adValidTo", "TEXT", false, 0));
                _columnsTFAFieldCA.put("acGeometryTransformed", new TableInfo.Column("acGeometryTransformed", "TEXT", false, 0));
                _columnsTFAFieldCA.put("anLatitude", new TableInfo.Column("anLatitude", "REAL", false, 0));
                _columnsTFAFieldCA.put("anLongitude", new TableInfo.Column("anLongitude", "REAL", false, 0));
                _columnsTFAFieldCA.put("acCA", new TableInfo.Column("acCA", "TEXT", false, 0));
                _columnsTFAFieldCA.put("anState", new TableInfo.Column("anState", "INTEGER", false, 0));
                _columnsTFAFieldCA.put("anQIdField", new TableInfo.Column("anQIdField", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAFieldCA = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAFieldCA = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAFieldCA = new TableInfo("tFA_FieldCA", _columnsTFAFieldCA, _foreignKeysTFAFieldCA, _indicesTFAFieldCA);
                final TableInfo _existingTFAFieldCA = TableInfo.read(_db, "tFA_FieldCA");
                if (! _infoTFAFieldCA.equals(_existingTFAFieldCA)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_FieldCA(si.ralsaren.db_room.model.fields.FieldCA).\n"
                            + " Expected:\n" + _infoTFAFieldCA + "\n"
                            + " Found:\n" + _existingTFAFieldCA);
                }
                // Three INTEGER columns, only anQId notNull.
                final HashMap<String, TableInfo.Column> _columnsTFALinkFieldCA = new HashMap<String, TableInfo.Column>(3);
                _columnsTFALinkFieldCA.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFALinkFieldCA.put("anQIdFieldDetail", new TableInfo.Column("anQIdFieldDetail", "INTEGER", false, 0));
                _columnsTFALinkFieldCA.put("anQIdCA", new TableInfo.Column("anQIdCA", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFALinkFieldCA = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFALinkFieldCA = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFALinkFieldCA = new TableInfo("tFA_LinkFieldCA", _columnsTFALinkFieldCA, _foreignKeysTFALinkFieldCA, _indicesTFALinkFieldCA);
                final TableInfo _existingTFALinkFieldCA = TableInfo.read(_db, "tFA_LinkFieldCA");
                if (! _infoTFALinkFieldCA.equals(_existingTFALinkFieldCA)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_LinkFieldCA(si.ralsaren.db_room.model.fields.FieldLinkCA).\n"
                            + " Expected:\n" + _infoTFALinkFieldCA + "\n"
                            + " Found:\n" + _existingTFALinkFieldCA);
                }
                // Nullable key at position 1 and eleven nullable columns of mixed INTEGER and
                // TEXT.
                final HashMap<String, TableInfo.Column> _columnsTFACalendar = new HashMap<String, TableInfo.Column>(12);
                _columnsTFACalendar.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1));
                _columnsTFACalendar.put("adStart", new TableInfo.Column("adStart", "TEXT", false, 0));
                _columnsTFACalendar.put("adFinish", new TableInfo.Column("adFinish", "TEXT", false, 0));
                _columnsTFACalendar.put("anEventID", new TableInfo.Column("anEventID", "INTEGER", false, 0));
                _columnsTFACalendar.put("anEventTypeID", new TableInfo.Column("anEventTypeID", "INTEGER", false, 0));
                _columnsTFACalendar.put("acEventDescription", new TableInfo.Column("acEventDescription", "TEXT", false, 0));
                _columnsTFACalendar.put("acEventTypeName", new TableInfo.Column("acEventTypeName", "TEXT", false, 0));
                _columnsTFACalendar.put("acMessage", new TableInfo.Column("acMessage", "TEXT", false, 0));
                _columnsTFACalendar.put("acSetOfAnimalType", new TableInfo.Column("acSetOfAnimalType", "TEXT", false, 0));
                _columnsTFACalendar.put("acAnimal", new TableInfo.Column("acAnimal", "TEXT", false, 0));
                _columnsTFACalendar.put("acAnimalName", new TableInfo.Column("acAnimalName", "TEXT", false, 0));
                _columnsTFACalendar.put("acSex", new TableInfo.Column("acSex", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFACalendar = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFACalendar = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFACalendar = new TableInfo("tFA_Calendar", _columnsTFACalendar, _foreignKeysTFACalendar, _indicesTFACalendar);
                final TableInfo _existingTFACalendar = TableInfo.read(_db, "tFA_Calendar");
                if (! _infoTFACalendar.equals(_existingTFACalendar)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_Calendar(si.ralsaren.db_room.model.CalendarEventRoom).\n"
                            + " Expected:\n" + _infoTFACalendar + "\n"
                            + " Found:\n" + _existingTFACalendar);
                }
                // Fifteen columns; anPrice REAL and anPriceNotice TEXT, with anQId notNull.
                final HashMap<String, TableInfo.Column> _columnsTFALiveStockHealth = new HashMap<String, TableInfo.Column>(15);
                _columnsTFALiveStockHealth.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFALiveStockHealth.put("anNo", new TableInfo.Column("anNo", "INTEGER", false, 0));
                _columnsTFALiveStockHealth.put("anGroupInputID", new TableInfo.Column("anGroupInputID", "INTEGER", false, 0));
                _columnsTFALiveStockHealth.put("adDate", new TableInfo.Column("adDate", "TEXT", false, 0));
                _columnsTFALiveStockHealth.put("adDateEnd", new TableInfo.Column("adDateEnd", "TEXT", false, 0));
                _columnsTFALiveStockHealth.put("adEndWithdrawalMilk", new TableInfo.Column("adEndWithdrawalMilk", "TEXT", false, 0));
                _columnsTFALiveStockHealth.put("adEndWithdrawalMeat", new TableInfo.Column("adEndWithdrawalMeat", "TEXT", false, 0));
                _columnsTFALiveStockHealth.put("acAnimal", new TableInfo.Column("acAnimal", "TEXT", false, 0));
                _columnsTFALiveStockHealth.put("acTypeName", new TableInfo.Column("acTypeName", "TEXT", false, 0));
                _columnsTFALiveStockHealth.put("acVetNameAndService", new TableInfo.Column("acVetNameAndService", "TEXT", false, 0));
                _columnsTFALiveStockHealth.put("acVetService", new TableInfo.Column("acVetService", "TEXT", false, 0));
                _columnsTFALiveStockHealth.put("acDiagnosis", new TableInfo.Column("acDiagnosis", "TEXT", false, 0));
                _columnsTFALiveStockHealth.put("anPrice", new TableInfo.Column("anPrice", "REAL", false, 0));
                _columnsTFALiveStockHealth.put("anPriceNotice", new TableInfo.Column("anPriceNotice", "TEXT", false, 0));
                _columnsTFALiveStockHealth.put("acSetOfAnimalType", new TableInfo.Column("acSetOfAnimalType", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFALiveStockHealth = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFALiveStockHealth = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFALiveStockHealth = new TableInfo("tFA_LiveStockHealth", _columnsTFALiveStockHealth, _foreignKeysTFALiveStockHealth, _indicesTFALiveStockHealth);
                final TableInfo _existingTFALiveStockHealth = TableInfo.read(_db, "tFA_LiveStockHealth");
                if (! _infoTFALiveStockHealth.equals(_existingTFALiveStockHealth)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_LiveStockHealth(si.ralsaren.db_room.model.livestock.LivestockHealthRoom).\n"
                            + " Expected:\n" + _infoTFALiveStockHealth + "\n"
                            + " Found:\n" + _existingTFALiveStockHealth);
                }
                // Fourteen columns; anQty, anRepetitions and anRepeatEveryNDays are expected
                // INTEGER.
                final HashMap<String, TableInfo.Column> _columnsTFALiveStockHealthMedical = new HashMap<String, TableInfo.Column>(14);
                _columnsTFALiveStockHealthMedical.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFALiveStockHealthMedical.put("acSetOfAnimalType", new TableInfo.Column("acSetOfAnimalType", "TEXT", false, 0));
                _columnsTFALiveStockHealthMedical.put("acAnimal", new TableInfo.Column("acAnimal", "TEXT", false, 0));
                _columnsTFALiveStockHealthMedical.put("anNo", new TableInfo.Column("anNo", "INTEGER", false, 0));
                _columnsTFALiveStockHealthMedical.put("anSeqNo", new TableInfo.Column("anSeqNo", "INTEGER", false, 0));
                _columnsTFALiveStockHealthMedical.put("acMedical", new TableInfo.Column("acMedical", "TEXT", false, 0));
                _columnsTFALiveStockHealthMedical.put("adDateEnd", new TableInfo.Column("adDateEnd", "TEXT", false, 0));
                _columnsTFALiveStockHealthMedical.put("anQty", new TableInfo.Column("anQty", "INTEGER", false, 0));
                _columnsTFALiveStockHealthMedical.put("acUM", new TableInfo.Column("acUM", "TEXT", false, 0));
                _columnsTFALiveStockHealthMedical.put("anRepetitions", new TableInfo.Column("anRepetitions", "INTEGER", false, 0));
                _columnsTFALiveStockHealthMedical.put("acWarehouse", new TableInfo.Column("acWarehouse", "TEXT", false, 0));
                _columnsTFALiveStockHealthMedical.put("anRepeatEveryNDays", new TableInfo.Column("anRepeatEveryNDays", "INTEGER", false, 0));
                _columnsTFALiveStockHealthMedical.put("adDate", new TableInfo.Column("adDate", "TEXT", false, 0));
                _columnsTFALiveStockHealthMedical.put("acKey", new TableInfo.Column("acKey", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFALiveStockHealthMedical = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFALiveStockHealthMedical = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFALiveStockHealthMedical = new TableInfo("tFA_LiveStockHealthMedical", _columnsTFALiveStockHealthMedical, _foreignKeysTFALiveStockHealthMedical, _indicesTFALiveStockHealthMedical);
                final TableInfo _existingTFALiveStockHealthMedical = TableInfo.read(_db, "tFA_LiveStockHealthMedical");
                if (! _infoTFALiveStockHealthMedical.equals(_existingTFALiveStockHealthMedical)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_LiveStockHealthMedical(si.ralsaren.db_room.model.livestock.LivestockMedicalRoom).\n"
                            + " Expected:\n" + _infoTFALiveStockHealthMedical + "\n"
                            + " Found:\n" + _existingTFALiveStockHealthMedical);
                }
                // Twenty-four columns with anQId notNull; the calf count columns are INTEGER and
                // anPrice is REAL.
                final HashMap<String, TableInfo.Column> _columnsTFALiveStockReprod = new HashMap<String, TableInfo.Column>(24);
                _columnsTFALiveStockReprod.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFALiveStockReprod.put("acSetOfAnimalType", new TableInfo.Column("acSetOfAnimalType", "TEXT", false, 0));
                _columnsTFALiveStockReprod.put("acAnimal", new TableInfo.Column("acAnimal", "TEXT", false, 0));
                _columnsTFALiveStockReprod.put("anNo", new TableInfo.Column("anNo", "INTEGER", false, 0));
                _columnsTFALiveStockReprod.put("acVetNameAndService", new TableInfo.Column("acVetNameAndService", "TEXT", false, 0));
                _columnsTFALiveStockReprod.put("anPrice", new TableInfo.Column("anPrice", "REAL", false, 0));
                _columnsTFALiveStockReprod.put("adDateStart", new TableInfo.Column("adDateStart", "TEXT", false, 0));
                _columnsTFALiveStockReprod.put("adDateEnd", new TableInfo.Column("adDateEnd", "TEXT", false, 0));
                _columnsTFALiveStockReprod.put("adDateEndPlan", new TableInfo.Column("adDateEndPlan", "TEXT", false, 0));
                _columnsTFALiveStockReprod.put("adDatePregCheck", new TableInfo.Column("adDatePregCheck", "TEXT", false, 0));
                _columnsTFALiveStockReprod.put("adDateRemoval", new TableInfo.Column("adDateRemoval", "TEXT", false, 0));
                _columnsTFALiveStockReprod.put("adDateDry", new TableInfo.Column("adDateDry", "TEXT", false, 0));
                _columnsTFALiveStockReprod.put("acInseminTypeName", new TableInfo.Column("acInseminTypeName", "TEXT", false, 0));
                _columnsTFALiveStockReprod.put("acFatherId", new TableInfo.Column("acFatherId", "TEXT", false, 0));
                _columnsTFALiveStockReprod.put("acFatherName", new TableInfo.Column("acFatherName", "TEXT", false, 0));
                _columnsTFALiveStockReprod.put("acFatherSID", new TableInfo.Column("acFatherSID", "TEXT", false, 0));
                _columnsTFALiveStockReprod.put("acIsPregnant", new TableInfo.Column("acIsPregnant", "TEXT", false, 0));
                _columnsTFALiveStockReprod.put("acResult", new TableInfo.Column("acResult", "TEXT", false, 0));
                _columnsTFALiveStockReprod.put("acResultName", new TableInfo.Column("acResultName", "TEXT", false, 0));
                _columnsTFALiveStockReprod.put("anLiveCalfCount", new TableInfo.Column("anLiveCalfCount", "INTEGER", false, 0));
                _columnsTFALiveStockReprod.put("anDeadCalfCount", new TableInfo.Column("anDeadCalfCount", "INTEGER", false, 0));
                _columnsTFALiveStockReprod.put("anCalvesRemoved", new TableInfo.Column("anCalvesRemoved", "INTEGER", false, 0));
                _columnsTFALiveStockReprod.put("acNote", new TableInfo.Column("acNote", "TEXT", false, 0));
                _columnsTFALiveStockReprod.put("acDocNo", new TableInfo.Column("acDocNo", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFALiveStockReprod = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFALiveStockReprod = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFALiveStockReprod = new TableInfo("tFA_LiveStockReprod", _columnsTFALiveStockReprod, _foreignKeysTFALiveStockReprod, _indicesTFALiveStockReprod);
                final TableInfo _existingTFALiveStockReprod = TableInfo.read(_db, "tFA_LiveStockReprod");
                if (! _infoTFALiveStockReprod.equals(_existingTFALiveStockReprod)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_LiveStockReprod(si.ralsaren.db_room.model.livestock.LivestockReprodRoom).\n"
                            + " Expected:\n" + _infoTFALiveStockReprod + "\n"
                            + " Found:\n" + _existingTFALiveStockReprod);
                }
                // Nine columns; anWeight and both daily-gain columns are expected REAL.
                final HashMap<String, TableInfo.Column> _columnsTFALiveStockWeighIn = new HashMap<String, TableInfo.Column>(9);
                _columnsTFALiveStockWeighIn.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFALiveStockWeighIn.put("acSetOfAnimalType", new TableInfo.Column("acSetOfAnimalType", "TEXT", false, 0));
                _columnsTFALiveStockWeighIn.put("acAnimal", new TableInfo.Column("acAnimal", "TEXT", false, 0));
                _columnsTFALiveStockWeighIn.put("anNo", new TableInfo.Column("anNo", "INTEGER", false, 0));
                _columnsTFALiveStockWeighIn.put("adDate", new TableInfo.Column("adDate", "TEXT", false, 0));
                _columnsTFALiveStockWeighIn.put("anWeight", new TableInfo.Column("anWeight", "REAL", false, 0));
                _columnsTFALiveStockWeighIn.put("acUM", new TableInfo.Column("acUM", "TEXT", false, 0));
                _columnsTFALiveStockWeighIn.put("anIncGramsPerDaySinceLast", new TableInfo.Column("anIncGramsPerDaySinceLast", "REAL", false, 0));
                _columnsTFALiveStockWeighIn.put("anIncGramsPerDayLifeCycle", new TableInfo.Column("anIncGramsPerDayLifeCycle", "REAL", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFALiveStockWeighIn = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFALiveStockWeighIn = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFALiveStockWeighIn = new TableInfo("tFA_LiveStockWeighIn", _columnsTFALiveStockWeighIn, _foreignKeysTFALiveStockWeighIn, _indicesTFALiveStockWeighIn);
                final TableInfo _existingTFALiveStockWeighIn = TableInfo.read(_db, "tFA_LiveStockWeighIn");
                if (! _infoTFALiveStockWeighIn.equals(_existingTFALiveStockWeighIn)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_LiveStockWeighIn(si.ralsaren.db_room.model.livestock.LivestockWeighInRoom).\n"
                            + " Expected:\n" + _infoTFALiveStockWeighIn + "\n"
                            + " Found:\n" + _existingTFALiveStockWeighIn);
                }
                // Six columns; anType INTEGER, the rest text, anQId notNull.
                final HashMap<String, TableInfo.Column> _columnsTFASetOfUse = new HashMap<String, TableInfo.Column>(6);
                _columnsTFASetOfUse.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFASetOfUse.put("acSetOfUse", new TableInfo.Column("acSetOfUse", "TEXT", false, 0));
                _columnsTFASetOfUse.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                _columnsTFASetOfUse.put("acIsPermCrop", new TableInfo.Column("acIsPermCrop", "TEXT", false, 0));
                _columnsTFASetOfUse.put("anType", new TableInfo.Column("anType", "INTEGER", false, 0));
                _columnsTFASetOfUse.put("acActive", new TableInfo.Column("acActive", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFASetOfUse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFASetOfUse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFASetOfUse = new TableInfo("tFA_SetOfUse", _columnsTFASetOfUse, _foreignKeysTFASetOfUse, _indicesTFASetOfUse);
                final TableInfo _existingTFASetOfUse = TableInfo.read(_db, "tFA_SetOfUse");
                if (! _infoTFASetOfUse.equals(_existingTFASetOfUse)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_SetOfUse(si.ralsaren.db_room.model.SetOfUse).\n"
                            + " Expected:\n" + _infoTFASetOfUse + "\n"
                            + " Found:\n" + _existingTFASetOfUse);
                }
                // Twelve columns; anLStockUnits and anDryMatterIntake REAL, acAnimalList TEXT.
                final HashMap<String, TableInfo.Column> _columnsTFALivestockPasture = new HashMap<String, TableInfo.Column>(12);
                _columnsTFALivestockPasture.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFALivestockPasture.put("anNo", new TableInfo.Column("anNo", "INTEGER", false, 0));
                _columnsTFALivestockPasture.put("adDate", new TableInfo.Column("adDate", "TEXT", false, 0));
                _columnsTFALivestockPasture.put("adDateEnd", new TableInfo.Column("adDateEnd", "TEXT", false, 0));
                _columnsTFALivestockPasture.put("acSetOfAnimalType", new TableInfo.Column("acSetOfAnimalType", "TEXT", false, 0));
                _columnsTFALivestockPasture.put("acAnimalClassif", new TableInfo.Column("acAnimalClassif", "TEXT", false, 0));
                _columnsTFALivestockPasture.put("anLStockUnits", new TableInfo.Column("anLStockUnits", "REAL", false, 0));
                _columnsTFALivestockPasture.put("acNote", new TableInfo.Column("acNote", "TEXT", false, 0));
                _columnsTFALivestockPasture.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                _columnsTFALivestockPasture.put("acCA", new TableInfo.Column("acCA", "TEXT", false, 0));
                _columnsTFALivestockPasture.put("anDryMatterIntake", new TableInfo.Column("anDryMatterIntake", "REAL", false, 0));
                _columnsTFALivestockPasture.put("acAnimalList", new TableInfo.Column("acAnimalList", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFALivestockPasture = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFALivestockPasture = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFALivestockPasture = new TableInfo("tFA_LivestockPasture", _columnsTFALivestockPasture, _foreignKeysTFALivestockPasture, _indicesTFALivestockPasture);
                final TableInfo _existingTFALivestockPasture = TableInfo.read(_db, "tFA_LivestockPasture");
                if (! _infoTFALivestockPasture.equals(_existingTFALivestockPasture)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_LivestockPasture(si.ralsaren.db_room.model.livestock.LivestockPastureRoom).\n"
                            + " Expected:\n" + _infoTFALivestockPasture + "\n"
                            + " Found:\n" + _existingTFALivestockPasture);
                }
                // Nine columns; anMilkDay INTEGER, the four milk quantities REAL.
                final HashMap<String, TableInfo.Column> _columnsTFALiveStockMilkLactation = new HashMap<String, TableInfo.Column>(9);
                _columnsTFALiveStockMilkLactation.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFALiveStockMilkLactation.put("anNo", new TableInfo.Column("anNo", "INTEGER", false, 0));
                _columnsTFALiveStockMilkLactation.put("acAnimal", new TableInfo.Column("acAnimal", "TEXT", false, 0));
                _columnsTFALiveStockMilkLactation.put("adDateCalving", new TableInfo.Column("adDateCalving", "TEXT", false, 0));
                _columnsTFALiveStockMilkLactation.put("anMilkDay", new TableInfo.Column("anMilkDay", "INTEGER", false, 0));
                _columnsTFALiveStockMilkLactation.put("anNormativeMilkQty305", new TableInfo.Column("anNormativeMilkQty305", "REAL", false, 0));
                _columnsTFALiveStockMilkLactation.put("anMilkControls305D", new TableInfo.Column("anMilkControls305D", "REAL", false, 0));
                _columnsTFALiveStockMilkLactation.put("anMilkControlsFull", new TableInfo.Column("anMilkControlsFull", "REAL", false, 0));
                _columnsTFALiveStockMilkLactation.put("anActualMilkingQty", new TableInfo.Column("anActualMilkingQty", "REAL", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFALiveStockMilkLactation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFALiveStockMilkLactation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFALiveStockMilkLactation = new TableInfo("tFA_LiveStockMilkLactation", _columnsTFALiveStockMilkLactation, _foreignKeysTFALiveStockMilkLactation, _indicesTFALiveStockMilkLactation);
                final TableInfo _existingTFALiveStockMilkLactation = TableInfo.read(_db, "tFA_LiveStockMilkLactation");
                if (! _infoTFALiveStockMilkLactation.equals(_existingTFALiveStockMilkLactation)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_LiveStockMilkLactation(si.ralsaren.db_room.model.livestock.LivestockMilkLactation).\n"
                            + " Expected:\n" + _infoTFALiveStockMilkLactation + "\n"
                            + " Found:\n" + _existingTFALiveStockMilkLactation);
                }
                // Three columns, anQId notNull at key position 1.
                final HashMap<String, TableInfo.Column> _columnsTHESetUM = new HashMap<String, TableInfo.Column>(3);
                _columnsTHESetUM.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTHESetUM.put("acUM", new TableInfo.Column("acUM", "TEXT", false, 0));
                _columnsTHESetUM.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTHESetUM = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTHESetUM = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTHESetUM = new TableInfo("tHE_SetUM", _columnsTHESetUM, _foreignKeysTHESetUM, _indicesTHESetUM);
                final TableInfo _existingTHESetUM = TableInfo.read(_db, "tHE_SetUM");
                if (! _infoTHESetUM.equals(_existingTHESetUM)) {
                    throw new IllegalStateException("Migration didn't properly handle tHE_SetUM(si.ralsaren.db_room.model.documents.SetUM).\n"
                            + " Expected:\n" + _infoTHESetUM + "\n"
                            + " Found:\n" + _existingTHESetUM);
                }
                // Five columns for tHE_SetItemCateg; the error message names the Classif model
                // class.
                final HashMap<String, TableInfo.Column> _columnsTHESetItemCateg = new HashMap<String, TableInfo.Column>(5);
                _columnsTHESetItemCateg.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTHESetItemCateg.put("acClassif", new TableInfo.Column("acClassif", "TEXT", false, 0));
                _columnsTHESetItemCateg.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                _columnsTHESetItemCateg.put("acUM", new TableInfo.Column("acUM", "TEXT", false, 0));
                _columnsTHESetItemCateg.put("acSetOfItem", new TableInfo.Column("acSetOfItem", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTHESetItemCateg = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTHESetItemCateg = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTHESetItemCateg = new TableInfo("tHE_SetItemCateg", _columnsTHESetItemCateg, _foreignKeysTHESetItemCateg, _indicesTHESetItemCateg);
                final TableInfo _existingTHESetItemCateg = TableInfo.read(_db, "tHE_SetItemCateg");
                if (! _infoTHESetItemCateg.equals(_existingTHESetItemCateg)) {
                    throw new IllegalStateException("Migration didn't properly handle tHE_SetItemCateg(si.ralsaren.db_room.model.documents.Classif).\n"
                            + " Expected:\n" + _infoTHESetItemCateg + "\n"
                            + " Found:\n" + _existingTHESetItemCateg);
                }
                // Nullable key at position 1. The unit column is expected as acUm, matching its
                // CREATE spelling.
                final HashMap<String, TableInfo.Column> _columnsTHESetItem = new HashMap<String, TableInfo.Column>(12);
                _columnsTHESetItem.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1));
                _columnsTHESetItem.put("acClassif", new TableInfo.Column("acClassif", "TEXT", false, 0));
                _columnsTHESetItem.put("acIdent", new TableInfo.Column("acIdent", "TEXT", false, 0));
                _columnsTHESetItem.put("acSetOfItem", new TableInfo.Column("acSetOfItem", "TEXT", false, 0));
                _columnsTHESetItem.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                _columnsTHESetItem.put("anRtPrice", new TableInfo.Column("anRtPrice", "REAL", false, 0));
                _columnsTHESetItem.put("acUm", new TableInfo.Column("acUm", "TEXT", false, 0));
                _columnsTHESetItem.put("anWarrenty", new TableInfo.Column("anWarrenty", "INTEGER", false, 0));
                _columnsTHESetItem.put("acVatCode", new TableInfo.Column("acVatCode", "TEXT", false, 0));
                _columnsTHESetItem.put("anVat", new TableInfo.Column("anVat", "REAL", false, 0));
                _columnsTHESetItem.put("acDateDue", new TableInfo.Column("acDateDue", "TEXT", false, 0));
                _columnsTHESetItem.put("acSerialNo", new TableInfo.Column("acSerialNo", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTHESetItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTHESetItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTHESetItem = new TableInfo("tHE_SetItem", _columnsTHESetItem, _foreignKeysTHESetItem, _indicesTHESetItem);
                final TableInfo _existingTHESetItem = TableInfo.read(_db, "tHE_SetItem");
                if (! _infoTHESetItem.equals(_existingTHESetItem)) {
                    throw new IllegalStateException("Migration didn't properly handle tHE_SetItem(si.ralsaren.db_room.model.documents.SetItem).\n"
                            + " Expected:\n" + _infoTHESetItem + "\n"
                            + " Found:\n" + _existingTHESetItem);
                }
                // Twenty columns with a nullable key; anWarehouseCapacity is the only REAL column.
                final HashMap<String, TableInfo.Column> _columnsTHESetSubj = new HashMap<String, TableInfo.Column>(20);
                _columnsTHESetSubj.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1));
                _columnsTHESetSubj.put("acSubject", new TableInfo.Column("acSubject", "TEXT", false, 0));
                _columnsTHESetSubj.put("acStockInMinus", new TableInfo.Column("acStockInMinus", "TEXT", false, 0));
                _columnsTHESetSubj.put("acCountry", new TableInfo.Column("acCountry", "TEXT", false, 0));
                _columnsTHESetSubj.put("acAddress", new TableInfo.Column("acAddress", "TEXT", false, 0));
                _columnsTHESetSubj.put("acActive", new TableInfo.Column("acActive", "TEXT", false, 0));
                _columnsTHESetSubj.put("acPost", new TableInfo.Column("acPost", "TEXT", false, 0));
                _columnsTHESetSubj.put("acPhone", new TableInfo.Column("acPhone", "TEXT", false, 0));
                _columnsTHESetSubj.put("acSupplier", new TableInfo.Column("acSupplier", "TEXT", false, 0));
                _columnsTHESetSubj.put("acVATCodePrefix", new TableInfo.Column("acVATCodePrefix", "TEXT", false, 0));
                _columnsTHESetSubj.put("acCode", new TableInfo.Column("acCode", "TEXT", false, 0));
                _columnsTHESetSubj.put("acRegNo", new TableInfo.Column("acRegNo", "TEXT", false, 0));
                _columnsTHESetSubj.put("acWarehouse", new TableInfo.Column("acWarehouse", "TEXT", false, 0));
                _columnsTHESetSubj.put("acStockManage", new TableInfo.Column("acStockManage", "TEXT", false, 0));
                _columnsTHESetSubj.put("acBuyer", new TableInfo.Column("acBuyer", "TEXT", false, 0));
                _columnsTHESetSubj.put("acName3", new TableInfo.Column("acName3", "TEXT", false, 0));
                _columnsTHESetSubj.put("acName2", new TableInfo.Column("acName2", "TEXT", false, 0));
                _columnsTHESetSubj.put("anWarehouseCapacity", new TableInfo.Column("anWarehouseCapacity", "REAL", false, 0));
                _columnsTHESetSubj.put("acWarehouseCapacityUM", new TableInfo.Column("acWarehouseCapacityUM", "TEXT", false, 0));
                _columnsTHESetSubj.put("acVeterinarian", new TableInfo.Column("acVeterinarian", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTHESetSubj = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTHESetSubj = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTHESetSubj = new TableInfo("tHE_SetSubj", _columnsTHESetSubj, _foreignKeysTHESetSubj, _indicesTHESetSubj);
                final TableInfo _existingTHESetSubj = TableInfo.read(_db, "tHE_SetSubj");
                if (! _infoTHESetSubj.equals(_existingTHESetSubj)) {
                    throw new IllegalStateException("Migration didn't properly handle tHE_SetSubj(si.ralsaren.db_room.model.documents.SetSubject).\n"
                            + " Expected:\n" + _infoTHESetSubj + "\n"
                            + " Found:\n" + _existingTHESetSubj);
                }
                // Ten columns with a nullable key; anAvarageAnimalMass is expected REAL with that
                // exact spelling.
                final HashMap<String, TableInfo.Column> _columnsTFAFDMeal = new HashMap<String, TableInfo.Column>(10);
                _columnsTFAFDMeal.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1));
                _columnsTFAFDMeal.put("acMeal", new TableInfo.Column("acMeal", "TEXT", false, 0));
                _columnsTFAFDMeal.put("acMealName", new TableInfo.Column("acMealName", "TEXT", false, 0));
                _columnsTFAFDMeal.put("acAnimalType", new TableInfo.Column("acAnimalType", "TEXT", false, 0));
                _columnsTFAFDMeal.put("acAnimalTypeName", new TableInfo.Column("acAnimalTypeName", "TEXT", false, 0));
                _columnsTFAFDMeal.put("acAbout", new TableInfo.Column("acAbout", "TEXT", false, 0));
                _columnsTFAFDMeal.put("acAnimalBreed", new TableInfo.Column("acAnimalBreed", "TEXT", false, 0));
                _columnsTFAFDMeal.put("acAnimalBreedName", new TableInfo.Column("acAnimalBreedName", "TEXT", false, 0));
                _columnsTFAFDMeal.put("acStatus", new TableInfo.Column("acStatus", "TEXT", false, 0));
                _columnsTFAFDMeal.put("anAvarageAnimalMass", new TableInfo.Column("anAvarageAnimalMass", "REAL", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAFDMeal = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAFDMeal = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAFDMeal = new TableInfo("tFA_FD_Meal", _columnsTFAFDMeal, _foreignKeysTFAFDMeal, _indicesTFAFDMeal);
                final TableInfo _existingTFAFDMeal = TableInfo.read(_db, "tFA_FD_Meal");
                if (! _infoTFAFDMeal.equals(_existingTFAFDMeal)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_FD_Meal(si.ralsaren.db_room.model.livestock.meals.Meal).\n"
                            + " Expected:\n" + _infoTFAFDMeal + "\n"
                            + " Found:\n" + _existingTFAFDMeal);
                }
                // Eight columns with a nullable key; anNo INTEGER and anQty REAL.
                final HashMap<String, TableInfo.Column> _columnsTFAFDMealItem = new HashMap<String, TableInfo.Column>(8);
                _columnsTFAFDMealItem.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1));
                _columnsTFAFDMealItem.put("acMeal", new TableInfo.Column("acMeal", "TEXT", false, 0));
                _columnsTFAFDMealItem.put("anNo", new TableInfo.Column("anNo", "INTEGER", false, 0));
                _columnsTFAFDMealItem.put("acIdent", new TableInfo.Column("acIdent", "TEXT", false, 0));
                _columnsTFAFDMealItem.put("acNutriType", new TableInfo.Column("acNutriType", "TEXT", false, 0));
                _columnsTFAFDMealItem.put("acUm", new TableInfo.Column("acUm", "TEXT", false, 0));
                _columnsTFAFDMealItem.put("acIdentName", new TableInfo.Column("acIdentName", "TEXT", false, 0));
                _columnsTFAFDMealItem.put("anQty", new TableInfo.Column("anQty", "REAL", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAFDMealItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAFDMealItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAFDMealItem = new TableInfo("tFA_FD_MealItem", _columnsTFAFDMealItem, _foreignKeysTFAFDMealItem, _indicesTFAFDMealItem);
                final TableInfo _existingTFAFDMealItem = TableInfo.read(_db, "tFA_FD_MealItem");
                if (! _infoTFAFDMealItem.equals(_existingTFAFDMealItem)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_FD_MealItem(si.ralsaren.db_room.model.livestock.meals.MealItem).\n"
                            + " Expected:\n" + _infoTFAFDMealItem + "\n"
                            + " Found:\n" + _existingTFAFDMealItem);
                }
                // Seventeen columns with anQId notNull; counts INTEGER and weights REAL.
                final HashMap<String, TableInfo.Column> _columnsTFAPigGroups = new HashMap<String, TableInfo.Column>(17);
                _columnsTFAPigGroups.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFAPigGroups.put("acGMID", new TableInfo.Column("acGMID", "TEXT", false, 0));
                _columnsTFAPigGroups.put("acSerialNo", new TableInfo.Column("acSerialNo", "TEXT", false, 0));
                _columnsTFAPigGroups.put("adDateOfArrival", new TableInfo.Column("adDateOfArrival", "TEXT", false, 0));
                _columnsTFAPigGroups.put("acWarehouse", new TableInfo.Column("acWarehouse", "TEXT", false, 0));
                _columnsTFAPigGroups.put("acBreed", new TableInfo.Column("acBreed", "TEXT", false, 0));
                _columnsTFAPigGroups.put("acIdent", new TableInfo.Column("acIdent", "TEXT", false, 0));
                _columnsTFAPigGroups.put("acEventType", new TableInfo.Column("acEventType", "TEXT", false, 0));
                _columnsTFAPigGroups.put("acEventName", new TableInfo.Column("acEventName", "TEXT", false, 0));
                _columnsTFAPigGroups.put("acHerdCode", new TableInfo.Column("acHerdCode", "TEXT", false, 0));
                _columnsTFAPigGroups.put("acHerdName", new TableInfo.Column("acHerdName", "TEXT", false, 0));
                _columnsTFAPigGroups.put("acMovedToGMID", new TableInfo.Column("acMovedToGMID", "TEXT", false, 0));
                _columnsTFAPigGroups.put("acGMIDArrival", new TableInfo.Column("acGMIDArrival", "TEXT", false, 0));
                _columnsTFAPigGroups.put("anNoOfAnimalsArrival", new TableInfo.Column("anNoOfAnimalsArrival", "INTEGER", false, 0));
                _columnsTFAPigGroups.put("anNoOfAnimalsCurrent", new TableInfo.Column("anNoOfAnimalsCurrent", "INTEGER", false, 0));
                _columnsTFAPigGroups.put("anWeightArrival", new TableInfo.Column("anWeightArrival", "REAL", false, 0));
                _columnsTFAPigGroups.put("anWeightCurrent", new TableInfo.Column("anWeightCurrent", "REAL", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAPigGroups = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAPigGroups = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAPigGroups = new TableInfo("tFA_PigGroups", _columnsTFAPigGroups, _foreignKeysTFAPigGroups, _indicesTFAPigGroups);
                final TableInfo _existingTFAPigGroups = TableInfo.read(_db, "tFA_PigGroups");
                if (! _infoTFAPigGroups.equals(_existingTFAPigGroups)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_PigGroups(si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom).\n"
                            + " Expected:\n" + _infoTFAPigGroups + "\n"
                            + " Found:\n" + _existingTFAPigGroups);
                }
                // Eight columns with anQId notNull; anNoOfAnimals and anQty INTEGER, anWeight
                // REAL.
                final HashMap<String, TableInfo.Column> _columnsTFAPigDisposal = new HashMap<String, TableInfo.Column>(8);
                _columnsTFAPigDisposal.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFAPigDisposal.put("acSerialNo", new TableInfo.Column("acSerialNo", "TEXT", false, 0));
                _columnsTFAPigDisposal.put("acBreed", new TableInfo.Column("acBreed", "TEXT", false, 0));
                _columnsTFAPigDisposal.put("acHerdCode", new TableInfo.Column("acHerdCode", "TEXT", false, 0));
                _columnsTFAPigDisposal.put("acHerdName", new TableInfo.Column("acHerdName", "TEXT", false, 0));
                _columnsTFAPigDisposal.put("anNoOfAnimals", new TableInfo.Column("anNoOfAnimals", "INTEGER", false, 0));
                _columnsTFAPigDisposal.put("anQty", new TableInfo.Column("anQty", "INTEGER", false, 0));
                _columnsTFAPigDisposal.put("anWeight", new TableInfo.Column("anWeight", "REAL", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAPigDisposal = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAPigDisposal = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAPigDisposal = new TableInfo("tFA_PigDisposal", _columnsTFAPigDisposal, _foreignKeysTFAPigDisposal, _indicesTFAPigDisposal);
                final TableInfo _existingTFAPigDisposal = TableInfo.read(_db, "tFA_PigDisposal");
                if (! _infoTFAPigDisposal.equals(_existingTFAPigDisposal)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_PigDisposal(si.ralsaren.db_room.model.livestock.fattening_pigs.PigDisposalRoom).\n"
                            + " Expected:\n" + _infoTFAPigDisposal + "\n"
                            + " Found:\n" + _existingTFAPigDisposal);
                }
                // Three columns, anQId notNull, acType and acName nullable.
                final HashMap<String, TableInfo.Column> _columnsTFAPigTreatment = new HashMap<String, TableInfo.Column>(3);
                _columnsTFAPigTreatment.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFAPigTreatment.put("acType", new TableInfo.Column("acType", "TEXT", false, 0));
                _columnsTFAPigTreatment.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAPigTreatment = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAPigTreatment = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAPigTreatment = new TableInfo("tFA_PigTreatment", _columnsTFAPigTreatment, _foreignKeysTFAPigTreatment, _indicesTFAPigTreatment);
                final TableInfo _existingTFAPigTreatment = TableInfo.read(_db, "tFA_PigTreatment");
                if (! _infoTFAPigTreatment.equals(_existingTFAPigTreatment)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_PigTreatment(si.ralsaren.db_room.model.livestock.fattening_pigs.PigTreatmentRoom).\n"
                            + " Expected:\n" + _infoTFAPigTreatment + "\n"
                            + " Found:\n" + _existingTFAPigTreatment);
                }
                // Same three expected columns as tFA_PigTreatment, checked separately for
                // tFA_PigMaterial.
                final HashMap<String, TableInfo.Column> _columnsTFAPigMaterial = new HashMap<String, TableInfo.Column>(3);
                _columnsTFAPigMaterial.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFAPigMaterial.put("acType", new TableInfo.Column("acType", "TEXT", false, 0));
                _columnsTFAPigMaterial.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAPigMaterial = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAPigMaterial = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAPigMaterial = new TableInfo("tFA_PigMaterial", _columnsTFAPigMaterial, _foreignKeysTFAPigMaterial, _indicesTFAPigMaterial);
                final TableInfo _existingTFAPigMaterial = TableInfo.read(_db, "tFA_PigMaterial");
                if (! _infoTFAPigMaterial.equals(_existingTFAPigMaterial)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_PigMaterial(si.ralsaren.db_room.model.livestock.fattening_pigs.PigMaterialRoom).\n"
                            + " Expected:\n" + _infoTFAPigMaterial + "\n"
                            + " Found:\n" + _existingTFAPigMaterial);
                }
                // Eighteen columns with anQId notNull; includes acSetOfAnimalType and homeGmid,
                // which tFA_PigGroups lacks.
                final HashMap<String, TableInfo.Column> _columnsTFAPoultryMeat = new HashMap<String, TableInfo.Column>(18);
                _columnsTFAPoultryMeat.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFAPoultryMeat.put("acGMID", new TableInfo.Column("acGMID", "TEXT", false, 0));
                _columnsTFAPoultryMeat.put("adDateOfArrival", new TableInfo.Column("adDateOfArrival", "TEXT", false, 0));
                _columnsTFAPoultryMeat.put("acWarehouse", new TableInfo.Column("acWarehouse", "TEXT", false, 0));
                _columnsTFAPoultryMeat.put("acBreed", new TableInfo.Column("acBreed", "TEXT", false, 0));
                _columnsTFAPoultryMeat.put("acIdent", new TableInfo.Column("acIdent", "TEXT", false, 0));
                _columnsTFAPoultryMeat.put("acEventType", new TableInfo.Column("acEventType", "TEXT", false, 0));
                _columnsTFAPoultryMeat.put("acEventName", new TableInfo.Column("acEventName", "TEXT", false, 0));
                _columnsTFAPoultryMeat.put("acHerdCode", new TableInfo.Column("acHerdCode", "TEXT", false, 0));
                _columnsTFAPoultryMeat.put("acHerdName", new TableInfo.Column("acHerdName", "TEXT", false, 0));
                _columnsTFAPoultryMeat.put("acMovedToGMID", new TableInfo.Column("acMovedToGMID", "TEXT", false, 0));
                _columnsTFAPoultryMeat.put("acGMIDArrival", new TableInfo.Column("acGMIDArrival", "TEXT", false, 0));
                _columnsTFAPoultryMeat.put("acSetOfAnimalType", new TableInfo.Column("acSetOfAnimalType", "TEXT", false, 0));
                _columnsTFAPoultryMeat.put("homeGmid", new TableInfo.Column("homeGmid", "TEXT", false, 0));
                _columnsTFAPoultryMeat.put("anNoOfAnimalsArrival", new TableInfo.Column("anNoOfAnimalsArrival", "INTEGER", false, 0));
                _columnsTFAPoultryMeat.put("anNoOfAnimalsCurrent", new TableInfo.Column("anNoOfAnimalsCurrent", "INTEGER", false, 0));
                _columnsTFAPoultryMeat.put("anWeightArrival", new TableInfo.Column("anWeightArrival", "REAL", false, 0));
                _columnsTFAPoultryMeat.put("anWeightCurrent", new TableInfo.Column("anWeightCurrent", "REAL", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAPoultryMeat = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAPoultryMeat = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAPoultryMeat = new TableInfo("tFA_PoultryMeat", _columnsTFAPoultryMeat, _foreignKeysTFAPoultryMeat, _indicesTFAPoultryMeat);
                final TableInfo _existingTFAPoultryMeat = TableInfo.read(_db, "tFA_PoultryMeat");
                if (! _infoTFAPoultryMeat.equals(_existingTFAPoultryMeat)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_PoultryMeat(si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom).\n"
                            + " Expected:\n" + _infoTFAPoultryMeat + "\n"
                            + " Found:\n" + _existingTFAPoultryMeat);
                }
                // Eight columns; anWeight and anWeightAverage REAL, the counts INTEGER.
                final HashMap<String, TableInfo.Column> _columnsTFAPoultryWeighing = new HashMap<String, TableInfo.Column>(8);
                _columnsTFAPoultryWeighing.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFAPoultryWeighing.put("acBreed", new TableInfo.Column("acBreed", "TEXT", false, 0));
                _columnsTFAPoultryWeighing.put("acHerdCode", new TableInfo.Column("acHerdCode", "TEXT", false, 0));
                _columnsTFAPoultryWeighing.put("acHerdName", new TableInfo.Column("acHerdName", "TEXT", false, 0));
                _columnsTFAPoultryWeighing.put("anNoOfAnimals", new TableInfo.Column("anNoOfAnimals", "INTEGER", false, 0));
                _columnsTFAPoultryWeighing.put("anQty", new TableInfo.Column("anQty", "INTEGER", false, 0));
                _columnsTFAPoultryWeighing.put("anWeight", new TableInfo.Column("anWeight", "REAL", false, 0));
                _columnsTFAPoultryWeighing.put("anWeightAverage", new TableInfo.Column("anWeightAverage", "REAL", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAPoultryWeighing = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAPoultryWeighing = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAPoultryWeighing = new TableInfo("tFA_PoultryWeighing", _columnsTFAPoultryWeighing, _foreignKeysTFAPoultryWeighing, _indicesTFAPoultryWeighing);
                final TableInfo _existingTFAPoultryWeighing = TableInfo.read(_db, "tFA_PoultryWeighing");
                if (! _infoTFAPoultryWeighing.equals(_existingTFAPoultryWeighing)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_PoultryWeighing(si.ralsaren.db_room.model.livestock.poultry.PoultryWeighingRoom).\n"
                            + " Expected:\n" + _infoTFAPoultryWeighing + "\n"
                            + " Found:\n" + _existingTFAPoultryWeighing);
                }
                // Four columns with anQId notNull and an INTEGER anNoOfAnimals.
                final HashMap<String, TableInfo.Column> _columnsTFAPoultryTreatment = new HashMap<String, TableInfo.Column>(4);
                _columnsTFAPoultryTreatment.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFAPoultryTreatment.put("acHerdCode", new TableInfo.Column("acHerdCode", "TEXT", false, 0));
                _columnsTFAPoultryTreatment.put("acHerdName", new TableInfo.Column("acHerdName", "TEXT", false, 0));
                _columnsTFAPoultryTreatment.put("anNoOfAnimals", new TableInfo.Column("anNoOfAnimals", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAPoultryTreatment = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAPoultryTreatment = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAPoultryTreatment = new TableInfo("tFA_PoultryTreatment", _columnsTFAPoultryTreatment, _foreignKeysTFAPoultryTreatment, _indicesTFAPoultryTreatment);
                final TableInfo _existingTFAPoultryTreatment = TableInfo.read(_db, "tFA_PoultryTreatment");
                if (! _infoTFAPoultryTreatment.equals(_existingTFAPoultryTreatment)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_PoultryTreatment(si.ralsaren.db_room.model.livestock.poultry.PoultryTreatmentRoom).\n"
                            + " Expected:\n" + _infoTFAPoultryTreatment + "\n"
                            + " Found:\n" + _existingTFAPoultryTreatment);
                }
                // Five columns with anQId notNull and an INTEGER anNoOfAnimals.
                final HashMap<String, TableInfo.Column> _columnsTFAPoultryFeeding = new HashMap<String, TableInfo.Column>(5);
                _columnsTFAPoultryFeeding.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFAPoultryFeeding.put("acBreed", new TableInfo.Column("acBreed", "TEXT", false, 0));
                _columnsTFAPoultryFeeding.put("acHerdCode", new TableInfo.Column("acHerdCode", "TEXT", false, 0));
                _columnsTFAPoultryFeeding.put("acHerdName", new TableInfo.Column("acHerdName", "TEXT", false, 0));
                _columnsTFAPoultryFeeding.put("anNoOfAnimals", new TableInfo.Column("anNoOfAnimals", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAPoultryFeeding = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAPoultryFeeding = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAPoultryFeeding = new TableInfo("tFA_PoultryFeeding", _columnsTFAPoultryFeeding, _foreignKeysTFAPoultryFeeding, _indicesTFAPoultryFeeding);
                final TableInfo _existingTFAPoultryFeeding = TableInfo.read(_db, "tFA_PoultryFeeding");
                if (! _infoTFAPoultryFeeding.equals(_existingTFAPoultryFeeding)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_PoultryFeeding(si.ralsaren.db_room.model.livestock.poultry.PoultryFeedingRoom).\n"
                            + " Expected:\n" + _infoTFAPoultryFeeding + "\n"
                            + " Found:\n" + _existingTFAPoultryFeeding);
                }
                // Thirteen columns with a nullable key; acHousingType is expected INTEGER, as
                // created.
                final HashMap<String, TableInfo.Column> _columnsTFAHerd = new HashMap<String, TableInfo.Column>(13);
                _columnsTFAHerd.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1));
                _columnsTFAHerd.put("acSetOfAnimalType", new TableInfo.Column("acSetOfAnimalType", "TEXT", false, 0));
                _columnsTFAHerd.put("acHerdCode", new TableInfo.Column("acHerdCode", "TEXT", false, 0));
                _columnsTFAHerd.put("acHerdName", new TableInfo.Column("acHerdName", "TEXT", false, 0));
                _columnsTFAHerd.put("acAlphaAnimal", new TableInfo.Column("acAlphaAnimal", "TEXT", false, 0));
                _columnsTFAHerd.put("acGmid", new TableInfo.Column("acGmid", "TEXT", false, 0));
                _columnsTFAHerd.put("acAnimalClassif", new TableInfo.Column("acAnimalClassif", "TEXT", false, 0));
                _columnsTFAHerd.put("acNote", new TableInfo.Column("acNote", "TEXT", false, 0));
                _columnsTFAHerd.put("acIsFeedlots", new TableInfo.Column("acIsFeedlots", "TEXT", false, 0));
                _columnsTFAHerd.put("acOrientation", new TableInfo.Column("acOrientation", "TEXT", false, 0));
                _columnsTFAHerd.put("acHousingType", new TableInfo.Column("acHousingType", "INTEGER", false, 0));
                _columnsTFAHerd.put("anMaxNoOfAnimals", new TableInfo.Column("anMaxNoOfAnimals", "INTEGER", false, 0));
                _columnsTFAHerd.put("acRegistrationNumber", new TableInfo.Column("acRegistrationNumber", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAHerd = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAHerd = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAHerd = new TableInfo("tFA_Herd", _columnsTFAHerd, _foreignKeysTFAHerd, _indicesTFAHerd);
                final TableInfo _existingTFAHerd = TableInfo.read(_db, "tFA_Herd");
                if (! _infoTFAHerd.equals(_existingTFAHerd)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_Herd(si.ralsaren.db_room.model.livestock.LivestockHerdRoom).\n"
                            + " Expected:\n" + _infoTFAHerd + "\n"
                            + " Found:\n" + _existingTFAHerd);
                }
                // Eighty-eight columns with anQId notNull at key position 1; each other column is
                // nullable TEXT, the an-prefixed egg production idents included.
                final HashMap<String, TableInfo.Column> _columnsTFAParam = new HashMap<String, TableInfo.Column>(88);
                _columnsTFAParam.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFAParam.put("acActiveWorker", new TableInfo.Column("acActiveWorker", "TEXT", false, 0));
                _columnsTFAParam.put("acSetOfItemKind", new TableInfo.Column("acSetOfItemKind", "TEXT", false, 0));
                _columnsTFAParam.put("acSetOfItemCattle", new TableInfo.Column("acSetOfItemCattle", "TEXT", false, 0));
                _columnsTFAParam.put("acSetOfItemMedical", new TableInfo.Column("acSetOfItemMedical", "TEXT", false, 0));
                _columnsTFAParam.put("acSetOfItemPig", new TableInfo.Column("acSetOfItemPig", "TEXT", false, 0));
                _columnsTFAParam.put("acSetOfItemEquine", new TableInfo.Column("acSetOfItemEquine", "TEXT", false, 0));
                _columnsTFAParam.put("acSetOfItemFertilizer", new TableInfo.Column("acSetOfItemFertilizer", "TEXT", false, 0));
                _columnsTFAParam.put("acSetOfItemFFS", new TableInfo.Column("acSetOfItemFFS", "TEXT", false, 0));
                _columnsTFAParam.put("acSetOfItemSeed", new TableInfo.Column("acSetOfItemSeed", "TEXT", false, 0));
                _columnsTFAParam.put("acSetOfItemSapling", new TableInfo.Column("acSetOfItemSapling", "TEXT", false, 0));
                _columnsTFAParam.put("acSetOfItemAgroActivities", new TableInfo.Column("acSetOfItemAgroActivities", "TEXT", false, 0));
                _columnsTFAParam.put("acAgroDocType_IntMoveIN", new TableInfo.Column("acAgroDocType_IntMoveIN", "TEXT", false, 0));
                _columnsTFAParam.put("acAgroDocType_IntMoveOUT", new TableInfo.Column("acAgroDocType_IntMoveOUT", "TEXT", false, 0));
                _columnsTFAParam.put("acAgroDocType_IntWork", new TableInfo.Column("acAgroDocType_IntWork", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentCowMilk", new TableInfo.Column("acIdentCowMilk", "TEXT", false, 0));
                _columnsTFAParam.put("acSetOfItemSmallCattle", new TableInfo.Column("acSetOfItemSmallCattle", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentSheepMilk", new TableInfo.Column("acIdentSheepMilk", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentGoatMilk", new TableInfo.Column("acIdentGoatMilk", "TEXT", false, 0));
                _columnsTFAParam.put("acClassifCattle", new TableInfo.Column("acClassifCattle", "TEXT", false, 0));
                _columnsTFAParam.put("acClassifSheep", new TableInfo.Column("acClassifSheep", "TEXT", false, 0));
                _columnsTFAParam.put("acClassifGoat", new TableInfo.Column("acClassifGoat", "TEXT", false, 0));
                _columnsTFAParam.put("acClassifCrop", new TableInfo.Column("acClassifCrop", "TEXT", false, 0));
                _columnsTFAParam.put("acClassifFruit", new TableInfo.Column("acClassifFruit", "TEXT", false, 0));
                _columnsTFAParam.put("acClassifGrape", new TableInfo.Column("acClassifGrape", "TEXT", false, 0));
                _columnsTFAParam.put("acClassifWine", new TableInfo.Column("acClassifWine", "TEXT", false, 0));
                _columnsTFAParam.put("acSetOfItemNutrition", new TableInfo.Column("acSetOfItemNutrition", "TEXT", false, 0));
                _columnsTFAParam.put("acMealClassif", new TableInfo.Column("acMealClassif", "TEXT", false, 0));
                _columnsTFAParam.put("acMealClassif2", new TableInfo.Column("acMealClassif2", "TEXT", false, 0));
                _columnsTFAParam.put("acClassifWineBottled", new TableInfo.Column("acClassifWineBottled", "TEXT", false, 0));
                _columnsTFAParam.put("acClassifWineMust", new TableInfo.Column("acClassifWineMust", "TEXT", false, 0));
                _columnsTFAParam.put("acClassifWineMustBottled", new TableInfo.Column("acClassifWineMustBottled", "TEXT", false, 0));
                _columnsTFAParam.put("acClassifGrass", new TableInfo.Column("acClassifGrass", "TEXT", false, 0));
                _columnsTFAParam.put("acClassifOlive", new TableInfo.Column("acClassifOlive", "TEXT", false, 0));
                _columnsTFAParam.put("acClassifOliveOil", new TableInfo.Column("acClassifOliveOil", "TEXT", false, 0));
                _columnsTFAParam.put("acClassifOliveOilBottled", new TableInfo.Column("acClassifOliveOilBottled", "TEXT", false, 0));
                _columnsTFAParam.put("acFuelClassifPri", new TableInfo.Column("acFuelClassifPri", "TEXT", false, 0));
                _columnsTFAParam.put("acSetOfItemOliveOilActivities", new TableInfo.Column("acSetOfItemOliveOilActivities", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentOilPressing", new TableInfo.Column("acIdentOilPressing", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentOilCleaning", new TableInfo.Column("acIdentOilCleaning", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentOilFiltering", new TableInfo.Column("acIdentOilFiltering", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentAddingOilMaterial", new TableInfo.Column("acIdentAddingOilMaterial", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentOilRacking", new TableInfo.Column("acIdentOilRacking", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentOilBlending", new TableInfo.Column("acIdentOilBlending", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentOilBottling", new TableInfo.Column("acIdentOilBottling", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentGrapePressing", new TableInfo.Column("acIdentGrapePressing", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentWineCleaning", new TableInfo.Column("acIdentWineCleaning", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentWineFiltering", new TableInfo.Column("acIdentWineFiltering", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentWineAddingEnzymes", new TableInfo.Column("acIdentWineAddingEnzymes", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentWineAddingYeast", new TableInfo.Column("acIdentWineAddingYeast", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentWineCondensing", new TableInfo.Column("acIdentWineCondensing", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentWineAcidityAdj", new TableInfo.Column("acIdentWineAcidityAdj", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentWineChaptalizarion", new TableInfo.Column("acIdentWineChaptalizarion", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentWineRacking", new TableInfo.Column("acIdentWineRacking", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentWineBottling", new TableInfo.Column("acIdentWineBottling", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentWineBlending", new TableInfo.Column("acIdentWineBlending", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentWineTartrateStabilization", new TableInfo.Column("acIdentWineTartrateStabilization", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentWineSulfering", new TableInfo.Column("acIdentWineSulfering", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentWinePressingMash", new TableInfo.Column("acIdentWinePressingMash", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentWineRiddling", new TableInfo.Column("acIdentWineRiddling", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentWineDisgorging", new TableInfo.Column("acIdentWineDisgorging", "TEXT", false, 0));
                _columnsTFAParam.put("acIdentWineLabeling", new TableInfo.Column("acIdentWineLabeling", "TEXT", false, 0));
                _columnsTFAParam.put("acSetOfItemOilExternalTasks", new TableInfo.Column("acSetOfItemOilExternalTasks", "TEXT", false, 0));
                _columnsTFAParam.put("acSetOfItemWineExternalTasks", new TableInfo.Column("acSetOfItemWineExternalTasks", "TEXT", false, 0));
                _columnsTFAParam.put("acMedicineDefaultWarehouse", new TableInfo.Column("acMedicineDefaultWarehouse", "TEXT", false, 0));
                _columnsTFAParam.put("acEggProductionWarehouse", new TableInfo.Column("acEggProductionWarehouse", "TEXT", false, 0));
                _columnsTFAParam.put("anEggProductionXLIdent", new TableInfo.Column("anEggProductionXLIdent", "TEXT", false, 0));
                _columnsTFAParam.put("anEggProductionLIdent", new TableInfo.Column("anEggProductionLIdent", "TEXT", false, 0));
                _columnsTFAParam.put("anEggProductionMIdent", new TableInfo.Column("anEggProductionMIdent", "TEXT", false, 0));
                _columnsTFAParam.put("anEggProductionSIdent", new TableInfo.Column("anEggProductionSIdent", "TEXT", false, 0));
                _columnsTFAParam.put("acEggProductionPackedEggsItemType", new TableInfo.Column("acEggProductionPackedEggsItemType", "TEXT", false, 0));
                _columnsTFAParam.put("acEggProductionTypeOfPicking", new TableInfo.Column("acEggProductionTypeOfPicking", "TEXT", false, 0));
                _columnsTFAParam.put("anEggProductionUnsortedIdent", new TableInfo.Column("anEggProductionUnsortedIdent", "TEXT", false, 0));
                _columnsTFAParam.put("acFuelPartListArticle", new TableInfo.Column("acFuelPartListArticle", "TEXT", false, 0));
                _columnsTFAParam.put("acSetOfItemPoultry", new TableInfo.Column("acSetOfItemPoultry", "TEXT", false, 0));
                _columnsTFAParam.put("acSetOfItemGmidActivities", new TableInfo.Column("acSetOfItemGmidActivities", "TEXT", false, 0));
                _columnsTFAParam.put("acMilkingWarehouse", new TableInfo.Column("acMilkingWarehouse", "TEXT", false, 0));
                _columnsTFAParam.put("acVetServiceHealth", new TableInfo.Column("acVetServiceHealth", "TEXT", false, 0));
                _columnsTFAParam.put("acSetOfItemMeal", new TableInfo.Column("acSetOfItemMeal", "TEXT", false, 0));
                _columnsTFAParam.put("acSetOfItemLStockActivities", new TableInfo.Column("acSetOfItemLStockActivities", "TEXT", false, 0));
                _columnsTFAParam.put("acFDNWOArt", new TableInfo.Column("acFDNWOArt", "TEXT", false, 0));
                _columnsTFAParam.put("acLiveStockTaskInsemination", new TableInfo.Column("acLiveStockTaskInsemination", "TEXT", false, 0));
                _columnsTFAParam.put("acLiveStockTaskPregnancyCheck", new TableInfo.Column("acLiveStockTaskPregnancyCheck", "TEXT", false, 0));
                _columnsTFAParam.put("acLiveStockTaskDryOff", new TableInfo.Column("acLiveStockTaskDryOff", "TEXT", false, 0));
                _columnsTFAParam.put("acLiveStockTaskBirth", new TableInfo.Column("acLiveStockTaskBirth", "TEXT", false, 0));
                _columnsTFAParam.put("acLiveStockTaskEcoliTreatment", new TableInfo.Column("acLiveStockTaskEcoliTreatment", "TEXT", false, 0));
                _columnsTFAParam.put("acLiveStockTaskDehermetization", new TableInfo.Column("acLiveStockTaskDehermetization", "TEXT", false, 0));
                _columnsTFAParam.put("acLivestockTaskDocType", new TableInfo.Column("acLivestockTaskDocType", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAParam = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAParam = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAParam = new TableInfo("tFA_Param", _columnsTFAParam, _foreignKeysTFAParam, _indicesTFAParam);
                final TableInfo _existingTFAParam = TableInfo.read(_db, "tFA_Param");
                if (! _infoTFAParam.equals(_existingTFAParam)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_Param(si.ralsaren.db_room.model.TfaParamRoom).\n"
                            + " Expected:\n" + _infoTFAParam + "\n"
                            + " Found:\n" + _existingTFAParam);
                }
                // Three columns with a nullable key at position 1.
                final HashMap<String, TableInfo.Column> _columnsTFASetItemNutriTypes = new HashMap<String, TableInfo.Column>(3);
                _columnsTFASetItemNutriTypes.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1));
                _columnsTFASetItemNutriTypes.put("acCode", new TableInfo.Column("acCode", "TEXT", false, 0));
                _columnsTFASetItemNutriTypes.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFASetItemNutriTypes = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFASetItemNutriTypes = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFASetItemNutriTypes = new TableInfo("tFA_SetItemNutriTypes", _columnsTFASetItemNutriTypes, _foreignKeysTFASetItemNutriTypes, _indicesTFASetItemNutriTypes);
                final TableInfo _existingTFASetItemNutriTypes = TableInfo.read(_db, "tFA_SetItemNutriTypes");
                if (! _infoTFASetItemNutriTypes.equals(_existingTFASetItemNutriTypes)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_SetItemNutriTypes(si.ralsaren.db_room.model.livestock.meals.SetItemNutriTypes).\n"
                            + " Expected:\n" + _infoTFASetItemNutriTypes + "\n"
                            + " Found:\n" + _existingTFASetItemNutriTypes);
                }
                // Four columns with a nullable key at position 1.
                final HashMap<String, TableInfo.Column> _columnsTHESetItemType = new HashMap<String, TableInfo.Column>(4);
                _columnsTHESetItemType.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1));
                _columnsTHESetItemType.put("acSetOfItem", new TableInfo.Column("acSetOfItem", "TEXT", false, 0));
                _columnsTHESetItemType.put("acType", new TableInfo.Column("acType", "TEXT", false, 0));
                _columnsTHESetItemType.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTHESetItemType = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTHESetItemType = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTHESetItemType = new TableInfo("tHE_SetItemType", _columnsTHESetItemType, _foreignKeysTHESetItemType, _indicesTHESetItemType);
                final TableInfo _existingTHESetItemType = TableInfo.read(_db, "tHE_SetItemType");
                if (! _infoTHESetItemType.equals(_existingTHESetItemType)) {
                    throw new IllegalStateException("Migration didn't properly handle tHE_SetItemType(si.ralsaren.db_room.model.documents.SetItemType).\n"
                            + " Expected:\n" + _infoTHESetItemType + "\n"
                            + " Found:\n" + _existingTHESetItemType);
                }
                // Five columns with anQId notNull and four text columns.
                final HashMap<String, TableInfo.Column> _columnsTFAGMID = new HashMap<String, TableInfo.Column>(5);
                _columnsTFAGMID.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFAGMID.put("acGMID", new TableInfo.Column("acGMID", "TEXT", false, 0));
                _columnsTFAGMID.put("acOwner", new TableInfo.Column("acOwner", "TEXT", false, 0));
                _columnsTFAGMID.put("acIsGMID", new TableInfo.Column("acIsGMID", "TEXT", false, 0));
                _columnsTFAGMID.put("acIsKMGMID", new TableInfo.Column("acIsKMGMID", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAGMID = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAGMID = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAGMID = new TableInfo("tFA_GMID", _columnsTFAGMID, _foreignKeysTFAGMID, _indicesTFAGMID);
                final TableInfo _existingTFAGMID = TableInfo.read(_db, "tFA_GMID");
                if (! _infoTFAGMID.equals(_existingTFAGMID)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_GMID(si.ralsaren.db_room.model.documents.Gmid).\n"
                            + " Expected:\n" + _infoTFAGMID + "\n"
                            + " Found:\n" + _existingTFAGMID);
                }
                // Five columns with anQId notNull and four text columns.
                final HashMap<String, TableInfo.Column> _columnsTFASetAnimalBreedType = new HashMap<String, TableInfo.Column>(5);
                _columnsTFASetAnimalBreedType.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFASetAnimalBreedType.put("acCode", new TableInfo.Column("acCode", "TEXT", false, 0));
                _columnsTFASetAnimalBreedType.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                _columnsTFASetAnimalBreedType.put("acAnimalType", new TableInfo.Column("acAnimalType", "TEXT", false, 0));
                _columnsTFASetAnimalBreedType.put("acAnimalTypeName", new TableInfo.Column("acAnimalTypeName", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFASetAnimalBreedType = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFASetAnimalBreedType = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFASetAnimalBreedType = new TableInfo("tFA_SetAnimalBreedType", _columnsTFASetAnimalBreedType, _foreignKeysTFASetAnimalBreedType, _indicesTFASetAnimalBreedType);
                final TableInfo _existingTFASetAnimalBreedType = TableInfo.read(_db, "tFA_SetAnimalBreedType");
                if (! _infoTFASetAnimalBreedType.equals(_existingTFASetAnimalBreedType)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_SetAnimalBreedType(si.ralsaren.db_room.model.livestock.AnimalBreedType).\n"
                            + " Expected:\n" + _infoTFASetAnimalBreedType + "\n"
                            + " Found:\n" + _existingTFASetAnimalBreedType);
                }
                // Five columns with anQId notNull and four text columns.
                final HashMap<String, TableInfo.Column> _columnsTFASetLiveStockMoveType = new HashMap<String, TableInfo.Column>(5);
                _columnsTFASetLiveStockMoveType.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFASetLiveStockMoveType.put("acCode", new TableInfo.Column("acCode", "TEXT", false, 0));
                _columnsTFASetLiveStockMoveType.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                _columnsTFASetLiveStockMoveType.put("acDocType", new TableInfo.Column("acDocType", "TEXT", false, 0));
                _columnsTFASetLiveStockMoveType.put("acGroupCode", new TableInfo.Column("acGroupCode", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFASetLiveStockMoveType = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFASetLiveStockMoveType = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFASetLiveStockMoveType = new TableInfo("tFA_SetLiveStockMoveType", _columnsTFASetLiveStockMoveType, _foreignKeysTFASetLiveStockMoveType, _indicesTFASetLiveStockMoveType);
                final TableInfo _existingTFASetLiveStockMoveType = TableInfo.read(_db, "tFA_SetLiveStockMoveType");
                if (! _infoTFASetLiveStockMoveType.equals(_existingTFASetLiveStockMoveType)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_SetLiveStockMoveType(si.ralsaren.db_room.model.livestock.MoveTypeRoom).\n"
                            + " Expected:\n" + _infoTFASetLiveStockMoveType + "\n"
                            + " Found:\n" + _existingTFASetLiveStockMoveType);
                }
                // Six columns; start and end dates expected as TEXT.
                final HashMap<String, TableInfo.Column> _columnsTFAContract = new HashMap<String, TableInfo.Column>(6);
                _columnsTFAContract.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFAContract.put("acContractNo", new TableInfo.Column("acContractNo", "TEXT", false, 0));
                _columnsTFAContract.put("acGmid", new TableInfo.Column("acGmid", "TEXT", false, 0));
                _columnsTFAContract.put("acSubject", new TableInfo.Column("acSubject", "TEXT", false, 0));
                _columnsTFAContract.put("adDateStart", new TableInfo.Column("adDateStart", "TEXT", false, 0));
                _columnsTFAContract.put("adDateEnd", new TableInfo.Column("adDateEnd", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAContract = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAContract = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAContract = new TableInfo("tFA_Contract", _columnsTFAContract, _foreignKeysTFAContract, _indicesTFAContract);
                final TableInfo _existingTFAContract = TableInfo.read(_db, "tFA_Contract");
                if (! _infoTFAContract.equals(_existingTFAContract)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_Contract(si.ralsaren.db_room.model.documents.ContractRoom).\n"
                            + " Expected:\n" + _infoTFAContract + "\n"
                            + " Found:\n" + _existingTFAContract);
                }
                // Five columns; anVetNo INTEGER, three text columns, anQId notNull.
                final HashMap<String, TableInfo.Column> _columnsTFALivestockVeterinarian = new HashMap<String, TableInfo.Column>(5);
                _columnsTFALivestockVeterinarian.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFALivestockVeterinarian.put("anVetNo", new TableInfo.Column("anVetNo", "INTEGER", false, 0));
                _columnsTFALivestockVeterinarian.put("acVetName", new TableInfo.Column("acVetName", "TEXT", false, 0));
                _columnsTFALivestockVeterinarian.put("acVetService", new TableInfo.Column("acVetService", "TEXT", false, 0));
                _columnsTFALivestockVeterinarian.put("acVetNameAndService", new TableInfo.Column("acVetNameAndService", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFALivestockVeterinarian = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFALivestockVeterinarian = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFALivestockVeterinarian = new TableInfo("tFA_LivestockVeterinarian", _columnsTFALivestockVeterinarian, _foreignKeysTFALivestockVeterinarian, _indicesTFALivestockVeterinarian);
                final TableInfo _existingTFALivestockVeterinarian = TableInfo.read(_db, "tFA_LivestockVeterinarian");
                if (! _infoTFALivestockVeterinarian.equals(_existingTFALivestockVeterinarian)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_LivestockVeterinarian(si.ralsaren.db_room.model.livestock.LivestockVeterinarianRoom).\n"
                            + " Expected:\n" + _infoTFALivestockVeterinarian + "\n"
                            + " Found:\n" + _existingTFALivestockVeterinarian);
                }
                // Three columns: anQId notNull, acCode and acName.
                final HashMap<String, TableInfo.Column> _columnsTFASetVetEventType = new HashMap<String, TableInfo.Column>(3);
                _columnsTFASetVetEventType.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFASetVetEventType.put("acCode", new TableInfo.Column("acCode", "TEXT", false, 0));
                _columnsTFASetVetEventType.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFASetVetEventType = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFASetVetEventType = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFASetVetEventType = new TableInfo("tFA_SetVetEventType", _columnsTFASetVetEventType, _foreignKeysTFASetVetEventType, _indicesTFASetVetEventType);
                final TableInfo _existingTFASetVetEventType = TableInfo.read(_db, "tFA_SetVetEventType");
                if (! _infoTFASetVetEventType.equals(_existingTFASetVetEventType)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_SetVetEventType(si.ralsaren.db_room.model.livestock.VetEventTypeRoom).\n"
                            + " Expected:\n" + _infoTFASetVetEventType + "\n"
                            + " Found:\n" + _existingTFASetVetEventType);
                }
                // Three columns: anQId notNull, acType and acName.
                final HashMap<String, TableInfo.Column> _columnsTFASetLSReprodResultType = new HashMap<String, TableInfo.Column>(3);
                _columnsTFASetLSReprodResultType.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFASetLSReprodResultType.put("acType", new TableInfo.Column("acType", "TEXT", false, 0));
                _columnsTFASetLSReprodResultType.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFASetLSReprodResultType = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFASetLSReprodResultType = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFASetLSReprodResultType = new TableInfo("tFA_SetLSReprodResultType", _columnsTFASetLSReprodResultType, _foreignKeysTFASetLSReprodResultType, _indicesTFASetLSReprodResultType);
                final TableInfo _existingTFASetLSReprodResultType = TableInfo.read(_db, "tFA_SetLSReprodResultType");
                if (! _infoTFASetLSReprodResultType.equals(_existingTFASetLSReprodResultType)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_SetLSReprodResultType(si.ralsaren.db_room.model.livestock.ReprodResultTypeRoom).\n"
                            + " Expected:\n" + _infoTFASetLSReprodResultType + "\n"
                            + " Found:\n" + _existingTFASetLSReprodResultType);
                }
                // Three columns with the same shape as tFA_SetLSReprodResultType.
                final HashMap<String, TableInfo.Column> _columnsTFASetLiveStockInseminType = new HashMap<String, TableInfo.Column>(3);
                _columnsTFASetLiveStockInseminType.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFASetLiveStockInseminType.put("acType", new TableInfo.Column("acType", "TEXT", false, 0));
                _columnsTFASetLiveStockInseminType.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFASetLiveStockInseminType = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFASetLiveStockInseminType = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFASetLiveStockInseminType = new TableInfo("tFA_SetLiveStockInseminType", _columnsTFASetLiveStockInseminType, _foreignKeysTFASetLiveStockInseminType, _indicesTFASetLiveStockInseminType);
                final TableInfo _existingTFASetLiveStockInseminType = TableInfo.read(_db, "tFA_SetLiveStockInseminType");
                if (! _infoTFASetLiveStockInseminType.equals(_existingTFASetLiveStockInseminType)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_SetLiveStockInseminType(si.ralsaren.db_room.model.livestock.InseminTypeRoom).\n"
                            + " Expected:\n" + _infoTFASetLiveStockInseminType + "\n"
                            + " Found:\n" + _existingTFASetLiveStockInseminType);
                }
                // Three columns: anQId notNull, acCostDrv and acName.
                final HashMap<String, TableInfo.Column> _columnsTHECostDrv = new HashMap<String, TableInfo.Column>(3);
                _columnsTHECostDrv.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTHECostDrv.put("acCostDrv", new TableInfo.Column("acCostDrv", "TEXT", false, 0));
                _columnsTHECostDrv.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTHECostDrv = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTHECostDrv = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTHECostDrv = new TableInfo("tHE_CostDrv", _columnsTHECostDrv, _foreignKeysTHECostDrv, _indicesTHECostDrv);
                final TableInfo _existingTHECostDrv = TableInfo.read(_db, "tHE_CostDrv");
                if (! _infoTHECostDrv.equals(_existingTHECostDrv)) {
                    throw new IllegalStateException("Migration didn't properly handle tHE_CostDrv(si.ralsaren.db_room.model.documents.CostDrvRoom).\n"
                            + " Expected:\n" + _infoTHECostDrv + "\n"
                            + " Found:\n" + _existingTHECostDrv);
                }
                // Twenty-one columns with anQId notNull; anEggsWeight is the only REAL column.
                final HashMap<String, TableInfo.Column> _columnsTFAPoultryEggPacking = new HashMap<String, TableInfo.Column>(21);
                _columnsTFAPoultryEggPacking.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFAPoultryEggPacking.put("anQty", new TableInfo.Column("anQty", "INTEGER", false, 0));
                _columnsTFAPoultryEggPacking.put("acPackingItem", new TableInfo.Column("acPackingItem", "TEXT", false, 0));
                _columnsTFAPoultryEggPacking.put("acPackedItem", new TableInfo.Column("acPackedItem", "TEXT", false, 0));
                _columnsTFAPoultryEggPacking.put("anPackedEggsQty", new TableInfo.Column("anPackedEggsQty", "INTEGER", false, 0));
                _columnsTFAPoultryEggPacking.put("anHatchedEggsQty", new TableInfo.Column("anHatchedEggsQty", "INTEGER", false, 0));
                _columnsTFAPoultryEggPacking.put("anEggsOnStock", new TableInfo.Column("anEggsOnStock", "INTEGER", false, 0));
                _columnsTFAPoultryEggPacking.put("anShrinkage", new TableInfo.Column("anShrinkage", "INTEGER", false, 0));
                _columnsTFAPoultryEggPacking.put("anEggsWeight", new TableInfo.Column("anEggsWeight", "REAL", false, 0));
                _columnsTFAPoultryEggPacking.put("anNoOfItemsInPack", new TableInfo.Column("anNoOfItemsInPack", "INTEGER", false, 0));
                _columnsTFAPoultryEggPacking.put("acWarehouse", new TableInfo.Column("acWarehouse", "TEXT", false, 0));
                _columnsTFAPoultryEggPacking.put("acAnimalGroup", new TableInfo.Column("acAnimalGroup", "TEXT", false, 0));
                _columnsTFAPoultryEggPacking.put("adHatchingDate", new TableInfo.Column("adHatchingDate", "TEXT", false, 0));
                _columnsTFAPoultryEggPacking.put("adPackingDate", new TableInfo.Column("adPackingDate", "TEXT", false, 0));
                _columnsTFAPoultryEggPacking.put("acHolding", new TableInfo.Column("acHolding", "TEXT", false, 0));
                _columnsTFAPoultryEggPacking.put("acKey", new TableInfo.Column("acKey", "TEXT", false, 0));
                _columnsTFAPoultryEggPacking.put("anNoKey", new TableInfo.Column("anNoKey", "INTEGER", false, 0));
                _columnsTFAPoultryEggPacking.put("acWOkey", new TableInfo.Column("acWOkey", "TEXT", false, 0));
                _columnsTFAPoultryEggPacking.put("acKeyShrinkage", new TableInfo.Column("acKeyShrinkage", "TEXT", false, 0));
                _columnsTFAPoultryEggPacking.put("anNoKeyShrinkage", new TableInfo.Column("anNoKeyShrinkage", "INTEGER", false, 0));
                _columnsTFAPoultryEggPacking.put("acDriver", new TableInfo.Column("acDriver", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAPoultryEggPacking = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAPoultryEggPacking = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAPoultryEggPacking = new TableInfo("tFA_PoultryEggPacking", _columnsTFAPoultryEggPacking, _foreignKeysTFAPoultryEggPacking, _indicesTFAPoultryEggPacking);
                final TableInfo _existingTFAPoultryEggPacking = TableInfo.read(_db, "tFA_PoultryEggPacking");
                if (! _infoTFAPoultryEggPacking.equals(_existingTFAPoultryEggPacking)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_PoultryEggPacking(si.ralsaren.db_room.model.livestock.poultry.PoultryPackingItemRoom).\n"
                            + " Expected:\n" + _infoTFAPoultryEggPacking + "\n"
                            + " Found:\n" + _existingTFAPoultryEggPacking);
                }
                // Eleven columns; quantity, waste, price, value and rebate columns are REAL, anNo
                // INTEGER.
                final HashMap<String, TableInfo.Column> _columnsTHESetProdSt = new HashMap<String, TableInfo.Column>(11);
                _columnsTHESetProdSt.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTHESetProdSt.put("acIdent", new TableInfo.Column("acIdent", "TEXT", false, 0));
                _columnsTHESetProdSt.put("anNo", new TableInfo.Column("anNo", "INTEGER", false, 0));
                _columnsTHESetProdSt.put("acIdentChild", new TableInfo.Column("acIdentChild", "TEXT", false, 0));
                _columnsTHESetProdSt.put("anQty", new TableInfo.Column("anQty", "REAL", false, 0));
                _columnsTHESetProdSt.put("acUM", new TableInfo.Column("acUM", "TEXT", false, 0));
                _columnsTHESetProdSt.put("anWasteQty", new TableInfo.Column("anWasteQty", "REAL", false, 0));
                _columnsTHESetProdSt.put("acNote", new TableInfo.Column("acNote", "TEXT", false, 0));
                _columnsTHESetProdSt.put("anDiscRTPrice", new TableInfo.Column("anDiscRTPrice", "REAL", false, 0));
                _columnsTHESetProdSt.put("anPrcValue", new TableInfo.Column("anPrcValue", "REAL", false, 0));
                _columnsTHESetProdSt.put("anRebate", new TableInfo.Column("anRebate", "REAL", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTHESetProdSt = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTHESetProdSt = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTHESetProdSt = new TableInfo("tHE_SetProdSt", _columnsTHESetProdSt, _foreignKeysTHESetProdSt, _indicesTHESetProdSt);
                final TableInfo _existingTHESetProdSt = TableInfo.read(_db, "tHE_SetProdSt");
                if (! _infoTHESetProdSt.equals(_existingTHESetProdSt)) {
                    throw new IllegalStateException("Migration didn't properly handle tHE_SetProdSt(si.ralsaren.db_room.model.documents.SetProdStRoom).\n"
                            + " Expected:\n" + _infoTHESetProdSt + "\n"
                            + " Found:\n" + _existingTHESetProdSt);
                }
                // Seven columns: anQId notNull plus six text columns.
                final HashMap<String, TableInfo.Column> _columnsTFASetLiveStockOrientation = new HashMap<String, TableInfo.Column>(7);
                _columnsTFASetLiveStockOrientation.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFASetLiveStockOrientation.put("acType", new TableInfo.Column("acType", "TEXT", false, 0));
                _columnsTFASetLiveStockOrientation.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                _columnsTFASetLiveStockOrientation.put("acCattle", new TableInfo.Column("acCattle", "TEXT", false, 0));
                _columnsTFASetLiveStockOrientation.put("acSmallCattle", new TableInfo.Column("acSmallCattle", "TEXT", false, 0));
                _columnsTFASetLiveStockOrientation.put("acEquine", new TableInfo.Column("acEquine", "TEXT", false, 0));
                _columnsTFASetLiveStockOrientation.put("acPigs", new TableInfo.Column("acPigs", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFASetLiveStockOrientation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFASetLiveStockOrientation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFASetLiveStockOrientation = new TableInfo("tFA_SetLiveStockOrientation", _columnsTFASetLiveStockOrientation, _foreignKeysTFASetLiveStockOrientation, _indicesTFASetLiveStockOrientation);
                final TableInfo _existingTFASetLiveStockOrientation = TableInfo.read(_db, "tFA_SetLiveStockOrientation");
                if (! _infoTFASetLiveStockOrientation.equals(_existingTFASetLiveStockOrientation)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_SetLiveStockOrientation(si.ralsaren.db_room.model.livestock.LivestockOrientationRoom).\n"
                            + " Expected:\n" + _infoTFASetLiveStockOrientation + "\n"
                            + " Found:\n" + _existingTFASetLiveStockOrientation);
                }
                // Three columns: anQId notNull, acCode TEXT and anNSP INTEGER.
                final HashMap<String, TableInfo.Column> _columnsTFALivestockGenotype = new HashMap<String, TableInfo.Column>(3);
                _columnsTFALivestockGenotype.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFALivestockGenotype.put("acCode", new TableInfo.Column("acCode", "TEXT", false, 0));
                _columnsTFALivestockGenotype.put("anNSP", new TableInfo.Column("anNSP", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFALivestockGenotype = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFALivestockGenotype = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFALivestockGenotype = new TableInfo("tFA_LivestockGenotype", _columnsTFALivestockGenotype, _foreignKeysTFALivestockGenotype, _indicesTFALivestockGenotype);
                final TableInfo _existingTFALivestockGenotype = TableInfo.read(_db, "tFA_LivestockGenotype");
                if (! _infoTFALivestockGenotype.equals(_existingTFALivestockGenotype)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_LivestockGenotype(si.ralsaren.db_room.model.livestock.LivestockGenotypeRoom).\n"
                            + " Expected:\n" + _infoTFALivestockGenotype + "\n"
                            + " Found:\n" + _existingTFALivestockGenotype);
                }
                // Three columns for tFA_SetOfAnimalStatus; the error message names the
                // HealthStatusTypeRoom class.
                final HashMap<String, TableInfo.Column> _columnsTFASetOfAnimalStatus = new HashMap<String, TableInfo.Column>(3);
                _columnsTFASetOfAnimalStatus.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFASetOfAnimalStatus.put("acType", new TableInfo.Column("acType", "TEXT", false, 0));
                _columnsTFASetOfAnimalStatus.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFASetOfAnimalStatus = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFASetOfAnimalStatus = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFASetOfAnimalStatus = new TableInfo("tFA_SetOfAnimalStatus", _columnsTFASetOfAnimalStatus, _foreignKeysTFASetOfAnimalStatus, _indicesTFASetOfAnimalStatus);
                final TableInfo _existingTFASetOfAnimalStatus = TableInfo.read(_db, "tFA_SetOfAnimalStatus");
                if (! _infoTFASetOfAnimalStatus.equals(_existingTFASetOfAnimalStatus)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_SetOfAnimalStatus(si.ralsaren.db_room.model.livestock.HealthStatusTypeRoom).\n"
                            + " Expected:\n" + _infoTFASetOfAnimalStatus + "\n"
                            + " Found:\n" + _existingTFASetOfAnimalStatus);
                }
                // Three columns: anQId notNull, acCountry and acISOCode.
                final HashMap<String, TableInfo.Column> _columnsTFACountry = new HashMap<String, TableInfo.Column>(3);
                _columnsTFACountry.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFACountry.put("acCountry", new TableInfo.Column("acCountry", "TEXT", false, 0));
                _columnsTFACountry.put("acISOCode", new TableInfo.Column("acISOCode", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFACountry = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFACountry = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFACountry = new TableInfo("tFA_Country", _columnsTFACountry, _foreignKeysTFACountry, _indicesTFACountry);
                final TableInfo _existingTFACountry = TableInfo.read(_db, "tFA_Country");
                if (! _infoTFACountry.equals(_existingTFACountry)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_Country(si.ralsaren.db_room.model.documents.CountryRoom).\n"
                            + " Expected:\n" + _infoTFACountry + "\n"
                            + " Found:\n" + _existingTFACountry);
                }
                // Three columns: anQId notNull, acPost and acName.
                final HashMap<String, TableInfo.Column> _columnsTFAPost = new HashMap<String, TableInfo.Column>(3);
                _columnsTFAPost.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTFAPost.put("acPost", new TableInfo.Column("acPost", "TEXT", false, 0));
                _columnsTFAPost.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFAPost = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFAPost = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFAPost = new TableInfo("tFA_Post", _columnsTFAPost, _foreignKeysTFAPost, _indicesTFAPost);
                final TableInfo _existingTFAPost = TableInfo.read(_db, "tFA_Post");
                if (! _infoTFAPost.equals(_existingTFAPost)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_Post(si.ralsaren.db_room.model.documents.PostRoom).\n"
                            + " Expected:\n" + _infoTFAPost + "\n"
                            + " Found:\n" + _existingTFAPost);
                }
                // Six columns; anUserId is expected notNull with key position 0, so a migration
                // that left it nullable fails here.
                final HashMap<String, TableInfo.Column> _columnsTHRPrsn = new HashMap<String, TableInfo.Column>(6);
                _columnsTHRPrsn.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
                _columnsTHRPrsn.put("acWorker", new TableInfo.Column("acWorker", "TEXT", false, 0));
                _columnsTHRPrsn.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                _columnsTHRPrsn.put("acSurname", new TableInfo.Column("acSurname", "TEXT", false, 0));
                _columnsTHRPrsn.put("anUserId", new TableInfo.Column("anUserId", "INTEGER", true, 0));
                _columnsTHRPrsn.put("acWorkerByUserId", new TableInfo.Column("acWorkerByUserId", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTHRPrsn = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTHRPrsn = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTHRPrsn = new TableInfo("tHR_Prsn", _columnsTHRPrsn, _foreignKeysTHRPrsn, _indicesTHRPrsn);
                final TableInfo _existingTHRPrsn = TableInfo.read(_db, "tHR_Prsn");
                if (! _infoTHRPrsn.equals(_existingTHRPrsn)) {
                    throw new IllegalStateException("Migration didn't properly handle tHR_Prsn(si.ralsaren.db_room.model.WorkerRoom).\n"
                            + " Expected:\n" + _infoTHRPrsn + "\n"
                            + " Found:\n" + _existingTHRPrsn);
                }
                // Ten columns with a nullable key; anTotalHours REAL and anNo INTEGER.
                final HashMap<String, TableInfo.Column> _columnsTFALivestockTasks = new HashMap<String, TableInfo.Column>(10);
                _columnsTFALivestockTasks.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1));
                _columnsTFALivestockTasks.put("acAnimal", new TableInfo.Column("acAnimal", "TEXT", false, 0));
                _columnsTFALivestockTasks.put("acSetOfAnimalType", new TableInfo.Column("acSetOfAnimalType", "TEXT", false, 0));
                _columnsTFALivestockTasks.put("acEvent", new TableInfo.Column("acEvent", "TEXT", false, 0));
                _columnsTFALivestockTasks.put("acNote", new TableInfo.Column("acNote", "TEXT", false, 0));
                _columnsTFALivestockTasks.put("acWorkersList", new TableInfo.Column("acWorkersList", "TEXT", false, 0));
                _columnsTFALivestockTasks.put("adDate", new TableInfo.Column("adDate", "TEXT", false, 0));
                _columnsTFALivestockTasks.put("adDateNextEvent", new TableInfo.Column("adDateNextEvent", "TEXT", false, 0));
                _columnsTFALivestockTasks.put("anNo", new TableInfo.Column("anNo", "INTEGER", false, 0));
                _columnsTFALivestockTasks.put("anTotalHours", new TableInfo.Column("anTotalHours", "REAL", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFALivestockTasks = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFALivestockTasks = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFALivestockTasks = new TableInfo("tFA_LivestockTasks", _columnsTFALivestockTasks, _foreignKeysTFALivestockTasks, _indicesTFALivestockTasks);
                final TableInfo _existingTFALivestockTasks = TableInfo.read(_db, "tFA_LivestockTasks");
                if (! _infoTFALivestockTasks.equals(_existingTFALivestockTasks)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_LivestockTasks(si.ralsaren.db_room.model.livestock.LivestockTaskRoom).\n"
                            + " Expected:\n" + _infoTFALivestockTasks + "\n"
                            + " Found:\n" + _existingTFALivestockTasks);
                }
                // Eleven columns with a nullable key; anPrice REAL and anMoveDate TEXT.
                final HashMap<String, TableInfo.Column> _columnsTFALivestockMovements = new HashMap<String, TableInfo.Column>(11);
                _columnsTFALivestockMovements.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1));
                _columnsTFALivestockMovements.put("acSetOfAnimalType", new TableInfo.Column("acSetOfAnimalType", "TEXT", false, 0));
                _columnsTFALivestockMovements.put("acAnimal", new TableInfo.Column("acAnimal", "TEXT", false, 0));
                _columnsTFALivestockMovements.put("anPrice", new TableInfo.Column("anPrice", "REAL", false, 0));
                _columnsTFALivestockMovements.put("anMoveDate", new TableInfo.Column("anMoveDate", "TEXT", false, 0));
                _columnsTFALivestockMovements.put("acMoveTypeName", new TableInfo.Column("acMoveTypeName", "TEXT", false, 0));
                _columnsTFALivestockMovements.put("acToLocation", new TableInfo.Column("acToLocation", "TEXT", false, 0));
                _columnsTFALivestockMovements.put("acToLocationName", new TableInfo.Column("acToLocationName", "TEXT", false, 0));
                _columnsTFALivestockMovements.put("acFromLocation", new TableInfo.Column("acFromLocation", "TEXT", false, 0));
                _columnsTFALivestockMovements.put("acFromLocationName", new TableInfo.Column("acFromLocationName", "TEXT", false, 0));
                _columnsTFALivestockMovements.put("acMovedAnimalsList", new TableInfo.Column("acMovedAnimalsList", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFALivestockMovements = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFALivestockMovements = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFALivestockMovements = new TableInfo("tFA_LivestockMovements", _columnsTFALivestockMovements, _foreignKeysTFALivestockMovements, _indicesTFALivestockMovements);
                final TableInfo _existingTFALivestockMovements = TableInfo.read(_db, "tFA_LivestockMovements");
                if (! _infoTFALivestockMovements.equals(_existingTFALivestockMovements)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_LivestockMovements(si.ralsaren.db_room.model.livestock.LivestockMovementRoom).\n"
                            + " Expected:\n" + _infoTFALivestockMovements + "\n"
                            + " Found:\n" + _existingTFALivestockMovements);
                }
                // Three columns with a nullable key; anQIdTask is expected INTEGER.
                final HashMap<String, TableInfo.Column> _columnsTFALiveStockTaskWorkers = new HashMap<String, TableInfo.Column>(3);
                _columnsTFALiveStockTaskWorkers.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1));
                _columnsTFALiveStockTaskWorkers.put("acWorker", new TableInfo.Column("acWorker", "TEXT", false, 0));
                _columnsTFALiveStockTaskWorkers.put("anQIdTask", new TableInfo.Column("anQIdTask", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFALiveStockTaskWorkers = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFALiveStockTaskWorkers = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFALiveStockTaskWorkers = new TableInfo("tFA_LiveStockTaskWorkers", _columnsTFALiveStockTaskWorkers, _foreignKeysTFALiveStockTaskWorkers, _indicesTFALiveStockTaskWorkers);
                final TableInfo _existingTFALiveStockTaskWorkers = TableInfo.read(_db, "tFA_LiveStockTaskWorkers");
                if (! _infoTFALiveStockTaskWorkers.equals(_existingTFALiveStockTaskWorkers)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_LiveStockTaskWorkers(si.ralsaren.db_room.model.livestock.LivestockTaskWorkersRoom).\n"
                            + " Expected:\n" + _infoTFALiveStockTaskWorkers + "\n"
                            + " Found:\n" + _existingTFALiveStockTaskWorkers);
                }
                // Five columns with a nullable key at position 1; this is the last table checked.
                final HashMap<String, TableInfo.Column> _columnsTFABullRegister = new HashMap<String, TableInfo.Column>(5);
                _columnsTFABullRegister.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1));
                _columnsTFABullRegister.put("acAnimal", new TableInfo.Column("acAnimal", "TEXT", false, 0));
                _columnsTFABullRegister.put("acSireSemenID", new TableInfo.Column("acSireSemenID", "TEXT", false, 0));
                _columnsTFABullRegister.put("acName", new TableInfo.Column("acName", "TEXT", false, 0));
                _columnsTFABullRegister.put("acIsActive", new TableInfo.Column("acIsActive", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTFABullRegister = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTFABullRegister = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTFABullRegister = new TableInfo("tFA_BullRegister", _columnsTFABullRegister, _foreignKeysTFABullRegister, _indicesTFABullRegister);
                final TableInfo _existingTFABullRegister = TableInfo.read(_db, "tFA_BullRegister");
                if (! _infoTFABullRegister.equals(_existingTFABullRegister)) {
                    throw new IllegalStateException("Migration didn't properly handle tFA_BullRegister(si.ralsaren.db_room.model.livestock.BullRegisterRoom).\n"
                            + " Expected:\n" + _infoTFABullRegister + "\n"
                            + " Found:\n" + _existingTFABullRegister);
                }
            }
        }, "f6c041a5629ddd6821cb92c3853d0d57", "0d17cac26ee9352857a73fdc37350d3b");
        // Wraps the callback in a configuration carrying the app context and the database name
        // from the builder; by SupportSQLiteOpenHelper convention, a null name means an in-memory
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // Asks the factory supplied through DatabaseConfiguration to create the helper. The file
        // is opened later, on the first getWritableDatabase or getReadableDatabase call, which is
        // when the callback above runs.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

  /**
   * Named inseminationTypeModel, it returns the InseminTypeDao cached in inseminTypeDao; the
   * getter, field and type each use a different name, so look for the field when tracing uses.
   * Construction follows the locked, build-once pattern.
   */
  @Override
  public InseminTypeDao inseminationTypeModel() {
    if (inseminTypeDao != null) {
      return inseminTypeDao;
    } else {
      synchronized(this) {
        if(inseminTypeDao == null) {
          inseminTypeDao = new InseminTypeDao_Impl(this);
        }
        return inseminTypeDao;
      }
    }
  }

  /**
   * Returns the shared PoultryPackingItemDao. The volatile field lets later calls return without
   * entering synchronized(this), and the re-check inside keeps two first callers from building two
   * objects.
   */
  @Override
  public PoultryPackingItemDao poultryPackingItemModel() {
    if (poultryPackingItemDao != null) {
      return poultryPackingItemDao;
    } else {
      synchronized(this) {
        if(poultryPackingItemDao == null) {
          poultryPackingItemDao = new PoultryPackingItemDao_Impl(this);
        }
        return poultryPackingItemDao;
      }
    }
  }

  /**
   * Builds SetProdStDao_Impl on the first call and returns the cached object afterwards. If
   * construction throws, the exception reaches the caller and the field stays null for a retry.
   */
  @Override
  public SetProdStDao setProdStModel() {
    if (setProdStDao != null) {
      return setProdStDao;
    } else {
      synchronized(this) {
        if(setProdStDao == null) {
          setProdStDao = new SetProdStDao_Impl(this);
        }
        return setProdStDao;
      }
    }
  }

  /**
   * Returns the LivestockOrientationDao for this database, built once. The monitor is the database
   * object itself, the same one used by the other accessors and by any outside code that
   * synchronizes on it.
   */
  @Override
  public LivestockOrientationDao livestockOrientationModel() {
    if (livestockOrientationDao != null) {
      return livestockOrientationDao;
    } else {
      synchronized(this) {
        if(livestockOrientationDao == null) {
          livestockOrientationDao = new LivestockOrientationDao_Impl(this);
        }
        return livestockOrientationDao;
      }
    }
  }

  /**
   * Lazily constructs LivestockGenotypeDao_Impl. The fast-path read and the return read the same
   * volatile field twice; that is consistent because the field, once set, is not changed in this
   * class.
   */
  @Override
  public LivestockGenotypeDao livestockGenotypeModel() {
    if (livestockGenotypeDao != null) {
      return livestockGenotypeDao;
    } else {
      synchronized(this) {
        if(livestockGenotypeDao == null) {
          livestockGenotypeDao = new LivestockGenotypeDao_Impl(this);
        }
        return livestockGenotypeDao;
      }
    }
  }

  /**
   * Returns HealthStatusTypeDao and creates HealthStatusTypeDao_Impl only when the cache is empty.
   * The getter runs no SQL and does not check the calling thread.
   */
  @Override
  public HealthStatusTypeDao healthStatusTypeModel() {
    if (healthStatusTypeDao != null) {
      return healthStatusTypeDao;
    } else {
      synchronized(this) {
        if(healthStatusTypeDao == null) {
          healthStatusTypeDao = new HealthStatusTypeDao_Impl(this);
        }
        return healthStatusTypeDao;
      }
    }
  }

  /**
   * Build-once accessor for PostDao. A thread arriving while another holds the lock waits, then
   * finds the field set by the re-check and returns that instance.
   */
  @Override
  public PostDao postModel() {
    if (postDao != null) {
      return postDao;
    } else {
      synchronized(this) {
        if(postDao == null) {
          postDao = new PostDao_Impl(this);
        }
        return postDao;
      }
    }
  }

  /**
   * Returns the shared LivestockTaskDao. It has the same structure as animalGroupFilterModel; only
   * the field and the implementation class differ.
   */
  @Override
  public LivestockTaskDao livestockTaskModel() {
    if (livestockTaskDao != null) {
      return livestockTaskDao;
    } else {
      synchronized(this) {
        if(livestockTaskDao == null) {
          livestockTaskDao = new LivestockTaskDao_Impl(this);
        }
        return livestockTaskDao;
      }
    }
  }

  /**
   * Returns LivestockMovementDao and builds LivestockMovementDao_Impl once. Creating the DAO early
   * or late makes no difference to the result, because the object is kept for the life of this
   * database.
   */
  @Override
  public LivestockMovementDao livestockMovementModel() {
    if (livestockMovementDao != null) {
      return livestockMovementDao;
    } else {
      synchronized(this) {
        if(livestockMovementDao == null) {
          livestockMovementDao = new LivestockMovementDao_Impl(this);
        }
        return livestockMovementDao;
      }
    }
  }

  /**
   * Build-once accessor for LivestockTaskWorkersDao. Its first call briefly contends for the
   * instance lock with first calls of other accessors; later calls do not lock.
   */
  @Override
  public LivestockTaskWorkersDao livestockTaskWorkersModel() {
    if (livestockTaskWorkersDao != null) {
      return livestockTaskWorkersDao;
    } else {
      synchronized(this) {
        if(livestockTaskWorkersDao == null) {
          livestockTaskWorkersDao = new LivestockTaskWorkersDao_Impl(this);
        }
        return livestockTaskWorkersDao;
      }
    }
  }

  /**
   * Returns FieldDetailDao, built from FieldDetailDao_AppDatabase_Impl rather than a class with
   * the plain _Impl suffix. A replacement implementation would be swapped in here and nowhere else
   * in this class.
   */
  @Override
  public FieldDetailDao fieldDetailModel() {
    if (fieldDetailDao != null) {
      return fieldDetailDao;
    } else {
      synchronized(this) {
        if(fieldDetailDao == null) {
          fieldDetailDao = new FieldDetailDao_AppDatabase_Impl(this);
        }
        return fieldDetailDao;
      }
    }
  }

  /**
   * Builds LinkWoExItemDao_AppDatabase_Impl on first use and caches it. After that the accessor is
   * a plain volatile read and return.
   */
  @Override
  public LinkWoExItemDao linkWoExItemModel() {
    if (linkWoExItemDao != null) {
      return linkWoExItemDao;
    } else {
      synchronized(this) {
        if(linkWoExItemDao == null) {
          linkWoExItemDao = new LinkWoExItemDao_AppDatabase_Impl(this);
        }
        return linkWoExItemDao;
      }
    }
  }

  /**
   * Named setResurs, it is a getter: it returns ResursDao and does not set anything. It builds
   * ResursDao_AppDatabase_Impl under synchronized(this) the first time.
   */
  @Override
  public ResursDao setResurs() {
    if (resursDao != null) {
      return resursDao;
    } else {
      synchronized(this) {
        if(resursDao == null) {
          resursDao = new ResursDao_AppDatabase_Impl(this);
        }
        return resursDao;
      }
    }
  }

  /**
   * Returns the shared LivestockDao, built from LivestockDao_Impl. The re-check under the lock
   * ensures a single instance even when several threads ask at once.
   */
  @Override
  public LivestockDao livestockModel() {
    if (livestockDao != null) {
      return livestockDao;
    } else {
      synchronized(this) {
        if(livestockDao == null) {
          livestockDao = new LivestockDao_Impl(this);
        }
        return livestockDao;
      }
    }
  }

  /**
   * Build-once accessor for MarkedStatusAnimalDao. The DAO object survives clearAllTables; only
   * the rows go.
   */
  @Override
  public MarkedStatusAnimalDao markedStatusAnimalModel() {
    if (markedStatusAnimalDao != null) {
      return markedStatusAnimalDao;
    } else {
      synchronized(this) {
        if(markedStatusAnimalDao == null) {
          markedStatusAnimalDao = new MarkedStatusAnimalDao_Impl(this);
        }
        return markedStatusAnimalDao;
      }
    }
  }

  /**
   * Returns FieldDao, built from FieldDao_AppDatabase_Impl. A failure in that constructor leaves
   * fieldDao null, so the next call tries again.
   */
  @Override
  public FieldDao fieldModel() {
    if (fieldDao != null) {
      return fieldDao;
    } else {
      synchronized(this) {
        if(fieldDao == null) {
          fieldDao = new FieldDao_AppDatabase_Impl(this);
        }
        return fieldDao;
      }
    }
  }

  /**
   * Returns FieldCADao, built from FieldCADao_Impl, in contrast to FieldDao and FieldDetailDao,
   * which use _AppDatabase_Impl classes.
   */
  @Override
  public FieldCADao fieldCAModel() {
    if (fieldCADao != null) {
      return fieldCADao;
    } else {
      synchronized(this) {
        if(fieldCADao == null) {
          fieldCADao = new FieldCADao_Impl(this);
        }
        return fieldCADao;
      }
    }
  }

  /**
   * Lazily creates FieldLinkCADao_Impl. The returned object is shared by every caller of this
   * getter on this database object.
   */
  @Override
  public FieldLinkCADao fieldLinkCAModel() {
    if (fieldLinkCADao != null) {
      return fieldLinkCADao;
    } else {
      synchronized(this) {
        if(fieldLinkCADao == null) {
          fieldLinkCADao = new FieldLinkCADao_Impl(this);
        }
        return fieldLinkCADao;
      }
    }
  }

  /**
   * Returns LivestockHealthDao, created once under the instance lock. Uses the pattern described
   * at animalGroupFilterModel.
   */
  @Override
  public LivestockHealthDao livestockHealthModel() {
    if (livestockHealthDao != null) {
      return livestockHealthDao;
    } else {
      synchronized(this) {
        if(livestockHealthDao == null) {
          livestockHealthDao = new LivestockHealthDao_Impl(this);
        }
        return livestockHealthDao;
      }
    }
  }

  /**
   * Named livestockHealthMedicineModel, it returns the LivestockHealthMedicalDao cached in
   * livestockHealthMedicalDao. It builds LivestockHealthMedicalDao_Impl on the first call.
   */
  @Override
  public LivestockHealthMedicalDao livestockHealthMedicineModel() {
    if (livestockHealthMedicalDao != null) {
      return livestockHealthMedicalDao;
    } else {
      synchronized(this) {
        if(livestockHealthMedicalDao == null) {
          livestockHealthMedicalDao = new LivestockHealthMedicalDao_Impl(this);
        }
        return livestockHealthMedicalDao;
      }
    }
  }

  /**
   * Named livestockReproductionModel, it returns the LivestockReprodDao held in
   * livestockReprodDao. The fast path skips the lock once the DAO exists.
   */
  @Override
  public LivestockReprodDao livestockReproductionModel() {
    if (livestockReprodDao != null) {
      return livestockReprodDao;
    } else {
      synchronized(this) {
        if(livestockReprodDao == null) {
          livestockReprodDao = new LivestockReprodDao_Impl(this);
        }
        return livestockReprodDao;
      }
    }
  }

  /**
   * Build-once accessor for LivestockWeighInDao. Two threads that both miss the fast path end up
   * with the same LivestockWeighInDao_Impl because of the re-check.
   */
  @Override
  public LivestockWeighInDao livestockWeighInModel() {
    if (livestockWeighInDao != null) {
      return livestockWeighInDao;
    } else {
      synchronized(this) {
        if(livestockWeighInDao == null) {
          livestockWeighInDao = new LivestockWeighInDao_Impl(this);
        }
        return livestockWeighInDao;
      }
    }
  }

  /**
   * Returns SetOfUseDao and constructs SetOfUseDao_Impl when needed. The getter runs no SQL
   * itself.
   */
  @Override
  public SetOfUseDao setOfUseModel() {
    if (setOfUseDao != null) {
      return setOfUseDao;
    } else {
      synchronized(this) {
        if(setOfUseDao == null) {
          setOfUseDao = new SetOfUseDao_Impl(this);
        }
        return setOfUseDao;
      }
    }
  }

  /**
   * Named identModel, it returns the SetItemDao cached in setItemDao. It builds SetItemDao_Impl
   * once per database object.
   */
  @Override
  public SetItemDao identModel() {
    if (setItemDao != null) {
      return setItemDao;
    } else {
      synchronized(this) {
        if(setItemDao == null) {
          setItemDao = new SetItemDao_Impl(this);
        }
        return setItemDao;
      }
    }
  }

  /**
   * Returns LivestockHerdDao from the cache, or builds LivestockHerdDao_Impl under
   * synchronized(this) on the first call.
   */
  @Override
  public LivestockHerdDao livestockHerdModel() {
    if (livestockHerdDao != null) {
      return livestockHerdDao;
    } else {
      synchronized(this) {
        if(livestockHerdDao == null) {
          livestockHerdDao = new LivestockHerdDao_Impl(this);
        }
        return livestockHerdDao;
      }
    }
  }

  /**
   * Named livestockILactationCycleModel, with the letters as written; it returns the
   * LivestockLactationCycleDao from livestockLactationCycleDao, building
   * LivestockLactationCycleDao_Impl on first use.
   */
  @Override
  public LivestockLactationCycleDao livestockILactationCycleModel() {
    if (livestockLactationCycleDao != null) {
      return livestockLactationCycleDao;
    } else {
      synchronized(this) {
        if(livestockLactationCycleDao == null) {
          livestockLactationCycleDao = new LivestockLactationCycleDao_Impl(this);
        }
        return livestockLactationCycleDao;
      }
    }
  }

  /**
   * Build-once accessor for LivestockPastureDao. A thrown constructor leaves the cache empty, so
   * the error can recur on later calls until construction succeeds.
   */
  @Override
  public LivestockPastureDao livestockPastureModel() {
    if (livestockPastureDao != null) {
      return livestockPastureDao;
    } else {
      synchronized(this) {
        if(livestockPastureDao == null) {
          livestockPastureDao = new LivestockPastureDao_Impl(this);
        }
        return livestockPastureDao;
      }
    }
  }

  /**
   * Returns the shared LivestockVeterinarianDao. It has the same double-checked structure as the
   * other accessors, over the livestockVeterinarianDao field.
   */
  @Override
  public LivestockVeterinarianDao livestockVeterinarianModel() {
    if (livestockVeterinarianDao != null) {
      return livestockVeterinarianDao;
    } else {
      synchronized(this) {
        if(livestockVeterinarianDao == null) {
          livestockVeterinarianDao = new LivestockVeterinarianDao_Impl(this);
        }
        return livestockVeterinarianDao;
      }
    }
  }

  /**
   * Lazily creates MealItemDao_Impl. The object is separate from the one mealModel() returns, and
   * each has its own cache field.
   */
  @Override
  public MealItemDao mealItemModel() {
    if (mealItemDao != null) {
      return mealItemDao;
    } else {
      synchronized(this) {
        if(mealItemDao == null) {
          mealItemDao = new MealItemDao_Impl(this);
        }
        return mealItemDao;
      }
    }
  }

  /**
   * Returns MealDao, built once from MealDao_Impl. Later calls read the volatile field and return
   * without locking.
   */
  @Override
  public MealDao mealModel() {
    if (mealDao != null) {
      return mealDao;
    } else {
      synchronized(this) {
        if(mealDao == null) {
          mealDao = new MealDao_Impl(this);
        }
        return mealDao;
      }
    }
  }

  /**
   * Build-once accessor for MoveTypeDao. The locked branch is entered only while moveTypeDao is
   * still null.
   */
  @Override
  public MoveTypeDao moveTypeModel() {
    if (moveTypeDao != null) {
      return moveTypeDao;
    } else {
      synchronized(this) {
        if(moveTypeDao == null) {
          moveTypeDao = new MoveTypeDao_Impl(this);
        }
        return moveTypeDao;
      }
    }
  }

  /**
   * Named nutriTypeModel, it returns the SetItemNutriDao held in nutriTypeDao, built from
   * SetItemNutriDao_Impl on the first call.
   */
  @Override
  public SetItemNutriDao nutriTypeModel() {
    if (nutriTypeDao != null) {
      return nutriTypeDao;
    } else {
      synchronized(this) {
        if(nutriTypeDao == null) {
          nutriTypeDao = new SetItemNutriDao_Impl(this);
        }
        return nutriTypeDao;
      }
    }
  }

  /**
   * Returns PigDisposalDao and constructs PigDisposalDao_Impl under the instance lock if the cache
   * is empty.
   */
  @Override
  public PigDisposalDao pigDisposalModel() {
    if (pigDisposalDao != null) {
      return pigDisposalDao;
    } else {
      synchronized(this) {
        if(pigDisposalDao == null) {
          pigDisposalDao = new PigDisposalDao_Impl(this);
        }
        return pigDisposalDao;
      }
    }
  }

  /**
   * Build-once accessor for PigFatteningDao. After the first call it returns the cached
   * PigFatteningDao_Impl with a single volatile read.
   */
  @Override
  public PigFatteningDao pigFatteningModel() {
    if (pigFatteningDao != null) {
      return pigFatteningDao;
    } else {
      synchronized(this) {
        if(pigFatteningDao == null) {
          pigFatteningDao = new PigFatteningDao_Impl(this);
        }
        return pigFatteningDao;
      }
    }
  }

  /**
   * Returns PigMaterialDao, created once. A race between first callers resolves to one instance
   * because of the re-check inside synchronized(this).
   */
  @Override
  public PigMaterialDao pigMaterialModel() {
    if (pigMaterialDao != null) {
      return pigMaterialDao;
    } else {
      synchronized(this) {
        if(pigMaterialDao == null) {
          pigMaterialDao = new PigMaterialDao_Impl(this);
        }
        return pigMaterialDao;
      }
    }
  }

  /**
   * Named pigTratmentModel, as spelled; it returns the PigTreatmentDao from pigTreatmentDao and
   * builds PigTreatmentDao_Impl on the first call.
   */
  @Override
  public PigTreatmentDao pigTratmentModel() {
    if (pigTreatmentDao != null) {
      return pigTreatmentDao;
    } else {
      synchronized(this) {
        if(pigTreatmentDao == null) {
          pigTreatmentDao = new PigTreatmentDao_Impl(this);
        }
        return pigTreatmentDao;
      }
    }
  }

  /**
   * Returns PoultryFeedingDao from its cache, or builds PoultryFeedingDao_Impl once under the lock
   * on this object.
   */
  @Override
  public PoultryFeedingDao poultryFeedingModel() {
    if (poultryFeedingDao != null) {
      return poultryFeedingDao;
    } else {
      synchronized(this) {
        if(poultryFeedingDao == null) {
          poultryFeedingDao = new PoultryFeedingDao_Impl(this);
        }
        return poultryFeedingDao;
      }
    }
  }

  /**
   * Build-once accessor for PoultryMeatDao. The DAO is handed this database object at construction
   * and is then shared by every caller.
   */
  @Override
  public PoultryMeatDao poultryMeatModel() {
    if (poultryMeatDao != null) {
      return poultryMeatDao;
    } else {
      synchronized(this) {
        if(poultryMeatDao == null) {
          poultryMeatDao = new PoultryMeatDao_Impl(this);
        }
        return poultryMeatDao;
      }
    }
  }

  /**
   * Returns PoultryTreatmentDao, created lazily. The getter does not check the calling thread and
   * performs no database work itself.
   */
  @Override
  public PoultryTreatmentDao poultryTreatmentModel() {
    if (poultryTreatmentDao != null) {
      return poultryTreatmentDao;
    } else {
      synchronized(this) {
        if(poultryTreatmentDao == null) {
          poultryTreatmentDao = new PoultryTreatmentDao_Impl(this);
        }
        return poultryTreatmentDao;
      }
    }
  }

  /**
   * Returns the shared PoultryWeighingDao. Uses the double-checked pattern described at
   * animalGroupFilterModel.
   */
  @Override
  public PoultryWeighingDao poultryWeighingModel() {
    if (poultryWeighingDao != null) {
      return poultryWeighingDao;
    } else {
      synchronized(this) {
        if(poultryWeighingDao == null) {
          poultryWeighingDao = new PoultryWeighingDao_Impl(this);
        }
        return poultryWeighingDao;
      }
    }
  }

  /**
   * Build-once accessor for ReprodResultTypeDao, backed by reprodResultTypeDao and
   * ReprodResultTypeDao_Impl.
   */
  @Override
  public ReprodResultTypeDao reprodResultTypeModel() {
    if (reprodResultTypeDao != null) {
      return reprodResultTypeDao;
    } else {
      synchronized(this) {
        if(reprodResultTypeDao == null) {
          reprodResultTypeDao = new ReprodResultTypeDao_Impl(this);
        }
        return reprodResultTypeDao;
      }
    }
  }

  /**
   * Named setAnimalBreedType, it is a getter: it returns the AnimalBreedTypeDao cached in
   * animalBreedTypeDao and builds AnimalBreedTypeDao_Impl on the first call.
   */
  @Override
  public AnimalBreedTypeDao setAnimalBreedType() {
    if (animalBreedTypeDao != null) {
      return animalBreedTypeDao;
    } else {
      synchronized(this) {
        if(animalBreedTypeDao == null) {
          animalBreedTypeDao = new AnimalBreedTypeDao_Impl(this);
        }
        return animalBreedTypeDao;
      }
    }
  }

  /**
   * Named setGmidModel, it returns GmidDao and sets nothing. It builds GmidDao_Impl under
   * synchronized(this) when gmidDao is still null.
   */
  @Override
  public GmidDao setGmidModel() {
    if (gmidDao != null) {
      return gmidDao;
    } else {
      synchronized(this) {
        if(gmidDao == null) {
          gmidDao = new GmidDao_Impl(this);
        }
        return gmidDao;
      }
    }
  }

  /**
   * Returns SetItemTypeDao, created once from SetItemTypeDao_Impl. Later calls skip the lock.
   */
  @Override
  public SetItemTypeDao setItemTypeModel() {
    if (setItemTypeDao != null) {
      return setItemTypeDao;
    } else {
      synchronized(this) {
        if(setItemTypeDao == null) {
          setItemTypeDao = new SetItemTypeDao_Impl(this);
        }
        return setItemTypeDao;
      }
    }
  }

  /**
   * Build-once accessor for TfaParamDao. A failed construction leaves tfaParamDao null so the next
   * call retries.
   */
  @Override
  public TfaParamDao tfaParamModel() {
    if (tfaParamDao != null) {
      return tfaParamDao;
    } else {
      synchronized(this) {
        if(tfaParamDao == null) {
          tfaParamDao = new TfaParamDao_Impl(this);
        }
        return tfaParamDao;
      }
    }
  }

  /**
   * Returns WorkerDao from the cache, or builds WorkerDao_Impl under the instance lock on the
   * first request.
   */
  @Override
  public WorkerDao workerModel() {
    if (workerDao != null) {
      return workerDao;
    } else {
      synchronized(this) {
        if(workerDao == null) {
          workerDao = new WorkerDao_Impl(this);
        }
        return workerDao;
      }
    }
  }

  /**
   * Named setResursType, it is a getter for ResursTypeDao and builds
   * ResursTypeDao_AppDatabase_Impl once.
   */
  @Override
  public ResursTypeDao setResursType() {
    if (resursTypeDao != null) {
      return resursTypeDao;
    } else {
      synchronized(this) {
        if(resursTypeDao == null) {
          resursTypeDao = new ResursTypeDao_AppDatabase_Impl(this);
        }
        return resursTypeDao;
      }
    }
  }

  /**
   * Named woExItemResourceModel, in the singular; it returns WoExItemResourcesDao, built from
   * WoExItemResourcesDao_AppDatabase_Impl on the first call.
   */
  @Override
  public WoExItemResourcesDao woExItemResourceModel() {
    if (woExItemResourcesDao != null) {
      return woExItemResourcesDao;
    } else {
      synchronized(this) {
        if(woExItemResourcesDao == null) {
          woExItemResourcesDao = new WoExItemResourcesDao_AppDatabase_Impl(this);
        }
        return woExItemResourcesDao;
      }
    }
  }

  /**
   * Returns WoExItemResourcesMaterialDao, built once from
   * WoExItemResourcesMaterialDao_AppDatabase_Impl. The field and the getter differ in naming,
   * Resources versus Resource.
   */
  @Override
  public WoExItemResourcesMaterialDao woExItemResourceMaterialModel() {
    if (woExItemResourcesMaterialDao != null) {
      return woExItemResourcesMaterialDao;
    } else {
      synchronized(this) {
        if(woExItemResourcesMaterialDao == null) {
          woExItemResourcesMaterialDao = new WoExItemResourcesMaterialDao_AppDatabase_Impl(this);
        }
        return woExItemResourcesMaterialDao;
      }
    }
  }

  /**
   * Returns WoExItemResourcesCADao, built once from WoExItemResourcesCADao_AppDatabase_Impl and
   * then served from woExItemResourcesCADao without locking.
   */
  @Override
  public WoExItemResourcesCADao woExItemResourceCAModel() {
    if (woExItemResourcesCADao != null) {
      return woExItemResourcesCADao;
    } else {
      synchronized(this) {
        if(woExItemResourcesCADao == null) {
          woExItemResourcesCADao = new WoExItemResourcesCADao_AppDatabase_Impl(this);
        }
        return woExItemResourcesCADao;
      }
    }
  }

  /**
   * Build-once accessor for VetEventTypeDao. Two racing first callers both receive the single
   * VetEventTypeDao_Impl.
   */
  @Override
  public VetEventTypeDao vetEventTypeModel() {
    if (vetEventTypeDao != null) {
      return vetEventTypeDao;
    } else {
      synchronized(this) {
        if(vetEventTypeDao == null) {
          vetEventTypeDao = new VetEventTypeDao_Impl(this);
        }
        return vetEventTypeDao;
      }
    }
  }

  /**
   * Returns TestLivestockDao from package dao.test, built from TestLivestockDao_Impl like any
   * other DAO. Nothing in this class restricts when it may be called.
   */
  @Override
  public TestLivestockDao testLivestockModel() {
    if (testLivestockDao != null) {
      return testLivestockDao;
    } else {
      synchronized(this) {
        if(testLivestockDao == null) {
          testLivestockDao = new TestLivestockDao_Impl(this);
        }
        return testLivestockDao;
      }
    }
  }

  /**
   * Named subjectModel, it returns the SetSubjectDao cached in setSubjectDao and builds
   * SetSubjectDao_Impl on the first call.
   */
  @Override
  public SetSubjectDao subjectModel() {
    if (setSubjectDao != null) {
      return setSubjectDao;
    } else {
      synchronized(this) {
        if(setSubjectDao == null) {
          setSubjectDao = new SetSubjectDao_Impl(this);
        }
        return setSubjectDao;
      }
    }
  }

  /**
   * Returns SetUMDao and creates SetUMDao_Impl once under synchronized(this). After that the
   * cached object is returned without locking.
   */
  @Override
  public SetUMDao setUMModel() {
    if (setUMDao != null) {
      return setUMDao;
    } else {
      synchronized(this) {
        if(setUMDao == null) {
          setUMDao = new SetUMDao_Impl(this);
        }
        return setUMDao;
      }
    }
  }
}
