/*
 * Keeps country rows in tFA_Country and offers two observable reads: every row, and the first row
 * whose acCountry equals a given name. insertAll writes a whole list in one transaction through
 * the adapter built in the constructor. Each read binds its arguments once and returns a
 * ComputableLiveData. The wrapper registers a weak table observer on its first compute and runs
 * the bound query again each time the table changes. It closes the cursor after each run and
 * releases the pooled query when it is finalized.
 */
package si.ralsaren.db_room.dao.documents;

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

import si.ralsaren.db_room.model.documents.CountryRoom;

@SuppressWarnings("unchecked")
public class CountryDao_Impl implements CountryDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfCountryRoom;

    public CountryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCountryRoom = new EntityInsertionAdapter<CountryRoom>(__db) {
            @Override
            public String createQuery() {
                // Bind slots follow this column order, and a row that clashes with a stored row on
                // a key replaces it.
                return "INSERT OR REPLACE INTO `tFA_Country`(`anQId`,`acCountry`,`acISOCode`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CountryRoom value) {
                // Country and ISO code bind NULL when absent.
                stmt.bindLong(1, value.getAnQId());
                if (value.getAcCountry() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcCountry());
                }
                if (value.getAcISOCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcISOCode());
                }
            }
        };
    }

    @Override
    public void insertAll(List<CountryRoom> all) {
        // Either the whole list is committed or, if any row throws, none of it is.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCountryRoom.insert(all);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<CountryRoom>> getAll() {
        // Three columns are looked up by name below, so the table must keep them or compute
        // throws.
        final String _sql = "SELECT * FROM tFA_Country";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<CountryRoom>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<CountryRoom> compute() {
                // The first compute creates and registers the observer; later runs find it set and
                // skip this block.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_Country") {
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
                    final int _cursorIndexOfAcCountry = _cursor.getColumnIndexOrThrow("acCountry");
                    final int _cursorIndexOfAcISOCode = _cursor.getColumnIndexOrThrow("acISOCode");
                    // No rows gives an empty list.
                    final List<CountryRoom> _result = new ArrayList<CountryRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CountryRoom _item;
                        _item = new CountryRoom();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcCountry;
                        _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
                        _item.setAcCountry(_tmpAcCountry);
                        final String _tmpAcISOCode;
                        _tmpAcISOCode = _cursor.getString(_cursorIndexOfAcISOCode);
                        _item.setAcISOCode(_tmpAcISOCode);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Gives the pooled query back once the wrapper is collected.
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<CountryRoom> getByAcCountry(String name) {
        // Plain equality: a null name binds NULL, which matches no row, so the result is null. If
        // several rows share the name, only the first row the cursor returns is used, and no ORDER
        // BY fixes which row that is.
        final String _sql = "SELECT * FROM tFA_Country WHERE acCountry = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        return new ComputableLiveData<CountryRoom>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected CountryRoom compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_Country") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Any change to tFA_Country, even to rows with other names, runs this
                            // query again.
                            invalidate();
                        }
                    };
                    // Held weakly, so this registration alone does not keep the wrapper from being
                    // collected.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcCountry = _cursor.getColumnIndexOrThrow("acCountry");
                    final int _cursorIndexOfAcISOCode = _cursor.getColumnIndexOrThrow("acISOCode");
                    final CountryRoom _result;
                    // moveToFirst is false for an empty result, which is how a name with no match
                    // becomes a null value in the LiveData.
                    if(_cursor.moveToFirst()) {
                        _result = new CountryRoom();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _result.setAnQId(_tmpAnQId);
                        final String _tmpAcCountry;
                        _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
                        _result.setAcCountry(_tmpAcCountry);
                        final String _tmpAcISOCode;
                        _tmpAcISOCode = _cursor.getString(_cursorIndexOfAcISOCode);
                        _result.setAcISOCode(_tmpAcISOCode);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a column lookup throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the one-slot query back to the pool, along with the name bound to it.
                _statement.release();
            }
        }.getLiveData();
    }
}
