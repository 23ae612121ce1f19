/*
 * Writes genotype rows to tFA_LivestockGenotype and reads the whole table back as LiveData,
 * through the Room database supplied to the constructor. insertAll sends a list through the
 * insertion adapter inside one transaction. getAll registers an invalidation observer on its first
 * compute and rereads every row each time the table changes. The nullable anNSP column is handled
 * so that a null value survives a write followed by a read.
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

import si.ralsaren.db_room.model.livestock.LivestockGenotypeRoom;

public class LivestockGenotypeDao_Impl implements LivestockGenotypeDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLivestockGenotypeRoom;

    public LivestockGenotypeDao_Impl(RoomDatabase database) {
        this.__db = database;
        // anQId is a primitive and is always bound as a long. acCode binds NULL when null. anNSP
        // is a nullable Integer: null binds NULL, and otherwise its intValue is widened to a long.
        // A key clash replaces the stored row.
        this.__insertionAdapterOfLivestockGenotypeRoom = new EntityInsertionAdapter<LivestockGenotypeRoom>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tFA_LivestockGenotype`(`anQId`,`acCode`,`anNSP`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, LivestockGenotypeRoom value) {
                stmt.bindLong(1, value.getAnQId());
                if (value.getAcCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcCode());
                }
                if (value.getAnNSP() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getAnNSP().intValue());
                }
            }
        };
    }

    public void insertAll(List<LivestockGenotypeRoom> livestockGenotypes) {
        // The whole list commits or none of it does, because an exception reaches endTransaction
        // without setTransactionSuccessful.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLivestockGenotypeRoom.insert(livestockGenotypes);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public LiveData<List<LivestockGenotypeRoom>> getAll() {
        // The statement is kept for the LiveData's lifetime and released in finalize, since every
        // invalidation reruns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tFA_LivestockGenotype", 0);
        return new ComputableLiveData<List<LivestockGenotypeRoom>>() {
            private InvalidationTracker.Observer _observer;

            protected List<LivestockGenotypeRoom> compute() {
                // The observer is built once and kept in this field, because the tracker only
                // holds it weakly. Its callback calls invalidate to schedule another compute.
                if (this._observer == null) {
                    this._observer = new InvalidationTracker.Observer("tFA_LivestockGenotype") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    LivestockGenotypeDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }
                Cursor _cursor = LivestockGenotypeDao_Impl.this.__db.query(_statement);
                try {
                    int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    int _cursorIndexOfAcCode = _cursor.getColumnIndexOrThrow("acCode");
                    int _cursorIndexOfAnNSP = _cursor.getColumnIndexOrThrow("anNSP");
                    // The list is sized from the row count, and the order is whatever SQLite
                    // returns, as there is no ORDER BY.
                    List<LivestockGenotypeRoom> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        LivestockGenotypeRoom _item = new LivestockGenotypeRoom();
                        _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                        _item.setAcCode(_cursor.getString(_cursorIndexOfAcCode));
                        // The isNull check maps a NULL anNSP back to null, matching the bind step.
                        // For example, a genotype stored with anNSP null is read back with null,
                        // and one stored with 3 is read back as Integer 3.
                        _item.setAnNSP((_cursor.isNull(_cursorIndexOfAnNSP) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnNSP))));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query goes back only when the wrapper is finalized, after its last
            // possible compute.
            protected void finalize() {
                _statement.release();
            }
        }
                .getLiveData();
    }
}
