/*
 * Maps WoExItemResourcesRoom objects to and from the tHF_WOExItemResources table through Room's
 * SQLite layer. The constructor builds three statement adapters that share one binding scheme of
 * twenty columns in a fixed order. insertAll, insertAllIgnore and updateWoExItemRes pass entities
 * to those adapters inside a transaction. The read methods bind their parameters into a pooled
 * RoomSQLiteQuery, run it, and copy each cursor row into a new entity by looking up column indexes
 * by name. Four reads return LiveData that re-run their query whenever the InvalidationTracker
 * reports a change to the tables they observe; getListWoExItemResourcesByAcKeyAndAnNo and
 * deleteDeleted run once on the calling thread.
 */
package si.ralsaren.db_room.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.model.WoExItemResourcesRoom;
import si.ralsaren.db_room.model.WorkProgressQty;

/**
 * Implements WoExItemResourcesDao against a single RoomDatabase, and every statement goes through
 * that one field. The adapter fields use raw types, so their insert and handle calls are
 * unchecked, and the annotation silences those warnings.
 */
@SuppressWarnings("unchecked")
public class WoExItemResourcesDao_AppDatabase_Impl implements WoExItemResourcesDao {
    /**
     * Shared by all methods as the source of compiled statements, queries, transactions and the
     * InvalidationTracker that the LiveData reads register with.
     */
    private final RoomDatabase database;
    /**
     * Writes with INSERT OR REPLACE. A row that collides on a unique or primary key is deleted and
     * the new values take its place. Used by insertAll.
     */
    private final EntityInsertionAdapter insertAdapter;
    /**
     * Writes with INSERT OR IGNORE. When a row collides, the existing row is left as it is and the
     * new entity is skipped without an error. Used by insertAllIgnore.
     */
    private final EntityInsertionAdapter insertIgnoreAdapter;
    /**
     * Runs UPDATE OR REPLACE on the row picked by anQId. Used by updateWoExItemRes.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Builds the three adapters once for each DAO instance. Each adapter pairs the SQL text from
     * its createQuery with a bind method that fills the placeholders from one entity.
     */
    public WoExItemResourcesDao_AppDatabase_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<WoExItemResourcesRoom>(roomDatabase) {
            public String createQuery() {
                // The column order here sets the placeholder numbers: anQId is 1 and anArea is 20.
                // bind must use the same numbering, so adding or moving a column means changing
                // both the list and every bind call after it.
                return "INSERT OR REPLACE INTO `tHF_WOExItemResources`(`anQId`,`acKey`,`anNo`,`anVariant`,`anSubNo`,`acResType`,`anShift`,`acResursID`,`acNote`,`anPlanQty`,`anQty`,`adSchedStartDate`,`adSchedEndDate`,`adStartDate`,`adEndDate`,`anQIdResGroup`,`acName`,`acResursTypeGroup`,`anPlanArea`,`anArea`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Each field is bound as NULL when its getter returns null. Otherwise it uses the
            // binder for its Java type: Integer fields go through bindLong, String fields through
            // bindString and Double fields through bindDouble.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, WoExItemResourcesRoom woExItemResourcesRoom) {
                if (woExItemResourcesRoom.getAnQId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    // intValue unboxes the Integer, and it widens to the long that bindLong takes,
                    // so a value of 42 is stored as the integer 42.
                    supportSQLiteStatement.bindLong(1, woExItemResourcesRoom.getAnQId().intValue());
                }
                if (woExItemResourcesRoom.getAcKey() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, woExItemResourcesRoom.getAcKey());
                }
                if (woExItemResourcesRoom.getAnNo() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, woExItemResourcesRoom.getAnNo().intValue());
                }
                if (woExItemResourcesRoom.getAnVariant() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, woExItemResourcesRoom.getAnVariant().intValue());
                }
                if (woExItemResourcesRoom.getAnSubNo() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, woExItemResourcesRoom.getAnSubNo().intValue());
                }
                if (woExItemResourcesRoom.getAcResType() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, woExItemResourcesRoom.getAcResType());
                }
                if (woExItemResourcesRoom.getAnShift() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, woExItemResourcesRoom.getAnShift().intValue());
                }
                if (woExItemResourcesRoom.getAcResursID() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, woExItemResourcesRoom.getAcResursID());
                }
                if (woExItemResourcesRoom.getAcNote() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, woExItemResourcesRoom.getAcNote());
                }
                if (woExItemResourcesRoom.getAnPlanQty() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    // getAnPlanQty returns a Double that is unboxed for bindDouble. The null check
                    // above is what stops that unboxing from throwing a NullPointerException.
                    supportSQLiteStatement.bindDouble(10, woExItemResourcesRoom.getAnPlanQty());
                }
                if (woExItemResourcesRoom.getAnQty() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindDouble(11, woExItemResourcesRoom.getAnQty());
                }
                // All four date fields are bound as text, so the database stores and compares them
                // in whatever string format the entity holds.
                if (woExItemResourcesRoom.getAdSchedStartDate() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, woExItemResourcesRoom.getAdSchedStartDate());
                }
                if (woExItemResourcesRoom.getAdSchedEndDate() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, woExItemResourcesRoom.getAdSchedEndDate());
                }
                if (woExItemResourcesRoom.getAdStartDate() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, woExItemResourcesRoom.getAdStartDate());
                }
                if (woExItemResourcesRoom.getAdEndDate() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, woExItemResourcesRoom.getAdEndDate());
                }
                if (woExItemResourcesRoom.getAnQIdResGroup() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindLong(16, woExItemResourcesRoom.getAnQIdResGroup().intValue());
                }
                if (woExItemResourcesRoom.getAcName() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, woExItemResourcesRoom.getAcName());
                }
                if (woExItemResourcesRoom.getAcResursTypeGroup() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, woExItemResourcesRoom.getAcResursTypeGroup());
                }
                if (woExItemResourcesRoom.getAnPlanArea() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindDouble(19, woExItemResourcesRoom.getAnPlanArea());
                }
                // anArea fills the last of the twenty placeholders; this statement has no other
                // parameters.
                if (woExItemResourcesRoom.getAnArea() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindDouble(20, woExItemResourcesRoom.getAnArea());
                }
            }
        };
        // Uses the same column list and the same binding as insertAdapter; only the conflict
        // clause differs. When the table changes, both bind methods must be changed the same way.
        this.insertIgnoreAdapter = new EntityInsertionAdapter<WoExItemResourcesRoom>(roomDatabase) {
            public String createQuery() {
                return "INSERT OR IGNORE INTO `tHF_WOExItemResources`(`anQId`,`acKey`,`anNo`,`anVariant`,`anSubNo`,`acResType`,`anShift`,`acResursID`,`acNote`,`anPlanQty`,`anQty`,`adSchedStartDate`,`adSchedEndDate`,`adStartDate`,`adEndDate`,`anQIdResGroup`,`acName`,`acResursTypeGroup`,`anPlanArea`,`anArea`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders 1 to 20 follow the same order as in insertAdapter's bind, so the
            // entity-to-column mapping is identical for both insert modes.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, WoExItemResourcesRoom woExItemResourcesRoom) {
                if (woExItemResourcesRoom.getAnQId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, woExItemResourcesRoom.getAnQId().intValue());
                }
                if (woExItemResourcesRoom.getAcKey() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, woExItemResourcesRoom.getAcKey());
                }
                if (woExItemResourcesRoom.getAnNo() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, woExItemResourcesRoom.getAnNo().intValue());
                }
                if (woExItemResourcesRoom.getAnVariant() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, woExItemResourcesRoom.getAnVariant().intValue());
                }
                if (woExItemResourcesRoom.getAnSubNo() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, woExItemResourcesRoom.getAnSubNo().intValue());
                }
                if (woExItemResourcesRoom.getAcResType() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, woExItemResourcesRoom.getAcResType());
                }
                if (woExItemResourcesRoom.getAnShift() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, woExItemResourcesRoom.getAnShift().intValue());
                }
                if (woExItemResourcesRoom.getAcResursID() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, woExItemResourcesRoom.getAcResursID());
                }
                if (woExItemResourcesRoom.getAcNote() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, woExItemResourcesRoom.getAcNote());
                }
                if (woExItemResourcesRoom.getAnPlanQty() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindDouble(10, woExItemResourcesRoom.getAnPlanQty());
                }
                if (woExItemResourcesRoom.getAnQty() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindDouble(11, woExItemResourcesRoom.getAnQty());
                }
                if (woExItemResourcesRoom.getAdSchedStartDate() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, woExItemResourcesRoom.getAdSchedStartDate());
                }
                if (woExItemResourcesRoom.getAdSchedEndDate() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, woExItemResourcesRoom.getAdSchedEndDate());
                }
                if (woExItemResourcesRoom.getAdStartDate() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, woExItemResourcesRoom.getAdStartDate());
                }
                if (woExItemResourcesRoom.getAdEndDate() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, woExItemResourcesRoom.getAdEndDate());
                }
                if (woExItemResourcesRoom.getAnQIdResGroup() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindLong(16, woExItemResourcesRoom.getAnQIdResGroup().intValue());
                }
                if (woExItemResourcesRoom.getAcName() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, woExItemResourcesRoom.getAcName());
                }
                if (woExItemResourcesRoom.getAcResursTypeGroup() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, woExItemResourcesRoom.getAcResursTypeGroup());
                }
                if (woExItemResourcesRoom.getAnPlanArea() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindDouble(19, woExItemResourcesRoom.getAnPlanArea());
                }
                if (woExItemResourcesRoom.getAnArea() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindDouble(20, woExItemResourcesRoom.getAnArea());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<WoExItemResourcesRoom>(roomDatabase) {
            public String createQuery() {
                // SET writes all twenty columns, anQId included, and the WHERE clause adds a
                // twenty-first placeholder that selects the row. OR REPLACE means that if the new
                // values collide with another row's unique key, SQLite deletes that other row.
                return "UPDATE OR REPLACE `tHF_WOExItemResources` SET `anQId` = ?,`acKey` = ?,`anNo` = ?,`anVariant` = ?,`anSubNo` = ?,`acResType` = ?,`anShift` = ?,`acResursID` = ?,`acNote` = ?,`anPlanQty` = ?,`anQty` = ?,`adSchedStartDate` = ?,`adSchedEndDate` = ?,`adStartDate` = ?,`adEndDate` = ?,`anQIdResGroup` = ?,`acName` = ?,`acResursTypeGroup` = ?,`anPlanArea` = ?,`anArea` = ? WHERE `anQId` = ?";
            }

            // Binds placeholders 1 to 20 as the insert adapters do, then binds anQId again at 21
            // for the WHERE clause. The same anQId therefore serves as both the new value and the
            // key.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, WoExItemResourcesRoom woExItemResourcesRoom) {
                if (woExItemResourcesRoom.getAnQId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, woExItemResourcesRoom.getAnQId().intValue());
                }
                if (woExItemResourcesRoom.getAcKey() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, woExItemResourcesRoom.getAcKey());
                }
                if (woExItemResourcesRoom.getAnNo() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, woExItemResourcesRoom.getAnNo().intValue());
                }
                if (woExItemResourcesRoom.getAnVariant() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, woExItemResourcesRoom.getAnVariant().intValue());
                }
                if (woExItemResourcesRoom.getAnSubNo() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, woExItemResourcesRoom.getAnSubNo().intValue());
                }
                if (woExItemResourcesRoom.getAcResType() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, woExItemResourcesRoom.getAcResType());
                }
                if (woExItemResourcesRoom.getAnShift() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, woExItemResourcesRoom.getAnShift().intValue());
                }
                if (woExItemResourcesRoom.getAcResursID() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, woExItemResourcesRoom.getAcResursID());
                }
                if (woExItemResourcesRoom.getAcNote() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, woExItemResourcesRoom.getAcNote());
                }
                if (woExItemResourcesRoom.getAnPlanQty() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindDouble(10, woExItemResourcesRoom.getAnPlanQty());
                }
                if (woExItemResourcesRoom.getAnQty() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindDouble(11, woExItemResourcesRoom.getAnQty());
                }
                if (woExItemResourcesRoom.getAdSchedStartDate() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, woExItemResourcesRoom.getAdSchedStartDate());
                }
                if (woExItemResourcesRoom.getAdSchedEndDate() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, woExItemResourcesRoom.getAdSchedEndDate());
                }
                if (woExItemResourcesRoom.getAdStartDate() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, woExItemResourcesRoom.getAdStartDate());
                }
                if (woExItemResourcesRoom.getAdEndDate() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, woExItemResourcesRoom.getAdEndDate());
                }
                if (woExItemResourcesRoom.getAnQIdResGroup() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindLong(16, woExItemResourcesRoom.getAnQIdResGroup().intValue());
                }
                if (woExItemResourcesRoom.getAcName() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, woExItemResourcesRoom.getAcName());
                }
                if (woExItemResourcesRoom.getAcResursTypeGroup() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, woExItemResourcesRoom.getAcResursTypeGroup());
                }
                if (woExItemResourcesRoom.getAnPlanArea() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindDouble(19, woExItemResourcesRoom.getAnPlanArea());
                }
                if (woExItemResourcesRoom.getAnArea() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindDouble(20, woExItemResourcesRoom.getAnArea());
                }
                // When anQId is null, the WHERE clause compares anQId with NULL, which is never
                // true in SQL, so no row is updated.
                if (woExItemResourcesRoom.getAnQId() == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindLong(21, woExItemResourcesRoom.getAnQId().intValue());
                }
            }
        };
    }

    /**
     * Deletes every row whose anQId is in the list, using one statement built for the list's size.
     * For [5, 9] the SQL ends in IN (?,?), with 5 bound at 1 and 9 at 2. A null list throws at
     * list.size().
     */
    public void deleteDeleted(List<Integer> list) {
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("DELETE FROM tHF_WOExItemResources WHERE anQId IN (");
        // Adds one placeholder per element, so the statement text depends on the list size and is
        // compiled on each call. An empty list gives IN (), which SQLite accepts and which matches
        // no row.
        StringUtil.appendPlaceholders(stringBuilder, list.size());
        stringBuilder.append(")");
        SupportSQLiteStatement compileStatement = this.database.compileStatement(stringBuilder.toString());
        int i = 1;
        // The binding index i starts at 1, as SQLite placeholders do. A null element binds NULL,
        // which never equals an anQId, so it deletes nothing.
        for (Integer next : list) {
            if (next == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindLong(i, next.intValue());
            }
            i++;
        }
        // The delete runs inside a transaction. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        this.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns LiveData of every row with the given acKey and anNo, read straight from the table
     * with no joins. The list is recomputed whenever tHF_WOExItemResources changes.
     */
    public LiveData<List<WoExItemResourcesRoom>> getAllWoExItemResourcesByAcKeyAndAnNo(String acKey, int anNo) {
        // The query is acquired and bound once here and reused by every later compute. That is why
        // it is released in finalize and not after the first run.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tHF_WOExItemResources where acKey = ? and anNo = ?", 2);
        // A null acKey binds NULL. In SQL, acKey = NULL is never true, so the list is then empty.
        if (acKey == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, acKey);
        }
        acquire.bindLong(2, anNo);
        return new ComputableLiveData<List<WoExItemResourcesRoom>>() {
            private InvalidationTracker.Observer observer;

            // compute runs each time the LiveData evaluates. The first run also creates and
            // registers the observer, so table changes are tracked only after something has made
            // the LiveData compute.
            public List<WoExItemResourcesRoom> compute() {
                if (this.observer == null) {
                    // Observes only tHF_WOExItemResources; the empty array adds no further tables.
                    this.observer = new InvalidationTracker.Observer("tHF_WOExItemResources", new String[0]) {
                        public void onInvalidated(@NonNull Set<String> set) {
                            // invalidate on the ComputableLiveData schedules a new compute. That
                            // compute re-runs the same bound query and publishes a fresh list.
                            invalidate();
                        }
                    };
                    // addWeakObserver keeps only a weak reference to the observer, so registering
                    // with the tracker does not by itself keep this LiveData alive.
                    WoExItemResourcesDao_AppDatabase_Impl.this.database.getInvalidationTracker().addWeakObserver(this.observer);
                }
                // Each compute opens a new cursor on the shared bound query, so every recompute
                // reflects the table as it is at that moment.
                Cursor query = WoExItemResourcesDao_AppDatabase_Impl.this.database.query(acquire);
                try {
                    // Column indexes are looked up by name once per compute, before the row loop.
                    // If a column is missing, getColumnIndexOrThrow throws
                    // IllegalArgumentException and the compute fails.
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("anQId");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("acKey");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("anNo");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("anVariant");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("anSubNo");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("acResType");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("anShift");
                    int columnIndexOrThrow8 = query.getColumnIndexOrThrow("acResursID");
                    int columnIndexOrThrow9 = query.getColumnIndexOrThrow("acNote");
                    int columnIndexOrThrow10 = query.getColumnIndexOrThrow("anPlanQty");
                    int columnIndexOrThrow11 = query.getColumnIndexOrThrow("anQty");
                    int columnIndexOrThrow12 = query.getColumnIndexOrThrow("adSchedStartDate");
                    int columnIndexOrThrow13 = query.getColumnIndexOrThrow("adSchedEndDate");
                    int columnIndexOrThrow14 = query.getColumnIndexOrThrow("adStartDate");
                    int columnIndexOrThrow15 = query.getColumnIndexOrThrow("adEndDate");
                    int columnIndexOrThrow16 = query.getColumnIndexOrThrow("anQIdResGroup");
                    int columnIndexOrThrow17 = query.getColumnIndexOrThrow("acName");
                    int columnIndexOrThrow18 = query.getColumnIndexOrThrow("acResursTypeGroup");
                    int columnIndexOrThrow19 = query.getColumnIndexOrThrow("anPlanArea");
                    int columnIndexOrThrow20 = query.getColumnIndexOrThrow("anArea");
                    // The list is sized by the row count. An empty result gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A new entity is created for each row, so the objects in one emitted list
                        // are never reused by a later compute.
                        WoExItemResourcesRoom woExItemResourcesRoom = new WoExItemResourcesRoom();
                        Double anArea = null;
                        // Numeric columns are checked with isNull first, because reading a NULL
                        // through getInt or getDouble would not give back null. The check keeps
                        // "no value" apart from zero.
                        woExItemResourcesRoom.setAnQId(query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow)));
                        // String columns are read directly: getString on a NULL column returns
                        // null, so no isNull check is needed.
                        woExItemResourcesRoom.setAcKey(query.getString(columnIndexOrThrow2));
                        woExItemResourcesRoom.setAnNo(query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3)));
                        woExItemResourcesRoom.setAnVariant(query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4)));
                        woExItemResourcesRoom.setAnSubNo(query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5)));
                        woExItemResourcesRoom.setAcResType(query.getString(columnIndexOrThrow6));
                        woExItemResourcesRoom.setAnShift(query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7)));
                        woExItemResourcesRoom.setAcResursID(query.getString(columnIndexOrThrow8));
                        woExItemResourcesRoom.setAcNote(query.getString(columnIndexOrThrow9));
                        woExItemResourcesRoom.setAnPlanQty(query.isNull(columnIndexOrThrow10) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow10)));
                        woExItemResourcesRoom.setAnQty(query.isNull(columnIndexOrThrow11) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow11)));
                        woExItemResourcesRoom.setAdSchedStartDate(query.getString(columnIndexOrThrow12));
                        woExItemResourcesRoom.setAdSchedEndDate(query.getString(columnIndexOrThrow13));
                        woExItemResourcesRoom.setAdStartDate(query.getString(columnIndexOrThrow14));
                        woExItemResourcesRoom.setAdEndDate(query.getString(columnIndexOrThrow15));
                        woExItemResourcesRoom.setAnQIdResGroup(query.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow16)));
                        woExItemResourcesRoom.setAcName(query.getString(columnIndexOrThrow17));
                        woExItemResourcesRoom.setAcResursTypeGroup(query.getString(columnIndexOrThrow18));
                        woExItemResourcesRoom.setAnPlanArea(query.isNull(columnIndexOrThrow19) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow19)));
                        // anArea starts as null and is replaced only when the column holds a
                        // value. This has the same effect as the isNull ternaries above.
                        if (!query.isNull(columnIndexOrThrow20)) {
                            anArea = Double.valueOf(query.getDouble(columnIndexOrThrow20));
                        }
                        woExItemResourcesRoom.setAnArea(anArea);
                        arrayList.add(woExItemResourcesRoom);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed after every compute, including when a lookup throws;
                    // the query object itself stays acquired for the next run.
                    query.close();
                }
            }

            // Returns the pooled query to RoomSQLiteQuery's pool when this ComputableLiveData is
            // garbage collected. The query has to outlive every compute, so it is released here.
            public void finalize() {
                acquire.release();
            }
        }.getLiveData();
    }

    /**
     * Synchronous read that runs on the caller's thread. It joins each row to tHF_SetResursType on
     * acResType and to tHF_SetResurs on acResursID. Both are inner joins, so a row with no match
     * in either table is left out.
     */
    public List<WoExItemResourcesRoom> getListWoExItemResourcesByAcKeyAndAnNo(String acKey, int anNo) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT WR.*, R.acName, SRT.acResursTypeGroup from tHF_WOExItemResources WR JOIN tHF_SetResursType SRT on WR.acResType = SRT.acSetOfResurs JOIN tHF_SetResurs R ON R.acKey=WR.acResursID WHERE WR.acKey = ? and anNo = ?", 2);
        if (acKey == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, acKey);
        }
        acquire.bindLong(2, anNo);
        // No LiveData is involved here, so the query is used once. The finally block closes the
        // cursor and then releases the query.
        Cursor query = this.database.query(acquire);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("anQId");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("acKey");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("anNo");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("anVariant");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("anSubNo");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("acResType");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("anShift");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("acResursID");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("acNote");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("anPlanQty");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("anQty");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("adSchedStartDate");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("adSchedEndDate");
            int columnIndexOrThrow14 = query.getColumnIndexOrThrow("adStartDate");
            int columnIndexOrThrow15 = query.getColumnIndexOrThrow("adEndDate");
            int columnIndexOrThrow16 = query.getColumnIndexOrThrow("anQIdResGroup");
            int columnIndexOrThrow17 = query.getColumnIndexOrThrow("acName");
            int columnIndexOrThrow18 = query.getColumnIndexOrThrow("acResursTypeGroup");
            int columnIndexOrThrow19 = query.getColumnIndexOrThrow("anPlanArea");
            int columnIndexOrThrow20 = query.getColumnIndexOrThrow("anArea");
            // acName and acResursTypeGroup appear twice in the result, from WR.* and from R and
            // SRT; the repeated lookups below set the entity twice, and the last set is what the
            // caller sees.
            int columnIndexOrThrow21 = query.getColumnIndexOrThrow("acName");
            int columnIndexOrThrow22 = query.getColumnIndexOrThrow("acResursTypeGroup");
            // An empty result returns an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                WoExItemResourcesRoom woExItemResourcesRoom = new WoExItemResourcesRoom();
                Double anArea = null;
                woExItemResourcesRoom.setAnQId(query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow)));
                woExItemResourcesRoom.setAcKey(query.getString(columnIndexOrThrow2));
                woExItemResourcesRoom.setAnNo(query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3)));
                woExItemResourcesRoom.setAnVariant(query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4)));
                woExItemResourcesRoom.setAnSubNo(query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5)));
                woExItemResourcesRoom.setAcResType(query.getString(columnIndexOrThrow6));
                woExItemResourcesRoom.setAnShift(query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7)));
                woExItemResourcesRoom.setAcResursID(query.getString(columnIndexOrThrow8));
                woExItemResourcesRoom.setAcNote(query.getString(columnIndexOrThrow9));
                woExItemResourcesRoom.setAnPlanQty(query.isNull(columnIndexOrThrow10) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow10)));
                woExItemResourcesRoom.setAnQty(query.isNull(columnIndexOrThrow11) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow11)));
                woExItemResourcesRoom.setAdSchedStartDate(query.getString(columnIndexOrThrow12));
                woExItemResourcesRoom.setAdSchedEndDate(query.getString(columnIndexOrThrow13));
                woExItemResourcesRoom.setAdStartDate(query.getString(columnIndexOrThrow14));
                woExItemResourcesRoom.setAdEndDate(query.getString(columnIndexOrThrow15));
                woExItemResourcesRoom.setAnQIdResGroup(query.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow16)));
                woExItemResourcesRoom.setAcName(query.getString(columnIndexOrThrow17));
                woExItemResourcesRoom.setAcResursTypeGroup(query.getString(columnIndexOrThrow18));
                woExItemResourcesRoom.setAnPlanArea(query.isNull(columnIndexOrThrow19) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow19)));
                if (!query.isNull(columnIndexOrThrow20)) {
                    anArea = Double.valueOf(query.getDouble(columnIndexOrThrow20));
                }
                woExItemResourcesRoom.setAnArea(anArea);
                woExItemResourcesRoom.setAcName(query.getString(columnIndexOrThrow21));
                woExItemResourcesRoom.setAcResursTypeGroup(query.getString(columnIndexOrThrow22));
                arrayList.add(woExItemResourcesRoom);
            }
            return arrayList;
        } finally {
            query.close();
            // release hands the query back to RoomSQLiteQuery's shared pool, so it must not be
            // touched after this point.
            acquire.release();
        }
    }

    /**
     * Returns, for one worker identified by acWorker, the resource rows linked to that worker's
     * resource as parent or sibling through tHF_LinkWoExItemResWoExItemRes.
     */
    public LiveData<List<WoExItemResourcesRoom>> getListWoExItemResourcesByAcKeyAndAnNoForWorker(String acKey, int anNo, String acWorker) {
        // Returns two kinds of WR rows: those matching anNo and acKey whose anQId is a parent of
        // the worker's own row, OR rows that are children of that same parent. AND binds tighter
        // than OR, so the anNo and acKey filters on WR apply only to the first branch. Example:
        // the worker's row has anQId 7, with links (parent 3, child 7) and (parent 3, child 8).
        // The first branch gives 3 and the second gives 7 and 8.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT WR.*, SRT.acResursTypeGroup, R.acName FROM tHF_WOExItemResources WR \nJOIN tHF_SetResurs R ON R.acKey=WR.acResursID\nJOIN tHF_SetResursType SRT ON WR.acResType = SRT.acSetOfResurs\nWHERE WR.anNo = ? AND WR.acKey =?\nAND WR.anQId IN (SELECT anQIdParentRes FROM tHF_LinkWoExItemResWoExItemRes WHERE anQIdChildRes = \n(SELECT anQId FROM tHF_WOExItemResources WHERE acResursID = ? AND anNo = ? AND acKey = ?))\nOR WR.anQId IN (SELECT anQIdChildRes FROM tHF_LinkWoExItemResWoExItemRes WHERE anQIdParentRes = (SELECT anQIdParentRes FROM tHF_LinkWoExItemResWoExItemRes WHERE anQIdChildRes = \n(SELECT anQId FROM tHF_WOExItemResources WHERE acResursID = ? AND anNo = ? AND acKey = ?)))", 8);
        // Placeholder 1 is WR.anNo and 2 is WR.acKey, in the order the WHERE clause names them,
        // which reverses the argument order. Each scalar subquery after '=' yields its first row
        // when several exist. When none exists it yields NULL, which matches nothing.
        acquire.bindLong(1, anNo);
        if (acKey == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, acKey);
        }
        if (acWorker == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, acWorker);
        }
        // Placeholders 3 to 8 repeat the worker lookup twice, once per subquery; acWorker must be
        // bound at 3 and 6 and acKey at 5 and 8, so reordering the SQL means reordering these binds.
        acquire.bindLong(4, anNo);
        if (acKey == null) {
            acquire.bindNull(5);
        } else {
            acquire.bindString(5, acKey);
        }
        if (acWorker == null) {
            acquire.bindNull(6);
        } else {
            acquire.bindString(6, acWorker);
        }
        // Placeholders 7 and 8 belong to the second copy of the worker lookup, inside the sibling
        // branch. They take the same anNo and acKey as placeholders 4 and 5.
        acquire.bindLong(7, anNo);
        if (acKey == null) {
            acquire.bindNull(8);
        } else {
            acquire.bindString(8, acKey);
        }
        return new ComputableLiveData<List<WoExItemResourcesRoom>>() {
            private InvalidationTracker.Observer observer;

            public List<WoExItemResourcesRoom> compute() {
                if (this.observer == null) {
                    // Observes all four tables the SQL reads. A change to resources, resource
                    // sets, resource types or links therefore recomputes the list.
                    this.observer = new InvalidationTracker.Observer("tHF_WOExItemResources", "tHF_SetResurs", "tHF_SetResursType", "tHF_LinkWoExItemResWoExItemRes") {
                        public void onInvalidated(@NonNull Set<String> set) {
                            invalidate();
                        }
                    };
                    WoExItemResourcesDao_AppDatabase_Impl.this.database.getInvalidationTracker().addWeakObserver(this.observer);
                }
                // The query bound once in the outer method is reused for every recompute and is
                // released only in finalize.
                Cursor query = WoExItemResourcesDao_AppDatabase_Impl.this.database.query(acquire);
                try {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("anQId");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("acKey");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("anNo");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("anVariant");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("anSubNo");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("acResType");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("anShift");
                    int columnIndexOrThrow8 = query.getColumnIndexOrThrow("acResursID");
                    int columnIndexOrThrow9 = query.getColumnIndexOrThrow("acNote");
                    int columnIndexOrThrow10 = query.getColumnIndexOrThrow("anPlanQty");
                    int columnIndexOrThrow11 = query.getColumnIndexOrThrow("anQty");
                    int columnIndexOrThrow12 = query.getColumnIndexOrThrow("adSchedStartDate");
                    int columnIndexOrThrow13 = query.getColumnIndexOrThrow("adSchedEndDate");
                    int columnIndexOrThrow14 = query.getColumnIndexOrThrow("adStartDate");
                    int columnIndexOrThrow15 = query.getColumnIndexOrThrow("adEndDate");
                    int columnIndexOrThrow16 = query.getColumnIndexOrThrow("anQIdResGroup");
                    int columnIndexOrThrow17 = query.getColumnIndexOrThrow("acName");
                    int columnIndexOrThrow18 = query.getColumnIndexOrThrow("acResursTypeGroup");
                    int columnIndexOrThrow19 = query.getColumnIndexOrThrow("anPlanArea");
                    int columnIndexOrThrow20 = query.getColumnIndexOrThrow("anArea");
                    // The query returns acResursTypeGroup and acName both from WR.* and from the
                    // joined tables; getColumnIndexOrThrow resolves each name to one index, and
                    // the second read is applied last, so whichever value that
                    // index holds is what the entity keeps.
                    int columnIndexOrThrow21 = query.getColumnIndexOrThrow("acResursTypeGroup");
                    int columnIndexOrThrow22 = query.getColumnIndexOrThrow("acName");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        WoExItemResourcesRoom woExItemResourcesRoom = new WoExItemResourcesRoom();
                        Double anArea = null;
                        woExItemResourcesRoom.setAnQId(query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow)));
                        woExItemResourcesRoom.setAcKey(query.getString(columnIndexOrThrow2));
                        woExItemResourcesRoom.setAnNo(query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3)));
                        woExItemResourcesRoom.setAnVariant(query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4)));
                        woExItemResourcesRoom.setAnSubNo(query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5)));
                        woExItemResourcesRoom.setAcResType(query.getString(columnIndexOrThrow6));
                        woExItemResourcesRoom.setAnShift(query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7)));
                        woExItemResourcesRoom.setAcResursID(query.getString(columnIndexOrThrow8));
                        woExItemResourcesRoom.setAcNote(query.getString(columnIndexOrThrow9));
                        woExItemResourcesRoom.setAnPlanQty(query.isNull(columnIndexOrThrow10) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow10)));
                        woExItemResourcesRoom.setAnQty(query.isNull(columnIndexOrThrow11) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow11)));
                        woExItemResourcesRoom.setAdSchedStartDate(query.getString(columnIndexOrThrow12));
                        woExItemResourcesRoom.setAdSchedEndDate(query.getString(columnIndexOrThrow13));
                        woExItemResourcesRoom.setAdStartDate(query.getString(columnIndexOrThrow14));
                        woExItemResourcesRoom.setAdEndDate(query.getString(columnIndexOrThrow15));
                        woExItemResourcesRoom.setAnQIdResGroup(query.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow16)));
                        woExItemResourcesRoom.setAcName(query.getString(columnIndexOrThrow17));
                        woExItemResourcesRoom.setAcResursTypeGroup(query.getString(columnIndexOrThrow18));
                        woExItemResourcesRoom.setAnPlanArea(query.isNull(columnIndexOrThrow19) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow19)));
                        if (!query.isNull(columnIndexOrThrow20)) {
                            anArea = Double.valueOf(query.getDouble(columnIndexOrThrow20));
                        }
                        woExItemResourcesRoom.setAnArea(anArea);
                        // These overwrite the values set above from the same column
                        // names; the final value comes from these two reads.
                        woExItemResourcesRoom.setAcResursTypeGroup(query.getString(columnIndexOrThrow21));
                        woExItemResourcesRoom.setAcName(query.getString(columnIndexOrThrow22));
                        arrayList.add(woExItemResourcesRoom);
                    }
                    // The list holds one entity per result row; a worker with no matching resource
                    // row or links gives an empty list.
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            public void finalize() {
                acquire.release();
            }
        }.getLiveData();
    }

    /**
     * Returns LiveData holding one resource row joined to tHF_WOExItemResourcesCA on anQIdRes. The
     * join is inner, so a resource without a CA row yields null. When there are several CA rows,
     * only the first row read is used.
     */
    public LiveData<WoExItemResourcesRoom> getWoExItemResourceByAnQId(long anQId) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select res.*, ca.anPlanArea, ca.anArea from tHF_WOExItemResources res join tHF_WOExItemResourcesCA ca on res.anQId = ca.anQIdRes where res.anQid = ?", 1);
        // The long id is bound directly with bindLong; a primitive argument has no null case to
        // handle.
        acquire.bindLong(1, anQId);
        return new ComputableLiveData<WoExItemResourcesRoom>() {
            private InvalidationTracker.Observer observer;

            public WoExItemResourcesRoom compute() {
                if (this.observer == null) {
                    // Both joined tables are observed, so a change to CA area values alone is
                    // enough to recompute the entity.
                    this.observer = new InvalidationTracker.Observer("tHF_WOExItemResources", "tHF_WOExItemResourcesCA") {
                        public void onInvalidated(@NonNull Set<String> set) {
                            invalidate();
                        }
                    };
                    WoExItemResourcesDao_AppDatabase_Impl.this.database.getInvalidationTracker().addWeakObserver(this.observer);
                }
                Cursor query = WoExItemResourcesDao_AppDatabase_Impl.this.database.query(acquire);
                try {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("anQId");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("acKey");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("anNo");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("anVariant");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("anSubNo");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("acResType");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("anShift");
                    int columnIndexOrThrow8 = query.getColumnIndexOrThrow("acResursID");
                    int columnIndexOrThrow9 = query.getColumnIndexOrThrow("acNote");
                    int columnIndexOrThrow10 = query.getColumnIndexOrThrow("anPlanQty");
                    int columnIndexOrThrow11 = query.getColumnIndexOrThrow("anQty");
                    int columnIndexOrThrow12 = query.getColumnIndexOrThrow("adSchedStartDate");
                    int columnIndexOrThrow13 = query.getColumnIndexOrThrow("adSchedEndDate");
                    int columnIndexOrThrow14 = query.getColumnIndexOrThrow("adStartDate");
                    int columnIndexOrThrow15 = query.getColumnIndexOrThrow("adEndDate");
                    int columnIndexOrThrow16 = query.getColumnIndexOrThrow("anQIdResGroup");
                    int columnIndexOrThrow17 = query.getColumnIndexOrThrow("acName");
                    int columnIndexOrThrow18 = query.getColumnIndexOrThrow("acResursTypeGroup");
                    int columnIndexOrThrow19 = query.getColumnIndexOrThrow("anPlanArea");
                    int columnIndexOrThrow20 = query.getColumnIndexOrThrow("anArea");
                    // anPlanArea and anArea are selected both from res.* and from ca; the later
                    // sets decide the values kept.
                    int columnIndexOrThrow21 = query.getColumnIndexOrThrow("anPlanArea");
                    int columnIndexOrThrow22 = query.getColumnIndexOrThrow("anArea");
                    // Stays null when the query returns no row, and the LiveData then holds null.
                    WoExItemResourcesRoom woExItemResourcesRoom = null;
                    // moveToFirst reads at most one row; any further rows from the join are
                    // ignored.
                    if (query.moveToFirst()) {
                        woExItemResourcesRoom = new WoExItemResourcesRoom();
                        woExItemResourcesRoom.setAnQId(query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow)));
                        woExItemResourcesRoom.setAcKey(query.getString(columnIndexOrThrow2));
                        woExItemResourcesRoom.setAnNo(query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3)));
                        woExItemResourcesRoom.setAnVariant(query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4)));
                        woExItemResourcesRoom.setAnSubNo(query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5)));
                        woExItemResourcesRoom.setAcResType(query.getString(columnIndexOrThrow6));
                        woExItemResourcesRoom.setAnShift(query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7)));
                        woExItemResourcesRoom.setAcResursID(query.getString(columnIndexOrThrow8));
                        woExItemResourcesRoom.setAcNote(query.getString(columnIndexOrThrow9));
                        woExItemResourcesRoom.setAnPlanQty(query.isNull(columnIndexOrThrow10) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow10)));
                        woExItemResourcesRoom.setAnQty(query.isNull(columnIndexOrThrow11) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow11)));
                        woExItemResourcesRoom.setAdSchedStartDate(query.getString(columnIndexOrThrow12));
                        woExItemResourcesRoom.setAdSchedEndDate(query.getString(columnIndexOrThrow13));
                        woExItemResourcesRoom.setAdStartDate(query.getString(columnIndexOrThrow14));
                        woExItemResourcesRoom.setAdEndDate(query.getString(columnIndexOrThrow15));
                        woExItemResourcesRoom.setAnQIdResGroup(query.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow16)));
                        woExItemResourcesRoom.setAcName(query.getString(columnIndexOrThrow17));
                        woExItemResourcesRoom.setAcResursTypeGroup(query.getString(columnIndexOrThrow18));
                        woExItemResourcesRoom.setAnPlanArea(query.isNull(columnIndexOrThrow19) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow19)));
                        woExItemResourcesRoom.setAnArea(query.isNull(columnIndexOrThrow20) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow20)));
                        // Overwrites the two sets above using the same column names; the pair read last
                        // is what the entity holds.
                        woExItemResourcesRoom.setAnPlanArea(query.isNull(columnIndexOrThrow21) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow21)));
                        woExItemResourcesRoom.setAnArea(query.isNull(columnIndexOrThrow22) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow22)));
                    }
                    return woExItemResourcesRoom;
                } finally {
                    query.close();
                }
            }

            // Releases the query that every compute of this LiveData shared.
            public void finalize() {
                acquire.release();
            }
        }.getLiveData();
    }

    /**
     * Returns LiveData of the planned and done area totals, summed over CA rows whose resource has
     * the given acKey and anNo.
     */
    public LiveData<WorkProgressQty> getWorkProgress(String acKey, int anNo) {
        // sum skips NULL values, and ifnull turns the NULL that sum gives over no rows into 0.
        // Example: CA rows with plan 10 and 5 and done 4 and NULL give anPlanArea 15 and
        // anDoneArea 4. The WHERE on res columns drops CA rows without a matching resource, so the
        // LEFT JOIN keeps no unmatched rows.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT ifnull(sum(resCA.anPlanArea), 0) as anPlanArea, ifnull(sum(resCA.anArea), 0) as anDoneArea FROM tHF_WOExItemResourcesCA as resCA\nLEFT JOIN tHF_WOExItemResources as res ON res.anQId = resCA.anQIdRes\nWHERE  res.acKey = ? AND res.anNo = ?", 2);
        // A null acKey binds NULL, which res.acKey = ? never matches, so both totals come out as
        // 0.
        if (acKey == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, acKey);
        }
        acquire.bindLong(2, anNo);
        return new ComputableLiveData<WorkProgressQty>() {
            private InvalidationTracker.Observer observer;

            public WorkProgressQty compute() {
                if (this.observer == null) {
                    // Both tables are observed, because a change to either an area value or a
                    // resource's acKey or anNo can change the totals.
                    this.observer = new InvalidationTracker.Observer("tHF_WOExItemResourcesCA", "tHF_WOExItemResources") {
                        public void onInvalidated(@NonNull Set<String> set) {
                            invalidate();
                        }
                    };
                    WoExItemResourcesDao_AppDatabase_Impl.this.database.getInvalidationTracker().addWeakObserver(this.observer);
                }
                Cursor query = WoExItemResourcesDao_AppDatabase_Impl.this.database.query(acquire);
                try {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("anPlanArea");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("anDoneArea");
                    WorkProgressQty workProgressQty = null;
                    // An aggregate query without GROUP BY returns exactly one row, so after a
                    // successful query this branch runs and workProgressQty is not null.
                    if (query.moveToFirst()) {
                        // The plan total goes first and the done total second in WorkProgressQty's
                        // constructor, matching the two aliases read above.
                        workProgressQty = new WorkProgressQty(query.getDouble(columnIndexOrThrow), query.getDouble(columnIndexOrThrow2));
                    }
                    return workProgressQty;
                } finally {
                    query.close();
                }
            }

            public void finalize() {
                acquire.release();
            }
        }.getLiveData();
    }

    /**
     * Inserts or replaces every entity in one transaction. If any insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back the whole list.
     */
    public void insertAll(List<WoExItemResourcesRoom> list) {
        this.database.beginTransaction();
        try {
            // The adapter binds and executes its INSERT OR REPLACE once for each list element, in
            // list order. A later duplicate key therefore wins over an earlier one in the same
            // list.
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Uses the same transaction handling as insertAll. Rows already in the table keep their
     * values, and entities that collide with them are skipped, including later duplicates within
     * the same list.
     */
    public void insertAllIgnore(List<WoExItemResourcesRoom> list) {
        this.database.beginTransaction();
        try {
            this.insertIgnoreAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Updates the single row matched by the entity's anQId inside a transaction. No row count is
     * returned, so an entity that matches no row goes unnoticed.
     */
    public void updateWoExItemRes(WoExItemResourcesRoom woExItemResourcesRoom) {
        this.database.beginTransaction();
        try {
            // handle fills updateAdapter's statement through its bind method and executes the
            // UPDATE for this one entity.
            this.updateAdapter.handle(woExItemResourcesRoom);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
