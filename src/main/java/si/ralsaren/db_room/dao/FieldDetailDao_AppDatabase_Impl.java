/*
 * Implements the field-detail data access interface on a Room database. It turns FieldDetail
 * objects into rows of tFA_FieldDetail and reads those rows back, often left-joined with
 * tFA_Field, as FieldDetail, Field and FieldWithDetail objects. Writes go through four statement
 * adapters built once in the constructor, and each write call wraps its adapter in its own
 * transaction, so a failing batch rolls back as a whole. Reads come in three forms: plain lists
 * read once on the calling thread, LiveData that re-runs its query whenever the invalidation
 * tracker reports a change to the watched tables, and paging factories that load LIMIT/OFFSET
 * windows. A single Converters instance turns DateTime values into the text stored in the validity
 * columns and parses that text back, so every date comparison in SQL is a comparison of that text.
 */
package si.ralsaren.db_room.dao;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.fields.FieldDetail;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import org.joda.time.DateTime;
import si.ralsaren.db_room.model.fields.Field;
import si.ralsaren.farming.map.model.FieldWithDetail;
import android.arch.paging.DataSource;
import android.arch.persistence.room.paging.LimitOffsetDataSource;
import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.support.annotation.NonNull;
import java.util.Set;

/**
 * Holds no mutable state of its own apart from the adapters, whose compiled statements are cached
 * and reused across calls. The only resources that outlive a call are the pooled queries captured
 * by the LiveData and paging methods, and those are released later, in finalize or by the paging
 * library. Each public method either runs one statement inside a transaction or reads rows, so
 * callers never need to call these methods in a set order.
 */
@SuppressWarnings("unchecked")
public class FieldDetailDao_AppDatabase_Impl implements FieldDetailDao {
    /**
     * The single database behind every statement. Transactions begin and end through it, all reads
     * go through its query method, and each LiveData observer registers with its invalidation
     * tracker. The adapters below also keep a reference to it so that they can compile their SQL
     * lazily.
     */
    private final RoomDatabase __db;
    /**
     * The insert adapter used by insert and insertAll. Its SQL uses INSERT OR REPLACE, so a row
     * whose key collides with a stored row deletes that row and then inserts the new one. This
     * gives upsert behaviour: the stored row ends up matching the object exactly, with no old
     * column values merged in.
     */
    private final EntityInsertionAdapter __insertionAdapterOfFieldDetail;
    /**
     * The second insert adapter, used only by insertAllIfNotExist. It binds values exactly like
     * the REPLACE adapter, but its SQL says INSERT OR IGNORE, so a row that would collide with a
     * stored key is skipped silently and the stored row stays as it was.
     */
    private final EntityInsertionAdapter __insertionAdapterOfFieldDetail_1;
    /**
     * The delete adapter. It binds anQId alone, so it identifies the row to remove by that column,
     * and no other property of the object passed in has any effect on what gets deleted.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFieldDetail;
    /**
     * The update adapter. It rewrites all 35 columns of the row whose anQId matches the object's
     * and uses OR REPLACE conflict handling, which matters when the new values collide with the
     * unique key of some other row.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfFieldDetail;

    /**
     * Converts between Joda DateTime and the text stored in adValidFrom and adValidTo, in both
     * directions: when values are bound and when rows are read. The stored format is therefore
     * whatever this converter writes, and every SQL comparison against a date parameter compares
     * two strings in that format.
     */
    private final Converters __converters = new Converters();

