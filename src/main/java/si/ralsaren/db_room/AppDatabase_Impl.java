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

/**
 * Room database implementation: each DAO accessor builds its *_Impl once, on first use, and hands
 * back that same instance after that. clearAllTables empties every table, and the invalidation
 * tracker watches the same set of tables.
 */
public class AppDatabase_Impl extends AppDatabase {
  /**
   * These fields are volatile so that the unlocked null check in each accessor sees a fully built
   * DAO that another thread published under the lock.
   */
  private volatile LivestockPastureDao livestockPastureDao;

  private volatile LivestockLactationCycleDao livestockLactationCycleDao;

  private volatile SetUMDao setUMDao;

  private volatile ClassifDao classifDao;

  private volatile SetItemDao setItemDao;

  private volatile SetSubjectDao setSubjectDao;

  private volatile MealDao mealDao;

  private volatile MealItemDao mealItemDao;

  private volatile PigFatteningDao pigFatteningDao;

  private volatile PigDisposalDao pigDisposalDao;

  private volatile PigTreatmentDao pigTreatmentDao;

  private volatile PigMaterialDao pigMaterialDao;

  private volatile PoultryMeatDao poultryMeatDao;

  private volatile PoultryWeighingDao poultryWeighingDao;

  private volatile PoultryTreatmentDao poultryTreatmentDao;

  private volatile PoultryFeedingDao poultryFeedingDao;

  private volatile LivestockHerdDao livestockHerdDao;

  private volatile TfaParamDao tfaParamDao;

  private volatile SetItemNutriDao nutriTypeDao;

  private volatile SetItemTypeDao setItemTypeDao;

  private volatile GmidDao gmidDao;

  private volatile AnimalBreedTypeDao animalBreedTypeDao;

  private volatile MoveTypeDao moveTypeDao;

  private volatile ContractDao contractDao;

  private volatile LivestockVeterinarianDao livestockVeterinarianDao;

  private volatile VetEventTypeDao vetEventTypeDao;

  private volatile ReprodResultTypeDao reprodResultTypeDao;

  private volatile InseminTypeDao inseminTypeDao;

  private volatile CostDrvDao costDrvDao;

  private volatile PoultryPackingItemDao poultryPackingItemDao;

  private volatile SetProdStDao setProdStDao;

  private volatile LivestockOrientationDao livestockOrientationDao;

  private volatile LivestockGenotypeDao livestockGenotypeDao;

  private volatile HealthStatusTypeDao healthStatusTypeDao;

  private volatile CountryDao countryDao;

  private volatile PostDao postDao;

  private volatile WorkerDao workerDao;

  private volatile LivestockTaskDao livestockTaskDao;

  private volatile LivestockMovementDao livestockMovementDao;

  private volatile LivestockTaskWorkersDao livestockTaskWorkersDao;

  private volatile BullRegisterDao bullRegisterDao;

  private volatile WoExItemResourcesDao woExItemResourcesDao;

  private volatile FieldDetailDao fieldDetailDao;

  private volatile LinkWoExItemDao linkWoExItemDao;

  private volatile WoExItemResourcesCADao woExItemResourcesCADao;

  private volatile ResursDao resursDao;

  private volatile ResursTypeDao resursTypeDao;

  private volatile WoExItemResourcesMaterialDao woExItemResourcesMaterialDao;

  private volatile BluetoothSessionDao bluetoothSessionDao;

  private volatile BluetoothSessionFiltersDao bluetoothSessionFiltersDao;

  private volatile AnimalGroupsFilterDao animalGroupsFilterDao;

  private volatile AuthorizationDao authorizationDao;

  private volatile LivestockDao livestockDao;

  private volatile MarkedStatusAnimalDao markedStatusAnimalDao;

  private volatile FieldDao fieldDao;

  private volatile FieldCADao fieldCADao;

  private volatile FieldLinkCADao fieldLinkCADao;

  private volatile CalendarEventDao calendarEventDao;

  private volatile LivestockHealthDao livestockHealthDao;

  private volatile LivestockHealthMedicalDao livestockHealthMedicalDao;

  private volatile LivestockReprodDao livestockReprodDao;

  private volatile LivestockWeighInDao livestockWeighInDao;

  private volatile TestLivestockDao testLivestockDao;

  private volatile AnlyCaptionDao anlyCaptionDao;

  private volatile ChartDao chartDao;

  private volatile SetOfUseDao setOfUseDao;

