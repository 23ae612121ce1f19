/*
 * Stores and reads livestock weigh-in rows in the tFA_LiveStockWeighIn table through Room.
 * insertAll sends a list through the insertion adapter, which binds each entity's nine fields to
 * an INSERT OR REPLACE statement. deleteDeleted removes rows by anQId, and getWeighingForAnimal
 * returns observable results that re-query whenever the table is reported changed. The date column
 * passes through the shared Converters instance both ways: a string in the database and a
 * date-time value on the entity. Each write runs inside a database transaction that commits only
 * when the statement finishes without throwing.
 */
package si.ralsaren.db_room.dao.livestock;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.livestock.LivestockWeighInRoom;

public class LivestockWeighInDao_Impl implements LivestockWeighInDao {
  private final RoomDatabase database;

  /**
   * Built once in the constructor and used by insertAll for every entity in the list it is given.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * Converts adDate between the entity's value and the string stored in the column. The adapter
   * uses it when binding, and getWeighingForAnimal uses it when reading rows.
   */
  private final Converters converters = new Converters();

  public LivestockWeighInDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<LivestockWeighInRoom>(database) {
      @Override
      public String createQuery() {
        // Conflicting rows are replaced rather than rejected, so inserting a weigh-in that clashes
        // with an existing key overwrites it. The column order here fixes the 1-based indexes used
        // in bind: anQId is 1, adDate is 5 and anIncGramsPerDayLifeCycle is 9.
        return "INSERT OR REPLACE INTO `tFA_LiveStockWeighIn`(`anQId`,`acSetOfAnimalType`,`acAnimal`,`anNo`,`adDate`,`anWeight`,`acUM`,`anIncGramsPerDaySinceLast`,`anIncGramsPerDayLifeCycle`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LivestockWeighInRoom value) {
        // anQId is bound with no null check. Every other column binds NULL when its getter returns
        // null.
        stmt.bindLong(1, value.getAnQId());
        if (value.getAcSetOfAnimalType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcSetOfAnimalType());
        }
        if (value.getAcAnimal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcAnimal());
        }
        if (value.getAnNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnNo());
        }
        // The date is converted first and the converted string is tested, so a converter result of
        // null stores NULL in adDate.
        final String _tmp = converters.fromDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getAnWeight() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getAnWeight());
        }
        if (value.getAcUM() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcUM());
        }
        if (value.getAnIncGramsPerDaySinceLast() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getAnIncGramsPerDaySinceLast());
        }
        if (value.getAnIncGramsPerDayLifeCycle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getAnIncGramsPerDayLifeCycle());
        }
      }
    };
  }

  @Override
  public void insertAll(List<LivestockWeighInRoom> weights) {
    // The whole list is inserted in one transaction. If any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of this call.
    database.beginTransaction();
    try {
      insertionAdapter.insert(weights);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteDeleted(List<Integer> ids) {
    // Builds the IN list with one placeholder per id. For ids [5, 7, 9] the SQL becomes IN
    // (?,?,?), and 5, 7 and 9 are bound to indexes 1, 2 and 3.
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append("DELETE FROM tFA_LiveStockWeighIn WHERE anQId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(stringBuilder,_inputSize);
    stringBuilder.append(")");
    final String _sql = stringBuilder.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item: ids) {
      // A null element binds NULL, which an SQL IN test never matches, so that entry deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction opens; only its execution runs
    // inside it, and it commits only if execution does not throw.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<LivestockWeighInRoom>> getWeighingForAnimal(String animal,
      String animalType) {
    // Both arguments match by equality. A null animal or type binds NULL, and since a comparison
    // with NULL is never true, the list comes back empty.
    final String _sql = "select * from tFA_LiveStockWeighIn where acAnimal = ? and acSetOfAnimalType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (animal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animal);
    }
    _argIndex = 2;
    if (animalType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalType);
    }
    // compute runs when the LiveData needs a value and again after each invalidate(). The same
    // bound query is reused for every run.
    return new ComputableLiveData<List<LivestockWeighInRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LivestockWeighInRoom> compute() {
        // The observer is registered on the first compute only, so later runs do not add more.
        // Being weak, it does not let the tracker keep this LiveData alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tFA_LiveStockWeighIn") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any reported change to tFA_LiveStockWeighIn schedules a fresh compute, which
              // re-reads every matching row.
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          // Column positions are looked up by name once per run. A missing column throws here,
          // before any row is read.
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
          final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
          final int _cursorIndexOfAnNo = _cursor.getColumnIndexOrThrow("anNo");
          final int _cursorIndexOfAdDate = _cursor.getColumnIndexOrThrow("adDate");
          final int _cursorIndexOfAnWeight = _cursor.getColumnIndexOrThrow("anWeight");
          final int _cursorIndexOfAcUM = _cursor.getColumnIndexOrThrow("acUM");
          final int _cursorIndexOfAnIncGramsPerDaySinceLast = _cursor.getColumnIndexOrThrow("anIncGramsPerDaySinceLast");
          final int _cursorIndexOfAnIncGramsPerDayLifeCycle = _cursor.getColumnIndexOrThrow("anIncGramsPerDayLifeCycle");
          final List<LivestockWeighInRoom> _result = new ArrayList<LivestockWeighInRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LivestockWeighInRoom _item;
            _item = new LivestockWeighInRoom();
            final int _tmpAnQId;
            // anQId and the text columns are read directly. The nullable numeric columns below
            // test isNull first, so a NULL stays null on the item rather than being read as a
            // number.
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcSetOfAnimalType;
            _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
            _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
            final String _tmpAcAnimal;
            _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
            _item.setAcAnimal(_tmpAcAnimal);
            final Integer _tmpAnNo;
            if (_cursor.isNull(_cursorIndexOfAnNo)) {
              _tmpAnNo = null;
            } else {
              _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            }
            _item.setAnNo(_tmpAnNo);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
            // Turns the stored string back into the entity's date value, using the same Converters
            // instance that binding uses.
            _item.setAdDate(converters.fromStringToDateTime(_tmp_1));
            final Double _tmpAnWeight;
            if (_cursor.isNull(_cursorIndexOfAnWeight)) {
              _tmpAnWeight = null;
            } else {
              _tmpAnWeight = _cursor.getDouble(_cursorIndexOfAnWeight);
            }
            _item.setAnWeight(_tmpAnWeight);
            final String _tmpAcUM;
            _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
            _item.setAcUM(_tmpAcUM);
            final Double _tmpAnIncGramsPerDaySinceLast;
            if (_cursor.isNull(_cursorIndexOfAnIncGramsPerDaySinceLast)) {
              _tmpAnIncGramsPerDaySinceLast = null;
            } else {
              _tmpAnIncGramsPerDaySinceLast = _cursor.getDouble(_cursorIndexOfAnIncGramsPerDaySinceLast);
            }
            _item.setAnIncGramsPerDaySinceLast(_tmpAnIncGramsPerDaySinceLast);
            final Double _tmpAnIncGramsPerDayLifeCycle;
            if (_cursor.isNull(_cursorIndexOfAnIncGramsPerDayLifeCycle)) {
              _tmpAnIncGramsPerDayLifeCycle = null;
            } else {
              _tmpAnIncGramsPerDayLifeCycle = _cursor.getDouble(_cursorIndexOfAnIncGramsPerDayLifeCycle);
            }
            _item.setAnIncGramsPerDayLifeCycle(_tmpAnIncGramsPerDayLifeCycle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor after every run, including when reading a row throws. The query is
          // not released here, so the next compute can reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this object is finalized, because every later
        // compute still needs it.
        _statement.release();
      }
    }.getLiveData();
  }
}
