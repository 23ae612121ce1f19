/*
 * Stores and reads rows of tFA_SetLSReprodResultType as ReprodResultTypeRoom objects. insertAll
 * writes a whole list through one INSERT OR REPLACE adapter inside a single transaction, and
 * getAllResultType returns a LiveData that re-runs its SELECT whenever the table is reported
 * changed. Both methods share the RoomDatabase passed to the constructor. A write through
 * insertAll therefore invalidates the table, and any active LiveData from getAllResultType then
 * recomputes its list.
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

import si.ralsaren.db_room.model.livestock.ReprodResultTypeRoom;

@SuppressWarnings("unchecked")
public class ReprodResultTypeDao_Impl implements ReprodResultTypeDao {
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every insertAll call; it takes its SQL from
     * createQuery and fills it for each entity through bind.
     */
    private final EntityInsertionAdapter __insertionAdapterOfReprodResultTypeRoom;

    public ReprodResultTypeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfReprodResultTypeRoom = new EntityInsertionAdapter<ReprodResultTypeRoom>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tFA_SetLSReprodResultType`(`anQId`,`acType`,`acName`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReprodResultTypeRoom value) {
                // Parameter positions 1 to 3 follow the column order in createQuery. anQId goes
                // straight to bindLong with no null check, while the two text columns fall back to
                // bindNull when their getter returns null.
                stmt.bindLong(1, value.getAnQId());
                if (value.getAcType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcType());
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
    public void insertAll(List<ReprodResultTypeRoom> resultTypes) {
        // Running the inserts in one transaction makes the list all-or-nothing: if any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written.
        __db.beginTransaction();
        try {
            __insertionAdapterOfReprodResultTypeRoom.insert(resultTypes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<ReprodResultTypeRoom>> getAllResultType() {
        final String _sql = "SELECT * FROM tFA_SetLSReprodResultType";
        // The query has no parameters, hence the argument count of 0. The statement is held for
        // the life of the LiveData and is only released in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<ReprodResultTypeRoom>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<ReprodResultTypeRoom> compute() {
                // The observer is registered on the first compute only. Because it is added as a
                // weak observer, the _observer field is what keeps it reachable while this
                // LiveData lives.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_SetLSReprodResultType") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column indexes are looked up by name on each compute, so renaming a column
                    // in the table makes getColumnIndexOrThrow throw instead of silently reading
                    // another column.
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcType = _cursor.getColumnIndexOrThrow("acType");
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    final List<ReprodResultTypeRoom> _result = new ArrayList<ReprodResultTypeRoom>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ReprodResultTypeRoom _item;
                        _item = new ReprodResultTypeRoom();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcType;
                        // getString passes a NULL acType or acName through as null, matching how
                        // bind stores null values.
                        _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
                        _item.setAcType(_tmpAcType);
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
}
