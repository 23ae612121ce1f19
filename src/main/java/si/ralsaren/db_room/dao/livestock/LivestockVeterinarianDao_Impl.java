/*
 * Stores and reads veterinarian rows in tFA_LivestockVeterinarian. insertAll writes a list with
 * INSERT OR REPLACE in one transaction. getVetByNameAndService queries on the calling thread and
 * returns the first row whose combined name-and-service text equals the argument, or null when
 * none does. getAll returns LiveData for the whole table and reruns its query whenever that table
 * changes. Both readers map the five columns the same way: anQId is read as a plain int, and the
 * other columns may be null.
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

import si.ralsaren.db_room.model.livestock.LivestockVeterinarianRoom;

@SuppressWarnings("unchecked")
public class LivestockVeterinarianDao_Impl implements LivestockVeterinarianDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLivestockVeterinarianRoom;

    public LivestockVeterinarianDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Built once and reused by every insertAll; a row that conflicts with an existing key or
        // unique constraint replaces the stored row.
        this.__insertionAdapterOfLivestockVeterinarianRoom = new EntityInsertionAdapter<LivestockVeterinarianRoom>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tFA_LivestockVeterinarian`(`anQId`,`anVetNo`,`acVetName`,`acVetService`,`acVetNameAndService`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LivestockVeterinarianRoom value) {
                // anQId is bound directly with no null check, while the other four columns map a
                // null getter to NULL. The order of the five values matches the column list in
                // createQuery.
                stmt.bindLong(1, value.getAnQId());
                if (value.getAnVetNo() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getAnVetNo());
                }
                if (value.getAcVetName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcVetName());
                }
                if (value.getAcVetService() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcVetService());
                }
                if (value.getAcVetNameAndService() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcVetNameAndService());
                }
            }
        };
    }

    @Override
    public void insertAll(final List<LivestockVeterinarianRoom> vets) {
        // The list commits as one unit; if any insert throws, endTransaction rolls back the rows
        // already written in this call.
        __db.beginTransaction();
        try {
            __insertionAdapterOfLivestockVeterinarianRoom.insert(vets);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LivestockVeterinarianRoom getVetByNameAndService(final String search) {
        // Exact equality on acVetNameAndService only; a null search binds NULL and so finds no
        // row.
        final String _sql = "select * from tFA_LivestockVeterinarian \n"
                + "where acVetNameAndService = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        // Runs synchronously on the caller's thread, unlike getAll, which recomputes through
        // LiveData.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAnVetNo = _cursor.getColumnIndexOrThrow("anVetNo");
            final int _cursorIndexOfAcVetName = _cursor.getColumnIndexOrThrow("acVetName");
            final int _cursorIndexOfAcVetService = _cursor.getColumnIndexOrThrow("acVetService");
            final int _cursorIndexOfAcVetNameAndService = _cursor.getColumnIndexOrThrow("acVetNameAndService");
            final LivestockVeterinarianRoom _result;
            // Only the first row is read. With no ORDER BY, if several rows share the same text,
            // SQLite decides which one comes first; no row gives a null result.
            if(_cursor.moveToFirst()) {
                final LivestockVeterinarianRoom _tmp;
                _tmp = new LivestockVeterinarianRoom();
                _tmp.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                // anVetNo keeps NULL as null, while names and service come straight from
                // getString, which returns null for NULL columns.
                if (_cursor.isNull(_cursorIndexOfAnVetNo)) {
                    _tmp.setAnVetNo(null);
                } else {
                    _tmp.setAnVetNo(_cursor.getInt(_cursorIndexOfAnVetNo));
                }
                _tmp.setAcVetName(_cursor.getString(_cursorIndexOfAcVetName));
                _tmp.setAcVetService(_cursor.getString(_cursorIndexOfAcVetService));
                _tmp.setAcVetNameAndService(_cursor.getString(_cursorIndexOfAcVetNameAndService));
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is used for one query only, so it goes back to the pool as soon as the
            // cursor is closed.
            _statement.release();
        }
    }

    @Override
    public LiveData<List<LivestockVeterinarianRoom>> getAll() {
        final String _sql = "SELECT * FROM tFA_LivestockVeterinarian";
        // No bind arguments; the same statement serves every recompute for the life of the
        // LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<LivestockVeterinarianRoom>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<LivestockVeterinarianRoom> compute() {
                // Registered on the first compute and watching only this table; the tracker holds
                // it weakly, so this field keeps it alive while the LiveData exists.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_LivestockVeterinarian") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Marks the data stale so compute runs again and observers get the new
                            // table contents.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAnVetNo = _cursor.getColumnIndexOrThrow("anVetNo");
                    final int _cursorIndexOfAcVetName = _cursor.getColumnIndexOrThrow("acVetName");
                    final int _cursorIndexOfAcVetService = _cursor.getColumnIndexOrThrow("acVetService");
                    final int _cursorIndexOfAcVetNameAndService = _cursor.getColumnIndexOrThrow("acVetNameAndService");
                    // Sized to the row count; with no ORDER BY, the list follows whatever order
                    // SQLite returns.
                    final List<LivestockVeterinarianRoom> _result = new ArrayList<LivestockVeterinarianRoom>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final LivestockVeterinarianRoom _item;
                        _item = new LivestockVeterinarianRoom();
                        _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                        if (_cursor.isNull(_cursorIndexOfAnVetNo)) {
                            _item.setAnVetNo(null);
                        } else {
                            _item.setAnVetNo(_cursor.getInt(_cursorIndexOfAnVetNo));
                        }
                        _item.setAcVetName(_cursor.getString(_cursorIndexOfAcVetName));
                        _item.setAcVetService(_cursor.getString(_cursorIndexOfAcVetService));
                        _item.setAcVetNameAndService(_cursor.getString(_cursorIndexOfAcVetNameAndService));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing here frees the cursor even if mapping throws, while the statement
                    // stays acquired for the next recompute.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the shared statement to the pool only when this object is garbage
                // collected.
                _statement.release();
            }
        }.getLiveData();
    }
}