    /**
     * Creates the four adapters eagerly, but no SQL is compiled here. Each adapter calls its
     * createQuery and compiles the result the first time it is used. After that it reuses the
     * compiled statement whenever no other call holds it, and compiles a fresh one if the cached
     * statement is busy.
     */
    public FieldDetailDao_AppDatabase_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Each anonymous adapter pairs a SQL string with a bind method. The order of the 35 column
        // names in the SQL fixes the 1-based placeholder index that bind must use for each
        // property. Adding, removing or reordering a column therefore means changing the SQL and
        // the bind body together, and doing the same in the second insert adapter and in the
        // update adapter.
        this.__insertionAdapterOfFieldDetail = new EntityInsertionAdapter<FieldDetail>(__db) {
            @Override
            public String createQuery() {
                // 35 columns and 35 placeholders, matched by position. When a row conflicts with a
                // stored row on a primary key or unique constraint, OR REPLACE deletes the stored
                // row first and then inserts the new one. Every column is taken from the object,
                // so a null property overwrites a stored value with NULL rather than keeping it.
                return "INSERT OR REPLACE INTO `tFA_FieldDetail`(`areaInHa`,`anQId`,`acStatus`,`acSetOfUse`,`acFruit`,`anAreaNet`,`anAreaIrrigate`,`anInclOver20`,`anAreaWaterWide`,`anAreaWaterNarrow`,`anAreaNatura2000`,`acIrrigateDrop`,`acIrrigateBesp`,`acIrrigateMicroBesp`,`acFruitTypeOfUse`,`acGrass`,`acTerrace`,`acGeometry`,`anAreaNotMownPasture`,`anAreaMulch`,`acWineOrigin`,`acBlock`,`anLatitude`,`anLongitude`,`anKM`,`anArea`,`acGeometryOriginal`,`acGeometryTransformed`,`isEcologicallyImportant`,`acCostDrv`,`adValidFrom`,`adValidTo`,`anQIdField`,`acName`,`acFieldDetailId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FieldDetail value) {
                // areaInHa at index 1 and anQId at index 2 are bound with no null test, so they
                // are expected always to have a value. bindDouble and bindLong take primitives, so
                // unboxing a null there would throw a NullPointerException before the statement
                // runs.
                stmt.bindDouble(1, value.getAreaInHa());
                stmt.bindLong(2, value.getAnQId());
                // From here on, every optional property is tested first and bound with bindNull
                // when it is absent. String values need this because bindString throws on null,
                // and boxed numbers need it because unboxing null throws. Either way, a missing
                // value is stored as SQL NULL.
                if (value.getAcStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcStatus());
                }
                if (value.getAcSetOfUse() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcSetOfUse());
                }
                if (value.getAcFruit() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcFruit());
                }
                // The area values are Double objects. The null test keeps a missing value as SQL
                // NULL; when a value is present it is unboxed and stored as a floating-point
                // number.
                if (value.getAnAreaNet() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getAnAreaNet());
                }
                if (value.getAnAreaIrrigate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.getAnAreaIrrigate());
                }
                if (value.getAnInclOver20() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, value.getAnInclOver20());
                }
                if (value.getAnAreaWaterWide() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getAnAreaWaterWide());
                }
                if (value.getAnAreaWaterNarrow() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getAnAreaWaterNarrow());
                }
                if (value.getAnAreaNatura2000() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getAnAreaNatura2000());
                }
                // The irrigation columns are plain text and are bound with bindString, with NULL
                // when absent. The values are passed through unchanged, with no validation or
                // mapping.
                if (value.getAcIrrigateDrop() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAcIrrigateDrop());
                }
                if (value.getAcIrrigateBesp() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAcIrrigateBesp());
                }
                if (value.getAcIrrigateMicroBesp() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAcIrrigateMicroBesp());
                }
                if (value.getAcFruitTypeOfUse() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getAcFruitTypeOfUse());
                }
                if (value.getAcGrass() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getAcGrass());
                }
                if (value.getAcTerrace() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAcTerrace());
                }
                // acGeometry is stored as text at index 18. The two other geometry columns, the
                // original and the transformed form, follow at indices 27 and 28.
                if (value.getAcGeometry() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getAcGeometry());
                }
                if (value.getAnAreaNotMownPasture() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindDouble(19, value.getAnAreaNotMownPasture());
                }
                if (value.getAnAreaMulch() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindDouble(20, value.getAnAreaMulch());
                }
                if (value.getAcWineOrigin() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getAcWineOrigin());
                }
                if (value.getAcBlock() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getAcBlock());
                }
                // Latitude and longitude are optional Doubles, bound at indices 23 and 24. Because
                // SQL NULL is kept distinct from zero here, a missing position is not confused
                // with the coordinates 0, 0.
                if (value.getAnLatitude() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindDouble(23, value.getAnLatitude());
                }
                if (value.getAnLongitude() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindDouble(24, value.getAnLongitude());
                }
                // anKM is bound as a long, so the column holds an integer. The readers below use
                // getInt, which keeps only 32 bits, so a stored value outside the int range would
                // not come back unchanged.
                if (value.getAnKM() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, value.getAnKM());
                }
                if (value.getAnArea() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindDouble(26, value.getAnArea());
                }
                if (value.getAcGeometryOriginal() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getAcGeometryOriginal());
                }
                if (value.getAcGeometryTransformed() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getAcGeometryTransformed());
                }
                // isEcologicallyImportant returns a string despite its name. It is bound with
                // bindString and read back with getString, so the column holds whatever text the
                // object carries, not a SQL boolean.
                if (value.isEcologicallyImportant() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.isEcologicallyImportant());
                }
                if (value.getAcCostDrv() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getAcCostDrv());
                }
                // The converter turns each validity bound into text first, and the null test is
                // applied to the converter's result rather than to the DateTime itself. Whatever
                // the converter returns as null is stored as SQL NULL, and the readers treat a
                // NULL bound as open-ended in some queries.
                final String _tmp;
                _tmp = __converters.fromDateTimeToString(value.getAdValidFrom());
                if (_tmp == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __converters.fromDateTimeToString(value.getAdValidTo());
                if (_tmp_1 == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, _tmp_1);
                }
                // anQIdField links the detail to a row of tFA_Field. The join queries match it
                // against F.anQId, so leaving it null stores a detail that none of those joins can
                // pair with a field.
                if (value.getAnQIdField() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, value.getAnQIdField());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getAcName());
                }
                // acFieldDetailId is the last column in the list and is therefore bound at index
                // 35, the final placeholder.
                if (value.getAcFieldDetailId() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getAcFieldDetailId());
                }
            }
        };
        // The IGNORE adapter uses the same column list and binding as the REPLACE adapter; only
        // the conflict clause differs. Any change to one bind method has to be copied to the
        // other, or the two insert paths will write different columns.
        this.__insertionAdapterOfFieldDetail_1 = new EntityInsertionAdapter<FieldDetail>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE: when a row conflicts with a stored row on a key or unique constraint,
                // SQLite skips that row and reports no error, and the stored row keeps all its
                // values. Rows that do not conflict are inserted normally.
                return "INSERT OR IGNORE INTO `tFA_FieldDetail`(`areaInHa`,`anQId`,`acStatus`,`acSetOfUse`,`acFruit`,`anAreaNet`,`anAreaIrrigate`,`anInclOver20`,`anAreaWaterWide`,`anAreaWaterNarrow`,`anAreaNatura2000`,`acIrrigateDrop`,`acIrrigateBesp`,`acIrrigateMicroBesp`,`acFruitTypeOfUse`,`acGrass`,`acTerrace`,`acGeometry`,`anAreaNotMownPasture`,`anAreaMulch`,`acWineOrigin`,`acBlock`,`anLatitude`,`anLongitude`,`anKM`,`anArea`,`acGeometryOriginal`,`acGeometryTransformed`,`isEcologicallyImportant`,`acCostDrv`,`adValidFrom`,`adValidTo`,`anQIdField`,`acName`,`acFieldDetailId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FieldDetail value) {
                stmt.bindDouble(1, value.getAreaInHa());
                stmt.bindLong(2, value.getAnQId());
                if (value.getAcStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcStatus());
                }
                if (value.getAcSetOfUse() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcSetOfUse());
                }
                if (value.getAcFruit() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcFruit());
                }
                if (value.getAnAreaNet() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getAnAreaNet());
                }
                if (value.getAnAreaIrrigate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.getAnAreaIrrigate());
                }
                if (value.getAnInclOver20() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, value.getAnInclOver20());
                }
                if (value.getAnAreaWaterWide() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getAnAreaWaterWide());
                }
                if (value.getAnAreaWaterNarrow() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getAnAreaWaterNarrow());
                }
                if (value.getAnAreaNatura2000() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getAnAreaNatura2000());
                }
                if (value.getAcIrrigateDrop() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAcIrrigateDrop());
                }
                if (value.getAcIrrigateBesp() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAcIrrigateBesp());
                }
                if (value.getAcIrrigateMicroBesp() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAcIrrigateMicroBesp());
                }
                if (value.getAcFruitTypeOfUse() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getAcFruitTypeOfUse());
                }
                if (value.getAcGrass() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getAcGrass());
                }
                if (value.getAcTerrace() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAcTerrace());
                }
                if (value.getAcGeometry() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getAcGeometry());
                }
                if (value.getAnAreaNotMownPasture() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindDouble(19, value.getAnAreaNotMownPasture());
                }
                if (value.getAnAreaMulch() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindDouble(20, value.getAnAreaMulch());
                }
                if (value.getAcWineOrigin() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getAcWineOrigin());
                }
                if (value.getAcBlock() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getAcBlock());
                }
                if (value.getAnLatitude() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindDouble(23, value.getAnLatitude());
                }
                if (value.getAnLongitude() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindDouble(24, value.getAnLongitude());
                }
                if (value.getAnKM() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, value.getAnKM());
                }
                if (value.getAnArea() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindDouble(26, value.getAnArea());
                }
                if (value.getAcGeometryOriginal() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getAcGeometryOriginal());
                }
                if (value.getAcGeometryTransformed() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getAcGeometryTransformed());
                }
                if (value.isEcologicallyImportant() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.isEcologicallyImportant());
                }
                if (value.getAcCostDrv() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getAcCostDrv());
                }
                // The validity bounds are converted to text exactly as in the REPLACE adapter. On
                // this path they are written only for rows that were not already stored.
                final String _tmp;
                _tmp = __converters.fromDateTimeToString(value.getAdValidFrom());
                if (_tmp == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __converters.fromDateTimeToString(value.getAdValidTo());
                if (_tmp_1 == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, _tmp_1);
                }
                if (value.getAnQIdField() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, value.getAnQIdField());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getAcName());
                }
                if (value.getAcFieldDetailId() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getAcFieldDetailId());
                }
            }
        };
        // The delete adapter, keyed on anQId alone.
        this.__deletionAdapterOfFieldDetail = new EntityDeletionOrUpdateAdapter<FieldDetail>(__db) {
            @Override
            public String createQuery() {
                // Removes every row whose anQId equals the object's anQId. If no row matches, the
                // statement completes without error and affects zero rows.
                return "DELETE FROM `tFA_FieldDetail` WHERE `anQId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FieldDetail value) {
                // Only anQId is bound, so the other 34 properties of the object may hold any
                // values without changing which row is removed.
                stmt.bindLong(1, value.getAnQId());
            }
        };
        // The update adapter has 36 parameters: 35 for the SET list and one more for the WHERE
        // key.
        this.__updateAdapterOfFieldDetail = new EntityDeletionOrUpdateAdapter<FieldDetail>(__db) {
            @Override
            public String createQuery() {
                // Finds the row by anQId and overwrites every column. If no row has that anQId,
                // nothing changes and no error is raised. OR REPLACE means that if the new values
                // collide with another row's unique key, that other row is deleted so the update
                // can go ahead.
                return "UPDATE OR REPLACE `tFA_FieldDetail` SET `areaInHa` = ?,`anQId` = ?,`acStatus` = ?,`acSetOfUse` = ?,`acFruit` = ?,`anAreaNet` = ?,`anAreaIrrigate` = ?,`anInclOver20` = ?,`anAreaWaterWide` = ?,`anAreaWaterNarrow` = ?,`anAreaNatura2000` = ?,`acIrrigateDrop` = ?,`acIrrigateBesp` = ?,`acIrrigateMicroBesp` = ?,`acFruitTypeOfUse` = ?,`acGrass` = ?,`acTerrace` = ?,`acGeometry` = ?,`anAreaNotMownPasture` = ?,`anAreaMulch` = ?,`acWineOrigin` = ?,`acBlock` = ?,`anLatitude` = ?,`anLongitude` = ?,`anKM` = ?,`anArea` = ?,`acGeometryOriginal` = ?,`acGeometryTransformed` = ?,`isEcologicallyImportant` = ?,`acCostDrv` = ?,`adValidFrom` = ?,`adValidTo` = ?,`anQIdField` = ?,`acName` = ?,`acFieldDetailId` = ? WHERE `anQId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FieldDetail value) {
                // Indices 1 to 35 follow the SET list in order, exactly like the insert adapters,
                // so a new column has to be added here in the same position as in their column
                // lists.
                stmt.bindDouble(1, value.getAreaInHa());
                stmt.bindLong(2, value.getAnQId());
                if (value.getAcStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcStatus());
                }
                if (value.getAcSetOfUse() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcSetOfUse());
                }
                if (value.getAcFruit() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcFruit());
                }
                if (value.getAnAreaNet() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getAnAreaNet());
                }
                if (value.getAnAreaIrrigate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.getAnAreaIrrigate());
                }
                if (value.getAnInclOver20() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, value.getAnInclOver20());
                }
                if (value.getAnAreaWaterWide() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getAnAreaWaterWide());
                }
                if (value.getAnAreaWaterNarrow() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getAnAreaWaterNarrow());
                }
                if (value.getAnAreaNatura2000() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getAnAreaNatura2000());
                }
                if (value.getAcIrrigateDrop() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAcIrrigateDrop());
                }
                if (value.getAcIrrigateBesp() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAcIrrigateBesp());
                }
                if (value.getAcIrrigateMicroBesp() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAcIrrigateMicroBesp());
                }
                if (value.getAcFruitTypeOfUse() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getAcFruitTypeOfUse());
                }
                if (value.getAcGrass() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getAcGrass());
                }
                if (value.getAcTerrace() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAcTerrace());
                }
                if (value.getAcGeometry() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getAcGeometry());
                }
                if (value.getAnAreaNotMownPasture() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindDouble(19, value.getAnAreaNotMownPasture());
                }
                if (value.getAnAreaMulch() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindDouble(20, value.getAnAreaMulch());
                }
                if (value.getAcWineOrigin() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getAcWineOrigin());
                }
                if (value.getAcBlock() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getAcBlock());
                }
                if (value.getAnLatitude() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindDouble(23, value.getAnLatitude());
                }
                if (value.getAnLongitude() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindDouble(24, value.getAnLongitude());
                }
                if (value.getAnKM() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, value.getAnKM());
                }
                if (value.getAnArea() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindDouble(26, value.getAnArea());
                }
                if (value.getAcGeometryOriginal() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getAcGeometryOriginal());
                }
                if (value.getAcGeometryTransformed() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getAcGeometryTransformed());
                }
                if (value.isEcologicallyImportant() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.isEcologicallyImportant());
                }
                if (value.getAcCostDrv() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getAcCostDrv());
                }
                final String _tmp;
                _tmp = __converters.fromDateTimeToString(value.getAdValidFrom());
                if (_tmp == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __converters.fromDateTimeToString(value.getAdValidTo());
                if (_tmp_1 == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, _tmp_1);
                }
                if (value.getAnQIdField() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, value.getAnQIdField());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getAcName());
                }
                if (value.getAcFieldDetailId() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getAcFieldDetailId());
                }
                // Index 36 is the WHERE key. It is read from the same getter that index 2 writes,
                // so the row that gets found already has that anQId. An update made through this
                // adapter can therefore never change a row's anQId.
                stmt.bindLong(36, value.getAnQId());
            }
        };
    }

    /**
     * Deletes one detail by its anQId, using the delete adapter inside a transaction.
     */
    @Override
    public void delete(FieldDetail fieldDetail) {
        // The transaction wraps a single statement. If the caller already holds a transaction,
        // this one nests inside it, and the outer transaction decides whether the delete is
        // finally committed.
        __db.beginTransaction();
        try {
            __deletionAdapterOfFieldDetail.handle(fieldDetail);
            // Reached only when handle returns normally. An exception skips this call, so
            // endTransaction rolls the delete back.
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so the transaction is always closed. It commits only
            // when it was marked successful, and closing the outermost transaction prompts the
            // invalidation tracker to check for table changes, which is what makes the LiveData
            // and paging readers reload.
            __db.endTransaction();
        }
    }


    /**
     * Deletes every detail whose anQId appears in the list, using one statement with one
     * placeholder per element. For example, the list [4, 9, 12] gives IN (?,?,?), with 4, 9 and 12
     * bound at indices 1, 2 and 3.
     */
    @Override
    public void deleteDeleted(List<Integer> acQIdList) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM tFA_FieldDetail WHERE anQId IN (");
        // A null list throws here, when size() is called. An empty list gives IN (), which SQLite
        // accepts and treats as false, so the statement runs and deletes nothing.
        final int _inputSize = acQIdList.size();
        // Writes exactly _inputSize question marks separated by commas. The count has to equal the
        // number of bind calls below, and it does, because both come from the same list.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on each call from the text just assembled, not cached like the adapters,
        // because the text changes with the list length. SQLite limits how many host parameters
        // one statement may have, so a very long list makes this compilation throw.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binding walks the list in iteration order and advances the index for every element,
        // including null ones, so index k always belongs to the k-th element.
        for (Integer _item : acQIdList) {
            // A null element is bound as SQL NULL. anQId IN (NULL) is never true, so such an
            // element matches no row and does not affect the other elements.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Only execution runs inside the transaction; compiling and binding happen before it
        // starts. If compilation fails, the transaction is never opened.
        __db.beginTransaction();
        try {
            // Runs the DELETE once for the whole list, so either all matching rows go or, if it
            // throws, the rollback keeps them all.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the details valid on simulationDate, each paired with its field, optionally narrowed
     * to one acField value. The query runs once on the calling thread.
     */
    @Override
    public List<FieldWithDetail> filterFieldsWithDetail(DateTime simulationDate, String field) {
        // FD.* gives the detail's own columns under their plain names, and the field's columns
        // carry an F_ prefix so they do not shadow the detail's anQId and acName. When field is
        // null, ? IS NULL lets every row through. Otherwise only rows whose joined field has that
        // acField pass, which also drops details with no field, since NULL = ? is never true.
        // BETWEEN excludes any row with a null bound.
        final String _sql = "SELECT FD.*, F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId WHERE (F.acField = ? OR ? IS NULL) AND ? BETWEEN adValidFrom AND adValidTo";
        // Three parameters: field at 1 and 2, one for each side of the OR, and the date at 3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // Both copies of field get the same value, so the ? IS NULL test is true exactly when
        // field is null, and the equality test decides the case otherwise.
        if (field == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, field);
        }
        _argIndex = 2;
        if (field == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, field);
        }
        _argIndex = 3;
        // The date is compared as text with the stored bounds, so the result follows time order
        // only if the converter writes strings that sort chronologically. If the converter returns
        // null, NULL is bound, BETWEEN NULL is never true, and the list comes back empty.
        final String _tmp = __converters.fromDateTimeToString(simulationDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        // The query runs synchronously on the calling thread, and the cursor is closed in the
        // finally block below.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indices are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException when a name is missing, so renaming or dropping a
            // column in the SQL without changing these names fails on the first call rather than
            // silently reading the wrong column.
            final int _cursorIndexOfAreaInHa = _cursor.getColumnIndexOrThrow("areaInHa");
            final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcStatus = _cursor.getColumnIndexOrThrow("acStatus");
            final int _cursorIndexOfAcSetOfUse = _cursor.getColumnIndexOrThrow("acSetOfUse");
            final int _cursorIndexOfAcFruit = _cursor.getColumnIndexOrThrow("acFruit");
            final int _cursorIndexOfAnAreaNet = _cursor.getColumnIndexOrThrow("anAreaNet");
            final int _cursorIndexOfAnAreaIrrigate = _cursor.getColumnIndexOrThrow("anAreaIrrigate");
            final int _cursorIndexOfAnInclOver20 = _cursor.getColumnIndexOrThrow("anInclOver20");
            final int _cursorIndexOfAnAreaWaterWide = _cursor.getColumnIndexOrThrow("anAreaWaterWide");
            final int _cursorIndexOfAnAreaWaterNarrow = _cursor.getColumnIndexOrThrow("anAreaWaterNarrow");
            final int _cursorIndexOfAnAreaNatura2000 = _cursor.getColumnIndexOrThrow("anAreaNatura2000");
            final int _cursorIndexOfAcIrrigateDrop = _cursor.getColumnIndexOrThrow("acIrrigateDrop");
            final int _cursorIndexOfAcIrrigateBesp = _cursor.getColumnIndexOrThrow("acIrrigateBesp");
            final int _cursorIndexOfAcIrrigateMicroBesp = _cursor.getColumnIndexOrThrow("acIrrigateMicroBesp");
            final int _cursorIndexOfAcFruitTypeOfUse = _cursor.getColumnIndexOrThrow("acFruitTypeOfUse");
            final int _cursorIndexOfAcGrass = _cursor.getColumnIndexOrThrow("acGrass");
            final int _cursorIndexOfAcTerrace = _cursor.getColumnIndexOrThrow("acTerrace");
            final int _cursorIndexOfAcGeometry = _cursor.getColumnIndexOrThrow("acGeometry");
            final int _cursorIndexOfAnAreaNotMownPasture = _cursor.getColumnIndexOrThrow("anAreaNotMownPasture");
            final int _cursorIndexOfAnAreaMulch = _cursor.getColumnIndexOrThrow("anAreaMulch");
            final int _cursorIndexOfAcWineOrigin = _cursor.getColumnIndexOrThrow("acWineOrigin");
            final int _cursorIndexOfAcBlock = _cursor.getColumnIndexOrThrow("acBlock");
            final int _cursorIndexOfAnLatitude = _cursor.getColumnIndexOrThrow("anLatitude");
            final int _cursorIndexOfAnLongitude = _cursor.getColumnIndexOrThrow("anLongitude");
            final int _cursorIndexOfAnKM = _cursor.getColumnIndexOrThrow("anKM");
            final int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
            final int _cursorIndexOfAcGeometryOriginal = _cursor.getColumnIndexOrThrow("acGeometryOriginal");
            final int _cursorIndexOfAcGeometryTransformed = _cursor.getColumnIndexOrThrow("acGeometryTransformed");
            final int _cursorIndexOfIsEcologicallyImportant = _cursor.getColumnIndexOrThrow("isEcologicallyImportant");
            final int _cursorIndexOfAcCostDrv = _cursor.getColumnIndexOrThrow("acCostDrv");
            final int _cursorIndexOfAdValidFrom = _cursor.getColumnIndexOrThrow("adValidFrom");
            final int _cursorIndexOfAdValidTo = _cursor.getColumnIndexOrThrow("adValidTo");
            final int _cursorIndexOfAnQIdField = _cursor.getColumnIndexOrThrow("anQIdField");
            final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
            final int _cursorIndexOfAcFieldDetailId = _cursor.getColumnIndexOrThrow("acFieldDetailId");

            // The F_ names resolve to the aliased columns of the joined field. For a detail with
            // no matching field, the LEFT JOIN fills all six of them with NULL.
            final int _cursorIndexOfFAnQId = _cursor.getColumnIndexOrThrow("F_anQId");
            final int _cursorIndexOfFAcField = _cursor.getColumnIndexOrThrow("F_acField");
            final int _cursorIndexOfFAcName = _cursor.getColumnIndexOrThrow("F_acName");
            final int _cursorIndexOfFAcActive = _cursor.getColumnIndexOrThrow("F_acActive");
            final int _cursorIndexOfFAcCountry = _cursor.getColumnIndexOrThrow("F_acCountry");
            final int _cursorIndexOfFAcMunicipCode = _cursor.getColumnIndexOrThrow("F_acMunicipCode");

            // The list is presized to the row count and keeps the cursor's row order. The SQL has
            // no ORDER BY, so that order is whatever SQLite produces.
            final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FieldWithDetail _item;
                _item = new FieldWithDetail();

                final FieldDetail _item_fd;
                // A FieldDetail is built unless all 35 detail columns are null. The detail table
                // is the left side of the join, so this test gives null only when a stored row
                // really has every column null; otherwise the item always carries a detail.
                if (! (_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId))) {
                    _item_fd = new FieldDetail();
                    // areaInHa and anQId are read into primitives, so a NULL in either arrives as
                    // 0. The boxed number columns below check isNull first, so a NULL there stays
                    // null instead of turning into 0.
                    final double _tmpAreaInHa;
                    _tmpAreaInHa = _cursor.getDouble(_cursorIndexOfAreaInHa);
                    _item_fd.setAreaInHa(_tmpAreaInHa);
                    final int _tmpAnQId;
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                    _item_fd.setAnQId(_tmpAnQId);
                    final String _tmpAcStatus;
                    _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
                    _item_fd.setAcStatus(_tmpAcStatus);
                    final String _tmpAcSetOfUse;
                    _tmpAcSetOfUse = _cursor.getString(_cursorIndexOfAcSetOfUse);
                    _item_fd.setAcSetOfUse(_tmpAcSetOfUse);
                    final String _tmpAcFruit;
                    _tmpAcFruit = _cursor.getString(_cursorIndexOfAcFruit);
                    _item_fd.setAcFruit(_tmpAcFruit);
                    // The pattern repeats for every optional number: isNull decides between null
                    // and getDouble, which keeps a missing area distinct from an area of zero.
                    final Double _tmpAnAreaNet;
                    if (_cursor.isNull(_cursorIndexOfAnAreaNet)) {
                        _tmpAnAreaNet = null;
                    } else {
                        _tmpAnAreaNet = _cursor.getDouble(_cursorIndexOfAnAreaNet);
                    }
                    _item_fd.setAnAreaNet(_tmpAnAreaNet);
                    final Double _tmpAnAreaIrrigate;
                    if (_cursor.isNull(_cursorIndexOfAnAreaIrrigate)) {
                        _tmpAnAreaIrrigate = null;
                    } else {
                        _tmpAnAreaIrrigate = _cursor.getDouble(_cursorIndexOfAnAreaIrrigate);
                    }
                    _item_fd.setAnAreaIrrigate(_tmpAnAreaIrrigate);
                    final Double _tmpAnInclOver20;
                    if (_cursor.isNull(_cursorIndexOfAnInclOver20)) {
                        _tmpAnInclOver20 = null;
                    } else {
                        _tmpAnInclOver20 = _cursor.getDouble(_cursorIndexOfAnInclOver20);
                    }
                    _item_fd.setAnInclOver20(_tmpAnInclOver20);
                    final Double _tmpAnAreaWaterWide;
                    if (_cursor.isNull(_cursorIndexOfAnAreaWaterWide)) {
                        _tmpAnAreaWaterWide = null;
                    } else {
                        _tmpAnAreaWaterWide = _cursor.getDouble(_cursorIndexOfAnAreaWaterWide);
                    }
                    _item_fd.setAnAreaWaterWide(_tmpAnAreaWaterWide);
                    final Double _tmpAnAreaWaterNarrow;
                    if (_cursor.isNull(_cursorIndexOfAnAreaWaterNarrow)) {
                        _tmpAnAreaWaterNarrow = null;
                    } else {
                        _tmpAnAreaWaterNarrow = _cursor.getDouble(_cursorIndexOfAnAreaWaterNarrow);
                    }
                    _item_fd.setAnAreaWaterNarrow(_tmpAnAreaWaterNarrow);
                    final Double _tmpAnAreaNatura2000;
                    if (_cursor.isNull(_cursorIndexOfAnAreaNatura2000)) {
                        _tmpAnAreaNatura2000 = null;
                    } else {
                        _tmpAnAreaNatura2000 = _cursor.getDouble(_cursorIndexOfAnAreaNatura2000);
                    }
                    _item_fd.setAnAreaNatura2000(_tmpAnAreaNatura2000);
                    final String _tmpAcIrrigateDrop;
                    _tmpAcIrrigateDrop = _cursor.getString(_cursorIndexOfAcIrrigateDrop);
                    _item_fd.setAcIrrigateDrop(_tmpAcIrrigateDrop);
                    final String _tmpAcIrrigateBesp;
                    _tmpAcIrrigateBesp = _cursor.getString(_cursorIndexOfAcIrrigateBesp);
                    _item_fd.setAcIrrigateBesp(_tmpAcIrrigateBesp);
                    final String _tmpAcIrrigateMicroBesp;
                    _tmpAcIrrigateMicroBesp = _cursor.getString(_cursorIndexOfAcIrrigateMicroBesp);
                    _item_fd.setAcIrrigateMicroBesp(_tmpAcIrrigateMicroBesp);
                    final String _tmpAcFruitTypeOfUse;
                    _tmpAcFruitTypeOfUse = _cursor.getString(_cursorIndexOfAcFruitTypeOfUse);
                    _item_fd.setAcFruitTypeOfUse(_tmpAcFruitTypeOfUse);
                    final String _tmpAcGrass;
                    _tmpAcGrass = _cursor.getString(_cursorIndexOfAcGrass);
                    _item_fd.setAcGrass(_tmpAcGrass);
                    final String _tmpAcTerrace;
                    _tmpAcTerrace = _cursor.getString(_cursorIndexOfAcTerrace);
                    _item_fd.setAcTerrace(_tmpAcTerrace);
                    final String _tmpAcGeometry;
                    _tmpAcGeometry = _cursor.getString(_cursorIndexOfAcGeometry);
                    _item_fd.setAcGeometry(_tmpAcGeometry);
                    final Double _tmpAnAreaNotMownPasture;
                    if (_cursor.isNull(_cursorIndexOfAnAreaNotMownPasture)) {
                        _tmpAnAreaNotMownPasture = null;
                    } else {
                        _tmpAnAreaNotMownPasture = _cursor.getDouble(_cursorIndexOfAnAreaNotMownPasture);
                    }
                    _item_fd.setAnAreaNotMownPasture(_tmpAnAreaNotMownPasture);
                    final Double _tmpAnAreaMulch;
                    if (_cursor.isNull(_cursorIndexOfAnAreaMulch)) {
                        _tmpAnAreaMulch = null;
                    } else {
                        _tmpAnAreaMulch = _cursor.getDouble(_cursorIndexOfAnAreaMulch);
                    }
                    _item_fd.setAnAreaMulch(_tmpAnAreaMulch);
                    final String _tmpAcWineOrigin;
                    _tmpAcWineOrigin = _cursor.getString(_cursorIndexOfAcWineOrigin);
                    _item_fd.setAcWineOrigin(_tmpAcWineOrigin);
                    final String _tmpAcBlock;
                    _tmpAcBlock = _cursor.getString(_cursorIndexOfAcBlock);
                    _item_fd.setAcBlock(_tmpAcBlock);
                    final Double _tmpAnLatitude;
                    if (_cursor.isNull(_cursorIndexOfAnLatitude)) {
                        _tmpAnLatitude = null;
                    } else {
                        _tmpAnLatitude = _cursor.getDouble(_cursorIndexOfAnLatitude);
                    }
                    _item_fd.setAnLatitude(_tmpAnLatitude);
                    final Double _tmpAnLongitude;
                    if (_cursor.isNull(_cursorIndexOfAnLongitude)) {
                        _tmpAnLongitude = null;
                    } else {
                        _tmpAnLongitude = _cursor.getDouble(_cursorIndexOfAnLongitude);
                    }
                    _item_fd.setAnLongitude(_tmpAnLongitude);
                    // anKM is read with getInt, which keeps the low 32 bits of the stored integer.
                    // Its null check works the same way as for the Double columns.
                    final Integer _tmpAnKM;
                    if (_cursor.isNull(_cursorIndexOfAnKM)) {
                        _tmpAnKM = null;
                    } else {
                        _tmpAnKM = _cursor.getInt(_cursorIndexOfAnKM);
                    }
                    _item_fd.setAnKM(_tmpAnKM);
                    final Double _tmpAnArea;
                    if (_cursor.isNull(_cursorIndexOfAnArea)) {
                        _tmpAnArea = null;
                    } else {
                        _tmpAnArea = _cursor.getDouble(_cursorIndexOfAnArea);
                    }
                    _item_fd.setAnArea(_tmpAnArea);
                    final String _tmpAcGeometryOriginal;
                    _tmpAcGeometryOriginal = _cursor.getString(_cursorIndexOfAcGeometryOriginal);
                    _item_fd.setAcGeometryOriginal(_tmpAcGeometryOriginal);
                    final String _tmpAcGeometryTransformed;
                    _tmpAcGeometryTransformed = _cursor.getString(_cursorIndexOfAcGeometryTransformed);
                    _item_fd.setAcGeometryTransformed(_tmpAcGeometryTransformed);
                    final String _tmpIsEcologicallyImportant;
                    _tmpIsEcologicallyImportant = _cursor.getString(_cursorIndexOfIsEcologicallyImportant);
                    _item_fd.setIsEcologicallyImportant(_tmpIsEcologicallyImportant);
                    final String _tmpAcCostDrv;
                    _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
                    _item_fd.setAcCostDrv(_tmpAcCostDrv);
                    // Both validity bounds are read as text and handed to the converter to parse.
                    // getString returns null for a NULL column, and what the converter does with
                    // that is up to it.
                    final String _tmp_2;
                    _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom);
                    _item_fd.setAdValidFrom(__converters.fromStringToDateTime(_tmp_2));
                    final String _tmp_3;
                    _tmp_3 = _cursor.getString(_cursorIndexOfAdValidTo);
                    _item_fd.setAdValidTo(__converters.fromStringToDateTime(_tmp_3));
                    final Integer _tmpAnQIdField;
                    if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
                        _tmpAnQIdField = null;
                    } else {
                        _tmpAnQIdField = _cursor.getInt(_cursorIndexOfAnQIdField);
                    }
                    _item_fd.setAnQIdField(_tmpAnQIdField);

                    // The plain name acName resolves to the detail's own column, because the
                    // field's acName is selected only under the alias F_acName.
                    final String _tmpAcName;
                    _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                    _item_fd.setAcName(_tmpAcName);

                    final String _tmpFieldDetailAcFieldId;
                    _tmpFieldDetailAcFieldId = _cursor.getString(_cursorIndexOfAcFieldDetailId);
                    _item_fd.setAcFieldDetailId(_tmpFieldDetailAcFieldId);
                } else {
                    _item_fd = null;
                }
                // The detail is attached before the field is worked out, so each item's detail
                // half is complete before its field half is built.
                _item.setFieldDetail(_item_fd);
                final Field _item_f;
                // A Field is built unless all six F_ columns are null, which is exactly what the
                // LEFT JOIN produces for a detail without a matching field. Such an item carries a
                // null field next to its non-null detail.
                if (! (_cursor.isNull(_cursorIndexOfFAnQId) && _cursor.isNull(_cursorIndexOfFAcField)
                        && _cursor.isNull(_cursorIndexOfFAcName)
                        && _cursor.isNull(_cursorIndexOfFAcActive)
                        && _cursor.isNull(_cursorIndexOfFAcCountry)
                        && _cursor.isNull(_cursorIndexOfFAcMunicipCode)
                        )) {
                    _item_f = new Field();
                    final int _tmpAnQId;
                    // The field's anQId comes from the aliased F_anQId, not from the detail's
                    // anQId column, so the two ids stay separate even though both columns have the
                    // same name in their tables.
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfFAnQId);
                    _item_f.setAnQId(_tmpAnQId);
                    final String _tmpAcField;
                    _tmpAcField = _cursor.getString(_cursorIndexOfFAcField);
                    _item_f.setAcField(_tmpAcField);
                    final String _tmpAcName;
                    _tmpAcName = _cursor.getString(_cursorIndexOfFAcName);
                    _item_f.setAcName(_tmpAcName);
                    final String _tmpAcActive;
                    _tmpAcActive = _cursor.getString(_cursorIndexOfFAcActive);
                    _item_f.setAcActive(_tmpAcActive);
                    final String _tmpAcCountry;
                    _tmpAcCountry = _cursor.getString(_cursorIndexOfFAcCountry);
                    _item_f.setAcCountry(_tmpAcCountry);
                    final String _tmpAcMunicipCode;
                    _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfFAcMunicipCode);
                    _item_f.setAcMunicipCode(_tmpAcMunicipCode);

                } else {
                    _item_f = null;
                }
                _item.setField(_item_f);
                // Every cursor row yields exactly one item, so the list length equals the number
                // of rows that passed the WHERE clause.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The same query and parameters as filterFieldsWithDetail, returned as a paging factory, so
     * the caller loads the joined rows window by window instead of all at once.
     */
    @Override
    public DataSource.Factory<Integer, FieldWithDetail> filterFieldsWithDetailPaged(
            DateTime date, String acField
    ) {
        // The SQL text matches the list version exactly: an optional acField filter that lets
        // everything through for null, then an inclusive BETWEEN on the validity bounds that drops
        // rows with a null bound.
        final String _sql = "SELECT FD.*"
                + ", F.anQId as F_anQId, F.acField as F_acField"
                + ", F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive"
                + ", F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode"
                + " FROM tFA_FieldDetail FD"
                + " LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId"
                + " WHERE (F.acField = ? OR ? IS NULL)"
                + " AND ? BETWEEN adValidFrom AND adValidTo";
        // The query is acquired and bound once, here. Every data source the factory creates shares
        // these bound values, so they stay fixed for the life of the factory and a new filter
        // needs a new call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // acField fills both slots of the OR, so the null case lets every row through, exactly as
        // in the list version.
        if (acField == null) _statement.bindNull(1);
        else _statement.bindString(1, acField);
        if (acField == null) _statement.bindNull(2);
        else _statement.bindString(2, acField);
        // The converted date is bound at the third slot. A null conversion binds NULL, and every
        // page is then empty.
        final String _tmp = __converters.fromDateTimeToString(date);
        if (_tmp == null) _statement.bindNull(3);
        else _statement.bindString(3, _tmp);
        // The factory hands out a new source each time the paging library asks, which happens
        // after every invalidation of the previous source.
        return new DataSource.Factory<Integer, FieldWithDetail>() {
            public LimitOffsetDataSource<FieldWithDetail> createLimitOffsetSource() {
                // The source counts the rows of this query, then loads pages by wrapping it with
                // LIMIT and OFFSET, copying the bound arguments each time. The false argument
                // means pages are not loaded inside a transaction. The two table names are
                // watched, and a change to either invalidates the source.
                return new LimitOffsetDataSource<FieldWithDetail>(__db, _statement, false, "tFA_FieldDetail", "tFA_Field") {
                    @Override
                    protected List<FieldWithDetail> convertRows(Cursor cursor) {
                        // The wrapped query selects from the inner query's result, so the column
                        // names here are the same plain names and F_ aliases the inner SELECT
                        // produces.
                        final int _cursorIndexOfAreaInHa = cursor.getColumnIndexOrThrow("areaInHa");
                        final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
                        final int _cursorIndexOfAcStatus = cursor.getColumnIndexOrThrow("acStatus");
                        final int _cursorIndexOfAcSetOfUse = cursor.getColumnIndexOrThrow("acSetOfUse");
                        final int _cursorIndexOfAcFruit = cursor.getColumnIndexOrThrow("acFruit");
                        final int _cursorIndexOfAnAreaNet = cursor.getColumnIndexOrThrow("anAreaNet");
                        final int _cursorIndexOfAnAreaIrrigate = cursor.getColumnIndexOrThrow("anAreaIrrigate");
                        final int _cursorIndexOfAnInclOver20 = cursor.getColumnIndexOrThrow("anInclOver20");
                        final int _cursorIndexOfAnAreaWaterWide = cursor.getColumnIndexOrThrow("anAreaWaterWide");
                        final int _cursorIndexOfAnAreaWaterNarrow = cursor.getColumnIndexOrThrow("anAreaWaterNarrow");
                        final int _cursorIndexOfAnAreaNatura = cursor.getColumnIndexOrThrow("anAreaNatura2000");
                        final int _cursorIndexOfAcIrrigateDrop = cursor.getColumnIndexOrThrow("acIrrigateDrop");
                        final int _cursorIndexOfAcIrrigateBesp = cursor.getColumnIndexOrThrow("acIrrigateBesp");
                        final int _cursorIndexOfAcIrrigateMicroBesp = cursor.getColumnIndexOrThrow("acIrrigateMicroBesp");
                        final int _cursorIndexOfAcFruitTypeOfUse = cursor.getColumnIndexOrThrow("acFruitTypeOfUse");
                        final int _cursorIndexOfAcGrass = cursor.getColumnIndexOrThrow("acGrass");
                        final int _cursorIndexOfAcTerrace = cursor.getColumnIndexOrThrow("acTerrace");
                        final int _cursorIndexOfAcGeometry = cursor.getColumnIndexOrThrow("acGeometry");
                        final int _cursorIndexOfAnAreaNotMownPasture = cursor.getColumnIndexOrThrow("anAreaNotMownPasture");
                        final int _cursorIndexOfAnAreaMulch = cursor.getColumnIndexOrThrow("anAreaMulch");
                        final int _cursorIndexOfAcWineOrigin = cursor.getColumnIndexOrThrow("acWineOrigin");
                        final int _cursorIndexOfAcBlock = cursor.getColumnIndexOrThrow("acBlock");
                        final int _cursorIndexOfAnLatitude = cursor.getColumnIndexOrThrow("anLatitude");
                        final int _cursorIndexOfAnLongitude = cursor.getColumnIndexOrThrow("anLongitude");
                        final int _cursorIndexOfAnKM = cursor.getColumnIndexOrThrow("anKM");
                        final int _cursorIndexOfAnArea = cursor.getColumnIndexOrThrow("anArea");
                        final int _cursorIndexOfAcGeometryOriginal = cursor.getColumnIndexOrThrow("acGeometryOriginal");
                        final int _cursorIndexOfAcGeometryTransformed = cursor.getColumnIndexOrThrow("acGeometryTransformed");
                        final int _cursorIndexOfIsEcologicallyImportant = cursor.getColumnIndexOrThrow("isEcologicallyImportant");
                        final int _cursorIndexOfAcCostDrv = cursor.getColumnIndexOrThrow("acCostDrv");
                        final int _cursorIndexOfAdValidFrom = cursor.getColumnIndexOrThrow("adValidFrom");
                        final int _cursorIndexOfAdValidTo = cursor.getColumnIndexOrThrow("adValidTo");
                        final int _cursorIndexOfAnQIdField = cursor.getColumnIndexOrThrow("anQIdField");
                        final int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("acName");
                        final int _cursorIndexOfAcFieldDetailId = cursor.getColumnIndexOrThrow("acFieldDetailId");
                        final int _cursorIndexOfAnQId_1 = cursor.getColumnIndexOrThrow("F_anQId");
                        final int _cursorIndexOfAcField = cursor.getColumnIndexOrThrow("F_acField");
                        final int _cursorIndexOfAcName_1 = cursor.getColumnIndexOrThrow("F_acName");
                        final int _cursorIndexOfAcActive = cursor.getColumnIndexOrThrow("F_acActive");
                        final int _cursorIndexOfAcCountry = cursor.getColumnIndexOrThrow("F_acCountry");
                        final int _cursorIndexOfAcMunicipCode = cursor.getColumnIndexOrThrow("F_acMunicipCode");
                        // Presized to the rows in this page only, not the whole result.
                        final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final FieldDetail _item;
                            // The same all-null test as the list version: the detail is null only
                            // when every one of its 35 columns is null in this row.
                            if (!(cursor.isNull(_cursorIndexOfAreaInHa) && cursor.isNull(_cursorIndexOfAnQId) && cursor.isNull(_cursorIndexOfAcStatus) && cursor.isNull(_cursorIndexOfAcSetOfUse) && cursor.isNull(_cursorIndexOfAcFruit) && cursor.isNull(_cursorIndexOfAnAreaNet) && cursor.isNull(_cursorIndexOfAnAreaIrrigate) && cursor.isNull(_cursorIndexOfAnInclOver20) && cursor.isNull(_cursorIndexOfAnAreaWaterWide) && cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && cursor.isNull(_cursorIndexOfAnAreaNatura) && cursor.isNull(_cursorIndexOfAcIrrigateDrop) && cursor.isNull(_cursorIndexOfAcIrrigateBesp) && cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && cursor.isNull(_cursorIndexOfAcGrass) && cursor.isNull(_cursorIndexOfAcTerrace) && cursor.isNull(_cursorIndexOfAcGeometry) && cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && cursor.isNull(_cursorIndexOfAnAreaMulch) && cursor.isNull(_cursorIndexOfAcWineOrigin) && cursor.isNull(_cursorIndexOfAcBlock) && cursor.isNull(_cursorIndexOfAnLatitude) && cursor.isNull(_cursorIndexOfAnLongitude) && cursor.isNull(_cursorIndexOfAnKM) && cursor.isNull(_cursorIndexOfAnArea) && cursor.isNull(_cursorIndexOfAcGeometryOriginal) && cursor.isNull(_cursorIndexOfAcGeometryTransformed) && cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && cursor.isNull(_cursorIndexOfAcCostDrv) && cursor.isNull(_cursorIndexOfAdValidFrom) && cursor.isNull(_cursorIndexOfAdValidTo) && cursor.isNull(_cursorIndexOfAnQIdField) && cursor.isNull(_cursorIndexOfAcName) && cursor.isNull(_cursorIndexOfAcFieldDetailId))) {
                                _item = new FieldDetail();
                                final double _tmpAreaInHa;
                                // Primitive reads again: a NULL areaInHa or anQId arrives as 0,
                                // while the boxed columns below keep NULL as null.
                                _tmpAreaInHa = cursor.getDouble(_cursorIndexOfAreaInHa);
                                _item.setAreaInHa(_tmpAreaInHa);
                                final int _tmpAnQId;
                                _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
                                _item.setAnQId(_tmpAnQId);
                                final String _tmpAcStatus;
                                _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
                                _item.setAcStatus(_tmpAcStatus);
                                final String _tmpAcSetOfUse;
                                _tmpAcSetOfUse = cursor.getString(_cursorIndexOfAcSetOfUse);
                                _item.setAcSetOfUse(_tmpAcSetOfUse);
                                final String _tmpAcFruit;
                                _tmpAcFruit = cursor.getString(_cursorIndexOfAcFruit);
                                _item.setAcFruit(_tmpAcFruit);
                                final Double _tmpAnAreaNet;
                                if (cursor.isNull(_cursorIndexOfAnAreaNet)) {
                                    _tmpAnAreaNet = null;
                                } else {
                                    _tmpAnAreaNet = cursor.getDouble(_cursorIndexOfAnAreaNet);
                                }
                                _item.setAnAreaNet(_tmpAnAreaNet);
                                final Double _tmpAnAreaIrrigate;
                                if (cursor.isNull(_cursorIndexOfAnAreaIrrigate)) {
                                    _tmpAnAreaIrrigate = null;
                                } else {
                                    _tmpAnAreaIrrigate = cursor.getDouble(_cursorIndexOfAnAreaIrrigate);
                                }
                                _item.setAnAreaIrrigate(_tmpAnAreaIrrigate);
                                final Double _tmpAnInclOver20;
                                if (cursor.isNull(_cursorIndexOfAnInclOver20)) {
                                    _tmpAnInclOver20 = null;
                                } else {
                                    _tmpAnInclOver20 = cursor.getDouble(_cursorIndexOfAnInclOver20);
                                }
                                _item.setAnInclOver20(_tmpAnInclOver20);
                                final Double _tmpAnAreaWaterWide;
                                if (cursor.isNull(_cursorIndexOfAnAreaWaterWide)) {
                                    _tmpAnAreaWaterWide = null;
                                } else {
                                    _tmpAnAreaWaterWide = cursor.getDouble(_cursorIndexOfAnAreaWaterWide);
                                }
                                _item.setAnAreaWaterWide(_tmpAnAreaWaterWide);
                                final Double _tmpAnAreaWaterNarrow;
                                if (cursor.isNull(_cursorIndexOfAnAreaWaterNarrow)) {
                                    _tmpAnAreaWaterNarrow = null;
                                } else {
                                    _tmpAnAreaWaterNarrow = cursor.getDouble(_cursorIndexOfAnAreaWaterNarrow);
                                }
                                _item.setAnAreaWaterNarrow(_tmpAnAreaWaterNarrow);
                                final Double _tmpAnAreaNatura;
                                if (cursor.isNull(_cursorIndexOfAnAreaNatura)) {
                                    _tmpAnAreaNatura = null;
                                } else {
                                    _tmpAnAreaNatura = cursor.getDouble(_cursorIndexOfAnAreaNatura);
                                }
                                _item.setAnAreaNatura2000(_tmpAnAreaNatura);
                                final String _tmpAcIrrigateDrop;
                                _tmpAcIrrigateDrop = cursor.getString(_cursorIndexOfAcIrrigateDrop);
                                _item.setAcIrrigateDrop(_tmpAcIrrigateDrop);
                                final String _tmpAcIrrigateBesp;
                                _tmpAcIrrigateBesp = cursor.getString(_cursorIndexOfAcIrrigateBesp);
                                _item.setAcIrrigateBesp(_tmpAcIrrigateBesp);
                                final String _tmpAcIrrigateMicroBesp;
                                _tmpAcIrrigateMicroBesp = cursor.getString(_cursorIndexOfAcIrrigateMicroBesp);
                                _item.setAcIrrigateMicroBesp(_tmpAcIrrigateMicroBesp);
                                final String _tmpAcFruitTypeOfUse;
                                _tmpAcFruitTypeOfUse = cursor.getString(_cursorIndexOfAcFruitTypeOfUse);
                                _item.setAcFruitTypeOfUse(_tmpAcFruitTypeOfUse);
                                final String _tmpAcGrass;
                                _tmpAcGrass = cursor.getString(_cursorIndexOfAcGrass);
                                _item.setAcGrass(_tmpAcGrass);
                                final String _tmpAcTerrace;
                                _tmpAcTerrace = cursor.getString(_cursorIndexOfAcTerrace);
                                _item.setAcTerrace(_tmpAcTerrace);
                                final String _tmpAcGeometry;
                                _tmpAcGeometry = cursor.getString(_cursorIndexOfAcGeometry);
                                _item.setAcGeometry(_tmpAcGeometry);
                                final Double _tmpAnAreaNotMownPasture;
                                if (cursor.isNull(_cursorIndexOfAnAreaNotMownPasture)) {
                                    _tmpAnAreaNotMownPasture = null;
                                } else {
                                    _tmpAnAreaNotMownPasture = cursor.getDouble(_cursorIndexOfAnAreaNotMownPasture);
                                }
                                _item.setAnAreaNotMownPasture(_tmpAnAreaNotMownPasture);
                                final Double _tmpAnAreaMulch;
                                if (cursor.isNull(_cursorIndexOfAnAreaMulch)) {
                                    _tmpAnAreaMulch = null;
                                } else {
                                    _tmpAnAreaMulch = cursor.getDouble(_cursorIndexOfAnAreaMulch);
                                }
                                _item.setAnAreaMulch(_tmpAnAreaMulch);
                                final String _tmpAcWineOrigin;
                                _tmpAcWineOrigin = cursor.getString(_cursorIndexOfAcWineOrigin);
                                _item.setAcWineOrigin(_tmpAcWineOrigin);
                                final String _tmpAcBlock;
                                _tmpAcBlock = cursor.getString(_cursorIndexOfAcBlock);
                                _item.setAcBlock(_tmpAcBlock);
                                final Double _tmpAnLatitude;
                                if (cursor.isNull(_cursorIndexOfAnLatitude)) {
                                    _tmpAnLatitude = null;
                                } else {
                                    _tmpAnLatitude = cursor.getDouble(_cursorIndexOfAnLatitude);
                                }
                                _item.setAnLatitude(_tmpAnLatitude);
                                final Double _tmpAnLongitude;
                                if (cursor.isNull(_cursorIndexOfAnLongitude)) {
                                    _tmpAnLongitude = null;
                                } else {
                                    _tmpAnLongitude = cursor.getDouble(_cursorIndexOfAnLongitude);
                                }
                                _item.setAnLongitude(_tmpAnLongitude);
                                final Integer _tmpAnKM;
                                if (cursor.isNull(_cursorIndexOfAnKM)) {
                                    _tmpAnKM = null;
                                } else {
                                    _tmpAnKM = cursor.getInt(_cursorIndexOfAnKM);
                                }
                                _item.setAnKM(_tmpAnKM);
                                final Double _tmpAnArea;
                                if (cursor.isNull(_cursorIndexOfAnArea)) {
                                    _tmpAnArea = null;
                                } else {
                                    _tmpAnArea = cursor.getDouble(_cursorIndexOfAnArea);
                                }
                                _item.setAnArea(_tmpAnArea);
                                final String _tmpAcGeometryOriginal;
                                _tmpAcGeometryOriginal = cursor.getString(_cursorIndexOfAcGeometryOriginal);
                                _item.setAcGeometryOriginal(_tmpAcGeometryOriginal);
                                final String _tmpAcGeometryTransformed;
                                _tmpAcGeometryTransformed = cursor.getString(_cursorIndexOfAcGeometryTransformed);
                                _item.setAcGeometryTransformed(_tmpAcGeometryTransformed);
                                final String _tmpIsEcologicallyImportant;
                                _tmpIsEcologicallyImportant = cursor.getString(_cursorIndexOfIsEcologicallyImportant);
                                _item.setIsEcologicallyImportant(_tmpIsEcologicallyImportant);
                                final String _tmpAcCostDrv;
                                _tmpAcCostDrv = cursor.getString(_cursorIndexOfAcCostDrv);
                                _item.setAcCostDrv(_tmpAcCostDrv);
                                // Both bounds are parsed by the converter from the text stored by
                                // the adapters, so reading and writing always use the same format.
                                final String _tmp;
                                _tmp = cursor.getString(_cursorIndexOfAdValidFrom);
                                final DateTime _tmpAdValidFrom;
                                _tmpAdValidFrom = __converters.fromStringToDateTime(_tmp);
                                _item.setAdValidFrom(_tmpAdValidFrom);
                                final String _tmp_1;
                                _tmp_1 = cursor.getString(_cursorIndexOfAdValidTo);
                                final DateTime _tmpAdValidTo;
                                _tmpAdValidTo = __converters.fromStringToDateTime(_tmp_1);
                                _item.setAdValidTo(_tmpAdValidTo);
                                final Integer _tmpAnQIdField;
                                if (cursor.isNull(_cursorIndexOfAnQIdField)) {
                                    _tmpAnQIdField = null;
                                } else {
                                    _tmpAnQIdField = cursor.getInt(_cursorIndexOfAnQIdField);
                                }
                                _item.setAnQIdField(_tmpAnQIdField);
                                final String _tmpAcName;
                                _tmpAcName = cursor.getString(_cursorIndexOfAcName);
                                _item.setAcName(_tmpAcName);
                                final String _tmpAcFieldDetailId;
                                _tmpAcFieldDetailId = cursor.getString(_cursorIndexOfAcFieldDetailId);
                                _item.setAcFieldDetailId(_tmpAcFieldDetailId);
                            }  else  {
                                _item = null;
                            }
                            final Field _item_1;
                            // The Field is null when the detail has no matching field, because the
                            // LEFT JOIN leaves all six F_ columns NULL.
                            if (!(cursor.isNull(_cursorIndexOfAnQId_1) && cursor.isNull(_cursorIndexOfAcField) && cursor.isNull(_cursorIndexOfAcName_1) && cursor.isNull(_cursorIndexOfAcActive) && cursor.isNull(_cursorIndexOfAcCountry) && cursor.isNull(_cursorIndexOfAcMunicipCode))) {
                                _item_1 = new Field();
                                final int _tmpAnQId_1;
                                _tmpAnQId_1 = cursor.getInt(_cursorIndexOfAnQId_1);
                                _item_1.setAnQId(_tmpAnQId_1);
                                final String _tmpAcField;
                                _tmpAcField = cursor.getString(_cursorIndexOfAcField);
                                _item_1.setAcField(_tmpAcField);
                                final String _tmpAcName_1;
                                _tmpAcName_1 = cursor.getString(_cursorIndexOfAcName_1);
                                _item_1.setAcName(_tmpAcName_1);
                                final String _tmpAcActive;
                                _tmpAcActive = cursor.getString(_cursorIndexOfAcActive);
                                _item_1.setAcActive(_tmpAcActive);
                                final String _tmpAcCountry;
                                _tmpAcCountry = cursor.getString(_cursorIndexOfAcCountry);
                                _item_1.setAcCountry(_tmpAcCountry);
                                final String _tmpAcMunicipCode;
                                _tmpAcMunicipCode = cursor.getString(_cursorIndexOfAcMunicipCode);
                                _item_1.setAcMunicipCode(_tmpAcMunicipCode);
                            }  else  {
                                _item_1 = null;
                            }
                            // Each row becomes one FieldWithDetail, so the paging library's counts
                            // and positions, which are taken in rows, line up with item positions.
                            FieldWithDetail _abstractionResult = new FieldWithDetail();
                            _abstractionResult.setFieldDetail(_item);
                            _abstractionResult.setField(_item_1);
                            _result.add(_abstractionResult);
                        }
                        return _result;
                    }
                };
            }

            // The factory's required entry point. It delegates to createLimitOffsetSource so the
            // source is built in one place.
            @Override
            public DataSource create() {
                return createLimitOffsetSource();
            }
        };
    }

