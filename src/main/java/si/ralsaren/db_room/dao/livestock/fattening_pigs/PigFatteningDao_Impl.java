/*
 * Stores pig group records in the tFA_PigGroups table of a RoomDatabase and reads them back in
 * several shapes. Writes go through one EntityInsertionAdapter that binds all seventeen columns of
 * each PigGroupsRoom inside a single transaction. Reads either run a bound RoomSQLiteQuery once on
 * the calling thread and map the first row, or wrap the query in a ComputableLiveData. That
 * ComputableLiveData registers a weak invalidation observer on tFA_PigGroups and reruns the query
 * whenever the table changes. One Converters instance turns the arrival date into its stored
 * string and back, and one method hands a per-herd summary query to a LimitOffsetDataSource
 * factory for paging.
 */
package si.ralsaren.db_room.dao.livestock.fattening_pigs;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.paging.DataSource;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.paging.LimitOffsetDataSource;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom;
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock;

/**
 * Implements PigFatteningDao over one RoomDatabase. Every statement here reads or writes only
 * tFA_PigGroups, so every observing result is invalidated by changes to that one table and no
 * other.
 */
public class PigFatteningDao_Impl implements PigFatteningDao {
    /**
     * The database shared by all methods: it supplies cursors, the transaction used by insertAll,
     * the invalidation tracker the LiveData results subscribe to, and the database handed to the
     * paging source.
     */
    private final RoomDatabase database;
    /**
     * Built once in the constructor and kept raw-typed. It holds the INSERT text and the
     * per-entity bind logic, so insertAll only passes it the list.
     */
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * A single converter serves both directions of the arrival date. The insert binding turns the
     * date into a string, and the three full-row list queries turn the stored string back into a
     * date.
     */
    private final Converters converters = new Converters();

