/*
 * Stores contract rows in the tFA_Contract table and reads back, as observable data, the contracts
 * that are valid for a given acGmid on a given day. Writes go through one insertion adapter built
 * in the constructor. The adapter binds each ContractRoom field to a slot of an insert-or-replace
 * statement and turns date-time values into text with the shared Converters instance. The read
 * binds its query once and wraps it in a ComputableLiveData. On its first run, that wrapper
 * registers a table observer, and it runs the query again each time the table changes.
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

import org.joda.time.DateTime;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.documents.ContractRoom;

@SuppressWarnings("unchecked")
public class ContractDao_Impl implements ContractDao {
    /**
     * Database that runs every statement and transaction here; it also supplies the invalidation
     * tracker that the read subscribes to.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by insertAll for every list it writes.
     */
    private final EntityInsertionAdapter __insertionAdapterOfContractRoom;

    /**
     * Turns DateTime values into the text kept in the date columns. It is used both when binding
     * inserted rows and when binding the query date, so both sides of the comparison share one
     * format.
     */
    private final Converters __converters = new Converters();

    public ContractDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContractRoom = new EntityInsertionAdapter<ContractRoom>(__db) {
            @Override
            public String createQuery() {
                // This column order fixes the 1-based slot numbers used in bind. An incoming row
                // that clashes with a stored row on a key replaces it rather than failing.
                return "INSERT OR REPLACE INTO `tFA_Contract`(`anQId`,`acContractNo`,`acGmid`,`acSubject`,`adDateStart`,`adDateEnd`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContractRoom value) {
                // Each nullable field below goes to bindNull when absent instead of bindString.
                // The primitive id in slot 1 needs no such check.
                stmt.bindLong(1, value.getAnQId());
                if (value.getAcContractNo() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcContractNo());
                }
                if (value.getAcGmid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcGmid());
                }
                if (value.getAcSubject() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcSubject());
                }
                final String _tmp;
                // A null date, or one the converter maps to null, is stored as NULL, and the read
                // query treats NULL as an open end of the range.
                _tmp = __converters.fromDateTimeToString(value.getAdDateStart());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __converters.fromDateTimeToString(value.getAdDateEnd());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
            }
        };
    }

    @Override
    public void insertAll(List<ContractRoom> all) {
        // The whole list is written in one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of the call.
        __db.beginTransaction();
        try {
            __insertionAdapterOfContractRoom.insert(all);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<ContractRoom>> getAllContractsByGmid(String acGmid, DateTime adDate) {
        // Only four columns are selected, so this code sets no date fields on the items it
        // returns. A row matches when its acGmid equals the first argument and the second argument
        // falls between its start and end. ifnull replaces a NULL bound with fallback text, which
        // leaves that side open. BETWEEN compares text here, so it depends on the converter's
        // format sorting in time order.
        final String _sql = "SELECT anQId, acContractNo, acGmid, acSubject FROM tFA_Contract WHERE acGmid = ? AND ? BETWEEN ifnull(adDateStart, '1900-01-01') AND ifnull(adDateEnd, '2099-01-01')";
        // Two argument slots, bound once here and reused by every recompute. The pooled query is
        // released only when the wrapper is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null acGmid binds NULL, and NULL = NULL is never true in SQL, so such a call yields an
        // empty list.
        if (acGmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acGmid);
        }
        _argIndex = 2;
        final String _tmp;
        // A null date likewise binds NULL, which makes BETWEEN unknown for every row and also
        // gives an empty list.
        _tmp = __converters.fromDateTimeToString(adDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        return new ComputableLiveData<List<ContractRoom>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<ContractRoom> compute() {
                // The observer is created lazily on the first compute, and later runs reuse it.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_Contract") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Any write to tFA_Contract marks the data stale, which makes the
                            // wrapper run compute again.
                            invalidate();
                        }
                    };
                    // The tracker holds this observer weakly, so the registration alone does not
                    // keep the wrapper alive.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column lookups throw if a name is missing from the result, so the select
                    // list must keep these four names.
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcContractNo = _cursor.getColumnIndexOrThrow("acContractNo");
                    final int _cursorIndexOfAcGmid = _cursor.getColumnIndexOrThrow("acGmid");
                    final int _cursorIndexOfAcSubject = _cursor.getColumnIndexOrThrow("acSubject");
                    // The list is sized to the row count up front; with no matching rows it is
                    // empty, not null.
                    final List<ContractRoom> _result = new ArrayList<ContractRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ContractRoom _item;
                        _item = new ContractRoom();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcContractNo;
                        _tmpAcContractNo = _cursor.getString(_cursorIndexOfAcContractNo);
                        _item.setAcContractNo(_tmpAcContractNo);
                        final String _tmpAcGmid;
                        _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
                        _item.setAcGmid(_tmpAcGmid);
                        final String _tmpAcSubject;
                        _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
                        _item.setAcSubject(_tmpAcSubject);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a column lookup throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the shared query to the pool once the wrapper is collected.
                _statement.release();
            }
        }.getLiveData();
    }
}
