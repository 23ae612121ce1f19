/*
 * Connects the TestPerson and TestDog tables to the Room persistence library. The open-helper
 * callback built in createOpenHelper creates, drops and checks the schema at version 2. Both
 * tables are registered with the invalidation tracker, and the database lazily hands out one DAO
 * of each kind, which runs its statements through this instance. clearAllTables empties both
 * tables in a single transaction, working around foreign keys differently depending on the API
 * level.
 */
package si.ralsaren.db_room.test;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;
import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import si.ralsaren.db_room.test.view_model.TestDogDao;
import si.ralsaren.db_room.test.view_model.TestDogDao_Impl;
import si.ralsaren.db_room.test.view_model.TestPersonDao;
import si.ralsaren.db_room.test.view_model.TestPersonDao_Impl;

public class TestAppDatabase_Impl extends TestAppDatabase {
  /**
   * Stays null until the first call to testPersonModel; being volatile lets the unlocked fast path
   * in that accessor see a fully built DAO.
   */
  private volatile TestPersonDao _testPersonDao;

  private volatile TestDogDao _testDogDao;

  @Override
  public void clearAllTables() {
    // Runs off the main thread only, because assertNotMainThread throws otherwise.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Before Lollipop foreign keys are switched off instead of deferred
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferred checks run only at commit, so rows that reference each other can be deleted in
        // any order as long as the final state is consistent.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deleting persons first lets the ON DELETE CASCADE on TestDog.personAnQId remove linked
      // dogs; the next DELETE also clears dogs that have no parent or whose cascade was off.
      _db.execSQL("DELETE FROM `TestPerson`");
      _db.execSQL("DELETE FROM `TestDog`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so a failed DELETE is rolled back and, on older devices, foreign keys are
      // switched back on.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller still holds an outer
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the table names exactly, or writes to a table are not reported to
    // observers.
    return new InvalidationTracker(this, "TestPerson","TestDog");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2; the first hash passed after the delegate is the same string that
    // createAllTables stores in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // anQId is an explicit, non-autoincrement key, and every column except footSize is NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestPerson` (`anQId` INTEGER NOT NULL, `name` TEXT NOT NULL, `surname` TEXT NOT NULL, `age` INTEGER NOT NULL, `dateOfBirth` TEXT NOT NULL, `footSize` INTEGER, PRIMARY KEY(`anQId`))");
        // Every TestDog column is nullable; deleting a person cascades to the dogs that reference
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestDog` (`anQId` INTEGER PRIMARY KEY AUTOINCREMENT, `personAnQId` INTEGER, `name` TEXT, `breed` TEXT, `age` INTEGER, `dateOfBirth` TEXT, FOREIGN KEY(`personAnQId`) REFERENCES `TestPerson`(`anQId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one row holding the schema hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ff88014a4d3d748a56df55fd22f48907\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TestPerson`");
        _db.execSQL("DROP TABLE IF EXISTS `TestDog`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, so it is guarded before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Foreign keys are off per connection by default in SQLite, so they are turned on at every
        // open; without this the cascade on TestDog would not fire.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Rebuilds the expected schema and compares it with what is actually in the database after
        // a migration. The last Column argument is the primary-key position (1 for anQId, 0
        // otherwise). A mismatch throws with both descriptions.
        final HashMap<String, TableInfo.Column> _columnsTestPerson = new HashMap<String, TableInfo.Column>(6);
        _columnsTestPerson.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1));
        _columnsTestPerson.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsTestPerson.put("surname", new TableInfo.Column("surname", "TEXT", true, 0));
        _columnsTestPerson.put("age", new TableInfo.Column("age", "INTEGER", true, 0));
        _columnsTestPerson.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", true, 0));
        _columnsTestPerson.put("footSize", new TableInfo.Column("footSize", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestPerson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestPerson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestPerson = new TableInfo("TestPerson", _columnsTestPerson, _foreignKeysTestPerson, _indicesTestPerson);
        final TableInfo _existingTestPerson = TableInfo.read(_db, "TestPerson");
        if (! _infoTestPerson.equals(_existingTestPerson)) {
          throw new IllegalStateException("Migration didn't properly handle TestPerson(si.ralsaren.db_room.test.model.TestPerson).\n"
                  + " Expected:\n" + _infoTestPerson + "\n"
                  + " Found:\n" + _existingTestPerson);
        }
        final HashMap<String, TableInfo.Column> _columnsTestDog = new HashMap<String, TableInfo.Column>(6);
        // notNull is false here because TestDog declares anQId as INTEGER PRIMARY KEY
        // AUTOINCREMENT without NOT NULL.
        _columnsTestDog.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1));
        _columnsTestDog.put("personAnQId", new TableInfo.Column("personAnQId", "INTEGER", false, 0));
        _columnsTestDog.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTestDog.put("breed", new TableInfo.Column("breed", "TEXT", false, 0));
        _columnsTestDog.put("age", new TableInfo.Column("age", "INTEGER", false, 0));
        _columnsTestDog.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestDog = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the parent table, ON DELETE action, ON UPDATE action, child columns and
        // parent columns, in that order.
        _foreignKeysTestDog.add(new TableInfo.ForeignKey("TestPerson", "CASCADE", "NO ACTION",Arrays.asList("personAnQId"),Arrays.asList("anQId")));
        final HashSet<TableInfo.Index> _indicesTestDog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestDog = new TableInfo("TestDog", _columnsTestDog, _foreignKeysTestDog, _indicesTestDog);
        final TableInfo _existingTestDog = TableInfo.read(_db, "TestDog");
        if (! _infoTestDog.equals(_existingTestDog)) {
          throw new IllegalStateException("Migration didn't properly handle TestDog(si.ralsaren.db_room.test.model.TestDog).\n"
                  + " Expected:\n" + _infoTestDog + "\n"
                  + " Found:\n" + _existingTestDog);
        }
      }
    }, "ff88014a4d3d748a56df55fd22f48907", "35929e19274f20e3ae3a395071064d1c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Builds the helper through the configured factory, using the database name and the callback
    // above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public TestDogDao testDogModel() {
    // Double-checked locking: the unlocked read is the fast path, and the second check inside
    // synchronized stops two racing threads from each creating a DAO.
    if (_testDogDao != null) {
      return _testDogDao;
    } else {
      synchronized(this) {
        if(_testDogDao == null) {
          _testDogDao = new TestDogDao_Impl(this);
        }
        return _testDogDao;
      }
    }
  }

  @Override
  public TestPersonDao testPersonModel() {
    if (_testPersonDao != null) {
      return _testPersonDao;
    } else {
      synchronized(this) {
        if(_testPersonDao == null) {
          _testPersonDao = new TestPersonDao_Impl(this);
        }
        return _testPersonDao;
      }
    }
  }
}
