/*
 * Persists and reads rows of the tHF_SetResurs table as SetResursRoom objects, through the
 * RoomDatabase passed to the constructor. Writes go through one insertion adapter, which binds
 * each entity's eight properties to an INSERT OR REPLACE statement inside a single transaction.
 * getAllSetResurses runs a one-shot query on the calling thread. The other five query methods
 * return LiveData that recompute their filtered lists whenever the invalidation tracker reports a
 * change to tHF_SetResurs. Every reader maps the same eight columns by name into a fresh
 * SetResursRoom, turning SQL NULL into null for the three Integer columns.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.model.SetResursRoom;

/**
 * Holds no per-call state beyond the database and the adapter, so one instance can serve every
 * caller of ResursDao.
 */
public class ResursDao_AppDatabase_Impl implements ResursDao {
  /**
   * Shared by the writer and all readers; transactions, raw queries and the invalidation tracker
   * all come from this one handle.
   */
  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused for every insertAll call, so its SQL and bind logic
   * are defined in a single place.
   */
  private final EntityInsertionAdapter insertionAdapter;

  public ResursDao_AppDatabase_Impl(RoomDatabase database) {
    this.database = database;
    // The anonymous adapter supplies only the SQL text and the binding; the adapter base class
    // prepares the statement and runs it once per entity.
    this.insertionAdapter = new EntityInsertionAdapter<SetResursRoom>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a unique or primary key
        // constraint is deleted and the new row written, so inserting the same set twice leaves
        // one copy rather than failing. The placeholder order here must match the bind indexes
        // below, which start at 1.
        return "INSERT OR REPLACE INTO `tHF_SetResurs`(`anQId`,`acKey`,`acName`,`acType`,`acSetOfResurs`,`anNoOfShifts`,`anHourPerShift`,`anMaxHourPerShif`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetResursRoom value) {
        // anQId is read as a primitive, so it is always bound as a number and never as NULL.
        stmt.bindLong(1, value.getAnQId());
        // Each String property is checked first, because bindString does not accept null; a
        // missing value becomes SQL NULL instead.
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
        // The three shift columns are boxed Integers; a null Integer is bound as NULL, and
        // otherwise the value is widened to long for bindLong.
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
  public void insertAll(List<SetResursRoom> resources) {
    // The whole list is written in one transaction, so either every entity is stored or, if any
    // insert throws, none of them are.
    database.beginTransaction();
    try {
      // Each element is bound and executed in turn with the shared statement; an empty list runs
      // no inserts and still commits an empty transaction.
      insertionAdapter.insert(resources);
      // Marking success must come after the inserts. If an exception skips this call,
      // endTransaction rolls everything back.
      database.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is never left open on this
      // connection.
      database.endTransaction();
    }
  }

  @Override
  public List<SetResursRoom> getAllSetResurses() {
    // No WHERE clause, so every row comes back, including rows whose acKey is NULL or empty.
    final String _sql = "select * from tHF_SetResurs";
    // The zero means the statement has no bind arguments. The object comes from a shared pool and
    // must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocks the calling thread until the cursor is returned; nothing here observes later table
    // changes.
    final Cursor _cursor = database.query(_statement);
    try {
      // Columns are found by name once, before the loop, so the column order that select * yields
      // does not matter; a missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAcKey = _cursor.getColumnIndexOrThrow("acKey");
      final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
      final int _cursorIndexOfAcType = _cursor.getColumnIndexOrThrow("acType");
      final int _cursorIndexOfAcSetOfResurs = _cursor.getColumnIndexOrThrow("acSetOfResurs");
      final int _cursorIndexOfAnNoOfShifts = _cursor.getColumnIndexOrThrow("anNoOfShifts");
      final int _cursorIndexOfAnHourPerShift = _cursor.getColumnIndexOrThrow("anHourPerShift");
      final int _cursorIndexOfAnMaxHourPerShif = _cursor.getColumnIndexOrThrow("anMaxHourPerShif");
      // The list capacity is preset to the row count; an empty table gives an empty list, never
      // null.
      final List<SetResursRoom> _result = new ArrayList<SetResursRoom>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so each row is
      // visited exactly once.
      while(_cursor.moveToNext()) {
        final SetResursRoom _item;
        _item = new SetResursRoom();
        final int _tmpAnQId;
        // Read with getInt without a NULL check, because the setter takes an int; on Android's
        // SQLite cursor a NULL here reads as 0.
        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcKey;
        _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        _item.setAcKey(_tmpAcKey);
        final String _tmpAcName;
        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        _item.setAcName(_tmpAcName);
        final String _tmpAcType;
        _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
        _item.setAcType(_tmpAcType);
        final String _tmpAcSetOfResurs;
        _tmpAcSetOfResurs = _cursor.getString(_cursorIndexOfAcSetOfResurs);
        _item.setAcSetOfResurs(_tmpAcSetOfResurs);
        final Integer _tmpAnNoOfShifts;
        // The Integer columns check isNull first, since getInt would turn NULL into 0 and lose the
        // difference between no value and zero.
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
      // Returned from inside try, so the finally block below still closes the cursor and releases
      // the statement after the list is built.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and this also happens
      // when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SetResursRoom>> getAllSetResursesTools() {
    // Keeps only rows with a real key. For example, acKey NULL fails the first test and acKey ''
    // fails the second, so both are dropped, while 'A1' passes.
    final String _sql = "select * from tHF_SetResurs where acKey is not null and acKey != ''";
    // Acquired once per call and kept for the whole life of the returned LiveData, not for each
    // computation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData calls compute on a background executor when the LiveData becomes active,
    // and calls it again after invalidate; getLiveData hands out the observable side.
    return new ComputableLiveData<List<SetResursRoom>>() {
      // Created lazily on the first compute and then kept in this field, so that the weak
      // registration below stays alive for as long as this object does.
      private Observer _observer;

      @Override
      protected List<SetResursRoom> compute() {
        // The null check makes sure the observer is registered only once, even though compute runs
        // again after every invalidation.
        if (_observer == null) {
          _observer = new Observer("tHF_SetResurs") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any committed change to tHF_SetResurs marks the data stale, so the next compute
              // reruns the whole query and emits a fresh list.
              invalidate();
            }
          };
          // The tracker holds the observer only weakly, so registering it does not keep this
          // LiveData reachable; it is dropped once the LiveData is collected.
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same pooled statement is run again on every recomputation, which is possible because
        // it has no arguments to rebind.
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcKey = _cursor.getColumnIndexOrThrow("acKey");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcType = _cursor.getColumnIndexOrThrow("acType");
          final int _cursorIndexOfAcSetOfResurs = _cursor.getColumnIndexOrThrow("acSetOfResurs");
          final int _cursorIndexOfAnNoOfShifts = _cursor.getColumnIndexOrThrow("anNoOfShifts");
          final int _cursorIndexOfAnHourPerShift = _cursor.getColumnIndexOrThrow("anHourPerShift");
          final int _cursorIndexOfAnMaxHourPerShif = _cursor.getColumnIndexOrThrow("anMaxHourPerShif");
          // Each compute builds a new list and new items, so a list already delivered to observers
          // is never changed in place.
          final List<SetResursRoom> _result = new ArrayList<SetResursRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SetResursRoom _item;
            _item = new SetResursRoom();
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcKey;
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            _item.setAcKey(_tmpAcKey);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            final String _tmpAcType;
            _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
            _item.setAcType(_tmpAcType);
            final String _tmpAcSetOfResurs;
            _tmpAcSetOfResurs = _cursor.getString(_cursorIndexOfAcSetOfResurs);
            _item.setAcSetOfResurs(_tmpAcSetOfResurs);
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
          // Only the cursor is closed here; the statement stays acquired because later
          // recomputations reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when the garbage collector finalizes this
        // object, which has no fixed time.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<SetResursRoom>> getAllTools() {
    // Adds a key filter to the exclusion of acSetOfResurs 'LBR'. In SQL, NULL <> 'LBR' is unknown
    // rather than true, so a row whose acSetOfResurs is NULL is left out as well.
    final String _sql = "select * from tHF_SetResurs where acKey is not null and acKey != '' and acSetOfResurs <> 'LBR'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SetResursRoom>>() {
      private Observer _observer;

      @Override
      protected List<SetResursRoom> compute() {
        // Registration follows the same lazy, once-only pattern as in getAllSetResursesTools, tied
        // to this LiveData's own observer field.
        if (_observer == null) {
          _observer = new Observer("tHF_SetResurs") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reruns the filtered query on each invalidation; rows that stop matching, for example
        // when acSetOfResurs changes to 'LBR', drop out of the next list.
        final Cursor _cursor = database.query(_statement);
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
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcKey;
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            _item.setAcKey(_tmpAcKey);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            final String _tmpAcType;
            _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
            _item.setAcType(_tmpAcType);
            final String _tmpAcSetOfResurs;
            _tmpAcSetOfResurs = _cursor.getString(_cursorIndexOfAcSetOfResurs);
            _item.setAcSetOfResurs(_tmpAcSetOfResurs);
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
          // The cursor is closed on every computation, including one that throws while mapping
          // columns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing in finalize matches the lifetime of the acquire made when getAllTools was
        // called.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<SetResursRoom>> getAllToolsNoLbr() {
    // Unlike getAllTools, acKey is not checked here, so rows with a NULL or empty key appear too;
    // rows with a NULL acSetOfResurs are still left out, because the comparison with NULL is not
    // true.
    final String _sql = "select * from tHF_SetResurs where acSetOfResurs <> 'LBR'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SetResursRoom>>() {
      private Observer _observer;

      @Override
      protected List<SetResursRoom> compute() {
        // One weak observer per returned LiveData; two calls to getAllToolsNoLbr produce two
        // independent registrations and two query objects.
        if (_observer == null) {
          _observer = new Observer("tHF_SetResurs") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on the executor thread that ComputableLiveData uses, not on the thread that called
        // getAllToolsNoLbr.
        final Cursor _cursor = database.query(_statement);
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
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcKey;
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            _item.setAcKey(_tmpAcKey);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            final String _tmpAcType;
            _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
            _item.setAcType(_tmpAcType);
            final String _tmpAcSetOfResurs;
            _tmpAcSetOfResurs = _cursor.getString(_cursorIndexOfAcSetOfResurs);
            _item.setAcSetOfResurs(_tmpAcSetOfResurs);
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
          // Closing the cursor here keeps only one cursor open per recomputation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns this LiveData's own query object to the pool once the object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<SetResursRoom>> getAllWorkers() {
    // Keeps keyed rows whose acSetOfResurs equals 'LBR'. A row matches this query or the one in
    // getAllTools only when its key is non-empty and its acSetOfResurs is not NULL; a keyed row
    // with a NULL acSetOfResurs appears in neither.
    final String _sql = "select * from tHF_SetResurs where acKey is not null and acKey != '' and acSetOfResurs = 'LBR'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SetResursRoom>>() {
      private Observer _observer;

      @Override
      protected List<SetResursRoom> compute() {
        // The observer watches the whole table, so any change to tHF_SetResurs, even to rows this
        // filter excludes, starts a full recompute.
        if (_observer == null) {
          _observer = new Observer("tHF_SetResurs") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The filter is applied in SQL, so the mapping loop below sees only matching rows and
        // needs no checks of its own.
        final Cursor _cursor = database.query(_statement);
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
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcKey;
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            _item.setAcKey(_tmpAcKey);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            final String _tmpAcType;
            _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
            _item.setAcType(_tmpAcType);
            final String _tmpAcSetOfResurs;
            _tmpAcSetOfResurs = _cursor.getString(_cursorIndexOfAcSetOfResurs);
            _item.setAcSetOfResurs(_tmpAcSetOfResurs);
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
          // The cursor is released on every computation; the statement is kept until finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Balances the acquire made when getAllWorkers was called.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<SetResursRoom>> getLivestockTools() {
    // Matches only rows whose acSetOfResurs equals 'EQU', with no key check, so rows with an empty
    // or NULL acKey can be returned; a NULL acSetOfResurs never matches.
    final String _sql = "select * from tHF_SetResurs where acSetOfResurs = 'EQU'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SetResursRoom>>() {
      private Observer _observer;

      @Override
      protected List<SetResursRoom> compute() {
        // As with the other LiveData queries, the observer is made on the first compute and kept
        // in the field so the weak registration is not cleared early.
        if (_observer == null) {
          _observer = new Observer("tHF_SetResurs") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Equality matching is exact, so a row whose acSetOfResurs differs only in letter case is
        // not returned.
        final Cursor _cursor = database.query(_statement);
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
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcKey;
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            _item.setAcKey(_tmpAcKey);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            final String _tmpAcType;
            _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
            _item.setAcType(_tmpAcType);
            final String _tmpAcSetOfResurs;
            _tmpAcSetOfResurs = _cursor.getString(_cursorIndexOfAcSetOfResurs);
            _item.setAcSetOfResurs(_tmpAcSetOfResurs);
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
          // Closes this computation's cursor whether the mapping finished or threw.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here, not after each compute, lets every recomputation of this LiveData reuse
        // one pooled statement.
        _statement.release();
      }
    }.getLiveData();
  }
}
