/*
 * Writes and reads rows of the tFA_Param table through Room. insertAll binds every field of each
 * TfaParamRoom to one prepared INSERT OR REPLACE, all inside a single transaction. The read
 * methods turn the first row a query returns into either a whole TfaParamRoom or one String
 * column, and give null on an empty table; isPigOrHorse instead returns a row count. Plain readers
 * run at once on the caller's thread and release their pooled query before returning. LiveData
 * readers keep their query and re-run it whenever Room's invalidation tracker reports a change to
 * tFA_Param.
 */
package si.ralsaren.db_room.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.model.TfaParamRoom;

/**
 * The unchecked warning comes from the raw EntityInsertionAdapter field. Calling insert on it with
 * a List<TfaParamRoom> is an unchecked call, because the field type carries no entity parameter
 * even though the adapter built in the constructor is typed to TfaParamRoom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class TfaParamDao_Impl implements TfaParamDao {
  // Every query, the insertion adapter and the transaction in insertAll go through this one
  // database, so they share its connection, transaction state and invalidation tracker. The
  // LiveData readers rely on that shared tracker to hear about writes made by insertAll.
  private final RoomDatabase database;

  // Built once in the constructor and reused by every insertAll call. The adapter prepares its
  // statement from createQuery and binds it per entity, so the long SQL text is not rebuilt for
  // each row. Declared without a type argument, which is why the class suppresses unchecked
  // warnings.
  private final EntityInsertionAdapter insertionAdapter;

  // Only stores the database and builds the insertion adapter; no SQL runs here, so tFA_Param is
  // first touched when a DAO method is called. Every anonymous query object created later captures
  // this same database reference.
  public TfaParamDao_Impl(RoomDatabase database) {
    this.database = database;
    // The anonymous adapter pairs fixed SQL text with a bind routine. EntityInsertionAdapter takes
    // the statement from createQuery and then calls bind once per entity before executing it, so
    // both methods must agree on column order.
    this.insertionAdapter = new EntityInsertionAdapter<TfaParamRoom>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that would clash with the new one
        // on a primary key or unique constraint, and then insert the new row. Re-inserting a
        // record with an existing key therefore overwrites that row in full instead of failing.
        // Placeholder position n matches bind index n below: anQId is 1, acActiveWorker is 2, and
        // so on up to acLivestockTaskDocType at 88. Adding or reordering a column means changing
        // this list, the placeholders and the bind indexes together.
        return "INSERT OR REPLACE INTO `tFA_Param`(`anQId`,`acActiveWorker`,`acSetOfItemKind`,`acSetOfItemCattle`,`acSetOfItemMedical`,`acSetOfItemPig`,`acSetOfItemEquine`,`acSetOfItemFertilizer`,`acSetOfItemFFS`,`acSetOfItemSeed`,`acSetOfItemSapling`,`acSetOfItemAgroActivities`,`acAgroDocType_IntMoveIN`,`acAgroDocType_IntMoveOUT`,`acAgroDocType_IntWork`,`acIdentCowMilk`,`acSetOfItemSmallCattle`,`acIdentSheepMilk`,`acIdentGoatMilk`,`acClassifCattle`,`acClassifSheep`,`acClassifGoat`,`acClassifCrop`,`acClassifFruit`,`acClassifGrape`,`acClassifWine`,`acSetOfItemNutrition`,`acMealClassif`,`acMealClassif2`,`acClassifWineBottled`,`acClassifWineMust`,`acClassifWineMustBottled`,`acClassifGrass`,`acClassifOlive`,`acClassifOliveOil`,`acClassifOliveOilBottled`,`acFuelClassifPri`,`acSetOfItemOliveOilActivities`,`acIdentOilPressing`,`acIdentOilCleaning`,`acIdentOilFiltering`,`acIdentAddingOilMaterial`,`acIdentOilRacking`,`acIdentOilBlending`,`acIdentOilBottling`,`acIdentGrapePressing`,`acIdentWineCleaning`,`acIdentWineFiltering`,`acIdentWineAddingEnzymes`,`acIdentWineAddingYeast`,`acIdentWineCondensing`,`acIdentWineAcidityAdj`,`acIdentWineChaptalizarion`,`acIdentWineRacking`,`acIdentWineBottling`,`acIdentWineBlending`,`acIdentWineTartrateStabilization`,`acIdentWineSulfering`,`acIdentWinePressingMash`,`acIdentWineRiddling`,`acIdentWineDisgorging`,`acIdentWineLabeling`,`acSetOfItemOilExternalTasks`,`acSetOfItemWineExternalTasks`,`acMedicineDefaultWarehouse`,`acEggProductionWarehouse`,`anEggProductionXLIdent`,`anEggProductionLIdent`,`anEggProductionMIdent`,`anEggProductionSIdent`,`acEggProductionPackedEggsItemType`,`acEggProductionTypeOfPicking`,`anEggProductionUnsortedIdent`,`acFuelPartListArticle`,`acSetOfItemPoultry`,`acSetOfItemGmidActivities`,`acMilkingWarehouse`,`acVetServiceHealth`,`acSetOfItemMeal`,`acSetOfItemLStockActivities`,`acFDNWOArt`,`acLiveStockTaskInsemination`,`acLiveStockTaskPregnancyCheck`,`acLiveStockTaskDryOff`,`acLiveStockTaskBirth`,`acLiveStockTaskEcoliTreatment`,`acLiveStockTaskDehermetization`,`acLivestockTaskDocType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once for each entity before the statement executes. Every index from 1 to 88 is
      // bound on each call, so no value from the previous entity can carry over into the next row
      // even though the statement is reused.
      @Override
      public void bind(SupportSQLiteStatement stmt, TfaParamRoom value) {
        // anQId is the only field bound as a number. The read methods restore it with getInt, so
        // only values within the int range come back unchanged.
        stmt.bindLong(1, value.getAnQId());
        // Each string field is checked for null first. A null field goes through bindNull and is
        // stored as SQL NULL; otherwise the text is bound as-is, with no trimming or conversion.
        // For example, an entity whose acActiveWorker is null leaves column acActiveWorker NULL in
        // the stored row, and the later equality and RTRIM queries see NULL there, not an empty
        // string.
        if (value.getAcActiveWorker() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcActiveWorker());
        }
        if (value.getAcSetOfItemKind() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcSetOfItemKind());
        }
        if (value.getAcSetOfItemCattle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcSetOfItemCattle());
        }
        if (value.getAcSetOfItemMedical() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcSetOfItemMedical());
        }
        if (value.getAcSetOfItemPig() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcSetOfItemPig());
        }
        if (value.getAcSetOfItemEquine() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcSetOfItemEquine());
        }
        if (value.getAcSetOfItemFertilizer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcSetOfItemFertilizer());
        }
        if (value.getAcSetOfItemFFS() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcSetOfItemFFS());
        }
        if (value.getAcSetOfItemSeed() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcSetOfItemSeed());
        }
        if (value.getAcSetOfItemSapling() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcSetOfItemSapling());
        }
        if (value.getAcSetOfItemAgroActivities() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAcSetOfItemAgroActivities());
        }
        // The three acAgroDocType_ fields keep the underscore in both the getter and the column
        // name. A rename must change the getter, the column list here and the
        // getColumnIndexOrThrow strings in the read methods together, because the reads look these
        // columns up by exact name.
        if (value.getAcAgroDocType_IntMoveIN() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcAgroDocType_IntMoveIN());
        }
        if (value.getAcAgroDocType_IntMoveOUT() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcAgroDocType_IntMoveOUT());
        }
        if (value.getAcAgroDocType_IntWork() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAcAgroDocType_IntWork());
        }
        if (value.getAcIdentCowMilk() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAcIdentCowMilk());
        }
        if (value.getAcSetOfItemSmallCattle() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAcSetOfItemSmallCattle());
        }
        if (value.getAcIdentSheepMilk() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcIdentSheepMilk());
        }
        if (value.getAcIdentGoatMilk() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAcIdentGoatMilk());
        }
        if (value.getAcClassifCattle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAcClassifCattle());
        }
        if (value.getAcClassifSheep() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAcClassifSheep());
        }
        if (value.getAcClassifGoat() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAcClassifGoat());
        }
        if (value.getAcClassifCrop() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAcClassifCrop());
        }
        if (value.getAcClassifFruit() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAcClassifFruit());
        }
        if (value.getAcClassifGrape() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAcClassifGrape());
        }
        if (value.getAcClassifWine() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAcClassifWine());
        }
        if (value.getAcSetOfItemNutrition() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAcSetOfItemNutrition());
        }
        if (value.getAcMealClassif() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAcMealClassif());
        }
        if (value.getAcMealClassif2() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAcMealClassif2());
        }
        if (value.getAcClassifWineBottled() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAcClassifWineBottled());
        }
        if (value.getAcClassifWineMust() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAcClassifWineMust());
        }
        if (value.getAcClassifWineMustBottled() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAcClassifWineMustBottled());
        }
        if (value.getAcClassifGrass() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAcClassifGrass());
        }
        if (value.getAcClassifOlive() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAcClassifOlive());
        }
        if (value.getAcClassifOliveOil() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAcClassifOliveOil());
        }
        if (value.getAcClassifOliveOilBottled() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAcClassifOliveOilBottled());
        }
        if (value.getAcFuelClassifPri() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getAcFuelClassifPri());
        }
        if (value.getAcSetOfItemOliveOilActivities() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAcSetOfItemOliveOilActivities());
        }
        // These fields follow the same null-or-string rule as the ones above. Their bind index
        // comes from their place in the createQuery column list, not from alphabetical order, so
        // inserting a new column in the middle shifts every index after it.
        if (value.getAcIdentOilPressing() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getAcIdentOilPressing());
        }
        if (value.getAcIdentOilCleaning() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAcIdentOilCleaning());
        }
        if (value.getAcIdentOilFiltering() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAcIdentOilFiltering());
        }
        if (value.getAcIdentAddingOilMaterial() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getAcIdentAddingOilMaterial());
        }
        if (value.getAcIdentOilRacking() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAcIdentOilRacking());
        }
        if (value.getAcIdentOilBlending() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getAcIdentOilBlending());
        }
        if (value.getAcIdentOilBottling() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAcIdentOilBottling());
        }
        if (value.getAcIdentGrapePressing() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAcIdentGrapePressing());
        }
        if (value.getAcIdentWineCleaning() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getAcIdentWineCleaning());
        }
        if (value.getAcIdentWineFiltering() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getAcIdentWineFiltering());
        }
        if (value.getAcIdentWineAddingEnzymes() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getAcIdentWineAddingEnzymes());
        }
        if (value.getAcIdentWineAddingYeast() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getAcIdentWineAddingYeast());
        }
        if (value.getAcIdentWineCondensing() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getAcIdentWineCondensing());
        }
        if (value.getAcIdentWineAcidityAdj() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getAcIdentWineAcidityAdj());
        }
        if (value.getAcIdentWineChaptalizarion() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getAcIdentWineChaptalizarion());
        }
        if (value.getAcIdentWineRacking() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getAcIdentWineRacking());
        }
        if (value.getAcIdentWineBottling() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getAcIdentWineBottling());
        }
        if (value.getAcIdentWineBlending() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getAcIdentWineBlending());
        }
        if (value.getAcIdentWineTartrateStabilization() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getAcIdentWineTartrateStabilization());
        }
        if (value.getAcIdentWineSulfering() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getAcIdentWineSulfering());
        }
        if (value.getAcIdentWinePressingMash() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getAcIdentWinePressingMash());
        }
        if (value.getAcIdentWineRiddling() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getAcIdentWineRiddling());
        }
        if (value.getAcIdentWineDisgorging() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getAcIdentWineDisgorging());
        }
        if (value.getAcIdentWineLabeling() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getAcIdentWineLabeling());
        }
        if (value.getAcSetOfItemOilExternalTasks() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getAcSetOfItemOilExternalTasks());
        }
        if (value.getAcSetOfItemWineExternalTasks() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getAcSetOfItemWineExternalTasks());
        }
        if (value.getAcMedicineDefaultWarehouse() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getAcMedicineDefaultWarehouse());
        }
        if (value.getAcEggProductionWarehouse() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getAcEggProductionWarehouse());
        }
        // Although their names start with an, the egg production fields at indexes 67 to 70 and 73
        // are bound with bindString like every field except anQId. The read methods restore them
        // with getString, so they live in the table as text.
        if (value.getAnEggProductionXLIdent() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getAnEggProductionXLIdent());
        }
        if (value.getAnEggProductionLIdent() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getAnEggProductionLIdent());
        }
        if (value.getAnEggProductionMIdent() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getAnEggProductionMIdent());
        }
        if (value.getAnEggProductionSIdent() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getAnEggProductionSIdent());
        }
        if (value.getAcEggProductionPackedEggsItemType() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getAcEggProductionPackedEggsItemType());
        }
        if (value.getAcEggProductionTypeOfPicking() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getAcEggProductionTypeOfPicking());
        }
        if (value.getAnEggProductionUnsortedIdent() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getAnEggProductionUnsortedIdent());
        }
        if (value.getAcFuelPartListArticle() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getAcFuelPartListArticle());
        }
        if (value.getAcSetOfItemPoultry() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getAcSetOfItemPoultry());
        }
        if (value.getAcSetOfItemGmidActivities() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getAcSetOfItemGmidActivities());
        }
        if (value.getAcMilkingWarehouse() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getAcMilkingWarehouse());
        }
        if (value.getAcVetServiceHealth() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getAcVetServiceHealth());
        }
        if (value.getAcSetOfItemMeal() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getAcSetOfItemMeal());
        }
        if (value.getAcSetOfItemLStockActivities() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, value.getAcSetOfItemLStockActivities());
        }
        // Index 81 fills acFDNWOArt, the column getDefaultFeedingTask observes. Invalidation works
        // per table, so any insert into tFA_Param makes that LiveData recompute, even one that
        // leaves this column unchanged.
        if (value.getAcFDNWOArt() == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindString(81, value.getAcFDNWOArt());
        }
        if (value.getAcLiveStockTaskInsemination() == null) {
          stmt.bindNull(82);
        } else {
          stmt.bindString(82, value.getAcLiveStockTaskInsemination());
        }
        if (value.getAcLiveStockTaskPregnancyCheck() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getAcLiveStockTaskPregnancyCheck());
        }
        if (value.getAcLiveStockTaskDryOff() == null) {
          stmt.bindNull(84);
        } else {
          stmt.bindString(84, value.getAcLiveStockTaskDryOff());
        }
        if (value.getAcLiveStockTaskBirth() == null) {
          stmt.bindNull(85);
        } else {
          stmt.bindString(85, value.getAcLiveStockTaskBirth());
        }
        if (value.getAcLiveStockTaskEcoliTreatment() == null) {
          stmt.bindNull(86);
        } else {
          stmt.bindString(86, value.getAcLiveStockTaskEcoliTreatment());
        }
        if (value.getAcLiveStockTaskDehermetization() == null) {
          stmt.bindNull(87);
        } else {
          stmt.bindString(87, value.getAcLiveStockTaskDehermetization());
        }
        // This last bind uses index 88, which must equal the number of placeholders in
        // createQuery. An index beyond the placeholder count fails at bind time, while a
        // placeholder left unbound is stored as NULL.
        if (value.getAcLivestockTaskDocType() == null) {
          stmt.bindNull(88);
        } else {
          stmt.bindString(88, value.getAcLivestockTaskDocType());
        }
      }
    };
  }

  // Inserts the whole list atomically: the adapter binds and executes the statement once per
  // element inside one transaction. Either every row is written, or, if any insert throws,
  // endTransaction rolls back all of them. An empty list commits a transaction that changes
  // nothing. Entries that clash on a key replace one another in list order, so for two entities
  // with the same key, the second one's values remain.
  @Override
  public void insertAll(List<TfaParamRoom> mParamRoom) {
    // The transaction is opened before the try, so the endTransaction in finally only runs for a
    // transaction that was actually begun.
    this.database.beginTransaction();
    try {
      // Executes the prepared INSERT OR REPLACE once per list element in iteration order, inside
      // the open transaction.
      insertionAdapter.insert(mParamRoom);
      // Marking success is the last step inside the try. If insert throws, this line is skipped
      // and endTransaction finds no success flag, so every row inserted so far in this call is
      // rolled back.
      this.database.setTransactionSuccessful();
    } finally {
      // Runs on both paths and either commits or rolls back. It must pair exactly once with
      // beginTransaction, or the database would stay inside the transaction. After a commit,
      // Room's invalidation tracker learns that tFA_Param changed and the LiveData readers
      // recompute.
      this.database.endTransaction();
    }
  }

  // Returns an observable view of one full tFA_Param row. Nothing is queried during this call.
  // compute runs later on a background executor when the LiveData gains an active observer, and
  // again after each invalidation, each time delivering a fresh TfaParamRoom or null. The query
  // object is acquired here and reused for every run, so it lives as long as the returned
  // LiveData.
  @Override
  public LiveData<TfaParamRoom> getAllParamData() {
    final String _sql = "SELECT * FROM tFA_Param";
    // The second argument is the number of bind arguments, and SELECT * has none.
    // RoomSQLiteQuery.acquire hands out an object from a shared pool, so it must be given back
    // with release. Here that happens in finalize, because every compute reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<TfaParamRoom>() {
      // Held as a field so the observer stays strongly reachable for as long as this
      // ComputableLiveData is. The invalidation tracker keeps only a weak reference to it, so
      // without this field the observer could be collected and updates would stop.
      private Observer _observer;

      @Override
      protected TfaParamRoom compute() {
        // Registration waits for the first compute, and the null check makes it happen once,
        // however often compute re-runs after invalidations. Registering on every run would add
        // another observer each time.
        if (_observer == null) {
          // Observes the table by name. Any committed change to tFA_Param made through this
          // database triggers onInvalidated, regardless of which columns changed.
          _observer = new Observer("tFA_Param") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate marks the current value stale and schedules compute again, so observers
              // receive a freshly read row instead of the one loaded before the write.
              invalidate();
            }
          };
          // addWeakObserver keeps the tracker from holding this LiveData alive. Once the LiveData
          // and its _observer field become unreachable, the tracker drops the registration after
          // the observer is collected, with no explicit remove call.
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same pooled statement runs on every compute. It has no arguments, so nothing needs
        // rebinding between runs.
        final Cursor _cursor = database.query(_statement);
        try {
          // Column positions are looked up by name on each run instead of relying on SELECT *
          // order. getColumnIndexOrThrow throws IllegalArgumentException when a column is missing.
          // Because these lookups come before moveToFirst, a table lacking any of these columns
          // fails even when it holds no rows.
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcActiveWorker = _cursor.getColumnIndexOrThrow("acActiveWorker");
          final int _cursorIndexOfAcSetOfItemKind = _cursor.getColumnIndexOrThrow("acSetOfItemKind");
          final int _cursorIndexOfAcSetOfItemCattle = _cursor.getColumnIndexOrThrow("acSetOfItemCattle");
          final int _cursorIndexOfAcSetOfItemMedical = _cursor.getColumnIndexOrThrow("acSetOfItemMedical");
          final int _cursorIndexOfAcSetOfItemPig = _cursor.getColumnIndexOrThrow("acSetOfItemPig");
          final int _cursorIndexOfAcSetOfItemEquine = _cursor.getColumnIndexOrThrow("acSetOfItemEquine");
          final int _cursorIndexOfAcSetOfItemFertilizer = _cursor.getColumnIndexOrThrow("acSetOfItemFertilizer");
          final int _cursorIndexOfAcSetOfItemFFS = _cursor.getColumnIndexOrThrow("acSetOfItemFFS");
          final int _cursorIndexOfAcSetOfItemSeed = _cursor.getColumnIndexOrThrow("acSetOfItemSeed");
          final int _cursorIndexOfAcSetOfItemSapling = _cursor.getColumnIndexOrThrow("acSetOfItemSapling");
          final int _cursorIndexOfAcSetOfItemAgroActivities = _cursor.getColumnIndexOrThrow("acSetOfItemAgroActivities");
          final int _cursorIndexOfAcAgroDocTypeIntMoveIN = _cursor.getColumnIndexOrThrow("acAgroDocType_IntMoveIN");
          final int _cursorIndexOfAcAgroDocTypeIntMoveOUT = _cursor.getColumnIndexOrThrow("acAgroDocType_IntMoveOUT");
          final int _cursorIndexOfAcAgroDocTypeIntWork = _cursor.getColumnIndexOrThrow("acAgroDocType_IntWork");
          final int _cursorIndexOfAcIdentCowMilk = _cursor.getColumnIndexOrThrow("acIdentCowMilk");
          final int _cursorIndexOfAcSetOfItemSmallCattle = _cursor.getColumnIndexOrThrow("acSetOfItemSmallCattle");
          final int _cursorIndexOfAcIdentSheepMilk = _cursor.getColumnIndexOrThrow("acIdentSheepMilk");
          final int _cursorIndexOfAcIdentGoatMilk = _cursor.getColumnIndexOrThrow("acIdentGoatMilk");
          final int _cursorIndexOfAcClassifCattle = _cursor.getColumnIndexOrThrow("acClassifCattle");
          final int _cursorIndexOfAcClassifSheep = _cursor.getColumnIndexOrThrow("acClassifSheep");
          final int _cursorIndexOfAcClassifGoat = _cursor.getColumnIndexOrThrow("acClassifGoat");
          final int _cursorIndexOfAcClassifCrop = _cursor.getColumnIndexOrThrow("acClassifCrop");
          final int _cursorIndexOfAcClassifFruit = _cursor.getColumnIndexOrThrow("acClassifFruit");
          final int _cursorIndexOfAcClassifGrape = _cursor.getColumnIndexOrThrow("acClassifGrape");
          final int _cursorIndexOfAcClassifWine = _cursor.getColumnIndexOrThrow("acClassifWine");
          final int _cursorIndexOfAcSetOfItemNutrition = _cursor.getColumnIndexOrThrow("acSetOfItemNutrition");
          final int _cursorIndexOfAcMealClassif = _cursor.getColumnIndexOrThrow("acMealClassif");
          final int _cursorIndexOfAcMealClassif2 = _cursor.getColumnIndexOrThrow("acMealClassif2");
          final int _cursorIndexOfAcClassifWineBottled = _cursor.getColumnIndexOrThrow("acClassifWineBottled");
          final int _cursorIndexOfAcClassifWineMust = _cursor.getColumnIndexOrThrow("acClassifWineMust");
          final int _cursorIndexOfAcClassifWineMustBottled = _cursor.getColumnIndexOrThrow("acClassifWineMustBottled");
          final int _cursorIndexOfAcClassifGrass = _cursor.getColumnIndexOrThrow("acClassifGrass");
          final int _cursorIndexOfAcClassifOlive = _cursor.getColumnIndexOrThrow("acClassifOlive");
          final int _cursorIndexOfAcClassifOliveOil = _cursor.getColumnIndexOrThrow("acClassifOliveOil");
          final int _cursorIndexOfAcClassifOliveOilBottled = _cursor.getColumnIndexOrThrow("acClassifOliveOilBottled");
          final int _cursorIndexOfAcFuelClassifPri = _cursor.getColumnIndexOrThrow("acFuelClassifPri");
          final int _cursorIndexOfAcSetOfItemOliveOilActivities = _cursor.getColumnIndexOrThrow("acSetOfItemOliveOilActivities");
          final int _cursorIndexOfAcIdentOilPressing = _cursor.getColumnIndexOrThrow("acIdentOilPressing");
          final int _cursorIndexOfAcIdentOilCleaning = _cursor.getColumnIndexOrThrow("acIdentOilCleaning");
          final int _cursorIndexOfAcIdentOilFiltering = _cursor.getColumnIndexOrThrow("acIdentOilFiltering");
          final int _cursorIndexOfAcIdentAddingOilMaterial = _cursor.getColumnIndexOrThrow("acIdentAddingOilMaterial");
          final int _cursorIndexOfAcIdentOilRacking = _cursor.getColumnIndexOrThrow("acIdentOilRacking");
          final int _cursorIndexOfAcIdentOilBlending = _cursor.getColumnIndexOrThrow("acIdentOilBlending");
          final int _cursorIndexOfAcIdentOilBottling = _cursor.getColumnIndexOrThrow("acIdentOilBottling");
          final int _cursorIndexOfAcIdentGrapePressing = _cursor.getColumnIndexOrThrow("acIdentGrapePressing");
          final int _cursorIndexOfAcIdentWineCleaning = _cursor.getColumnIndexOrThrow("acIdentWineCleaning");
          final int _cursorIndexOfAcIdentWineFiltering = _cursor.getColumnIndexOrThrow("acIdentWineFiltering");
          final int _cursorIndexOfAcIdentWineAddingEnzymes = _cursor.getColumnIndexOrThrow("acIdentWineAddingEnzymes");
          final int _cursorIndexOfAcIdentWineAddingYeast = _cursor.getColumnIndexOrThrow("acIdentWineAddingYeast");
          final int _cursorIndexOfAcIdentWineCondensing = _cursor.getColumnIndexOrThrow("acIdentWineCondensing");
          final int _cursorIndexOfAcIdentWineAcidityAdj = _cursor.getColumnIndexOrThrow("acIdentWineAcidityAdj");
          final int _cursorIndexOfAcIdentWineChaptalizarion = _cursor.getColumnIndexOrThrow("acIdentWineChaptalizarion");
          final int _cursorIndexOfAcIdentWineRacking = _cursor.getColumnIndexOrThrow("acIdentWineRacking");
          final int _cursorIndexOfAcIdentWineBottling = _cursor.getColumnIndexOrThrow("acIdentWineBottling");
          final int _cursorIndexOfAcIdentWineBlending = _cursor.getColumnIndexOrThrow("acIdentWineBlending");
          final int _cursorIndexOfAcIdentWineTartrateStabilization = _cursor.getColumnIndexOrThrow("acIdentWineTartrateStabilization");
          final int _cursorIndexOfAcIdentWineSulfering = _cursor.getColumnIndexOrThrow("acIdentWineSulfering");
          final int _cursorIndexOfAcIdentWinePressingMash = _cursor.getColumnIndexOrThrow("acIdentWinePressingMash");
          final int _cursorIndexOfAcIdentWineRiddling = _cursor.getColumnIndexOrThrow("acIdentWineRiddling");
          final int _cursorIndexOfAcIdentWineDisgorging = _cursor.getColumnIndexOrThrow("acIdentWineDisgorging");
          final int _cursorIndexOfAcIdentWineLabeling = _cursor.getColumnIndexOrThrow("acIdentWineLabeling");
          final int _cursorIndexOfAcSetOfItemOilExternalTasks = _cursor.getColumnIndexOrThrow("acSetOfItemOilExternalTasks");
          final int _cursorIndexOfAcSetOfItemWineExternalTasks = _cursor.getColumnIndexOrThrow("acSetOfItemWineExternalTasks");
          final int _cursorIndexOfAcMedicineDefaultWarehouse = _cursor.getColumnIndexOrThrow("acMedicineDefaultWarehouse");
          final int _cursorIndexOfAcEggProductionWarehouse = _cursor.getColumnIndexOrThrow("acEggProductionWarehouse");
          final int _cursorIndexOfAnEggProductionXLIdent = _cursor.getColumnIndexOrThrow("anEggProductionXLIdent");
          final int _cursorIndexOfAnEggProductionLIdent = _cursor.getColumnIndexOrThrow("anEggProductionLIdent");
          final int _cursorIndexOfAnEggProductionMIdent = _cursor.getColumnIndexOrThrow("anEggProductionMIdent");
          final int _cursorIndexOfAnEggProductionSIdent = _cursor.getColumnIndexOrThrow("anEggProductionSIdent");
          final int _cursorIndexOfAcEggProductionPackedEggsItemType = _cursor.getColumnIndexOrThrow("acEggProductionPackedEggsItemType");
          final int _cursorIndexOfAcEggProductionTypeOfPicking = _cursor.getColumnIndexOrThrow("acEggProductionTypeOfPicking");
          final int _cursorIndexOfAnEggProductionUnsortedIdent = _cursor.getColumnIndexOrThrow("anEggProductionUnsortedIdent");
          final int _cursorIndexOfAcFuelPartListArticle = _cursor.getColumnIndexOrThrow("acFuelPartListArticle");
          final int _cursorIndexOfAcSetOfItemPoultry = _cursor.getColumnIndexOrThrow("acSetOfItemPoultry");
          final int _cursorIndexOfAcSetOfItemGmidActivities = _cursor.getColumnIndexOrThrow("acSetOfItemGmidActivities");
          final int _cursorIndexOfAcMilkingWarehouse = _cursor.getColumnIndexOrThrow("acMilkingWarehouse");
          final int _cursorIndexOfAcVetServiceHealth = _cursor.getColumnIndexOrThrow("acVetServiceHealth");
          final int _cursorIndexOfAcSetOfItemMeal = _cursor.getColumnIndexOrThrow("acSetOfItemMeal");
          final int _cursorIndexOfAcSetOfItemLStockActivities = _cursor.getColumnIndexOrThrow("acSetOfItemLStockActivities");
          final int _cursorIndexOfAcFDNWOArt = _cursor.getColumnIndexOrThrow("acFDNWOArt");
          final int _cursorIndexOfAcLiveStockTaskInsemination = _cursor.getColumnIndexOrThrow("acLiveStockTaskInsemination");
          final int _cursorIndexOfAcLiveStockTaskPregnancyCheck = _cursor.getColumnIndexOrThrow("acLiveStockTaskPregnancyCheck");
          final int _cursorIndexOfAcLiveStockTaskDryOff = _cursor.getColumnIndexOrThrow("acLiveStockTaskDryOff");
          final int _cursorIndexOfAcLiveStockTaskBirth = _cursor.getColumnIndexOrThrow("acLiveStockTaskBirth");
          final int _cursorIndexOfAcLiveStockTaskEcoliTreatment = _cursor.getColumnIndexOrThrow("acLiveStockTaskEcoliTreatment");
          final int _cursorIndexOfAcLiveStockTaskDehermetization = _cursor.getColumnIndexOrThrow("acLiveStockTaskDehermetization");
          final int _cursorIndexOfAcLivestockTaskDocType = _cursor.getColumnIndexOrThrow("acLivestockTaskDocType");
          // Declared final without a value, so the compiler checks that each branch below assigns
          // it exactly once.
          final TfaParamRoom _result;
          // Only the first row the query produces is mapped. The SELECT has no ORDER BY, so if
          // tFA_Param ever holds several rows, SQLite decides which one comes first, and the rest
          // are ignored.
          if(_cursor.moveToFirst()) {
            _result = new TfaParamRoom();
            // anQId is read with getInt, matching the only numeric bind in the insert adapter.
            // Every other column is read with getString.
            _result.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
            _result.setAcActiveWorker(_cursor.getString(_cursorIndexOfAcActiveWorker));
            _result.setAcSetOfItemKind(_cursor.getString(_cursorIndexOfAcSetOfItemKind));
            _result.setAcSetOfItemCattle(_cursor.getString(_cursorIndexOfAcSetOfItemCattle));
            _result.setAcSetOfItemMedical(_cursor.getString(_cursorIndexOfAcSetOfItemMedical));
            _result.setAcSetOfItemPig(_cursor.getString(_cursorIndexOfAcSetOfItemPig));
            _result.setAcSetOfItemEquine(_cursor.getString(_cursorIndexOfAcSetOfItemEquine));
            _result.setAcSetOfItemFertilizer(_cursor.getString(_cursorIndexOfAcSetOfItemFertilizer));
            _result.setAcSetOfItemFFS(_cursor.getString(_cursorIndexOfAcSetOfItemFFS));
            _result.setAcSetOfItemSeed(_cursor.getString(_cursorIndexOfAcSetOfItemSeed));
            _result.setAcSetOfItemSapling(_cursor.getString(_cursorIndexOfAcSetOfItemSapling));
            _result.setAcSetOfItemAgroActivities(_cursor.getString(_cursorIndexOfAcSetOfItemAgroActivities));
            _result.setAcAgroDocType_IntMoveIN(_cursor.getString(_cursorIndexOfAcAgroDocTypeIntMoveIN));
            _result.setAcAgroDocType_IntMoveOUT(_cursor.getString(_cursorIndexOfAcAgroDocTypeIntMoveOUT));
            _result.setAcAgroDocType_IntWork(_cursor.getString(_cursorIndexOfAcAgroDocTypeIntWork));
            _result.setAcIdentCowMilk(_cursor.getString(_cursorIndexOfAcIdentCowMilk));
            _result.setAcSetOfItemSmallCattle(_cursor.getString(_cursorIndexOfAcSetOfItemSmallCattle));
            _result.setAcIdentSheepMilk(_cursor.getString(_cursorIndexOfAcIdentSheepMilk));
            _result.setAcIdentGoatMilk(_cursor.getString(_cursorIndexOfAcIdentGoatMilk));
            _result.setAcClassifCattle(_cursor.getString(_cursorIndexOfAcClassifCattle));
            _result.setAcClassifSheep(_cursor.getString(_cursorIndexOfAcClassifSheep));
            _result.setAcClassifGoat(_cursor.getString(_cursorIndexOfAcClassifGoat));
            _result.setAcClassifCrop(_cursor.getString(_cursorIndexOfAcClassifCrop));
            _result.setAcClassifFruit(_cursor.getString(_cursorIndexOfAcClassifFruit));
            _result.setAcClassifGrape(_cursor.getString(_cursorIndexOfAcClassifGrape));
            _result.setAcClassifWine(_cursor.getString(_cursorIndexOfAcClassifWine));
            _result.setAcSetOfItemNutrition(_cursor.getString(_cursorIndexOfAcSetOfItemNutrition));
            _result.setAcMealClassif(_cursor.getString(_cursorIndexOfAcMealClassif));
            _result.setAcMealClassif2(_cursor.getString(_cursorIndexOfAcMealClassif2));
            _result.setAcClassifWineBottled(_cursor.getString(_cursorIndexOfAcClassifWineBottled));
            _result.setAcClassifWineMust(_cursor.getString(_cursorIndexOfAcClassifWineMust));
            _result.setAcClassifWineMustBottled(_cursor.getString(_cursorIndexOfAcClassifWineMustBottled));
            _result.setAcClassifGrass(_cursor.getString(_cursorIndexOfAcClassifGrass));
            _result.setAcClassifOlive(_cursor.getString(_cursorIndexOfAcClassifOlive));
            _result.setAcClassifOliveOil(_cursor.getString(_cursorIndexOfAcClassifOliveOil));
            _result.setAcClassifOliveOilBottled(_cursor.getString(_cursorIndexOfAcClassifOliveOilBottled));
            _result.setAcFuelClassifPri(_cursor.getString(_cursorIndexOfAcFuelClassifPri));
            _result.setAcSetOfItemOliveOilActivities(_cursor.getString(_cursorIndexOfAcSetOfItemOliveOilActivities));
            _result.setAcIdentOilPressing(_cursor.getString(_cursorIndexOfAcIdentOilPressing));
            _result.setAcIdentOilCleaning(_cursor.getString(_cursorIndexOfAcIdentOilCleaning));
            _result.setAcIdentOilFiltering(_cursor.getString(_cursorIndexOfAcIdentOilFiltering));
            _result.setAcIdentAddingOilMaterial(_cursor.getString(_cursorIndexOfAcIdentAddingOilMaterial));
            _result.setAcIdentOilRacking(_cursor.getString(_cursorIndexOfAcIdentOilRacking));
            _result.setAcIdentOilBlending(_cursor.getString(_cursorIndexOfAcIdentOilBlending));
            _result.setAcIdentOilBottling(_cursor.getString(_cursorIndexOfAcIdentOilBottling));
            _result.setAcIdentGrapePressing(_cursor.getString(_cursorIndexOfAcIdentGrapePressing));
            _result.setAcIdentWineCleaning(_cursor.getString(_cursorIndexOfAcIdentWineCleaning));
            _result.setAcIdentWineFiltering(_cursor.getString(_cursorIndexOfAcIdentWineFiltering));
            _result.setAcIdentWineAddingEnzymes(_cursor.getString(_cursorIndexOfAcIdentWineAddingEnzymes));
            _result.setAcIdentWineAddingYeast(_cursor.getString(_cursorIndexOfAcIdentWineAddingYeast));
            _result.setAcIdentWineCondensing(_cursor.getString(_cursorIndexOfAcIdentWineCondensing));
            _result.setAcIdentWineAcidityAdj(_cursor.getString(_cursorIndexOfAcIdentWineAcidityAdj));
            _result.setAcIdentWineChaptalizarion(_cursor.getString(_cursorIndexOfAcIdentWineChaptalizarion));
            _result.setAcIdentWineRacking(_cursor.getString(_cursorIndexOfAcIdentWineRacking));
            _result.setAcIdentWineBottling(_cursor.getString(_cursorIndexOfAcIdentWineBottling));
            _result.setAcIdentWineBlending(_cursor.getString(_cursorIndexOfAcIdentWineBlending));
            _result.setAcIdentWineTartrateStabilization(_cursor.getString(_cursorIndexOfAcIdentWineTartrateStabilization));
            _result.setAcIdentWineSulfering(_cursor.getString(_cursorIndexOfAcIdentWineSulfering));
            _result.setAcIdentWinePressingMash(_cursor.getString(_cursorIndexOfAcIdentWinePressingMash));
            _result.setAcIdentWineRiddling(_cursor.getString(_cursorIndexOfAcIdentWineRiddling));
            _result.setAcIdentWineDisgorging(_cursor.getString(_cursorIndexOfAcIdentWineDisgorging));
            _result.setAcIdentWineLabeling(_cursor.getString(_cursorIndexOfAcIdentWineLabeling));
            _result.setAcSetOfItemOilExternalTasks(_cursor.getString(_cursorIndexOfAcSetOfItemOilExternalTasks));
            _result.setAcSetOfItemWineExternalTasks(_cursor.getString(_cursorIndexOfAcSetOfItemWineExternalTasks));
            _result.setAcMedicineDefaultWarehouse(_cursor.getString(_cursorIndexOfAcMedicineDefaultWarehouse));
            _result.setAcEggProductionWarehouse(_cursor.getString(_cursorIndexOfAcEggProductionWarehouse));
            // The an-prefixed egg production columns are read as strings, mirroring how the insert
            // adapter stored them.
            _result.setAnEggProductionXLIdent(_cursor.getString(_cursorIndexOfAnEggProductionXLIdent));
            _result.setAnEggProductionLIdent(_cursor.getString(_cursorIndexOfAnEggProductionLIdent));
            _result.setAnEggProductionMIdent(_cursor.getString(_cursorIndexOfAnEggProductionMIdent));
            _result.setAnEggProductionSIdent(_cursor.getString(_cursorIndexOfAnEggProductionSIdent));
            _result.setAcEggProductionPackedEggsItemType(_cursor.getString(_cursorIndexOfAcEggProductionPackedEggsItemType));
            _result.setAcEggProductionTypeOfPicking(_cursor.getString(_cursorIndexOfAcEggProductionTypeOfPicking));
            _result.setAnEggProductionUnsortedIdent(_cursor.getString(_cursorIndexOfAnEggProductionUnsortedIdent));
            _result.setAcFuelPartListArticle(_cursor.getString(_cursorIndexOfAcFuelPartListArticle));
            _result.setAcSetOfItemPoultry(_cursor.getString(_cursorIndexOfAcSetOfItemPoultry));
            _result.setAcSetOfItemGmidActivities(_cursor.getString(_cursorIndexOfAcSetOfItemGmidActivities));
            _result.setAcMilkingWarehouse(_cursor.getString(_cursorIndexOfAcMilkingWarehouse));
            _result.setAcVetServiceHealth(_cursor.getString(_cursorIndexOfAcVetServiceHealth));
            _result.setAcSetOfItemMeal(_cursor.getString(_cursorIndexOfAcSetOfItemMeal));
            _result.setAcSetOfItemLStockActivities(_cursor.getString(_cursorIndexOfAcSetOfItemLStockActivities));
            _result.setAcFDNWOArt(_cursor.getString(_cursorIndexOfAcFDNWOArt));
            _result.setAcLiveStockTaskInsemination(_cursor.getString(_cursorIndexOfAcLiveStockTaskInsemination));
            _result.setAcLiveStockTaskPregnancyCheck(_cursor.getString(_cursorIndexOfAcLiveStockTaskPregnancyCheck));
            _result.setAcLiveStockTaskDryOff(_cursor.getString(_cursorIndexOfAcLiveStockTaskDryOff));
            _result.setAcLiveStockTaskBirth(_cursor.getString(_cursorIndexOfAcLiveStockTaskBirth));
            _result.setAcLiveStockTaskEcoliTreatment(_cursor.getString(_cursorIndexOfAcLiveStockTaskEcoliTreatment));
            _result.setAcLiveStockTaskDehermetization(_cursor.getString(_cursorIndexOfAcLiveStockTaskDehermetization));
            _result.setAcLivestockTaskDocType(_cursor.getString(_cursorIndexOfAcLivestockTaskDocType));
          } else {
            // An empty table yields null rather than an empty TfaParamRoom. Observers of this
            // LiveData must handle null both before the first insert and after the table is
            // emptied.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement is kept for the next compute and
          // released in finalize instead, unlike the synchronous readers, which release it right
          // after use.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to RoomSQLiteQuery's pool when the garbage collector finalizes
        // this ComputableLiveData. The timing depends on the collector, so the pool entry stays
        // taken until then.
        _statement.release();
      }
    }.getLiveData();
  }

  // Reads the same single row as getAllParamData, but synchronously. The query runs on the calling
  // thread, blocks until the row is loaded, and returns a TfaParamRoom or null once, with no later
  // updates. Room's query check can reject a call from the main thread unless the database was
  // built to allow main-thread queries.
  @Override
  public TfaParamRoom getAllParamDataNoLive() {
    final String _sql = "SELECT * FROM tFA_Param";
    // Acquired per call and released in the finally block, so each call takes and returns one pool
    // entry even if reading the cursor throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      // These lookups follow the same rules as in getAllParamData: by exact name, before
      // moveToFirst, and throwing when a column is missing.
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAcActiveWorker = _cursor.getColumnIndexOrThrow("acActiveWorker");
      final int _cursorIndexOfAcSetOfItemKind = _cursor.getColumnIndexOrThrow("acSetOfItemKind");
      final int _cursorIndexOfAcSetOfItemCattle = _cursor.getColumnIndexOrThrow("acSetOfItemCattle");
      final int _cursorIndexOfAcSetOfItemMedical = _cursor.getColumnIndexOrThrow("acSetOfItemMedical");
      final int _cursorIndexOfAcSetOfItemPig = _cursor.getColumnIndexOrThrow("acSetOfItemPig");
      final int _cursorIndexOfAcSetOfItemEquine = _cursor.getColumnIndexOrThrow("acSetOfItemEquine");
      final int _cursorIndexOfAcSetOfItemFertilizer = _cursor.getColumnIndexOrThrow("acSetOfItemFertilizer");
      final int _cursorIndexOfAcSetOfItemFFS = _cursor.getColumnIndexOrThrow("acSetOfItemFFS");
      final int _cursorIndexOfAcSetOfItemSeed = _cursor.getColumnIndexOrThrow("acSetOfItemSeed");
      final int _cursorIndexOfAcSetOfItemSapling = _cursor.getColumnIndexOrThrow("acSetOfItemSapling");
      final int _cursorIndexOfAcSetOfItemAgroActivities = _cursor.getColumnIndexOrThrow("acSetOfItemAgroActivities");
      final int _cursorIndexOfAcAgroDocTypeIntMoveIN = _cursor.getColumnIndexOrThrow("acAgroDocType_IntMoveIN");
      final int _cursorIndexOfAcAgroDocTypeIntMoveOUT = _cursor.getColumnIndexOrThrow("acAgroDocType_IntMoveOUT");
      final int _cursorIndexOfAcAgroDocTypeIntWork = _cursor.getColumnIndexOrThrow("acAgroDocType_IntWork");
      final int _cursorIndexOfAcIdentCowMilk = _cursor.getColumnIndexOrThrow("acIdentCowMilk");
      final int _cursorIndexOfAcSetOfItemSmallCattle = _cursor.getColumnIndexOrThrow("acSetOfItemSmallCattle");
      final int _cursorIndexOfAcIdentSheepMilk = _cursor.getColumnIndexOrThrow("acIdentSheepMilk");
      final int _cursorIndexOfAcIdentGoatMilk = _cursor.getColumnIndexOrThrow("acIdentGoatMilk");
      final int _cursorIndexOfAcClassifCattle = _cursor.getColumnIndexOrThrow("acClassifCattle");
      final int _cursorIndexOfAcClassifSheep = _cursor.getColumnIndexOrThrow("acClassifSheep");
      final int _cursorIndexOfAcClassifGoat = _cursor.getColumnIndexOrThrow("acClassifGoat");
      final int _cursorIndexOfAcClassifCrop = _cursor.getColumnIndexOrThrow("acClassifCrop");
      final int _cursorIndexOfAcClassifFruit = _cursor.getColumnIndexOrThrow("acClassifFruit");
      final int _cursorIndexOfAcClassifGrape = _cursor.getColumnIndexOrThrow("acClassifGrape");
      final int _cursorIndexOfAcClassifWine = _cursor.getColumnIndexOrThrow("acClassifWine");
      final int _cursorIndexOfAcSetOfItemNutrition = _cursor.getColumnIndexOrThrow("acSetOfItemNutrition");
      final int _cursorIndexOfAcMealClassif = _cursor.getColumnIndexOrThrow("acMealClassif");
      final int _cursorIndexOfAcMealClassif2 = _cursor.getColumnIndexOrThrow("acMealClassif2");
      final int _cursorIndexOfAcClassifWineBottled = _cursor.getColumnIndexOrThrow("acClassifWineBottled");
      final int _cursorIndexOfAcClassifWineMust = _cursor.getColumnIndexOrThrow("acClassifWineMust");
      final int _cursorIndexOfAcClassifWineMustBottled = _cursor.getColumnIndexOrThrow("acClassifWineMustBottled");
      final int _cursorIndexOfAcClassifGrass = _cursor.getColumnIndexOrThrow("acClassifGrass");
      final int _cursorIndexOfAcClassifOlive = _cursor.getColumnIndexOrThrow("acClassifOlive");
      final int _cursorIndexOfAcClassifOliveOil = _cursor.getColumnIndexOrThrow("acClassifOliveOil");
      final int _cursorIndexOfAcClassifOliveOilBottled = _cursor.getColumnIndexOrThrow("acClassifOliveOilBottled");
      final int _cursorIndexOfAcFuelClassifPri = _cursor.getColumnIndexOrThrow("acFuelClassifPri");
      final int _cursorIndexOfAcSetOfItemOliveOilActivities = _cursor.getColumnIndexOrThrow("acSetOfItemOliveOilActivities");
      final int _cursorIndexOfAcIdentOilPressing = _cursor.getColumnIndexOrThrow("acIdentOilPressing");
      final int _cursorIndexOfAcIdentOilCleaning = _cursor.getColumnIndexOrThrow("acIdentOilCleaning");
      final int _cursorIndexOfAcIdentOilFiltering = _cursor.getColumnIndexOrThrow("acIdentOilFiltering");
      final int _cursorIndexOfAcIdentAddingOilMaterial = _cursor.getColumnIndexOrThrow("acIdentAddingOilMaterial");
      final int _cursorIndexOfAcIdentOilRacking = _cursor.getColumnIndexOrThrow("acIdentOilRacking");
      final int _cursorIndexOfAcIdentOilBlending = _cursor.getColumnIndexOrThrow("acIdentOilBlending");
      final int _cursorIndexOfAcIdentOilBottling = _cursor.getColumnIndexOrThrow("acIdentOilBottling");
      final int _cursorIndexOfAcIdentGrapePressing = _cursor.getColumnIndexOrThrow("acIdentGrapePressing");
      final int _cursorIndexOfAcIdentWineCleaning = _cursor.getColumnIndexOrThrow("acIdentWineCleaning");
      final int _cursorIndexOfAcIdentWineFiltering = _cursor.getColumnIndexOrThrow("acIdentWineFiltering");
      final int _cursorIndexOfAcIdentWineAddingEnzymes = _cursor.getColumnIndexOrThrow("acIdentWineAddingEnzymes");
      final int _cursorIndexOfAcIdentWineAddingYeast = _cursor.getColumnIndexOrThrow("acIdentWineAddingYeast");
      final int _cursorIndexOfAcIdentWineCondensing = _cursor.getColumnIndexOrThrow("acIdentWineCondensing");
      final int _cursorIndexOfAcIdentWineAcidityAdj = _cursor.getColumnIndexOrThrow("acIdentWineAcidityAdj");
      final int _cursorIndexOfAcIdentWineChaptalizarion = _cursor.getColumnIndexOrThrow("acIdentWineChaptalizarion");
      final int _cursorIndexOfAcIdentWineRacking = _cursor.getColumnIndexOrThrow("acIdentWineRacking");
      final int _cursorIndexOfAcIdentWineBottling = _cursor.getColumnIndexOrThrow("acIdentWineBottling");
      final int _cursorIndexOfAcIdentWineBlending = _cursor.getColumnIndexOrThrow("acIdentWineBlending");
      final int _cursorIndexOfAcIdentWineTartrateStabilization = _cursor.getColumnIndexOrThrow("acIdentWineTartrateStabilization");
      final int _cursorIndexOfAcIdentWineSulfering = _cursor.getColumnIndexOrThrow("acIdentWineSulfering");
      final int _cursorIndexOfAcIdentWinePressingMash = _cursor.getColumnIndexOrThrow("acIdentWinePressingMash");
      final int _cursorIndexOfAcIdentWineRiddling = _cursor.getColumnIndexOrThrow("acIdentWineRiddling");
      final int _cursorIndexOfAcIdentWineDisgorging = _cursor.getColumnIndexOrThrow("acIdentWineDisgorging");
      final int _cursorIndexOfAcIdentWineLabeling = _cursor.getColumnIndexOrThrow("acIdentWineLabeling");
      final int _cursorIndexOfAcSetOfItemOilExternalTasks = _cursor.getColumnIndexOrThrow("acSetOfItemOilExternalTasks");
      final int _cursorIndexOfAcSetOfItemWineExternalTasks = _cursor.getColumnIndexOrThrow("acSetOfItemWineExternalTasks");
      final int _cursorIndexOfAcMedicineDefaultWarehouse = _cursor.getColumnIndexOrThrow("acMedicineDefaultWarehouse");
      final int _cursorIndexOfAcEggProductionWarehouse = _cursor.getColumnIndexOrThrow("acEggProductionWarehouse");
      final int _cursorIndexOfAnEggProductionXLIdent = _cursor.getColumnIndexOrThrow("anEggProductionXLIdent");
      final int _cursorIndexOfAnEggProductionLIdent = _cursor.getColumnIndexOrThrow("anEggProductionLIdent");
      final int _cursorIndexOfAnEggProductionMIdent = _cursor.getColumnIndexOrThrow("anEggProductionMIdent");
      final int _cursorIndexOfAnEggProductionSIdent = _cursor.getColumnIndexOrThrow("anEggProductionSIdent");
      final int _cursorIndexOfAcEggProductionPackedEggsItemType = _cursor.getColumnIndexOrThrow("acEggProductionPackedEggsItemType");
      final int _cursorIndexOfAcEggProductionTypeOfPicking = _cursor.getColumnIndexOrThrow("acEggProductionTypeOfPicking");
      final int _cursorIndexOfAnEggProductionUnsortedIdent = _cursor.getColumnIndexOrThrow("anEggProductionUnsortedIdent");
      final int _cursorIndexOfAcFuelPartListArticle = _cursor.getColumnIndexOrThrow("acFuelPartListArticle");
      final int _cursorIndexOfAcSetOfItemPoultry = _cursor.getColumnIndexOrThrow("acSetOfItemPoultry");
      final int _cursorIndexOfAcSetOfItemGmidActivities = _cursor.getColumnIndexOrThrow("acSetOfItemGmidActivities");
      final int _cursorIndexOfAcMilkingWarehouse = _cursor.getColumnIndexOrThrow("acMilkingWarehouse");
      final int _cursorIndexOfAcVetServiceHealth = _cursor.getColumnIndexOrThrow("acVetServiceHealth");
      final int _cursorIndexOfAcSetOfItemMeal = _cursor.getColumnIndexOrThrow("acSetOfItemMeal");
      final int _cursorIndexOfAcSetOfItemLStockActivities = _cursor.getColumnIndexOrThrow("acSetOfItemLStockActivities");
      final int _cursorIndexOfAcFDNWOArt = _cursor.getColumnIndexOrThrow("acFDNWOArt");
      final int _cursorIndexOfAcLiveStockTaskInsemination = _cursor.getColumnIndexOrThrow("acLiveStockTaskInsemination");
      final int _cursorIndexOfAcLiveStockTaskPregnancyCheck = _cursor.getColumnIndexOrThrow("acLiveStockTaskPregnancyCheck");
      final int _cursorIndexOfAcLiveStockTaskDryOff = _cursor.getColumnIndexOrThrow("acLiveStockTaskDryOff");
      final int _cursorIndexOfAcLiveStockTaskBirth = _cursor.getColumnIndexOrThrow("acLiveStockTaskBirth");
      final int _cursorIndexOfAcLiveStockTaskEcoliTreatment = _cursor.getColumnIndexOrThrow("acLiveStockTaskEcoliTreatment");
      final int _cursorIndexOfAcLiveStockTaskDehermetization = _cursor.getColumnIndexOrThrow("acLiveStockTaskDehermetization");
      final int _cursorIndexOfAcLivestockTaskDocType = _cursor.getColumnIndexOrThrow("acLivestockTaskDocType");
      final TfaParamRoom _result;
      // As in the LiveData version, only the first row is mapped, and no ORDER BY decides which
      // row that is.
      if(_cursor.moveToFirst()) {
        _result = new TfaParamRoom();
        _result.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
        _result.setAcActiveWorker(_cursor.getString(_cursorIndexOfAcActiveWorker));
        _result.setAcSetOfItemKind(_cursor.getString(_cursorIndexOfAcSetOfItemKind));
        _result.setAcSetOfItemCattle(_cursor.getString(_cursorIndexOfAcSetOfItemCattle));
        _result.setAcSetOfItemMedical(_cursor.getString(_cursorIndexOfAcSetOfItemMedical));
        _result.setAcSetOfItemPig(_cursor.getString(_cursorIndexOfAcSetOfItemPig));
        _result.setAcSetOfItemEquine(_cursor.getString(_cursorIndexOfAcSetOfItemEquine));
        _result.setAcSetOfItemFertilizer(_cursor.getString(_cursorIndexOfAcSetOfItemFertilizer));
        _result.setAcSetOfItemFFS(_cursor.getString(_cursorIndexOfAcSetOfItemFFS));
        _result.setAcSetOfItemSeed(_cursor.getString(_cursorIndexOfAcSetOfItemSeed));
        _result.setAcSetOfItemSapling(_cursor.getString(_cursorIndexOfAcSetOfItemSapling));
        _result.setAcSetOfItemAgroActivities(_cursor.getString(_cursorIndexOfAcSetOfItemAgroActivities));
        _result.setAcAgroDocType_IntMoveIN(_cursor.getString(_cursorIndexOfAcAgroDocTypeIntMoveIN));
        _result.setAcAgroDocType_IntMoveOUT(_cursor.getString(_cursorIndexOfAcAgroDocTypeIntMoveOUT));
        _result.setAcAgroDocType_IntWork(_cursor.getString(_cursorIndexOfAcAgroDocTypeIntWork));
        _result.setAcIdentCowMilk(_cursor.getString(_cursorIndexOfAcIdentCowMilk));
        _result.setAcSetOfItemSmallCattle(_cursor.getString(_cursorIndexOfAcSetOfItemSmallCattle));
        _result.setAcIdentSheepMilk(_cursor.getString(_cursorIndexOfAcIdentSheepMilk));
        _result.setAcIdentGoatMilk(_cursor.getString(_cursorIndexOfAcIdentGoatMilk));
        _result.setAcClassifCattle(_cursor.getString(_cursorIndexOfAcClassifCattle));
        _result.setAcClassifSheep(_cursor.getString(_cursorIndexOfAcClassifSheep));
        _result.setAcClassifGoat(_cursor.getString(_cursorIndexOfAcClassifGoat));
        _result.setAcClassifCrop(_cursor.getString(_cursorIndexOfAcClassifCrop));
        _result.setAcClassifFruit(_cursor.getString(_cursorIndexOfAcClassifFruit));
        _result.setAcClassifGrape(_cursor.getString(_cursorIndexOfAcClassifGrape));
        _result.setAcClassifWine(_cursor.getString(_cursorIndexOfAcClassifWine));
        _result.setAcSetOfItemNutrition(_cursor.getString(_cursorIndexOfAcSetOfItemNutrition));
        _result.setAcMealClassif(_cursor.getString(_cursorIndexOfAcMealClassif));
        _result.setAcMealClassif2(_cursor.getString(_cursorIndexOfAcMealClassif2));
        _result.setAcClassifWineBottled(_cursor.getString(_cursorIndexOfAcClassifWineBottled));
        _result.setAcClassifWineMust(_cursor.getString(_cursorIndexOfAcClassifWineMust));
        _result.setAcClassifWineMustBottled(_cursor.getString(_cursorIndexOfAcClassifWineMustBottled));
        _result.setAcClassifGrass(_cursor.getString(_cursorIndexOfAcClassifGrass));
        _result.setAcClassifOlive(_cursor.getString(_cursorIndexOfAcClassifOlive));
        _result.setAcClassifOliveOil(_cursor.getString(_cursorIndexOfAcClassifOliveOil));
        _result.setAcClassifOliveOilBottled(_cursor.getString(_cursorIndexOfAcClassifOliveOilBottled));
        _result.setAcFuelClassifPri(_cursor.getString(_cursorIndexOfAcFuelClassifPri));
        _result.setAcSetOfItemOliveOilActivities(_cursor.getString(_cursorIndexOfAcSetOfItemOliveOilActivities));
        _result.setAcIdentOilPressing(_cursor.getString(_cursorIndexOfAcIdentOilPressing));
        _result.setAcIdentOilCleaning(_cursor.getString(_cursorIndexOfAcIdentOilCleaning));
        _result.setAcIdentOilFiltering(_cursor.getString(_cursorIndexOfAcIdentOilFiltering));
        _result.setAcIdentAddingOilMaterial(_cursor.getString(_cursorIndexOfAcIdentAddingOilMaterial));
        _result.setAcIdentOilRacking(_cursor.getString(_cursorIndexOfAcIdentOilRacking));
        _result.setAcIdentOilBlending(_cursor.getString(_cursorIndexOfAcIdentOilBlending));
        _result.setAcIdentOilBottling(_cursor.getString(_cursorIndexOfAcIdentOilBottling));
        _result.setAcIdentGrapePressing(_cursor.getString(_cursorIndexOfAcIdentGrapePressing));
        _result.setAcIdentWineCleaning(_cursor.getString(_cursorIndexOfAcIdentWineCleaning));
        _result.setAcIdentWineFiltering(_cursor.getString(_cursorIndexOfAcIdentWineFiltering));
        _result.setAcIdentWineAddingEnzymes(_cursor.getString(_cursorIndexOfAcIdentWineAddingEnzymes));
        _result.setAcIdentWineAddingYeast(_cursor.getString(_cursorIndexOfAcIdentWineAddingYeast));
        _result.setAcIdentWineCondensing(_cursor.getString(_cursorIndexOfAcIdentWineCondensing));
        _result.setAcIdentWineAcidityAdj(_cursor.getString(_cursorIndexOfAcIdentWineAcidityAdj));
        _result.setAcIdentWineChaptalizarion(_cursor.getString(_cursorIndexOfAcIdentWineChaptalizarion));
        _result.setAcIdentWineRacking(_cursor.getString(_cursorIndexOfAcIdentWineRacking));
        _result.setAcIdentWineBottling(_cursor.getString(_cursorIndexOfAcIdentWineBottling));
        _result.setAcIdentWineBlending(_cursor.getString(_cursorIndexOfAcIdentWineBlending));
        _result.setAcIdentWineTartrateStabilization(_cursor.getString(_cursorIndexOfAcIdentWineTartrateStabilization));
        _result.setAcIdentWineSulfering(_cursor.getString(_cursorIndexOfAcIdentWineSulfering));
        _result.setAcIdentWinePressingMash(_cursor.getString(_cursorIndexOfAcIdentWinePressingMash));
        _result.setAcIdentWineRiddling(_cursor.getString(_cursorIndexOfAcIdentWineRiddling));
        _result.setAcIdentWineDisgorging(_cursor.getString(_cursorIndexOfAcIdentWineDisgorging));
        _result.setAcIdentWineLabeling(_cursor.getString(_cursorIndexOfAcIdentWineLabeling));
        _result.setAcSetOfItemOilExternalTasks(_cursor.getString(_cursorIndexOfAcSetOfItemOilExternalTasks));
        _result.setAcSetOfItemWineExternalTasks(_cursor.getString(_cursorIndexOfAcSetOfItemWineExternalTasks));
        _result.setAcMedicineDefaultWarehouse(_cursor.getString(_cursorIndexOfAcMedicineDefaultWarehouse));
        _result.setAcEggProductionWarehouse(_cursor.getString(_cursorIndexOfAcEggProductionWarehouse));
        _result.setAnEggProductionXLIdent(_cursor.getString(_cursorIndexOfAnEggProductionXLIdent));
        _result.setAnEggProductionLIdent(_cursor.getString(_cursorIndexOfAnEggProductionLIdent));
        _result.setAnEggProductionMIdent(_cursor.getString(_cursorIndexOfAnEggProductionMIdent));
        _result.setAnEggProductionSIdent(_cursor.getString(_cursorIndexOfAnEggProductionSIdent));
        _result.setAcEggProductionPackedEggsItemType(_cursor.getString(_cursorIndexOfAcEggProductionPackedEggsItemType));
        _result.setAcEggProductionTypeOfPicking(_cursor.getString(_cursorIndexOfAcEggProductionTypeOfPicking));
        _result.setAnEggProductionUnsortedIdent(_cursor.getString(_cursorIndexOfAnEggProductionUnsortedIdent));
        _result.setAcFuelPartListArticle(_cursor.getString(_cursorIndexOfAcFuelPartListArticle));
        _result.setAcSetOfItemPoultry(_cursor.getString(_cursorIndexOfAcSetOfItemPoultry));
        _result.setAcSetOfItemGmidActivities(_cursor.getString(_cursorIndexOfAcSetOfItemGmidActivities));
        _result.setAcMilkingWarehouse(_cursor.getString(_cursorIndexOfAcMilkingWarehouse));
        _result.setAcVetServiceHealth(_cursor.getString(_cursorIndexOfAcVetServiceHealth));
        _result.setAcSetOfItemMeal(_cursor.getString(_cursorIndexOfAcSetOfItemMeal));
        _result.setAcSetOfItemLStockActivities(_cursor.getString(_cursorIndexOfAcSetOfItemLStockActivities));
        _result.setAcFDNWOArt(_cursor.getString(_cursorIndexOfAcFDNWOArt));
        _result.setAcLiveStockTaskInsemination(_cursor.getString(_cursorIndexOfAcLiveStockTaskInsemination));
        _result.setAcLiveStockTaskPregnancyCheck(_cursor.getString(_cursorIndexOfAcLiveStockTaskPregnancyCheck));
        _result.setAcLiveStockTaskDryOff(_cursor.getString(_cursorIndexOfAcLiveStockTaskDryOff));
        _result.setAcLiveStockTaskBirth(_cursor.getString(_cursorIndexOfAcLiveStockTaskBirth));
        _result.setAcLiveStockTaskEcoliTreatment(_cursor.getString(_cursorIndexOfAcLiveStockTaskEcoliTreatment));
        _result.setAcLiveStockTaskDehermetization(_cursor.getString(_cursorIndexOfAcLiveStockTaskDehermetization));
        _result.setAcLivestockTaskDocType(_cursor.getString(_cursorIndexOfAcLivestockTaskDocType));
      } else {
        // null means the query returned no rows. Query or mapping failures are not caught here;
        // they propagate as exceptions, so a null result always comes from an empty result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor opened from this statement is closed first, and only then is the statement
      // returned to the pool. The finally block runs whether mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns column acSetOfItemCattle of the first row, or null when the table is empty. A
  // one-column select reads position 0 directly instead of looking the column up by name, so the
  // SELECT list must stay at exactly this one column for getString(0) to read the right value.
  @Override
  public String getCattleSetOfAnimalType() {
    final String _sql = "select acSetOfItemCattle from tFA_Param";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getCattleClassif() {
    // Same shape as getCattleSetOfAnimalType, but for acClassifCattle. The value comes back
    // exactly as stored, untrimmed, unlike getVetServiceHealth, which strips trailing spaces in
    // SQL.
    final String _sql = "select acClassifCattle from tFA_Param";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads acClassifSheep from the first row. The pooled statement is acquired and released within
  // this call, so repeated calls do not depend on one another.
  @Override
  public String getSheepClassif() {
    final String _sql = "select acClassifSheep from tFA_Param";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads acClassifGoat. Each single-column getter runs its own query, so reading several of these
  // columns costs one query apiece, while getAllParamDataNoLive fetches them all at once.
  @Override
  public String getGoatClassif() {
    final String _sql = "select acClassifGoat from tFA_Param";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns acSetOfItemPig from the first row. This is one of the two columns isPigOrHorse
  // compares against, so a non-null value obtained here and passed to isPigOrHorse counts at least
  // that row.
  @Override
  public String getPigSetOfAnimalType() {
    final String _sql = "select acSetOfItemPig from tFA_Param";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns acSetOfItemEquine, the second column isPigOrHorse matches against, from the first row,
  // or null for an empty table.
  @Override
  public String getHorsesSetOfAnimalType() {
    final String _sql = "select acSetOfItemEquine from tFA_Param";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads acSetOfItemSmallCattle. Like every non-LiveData getter here, it runs on the caller's
  // thread and returns one snapshot, so a later insert is reflected only when it is called again.
  @Override
  public String getSmallCattleSetOfAnimalType() {
    final String _sql = "select acSetOfItemSmallCattle from tFA_Param";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads acVetServiceHealth with trailing spaces removed by SQLite's RTRIM. For example, a stored
  // value 'ABC   ' comes back as 'ABC', while leading spaces are kept. A NULL column stays NULL
  // through RTRIM, and an empty table gives null.
  @Override
  public String getVetServiceHealth() {
    // The alias names the result column acVetServiceHealth instead of the expression text. It has
    // no effect on getString(0), which reads by position.
    final String _sql = "SELECT RTRIM(acVetServiceHealth) as acVetServiceHealth \n" +
            "FROM tFA_Param";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of the acFDNWOArt column. compute re-runs after every change to tFA_Param,
  // even one that leaves this column alone, so observers may receive the same string again.
  @Override
  public LiveData<String> getDefaultFeedingTask() {
    // The newline inside the SQL is plain whitespace to SQLite and does not change the query.
    final String _sql = "SELECT acFDNWOArt\n" +
            "FROM tFA_Param";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<String>() {
      // Strong reference that keeps the weakly registered observer alive for the life of this
      // LiveData, as in getAllParamData.
      private Observer _observer;

      @Override
      protected String compute() {
        if (_observer == null) {
          _observer = new Observer("tFA_Param") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reads position 0 of the first row, and null is delivered when the table has no rows. The
        // cursor is closed each run, while the statement stays for the next one.
        final Cursor _cursor = database.query(_statement);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the pooled query back only when this LiveData object is finalized, since every
        // recompute reuses it.
        _statement.release();
      }
    }.getLiveData();
  }

  // Observable acEggProductionWarehouse value, following the getDefaultFeedingTask pattern: a
  // table observer registered on the first compute, a re-run on each tFA_Param change, null for an
  // empty table, and the statement released on finalization.
  @Override
  public LiveData<String> getDefaultEggWarehouse() {
    final String _sql = "SELECT acEggProductionWarehouse FROM tFA_Param";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<String>() {
      private Observer _observer;

      @Override
      protected String compute() {
        // Checked on each compute so the weak observer is added once, although compute may run
        // many times over the LiveData's life.
        if (_observer == null) {
          _observer = new Observer("tFA_Param") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Observable acEggProductionTypeOfPicking value, recomputed on every tFA_Param change. The text
  // is passed through untouched, with no trimming, so any padding stored in the column reaches
  // observers.
  @Override
  public LiveData<String> getTypeOfEggCollection() {
    final String _sql = "SELECT acEggProductionTypeOfPicking FROM tFA_Param";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<String>() {
      private Observer _observer;

      @Override
      protected String compute() {
        if (_observer == null) {
          _observer = new Observer("tFA_Param") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Schedules a fresh compute. The new value is computed at once only while the
              // LiveData is active; an inactive one recomputes when it next becomes active.
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Returns acSetOfItemPoultry from the first row, or null. One pooled statement is taken per call
  // and released before returning.
  @Override
  public String getPoultrySetOfAnimalType() {
    final String _sql = "select acSetOfItemPoultry from tFA_Param";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns acSetOfItemOilExternalTasks as stored. The query has no WHERE clause, so it relies on
  // the intended row being the first one in tFA_Param, the same single-row assumption the other
  // getters make.
  @Override
  public String getAcSetOfItemOilExternalTasks() {
    final String _sql = "select acSetOfItemOilExternalTasks from tFA_Param";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counterpart of getAcSetOfItemOilExternalTasks for acSetOfItemWineExternalTasks. Both are read
  // without trimming and return null when the table has no rows.
  @Override
  public String getAcSetOfItemWineExternalTasks() {
    final String _sql = "select acSetOfItemWineExternalTasks from tFA_Param";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts tFA_Param rows where animalType equals acSetOfItemPig or acSetOfItemEquine, so a result
  // above 0 means a match. With one row holding 'P' in acSetOfItemPig and 'E' in
  // acSetOfItemEquine, passing 'P' or 'E' gives 1, and a value matching neither gives 0. A row
  // that matches in both columns is still counted once, because OR is evaluated per row.
  @Override
  public int isPigOrHorse(String animalType) {
    // The one argument is compared against two columns, so the SQL has two placeholders even
    // though the method takes a single parameter.
    final String _sql = "select count(*) from tFA_Param \n" +
            "where acSetOfItemPig = ? or acSetOfItemEquine = ?";
    // 2 is the number of ? placeholders, and both indexes must be bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null animalType is bound as SQL NULL. In SQL, column = NULL is never true, so a null
    // argument counts 0 rows, even for rows whose columns are NULL.
    if (animalType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalType);
    }
    // Index 2 receives the same value as index 1 and covers the acSetOfItemEquine comparison.
    _argIndex = 2;
    if (animalType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalType);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _result;
      // count(*) without GROUP BY returns exactly one row, holding 0 when nothing matches, so the
      // count is read from position 0 of that row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, as in the other synchronous readers, so the
      // pooled query is returned even when reading the count throws.
      _statement.release();
    }
  }
}
