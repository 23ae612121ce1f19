/*
 * Reads and writes herd rows of the tFA_Herd table through a Room database and turns cursor rows
 * into LivestockHerdRoom, LivestockType, PigHerdsWeighing or plain String values. Each query binds
 * its arguments into a pooled RoomSQLiteQuery. The LiveData-returning queries pass that statement
 * to a ComputableLiveData; its compute() registers a weak invalidation observer on the first run,
 * re-runs the same bound query whenever a table it reads changes, and releases the statement only
 * when the wrapper is finalized. The List-returning queries run once on the caller's thread and
 * release the statement before returning. Writes go through the shared __db inside a transaction:
 * insertAll uses the insertion adapter built in the constructor, and deleteDeleted compiles a
 * DELETE with one placeholder per id.
 */
package si.ralsaren.db_room.dao.livestock;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.model.livestock.LivestockHerdRoom;
import si.ralsaren.farming.livestock.fattening.model.PigHerdsWeighing;
import si.ralsaren.farming.livestock.feeding.model.LivestockType;

/**
 * The insertion-adapter field is declared without a type argument, so the insert call made through
 * it in insertAll is unchecked; this annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public class LivestockHerdDao_Impl implements LivestockHerdDao {
    /**
     * Shared by every method: it compiles the DELETE, runs every SELECT, opens the write
     * transactions and owns the invalidation tracker that the observable queries subscribe to. It
     * is assigned once, in the constructor.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by insertAll for every batch; it holds the INSERT
     * statement text and the rule for binding one LivestockHerdRoom into it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfLivestockHerdRoom;

    /**
     * The adapter is bound to the given database here, but no statement is run, so construction
     * itself reads and writes no table.
     */
    public LivestockHerdDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter supplies only the SQL text and the binding for one entity;
        // preparing the statement and looping over a collection of entities is left to
        // EntityInsertionAdapter.
        this.__insertionAdapterOfLivestockHerdRoom = new EntityInsertionAdapter<si.ralsaren.db_room.model.livestock.LivestockHerdRoom>(__db) {
            @Override
            public String createQuery() {
                // Thirteen columns and thirteen placeholders, in the same order as bind indices 1
                // to 13 below. Adding a column means adding it here, adding a placeholder and
                // adding a matching bind call; otherwise the later indices shift onto the wrong
                // columns. With OR REPLACE, a row that breaks a uniqueness constraint of tFA_Herd
                // replaces the existing row instead of failing the insert.
                return "INSERT OR REPLACE INTO `tFA_Herd`(`anQId`,`acSetOfAnimalType`,`acHerdCode`,`acHerdName`,`acAlphaAnimal`,`acGmid`,`acAnimalClassif`,`acNote`,`acIsFeedlots`,`acOrientation`,`acHousingType`,`anMaxNoOfAnimals`,`acRegistrationNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Each getter is checked for null so that a missing value becomes SQL NULL; bindLong
            // takes a primitive long, so unboxing a null Integer there would throw
            // NullPointerException. The numeric fields anQId, acHousingType and anMaxNoOfAnimals
            // go through bindLong, and all others go through bindString.
            @Override
            public void bind(SupportSQLiteStatement stmt, si.ralsaren.db_room.model.livestock.LivestockHerdRoom value) {
                if (value.getAnQId() == null) {
                    stmt.bindNull(1);
                } else {
                    // Index 1 is anQId, the first column in the INSERT list; the Integer value
                    // unboxes and widens to long.
                    stmt.bindLong(1, value.getAnQId());
                }
                if (value.getAcSetOfAnimalType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcSetOfAnimalType());
                }
                if (value.getAcHerdCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcHerdCode());
                }
                if (value.getAcHerdName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcHerdName());
                }
                if (value.getAcAlphaAnimal() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcAlphaAnimal());
                }
                if (value.getAcGmid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAcGmid());
                }
                if (value.getAcAnimalClassif() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAcAnimalClassif());
                }
                if (value.getAcNote() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAcNote());
                }
                if (value.getAcIsFeedlots() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAcIsFeedlots());
                }
                if (value.getAcOrientation() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAcOrientation());
                }
                if (value.getAcHousingType() == null) {
                    stmt.bindNull(11);
                } else {
                    // acHousingType is written with bindLong, and every mapping below reads it
                    // back with getInt into an Integer, so it is stored and returned as a number.
                    stmt.bindLong(11, value.getAcHousingType());
                }
                if (value.getAnMaxNoOfAnimals() == null) {
                    stmt.bindNull(12);
                } else {
                    // A null count is stored as NULL, not 0, and the isNull checks in the readers
                    // return it as null again.
                    stmt.bindLong(12, value.getAnMaxNoOfAnimals());
                }
                if (value.getAcRegistrationNumber() == null) {
                    stmt.bindNull(13);
                } else {
                    // This is the last placeholder; its index, 13, must equal the number of
                    // columns listed in createQuery.
                    stmt.bindString(13, value.getAcRegistrationNumber());
                }
            }
        };
    }

    /**
     * Deletes, in one statement, every herd whose anQId is in the list. The placeholder count
     * depends on the list size, so the SQL is built and compiled anew on each call instead of
     * being cached. A null list throws NullPointerException at size() before any SQL is built.
     */
    @Override
    public void deleteDeleted(List<Integer> anQIds) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM tFA_Herd WHERE anQId IN (");
        final int _inputSize = anQIds.size();
        // Writes one comma-separated ? per id. For three ids the SQL becomes DELETE FROM tFA_Herd
        // WHERE anQId IN (?,?,?). For an empty list it becomes IN (), which SQLite accepts and
        // which matches no row, so nothing is deleted.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Placeholders are numbered from 1 in the list's iteration order. The counter must advance
        // once per element, null or not; otherwise later ids land on the wrong placeholder.
        int _argIndex = 1;
        for (Integer _item : anQIds) {
            // A null id is bound as NULL. anQId IN (NULL) is never true, so that element deletes
            // nothing while the other ids still apply.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Binding finishes before the transaction opens, so only the delete runs inside it. If
        // executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the delete back. Ending the transaction is also what lets the observers of tFA_Herd see
        // the change and re-run their queries.
        __db.beginTransaction();
        try {
            // The number of deleted rows returned by executeUpdateDelete is discarded, so a caller
            // cannot tell how many of the ids matched.
            _stmt.executeUpdateDelete();
            // Reached only when the delete succeeded; it marks the transaction to be committed at
            // endTransaction.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both the success path and the exception path, so no transaction is left open
            // on this connection after a failure.
            __db.endTransaction();
        }
    }

    /**
     * Observable list of full herd rows whose acSetOfAnimalType equals the argument. The argument
     * is bound once here and every recomputation reuses that binding, so a different type needs a
     * new call and yields a new LiveData. There is no ORDER BY, so rows come in whatever order
     * SQLite returns them.
     */
    @Override
    public LiveData<List<LivestockHerdRoom>> getAllByAnimalType(String animalType) {
        final String _sql = "SELECT * FROM tFA_Herd WHERE acSetOfAnimalType = ?";
        // Takes a statement from Room's shared pool, sized for one argument. It must go back with
        // release(), which happens only in finalize below, so the statement stays held for as long
        // as the returned LiveData is reachable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null type is bound as NULL. acSetOfAnimalType = NULL is never true, so the LiveData
        // then holds an empty list rather than the herds that have no type.
        if (animalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalType);
        }
        // compute() runs on a background executor when the LiveData first becomes active and again
        // after each invalidate(). getLiveData() at the end returns the LiveData that receives
        // each computed list.
        return new ComputableLiveData<List<LivestockHerdRoom>>() {
            // Kept in a field because the tracker holds the observer only weakly; this strong
            // reference keeps it registered for as long as the ComputableLiveData lives.
            private Observer _observer;

            @Override
            protected List<LivestockHerdRoom> compute() {
                // The observer is created and registered only on the first compute, so this
                // LiveData subscribes once however often it recomputes.
                if (_observer == null) {
                    // Watches only tFA_Herd, the single table this query reads; writes to other
                    // tables do not trigger a reload.
                    _observer = new Observer("tFA_Herd") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Marks the data stale and schedules compute() again, so the list
                            // refreshes after each committed write to the table.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs the same bound statement on every recomputation. The cursor belongs to this
                // one call and is closed in the finally block.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are looked up by name once per query, not once per row.
                    // getColumnIndexOrThrow throws IllegalArgumentException if any of these
                    // thirteen columns is absent, so a schema that lacks one fails here instead of
                    // producing half-filled objects.
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
                    final int _cursorIndexOfAcAlphaAnimal = _cursor.getColumnIndexOrThrow("acAlphaAnimal");
                    final int _cursorIndexOfAcGmid = _cursor.getColumnIndexOrThrow("acGmid");
                    final int _cursorIndexOfAcAnimalClassif = _cursor.getColumnIndexOrThrow("acAnimalClassif");
                    final int _cursorIndexOfAcNote = _cursor.getColumnIndexOrThrow("acNote");
                    final int _cursorIndexOfAcIsFeedlots = _cursor.getColumnIndexOrThrow("acIsFeedlots");
                    final int _cursorIndexOfAcOrientation = _cursor.getColumnIndexOrThrow("acOrientation");
                    final int _cursorIndexOfAcHousingType = _cursor.getColumnIndexOrThrow("acHousingType");
                    final int _cursorIndexOfAnMaxNoOfAnimals = _cursor.getColumnIndexOrThrow("anMaxNoOfAnimals");
                    final int _cursorIndexOfAcRegistrationNumber = _cursor.getColumnIndexOrThrow("acRegistrationNumber");
                    // Presized to the cursor's row count so the list does not grow while being
                    // filled; zero rows yield an empty list, never null.
                    final List<LivestockHerdRoom> _result = new ArrayList<LivestockHerdRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LivestockHerdRoom _item;
                        _item = new LivestockHerdRoom();
                        final Integer _tmpAnQId;
                        // getInt has no way to return null, so this isNull check keeps a NULL
                        // anQId as null instead of a number. String columns need no such check
                        // because getString already returns null for NULL.
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcSetOfAnimalType;
                        _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                        _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcHerdName;
                        _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                        _item.setAcHerdName(_tmpAcHerdName);
                        final String _tmpAcAlphaAnimal;
                        _tmpAcAlphaAnimal = _cursor.getString(_cursorIndexOfAcAlphaAnimal);
                        _item.setAcAlphaAnimal(_tmpAcAlphaAnimal);
                        final String _tmpAcGmid;
                        _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
                        _item.setAcGmid(_tmpAcGmid);
                        final String _tmpAcAnimalClassif;
                        _tmpAcAnimalClassif = _cursor.getString(_cursorIndexOfAcAnimalClassif);
                        _item.setAcAnimalClassif(_tmpAcAnimalClassif);
                        final String _tmpAcNote;
                        _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
                        _item.setAcNote(_tmpAcNote);
                        final String _tmpAcIsFeedlots;
                        _tmpAcIsFeedlots = _cursor.getString(_cursorIndexOfAcIsFeedlots);
                        _item.setAcIsFeedlots(_tmpAcIsFeedlots);
                        final String _tmpAcOrientation;
                        _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
                        _item.setAcOrientation(_tmpAcOrientation);
                        final Integer _tmpAcHousingType;
                        // Same null guard as for anQId, so a herd with no housing type keeps null
                        // rather than a number.
                        if (_cursor.isNull(_cursorIndexOfAcHousingType)) {
                            _tmpAcHousingType = null;
                        } else {
                            _tmpAcHousingType = _cursor.getInt(_cursorIndexOfAcHousingType);
                        }
                        _item.setAcHousingType(_tmpAcHousingType);
                        final Integer _tmpAnMaxNoOfAnimals;
                        if (_cursor.isNull(_cursorIndexOfAnMaxNoOfAnimals)) {
                            _tmpAnMaxNoOfAnimals = null;
                        } else {
                            _tmpAnMaxNoOfAnimals = _cursor.getInt(_cursorIndexOfAnMaxNoOfAnimals);
                        }
                        _item.setAnMaxNoOfAnimals(_tmpAnMaxNoOfAnimals);
                        final String _tmpAcRegistrationNumber;
                        _tmpAcRegistrationNumber = _cursor.getString(_cursorIndexOfAcRegistrationNumber);
                        _item.setAcRegistrationNumber(_tmpAcRegistrationNumber);
                        // A new LivestockHerdRoom is created for each row, so the list holds
                        // separate objects in cursor order.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup throws. The
                    // statement is not released here because later recomputations still need it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled statement only when the ComputableLiveData is
                // garbage-collected; until then every recomputation reuses it with the same
                // binding.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Observable list of herds of one animal type that are also active subjects. The inner join
     * keeps a herd only when tHE_SetSubj has a row whose acSubject equals the herd's acHerdCode
     * and whose acActive is 'T'. The left join on acGmid adds acName3 to the cursor, but the
     * mapping below never reads it, so that value does not reach the results.
     */
    @Override
    public LiveData<List<LivestockHerdRoom>> getAllLocationsByAnimalType(String animalType) {
        // Each matching subject row repeats the herd: two active tHE_SetSubj rows with the herd's
        // code, or two rows matching its acGmid, give the same herd twice. SELECT * also returns
        // the subqueries' acSubject columns, but those are never looked up below.
        final String _sql = "SELECT * FROM tFA_Herd H left join (select acSubject, acName3 from tHE_SetSubj) s on s.acSubject=H.acGmid inner join (select acSubject, acActive from tHE_SetSubj) ss on ss.acSubject=H.acHerdCode and ss.acActive='T' WHERE H.acSetOfAnimalType = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null type matches no herd, since H.acSetOfAnimalType = NULL is never true.
        if (animalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalType);
        }
        return new ComputableLiveData<List<LivestockHerdRoom>>() {
            private Observer _observer;

            @Override
            protected List<LivestockHerdRoom> compute() {
                if (_observer == null) {
                    // Both tables feed the result, so a change to either one, for example a
                    // subject turning inactive, triggers a reload.
                    _observer = new Observer("tFA_Herd", "tHE_SetSubj") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Among the joined columns, these names exist only on tFA_Herd, because the
                    // subqueries expose only acSubject, acName3 and acActive. Each lookup
                    // therefore finds the herd's own column despite SELECT *.
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
                    final int _cursorIndexOfAcAlphaAnimal = _cursor.getColumnIndexOrThrow("acAlphaAnimal");
                    final int _cursorIndexOfAcGmid = _cursor.getColumnIndexOrThrow("acGmid");
                    final int _cursorIndexOfAcAnimalClassif = _cursor.getColumnIndexOrThrow("acAnimalClassif");
                    final int _cursorIndexOfAcNote = _cursor.getColumnIndexOrThrow("acNote");
                    final int _cursorIndexOfAcIsFeedlots = _cursor.getColumnIndexOrThrow("acIsFeedlots");
                    final int _cursorIndexOfAcOrientation = _cursor.getColumnIndexOrThrow("acOrientation");
                    final int _cursorIndexOfAcHousingType = _cursor.getColumnIndexOrThrow("acHousingType");
                    final int _cursorIndexOfAnMaxNoOfAnimals = _cursor.getColumnIndexOrThrow("anMaxNoOfAnimals");
                    final int _cursorIndexOfAcRegistrationNumber = _cursor.getColumnIndexOrThrow("acRegistrationNumber");
                    final List<LivestockHerdRoom> _result = new ArrayList<LivestockHerdRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LivestockHerdRoom _item;
                        _item = new LivestockHerdRoom();
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcSetOfAnimalType;
                        _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                        _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcHerdName;
                        _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                        _item.setAcHerdName(_tmpAcHerdName);
                        final String _tmpAcAlphaAnimal;
                        _tmpAcAlphaAnimal = _cursor.getString(_cursorIndexOfAcAlphaAnimal);
                        _item.setAcAlphaAnimal(_tmpAcAlphaAnimal);
                        final String _tmpAcGmid;
                        _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
                        _item.setAcGmid(_tmpAcGmid);
                        final String _tmpAcAnimalClassif;
                        _tmpAcAnimalClassif = _cursor.getString(_cursorIndexOfAcAnimalClassif);
                        _item.setAcAnimalClassif(_tmpAcAnimalClassif);
                        final String _tmpAcNote;
                        _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
                        _item.setAcNote(_tmpAcNote);
                        final String _tmpAcIsFeedlots;
                        _tmpAcIsFeedlots = _cursor.getString(_cursorIndexOfAcIsFeedlots);
                        _item.setAcIsFeedlots(_tmpAcIsFeedlots);
                        final String _tmpAcOrientation;
                        _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
                        _item.setAcOrientation(_tmpAcOrientation);
                        final Integer _tmpAcHousingType;
                        if (_cursor.isNull(_cursorIndexOfAcHousingType)) {
                            _tmpAcHousingType = null;
                        } else {
                            _tmpAcHousingType = _cursor.getInt(_cursorIndexOfAcHousingType);
                        }
                        _item.setAcHousingType(_tmpAcHousingType);
                        final Integer _tmpAnMaxNoOfAnimals;
                        if (_cursor.isNull(_cursorIndexOfAnMaxNoOfAnimals)) {
                            _tmpAnMaxNoOfAnimals = null;
                        } else {
                            _tmpAnMaxNoOfAnimals = _cursor.getInt(_cursorIndexOfAnMaxNoOfAnimals);
                        }
                        _item.setAnMaxNoOfAnimals(_tmpAnMaxNoOfAnimals);
                        final String _tmpAcRegistrationNumber;
                        _tmpAcRegistrationNumber = _cursor.getString(_cursorIndexOfAcRegistrationNumber);
                        _item.setAcRegistrationNumber(_tmpAcRegistrationNumber);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed after each recomputation, while the statement stays
                    // alive for the next one.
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
     * Same joined query as getAllLocationsByAnimalType, further narrowed by acAnimalClassif. The
     * two arguments are bound to placeholders 1 and 2 in the order they appear in the SQL: the
     * type first, then the classification.
     */
    @Override
    public LiveData<List<LivestockHerdRoom>> getAllLocationsByAnimalTypeAndClassif(
            String animalType, String classif) {
        // acAnimalClassif is unqualified, but neither subquery exposes a column of that name, so
        // it resolves to the herd table's column.
        final String _sql = "SELECT * FROM tFA_Herd H left join (select acSubject, acName3 from tHE_SetSubj) s on s.acSubject=H.acGmid inner join (select acSubject, acActive from tHE_SetSubj) ss on ss.acSubject=H.acHerdCode and ss.acActive='T' WHERE H.acSetOfAnimalType = ? and acAnimalClassif = ?";
        // Acquired for two arguments, matching the two placeholders in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (animalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalType);
        }
        // The index is set to 2 explicitly instead of being incremented; reordering the
        // placeholders in the SQL requires changing these indices too.
        _argIndex = 2;
        // A null classification empties the result in the same way a null type does.
        if (classif == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classif);
        }
        return new ComputableLiveData<List<LivestockHerdRoom>>() {
            private Observer _observer;

            @Override
            protected List<LivestockHerdRoom> compute() {
                if (_observer == null) {
                    // Watches both tables read by the joins.
                    _observer = new Observer("tFA_Herd", "tHE_SetSubj") {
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
                    final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
                    final int _cursorIndexOfAcAlphaAnimal = _cursor.getColumnIndexOrThrow("acAlphaAnimal");
                    final int _cursorIndexOfAcGmid = _cursor.getColumnIndexOrThrow("acGmid");
                    final int _cursorIndexOfAcAnimalClassif = _cursor.getColumnIndexOrThrow("acAnimalClassif");
                    final int _cursorIndexOfAcNote = _cursor.getColumnIndexOrThrow("acNote");
                    final int _cursorIndexOfAcIsFeedlots = _cursor.getColumnIndexOrThrow("acIsFeedlots");
                    final int _cursorIndexOfAcOrientation = _cursor.getColumnIndexOrThrow("acOrientation");
                    final int _cursorIndexOfAcHousingType = _cursor.getColumnIndexOrThrow("acHousingType");
                    final int _cursorIndexOfAnMaxNoOfAnimals = _cursor.getColumnIndexOrThrow("anMaxNoOfAnimals");
                    final int _cursorIndexOfAcRegistrationNumber = _cursor.getColumnIndexOrThrow("acRegistrationNumber");
                    final List<LivestockHerdRoom> _result = new ArrayList<LivestockHerdRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LivestockHerdRoom _item;
                        _item = new LivestockHerdRoom();
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcSetOfAnimalType;
                        _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                        _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcHerdName;
                        _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                        _item.setAcHerdName(_tmpAcHerdName);
                        final String _tmpAcAlphaAnimal;
                        _tmpAcAlphaAnimal = _cursor.getString(_cursorIndexOfAcAlphaAnimal);
                        _item.setAcAlphaAnimal(_tmpAcAlphaAnimal);
                        final String _tmpAcGmid;
                        _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
                        _item.setAcGmid(_tmpAcGmid);
                        final String _tmpAcAnimalClassif;
                        _tmpAcAnimalClassif = _cursor.getString(_cursorIndexOfAcAnimalClassif);
                        _item.setAcAnimalClassif(_tmpAcAnimalClassif);
                        final String _tmpAcNote;
                        _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
                        _item.setAcNote(_tmpAcNote);
                        final String _tmpAcIsFeedlots;
                        _tmpAcIsFeedlots = _cursor.getString(_cursorIndexOfAcIsFeedlots);
                        _item.setAcIsFeedlots(_tmpAcIsFeedlots);
                        final String _tmpAcOrientation;
                        _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
                        _item.setAcOrientation(_tmpAcOrientation);
                        final Integer _tmpAcHousingType;
                        if (_cursor.isNull(_cursorIndexOfAcHousingType)) {
                            _tmpAcHousingType = null;
                        } else {
                            _tmpAcHousingType = _cursor.getInt(_cursorIndexOfAcHousingType);
                        }
                        _item.setAcHousingType(_tmpAcHousingType);
                        final Integer _tmpAnMaxNoOfAnimals;
                        if (_cursor.isNull(_cursorIndexOfAnMaxNoOfAnimals)) {
                            _tmpAnMaxNoOfAnimals = null;
                        } else {
                            _tmpAnMaxNoOfAnimals = _cursor.getInt(_cursorIndexOfAnMaxNoOfAnimals);
                        }
                        _item.setAnMaxNoOfAnimals(_tmpAnMaxNoOfAnimals);
                        final String _tmpAcRegistrationNumber;
                        _tmpAcRegistrationNumber = _cursor.getString(_cursorIndexOfAcRegistrationNumber);
                        _item.setAcRegistrationNumber(_tmpAcRegistrationNumber);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is held until this LiveData wrapper is collected, as in the other
                // observable queries.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Observable list of feedlot herds classified 'POULTRY' that have a housing type and belong to
     * the given acGmid. Only four columns are selected, so each returned LivestockHerdRoom has
     * anQId, acHerdCode, acHerdName and acGmid filled, and every other field keeps the value its
     * no-argument constructor sets.
     */
    @Override
    public LiveData<List<LivestockHerdRoom>> getAllPoultryOnGmid(String gmid) {
        // The filters compare against literals: acIsFeedlots must equal 'T' and acAnimalClassif
        // must equal 'POULTRY'. A herd with a NULL acHousingType is skipped even when everything
        // else matches.
        final String _sql = "select anQId, acHerdCode, acHerdName, acGmid from tFA_Herd h \n" +
                "where h.acIsFeedlots = 'T' \n" +
                "AND h.acHousingType IS NOT NULL \n" +
                "AND h.acAnimalClassif = 'POULTRY' and h.acGmid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        return new ComputableLiveData<List<LivestockHerdRoom>>() {
            private Observer _observer;

            @Override
            protected List<LivestockHerdRoom> compute() {
                if (_observer == null) {
                    // Only tFA_Herd is read, so only writes to that table trigger a reload.
                    _observer = new Observer("tFA_Herd") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Only the four selected columns are looked up; asking for any other herd
                    // column here would throw, because the narrowed SELECT does not return it.
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
                    final int _cursorIndexOfAcGmid = _cursor.getColumnIndexOrThrow("acGmid");
                    final List<LivestockHerdRoom> _result = new ArrayList<LivestockHerdRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LivestockHerdRoom _item;
                        _item = new LivestockHerdRoom();
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcHerdName;
                        _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                        _item.setAcHerdName(_tmpAcHerdName);
                        final String _tmpAcGmid;
                        _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
                        _item.setAcGmid(_tmpAcGmid);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed after every recomputation; the pooled statement is kept for the next
                    // one.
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
     * Observable list of the distinct animal types used by herds, each paired with its name from
     * tHE_SetItemType. The left join keeps a type that has no entry there and gives it a null
     * acName. DISTINCT applies to the pair: two herds of type X yield one entry, but if
     * tHE_SetItemType held two different names for X, both pairs would appear.
     */
    @Override
    public LiveData<List<LivestockType>> getAnimalTypesWithNames() {
        final String _sql = "SELECT DISTINCT h.acSetOfAnimalType, i.acName FROM tFA_Herd AS h\n" +
                "LEFT JOIN tHE_SetItemType AS i ON i.acSetOfItem = h.acSetOfAnimalType";
        // The SQL has no placeholders, so the statement is acquired for zero arguments and nothing
        // is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<LivestockType>>() {
            private Observer _observer;

            @Override
            protected List<LivestockType> compute() {
                if (_observer == null) {
                    // A change to the item-type table refreshes the list just as a change to the
                    // herds does.
                    _observer = new Observer("tFA_Herd", "tHE_SetItemType") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // The cursor returns the columns under their bare names, without the h. and i.
                    // prefixes, so the lookups use the bare names.
                    final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    final List<LivestockType> _result = new ArrayList<LivestockType>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LivestockType _item;
                        // Each row becomes a LivestockType holding the type and its possibly null
                        // name.
                        _item = new LivestockType();
                        final String _tmpAcSetOfAnimalType;
                        _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                        _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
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
                // Even with no arguments bound, the statement comes from the pool and is returned
                // to it here.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Observable single value: the acAlphaAnimal of the herd with the given code. With no matching
     * row the LiveData receives null. With several matching rows only the first row the cursor
     * returns is used, and without ORDER BY, SQLite decides which row that is.
     */
    @Override
    public LiveData<String> getAlphaAnimalByHerdCode(String herdCode) {
        final String _sql = "SELECT acAlphaAnimal FROM tFA_Herd \n" +
                "WHERE acHerdCode = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (herdCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, herdCode);
        }
        return new ComputableLiveData<String>() {
            private Observer _observer;

            @Override
            protected String compute() {
                if (_observer == null) {
                    _observer = new Observer("tFA_Herd") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final String _result;
                    // moveToFirst returns false for an empty result, giving null. A found herd
                    // whose acAlphaAnimal is NULL also gives null, so the caller cannot tell these
                    // two cases apart.
                    if (_cursor.moveToFirst()) {
                        // Position 0 can be read directly because the query selects exactly one
                        // column.
                        _result = _cursor.getString(0);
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
                // Released only when this LiveData wrapper is collected; the herd code stays bound
                // until then.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Blocking, non-observable query run on the calling thread. It returns herds of the given
     * animal type whose acHerdCode appears among the acGmid values of tFA_LiveStock rows with the
     * given classification. classif fills the first placeholder, inside the subquery, and
     * animalType fills the second, so the two string arguments must not be passed in swapped
     * order.
     */
    @Override
    public List<LivestockHerdRoom> getGmidsDynamically(String classif, String animalType) {
        // The subquery is used only as a membership test, so each herd row appears at most once,
        // however many tFA_LiveStock rows point at it.
        final String _sql = "SELECT * FROM tFA_Herd \n"
                + "WHERE acHerdCode IN (SELECT distinct acGmid FROM tFA_LiveStock where acAnimalClassif = ?) and acSetOfAnimalType = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null value for either argument makes its comparison never true, and the result is then
        // empty.
        if (classif == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classif);
        }
        _argIndex = 2;
        if (animalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalType);
        }
        // Runs immediately and blocks until the rows are read. No invalidation observer is
        // registered, so later changes to tFA_Herd or tFA_LiveStock do not appear in the returned
        // list.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
            final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
            final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
            final int _cursorIndexOfAcAlphaAnimal = _cursor.getColumnIndexOrThrow("acAlphaAnimal");
            final int _cursorIndexOfAcGmid = _cursor.getColumnIndexOrThrow("acGmid");
            final int _cursorIndexOfAcAnimalClassif = _cursor.getColumnIndexOrThrow("acAnimalClassif");
            final int _cursorIndexOfAcNote = _cursor.getColumnIndexOrThrow("acNote");
            final int _cursorIndexOfAcIsFeedlots = _cursor.getColumnIndexOrThrow("acIsFeedlots");
            final int _cursorIndexOfAcOrientation = _cursor.getColumnIndexOrThrow("acOrientation");
            final int _cursorIndexOfAcHousingType = _cursor.getColumnIndexOrThrow("acHousingType");
            final int _cursorIndexOfAnMaxNoOfAnimals = _cursor.getColumnIndexOrThrow("anMaxNoOfAnimals");
            final int _cursorIndexOfAcRegistrationNumber = _cursor.getColumnIndexOrThrow("acRegistrationNumber");
            final List<LivestockHerdRoom> _result = new ArrayList<LivestockHerdRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LivestockHerdRoom _item;
                _item = new LivestockHerdRoom();
                final Integer _tmpAnQId;
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _item.setAnQId(_tmpAnQId);
                final String _tmpAcSetOfAnimalType;
                _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                final String _tmpAcHerdCode;
                _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                _item.setAcHerdCode(_tmpAcHerdCode);
                final String _tmpAcHerdName;
                _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                _item.setAcHerdName(_tmpAcHerdName);
                final String _tmpAcAlphaAnimal;
                _tmpAcAlphaAnimal = _cursor.getString(_cursorIndexOfAcAlphaAnimal);
                _item.setAcAlphaAnimal(_tmpAcAlphaAnimal);
                final String _tmpAcGmid;
                _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
                _item.setAcGmid(_tmpAcGmid);
                final String _tmpAcAnimalClassif;
                _tmpAcAnimalClassif = _cursor.getString(_cursorIndexOfAcAnimalClassif);
                _item.setAcAnimalClassif(_tmpAcAnimalClassif);
                final String _tmpAcNote;
                _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
                _item.setAcNote(_tmpAcNote);
                final String _tmpAcIsFeedlots;
                _tmpAcIsFeedlots = _cursor.getString(_cursorIndexOfAcIsFeedlots);
                _item.setAcIsFeedlots(_tmpAcIsFeedlots);
                final String _tmpAcOrientation;
                _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
                _item.setAcOrientation(_tmpAcOrientation);
                final Integer _tmpAcHousingType;
                if (_cursor.isNull(_cursorIndexOfAcHousingType)) {
                    _tmpAcHousingType = null;
                } else {
                    _tmpAcHousingType = _cursor.getInt(_cursorIndexOfAcHousingType);
                }
                _item.setAcHousingType(_tmpAcHousingType);
                final Integer _tmpAnMaxNoOfAnimals;
                if (_cursor.isNull(_cursorIndexOfAnMaxNoOfAnimals)) {
                    _tmpAnMaxNoOfAnimals = null;
                } else {
                    _tmpAnMaxNoOfAnimals = _cursor.getInt(_cursorIndexOfAnMaxNoOfAnimals);
                }
                _item.setAnMaxNoOfAnimals(_tmpAnMaxNoOfAnimals);
                final String _tmpAcRegistrationNumber;
                _tmpAcRegistrationNumber = _cursor.getString(_cursorIndexOfAcRegistrationNumber);
                _item.setAcRegistrationNumber(_tmpAcRegistrationNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released right after use, unlike in the LiveData queries, because nothing reuses
            // this statement once the list is built.
            _statement.release();
        }
    }

    /**
     * Blocking query that returns the herds whose acHerdCode is the acGmid of at least one
     * tFA_LiveStock row whose acAnimal is in the given list. The statement text depends on the
     * list size, so it is built on each call. A null list throws NullPointerException at size().
     */
    @Override
    public List<LivestockHerdRoom> getGmidsFromAnimalIds(List<String> livestockIds) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from tFA_Herd ");
        _stringBuilder.append("\n");
        _stringBuilder.append("where acHerdCode in (select distinct acGmid from tFA_LiveStock ");
        _stringBuilder.append("\n");
        _stringBuilder.append("where acAnimal in (");
        final int _inputSize = livestockIds.size();
        // For two ids the SQL ends in where acAnimal in (?,?)); the closing "))" ends both the IN
        // list and the subquery. An empty list gives in ()), which matches nothing and returns an
        // empty list.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append("))");
        final String _sql = _stringBuilder.toString();
        // The list is the only source of arguments, so the argument count equals its size; for two
        // ids the statement is acquired for 2.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds in iteration order starting at 1. A null id becomes NULL and never matches, while
        // the remaining ids still count.
        for (String _item : livestockIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Each herd appears once even if several of the listed animals share it, because the
        // subquery acts as a set of codes.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
            final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
            final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
            final int _cursorIndexOfAcAlphaAnimal = _cursor.getColumnIndexOrThrow("acAlphaAnimal");
            final int _cursorIndexOfAcGmid = _cursor.getColumnIndexOrThrow("acGmid");
            final int _cursorIndexOfAcAnimalClassif = _cursor.getColumnIndexOrThrow("acAnimalClassif");
            final int _cursorIndexOfAcNote = _cursor.getColumnIndexOrThrow("acNote");
            final int _cursorIndexOfAcIsFeedlots = _cursor.getColumnIndexOrThrow("acIsFeedlots");
            final int _cursorIndexOfAcOrientation = _cursor.getColumnIndexOrThrow("acOrientation");
            final int _cursorIndexOfAcHousingType = _cursor.getColumnIndexOrThrow("acHousingType");
            final int _cursorIndexOfAnMaxNoOfAnimals = _cursor.getColumnIndexOrThrow("anMaxNoOfAnimals");
            final int _cursorIndexOfAcRegistrationNumber = _cursor.getColumnIndexOrThrow("acRegistrationNumber");
            final List<LivestockHerdRoom> _result = new ArrayList<LivestockHerdRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Named _item_1 to keep it apart from the binding loop's String _item above.
                final LivestockHerdRoom _item_1;
                _item_1 = new LivestockHerdRoom();
                final Integer _tmpAnQId;
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _item_1.setAnQId(_tmpAnQId);
                final String _tmpAcSetOfAnimalType;
                _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                _item_1.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                final String _tmpAcHerdCode;
                _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                _item_1.setAcHerdCode(_tmpAcHerdCode);
                final String _tmpAcHerdName;
                _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                _item_1.setAcHerdName(_tmpAcHerdName);
                final String _tmpAcAlphaAnimal;
                _tmpAcAlphaAnimal = _cursor.getString(_cursorIndexOfAcAlphaAnimal);
                _item_1.setAcAlphaAnimal(_tmpAcAlphaAnimal);
                final String _tmpAcGmid;
                _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
                _item_1.setAcGmid(_tmpAcGmid);
                final String _tmpAcAnimalClassif;
                _tmpAcAnimalClassif = _cursor.getString(_cursorIndexOfAcAnimalClassif);
                _item_1.setAcAnimalClassif(_tmpAcAnimalClassif);
                final String _tmpAcNote;
                _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
                _item_1.setAcNote(_tmpAcNote);
                final String _tmpAcIsFeedlots;
                _tmpAcIsFeedlots = _cursor.getString(_cursorIndexOfAcIsFeedlots);
                _item_1.setAcIsFeedlots(_tmpAcIsFeedlots);
                final String _tmpAcOrientation;
                _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
                _item_1.setAcOrientation(_tmpAcOrientation);
                final Integer _tmpAcHousingType;
                if (_cursor.isNull(_cursorIndexOfAcHousingType)) {
                    _tmpAcHousingType = null;
                } else {
                    _tmpAcHousingType = _cursor.getInt(_cursorIndexOfAcHousingType);
                }
                _item_1.setAcHousingType(_tmpAcHousingType);
                final Integer _tmpAnMaxNoOfAnimals;
                if (_cursor.isNull(_cursorIndexOfAnMaxNoOfAnimals)) {
                    _tmpAnMaxNoOfAnimals = null;
                } else {
                    _tmpAnMaxNoOfAnimals = _cursor.getInt(_cursorIndexOfAnMaxNoOfAnimals);
                }
                _item_1.setAnMaxNoOfAnimals(_tmpAnMaxNoOfAnimals);
                final String _tmpAcRegistrationNumber;
                _tmpAcRegistrationNumber = _cursor.getString(_cursorIndexOfAcRegistrationNumber);
                _item_1.setAcRegistrationNumber(_tmpAcRegistrationNumber);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released together with the cursor in finally, so it goes back to the pool even when
            // mapping throws; it must not be used after this.
            _statement.release();
        }
    }

    /**
     * Observable list of every herd with the given acGmid, sorted by acHerdCode ascending. It is
     * the only query in this class with an ORDER BY, so the order stays the same across
     * recomputations. A null gmid yields an empty list.
     */
    @Override
    public LiveData<List<LivestockHerdRoom>> getHerdsByGmid(String gmid) {
        final String _sql = "SELECT * FROM tFA_Herd\n"
                + "WHERE acGmid = ? ORDER BY acHerdCode ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        return new ComputableLiveData<List<LivestockHerdRoom>>() {
            private Observer _observer;

            @Override
            protected List<LivestockHerdRoom> compute() {
                if (_observer == null) {
                    // Reloads only on writes to tFA_Herd.
                    _observer = new Observer("tFA_Herd") {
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
                    final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
                    final int _cursorIndexOfAcAlphaAnimal = _cursor.getColumnIndexOrThrow("acAlphaAnimal");
                    final int _cursorIndexOfAcGmid = _cursor.getColumnIndexOrThrow("acGmid");
                    final int _cursorIndexOfAcAnimalClassif = _cursor.getColumnIndexOrThrow("acAnimalClassif");
                    final int _cursorIndexOfAcNote = _cursor.getColumnIndexOrThrow("acNote");
                    final int _cursorIndexOfAcIsFeedlots = _cursor.getColumnIndexOrThrow("acIsFeedlots");
                    final int _cursorIndexOfAcOrientation = _cursor.getColumnIndexOrThrow("acOrientation");
                    final int _cursorIndexOfAcHousingType = _cursor.getColumnIndexOrThrow("acHousingType");
                    final int _cursorIndexOfAnMaxNoOfAnimals = _cursor.getColumnIndexOrThrow("anMaxNoOfAnimals");
                    final int _cursorIndexOfAcRegistrationNumber = _cursor.getColumnIndexOrThrow("acRegistrationNumber");
                    final List<LivestockHerdRoom> _result = new ArrayList<LivestockHerdRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LivestockHerdRoom _item;
                        _item = new LivestockHerdRoom();
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcSetOfAnimalType;
                        _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                        _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcHerdName;
                        _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                        _item.setAcHerdName(_tmpAcHerdName);
                        final String _tmpAcAlphaAnimal;
                        _tmpAcAlphaAnimal = _cursor.getString(_cursorIndexOfAcAlphaAnimal);
                        _item.setAcAlphaAnimal(_tmpAcAlphaAnimal);
                        final String _tmpAcGmid;
                        _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
                        _item.setAcGmid(_tmpAcGmid);
                        final String _tmpAcAnimalClassif;
                        _tmpAcAnimalClassif = _cursor.getString(_cursorIndexOfAcAnimalClassif);
                        _item.setAcAnimalClassif(_tmpAcAnimalClassif);
                        final String _tmpAcNote;
                        _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
                        _item.setAcNote(_tmpAcNote);
                        final String _tmpAcIsFeedlots;
                        _tmpAcIsFeedlots = _cursor.getString(_cursorIndexOfAcIsFeedlots);
                        _item.setAcIsFeedlots(_tmpAcIsFeedlots);
                        final String _tmpAcOrientation;
                        _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
                        _item.setAcOrientation(_tmpAcOrientation);
                        final Integer _tmpAcHousingType;
                        if (_cursor.isNull(_cursorIndexOfAcHousingType)) {
                            _tmpAcHousingType = null;
                        } else {
                            _tmpAcHousingType = _cursor.getInt(_cursorIndexOfAcHousingType);
                        }
                        _item.setAcHousingType(_tmpAcHousingType);
                        final Integer _tmpAnMaxNoOfAnimals;
                        if (_cursor.isNull(_cursorIndexOfAnMaxNoOfAnimals)) {
                            _tmpAnMaxNoOfAnimals = null;
                        } else {
                            _tmpAnMaxNoOfAnimals = _cursor.getInt(_cursorIndexOfAnMaxNoOfAnimals);
                        }
                        _item.setAnMaxNoOfAnimals(_tmpAnMaxNoOfAnimals);
                        final String _tmpAcRegistrationNumber;
                        _tmpAcRegistrationNumber = _cursor.getString(_cursorIndexOfAcRegistrationNumber);
                        _item.setAcRegistrationNumber(_tmpAcRegistrationNumber);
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
     * Blocking, non-refreshing query for one acGmid and one animal type, with no ORDER BY. The
     * arguments fill the placeholders in order: gmid first, then animalType. Because it returns a
     * plain List, the caller has to call it again after writes.
     */
    @Override
    public List<LivestockHerdRoom> getHerdsByGmidAndAnimalType(String gmid, String animalType) {
        final String _sql = "SELECT * FROM tFA_Herd\n"
                + "WHERE acGmid = ? AND acSetOfAnimalType = ?";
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
        // Runs on the caller's thread, which waits until the cursor has been read.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
            final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
            final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
            final int _cursorIndexOfAcAlphaAnimal = _cursor.getColumnIndexOrThrow("acAlphaAnimal");
            final int _cursorIndexOfAcGmid = _cursor.getColumnIndexOrThrow("acGmid");
            final int _cursorIndexOfAcAnimalClassif = _cursor.getColumnIndexOrThrow("acAnimalClassif");
            final int _cursorIndexOfAcNote = _cursor.getColumnIndexOrThrow("acNote");
            final int _cursorIndexOfAcIsFeedlots = _cursor.getColumnIndexOrThrow("acIsFeedlots");
            final int _cursorIndexOfAcOrientation = _cursor.getColumnIndexOrThrow("acOrientation");
            final int _cursorIndexOfAcHousingType = _cursor.getColumnIndexOrThrow("acHousingType");
            final int _cursorIndexOfAnMaxNoOfAnimals = _cursor.getColumnIndexOrThrow("anMaxNoOfAnimals");
            final int _cursorIndexOfAcRegistrationNumber = _cursor.getColumnIndexOrThrow("acRegistrationNumber");
            final List<LivestockHerdRoom> _result = new ArrayList<LivestockHerdRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LivestockHerdRoom _item;
                _item = new LivestockHerdRoom();
                final Integer _tmpAnQId;
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _item.setAnQId(_tmpAnQId);
                final String _tmpAcSetOfAnimalType;
                _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                final String _tmpAcHerdCode;
                _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                _item.setAcHerdCode(_tmpAcHerdCode);
                final String _tmpAcHerdName;
                _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                _item.setAcHerdName(_tmpAcHerdName);
                final String _tmpAcAlphaAnimal;
                _tmpAcAlphaAnimal = _cursor.getString(_cursorIndexOfAcAlphaAnimal);
                _item.setAcAlphaAnimal(_tmpAcAlphaAnimal);
                final String _tmpAcGmid;
                _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
                _item.setAcGmid(_tmpAcGmid);
                final String _tmpAcAnimalClassif;
                _tmpAcAnimalClassif = _cursor.getString(_cursorIndexOfAcAnimalClassif);
                _item.setAcAnimalClassif(_tmpAcAnimalClassif);
                final String _tmpAcNote;
                _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
                _item.setAcNote(_tmpAcNote);
                final String _tmpAcIsFeedlots;
                _tmpAcIsFeedlots = _cursor.getString(_cursorIndexOfAcIsFeedlots);
                _item.setAcIsFeedlots(_tmpAcIsFeedlots);
                final String _tmpAcOrientation;
                _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
                _item.setAcOrientation(_tmpAcOrientation);
                final Integer _tmpAcHousingType;
                if (_cursor.isNull(_cursorIndexOfAcHousingType)) {
                    _tmpAcHousingType = null;
                } else {
                    _tmpAcHousingType = _cursor.getInt(_cursorIndexOfAcHousingType);
                }
                _item.setAcHousingType(_tmpAcHousingType);
                final Integer _tmpAnMaxNoOfAnimals;
                if (_cursor.isNull(_cursorIndexOfAnMaxNoOfAnimals)) {
                    _tmpAnMaxNoOfAnimals = null;
                } else {
                    _tmpAnMaxNoOfAnimals = _cursor.getInt(_cursorIndexOfAnMaxNoOfAnimals);
                }
                _item.setAnMaxNoOfAnimals(_tmpAnMaxNoOfAnimals);
                final String _tmpAcRegistrationNumber;
                _tmpAcRegistrationNumber = _cursor.getString(_cursorIndexOfAcRegistrationNumber);
                _item.setAcRegistrationNumber(_tmpAcRegistrationNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the statement to the pool once the list is built, since no LiveData keeps
            // it.
            _statement.release();
        }
    }

    /**
     * Observable list of feedlot herds (acIsFeedlots equal to 'T') at the given acGmid whose
     * animal type equals the pig type stored in tFA_Param.acSetOfItemPig. The type is not passed
     * in but comes from the join, so an empty tFA_Param gives an empty list, and several parameter
     * rows carrying the same pig value repeat each herd once per row.
     */
    @Override
    public LiveData<List<LivestockHerdRoom>> getHerdsByGmidAndAnimalTypePig(String gmid) {
        // acGmid and acSetOfItemPig are unqualified; the subquery exposes only acSetOfItemPig, so
        // acGmid resolves to the herd table's column.
        final String _sql = "SELECT * FROM tFA_Herd h inner join (select acSetOfItemPig from tFA_Param) on h.acSetOfAnimalType = acSetOfItemPig where h.acIsFeedlots = 'T' and acGmid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        // The returned LiveData emits a new list each time tFA_Herd or tFA_Param changes.
        return new ComputableLiveData<List<LivestockHerdRoom>>() {
            private Observer _observer;

            @Override
            protected List<LivestockHerdRoom> compute() {
                if (_observer == null) {
                    // tFA_Param is watched too, so changing the configured pig type reloads the
                    // list.
                    _observer = new Observer("tFA_Herd", "tFA_Param") {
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
                    final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
                    final int _cursorIndexOfAcAlphaAnimal = _cursor.getColumnIndexOrThrow("acAlphaAnimal");
                    final int _cursorIndexOfAcGmid = _cursor.getColumnIndexOrThrow("acGmid");
                    final int _cursorIndexOfAcAnimalClassif = _cursor.getColumnIndexOrThrow("acAnimalClassif");
                    final int _cursorIndexOfAcNote = _cursor.getColumnIndexOrThrow("acNote");
                    final int _cursorIndexOfAcIsFeedlots = _cursor.getColumnIndexOrThrow("acIsFeedlots");
                    final int _cursorIndexOfAcOrientation = _cursor.getColumnIndexOrThrow("acOrientation");
                    final int _cursorIndexOfAcHousingType = _cursor.getColumnIndexOrThrow("acHousingType");
                    final int _cursorIndexOfAnMaxNoOfAnimals = _cursor.getColumnIndexOrThrow("anMaxNoOfAnimals");
                    final int _cursorIndexOfAcRegistrationNumber = _cursor.getColumnIndexOrThrow("acRegistrationNumber");
                    final List<LivestockHerdRoom> _result = new ArrayList<LivestockHerdRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LivestockHerdRoom _item;
                        _item = new LivestockHerdRoom();
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcSetOfAnimalType;
                        _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                        _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcHerdName;
                        _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                        _item.setAcHerdName(_tmpAcHerdName);
                        final String _tmpAcAlphaAnimal;
                        _tmpAcAlphaAnimal = _cursor.getString(_cursorIndexOfAcAlphaAnimal);
                        _item.setAcAlphaAnimal(_tmpAcAlphaAnimal);
                        final String _tmpAcGmid;
                        _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
                        _item.setAcGmid(_tmpAcGmid);
                        final String _tmpAcAnimalClassif;
                        _tmpAcAnimalClassif = _cursor.getString(_cursorIndexOfAcAnimalClassif);
                        _item.setAcAnimalClassif(_tmpAcAnimalClassif);
                        final String _tmpAcNote;
                        _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
                        _item.setAcNote(_tmpAcNote);
                        final String _tmpAcIsFeedlots;
                        _tmpAcIsFeedlots = _cursor.getString(_cursorIndexOfAcIsFeedlots);
                        _item.setAcIsFeedlots(_tmpAcIsFeedlots);
                        final String _tmpAcOrientation;
                        _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
                        _item.setAcOrientation(_tmpAcOrientation);
                        final Integer _tmpAcHousingType;
                        if (_cursor.isNull(_cursorIndexOfAcHousingType)) {
                            _tmpAcHousingType = null;
                        } else {
                            _tmpAcHousingType = _cursor.getInt(_cursorIndexOfAcHousingType);
                        }
                        _item.setAcHousingType(_tmpAcHousingType);
                        final Integer _tmpAnMaxNoOfAnimals;
                        if (_cursor.isNull(_cursorIndexOfAnMaxNoOfAnimals)) {
                            _tmpAnMaxNoOfAnimals = null;
                        } else {
                            _tmpAnMaxNoOfAnimals = _cursor.getInt(_cursorIndexOfAnMaxNoOfAnimals);
                        }
                        _item.setAnMaxNoOfAnimals(_tmpAnMaxNoOfAnimals);
                        final String _tmpAcRegistrationNumber;
                        _tmpAcRegistrationNumber = _cursor.getString(_cursorIndexOfAcRegistrationNumber);
                        _item.setAcRegistrationNumber(_tmpAcRegistrationNumber);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement stays bound to this gmid until the wrapper is collected.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Poultry counterpart of the pig query, identical except that the animal type comes from
     * tFA_Param.acSetOfItemPoultry. A herd whose type equals neither parameter value is returned
     * by neither method.
     */
    @Override
    public LiveData<List<LivestockHerdRoom>> getHerdsByGmidAndAnimalTypePoultry(String gmid) {
        // A NULL acSetOfItemPoultry matches no herd, because the join compares with =.
        final String _sql = "SELECT * from tFA_Herd h inner join (select acSetOfItemPoultry from tFA_Param) on h.acSetOfAnimalType = acSetOfItemPoultry where h.acIsFeedlots = 'T' and acGmid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        return new ComputableLiveData<List<LivestockHerdRoom>>() {
            private Observer _observer;

            @Override
            protected List<LivestockHerdRoom> compute() {
                if (_observer == null) {
                    // Reloads on changes to the herds or to the parameter table.
                    _observer = new Observer("tFA_Herd", "tFA_Param") {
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
                    final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
                    final int _cursorIndexOfAcAlphaAnimal = _cursor.getColumnIndexOrThrow("acAlphaAnimal");
                    final int _cursorIndexOfAcGmid = _cursor.getColumnIndexOrThrow("acGmid");
                    final int _cursorIndexOfAcAnimalClassif = _cursor.getColumnIndexOrThrow("acAnimalClassif");
                    final int _cursorIndexOfAcNote = _cursor.getColumnIndexOrThrow("acNote");
                    final int _cursorIndexOfAcIsFeedlots = _cursor.getColumnIndexOrThrow("acIsFeedlots");
                    final int _cursorIndexOfAcOrientation = _cursor.getColumnIndexOrThrow("acOrientation");
                    final int _cursorIndexOfAcHousingType = _cursor.getColumnIndexOrThrow("acHousingType");
                    final int _cursorIndexOfAnMaxNoOfAnimals = _cursor.getColumnIndexOrThrow("anMaxNoOfAnimals");
                    final int _cursorIndexOfAcRegistrationNumber = _cursor.getColumnIndexOrThrow("acRegistrationNumber");
                    final List<LivestockHerdRoom> _result = new ArrayList<LivestockHerdRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LivestockHerdRoom _item;
                        _item = new LivestockHerdRoom();
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcSetOfAnimalType;
                        _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                        _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcHerdName;
                        _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                        _item.setAcHerdName(_tmpAcHerdName);
                        final String _tmpAcAlphaAnimal;
                        _tmpAcAlphaAnimal = _cursor.getString(_cursorIndexOfAcAlphaAnimal);
                        _item.setAcAlphaAnimal(_tmpAcAlphaAnimal);
                        final String _tmpAcGmid;
                        _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
                        _item.setAcGmid(_tmpAcGmid);
                        final String _tmpAcAnimalClassif;
                        _tmpAcAnimalClassif = _cursor.getString(_cursorIndexOfAcAnimalClassif);
                        _item.setAcAnimalClassif(_tmpAcAnimalClassif);
                        final String _tmpAcNote;
                        _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
                        _item.setAcNote(_tmpAcNote);
                        final String _tmpAcIsFeedlots;
                        _tmpAcIsFeedlots = _cursor.getString(_cursorIndexOfAcIsFeedlots);
                        _item.setAcIsFeedlots(_tmpAcIsFeedlots);
                        final String _tmpAcOrientation;
                        _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
                        _item.setAcOrientation(_tmpAcOrientation);
                        final Integer _tmpAcHousingType;
                        if (_cursor.isNull(_cursorIndexOfAcHousingType)) {
                            _tmpAcHousingType = null;
                        } else {
                            _tmpAcHousingType = _cursor.getInt(_cursorIndexOfAcHousingType);
                        }
                        _item.setAcHousingType(_tmpAcHousingType);
                        final Integer _tmpAnMaxNoOfAnimals;
                        if (_cursor.isNull(_cursorIndexOfAnMaxNoOfAnimals)) {
                            _tmpAnMaxNoOfAnimals = null;
                        } else {
                            _tmpAnMaxNoOfAnimals = _cursor.getInt(_cursorIndexOfAnMaxNoOfAnimals);
                        }
                        _item.setAnMaxNoOfAnimals(_tmpAnMaxNoOfAnimals);
                        final String _tmpAcRegistrationNumber;
                        _tmpAcRegistrationNumber = _cursor.getString(_cursorIndexOfAcRegistrationNumber);
                        _item.setAcRegistrationNumber(_tmpAcRegistrationNumber);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed after each recomputation; closing it leaves the
                    // statement usable.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released on finalization, like every other observable query here.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Observable list of pig feedlot herds that hold animals from an arrival, each with its
     * current animal count and breed. A herd qualifies only if its code is a subject with
     * acWarehouse 'T', its type equals tFA_Param.acSetOfItemPig, and a tFA_PigGroups row with the
     * same acGMID and herd code has event type 'ARRIVAL' and a current count above 0.
     */
    @Override
    public LiveData<List<PigHerdsWeighing>> getPigGroupsForWeighing() {
        // tFA_PigGroups is left-joined, but for a herd without a matching group the WHERE tests on
        // pg.acEventType and pg.anNoOfAnimalsCurrent are not true, so such herds drop out as they
        // would with an inner join. DISTINCT collapses identical tuples: two arrival groups of one
        // herd with count 5 and the same breed give one row, while counts 5 and 3 give two rows.
        final String _sql = "select distinct h.acHerdCode, h.acHerdName, pg.anNoOfAnimalsCurrent, acBreed \n" +
                "from tFA_Herd h \n" +
                "inner join tHE_SetSubj s on s.acSubject=h.acHerdCode \n" +
                "left join tFA_PigGroups pg on pg.acGMID=h.acGmid and pg.acHerdCode=h.acHerdCode \n" +
                "inner join tFA_Param p on h.acSetOfAnimalType = p.acSetOfItemPig \n" +
                "where s.acWarehouse='T' and h.acIsFeedlots='T' and pg.acEventType='ARRIVAL' \n" +
                "AND pg.anNoOfAnimalsCurrent>0";
        // No arguments are bound; every filter is a literal in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<PigHerdsWeighing>>() {
            private Observer _observer;

            @Override
            protected List<PigHerdsWeighing> compute() {
                if (_observer == null) {
                    // Four tables feed this query, and a write to any of them, such as a new pig
                    // group or a changed subject flag, recomputes it.
                    _observer = new Observer("tFA_Herd", "tHE_SetSubj", "tFA_PigGroups", "tFA_Param") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // The cursor returns these columns under their bare names, without the h. or
                    // pg. prefixes, so the lookups use the bare names.
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
                    final int _cursorIndexOfAnNoOfAnimalsCurrent = _cursor.getColumnIndexOrThrow("anNoOfAnimalsCurrent");
                    final int _cursorIndexOfAcBreed = _cursor.getColumnIndexOrThrow("acBreed");
                    // One PigHerdsWeighing is created per distinct result row.
                    final List<PigHerdsWeighing> _result = new ArrayList<PigHerdsWeighing>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PigHerdsWeighing _item;
                        _item = new PigHerdsWeighing();
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcHerdName;
                        _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                        _item.setAcHerdName(_tmpAcHerdName);
                        final Integer _tmpAnNoOfAnimalsCurrent;
                        // The WHERE clause requires a count above 0, which excludes NULL, so for
                        // this query the null branch is not taken; the mapping still matches the
                        // nullable Integer field.
                        if (_cursor.isNull(_cursorIndexOfAnNoOfAnimalsCurrent)) {
                            _tmpAnNoOfAnimalsCurrent = null;
                        } else {
                            _tmpAnNoOfAnimalsCurrent = _cursor.getInt(_cursorIndexOfAnNoOfAnimalsCurrent);
                        }
                        _item.setAnNoOfAnimalsCurrent(_tmpAnNoOfAnimalsCurrent);
                        final String _tmpAcBreed;
                        _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
                        _item.setAcBreed(_tmpAcBreed);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed on every path, including a failed column lookup.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement carries no arguments but still comes from the pool and goes back
                // to it here.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Observable list of the distinct acGmid values that have at least one pig feedlot herd, with
     * the pig type again taken from tFA_Param. Herds with a NULL acGmid contribute a single null
     * entry, because DISTINCT keeps one NULL.
     */
    @Override
    public LiveData<List<String>> getPigGroupsGmids() {
        final String _sql = "SELECT distinct acGmid from tFA_Herd h inner join (select acSetOfItemPig from tFA_Param) on h.acSetOfAnimalType = acSetOfItemPig where h.acIsFeedlots = 'T'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<String>>() {
            private Observer _observer;

            @Override
            protected List<String> compute() {
                if (_observer == null) {
                    _observer = new Observer("tFA_Herd", "tFA_Param") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // The query returns a single column, so position 0 is read without a name
                        // lookup.
                        _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Kept until the wrapper is collected, then returned to the pool.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Same as getPigGroupsGmids but with the poultry type from tFA_Param. There is no ORDER BY, so
     * the order of the values is not fixed.
     */
    @Override
    public LiveData<List<String>> getPoultryGroupsGmids() {
        final String _sql = "SELECT distinct acGmid from tFA_Herd h inner join (select acSetOfItemPoultry from tFA_Param) on h.acSetOfAnimalType = acSetOfItemPoultry where h.acIsFeedlots = 'T'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<String>>() {
            private Observer _observer;

            @Override
            protected List<String> compute() {
                if (_observer == null) {
                    _observer = new Observer("tFA_Herd", "tFA_Param") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // getString returns null for a NULL acGmid, so the list may contain a null
                        // element.
                        _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled statement once this LiveData wrapper is gone.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Writes all herds in one transaction: either every row is inserted or replaced, or, if any
     * insert throws, endTransaction rolls the whole batch back. An empty list commits an empty
     * transaction. After the commit, observers of tFA_Herd, including each LiveData from this
     * class that reads that table, recompute.
     */
    @Override
    public void insertAll(List<LivestockHerdRoom> herds) {
        __db.beginTransaction();
        try {
            // The adapter binds each herd through bind() and runs the INSERT OR REPLACE once per
            // element, in list order, so a later herd that collides with an earlier one in the
            // same batch replaces it.
            __insertionAdapterOfLivestockHerdRoom.insert(herds);
            // Must follow the last insert and precede endTransaction; without it the transaction
            // ends in a rollback.
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction whether or not the inserts succeeded, so none stays open after
            // an exception.
            __db.endTransaction();
        }
    }
}