/**
 * Returns a LiveData holding every row of tFA_FieldDetail. The list is recomputed whenever that
 * table changes while the LiveData has active observers.
 */
@Override
  public LiveData<List<FieldDetail>> getAll() {
    final String _sql = "SELECT * FROM tFA_FieldDetail";
    // No parameters. The same pooled query is reused by every recomputation, so it is not released
    // after each read but only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on a background executor when the LiveData first becomes
    // active, and again after each invalidate() while it stays active. getLiveData exposes the
    // result.
    return (new ComputableLiveData<List<FieldDetail>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FieldDetail> compute() {
        // The observer is created on the first compute only, so it is registered once per
        // LiveData; every later compute skips this block.
        if (_observer == null) {
          // Watches tFA_FieldDetail alone, which is the only table this query reads.
          _observer = new InvalidationTracker.Observer("tFA_FieldDetail") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any reported change marks the value as stale. If the LiveData is active, compute
              // runs again and the new list is posted.
              invalidate();
            }
          };
          // Registered weakly, so the tracker does not keep the observer alive. The observer is
          // dropped once the garbage collector collects it, along with this LiveData.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute opens a new cursor over the same query object and closes only that cursor
        // when it finishes.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAreaInHa = _cursor.getColumnIndexOrThrow("areaInHa");
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcStatus = _cursor.getColumnIndexOrThrow("acStatus");
          final int _cursorIndexOfAcSetOfUse = _cursor.getColumnIndexOrThrow("acSetOfUse");
          final int _cursorIndexOfAcFruit = _cursor.getColumnIndexOrThrow("acFruit");
          final int _cursorIndexOfAnAreaNet = _cursor.getColumnIndexOrThrow("anAreaNet");
          final int _cursorIndexOfAnAreaIrrigate = _cursor.getColumnIndexOrThrow("anAreaIrrigate");
          final int _cursorIndexOfAnInclOver20 = _cursor.getColumnIndexOrThrow("anInclOver20");
          final int _cursorIndexOfAnAreaWaterWide = _cursor.getColumnIndexOrThrow("anAreaWaterWide");
          final int _cursorIndexOfAnAreaWaterNarrow = _cursor.getColumnIndexOrThrow("anAreaWaterNarrow");
          final int _cursorIndexOfAnAreaNatura2000 = _cursor.getColumnIndexOrThrow("anAreaNatura2000");
          final int _cursorIndexOfAcIrrigateDrop = _cursor.getColumnIndexOrThrow("acIrrigateDrop");
          final int _cursorIndexOfAcIrrigateBesp = _cursor.getColumnIndexOrThrow("acIrrigateBesp");
          final int _cursorIndexOfAcIrrigateMicroBesp = _cursor.getColumnIndexOrThrow("acIrrigateMicroBesp");
          final int _cursorIndexOfAcFruitTypeOfUse = _cursor.getColumnIndexOrThrow("acFruitTypeOfUse");
          final int _cursorIndexOfAcGrass = _cursor.getColumnIndexOrThrow("acGrass");
          final int _cursorIndexOfAcTerrace = _cursor.getColumnIndexOrThrow("acTerrace");
          final int _cursorIndexOfAcGeometry = _cursor.getColumnIndexOrThrow("acGeometry");
          final int _cursorIndexOfAnAreaNotMownPasture = _cursor.getColumnIndexOrThrow("anAreaNotMownPasture");
          final int _cursorIndexOfAnAreaMulch = _cursor.getColumnIndexOrThrow("anAreaMulch");
          final int _cursorIndexOfAcWineOrigin = _cursor.getColumnIndexOrThrow("acWineOrigin");
          final int _cursorIndexOfAcBlock = _cursor.getColumnIndexOrThrow("acBlock");
          final int _cursorIndexOfAnLatitude = _cursor.getColumnIndexOrThrow("anLatitude");
          final int _cursorIndexOfAnLongitude = _cursor.getColumnIndexOrThrow("anLongitude");
          final int _cursorIndexOfAnKM = _cursor.getColumnIndexOrThrow("anKM");
          final int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
          final int _cursorIndexOfAcGeometryOriginal = _cursor.getColumnIndexOrThrow("acGeometryOriginal");
          final int _cursorIndexOfAcGeometryTransformed = _cursor.getColumnIndexOrThrow("acGeometryTransformed");
          final int _cursorIndexOfIsEcologicallyImportant = _cursor.getColumnIndexOrThrow("isEcologicallyImportant");
          final int _cursorIndexOfAcCostDrv = _cursor.getColumnIndexOrThrow("acCostDrv");
          final int _cursorIndexOfAdValidFrom = _cursor.getColumnIndexOrThrow("adValidFrom");
          final int _cursorIndexOfAdValidTo = _cursor.getColumnIndexOrThrow("adValidTo");
          final int _cursorIndexOfAnQIdField = _cursor.getColumnIndexOrThrow("anQIdField");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcFieldDetailId = _cursor.getColumnIndexOrThrow("acFieldDetailId");
          // The list is rebuilt from scratch on every compute. Observers receive a new list object
          // each time rather than an updated one.
          final List<FieldDetail> _result = new ArrayList<FieldDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // SELECT * on the table alone always returns real detail rows, so there is no all-null
            // test and every row becomes a FieldDetail.
            final FieldDetail _item;
            _item = new FieldDetail();
            final double _tmpAreaInHa;
            // Primitive reads for areaInHa and anQId: a NULL in either becomes 0, while the boxed
            // columns below keep NULL as null.
            _tmpAreaInHa = _cursor.getDouble(_cursorIndexOfAreaInHa);
            _item.setAreaInHa(_tmpAreaInHa);
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcStatus;
            _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
            _item.setAcStatus(_tmpAcStatus);
            final String _tmpAcSetOfUse;
            _tmpAcSetOfUse = _cursor.getString(_cursorIndexOfAcSetOfUse);
            _item.setAcSetOfUse(_tmpAcSetOfUse);
            final String _tmpAcFruit;
            _tmpAcFruit = _cursor.getString(_cursorIndexOfAcFruit);
            _item.setAcFruit(_tmpAcFruit);
            final Double _tmpAnAreaNet;
            if (_cursor.isNull(_cursorIndexOfAnAreaNet)) {
              _tmpAnAreaNet = null;
            } else {
              _tmpAnAreaNet = _cursor.getDouble(_cursorIndexOfAnAreaNet);
            }
            _item.setAnAreaNet(_tmpAnAreaNet);
            final Double _tmpAnAreaIrrigate;
            if (_cursor.isNull(_cursorIndexOfAnAreaIrrigate)) {
              _tmpAnAreaIrrigate = null;
            } else {
              _tmpAnAreaIrrigate = _cursor.getDouble(_cursorIndexOfAnAreaIrrigate);
            }
            _item.setAnAreaIrrigate(_tmpAnAreaIrrigate);
            final Double _tmpAnInclOver20;
            if (_cursor.isNull(_cursorIndexOfAnInclOver20)) {
              _tmpAnInclOver20 = null;
            } else {
              _tmpAnInclOver20 = _cursor.getDouble(_cursorIndexOfAnInclOver20);
            }
            _item.setAnInclOver20(_tmpAnInclOver20);
            final Double _tmpAnAreaWaterWide;
            if (_cursor.isNull(_cursorIndexOfAnAreaWaterWide)) {
              _tmpAnAreaWaterWide = null;
            } else {
              _tmpAnAreaWaterWide = _cursor.getDouble(_cursorIndexOfAnAreaWaterWide);
            }
            _item.setAnAreaWaterWide(_tmpAnAreaWaterWide);
            final Double _tmpAnAreaWaterNarrow;
            if (_cursor.isNull(_cursorIndexOfAnAreaWaterNarrow)) {
              _tmpAnAreaWaterNarrow = null;
            } else {
              _tmpAnAreaWaterNarrow = _cursor.getDouble(_cursorIndexOfAnAreaWaterNarrow);
            }
            _item.setAnAreaWaterNarrow(_tmpAnAreaWaterNarrow);
            final Double _tmpAnAreaNatura2000;
            if (_cursor.isNull(_cursorIndexOfAnAreaNatura2000)) {
              _tmpAnAreaNatura2000 = null;
            } else {
              _tmpAnAreaNatura2000 = _cursor.getDouble(_cursorIndexOfAnAreaNatura2000);
            }
            _item.setAnAreaNatura2000(_tmpAnAreaNatura2000);
            final String _tmpAcIrrigateDrop;
            _tmpAcIrrigateDrop = _cursor.getString(_cursorIndexOfAcIrrigateDrop);
            _item.setAcIrrigateDrop(_tmpAcIrrigateDrop);
            final String _tmpAcIrrigateBesp;
            _tmpAcIrrigateBesp = _cursor.getString(_cursorIndexOfAcIrrigateBesp);
            _item.setAcIrrigateBesp(_tmpAcIrrigateBesp);
            final String _tmpAcIrrigateMicroBesp;
            _tmpAcIrrigateMicroBesp = _cursor.getString(_cursorIndexOfAcIrrigateMicroBesp);
            _item.setAcIrrigateMicroBesp(_tmpAcIrrigateMicroBesp);
            final String _tmpAcFruitTypeOfUse;
            _tmpAcFruitTypeOfUse = _cursor.getString(_cursorIndexOfAcFruitTypeOfUse);
            _item.setAcFruitTypeOfUse(_tmpAcFruitTypeOfUse);
            final String _tmpAcGrass;
            _tmpAcGrass = _cursor.getString(_cursorIndexOfAcGrass);
            _item.setAcGrass(_tmpAcGrass);
            final String _tmpAcTerrace;
            _tmpAcTerrace = _cursor.getString(_cursorIndexOfAcTerrace);
            _item.setAcTerrace(_tmpAcTerrace);
            final String _tmpAcGeometry;
            _tmpAcGeometry = _cursor.getString(_cursorIndexOfAcGeometry);
            _item.setAcGeometry(_tmpAcGeometry);
            final Double _tmpAnAreaNotMownPasture;
            if (_cursor.isNull(_cursorIndexOfAnAreaNotMownPasture)) {
              _tmpAnAreaNotMownPasture = null;
            } else {
              _tmpAnAreaNotMownPasture = _cursor.getDouble(_cursorIndexOfAnAreaNotMownPasture);
            }
            _item.setAnAreaNotMownPasture(_tmpAnAreaNotMownPasture);
            final Double _tmpAnAreaMulch;
            if (_cursor.isNull(_cursorIndexOfAnAreaMulch)) {
              _tmpAnAreaMulch = null;
            } else {
              _tmpAnAreaMulch = _cursor.getDouble(_cursorIndexOfAnAreaMulch);
            }
            _item.setAnAreaMulch(_tmpAnAreaMulch);
            final String _tmpAcWineOrigin;
            _tmpAcWineOrigin = _cursor.getString(_cursorIndexOfAcWineOrigin);
            _item.setAcWineOrigin(_tmpAcWineOrigin);
            final String _tmpAcBlock;
            _tmpAcBlock = _cursor.getString(_cursorIndexOfAcBlock);
            _item.setAcBlock(_tmpAcBlock);
            final Double _tmpAnLatitude;
            if (_cursor.isNull(_cursorIndexOfAnLatitude)) {
              _tmpAnLatitude = null;
            } else {
              _tmpAnLatitude = _cursor.getDouble(_cursorIndexOfAnLatitude);
            }
            _item.setAnLatitude(_tmpAnLatitude);
            final Double _tmpAnLongitude;
            if (_cursor.isNull(_cursorIndexOfAnLongitude)) {
              _tmpAnLongitude = null;
            } else {
              _tmpAnLongitude = _cursor.getDouble(_cursorIndexOfAnLongitude);
            }
            _item.setAnLongitude(_tmpAnLongitude);
            final Integer _tmpAnKM;
            if (_cursor.isNull(_cursorIndexOfAnKM)) {
              _tmpAnKM = null;
            } else {
              _tmpAnKM = _cursor.getInt(_cursorIndexOfAnKM);
            }
            _item.setAnKM(_tmpAnKM);
            final Double _tmpAnArea;
            if (_cursor.isNull(_cursorIndexOfAnArea)) {
              _tmpAnArea = null;
            } else {
              _tmpAnArea = _cursor.getDouble(_cursorIndexOfAnArea);
            }
            _item.setAnArea(_tmpAnArea);
            final String _tmpAcGeometryOriginal;
            _tmpAcGeometryOriginal = _cursor.getString(_cursorIndexOfAcGeometryOriginal);
            _item.setAcGeometryOriginal(_tmpAcGeometryOriginal);
            final String _tmpAcGeometryTransformed;
            _tmpAcGeometryTransformed = _cursor.getString(_cursorIndexOfAcGeometryTransformed);
            _item.setAcGeometryTransformed(_tmpAcGeometryTransformed);
            final String _tmpIsEcologicallyImportant;
            _tmpIsEcologicallyImportant = _cursor.getString(_cursorIndexOfIsEcologicallyImportant);
            _item.setIsEcologicallyImportant(_tmpIsEcologicallyImportant);
            final String _tmpAcCostDrv;
            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
            _item.setAcCostDrv(_tmpAcCostDrv);
            // The validity bounds are parsed from text by the converter, the same way as in the
            // join readers.
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAdValidFrom);
            _item.setAdValidFrom(__converters.fromStringToDateTime(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
            _item.setAdValidTo(__converters.fromStringToDateTime(_tmp_1));
            final Integer _tmpAnQIdField;
            if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
              _tmpAnQIdField = null;
            } else {
              _tmpAnQIdField = _cursor.getInt(_cursorIndexOfAnQIdField);
            }
            _item.setAnQIdField(_tmpAnQIdField);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            final String _tmpAcFieldDetailId;
            _tmpAcFieldDetailId = _cursor.getString(_cursorIndexOfAcFieldDetailId);
            _item.setAcFieldDetailId(_tmpAcFieldDetailId);
            // One object per row, in cursor order; the query has no ORDER BY, so that order is
            // left to SQLite.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object has to survive for the next recompute
          // after an invalidation.
          _cursor.close();
        }
      }

      // Returns the pooled query to RoomSQLiteQuery's pool when the garbage collector finalizes
      // this object. That is the only point at which it is freed, so it stays held while the
      // LiveData is reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }).getLiveData();
  }

  /**
   * The one-shot counterpart of getAll: the same query, read once on the calling thread, with no
   * observation of later changes.
   */
  @Override
  public List<FieldDetail> getAllFieldDetail() {
    final String _sql = "SELECT * FROM tFA_FieldDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously, and the returned list is a snapshot that later writes do not update.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAreaInHa = _cursor.getColumnIndexOrThrow("areaInHa");
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAcStatus = _cursor.getColumnIndexOrThrow("acStatus");
      final int _cursorIndexOfAcSetOfUse = _cursor.getColumnIndexOrThrow("acSetOfUse");
      final int _cursorIndexOfAcFruit = _cursor.getColumnIndexOrThrow("acFruit");
      final int _cursorIndexOfAnAreaNet = _cursor.getColumnIndexOrThrow("anAreaNet");
      final int _cursorIndexOfAnAreaIrrigate = _cursor.getColumnIndexOrThrow("anAreaIrrigate");
      final int _cursorIndexOfAnInclOver20 = _cursor.getColumnIndexOrThrow("anInclOver20");
      final int _cursorIndexOfAnAreaWaterWide = _cursor.getColumnIndexOrThrow("anAreaWaterWide");
      final int _cursorIndexOfAnAreaWaterNarrow = _cursor.getColumnIndexOrThrow("anAreaWaterNarrow");
      final int _cursorIndexOfAnAreaNatura2000 = _cursor.getColumnIndexOrThrow("anAreaNatura2000");
      final int _cursorIndexOfAcIrrigateDrop = _cursor.getColumnIndexOrThrow("acIrrigateDrop");
      final int _cursorIndexOfAcIrrigateBesp = _cursor.getColumnIndexOrThrow("acIrrigateBesp");
      final int _cursorIndexOfAcIrrigateMicroBesp = _cursor.getColumnIndexOrThrow("acIrrigateMicroBesp");
      final int _cursorIndexOfAcFruitTypeOfUse = _cursor.getColumnIndexOrThrow("acFruitTypeOfUse");
      final int _cursorIndexOfAcGrass = _cursor.getColumnIndexOrThrow("acGrass");
      final int _cursorIndexOfAcTerrace = _cursor.getColumnIndexOrThrow("acTerrace");
      final int _cursorIndexOfAcGeometry = _cursor.getColumnIndexOrThrow("acGeometry");
      final int _cursorIndexOfAnAreaNotMownPasture = _cursor.getColumnIndexOrThrow("anAreaNotMownPasture");
      final int _cursorIndexOfAnAreaMulch = _cursor.getColumnIndexOrThrow("anAreaMulch");
      final int _cursorIndexOfAcWineOrigin = _cursor.getColumnIndexOrThrow("acWineOrigin");
      final int _cursorIndexOfAcBlock = _cursor.getColumnIndexOrThrow("acBlock");
      final int _cursorIndexOfAnLatitude = _cursor.getColumnIndexOrThrow("anLatitude");
      final int _cursorIndexOfAnLongitude = _cursor.getColumnIndexOrThrow("anLongitude");
      final int _cursorIndexOfAnKM = _cursor.getColumnIndexOrThrow("anKM");
      final int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
      final int _cursorIndexOfAcGeometryOriginal = _cursor.getColumnIndexOrThrow("acGeometryOriginal");
      final int _cursorIndexOfAcGeometryTransformed = _cursor.getColumnIndexOrThrow("acGeometryTransformed");
      final int _cursorIndexOfIsEcologicallyImportant = _cursor.getColumnIndexOrThrow("isEcologicallyImportant");
      final int _cursorIndexOfAcCostDrv = _cursor.getColumnIndexOrThrow("acCostDrv");
      final int _cursorIndexOfAdValidFrom = _cursor.getColumnIndexOrThrow("adValidFrom");
      final int _cursorIndexOfAdValidTo = _cursor.getColumnIndexOrThrow("adValidTo");
      final int _cursorIndexOfAnQIdField = _cursor.getColumnIndexOrThrow("anQIdField");
      final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
      final int _cursorIndexOfAcFieldDetailId = _cursor.getColumnIndexOrThrow("acFieldDetailId");
      // The loop builds one FieldDetail per row with the same null handling as getAll: primitives
      // for areaInHa and anQId, null-checked boxes for the optional numbers.
      final List<FieldDetail> _result = new ArrayList<FieldDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldDetail _item;
        _item = new FieldDetail();
        final double _tmpAreaInHa;
        _tmpAreaInHa = _cursor.getDouble(_cursorIndexOfAreaInHa);
        _item.setAreaInHa(_tmpAreaInHa);
        final int _tmpAnQId;
        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcStatus;
        _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
        _item.setAcStatus(_tmpAcStatus);
        final String _tmpAcSetOfUse;
        _tmpAcSetOfUse = _cursor.getString(_cursorIndexOfAcSetOfUse);
        _item.setAcSetOfUse(_tmpAcSetOfUse);
        final String _tmpAcFruit;
        _tmpAcFruit = _cursor.getString(_cursorIndexOfAcFruit);
        _item.setAcFruit(_tmpAcFruit);
        final Double _tmpAnAreaNet;
        if (_cursor.isNull(_cursorIndexOfAnAreaNet)) {
          _tmpAnAreaNet = null;
        } else {
          _tmpAnAreaNet = _cursor.getDouble(_cursorIndexOfAnAreaNet);
        }
        _item.setAnAreaNet(_tmpAnAreaNet);
        final Double _tmpAnAreaIrrigate;
        if (_cursor.isNull(_cursorIndexOfAnAreaIrrigate)) {
          _tmpAnAreaIrrigate = null;
        } else {
          _tmpAnAreaIrrigate = _cursor.getDouble(_cursorIndexOfAnAreaIrrigate);
        }
        _item.setAnAreaIrrigate(_tmpAnAreaIrrigate);
        final Double _tmpAnInclOver20;
        if (_cursor.isNull(_cursorIndexOfAnInclOver20)) {
          _tmpAnInclOver20 = null;
        } else {
          _tmpAnInclOver20 = _cursor.getDouble(_cursorIndexOfAnInclOver20);
        }
        _item.setAnInclOver20(_tmpAnInclOver20);
        final Double _tmpAnAreaWaterWide;
        if (_cursor.isNull(_cursorIndexOfAnAreaWaterWide)) {
          _tmpAnAreaWaterWide = null;
        } else {
          _tmpAnAreaWaterWide = _cursor.getDouble(_cursorIndexOfAnAreaWaterWide);
        }
        _item.setAnAreaWaterWide(_tmpAnAreaWaterWide);
        final Double _tmpAnAreaWaterNarrow;
        if (_cursor.isNull(_cursorIndexOfAnAreaWaterNarrow)) {
          _tmpAnAreaWaterNarrow = null;
        } else {
          _tmpAnAreaWaterNarrow = _cursor.getDouble(_cursorIndexOfAnAreaWaterNarrow);
        }
        _item.setAnAreaWaterNarrow(_tmpAnAreaWaterNarrow);
        final Double _tmpAnAreaNatura2000;
        if (_cursor.isNull(_cursorIndexOfAnAreaNatura2000)) {
          _tmpAnAreaNatura2000 = null;
        } else {
          _tmpAnAreaNatura2000 = _cursor.getDouble(_cursorIndexOfAnAreaNatura2000);
        }
        _item.setAnAreaNatura2000(_tmpAnAreaNatura2000);
        final String _tmpAcIrrigateDrop;
        _tmpAcIrrigateDrop = _cursor.getString(_cursorIndexOfAcIrrigateDrop);
        _item.setAcIrrigateDrop(_tmpAcIrrigateDrop);
        final String _tmpAcIrrigateBesp;
        _tmpAcIrrigateBesp = _cursor.getString(_cursorIndexOfAcIrrigateBesp);
        _item.setAcIrrigateBesp(_tmpAcIrrigateBesp);
        final String _tmpAcIrrigateMicroBesp;
        _tmpAcIrrigateMicroBesp = _cursor.getString(_cursorIndexOfAcIrrigateMicroBesp);
        _item.setAcIrrigateMicroBesp(_tmpAcIrrigateMicroBesp);
        final String _tmpAcFruitTypeOfUse;
        _tmpAcFruitTypeOfUse = _cursor.getString(_cursorIndexOfAcFruitTypeOfUse);
        _item.setAcFruitTypeOfUse(_tmpAcFruitTypeOfUse);
        final String _tmpAcGrass;
        _tmpAcGrass = _cursor.getString(_cursorIndexOfAcGrass);
        _item.setAcGrass(_tmpAcGrass);
        final String _tmpAcTerrace;
        _tmpAcTerrace = _cursor.getString(_cursorIndexOfAcTerrace);
        _item.setAcTerrace(_tmpAcTerrace);
        final String _tmpAcGeometry;
        _tmpAcGeometry = _cursor.getString(_cursorIndexOfAcGeometry);
        _item.setAcGeometry(_tmpAcGeometry);
        final Double _tmpAnAreaNotMownPasture;
        if (_cursor.isNull(_cursorIndexOfAnAreaNotMownPasture)) {
          _tmpAnAreaNotMownPasture = null;
        } else {
          _tmpAnAreaNotMownPasture = _cursor.getDouble(_cursorIndexOfAnAreaNotMownPasture);
        }
        _item.setAnAreaNotMownPasture(_tmpAnAreaNotMownPasture);
        final Double _tmpAnAreaMulch;
        if (_cursor.isNull(_cursorIndexOfAnAreaMulch)) {
          _tmpAnAreaMulch = null;
        } else {
          _tmpAnAreaMulch = _cursor.getDouble(_cursorIndexOfAnAreaMulch);
        }
        _item.setAnAreaMulch(_tmpAnAreaMulch);
        final String _tmpAcWineOrigin;
        _tmpAcWineOrigin = _cursor.getString(_cursorIndexOfAcWineOrigin);
        _item.setAcWineOrigin(_tmpAcWineOrigin);
        final String _tmpAcBlock;
        _tmpAcBlock = _cursor.getString(_cursorIndexOfAcBlock);
        _item.setAcBlock(_tmpAcBlock);
        final Double _tmpAnLatitude;
        if (_cursor.isNull(_cursorIndexOfAnLatitude)) {
          _tmpAnLatitude = null;
        } else {
          _tmpAnLatitude = _cursor.getDouble(_cursorIndexOfAnLatitude);
        }
        _item.setAnLatitude(_tmpAnLatitude);
        final Double _tmpAnLongitude;
        if (_cursor.isNull(_cursorIndexOfAnLongitude)) {
          _tmpAnLongitude = null;
        } else {
          _tmpAnLongitude = _cursor.getDouble(_cursorIndexOfAnLongitude);
        }
        _item.setAnLongitude(_tmpAnLongitude);
        final Integer _tmpAnKM;
        if (_cursor.isNull(_cursorIndexOfAnKM)) {
          _tmpAnKM = null;
        } else {
          _tmpAnKM = _cursor.getInt(_cursorIndexOfAnKM);
        }
        _item.setAnKM(_tmpAnKM);
        final Double _tmpAnArea;
        if (_cursor.isNull(_cursorIndexOfAnArea)) {
          _tmpAnArea = null;
        } else {
          _tmpAnArea = _cursor.getDouble(_cursorIndexOfAnArea);
        }
        _item.setAnArea(_tmpAnArea);
        final String _tmpAcGeometryOriginal;
        _tmpAcGeometryOriginal = _cursor.getString(_cursorIndexOfAcGeometryOriginal);
        _item.setAcGeometryOriginal(_tmpAcGeometryOriginal);
        final String _tmpAcGeometryTransformed;
        _tmpAcGeometryTransformed = _cursor.getString(_cursorIndexOfAcGeometryTransformed);
        _item.setAcGeometryTransformed(_tmpAcGeometryTransformed);
        final String _tmpIsEcologicallyImportant;
        _tmpIsEcologicallyImportant = _cursor.getString(_cursorIndexOfIsEcologicallyImportant);
        _item.setIsEcologicallyImportant(_tmpIsEcologicallyImportant);
        final String _tmpAcCostDrv;
        _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
        _item.setAcCostDrv(_tmpAcCostDrv);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAdValidFrom);
        _item.setAdValidFrom(__converters.fromStringToDateTime(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
        _item.setAdValidTo(__converters.fromStringToDateTime(_tmp_1));
        final Integer _tmpAnQIdField;
        if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
          _tmpAnQIdField = null;
        } else {
          _tmpAnQIdField = _cursor.getInt(_cursorIndexOfAnQIdField);
        }
        _item.setAnQIdField(_tmpAnQIdField);
        final String _tmpAcName;
        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        _item.setAcName(_tmpAcName);
        final String _tmpAcFieldDetailId;
        _tmpAcFieldDetailId = _cursor.getString(_cursorIndexOfAcFieldDetailId);
        _item.setAcFieldDetailId(_tmpAcFieldDetailId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FieldDetail> getAllFieldDetailNullTime() {
    // SELECT * already includes adValidFrom and adValidTo. The two ifnull expressions add two more
    // columns with the same names, so the cursor holds two columns under each name. For a row
    // whose bounds are not null, both columns hold the same text.
    final String _sql = "SELECT *, ifnull(adValidFrom, '1900-01-01T00:00:00.000Z') as adValidFrom, ifnull(adValidTo, '2100-01-01T00:00:00.000Z') as adValidTo FROM tFA_FieldDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The detail columns are looked up by name exactly as in getAllFieldDetail. Only the two
      // bound names have a second column of the same name in this cursor.
      final int _cursorIndexOfAreaInHa = _cursor.getColumnIndexOrThrow("areaInHa");
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAcStatus = _cursor.getColumnIndexOrThrow("acStatus");
      final int _cursorIndexOfAcSetOfUse = _cursor.getColumnIndexOrThrow("acSetOfUse");
      final int _cursorIndexOfAcFruit = _cursor.getColumnIndexOrThrow("acFruit");
      final int _cursorIndexOfAnAreaNet = _cursor.getColumnIndexOrThrow("anAreaNet");
      final int _cursorIndexOfAnAreaIrrigate = _cursor.getColumnIndexOrThrow("anAreaIrrigate");
      final int _cursorIndexOfAnInclOver20 = _cursor.getColumnIndexOrThrow("anInclOver20");
      final int _cursorIndexOfAnAreaWaterWide = _cursor.getColumnIndexOrThrow("anAreaWaterWide");
      final int _cursorIndexOfAnAreaWaterNarrow = _cursor.getColumnIndexOrThrow("anAreaWaterNarrow");
      final int _cursorIndexOfAnAreaNatura2000 = _cursor.getColumnIndexOrThrow("anAreaNatura2000");
      final int _cursorIndexOfAcIrrigateDrop = _cursor.getColumnIndexOrThrow("acIrrigateDrop");
      final int _cursorIndexOfAcIrrigateBesp = _cursor.getColumnIndexOrThrow("acIrrigateBesp");
      final int _cursorIndexOfAcIrrigateMicroBesp = _cursor.getColumnIndexOrThrow("acIrrigateMicroBesp");
      final int _cursorIndexOfAcFruitTypeOfUse = _cursor.getColumnIndexOrThrow("acFruitTypeOfUse");
      final int _cursorIndexOfAcGrass = _cursor.getColumnIndexOrThrow("acGrass");
      final int _cursorIndexOfAcTerrace = _cursor.getColumnIndexOrThrow("acTerrace");
      final int _cursorIndexOfAcGeometry = _cursor.getColumnIndexOrThrow("acGeometry");
      final int _cursorIndexOfAnAreaNotMownPasture = _cursor.getColumnIndexOrThrow("anAreaNotMownPasture");
      final int _cursorIndexOfAnAreaMulch = _cursor.getColumnIndexOrThrow("anAreaMulch");
      final int _cursorIndexOfAcWineOrigin = _cursor.getColumnIndexOrThrow("acWineOrigin");
      final int _cursorIndexOfAcBlock = _cursor.getColumnIndexOrThrow("acBlock");
      final int _cursorIndexOfAnLatitude = _cursor.getColumnIndexOrThrow("anLatitude");
      final int _cursorIndexOfAnLongitude = _cursor.getColumnIndexOrThrow("anLongitude");
      final int _cursorIndexOfAnKM = _cursor.getColumnIndexOrThrow("anKM");
      final int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
      final int _cursorIndexOfAcGeometryOriginal = _cursor.getColumnIndexOrThrow("acGeometryOriginal");
      final int _cursorIndexOfAcGeometryTransformed = _cursor.getColumnIndexOrThrow("acGeometryTransformed");
      final int _cursorIndexOfIsEcologicallyImportant = _cursor.getColumnIndexOrThrow("isEcologicallyImportant");
      final int _cursorIndexOfAcCostDrv = _cursor.getColumnIndexOrThrow("acCostDrv");
      final int _cursorIndexOfAdValidFrom = _cursor.getColumnIndexOrThrow("adValidFrom");
      final int _cursorIndexOfAdValidTo = _cursor.getColumnIndexOrThrow("adValidTo");
      final int _cursorIndexOfAnQIdField = _cursor.getColumnIndexOrThrow("anQIdField");
      final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
      final int _cursorIndexOfAcFieldDetailId = _cursor.getColumnIndexOrThrow("acFieldDetailId");
      final int _cursorIndexOfAdValidFrom_1 = _cursor.getColumnIndexOrThrow("adValidFrom");
      final int _cursorIndexOfAdValidTo_1 = _cursor.getColumnIndexOrThrow("adValidTo");
      final List<FieldDetail> _result = new ArrayList<FieldDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldDetail _item;
        _item = new FieldDetail();
        final double _tmpAreaInHa;
        _tmpAreaInHa = _cursor.getDouble(_cursorIndexOfAreaInHa);
        _item.setAreaInHa(_tmpAreaInHa);
        final int _tmpAnQId;
        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcStatus;
        _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
        _item.setAcStatus(_tmpAcStatus);
        final String _tmpAcSetOfUse;
        _tmpAcSetOfUse = _cursor.getString(_cursorIndexOfAcSetOfUse);
        _item.setAcSetOfUse(_tmpAcSetOfUse);
        final String _tmpAcFruit;
        _tmpAcFruit = _cursor.getString(_cursorIndexOfAcFruit);
        _item.setAcFruit(_tmpAcFruit);
        final Double _tmpAnAreaNet;
        if (_cursor.isNull(_cursorIndexOfAnAreaNet)) {
          _tmpAnAreaNet = null;
        } else {
          _tmpAnAreaNet = _cursor.getDouble(_cursorIndexOfAnAreaNet);
        }
        _item.setAnAreaNet(_tmpAnAreaNet);
        final Double _tmpAnAreaIrrigate;
        if (_cursor.isNull(_cursorIndexOfAnAreaIrrigate)) {
          _tmpAnAreaIrrigate = null;
        } else {
          _tmpAnAreaIrrigate = _cursor.getDouble(_cursorIndexOfAnAreaIrrigate);
        }
        _item.setAnAreaIrrigate(_tmpAnAreaIrrigate);
        final Double _tmpAnInclOver20;
        if (_cursor.isNull(_cursorIndexOfAnInclOver20)) {
          _tmpAnInclOver20 = null;
        } else {
          _tmpAnInclOver20 = _cursor.getDouble(_cursorIndexOfAnInclOver20);
        }
        _item.setAnInclOver20(_tmpAnInclOver20);
        final Double _tmpAnAreaWaterWide;
        if (_cursor.isNull(_cursorIndexOfAnAreaWaterWide)) {
          _tmpAnAreaWaterWide = null;
        } else {
          _tmpAnAreaWaterWide = _cursor.getDouble(_cursorIndexOfAnAreaWaterWide);
        }
        _item.setAnAreaWaterWide(_tmpAnAreaWaterWide);
        final Double _tmpAnAreaWaterNarrow;
        if (_cursor.isNull(_cursorIndexOfAnAreaWaterNarrow)) {
          _tmpAnAreaWaterNarrow = null;
        } else {
          _tmpAnAreaWaterNarrow = _cursor.getDouble(_cursorIndexOfAnAreaWaterNarrow);
        }
        _item.setAnAreaWaterNarrow(_tmpAnAreaWaterNarrow);
        final Double _tmpAnAreaNatura2000;
        if (_cursor.isNull(_cursorIndexOfAnAreaNatura2000)) {
          _tmpAnAreaNatura2000 = null;
        } else {
          _tmpAnAreaNatura2000 = _cursor.getDouble(_cursorIndexOfAnAreaNatura2000);
        }
        _item.setAnAreaNatura2000(_tmpAnAreaNatura2000);
        final String _tmpAcIrrigateDrop;
        _tmpAcIrrigateDrop = _cursor.getString(_cursorIndexOfAcIrrigateDrop);
        _item.setAcIrrigateDrop(_tmpAcIrrigateDrop);
        final String _tmpAcIrrigateBesp;
        _tmpAcIrrigateBesp = _cursor.getString(_cursorIndexOfAcIrrigateBesp);
        _item.setAcIrrigateBesp(_tmpAcIrrigateBesp);
        final String _tmpAcIrrigateMicroBesp;
        _tmpAcIrrigateMicroBesp = _cursor.getString(_cursorIndexOfAcIrrigateMicroBesp);
        _item.setAcIrrigateMicroBesp(_tmpAcIrrigateMicroBesp);
        final String _tmpAcFruitTypeOfUse;
        _tmpAcFruitTypeOfUse = _cursor.getString(_cursorIndexOfAcFruitTypeOfUse);
        _item.setAcFruitTypeOfUse(_tmpAcFruitTypeOfUse);
        final String _tmpAcGrass;
        _tmpAcGrass = _cursor.getString(_cursorIndexOfAcGrass);
        _item.setAcGrass(_tmpAcGrass);
        final String _tmpAcTerrace;
        _tmpAcTerrace = _cursor.getString(_cursorIndexOfAcTerrace);
        _item.setAcTerrace(_tmpAcTerrace);
        final String _tmpAcGeometry;
        _tmpAcGeometry = _cursor.getString(_cursorIndexOfAcGeometry);
        _item.setAcGeometry(_tmpAcGeometry);
        final Double _tmpAnAreaNotMownPasture;
        if (_cursor.isNull(_cursorIndexOfAnAreaNotMownPasture)) {
          _tmpAnAreaNotMownPasture = null;
        } else {
          _tmpAnAreaNotMownPasture = _cursor.getDouble(_cursorIndexOfAnAreaNotMownPasture);
        }
        _item.setAnAreaNotMownPasture(_tmpAnAreaNotMownPasture);
        final Double _tmpAnAreaMulch;
        if (_cursor.isNull(_cursorIndexOfAnAreaMulch)) {
          _tmpAnAreaMulch = null;
        } else {
          _tmpAnAreaMulch = _cursor.getDouble(_cursorIndexOfAnAreaMulch);
        }
        _item.setAnAreaMulch(_tmpAnAreaMulch);
        final String _tmpAcWineOrigin;
        _tmpAcWineOrigin = _cursor.getString(_cursorIndexOfAcWineOrigin);
        _item.setAcWineOrigin(_tmpAcWineOrigin);
        final String _tmpAcBlock;
        _tmpAcBlock = _cursor.getString(_cursorIndexOfAcBlock);
        _item.setAcBlock(_tmpAcBlock);
        final Double _tmpAnLatitude;
        if (_cursor.isNull(_cursorIndexOfAnLatitude)) {
          _tmpAnLatitude = null;
        } else {
          _tmpAnLatitude = _cursor.getDouble(_cursorIndexOfAnLatitude);
        }
        _item.setAnLatitude(_tmpAnLatitude);
        final Double _tmpAnLongitude;
        if (_cursor.isNull(_cursorIndexOfAnLongitude)) {
          _tmpAnLongitude = null;
        } else {
          _tmpAnLongitude = _cursor.getDouble(_cursorIndexOfAnLongitude);
        }
        _item.setAnLongitude(_tmpAnLongitude);
        final Integer _tmpAnKM;
        if (_cursor.isNull(_cursorIndexOfAnKM)) {
          _tmpAnKM = null;
        } else {
          _tmpAnKM = _cursor.getInt(_cursorIndexOfAnKM);
        }
        _item.setAnKM(_tmpAnKM);
        final Double _tmpAnArea;
        if (_cursor.isNull(_cursorIndexOfAnArea)) {
          _tmpAnArea = null;
        } else {
          _tmpAnArea = _cursor.getDouble(_cursorIndexOfAnArea);
        }
        _item.setAnArea(_tmpAnArea);
        final String _tmpAcGeometryOriginal;
        _tmpAcGeometryOriginal = _cursor.getString(_cursorIndexOfAcGeometryOriginal);
        _item.setAcGeometryOriginal(_tmpAcGeometryOriginal);
        final String _tmpAcGeometryTransformed;
        _tmpAcGeometryTransformed = _cursor.getString(_cursorIndexOfAcGeometryTransformed);
        _item.setAcGeometryTransformed(_tmpAcGeometryTransformed);
        final String _tmpIsEcologicallyImportant;
        _tmpIsEcologicallyImportant = _cursor.getString(_cursorIndexOfIsEcologicallyImportant);
        _item.setIsEcologicallyImportant(_tmpIsEcologicallyImportant);
        final String _tmpAcCostDrv;
        _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
        _item.setAcCostDrv(_tmpAcCostDrv);
        // The bounds parsed here are set again further down from a second pair of lookups, so the
        // values left on the object are the ones read last.
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAdValidFrom);
        _item.setAdValidFrom(__converters.fromStringToDateTime(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
        _item.setAdValidTo(__converters.fromStringToDateTime(_tmp_1));
        final Integer _tmpAnQIdField;
        if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
          _tmpAnQIdField = null;
        } else {
          _tmpAnQIdField = _cursor.getInt(_cursorIndexOfAnQIdField);
        }
        _item.setAnQIdField(_tmpAnQIdField);
        final String _tmpAcName;
        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        _item.setAcName(_tmpAcName);
        final String _tmpAcFieldDetailId;
        _tmpAcFieldDetailId = _cursor.getString(_cursorIndexOfAcFieldDetailId);
        _item.setAcFieldDetailId(_tmpAcFieldDetailId);
        // These final calls to setAdValidFrom and setAdValidTo replace the values set above. Each
        // object ends with whatever the cursor returns at the indices looked up under these names.
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom_1);
        _item.setAdValidFrom(__converters.fromStringToDateTime(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAdValidTo_1);
        _item.setAdValidTo(__converters.fromStringToDateTime(_tmp_3));
        // One object per row, presized list, cursor order: the same shape as getAllFieldDetail.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are both freed in finally, because this read is one-shot.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A paging factory over a narrow projection: four field columns and four detail columns per row,
   * sorted by the field's acField, for callers that need only these values.
   */
  @Override
  public DataSource.Factory<Integer, FieldWithDetail> getAllFieldWithDetail() {
    // Only anArea, acSetOfUse, anQId and acGeometryTransformed are taken from the detail, so every
    // other property of the FieldDetail objects built below keeps its default. SQLite sorts NULL
    // lowest in ascending order, so details without a field, whose acField is NULL, come first.
    final String _sql = "SELECT F.anQId as F_anQId, F.acField as F_acField, F.acName as F_acName, F.acActive as F_acActive, FD.anArea, FD.acSetOfUse, FD.anQId, FD.acGeometryTransformed\nFROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId ORDER BY acField ASC";
    // No parameters. The query object is acquired once and shared by every source the factory
    // creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, FieldWithDetail>() {
      @Override
      public LimitOffsetDataSource<FieldWithDetail> create() {
        // Each source watches both tables, so a write to either invalidates the paged list and
        // prompts the paging library to ask the factory for a new source.
        return new LimitOffsetDataSource<FieldWithDetail>(__db, _statement, false, "tFA_FieldDetail","tFA_Field") {
          @Override
          protected List<FieldWithDetail> convertRows(Cursor cursor) {
            // The field's id is read through its alias, while the plain name anQId below resolves
            // to the detail's column, because only the detail's anQId is selected under that name.
            final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("F_anQId");
            final int _cursorIndexOfAcField = cursor.getColumnIndexOrThrow("F_acField");
            final int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("F_acName");
            final int _cursorIndexOfAcActive = cursor.getColumnIndexOrThrow("F_acActive");
            final int _cursorIndexOfAnArea = cursor.getColumnIndexOrThrow("anArea");
            final int _cursorIndexOfAcSetOfUse = cursor.getColumnIndexOrThrow("acSetOfUse");
            final int _cursorIndexOfAnQId_2 = cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcGeometryTransformed = cursor.getColumnIndexOrThrow("acGeometryTransformed");
            final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Field _tmpField;
              // A Field is built unless all four selected F_ columns are null. acCountry and
              // acMunicipCode are not selected, so they stay unset on these Field objects.
              if (!(cursor.isNull(_cursorIndexOfAnQId) && cursor.isNull(_cursorIndexOfAcField) && cursor.isNull(_cursorIndexOfAcName) && cursor.isNull(_cursorIndexOfAcActive))) {
                _tmpField = new Field();
                final int _tmpAnQId;
                _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
                _tmpField.setAnQId(_tmpAnQId);
                final String _tmpAcField;
                _tmpAcField = cursor.getString(_cursorIndexOfAcField);
                _tmpField.setAcField(_tmpAcField);
                final String _tmpAcName_1;
                _tmpAcName_1 = cursor.getString(_cursorIndexOfAcName);
                _tmpField.setAcName(_tmpAcName_1);
                final String _tmpAcActive;
                _tmpAcActive = cursor.getString(_cursorIndexOfAcActive);
                _tmpField.setAcActive(_tmpAcActive);
              }  else  {
                _tmpField = null;
              }
              final FieldDetail _tmpFieldDetail;
              // A detail object is built unless anArea, acSetOfUse and anQId are all null.
              // acGeometryTransformed is not part of this test and is read only when the object is
              // built.
              if (!(cursor.isNull(_cursorIndexOfAnArea) && cursor.isNull(_cursorIndexOfAcSetOfUse) && cursor.isNull(_cursorIndexOfAnQId_2))) {
                _tmpFieldDetail = new FieldDetail();
                final Double _tmpAnArea;
                // anArea is a boxed Double, so NULL stays null. anQId below is a primitive and
                // turns a NULL into 0.
                if (cursor.isNull(_cursorIndexOfAnArea)) {
                  _tmpAnArea = null;
                } else {
                  _tmpAnArea = cursor.getDouble(_cursorIndexOfAnArea);
                }
                _tmpFieldDetail.setAnArea(_tmpAnArea);
                final String _tmpAcSetOfUse;
                _tmpAcSetOfUse = cursor.getString(_cursorIndexOfAcSetOfUse);
                _tmpFieldDetail.setAcSetOfUse(_tmpAcSetOfUse);
                final int _tmpAnQId_1;
                _tmpAnQId_1 = cursor.getInt(_cursorIndexOfAnQId_2);
                _tmpFieldDetail.setAnQId(_tmpAnQId_1);
                final String _tmpAcGeometryTransformed;
                _tmpAcGeometryTransformed = cursor.getString(_cursorIndexOfAcGeometryTransformed);
                _tmpFieldDetail.setAcGeometryTransformed(_tmpAcGeometryTransformed);
              }  else  {
                _tmpFieldDetail = null;
              }
              // Field and detail are paired per row. Either half may be null, depending on the two
              // all-null tests above.
              final FieldWithDetail _item;
              _item = new FieldWithDetail();
              _item.setField(_tmpField);
              _item.setFieldDetail(_tmpFieldDetail);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

    /**
     * Returns a LiveData of the details valid on the given date that have a transformed geometry,
     * each joined with its field. It refreshes when either table changes.
     */
    @Override
    public LiveData<List<FieldWithDetail>> getAllFromDate(DateTime from) {
        // A null bound counts as open: a row passes when adValidFrom is null or not after the
        // date, and adValidTo is null or not before it, with both ends inclusive.
        // acGeometryTransformed not null drops rows without a transformed geometry. Dates are
        // compared as the converter's text.
        final String _sql = "SELECT FD.*, F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId WHERE (adValidFrom <= ? or adValidFrom is null) and (adValidTo >= ? or adValidTo is null) and acGeometryTransformed not null";
        // Two parameters, both holding the same date: the first is compared with adValidFrom, the
        // second with adValidTo.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // If from converts to null, both comparisons with NULL fail, so only rows whose two bounds
        // are both null still pass.
        String _tmp = this.__converters.fromDateTimeToString(from);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        String _tmp_1 = this.__converters.fromDateTimeToString(from);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        // The bound query is captured by the LiveData and reused on each recompute, so the date
        // stays fixed for this LiveData; a new date needs a new call.
        return new ComputableLiveData<List<FieldWithDetail>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<FieldWithDetail> compute() {
                if (_observer == null) {
                    // Observes both joined tables, because a change to either can change which
                    // rows pass the join and what values they carry.
                    _observer = new InvalidationTracker.Observer("tFA_FieldDetail", "tFA_Field") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Weak registration, as in getAll, so the tracker does not keep this LiveData
                    // reachable.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfAreaInHa = _cursor.getColumnIndexOrThrow("areaInHa");
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcStatus = _cursor.getColumnIndexOrThrow("acStatus");
                    final int _cursorIndexOfAcSetOfUse = _cursor.getColumnIndexOrThrow("acSetOfUse");
                    final int _cursorIndexOfAcFruit = _cursor.getColumnIndexOrThrow("acFruit");
                    final int _cursorIndexOfAnAreaNet = _cursor.getColumnIndexOrThrow("anAreaNet");
                    final int _cursorIndexOfAnAreaIrrigate = _cursor.getColumnIndexOrThrow("anAreaIrrigate");
                    final int _cursorIndexOfAnInclOver20 = _cursor.getColumnIndexOrThrow("anInclOver20");
                    final int _cursorIndexOfAnAreaWaterWide = _cursor.getColumnIndexOrThrow("anAreaWaterWide");
                    final int _cursorIndexOfAnAreaWaterNarrow = _cursor.getColumnIndexOrThrow("anAreaWaterNarrow");
                    final int _cursorIndexOfAnAreaNatura2000 = _cursor.getColumnIndexOrThrow("anAreaNatura2000");
                    final int _cursorIndexOfAcIrrigateDrop = _cursor.getColumnIndexOrThrow("acIrrigateDrop");
                    final int _cursorIndexOfAcIrrigateBesp = _cursor.getColumnIndexOrThrow("acIrrigateBesp");
                    final int _cursorIndexOfAcIrrigateMicroBesp = _cursor.getColumnIndexOrThrow("acIrrigateMicroBesp");
                    final int _cursorIndexOfAcFruitTypeOfUse = _cursor.getColumnIndexOrThrow("acFruitTypeOfUse");
                    final int _cursorIndexOfAcGrass = _cursor.getColumnIndexOrThrow("acGrass");
                    final int _cursorIndexOfAcTerrace = _cursor.getColumnIndexOrThrow("acTerrace");
                    final int _cursorIndexOfAcGeometry = _cursor.getColumnIndexOrThrow("acGeometry");
                    final int _cursorIndexOfAnAreaNotMownPasture = _cursor.getColumnIndexOrThrow("anAreaNotMownPasture");
                    final int _cursorIndexOfAnAreaMulch = _cursor.getColumnIndexOrThrow("anAreaMulch");
                    final int _cursorIndexOfAcWineOrigin = _cursor.getColumnIndexOrThrow("acWineOrigin");
                    final int _cursorIndexOfAcBlock = _cursor.getColumnIndexOrThrow("acBlock");
                    final int _cursorIndexOfAnLatitude = _cursor.getColumnIndexOrThrow("anLatitude");
                    final int _cursorIndexOfAnLongitude = _cursor.getColumnIndexOrThrow("anLongitude");
                    final int _cursorIndexOfAnKM = _cursor.getColumnIndexOrThrow("anKM");
                    final int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
                    final int _cursorIndexOfAcGeometryOriginal = _cursor.getColumnIndexOrThrow("acGeometryOriginal");
                    final int _cursorIndexOfAcGeometryTransformed = _cursor.getColumnIndexOrThrow("acGeometryTransformed");
                    final int _cursorIndexOfIsEcologicallyImportant = _cursor.getColumnIndexOrThrow("isEcologicallyImportant");
                    final int _cursorIndexOfAcCostDrv = _cursor.getColumnIndexOrThrow("acCostDrv");
                    final int _cursorIndexOfAdValidFrom = _cursor.getColumnIndexOrThrow("adValidFrom");
                    final int _cursorIndexOfAdValidTo = _cursor.getColumnIndexOrThrow("adValidTo");
                    final int _cursorIndexOfAnQIdField = _cursor.getColumnIndexOrThrow("anQIdField");
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    final int _cursorIndexOfAcFieldDetailId = _cursor.getColumnIndexOrThrow("acFieldDetailId");
                    final int _cursorIndexOfAnQId_1 = _cursor.getColumnIndexOrThrow("F_anQId");
                    final int _cursorIndexOfAcField = _cursor.getColumnIndexOrThrow("F_acField");
                    final int _cursorIndexOfAcName_1 = _cursor.getColumnIndexOrThrow("F_acName");
                    final int _cursorIndexOfAcActive = _cursor.getColumnIndexOrThrow("F_acActive");
                    final int _cursorIndexOfAcCountry = _cursor.getColumnIndexOrThrow("F_acCountry");
                    final int _cursorIndexOfAcMunicipCode = _cursor.getColumnIndexOrThrow("F_acMunicipCode");
                    // A new list is built on every compute; observers never see a list being
                    // changed in place.
                    final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FieldWithDetail _item;
                        final FieldDetail _tmpFieldDetail;
                        // The detail half is built unless every detail column is null; since
                        // details form the left side of the LEFT JOIN, in practice it is always
                        // present.
                        if (! ((_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId)))) {
                            _tmpFieldDetail = new FieldDetail();
                            _tmpFieldDetail.setAreaInHa(_cursor.getDouble(_cursorIndexOfAreaInHa));
                            _tmpFieldDetail.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                            _tmpFieldDetail.setAcStatus(_cursor.getString(_cursorIndexOfAcStatus));
                            _tmpFieldDetail.setAcSetOfUse(_cursor.getString(_cursorIndexOfAcSetOfUse));
                            _tmpFieldDetail.setAcFruit(_cursor.getString(_cursorIndexOfAcFruit));
                            // Each optional number checks isNull before getDouble, so NULL stays
                            // null rather than 0. The setters are given the boxed value directly.
                            final Double _tmp;
                            if (_cursor.isNull(_cursorIndexOfAnAreaNet)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getDouble(_cursorIndexOfAnAreaNet);
                            }
                            _tmpFieldDetail.setAnAreaNet(_tmp);
                            final Double _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfAnAreaIrrigate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getDouble(_cursorIndexOfAnAreaIrrigate);
                            }
                            _tmpFieldDetail.setAnAreaIrrigate(_tmp_1);
                            final Double _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfAnInclOver20)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getDouble(_cursorIndexOfAnInclOver20);
                            }
                            _tmpFieldDetail.setAnInclOver20(_tmp_2);
                            final Double _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfAnAreaWaterWide)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getDouble(_cursorIndexOfAnAreaWaterWide);
                            }
                            _tmpFieldDetail.setAnAreaWaterWide(_tmp_3);
                            final Double _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfAnAreaWaterNarrow)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getDouble(_cursorIndexOfAnAreaWaterNarrow);
                            }
                            _tmpFieldDetail.setAnAreaWaterNarrow(_tmp_4);
                            final Double _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfAnAreaNatura2000)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getDouble(_cursorIndexOfAnAreaNatura2000);
                            }
                            _tmpFieldDetail.setAnAreaNatura2000(_tmp_5);
                            _tmpFieldDetail.setAcIrrigateDrop(_cursor.getString(_cursorIndexOfAcIrrigateDrop));
                            _tmpFieldDetail.setAcIrrigateBesp(_cursor.getString(_cursorIndexOfAcIrrigateBesp));
                            _tmpFieldDetail.setAcIrrigateMicroBesp(_cursor.getString(_cursorIndexOfAcIrrigateMicroBesp));
                            _tmpFieldDetail.setAcFruitTypeOfUse(_cursor.getString(_cursorIndexOfAcFruitTypeOfUse));
                            _tmpFieldDetail.setAcGrass(_cursor.getString(_cursorIndexOfAcGrass));
                            _tmpFieldDetail.setAcTerrace(_cursor.getString(_cursorIndexOfAcTerrace));
                            _tmpFieldDetail.setAcGeometry(_cursor.getString(_cursorIndexOfAcGeometry));
                            final Double _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfAnAreaNotMownPasture)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getDouble(_cursorIndexOfAnAreaNotMownPasture);
                            }
                            _tmpFieldDetail.setAnAreaNotMownPasture(_tmp_6);
                            final Double _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfAnAreaMulch)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getDouble(_cursorIndexOfAnAreaMulch);
                            }
                            _tmpFieldDetail.setAnAreaMulch(_tmp_7);
                            _tmpFieldDetail.setAcWineOrigin(_cursor.getString(_cursorIndexOfAcWineOrigin));
                            _tmpFieldDetail.setAcBlock(_cursor.getString(_cursorIndexOfAcBlock));
                            final Double _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfAnLatitude)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getDouble(_cursorIndexOfAnLatitude);
                            }
                            _tmpFieldDetail.setAnLatitude(_tmp_8);
                            final Double _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfAnLongitude)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getDouble(_cursorIndexOfAnLongitude);
                            }
                            _tmpFieldDetail.setAnLongitude(_tmp_9);
                            final Integer _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfAnKM)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getInt(_cursorIndexOfAnKM);
                            }
                            _tmpFieldDetail.setAnKM(_tmp_10);
                            final Double _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfAnArea)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getDouble(_cursorIndexOfAnArea);
                            }
                            _tmpFieldDetail.setAnArea(_tmp_11);
                            _tmpFieldDetail.setAcGeometryOriginal(_cursor.getString(_cursorIndexOfAcGeometryOriginal));
                            _tmpFieldDetail.setAcGeometryTransformed(_cursor.getString(_cursorIndexOfAcGeometryTransformed));
                            _tmpFieldDetail.setIsEcologicallyImportant(_cursor.getString(_cursorIndexOfIsEcologicallyImportant));
                            _tmpFieldDetail.setAcCostDrv(_cursor.getString(_cursorIndexOfAcCostDrv));
                            // The bounds come back as the converter's text and are parsed by the
                            // same converter, so a row written by the adapters reads back in the
                            // format it was stored in.
                            final String _tmp_12;
                            _tmp_12 = _cursor.getString(_cursorIndexOfAdValidFrom);
                            _tmpFieldDetail.setAdValidFrom(__converters.fromStringToDateTime(_tmp_12));
                            final String _tmp_13;
                            _tmp_13 = _cursor.getString(_cursorIndexOfAdValidTo);
                            _tmpFieldDetail.setAdValidTo(__converters.fromStringToDateTime(_tmp_13));
                            final Integer _tmp_14;
                            if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
                                _tmp_14 = null;
                            } else {
                                _tmp_14 = _cursor.getInt(_cursorIndexOfAnQIdField);
                            }
                            _tmpFieldDetail.setAnQIdField(_tmp_14);
                            _tmpFieldDetail.setAcName(_cursor.getString(_cursorIndexOfAcName));
                            _tmpFieldDetail.setAcFieldDetailId(_cursor.getString(_cursorIndexOfAcFieldDetailId));
                        }  else  {
                            _tmpFieldDetail = null;
                        }
                        final Field _tmpField;
                        // The field half is null when the LEFT JOIN found no field for this
                        // detail, because all six F_ columns are then NULL.
                        if (! ((_cursor.isNull(_cursorIndexOfAnQId_1) && _cursor.isNull(_cursorIndexOfAcField) && _cursor.isNull(_cursorIndexOfAcName_1) && _cursor.isNull(_cursorIndexOfAcActive) && _cursor.isNull(_cursorIndexOfAcCountry) && _cursor.isNull(_cursorIndexOfAcMunicipCode)))) {
                            _tmpField = new Field();
                            _tmpField.setAnQId(_cursor.getInt(_cursorIndexOfAnQId_1));
                            _tmpField.setAcField(_cursor.getString(_cursorIndexOfAcField));
                            _tmpField.setAcName(_cursor.getString(_cursorIndexOfAcName_1));
                            _tmpField.setAcActive(_cursor.getString(_cursorIndexOfAcActive));
                            _tmpField.setAcCountry(_cursor.getString(_cursorIndexOfAcCountry));
                            _tmpField.setAcMunicipCode(_cursor.getString(_cursorIndexOfAcMunicipCode));
                        }  else  {
                            _tmpField = null;
                        }
                        _item = new FieldWithDetail();
                        _item.setFieldDetail(_tmpFieldDetail);
                        _item.setField(_tmpField);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed; the query stays for the next recompute.
                    _cursor.close();
                }
            }

            // Frees the shared query object once the garbage collector finalizes this LiveData.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

  /**
   * Returns a LiveData of the details valid on the date whose field has the given acName, each
   * paired with that field. It refreshes when either table changes.
   */
  @Override
  public LiveData<List<FieldWithDetail>> getAllFromDateAndName(DateTime date, String name) {
    // F.acName = ? drops every detail that has no field, since the joined columns are NULL. A null
    // name binds NULL, matches nothing and gives an empty list. The date test treats null bounds
    // as open, as in getAllFromDate, but there is no geometry filter here.
    final String _sql = "SELECT FD.*, F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId WHERE F.acName = ? AND (adValidFrom <= ? or adValidFrom is null) and (adValidTo >= ? or adValidTo is null)";
    // Three parameters: the name first, then the same converted date twice, once per bound
    // comparison.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // Converted twice to fill the two date slots. Both conversions receive the same DateTime, so
    // both slots get the same text.
    final String _tmp = __converters.fromDateTimeToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __converters.fromDateTimeToString(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    return new ComputableLiveData<List<FieldWithDetail>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FieldWithDetail> compute() {
        if (_observer == null) {
          // Watches both tables, because the name filter reads tFA_Field and the rows come from
          // tFA_FieldDetail.
          _observer = new InvalidationTracker.Observer("tFA_FieldDetail","tFA_Field") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }

          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAreaInHa = _cursor.getColumnIndexOrThrow("areaInHa");
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcStatus = _cursor.getColumnIndexOrThrow("acStatus");
          final int _cursorIndexOfAcSetOfUse = _cursor.getColumnIndexOrThrow("acSetOfUse");
          final int _cursorIndexOfAcFruit = _cursor.getColumnIndexOrThrow("acFruit");
          final int _cursorIndexOfAnAreaNet = _cursor.getColumnIndexOrThrow("anAreaNet");
          final int _cursorIndexOfAnAreaIrrigate = _cursor.getColumnIndexOrThrow("anAreaIrrigate");
          final int _cursorIndexOfAnInclOver20 = _cursor.getColumnIndexOrThrow("anInclOver20");
          final int _cursorIndexOfAnAreaWaterWide = _cursor.getColumnIndexOrThrow("anAreaWaterWide");
          final int _cursorIndexOfAnAreaWaterNarrow = _cursor.getColumnIndexOrThrow("anAreaWaterNarrow");
          final int _cursorIndexOfAnAreaNatura2000 = _cursor.getColumnIndexOrThrow("anAreaNatura2000");
          final int _cursorIndexOfAcIrrigateDrop = _cursor.getColumnIndexOrThrow("acIrrigateDrop");
          final int _cursorIndexOfAcIrrigateBesp = _cursor.getColumnIndexOrThrow("acIrrigateBesp");
          final int _cursorIndexOfAcIrrigateMicroBesp = _cursor.getColumnIndexOrThrow("acIrrigateMicroBesp");
          final int _cursorIndexOfAcFruitTypeOfUse = _cursor.getColumnIndexOrThrow("acFruitTypeOfUse");
          final int _cursorIndexOfAcGrass = _cursor.getColumnIndexOrThrow("acGrass");
          final int _cursorIndexOfAcTerrace = _cursor.getColumnIndexOrThrow("acTerrace");
          final int _cursorIndexOfAcGeometry = _cursor.getColumnIndexOrThrow("acGeometry");
          final int _cursorIndexOfAnAreaNotMownPasture = _cursor.getColumnIndexOrThrow("anAreaNotMownPasture");
          final int _cursorIndexOfAnAreaMulch = _cursor.getColumnIndexOrThrow("anAreaMulch");
          final int _cursorIndexOfAcWineOrigin = _cursor.getColumnIndexOrThrow("acWineOrigin");
          final int _cursorIndexOfAcBlock = _cursor.getColumnIndexOrThrow("acBlock");
          final int _cursorIndexOfAnLatitude = _cursor.getColumnIndexOrThrow("anLatitude");
          final int _cursorIndexOfAnLongitude = _cursor.getColumnIndexOrThrow("anLongitude");
          final int _cursorIndexOfAnKM = _cursor.getColumnIndexOrThrow("anKM");
          final int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
          final int _cursorIndexOfAcGeometryOriginal = _cursor.getColumnIndexOrThrow("acGeometryOriginal");
          final int _cursorIndexOfAcGeometryTransformed = _cursor.getColumnIndexOrThrow("acGeometryTransformed");
          final int _cursorIndexOfIsEcologicallyImportant = _cursor.getColumnIndexOrThrow("isEcologicallyImportant");
          final int _cursorIndexOfCostDrv = _cursor.getColumnIndexOrThrow("acCostDrv");
          final int _cursorIndexOfAdValidFrom = _cursor.getColumnIndexOrThrow("adValidFrom");
          final int _cursorIndexOfAdValidTo = _cursor.getColumnIndexOrThrow("adValidTo");
          final int _cursorIndexOfAnQIdField = _cursor.getColumnIndexOrThrow("anQIdField");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcFieldDetailId = _cursor.getColumnIndexOrThrow("acFieldDetailId");
          final int _cursorIndexOfAnQId_1 = _cursor.getColumnIndexOrThrow("F_anQId");
          final int _cursorIndexOfAcField = _cursor.getColumnIndexOrThrow("F_acField");
          final int _cursorIndexOfAcName_1 = _cursor.getColumnIndexOrThrow("F_acName");
          final int _cursorIndexOfAcActive = _cursor.getColumnIndexOrThrow("F_acActive");
          final int _cursorIndexOfAcCountry = _cursor.getColumnIndexOrThrow("F_acCountry");
          final int _cursorIndexOfAcMunicipCode = _cursor.getColumnIndexOrThrow("F_acMunicipCode");
          final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FieldDetail _item;
            // Because the name filter requires a matching field, the detail half built here comes
            // from a row that also has a field.
            if (! (_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId))) {
              _item = new FieldDetail();
              final double _tmpAreaInHa;
              _tmpAreaInHa = _cursor.getDouble(_cursorIndexOfAreaInHa);
              _item.setAreaInHa(_tmpAreaInHa);
              final int _tmpAnQId;
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              _item.setAnQId(_tmpAnQId);
              final String _tmpAcStatus;
              _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
              _item.setAcStatus(_tmpAcStatus);
              final String _tmpAcSetOfUse;
              _tmpAcSetOfUse = _cursor.getString(_cursorIndexOfAcSetOfUse);
              _item.setAcSetOfUse(_tmpAcSetOfUse);
              final String _tmpAcFruit;
              _tmpAcFruit = _cursor.getString(_cursorIndexOfAcFruit);
              _item.setAcFruit(_tmpAcFruit);
              final Double _tmpAnAreaNet;
              if (_cursor.isNull(_cursorIndexOfAnAreaNet)) {
                _tmpAnAreaNet = null;
              } else {
                _tmpAnAreaNet = _cursor.getDouble(_cursorIndexOfAnAreaNet);
              }
              _item.setAnAreaNet(_tmpAnAreaNet);
              final Double _tmpAnAreaIrrigate;
              if (_cursor.isNull(_cursorIndexOfAnAreaIrrigate)) {
                _tmpAnAreaIrrigate = null;
              } else {
                _tmpAnAreaIrrigate = _cursor.getDouble(_cursorIndexOfAnAreaIrrigate);
              }
              _item.setAnAreaIrrigate(_tmpAnAreaIrrigate);
              final Double _tmpAnInclOver20;
              if (_cursor.isNull(_cursorIndexOfAnInclOver20)) {
                _tmpAnInclOver20 = null;
              } else {
                _tmpAnInclOver20 = _cursor.getDouble(_cursorIndexOfAnInclOver20);
              }
              _item.setAnInclOver20(_tmpAnInclOver20);
              final Double _tmpAnAreaWaterWide;
              if (_cursor.isNull(_cursorIndexOfAnAreaWaterWide)) {
                _tmpAnAreaWaterWide = null;
              } else {
                _tmpAnAreaWaterWide = _cursor.getDouble(_cursorIndexOfAnAreaWaterWide);
              }
              _item.setAnAreaWaterWide(_tmpAnAreaWaterWide);
              final Double _tmpAnAreaWaterNarrow;
              if (_cursor.isNull(_cursorIndexOfAnAreaWaterNarrow)) {
                _tmpAnAreaWaterNarrow = null;
              } else {
                _tmpAnAreaWaterNarrow = _cursor.getDouble(_cursorIndexOfAnAreaWaterNarrow);
              }
              _item.setAnAreaWaterNarrow(_tmpAnAreaWaterNarrow);
              final Double _tmpAnAreaNatura2000;
              if (_cursor.isNull(_cursorIndexOfAnAreaNatura2000)) {
                _tmpAnAreaNatura2000 = null;
              } else {
                _tmpAnAreaNatura2000 = _cursor.getDouble(_cursorIndexOfAnAreaNatura2000);
              }
              _item.setAnAreaNatura2000(_tmpAnAreaNatura2000);
              final String _tmpAcIrrigateDrop;
              _tmpAcIrrigateDrop = _cursor.getString(_cursorIndexOfAcIrrigateDrop);
              _item.setAcIrrigateDrop(_tmpAcIrrigateDrop);
              final String _tmpAcIrrigateBesp;
              _tmpAcIrrigateBesp = _cursor.getString(_cursorIndexOfAcIrrigateBesp);
              _item.setAcIrrigateBesp(_tmpAcIrrigateBesp);
              final String _tmpAcIrrigateMicroBesp;
              _tmpAcIrrigateMicroBesp = _cursor.getString(_cursorIndexOfAcIrrigateMicroBesp);
              _item.setAcIrrigateMicroBesp(_tmpAcIrrigateMicroBesp);
              final String _tmpAcFruitTypeOfUse;
              _tmpAcFruitTypeOfUse = _cursor.getString(_cursorIndexOfAcFruitTypeOfUse);
              _item.setAcFruitTypeOfUse(_tmpAcFruitTypeOfUse);
              final String _tmpAcGrass;
              _tmpAcGrass = _cursor.getString(_cursorIndexOfAcGrass);
              _item.setAcGrass(_tmpAcGrass);
              final String _tmpAcTerrace;
              _tmpAcTerrace = _cursor.getString(_cursorIndexOfAcTerrace);
              _item.setAcTerrace(_tmpAcTerrace);
              final String _tmpAcGeometry;
              _tmpAcGeometry = _cursor.getString(_cursorIndexOfAcGeometry);
              _item.setAcGeometry(_tmpAcGeometry);
              final Double _tmpAnAreaNotMownPasture;
              if (_cursor.isNull(_cursorIndexOfAnAreaNotMownPasture)) {
                _tmpAnAreaNotMownPasture = null;
              } else {
                _tmpAnAreaNotMownPasture = _cursor.getDouble(_cursorIndexOfAnAreaNotMownPasture);
              }
              _item.setAnAreaNotMownPasture(_tmpAnAreaNotMownPasture);
              final Double _tmpAnAreaMulch;
              if (_cursor.isNull(_cursorIndexOfAnAreaMulch)) {
                _tmpAnAreaMulch = null;
              } else {
                _tmpAnAreaMulch = _cursor.getDouble(_cursorIndexOfAnAreaMulch);
              }
              _item.setAnAreaMulch(_tmpAnAreaMulch);
              final String _tmpAcWineOrigin;
              _tmpAcWineOrigin = _cursor.getString(_cursorIndexOfAcWineOrigin);
              _item.setAcWineOrigin(_tmpAcWineOrigin);
              final String _tmpAcBlock;
              _tmpAcBlock = _cursor.getString(_cursorIndexOfAcBlock);
              _item.setAcBlock(_tmpAcBlock);
              final Double _tmpAnLatitude;
              if (_cursor.isNull(_cursorIndexOfAnLatitude)) {
                _tmpAnLatitude = null;
              } else {
                _tmpAnLatitude = _cursor.getDouble(_cursorIndexOfAnLatitude);
              }
              _item.setAnLatitude(_tmpAnLatitude);
              final Double _tmpAnLongitude;
              if (_cursor.isNull(_cursorIndexOfAnLongitude)) {
                _tmpAnLongitude = null;
              } else {
                _tmpAnLongitude = _cursor.getDouble(_cursorIndexOfAnLongitude);
              }
              _item.setAnLongitude(_tmpAnLongitude);
              final Integer _tmpAnKM;
              if (_cursor.isNull(_cursorIndexOfAnKM)) {
                _tmpAnKM = null;
              } else {
                _tmpAnKM = _cursor.getInt(_cursorIndexOfAnKM);
              }
              _item.setAnKM(_tmpAnKM);
              final Double _tmpAnArea;
              if (_cursor.isNull(_cursorIndexOfAnArea)) {
                _tmpAnArea = null;
              } else {
                _tmpAnArea = _cursor.getDouble(_cursorIndexOfAnArea);
              }
              _item.setAnArea(_tmpAnArea);
              final String _tmpAcGeometryOriginal;
              _tmpAcGeometryOriginal = _cursor.getString(_cursorIndexOfAcGeometryOriginal);
              _item.setAcGeometryOriginal(_tmpAcGeometryOriginal);
              final String _tmpAcGeometryTransformed;
              _tmpAcGeometryTransformed = _cursor.getString(_cursorIndexOfAcGeometryTransformed);
              _item.setAcGeometryTransformed(_tmpAcGeometryTransformed);
              final String _tmpIsEcologicallyImportant;
              _tmpIsEcologicallyImportant = _cursor.getString(_cursorIndexOfIsEcologicallyImportant);
              _item.setIsEcologicallyImportant(_tmpIsEcologicallyImportant);
              final String _tmpAcCostDrv;
              _tmpAcCostDrv = _cursor.getString(_cursorIndexOfCostDrv);
              _item.setAcCostDrv(_tmpAcCostDrv);
              // The bounds are parsed into DateTime objects by the converter before they are set.
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom);
              final DateTime _tmpAdValidFrom;
              _tmpAdValidFrom = __converters.fromStringToDateTime(_tmp_2);
              _item.setAdValidFrom(_tmpAdValidFrom);
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfAdValidTo);
              final DateTime _tmpAdValidTo;
              _tmpAdValidTo = __converters.fromStringToDateTime(_tmp_3);
              _item.setAdValidTo(_tmpAdValidTo);
              final Integer _tmpAnQIdField;
              if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
                _tmpAnQIdField = null;
              } else {
                _tmpAnQIdField = _cursor.getInt(_cursorIndexOfAnQIdField);
              }
              _item.setAnQIdField(_tmpAnQIdField);
              final String _tmpAcName;
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
              _item.setAcName(_tmpAcName);
              final String _tmpAcFieldDetailId;
              _tmpAcFieldDetailId = _cursor.getString(_cursorIndexOfAcFieldDetailId);
              _item.setAcFieldDetailId(_tmpAcFieldDetailId);
            }  else  {
              _item = null;
            }
            final Field _tmpField;
            // With the name filter, the F_ columns are non-null for every returned row, so this
            // test builds a Field for each of them.
            if (! (_cursor.isNull(_cursorIndexOfAnQId_1) && _cursor.isNull(_cursorIndexOfAcField) && _cursor.isNull(_cursorIndexOfAcName_1) && _cursor.isNull(_cursorIndexOfAcActive) && _cursor.isNull(_cursorIndexOfAcCountry) && _cursor.isNull(_cursorIndexOfAcMunicipCode))) {
              _tmpField = new Field();
              final int _tmpAnQId_1;
              _tmpAnQId_1 = _cursor.getInt(_cursorIndexOfAnQId_1);
              _tmpField.setAnQId(_tmpAnQId_1);
              final String _tmpAcField;
              _tmpAcField = _cursor.getString(_cursorIndexOfAcField);
              _tmpField.setAcField(_tmpAcField);
              final String _tmpAcName_1;
              _tmpAcName_1 = _cursor.getString(_cursorIndexOfAcName_1);
              _tmpField.setAcName(_tmpAcName_1);
              final String _tmpAcActive;
              _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
              _tmpField.setAcActive(_tmpAcActive);
              final String _tmpAcCountry;
              _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
              _tmpField.setAcCountry(_tmpAcCountry);
              final String _tmpAcMunicipCode;
              _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
              _tmpField.setAcMunicipCode(_tmpAcMunicipCode);
            }  else  {
              _tmpField = null;
            }
            // Each row pairs its detail and field in one object, in cursor order.
            FieldWithDetail _tmpObject = new FieldWithDetail();
            _tmpObject.setFieldDetail(_item);
            _tmpObject.setField(_tmpField);
            _result.add(_tmpObject);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when this LiveData is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }


  /**
   * A synchronous variant of getAllFromDateAndName with a stricter date test, read once on the
   * calling thread.
   */
  @SuppressWarnings("deprecation")
  @Override
  public List<FieldWithDetail> getAllFromDateAndNameTest(DateTime date, String name) {
    // BETWEEN is inclusive at both ends but, unlike the "<= ... or is null" form in the LiveData
    // version, it excludes rows where either bound is null. Open-ended details therefore do not
    // appear here. F.acName = ? again drops details without a field.
    final String _sql = "SELECT " +
            "FD.*," +
            " F.anQId as F_anQId," +
            " F.acField as F_acField," +
            " F.anQId as F_fieldAnQId," +
            " F.acName as F_acName," +
            " F.acActive as F_acActive," +
            " F.acCountry as F_acCountry," +
            " F.acMunicipCode as F_acMunicipCode" +
            " FROM tFA_FieldDetail FD" +
            " LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId" +
            " WHERE F.acName = ? AND" +
            " ? BETWEEN " +
            "FD.adValidFrom AND " +
            "FD.adValidTo";
    // Two parameters: the name, then the date. The date is bound once because BETWEEN uses it in a
    // single place.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // A date that converts to null binds NULL, and BETWEEN NULL is never true, so the result is an
    // empty list.
    final String _tmp = __converters.fromDateTimeToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Runs immediately on the calling thread; the result does not track later changes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAreaInHa = _cursor.getColumnIndexOrThrow("areaInHa");
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAcStatus = _cursor.getColumnIndexOrThrow("acStatus");
      final int _cursorIndexOfAcSetOfUse = _cursor.getColumnIndexOrThrow("acSetOfUse");
      final int _cursorIndexOfAcFruit = _cursor.getColumnIndexOrThrow("acFruit");
      final int _cursorIndexOfAnAreaNet = _cursor.getColumnIndexOrThrow("anAreaNet");
      final int _cursorIndexOfAnAreaIrrigate = _cursor.getColumnIndexOrThrow("anAreaIrrigate");
      final int _cursorIndexOfAnInclOver20 = _cursor.getColumnIndexOrThrow("anInclOver20");
      final int _cursorIndexOfAnAreaWaterWide = _cursor.getColumnIndexOrThrow("anAreaWaterWide");
      final int _cursorIndexOfAnAreaWaterNarrow = _cursor.getColumnIndexOrThrow("anAreaWaterNarrow");
      final int _cursorIndexOfAnAreaNatura2000 = _cursor.getColumnIndexOrThrow("anAreaNatura2000");
      final int _cursorIndexOfAcIrrigateDrop = _cursor.getColumnIndexOrThrow("acIrrigateDrop");
      final int _cursorIndexOfAcIrrigateBesp = _cursor.getColumnIndexOrThrow("acIrrigateBesp");
      final int _cursorIndexOfAcIrrigateMicroBesp = _cursor.getColumnIndexOrThrow("acIrrigateMicroBesp");
      final int _cursorIndexOfAcFruitTypeOfUse = _cursor.getColumnIndexOrThrow("acFruitTypeOfUse");
      final int _cursorIndexOfAcGrass = _cursor.getColumnIndexOrThrow("acGrass");
      final int _cursorIndexOfAcTerrace = _cursor.getColumnIndexOrThrow("acTerrace");
      final int _cursorIndexOfAcGeometry = _cursor.getColumnIndexOrThrow("acGeometry");
      final int _cursorIndexOfAnAreaNotMownPasture = _cursor.getColumnIndexOrThrow("anAreaNotMownPasture");
      final int _cursorIndexOfAnAreaMulch = _cursor.getColumnIndexOrThrow("anAreaMulch");
      final int _cursorIndexOfAcWineOrigin = _cursor.getColumnIndexOrThrow("acWineOrigin");
      final int _cursorIndexOfAcBlock = _cursor.getColumnIndexOrThrow("acBlock");
      final int _cursorIndexOfAnLatitude = _cursor.getColumnIndexOrThrow("anLatitude");
      final int _cursorIndexOfAnLongitude = _cursor.getColumnIndexOrThrow("anLongitude");
      final int _cursorIndexOfAnKM = _cursor.getColumnIndexOrThrow("anKM");
      final int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
      final int _cursorIndexOfAcGeometryOriginal = _cursor.getColumnIndexOrThrow("acGeometryOriginal");
      final int _cursorIndexOfAcGeometryTransformed = _cursor.getColumnIndexOrThrow("acGeometryTransformed");
      final int _cursorIndexOfIsEcologicallyImportant = _cursor.getColumnIndexOrThrow("isEcologicallyImportant");
      final int _cursorIndexOfAcCostDrv = _cursor.getColumnIndexOrThrow("acCostDrv");
      final int _cursorIndexOfAdValidFrom = _cursor.getColumnIndexOrThrow("adValidFrom");
      final int _cursorIndexOfAdValidTo = _cursor.getColumnIndexOrThrow("adValidTo");
      final int _cursorIndexOfAnQIdField = _cursor.getColumnIndexOrThrow("anQIdField");
      final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
      final int _cursorIndexOfAcFieldDetailId = _cursor.getColumnIndexOrThrow("acFieldDetailId");
      // The field's columns are read through their F_ aliases, so they never collide with the
      // detail's columns of the same names.
      final int _cursorIndexOfF_AnQId = _cursor.getColumnIndexOrThrow("F_anQId");
      final int _cursorIndexOfF_AcField = _cursor.getColumnIndexOrThrow("F_acField");
      final int _cursorIndexOfF_AcName = _cursor.getColumnIndexOrThrow("F_acName");
      final int _cursorIndexOfF_AcActive = _cursor.getColumnIndexOrThrow("F_acActive");
      final int _cursorIndexOfF_AcCountry = _cursor.getColumnIndexOrThrow("F_acCountry");
      final int _cursorIndexOfF_AcMunicipCode = _cursor.getColumnIndexOrThrow("F_acMunicipCode");
      final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldDetail _tmpFieldDetail;
        // The detail is built unless all 35 detail columns are null, with the same null handling
        // as the other readers.
        if (! (_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId))) {
          _tmpFieldDetail = new FieldDetail();
          // areaInHa and anQId are passed straight from primitive getters, so NULL becomes 0; the
          // optional numbers below check isNull first.
          _tmpFieldDetail.setAreaInHa(_cursor.getDouble(_cursorIndexOfAreaInHa));
          _tmpFieldDetail.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
          _tmpFieldDetail.setAcStatus(_cursor.getString(_cursorIndexOfAcStatus));
          _tmpFieldDetail.setAcSetOfUse(_cursor.getString(_cursorIndexOfAcSetOfUse));
          _tmpFieldDetail.setAcFruit(_cursor.getString(_cursorIndexOfAcFruit));
          final Double _tmpAnAreaNet;
          if (_cursor.isNull(_cursorIndexOfAnAreaNet)) {
            _tmpAnAreaNet = null;
          } else {
            _tmpAnAreaNet = _cursor.getDouble(_cursorIndexOfAnAreaNet);
          }
          _tmpFieldDetail.setAnAreaNet(_tmpAnAreaNet);
          final Double _tmpAnAreaIrrigate;
          if (_cursor.isNull(_cursorIndexOfAnAreaIrrigate)) {
            _tmpAnAreaIrrigate = null;
          } else {
            _tmpAnAreaIrrigate = _cursor.getDouble(_cursorIndexOfAnAreaIrrigate);
          }
          _tmpFieldDetail.setAnAreaIrrigate(_tmpAnAreaIrrigate);
          final Double _tmpAnInclOver20;
          if (_cursor.isNull(_cursorIndexOfAnInclOver20)) {
            _tmpAnInclOver20 = null;
          } else {
            _tmpAnInclOver20 = _cursor.getDouble(_cursorIndexOfAnInclOver20);
          }
          _tmpFieldDetail.setAnInclOver20(_tmpAnInclOver20);
          final Double _tmpAnAreaWaterWide;
          if (_cursor.isNull(_cursorIndexOfAnAreaWaterWide)) {
            _tmpAnAreaWaterWide = null;
          } else {
            _tmpAnAreaWaterWide = _cursor.getDouble(_cursorIndexOfAnAreaWaterWide);
          }
          _tmpFieldDetail.setAnAreaWaterWide(_tmpAnAreaWaterWide);
          final Double _tmpAnAreaWaterNarrow;
          if (_cursor.isNull(_cursorIndexOfAnAreaWaterNarrow)) {
            _tmpAnAreaWaterNarrow = null;
          } else {
            _tmpAnAreaWaterNarrow = _cursor.getDouble(_cursorIndexOfAnAreaWaterNarrow);
          }
          _tmpFieldDetail.setAnAreaWaterNarrow(_tmpAnAreaWaterNarrow);
          final Double _tmpAnAreaNatura2000;
          if (_cursor.isNull(_cursorIndexOfAnAreaNatura2000)) {
            _tmpAnAreaNatura2000 = null;
          } else {
            _tmpAnAreaNatura2000 = _cursor.getDouble(_cursorIndexOfAnAreaNatura2000);
          }
          _tmpFieldDetail.setAnAreaNatura2000(_tmpAnAreaNatura2000);
          _tmpFieldDetail.setAcIrrigateDrop(_cursor.getString(_cursorIndexOfAcIrrigateDrop));
          _tmpFieldDetail.setAcIrrigateBesp(_cursor.getString(_cursorIndexOfAcIrrigateBesp));
          _tmpFieldDetail.setAcIrrigateMicroBesp(_cursor.getString(_cursorIndexOfAcIrrigateMicroBesp));
          _tmpFieldDetail.setAcFruitTypeOfUse(_cursor.getString(_cursorIndexOfAcFruitTypeOfUse));
          _tmpFieldDetail.setAcGrass(_cursor.getString(_cursorIndexOfAcGrass));
          _tmpFieldDetail.setAcTerrace(_cursor.getString(_cursorIndexOfAcTerrace));
          _tmpFieldDetail.setAcGeometry(_cursor.getString(_cursorIndexOfAcGeometry));
          final Double _tmpAnAreaNotMownPasture;
          if (_cursor.isNull(_cursorIndexOfAnAreaNotMownPasture)) {
            _tmpAnAreaNotMownPasture = null;
          } else {
            _tmpAnAreaNotMownPasture = _cursor.getDouble(_cursorIndexOfAnAreaNotMownPasture);
          }
          _tmpFieldDetail.setAnAreaNotMownPasture(_tmpAnAreaNotMownPasture);
          final Double _tmpAnAreaMulch;
          if (_cursor.isNull(_cursorIndexOfAnAreaMulch)) {
            _tmpAnAreaMulch = null;
          } else {
            _tmpAnAreaMulch = _cursor.getDouble(_cursorIndexOfAnAreaMulch);
          }
          _tmpFieldDetail.setAnAreaMulch(_tmpAnAreaMulch);
          _tmpFieldDetail.setAcWineOrigin(_cursor.getString(_cursorIndexOfAcWineOrigin));
          _tmpFieldDetail.setAcBlock(_cursor.getString(_cursorIndexOfAcBlock));
          final Double _tmpAnLatitude;
          if (_cursor.isNull(_cursorIndexOfAnLatitude)) {
            _tmpAnLatitude = null;
          } else {
            _tmpAnLatitude = _cursor.getDouble(_cursorIndexOfAnLatitude);
          }
          _tmpFieldDetail.setAnLatitude(_tmpAnLatitude);
          final Double _tmpAnLongitude;
          if (_cursor.isNull(_cursorIndexOfAnLongitude)) {
            _tmpAnLongitude = null;
          } else {
            _tmpAnLongitude = _cursor.getDouble(_cursorIndexOfAnLongitude);
          }
          _tmpFieldDetail.setAnLongitude(_tmpAnLongitude);
          final Integer _tmpAnKM;
          if (_cursor.isNull(_cursorIndexOfAnKM)) {
            _tmpAnKM = null;
          } else {
            _tmpAnKM = _cursor.getInt(_cursorIndexOfAnKM);
          }
          _tmpFieldDetail.setAnKM(_tmpAnKM);
          final Double _tmpAnArea;
          if (_cursor.isNull(_cursorIndexOfAnArea)) {
            _tmpAnArea = null;
          } else {
            _tmpAnArea = _cursor.getDouble(_cursorIndexOfAnArea);
          }
          _tmpFieldDetail.setAnArea(_tmpAnArea);
          _tmpFieldDetail.setAcGeometryOriginal(_cursor.getString(_cursorIndexOfAcGeometryOriginal));
          _tmpFieldDetail.setAcGeometryTransformed(_cursor.getString(_cursorIndexOfAcGeometryTransformed));
          _tmpFieldDetail.setIsEcologicallyImportant(_cursor.getString(_cursorIndexOfIsEcologicallyImportant));
          _tmpFieldDetail.setAcCostDrv(_cursor.getString(_cursorIndexOfAcCostDrv));
          // The bounds of a returned row cannot be null here, because BETWEEN already excluded
          // such rows, so the converter always receives text.
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfAdValidFrom);
          _tmpFieldDetail.setAdValidFrom(__converters.fromStringToDateTime(_tmp_1));
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfAdValidTo);
          _tmpFieldDetail.setAdValidTo(__converters.fromStringToDateTime(_tmp_2));
          final Integer _tmpAnQIdField;
          if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
            _tmpAnQIdField = null;
          } else {
            _tmpAnQIdField = _cursor.getInt(_cursorIndexOfAnQIdField);
          }
          _tmpFieldDetail.setAnQIdField(_tmpAnQIdField);
          _tmpFieldDetail.setAcName(_cursor.getString(_cursorIndexOfAcName));
          _tmpFieldDetail.setAcFieldDetailId(_cursor.getString(_cursorIndexOfAcFieldDetailId));
        }  else  {
          _tmpFieldDetail = null;
        }
        final Field _tmpField;
        // Builds the Field from the six F_ columns; it is null only when all of them are NULL.
        if (! (_cursor.isNull(_cursorIndexOfF_AnQId) && _cursor.isNull(_cursorIndexOfF_AcField) && _cursor.isNull(_cursorIndexOfF_AcName) && _cursor.isNull(_cursorIndexOfF_AcActive) && _cursor.isNull(_cursorIndexOfF_AcCountry) && _cursor.isNull(_cursorIndexOfF_AcMunicipCode))) {
          _tmpField = new Field();
          _tmpField.setAnQId(_cursor.getInt(_cursorIndexOfF_AnQId));
          _tmpField.setAcField(_cursor.getString(_cursorIndexOfF_AcField));
          _tmpField.setAcName(_cursor.getString(_cursorIndexOfF_AcName));
          _tmpField.setAcActive(_cursor.getString(_cursorIndexOfF_AcActive));
          _tmpField.setAcCountry(_cursor.getString(_cursorIndexOfF_AcCountry));
          _tmpField.setAcMunicipCode(_cursor.getString(_cursorIndexOfF_AcMunicipCode));
        }  else  {
          _tmpField = null;
        }
        final FieldWithDetail _item;
        _item = new FieldWithDetail();
        _item.setFieldDetail(_tmpFieldDetail);
        _item.setField(_tmpField);
        // One pair per row, in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and query are both released, since nothing reuses them after this call.
      _statement.release();
    }
  }

  // Field details valid on the given date, each paired with its field (LEFT JOIN, so either part may be null).
  @Override
  public List<FieldWithDetail> getAllFromDateTest(DateTime date) {
    // The same open-bound date test as getAllFromDate, but without the geometry filter and without
    // a name filter. Every detail valid on the date is returned, whether or not it has a field.
    final String _sql = "SELECT FD.*, F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId WHERE (adValidFrom <= ? or adValidFrom is null) and (adValidTo >= ? or adValidTo is null)";
    // Both parameters receive the same converted date, one per bound comparison.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null conversion binds NULL in both slots, so only rows whose bounds are both null pass.
    final String _tmp = __converters.fromDateTimeToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __converters.fromDateTimeToString(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // A single synchronous read; nothing observes the tables afterwards.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAreaInHa = _cursor.getColumnIndexOrThrow("areaInHa");
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAcStatus = _cursor.getColumnIndexOrThrow("acStatus");
      final int _cursorIndexOfAcSetOfUse = _cursor.getColumnIndexOrThrow("acSetOfUse");
      final int _cursorIndexOfAcFruit = _cursor.getColumnIndexOrThrow("acFruit");
      final int _cursorIndexOfAnAreaNet = _cursor.getColumnIndexOrThrow("anAreaNet");
      final int _cursorIndexOfAnAreaIrrigate = _cursor.getColumnIndexOrThrow("anAreaIrrigate");
      final int _cursorIndexOfAnInclOver20 = _cursor.getColumnIndexOrThrow("anInclOver20");
      final int _cursorIndexOfAnAreaWaterWide = _cursor.getColumnIndexOrThrow("anAreaWaterWide");
      final int _cursorIndexOfAnAreaWaterNarrow = _cursor.getColumnIndexOrThrow("anAreaWaterNarrow");
      final int _cursorIndexOfAnAreaNatura2000 = _cursor.getColumnIndexOrThrow("anAreaNatura2000");
      final int _cursorIndexOfAcIrrigateDrop = _cursor.getColumnIndexOrThrow("acIrrigateDrop");
      final int _cursorIndexOfAcIrrigateBesp = _cursor.getColumnIndexOrThrow("acIrrigateBesp");
      final int _cursorIndexOfAcIrrigateMicroBesp = _cursor.getColumnIndexOrThrow("acIrrigateMicroBesp");
      final int _cursorIndexOfAcFruitTypeOfUse = _cursor.getColumnIndexOrThrow("acFruitTypeOfUse");
      final int _cursorIndexOfAcGrass = _cursor.getColumnIndexOrThrow("acGrass");
      final int _cursorIndexOfAcTerrace = _cursor.getColumnIndexOrThrow("acTerrace");
      final int _cursorIndexOfAcGeometry = _cursor.getColumnIndexOrThrow("acGeometry");
      final int _cursorIndexOfAnAreaNotMownPasture = _cursor.getColumnIndexOrThrow("anAreaNotMownPasture");
      final int _cursorIndexOfAnAreaMulch = _cursor.getColumnIndexOrThrow("anAreaMulch");
      final int _cursorIndexOfAcWineOrigin = _cursor.getColumnIndexOrThrow("acWineOrigin");
      final int _cursorIndexOfAcBlock = _cursor.getColumnIndexOrThrow("acBlock");
      final int _cursorIndexOfAnLatitude = _cursor.getColumnIndexOrThrow("anLatitude");
      final int _cursorIndexOfAnLongitude = _cursor.getColumnIndexOrThrow("anLongitude");
      final int _cursorIndexOfAnKM = _cursor.getColumnIndexOrThrow("anKM");
      final int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
      final int _cursorIndexOfAcGeometryOriginal = _cursor.getColumnIndexOrThrow("acGeometryOriginal");
      final int _cursorIndexOfAcGeometryTransformed = _cursor.getColumnIndexOrThrow("acGeometryTransformed");
      final int _cursorIndexOfIsEcologicallyImportant = _cursor.getColumnIndexOrThrow("isEcologicallyImportant");
      final int _cursorIndexOfAcCostDrv = _cursor.getColumnIndexOrThrow("acCostDrv");
      final int _cursorIndexOfAdValidFrom = _cursor.getColumnIndexOrThrow("adValidFrom");
      final int _cursorIndexOfAdValidTo = _cursor.getColumnIndexOrThrow("adValidTo");
      final int _cursorIndexOfAnQIdField = _cursor.getColumnIndexOrThrow("anQIdField");
      final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
      final int _cursorIndexOfAcFieldDetailId = _cursor.getColumnIndexOrThrow("acFieldDetailId");
      final int _cursorIndexOfFAnQId = _cursor.getColumnIndexOrThrow("F_anQId");
      final int _cursorIndexOfFAcField = _cursor.getColumnIndexOrThrow("F_acField");
      final int _cursorIndexOfFAcName = _cursor.getColumnIndexOrThrow("F_acName");
      final int _cursorIndexOfFAcActive = _cursor.getColumnIndexOrThrow("F_acActive");
      final int _cursorIndexOfFAcCountry = _cursor.getColumnIndexOrThrow("F_acCountry");
      final int _cursorIndexOfFAcMunicipCode = _cursor.getColumnIndexOrThrow("F_acMunicipCode");
      final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldDetail _item;
        // The detail half is built unless all its columns are null, which for the left table of
        // the join means it is normally present.
        if (! (_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId))) {
          _item = new FieldDetail();
          // Primitive reads: a NULL areaInHa or anQId gives 0.
          _item.setAreaInHa(_cursor.getDouble(_cursorIndexOfAreaInHa));
          _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
          _item.setAcStatus(_cursor.getString(_cursorIndexOfAcStatus));
          _item.setAcSetOfUse(_cursor.getString(_cursorIndexOfAcSetOfUse));
          _item.setAcFruit(_cursor.getString(_cursorIndexOfAcFruit));
          final Double _tmpAnAreaNet;
          if (_cursor.isNull(_cursorIndexOfAnAreaNet)) {
            _tmpAnAreaNet = null;
          } else {
            _tmpAnAreaNet = _cursor.getDouble(_cursorIndexOfAnAreaNet);
          }
          _item.setAnAreaNet(_tmpAnAreaNet);
          final Double _tmpAnAreaIrrigate;
          if (_cursor.isNull(_cursorIndexOfAnAreaIrrigate)) {
            _tmpAnAreaIrrigate = null;
          } else {
            _tmpAnAreaIrrigate = _cursor.getDouble(_cursorIndexOfAnAreaIrrigate);
          }
          _item.setAnAreaIrrigate(_tmpAnAreaIrrigate);
          final Double _tmpAnInclOver20;
          if (_cursor.isNull(_cursorIndexOfAnInclOver20)) {
            _tmpAnInclOver20 = null;
          } else {
            _tmpAnInclOver20 = _cursor.getDouble(_cursorIndexOfAnInclOver20);
          }
          _item.setAnInclOver20(_tmpAnInclOver20);
          final Double _tmpAnAreaWaterWide;
          if (_cursor.isNull(_cursorIndexOfAnAreaWaterWide)) {
            _tmpAnAreaWaterWide = null;
          } else {
            _tmpAnAreaWaterWide = _cursor.getDouble(_cursorIndexOfAnAreaWaterWide);
          }
          _item.setAnAreaWaterWide(_tmpAnAreaWaterWide);
          final Double _tmpAnAreaWaterNarrow;
          if (_cursor.isNull(_cursorIndexOfAnAreaWaterNarrow)) {
            _tmpAnAreaWaterNarrow = null;
          } else {
            _tmpAnAreaWaterNarrow = _cursor.getDouble(_cursorIndexOfAnAreaWaterNarrow);
          }
          _item.setAnAreaWaterNarrow(_tmpAnAreaWaterNarrow);
          final Double _tmpAnAreaNatura2000;
          if (_cursor.isNull(_cursorIndexOfAnAreaNatura2000)) {
            _tmpAnAreaNatura2000 = null;
          } else {
            _tmpAnAreaNatura2000 = _cursor.getDouble(_cursorIndexOfAnAreaNatura2000);
          }
          _item.setAnAreaNatura2000(_tmpAnAreaNatura2000);
          _item.setAcIrrigateDrop(_cursor.getString(_cursorIndexOfAcIrrigateDrop));
          _item.setAcIrrigateBesp(_cursor.getString(_cursorIndexOfAcIrrigateBesp));
          _item.setAcIrrigateMicroBesp(_cursor.getString(_cursorIndexOfAcIrrigateMicroBesp));
          _item.setAcFruitTypeOfUse(_cursor.getString(_cursorIndexOfAcFruitTypeOfUse));
          _item.setAcGrass(_cursor.getString(_cursorIndexOfAcGrass));
          _item.setAcTerrace(_cursor.getString(_cursorIndexOfAcTerrace));
          _item.setAcGeometry(_cursor.getString(_cursorIndexOfAcGeometry));
          final Double _tmpAnAreaNotMownPasture;
          if (_cursor.isNull(_cursorIndexOfAnAreaNotMownPasture)) {
            _tmpAnAreaNotMownPasture = null;
          } else {
            _tmpAnAreaNotMownPasture = _cursor.getDouble(_cursorIndexOfAnAreaNotMownPasture);
          }
          _item.setAnAreaNotMownPasture(_tmpAnAreaNotMownPasture);
          final Double _tmpAnAreaMulch;
          if (_cursor.isNull(_cursorIndexOfAnAreaMulch)) {
            _tmpAnAreaMulch = null;
          } else {
            _tmpAnAreaMulch = _cursor.getDouble(_cursorIndexOfAnAreaMulch);
          }
          _item.setAnAreaMulch(_tmpAnAreaMulch);
          _item.setAcWineOrigin(_cursor.getString(_cursorIndexOfAcWineOrigin));
          _item.setAcBlock(_cursor.getString(_cursorIndexOfAcBlock));
          final Double _tmpAnLatitude;
          if (_cursor.isNull(_cursorIndexOfAnLatitude)) {
            _tmpAnLatitude = null;
          } else {
            _tmpAnLatitude = _cursor.getDouble(_cursorIndexOfAnLatitude);
          }
          _item.setAnLatitude(_tmpAnLatitude);
          final Double _tmpAnLongitude;
          if (_cursor.isNull(_cursorIndexOfAnLongitude)) {
            _tmpAnLongitude = null;
          } else {
            _tmpAnLongitude = _cursor.getDouble(_cursorIndexOfAnLongitude);
          }
          _item.setAnLongitude(_tmpAnLongitude);
          final Integer _tmpAnKM;
          if (_cursor.isNull(_cursorIndexOfAnKM)) {
            _tmpAnKM = null;
          } else {
            _tmpAnKM = _cursor.getInt(_cursorIndexOfAnKM);
          }
          _item.setAnKM(_tmpAnKM);
          final Double _tmpAnArea;
          if (_cursor.isNull(_cursorIndexOfAnArea)) {
            _tmpAnArea = null;
          } else {
            _tmpAnArea = _cursor.getDouble(_cursorIndexOfAnArea);
          }
          _item.setAnArea(_tmpAnArea);
          _item.setAcGeometryOriginal(_cursor.getString(_cursorIndexOfAcGeometryOriginal));
          _item.setAcGeometryTransformed(_cursor.getString(_cursorIndexOfAcGeometryTransformed));
          _item.setIsEcologicallyImportant(_cursor.getString(_cursorIndexOfIsEcologicallyImportant));
          _item.setAcCostDrv(_cursor.getString(_cursorIndexOfAcCostDrv));
          // Both bounds may be null here, because the date test admits rows with open bounds. The
          // converter then receives null text.
          final String _tmpAdValidFrom;
          _tmpAdValidFrom = _cursor.getString(_cursorIndexOfAdValidFrom);
          _item.setAdValidFrom(__converters.fromStringToDateTime(_tmpAdValidFrom));
          final String _tmpAdValidTo;
          _tmpAdValidTo = _cursor.getString(_cursorIndexOfAdValidTo);
          _item.setAdValidTo(__converters.fromStringToDateTime(_tmpAdValidTo));
          final Integer _tmpAnQIdField;
          if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
            _tmpAnQIdField = null;
          } else {
            _tmpAnQIdField = _cursor.getInt(_cursorIndexOfAnQIdField);
          }
          _item.setAnQIdField(_tmpAnQIdField);
          _item.setAcName(_cursor.getString(_cursorIndexOfAcName));
          _item.setAcFieldDetailId(_cursor.getString(_cursorIndexOfAcFieldDetailId));
        }  else  {
          _item = null;
        }
        final Field _item_1;
        // The field half is null for details without a matching field, which this query keeps.
        if (! (_cursor.isNull(_cursorIndexOfFAnQId) && _cursor.isNull(_cursorIndexOfFAcField) && _cursor.isNull(_cursorIndexOfFAcName) && _cursor.isNull(_cursorIndexOfFAcActive) && _cursor.isNull(_cursorIndexOfFAcCountry) && _cursor.isNull(_cursorIndexOfFAcMunicipCode))) {
          _item_1 = new Field();
          _item_1.setAnQId(_cursor.getInt(_cursorIndexOfFAnQId));
          _item_1.setAcField(_cursor.getString(_cursorIndexOfFAcField));
          _item_1.setAcName(_cursor.getString(_cursorIndexOfFAcName));
          _item_1.setAcActive(_cursor.getString(_cursorIndexOfFAcActive));
          _item_1.setAcCountry(_cursor.getString(_cursorIndexOfFAcCountry));
          _item_1.setAcMunicipCode(_cursor.getString(_cursorIndexOfFAcMunicipCode));
        }  else  {
          _item_1 = null;
        }
        FieldWithDetail _fieldWithDetail = new si.ralsaren.farming.map.model.FieldWithDetail();
        _fieldWithDetail.setFieldDetail(_item);
        _fieldWithDetail.setField(_item_1);
        _result.add(_fieldWithDetail);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released after the single read.
      _cursor.close();
      _statement.release();
    }
  }

    /**
     * Returns a LiveData of one detail whose anQIdField equals the argument, paired with its
     * field, or null when there is none. It refreshes when either table changes.
     */
    @Override
    public LiveData<FieldWithDetail> getAllFromId(int anQId) {
        // Filters on FD.anQIdField, the link column, not on the detail's own anQId, so the
        // argument is an id from the field table. There is no ORDER BY, so when several details
        // match, which one comes first is left to SQLite.
        final String _sql = "SELECT FD.*, F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId WHERE FD.anQIdField = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int argument is bound with bindLong, which widens it without loss.
        _statement.bindLong(_argIndex, anQId);
        return new ComputableLiveData<FieldWithDetail>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected FieldWithDetail compute() {
                if (_observer == null) {
                    // Both tables are watched, so editing the field or its detail updates the
                    // emitted value.
                    _observer = new InvalidationTracker.Observer("tFA_FieldDetail", "tFA_Field") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfAreaInHa = _cursor.getColumnIndexOrThrow("areaInHa");
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcStatus = _cursor.getColumnIndexOrThrow("acStatus");
                    final int _cursorIndexOfAcSetOfUse = _cursor.getColumnIndexOrThrow("acSetOfUse");
                    final int _cursorIndexOfAcFruit = _cursor.getColumnIndexOrThrow("acFruit");
                    final int _cursorIndexOfAnAreaNet = _cursor.getColumnIndexOrThrow("anAreaNet");
                    final int _cursorIndexOfAnAreaIrrigate = _cursor.getColumnIndexOrThrow("anAreaIrrigate");
                    final int _cursorIndexOfAnInclOver20 = _cursor.getColumnIndexOrThrow("anInclOver20");
                    final int _cursorIndexOfAnAreaWaterWide = _cursor.getColumnIndexOrThrow("anAreaWaterWide");
                    final int _cursorIndexOfAnAreaWaterNarrow = _cursor.getColumnIndexOrThrow("anAreaWaterNarrow");
                    final int _cursorIndexOfAnAreaNatura2000 = _cursor.getColumnIndexOrThrow("anAreaNatura2000");
                    final int _cursorIndexOfAcIrrigateDrop = _cursor.getColumnIndexOrThrow("acIrrigateDrop");
                    final int _cursorIndexOfAcIrrigateBesp = _cursor.getColumnIndexOrThrow("acIrrigateBesp");
                    final int _cursorIndexOfAcIrrigateMicroBesp = _cursor.getColumnIndexOrThrow("acIrrigateMicroBesp");
                    final int _cursorIndexOfAcFruitTypeOfUse = _cursor.getColumnIndexOrThrow("acFruitTypeOfUse");
                    final int _cursorIndexOfAcGrass = _cursor.getColumnIndexOrThrow("acGrass");
                    final int _cursorIndexOfAcTerrace = _cursor.getColumnIndexOrThrow("acTerrace");
                    final int _cursorIndexOfAcGeometry = _cursor.getColumnIndexOrThrow("acGeometry");
                    final int _cursorIndexOfAnAreaNotMownPasture = _cursor.getColumnIndexOrThrow("anAreaNotMownPasture");
                    final int _cursorIndexOfAnAreaMulch = _cursor.getColumnIndexOrThrow("anAreaMulch");
                    final int _cursorIndexOfAcWineOrigin = _cursor.getColumnIndexOrThrow("acWineOrigin");
                    final int _cursorIndexOfAcBlock = _cursor.getColumnIndexOrThrow("acBlock");
                    final int _cursorIndexOfAnLatitude = _cursor.getColumnIndexOrThrow("anLatitude");
                    final int _cursorIndexOfAnLongitude = _cursor.getColumnIndexOrThrow("anLongitude");
                    final int _cursorIndexOfAnKM = _cursor.getColumnIndexOrThrow("anKM");
                    final int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
                    final int _cursorIndexOfAcGeometryOriginal = _cursor.getColumnIndexOrThrow("acGeometryOriginal");
                    final int _cursorIndexOfAcGeometryTransformed = _cursor.getColumnIndexOrThrow("acGeometryTransformed");
                    final int _cursorIndexOfIsEcologicallyImportant = _cursor.getColumnIndexOrThrow("isEcologicallyImportant");
                    final int _cursorIndexOfAcCostDrv = _cursor.getColumnIndexOrThrow("acCostDrv");
                    final int _cursorIndexOfAdValidFrom = _cursor.getColumnIndexOrThrow("adValidFrom");
                    final int _cursorIndexOfAdValidTo = _cursor.getColumnIndexOrThrow("adValidTo");
                    final int _cursorIndexOfAnQIdField = _cursor.getColumnIndexOrThrow("anQIdField");
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    final int _cursorIndexOfAcFieldDetailId = _cursor.getColumnIndexOrThrow("acFieldDetailId");
                    final int _cursorIndexOfF_anQId = _cursor.getColumnIndexOrThrow("F_anQId");
                    final int _cursorIndexOfF_acField = _cursor.getColumnIndexOrThrow("F_acField");
                    final int _cursorIndexOfF_acName = _cursor.getColumnIndexOrThrow("F_acName");
                    final int _cursorIndexOfF_acActive = _cursor.getColumnIndexOrThrow("F_acActive");
                    final int _cursorIndexOfF_acCountry = _cursor.getColumnIndexOrThrow("F_acCountry");
                    final int _cursorIndexOfF_acMunicipCode = _cursor.getColumnIndexOrThrow("F_acMunicipCode");
                    final FieldWithDetail _result;
                    // Only the first row is read, and any further matches are ignored. When there
                    // are no rows the result is null, and the LiveData emits null.
                    if(_cursor.moveToFirst()) {
                        final FieldDetail _tmpFieldDetail;
                        if (! (_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId))) {
                            _tmpFieldDetail = new FieldDetail();
                            _tmpFieldDetail.setAreaInHa(_cursor.getDouble(_cursorIndexOfAreaInHa));
                            _tmpFieldDetail.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                            _tmpFieldDetail.setAcStatus(_cursor.getString(_cursorIndexOfAcStatus));
                            _tmpFieldDetail.setAcSetOfUse(_cursor.getString(_cursorIndexOfAcSetOfUse));
                            _tmpFieldDetail.setAcFruit(_cursor.getString(_cursorIndexOfAcFruit));
                            // Each ternary yields a Double: null when the column is NULL,
                            // otherwise the boxed value. Nothing is unboxed, so a NULL cannot
                            // throw here.
                            _tmpFieldDetail.setAnAreaNet(_cursor.isNull(_cursorIndexOfAnAreaNet) ? null : _cursor.getDouble(_cursorIndexOfAnAreaNet));
                            _tmpFieldDetail.setAnAreaIrrigate(_cursor.isNull(_cursorIndexOfAnAreaIrrigate) ? null : _cursor.getDouble(_cursorIndexOfAnAreaIrrigate));
                            _tmpFieldDetail.setAnInclOver20(_cursor.isNull(_cursorIndexOfAnInclOver20) ? null : _cursor.getDouble(_cursorIndexOfAnInclOver20));
                            _tmpFieldDetail.setAnAreaWaterWide(_cursor.isNull(_cursorIndexOfAnAreaWaterWide) ? null : _cursor.getDouble(_cursorIndexOfAnAreaWaterWide));
                            _tmpFieldDetail.setAnAreaWaterNarrow(_cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) ? null : _cursor.getDouble(_cursorIndexOfAnAreaWaterNarrow));
                            _tmpFieldDetail.setAnAreaNatura2000(_cursor.isNull(_cursorIndexOfAnAreaNatura2000) ? null : _cursor.getDouble(_cursorIndexOfAnAreaNatura2000));
                            _tmpFieldDetail.setAcIrrigateDrop(_cursor.getString(_cursorIndexOfAcIrrigateDrop));
                            _tmpFieldDetail.setAcIrrigateBesp(_cursor.getString(_cursorIndexOfAcIrrigateBesp));
                            _tmpFieldDetail.setAcIrrigateMicroBesp(_cursor.getString(_cursorIndexOfAcIrrigateMicroBesp));
                            _tmpFieldDetail.setAcFruitTypeOfUse(_cursor.getString(_cursorIndexOfAcFruitTypeOfUse));
                            _tmpFieldDetail.setAcGrass(_cursor.getString(_cursorIndexOfAcGrass));
                            _tmpFieldDetail.setAcTerrace(_cursor.getString(_cursorIndexOfAcTerrace));
                            _tmpFieldDetail.setAcGeometry(_cursor.getString(_cursorIndexOfAcGeometry));
                            _tmpFieldDetail.setAnAreaNotMownPasture(_cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) ? null : _cursor.getDouble(_cursorIndexOfAnAreaNotMownPasture));
                            _tmpFieldDetail.setAnAreaMulch(_cursor.isNull(_cursorIndexOfAnAreaMulch) ? null : _cursor.getDouble(_cursorIndexOfAnAreaMulch));
                            _tmpFieldDetail.setAcWineOrigin(_cursor.getString(_cursorIndexOfAcWineOrigin));
                            _tmpFieldDetail.setAcBlock(_cursor.getString(_cursorIndexOfAcBlock));
                            _tmpFieldDetail.setAnLatitude(_cursor.isNull(_cursorIndexOfAnLatitude) ? null : _cursor.getDouble(_cursorIndexOfAnLatitude));
                            _tmpFieldDetail.setAnLongitude(_cursor.isNull(_cursorIndexOfAnLongitude) ? null : _cursor.getDouble(_cursorIndexOfAnLongitude));
                            // The same applies to the Integer column anKM. getInt keeps only the
                            // low 32 bits of the stored integer.
                            _tmpFieldDetail.setAnKM(_cursor.isNull(_cursorIndexOfAnKM) ? null : _cursor.getInt(_cursorIndexOfAnKM));
                            _tmpFieldDetail.setAnArea(_cursor.isNull(_cursorIndexOfAnArea) ? null : _cursor.getDouble(_cursorIndexOfAnArea));
                            _tmpFieldDetail.setAcGeometryOriginal(_cursor.getString(_cursorIndexOfAcGeometryOriginal));
                            _tmpFieldDetail.setAcGeometryTransformed(_cursor.getString(_cursorIndexOfAcGeometryTransformed));
                            _tmpFieldDetail.setIsEcologicallyImportant(_cursor.getString(_cursorIndexOfIsEcologicallyImportant));
                            _tmpFieldDetail.setAcCostDrv(_cursor.getString(_cursorIndexOfAcCostDrv));
                            final String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfAdValidFrom);
                            _tmpFieldDetail.setAdValidFrom(__converters.fromStringToDateTime(_tmp));
                            final String _tmp_1;
                            _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
                            _tmpFieldDetail.setAdValidTo(__converters.fromStringToDateTime(_tmp_1));
                            // The link column anQIdField is null-checked like the other optional
                            // values, although the WHERE clause already requires it to equal the
                            // argument.
                            _tmpFieldDetail.setAnQIdField(_cursor.isNull(_cursorIndexOfAnQIdField) ? null : _cursor.getInt(_cursorIndexOfAnQIdField));
                            _tmpFieldDetail.setAcName(_cursor.getString(_cursorIndexOfAcName));
                            _tmpFieldDetail.setAcFieldDetailId(_cursor.getString(_cursorIndexOfAcFieldDetailId));
                        }  else  {
                            _tmpFieldDetail = null;
                        }
                        final Field _tmpField;
                        // The field half is built from the F_ aliases. Since anQIdField equals the
                        // argument, the field is present whenever a field row with that anQId
                        // exists.
                        if (! (_cursor.isNull(_cursorIndexOfF_anQId) && _cursor.isNull(_cursorIndexOfF_acField) && _cursor.isNull(_cursorIndexOfF_acName) && _cursor.isNull(_cursorIndexOfF_acActive) && _cursor.isNull(_cursorIndexOfF_acCountry) && _cursor.isNull(_cursorIndexOfF_acMunicipCode))) {
                            _tmpField = new Field();
                            _tmpField.setAnQId(_cursor.getInt(_cursorIndexOfF_anQId));
                            _tmpField.setAcField(_cursor.getString(_cursorIndexOfF_acField));
                            _tmpField.setAcName(_cursor.getString(_cursorIndexOfF_acName));
                            _tmpField.setAcActive(_cursor.getString(_cursorIndexOfF_acActive));
                            _tmpField.setAcCountry(_cursor.getString(_cursorIndexOfF_acCountry));
                            _tmpField.setAcMunicipCode(_cursor.getString(_cursorIndexOfF_acMunicipCode));
                        }  else  {
                            _tmpField = null;
                        }
                        // A non-null result always has a non-null detail half; the field half may
                        // still be null if no field row has that id.
                        _result = new FieldWithDetail();
                        _result.setFieldDetail(_tmpFieldDetail);
                        _result.setField(_tmpField);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed, because the query is reused by later recomputes.
                    _cursor.close();
                }
            }

            // Releases the captured query when the LiveData is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Returns a LiveData of the distinct acName values in tFA_Field. The list is refreshed
     * whenever that table changes.
     */
    @Override
    public LiveData<List<String>> getFieldNames() {
        // DISTINCT keeps one copy of each name, and rows with a NULL name contribute a single null
        // entry. There is no ORDER BY, so the order of the names is left to SQLite.
        final String _sql = "SELECT distinct acName FROM tFA_Field";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<String>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<String> compute() {
                if (_observer == null) {
                    // Only tFA_Field is watched, since the query reads no other table.
                    _observer = new InvalidationTracker.Observer("tFA_Field") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // The list is presized to the number of distinct names.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _item;
                        // Index 0 is the single selected column, so no lookup by name is needed.
                        _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor but keeps the query for later recomputes.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<FieldDetail>> getFieldsAndFieldDetail() {
        // LEFT JOIN keeps every detail row even when no matching field exists; only the detail
        // columns are selected, so names such as anQId and acName resolve to the detail's own
        // values. SQLite treats identifiers case-insensitively, so the lower-case f still refers
        // to alias F.
        final String _sql = "SELECT FD.* FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = f.anQId";
        // No parameters; the query object is shared by all recomputes of this LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<FieldDetail>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<FieldDetail> compute() {
                if (_observer == null) {
                    // Watches both tables named in the join, although only detail columns are
                    // returned.
                    _observer = new InvalidationTracker.Observer("tFA_FieldDetail","tFA_Field") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Registered weakly, so the observer is dropped together with the LiveData
                    // once it is collected.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Only FD.* is selected, so every name looked up here resolves to a column of
                    // the detail table.
                    final int _cursorIndexOfAreaInHa = _cursor.getColumnIndexOrThrow("areaInHa");
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcStatus = _cursor.getColumnIndexOrThrow("acStatus");
                    final int _cursorIndexOfAcSetOfUse = _cursor.getColumnIndexOrThrow("acSetOfUse");
                    final int _cursorIndexOfAcFruit = _cursor.getColumnIndexOrThrow("acFruit");
                    final int _cursorIndexOfAnAreaNet = _cursor.getColumnIndexOrThrow("anAreaNet");
                    final int _cursorIndexOfAnAreaIrrigate = _cursor.getColumnIndexOrThrow("anAreaIrrigate");
                    final int _cursorIndexOfAnInclOver20 = _cursor.getColumnIndexOrThrow("anInclOver20");
                    final int _cursorIndexOfAnAreaWaterWide = _cursor.getColumnIndexOrThrow("anAreaWaterWide");
                    final int _cursorIndexOfAnAreaWaterNarrow = _cursor.getColumnIndexOrThrow("anAreaWaterNarrow");
                    final int _cursorIndexOfAnAreaNatura2000 = _cursor.getColumnIndexOrThrow("anAreaNatura2000");
                    final int _cursorIndexOfAcIrrigateDrop = _cursor.getColumnIndexOrThrow("acIrrigateDrop");
                    final int _cursorIndexOfAcIrrigateBesp = _cursor.getColumnIndexOrThrow("acIrrigateBesp");
                    final int _cursorIndexOfAcIrrigateMicroBesp = _cursor.getColumnIndexOrThrow("acIrrigateMicroBesp");
                    final int _cursorIndexOfAcFruitTypeOfUse = _cursor.getColumnIndexOrThrow("acFruitTypeOfUse");
                    final int _cursorIndexOfAcGrass = _cursor.getColumnIndexOrThrow("acGrass");
                    final int _cursorIndexOfAcTerrace = _cursor.getColumnIndexOrThrow("acTerrace");
                    final int _cursorIndexOfAcGeometry = _cursor.getColumnIndexOrThrow("acGeometry");
                    final int _cursorIndexOfAnAreaNotMownPasture = _cursor.getColumnIndexOrThrow("anAreaNotMownPasture");
                    final int _cursorIndexOfAnAreaMulch = _cursor.getColumnIndexOrThrow("anAreaMulch");
                    final int _cursorIndexOfAcWineOrigin = _cursor.getColumnIndexOrThrow("acWineOrigin");
                    final int _cursorIndexOfAcBlock = _cursor.getColumnIndexOrThrow("acBlock");
                    final int _cursorIndexOfAnLatitude = _cursor.getColumnIndexOrThrow("anLatitude");
                    final int _cursorIndexOfAnLongitude = _cursor.getColumnIndexOrThrow("anLongitude");
                    final int _cursorIndexOfAnKM = _cursor.getColumnIndexOrThrow("anKM");
                    final int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
                    final int _cursorIndexOfAcGeometryOriginal = _cursor.getColumnIndexOrThrow("acGeometryOriginal");
                    final int _cursorIndexOfAcGeometryTransformed = _cursor.getColumnIndexOrThrow("acGeometryTransformed");
                    final int _cursorIndexOfIsEcologicallyImportant = _cursor.getColumnIndexOrThrow("isEcologicallyImportant");
                    final int _cursorIndexOfAcCostDrv = _cursor.getColumnIndexOrThrow("acCostDrv");
                    final int _cursorIndexOfAdValidFrom = _cursor.getColumnIndexOrThrow("adValidFrom");
                    final int _cursorIndexOfAdValidTo = _cursor.getColumnIndexOrThrow("adValidTo");
                    final int _cursorIndexOfAnQIdField = _cursor.getColumnIndexOrThrow("anQIdField");
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    final int _cursorIndexOfAcFieldDetailId = _cursor.getColumnIndexOrThrow("acFieldDetailId");
                    final int _cursorIndexOfAnQId_1 = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcName_1 = _cursor.getColumnIndexOrThrow("acName");
                    final int _cursorIndexOfAcCostDrv_1 = _cursor.getColumnIndexOrThrow("acCostDrv");
                    final List<FieldDetail> _result = new ArrayList<FieldDetail>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FieldDetail _item;
                        // Each row becomes a FieldDetail with no all-null test, because the left
                        // side of the join always supplies a detail row.
                        _item = new FieldDetail();
                        final double _tmpAreaInHa;
                        // Primitive reads for areaInHa and anQId turn NULL into 0, while the
                        // optional numbers keep NULL as null, as in every other reader.
                        _tmpAreaInHa = _cursor.getDouble(_cursorIndexOfAreaInHa);
                        _item.setAreaInHa(_tmpAreaInHa);
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcStatus;
                        _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
                        _item.setAcStatus(_tmpAcStatus);
                        final String _tmpAcSetOfUse;
                        _tmpAcSetOfUse = _cursor.getString(_cursorIndexOfAcSetOfUse);
                        _item.setAcSetOfUse(_tmpAcSetOfUse);
                        final String _tmpAcFruit;
                        _tmpAcFruit = _cursor.getString(_cursorIndexOfAcFruit);
                        _item.setAcFruit(_tmpAcFruit);
                        final Double _tmpAnAreaNet;
                        if (_cursor.isNull(_cursorIndexOfAnAreaNet)) {
                            _tmpAnAreaNet = null;
                        } else {
                            _tmpAnAreaNet = _cursor.getDouble(_cursorIndexOfAnAreaNet);
                        }
                        _item.setAnAreaNet(_tmpAnAreaNet);
                        final Double _tmpAnAreaIrrigate;
                        if (_cursor.isNull(_cursorIndexOfAnAreaIrrigate)) {
                            _tmpAnAreaIrrigate = null;
                        } else {
                            _tmpAnAreaIrrigate = _cursor.getDouble(_cursorIndexOfAnAreaIrrigate);
                        }
                        _item.setAnAreaIrrigate(_tmpAnAreaIrrigate);
                        final Double _tmpAnInclOver20;
                        if (_cursor.isNull(_cursorIndexOfAnInclOver20)) {
                            _tmpAnInclOver20 = null;
                        } else {
                            _tmpAnInclOver20 = _cursor.getDouble(_cursorIndexOfAnInclOver20);
                        }
                        _item.setAnInclOver20(_tmpAnInclOver20);
                        final Double _tmpAnAreaWaterWide;
                        if (_cursor.isNull(_cursorIndexOfAnAreaWaterWide)) {
                            _tmpAnAreaWaterWide = null;
                        } else {
                            _tmpAnAreaWaterWide = _cursor.getDouble(_cursorIndexOfAnAreaWaterWide);
                        }
                        _item.setAnAreaWaterWide(_tmpAnAreaWaterWide);
                        final Double _tmpAnAreaWaterNarrow;
                        if (_cursor.isNull(_cursorIndexOfAnAreaWaterNarrow)) {
                            _tmpAnAreaWaterNarrow = null;
                        } else {
                            _tmpAnAreaWaterNarrow = _cursor.getDouble(_cursorIndexOfAnAreaWaterNarrow);
                        }
                        _item.setAnAreaWaterNarrow(_tmpAnAreaWaterNarrow);
                        final Double _tmpAnAreaNatura2000;
                        if (_cursor.isNull(_cursorIndexOfAnAreaNatura2000)) {
                            _tmpAnAreaNatura2000 = null;
                        } else {
                            _tmpAnAreaNatura2000 = _cursor.getDouble(_cursorIndexOfAnAreaNatura2000);
                        }
                        _item.setAnAreaNatura2000(_tmpAnAreaNatura2000);
                        final String _tmpAcIrrigateDrop;
                        _tmpAcIrrigateDrop = _cursor.getString(_cursorIndexOfAcIrrigateDrop);
                        _item.setAcIrrigateDrop(_tmpAcIrrigateDrop);
                        final String _tmpAcIrrigateBesp;
                        _tmpAcIrrigateBesp = _cursor.getString(_cursorIndexOfAcIrrigateBesp);
                        _item.setAcIrrigateBesp(_tmpAcIrrigateBesp);
                        final String _tmpAcIrrigateMicroBesp;
                        _tmpAcIrrigateMicroBesp = _cursor.getString(_cursorIndexOfAcIrrigateMicroBesp);
                        _item.setAcIrrigateMicroBesp(_tmpAcIrrigateMicroBesp);
                        final String _tmpAcFruitTypeOfUse;
                        _tmpAcFruitTypeOfUse = _cursor.getString(_cursorIndexOfAcFruitTypeOfUse);
                        _item.setAcFruitTypeOfUse(_tmpAcFruitTypeOfUse);
                        final String _tmpAcGrass;
                        _tmpAcGrass = _cursor.getString(_cursorIndexOfAcGrass);
                        _item.setAcGrass(_tmpAcGrass);
                        final String _tmpAcTerrace;
                        _tmpAcTerrace = _cursor.getString(_cursorIndexOfAcTerrace);
                        _item.setAcTerrace(_tmpAcTerrace);
                        final String _tmpAcGeometry;
                        _tmpAcGeometry = _cursor.getString(_cursorIndexOfAcGeometry);
                        _item.setAcGeometry(_tmpAcGeometry);
                        final Double _tmpAnAreaNotMownPasture;
                        if (_cursor.isNull(_cursorIndexOfAnAreaNotMownPasture)) {
                            _tmpAnAreaNotMownPasture = null;
                        } else {
                            _tmpAnAreaNotMownPasture = _cursor.getDouble(_cursorIndexOfAnAreaNotMownPasture);
                        }
                        _item.setAnAreaNotMownPasture(_tmpAnAreaNotMownPasture);
                        final Double _tmpAnAreaMulch;
                        if (_cursor.isNull(_cursorIndexOfAnAreaMulch)) {
                            _tmpAnAreaMulch = null;
                        } else {
                            _tmpAnAreaMulch = _cursor.getDouble(_cursorIndexOfAnAreaMulch);
                        }
                        _item.setAnAreaMulch(_tmpAnAreaMulch);
                        final String _tmpAcWineOrigin;
                        _tmpAcWineOrigin = _cursor.getString(_cursorIndexOfAcWineOrigin);
                        _item.setAcWineOrigin(_tmpAcWineOrigin);
                        final String _tmpAcBlock;
                        _tmpAcBlock = _cursor.getString(_cursorIndexOfAcBlock);
                        _item.setAcBlock(_tmpAcBlock);
                        final Double _tmpAnLatitude;
                        if (_cursor.isNull(_cursorIndexOfAnLatitude)) {
                            _tmpAnLatitude = null;
                        } else {
                            _tmpAnLatitude = _cursor.getDouble(_cursorIndexOfAnLatitude);
                        }
                        _item.setAnLatitude(_tmpAnLatitude);
                        final Double _tmpAnLongitude;
                        if (_cursor.isNull(_cursorIndexOfAnLongitude)) {
                            _tmpAnLongitude = null;
                        } else {
                            _tmpAnLongitude = _cursor.getDouble(_cursorIndexOfAnLongitude);
                        }
                        _item.setAnLongitude(_tmpAnLongitude);
                        final Integer _tmpAnKM;
                        if (_cursor.isNull(_cursorIndexOfAnKM)) {
                            _tmpAnKM = null;
                        } else {
                            _tmpAnKM = _cursor.getInt(_cursorIndexOfAnKM);
                        }
                        _item.setAnKM(_tmpAnKM);
                        final Double _tmpAnArea;
                        if (_cursor.isNull(_cursorIndexOfAnArea)) {
                            _tmpAnArea = null;
                        } else {
                            _tmpAnArea = _cursor.getDouble(_cursorIndexOfAnArea);
                        }
                        _item.setAnArea(_tmpAnArea);
                        final String _tmpAcGeometryOriginal;
                        _tmpAcGeometryOriginal = _cursor.getString(_cursorIndexOfAcGeometryOriginal);
                        _item.setAcGeometryOriginal(_tmpAcGeometryOriginal);
                        final String _tmpAcGeometryTransformed;
                        _tmpAcGeometryTransformed = _cursor.getString(_cursorIndexOfAcGeometryTransformed);
                        _item.setAcGeometryTransformed(_tmpAcGeometryTransformed);
                        final String _tmpIsEcologicallyImportant;
                        _tmpIsEcologicallyImportant = _cursor.getString(_cursorIndexOfIsEcologicallyImportant);
                        _item.setIsEcologicallyImportant(_tmpIsEcologicallyImportant);
                        final String _tmpAcCostDrv;
                        _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
                        _item.setAcCostDrv(_tmpAcCostDrv);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAdValidFrom);
                        _item.setAdValidFrom(__converters.fromStringToDateTime(_tmp));
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
                        _item.setAdValidTo(__converters.fromStringToDateTime(_tmp_1));
                        final Integer _tmpAnQIdField;
                        if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
                            _tmpAnQIdField = null;
                        } else {
                            _tmpAnQIdField = _cursor.getInt(_cursorIndexOfAnQIdField);
                        }
                        _item.setAnQIdField(_tmpAnQIdField);
                        final String _tmpAcName;
                        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                        _item.setAcName(_tmpAcName);
                        final String _tmpAcFieldDetailId;
                        _tmpAcFieldDetailId = _cursor.getString(_cursorIndexOfAcFieldDetailId);
                        _item.setAcFieldDetailId(_tmpAcFieldDetailId);
                        final int _tmpField2AnQId;
                        _tmpField2AnQId = _cursor.getInt(_cursorIndexOfAnQId_1);
                        _item.setAnQId(_tmpField2AnQId);
                        final String _tmpField2AcName;
                        _tmpField2AcName = _cursor.getString(_cursorIndexOfAcName_1);
                        _item.setAcName(_tmpField2AcName);
                        final String _tmpField2AcCostDrv;
                        _tmpField2AcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv_1);
                        _item.setAcCostDrv(_tmpField2AcCostDrv);
                        // The LEFT JOIN keeps one row per detail when at most one field matches.
                        // If several field rows shared one anQId, the same detail would appear
                        // once for each of them.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed; the query is released in finalize.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Upserts one detail through the REPLACE adapter inside a transaction.
     */
    @Override
    public void insert(final FieldDetail fieldDetail) {
        __db.beginTransaction();
        try {
            // The adapter takes its cached statement, binds the object, runs the insert and then
            // frees the statement for the next call.
            __insertionAdapterOfFieldDetail.insert(fieldDetail);
            // Skipped if insert throws, so endTransaction rolls the insert back and the exception
            // reaches the caller.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Upserts each element in list order inside one transaction. If any insert throws,
     * setTransactionSuccessful is skipped, endTransaction rolls all of them back, and the table is
     * left as it was before the call.
     */
    @Override
    public void insertAll(final List<FieldDetail> fieldDetails) {
        __db.beginTransaction();
        try {
            // With a collection, the adapter loops over the elements and rebinds the same compiled
            // statement for each one. An empty list runs no insert at all, and the transaction
            // commits with no change.
            __insertionAdapterOfFieldDetail.insert(fieldDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts only the elements whose key is not already stored; stored rows keep their values.
     * All of it runs in one transaction.
     */
    @Override
    public void insertAllIfNotExist(final List<FieldDetail> fieldDetails) {
        __db.beginTransaction();
        try {
            // Uses the IGNORE adapter. Skipped rows are not errors, so the transaction still
            // commits when some or all elements already exist.
            __insertionAdapterOfFieldDetail_1.insert(fieldDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites the row that has the object's anQId, inside a transaction. When no such row exists,
     * nothing changes and no error is raised.
     */
    @Override
    public void updateFieldDetail(final FieldDetail fieldDetail) {
        __db.beginTransaction();
        try {
            // handle binds all 36 parameters and runs the UPDATE. A failure skips
            // setTransactionSuccessful, so the change is rolled back.
            __updateAdapterOfFieldDetail.handle(fieldDetail);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