    /**
     * The given database must hold tFA_PigGroups with the seventeen columns named in the insert,
     * because the adapter's SQL text is fixed here and is not checked again later.
     */
    public PigFatteningDao_Impl(RoomDatabase database) {
        this.database = database;
        // This anonymous adapter reads this DAO's converters field, so it is tied to this DAO
        // instance. It is typed to PigGroupsRoom even though the field holding it is raw.
        this.insertionAdapter = new EntityInsertionAdapter<PigGroupsRoom>(database) {
            @Override
            public String createQuery() {
                // Columns and placeholders are positional: placeholder n receives what bind()
                // writes at index n. Adding or reordering a column means changing both this list
                // and the matching bind index. OR REPLACE means a row that clashes on a uniqueness
                // constraint of the table is deleted and replaced instead of failing the insert.
                return "INSERT OR REPLACE INTO `tFA_PigGroups`(`anQId`,`acGMID`,`acSerialNo`,`adDateOfArrival`,`acWarehouse`,`acBreed`,`acIdent`,`acEventType`,`acEventName`,`acHerdCode`,`acHerdName`,`acMovedToGMID`,`acGMIDArrival`,`anNoOfAnimalsArrival`,`anNoOfAnimalsCurrent`,`anWeightArrival`,`anWeightCurrent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Runs once per entity before the statement executes. Each nullable getter is tested
            // first, so a null field is stored as SQL NULL rather than passed to bindString or
            // unboxed.
            @Override
            public void bind(SupportSQLiteStatement stmt, PigGroupsRoom value) {
                // anQId comes from a primitive getter and is always bound as a number, so a value
                // of 0 is stored as 0, never as NULL.
                stmt.bindLong(1, value.getAnQId());
                // String columns 2 to 13 all follow the same pattern: a null getter result binds
                // NULL, and any other value, including an empty string, is bound as text.
                if (value.getAcGMID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcGMID());
                }
                if (value.getAcSerialNo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcSerialNo());
                }
                String _tmp;
                // The arrival date is first converted to text by the shared converter. The null
                // test below is on that text, so whenever the converter yields null the column is
                // stored as NULL.
                _tmp = converters.fromDateTimeToString(value.getAdDateOfArrival());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                if (value.getAcWarehouse() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcWarehouse());
                }
                if (value.getAcBreed() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAcBreed());
                }
                if (value.getAcIdent() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAcIdent());
                }
                if (value.getAcEventType() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAcEventType());
                }
                if (value.getAcEventName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAcEventName());
                }
                if (value.getAcHerdCode() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAcHerdCode());
                }
                if (value.getAcHerdName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAcHerdName());
                }
                if (value.getAcMovedToGMID() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAcMovedToGMID());
                }
                if (value.getAcGMIDArrival() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAcGMIDArrival());
                }
                // The count getters return boxed Integer values. The null test must come first
                // because bindLong takes a primitive long, and unboxing a null would throw a
                // NullPointerException.
                if (value.getAnNoOfAnimalsArrival() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getAnNoOfAnimalsArrival());
                }
                if (value.getAnNoOfAnimalsCurrent() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getAnNoOfAnimalsCurrent());
                }
                // Weights are boxed Double values stored as REAL. The same null-before-unboxing
                // rule as for the counts applies here.
                if (value.getAnWeightArrival() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindDouble(16, value.getAnWeightArrival());
                }
                if (value.getAnWeightCurrent() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindDouble(17, value.getAnWeightCurrent());
                }
            }
        };
    }

    /**
     * Writes the whole list atomically. Either every entity is inserted or replaced, or, if any
     * insert throws, none of the list remains written.
     */
    @Override
    public void insertAll(List<PigGroupsRoom> pigGroupsRooms) {
        // The transaction is opened before the try block, so if opening it fails, endTransaction
        // is not called for a transaction that never began.
        database.beginTransaction();
        try {
            // The adapter binds and executes its statement once per element in list order. With OR
            // REPLACE, a later element that clashes with an earlier one overwrites it. An empty
            // list executes no insert and commits an empty transaction.
            insertionAdapter.insert(pigGroupsRooms);
            // Reached only if every insert returned normally. Without this mark, the
            // endTransaction below rolls everything back.
            database.setTransactionSuccessful();
        } finally {
            // Runs on every path. It commits when the transaction was marked successful and rolls
            // back otherwise, while any exception from the insert still reaches the caller.
            database.endTransaction();
        }
    }

    /**
     * Emits the distinct non-empty serial numbers recorded under one gmid, and emits a new list
     * whenever tFA_PigGroups changes.
     */
    @Override
    public LiveData<List<String>> getExistingPigIdsOnGmid(String gmid) {
        // NULL and empty acSerialNo values are filtered out, and DISTINCT collapses repeats. For
        // example, serials S1, S1, S2 yield [S1, S2]. There is no ORDER BY, so SQLite decides the
        // order.
        final String _sql = "select distinct acSerialNo from tFA_PigGroups \n" +
                "where acSerialNo is not null and acSerialNo != '' \n" +
                "and acGMID = ?";
        // Taken from Room's shared query pool with room for one argument. It stays bound for the
        // life of the LiveData and goes back to the pool only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null gmid binds SQL NULL, and acGMID = NULL is never true in SQL, so a null argument
        // produces an empty list rather than every row.
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        // ComputableLiveData calls compute() off the main thread when the LiveData first becomes
        // active and again after each invalidate(). The statement and its bound argument are
        // reused on every run.
        return new ComputableLiveData<List<String>>() {
            private Observer _observer;
            @Override
            protected List<String> compute() {
                // The observer is created and registered only on the first compute, so later
                // recomputations do not pile duplicate observers onto the tracker.
                if (_observer == null) {
                    _observer = new Observer("tFA_PigGroups") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Any write to tFA_PigGroups lands here. It schedules another
                            // compute(), so observers receive a fresh list that reflects the
                            // change.
                            invalidate();
                        }
                    };
                    // Registered weakly, so the tracker alone does not keep it alive. The
                    // _observer field holds the strong reference, which ties the subscription to
                    // the lifetime of this ComputableLiveData.
                    database.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs the shared statement once per compute. The finally block closes the cursor
                // even if reading a row throws.
                final Cursor _cursor = database.query(_statement);
                try {
                    // Presized to the row count, so adding the rows never grows the array. Zero
                    // rows give an empty list, never null.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // Column 0 is acSerialNo, the only column selected. Because the WHERE
                        // clause already excludes NULLs, every item added is a non-null string.
                        _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement is released only when the garbage collector finalizes this
            // object, because every recompute still needs it bound to gmid. Releasing it earlier
            // would let the pool hand it to another query while it is still in use.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Emits one summary row per herd under a gmid, built only from ARRIVAL rows, and recomputed on
     * each change to tFA_PigGroups.
     */
    @Override
    public LiveData<List<PigGroupsRoom>> getPigFatteningOnGmidForSpinner(String gmid) {
        // Grouping by herd code, herd name and gmid gives one row per distinct herd, with counts
        // and current weight summed. For example, ARRIVAL rows for herd H1 with current counts 10
        // and 15 and weights 300.5 and 420.0 give one row with 25 animals and weight 720.5. anQId
        // is neither grouped nor aggregated, so SQLite takes it from one of the group's rows.
        // acGmid matches the acGMID column because SQLite column names ignore case.
        final String _sql = "select anQId, acHerdCode, acHerdName, acGMID, sum(anNoOfAnimalsCurrent) anNoOfAnimalsCurrent, sum(anNoOfAnimalsArrival) anNoOfAnimalsArrival, sum(anWeightCurrent ) anWeightCurrent from tFA_PigGroups \n" +
                "where acEventType = 'ARRIVAL' \n" +
                "and acGmid = ? \n" +
                "group by acHerdCode, acHerdName, acGMID";
        // One argument slot for gmid. As with the other LiveData queries, the statement stays
        // bound until finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        return new ComputableLiveData<List<PigGroupsRoom>>() {
            private Observer _observer;
            @Override
            protected List<PigGroupsRoom> compute() {
                if (_observer == null) {
                    _observer = new Observer("tFA_PigGroups") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    database.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The same register-once observer pattern as the serial number query precedes
                // this. From here on, each run queries and maps a fresh list.
                final Cursor _cursor = database.query(_statement);
                try {
                    // Column indices are looked up by name once per compute rather than once per
                    // row. getColumnIndexOrThrow throws IllegalArgumentException if the SQL stops
                    // producing one of these names, for instance if a sum alias is renamed.
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
                    final int _cursorIndexOfAcGMID = _cursor.getColumnIndexOrThrow("acGMID");
                    final int _cursorIndexOfAnNoOfAnimalsCurrent = _cursor.getColumnIndexOrThrow("anNoOfAnimalsCurrent");
                    final int _cursorIndexOfAnNoOfAnimalsArrival = _cursor.getColumnIndexOrThrow("anNoOfAnimalsArrival");
                    final int _cursorIndexOfAnWeightCurrent = _cursor.getColumnIndexOrThrow("anWeightCurrent");
                    // Presized to the number of herd groups, which is usually far fewer than the
                    // number of raw rows in the table.
                    final List<PigGroupsRoom> _result = new ArrayList<PigGroupsRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PigGroupsRoom _item;
                        // Only the seven selected columns are copied. Every other property keeps
                        // whatever value a new PigGroupsRoom starts with, so callers must not read
                        // the date, breed or arrival weight from these items.
                        _item = new PigGroupsRoom();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcHerdName;
                        _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                        _item.setAcHerdName(_tmpAcHerdName);
                        final String _tmpAcGMID;
                        _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
                        _item.setAcGMID(_tmpAcGMID);
                        final Integer _tmpAnNoOfAnimalsCurrent;
                        // SUM over a group in which every value is NULL yields NULL. The isNull
                        // test keeps that as a null Integer instead of 0, so callers can tell "no
                        // data" from a real total of zero.
                        if (_cursor.isNull(_cursorIndexOfAnNoOfAnimalsCurrent)) {
                            _tmpAnNoOfAnimalsCurrent = null;
                        } else {
                            _tmpAnNoOfAnimalsCurrent = _cursor.getInt(_cursorIndexOfAnNoOfAnimalsCurrent);
                        }
                        _item.setAnNoOfAnimalsCurrent(_tmpAnNoOfAnimalsCurrent);
                        final Integer _tmpAnNoOfAnimalsArrival;
                        if (_cursor.isNull(_cursorIndexOfAnNoOfAnimalsArrival)) {
                            _tmpAnNoOfAnimalsArrival = null;
                        } else {
                            _tmpAnNoOfAnimalsArrival = _cursor.getInt(_cursorIndexOfAnNoOfAnimalsArrival);
                        }
                        _item.setAnNoOfAnimalsArrival(_tmpAnNoOfAnimalsArrival);
                        final Double _tmpAnWeightCurrent;
                        if (_cursor.isNull(_cursorIndexOfAnWeightCurrent)) {
                            _tmpAnWeightCurrent = null;
                        } else {
                            // The current weight is read as a double. The total carries any
                            // fractional part, for example 300.5 + 420.0 = 720.5.
                            _tmpAnWeightCurrent = _cursor.getDouble(_cursorIndexOfAnWeightCurrent);
                        }
                        _item.setAnWeightCurrent(_tmpAnWeightCurrent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is bound to this query's gmid and reused by every recompute, so it is
            // released only when this object is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Runs synchronously on the calling thread and returns the ARRIVAL summary of one herd under
     * one gmid, or null when no ARRIVAL row matches both values.
     */
    @Override
    public PigGroupsRoom getPigByGmidAndHerdCode(String gmid, String herdCode) {
        // The same summary SQL as the spinner query plus a herd code filter. If one herd code
        // occurs with two different herd names, SQLite returns two groups, and only the first row
        // read is returned.
        final String _sql = "select anQId, acHerdCode, acHerdName, acGMID, sum(anNoOfAnimalsCurrent) anNoOfAnimalsCurrent, sum(anNoOfAnimalsArrival) anNoOfAnimalsArrival, sum(anWeightCurrent ) anWeightCurrent from tFA_PigGroups \n" +
                "where acEventType = 'ARRIVAL' \n" +
                "and acGmid = ? \n" +
                "and acHerdCode = ? \n" +
                "group by acHerdCode, acHerdName, acGMID";
        // Two argument slots. Index 1 takes gmid and index 2 takes herdCode, in the order the
        // placeholders appear in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        // A null herdCode binds NULL, which matches no row, so the method returns null for it just
        // as it does for a null gmid.
        _argIndex = 2;
        if (herdCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, herdCode);
        }
        // A one-shot read with no observer. The returned object is a snapshot and does not follow
        // later changes to the table.
        final Cursor _cursor = database.query(_statement);
        try {
            // Same seven names as the spinner summary, so a rename in the shared SELECT shape must
            // be mirrored in both places.
            final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
            final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
            final int _cursorIndexOfAcGMID = _cursor.getColumnIndexOrThrow("acGMID");
            final int _cursorIndexOfAnNoOfAnimalsCurrent = _cursor.getColumnIndexOrThrow("anNoOfAnimalsCurrent");
            final int _cursorIndexOfAnNoOfAnimalsArrival = _cursor.getColumnIndexOrThrow("anNoOfAnimalsArrival");
            final int _cursorIndexOfAnWeightCurrent = _cursor.getColumnIndexOrThrow("anWeightCurrent");
            final PigGroupsRoom _result;
            // moveToFirst returns false only for an empty cursor, which is the one path to a null
            // result. Any further grouped rows are ignored.
            if(_cursor.moveToFirst()) {
                _result = new PigGroupsRoom();
                final int _tmpAnQId;
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                _result.setAnQId(_tmpAnQId);
                final String _tmpAcHerdCode;
                _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                _result.setAcHerdCode(_tmpAcHerdCode);
                final String _tmpAcHerdName;
                _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                _result.setAcHerdName(_tmpAcHerdName);
                final String _tmpAcGMID;
                _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
                _result.setAcGMID(_tmpAcGMID);
                final Integer _tmpAnNoOfAnimalsCurrent;
                if (_cursor.isNull(_cursorIndexOfAnNoOfAnimalsCurrent)) {
                    _tmpAnNoOfAnimalsCurrent = null;
                } else {
                    _tmpAnNoOfAnimalsCurrent = _cursor.getInt(_cursorIndexOfAnNoOfAnimalsCurrent);
                }
                // Summed counts stay null when every value in the group is NULL, so callers must
                // handle a null Integer before doing arithmetic with it.
                _result.setAnNoOfAnimalsCurrent(_tmpAnNoOfAnimalsCurrent);
                final Integer _tmpAnNoOfAnimalsArrival;
                if (_cursor.isNull(_cursorIndexOfAnNoOfAnimalsArrival)) {
                    _tmpAnNoOfAnimalsArrival = null;
                } else {
                    _tmpAnNoOfAnimalsArrival = _cursor.getInt(_cursorIndexOfAnNoOfAnimalsArrival);
                }
                _result.setAnNoOfAnimalsArrival(_tmpAnNoOfAnimalsArrival);
                final Double _tmpAnWeightCurrent;
                if (_cursor.isNull(_cursorIndexOfAnWeightCurrent)) {
                    _tmpAnWeightCurrent = null;
                } else {
                    _tmpAnWeightCurrent = _cursor.getDouble(_cursorIndexOfAnWeightCurrent);
                }
                _result.setAnWeightCurrent(_tmpAnWeightCurrent);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // On every path, including a failed column lookup, the cursor is closed first and then
            // the statement goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one row by serial number on the calling thread, copies only the id, ident, herd
     * code and herd name, and returns null when nothing matches.
     */
    @Override
    public PigGroupsRoom getPigBySerialNo(String serialNo) {
        // LIMIT 1 without ORDER BY means that when several rows share a serial number, SQLite
        // decides which one is returned.
        final String _sql = "select anQId, acIdent, acHerdCode, acHerdName from tFA_PigGroups \n" +
                "where acSerialNo = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null serial number binds NULL, which equality never matches, so the method then always
        // returns null.
        if (serialNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNo);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
            final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
            final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
            final PigGroupsRoom _result;
            // Properties other than these four keep a new PigGroupsRoom's initial values, so the
            // date, counts and weights of this result carry no stored data.
            if(_cursor.moveToFirst()) {
                _result = new PigGroupsRoom();
                final int _tmpAnQId;
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                _result.setAnQId(_tmpAnQId);
                final String _tmpAcIdent;
                _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                _result.setAcIdent(_tmpAcIdent);
                final String _tmpAcHerdCode;
                _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                _result.setAcHerdCode(_tmpAcHerdCode);
                final String _tmpAcHerdName;
                _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                _result.setAcHerdName(_tmpAcHerdName);
            } else {
                // Reached when no row has the given serial number, including when the argument was
                // null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released immediately, because no LiveData keeps it for later
            // recomputes.
            _statement.release();
        }
    }

    /**
     * Emits every column of the DISPOSITION rows for one gmid and herd code, recomputed on each
     * change to tFA_PigGroups.
     */
    @Override
    public LiveData<List<PigGroupsRoom>> getPigDisposalsOnGmidByHerd(String gmid, String herdCode) {
        // ORDER BY compares the stored adDateOfArrival values, which are the converter's string
        // form. The descending order is therefore the text order of that form, not a parsed date
        // comparison.
        final String _sql = "SELECT * FROM tFA_PigGroups \n" +
                "WHERE acGMID = ? \n" +
                "AND acHerdCode = ? \n" +
                "AND acEventType in ('DISPOSITION') order by adDateOfArrival desc";
        // Index 1 receives gmid and index 2 receives herdCode. Both must be non-null for any row
        // to match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        _argIndex = 2;
        if (herdCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, herdCode);
        }
        // This LiveData owns the bound statement for its whole life and recomputes the full list
        // on every invalidation, so each emission is a new list, not a patch of the previous one.
        return new ComputableLiveData<List<PigGroupsRoom>>() {
            private Observer _observer;
            @Override
            protected List<PigGroupsRoom> compute() {
                if (_observer == null) {
                    _observer = new Observer("tFA_PigGroups") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    database.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Observer registration above happens once. This query runs on every compute, so a
                // busy table costs one full re-read per change.
                final Cursor _cursor = database.query(_statement);
                try {
                    // All seventeen columns are found by name, so the mapping does not depend on
                    // the physical order of columns that SELECT * returns.
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcGMID = _cursor.getColumnIndexOrThrow("acGMID");
                    final int _cursorIndexOfAcSerialNo = _cursor.getColumnIndexOrThrow("acSerialNo");
                    final int _cursorIndexOfAdDateOfArrival = _cursor.getColumnIndexOrThrow("adDateOfArrival");
                    final int _cursorIndexOfAcWarehouse = _cursor.getColumnIndexOrThrow("acWarehouse");
                    final int _cursorIndexOfAcBreed = _cursor.getColumnIndexOrThrow("acBreed");
                    final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
                    final int _cursorIndexOfAcEventType = _cursor.getColumnIndexOrThrow("acEventType");
                    final int _cursorIndexOfAcEventName = _cursor.getColumnIndexOrThrow("acEventName");
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
                    final int _cursorIndexOfAcMovedToGMID = _cursor.getColumnIndexOrThrow("acMovedToGMID");
                    final int _cursorIndexOfAcGMIDArrival = _cursor.getColumnIndexOrThrow("acGMIDArrival");
                    final int _cursorIndexOfAnNoOfAnimalsArrival = _cursor.getColumnIndexOrThrow("anNoOfAnimalsArrival");
                    final int _cursorIndexOfAnNoOfAnimalsCurrent = _cursor.getColumnIndexOrThrow("anNoOfAnimalsCurrent");
                    final int _cursorIndexOfAnWeightArrival = _cursor.getColumnIndexOrThrow("anWeightArrival");
                    final int _cursorIndexOfAnWeightCurrent = _cursor.getColumnIndexOrThrow("anWeightCurrent");
                    // Presized to the cursor's row count. A herd with no disposals yields an empty
                    // list.
                    final List<PigGroupsRoom> _result = new ArrayList<PigGroupsRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PigGroupsRoom _item;
                        _item = new PigGroupsRoom();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcGMID;
                        _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
                        _item.setAcGMID(_tmpAcGMID);
                        final String _tmpAcSerialNo;
                        _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
                        _item.setAcSerialNo(_tmpAcSerialNo);
                        final String _tmp;
                        // getString returns null for a NULL column, and that value goes straight
                        // to the converter, which alone decides what the date property receives.
                        _tmp = _cursor.getString(_cursorIndexOfAdDateOfArrival);
                        _item.setAdDateOfArrival(converters.fromStringToDateTime(_tmp));
                        final String _tmpAcWarehouse;
                        _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
                        _item.setAcWarehouse(_tmpAcWarehouse);
                        final String _tmpAcBreed;
                        _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
                        _item.setAcBreed(_tmpAcBreed);
                        final String _tmpAcIdent;
                        _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                        _item.setAcIdent(_tmpAcIdent);
                        final String _tmpAcEventType;
                        _tmpAcEventType = _cursor.getString(_cursorIndexOfAcEventType);
                        _item.setAcEventType(_tmpAcEventType);
                        final String _tmpAcEventName;
                        _tmpAcEventName = _cursor.getString(_cursorIndexOfAcEventName);
                        _item.setAcEventName(_tmpAcEventName);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcHerdName;
                        _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                        _item.setAcHerdName(_tmpAcHerdName);
                        final String _tmpAcMovedToGMID;
                        _tmpAcMovedToGMID = _cursor.getString(_cursorIndexOfAcMovedToGMID);
                        _item.setAcMovedToGMID(_tmpAcMovedToGMID);
                        final String _tmpAcGMIDArrival;
                        _tmpAcGMIDArrival = _cursor.getString(_cursorIndexOfAcGMIDArrival);
                        _item.setAcGMIDArrival(_tmpAcGMIDArrival);
                        final Integer _tmpAnNoOfAnimalsArrival;
                        // String columns need no null test because getString already returns null.
                        // Only the boxed numeric columns are checked before getInt or getDouble.
                        if (_cursor.isNull(_cursorIndexOfAnNoOfAnimalsArrival)) {
                            _tmpAnNoOfAnimalsArrival = null;
                        } else {
                            _tmpAnNoOfAnimalsArrival = _cursor.getInt(_cursorIndexOfAnNoOfAnimalsArrival);
                        }
                        _item.setAnNoOfAnimalsArrival(_tmpAnNoOfAnimalsArrival);
                        final Integer _tmpAnNoOfAnimalsCurrent;
                        if (_cursor.isNull(_cursorIndexOfAnNoOfAnimalsCurrent)) {
                            _tmpAnNoOfAnimalsCurrent = null;
                        } else {
                            _tmpAnNoOfAnimalsCurrent = _cursor.getInt(_cursorIndexOfAnNoOfAnimalsCurrent);
                        }
                        _item.setAnNoOfAnimalsCurrent(_tmpAnNoOfAnimalsCurrent);
                        final Double _tmpAnWeightArrival;
                        if (_cursor.isNull(_cursorIndexOfAnWeightArrival)) {
                            _tmpAnWeightArrival = null;
                        } else {
                            _tmpAnWeightArrival = _cursor.getDouble(_cursorIndexOfAnWeightArrival);
                        }
                        _item.setAnWeightArrival(_tmpAnWeightArrival);
                        final Double _tmpAnWeightCurrent;
                        if (_cursor.isNull(_cursorIndexOfAnWeightCurrent)) {
                            _tmpAnWeightCurrent = null;
                        } else {
                            _tmpAnWeightCurrent = _cursor.getDouble(_cursorIndexOfAnWeightCurrent);
                        }
                        _item.setAnWeightCurrent(_tmpAnWeightCurrent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Released only when this object is collected, because it is still bound to gmid and
            // herdCode for every recompute until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Emits every column of the FEEDING, TREATMENT and OTHER rows for one gmid and herd code as a
     * single mixed list, recomputed on table changes.
     */
    @Override
    public LiveData<List<PigGroupsRoom>> getPigEventsOnGmigByHerd(String gmid, String herdCode) {
        // The three event types are a literal IN list, so rows of any other type never appear
        // here. Rows of the three types are interleaved by date rather than grouped by type.
        final String _sql = "SELECT * FROM tFA_PigGroups \n" +
                "WHERE acGMID = ? \n" +
                "AND acHerdCode = ? \n" +
                "AND acEventType in ('FEEDING', 'TREATMENT', 'OTHER') order by adDateOfArrival desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        _argIndex = 2;
        if (herdCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, herdCode);
        }
        // Each instance gets its own observer field and statement, so two calls with different
        // herd codes observe and recompute independently.
        return new ComputableLiveData<List<PigGroupsRoom>>() {
            private Observer _observer;
            @Override
            protected List<PigGroupsRoom> compute() {
                if (_observer == null) {
                    _observer = new Observer("tFA_PigGroups") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    database.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = database.query(_statement);
                try {
                    // The index lookup happens inside compute, so it repeats on every recompute,
                    // but not once per row.
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcGMID = _cursor.getColumnIndexOrThrow("acGMID");
                    final int _cursorIndexOfAcSerialNo = _cursor.getColumnIndexOrThrow("acSerialNo");
                    final int _cursorIndexOfAdDateOfArrival = _cursor.getColumnIndexOrThrow("adDateOfArrival");
                    final int _cursorIndexOfAcWarehouse = _cursor.getColumnIndexOrThrow("acWarehouse");
                    final int _cursorIndexOfAcBreed = _cursor.getColumnIndexOrThrow("acBreed");
                    final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
                    final int _cursorIndexOfAcEventType = _cursor.getColumnIndexOrThrow("acEventType");
                    final int _cursorIndexOfAcEventName = _cursor.getColumnIndexOrThrow("acEventName");
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
                    final int _cursorIndexOfAcMovedToGMID = _cursor.getColumnIndexOrThrow("acMovedToGMID");
                    final int _cursorIndexOfAcGMIDArrival = _cursor.getColumnIndexOrThrow("acGMIDArrival");
                    final int _cursorIndexOfAnNoOfAnimalsArrival = _cursor.getColumnIndexOrThrow("anNoOfAnimalsArrival");
                    final int _cursorIndexOfAnNoOfAnimalsCurrent = _cursor.getColumnIndexOrThrow("anNoOfAnimalsCurrent");
                    final int _cursorIndexOfAnWeightArrival = _cursor.getColumnIndexOrThrow("anWeightArrival");
                    final int _cursorIndexOfAnWeightCurrent = _cursor.getColumnIndexOrThrow("anWeightCurrent");
                    // One item per matching event row, with nothing merged or summed.
                    final List<PigGroupsRoom> _result = new ArrayList<PigGroupsRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PigGroupsRoom _item;
                        _item = new PigGroupsRoom();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcGMID;
                        _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
                        _item.setAcGMID(_tmpAcGMID);
                        final String _tmpAcSerialNo;
                        _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
                        _item.setAcSerialNo(_tmpAcSerialNo);
                        final String _tmp;
                        // The date is stored as text and rebuilt through the converter, as in the
                        // other full-row queries, so a change to its string format affects both
                        // sorting and reading.
                        _tmp = _cursor.getString(_cursorIndexOfAdDateOfArrival);
                        _item.setAdDateOfArrival(converters.fromStringToDateTime(_tmp));
                        final String _tmpAcWarehouse;
                        _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
                        _item.setAcWarehouse(_tmpAcWarehouse);
                        final String _tmpAcBreed;
                        _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
                        _item.setAcBreed(_tmpAcBreed);
                        final String _tmpAcIdent;
                        _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                        _item.setAcIdent(_tmpAcIdent);
                        final String _tmpAcEventType;
                        _tmpAcEventType = _cursor.getString(_cursorIndexOfAcEventType);
                        _item.setAcEventType(_tmpAcEventType);
                        final String _tmpAcEventName;
                        _tmpAcEventName = _cursor.getString(_cursorIndexOfAcEventName);
                        _item.setAcEventName(_tmpAcEventName);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcHerdName;
                        _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                        _item.setAcHerdName(_tmpAcHerdName);
                        final String _tmpAcMovedToGMID;
                        _tmpAcMovedToGMID = _cursor.getString(_cursorIndexOfAcMovedToGMID);
                        _item.setAcMovedToGMID(_tmpAcMovedToGMID);
                        final String _tmpAcGMIDArrival;
                        _tmpAcGMIDArrival = _cursor.getString(_cursorIndexOfAcGMIDArrival);
                        _item.setAcGMIDArrival(_tmpAcGMIDArrival);
                        final Integer _tmpAnNoOfAnimalsArrival;
                        if (_cursor.isNull(_cursorIndexOfAnNoOfAnimalsArrival)) {
                            _tmpAnNoOfAnimalsArrival = null;
                        } else {
                            _tmpAnNoOfAnimalsArrival = _cursor.getInt(_cursorIndexOfAnNoOfAnimalsArrival);
                        }
                        _item.setAnNoOfAnimalsArrival(_tmpAnNoOfAnimalsArrival);
                        final Integer _tmpAnNoOfAnimalsCurrent;
                        if (_cursor.isNull(_cursorIndexOfAnNoOfAnimalsCurrent)) {
                            _tmpAnNoOfAnimalsCurrent = null;
                        } else {
                            _tmpAnNoOfAnimalsCurrent = _cursor.getInt(_cursorIndexOfAnNoOfAnimalsCurrent);
                        }
                        _item.setAnNoOfAnimalsCurrent(_tmpAnNoOfAnimalsCurrent);
                        final Double _tmpAnWeightArrival;
                        if (_cursor.isNull(_cursorIndexOfAnWeightArrival)) {
                            _tmpAnWeightArrival = null;
                        } else {
                            _tmpAnWeightArrival = _cursor.getDouble(_cursorIndexOfAnWeightArrival);
                        }
                        _item.setAnWeightArrival(_tmpAnWeightArrival);
                        final Double _tmpAnWeightCurrent;
                        if (_cursor.isNull(_cursorIndexOfAnWeightCurrent)) {
                            _tmpAnWeightCurrent = null;
                        } else {
                            _tmpAnWeightCurrent = _cursor.getDouble(_cursorIndexOfAnWeightCurrent);
                        }
                        _item.setAnWeightCurrent(_tmpAnWeightCurrent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The same finalize-only release as the other observing queries, because the bound
            // statement must outlive every recompute.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Emits the individual ARRIVAL rows, with all columns, for one herd under one gmid. Unlike the
     * spinner summary nothing is summed, so three arrivals give three items.
     */
    @Override
    public LiveData<List<PigGroupsRoom>> getPigGroupsOnGmidByHerdCode(String gmid, String herdCode) {
        // Plain equality on acEventType, so only rows whose type is exactly ARRIVAL appear, in
        // descending order of the stored date text.
        final String _sql = "select * from tFA_PigGroups \n" +
                "where acGMID = ? \n" +
                "and acHerdCode = ? \n" +
                "and acEventType = 'ARRIVAL' order by adDateOfArrival desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        _argIndex = 2;
        if (herdCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, herdCode);
        }
        // Observed like the other list queries. An insert of another ARRIVAL row for this herd
        // triggers a recompute that adds the row to the next emitted list.
        return new ComputableLiveData<List<PigGroupsRoom>>() {
            private Observer _observer;
            @Override
            protected List<PigGroupsRoom> compute() {
                if (_observer == null) {
                    _observer = new Observer("tFA_PigGroups") {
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
                    final int _cursorIndexOfAcGMID = _cursor.getColumnIndexOrThrow("acGMID");
                    final int _cursorIndexOfAcSerialNo = _cursor.getColumnIndexOrThrow("acSerialNo");
                    final int _cursorIndexOfAdDateOfArrival = _cursor.getColumnIndexOrThrow("adDateOfArrival");
                    final int _cursorIndexOfAcWarehouse = _cursor.getColumnIndexOrThrow("acWarehouse");
                    final int _cursorIndexOfAcBreed = _cursor.getColumnIndexOrThrow("acBreed");
                    final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
                    final int _cursorIndexOfAcEventType = _cursor.getColumnIndexOrThrow("acEventType");
                    final int _cursorIndexOfAcEventName = _cursor.getColumnIndexOrThrow("acEventName");
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
                    final int _cursorIndexOfAcMovedToGMID = _cursor.getColumnIndexOrThrow("acMovedToGMID");
                    final int _cursorIndexOfAcGMIDArrival = _cursor.getColumnIndexOrThrow("acGMIDArrival");
                    final int _cursorIndexOfAnNoOfAnimalsArrival = _cursor.getColumnIndexOrThrow("anNoOfAnimalsArrival");
                    final int _cursorIndexOfAnNoOfAnimalsCurrent = _cursor.getColumnIndexOrThrow("anNoOfAnimalsCurrent");
                    final int _cursorIndexOfAnWeightArrival = _cursor.getColumnIndexOrThrow("anWeightArrival");
                    final int _cursorIndexOfAnWeightCurrent = _cursor.getColumnIndexOrThrow("anWeightCurrent");
                    // Presized to the number of arrival rows found for the herd.
                    final List<PigGroupsRoom> _result = new ArrayList<PigGroupsRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PigGroupsRoom _item;
                        _item = new PigGroupsRoom();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcGMID;
                        _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
                        _item.setAcGMID(_tmpAcGMID);
                        final String _tmpAcSerialNo;
                        _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
                        _item.setAcSerialNo(_tmpAcSerialNo);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAdDateOfArrival);
                        // Rebuilds the date from its stored text so the item carries the same
                        // value that the insert converted and stored.
                        _item.setAdDateOfArrival(converters.fromStringToDateTime(_tmp));
                        final String _tmpAcWarehouse;
                        _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
                        _item.setAcWarehouse(_tmpAcWarehouse);
                        final String _tmpAcBreed;
                        _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
                        _item.setAcBreed(_tmpAcBreed);
                        final String _tmpAcIdent;
                        _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                        _item.setAcIdent(_tmpAcIdent);
                        final String _tmpAcEventType;
                        _tmpAcEventType = _cursor.getString(_cursorIndexOfAcEventType);
                        _item.setAcEventType(_tmpAcEventType);
                        final String _tmpAcEventName;
                        _tmpAcEventName = _cursor.getString(_cursorIndexOfAcEventName);
                        _item.setAcEventName(_tmpAcEventName);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcHerdName;
                        _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                        _item.setAcHerdName(_tmpAcHerdName);
                        final String _tmpAcMovedToGMID;
                        _tmpAcMovedToGMID = _cursor.getString(_cursorIndexOfAcMovedToGMID);
                        _item.setAcMovedToGMID(_tmpAcMovedToGMID);
                        final String _tmpAcGMIDArrival;
                        _tmpAcGMIDArrival = _cursor.getString(_cursorIndexOfAcGMIDArrival);
                        _item.setAcGMIDArrival(_tmpAcGMIDArrival);
                        final Integer _tmpAnNoOfAnimalsArrival;
                        if (_cursor.isNull(_cursorIndexOfAnNoOfAnimalsArrival)) {
                            _tmpAnNoOfAnimalsArrival = null;
                        } else {
                            _tmpAnNoOfAnimalsArrival = _cursor.getInt(_cursorIndexOfAnNoOfAnimalsArrival);
                        }
                        _item.setAnNoOfAnimalsArrival(_tmpAnNoOfAnimalsArrival);
                        final Integer _tmpAnNoOfAnimalsCurrent;
                        if (_cursor.isNull(_cursorIndexOfAnNoOfAnimalsCurrent)) {
                            _tmpAnNoOfAnimalsCurrent = null;
                        } else {
                            _tmpAnNoOfAnimalsCurrent = _cursor.getInt(_cursorIndexOfAnNoOfAnimalsCurrent);
                        }
                        _item.setAnNoOfAnimalsCurrent(_tmpAnNoOfAnimalsCurrent);
                        final Double _tmpAnWeightArrival;
                        if (_cursor.isNull(_cursorIndexOfAnWeightArrival)) {
                            _tmpAnWeightArrival = null;
                        } else {
                            _tmpAnWeightArrival = _cursor.getDouble(_cursorIndexOfAnWeightArrival);
                        }
                        _item.setAnWeightArrival(_tmpAnWeightArrival);
                        final Double _tmpAnWeightCurrent;
                        if (_cursor.isNull(_cursorIndexOfAnWeightCurrent)) {
                            _tmpAnWeightCurrent = null;
                        } else {
                            _tmpAnWeightCurrent = _cursor.getDouble(_cursorIndexOfAnWeightCurrent);
                        }
                        _item.setAnWeightCurrent(_tmpAnWeightCurrent);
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

    /**
     * Emits every column of the WEIGHT rows for one gmid and herd code, newest stored date text
     * first, recomputed whenever tFA_PigGroups changes.
     */
    @Override
    public LiveData<List<PigGroupsRoom>> getPigWeighingOnGmidByHerd(String gmid, String herdCode) {
        // An IN list holding one value behaves exactly like an equality test against WEIGHT.
        final String _sql = "SELECT * FROM tFA_PigGroups \n" +
                "WHERE acGMID = ? \n" +
                "AND acHerdCode = ? \n" +
                "AND acEventType in ('WEIGHT') order by adDateOfArrival desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        _argIndex = 2;
        if (herdCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, herdCode);
        }
        // Owns its bound statement until collected and reruns the query after each invalidation,
        // just like the other event lists.
        return new ComputableLiveData<List<PigGroupsRoom>>() {
            private Observer _observer;
            @Override
            protected List<PigGroupsRoom> compute() {
                if (_observer == null) {
                    _observer = new Observer("tFA_PigGroups") {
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
                    final int _cursorIndexOfAcGMID = _cursor.getColumnIndexOrThrow("acGMID");
                    final int _cursorIndexOfAcSerialNo = _cursor.getColumnIndexOrThrow("acSerialNo");
                    final int _cursorIndexOfAdDateOfArrival = _cursor.getColumnIndexOrThrow("adDateOfArrival");
                    final int _cursorIndexOfAcWarehouse = _cursor.getColumnIndexOrThrow("acWarehouse");
                    final int _cursorIndexOfAcBreed = _cursor.getColumnIndexOrThrow("acBreed");
                    final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
                    final int _cursorIndexOfAcEventType = _cursor.getColumnIndexOrThrow("acEventType");
                    final int _cursorIndexOfAcEventName = _cursor.getColumnIndexOrThrow("acEventName");
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
                    final int _cursorIndexOfAcMovedToGMID = _cursor.getColumnIndexOrThrow("acMovedToGMID");
                    final int _cursorIndexOfAcGMIDArrival = _cursor.getColumnIndexOrThrow("acGMIDArrival");
                    final int _cursorIndexOfAnNoOfAnimalsArrival = _cursor.getColumnIndexOrThrow("anNoOfAnimalsArrival");
                    final int _cursorIndexOfAnNoOfAnimalsCurrent = _cursor.getColumnIndexOrThrow("anNoOfAnimalsCurrent");
                    final int _cursorIndexOfAnWeightArrival = _cursor.getColumnIndexOrThrow("anWeightArrival");
                    final int _cursorIndexOfAnWeightCurrent = _cursor.getColumnIndexOrThrow("anWeightCurrent");
                    // One item per weighing row, carrying both the arrival and current count and
                    // weight columns exactly as stored.
                    final List<PigGroupsRoom> _result = new ArrayList<PigGroupsRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PigGroupsRoom _item;
                        _item = new PigGroupsRoom();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcGMID;
                        _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
                        _item.setAcGMID(_tmpAcGMID);
                        final String _tmpAcSerialNo;
                        _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
                        _item.setAcSerialNo(_tmpAcSerialNo);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAdDateOfArrival);
                        _item.setAdDateOfArrival(converters.fromStringToDateTime(_tmp));
                        final String _tmpAcWarehouse;
                        _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
                        _item.setAcWarehouse(_tmpAcWarehouse);
                        final String _tmpAcBreed;
                        _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
                        _item.setAcBreed(_tmpAcBreed);
                        final String _tmpAcIdent;
                        _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                        _item.setAcIdent(_tmpAcIdent);
                        final String _tmpAcEventType;
                        _tmpAcEventType = _cursor.getString(_cursorIndexOfAcEventType);
                        _item.setAcEventType(_tmpAcEventType);
                        final String _tmpAcEventName;
                        _tmpAcEventName = _cursor.getString(_cursorIndexOfAcEventName);
                        _item.setAcEventName(_tmpAcEventName);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcHerdName;
                        _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                        _item.setAcHerdName(_tmpAcHerdName);
                        final String _tmpAcMovedToGMID;
                        _tmpAcMovedToGMID = _cursor.getString(_cursorIndexOfAcMovedToGMID);
                        _item.setAcMovedToGMID(_tmpAcMovedToGMID);
                        final String _tmpAcGMIDArrival;
                        _tmpAcGMIDArrival = _cursor.getString(_cursorIndexOfAcGMIDArrival);
                        _item.setAcGMIDArrival(_tmpAcGMIDArrival);
                        final Integer _tmpAnNoOfAnimalsArrival;
                        if (_cursor.isNull(_cursorIndexOfAnNoOfAnimalsArrival)) {
                            _tmpAnNoOfAnimalsArrival = null;
                        } else {
                            _tmpAnNoOfAnimalsArrival = _cursor.getInt(_cursorIndexOfAnNoOfAnimalsArrival);
                        }
                        _item.setAnNoOfAnimalsArrival(_tmpAnNoOfAnimalsArrival);
                        final Integer _tmpAnNoOfAnimalsCurrent;
                        if (_cursor.isNull(_cursorIndexOfAnNoOfAnimalsCurrent)) {
                            _tmpAnNoOfAnimalsCurrent = null;
                        } else {
                            _tmpAnNoOfAnimalsCurrent = _cursor.getInt(_cursorIndexOfAnNoOfAnimalsCurrent);
                        }
                        _item.setAnNoOfAnimalsCurrent(_tmpAnNoOfAnimalsCurrent);
                        final Double _tmpAnWeightArrival;
                        if (_cursor.isNull(_cursorIndexOfAnWeightArrival)) {
                            _tmpAnWeightArrival = null;
                        } else {
                            _tmpAnWeightArrival = _cursor.getDouble(_cursorIndexOfAnWeightArrival);
                        }
                        _item.setAnWeightArrival(_tmpAnWeightArrival);
                        final Double _tmpAnWeightCurrent;
                        if (_cursor.isNull(_cursorIndexOfAnWeightCurrent)) {
                            _tmpAnWeightCurrent = null;
                        } else {
                            _tmpAnWeightCurrent = _cursor.getDouble(_cursorIndexOfAnWeightCurrent);
                        }
                        _item.setAnWeightCurrent(_tmpAnWeightCurrent);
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

    /**
     * Returns a paging factory over the same per-herd ARRIVAL summary as the spinner query. Each
     * data source it creates loads that summary in LIMIT and OFFSET pages.
     */
    @Override
    public DataSource.Factory<Integer, PigGroupsRoom> getPigFatteningOnGmid(String gmid) {
        // The summary SQL is identical to getPigFatteningOnGmidForSpinner, so a change to one
        // usually needs the same change in the other.
        final String _sql = "select anQId, acHerdCode, acHerdName, acGMID, sum(anNoOfAnimalsCurrent) anNoOfAnimalsCurrent, sum(anNoOfAnimalsArrival) anNoOfAnimalsArrival, sum(anWeightCurrent ) anWeightCurrent from tFA_PigGroups \n" +
                "where acEventType = 'ARRIVAL' \n" +
                "and acGmid = ? \n" +
                "group by acHerdCode, acHerdName, acGMID";
        // Bound once here and shared by every data source the factory creates, so the gmid
        // argument is fixed for the whole life of the factory.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        // The factory itself runs no query. Work starts only when the paging library calls
        // create() and loads pages from the result.
        return new DataSource.Factory<Integer, PigGroupsRoom>() {
            @Override
            public LimitOffsetDataSource<PigGroupsRoom> create() {
                // The false flag tells the source not to run its count and page queries inside a
                // transaction. Naming tFA_PigGroups makes the source invalidate itself on any
                // change to that table, and the paging library then asks this factory for a fresh
                // source.
                return new LimitOffsetDataSource<PigGroupsRoom>(database, _statement, false, "tFA_PigGroups") {
                    @Override
                    protected List<PigGroupsRoom> convertRows(Cursor cursor) {
                        final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
                        final int _cursorIndexOfAcHerdCode = cursor.getColumnIndexOrThrow("acHerdCode");
                        final int _cursorIndexOfAcHerdName = cursor.getColumnIndexOrThrow("acHerdName");
                        final int _cursorIndexOfAcGMID = cursor.getColumnIndexOrThrow("acGMID");
                        final int _cursorIndexOfAnNoOfAnimalsCurrent = cursor.getColumnIndexOrThrow("anNoOfAnimalsCurrent");
                        final int _cursorIndexOfAnNoOfAnimalsArrival = cursor.getColumnIndexOrThrow("anNoOfAnimalsArrival");
                        final int _cursorIndexOfAnWeightCurrent = cursor.getColumnIndexOrThrow("anWeightCurrent");
                        // Sized to the rows in this page, not to the full result.
                        final List<PigGroupsRoom> _result = new ArrayList<PigGroupsRoom>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final PigGroupsRoom _item;
                            _item = new PigGroupsRoom();
                            final int _tmpAnQId;
                            _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
                            _item.setAnQId(_tmpAnQId);
                            final String _tmpAcHerdCode;
                            _tmpAcHerdCode = cursor.getString(_cursorIndexOfAcHerdCode);
                            _item.setAcHerdCode(_tmpAcHerdCode);
                            final String _tmpAcHerdName;
                            _tmpAcHerdName = cursor.getString(_cursorIndexOfAcHerdName);
                            _item.setAcHerdName(_tmpAcHerdName);
                            final String _tmpAcGMID;
                            _tmpAcGMID = cursor.getString(_cursorIndexOfAcGMID);
                            _item.setAcGMID(_tmpAcGMID);
                            final Integer _tmpAnNoOfAnimalsCurrent;
                            if (cursor.isNull(_cursorIndexOfAnNoOfAnimalsCurrent)) {
                                _tmpAnNoOfAnimalsCurrent = null;
                            } else {
                                _tmpAnNoOfAnimalsCurrent = cursor.getInt(_cursorIndexOfAnNoOfAnimalsCurrent);
                            }
                            _item.setAnNoOfAnimalsCurrent(_tmpAnNoOfAnimalsCurrent);
                            final Integer _tmpAnNoOfAnimalsArrival;
                            if (cursor.isNull(_cursorIndexOfAnNoOfAnimalsArrival)) {
                                _tmpAnNoOfAnimalsArrival = null;
                            } else {
                                _tmpAnNoOfAnimalsArrival = cursor.getInt(_cursorIndexOfAnNoOfAnimalsArrival);
                            }
                            _item.setAnNoOfAnimalsArrival(_tmpAnNoOfAnimalsArrival);
                            final Double _tmpAnWeightCurrent;
                            if (cursor.isNull(_cursorIndexOfAnWeightCurrent)) {
                                _tmpAnWeightCurrent = null;
                            } else {
                                _tmpAnWeightCurrent = cursor.getDouble(_cursorIndexOfAnWeightCurrent);
                            }
                            _item.setAnWeightCurrent(_tmpAnWeightCurrent);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Emits, for one gmid, the current ARRIVAL animal count per herd and breed as AddedLivestock
     * items, recomputed when tFA_PigGroups changes.
     */
    @Override
    public LiveData<List<AddedLivestock>> getPigFatteningOnGmidForWeighing(String gmid) {
        // Grouping by herd code and breed splits a herd that has two breeds into two items. For
        // example, herd H1 with 20 animals of breed A and 5 of breed B gives (H1, 20, A) and (H1,
        // 5, B). The aliases noOfAnimals and breed are the names read back below.
        final String _sql = "select acHerdCode, sum(anNoOfAnimalsCurrent) noOfAnimals, acBreed as breed from tFA_PigGroups \n" +
                "where acEventType = 'ARRIVAL' \n" +
                "and acGmid = ? \n" +
                "group by acHerdCode, breed";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        // Produces AddedLivestock items rather than PigGroupsRoom items, but uses the same
        // observe-and-recompute cycle on tFA_PigGroups.
        return new ComputableLiveData<List<AddedLivestock>>() {
            private Observer _observer;
            @Override
            protected List<AddedLivestock> compute() {
                if (_observer == null) {
                    _observer = new Observer("tFA_PigGroups") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    database.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    // These names come from the AS aliases in the SELECT. Renaming one in the SQL
                    // without changing it here makes getColumnIndexOrThrow throw on every compute.
                    final int _cursorIndexOfNoOfAnimals = _cursor.getColumnIndexOrThrow("noOfAnimals");
                    final int _cursorIndexOfBreed = _cursor.getColumnIndexOrThrow("breed");
                    final List<AddedLivestock> _result = new ArrayList<AddedLivestock>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AddedLivestock _item;
                        _item = new AddedLivestock();
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final Integer _tmpNoOfAnimals;
                        // The sum is NULL only when every current count in the group is NULL. The
                        // item then gets a null Integer rather than 0.
                        if (_cursor.isNull(_cursorIndexOfNoOfAnimals)) {
                            _tmpNoOfAnimals = null;
                        } else {
                            _tmpNoOfAnimals = _cursor.getInt(_cursorIndexOfNoOfAnimals);
                        }
                        _item.setNoOfAnimals(_tmpNoOfAnimals);
                        final String _tmpBreed;
                        // The breed comes from the grouped acBreed column and is null for a group
                        // whose breed is NULL, since SQLite groups NULL values together.
                        _tmpBreed = _cursor.getString(_cursorIndexOfBreed);
                        _item.setBreed(_tmpBreed);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Finalize-only release, as in the other observing queries, so the gmid binding
                // survives every recompute.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Like the weighing query but grouped by herd code alone. All breeds of a herd fall into one
     * total, and no breed is set on the items.
     */
    @Override
    public LiveData<List<AddedLivestock>> getPigFatteningOnGmidForTreatment(String gmid) {
        // For example, herd H1 with ARRIVAL current counts 20 of breed A and 5 of breed B gives
        // the single item (H1, 25).
        final String _sql = "select acHerdCode, sum(anNoOfAnimalsCurrent) noOfAnimals from tFA_PigGroups \n" +
                "where acEventType = 'ARRIVAL' \n" +
                "and acGmid = ? \n" +
                "group by acHerdCode";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        // Each call builds its own LiveData and statement, so separate callers for the same gmid
        // each run their own query.
        return new ComputableLiveData<List<AddedLivestock>>() {
            private Observer _observer;
            @Override
            protected List<AddedLivestock> compute() {
                if (_observer == null) {
                    _observer = new Observer("tFA_PigGroups") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    database.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfNoOfAnimals = _cursor.getColumnIndexOrThrow("noOfAnimals");
                    final List<AddedLivestock> _result = new ArrayList<AddedLivestock>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AddedLivestock _item;
                        _item = new AddedLivestock();
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final Integer _tmpNoOfAnimals;
                        if (_cursor.isNull(_cursorIndexOfNoOfAnimals)) {
                            _tmpNoOfAnimals = null;
                        } else {
                            // The total is read as an int. It combines every ARRIVAL row of the
                            // herd under this gmid, whatever their breed or serial number.
                            _tmpNoOfAnimals = _cursor.getInt(_cursorIndexOfNoOfAnimals);
                        }
                        _item.setNoOfAnimals(_tmpNoOfAnimals);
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

    /**
     * Groups the ARRIVAL rows of one gmid by herd, serial number and breed, so a herd whose rows
     * carry different serial numbers yields one item per serial and breed.
     */
    @Override
    public LiveData<List<AddedLivestock>> getPigFatteningOnGmidForDisposal(String gmid) {
        // For example, herd H1 with rows (S1, breed A, 10), (S1, breed A, 4) and (S2, breed A, 6)
        // gives two groups, with totals 14 and 6.
        final String _sql = "select acSerialNo, acHerdCode, sum(anNoOfAnimalsCurrent) noOfAnimals, acBreed as breed from tFA_PigGroups \n" +
                "where acEventType = 'ARRIVAL' \n" +
                "and acGmid = ? \n" +
                "group by acHerdCode, acSerialNo, breed";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        // Observed and recomputed on table changes like the other AddedLivestock queries, with its
        // statement kept until finalize.
        return new ComputableLiveData<List<AddedLivestock>>() {
            private Observer _observer;
            @Override
            protected List<AddedLivestock> compute() {
                if (_observer == null) {
                    _observer = new Observer("tFA_PigGroups") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    database.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfNoOfAnimals = _cursor.getColumnIndexOrThrow("noOfAnimals");
                    // Each item receives the herd code, the summed count and the breed of its
                    // group. Two items can therefore share the same herd code and breed.
                    final int _cursorIndexOfBreed = _cursor.getColumnIndexOrThrow("breed");
                    final List<AddedLivestock> _result = new ArrayList<AddedLivestock>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AddedLivestock _item;
                        _item = new AddedLivestock();
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final Integer _tmpNoOfAnimals;
                        if (_cursor.isNull(_cursorIndexOfNoOfAnimals)) {
                            _tmpNoOfAnimals = null;
                        } else {
                            _tmpNoOfAnimals = _cursor.getInt(_cursorIndexOfNoOfAnimals);
                        }
                        _item.setNoOfAnimals(_tmpNoOfAnimals);
                        final String _tmpBreed;
                        _tmpBreed = _cursor.getString(_cursorIndexOfBreed);
                        _item.setBreed(_tmpBreed);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement stays bound to gmid until the garbage collector finalizes this object,
            // and only then returns to the pool.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }
}
