/*
 * Reads and writes rows of the tHE_SetUM table through the Room database passed to the
 * constructor. Writes go through one insertion adapter whose SQL and column binding are set up in
 * the constructor, and insertAll wraps each batch in a transaction. getAll returns LiveData whose
 * compute step reruns the sorted SELECT each time the database's invalidation tracker reports a
 * change to tHE_SetUM.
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

import si.ralsaren.db_room.model.documents.SetUM;

public class SetUMDao_Impl implements SetUMDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfSetUM;

    public SetUMDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Bind indexes 1 to 3 follow the column order in the INSERT text. A null acUM or acName is
        // stored as SQL NULL, and the primitive anQId is widened to a long. OR REPLACE makes a row
        // that clashes on a key overwrite the stored row instead of failing the insert.
        this.__insertionAdapterOfSetUM = new EntityInsertionAdapter<SetUM>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tHE_SetUM`(`anQId`,`acUM`,`acName`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, SetUM value) {
                stmt.bindLong(1, value.getAnQId());
                if (value.getAcUM() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcUM());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcName());
                }
            }
        };
    }

    public void insertAll(List<SetUM> units) {
        // The batch commits as a unit. If insert throws, endTransaction runs without
        // setTransactionSuccessful, so every row of the batch rolls back. An empty list commits
        // nothing.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSetUM.insert(units);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public LiveData<List<SetUM>> getAll() {
        // The pooled query is kept for the LiveData's lifetime because compute runs again on every
        // invalidation. It goes back to the pool only in finalize. Rows are sorted by acUM
        // ascending, and SQLite puts NULL values first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tHE_SetUM ORDER BY acUM ASC", 0);

        return new ComputableLiveData<List<SetUM>>() {
            private InvalidationTracker.Observer _observer;

            protected List<SetUM> compute() {
                // The observer is created on the first compute only. The tracker holds it weakly,
                // so this field is what keeps it alive. Its callback calls invalidate, which
                // schedules a fresh compute.
                if (this._observer == null) {
                    this._observer = new InvalidationTracker.Observer("tHE_SetUM") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    SetUMDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }
                Cursor _cursor = SetUMDao_Impl.this.__db.query(_statement);
                try {
                    // Columns are looked up by name on each run. A missing column throws before
                    // any row is read, and the finally block still closes the cursor.
                    int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    int _cursorIndexOfAcUM = _cursor.getColumnIndexOrThrow("acUM");
                    int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    List<SetUM> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        SetUM _item = new SetUM();
                        _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                        _item.setAcUM(_cursor.getString(_cursorIndexOfAcUM));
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
