package si.ralsaren.db_room;
import si.ralsaren.db_room.dao.FieldCADao;
import si.ralsaren.db_room.dao.FieldCADao_Impl;
import si.ralsaren.db_room.dao.FieldDao;
import si.ralsaren.db_room.dao.FieldDao_AppDatabase_Impl;
import si.ralsaren.db_room.dao.FieldDetailDao;
import si.ralsaren.db_room.dao.FieldDetailDao_AppDatabase_Impl;
import si.ralsaren.db_room.dao.FieldLinkCADao;
import si.ralsaren.db_room.dao.FieldLinkCADao_Impl;
import si.ralsaren.db_room.dao.LinkWoExItemDao;
import si.ralsaren.db_room.dao.LinkWoExItemDao_AppDatabase_Impl;
import si.ralsaren.db_room.dao.MarkedStatusAnimalDao;
import si.ralsaren.db_room.dao.MarkedStatusAnimalDao_Impl;
import si.ralsaren.db_room.dao.ResursDao;
import si.ralsaren.db_room.dao.ResursDao_AppDatabase_Impl;
import si.ralsaren.db_room.dao.SetItemTypeDao;
import si.ralsaren.db_room.dao.SetItemTypeDao_Impl;
import si.ralsaren.db_room.dao.SetOfUseDao;
import si.ralsaren.db_room.dao.SetOfUseDao_Impl;
import si.ralsaren.db_room.dao.documents.GmidDao;
import si.ralsaren.db_room.dao.documents.GmidDao_Impl;
import si.ralsaren.db_room.dao.documents.PostDao;
import si.ralsaren.db_room.dao.documents.PostDao_Impl;
import si.ralsaren.db_room.dao.documents.SetItemDao;
import si.ralsaren.db_room.dao.documents.SetItemDao_Impl;
import si.ralsaren.db_room.dao.documents.SetProdStDao;
import si.ralsaren.db_room.dao.documents.SetProdStDao_Impl;
import si.ralsaren.db_room.dao.livestock.AnimalBreedTypeDao;
import si.ralsaren.db_room.dao.livestock.AnimalBreedTypeDao_Impl;
import si.ralsaren.db_room.dao.livestock.HealthStatusTypeDao;
import si.ralsaren.db_room.dao.livestock.HealthStatusTypeDao_Impl;
import si.ralsaren.db_room.dao.livestock.InseminTypeDao;
import si.ralsaren.db_room.dao.livestock.InseminTypeDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockDao;
import si.ralsaren.db_room.dao.livestock.LivestockDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockGenotypeDao;
import si.ralsaren.db_room.dao.livestock.LivestockGenotypeDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockHealthDao;
import si.ralsaren.db_room.dao.livestock.LivestockHealthDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockHealthMedicalDao;
import si.ralsaren.db_room.dao.livestock.LivestockHealthMedicalDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockHerdDao;
import si.ralsaren.db_room.dao.livestock.LivestockHerdDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockLactationCycleDao;
import si.ralsaren.db_room.dao.livestock.LivestockLactationCycleDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockMovementDao;
import si.ralsaren.db_room.dao.livestock.LivestockMovementDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockOrientationDao;
import si.ralsaren.db_room.dao.livestock.LivestockOrientationDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockPastureDao;
import si.ralsaren.db_room.dao.livestock.LivestockPastureDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockReprodDao;
import si.ralsaren.db_room.dao.livestock.LivestockReprodDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockTaskDao;
import si.ralsaren.db_room.dao.livestock.LivestockTaskDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockTaskWorkersDao;
import si.ralsaren.db_room.dao.livestock.LivestockTaskWorkersDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockVeterinarianDao;
import si.ralsaren.db_room.dao.livestock.LivestockVeterinarianDao_Impl;
import si.ralsaren.db_room.dao.livestock.LivestockWeighInDao;
import si.ralsaren.db_room.dao.livestock.LivestockWeighInDao_Impl;
import si.ralsaren.db_room.dao.livestock.MealDao;
import si.ralsaren.db_room.dao.livestock.MealDao_Impl;
import si.ralsaren.db_room.dao.livestock.MealItemDao;
import si.ralsaren.db_room.dao.livestock.MealItemDao_Impl;
import si.ralsaren.db_room.dao.livestock.MoveTypeDao;
import si.ralsaren.db_room.dao.livestock.MoveTypeDao_Impl;
import si.ralsaren.db_room.dao.livestock.ReprodResultTypeDao;
import si.ralsaren.db_room.dao.livestock.ReprodResultTypeDao_Impl;
import si.ralsaren.db_room.dao.livestock.SetItemNutriDao;
import si.ralsaren.db_room.dao.livestock.SetItemNutriDao_Impl;
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigDisposalDao;
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigDisposalDao_Impl;
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigFatteningDao;
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigFatteningDao_Impl;
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigMaterialDao;
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigMaterialDao_Impl;
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigTreatmentDao;
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigTreatmentDao_Impl;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryFeedingDao;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryFeedingDao_Impl;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryMeatDao;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryMeatDao_Impl;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryPackingItemDao;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryPackingItemDao_Impl;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryTreatmentDao;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryTreatmentDao_Impl;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryWeighingDao;
import si.ralsaren.db_room.dao.livestock.poultry.PoultryWeighingDao_Impl;

