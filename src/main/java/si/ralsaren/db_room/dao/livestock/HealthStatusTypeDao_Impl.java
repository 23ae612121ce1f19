/*
 * Keeps the animal status types of tFA_SetOfAnimalStatus, writing them through the Room database
 * given to the constructor and reading them as observable data. insertAll pushes a list through
 * the insertion adapter inside a transaction. getAll returns LiveData whose compute step selects
 * every row with no filter and no ordering, and reruns whenever the invalidation tracker reports
 * that the table changed.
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

import si.ralsaren.db_room.model.livestock.HealthStatusTypeRoom;

public class HealthStatusTypeDao_Impl implements HealthStatusTypeDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfHealthStatusTypeRoom;

    public HealthStatusTypeDao_Impl(RoomDatabase database) {
        this.__db = database;
        // The three bind indexes follow the INSERT column list. anQId is a primitive bound as a
        // long; acType and acName become SQL NULL when null. A key clash replaces the existing
        // row.
        this.__insertionAdapterOfHealthStatusTypeRoom = new EntityInsertionAdapter<HealthStatusTypeRoom>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tFA_SetOfAnimalStatus`(`anQId`,`acType`,`acName`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, HealthStatusTypeRoom value) {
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

    public void insertAll(List<HealthStatusTypeRoom> healthStatusTypes) {
        // Rows commit together. If any insert throws, endTransaction rolls back the rows already
        // written in this call. An empty list commits an empty transaction.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfHealthStatusTypeRoom.insert(healthStatusTypes);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public LiveData<List<HealthStatusTypeRoom>> getAll() {
        // This statement belongs to the LiveData for its whole life and is released in finalize,
        // because every invalidation triggers another compute that needs it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tFA_SetOfAnimalStatus", 0);
        return new ComputableLiveData<List<HealthStatusTypeRoom>>() {
            private InvalidationTracker.Observer _observer;

            protected List<HealthStatusTypeRoom> compute() {
                // Creation happens once, on the first compute. The tracker holds the observer
                // weakly, so this field keeps it from being collected, and its callback calls
                // invalidate to request a recompute.
                if (this._observer == null) {
                    this._observer = new InvalidationTracker.Observer("tFA_SetOfAnimalStatus") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    HealthStatusTypeDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }
                // Each compute opens a new cursor and closes it in finally, even when a missing
                // column makes getColumnIndexOrThrow throw.
                Cursor _cursor = HealthStatusTypeDao_Impl.this.__db.query(_statement);
                try {
                    int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    int _cursorIndexOfAcType = _cursor.getColumnIndexOrThrow("acType");
                    int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    // The list is sized to the row count. Rows are mapped field by field into new
                    // HealthStatusTypeRoom objects, in the order SQLite returns them.
                    List<HealthStatusTypeRoom> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        HealthStatusTypeRoom _item = new HealthStatusTypeRoom();
                        _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                        _item.setAcType(_cursor.getString(_cursorIndexOfAcType));
                        _item.setAcName(_cursor.getString(_cursorIndexOfAcName));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            protected void finalize() {
                _statement.release();
            }
        }
                .getLiveData();
    }
}
