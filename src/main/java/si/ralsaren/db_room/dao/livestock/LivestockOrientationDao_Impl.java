/*
 * Reads and writes rows of the tFA_SetLiveStockOrientation table through a RoomDatabase, mapping
 * each row's seven columns to a LivestockOrientationRoom. Writes go through one
 * EntityInsertionAdapter built in the constructor, which binds an entity's fields to the
 * positional parameters of an INSERT OR REPLACE statement; insertAll wraps that in a transaction.
 * The plain read methods run a query, copy every cursor row into a new entity, and free the cursor
 * and query before returning. The LiveData read methods keep their query for the life of the
 * LiveData and rerun it whenever the invalidation tracker reports a change to the table. Two
 * queries filter on acType, and getById looks up a single anQId.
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

import si.ralsaren.db_room.model.livestock.LivestockOrientationRoom;

@SuppressWarnings("unchecked")
public class LivestockOrientationDao_Impl implements LivestockOrientationDao {
    /**
     * Database that every query, transaction and invalidation observer in this class runs against;
     * the insertion adapter is built on it too.
     */
    private final RoomDatabase __db;
    /**
     * Built once and reused for every insertAll call; it holds the insert SQL together with the
     * logic that binds one entity to it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfLivestockOrientationRoom;

    public LivestockOrientationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLivestockOrientationRoom = new EntityInsertionAdapter(__db) {
            public String createQuery() {
                // OR REPLACE makes an insert that collides with an existing row on a unique or
                // primary key replace that row instead of failing, so inserting the same list
                // twice is repeatable. The placeholder order here must match the bind indices used
                // in bindRoom.
                return "INSERT OR REPLACE INTO `tFA_SetLiveStockOrientation`(`anQId`,`acType`,`acName`,`acCattle`,`acSmallCattle`,`acEquine`,`acPigs`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                // The adapter is raw-typed, so each list element arrives as Object and is cast
                // here; an element of any other type fails with ClassCastException.
                bindRoom(stmt, (LivestockOrientationRoom) value);
            }

            public void bindRoom(SupportSQLiteStatement stmt, LivestockOrientationRoom value) {
                // Parameters are 1-based: index 1 is anQId, and 2 to 7 follow the column list in
                // createQuery.
                stmt.bindLong(1, value.getAnQId());
                // A null field is stored as SQL NULL through bindNull rather than being passed to
                // bindString; the same pattern repeats for each text column.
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
                if (value.getAcCattle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcCattle());
                }
                if (value.getAcSmallCattle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcSmallCattle());
                }
                if (value.getAcEquine() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAcEquine());
                }
                if (value.getAcPigs() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAcPigs());
                }
            }
        };
    }

    /**
     * Inserts or replaces every element in one transaction. If any row throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back the whole batch, so either
     * all rows are written or none are. An empty list commits an empty transaction.
     */
    public void insertAll(List<LivestockOrientationRoom> list) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLivestockOrientationRoom.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs even when the insert throws; otherwise the transaction would stay open on the
            // database.
            this.__db.endTransaction();
        }
    }

    public List<LivestockOrientationRoom> getAll() {
        // Acquires a pooled query object with zero bind arguments; the finally block returns it to
        // the pool.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tFA_SetLiveStockOrientation", 0);
        Cursor cursor = this.__db.query(acquire);
        try {
            // Column indices are looked up once by name, so the mapping does not depend on the
            // order in which SELECT * returns columns. A missing column throws before any row is
            // read.
            int anQIdIndex = cursor.getColumnIndexOrThrow("anQId");
            int acTypeIndex = cursor.getColumnIndexOrThrow("acType");
            int acNameIndex = cursor.getColumnIndexOrThrow("acName");
            int acCattleIndex = cursor.getColumnIndexOrThrow("acCattle");
            int acSmallCattleIndex = cursor.getColumnIndexOrThrow("acSmallCattle");
            int acEquineIndex = cursor.getColumnIndexOrThrow("acEquine");
            int acPigsIndex = cursor.getColumnIndexOrThrow("acPigs");
            // Presized to the row count; an empty table yields an empty list, never null.
            List<LivestockOrientationRoom> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                LivestockOrientationRoom livestockOrientationRoom = new LivestockOrientationRoom();
                // The getters must match what bindRoom writes: anQId is read as an integer and the
                // other six columns as text.
                livestockOrientationRoom.setAnQId(cursor.getInt(anQIdIndex));
                livestockOrientationRoom.setAcType(cursor.getString(acTypeIndex));
                livestockOrientationRoom.setAcName(cursor.getString(acNameIndex));
                livestockOrientationRoom.setAcCattle(cursor.getString(acCattleIndex));
                livestockOrientationRoom.setAcSmallCattle(cursor.getString(acSmallCattleIndex));
                livestockOrientationRoom.setAcEquine(cursor.getString(acEquineIndex));
                livestockOrientationRoom.setAcPigs(cursor.getString(acPigsIndex));
                arrayList.add(livestockOrientationRoom);
            }
            return arrayList;
        } finally {
            // Closes the cursor and then releases the query, whether the mapping succeeds or
            // throws.
            cursor.close();
            acquire.release();
        }
    }

    /**
     * Unlike getAll, the query object is captured by the ComputableLiveData and reused on every
     * recomputation, so it cannot be released after the first run.
     */
    public LiveData<List<LivestockOrientationRoom>> getAllLiveData() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tFA_SetLiveStockOrientation", 0);
        return new ComputableLiveData<List<LivestockOrientationRoom>>() {
            // Created on the first compute and kept afterwards, so the tracker registration
            // happens only once per LiveData.
            private InvalidationTracker.Observer _observer;

            protected List<LivestockOrientationRoom> compute() {
                if (this._observer == null) {
                    this._observer = new InvalidationTracker.Observer("tFA_SetLiveStockOrientation") {
                        public void onInvalidated(@NonNull Set<String> set) {
                            // A write to the watched table marks the data stale;
                            // ComputableLiveData then reruns compute and posts the new list.
                            invalidate();
                        }
                    };
                    // The tracker holds this observer only weakly. The _observer field keeps it
                    // reachable for as long as this ComputableLiveData is reachable.
                    LivestockOrientationDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }
                Cursor cursor = LivestockOrientationDao_Impl.this.__db.query(acquire);
                try {
                    int columnIndexOrThrow = cursor.getColumnIndexOrThrow("anQId");
                    int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("acType");
                    int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("acName");
                    int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("acCattle");
                    int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("acSmallCattle");
                    int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("acEquine");
                    int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("acPigs");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        LivestockOrientationRoom livestockOrientationRoom = new LivestockOrientationRoom();
                        livestockOrientationRoom.setAnQId(cursor.getInt(columnIndexOrThrow));
                        livestockOrientationRoom.setAcType(cursor.getString(columnIndexOrThrow2));
                        livestockOrientationRoom.setAcName(cursor.getString(columnIndexOrThrow3));
                        livestockOrientationRoom.setAcCattle(cursor.getString(columnIndexOrThrow4));
                        livestockOrientationRoom.setAcSmallCattle(cursor.getString(columnIndexOrThrow5));
                        livestockOrientationRoom.setAcEquine(cursor.getString(columnIndexOrThrow6));
                        livestockOrientationRoom.setAcPigs(cursor.getString(columnIndexOrThrow7));
                        arrayList.add(livestockOrientationRoom);
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed after each run; the query stays held for the next
                    // recomputation.
                    cursor.close();
                }
            }

            // Returns the pooled query when this ComputableLiveData is garbage-collected, which is
            // the only place this query is released.
            protected void finalize() {
                acquire.release();
            }
        }.getLiveData();
    }

    /**
     * Uses the same mapping and cleanup as getAll, with the acType filter applied.
     */
    public List<LivestockOrientationRoom> getAllForPigsAndHorses() {
        // Keeps rows whose acType is none of the three listed codes. Rows with a NULL acType are
        // also dropped, because in SQL NULL NOT IN (...) evaluates to NULL rather than true.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from tFA_SetLiveStockOrientation \nwhere acType not in ('ML', 'CL', 'SC')", 0);
        Cursor cursor = this.__db.query(acquire);
        try {
            int anQIdIndex = cursor.getColumnIndexOrThrow("anQId");
            int acTypeIndex = cursor.getColumnIndexOrThrow("acType");
            int acNameIndex = cursor.getColumnIndexOrThrow("acName");
            int acCattleIndex = cursor.getColumnIndexOrThrow("acCattle");
            int acSmallCattleIndex = cursor.getColumnIndexOrThrow("acSmallCattle");
            int acEquineIndex = cursor.getColumnIndexOrThrow("acEquine");
            int acPigsIndex = cursor.getColumnIndexOrThrow("acPigs");
            List<LivestockOrientationRoom> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                LivestockOrientationRoom livestockOrientationRoom = new LivestockOrientationRoom();
                livestockOrientationRoom.setAnQId(cursor.getInt(anQIdIndex));
                livestockOrientationRoom.setAcType(cursor.getString(acTypeIndex));
                livestockOrientationRoom.setAcName(cursor.getString(acNameIndex));
                livestockOrientationRoom.setAcCattle(cursor.getString(acCattleIndex));
                livestockOrientationRoom.setAcSmallCattle(cursor.getString(acSmallCattleIndex));
                livestockOrientationRoom.setAcEquine(cursor.getString(acEquineIndex));
                livestockOrientationRoom.setAcPigs(cursor.getString(acPigsIndex));
                arrayList.add(livestockOrientationRoom);
            }
            return arrayList;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    public LiveData<List<LivestockOrientationRoom>> getAllForPigsAndHorsesLiveData() {
        // Uses the same filter as getAllForPigsAndHorses. The observer watches the whole table, so
        // a change to any row, even one the filter excludes, triggers a rerun.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from tFA_SetLiveStockOrientation \nwhere acType not in ('ML', 'CL', 'SC')", 0);
        return new ComputableLiveData<List<LivestockOrientationRoom>>() {
            private InvalidationTracker.Observer _observer;

            protected List<LivestockOrientationRoom> compute() {
                if (this._observer == null) {
                    this._observer = new InvalidationTracker.Observer("tFA_SetLiveStockOrientation") {
                        public void onInvalidated(@NonNull Set<String> set) {
                            invalidate();
                        }
                    };
                    LivestockOrientationDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }
                Cursor cursor = LivestockOrientationDao_Impl.this.__db.query(acquire);
                try {
                    int columnIndexOrThrow = cursor.getColumnIndexOrThrow("anQId");
                    int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("acType");
                    int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("acName");
                    int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("acCattle");
                    int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("acSmallCattle");
                    int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("acEquine");
                    int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("acPigs");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        LivestockOrientationRoom livestockOrientationRoom = new LivestockOrientationRoom();
                        livestockOrientationRoom.setAnQId(cursor.getInt(columnIndexOrThrow));
                        livestockOrientationRoom.setAcType(cursor.getString(columnIndexOrThrow2));
                        livestockOrientationRoom.setAcName(cursor.getString(columnIndexOrThrow3));
                        livestockOrientationRoom.setAcCattle(cursor.getString(columnIndexOrThrow4));
                        livestockOrientationRoom.setAcSmallCattle(cursor.getString(columnIndexOrThrow5));
                        livestockOrientationRoom.setAcEquine(cursor.getString(columnIndexOrThrow6));
                        livestockOrientationRoom.setAcPigs(cursor.getString(columnIndexOrThrow7));
                        arrayList.add(livestockOrientationRoom);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            protected void finalize() {
                acquire.release();
            }
        }.getLiveData();
    }

    /**
     * Returns the row whose anQId equals id, or null when no row matches.
     */
    public LivestockOrientationRoom getById(int id) {
        LivestockOrientationRoom livestockOrientationRoom;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tFA_SetLiveStockOrientation WHERE anQId = ?", 1);
        // Binds id to the single placeholder, which is index 1.
        acquire.bindLong(1, id);
        Cursor cursor = this.__db.query(acquire);
        try {
            int anQIdIndex = cursor.getColumnIndexOrThrow("anQId");
            int acTypeIndex = cursor.getColumnIndexOrThrow("acType");
            int acNameIndex = cursor.getColumnIndexOrThrow("acName");
            int acCattleIndex = cursor.getColumnIndexOrThrow("acCattle");
            int acSmallCattleIndex = cursor.getColumnIndexOrThrow("acSmallCattle");
            int acEquineIndex = cursor.getColumnIndexOrThrow("acEquine");
            int acPigsIndex = cursor.getColumnIndexOrThrow("acPigs");
            // Only the first row is read; if more than one row matched, the rest are ignored.
            if (cursor.moveToFirst()) {
                livestockOrientationRoom = new LivestockOrientationRoom();
                livestockOrientationRoom.setAnQId(cursor.getInt(anQIdIndex));
                livestockOrientationRoom.setAcType(cursor.getString(acTypeIndex));
                livestockOrientationRoom.setAcName(cursor.getString(acNameIndex));
                livestockOrientationRoom.setAcCattle(cursor.getString(acCattleIndex));
                livestockOrientationRoom.setAcSmallCattle(cursor.getString(acSmallCattleIndex));
                livestockOrientationRoom.setAcEquine(cursor.getString(acEquineIndex));
                livestockOrientationRoom.setAcPigs(cursor.getString(acPigsIndex));
            } else {
                livestockOrientationRoom = null;
            }
            return livestockOrientationRoom;
        } finally {
            cursor.close();
            acquire.release();
        }
    }
}
