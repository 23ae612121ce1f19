/*
 * Stores and reads animal-group filter rows in table tFA_AnimalGroupsFilter through a Room
 * database. Writes go through insertAll, which runs an insert-or-replace adapter inside a
 * transaction, and deleteDeleted, which removes rows whose anQId is in a given list. Each of the
 * three read methods returns LiveData backed by a ComputableLiveData. That object runs a query,
 * maps each cursor row to an AnimalGroupsFilter with its nested BluetoothSessionFilters, and
 * re-runs the query when a watched table changes. All methods share the one RoomDatabase held in
 * __db, and the column order in the insert statement must match the bind indexes.
 */
package si.ralsaren.db_room.dao;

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

import si.ralsaren.db_room.model.bluetooth.AnimalGroupsFilter;
import si.ralsaren.db_room.model.bluetooth.BluetoothSessionFilters;

/**
 * Keeps only the database and the insert adapter as state. Queries are built per call or per
 * LiveData, so an instance carries no row data from one call to the next.
 */
public class AnimalGroupsFilterDao_Impl implements AnimalGroupsFilterDao {
    /**
     * Used for transactions, statement compilation, queries and invalidation tracking. The
     * anonymous LiveData classes reach it through AnimalGroupsFilterDao_Impl.this rather than
     * through a copy.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every insertAll call. It compiles the statement
     * returned by createQuery and fills its 36 parameters through bind for each entity.
     */
    private final EntityInsertionAdapter __insertionAdapterOfAnimalGroupsFilter;

