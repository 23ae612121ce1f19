/*
 * Stores movement types in tFA_SetLiveStockMoveType and exposes filtered, observable views of them
 * through Room. insertAll writes a list with INSERT OR REPLACE. Each of the four queries selects
 * by acGroupCode and returns LiveData whose compute re-runs whenever the table is reported
 * changed, so a later insertAll refreshes any active view. Each query keeps its pooled statement
 * for all runs and releases it on finalization. Each view fills only the columns it selects; the
 * query leaves the other fields of each MoveTypeRoom unset.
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

import si.ralsaren.db_room.model.livestock.MoveTypeRoom;

public class MoveTypeDao_Impl implements MoveTypeDao {
  private final RoomDatabase database;

  /**
   * Built in the constructor and used by insertAll for every list.
   */
  private final EntityInsertionAdapter insertionAdapter;

  public MoveTypeDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<MoveTypeRoom>(database) {
      @Override
      public String createQuery() {
        // The column order fixes bind indexes 1 to 5. acGroupCode, at index 5, is the column every
        // query below filters on. A conflicting row is replaced.
        return "INSERT OR REPLACE INTO `tFA_SetLiveStockMoveType`(`anQId`,`acCode`,`acName`,`acDocType`,`acGroupCode`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveTypeRoom value) {
        // anQId is bound without a null check; the four text columns bind NULL when their getter
        // returns null.
        stmt.bindLong(1, value.getAnQId());
        if (value.getAcCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcCode());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAcDocType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcDocType());
        }
        if (value.getAcGroupCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcGroupCode());
        }
      }
    };
  }

  @Override
  public void insertAll(List<MoveTypeRoom> types) {
    // All rows of one call commit together. If any insert throws, endTransaction rolls them all
    // back.
    database.beginTransaction();
    try {
      insertionAdapter.insert(types);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<MoveTypeRoom>> getAllArrivalTypes() {
    // Selects only rows with acGroupCode 'IN', with four columns. acGroupCode itself is not read,
    // so it is not set on the returned items.
    final String _sql = "SELECT anQId, acCode, acName, acDocType \nFROM tFA_SetLiveStockMoveType \nWHERE acGroupCode = 'IN'";
    // Binds no arguments, because the filter value is written into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<MoveTypeRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MoveTypeRoom> compute() {
        // Registered on the first compute only. It is a weak observer, so the tracker does not
        // keep this LiveData alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tFA_SetLiveStockMoveType") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // A change to the table schedules another compute, which re-reads the matching rows.
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          // Only the selected columns are looked up; asking for a column the query does not return
          // would throw here.
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcCode = _cursor.getColumnIndexOrThrow("acCode");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcDocType = _cursor.getColumnIndexOrThrow("acDocType");
          final List<MoveTypeRoom> _result = new ArrayList<MoveTypeRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoveTypeRoom _item;
            _item = new MoveTypeRoom();
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcCode;
            _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
            _item.setAcCode(_tmpAcCode);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            final String _tmpAcDocType;
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
            _item.setAcDocType(_tmpAcDocType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes after each run, even on error, while the statement is kept for the
          // next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only at finalization, because every compute reuses the same query.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<MoveTypeRoom>> getAllEliminationType() {
    // Selects only 'OUT' rows. acDocType is not selected, so items from this view carry no
    // acDocType value from the table.
    final String _sql = "SELECT anQId, acCode, acName \nFROM tFA_SetLiveStockMoveType \nWHERE acGroupCode='OUT'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<MoveTypeRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MoveTypeRoom> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tFA_SetLiveStockMoveType") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcCode = _cursor.getColumnIndexOrThrow("acCode");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final List<MoveTypeRoom> _result = new ArrayList<MoveTypeRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoveTypeRoom _item;
            _item = new MoveTypeRoom();
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcCode;
            _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
            _item.setAcCode(_tmpAcCode);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            _result.add(_item);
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

  @Override
  public LiveData<Integer> getAllEliminationTypeForReversal(String name) {
    // Counts 'OUT' rows whose acName equals the argument and whose acCode is 'SM' or 'SL'. A null
    // name binds NULL, which equals nothing, so the count is 0.
    final String _sql = "SELECT COUNT(*) \nFROM tFA_SetLiveStockMoveType \nWHERE acGroupCode='OUT' \nand acName = ? \nand (acCode = 'SM' or acCode = 'SL')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return new ComputableLiveData<Integer>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tFA_SetLiveStockMoveType") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final Integer _result;
          // COUNT(*) yields exactly one row, so the result is the number of matches, 0 when there
          // are none. The null branches apply only to a missing row or a NULL value.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  @Override
  public LiveData<List<MoveTypeRoom>> getAllMoveTypes() {
    // Selects rows with group code MOV, MI or MO. RTrim strips trailing spaces, so a stored code
    // 'MV   ' arrives as 'MV'. The aliases keep the result columns named acCode and acName;
    // without them the columns would be named after the expressions, and the lookups below would
    // throw.
    final String _sql = "SELECT anQId, RTrim(acCode) acCode, RTrim(acName) acName \nFROM tFA_SetLiveStockMoveType \nWHERE acGroupCode in ('MOV','MI','MO')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<MoveTypeRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MoveTypeRoom> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tFA_SetLiveStockMoveType") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          // These lookups find the trimmed values under their alias names.
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcCode = _cursor.getColumnIndexOrThrow("acCode");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final List<MoveTypeRoom> _result = new ArrayList<MoveTypeRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoveTypeRoom _item;
            _item = new MoveTypeRoom();
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcCode;
            _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
            _item.setAcCode(_tmpAcCode);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once this LiveData source is finalized.
        _statement.release();
      }
    }.getLiveData();
  }
}
