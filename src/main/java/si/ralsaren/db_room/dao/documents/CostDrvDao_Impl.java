/*
 * Writes cost-driver rows to tHE_CostDrv and exposes the whole table as observable data. The
 * constructor builds one insertion adapter, which insertAll reuses inside a transaction. getAll
 * prepares a query with no arguments and wraps it in a ComputableLiveData. That wrapper subscribes
 * to table changes on its first compute and reads every row again after each change.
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

import si.ralsaren.db_room.model.documents.CostDrvRoom;

@SuppressWarnings("unchecked")
public class CostDrvDao_Impl implements CostDrvDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfCostDrvRoom;

    public CostDrvDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCostDrvRoom = new EntityInsertionAdapter<CostDrvRoom>(__db) {
            @Override
            public String createQuery() {
                // Slot numbers in bind follow this column order. A row that clashes with a stored
                // row on a key replaces it.
                return "INSERT OR REPLACE INTO `tHE_CostDrv`(`anQId`,`acCostDrv`,`acName`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CostDrvRoom value) {
                // The two text fields bind NULL when absent, since only non-null values go to
                // bindString.
                stmt.bindLong(1, value.getAnQId());
                if (value.getAcCostDrv() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcCostDrv());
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
    public void insertAll(List<CostDrvRoom> all) {
        // One transaction per call: a failure on any row skips setTransactionSuccessful, so
        // endTransaction rolls back the whole list.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCostDrvRoom.insert(all);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<CostDrvRoom>> getAll() {
        // SELECT * returns whatever columns the table has. compute then looks up three of them by
        // name and throws if one is missing.
        final String _sql = "SELECT * FROM tHE_CostDrv";
        // Zero argument slots, so nothing is bound. The pooled query is released in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<CostDrvRoom>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<CostDrvRoom> compute() {
                // The observer is registered once, on the first compute, and the tracker holds it
                // weakly.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tHE_CostDrv") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // A write to tHE_CostDrv, including one made by insertAll here, marks
                            // the data stale so compute runs again.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcCostDrv = _cursor.getColumnIndexOrThrow("acCostDrv");
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    // An empty table gives an empty list, never null.
                    final List<CostDrvRoom> _result = new ArrayList<CostDrvRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CostDrvRoom _item;
                        _item = new CostDrvRoom();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcCostDrv;
                        _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
                        _item.setAcCostDrv(_tmpAcCostDrv);
                        final String _tmpAcName;
                        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                        _item.setAcName(_tmpAcName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if a column lookup throws.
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
}
