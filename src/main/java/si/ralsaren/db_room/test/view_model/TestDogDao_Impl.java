/*
 * Reads and writes TestDog rows through the RoomDatabase passed in. The constructor prepares an
 * insert adapter and a delete-by-id adapter against that database. Each write method wraps its
 * adapter call in a transaction. getAllDogs maps every row to a TestDog, keeping NULL columns as
 * null and turning dateOfBirth text back into a date-time through Converters.
 */
package si.ralsaren.db_room.test.view_model;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.test.model.TestDog;

public class TestDogDao_Impl extends TestDogDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a dog with an existing anQId overwrites that row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTestDog;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTestDog;

  /**
   * Turns dateOfBirth values into and back from the TEXT stored in the column.
   */
  private final Converters __converters = new Converters();

  public TestDogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestDog = new EntityInsertionAdapter<TestDog>(__db) {
      @Override
      public String createQuery() {
        // The order of these columns fixes the bind indices 1 to 6 used below.
        return "INSERT OR REPLACE INTO `TestDog`(`anQId`,`personAnQId`,`name`,`breed`,`age`,`dateOfBirth`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestDog value) {
        // A null id binds NULL, which lets AUTOINCREMENT assign the next id.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getPersonAnQId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPersonAnQId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getBreed() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBreed());
        }
        if (value.getAge() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAge());
        }

        final String _tmp;
        // The converter may return null, which binds SQL NULL instead of a string.
        _tmp = __converters.fromDateTimeToString(value.getDateOfBirth());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__deletionAdapterOfTestDog = new EntityDeletionOrUpdateAdapter<TestDog>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TestDog` WHERE `anQId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestDog value) {
        // A null id binds NULL, and `anQId = NULL` is never true in SQL, so no row is deleted.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
      }
    };
  }

  @Override
  public void insertDog(TestDog testDog) {
    // setTransactionSuccessful is reached only if the insert does not throw; otherwise
    // endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestDog.insert(testDog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TestDog testDog) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTestDog.handle(testDog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAndDelete(TestDog testDog, TestDog otherTestDog) {
    __db.beginTransaction();
    try {
      // Runs the superclass body inside one transaction, so its insert and delete commit together
      // or not at all.
      super.insertAndDelete(testDog, otherTestDog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TestDog> getAllDogs() {
    final String _sql = "select * from TestDog";
    // The query has no arguments, hence 0; the pooled statement is given back in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each lookup throws if the column is missing from the result.
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfPersonAnQId = _cursor.getColumnIndexOrThrow("personAnQId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfBreed = _cursor.getColumnIndexOrThrow("breed");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dateOfBirth");
      final List<TestDog> _result = new ArrayList<TestDog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TestDog _item;
        _item = new TestDog();
        final Integer _tmpAnQId;
        // getInt returns 0 for NULL, so the isNull check is what keeps a missing value as null
        // instead of 0.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final Integer _tmpPersonAnQId;
        if (_cursor.isNull(_cursorIndexOfPersonAnQId)) {
          _tmpPersonAnQId = null;
        } else {
          _tmpPersonAnQId = _cursor.getInt(_cursorIndexOfPersonAnQId);
        }
        _item.setPersonAnQId(_tmpPersonAnQId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpBreed;
        _tmpBreed = _cursor.getString(_cursorIndexOfBreed);
        _item.setBreed(_tmpBreed);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
        // The raw text, even when null, is passed to the converter, which decides what null
        // becomes.
        _item.setDateOfBirth(__converters.fromStringToDateTime(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
