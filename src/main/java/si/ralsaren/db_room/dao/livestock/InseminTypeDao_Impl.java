/*
 * Stores insemination types in tFA_SetLiveStockInseminType through the Room database passed to the
 * constructor, and offers two reads. insertAll writes a list through the insertion adapter under
 * one transaction. getAllInseminType returns LiveData that recomputes the full table whenever the
 * invalidation tracker flags a change. getInseminTypeByName runs a single lookup synchronously and
 * returns one object or null. Both reads map the same three columns into InseminTypeRoom.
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

import si.ralsaren.db_room.model.livestock.InseminTypeRoom;

public class InseminTypeDao_Impl implements InseminTypeDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfInseminTypeRoom;

    public InseminTypeDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Bind indexes 1 to 3 follow the column list. anQId is a primitive bound as a long; acType
        // and acName bind NULL when null. OR REPLACE overwrites a row with a clashing key.
        this.__insertionAdapterOfInseminTypeRoom = new EntityInsertionAdapter<InseminTypeRoom>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tFA_SetLiveStockInseminType`(`anQId`,`acType`,`acName`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, InseminTypeRoom value) {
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

    public void insertAll(List<InseminTypeRoom> inseminations) {
        // The list is inserted atomically. A failure skips setTransactionSuccessful, so
        // endTransaction rolls back everything written in this call.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfInseminTypeRoom.insert(inseminations);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public LiveData<List<InseminTypeRoom>> getAllInseminType() {
        // The statement is shared by every compute of this LiveData and is returned to the pool
        // only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tFA_SetLiveStockInseminType", 0);
        return new ComputableLiveData<List<InseminTypeRoom>>() {
            private InvalidationTracker.Observer _observer;

            protected List<InseminTypeRoom> compute() {
                // The observer is created on the first compute. It is held weakly by the tracker
                // and strongly by this field, and its callback calls invalidate so the next
                // compute rereads the table.
                if (this._observer == null) {
                    this._observer = new InvalidationTracker.Observer("tFA_SetLiveStockInseminType") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    InseminTypeDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }
                Cursor _cursor = InseminTypeDao_Impl.this.__db.query(_statement);
                try {
                    int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    int _cursorIndexOfAcType = _cursor.getColumnIndexOrThrow("acType");
                    int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    // The list is sized from the cursor's row count, and rows keep SQLite's order
                    // because the query has no ORDER BY.
                    List<InseminTypeRoom> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        InseminTypeRoom _item = new InseminTypeRoom();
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

    public InseminTypeRoom getInseminTypeByName(String acName) {
        InseminTypeRoom _result;
        // A null acName binds NULL. Since '=' never matches NULL, that call always returns null.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tFA_SetLiveStockInseminType WHERE acName = ?", 1);
        if (acName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, acName);
        }
        Cursor _cursor = this.__db.query(_statement);
        try {
            int columnIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            int columnIndexOfAcType = _cursor.getColumnIndexOrThrow("acType");
            int columnIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
            // Only the first row is read. If several rows share acName, which one comes first is
            // not fixed, because there is no ORDER BY. No matching row gives a null result, so
            // callers must check.
            if (_cursor.moveToFirst()) {
                _result = new InseminTypeRoom();
                _result.setAnQId(_cursor.getInt(columnIndexOfAnQId));
                _result.setAcType(_cursor.getString(columnIndexOfAcType));
                _result.setAcName(_cursor.getString(columnIndexOfAcName));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the single-use pooled statement are released here, on success or
            // on an exception.
            _cursor.close();
            _statement.release();
        }
    }
}