  @Override
  public AnimalGroupsFilterDao animalGroupFilterModel() {
    // Fast path without the lock. Once the field is set, it never goes back to null in this class.
    if (animalGroupsFilterDao != null) {
      return animalGroupsFilterDao;
    } else {
      // The lock is on the database object itself, so every accessor shares one monitor. Two
      // threads racing on different DAOs will wait for each other only during first creation.
      synchronized(this) {
        // The null check is repeated inside the lock because another thread may have built the DAO
        // between the outer check and getting the monitor. Without it, two instances could be
        // created and one caller would keep a stray copy.
        if(animalGroupsFilterDao == null) {
          animalGroupsFilterDao = new AnimalGroupsFilterDao_Impl(this);
        }
        // The return sits inside the synchronized block so the caller gets the instance that was
        // just assigned or found under the lock.
        return animalGroupsFilterDao;
      }
    }
  }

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

  @Override
  public void clearAllTables() {
    // Deleting every table and then running VACUUM is heavy, blocking disk work, so this refuses
    // to run on the main thread.
    super.assertNotMainThread();
    // The same writable handle is reused after the transaction ends for the checkpoint and the
    // VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the DELETEs go in one transaction, so a failure part way rolls back the whole batch
      // and never leaves some tables empty and others full.
      super.beginTransaction();
      // The tables here match the list given to the invalidation tracker, in the same order. A
      // table added to one list without the other would either survive the wipe or never notify
      // its observers.
      _db.execSQL("DELETE FROM `MarkedAnimalsForSession`");
      _db.execSQL("DELETE FROM `tFA_LiveStock`");
      _db.execSQL("DELETE FROM `tFA_AnimalGroupsFilter`");
      _db.execSQL("DELETE FROM `BluetoothSessionFilters`");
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
      // The transaction is only marked successful once every DELETE has run. If one throws, the
      // finally block ends the transaction and SQLite rolls it back.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction comes first, because neither the checkpoint nor VACUUM can run
      // inside an open transaction.
      super.endTransaction();
      // With write-ahead logging, the deletes may still sit in the WAL file. A FULL checkpoint
      // copies them into the main database file first, so VACUUM then works on the emptied pages.
      // The cursor is closed right away because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. This guard skips it when the caller had already opened
      // an outer transaction that is still active after the inner one ends.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so the space freed by the deletes is given back to the file
        // system instead of staying as free pages.
        _db.execSQL("VACUUM");
      }
    }
  }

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

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Every table name that queries or observers may depend on must be listed here. A write to a
    // table missing from this list would not trigger re-queries of observed results.
    return new InvalidationTracker(this, "MarkedAnimalsForSession","tFA_LiveStock","tFA_AnimalGroupsFilter","BluetoothSessionFilters","BluetoothSession","tHF_WOExItemResources","tFA_FieldDetail","tZE_SetDash","tHF_LinkWoExItemResWoExItemRes","tHF_WOExItemResourcesCA","tHF_SetResurs","tHF_SetResursType","tHF_WOExItemResourcesMaterial","tZE_AnlyCaptions","tFA_Authorizations","tFA_Field","tFA_FieldCA","tFA_LinkFieldCA","tFA_Calendar","tFA_LiveStockHealth","tFA_LiveStockHealthMedical","tFA_LiveStockReprod","tFA_LiveStockWeighIn","tFA_SetOfUse","tFA_LivestockPasture","tFA_LiveStockMilkLactation","tHE_SetUM","tHE_SetItemCateg","tHE_SetItem","tHE_SetSubj","tFA_FD_Meal","tFA_FD_MealItem","tFA_PigGroups","tFA_PigDisposal","tFA_PigTreatment","tFA_PigMaterial","tFA_PoultryMeat","tFA_PoultryWeighing","tFA_PoultryTreatment","tFA_PoultryFeeding","tFA_Herd","tFA_Param","tFA_SetItemNutriTypes","tHE_SetItemType","tFA_GMID","tFA_SetAnimalBreedType","tFA_SetLiveStockMoveType","tFA_Contract","tFA_LivestockVeterinarian","tFA_SetVetEventType","tFA_SetLSReprodResultType","tFA_SetLiveStockInseminType","tHE_CostDrv","tFA_PoultryEggPacking","tHE_SetProdSt","tFA_SetLiveStockOrientation","tFA_LivestockGenotype","tFA_SetOfAnimalStatus","tFA_Country","tFA_Post","tHR_Prsn","tFA_LivestockTasks","tFA_LivestockMovements","tFA_LiveStockTaskWorkers","tFA_BullRegister");
  }

}
