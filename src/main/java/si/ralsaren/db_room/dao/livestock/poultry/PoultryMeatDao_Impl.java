/*
 * Reads and writes rows of the SQLite table tFA_PoultryMeat through the RoomDatabase passed to the
 * constructor, and maps each result column to a setter on PoultryMeatRoom, AddedLivestock or
 * PoultryDisposal. Writes go through one EntityInsertionAdapter, which binds all eighteen columns
 * inside a transaction. Reads take one of three forms: they run once on the caller's thread, they
 * page through a LimitOffsetDataSource, or they wrap a ComputableLiveData that re-runs its query
 * whenever the InvalidationTracker reports a change to tFA_PoultryMeat. Each query binds its
 * arguments into a RoomSQLiteQuery before returning, so the values the returned object uses are
 * fixed for that call. One shared Converters instance turns adDateOfArrival into text on insert
 * and back into a date on read.
 */
package si.ralsaren.db_room.dao.livestock.poultry;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.paging.DataSource;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.paging.LimitOffsetDataSource;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom;
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock;
import si.ralsaren.farming.livestock.fattening.model.PoultryDisposal;

/**
 * Implements PoultryMeatDao over a single RoomDatabase. The unchecked suppression covers the raw
 * EntityInsertionAdapter field, whose insert call receives a typed List.
 */
@SuppressWarnings("unchecked")
public class PoultryMeatDao_Impl implements PoultryMeatDao {
    /**
     * The database that every method queries and whose invalidation tracker the live results
     * listen to. Reads and writes all go through this one object, so they share its transactions
     * and its table-change notifications.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by insertAll. It holds the INSERT OR REPLACE text
     * and the bind routine below, and is declared raw, so its element type is not checked where
     * insert is called.
     */
    private final EntityInsertionAdapter __insertionAdapterOfPoultryMeatRoom;
    /**
     * One Converters instance shared by the insert binder and by every row mapper that reads
     * adDateOfArrival, so stored text and parsed text go through the same pair of conversions.
     */
    private final Converters __converters = new Converters();

