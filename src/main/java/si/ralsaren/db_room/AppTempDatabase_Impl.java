/*
 * Builds the concrete SQLite database for eight tables on top of Android Room's RoomDatabase. It
 * supplies the schema SQL, a schema check after migrations, a wipe of every table and lazily built
 * DAO objects. Room calls createOpenHelper first. The RoomOpenHelper callback it installs creates
 * the tables in a fresh file, compares each table with its expected column list after a migration,
 * and on open sets up the invalidation tracker and then the registered callbacks. Each DAO getter
 * builds its implementation once and passes this database, so all DAOs share one open helper and
 * one invalidation tracker.
 */
package si.ralsaren.db_room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

import si.ralsaren.db_room.dao.FieldDao;
import si.ralsaren.db_room.dao.FieldDao_AppTempDatabase_Impl;
import si.ralsaren.db_room.dao.FieldDetailDao;
import si.ralsaren.db_room.dao.FieldDetailDao_AppTempDatabase_Impl;
import si.ralsaren.db_room.dao.LinkWoExItemDao;
import si.ralsaren.db_room.dao.LinkWoExItemDao_AppTempDatabase_Impl;
import si.ralsaren.db_room.dao.ResursDao;
import si.ralsaren.db_room.dao.ResursDao_AppTempDatabase_Impl;
import si.ralsaren.db_room.dao.ResursTypeDao;
import si.ralsaren.db_room.dao.ResursTypeDao_AppTempDatabase_Impl;
import si.ralsaren.db_room.dao.WoExItemResourcesCADao;
import si.ralsaren.db_room.dao.WoExItemResourcesCADao_AppTempDatabase_Impl;
import si.ralsaren.db_room.dao.WoExItemResourcesDao;
import si.ralsaren.db_room.dao.WoExItemResourcesDao_AppTempDatabase_Impl;
import si.ralsaren.db_room.dao.WoExItemResourcesMaterialDao;
import si.ralsaren.db_room.dao.WoExItemResourcesMaterialDao_AppTempDatabase_Impl;

/**
 * Subclass of AppTempDatabase that fills in the abstract DAO accessors and RoomDatabase's hooks.
 * The same eight table names appear in clearAllTables, createInvalidationTracker, createAllTables,
 * dropAllTables and validateMigration, so all five must be changed together when a table is added,
 * renamed or removed.
 */
public class AppTempDatabase_Impl extends AppTempDatabase {
  /**
   * Cached DAO, null until fieldDetailModel first runs. It is volatile so that a thread reading it
   * without the lock and finding it non-null also sees a fully constructed object.
   */
  private volatile FieldDetailDao _fieldDetailDao;

  /**
   * Cache filled by fieldModel, with the same lazy, volatile pattern as the field above.
   */
  private volatile FieldDao _fieldDao;

  /**
   * Cache filled by linkWoExItemModelTemporary.
   */
  private volatile LinkWoExItemDao _linkWoExItemDao;

  /**
   * Cache filled by setResursTemporary.
   */
  private volatile ResursDao _resursDao;

  /**
   * Cache filled by setResursTypeTemporary.
   */
  private volatile ResursTypeDao _resursTypeDao;

  /**
   * Cache filled by woExItemResourceCAModelTemporary.
   */
  private volatile WoExItemResourcesCADao _woExItemResourcesCADao;

  /**
   * Cache filled by woExItemResourceMaterialTemporary.
   */
  private volatile WoExItemResourcesMaterialDao _woExItemResourcesMaterialDao;

  /**
   * Cache filled by woExItemResourceModelTemporary.
   */
  private volatile WoExItemResourcesDao _woExItemResourcesDao;

