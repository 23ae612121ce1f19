package si.ralsaren.db_room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.fields.FieldDetail;

/**
 * Room DAO implementation for the tFA_FieldDetail table. It holds one adapter per write mode:
 * insert with replace, insert with ignore, delete by anQId and update by anQId. The column lists
 * and bind indexes in all four must match the table schema exactly.
 */
public class FieldDetailDao_AppTempDatabase_Impl implements FieldDetailDao {
  private final RoomDatabase __db;

  /**
   * Used for inserts that overwrite rows on a key conflict.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFieldDetail;

  /**
   * Used for inserts that keep the existing row on a key conflict.
   */
  private final EntityInsertionAdapter
      __insertionAdapterOfFieldDetail_1;

  /**
   * A single Converters instance is shared by all adapters of this DAO and is used only for the
   * two date columns.
   */
  private final Converters __converters = new Converters();

  /**
   * Binds only the anQId key, at parameter 1.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFieldDetail;

  /**
   * Binds all 35 columns and then the anQId key again as parameter 36.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFieldDetail;

  /**
   * All adapters are built once here against the same database. Each adapter's createQuery and
   * bind must agree on the number of placeholders and their order.
   */
  public FieldDetailDao_AppTempDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFieldDetail = new EntityInsertionAdapter<FieldDetail>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that shares a unique key with the new one and
        // then inserts, so columns absent from the entity are not kept. The 35 column names must
        // stay in the same order as the bind indexes below, with areaInHa at 1 and acFieldDetailId
        // at 35.
        return "INSERT OR REPLACE INTO `tFA_FieldDetail`(`areaInHa`,`anQId`,`acStatus`,`acSetOfUse`,`acFruit`,`anAreaNet`,`anAreaIrrigate`,`anInclOver20`,`anAreaWaterWide`,`anAreaWaterNarrow`,`anAreaNatura2000`,`acIrrigateDrop`,`acIrrigateBesp`,`acIrrigateMicroBesp`,`acFruitTypeOfUse`,`acGrass`,`acTerrace`,`acGeometry`,`anAreaNotMownPasture`,`anAreaMulch`,`acWineOrigin`,`acBlock`,`anLatitude`,`anLongitude`,`anKM`,`anArea`,`acGeometryOriginal`,`acGeometryTransformed`,`isEcologicallyImportant`,`acCostDrv`,`adValidFrom`,`adValidTo`,`anQIdField`,`acName`,`acFieldDetailId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FieldDetail value) {
        // areaInHa and anQId are bound without a null check, so their getters return primitives or
        // values that are always present. A null boxed value here would throw when unboxed rather
        // than store SQL NULL.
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
        // Nullable numeric columns bind SQL NULL when the value is absent and never a default of
        // 0. This keeps "unknown" distinct from "zero area" when rows are read back.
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
        // anKM and anQIdField are bound as integers, so any fractional part cannot reach the
        // database. The remaining numeric fields are bound as doubles.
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
        // isEcologicallyImportant is bound as a string despite its boolean-style name. The stored
        // value is whatever text the getter returns, and comparisons in queries must use that
        // text.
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
        // Dates pass through the converter first, and the converter's result decides whether NULL
        // is bound. If the converter returns null, including for a null date, the column gets
        // NULL.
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
        // acFieldDetailId is nullable here and bound last. It is not used as a key by delete or
        // update; only anQId is.
        if (value.getAcFieldDetailId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAcFieldDetailId());
        }
      }
    };
    // This adapter is a duplicate of the one above except for OR IGNORE. When a column changes,
    // both adapters, the update adapter and the entity must all change together.
    this.__insertionAdapterOfFieldDetail_1 = new EntityInsertionAdapter<FieldDetail>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE leaves an existing row untouched when the new one clashes on a unique
        // key, and the insert then reports no row. Apart from the conflict clause, this adapter
        // must stay identical to the REPLACE one, with the same columns and the same bind order.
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
        // This adapter uses the same date conversion as the REPLACE insert. A null result from the
        // converter binds NULL at parameters 31 and 32.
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
    // This adapter relies on anQId being the primary key, as the WHERE clause shows. Rows with the
    // same acFieldDetailId but a different anQId are not affected.
    this.__deletionAdapterOfFieldDetail = new EntityDeletionOrUpdateAdapter<FieldDetail>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on anQId alone, so only that field of the passed entity matters. An
        // entity whose anQId matches no row deletes nothing.
        return "DELETE FROM `tFA_FieldDetail` WHERE `anQId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FieldDetail value) {
        stmt.bindLong(1, value.getAnQId());
      }
    };
    // The SET list covers every column, anQId included, so unset or null entity fields overwrite
    // the stored values with NULL. Partial updates are not possible through this adapter.
    this.__updateAdapterOfFieldDetail = new EntityDeletionOrUpdateAdapter<FieldDetail>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values break a uniqueness constraint held by
        // another row, SQLite deletes that other row instead of failing the update. An update can
        // therefore silently remove a different FieldDetail.
        return "UPDATE OR REPLACE `tFA_FieldDetail` SET `areaInHa` = ?,`anQId` = ?,`acStatus` = ?,`acSetOfUse` = ?,`acFruit` = ?,`anAreaNet` = ?,`anAreaIrrigate` = ?,`anInclOver20` = ?,`anAreaWaterWide` = ?,`anAreaWaterNarrow` = ?,`anAreaNatura2000` = ?,`acIrrigateDrop` = ?,`acIrrigateBesp` = ?,`acIrrigateMicroBesp` = ?,`acFruitTypeOfUse` = ?,`acGrass` = ?,`acTerrace` = ?,`acGeometry` = ?,`anAreaNotMownPasture` = ?,`anAreaMulch` = ?,`acWineOrigin` = ?,`acBlock` = ?,`anLatitude` = ?,`anLongitude` = ?,`anKM` = ?,`anArea` = ?,`acGeometryOriginal` = ?,`acGeometryTransformed` = ?,`isEcologicallyImportant` = ?,`acCostDrv` = ?,`adValidFrom` = ?,`adValidTo` = ?,`anQIdField` = ?,`acName` = ?,`acFieldDetailId` = ? WHERE `anQId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FieldDetail value) {
        // Parameters 1 to 35 follow the SET order, the same order used by the insert adapters. The
        // only extra binding is the key at the end.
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
        // The same text encoding of isEcologicallyImportant is used here as in the inserts, so
        // updated rows and inserted rows compare alike.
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
        // The date columns use the same converter call as on insert, so rows round-trip in one
        // string format whichever adapter writes them.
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
        // Parameter 36 repeats anQId for the WHERE clause, after the 35 SET values. Because anQId
        // is also in the SET list, an update always keys on the same value it writes, so this
        // adapter cannot move a row to a new anQId.
        stmt.bindLong(36, value.getAnQId());
      }
    };
  }

}
