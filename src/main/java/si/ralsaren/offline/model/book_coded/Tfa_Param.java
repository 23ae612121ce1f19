/*
 * Maps the parameter table tFA_Param, whose columns hold default codes for item sets,
 * classifications, process idents and warehouses used by the livestock, egg, wine and oil screens.
 * The static getters select one column directly from the table on every call and never look at
 * instance fields, so an unsaved instance and the table can differ. An instance is filled by
 * loadFromCursor, exposes its fields through putToContainer, and is written by save, which passes
 * the table name and key column to the Entity base. None of the selects has a WHERE clause, so
 * each returns a value from whatever row the query yields.
 */
package si.ralsaren.offline.model.book_coded;

import android.content.ContentValues;
import android.database.Cursor;

import si.ralsaren.farming.winery.CellarSwipeActivity;
import si.ralsaren.offline.database.DbQuery;
import si.ralsaren.offline.database.DbUtil;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.util.BundleUtil;

public class Tfa_Param extends Entity {

    /**
     * The table name is concatenated into every static query and passed to _save, so all reads and
     * writes go to the same table.
     */
    public static final String TABLE = "tFA_Param";
    /**
     * The key column passed to _save; its text matches both the anQId field and the "anQId" key
     * written in putToContainer.
     */
    private static final String ID = "anQId";
    private String acMedicineDefaultWarehouse;
    private String acEggProductionWarehouse;
    /**
     * The fields with the an prefix here are Strings, not numbers; they are read with
     * DbUtil.getString and written as strings.
     */
    private String anEggProductionXLIdent;
    private String anEggProductionLIdent;
    private String anEggProductionMIdent;
    private String anEggProductionSIdent;
    private String anEggProductionUnsortedIdent;
    private String acEggProductionTypeOfPicking;
    private String acEggProductionPackedEggsItemType;
    private String acActiveWorker;
    /**
     * These item-set codes are also read directly from the table by getTypeCattle, getTypeHorses
     * and getTypePig, which query the columns rather than these fields.
     */
    private String acSetOfItemCattle;
    private String acSetOfItemEquine;
    /**
     * This is the only int field, so putToContainer boxes it. loadFromCursor does not read it, so
     * an instance filled from a cursor holds the Java default 0 here unless it is set some other
     * way.
     */
    private int anQId;
    private String acSetOfItemPig;
    private String acSetOfItemKind;
    private String acSetOfItemFertilizer;
    private String acSetOfItemMedical;
    private String acSetOfItemFFS;
    private String acSetOfItemSeed;
    private String acSetOfItemSapling;
    private String acSetOfItemAgroActivities;
    private String acAgroDocType_IntMoveOUT;
    private String acAgroDocType_IntMoveIN;
    private String acAgroDocType_IntWork;
    private String acIdentCowMilk;
    private String acIdentSheepMilk;
    private String acIdentGoatMilk;
    private String acSetOfItemSmallCattle;
    /**
     * Classification codes; getClassifCattle, getClassifSheep and getClassifGoat select the
     * cattle, sheep and goat columns from the table.
     */
    private String acClassifCattle;
    private String acClassifSheep;
    private String acClassifGoat;
    private String acClassifCrop;
    private String acClassifFruit;
    private String acClassifGrape;
    private String acClassifWine;
    private String acSetOfItemNutrition;
    private String acMealClassif;
    private String acMealClassif2;
    private String acClassifWineMust;
    private String acClassifWineMustBottled;
    private String acClassifWineBottled;
    private String acClassifGrass;
    private String acClassifOlive;
    private String acClassifOliveOil;
    private String acClassifOliveOilBottled;
    private String acSetOfItemOliveOilActivities;
    private String acIdentOilPressing;
    private String acIdentOilCleaning;
    private String acIdentOilFiltering;
    private String acIdentAddingOilMaterial;
    private String acIdentOilRacking;
    private String acIdentOilBlending;
    private String acIdentOilBottling;
    /**
     * getWineIdent can select any of these wine-process columns by name, so each field name here
     * must match its column exactly.
     */
    private String acIdentGrapePressing;
    private String acIdentWineCleaning;
    private String acIdentWineFiltering;
    private String acIdentWineAddingEnzymes;
    private String acIdentWineCondensing;
    private String acIdentWineAddingYeast;
    private String acIdentWineAcidityAdj;
    private String acIdentWineChaptalizarion;
    private String acIdentWineRacking;
    private String acIdentWineBottling;
    private String acIdentWineBlending;
    private String acIdentWineTartrateStabilization;
    private String acIdentWineSulfering;
    private String acIdentWinePressingMash;
    private String acIdentWineRiddling;
    private String acIdentWineDisgorging;
    private String acIdentWineLabeling;
    private String acSetOfItemOilExternalTasks;
    private String acSetOfItemWineExternalTasks;
    private String acFuelPartListArticle;
    private String acFuelClassifPri;
    private String acSetOfItemPoultry;
    private String acSetOfItemGmidActivities;
    private String acMilkingWarehouse;
    private String acVetServiceHealth;
    private String acSetOfItemMeal;
    private String acSetOfItemLStockActivities;