  /**
   * Deletes every row from all eight data tables in one transaction, then tries to shrink the
   * database file. The schema and room_master_table are left untouched.
   */
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException when called on the main thread, unless the database was built
    // to allow main-thread queries.
    super.assertNotMainThread();
    // A writable handle is needed both for the DELETE statements and for the VACUUM in the finally
    // block.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through RoomDatabase rather than on _db directly. Room's
      // endTransaction then lets the invalidation tracker pick up the deleted rows and notify
      // observers.
      super.beginTransaction();
      // A DELETE with no WHERE clause removes every row. No table declares foreign keys (the
      // expected sets in validateMigration are empty), so the order of these statements does not
      // matter.
      _db.execSQL("DELETE FROM `tHF_WOExItemResources`");
      _db.execSQL("DELETE FROM `tHF_LinkWoExItemResWoExItemRes`");
      _db.execSQL("DELETE FROM `tHF_WOExItemResourcesCA`");
      _db.execSQL("DELETE FROM `tHF_SetResurs`");
      _db.execSQL("DELETE FROM `tHF_SetResursType`");
      _db.execSQL("DELETE FROM `tHF_WOExItemResourcesMaterial`");
      _db.execSQL("DELETE FROM `tFA_FieldDetail`");
      _db.execSQL("DELETE FROM `tFA_Field`");
      // If any DELETE throws, this line is skipped and endTransaction rolls back all eight
      // deletes. The tables are therefore emptied together or not at all.
      super.setTransactionSuccessful();
    } finally {
      // This runs even when a DELETE failed, so the transaction is always closed before the
      // maintenance steps below.
      super.endTransaction();
      // Forces the write-ahead log into the main file before VACUUM, and does nothing if the
      // database is not in WAL mode. The cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already had an outer transaction
      // open, the nested endTransaction leaves it open, so compaction is skipped while the deletes
      // still stand.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Registers the eight table names that Room's observers and observable queries can watch. A
   * table left out of this list would never trigger a refresh when it changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "tHF_WOExItemResources","tHF_LinkWoExItemResWoExItemRes","tHF_WOExItemResourcesCA","tHF_SetResurs","tHF_SetResursType","tHF_WOExItemResourcesMaterial","tFA_FieldDetail","tFA_Field");
  }

  /**
   * Returns the helper that opens the database file. The callback built here does the schema work
   * when the file is first opened, not when this method returns.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The two strings at the end are the identity hash that
    // RoomOpenHelper checks against room_master_table on each open, and an older-format hash that
    // it also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // anQId is the only primary-key column and is declared INTEGER, so SQLite makes it an
        // alias of the rowid. Inserting a row with anQId null therefore gets a fresh integer id
        // instead of failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHF_WOExItemResources` (`anQId` INTEGER, `acKey` TEXT, `anNo` INTEGER, `anVariant` INTEGER, `anSubNo` INTEGER, `acResType` TEXT, `anShift` INTEGER, `acResursID` TEXT, `acNote` TEXT, `anPlanQty` REAL, `anQty` REAL, `adSchedStartDate` TEXT, `adSchedEndDate` TEXT, `adStartDate` TEXT, `adEndDate` TEXT, `anQIdResGroup` INTEGER, `acName` TEXT, `acResursTypeGroup` TEXT, `anPlanArea` REAL, `anArea` REAL, PRIMARY KEY(`anQId`))");
        // Here anQId is declared NOT NULL. This must match the notNull flag of true given for it
        // in validateMigration, or the check there fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHF_LinkWoExItemResWoExItemRes` (`anQId` INTEGER NOT NULL, `anQIdParentRes` INTEGER, `anQIdChildRes` INTEGER, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHF_WOExItemResourcesCA` (`anQId` INTEGER, `anQIdRes` INTEGER, `anQIdCA` INTEGER, `anPlanArea` REAL, `anArea` REAL, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHF_SetResurs` (`anQId` INTEGER NOT NULL, `acKey` TEXT, `acName` TEXT, `acType` TEXT, `acSetOfResurs` TEXT, `anNoOfShifts` INTEGER, `anHourPerShift` INTEGER, `anMaxHourPerShif` INTEGER, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHF_SetResursType` (`anQId` INTEGER, `acName` TEXT, `acSetOfResurs` TEXT, `acResursTypeGroup` TEXT, PRIMARY KEY(`anQId`))");
        // anQIdRes is TEXT in this table but INTEGER in tHF_WOExItemResourcesCA. validateMigration
        // expects exactly these types, so a change here must be mirrored there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHF_WOExItemResourcesMaterial` (`anQId` INTEGER, `anQIdWarehousePlan` INTEGER, `anQIdMaterial` INTEGER, `anQIDWarehouse` INTEGER, `anSubNo` INTEGER, `anPlanQty` INTEGER, `adStartDate` TEXT, `adSchedStartDate` TEXT, `adSchedEndDate` TEXT, `anQty` INTEGER, `adEndDate` TEXT, `anQIdRes` TEXT, PRIMARY KEY(`anQId`))");
        // areaInHa and anQId are the only NOT NULL columns in this table. Both carry notNull true
        // in the expected column list below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_FieldDetail` (`areaInHa` REAL NOT NULL, `anQId` INTEGER NOT NULL, `acStatus` TEXT, `acSetOfUse` TEXT, `acFruit` TEXT, `anAreaNet` REAL, `anAreaIrrigate` REAL, `anInclOver20` REAL, `anAreaWaterWide` REAL, `anAreaWaterNarrow` REAL, `anAreaNatura2000` REAL, `acIrrigateDrop` TEXT, `acIrrigateBesp` TEXT, `acIrrigateMicroBesp` TEXT, `acFruitTypeOfUse` TEXT, `acGrass` TEXT, `acTerrace` TEXT, `acGeometry` TEXT, `anAreaNotMownPasture` REAL, `anAreaMulch` REAL, `acWineOrigin` TEXT, `acBlock` TEXT, `anLatitude` REAL, `anLongitude` REAL, `anKM` INTEGER, `anArea` REAL, `acGeometryOriginal` TEXT, `acGeometryTransformed` TEXT, `isEcologicallyImportant` TEXT, `acCostDrv` TEXT, `adValidFrom` TEXT, `adValidTo` TEXT, `anQIdField` INTEGER, `acName` TEXT, `acFieldDetailId` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_Field` (`anQId` INTEGER NOT NULL, `acField` TEXT, `acName` TEXT, `acActive` TEXT, `acCountry` TEXT, `acMunicipCode` TEXT, `acCostDrv` TEXT, PRIMARY KEY(`anQId`))");
        // This bookkeeping table holds a single row with id 42 that stores the schema's identity
        // string. RoomOpenHelper reads it on open and throws if it matches neither expected hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row when tables are recreated after a drop. The literal
        // must stay equal to the first hash string passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"66707ab8cc4f66b9fb8bccf5eedc89a5\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tHF_WOExItemResources`");
        _db.execSQL("DROP TABLE IF EXISTS `tHF_LinkWoExItemResWoExItemRes`");
        _db.execSQL("DROP TABLE IF EXISTS `tHF_WOExItemResourcesCA`");
        _db.execSQL("DROP TABLE IF EXISTS `tHF_SetResurs`");
        _db.execSQL("DROP TABLE IF EXISTS `tHF_SetResursType`");
        _db.execSQL("DROP TABLE IF EXISTS `tHF_WOExItemResourcesMaterial`");
        _db.execSQL("DROP TABLE IF EXISTS `tFA_FieldDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `tFA_Field`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle on RoomDatabase, which it uses from then on as this database's
        // live connection.
        mDatabase = _db;
        // The tracker is set up before the user callbacks run, so changes made by any query a
        // callback issues are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity 20 equals this table's column count. Each Column takes the name, type
        // affinity, the notNull flag and the primary-key position, where 1 means first key column
        // and 0 means not part of the key.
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
        // Empty sets state that this table must have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTHFWOExItemResources = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTHFWOExItemResources = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTHFWOExItemResources = new TableInfo("tHF_WOExItemResources", _columnsTHFWOExItemResources, _foreignKeysTHFWOExItemResources, _indicesTHFWOExItemResources);
        // Reads the table's real columns, keys and indices from SQLite's own metadata.
        final TableInfo _existingTHFWOExItemResources = TableInfo.read(_db, "tHF_WOExItemResources");
        // Any difference fails here. For example, a migration that created acNote as INTEGER is
        // read back with INTEGER affinity instead of TEXT, so equals returns false and the throw
        // below runs.
        if (! _infoTHFWOExItemResources.equals(_existingTHFWOExItemResources)) {
          // The message names the model class and prints both the expected and the found layout,
          // so the differing column can be spotted.
          throw new IllegalStateException("Migration didn't properly handle tHF_WOExItemResources(si.ralsaren.db_room.model.WoExItemResourcesRoom).\n"
                  + " Expected:\n" + _infoTHFWOExItemResources + "\n"
                  + " Found:\n" + _existingTHFWOExItemResources);
        }
        // Three columns. Only the key anQId is non-null, matching its NOT NULL in the CREATE
        // statement.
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
        // Five columns. anQId is a nullable INTEGER key, as in the CREATE statement.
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
        // Eight columns. anQId is the non-null key. Column names here, including anMaxHourPerShif,
        // must match the CREATE statement exactly.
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
        // Four columns, with a nullable INTEGER key.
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
        // Twelve columns. anQIdRes is checked as TEXT, matching this table's CREATE statement.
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
        // Thirty-five columns. areaInHa has notNull true but key position 0, so it is required but
        // not part of the key.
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
        // Last check, seven columns. Reaching the end without a throw means every table matched.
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
      }
    }, "66707ab8cc4f66b9fb8bccf5eedc89a5", "8761f5fe5b3111bb121c5b4d46a8adb4");
    // The file name comes from the Room builder's configuration. With the framework helper, a null
    // name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory configured on the Room builder creates the helper. The file is opened, and the
    // callback runs, only on the first getReadableDatabase or getWritableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public FieldDetailDao fieldDetailModel() {
    // Fast path with no lock once the DAO exists.
    if (_fieldDetailDao != null) {
      return _fieldDetailDao;
    } else {
      // All eight getters lock this database object, so concurrent first calls are serialized.
      synchronized(this) {
        // Checks again, because another thread may have built the DAO while this one waited for
        // the lock.
        if(_fieldDetailDao == null) {
          // The DAO receives this database and runs its queries through this database's open
          // helper and transactions.
          _fieldDetailDao = new FieldDetailDao_AppTempDatabase_Impl(this);
        }
        return _fieldDetailDao;
      }
    }
  }

  @Override
  public FieldDao fieldModel() {
    if (_fieldDao != null) {
      return _fieldDao;
    } else {
      // A second thread arriving here blocks until the first has assigned _fieldDao, then returns
      // that instance.
      synchronized(this) {
        if(_fieldDao == null) {
          _fieldDao = new FieldDao_AppTempDatabase_Impl(this);
        }
        return _fieldDao;
      }
    }
  }

  @Override
  public LinkWoExItemDao linkWoExItemModelTemporary() {
    if (_linkWoExItemDao != null) {
      return _linkWoExItemDao;
    } else {
      synchronized(this) {
        // The check is repeated inside the lock so that only one LinkWoExItemDao implementation is
        // ever stored.
        if(_linkWoExItemDao == null) {
          _linkWoExItemDao = new LinkWoExItemDao_AppTempDatabase_Impl(this);
        }
        return _linkWoExItemDao;
      }
    }
  }

  @Override
  public ResursDao setResursTemporary() {
    if (_resursDao != null) {
      return _resursDao;
    } else {
      synchronized(this) {
        if(_resursDao == null) {
          _resursDao = new ResursDao_AppTempDatabase_Impl(this);
        }
        return _resursDao;
      }
    }
  }

  @Override
  public ResursTypeDao setResursTypeTemporary() {
    if (_resursTypeDao != null) {
      return _resursTypeDao;
    } else {
      synchronized(this) {
        if(_resursTypeDao == null) {
          _resursTypeDao = new ResursTypeDao_AppTempDatabase_Impl(this);
        }
        return _resursTypeDao;
      }
    }
  }

  @Override
  public WoExItemResourcesCADao woExItemResourceCAModelTemporary() {
    if (_woExItemResourcesCADao != null) {
      return _woExItemResourcesCADao;
    } else {
      synchronized(this) {
        if(_woExItemResourcesCADao == null) {
          _woExItemResourcesCADao = new WoExItemResourcesCADao_AppTempDatabase_Impl(this);
        }
        return _woExItemResourcesCADao;
      }
    }
  }

  @Override
  public WoExItemResourcesMaterialDao woExItemResourceMaterialTemporary() {
    if (_woExItemResourcesMaterialDao != null) {
      return _woExItemResourcesMaterialDao;
    } else {
      synchronized(this) {
        if(_woExItemResourcesMaterialDao == null) {
          _woExItemResourcesMaterialDao = new WoExItemResourcesMaterialDao_AppTempDatabase_Impl(this);
        }
        return _woExItemResourcesMaterialDao;
      }
    }
  }

  @Override
  public WoExItemResourcesDao woExItemResourceModelTemporary() {
    if (_woExItemResourcesDao != null) {
      return _woExItemResourcesDao;
    } else {
      synchronized(this) {
        if(_woExItemResourcesDao == null) {
          _woExItemResourcesDao = new WoExItemResourcesDao_AppTempDatabase_Impl(this);
        }
        // Returned inside the lock so the value read is the one just assigned or the one another
        // thread stored before it.
        return _woExItemResourcesDao;
      }
    }
  }
}
