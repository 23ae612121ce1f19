package si.ralsaren.db_room.dao;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.fields.FieldDetail;

@SuppressWarnings("unchecked")
public class FieldDetailDao_AppDatabase_Impl implements FieldDetailDao {
    /**
     * All four adapters compile their statements against this database. The adapters and the DAO
     * share its lifetime.
     */
    private final RoomDatabase __db;
    /**
     * This adapter replaces existing rows on a key conflict.
     */
    private final EntityInsertionAdapter __insertionAdapterOfFieldDetail;
    /**
     * This adapter ignores inserts whose key already exists.
     */
    private final EntityInsertionAdapter __insertionAdapterOfFieldDetail_1;
    /**
     * This adapter deletes rows by `anQId`.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFieldDetail;
    /**
     * This adapter rewrites all columns of the row whose `anQId` matches.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfFieldDetail;

    /**
     * One converter instance serves every adapter of this DAO. Any date format change applies to
     * inserts and updates alike.
     */
    private final Converters __converters = new Converters();

    /**
     * The adapters are built once, here. Each statement's SQL text is fixed for the life of the
     * DAO, and only the bound values change per call.
     */
    public FieldDetailDao_AppDatabase_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFieldDetail = new EntityInsertionAdapter<FieldDetail>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that when an inserted row clashes with an existing key, SQLite
                // deletes the old row and writes the new one. Every column comes from the new
                // object, so columns it leaves null are stored as NULL rather than keeping their
                // old values.
                return "INSERT OR REPLACE INTO `tFA_FieldDetail`(`areaInHa`,`anQId`,`acStatus`,`acSetOfUse`,`acFruit`,`anAreaNet`,`anAreaIrrigate`,`anInclOver20`,`anAreaWaterWide`,`anAreaWaterNarrow`,`anAreaNatura2000`,`acIrrigateDrop`,`acIrrigateBesp`,`acIrrigateMicroBesp`,`acFruitTypeOfUse`,`acGrass`,`acTerrace`,`acGeometry`,`anAreaNotMownPasture`,`anAreaMulch`,`acWineOrigin`,`acBlock`,`anLatitude`,`anLongitude`,`anKM`,`anArea`,`acGeometryOriginal`,`acGeometryTransformed`,`isEcologicallyImportant`,`acCostDrv`,`adValidFrom`,`adValidTo`,`anQIdField`,`acName`,`acFieldDetailId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FieldDetail value) {
                // The first two values are bound without a null check, so every row always gets a
                // value in `areaInHa` and `anQId`.
                stmt.bindDouble(1, value.getAreaInHa());
                // `anQId` is the key that the delete and update adapters match on. A second insert
                // with the same value is replaced by the OR REPLACE adapter and skipped by the OR
                // IGNORE one.
                stmt.bindLong(2, value.getAnQId());
                // Every reference-typed field after this one follows the same rule: null is
                // written as SQL NULL, anything else through the typed binder that fits its
                // column.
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
                // `anKM` is bound as an integer, unlike the neighbouring area and coordinate
                // values, which are bound as doubles.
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
                // Despite its name, this value is bound as text, not as a number or a boolean.
                // Whatever string the getter returns is stored as is.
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
                // Dates go through the shared converter before binding. When the converter returns
                // null, the column gets NULL, so a null date and a date the converter maps to null
                // end up stored the same way.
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
                // `anQIdField` is bound as an integer and may be null. Unlike `anQId`, it plays no
                // part in delete or update matching.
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
        this.__insertionAdapterOfFieldDetail_1 = new EntityInsertionAdapter<FieldDetail>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE keeps any existing row with the same key unchanged and silently skips
                // the new one. No exception is raised, so callers cannot tell a skipped row from a
                // written one through this adapter.
                return "INSERT OR IGNORE INTO `tFA_FieldDetail`(`areaInHa`,`anQId`,`acStatus`,`acSetOfUse`,`acFruit`,`anAreaNet`,`anAreaIrrigate`,`anInclOver20`,`anAreaWaterWide`,`anAreaWaterNarrow`,`anAreaNatura2000`,`acIrrigateDrop`,`acIrrigateBesp`,`acIrrigateMicroBesp`,`acFruitTypeOfUse`,`acGrass`,`acTerrace`,`acGeometry`,`anAreaNotMownPasture`,`anAreaMulch`,`acWineOrigin`,`acBlock`,`anLatitude`,`anLongitude`,`anKM`,`anArea`,`acGeometryOriginal`,`acGeometryTransformed`,`isEcologicallyImportant`,`acCostDrv`,`adValidFrom`,`adValidTo`,`anQIdField`,`acName`,`acFieldDetailId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FieldDetail value) {
                // This bind() must stay identical to the OR REPLACE adapter's bind(). The two
                // statements share one column list, and only the conflict handling differs.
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
                // The date conversion here mirrors the insert adapters. Changing the converter's
                // format changes how all three statements store these two columns.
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
        this.__deletionAdapterOfFieldDetail = new EntityDeletionOrUpdateAdapter<FieldDetail>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on `anQId` alone. All other fields of the passed object are
                // ignored, so any object carrying the right key removes the row.
                return "DELETE FROM `tFA_FieldDetail` WHERE `anQId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FieldDetail value) {
                // Only the key is bound. If no row has this `anQId`, the statement deletes nothing
                // and raises no error.
                stmt.bindLong(1, value.getAnQId());
            }
        };
        this.__updateAdapterOfFieldDetail = new EntityDeletionOrUpdateAdapter<FieldDetail>(__db) {
            @Override
            public String createQuery() {
                // The key `anQId` is both set and matched in the WHERE clause, and both come from
                // the same getAnQId() value. An update therefore never moves a row to a new key.
                // It only rewrites the other 34 columns of the row with that key.
                return "UPDATE OR REPLACE `tFA_FieldDetail` SET `areaInHa` = ?,`anQId` = ?,`acStatus` = ?,`acSetOfUse` = ?,`acFruit` = ?,`anAreaNet` = ?,`anAreaIrrigate` = ?,`anInclOver20` = ?,`anAreaWaterWide` = ?,`anAreaWaterNarrow` = ?,`anAreaNatura2000` = ?,`acIrrigateDrop` = ?,`acIrrigateBesp` = ?,`acIrrigateMicroBesp` = ?,`acFruitTypeOfUse` = ?,`acGrass` = ?,`acTerrace` = ?,`acGeometry` = ?,`anAreaNotMownPasture` = ?,`anAreaMulch` = ?,`acWineOrigin` = ?,`acBlock` = ?,`anLatitude` = ?,`anLongitude` = ?,`anKM` = ?,`anArea` = ?,`acGeometryOriginal` = ?,`acGeometryTransformed` = ?,`isEcologicallyImportant` = ?,`acCostDrv` = ?,`adValidFrom` = ?,`adValidTo` = ?,`anQIdField` = ?,`acName` = ?,`acFieldDetailId` = ? WHERE `anQId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FieldDetail value) {
                // Parameters 1 to 35 follow the SET order in the query above, which matches the
                // insert column order. The converter and the null handling are the same as for
                // inserts.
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
                // Parameter 36 feeds the WHERE clause and must stay last, after the 35 SET values.
                // If it is dropped or reordered, the statement matches the wrong row or none at
                // all.
                stmt.bindLong(36, value.getAnQId());
            }
        };
    }

}
