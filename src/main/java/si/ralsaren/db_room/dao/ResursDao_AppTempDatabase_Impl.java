/*
 * Stores and reads rows of the tHF_SetResurs table through the RoomDatabase passed to the
 * constructor. insertAll writes a list in one transaction through an insertion adapter built once
 * in the constructor. getAllSetResurses runs a one-shot select and maps each row to a
 * SetResursRoom. The five LiveData methods each wrap a fixed, filtered select in a
 * ComputableLiveData. On its first compute, each one registers an invalidation observer on
 * tHF_SetResurs, so a write to that table, including insertAll, makes it rerun its query. Every
 * reader maps columns the same way: strings pass straight through, and the three nullable integer
 * columns stay null rather than becoming 0.
 */
package si.ralsaren.db_room.dao;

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

import si.ralsaren.db_room.model.SetResursRoom;

/**
 * Unchecked warnings are suppressed because the adapter field is held as a raw
 * EntityInsertionAdapter, so the insert(models) call in insertAll is an unchecked call.
 */
@SuppressWarnings("unchecked")
public class ResursDao_AppTempDatabase_Impl implements ResursDao {
  /**
   * Every method queries or writes through this database: insertAll uses its transaction calls,
   * and the LiveData readers use its invalidation tracker.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSetResursRoom;

  public ResursDao_AppTempDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter supplies the SQL and the binding for one entity, and the library's insert(list)
    // runs that statement once for each element of the list.
    this.__insertionAdapterOfSetResursRoom = new EntityInsertionAdapter<SetResursRoom>(__db) {
      @Override
      public String createQuery() {
        // The eight column names fix the placeholder order, so bind must use index 1 for anQId
        // through index 8 for anMaxHourPerShif. OR REPLACE means a row that clashes with an
        // existing row on a unique or primary key constraint replaces it instead of failing the
        // batch.
        return "INSERT OR REPLACE INTO `tHF_SetResurs`(`anQId`,`acKey`,`acName`,`acType`,`acSetOfResurs`,`anNoOfShifts`,`anHourPerShift`,`anMaxHourPerShif`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetResursRoom value) {
        // anQId is bound as a number with no null check, unlike every other column here, which
        // gets bindNull when its getter returns null.
        stmt.bindLong(1, value.getAnQId());
        if (value.getAcKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcKey());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAcType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcType());
        }
        if (value.getAcSetOfResurs() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcSetOfResurs());
        }
        // The three shift columns are boxed values. A null getter result stores SQL NULL;
        // otherwise the number is widened to long for bindLong, so 3 is stored as 3.
        if (value.getAnNoOfShifts() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAnNoOfShifts());
        }
        if (value.getAnHourPerShift() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAnHourPerShift());
        }
        if (value.getAnMaxHourPerShif() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAnMaxHourPerShif());
        }
      }
    };
  }

  @Override
  public void insertAll(List<SetResursRoom> models) {
    // Running the whole batch inside one transaction means the rows are committed together or not
    // at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetResursRoom.insert(models);
      // This line is reached only if every insert returned normally. If endTransaction runs
      // without it, the batch is rolled back, so an exception on the third of five models discards
      // the first two as well.
      __db.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is closed whether the inserts succeeded or threw.
      __db.endTransaction();
    }
  }

  @Override
  public List<SetResursRoom> getAllSetResurses() {
    // Unfiltered one-shot read that returns a plain list on the calling thread. It registers no
    // observer, so later writes are not reflected in the returned list.
    final String _sql = "select * from tHF_SetResurs";
    // Acquired from the shared RoomSQLiteQuery pool with zero bind arguments, and returned to the
    // pool in the finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the select * result lacks one of these columns.
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAcKey = _cursor.getColumnIndexOrThrow("acKey");
      final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
      final int _cursorIndexOfAcType = _cursor.getColumnIndexOrThrow("acType");
      final int _cursorIndexOfAcSetOfResurs = _cursor.getColumnIndexOrThrow("acSetOfResurs");
      final int _cursorIndexOfAnNoOfShifts = _cursor.getColumnIndexOrThrow("anNoOfShifts");
      final int _cursorIndexOfAnHourPerShift = _cursor.getColumnIndexOrThrow("anHourPerShift");
      final int _cursorIndexOfAnMaxHourPerShif = _cursor.getColumnIndexOrThrow("anMaxHourPerShif");
      // Presized to the cursor's row count; an empty table yields an empty list, not null.
      final List<SetResursRoom> _result = new ArrayList<SetResursRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SetResursRoom _item;
        _item = new SetResursRoom();
        // anQId is read with getInt and no isNull check, matching how it is written without one.
        _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
        _item.setAcKey(_cursor.getString(_cursorIndexOfAcKey));
        _item.setAcName(_cursor.getString(_cursorIndexOfAcName));
        _item.setAcType(_cursor.getString(_cursorIndexOfAcType));
        _item.setAcSetOfResurs(_cursor.getString(_cursorIndexOfAcSetOfResurs));
        final Integer _tmpAnNoOfShifts;
        // isNull is checked before getInt so that a stored NULL stays null in the model instead of
        // being read as a number. For example, a row with anNoOfShifts NULL and anHourPerShift 8
        // maps to null and 8.
        if (_cursor.isNull(_cursorIndexOfAnNoOfShifts)) {
          _tmpAnNoOfShifts = null;
        } else {
          _tmpAnNoOfShifts = _cursor.getInt(_cursorIndexOfAnNoOfShifts);
        }
        _item.setAnNoOfShifts(_tmpAnNoOfShifts);
        final Integer _tmpAnHourPerShift;
        if (_cursor.isNull(_cursorIndexOfAnHourPerShift)) {
          _tmpAnHourPerShift = null;
        } else {
          _tmpAnHourPerShift = _cursor.getInt(_cursorIndexOfAnHourPerShift);
        }
        _item.setAnHourPerShift(_tmpAnHourPerShift);
        final Integer _tmpAnMaxHourPerShif;
        if (_cursor.isNull(_cursorIndexOfAnMaxHourPerShif)) {
          _tmpAnMaxHourPerShif = null;
        } else {
          _tmpAnMaxHourPerShif = _cursor.getInt(_cursorIndexOfAnMaxHourPerShif);
        }
        _item.setAnMaxHourPerShif(_tmpAnMaxHourPerShif);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both steps run
      // whether the mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SetResursRoom>> getAllSetResursesTools() {
    // Keeps only rows whose acKey is present and is not the empty string, so a row with acKey NULL
    // or '' is left out.
    final String _sql = "select * from tHF_SetResurs where acKey is not null and acKey != ''";
    // Unlike the one-shot read, this statement is not released after a query. Every recompute of
    // the LiveData below reuses it, and it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData calls compute on a background executor when the LiveData becomes active
    // and again after invalidate, then posts the returned list to the LiveData exposed by
    // getLiveData().
    return new ComputableLiveData<List<SetResursRoom>>() {
      // Created and registered on the first compute. The field holds the weakly registered
      // observer, keeping it reachable for as long as this object is.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SetResursRoom> compute() {
        // Registering inside compute delays the observer until the LiveData is first computed, and
        // the null check prevents a second registration on later recomputes.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tHF_SetResurs") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // A change to tHF_SetResurs calls invalidate on the enclosing ComputableLiveData,
              // which schedules compute again. An insertAll after the first load therefore leads
              // to a fresh list being posted.
              invalidate();
            }
          };
          // addWeakObserver holds only a weak reference, so the tracker does not by itself keep
          // this LiveData alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same acquired statement runs on each recompute; the filter is fixed in the SQL, so
        // there are no arguments to rebind.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcKey = _cursor.getColumnIndexOrThrow("acKey");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcType = _cursor.getColumnIndexOrThrow("acType");
          final int _cursorIndexOfAcSetOfResurs = _cursor.getColumnIndexOrThrow("acSetOfResurs");
          final int _cursorIndexOfAnNoOfShifts = _cursor.getColumnIndexOrThrow("anNoOfShifts");
          final int _cursorIndexOfAnHourPerShift = _cursor.getColumnIndexOrThrow("anHourPerShift");
          final int _cursorIndexOfAnMaxHourPerShif = _cursor.getColumnIndexOrThrow("anMaxHourPerShif");
          // The row-to-model mapping is the same as in getAllSetResurses, including the isNull
          // checks on the three shift columns.
          final List<SetResursRoom> _result = new ArrayList<SetResursRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SetResursRoom _item;
            _item = new SetResursRoom();
            _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
            _item.setAcKey(_cursor.getString(_cursorIndexOfAcKey));
            _item.setAcName(_cursor.getString(_cursorIndexOfAcName));
            _item.setAcType(_cursor.getString(_cursorIndexOfAcType));
            _item.setAcSetOfResurs(_cursor.getString(_cursorIndexOfAcSetOfResurs));
            final Integer _tmpAnNoOfShifts;
            if (_cursor.isNull(_cursorIndexOfAnNoOfShifts)) {
              _tmpAnNoOfShifts = null;
            } else {
              _tmpAnNoOfShifts = _cursor.getInt(_cursorIndexOfAnNoOfShifts);
            }
            _item.setAnNoOfShifts(_tmpAnNoOfShifts);
            final Integer _tmpAnHourPerShift;
            if (_cursor.isNull(_cursorIndexOfAnHourPerShift)) {
              _tmpAnHourPerShift = null;
            } else {
              _tmpAnHourPerShift = _cursor.getInt(_cursorIndexOfAnHourPerShift);
            }
            _item.setAnHourPerShift(_tmpAnHourPerShift);
            final Integer _tmpAnMaxHourPerShif;
            if (_cursor.isNull(_cursorIndexOfAnMaxHourPerShif)) {
              _tmpAnMaxHourPerShif = null;
            } else {
              _tmpAnMaxHourPerShif = _cursor.getInt(_cursorIndexOfAnMaxHourPerShif);
            }
            _item.setAnMaxHourPerShif(_tmpAnMaxHourPerShif);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must stay usable for the next
          // invalidation-triggered compute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool once this ComputableLiveData is garbage collected,
        // which ends its reuse across recomputes.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<SetResursRoom>> getAllTools() {
    // Adds a condition on acSetOfResurs to the acKey filter. Under SQL comparison rules, a row
    // whose acSetOfResurs is NULL fails the <> test and is left out, as is any row equal to 'LBR'.
    final String _sql = "select * from tHF_SetResurs where acKey is not null and acKey != '' and acSetOfResurs <> 'LBR'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SetResursRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SetResursRoom> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tHF_SetResurs") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Same lazy, weak registration as in getAllSetResursesTools, on the same single table.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcKey = _cursor.getColumnIndexOrThrow("acKey");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcType = _cursor.getColumnIndexOrThrow("acType");
          final int _cursorIndexOfAcSetOfResurs = _cursor.getColumnIndexOrThrow("acSetOfResurs");
          final int _cursorIndexOfAnNoOfShifts = _cursor.getColumnIndexOrThrow("anNoOfShifts");
          final int _cursorIndexOfAnHourPerShift = _cursor.getColumnIndexOrThrow("anHourPerShift");
          final int _cursorIndexOfAnMaxHourPerShif = _cursor.getColumnIndexOrThrow("anMaxHourPerShif");
          final List<SetResursRoom> _result = new ArrayList<SetResursRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SetResursRoom _item;
            _item = new SetResursRoom();
            _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
            _item.setAcKey(_cursor.getString(_cursorIndexOfAcKey));
            _item.setAcName(_cursor.getString(_cursorIndexOfAcName));
            _item.setAcType(_cursor.getString(_cursorIndexOfAcType));
            _item.setAcSetOfResurs(_cursor.getString(_cursorIndexOfAcSetOfResurs));
            final Integer _tmpAnNoOfShifts;
            if (_cursor.isNull(_cursorIndexOfAnNoOfShifts)) {
              _tmpAnNoOfShifts = null;
            } else {
              _tmpAnNoOfShifts = _cursor.getInt(_cursorIndexOfAnNoOfShifts);
            }
            _item.setAnNoOfShifts(_tmpAnNoOfShifts);
            final Integer _tmpAnHourPerShift;
            if (_cursor.isNull(_cursorIndexOfAnHourPerShift)) {
              _tmpAnHourPerShift = null;
            } else {
              _tmpAnHourPerShift = _cursor.getInt(_cursorIndexOfAnHourPerShift);
            }
            _item.setAnHourPerShift(_tmpAnHourPerShift);
            final Integer _tmpAnMaxHourPerShif;
            if (_cursor.isNull(_cursorIndexOfAnMaxHourPerShif)) {
              _tmpAnMaxHourPerShif = null;
            } else {
              _tmpAnMaxHourPerShif = _cursor.getInt(_cursorIndexOfAnMaxHourPerShif);
            }
            _item.setAnMaxHourPerShif(_tmpAnMaxHourPerShif);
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
  public LiveData<List<SetResursRoom>> getAllToolsNoLbr() {
    // Filters only on acSetOfResurs, so unlike getAllTools it keeps rows whose acKey is NULL or
    // empty. Rows with acSetOfResurs NULL are still dropped by the <> comparison. For example, a
    // row with acKey '' and acSetOfResurs 'X' appears here but not in getAllTools.
    final String _sql = "select * from tHF_SetResurs where acSetOfResurs <> 'LBR'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SetResursRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SetResursRoom> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tHF_SetResurs") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcKey = _cursor.getColumnIndexOrThrow("acKey");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcType = _cursor.getColumnIndexOrThrow("acType");
          final int _cursorIndexOfAcSetOfResurs = _cursor.getColumnIndexOrThrow("acSetOfResurs");
          final int _cursorIndexOfAnNoOfShifts = _cursor.getColumnIndexOrThrow("anNoOfShifts");
          final int _cursorIndexOfAnHourPerShift = _cursor.getColumnIndexOrThrow("anHourPerShift");
          final int _cursorIndexOfAnMaxHourPerShif = _cursor.getColumnIndexOrThrow("anMaxHourPerShif");
          final List<SetResursRoom> _result = new ArrayList<SetResursRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SetResursRoom _item;
            _item = new SetResursRoom();
            _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
            _item.setAcKey(_cursor.getString(_cursorIndexOfAcKey));
            _item.setAcName(_cursor.getString(_cursorIndexOfAcName));
            _item.setAcType(_cursor.getString(_cursorIndexOfAcType));
            _item.setAcSetOfResurs(_cursor.getString(_cursorIndexOfAcSetOfResurs));
            final Integer _tmpAnNoOfShifts;
            if (_cursor.isNull(_cursorIndexOfAnNoOfShifts)) {
              _tmpAnNoOfShifts = null;
            } else {
              _tmpAnNoOfShifts = _cursor.getInt(_cursorIndexOfAnNoOfShifts);
            }
            _item.setAnNoOfShifts(_tmpAnNoOfShifts);
            final Integer _tmpAnHourPerShift;
            if (_cursor.isNull(_cursorIndexOfAnHourPerShift)) {
              _tmpAnHourPerShift = null;
            } else {
              _tmpAnHourPerShift = _cursor.getInt(_cursorIndexOfAnHourPerShift);
            }
            _item.setAnHourPerShift(_tmpAnHourPerShift);
            final Integer _tmpAnMaxHourPerShif;
            if (_cursor.isNull(_cursorIndexOfAnMaxHourPerShif)) {
              _tmpAnMaxHourPerShif = null;
            } else {
              _tmpAnMaxHourPerShif = _cursor.getInt(_cursorIndexOfAnMaxHourPerShif);
            }
            _item.setAnMaxHourPerShif(_tmpAnMaxHourPerShif);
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
  public LiveData<List<SetResursRoom>> getAllWorkers() {
    // Among rows with a non-empty acKey, this is the complement of getAllTools on acSetOfResurs:
    // exactly the rows equal to 'LBR'. A row with acSetOfResurs NULL appears in neither list.
    final String _sql = "select * from tHF_SetResurs where acKey is not null and acKey != '' and acSetOfResurs = 'LBR'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SetResursRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SetResursRoom> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tHF_SetResurs") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each LiveData returned by these methods holds its own statement and observer, so several
        // can observe the table at once and each reruns only its own query.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcKey = _cursor.getColumnIndexOrThrow("acKey");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcType = _cursor.getColumnIndexOrThrow("acType");
          final int _cursorIndexOfAcSetOfResurs = _cursor.getColumnIndexOrThrow("acSetOfResurs");
          final int _cursorIndexOfAnNoOfShifts = _cursor.getColumnIndexOrThrow("anNoOfShifts");
          final int _cursorIndexOfAnHourPerShift = _cursor.getColumnIndexOrThrow("anHourPerShift");
          final int _cursorIndexOfAnMaxHourPerShif = _cursor.getColumnIndexOrThrow("anMaxHourPerShif");
          final List<SetResursRoom> _result = new ArrayList<SetResursRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SetResursRoom _item;
            _item = new SetResursRoom();
            _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
            _item.setAcKey(_cursor.getString(_cursorIndexOfAcKey));
            _item.setAcName(_cursor.getString(_cursorIndexOfAcName));
            _item.setAcType(_cursor.getString(_cursorIndexOfAcType));
            _item.setAcSetOfResurs(_cursor.getString(_cursorIndexOfAcSetOfResurs));
            final Integer _tmpAnNoOfShifts;
            if (_cursor.isNull(_cursorIndexOfAnNoOfShifts)) {
              _tmpAnNoOfShifts = null;
            } else {
              _tmpAnNoOfShifts = _cursor.getInt(_cursorIndexOfAnNoOfShifts);
            }
            _item.setAnNoOfShifts(_tmpAnNoOfShifts);
            final Integer _tmpAnHourPerShift;
            if (_cursor.isNull(_cursorIndexOfAnHourPerShift)) {
              _tmpAnHourPerShift = null;
            } else {
              _tmpAnHourPerShift = _cursor.getInt(_cursorIndexOfAnHourPerShift);
            }
            _item.setAnHourPerShift(_tmpAnHourPerShift);
            final Integer _tmpAnMaxHourPerShif;
            if (_cursor.isNull(_cursorIndexOfAnMaxHourPerShif)) {
              _tmpAnMaxHourPerShif = null;
            } else {
              _tmpAnMaxHourPerShif = _cursor.getInt(_cursorIndexOfAnMaxHourPerShif);
            }
            _item.setAnMaxHourPerShif(_tmpAnMaxHourPerShif);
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
  public LiveData<List<SetResursRoom>> getLivestockTools() {
    // Matches acSetOfResurs equal to 'EQU' with no acKey filter, so rows with an empty or NULL
    // acKey are included. Because 'EQU' is not 'LBR', these rows are also a subset of the
    // getAllToolsNoLbr result.
    final String _sql = "select * from tHF_SetResurs where acSetOfResurs = 'EQU'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SetResursRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SetResursRoom> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tHF_SetResurs") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // An exception raised while mapping rows leaves compute, and the finally block below still
        // closes the cursor.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcKey = _cursor.getColumnIndexOrThrow("acKey");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcType = _cursor.getColumnIndexOrThrow("acType");
          final int _cursorIndexOfAcSetOfResurs = _cursor.getColumnIndexOrThrow("acSetOfResurs");
          final int _cursorIndexOfAnNoOfShifts = _cursor.getColumnIndexOrThrow("anNoOfShifts");
          final int _cursorIndexOfAnHourPerShift = _cursor.getColumnIndexOrThrow("anHourPerShift");
          final int _cursorIndexOfAnMaxHourPerShif = _cursor.getColumnIndexOrThrow("anMaxHourPerShif");
          final List<SetResursRoom> _result = new ArrayList<SetResursRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SetResursRoom _item;
            _item = new SetResursRoom();
            _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
            _item.setAcKey(_cursor.getString(_cursorIndexOfAcKey));
            _item.setAcName(_cursor.getString(_cursorIndexOfAcName));
            _item.setAcType(_cursor.getString(_cursorIndexOfAcType));
            _item.setAcSetOfResurs(_cursor.getString(_cursorIndexOfAcSetOfResurs));
            final Integer _tmpAnNoOfShifts;
            if (_cursor.isNull(_cursorIndexOfAnNoOfShifts)) {
              _tmpAnNoOfShifts = null;
            } else {
              _tmpAnNoOfShifts = _cursor.getInt(_cursorIndexOfAnNoOfShifts);
            }
            _item.setAnNoOfShifts(_tmpAnNoOfShifts);
            final Integer _tmpAnHourPerShift;
            if (_cursor.isNull(_cursorIndexOfAnHourPerShift)) {
              _tmpAnHourPerShift = null;
            } else {
              _tmpAnHourPerShift = _cursor.getInt(_cursorIndexOfAnHourPerShift);
            }
            _item.setAnHourPerShift(_tmpAnHourPerShift);
            final Integer _tmpAnMaxHourPerShif;
            if (_cursor.isNull(_cursorIndexOfAnMaxHourPerShif)) {
              _tmpAnMaxHourPerShif = null;
            } else {
              _tmpAnMaxHourPerShif = _cursor.getInt(_cursorIndexOfAnMaxHourPerShif);
            }
            _item.setAnMaxHourPerShif(_tmpAnMaxHourPerShif);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released here rather than in compute, because compute may run many
        // times over the life of the LiveData.
        _statement.release();
      }
    }.getLiveData();
  }
}
