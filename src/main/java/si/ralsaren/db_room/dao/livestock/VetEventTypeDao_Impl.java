/*
 * Mirrors VetEventTypeRoom objects into tFA_SetVetEventType and back. insertAll pushes a batch
 * through an INSERT OR REPLACE adapter inside one transaction. getAll wraps a SELECT of the whole
 * table in a LiveData. That LiveData subscribes to table invalidations on its first computation
 * and re-runs the query after each change, for example one made by insertAll on the same database.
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

import si.ralsaren.db_room.model.livestock.VetEventTypeRoom;

@SuppressWarnings("unchecked")
public class VetEventTypeDao_Impl implements VetEventTypeDao {
    private final RoomDatabase __db;
    /**
     * Created in the constructor, so each insertAll reuses the same createQuery and bind logic
     * rather than building SQL per call.
     */
    private final EntityInsertionAdapter __insertionAdapterOfVetEventTypeRoom;

    public VetEventTypeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVetEventTypeRoom = new EntityInsertionAdapter<VetEventTypeRoom>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tFA_SetVetEventType`(`anQId`,`acCode`,`acName`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VetEventTypeRoom value) {
                // Only acCode and acName are null-checked before binding; anQId goes straight to
                // bindLong.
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
            }
        };
    }

    @Override
    public void insertAll(List<VetEventTypeRoom> eventTypes) {
        // If any element fails, setTransactionSuccessful is never reached and endTransaction
        // discards the whole batch, so a partial list is never left in the table.
        __db.beginTransaction();
        try {
            __insertionAdapterOfVetEventTypeRoom.insert(eventTypes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<VetEventTypeRoom>> getAll() {
        final String _sql = "SELECT * FROM tFA_SetVetEventType";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<VetEventTypeRoom>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<VetEventTypeRoom> compute() {
                if (_observer == null) {
                    // Watching only tFA_SetVetEventType is enough because the query reads no other
                    // table.
                    _observer = new InvalidationTracker.Observer("tFA_SetVetEventType") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The same pooled statement runs on every recompute; it has no arguments that need
                // rebinding.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcCode = _cursor.getColumnIndexOrThrow("acCode");
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    final List<VetEventTypeRoom> _result = new ArrayList<VetEventTypeRoom>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final VetEventTypeRoom _item;
                        _item = new VetEventTypeRoom();
                        final int _tmpAnQId;
                        // anQId is copied into a primitive int, so the model never receives a null
                        // id, while getString passes a NULL acCode or acName through as null.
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
                // The statement is returned to the shared query pool only when this object is
                // finalized, not after each compute, because compute may run again after any later
                // invalidation.
                _statement.release();
            }
        }.getLiveData();
    }
}
