/*
 * Stores and looks up entries of the tFA_Post table, each with an id, a code in acPost and a name,
 * through the Room database passed to the constructor. insertAll upserts a batch in one
 * transaction. Lookups by exact code come either as a direct read, which releases its statement at
 * once, or as LiveData; getAll matches a LIKE pattern and sorts by name. Each LiveData re-runs its
 * query when the InvalidationTracker reports a change to tFA_Post.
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

import si.ralsaren.db_room.model.documents.PostRoom;

@SuppressWarnings("unchecked")
public class PostDao_Impl implements PostDao {
    private final RoomDatabase database;


    /**
     * Holds the compiled upsert. insertAll wraps each batch it handles in a transaction.
     */
    private final EntityInsertionAdapter insertionAdapter;

    public PostDao_Impl(RoomDatabase database) {
        this.database = database;

        this.insertionAdapter = new EntityInsertionAdapter<PostRoom>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE lets a row that collides with an existing key or unique constraint
                // overwrite it, so a repeated import does not abort on a duplicate.
                return "INSERT OR REPLACE INTO `tFA_Post`(`anQId`,`acPost`,`acName`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PostRoom value) {
                // Positions 1 to 3 follow the column list above. A null code or name is bound as
                // SQL NULL because bindString does not accept null.
                stmt.bindLong(1, value.getAnQId());
                if (value.getAcPost() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcPost());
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
    public void insertAll(List<PostRoom> postRooms) {
        // One transaction covers the whole list, so a failure on any row rolls back the rows
        // already written.
        database.beginTransaction();
        try {
            insertionAdapter.insert(postRooms);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public PostRoom getPostFromPostCodeObject(String post) {
        // Uses the same SQL as getPostFromPostCode, but reads once instead of being observed.
        final String _sql = "SELECT * FROM tFA_Post WHERE acPost = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code binds NULL. Since acPost = NULL is never true, the method then returns null.
        if (post == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, post);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcPost = _cursor.getColumnIndexOrThrow("acPost");
            final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
            final PostRoom _result;
            // Only the first matching row is mapped, and any further rows with the same code are
            // ignored. With no match, the result is null.
            if(_cursor.moveToFirst()) {
               _result = new PostRoom();
                final int _tmpAnQId;
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                _result.setAnQId(_tmpAnQId);
                final String _tmpAcPost;
                _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
                _result.setAcPost(_tmpAcPost);
                final String _tmpAcName;
                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                _result.setAcName(_tmpAcName);
            }
            else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released here, after the cursor, because this query object serves only this one
            // read.
            _statement.release();
        }
    }

    @Override
    public LiveData<List<PostRoom>> getAll(String query) {
        // The argument is used as the LIKE pattern exactly as given, so the caller must add any
        // wildcards. For example, 10% matches codes 1000 and 1050 but not 2100. SQLite's LIKE
        // ignores case for ASCII letters by default.
        final String _sql = "SELECT * FROM tFA_Post WHERE acPost LIKE ? ORDER BY acName";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null pattern binds NULL, and LIKE NULL is never true, so the list is then empty.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        return new ComputableLiveData<List<PostRoom>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<PostRoom> compute() {
                if (_observer == null) {
                    // Registered on the first compute and held only weakly by the tracker, so the
                    // _observer field keeps it alive. Any write to tFA_Post triggers a recompute
                    // with the same bound pattern.
                    _observer = new InvalidationTracker.Observer("tFA_Post") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    database.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcPost = _cursor.getColumnIndexOrThrow("acPost");
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    // Presized to the row count. With no match, the result is an empty list, not
                    // null.
                    final List<PostRoom> _result = new ArrayList<PostRoom>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PostRoom _item;
                        _item = new PostRoom();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcPost;
                        _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
                        _item.setAcPost(_tmpAcPost);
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
                // The bound pattern is reused by every recompute, so the query goes back to Room's
                // pool only when this object is garbage collected.
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<PostRoom> getPostFromPostCode(String post) {
        final String _sql = "SELECT * FROM tFA_Post WHERE acPost = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (post == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, post);
        }
        return new ComputableLiveData<PostRoom>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected PostRoom compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_Post") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    database.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcPost = _cursor.getColumnIndexOrThrow("acPost");
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    final PostRoom _result;
                    // Emits null when no row has this code, so observers must handle a null value.
                    // A later insert of that code triggers a recompute that emits the row.
                    if(_cursor.moveToFirst()) {
                        _result = new PostRoom();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _result.setAnQId(_tmpAnQId);
                        final String _tmpAcPost;
                        _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
                        _result.setAcPost(_tmpAcPost);
                        final String _tmpAcName;
                        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                        _result.setAcName(_tmpAcName);
                    }
                    else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the pooled query only on garbage collection, because each recompute
                // needs its bound code.
                _statement.release();
            }
        }.getLiveData();
    }
}