    /**
     * Each static getter sends a new query with no bind arguments (null) and keeps no cache, so a
     * value changed in the table is seen on the next call.
     */
    public static String getAcActiveWorker() {
        return DbQuery.queryString("select acActiveWorker from " + TABLE, null);
    }

    public static String getAcMedicineDefaultWarehouse() {
        return DbQuery.queryString("select acMedicineDefaultWarehouse from " + TABLE, null);
    }

    public static String getAcSetOfItemOilExternalTasks() {
        return DbQuery.queryString("select acSetOfItemOilExternalTasks from " + TABLE, null);
    }

    public static String getAcSetOfItemWineExternalTasks() {
        return DbQuery.queryString("select acSetOfItemWineExternalTasks from " + TABLE, null);
    }

    public static String getClassifCattle() {
        return DbQuery.queryString("select acClassifCattle from " + TABLE, null);
    }

    public static String getClassifGoat() {
        return DbQuery.queryString("select acClassifGoat from " + TABLE, null);
    }

    public static String getClassifSheep() {
        return DbQuery.queryString("select acClassifSheep from " + TABLE, null);
    }

    /**
     * The method name differs from the column: this reads acEggProductionWarehouse.
     */
    public static String getDefaultEggWarehouse() {
        return DbQuery.queryString("select acEggProductionWarehouse from " + TABLE, null);
    }

    /**
     * Reads the anEggProductionUnsortedIdent column; getEggLIdent, getEggMIdent, getEggSIdent and
     * getEggXLIdent below follow the same pattern for their size columns.
     */
    public static String getEggCollectionUnsortedIdent() {
        return DbQuery.queryString("select anEggProductionUnsortedIdent from " + TABLE, null);
    }

    public static String getEggLIdent() {
        return DbQuery.queryString("select anEggProductionLIdent from " + TABLE, null);
    }

    public static String getEggMIdent() {
        return DbQuery.queryString("select anEggProductionMIdent from " + TABLE, null);
    }

    public static String getEggSIdent() {
        return DbQuery.queryString("select anEggProductionSIdent from " + TABLE, null);
    }

    public static String getEggXLIdent() {
        return DbQuery.queryString("select anEggProductionXLIdent from " + TABLE, null);
    }

    /**
     * The names map to columns as follows: getTypeCattle reads acSetOfItemCattle, getTypeHorses
     * reads acSetOfItemEquine, getTypePig reads acSetOfItemPig and getTypeSheepAndGoats reads
     * acSetOfItemSmallCattle.
     */
    public static String getTypeCattle() {
        return DbQuery.queryString("select acSetOfItemCattle from " + TABLE, null);
    }

    public static String getTypeHorses() {
        return DbQuery.queryString("select acSetOfItemEquine from " + TABLE, null);
    }

    /**
     * Reads acEggProductionTypeOfPicking, despite the "collection" in the method name.
     */
    public static String getTypeOfEggCollection() {
        return DbQuery.queryString("select acEggProductionTypeOfPicking from " + TABLE, null);
    }