    public AnimalGroupsFilterDao_Impl(RoomDatabase __db) {
        // The adapter below is handed this same database, so its inserts join the transaction that
        // insertAll opens on __db.
        this.__db = __db;
        // Anonymous adapter subclass. Room asks createQuery for the SQL to compile and calls bind
        // once per entity before executing the statement.
        this.__insertionAdapterOfAnimalGroupsFilter = new EntityInsertionAdapter<AnimalGroupsFilter>(__db) {
            @Override
            public String createQuery() {
                // The column list and the placeholder count must stay in step with bind: 36 names,
                // 36 question marks, and the n-th name receives parameter n. With INSERT OR
                // REPLACE, a row that collides with an existing row on a unique or primary key
                // constraint replaces that row instead of failing, so insertAll acts as an upsert.
                return "INSERT OR REPLACE INTO `tFA_AnimalGroupsFilter`(`anQId`,`acAnimalGroupFilterName`,`acAnimalGroupFilterDescription`,`acHerdCode`,`acSetOfAnimalType`,`acSex`,`anAgeInDaysFrom`,`anAgeInDaysTo`,`anWeightFrom`,`anWeightTo`,`anDaysAfterBirthFrom`,`anDaysAfterBirthTo`,`anDaysToAnticDateOfBirthFrom`,`anDaysToAnticDateOfBirthTo`,`anColorDefault`,`anColorOnRegister`,`acFlagOnAnimalRecord`,`acIsActive`,`acIsActiveAnimals`,`acIsEliminatedAnimals`,`adDaysAfterTreatmentFrom`,`adDaysAfterTreatmentTo`,`acTreatmentMedication`,`adDaysAfterInseminationFrom`,`adDaysAfterInseminationTo`,`acInseminationSireID`,`adDaysAfterDryOffFrom`,`adDaysAfterDryOffTo`,`acDisease`,`acVetService`,`anDaysWithdrawalMilkFrom`,`anDaysWithdrawalMilkTo`,`anDaysWithdrawalMeatFrom`,`anDaysWithdrawalMeatTo`,`session_id`,`filter_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AnimalGroupsFilter value) {
                // anQId is written with no null test, so parameter 1 is always filled from the
                // getter. The remaining text and Integer columns all follow one pattern: bind SQL
                // NULL when the getter returns null, otherwise bind the value.
                stmt.bindLong(1, value.getAnQId());
                // For text columns, a null getter result becomes SQL NULL rather than an empty
                // string, so the read methods hand back null for that field.
                if (value.getAcAnimalGroupFilterName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcAnimalGroupFilterName());
                }
                if (value.getAcAnimalGroupFilterDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcAnimalGroupFilterDescription());
                }
                if (value.getAcHerdCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcHerdCode());
                }
                if (value.getAcSetOfAnimalType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcSetOfAnimalType());
                }
                if (value.getAcSex() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAcSex());
                }
                // Integer columns are unboxed with intValue and widened to long for bindLong.
                // Testing for null first avoids unboxing a null, which would throw
                // NullPointerException. For example, an age range of 30 to 120 binds 30 at index 7
                // and 120 at index 8, while a missing upper bound leaves index 8 NULL.
                if (value.getAnAgeInDaysFrom() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getAnAgeInDaysFrom().intValue());
                }
                if (value.getAnAgeInDaysTo() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getAnAgeInDaysTo().intValue());
                }
                // Each From/To pair occupies two adjacent indexes, so weight uses 9 and 10 and the
                // days-after-birth pair uses 11 and 12.
                if (value.getAnWeightFrom() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getAnWeightFrom().intValue());
                }
                if (value.getAnWeightTo() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getAnWeightTo().intValue());
                }
                if (value.getAnDaysAfterBirthFrom() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getAnDaysAfterBirthFrom().intValue());
                }
                if (value.getAnDaysAfterBirthTo() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getAnDaysAfterBirthTo().intValue());
                }
                if (value.getAnDaysToAnticDateOfBirthFrom() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getAnDaysToAnticDateOfBirthFrom().intValue());
                }
                if (value.getAnDaysToAnticDateOfBirthTo() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getAnDaysToAnticDateOfBirthTo().intValue());
                }
                // The two colour columns use the same null-or-int rule as the ranges, so an unset
                // colour is stored as NULL and not as 0.
                if (value.getAnColorDefault() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getAnColorDefault().intValue());
                }
                if (value.getAnColorOnRegister() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getAnColorOnRegister().intValue());
                }
                // Indexes 17 to 20 switch back to text. The order of these blocks decides which
                // column each value lands in. Reordering them without also changing the column
                // list would store values under the wrong column names.
                if (value.getAcFlagOnAnimalRecord() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAcFlagOnAnimalRecord());
                }
                if (value.getAcIsActive() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getAcIsActive());
                }
                if (value.getAcIsActiveAnimals() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getAcIsActiveAnimals());
                }
                if (value.getAcIsEliminatedAnimals() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getAcIsEliminatedAnimals());
                }
                // The ad-prefixed columns are bound as integers, exactly like the an-prefixed
                // ones, and not as text.
                if (value.getAdDaysAfterTreatmentFrom() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getAdDaysAfterTreatmentFrom().intValue());
                }
                if (value.getAdDaysAfterTreatmentTo() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.getAdDaysAfterTreatmentTo().intValue());
                }
                // Text and integer blocks alternate from here on, so an index copied from a
                // neighbouring block would also need its bind type changed.
                if (value.getAcTreatmentMedication() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getAcTreatmentMedication());
                }
                if (value.getAdDaysAfterInseminationFrom() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, value.getAdDaysAfterInseminationFrom().intValue());
                }
                if (value.getAdDaysAfterInseminationTo() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, value.getAdDaysAfterInseminationTo().intValue());
                }
                if (value.getAcInseminationSireID() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getAcInseminationSireID());
                }
                if (value.getAdDaysAfterDryOffFrom() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getAdDaysAfterDryOffFrom().intValue());
                }
                if (value.getAdDaysAfterDryOffTo() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, value.getAdDaysAfterDryOffTo().intValue());
                }
                if (value.getAcDisease() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getAcDisease());
                }
                if (value.getAcVetService() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getAcVetService());
                }
                // The four withdrawal bounds fill indexes 31 to 34, the last scalar columns before
                // the nested link.
                if (value.getAnDaysWithdrawalMilkFrom() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getAnDaysWithdrawalMilkFrom().intValue());
                }
                if (value.getAnDaysWithdrawalMilkTo() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, value.getAnDaysWithdrawalMilkTo().intValue());
                }
                if (value.getAnDaysWithdrawalMeatFrom() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, value.getAnDaysWithdrawalMeatFrom().intValue());
                }
                if (value.getAnDaysWithdrawalMeatTo() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, value.getAnDaysWithdrawalMeatTo().intValue());
                }
                // The nested session link fills the last two parameters: 35 for session_id and 36
                // for filter_id, matching the last two names in the column list.
                BluetoothSessionFilters sessionFilters = value.getFilters();
                if (sessionFilters != null) {
                    stmt.bindLong(35, sessionFilters.getSession_id());
                    stmt.bindLong(36, sessionFilters.getFilter_id());
                    // Returning early skips the two NULL binds below. A non-null link therefore
                    // writes both ids, and a null link writes neither.
                    return;
                }
                // When the entity has no link, both columns are NULL. The read methods turn that
                // NULL pair back into a null link on the entity.
                stmt.bindNull(35);
                stmt.bindNull(36);
            }
        };
    }

    /**
     * Inserts the whole list in one transaction. If any insert throws, setTransactionSuccessful is
     * never reached and endTransaction rolls back every row written by this call. An empty list
     * commits a transaction that changed nothing.
     */
    public void insertAll(List<AnimalGroupsFilter> filters) {
        this.__db.beginTransaction();
        try {
            // The adapter binds and executes each element of the list in iteration order. When two
            // elements collide on a key, the later one replaces the earlier one.
            this.__insertionAdapterOfAnimalGroupsFilter.insert(filters);
            // Marks the work for commit. It must come after the insert so that an exception from
            // the insert skips it.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike. It commits when the transaction was marked
            // successful and rolls back otherwise.
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes the rows whose anQId appears in serverIds. The SQL text is built to fit the size of
     * the list, so each call compiles its own statement.
     */
    public void deleteDeleted(List<Integer> serverIds) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM tFA_AnimalGroupsFilter WHERE anQId IN (");
        // Appends one placeholder per element, separated by commas. For example, three ids give
        // the text IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, serverIds.size());
        _stringBuilder.append(")");
        // Turns the finished SQL text into a statement whose parameters are bound by the loop
        // below.
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_stringBuilder.toString());
        // SQLite parameters count from 1, so the first id binds to index 1. A null element binds
        // NULL, which matches no row because NULL never compares equal inside IN. For the list [5,
        // null, 9], only rows with anQId 5 or 9 are removed.
        int _argIndex = 1;
        for (Integer _item : serverIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item.intValue());
            }
            _argIndex++;
        }
        // The statement is compiled and bound before the transaction opens, and only its execution
        // is wrapped. A delete that fails therefore rolls back and leaves the table unchanged.
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of affected rows, which this method discards,
            // so callers cannot tell how many ids matched.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns LiveData over every row of the table. The query object is acquired once here and
     * reused by each recompute. It is released only when the ComputableLiveData is finalized.
     */
    public LiveData<List<AnimalGroupsFilter>> getAllGroupFilters() {
        // The 0 is the number of bind arguments, since this query takes none.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tFA_AnimalGroupsFilter", 0);
        return new ComputableLiveData<List<AnimalGroupsFilter>>() {
            // Kept in a field so that the weakly registered observer stays reachable for as long
            // as this ComputableLiveData is. Held only in a local variable, it could be collected,
            // and the LiveData would then stop refreshing.
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<AnimalGroupsFilter> compute() {
                // Registration happens lazily, on the first compute and only once. Later
                // recomputes reuse the same observer instead of registering another.
                if (this._observer == null) {
                    this._observer = new InvalidationTracker.Observer("tFA_AnimalGroupsFilter") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Any change to the watched table invalidates the LiveData.
                            // ComputableLiveData then runs compute again and posts the fresh list.
                            invalidate();
                        }
                    };
                    // addWeakObserver keeps only a weak reference, which is why the strong
                    // reference is held in _observer.
                    AnimalGroupsFilterDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }
                // Runs the shared query against the database. The cursor must be closed on every
                // path, which the try and catch below ensure.
                Cursor _cursor = AnimalGroupsFilterDao_Impl.this.__db.query(_statement);
                try {
                    // Column indexes are resolved once per query rather than once per row.
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing
                    // from the result, so a table without any one of these names fails the whole
                    // compute.
                    int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    int _cursorIndexOfAcAnimalGroupFilterName = _cursor.getColumnIndexOrThrow("acAnimalGroupFilterName");
                    int _cursorIndexOfAcAnimalGroupFilterDescription = _cursor.getColumnIndexOrThrow("acAnimalGroupFilterDescription");
                    int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                    int _cursorIndexOfAcSex = _cursor.getColumnIndexOrThrow("acSex");
                    int _cursorIndexOfAnAgeInDaysFrom = _cursor.getColumnIndexOrThrow("anAgeInDaysFrom");
                    int _cursorIndexOfAnAgeInDaysTo = _cursor.getColumnIndexOrThrow("anAgeInDaysTo");
                    int _cursorIndexOfAnWeightFrom = _cursor.getColumnIndexOrThrow("anWeightFrom");
                    int _cursorIndexOfAnWeightTo = _cursor.getColumnIndexOrThrow("anWeightTo");
                    int _cursorIndexOfAnDaysAfterBirthFrom = _cursor.getColumnIndexOrThrow("anDaysAfterBirthFrom");
                    int _cursorIndexOfAnDaysAfterBirthTo = _cursor.getColumnIndexOrThrow("anDaysAfterBirthTo");
                    int _cursorIndexOfAnDaysToAnticDateOfBirthFrom = _cursor.getColumnIndexOrThrow("anDaysToAnticDateOfBirthFrom");
                    int _cursorIndexOfAnDaysToAnticDateOfBirthTo = _cursor.getColumnIndexOrThrow("anDaysToAnticDateOfBirthTo");
                    int _cursorIndexOfAnColorDefault = _cursor.getColumnIndexOrThrow("anColorDefault");
                    int _cursorIndexOfAnColorOnRegister = _cursor.getColumnIndexOrThrow("anColorOnRegister");
                    int _cursorIndexOfAcFlagOnAnimalRecord = _cursor.getColumnIndexOrThrow("acFlagOnAnimalRecord");
                    int _cursorIndexOfAcIsActive = _cursor.getColumnIndexOrThrow("acIsActive");
                    int _cursorIndexOfAcIsActiveAnimals = _cursor.getColumnIndexOrThrow("acIsActiveAnimals");
                    int _cursorIndexOfAcIsEliminatedAnimals = _cursor.getColumnIndexOrThrow("acIsEliminatedAnimals");
                    int _cursorIndexOfAdDaysAfterTreatmentFrom = _cursor.getColumnIndexOrThrow("adDaysAfterTreatmentFrom");
                    int _cursorIndexOfAdDaysAfterTreatmentTo = _cursor.getColumnIndexOrThrow("adDaysAfterTreatmentTo");
                    int _cursorIndexOfAcTreatmentMedication = _cursor.getColumnIndexOrThrow("acTreatmentMedication");
                    int _cursorIndexOfAdDaysAfterInseminationFrom = _cursor.getColumnIndexOrThrow("adDaysAfterInseminationFrom");
                    int _cursorIndexOfAdDaysAfterInseminationTo = _cursor.getColumnIndexOrThrow("adDaysAfterInseminationTo");
                    int _cursorIndexOfAcInseminationSireID = _cursor.getColumnIndexOrThrow("acInseminationSireID");
                    int _cursorIndexOfAdDaysAfterDryOffFrom = _cursor.getColumnIndexOrThrow("adDaysAfterDryOffFrom");
                    int _cursorIndexOfAdDaysAfterDryOffTo = _cursor.getColumnIndexOrThrow("adDaysAfterDryOffTo");
                    int _cursorIndexOfAcDisease = _cursor.getColumnIndexOrThrow("acDisease");
                    int _cursorIndexOfAcVetService = _cursor.getColumnIndexOrThrow("acVetService");
                    int _cursorIndexOfAnDaysWithdrawalMilkFrom = _cursor.getColumnIndexOrThrow("anDaysWithdrawalMilkFrom");
                    int _cursorIndexOfAnDaysWithdrawalMilkTo = _cursor.getColumnIndexOrThrow("anDaysWithdrawalMilkTo");
                    int _cursorIndexOfAnDaysWithdrawalMeatFrom = _cursor.getColumnIndexOrThrow("anDaysWithdrawalMeatFrom");
                    int _cursorIndexOfAnDaysWithdrawalMeatTo = _cursor.getColumnIndexOrThrow("anDaysWithdrawalMeatTo");
                    // The last two lookups feed the nested link object rather than a setter on the
                    // entity itself.
                    int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
                    int _cursorIndexOfFilterId = _cursor.getColumnIndexOrThrow("filter_id");
                    // Presized with the row count, so adding rows never grows the list. An empty
                    // table yields an empty list, not null.
                    ArrayList<AnimalGroupsFilter> _result = new ArrayList<>(_cursor.getCount());
                    while (true) {
                        // This copy is assigned back at the end of each pass, so both variables
                        // hold the same session_id index for the whole loop.
                        int _cursorIndexOfSessionId2 = _cursorIndexOfSessionId;
                        // The cursor starts before the first row, so the first moveToNext lands on
                        // row one. It returns false after the last row, which is the loop's normal
                        // exit.
                        if (!_cursor.moveToNext()) {
                            break;
                        }
                        // The link object is null only when both session_id and filter_id are
                        // NULL. If either column holds a value, both are read with getInt. For
                        // example, a row with session_id 4 and filter_id 12 yields a link of (4,
                        // 12).
                        BluetoothSessionFilters _tmpFilters = (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfFilterId)) ? null : new BluetoothSessionFilters(_cursor.getInt(_cursorIndexOfSessionId2), _cursor.getInt(_cursorIndexOfFilterId));
                        // Each row gets a new entity filled through setters, so the entity class
                        // must offer a no-argument constructor and a setter for every mapped
                        // column.
                        AnimalGroupsFilter _item = new AnimalGroupsFilter();
                        _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                        // Text columns are passed straight from getString with no isNull test,
                        // unlike the integer columns below.
                        _item.setAcAnimalGroupFilterName(_cursor.getString(_cursorIndexOfAcAnimalGroupFilterName));
                        _item.setAcAnimalGroupFilterDescription(_cursor.getString(_cursorIndexOfAcAnimalGroupFilterDescription));
                        _item.setAcHerdCode(_cursor.getString(_cursorIndexOfAcHerdCode));
                        _item.setAcSetOfAnimalType(_cursor.getString(_cursorIndexOfAcSetOfAnimalType));
                        _item.setAcSex(_cursor.getString(_cursorIndexOfAcSex));
                        // Integer columns are tested with isNull first, so an absent value stays
                        // null instead of becoming a number. A stored 30 becomes Integer 30.
                        _item.setAnAgeInDaysFrom(_cursor.isNull(_cursorIndexOfAnAgeInDaysFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnAgeInDaysFrom)));
                        _item.setAnAgeInDaysTo(_cursor.isNull(_cursorIndexOfAnAgeInDaysTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnAgeInDaysTo)));
                        _item.setAnWeightFrom(_cursor.isNull(_cursorIndexOfAnWeightFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnWeightFrom)));
                        _item.setAnWeightTo(_cursor.isNull(_cursorIndexOfAnWeightTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnWeightTo)));
                        _item.setAnDaysAfterBirthFrom(_cursor.isNull(_cursorIndexOfAnDaysAfterBirthFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysAfterBirthFrom)));
                        _item.setAnDaysAfterBirthTo(_cursor.isNull(_cursorIndexOfAnDaysAfterBirthTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysAfterBirthTo)));
                        _item.setAnDaysToAnticDateOfBirthFrom(_cursor.isNull(_cursorIndexOfAnDaysToAnticDateOfBirthFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysToAnticDateOfBirthFrom)));
                        _item.setAnDaysToAnticDateOfBirthTo(_cursor.isNull(_cursorIndexOfAnDaysToAnticDateOfBirthTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysToAnticDateOfBirthTo)));
                        _item.setAnColorDefault(_cursor.isNull(_cursorIndexOfAnColorDefault) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnColorDefault)));
                        _item.setAnColorOnRegister(_cursor.isNull(_cursorIndexOfAnColorOnRegister) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnColorOnRegister)));
                        _item.setAcFlagOnAnimalRecord(_cursor.getString(_cursorIndexOfAcFlagOnAnimalRecord));
                        _item.setAcIsActive(_cursor.getString(_cursorIndexOfAcIsActive));
                        _item.setAcIsActiveAnimals(_cursor.getString(_cursorIndexOfAcIsActiveAnimals));
                        _item.setAcIsEliminatedAnimals(_cursor.getString(_cursorIndexOfAcIsEliminatedAnimals));
                        _item.setAdDaysAfterTreatmentFrom(_cursor.isNull(_cursorIndexOfAdDaysAfterTreatmentFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAdDaysAfterTreatmentFrom)));
                        _item.setAdDaysAfterTreatmentTo(_cursor.isNull(_cursorIndexOfAdDaysAfterTreatmentTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAdDaysAfterTreatmentTo)));
                        _item.setAcTreatmentMedication(_cursor.getString(_cursorIndexOfAcTreatmentMedication));
                        _item.setAdDaysAfterInseminationFrom(_cursor.isNull(_cursorIndexOfAdDaysAfterInseminationFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAdDaysAfterInseminationFrom)));
                        _item.setAdDaysAfterInseminationTo(_cursor.isNull(_cursorIndexOfAdDaysAfterInseminationTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAdDaysAfterInseminationTo)));
                        _item.setAcInseminationSireID(_cursor.getString(_cursorIndexOfAcInseminationSireID));
                        _item.setAdDaysAfterDryOffFrom(_cursor.isNull(_cursorIndexOfAdDaysAfterDryOffFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAdDaysAfterDryOffFrom)));
                        _item.setAdDaysAfterDryOffTo(_cursor.isNull(_cursorIndexOfAdDaysAfterDryOffTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAdDaysAfterDryOffTo)));
                        _item.setAcDisease(_cursor.getString(_cursorIndexOfAcDisease));
                        _item.setAcVetService(_cursor.getString(_cursorIndexOfAcVetService));
                        _item.setAnDaysWithdrawalMilkFrom(_cursor.isNull(_cursorIndexOfAnDaysWithdrawalMilkFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysWithdrawalMilkFrom)));
                        _item.setAnDaysWithdrawalMilkTo(_cursor.isNull(_cursorIndexOfAnDaysWithdrawalMilkTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysWithdrawalMilkTo)));
                        _item.setAnDaysWithdrawalMeatFrom(_cursor.isNull(_cursorIndexOfAnDaysWithdrawalMeatFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysWithdrawalMeatFrom)));
                        _item.setAnDaysWithdrawalMeatTo(_cursor.isNull(_cursorIndexOfAnDaysWithdrawalMeatTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysWithdrawalMeatTo)));
                        // The link built before the entity is attached last, after all the scalar
                        // fields are set.
                        _item.setFilters(_tmpFilters);
                        _result.add(_item);
                        _cursorIndexOfSessionId = _cursorIndexOfSessionId2;
                    }
                    // Closes the cursor on the normal path before the list is returned. The catch
                    // block covers the failure path.
                    _cursor.close();
                    return _result;
                } catch (Throwable error) {
                    _cursor.close();
                    throw error;
                }
            }

            @Override
            protected void finalize() {
                // Returns the query object to Room's shared pool once the ComputableLiveData is
                // garbage-collected. Releasing it earlier would break later recomputes, which
                // still read from it.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Returns LiveData over every filter joined to its session link rows. With LEFT JOIN, a filter
     * with no link row still appears once, with the joined columns NULL. A filter matched by
     * several link rows appears once per match, so the list can hold the same anQId more than
     * once.
     */
    public LiveData<List<AnimalGroupsFilter>> getAllFiltersForSession() {
        // Rows are matched on AGF.anQId = BS.filter_id, and SELECT * returns the columns of both
        // tables side by side in one result row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tFA_AnimalGroupsFilter AGF LEFT JOIN BluetoothSessionFilters BS on AGF.anQId=BS.filter_id", 0);
        return new ComputableLiveData<List<AnimalGroupsFilter>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<AnimalGroupsFilter> compute() {
                if (this._observer == null) {
                    // This observer names both tables, so a change to either the filter table or
                    // the link table re-runs the join.
                    this._observer = new InvalidationTracker.Observer("tFA_AnimalGroupsFilter", "BluetoothSessionFilters") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    AnimalGroupsFilterDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }
                Cursor _cursor = AnimalGroupsFilterDao_Impl.this.__db.query(_statement);
                try {
                    int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    int _cursorIndexOfAcAnimalGroupFilterName = _cursor.getColumnIndexOrThrow("acAnimalGroupFilterName");
                    int _cursorIndexOfAcAnimalGroupFilterDescription = _cursor.getColumnIndexOrThrow("acAnimalGroupFilterDescription");
                    int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                    int _cursorIndexOfAcSex = _cursor.getColumnIndexOrThrow("acSex");
                    int _cursorIndexOfAnAgeInDaysFrom = _cursor.getColumnIndexOrThrow("anAgeInDaysFrom");
                    int _cursorIndexOfAnAgeInDaysTo = _cursor.getColumnIndexOrThrow("anAgeInDaysTo");
                    int _cursorIndexOfAnWeightFrom = _cursor.getColumnIndexOrThrow("anWeightFrom");
                    int _cursorIndexOfAnWeightTo = _cursor.getColumnIndexOrThrow("anWeightTo");
                    int _cursorIndexOfAnDaysAfterBirthFrom = _cursor.getColumnIndexOrThrow("anDaysAfterBirthFrom");
                    int _cursorIndexOfAnDaysAfterBirthTo = _cursor.getColumnIndexOrThrow("anDaysAfterBirthTo");
                    int _cursorIndexOfAnDaysToAnticDateOfBirthFrom = _cursor.getColumnIndexOrThrow("anDaysToAnticDateOfBirthFrom");
                    int _cursorIndexOfAnDaysToAnticDateOfBirthTo = _cursor.getColumnIndexOrThrow("anDaysToAnticDateOfBirthTo");
                    int _cursorIndexOfAnColorDefault = _cursor.getColumnIndexOrThrow("anColorDefault");
                    int _cursorIndexOfAnColorOnRegister = _cursor.getColumnIndexOrThrow("anColorOnRegister");
                    int _cursorIndexOfAcFlagOnAnimalRecord = _cursor.getColumnIndexOrThrow("acFlagOnAnimalRecord");
                    int _cursorIndexOfAcIsActive = _cursor.getColumnIndexOrThrow("acIsActive");
                    int _cursorIndexOfAcIsActiveAnimals = _cursor.getColumnIndexOrThrow("acIsActiveAnimals");
                    int _cursorIndexOfAcIsEliminatedAnimals = _cursor.getColumnIndexOrThrow("acIsEliminatedAnimals");
                    int _cursorIndexOfAdDaysAfterTreatmentFrom = _cursor.getColumnIndexOrThrow("adDaysAfterTreatmentFrom");
                    int _cursorIndexOfAdDaysAfterTreatmentTo = _cursor.getColumnIndexOrThrow("adDaysAfterTreatmentTo");
                    int _cursorIndexOfAcTreatmentMedication = _cursor.getColumnIndexOrThrow("acTreatmentMedication");
                    int _cursorIndexOfAdDaysAfterInseminationFrom = _cursor.getColumnIndexOrThrow("adDaysAfterInseminationFrom");
                    int _cursorIndexOfAdDaysAfterInseminationTo = _cursor.getColumnIndexOrThrow("adDaysAfterInseminationTo");
                    int _cursorIndexOfAcInseminationSireID = _cursor.getColumnIndexOrThrow("acInseminationSireID");
                    int _cursorIndexOfAdDaysAfterDryOffFrom = _cursor.getColumnIndexOrThrow("adDaysAfterDryOffFrom");
                    int _cursorIndexOfAdDaysAfterDryOffTo = _cursor.getColumnIndexOrThrow("adDaysAfterDryOffTo");
                    int _cursorIndexOfAcDisease = _cursor.getColumnIndexOrThrow("acDisease");
                    int _cursorIndexOfAcVetService = _cursor.getColumnIndexOrThrow("acVetService");
                    int _cursorIndexOfAnDaysWithdrawalMilkFrom = _cursor.getColumnIndexOrThrow("anDaysWithdrawalMilkFrom");
                    int _cursorIndexOfAnDaysWithdrawalMilkTo = _cursor.getColumnIndexOrThrow("anDaysWithdrawalMilkTo");
                    int _cursorIndexOfAnDaysWithdrawalMeatFrom = _cursor.getColumnIndexOrThrow("anDaysWithdrawalMeatFrom");
                    int _cursorIndexOfAnDaysWithdrawalMeatTo = _cursor.getColumnIndexOrThrow("anDaysWithdrawalMeatTo");
                    // session_id and filter_id are looked up twice by the same names. The same
                    // call with the same name returns the same index, so the second pair of
                    // indexes equals the first.
                    int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
                    int _cursorIndexOfFilterId = _cursor.getColumnIndexOrThrow("filter_id");
                    int _cursorIndexOfSessionId2 = _cursor.getColumnIndexOrThrow("session_id");
                    int _cursorIndexOfFilterId2 = _cursor.getColumnIndexOrThrow("filter_id");
                    // As in the other reads, the list is sized from the cursor's row count. That
                    // count here includes any duplicate rows the join produces.
                    ArrayList<AnimalGroupsFilter> _result = new ArrayList<>(_cursor.getCount());
                    while (true) {
                        // This copy is assigned back at the end of each pass, so it always equals
                        // _cursorIndexOfSessionId.
                        int _cursorIndexOfSessionId3 = _cursorIndexOfSessionId;
                        if (!_cursor.moveToNext()) {
                            break;
                        }
                        // Because the second pair of indexes equals the first, the four-way test
                        // reduces to one rule: there is no link object only when both link columns
                        // are NULL. Otherwise the link is built from the session_id copy and from
                        // the first filter_id index.
                        BluetoothSessionFilters _tmpFilters = (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfFilterId) && _cursor.isNull(_cursorIndexOfSessionId2) && _cursor.isNull(_cursorIndexOfFilterId2)) ? null : new BluetoothSessionFilters(_cursor.getInt(_cursorIndexOfSessionId3), _cursor.getInt(_cursorIndexOfFilterId));
                        AnimalGroupsFilter _item = new AnimalGroupsFilter();
                        _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                        _item.setAcAnimalGroupFilterName(_cursor.getString(_cursorIndexOfAcAnimalGroupFilterName));
                        _item.setAcAnimalGroupFilterDescription(_cursor.getString(_cursorIndexOfAcAnimalGroupFilterDescription));
                        _item.setAcHerdCode(_cursor.getString(_cursorIndexOfAcHerdCode));
                        _item.setAcSetOfAnimalType(_cursor.getString(_cursorIndexOfAcSetOfAnimalType));
                        _item.setAcSex(_cursor.getString(_cursorIndexOfAcSex));
                        _item.setAnAgeInDaysFrom(_cursor.isNull(_cursorIndexOfAnAgeInDaysFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnAgeInDaysFrom)));
                        _item.setAnAgeInDaysTo(_cursor.isNull(_cursorIndexOfAnAgeInDaysTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnAgeInDaysTo)));
                        _item.setAnWeightFrom(_cursor.isNull(_cursorIndexOfAnWeightFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnWeightFrom)));
                        _item.setAnWeightTo(_cursor.isNull(_cursorIndexOfAnWeightTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnWeightTo)));
                        _item.setAnDaysAfterBirthFrom(_cursor.isNull(_cursorIndexOfAnDaysAfterBirthFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysAfterBirthFrom)));
                        _item.setAnDaysAfterBirthTo(_cursor.isNull(_cursorIndexOfAnDaysAfterBirthTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysAfterBirthTo)));
                        _item.setAnDaysToAnticDateOfBirthFrom(_cursor.isNull(_cursorIndexOfAnDaysToAnticDateOfBirthFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysToAnticDateOfBirthFrom)));
                        _item.setAnDaysToAnticDateOfBirthTo(_cursor.isNull(_cursorIndexOfAnDaysToAnticDateOfBirthTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysToAnticDateOfBirthTo)));
                        _item.setAnColorDefault(_cursor.isNull(_cursorIndexOfAnColorDefault) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnColorDefault)));
                        _item.setAnColorOnRegister(_cursor.isNull(_cursorIndexOfAnColorOnRegister) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnColorOnRegister)));
                        _item.setAcFlagOnAnimalRecord(_cursor.getString(_cursorIndexOfAcFlagOnAnimalRecord));
                        _item.setAcIsActive(_cursor.getString(_cursorIndexOfAcIsActive));
                        _item.setAcIsActiveAnimals(_cursor.getString(_cursorIndexOfAcIsActiveAnimals));
                        _item.setAcIsEliminatedAnimals(_cursor.getString(_cursorIndexOfAcIsEliminatedAnimals));
                        _item.setAdDaysAfterTreatmentFrom(_cursor.isNull(_cursorIndexOfAdDaysAfterTreatmentFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAdDaysAfterTreatmentFrom)));
                        _item.setAdDaysAfterTreatmentTo(_cursor.isNull(_cursorIndexOfAdDaysAfterTreatmentTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAdDaysAfterTreatmentTo)));
                        _item.setAcTreatmentMedication(_cursor.getString(_cursorIndexOfAcTreatmentMedication));
                        _item.setAdDaysAfterInseminationFrom(_cursor.isNull(_cursorIndexOfAdDaysAfterInseminationFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAdDaysAfterInseminationFrom)));
                        _item.setAdDaysAfterInseminationTo(_cursor.isNull(_cursorIndexOfAdDaysAfterInseminationTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAdDaysAfterInseminationTo)));
                        _item.setAcInseminationSireID(_cursor.getString(_cursorIndexOfAcInseminationSireID));
                        _item.setAdDaysAfterDryOffFrom(_cursor.isNull(_cursorIndexOfAdDaysAfterDryOffFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAdDaysAfterDryOffFrom)));
                        _item.setAdDaysAfterDryOffTo(_cursor.isNull(_cursorIndexOfAdDaysAfterDryOffTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAdDaysAfterDryOffTo)));
                        _item.setAcDisease(_cursor.getString(_cursorIndexOfAcDisease));
                        _item.setAcVetService(_cursor.getString(_cursorIndexOfAcVetService));
                        _item.setAnDaysWithdrawalMilkFrom(_cursor.isNull(_cursorIndexOfAnDaysWithdrawalMilkFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysWithdrawalMilkFrom)));
                        _item.setAnDaysWithdrawalMilkTo(_cursor.isNull(_cursorIndexOfAnDaysWithdrawalMilkTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysWithdrawalMilkTo)));
                        _item.setAnDaysWithdrawalMeatFrom(_cursor.isNull(_cursorIndexOfAnDaysWithdrawalMeatFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysWithdrawalMeatFrom)));
                        _item.setAnDaysWithdrawalMeatTo(_cursor.isNull(_cursorIndexOfAnDaysWithdrawalMeatTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysWithdrawalMeatTo)));
                        // Each joined row becomes its own entity, even when its anQId repeats an
                        // earlier row.
                        _item.setFilters(_tmpFilters);
                        _result.add(_item);
                        _cursorIndexOfSessionId = _cursorIndexOfSessionId3;
                    }
                    _cursor.close();
                    return _result;
                } catch (Throwable error) {
                    _cursor.close();
                    throw error;
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Returns LiveData over the rows whose anQId is in ids. The ids are bound into the query once,
     * when this method is called. Later changes to the caller's list therefore do not change what
     * the LiveData queries again.
     */
    public LiveData<List<AnimalGroupsFilter>> getGroupFiltersByAnQId(List<Integer> ids) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM tFA_AnimalGroupsFilter WHERE anQId IN (");
        // The placeholder count and the query's argument count both come from this one size, which
        // keeps them equal. For example, two ids give IN (?,?) and a query acquired for 2
        // arguments.
        int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // The + 0 adds no arguments beyond those taken from the list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
        int _argIndex = 1;
        // Indexes start at 1. A null id binds NULL and matches no row, so the list [3, null]
        // returns at most the rows with anQId 3.
        for (Integer _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item.intValue());
            }
            _argIndex++;
        }
        // The bound query is captured by the anonymous class below and reused for every recompute.
        return new ComputableLiveData<List<AnimalGroupsFilter>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<AnimalGroupsFilter> compute() {
                if (this._observer == null) {
                    // Only the filter table is watched here, so changes that touch only other
                    // tables do not refresh this list.
                    this._observer = new InvalidationTracker.Observer("tFA_AnimalGroupsFilter") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    AnimalGroupsFilterDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }
                // Each recompute runs the same bound query again, so the set of ids stays fixed
                // for the life of this LiveData.
                Cursor _cursor = AnimalGroupsFilterDao_Impl.this.__db.query(_statement);
                try {
                    int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    int _cursorIndexOfAcAnimalGroupFilterName = _cursor.getColumnIndexOrThrow("acAnimalGroupFilterName");
                    int _cursorIndexOfAcAnimalGroupFilterDescription = _cursor.getColumnIndexOrThrow("acAnimalGroupFilterDescription");
                    int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                    int _cursorIndexOfAcSex = _cursor.getColumnIndexOrThrow("acSex");
                    int _cursorIndexOfAnAgeInDaysFrom = _cursor.getColumnIndexOrThrow("anAgeInDaysFrom");
                    int _cursorIndexOfAnAgeInDaysTo = _cursor.getColumnIndexOrThrow("anAgeInDaysTo");
                    int _cursorIndexOfAnWeightFrom = _cursor.getColumnIndexOrThrow("anWeightFrom");
                    int _cursorIndexOfAnWeightTo = _cursor.getColumnIndexOrThrow("anWeightTo");
                    int _cursorIndexOfAnDaysAfterBirthFrom = _cursor.getColumnIndexOrThrow("anDaysAfterBirthFrom");
                    int _cursorIndexOfAnDaysAfterBirthTo = _cursor.getColumnIndexOrThrow("anDaysAfterBirthTo");
                    int _cursorIndexOfAnDaysToAnticDateOfBirthFrom = _cursor.getColumnIndexOrThrow("anDaysToAnticDateOfBirthFrom");
                    int _cursorIndexOfAnDaysToAnticDateOfBirthTo = _cursor.getColumnIndexOrThrow("anDaysToAnticDateOfBirthTo");
                    int _cursorIndexOfAnColorDefault = _cursor.getColumnIndexOrThrow("anColorDefault");
                    int _cursorIndexOfAnColorOnRegister = _cursor.getColumnIndexOrThrow("anColorOnRegister");
                    int _cursorIndexOfAcFlagOnAnimalRecord = _cursor.getColumnIndexOrThrow("acFlagOnAnimalRecord");
                    int _cursorIndexOfAcIsActive = _cursor.getColumnIndexOrThrow("acIsActive");
                    int _cursorIndexOfAcIsActiveAnimals = _cursor.getColumnIndexOrThrow("acIsActiveAnimals");
                    int _cursorIndexOfAcIsEliminatedAnimals = _cursor.getColumnIndexOrThrow("acIsEliminatedAnimals");
                    int _cursorIndexOfAdDaysAfterTreatmentFrom = _cursor.getColumnIndexOrThrow("adDaysAfterTreatmentFrom");
                    int _cursorIndexOfAdDaysAfterTreatmentTo = _cursor.getColumnIndexOrThrow("adDaysAfterTreatmentTo");
                    int _cursorIndexOfAcTreatmentMedication = _cursor.getColumnIndexOrThrow("acTreatmentMedication");
                    int _cursorIndexOfAdDaysAfterInseminationFrom = _cursor.getColumnIndexOrThrow("adDaysAfterInseminationFrom");
                    int _cursorIndexOfAdDaysAfterInseminationTo = _cursor.getColumnIndexOrThrow("adDaysAfterInseminationTo");
                    int _cursorIndexOfAcInseminationSireID = _cursor.getColumnIndexOrThrow("acInseminationSireID");
                    int _cursorIndexOfAdDaysAfterDryOffFrom = _cursor.getColumnIndexOrThrow("adDaysAfterDryOffFrom");
                    int _cursorIndexOfAdDaysAfterDryOffTo = _cursor.getColumnIndexOrThrow("adDaysAfterDryOffTo");
                    int _cursorIndexOfAcDisease = _cursor.getColumnIndexOrThrow("acDisease");
                    int _cursorIndexOfAcVetService = _cursor.getColumnIndexOrThrow("acVetService");
                    int _cursorIndexOfAnDaysWithdrawalMilkFrom = _cursor.getColumnIndexOrThrow("anDaysWithdrawalMilkFrom");
                    int _cursorIndexOfAnDaysWithdrawalMilkTo = _cursor.getColumnIndexOrThrow("anDaysWithdrawalMilkTo");
                    int _cursorIndexOfAnDaysWithdrawalMeatFrom = _cursor.getColumnIndexOrThrow("anDaysWithdrawalMeatFrom");
                    int _cursorIndexOfAnDaysWithdrawalMeatTo = _cursor.getColumnIndexOrThrow("anDaysWithdrawalMeatTo");
                    int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
                    int _cursorIndexOfFilterId = _cursor.getColumnIndexOrThrow("filter_id");
                    ArrayList<AnimalGroupsFilter> _result = new ArrayList<>(_cursor.getCount());
                    while (true) {
                        int _cursorIndexOfSessionId2 = _cursorIndexOfSessionId;
                        if (!_cursor.moveToNext()) {
                            break;
                        }
                        // Same rule as the full-table read: there is no link object only when both
                        // link columns are NULL.
                        BluetoothSessionFilters _tmpFilters = (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfFilterId)) ? null : new BluetoothSessionFilters(_cursor.getInt(_cursorIndexOfSessionId2), _cursor.getInt(_cursorIndexOfFilterId));
                        AnimalGroupsFilter _item = new AnimalGroupsFilter();
                        _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                        _item.setAcAnimalGroupFilterName(_cursor.getString(_cursorIndexOfAcAnimalGroupFilterName));
                        _item.setAcAnimalGroupFilterDescription(_cursor.getString(_cursorIndexOfAcAnimalGroupFilterDescription));
                        _item.setAcHerdCode(_cursor.getString(_cursorIndexOfAcHerdCode));
                        _item.setAcSetOfAnimalType(_cursor.getString(_cursorIndexOfAcSetOfAnimalType));
                        _item.setAcSex(_cursor.getString(_cursorIndexOfAcSex));
                        _item.setAnAgeInDaysFrom(_cursor.isNull(_cursorIndexOfAnAgeInDaysFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnAgeInDaysFrom)));
                        _item.setAnAgeInDaysTo(_cursor.isNull(_cursorIndexOfAnAgeInDaysTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnAgeInDaysTo)));
                        _item.setAnWeightFrom(_cursor.isNull(_cursorIndexOfAnWeightFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnWeightFrom)));
                        _item.setAnWeightTo(_cursor.isNull(_cursorIndexOfAnWeightTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnWeightTo)));
                        _item.setAnDaysAfterBirthFrom(_cursor.isNull(_cursorIndexOfAnDaysAfterBirthFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysAfterBirthFrom)));
                        _item.setAnDaysAfterBirthTo(_cursor.isNull(_cursorIndexOfAnDaysAfterBirthTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysAfterBirthTo)));
                        _item.setAnDaysToAnticDateOfBirthFrom(_cursor.isNull(_cursorIndexOfAnDaysToAnticDateOfBirthFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysToAnticDateOfBirthFrom)));
                        _item.setAnDaysToAnticDateOfBirthTo(_cursor.isNull(_cursorIndexOfAnDaysToAnticDateOfBirthTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysToAnticDateOfBirthTo)));
                        _item.setAnColorDefault(_cursor.isNull(_cursorIndexOfAnColorDefault) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnColorDefault)));
                        _item.setAnColorOnRegister(_cursor.isNull(_cursorIndexOfAnColorOnRegister) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnColorOnRegister)));
                        _item.setAcFlagOnAnimalRecord(_cursor.getString(_cursorIndexOfAcFlagOnAnimalRecord));
                        _item.setAcIsActive(_cursor.getString(_cursorIndexOfAcIsActive));
                        _item.setAcIsActiveAnimals(_cursor.getString(_cursorIndexOfAcIsActiveAnimals));
                        _item.setAcIsEliminatedAnimals(_cursor.getString(_cursorIndexOfAcIsEliminatedAnimals));
                        _item.setAdDaysAfterTreatmentFrom(_cursor.isNull(_cursorIndexOfAdDaysAfterTreatmentFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAdDaysAfterTreatmentFrom)));
                        _item.setAdDaysAfterTreatmentTo(_cursor.isNull(_cursorIndexOfAdDaysAfterTreatmentTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAdDaysAfterTreatmentTo)));
                        _item.setAcTreatmentMedication(_cursor.getString(_cursorIndexOfAcTreatmentMedication));
                        _item.setAdDaysAfterInseminationFrom(_cursor.isNull(_cursorIndexOfAdDaysAfterInseminationFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAdDaysAfterInseminationFrom)));
                        _item.setAdDaysAfterInseminationTo(_cursor.isNull(_cursorIndexOfAdDaysAfterInseminationTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAdDaysAfterInseminationTo)));
                        _item.setAcInseminationSireID(_cursor.getString(_cursorIndexOfAcInseminationSireID));
                        _item.setAdDaysAfterDryOffFrom(_cursor.isNull(_cursorIndexOfAdDaysAfterDryOffFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAdDaysAfterDryOffFrom)));
                        _item.setAdDaysAfterDryOffTo(_cursor.isNull(_cursorIndexOfAdDaysAfterDryOffTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAdDaysAfterDryOffTo)));
                        _item.setAcDisease(_cursor.getString(_cursorIndexOfAcDisease));
                        _item.setAcVetService(_cursor.getString(_cursorIndexOfAcVetService));
                        _item.setAnDaysWithdrawalMilkFrom(_cursor.isNull(_cursorIndexOfAnDaysWithdrawalMilkFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysWithdrawalMilkFrom)));
                        _item.setAnDaysWithdrawalMilkTo(_cursor.isNull(_cursorIndexOfAnDaysWithdrawalMilkTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysWithdrawalMilkTo)));
                        _item.setAnDaysWithdrawalMeatFrom(_cursor.isNull(_cursorIndexOfAnDaysWithdrawalMeatFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysWithdrawalMeatFrom)));
                        _item.setAnDaysWithdrawalMeatTo(_cursor.isNull(_cursorIndexOfAnDaysWithdrawalMeatTo) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnDaysWithdrawalMeatTo)));
                        _item.setFilters(_tmpFilters);
                        _result.add(_item);
                        _cursorIndexOfSessionId = _cursorIndexOfSessionId2;
                    }
                    // Closing before return frees the cursor even when the id list matched no rows
                    // and the loop never ran.
                    _cursor.close();
                    return _result;
                } catch (Throwable error) {
                    _cursor.close();
                    throw error;
                }
            }

            @Override
            protected void finalize() {
                // The query goes back to the pool, together with its bound ids, only when this
                // LiveData source is collected.
                _statement.release();
            }
        }.getLiveData();
    }
}
