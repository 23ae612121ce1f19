/*
 * Writes and observes livestock movement records in the tFA_LivestockMovements table. insertAll
 * sends a list through one insertion adapter, made in the constructor, that binds all eleven
 * columns of a LivestockMovementRoom and turns the move date into text with a shared Converters
 * object. getAllByAnimal binds one animal code into a query and wraps it in a ComputableLiveData.
 * The first compute registers a table observer, each compute reruns the query into a fresh list,
 * and a change to the table marks the data stale so it is computed again. The query object is
 * released only when that wrapper is finalized.
 */
package si.ralsaren.db_room.dao.livestock;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.livestock.LivestockMovementRoom;

public class LivestockMovementDao_Impl implements LivestockMovementDao {
  private final RoomDatabase __db;
  /**
   * Created once and reused by each insertAll; it owns the INSERT OR REPLACE SQL and the binding
   * of each LivestockMovementRoom.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLivestockMovementRoom;
  private final Converters __converters = new Converters();
  public LivestockMovementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLivestockMovementRoom = new EntityInsertionAdapter<LivestockMovementRoom>(__db) {
      @Override
      public String createQuery() {
        // The eleven columns map to placeholders 1 to 11 in this order, which bind must follow
        // exactly. OR REPLACE lets a re-sent row with a clashing key replace the stored one.
        return "INSERT OR REPLACE INTO `tFA_LivestockMovements`(`anQId`,`acSetOfAnimalType`,`acAnimal`,`anPrice`,`anMoveDate`,`acMoveTypeName`,`acToLocation`,`acToLocationName`,`acFromLocation`,`acFromLocationName`,`acMovedAnimalsList`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LivestockMovementRoom value) {
        // anQId is nullable here and binds SQL NULL when absent. Every column below follows the
        // same check, so a missing value is never stored as 0.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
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
        if (value.getAnPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getAnPrice());
        }
        final String _tmp;
        // The move date is stored as converter text at index 5, and a null from the converter
        // becomes SQL NULL.
        _tmp = __converters.fromDateTimeToString(value.getAnMoveDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getAcMoveTypeName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcMoveTypeName());
        }
        if (value.getAcToLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcToLocation());
        }
        if (value.getAcToLocationName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcToLocationName());
        }
        if (value.getAcFromLocation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcFromLocation());
        }
        if (value.getAcFromLocationName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcFromLocationName());
        }
        if (value.getAcMovedAnimalsList() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcMovedAnimalsList());
        }
      }
    };
  }

  @Override
  public void insertAll(List<LivestockMovementRoom> items) {
    // The whole list is written in one transaction. If any item throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the items already inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLivestockMovementRoom.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<LivestockMovementRoom>> getAllByAnimal(String animalId) {
    // Newest move first, and moves on the same date are ordered by ascending anQId, so ids 7 and 4
    // on one day come back as 4 then 7. A null animalId binds NULL, which = never matches, so the
    // list is empty.
    final String _sql = "select * from tFA_LivestockMovements where acAnimal = ? order by anMoveDate desc, anQId asc";
    // Acquired and bound once, then reused by every compute; it is only given back in finalize, so
    // it lives as long as the LiveData wrapper.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    // ComputableLiveData runs compute when the LiveData becomes active and again after each
    // invalidate, then delivers the returned list to observers.
    return new ComputableLiveData<List<LivestockMovementRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LivestockMovementRoom> compute() {
        // The observer is created on the first compute only, so later recomputes do not register
        // it a second time.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tFA_LivestockMovements") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to tFA_LivestockMovements calls invalidate, which schedules compute
              // again so observers receive a fresh list.
              invalidate();
            }
          };
          // The tracker holds the observer only weakly, so once the wrapper holding _observer is
          // gone the registration no longer keeps it alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute opens a new cursor over the shared statement. The finally block closes it
        // even when a column lookup throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are resolved by name once per compute. getColumnIndexOrThrow fails fast
          // if the table lacks a column.
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
          final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
          final int _cursorIndexOfAnPrice = _cursor.getColumnIndexOrThrow("anPrice");
          final int _cursorIndexOfAnMoveDate = _cursor.getColumnIndexOrThrow("anMoveDate");
          final int _cursorIndexOfAcMoveTypeName = _cursor.getColumnIndexOrThrow("acMoveTypeName");
          final int _cursorIndexOfAcToLocation = _cursor.getColumnIndexOrThrow("acToLocation");
          final int _cursorIndexOfAcToLocationName = _cursor.getColumnIndexOrThrow("acToLocationName");
          final int _cursorIndexOfAcFromLocation = _cursor.getColumnIndexOrThrow("acFromLocation");
          final int _cursorIndexOfAcFromLocationName = _cursor.getColumnIndexOrThrow("acFromLocationName");
          final int _cursorIndexOfAcMovedAnimalsList = _cursor.getColumnIndexOrThrow("acMovedAnimalsList");
          final List<LivestockMovementRoom> _result = new ArrayList<LivestockMovementRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LivestockMovementRoom _item;
            _item = new LivestockMovementRoom();
            final Integer _tmpAnQId;
            // isNull is checked before getInt so a NULL id stays null instead of reading as 0.
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcSetOfAnimalType;
            _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
            _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
            final String _tmpAcAnimal;
            _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
            _item.setAcAnimal(_tmpAcAnimal);
            final Double _tmpAnPrice;
            // The same null check keeps an unset price as null rather than 0.0.
            if (_cursor.isNull(_cursorIndexOfAnPrice)) {
              _tmpAnPrice = null;
            } else {
              _tmpAnPrice = _cursor.getDouble(_cursorIndexOfAnPrice);
            }
            _item.setAnPrice(_tmpAnPrice);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAnMoveDate);
            // The stored date text is parsed back with the converter that wrote it in bind.
            _item.setAnMoveDate(__converters.fromStringToDateTime(_tmp));
            final String _tmpAcMoveTypeName;
            _tmpAcMoveTypeName = _cursor.getString(_cursorIndexOfAcMoveTypeName);
            _item.setAcMoveTypeName(_tmpAcMoveTypeName);
            final String _tmpAcToLocation;
            _tmpAcToLocation = _cursor.getString(_cursorIndexOfAcToLocation);
            _item.setAcToLocation(_tmpAcToLocation);
            final String _tmpAcToLocationName;
            _tmpAcToLocationName = _cursor.getString(_cursorIndexOfAcToLocationName);
            _item.setAcToLocationName(_tmpAcToLocationName);
            final String _tmpAcFromLocation;
            _tmpAcFromLocation = _cursor.getString(_cursorIndexOfAcFromLocation);
            _item.setAcFromLocation(_tmpAcFromLocation);
            final String _tmpAcFromLocationName;
            _tmpAcFromLocationName = _cursor.getString(_cursorIndexOfAcFromLocationName);
            _item.setAcFromLocationName(_tmpAcFromLocationName);
            final String _tmpAcMovedAnimalsList;
            _tmpAcMovedAnimalsList = _cursor.getString(_cursorIndexOfAcMovedAnimalsList);
            _item.setAcMovedAnimalsList(_tmpAcMovedAnimalsList);
            _result.add(_item);
          }
          // When the animal has no moves the loop never runs and an empty list is delivered, not
          // null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to its shared pool. This only happens when the wrapper is
        // collected, so every recompute before then can still use the statement.
        _statement.release();
      }
    }.getLiveData();
  }
}
