/*
 * Stores SetOfUse objects in tFA_SetOfUse and exposes a filtered, name-sorted view of that table
 * as LiveData. insertAll upserts a list inside one transaction through an adapter built in the
 * constructor. getAll wraps its query in a ComputableLiveData whose compute method reads the
 * cursor. An invalidation observer on the same table calls invalidate after writes, so a committed
 * insertAll leads observers of getAll to receive a freshly queried list.
 */
package si.ralsaren.db_room.dao;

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

import si.ralsaren.db_room.model.SetOfUse;

public class SetOfUseDao_Impl implements SetOfUseDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter __insertionAdapterOfSetOfUse;

    public SetOfUseDao_Impl(RoomDatabase _db) {
        this.database = _db;
        this.__insertionAdapterOfSetOfUse = new EntityInsertionAdapter<SetOfUse>(_db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tFA_SetOfUse`(`anQId`,`acSetOfUse`,`acName`,`acIsPermCrop`,`anType`,`acActive`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SetOfUse value) {
                // anQId is bound with no null check, matching the plain int that getAll reads back
                // for it, while the other five columns may be NULL.
                stmt.bindLong(1, value.getAnQId());
                if (value.getAcSetOfUse() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcSetOfUse());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcName());
                }
                if (value.getAcIsPermCrop() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcIsPermCrop());
                }
                if (value.getAnType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getAnType());
                }
                if (value.getAcActive() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAcActive());
                }
            }
        };
    }

    @Override
    public void insertAll(List<SetOfUse> setOfUses) {
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfSetOfUse.insert(setOfUses);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<SetOfUse>> getAll() {
        // A row whose anType is NULL never passes the equality test, so such rows are left out
        // along with every other type value.
        final String _sql = "SELECT * FROM tFA_SetOfUse WHERE anType = 5 ORDER BY acName ASC";
        // The statement is acquired once per getAll call and shared by every recompute of the
        // returned LiveData, so it is not released after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<SetOfUse>>() {
            private InvalidationTracker.Observer observer;

            @Override
            protected List<SetOfUse> compute() {
                // The observer is created and registered only on the first compute, and the field
                // stops later recomputes from adding duplicates.
                if (observer == null) {
                    observer = new InvalidationTracker.Observer("tFA_SetOfUse") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // invalidate marks the data stale, so compute runs again and the
                            // LiveData emits the new list.
                            invalidate();
                        }
                    };
                    // The tracker keeps only a weak reference, so this field is what holds the
                    // observer alive for as long as the ComputableLiveData itself is reachable.
                    database.getInvalidationTracker().addWeakObserver(observer);
                }
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcSetOfUse = _cursor.getColumnIndexOrThrow("acSetOfUse");
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    final int _cursorIndexOfAcIsPermCrop = _cursor.getColumnIndexOrThrow("acIsPermCrop");
                    final int _cursorIndexOfAnType = _cursor.getColumnIndexOrThrow("anType");
                    final int _cursorIndexOfAcActive = _cursor.getColumnIndexOrThrow("acActive");
                    final List<SetOfUse> _result = new ArrayList<SetOfUse>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SetOfUse _item;
                        _item = new SetOfUse();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcSetOfUse;
                        _tmpAcSetOfUse = _cursor.getString(_cursorIndexOfAcSetOfUse);
                        _item.setAcSetOfUse(_tmpAcSetOfUse);
                        final String _tmpAcName;
                        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                        _item.setAcName(_tmpAcName);
                        final String _tmpAcIsPermCrop;
                        _tmpAcIsPermCrop = _cursor.getString(_cursorIndexOfAcIsPermCrop);
                        _item.setAcIsPermCrop(_tmpAcIsPermCrop);
                        final Integer _tmpAnType;
                        // anType is the only number read through isNull here because it is the
                        // only nullable number, while anQId goes straight through getInt.
                        if (_cursor.isNull(_cursorIndexOfAnType)) {
                            _tmpAnType = null;
                        } else {
                            _tmpAnType = _cursor.getInt(_cursorIndexOfAnType);
                        }
                        _item.setAnType(_tmpAnType);
                        final String _tmpAcActive;
                        _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
                        _item.setAcActive(_tmpAcActive);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here, because the statement must survive for the
                    // next recompute.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The shared statement goes back to its pool only once this object is collected.
                _statement.release();
            }
        }.getLiveData();
    }
}
