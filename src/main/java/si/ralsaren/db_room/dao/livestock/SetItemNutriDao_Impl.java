/*
 * Keeps the tFA_SetItemNutriTypes table in step with SetItemNutriTypes objects. insertAll saves a
 * list in one transaction with INSERT OR REPLACE, and getAllNutriTypes exposes the whole table as
 * LiveData. The LiveData registers an invalidation observer on tFA_SetItemNutriTypes the first
 * time it computes. Any later insertAll on the same database then marks it stale, and it re-runs
 * the query and rebuilds the list. anQId travels as a nullable Integer in both directions, so a
 * missing id is stored and read back as NULL.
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

import si.ralsaren.db_room.model.livestock.meals.SetItemNutriTypes;

@SuppressWarnings("unchecked")
public class SetItemNutriDao_Impl implements SetItemNutriDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfSetItemNutriTypes;

    public SetItemNutriDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSetItemNutriTypes = new EntityInsertionAdapter<SetItemNutriTypes>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that collides with an existing key or unique value
                // replaces the stored row instead of failing the batch.
                return "INSERT OR REPLACE INTO `tFA_SetItemNutriTypes`(`anQId`,`acCode`,`acName`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SetItemNutriTypes value) {
                // anQId is an object type here, so a null id is bound as SQL NULL instead of being
                // unboxed, which would throw a NullPointerException.
                if (value.getAnQId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAnQId());
                }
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
            }
        };
    }

    @Override
    public void insertAll(List<SetItemNutriTypes> itemNutriTypes) {
        // A failure on any element skips setTransactionSuccessful, so endTransaction rolls back
        // the whole list; an empty list simply commits an empty transaction.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSetItemNutriTypes.insert(itemNutriTypes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<SetItemNutriTypes>> getAllNutriTypes() {
        final String _sql = "select * from tFA_SetItemNutriTypes";
        // The parameterless statement is acquired once and reused by every recompute; finalize
        // hands it back when this LiveData object is collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<SetItemNutriTypes>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<SetItemNutriTypes> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_SetItemNutriTypes") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Invalidating here schedules compute to run again while the LiveData
                            // has active observers, so callers receive a fresh list after each
                            // change to the table.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcCode = _cursor.getColumnIndexOrThrow("acCode");
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    // The list is presized to the row count. An empty table yields an empty list,
                    // never null.
                    final List<SetItemNutriTypes> _result = new ArrayList<SetItemNutriTypes>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SetItemNutriTypes _item;
                        _item = new SetItemNutriTypes();
                        final Integer _tmpAnQId;
                        // isNull is checked first so a NULL id becomes a null Integer; reading it
                        // straight with getInt would not tell a NULL apart from a stored number.
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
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
                    // Closing in finally frees the cursor even when a column lookup or a setter
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }
}
