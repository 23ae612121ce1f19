/*
 * Stores rows of the tFA_LivestockPasture table and pages through them, mapping twelve columns to
 * a LivestockPastureRoom. Inserts go through one EntityInsertionAdapter inside a transaction. It
 * turns the two date-time fields into strings with a Converters instance and binds SQL NULL for
 * any absent value. Reads go through a DataSource.Factory whose LimitOffsetDataSource loads slices
 * of a query sorted by adDate, newest first, and converts each slice back into entities, parsing
 * dates with the same Converters. Nullable numeric columns are checked with isNull so that a NULL
 * is read back as null.
 */
package si.ralsaren.db_room.dao.livestock;

import android.arch.paging.DataSource;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.paging.LimitOffsetDataSource;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.livestock.LivestockPastureRoom;

public class LivestockPastureDao_Impl implements LivestockPastureDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLivestockPastureRoom;
    /**
     * One Converters instance is shared by the insert binding and the paged reader, so dates are
     * written and parsed with the same conversions.
     */
    private final Converters __converters = new Converters();

    public LivestockPastureDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLivestockPastureRoom = new EntityInsertionAdapter(__db) {
            public String createQuery() {
                // A row colliding with an existing one on a unique or primary key is replaced. The
                // twelve placeholders map in order to bind indices 1 to 12 in bindRoom.
                return "INSERT OR REPLACE INTO `tFA_LivestockPasture`(`anQId`,`anNo`,`adDate`,`adDateEnd`,`acSetOfAnimalType`,`acAnimalClassif`,`anLStockUnits`,`acNote`,`acName`,`acCA`,`anDryMatterIntake`,`acAnimalList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                bindRoom(stmt, (LivestockPastureRoom) value);
            }

            public void bindRoom(SupportSQLiteStatement stmt, LivestockPastureRoom value) {
                stmt.bindLong(1, value.getAnQId());
                if (value.getAnNo() == null) {
                    stmt.bindNull(2);
                } else {
                    // anNo is a nullable Integer; it is unboxed only after the null check.
                    stmt.bindLong(2, value.getAnNo().intValue());
                }
                // The converter's result, not the raw field, decides between NULL and text: when
                // the converter returns null, the column is stored as NULL.
                String fromDateTimeToString = LivestockPastureDao_Impl.this.__converters.fromDateTimeToString(value.getAdDate());
                if (fromDateTimeToString == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, fromDateTimeToString);
                }
                String fromDateTimeToString2 = LivestockPastureDao_Impl.this.__converters.fromDateTimeToString(value.getAdDateEnd());
                if (fromDateTimeToString2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, fromDateTimeToString2);
                }
                if (value.getAcSetOfAnimalType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcSetOfAnimalType());
                }
                if (value.getAcAnimalClassif() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAcAnimalClassif());
                }
                if (value.getAnLStockUnits() == null) {
                    stmt.bindNull(7);
                } else {
                    // Stored through bindDouble; the boxed value is unboxed only after the null
                    // check. anDryMatterIntake follows the same pattern at index 11.
                    stmt.bindDouble(7, value.getAnLStockUnits());
                }
                if (value.getAcNote() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAcNote());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAcName());
                }
                if (value.getAcCA() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAcCA());
                }
                if (value.getAnDryMatterIntake() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getAnDryMatterIntake());
                }
                if (value.getAcAnimalList() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAcAnimalList());
                }
            }
        };
    }

    /**
     * All-or-nothing batch insert: an exception skips setTransactionSuccessful, and endTransaction
     * then rolls back every row of the list.
     */
    public void insertAll(List<LivestockPastureRoom> list) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLivestockPastureRoom.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public DataSource.Factory<Integer, LivestockPastureRoom> getAllLivestockPasturePaged() {
        // The query has no LIMIT or OFFSET because LimitOffsetDataSource adds them for each page.
        // ORDER BY keeps the page boundaries consistent between loads, although rows that share an
        // adDate have no defined order among themselves.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tFA_LivestockPasture ORDER BY adDate DESC", 0);
        return new DataSource.Factory<Integer, LivestockPastureRoom>() {
            // Builds a new data source on each call; every one of them shares this single acquired
            // query object.
            public LimitOffsetDataSource<LivestockPastureRoom> create() {
                // The false argument loads pages outside a transaction. The table-name array makes
                // the source invalidate itself when tFA_LivestockPasture changes, so the pager
                // asks the factory for a fresh source.
                return new LimitOffsetDataSource<LivestockPastureRoom>(LivestockPastureDao_Impl.this.__db, acquire, false, new String[]{"tFA_LivestockPasture"}) {
                    // Receives a cursor over one page only, so getCount gives the page size, not
                    // the size of the table.
                    protected List<LivestockPastureRoom> convertRows(Cursor cursor) {
                        int anQIdIndex = cursor.getColumnIndexOrThrow("anQId");
                        int anNoIndex = cursor.getColumnIndexOrThrow("anNo");
                        int adDateIndex = cursor.getColumnIndexOrThrow("adDate");
                        int adDateEndIndex = cursor.getColumnIndexOrThrow("adDateEnd");
                        int acSetOfAnimalTypeIndex = cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                        int acAnimalClassifIndex = cursor.getColumnIndexOrThrow("acAnimalClassif");
                        int anLStockUnitsIndex = cursor.getColumnIndexOrThrow("anLStockUnits");
                        int acNoteIndex = cursor.getColumnIndexOrThrow("acNote");
                        int acNameIndex = cursor.getColumnIndexOrThrow("acName");
                        int acCAIndex = cursor.getColumnIndexOrThrow("acCA");
                        int anDryMatterIntakeIndex = cursor.getColumnIndexOrThrow("anDryMatterIntake");
                        int acAnimalListIndex = cursor.getColumnIndexOrThrow("acAnimalList");
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            LivestockPastureRoom livestockPastureRoom = new LivestockPastureRoom();
                            livestockPastureRoom.setAnQId(cursor.getInt(anQIdIndex));
                            // isNull is checked first because getInt would never return null; this
                            // way a NULL column stays null in the entity.
                            livestockPastureRoom.setAnNo(cursor.isNull(anNoIndex) ? null : Integer.valueOf(cursor.getInt(anNoIndex)));
                            // The stored text is parsed back into a date-time by the same
                            // converter that produced it on insert.
                            livestockPastureRoom.setAdDate(LivestockPastureDao_Impl.this.__converters.fromStringToDateTime(cursor.getString(adDateIndex)));
                            livestockPastureRoom.setAdDateEnd(LivestockPastureDao_Impl.this.__converters.fromStringToDateTime(cursor.getString(adDateEndIndex)));
                            livestockPastureRoom.setAcSetOfAnimalType(cursor.getString(acSetOfAnimalTypeIndex));
                            livestockPastureRoom.setAcAnimalClassif(cursor.getString(acAnimalClassifIndex));
                            livestockPastureRoom.setAnLStockUnits(cursor.isNull(anLStockUnitsIndex) ? null : cursor.getDouble(anLStockUnitsIndex));
                            livestockPastureRoom.setAcNote(cursor.getString(acNoteIndex));
                            livestockPastureRoom.setAcName(cursor.getString(acNameIndex));
                            livestockPastureRoom.setAcCA(cursor.getString(acCAIndex));
                            livestockPastureRoom.setAnDryMatterIntake(cursor.isNull(anDryMatterIntakeIndex) ? null : cursor.getDouble(anDryMatterIntakeIndex));
                            livestockPastureRoom.setAcAnimalList(cursor.getString(acAnimalListIndex));
                            arrayList.add(livestockPastureRoom);
                        }
                        return arrayList;
                    }
                };
            }
        };
    }
}
