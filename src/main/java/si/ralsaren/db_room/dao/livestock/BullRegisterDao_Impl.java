/*
 * Persists bull register rows in tFA_BullRegister and exposes the active ones as LiveData, using
 * the Room database handed to the constructor. insertAll writes a list through the insertion
 * adapter in one transaction. getAllByActive builds a ComputableLiveData whose compute step
 * registers an invalidation observer on its first run, then maps every matching row into a
 * BullRegisterRoom. Each later write to tFA_BullRegister through this database makes the observer
 * call invalidate, which reruns the same pooled query.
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

import si.ralsaren.db_room.model.livestock.BullRegisterRoom;

public class BullRegisterDao_Impl implements BullRegisterDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfBullRegisterRoom;

    public BullRegisterDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Unlike the other register tables, anQId is a nullable Integer here. Null binds SQL NULL;
        // otherwise the value is narrowed with intValue and widened back to a long. The remaining
        // four string columns bind NULL for null values.
        this.__insertionAdapterOfBullRegisterRoom = new EntityInsertionAdapter<BullRegisterRoom>(roomDatabase) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tFA_BullRegister`(`anQId`,`acAnimal`,`acSireSemenID`,`acName`,`acIsActive`) VALUES (?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, BullRegisterRoom value) {
                if (value.getAnQId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAnQId().intValue());
                }
                if (value.getAcAnimal() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcAnimal());
                }
                if (value.getAcSireSemenID() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcSireSemenID());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcName());
                }
                if (value.getAcIsActive() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcIsActive());
                }
            }
        };
    }

    public void insertAll(List<BullRegisterRoom> bulls) {
        // The list is written under one transaction. A failure part way through rolls back the
        // rows already inserted in this call.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBullRegisterRoom.insert(bulls);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public LiveData<List<BullRegisterRoom>> getAllByActive() {
        // Only rows whose acIsActive equals the literal 'T' are returned. Any other value, and
        // NULL, is excluded. There is no ORDER BY, so row order is whatever SQLite yields.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tFA_BullRegister WHERE acIsActive = 'T'", 0);
        return new ComputableLiveData<List<BullRegisterRoom>>() {
            private InvalidationTracker.Observer _observer;

            protected List<BullRegisterRoom> compute() {
                // The observer is registered lazily on the first compute. The tracker keeps only a
                // weak reference to it, and this field keeps it alive as long as the LiveData
                // wrapper exists.
                if (this._observer == null) {
                    this._observer = new InvalidationTracker.Observer("tFA_BullRegister") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    BullRegisterDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }
                // The same bound statement is rerun on each compute. It carries no parameters, so
                // nothing needs rebinding.
                Cursor _cursor = BullRegisterDao_Impl.this.__db.query(_statement);
                try {
                    int columnIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    int columnIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
                    int columnIndexOfAcSireSemenID = _cursor.getColumnIndexOrThrow("acSireSemenID");
                    int columnIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    int columnIndexOfAcIsActive = _cursor.getColumnIndexOrThrow("acIsActive");
                    List<BullRegisterRoom> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        BullRegisterRoom _item = new BullRegisterRoom();
                        // The isNull check keeps a NULL anQId as null in the object, mirroring the
                        // bind step. A bull saved with a null anQId is therefore read back with
                        // null.
                        _item.setAnQId((!_cursor.isNull(columnIndexOfAnQId) ? Integer.valueOf(_cursor.getInt(columnIndexOfAnQId)) : null));
                        _item.setAcAnimal(_cursor.getString(columnIndexOfAcAnimal));
                        _item.setAcSireSemenID(_cursor.getString(columnIndexOfAcSireSemenID));
                        _item.setAcName(_cursor.getString(columnIndexOfAcName));
                        _item.setAcIsActive(_cursor.getString(columnIndexOfAcIsActive));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is returned only when the wrapper is finalized, because compute may
            // run any number of times before then.
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }
}