    public static String getTypePig() {
        return DbQuery.queryString("select acSetOfItemPig from " + TABLE, null);
    }

    public static String getTypeSheepAndGoats() {
        return DbQuery.queryString("select acSetOfItemSmallCattle from " + TABLE, null);
    }

    /**
     * The argument is turned into text by string concatenation and used as the column name, so its
     * string form must match a tFA_Param column exactly. For example, a value whose string is
     * "acIdentWineBottling" produces "select acIdentWineBottling from tFA_Param". A null argument
     * is concatenated as the text null.
     */
    public static String getWineIdent(CellarSwipeActivity.WineIdent wineIdent) {
        return DbQuery.queryString("select " + wineIdent + " from " + TABLE, null);
    }

    /**
     * Copies only the columns listed below into fields, each looked up by column name. Every other
     * field, including anQId and the classification and item-set fields not named here, keeps the
     * value it already had in this instance.
     */
    public void loadFromCursor(Cursor cursor) {
        acActiveWorker = DbUtil.getString(cursor, "acActiveWorker");
        acSetOfItemCattle = DbUtil.getString(cursor, "acSetOfItemCattle");
        acSetOfItemEquine = DbUtil.getString(cursor, "acSetOfItemEquine");
        acSetOfItemPig = DbUtil.getString(cursor, "acSetOfItemPig");
        acSetOfItemSmallCattle = DbUtil.getString(cursor, "acSetOfItemSmallCattle");
        acClassifCattle = DbUtil.getString(cursor, "acClassifCattle");
        acClassifSheep = DbUtil.getString(cursor, "acClassifSheep");
        acClassifGoat = DbUtil.getString(cursor, "acClassifGoat");
        acSetOfItemOilExternalTasks = DbUtil.getString(cursor, "acSetOfItemOilExternalTasks");
        acSetOfItemWineExternalTasks = DbUtil.getString(cursor, "acSetOfItemWineExternalTasks");
        acIdentGrapePressing = DbUtil.getString(cursor, "acIdentGrapePressing");
        acIdentWineCleaning = DbUtil.getString(cursor, "acIdentWineCleaning");
        acIdentWineFiltering = DbUtil.getString(cursor, "acIdentWineFiltering");
        acIdentWineAddingEnzymes = DbUtil.getString(cursor, "acIdentWineAddingEnzymes");
        acIdentWineAddingYeast = DbUtil.getString(cursor, "acIdentWineAddingYeast");
        acIdentWineCondensing = DbUtil.getString(cursor, "acIdentWineCondensing");
        acIdentWineAcidityAdj = DbUtil.getString(cursor, "acIdentWineAcidityAdj");
        acIdentWineChaptalizarion = DbUtil.getString(cursor, "acIdentWineChaptalizarion");
        acIdentWineRacking = DbUtil.getString(cursor, "acIdentWineRacking");
        acIdentWineBottling = DbUtil.getString(cursor, "acIdentWineBottling");
        acIdentWineBlending = DbUtil.getString(cursor, "acIdentWineBlending");
        acIdentWineTartrateStabilization = DbUtil.getString(cursor, "acIdentWineTartrateStabilization");
        acIdentWineSulfering = DbUtil.getString(cursor, "acIdentWineSulfering");
        acIdentWinePressingMash = DbUtil.getString(cursor, "acIdentWinePressingMash");
        acIdentWineRiddling = DbUtil.getString(cursor, "acIdentWineRiddling");
        acIdentWineDisgorging = DbUtil.getString(cursor, "acIdentWineDisgorging");
        acIdentWineLabeling = DbUtil.getString(cursor, "acIdentWineLabeling");
        acMedicineDefaultWarehouse = DbUtil.getString(cursor, "acMedicineDefaultWarehouse");
        acEggProductionWarehouse = DbUtil.getString(cursor, "acEggProductionWarehouse");
        anEggProductionXLIdent = DbUtil.getString(cursor, "anEggProductionXLIdent");
        anEggProductionLIdent = DbUtil.getString(cursor, "anEggProductionLIdent");
        anEggProductionMIdent = DbUtil.getString(cursor, "anEggProductionMIdent");
        anEggProductionSIdent = DbUtil.getString(cursor, "anEggProductionSIdent");
        acEggProductionPackedEggsItemType = DbUtil.getString(cursor, "acEggProductionPackedEggsItemType");
        acEggProductionTypeOfPicking = DbUtil.getString(cursor, "acEggProductionTypeOfPicking");
        anEggProductionUnsortedIdent = DbUtil.getString(cursor, "anEggProductionUnsortedIdent");
        acFuelPartListArticle = DbUtil.getString(cursor, "acFuelPartListArticle");
        acFuelClassifPri = DbUtil.getString(cursor, "acFuelClassifPri");
        acSetOfItemPoultry = DbUtil.getString(cursor, "acSetOfItemPoultry");
        acSetOfItemGmidActivities = DbUtil.getString(cursor, "acSetOfItemGmidActivities");
        acMilkingWarehouse = DbUtil.getString(cursor, "acMilkingWarehouse");
        acVetServiceHealth = DbUtil.getString(cursor, "acVetServiceHealth");
        acSetOfItemMeal = DbUtil.getString(cursor, "acSetOfItemMeal");
        acSetOfItemLStockActivities = DbUtil.getString(cursor, "acSetOfItemLStockActivities");
    }

