/*
 * Reads and writes TestPerson rows and assembles PersonWithDogs results. Inserts and deletes go
 * through prepared adapters, each in its own transaction. getAllTestPersonsWithDogs reads persons
 * first and fills a map from each person id to an empty dog list, sharing those lists with the
 * results. __fetchRelationshipListOfDogs then queries TestDog by personAnQId and appends dogs into
 * the shared lists, which completes the results in place. All of this happens inside one
 * transaction, so both reads see the same data.
 */
package si.ralsaren.db_room.test.view_model;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.test.model.PersonWithDogs;
import si.ralsaren.db_room.test.model.TestDog;
import si.ralsaren.db_room.test.model.TestPerson;

public class TestPersonDao_Impl extends TestPersonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTestPerson;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTestPerson;

  private final Converters __converters = new Converters();

  public TestPersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestPerson = new EntityInsertionAdapter<TestPerson>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a person with an existing anQId overwrite that row.
        return "INSERT OR REPLACE INTO `TestPerson`(`anQId`,`name`,`surname`,`age`,`dateOfBirth`,`footSize`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestPerson value) {
        // anQId and age are bound with no null branch, unlike the other columns.
        stmt.bindLong(1, value.getAnQId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSurname());
        }
        // Both binds at 386 and 397 match NOT NULL INTEGER columns, so these values are always
        // present.
        stmt.bindLong(4, value.getAge());

        final String _tmp;
        // A null result from the converter binds NULL.
        _tmp = __converters.fromDateTimeToString(value.getDateOfBirth());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getFootSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFootSize());
        }
      }
    };
    this.__deletionAdapterOfTestPerson = new EntityDeletionOrUpdateAdapter<TestPerson>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TestPerson` WHERE `anQId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestPerson value) {
        // Deletes by primary key only; the other fields of the object are ignored.
        stmt.bindLong(1, value.getAnQId());
      }
    };
  }

  @Override
  public void insertPerson(TestPerson testPerson) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestPerson.insert(testPerson);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TestPerson testPerson) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTestPerson.handle(testPerson);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TestPerson> getAllTestPersons() {
    final String _sql = "select * from TestPerson";
    // The pooled statement has no arguments and is released in finally, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dateOfBirth");
      final int _cursorIndexOfFootSize = _cursor.getColumnIndexOrThrow("footSize");
      final List<TestPerson> _result = new ArrayList<TestPerson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TestPerson _item;
        _item = new TestPerson();
        final int _tmpAnQId;
        // No isNull check here: anQId and age are NOT NULL, and getInt would read NULL as 0.
        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        _item.setAnQId(_tmpAnQId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSurname;
        _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        _item.setSurname(_tmpSurname);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
        // The stored text goes to the converter to rebuild the date-time.
        _item.setDateOfBirth(__converters.fromStringToDateTime(_tmp));
        final Integer _tmpFootSize;
        // footSize is the only nullable column, so it alone keeps NULL as null.
        if (_cursor.isNull(_cursorIndexOfFootSize)) {
          _tmpFootSize = null;
        } else {
          _tmpFootSize = _cursor.getInt(_cursorIndexOfFootSize);
        }
        _item.setFootSize(_tmpFootSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonWithDogs> getAllTestPersonsWithDogs() {
    // anQId is the primary key, so this filter returns at most one person.
    final String _sql = "select * from TestPerson where anQId=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The transaction spans both the person query and the dog query, so they read the same state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Maps person id to its dog list; the same list objects are put on the results, so filling
        // them later updates the results.
        final ArrayMap<Long, ArrayList<TestDog>> _collectionListOfDogs = new ArrayMap<Long, ArrayList<TestDog>>();
        final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
        final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
        final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
        final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
        final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dateOfBirth");
        final int _cursorIndexOfFootSize = _cursor.getColumnIndexOrThrow("footSize");
        final List<PersonWithDogs> _result = new ArrayList<PersonWithDogs>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PersonWithDogs _item;
          final TestPerson _tmpPerson;
          // The person is left null only when every one of its columns is NULL.
          if (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSurname) && _cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfDateOfBirth) && _cursor.isNull(_cursorIndexOfFootSize)) {
            _tmpPerson = null;
          } else {
            _tmpPerson = new TestPerson();
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _tmpPerson.setAnQId(_tmpAnQId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _tmpPerson.setName(_tmpName);
            final String _tmpSurname;
            _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            _tmpPerson.setSurname(_tmpSurname);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            _tmpPerson.setAge(_tmpAge);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
            _tmpPerson.setDateOfBirth(__converters.fromStringToDateTime(_tmp));
            final Integer _tmpFootSize;
            if (_cursor.isNull(_cursorIndexOfFootSize)) {
              _tmpFootSize = null;
            } else {
              _tmpFootSize = _cursor.getInt(_cursorIndexOfFootSize);
            }
            _tmpPerson.setFootSize(_tmpFootSize);
          }
          _item = new PersonWithDogs();
          final Long _tmpKey;
          // The key is read again as a Long; a NULL id leaves the item with no dog list.
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfAnQId);
          }
          if (_tmpKey != null) {
            // Rows with the same id share one list instead of each getting a new one.
            ArrayList<TestDog> _tmpListOfDogs = _collectionListOfDogs.get(_tmpKey);
            if (_tmpListOfDogs == null) {
              _tmpListOfDogs = new ArrayList<TestDog>();
              _collectionListOfDogs.put(_tmpKey, _tmpListOfDogs);
            }
            _item.setListOfDogs(_tmpListOfDogs);
          }
          _item.setPerson(_tmpPerson);
          _result.add(_item);
        }
        // Dogs are loaded after every person row is read, and before the commit.
        __fetchRelationshipListOfDogs(_collectionListOfDogs);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Appends to each list in _map the TestDog rows whose personAnQId equals that list's key. Dogs
   * whose key is not in the map are ignored.
   */
  private void __fetchRelationshipListOfDogs(
      ArrayMap<Long, ArrayList<TestDog>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty map would produce an invalid empty IN (), so the method returns early without a
    // query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in chunks of 999 bound arguments
    if (_map.size() > 999) {
      // For example, 2500 keys are split into calls of 999, 999 and 502, each of which takes the
      // direct query path below; the values are the original lists, so dogs still land in them.
      ArrayMap<Long, ArrayList<TestDog>> _tmpInnerMap = new ArrayMap<Long, ArrayList<TestDog>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Flushes a full chunk and starts a new map, so no recursive call ever gets more than 999
        // keys.
        if (_tmpIndex == 999) {
          __fetchRelationshipListOfDogs(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new ArrayMap<Long, ArrayList<TestDog>>(999);
        }
      }
      // Sends the last partial chunk, if any keys are left over.
      if (_tmpIndex > 0) {
        __fetchRelationshipListOfDogs(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `anQId`,`personAnQId`,`name`,`breed`,`age`,`dateOfBirth` FROM `TestDog` WHERE `personAnQId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one comma-separated "?" per key; for example, 3 keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order, starting at index 1, to match the placeholders.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 rather than throwing, and in that case nothing is added.
      final int _itemKeyIndex = _cursor.getColumnIndex("personAnQId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfPersonAnQId = _cursor.getColumnIndexOrThrow("personAnQId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfBreed = _cursor.getColumnIndexOrThrow("breed");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dateOfBirth");
      while(_cursor.moveToNext()) {
        // Dogs with NULL personAnQId are skipped; the long key is boxed to Long for the map
        // lookup.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TestDog> _tmpListOfDogs = _map.get(_tmpKey);
          // A dog whose person id is not in the map is dropped.
          if (_tmpListOfDogs != null) {
            final TestDog _item_1;
            _item_1 = new TestDog();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item_1.setAnQId(_tmpAnQId);
            final Integer _tmpPersonAnQId;
            if (_cursor.isNull(_cursorIndexOfPersonAnQId)) {
              _tmpPersonAnQId = null;
            } else {
              _tmpPersonAnQId = _cursor.getInt(_cursorIndexOfPersonAnQId);
            }
            _item_1.setPersonAnQId(_tmpPersonAnQId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
            final String _tmpBreed;
            _tmpBreed = _cursor.getString(_cursorIndexOfBreed);
            _item_1.setBreed(_tmpBreed);
            final Integer _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            _item_1.setAge(_tmpAge);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
            _item_1.setDateOfBirth(__converters.fromStringToDateTime(_tmp));
            // Dogs are appended in cursor order to the list shared with the result.
            _tmpListOfDogs.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