/**
 * The class implements every abstract DAO accessor of AppDatabase. Each accessor creates its DAO
 * lazily, at most once per database instance, using double-checked locking on a volatile field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile. The unlocked null check in its getter depends on this; without it
  // a thread could see the reference before the constructor's writes to the DAO are visible.
  private volatile LivestockPastureDao livestockPastureDao;

  private volatile LivestockLactationCycleDao livestockLactationCycleDao;

  private volatile SetItemDao setItemDao;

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

  // The field name differs from its type, SetItemNutriDao. The accessor nutriTypeModel below reads
  // and writes this field, so renaming it means changing both places.
  private volatile SetItemNutriDao nutriTypeDao;

  private volatile SetItemTypeDao setItemTypeDao;

  private volatile GmidDao gmidDao;

  private volatile AnimalBreedTypeDao animalBreedTypeDao;

  private volatile MoveTypeDao moveTypeDao;

  private volatile LivestockVeterinarianDao livestockVeterinarianDao;

  private volatile ReprodResultTypeDao reprodResultTypeDao;

  private volatile InseminTypeDao inseminTypeDao;

  private volatile PoultryPackingItemDao poultryPackingItemDao;

  private volatile SetProdStDao setProdStDao;

  private volatile LivestockOrientationDao livestockOrientationDao;

  private volatile LivestockGenotypeDao livestockGenotypeDao;

  private volatile HealthStatusTypeDao healthStatusTypeDao;

  private volatile PostDao postDao;

  private volatile LivestockTaskDao livestockTaskDao;

  private volatile LivestockMovementDao livestockMovementDao;

  private volatile LivestockTaskWorkersDao livestockTaskWorkersDao;

  private volatile FieldDetailDao fieldDetailDao;

  private volatile LinkWoExItemDao linkWoExItemDao;

  private volatile ResursDao resursDao;

  private volatile LivestockDao livestockDao;

  private volatile MarkedStatusAnimalDao markedStatusAnimalDao;

  private volatile FieldDao fieldDao;

  private volatile FieldCADao fieldCADao;

  private volatile FieldLinkCADao fieldLinkCADao;

  private volatile LivestockHealthDao livestockHealthDao;

  private volatile LivestockHealthMedicalDao livestockHealthMedicalDao;

  private volatile LivestockReprodDao livestockReprodDao;

  private volatile LivestockWeighInDao livestockWeighInDao;

  private volatile SetOfUseDao setOfUseDao;

  @Override
  public InseminTypeDao inseminationTypeModel() {
    // Fast path: once the field has been published it is returned without locking. The field is
    // volatile, so a reader that sees a non-null value also sees the DAO fully constructed by the
    // thread that wrote it.
    if (inseminTypeDao != null) {
      return inseminTypeDao;
    } else {
      // The lock is this database object, the same monitor for every getter here. Two different
      // DAOs therefore never initialise at the same time, and code elsewhere that synchronizes on
      // the database instance will contend with these getters.
      synchronized(this) {
        // This is checked again under the lock because another thread may have created the DAO
        // between the unlocked check and taking the monitor. Dropping this check would let two
        // instances be built and the later one replace the earlier one.
        if(inseminTypeDao == null) {
          // The implementation is handed this database, so every DAO built here runs its queries
          // against this instance. One database object yields at most one instance of each DAO
          // type.
          inseminTypeDao = new InseminTypeDao_Impl(this);
        }
        // The return is inside the synchronized block, so the caller gets the instance stored
        // under the lock, whether this thread created it or another one did.
        return inseminTypeDao;
      }
    }
  }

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
}