    /**
     * Writes every field, including those loadFromCursor never fills, under a key spelled exactly
     * like its column name, such as acEggProductionWarehouse. Renaming a key here without renaming
     * the column, the static query and the loadFromCursor lookup would split the round trip.
     */
    protected void putToContainer(BundleUtil container, boolean forceInsert, boolean serialize) {
        container.put("acSetOfItemMedical", acSetOfItemMedical);
        container.put("acActiveWorker", acActiveWorker);
        container.put("acSetOfItemKind", acSetOfItemKind);
        container.put("acSetOfItemCattle", acSetOfItemCattle);
        container.put("acSetOfItemEquine", acSetOfItemEquine);
        // anQId is the only non-String value, so it is boxed with Integer.valueOf before it is put
        // into the container.
        container.put("anQId", Integer.valueOf(anQId));
        container.put("acSetOfItemPig", acSetOfItemPig);
        container.put("acSetOfItemFertilizer", acSetOfItemFertilizer);
        container.put("acSetOfItemFFS", acSetOfItemFFS);
        container.put("acSetOfItemSeed", acSetOfItemSeed);
        container.put("acSetOfItemSapling", acSetOfItemSapling);
        container.put("acSetOfItemAgroActivities", acSetOfItemAgroActivities);
        container.put("acAgroDocType_IntMoveOUT", acAgroDocType_IntMoveOUT);
        container.put("acAgroDocType_IntMoveIN", acAgroDocType_IntMoveIN);
        container.put("acAgroDocType_IntWork", acAgroDocType_IntWork);
        container.put("acIdentCowMilk", acIdentCowMilk);
        container.put("acSetOfItemSmallCattle", acSetOfItemSmallCattle);
        container.put("acIdentSheepMilk", acIdentSheepMilk);
        container.put("acIdentGoatMilk", acIdentGoatMilk);
        container.put("acClassifCattle", acClassifCattle);
        container.put("acClassifSheep", acClassifSheep);
        container.put("acClassifGoat", acClassifGoat);
        container.put("acClassifCrop", acClassifCrop);
        container.put("acClassifFruit", acClassifFruit);
        container.put("acClassifGrape", acClassifGrape);
        container.put("acClassifWine", acClassifWine);
        container.put("acSetOfItemNutrition", acSetOfItemNutrition);
        container.put("acMealClassif", acMealClassif);
        container.put("acMealClassif2", acMealClassif2);
        container.put("acClassifWineBottled", acClassifWineBottled);
        container.put("acClassifWineMust", acClassifWineMust);
        container.put("acClassifWineMustBottled", acClassifWineMustBottled);
        container.put("acClassifGrass", acClassifGrass);
        container.put("acClassifOlive", acClassifOlive);
        container.put("acClassifOliveOil", acClassifOliveOil);
        container.put("acClassifOliveOilBottled", acClassifOliveOilBottled);
        container.put("acSetOfItemOliveOilActivities", acSetOfItemOliveOilActivities);
        container.put("acIdentOilPressing", acIdentOilPressing);
        container.put("acIdentOilCleaning", acIdentOilCleaning);
        container.put("acIdentOilFiltering", acIdentOilFiltering);
        container.put("acIdentAddingOilMaterial", acIdentAddingOilMaterial);
        container.put("acIdentOilRacking", acIdentOilRacking);
        container.put("acIdentOilBlending", acIdentOilBlending);
        container.put("acIdentOilBottling", acIdentOilBottling);
        container.put("acIdentGrapePressing", acIdentGrapePressing);
        container.put("acIdentWineCleaning", acIdentWineCleaning);
        container.put("acIdentWineFiltering", acIdentWineFiltering);
        container.put("acIdentWineAddingEnzymes", acIdentWineAddingEnzymes);
        container.put("acIdentWineAddingYeast", acIdentWineAddingYeast);
        container.put("acIdentWineCondensing", acIdentWineCondensing);
        container.put("acIdentWineAcidityAdj", acIdentWineAcidityAdj);
        container.put("acIdentWineChaptalizarion", acIdentWineChaptalizarion);
        container.put("acIdentWineRacking", acIdentWineRacking);
        container.put("acIdentWineBottling", acIdentWineBottling);
        container.put("acIdentWineBlending", acIdentWineBlending);
        container.put("acIdentWineTartrateStabilization", acIdentWineTartrateStabilization);
        container.put("acIdentWineSulfering", acIdentWineSulfering);
        container.put("acIdentWinePressingMash", acIdentWinePressingMash);
        container.put("acIdentWineRiddling", acIdentWineRiddling);
        container.put("acIdentWineDisgorging", acIdentWineDisgorging);
        container.put("acIdentWineLabeling", acIdentWineLabeling);
        container.put("acSetOfItemOilExternalTasks", acSetOfItemOilExternalTasks);
        container.put( "acSetOfItemWineExternalTasks", acSetOfItemWineExternalTasks);
        container.put("acMedicineDefaultWarehouse", acMedicineDefaultWarehouse);
        container.put("acEggProductionWarehouse", acEggProductionWarehouse);
        container.put("anEggProductionXLIdent", anEggProductionXLIdent);
        container.put("anEggProductionLIdent", anEggProductionLIdent);
        container.put("anEggProductionMIdent", anEggProductionMIdent);
        container.put("anEggProductionSIdent", anEggProductionSIdent);
        container.put("acEggProductionPackedEggsItemType", acEggProductionPackedEggsItemType);
        container.put("acEggProductionTypeOfPicking", acEggProductionTypeOfPicking);
        container.put("anEggProductionUnsortedIdent", anEggProductionUnsortedIdent);
        container.put("acFuelPartListArticle", acFuelPartListArticle);
        container.put("acFuelClassifPri", acFuelClassifPri);
        container.put("acSetOfItemPoultry", acSetOfItemPoultry);
        container.put("acSetOfItemGmidActivities", acSetOfItemGmidActivities);
        container.put("acMilkingWarehouse", acMilkingWarehouse);
        container.put("acVetServiceHealth", acVetServiceHealth);
        container.put("acSetOfItemMeal", acSetOfItemMeal);
        container.put("acSetOfItemLStockActivities", acSetOfItemLStockActivities);
    }

    /**
     * Builds a new ContentValues on each call so that nothing from an earlier save carries over.
     * It fills the values through the Entity base's putContentValues with true, then passes them
     * to _save together with the table name and the anQId key column.
     */
    public void save() {
        ContentValues values = new ContentValues();
        putContentValues(values, true);
        _save(TABLE, ID, values);
    }

}