    /**
     * Only stores the database and builds the adapter. No statement runs here, so constructing
     * this object touches no table.
     */
    public PoultryMeatDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter uses __converters from the enclosing instance. That works because
        // a field initializer runs before the rest of this constructor body, so the field is
        // already set when bind is first called.
        this.__insertionAdapterOfPoultryMeatRoom = new EntityInsertionAdapter<PoultryMeatRoom>(__db) {
            public String createQuery() {
                // With INSERT OR REPLACE, a new row that collides with an existing one on a
                // primary key or unique constraint removes the old row instead of failing. The
                // eighteen placeholders are numbered 1 to 18 in the order of the column list, and
                // bind below must use exactly that numbering.
                return "INSERT OR REPLACE INTO `tFA_PoultryMeat`(`anQId`,`acGMID`,`adDateOfArrival`,`acWarehouse`,`acBreed`,`acIdent`,`acEventType`,`acEventName`,`acHerdCode`,`acHerdName`,`acMovedToGMID`,`acGMIDArrival`,`acSetOfAnimalType`,`homeGmid`,`anNoOfAnimalsArrival`,`anNoOfAnimalsCurrent`,`anWeightArrival`,`anWeightCurrent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the placeholders for one entity. Each nullable getter that returns null
            // becomes SQL NULL, so a missing value is stored as NULL rather than as an empty
            // string or zero.
            public void bind(SupportSQLiteStatement stmt, PoultryMeatRoom value) {
                // anQId comes from a primitive getter and is always bound as a long, so unlike
                // every other column it is never written as NULL; an id of 7 is stored as 7.
                stmt.bindLong(1, value.getAnQId());
                if (value.getAcGMID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcGMID());
                }
                final String _tmp;
                // The date is first turned into text by the converter. If the converter returns
                // null, the column gets NULL; otherwise it gets the text, which later reads parse
                // back with fromStringToDateTime.
                _tmp = __converters.fromDateTimeToString(value.getAdDateOfArrival());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                if (value.getAcWarehouse() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcWarehouse());
                }
                if (value.getAcBreed() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcBreed());
                }
                if (value.getAcIdent() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAcIdent());
                }
                if (value.getAcEventType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAcEventType());
                }
                if (value.getAcEventName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAcEventName());
                }
                if (value.getAcHerdCode() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAcHerdCode());
                }
                if (value.getAcHerdName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAcHerdName());
                }
                if (value.getAcMovedToGMID() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAcMovedToGMID());
                }
                if (value.getAcGMIDArrival() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAcGMIDArrival());
                }
                if (value.getAcSetOfAnimalType() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAcSetOfAnimalType());
                }
                if (value.getHomeGmid() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getHomeGmid());
                }
                // The counts are Integer and the weights are Double. A null object is written as
                // NULL; otherwise bindLong widens the count and bindDouble stores the weight, so
                // 120 animals weighing 2.5 are stored as 120 and 2.5.
                if (value.getAnNoOfAnimalsArrival() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getAnNoOfAnimalsArrival());
                }
                if (value.getAnNoOfAnimalsCurrent() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getAnNoOfAnimalsCurrent());
                }
                if (value.getAnWeightArrival() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindDouble(17, value.getAnWeightArrival());
                }
                if (value.getAnWeightCurrent() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindDouble(18, value.getAnWeightCurrent());
                }
            }
        };
    }

    /**
     * Writes the whole list in one transaction. If inserting any element throws,
     * setTransactionSuccessful is never reached, and endTransaction in the finally block rolls
     * back every row of this call instead of leaving part of the list written. An empty list
     * commits a transaction that changes nothing.
     */
    @Override
    public void insertAll(List<PoultryMeatRoom> animals) {
        __db.beginTransaction();
        try {
            // Binds and executes each element in list order with the adapter's statement. Under
            // INSERT OR REPLACE, a later element that conflicts with an earlier one in the same
            // list replaces it.
            __insertionAdapterOfPoultryMeatRoom.insert(animals);
            __db.setTransactionSuccessful();
        } finally {
            // Runs whether or not insert threw, so the transaction begun above is always ended,
            // either committed or rolled back.
            __db.endTransaction();
        }
    }

    /**
     * Returns a paging factory of ARRIVAL rows for one gmid and animal type, one item per group of
     * herd code, herd name, breed, gmid and type. Nothing is read until a pager calls create and
     * loads a range.
     */
    @Override
    public DataSource.Factory<Integer, PoultryMeatRoom> getPoultryOnGmid(String gmid, String animalType) {
        // Keeps only rows whose acEventType is ARRIVAL and whose anNoOfAnimalsCurrent is above
        // zero, which also drops rows where that column is NULL. Each group then sums the current
        // count, the arrival count and the current weight. For example, two arrivals of the same
        // herd and breed with 30 and 20 current animals and weights 60.0 and 45.5 give one row
        // with 50 animals and 105.5. anQId is neither grouped nor aggregated, so SQLite takes it
        // from one of the group's rows.
        final String _sql = "select anQId, acHerdCode, acHerdName, acBreed, acGMID, acSetOfAnimalType, sum(anNoOfAnimalsCurrent) anNoOfAnimalsCurrent, sum(anNoOfAnimalsArrival) anNoOfAnimalsArrival, sum(anWeightCurrent ) anWeightCurrent \n" +
                "from tFA_PoultryMeat \n" +
                "where acEventType = 'ARRIVAL' \n" +
                "and acGmid = ? \n" +
                "and acSetOfAnimalType = ? \n" +
                "and anNoOfAnimalsCurrent > 0 \n" +
                "group by acHerdCode, acHerdName, acBreed, acGMID, acSetOfAnimalType";
        // The second argument is the placeholder count. The statement comes from a shared pool and
        // is bound here once, so every data source the factory creates reuses these two values.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null gmid is bound as SQL NULL, and acGmid = NULL is never true, so a null argument
        // gives an empty result rather than all rows. The same holds for animalType and for every
        // parameter in the other queries.
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        // Parameters bind by position: index 1 is the acGmid placeholder and index 2 the
        // acSetOfAnimalType one, in their WHERE-clause order. acGmid in the SQL matches the acGMID
        // column because SQLite compares identifiers without regard to case.
        _argIndex = 2;
        if (animalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalType);
        }
        // Each call to create builds a new data source over the same bound statement. A pager
        // calls it again after an invalidation so that it loads from the current table contents.
        return new DataSource.Factory<Integer, PoultryMeatRoom>() {
            @Override
            public LimitOffsetDataSource<PoultryMeatRoom> create() {
                // The data source wraps the query with LIMIT and OFFSET for each page and runs a
                // count over it to size the list. false means those reads are not wrapped in a
                // transaction. The table name registers the source for invalidation whenever
                // tFA_PoultryMeat changes.
                return new LimitOffsetDataSource<PoultryMeatRoom>(__db, _statement, false, "tFA_PoultryMeat") {
                    // Called once per loaded page with a cursor over only that page's rows. It
                    // reads until moveToNext fails, so the list holds exactly the rows of the
                    // page.
                    @Override
                    protected List<PoultryMeatRoom> convertRows(Cursor cursor) {
                        // Column positions are looked up by name once per page.
                        // getColumnIndexOrThrow throws IllegalArgumentException if the query stops
                        // returning one of these names, so renaming an alias in the SQL means
                        // renaming it here too.
                        final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
                        final int _cursorIndexOfAcHerdCode = cursor.getColumnIndexOrThrow("acHerdCode");
                        final int _cursorIndexOfAcHerdName = cursor.getColumnIndexOrThrow("acHerdName");
                        final int _cursorIndexOfAcBreed = cursor.getColumnIndexOrThrow("acBreed");
                        final int _cursorIndexOfAcGMID = cursor.getColumnIndexOrThrow("acGMID");
                        final int _cursorIndexOfAcSetOfAnimalType = cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                        final int _cursorIndexOfAnNoOfAnimalsCurrent = cursor.getColumnIndexOrThrow("anNoOfAnimalsCurrent");
                        final int _cursorIndexOfAnNoOfAnimalsArrival = cursor.getColumnIndexOrThrow("anNoOfAnimalsArrival");
                        final int _cursorIndexOfAnWeightCurrent = cursor.getColumnIndexOrThrow("anWeightCurrent");
                        // The cursor's row count only sets the list's initial capacity; the loop
                        // decides the actual contents.
                        final List<PoultryMeatRoom> _result = new ArrayList<PoultryMeatRoom>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final PoultryMeatRoom _item;
                            _item = new PoultryMeatRoom();
                            final int _tmpAnQId;
                            // Read with getInt into a primitive. On SQLite cursors a NULL reads as
                            // 0, so a missing id would arrive as 0, not null.
                            _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
                            _item.setAnQId(_tmpAnQId);
                            final String _tmpAcHerdCode;
                            // Strings need no null check: getString returns null for a NULL
                            // column, and that null goes straight to the setter.
                            _tmpAcHerdCode = cursor.getString(_cursorIndexOfAcHerdCode);
                            _item.setAcHerdCode(_tmpAcHerdCode);
                            final String _tmpAcHerdName;
                            _tmpAcHerdName = cursor.getString(_cursorIndexOfAcHerdName);
                            _item.setAcHerdName(_tmpAcHerdName);
                            final String _tmpAcBreed;
                            _tmpAcBreed = cursor.getString(_cursorIndexOfAcBreed);
                            _item.setAcBreed(_tmpAcBreed);
                            final String _tmpAcGMID;
                            _tmpAcGMID = cursor.getString(_cursorIndexOfAcGMID);
                            _item.setAcGMID(_tmpAcGMID);
                            final String _tmpAcSetOfAnimalType;
                            _tmpAcSetOfAnimalType = cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                            _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                            final Integer _tmpAnNoOfAnimalsCurrent;
                            // SUM returns NULL when every value in a group is NULL, so each sum is
                            // checked with isNull and passed on as a null Integer. Without the
                            // check, getInt would turn that NULL into 0. A non-NULL sum such as 50
                            // becomes Integer 50.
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
     * Returns the same grouped ARRIVAL rows as getPoultryOnGmid, but as one complete LiveData list
     * rather than in pages. The SQL text and the column mapping are copies of that method's, so
     * the two results stay in step only if both are changed together.
     */
    @Override
    public LiveData<List<PoultryMeatRoom>> getPoultryOnGmidForSpinner(String gmid,
            String animalType) {
        final String _sql = "select anQId, acHerdCode, acHerdName, acBreed, acGMID, acSetOfAnimalType, sum(anNoOfAnimalsCurrent) anNoOfAnimalsCurrent, sum(anNoOfAnimalsArrival) anNoOfAnimalsArrival, sum(anWeightCurrent ) anWeightCurrent \n" +
                "from tFA_PoultryMeat \n" +
                "where acEventType = 'ARRIVAL' \n" +
                "and acGmid = ? \n" +
                "and acSetOfAnimalType = ? \n" +
                "and anNoOfAnimalsCurrent > 0 \n" +
                "group by acHerdCode, acHerdName, acBreed, acGMID, acSetOfAnimalType";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        _argIndex = 2;
        if (animalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalType);
        }
        // ComputableLiveData runs compute on a background executor when the LiveData becomes
        // active, and again after each invalidate call, publishing every new list to observers.
        // getLiveData at the end hands back that LiveData.
        return new ComputableLiveData<List<PoultryMeatRoom>>() {
            // Kept as a field so that the weakly registered observer stays reachable as long as
            // this ComputableLiveData is.
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<PoultryMeatRoom> compute() {
                // The observer is created and registered only on the first compute. Later
                // recomputes skip this step, so each returned LiveData has one registration.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_PoultryMeat") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Any change to tFA_PoultryMeat marks the list stale, which schedules
                            // another compute while the LiveData has active observers.
                            invalidate();
                        }
                    };
                    // Registered weakly, so the tracker does not keep this LiveData alive. Once
                    // callers drop the LiveData, and with it the _observer field, the observer can
                    // be collected and its notifications stop.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs the bound statement each time compute is called, so every recompute sees
                // the table as it is at that moment.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
                    final int _cursorIndexOfAcBreed = _cursor.getColumnIndexOrThrow("acBreed");
                    final int _cursorIndexOfAcGMID = _cursor.getColumnIndexOrThrow("acGMID");
                    final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                    final int _cursorIndexOfAnNoOfAnimalsCurrent = _cursor.getColumnIndexOrThrow("anNoOfAnimalsCurrent");
                    final int _cursorIndexOfAnNoOfAnimalsArrival = _cursor.getColumnIndexOrThrow("anNoOfAnimalsArrival");
                    final int _cursorIndexOfAnWeightCurrent = _cursor.getColumnIndexOrThrow("anWeightCurrent");
                    final List<PoultryMeatRoom> _result = new ArrayList<PoultryMeatRoom>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PoultryMeatRoom _item;
                        _item = new PoultryMeatRoom();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcHerdName;
                        _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                        _item.setAcHerdName(_tmpAcHerdName);
                        final String _tmpAcBreed;
                        _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
                        _item.setAcBreed(_tmpAcBreed);
                        final String _tmpAcGMID;
                        _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
                        _item.setAcGMID(_tmpAcGMID);
                        final String _tmpAcSetOfAnimalType;
                        _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                        _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                        final Integer _tmpAnNoOfAnimalsCurrent;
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
                            _tmpAnWeightCurrent = _cursor.getDouble(_cursorIndexOfAnWeightCurrent);
                        }
                        _item.setAnWeightCurrent(_tmpAnWeightCurrent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even if a column lookup or a setter
                    // throws. The statement itself stays bound for the next recompute.
                    _cursor.close();
                }
            }

            // Returns the pooled statement only when this object is garbage collected. Every
            // recompute needs the bound statement, and releasing it earlier would let another
            // query take it from the pool and rebind it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Lists, for one gmid and animal type, each herd code and breed that still has animals from
     * ARRIVAL rows, together with the summed current count. Each AddedLivestock item carries only
     * these three values.
     */
    @Override
    public LiveData<List<AddedLivestock>> getPoultryOnGmidForDisposal(String gmid, String animalType) {
        // Groups by herd code and breed only, so arrivals that share both but differ in herd name
        // collapse into one row. For example, arrivals H1/B with 10 and 15 current animals and
        // H1/C with 5 give two rows: (H1, B, 25) and (H1, C, 5).
        final String _sql = "select acHerdCode, acBreed as breed, sum(anNoOfAnimalsCurrent) noOfAnimals \n" +
                "from tFA_PoultryMeat \n" +
                "where acEventType = 'ARRIVAL' \n" +
                "and acGmid = ? \n" +
                "and acSetOfAnimalType = ? \n" +
                "and anNoOfAnimalsCurrent > 0 \n" +
                "group by acHerdCode, acBreed";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        _argIndex = 2;
        if (animalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalType);
        }
        return new ComputableLiveData<List<AddedLivestock>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<AddedLivestock> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_PoultryMeat") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Each recompute reuses the same bound statement, so gmid and animalType stay the
                // values passed when this method was called.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    // Looked up by the alias breed rather than by the table column acBreed,
                    // because the SELECT renames it.
                    final int _cursorIndexOfBreed = _cursor.getColumnIndexOrThrow("breed");
                    final int _cursorIndexOfNoOfAnimals = _cursor.getColumnIndexOrThrow("noOfAnimals");
                    final List<AddedLivestock> _result = new ArrayList<AddedLivestock>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AddedLivestock _item;
                        _item = new AddedLivestock();
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpBreed;
                        _tmpBreed = _cursor.getString(_cursorIndexOfBreed);
                        _item.setBreed(_tmpBreed);
                        final Integer _tmpNoOfAnimals;
                        // Each group contains at least one row with a positive count, so
                        // noOfAnimals is not NULL here. The check still matches the nullable
                        // Integer the setter takes.
                        if (_cursor.isNull(_cursorIndexOfNoOfAnimals)) {
                            _tmpNoOfAnimals = null;
                        } else {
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
     * Sums both the arrival and the current figures per group and also returns homeGmid, grouping
     * by gmid, herd code, herd name, breed and type. The parameters come in the order animalType
     * then gmid, the reverse of most methods here.
     */
    @Override
    public LiveData<List<PoultryMeatRoom>> getPoultryWeighingGroups(String animalType, String gmid) {
        // The inner select x filters first, so the outer sums see only ARRIVAL rows with a
        // positive current count. homeGmid and anQId are outside the group key, so SQLite takes
        // each from one row of the group. For example, arrival weights 40.0 and 35.0 and current
        // weights 80.0 and 70.0 sum to 75.0 and 150.0.
        final String _sql = "SELECT anQId, homeGmid, acGMID, acHerdCode, acHerdName, SUM(anNoOfAnimalsArrival) AS anNoOfAnimalsArrival, SUM(anNoOfAnimalsCurrent) AS anNoOfAnimalsCurrent, \n" +
                "SUM(anWeightArrival) AS anWeightArrival, SUM(anWeightCurrent) AS anWeightCurrent, acBreed, acSetOfAnimalType \n" +
                "from(SELECT anQId, homeGmid, acGMID, acHerdCode, acHerdName, anNoOfAnimalsArrival, anNoOfAnimalsCurrent, anWeightArrival,  anWeightCurrent, acBreed, acSetOfAnimalType \n" +
                "FROM tFA_PoultryMeat \n" +
                "where acEventType='ARRIVAL' and acSetOfAnimalType = ? and acGMID = ? and anNoOfAnimalsCurrent > 0) x\n" +
                "GROUP BY acGMID, acHerdCode, acHerdName, acBreed, acSetOfAnimalType";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // The acSetOfAnimalType placeholder comes first in the inner WHERE, so animalType binds to
        // index 1 and gmid to index 2. Swapping the two at a call site silently filters each value
        // against the other column.
        int _argIndex = 1;
        if (animalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalType);
        }
        _argIndex = 2;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        return new ComputableLiveData<List<PoultryMeatRoom>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<PoultryMeatRoom> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_PoultryMeat") {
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
                    final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
                    final int _cursorIndexOfAcGMID = _cursor.getColumnIndexOrThrow("acGMID");
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
                    final int _cursorIndexOfAnNoOfAnimalsArrival = _cursor.getColumnIndexOrThrow("anNoOfAnimalsArrival");
                    final int _cursorIndexOfAnNoOfAnimalsCurrent = _cursor.getColumnIndexOrThrow("anNoOfAnimalsCurrent");
                    final int _cursorIndexOfAnWeightArrival = _cursor.getColumnIndexOrThrow("anWeightArrival");
                    final int _cursorIndexOfAnWeightCurrent = _cursor.getColumnIndexOrThrow("anWeightCurrent");
                    final int _cursorIndexOfAcBreed = _cursor.getColumnIndexOrThrow("acBreed");
                    final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                    final List<PoultryMeatRoom> _result = new ArrayList<PoultryMeatRoom>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PoultryMeatRoom _item;
                        _item = new PoultryMeatRoom();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpHomeGmid;
                        _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
                        _item.setHomeGmid(_tmpHomeGmid);
                        final String _tmpAcGMID;
                        _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
                        _item.setAcGMID(_tmpAcGMID);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcHerdName;
                        _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                        _item.setAcHerdName(_tmpAcHerdName);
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
                        final String _tmpAcBreed;
                        _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
                        _item.setAcBreed(_tmpAcBreed);
                        final String _tmpAcSetOfAnimalType;
                        _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                        _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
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
     * Returns every ARRIVAL and DISPOSITION row, with all eighteen columns, for one gmid, herd
     * code, breed and animal type, newest adDateOfArrival first. There is no grouping, so each
     * stored event is its own list item.
     */
    @Override
    public LiveData<List<PoultryMeatRoom>> getPoultryArrivalsAndDisposalsOnGmidByHerdBreedAndAnimalType(
            String gmid, String herdCode, String breed, String animalType) {
        // SELECT * returns every table column, which is why the mapper below looks up all eighteen
        // names. adDateOfArrival holds converter text, so the descending order is a text
        // comparison and matches date order only if that text sorts the same way.
        final String _sql = "SELECT * FROM tFA_PoultryMeat \n" +
                "WHERE acGMID = ? \n" +
                "AND acHerdCode = ? \n" +
                "AND acEventType in ('ARRIVAL', 'DISPOSITION') \n" +
                "AND acBreed = ? \n" +
                "AND acSetOfAnimalType = ? order by adDateOfArrival desc";
        // Four placeholders, bound as gmid, herdCode, breed, animalType to follow the WHERE clause
        // from top to bottom.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
        _argIndex = 3;
        if (breed == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, breed);
        }
        _argIndex = 4;
        if (animalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalType);
        }
        return new ComputableLiveData<List<PoultryMeatRoom>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<PoultryMeatRoom> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_PoultryMeat") {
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
                    final int _cursorIndexOfAcGMID = _cursor.getColumnIndexOrThrow("acGMID");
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
                    final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                    final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
                    final int _cursorIndexOfAnNoOfAnimalsArrival = _cursor.getColumnIndexOrThrow("anNoOfAnimalsArrival");
                    final int _cursorIndexOfAnNoOfAnimalsCurrent = _cursor.getColumnIndexOrThrow("anNoOfAnimalsCurrent");
                    final int _cursorIndexOfAnWeightArrival = _cursor.getColumnIndexOrThrow("anWeightArrival");
                    final int _cursorIndexOfAnWeightCurrent = _cursor.getColumnIndexOrThrow("anWeightCurrent");
                    final List<PoultryMeatRoom> _result = new ArrayList<PoultryMeatRoom>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PoultryMeatRoom _item;
                        _item = new PoultryMeatRoom();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcGMID;
                        _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
                        _item.setAcGMID(_tmpAcGMID);
                        final String _tmp;
                        // The stored text goes back through fromStringToDateTime, the reverse of
                        // the conversion used on insert. A NULL column makes getString return
                        // null, and what the converter gives for null depends on Converters.
                        _tmp = _cursor.getString(_cursorIndexOfAdDateOfArrival);
                        _item.setAdDateOfArrival(__converters.fromStringToDateTime(_tmp));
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
                        final String _tmpAcSetOfAnimalType;
                        _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                        _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                        final String _tmpHomeGmid;
                        _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
                        _item.setHomeGmid(_tmpHomeGmid);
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
     * Runs on the calling thread and returns one grouped ARRIVAL row for a gmid, animal type and
     * herd code, or null if nothing matches. Unlike the LiveData methods, it queries once and does
     * not follow later table changes.
     */
    @Override
    public PoultryMeatRoom getPoultryByGmidTypeAndHerdCode(String gmid, String animalType,
            String herdCode) {
        // Uses the same sums as getPoultryOnGmidForSpinner, plus an acHerdCode filter. Herd name
        // and breed are still in the group key, so one herd code can still yield several rows, and
        // only the first is read below.
        final String _sql = "select anQId, acHerdCode, acHerdName, acBreed, acGMID, acSetOfAnimalType, sum(anNoOfAnimalsCurrent) anNoOfAnimalsCurrent, sum(anNoOfAnimalsArrival) anNoOfAnimalsArrival, sum(anWeightCurrent ) anWeightCurrent \n" +
                "from tFA_PoultryMeat \n" +
                "where acEventType = 'ARRIVAL' \n" +
                "and acGmid = ? \n" +
                "and acSetOfAnimalType = ? \n" +
                "and acHerdCode = ? \n" +
                "and anNoOfAnimalsCurrent > 0 \n" +
                "group by acHerdCode, acHerdName, acBreed, acGMID, acSetOfAnimalType";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        _argIndex = 2;
        if (animalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalType);
        }
        _argIndex = 3;
        if (herdCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, herdCode);
        }
        // The query runs right away, so the caller waits until SQLite returns the cursor.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
            final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
            final int _cursorIndexOfAcBreed = _cursor.getColumnIndexOrThrow("acBreed");
            final int _cursorIndexOfAcGMID = _cursor.getColumnIndexOrThrow("acGMID");
            final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
            final int _cursorIndexOfAnNoOfAnimalsCurrent = _cursor.getColumnIndexOrThrow("anNoOfAnimalsCurrent");
            final int _cursorIndexOfAnNoOfAnimalsArrival = _cursor.getColumnIndexOrThrow("anNoOfAnimalsArrival");
            final int _cursorIndexOfAnWeightCurrent = _cursor.getColumnIndexOrThrow("anWeightCurrent");
            final PoultryMeatRoom _result;
            // moveToFirst returns false on an empty result, which is the only path to a null
            // return. Any rows after the first are not read.
            if(_cursor.moveToFirst()) {
                _result = new PoultryMeatRoom();
                final int _tmpAnQId;
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                _result.setAnQId(_tmpAnQId);
                final String _tmpAcHerdCode;
                _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                _result.setAcHerdCode(_tmpAcHerdCode);
                final String _tmpAcHerdName;
                _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                _result.setAcHerdName(_tmpAcHerdName);
                final String _tmpAcBreed;
                _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
                _result.setAcBreed(_tmpAcBreed);
                final String _tmpAcGMID;
                _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
                _result.setAcGMID(_tmpAcGMID);
                final String _tmpAcSetOfAnimalType;
                _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                _result.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                final Integer _tmpAnNoOfAnimalsCurrent;
                if (_cursor.isNull(_cursorIndexOfAnNoOfAnimalsCurrent)) {
                    _tmpAnNoOfAnimalsCurrent = null;
                } else {
                    _tmpAnNoOfAnimalsCurrent = _cursor.getInt(_cursorIndexOfAnNoOfAnimalsCurrent);
                }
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
            // This statement serves only this call, so the finally block closes the cursor and
            // returns the statement to the pool whether mapping succeeds or throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds one PoultryDisposal per herd code, herd name, gmid and type from the ARRIVAL rows of
     * one animal type and gmid, taken in that parameter order. Unlike the other ARRIVAL queries
     * here, it has no positive-count filter, so herds whose current count is zero still appear.
     */
    @Override
    public LiveData<List<PoultryDisposal>> getPoultryDisposalGroups(String animalType, String gmid) {
        // anNoOfAnimals and anQty are both the sum of anNoOfAnimalsCurrent, so they hold the same
        // number; arrivals of 25 and 15 give 40 for both. anWeight is the current weight of one
        // row of the group, not a sum, and anPrice is the literal 0 on every row. acBreed is
        // outside the group key, so it also comes from one row.
        final String _sql = "select anQId, acBreed, acHerdCode, acHerdName, acGMID, acSetOfAnimalType, SUM(anNoOfAnimalsCurrent) AS anNoOfAnimals, SUM(anNoOfAnimalsCurrent) as anQty, anWeightCurrent as anWeight, 0 as anPrice from \n" +
                "(select * from tFA_PoultryMeat \n" +
                "where acEventType = 'ARRIVAL' and acSetOfAnimalType = ? and acGMID = ?) \n" +
                "group by acHerdCode, acHerdName, acGMID, acSetOfAnimalType";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The subquery lists acSetOfAnimalType before acGMID, so animalType binds to index 1 and
        // gmid to index 2.
        if (animalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalType);
        }
        _argIndex = 2;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        return new ComputableLiveData<List<PoultryDisposal>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<PoultryDisposal> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_PoultryMeat") {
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
                    final int _cursorIndexOfAcBreed = _cursor.getColumnIndexOrThrow("acBreed");
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
                    final int _cursorIndexOfAnNoOfAnimals = _cursor.getColumnIndexOrThrow("anNoOfAnimals");
                    final int _cursorIndexOfAnQty = _cursor.getColumnIndexOrThrow("anQty");
                    final int _cursorIndexOfAnWeight = _cursor.getColumnIndexOrThrow("anWeight");
                    final int _cursorIndexOfAnPrice = _cursor.getColumnIndexOrThrow("anPrice");
                    final List<PoultryDisposal> _result = new ArrayList<PoultryDisposal>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PoultryDisposal _item;
                        _item = new PoultryDisposal();
                        // Here anQId is read into a nullable Integer, unlike in the
                        // PoultryMeatRoom mappers, so a NULL id stays null instead of becoming 0.
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcBreed;
                        _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
                        _item.setAcBreed(_tmpAcBreed);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcHerdName;
                        _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                        _item.setAcHerdName(_tmpAcHerdName);
                        final Integer _tmpAnNoOfAnimals;
                        if (_cursor.isNull(_cursorIndexOfAnNoOfAnimals)) {
                            _tmpAnNoOfAnimals = null;
                        } else {
                            _tmpAnNoOfAnimals = _cursor.getInt(_cursorIndexOfAnNoOfAnimals);
                        }
                        _item.setAnNoOfAnimals(_tmpAnNoOfAnimals);
                        final Integer _tmpAnQty;
                        if (_cursor.isNull(_cursorIndexOfAnQty)) {
                            _tmpAnQty = null;
                        } else {
                            _tmpAnQty = _cursor.getInt(_cursorIndexOfAnQty);
                        }
                        _item.setAnQty(_tmpAnQty);
                        final Double _tmpAnWeight;
                        if (_cursor.isNull(_cursorIndexOfAnWeight)) {
                            _tmpAnWeight = null;
                        } else {
                            _tmpAnWeight = _cursor.getDouble(_cursorIndexOfAnWeight);
                        }
                        _item.setAnWeight(_tmpAnWeight);
                        final Double _tmpAnPrice;
                        if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                            _tmpAnPrice = null;
                        } else {
                            // The constant 0 comes back as an integer value, and getDouble
                            // converts it, so anPrice is 0.0 on every item of this list.
                            _tmpAnPrice = _cursor.getDouble(_cursorIndexOfAnPrice);
                        }
                        _item.setAnPrice(_tmpAnPrice);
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
     * Lists herd codes that still have animals from ARRIVAL rows for one gmid and animal type,
     * summing the current count per herd code only, so breeds and herd names under one code are
     * added together. For example, code H1 with a breed B row of 10 and a breed C row of 5 gives
     * (H1, 15).
     */
    @Override
    public LiveData<List<AddedLivestock>> getPoultryOnGmidForWeighing(String gmid, String animalType) {
        final String _sql = "select acHerdCode, sum(anNoOfAnimalsCurrent) noOfAnimals \n" +
                "from tFA_PoultryMeat \n" +
                "where acEventType = 'ARRIVAL' \n" +
                "and acGmid = ? \n" +
                "and acSetOfAnimalType = ? \n" +
                "and anNoOfAnimalsCurrent > 0 \n" +
                "group by acHerdCode";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        _argIndex = 2;
        if (animalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalType);
        }
        return new ComputableLiveData<List<AddedLivestock>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<AddedLivestock> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_PoultryMeat") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfNoOfAnimals = _cursor.getColumnIndexOrThrow("noOfAnimals");
                    final List<AddedLivestock> _result = new ArrayList<AddedLivestock>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AddedLivestock _item;
                        // Only acHerdCode and noOfAnimals are set on each AddedLivestock; this
                        // method never calls setBreed.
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
     * Runs the same SQL and mapping as getPoultryOnGmidForWeighing, but with its own statement and
     * LiveData, so the two lists are computed and refreshed separately.
     */
    @Override
    public LiveData<List<AddedLivestock>> getPoultryOnGmidForTreatment(String gmid, String animalType) {
        final String _sql = "select acHerdCode, sum(anNoOfAnimalsCurrent) noOfAnimals \n" +
                "from tFA_PoultryMeat \n" +
                "where acEventType = 'ARRIVAL' \n" +
                "and acGmid = ? \n" +
                "and acSetOfAnimalType = ? \n" +
                "and anNoOfAnimalsCurrent > 0 \n" +
                "group by acHerdCode";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        _argIndex = 2;
        if (animalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalType);
        }
        return new ComputableLiveData<List<AddedLivestock>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<AddedLivestock> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_PoultryMeat") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfNoOfAnimals = _cursor.getColumnIndexOrThrow("noOfAnimals");
                    final List<AddedLivestock> _result = new ArrayList<AddedLivestock>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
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
     * Returns one item per herd code among the rows of one gmid whose acSetOfAnimalType is the
     * fixed text EGG, whatever their event type or count.
     */
    @Override
    public LiveData<List<PoultryMeatRoom>> getAllEggOnGmid(String gmid) {
        // Groups on acType, the alias of acHerdCode, so each distinct herd code yields one row,
        // and anQId comes from one row of that group.
        final String _sql = "SELECT anQId, acHerdCode as acType, acHerdName as acName, acGMID as acGmid \n" +
                "FROM tFA_PoultryMeat \n" +
                "WHERE acGMID = ? \n" +
                "AND acSetOfAnimalType = 'EGG' \n" +
                "GROUP BY acType";
        // One placeholder: EGG is written into the SQL, so only gmid is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        return new ComputableLiveData<List<PoultryMeatRoom>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<PoultryMeatRoom> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_PoultryMeat") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Each item is a new PoultryMeatRoom on which this mapper sets only anQId.
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final List<PoultryMeatRoom> _result = new ArrayList<PoultryMeatRoom>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PoultryMeatRoom _item;
                        _item = new PoultryMeatRoom();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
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
     * Returns every FEEDING, TREATMENT or OTHER row for one gmid, herd code and breed, of any
     * animal type, with all columns mapped. Unlike the arrivals query, it has no ORDER BY, so rows
     * come back in whatever order SQLite returns them.
     */
    @Override
    public LiveData<List<PoultryMeatRoom>> getPoultryEventsOnGmidByHerdAndBreed(String gmid,
            String herdCode, String breed) {
        final String _sql = "SELECT * FROM tFA_PoultryMeat \n" +
                "WHERE acGMID = ? \n" +
                "AND acHerdCode = ? \n" +
                "AND acEventType in ('FEEDING', 'TREATMENT', 'OTHER') \n" +
                "AND acBreed = ?";
        // Three placeholders, bound as gmid, herdCode, breed, the order in which they appear in
        // the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
        _argIndex = 3;
        if (breed == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, breed);
        }
        return new ComputableLiveData<List<PoultryMeatRoom>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<PoultryMeatRoom> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_PoultryMeat") {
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
                    final int _cursorIndexOfAcGMID = _cursor.getColumnIndexOrThrow("acGMID");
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
                    final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                    final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
                    final int _cursorIndexOfAnNoOfAnimalsArrival = _cursor.getColumnIndexOrThrow("anNoOfAnimalsArrival");
                    final int _cursorIndexOfAnNoOfAnimalsCurrent = _cursor.getColumnIndexOrThrow("anNoOfAnimalsCurrent");
                    final int _cursorIndexOfAnWeightArrival = _cursor.getColumnIndexOrThrow("anWeightArrival");
                    final int _cursorIndexOfAnWeightCurrent = _cursor.getColumnIndexOrThrow("anWeightCurrent");
                    final List<PoultryMeatRoom> _result = new ArrayList<PoultryMeatRoom>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PoultryMeatRoom _item;
                        _item = new PoultryMeatRoom();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcGMID;
                        _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
                        _item.setAcGMID(_tmpAcGMID);
                        final String _tmp;
                        // Uses the same text-to-date step as the arrivals mapper, through the
                        // shared __converters, so both lists parse adDateOfArrival the same way.
                        _tmp = _cursor.getString(_cursorIndexOfAdDateOfArrival);
                        _item.setAdDateOfArrival(__converters.fromStringToDateTime(_tmp));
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
                        final String _tmpAcSetOfAnimalType;
                        _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                        _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                        final String _tmpHomeGmid;
                        _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
                        _item.setHomeGmid(_tmpHomeGmid);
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

            // As in the other LiveData methods, the statement returns to the pool only at garbage
            // collection, because every recompute reuses its bound values.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }
}
