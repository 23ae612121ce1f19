/*
 * Room data access for tFA_FieldDetail rows. Each column maps to a FieldDetail property, and the
 * join queries pair each detail with its tFA_Field row as a FieldWithDetail. Most writes go
 * through four statement adapters built once in the constructor, and every write runs inside a
 * begin, mark-successful, end transaction on the shared RoomDatabase. Reads take one of three
 * forms: a plain list read at call time; a ComputableLiveData that re-runs a statement bound once
 * whenever an InvalidationTracker observer reports a change to the watched tables; or a
 * DataSource.Factory whose LimitOffsetDataSource pages through the rows. The shared Converters
 * instance turns DateTime values into strings for binding, and turns the stored adValidFrom and
 * adValidTo strings back into DateTime when reading.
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
import android.arch.persistence.room.InvalidationTracker.Observer;

/**
 * Holds one adapter per write statement and one converter, all created in the constructor and
 * reused across calls. Read methods store nothing on the instance: each acquires its own pooled
 * RoomSQLiteQuery. The LiveData and paging readers carry that statement inside the object they
 * return, so repeated calls never share bound arguments through the DAO itself.
 */
public class FieldDetailDao_AppTempDatabase_Impl implements FieldDetailDao {
  /**
   * Database handed in by the constructor. Every query, statement compilation, transaction and
   * invalidation observer in this class goes through it, so all reads and writes here see the same
   * connection pool and the same invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose SQL uses INSERT OR REPLACE. On a primary key or uniqueness conflict,
   * SQLite deletes the clashing row and inserts the new one. insert and insertAll therefore
   * overwrite an existing detail instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFieldDetail;

  /**
   * Second insert adapter. Its binding is identical to the first, but it uses INSERT OR IGNORE, so
   * a row that would conflict is skipped and the stored row is kept. insertAllIfNotExist is the
   * method that uses it.
   */
  private final EntityInsertionAdapter
      __insertionAdapterOfFieldDetail_1;

  /**
   * Converts DateTime to the string stored in adValidFrom and adValidTo, and back again when
   * reading. The filter methods also pass their date arguments through it before binding. The SQL
   * comparisons therefore compare the bound string with stored strings produced by the same
   * conversion.
   */
  private final Converters __converters = new Converters();

  /**
   * Deletes a single row chosen by anQId. Every other property of the FieldDetail passed to delete
   * is ignored by its statement.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFieldDetail;

  /**
   * Rewrites the 35 columns of the row whose anQId equals the entity's anQId. updateFieldDetail is
   * the method that uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFieldDetail;

  /**
   * Builds the four adapters against the given database. Each adapter's SQL text is fixed here,
   * while the values are bound later, per call, through the adapter's bind method.
   */
  public FieldDetailDao_AppTempDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery must line up with the bind indexes below. Placeholder 1 is
    // areaInHa, 2 is anQId, and so on in listed order up to 35 for acFieldDetailId.
    this.__insertionAdapterOfFieldDetail = new EntityInsertionAdapter<FieldDetail>(__db) {
      @Override
      public String createQuery() {
        // 35 columns and 35 placeholders. Adding or removing a FieldDetail column means changing
        // this list, the placeholder count and the bind method together. Otherwise values land in
        // the wrong columns or the statement fails to compile.
        return "INSERT OR REPLACE INTO `tFA_FieldDetail`(`areaInHa`,`anQId`,`acStatus`,`acSetOfUse`,`acFruit`,`anAreaNet`,`anAreaIrrigate`,`anInclOver20`,`anAreaWaterWide`,`anAreaWaterNarrow`,`anAreaNatura2000`,`acIrrigateDrop`,`acIrrigateBesp`,`acIrrigateMicroBesp`,`acFruitTypeOfUse`,`acGrass`,`acTerrace`,`acGeometry`,`anAreaNotMownPasture`,`anAreaMulch`,`acWineOrigin`,`acBlock`,`anLatitude`,`anLongitude`,`anKM`,`anArea`,`acGeometryOriginal`,`acGeometryTransformed`,`isEcologicallyImportant`,`acCostDrv`,`adValidFrom`,`adValidTo`,`anQIdField`,`acName`,`acFieldDetailId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter for each entity it writes, against the statement compiled for this
      // adapter. Every placeholder is set on each call, to a value or to NULL, so each execution
      // carries only this entity's values.
      @Override
      public void bind(SupportSQLiteStatement stmt, FieldDetail value) {
        // areaInHa and anQId are bound without a null check. This matches the primitive double and
        // int that the read paths use for them. Every later column has a null branch.
        stmt.bindDouble(1, value.getAreaInHa());
        stmt.bindLong(2, value.getAnQId());
        // Nullable text column. A null getter value binds SQL NULL explicitly, because the Android
        // bindString rejects a null argument.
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
        // Boxed Double column. bindDouble unboxes only after the null test, which keeps a null
        // property from raising a NullPointerException and stores NULL instead of a number.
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
        // The irrigation text columns follow the same rule. Null becomes NULL, while an empty
        // string is bound as an empty string, so the two stay distinct in the table.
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
        // acGeometry is an ordinary text column here. Whatever string the entity holds is written
        // unchanged, and no parsing or validation of its contents happens in this class.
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
        // A missing latitude or longitude is stored as NULL rather than 0. The read paths test
        // isNull before getDouble, so a real coordinate of 0 and a missing one remain
        // distinguishable.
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
        // anKM is an integer column. The Integer is unboxed and widened to long for bindLong, and
        // the readers narrow it back with getInt.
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
        // isEcologicallyImportant is stored as text, not as an SQL boolean or integer. The
        // getter's string is written as is, and readers get the same string back.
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
        // The validity start is bound in its converted string form. Whenever the converter returns
        // null, column 31 receives NULL. The filter queries treat that NULL in different ways: as
        // an open bound in some, as a non-match in the BETWEEN ones.
        final String _tmp;
        _tmp = __converters.fromDateTimeToString(value.getAdValidFrom());
        if (_tmp == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp);
        }
        // Same conversion for the end of the validity range, at index 32. Both dates must use the
        // same converter so that range comparisons in SQL see strings of one form.
        final String _tmp_1;
        _tmp_1 = __converters.fromDateTimeToString(value.getAdValidTo());
        if (_tmp_1 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_1);
        }
        // anQIdField is the link the join queries follow: FD.anQIdField = F.anQId. A NULL here
        // leaves the detail without a field in every joined reader.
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
        // acFieldDetailId fills the last placeholder, 35. Nothing in the statement follows it.
        if (value.getAcFieldDetailId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAcFieldDetailId());
        }
      }
    };
    // Same binding as the replace adapter, placeholder for placeholder. The two bind methods must
    // be changed together when a column is added, or the two insert paths will write different
    // columns.
    this.__insertionAdapterOfFieldDetail_1 = new EntityInsertionAdapter<FieldDetail>(__db) {
      @Override
      public String createQuery() {
        // Differs from the first adapter's SQL only in OR IGNORE. On a conflict, the executed
        // insert leaves the stored row as it was and moves on to the next entity.
        return "INSERT OR IGNORE INTO `tFA_FieldDetail`(`areaInHa`,`anQId`,`acStatus`,`acSetOfUse`,`acFruit`,`anAreaNet`,`anAreaIrrigate`,`anInclOver20`,`anAreaWaterWide`,`anAreaWaterNarrow`,`anAreaNatura2000`,`acIrrigateDrop`,`acIrrigateBesp`,`acIrrigateMicroBesp`,`acFruitTypeOfUse`,`acGrass`,`acTerrace`,`acGeometry`,`anAreaNotMownPasture`,`anAreaMulch`,`acWineOrigin`,`acBlock`,`anLatitude`,`anLongitude`,`anKM`,`anArea`,`acGeometryOriginal`,`acGeometryTransformed`,`isEcologicallyImportant`,`acCostDrv`,`adValidFrom`,`adValidTo`,`anQIdField`,`acName`,`acFieldDetailId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FieldDetail value) {
        // Index layout repeats the replace adapter: 1 areaInHa, 2 anQId, then the nullable columns
        // in declared order.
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
        // Dates again go through the shared converter, so rows written by either insert path store
        // the validity range in the same string form.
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
    // Deletion adapter built over the same database. It binds only the key.
    this.__deletionAdapterOfFieldDetail = new EntityDeletionOrUpdateAdapter<FieldDetail>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause names anQId, so two FieldDetail objects with the same anQId delete the
        // same row whatever their other values.
        return "DELETE FROM `tFA_FieldDetail` WHERE `anQId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FieldDetail value) {
        // The key is bound as the single placeholder. anQId is read with bindLong because the
        // readers treat it as int.
        stmt.bindLong(1, value.getAnQId());
      }
    };
    // Update adapter. It sets every column, anQId included, and finds the row by anQId in the
    // WHERE clause.
    this.__updateAdapterOfFieldDetail = new EntityDeletionOrUpdateAdapter<FieldDetail>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE: if the new values clash with a uniqueness constraint held by another
        // row, SQLite deletes that other row before applying the update, instead of failing the
        // statement.
        return "UPDATE OR REPLACE `tFA_FieldDetail` SET `areaInHa` = ?,`anQId` = ?,`acStatus` = ?,`acSetOfUse` = ?,`acFruit` = ?,`anAreaNet` = ?,`anAreaIrrigate` = ?,`anInclOver20` = ?,`anAreaWaterWide` = ?,`anAreaWaterNarrow` = ?,`anAreaNatura2000` = ?,`acIrrigateDrop` = ?,`acIrrigateBesp` = ?,`acIrrigateMicroBesp` = ?,`acFruitTypeOfUse` = ?,`acGrass` = ?,`acTerrace` = ?,`acGeometry` = ?,`anAreaNotMownPasture` = ?,`anAreaMulch` = ?,`acWineOrigin` = ?,`acBlock` = ?,`anLatitude` = ?,`anLongitude` = ?,`anKM` = ?,`anArea` = ?,`acGeometryOriginal` = ?,`acGeometryTransformed` = ?,`isEcologicallyImportant` = ?,`acCostDrv` = ?,`adValidFrom` = ?,`adValidTo` = ?,`anQIdField` = ?,`acName` = ?,`acFieldDetailId` = ? WHERE `anQId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FieldDetail value) {
        // Indexes 1 to 35 mirror the insert binding exactly. Index 36, bound at the end, feeds the
        // WHERE clause.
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
        // Placeholder 36 reads the same getter as index 2, so the key written and the key searched
        // are equal. Example: an entity with anQId 7 runs SET anQId = 7 … WHERE anQId = 7. This
        // statement therefore changes the row's other columns but never moves it to a new anQId.
        stmt.bindLong(36, value.getAnQId());
      }
    };
  }

  /**
   * Runs the delete adapter in its own transaction. If handle throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back, so no partial state is committed.
   */
  @Override
  public void delete(final FieldDetail fieldDetail) {
    // beginTransaction is paired with endTransaction in the finally block, so the connection never
    // stays inside an open transaction after this method returns or throws.
    __db.beginTransaction();
    try {
      // handle binds anQId and executes the delete. A FieldDetail with no stored row deletes
      // nothing and raises no error.
      __deletionAdapterOfFieldDetail.handle(fieldDetail);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits when success was marked, and otherwise rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the field details whose anQId is in the given list
   */
  @Override
  public void deleteDeleted(final List<Integer> ids) {
    // The IN list is built at call time because its length follows the list size.
    // appendPlaceholders writes that many comma-separated question marks: three ids give IN
    // (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tFA_FieldDetail WHERE anQId IN (");
    // _inputSize fixes the placeholder count. The loop below binds one value per element, so the
    // list must not change between building the SQL and binding.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction opens and executed inside it.
    SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Bind indexes start at 1, as SQLite numbers its parameters from 1.
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id binds NULL. anQId IN (NULL) is never true in SQL, so such an entry removes
      // nothing, while the other ids in the list still take effect.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // The Integer is unboxed and widened to long for binding.
        _stmt.bindLong(_argIndex, _item);
      }
      // The index advances with every element, null or not, so positions stay aligned with the
      // placeholders.
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // One statement removes every matching row. Ids with no stored row are passed over silently,
      // and duplicates in the list have the same effect as a single copy.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads, at call time, the details valid on day, each with its field, optionally narrowed to one
   * field code. The result is a plain list, not observed.
   */
  @Override
  public List<FieldWithDetail> filterFieldsWithDetail(final DateTime day,
      final String fieldCode) {
    // FD.* keeps the detail's own column names, while the tFA_Field columns get F_ aliases, so the
    // two tables' anQId and acName do not collide. The LEFT JOIN keeps a detail whose anQIdField
    // matches no field, with NULL in every F_ column. BETWEEN is inclusive on both ends and
    // excludes a detail whose adValidFrom or adValidTo is NULL.
    final String _sql = "SELECT FD.*, "
        + "F.anQId as F_anQId, "
        + "F.acField as F_acField, "
        + "F.anQId as F_fieldAnQId, "
        + "F.acName as F_acName, "
        + "F.acActive as F_acActive, "
        + "F.acCountry as F_acCountry, "
        + "F.acMunicipCode as F_acMunicipCode "
        + "FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId "
        + "WHERE (F.acField = ? OR ? IS NULL) AND ? BETWEEN adValidFrom AND adValidTo";
    // acquire hands out a pooled query object sized for three arguments. It must be given back
    // with release, which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // fieldCode fills both the first and second placeholders. With a value, the clause reduces to
    // F.acField = value. With null, the ? IS NULL side is true and every field passes. Example:
    // "A1" keeps only details whose field code is A1, and null keeps all details valid on the day.
    if (fieldCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldCode);
    }
    // Index 2 is the ? IS NULL test, so it must receive the same value as index 1 for the OR to
    // mean "filter or no filter".
    _argIndex = 2;
    if (fieldCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldCode);
    }
    _argIndex = 3;
    // The day is converted to the stored string form. A null result binds NULL, which makes
    // BETWEEN unknown for every row, so the returned list is empty.
    final String _tmp = __converters.fromDateTimeToString(day);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // query runs the bound statement and returns a cursor. The finally closes it and releases the
    // statement even when mapping throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a name is missing, so renaming a column or alias in the SQL
      // without changing it here fails the call.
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
      // The F_ names are the aliases the SQL gave the tFA_Field columns. Looking up the bare names
      // would find the detail's anQId and acName instead of the field's.
      final int _cursorIndexOfFAnQId = _cursor.getColumnIndexOrThrow("F_anQId");
      final int _cursorIndexOfFAcField = _cursor.getColumnIndexOrThrow("F_acField");
      final int _cursorIndexOfFAcName = _cursor.getColumnIndexOrThrow("F_acName");
      final int _cursorIndexOfFAcActive = _cursor.getColumnIndexOrThrow("F_acActive");
      final int _cursorIndexOfFAcCountry = _cursor.getColumnIndexOrThrow("F_acCountry");
      final int _cursorIndexOfFAcMunicipCode = _cursor.getColumnIndexOrThrow("F_acMunicipCode");
      // Presized to the cursor's row count, so adding rows never grows the list.
      final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldDetail _tmpFieldDetail;
        // The detail is left null only when all 35 of its columns are NULL. Rows here start from
        // tFA_FieldDetail, so this branch is reached only if a stored detail holds NULL in every
        // column.
        if (_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId)) {
          _tmpFieldDetail = null;
        } else {
          _tmpFieldDetail = new FieldDetail();
          final double _tmpAreaInHa;
          // getDouble and getInt turn NULL into 0, so a NULL areaInHa or anQId arrives as 0 in
          // these primitive properties.
          _tmpAreaInHa = _cursor.getDouble(_cursorIndexOfAreaInHa);
          _tmpFieldDetail.setAreaInHa(_tmpAreaInHa);
          final int _tmpAnQId;
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
          _tmpFieldDetail.setAnQId(_tmpAnQId);
          final String _tmpAcStatus;
          // getString returns null for a NULL column, so text properties need no isNull test.
          _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
          _tmpFieldDetail.setAcStatus(_tmpAcStatus);
          final String _tmpAcSetOfUse;
          _tmpAcSetOfUse = _cursor.getString(_cursorIndexOfAcSetOfUse);
          _tmpFieldDetail.setAcSetOfUse(_tmpAcSetOfUse);
          final String _tmpAcFruit;
          _tmpAcFruit = _cursor.getString(_cursorIndexOfAcFruit);
          _tmpFieldDetail.setAcFruit(_tmpAcFruit);
          final Double _tmpAnAreaNet;
          // Boxed properties test isNull first, so a NULL stays null instead of becoming 0.0.
          // Callers can then tell "not recorded" from a real zero area.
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
          final String _tmpAcIrrigateDrop;
          _tmpAcIrrigateDrop = _cursor.getString(_cursorIndexOfAcIrrigateDrop);
          _tmpFieldDetail.setAcIrrigateDrop(_tmpAcIrrigateDrop);
          final String _tmpAcIrrigateBesp;
          _tmpAcIrrigateBesp = _cursor.getString(_cursorIndexOfAcIrrigateBesp);
          _tmpFieldDetail.setAcIrrigateBesp(_tmpAcIrrigateBesp);
          final String _tmpAcIrrigateMicroBesp;
          _tmpAcIrrigateMicroBesp = _cursor.getString(_cursorIndexOfAcIrrigateMicroBesp);
          _tmpFieldDetail.setAcIrrigateMicroBesp(_tmpAcIrrigateMicroBesp);
          final String _tmpAcFruitTypeOfUse;
          _tmpAcFruitTypeOfUse = _cursor.getString(_cursorIndexOfAcFruitTypeOfUse);
          _tmpFieldDetail.setAcFruitTypeOfUse(_tmpAcFruitTypeOfUse);
          final String _tmpAcGrass;
          _tmpAcGrass = _cursor.getString(_cursorIndexOfAcGrass);
          _tmpFieldDetail.setAcGrass(_tmpAcGrass);
          final String _tmpAcTerrace;
          _tmpAcTerrace = _cursor.getString(_cursorIndexOfAcTerrace);
          _tmpFieldDetail.setAcTerrace(_tmpAcTerrace);
          final String _tmpAcGeometry;
          _tmpAcGeometry = _cursor.getString(_cursorIndexOfAcGeometry);
          _tmpFieldDetail.setAcGeometry(_tmpAcGeometry);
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
          final String _tmpAcWineOrigin;
          _tmpAcWineOrigin = _cursor.getString(_cursorIndexOfAcWineOrigin);
          _tmpFieldDetail.setAcWineOrigin(_tmpAcWineOrigin);
          final String _tmpAcBlock;
          _tmpAcBlock = _cursor.getString(_cursorIndexOfAcBlock);
          _tmpFieldDetail.setAcBlock(_tmpAcBlock);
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
          // anKM is read with getInt and boxed. Its isNull test keeps NULL as null, as for the
          // Double columns.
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
          final String _tmpAcGeometryOriginal;
          _tmpAcGeometryOriginal = _cursor.getString(_cursorIndexOfAcGeometryOriginal);
          _tmpFieldDetail.setAcGeometryOriginal(_tmpAcGeometryOriginal);
          final String _tmpAcGeometryTransformed;
          _tmpAcGeometryTransformed = _cursor.getString(_cursorIndexOfAcGeometryTransformed);
          _tmpFieldDetail.setAcGeometryTransformed(_tmpAcGeometryTransformed);
          final String _tmpIsEcologicallyImportant;
          _tmpIsEcologicallyImportant = _cursor.getString(_cursorIndexOfIsEcologicallyImportant);
          _tmpFieldDetail.setIsEcologicallyImportant(_tmpIsEcologicallyImportant);
          final String _tmpAcCostDrv;
          _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
          _tmpFieldDetail.setAcCostDrv(_tmpAcCostDrv);
          // The stored string goes back through fromStringToDateTime. A NULL column yields a null
          // string, and the converter decides what that becomes.
          final DateTime _tmpAdValidFrom;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfAdValidFrom);
          _tmpAdValidFrom = __converters.fromStringToDateTime(_tmp_1);
          _tmpFieldDetail.setAdValidFrom(_tmpAdValidFrom);
          final DateTime _tmpAdValidTo;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfAdValidTo);
          _tmpAdValidTo = __converters.fromStringToDateTime(_tmp_2);
          _tmpFieldDetail.setAdValidTo(_tmpAdValidTo);
          // anQIdField stays null when the detail has no field link, matching the NULL-on-write
          // rule of the adapters.
          final Integer _tmpAnQIdField;
          if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
            _tmpAnQIdField = null;
          } else {
            _tmpAnQIdField = _cursor.getInt(_cursorIndexOfAnQIdField);
          }
          _tmpFieldDetail.setAnQIdField(_tmpAnQIdField);
          final String _tmpAcName;
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
          _tmpFieldDetail.setAcName(_tmpAcName);
          final String _tmpAcFieldDetailId;
          _tmpAcFieldDetailId = _cursor.getString(_cursorIndexOfAcFieldDetailId);
          _tmpFieldDetail.setAcFieldDetailId(_tmpAcFieldDetailId);
        }
        final Field _tmpField;
        // The field object stays null when all six F_ columns are NULL. The left join produces
        // that when the detail's anQIdField is NULL or matches no tFA_Field row.
        if (_cursor.isNull(_cursorIndexOfFAnQId) && _cursor.isNull(_cursorIndexOfFAcField) && _cursor.isNull(_cursorIndexOfFAcName) && _cursor.isNull(_cursorIndexOfFAcActive) && _cursor.isNull(_cursorIndexOfFAcCountry) && _cursor.isNull(_cursorIndexOfFAcMunicipCode)) {
          _tmpField = null;
        } else {
          _tmpField = new Field();
          final int _tmpAnQId;
          // F_anQId is read through its alias, so the field gets its own key and not the detail's
          // anQId.
          _tmpAnQId = _cursor.getInt(_cursorIndexOfFAnQId);
          _tmpField.setAnQId(_tmpAnQId);
          final String _tmpAcField;
          _tmpAcField = _cursor.getString(_cursorIndexOfFAcField);
          _tmpField.setAcField(_tmpAcField);
          final String _tmpAcName;
          _tmpAcName = _cursor.getString(_cursorIndexOfFAcName);
          _tmpField.setAcName(_tmpAcName);
          final String _tmpAcActive;
          _tmpAcActive = _cursor.getString(_cursorIndexOfFAcActive);
          _tmpField.setAcActive(_tmpAcActive);
          final String _tmpAcCountry;
          _tmpAcCountry = _cursor.getString(_cursorIndexOfFAcCountry);
          _tmpField.setAcCountry(_tmpAcCountry);
          final String _tmpAcMunicipCode;
          _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfFAcMunicipCode);
          _tmpField.setAcMunicipCode(_tmpAcMunicipCode);
        }
        // Every cursor row yields one FieldWithDetail. A detail matched by several tFA_Field rows
        // with the same anQId would therefore appear once per match.
        final FieldWithDetail _item = new FieldWithDetail();
        _item.setFieldDetail(_tmpFieldDetail);
        _item.setField(_tmpField);
        _result.add(_item);
      }
      // An empty cursor returns an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled query is handed back
      // only once nothing reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged counterpart of filterFieldsWithDetail, with the same SQL and filter rules. searchText
   * takes the role of fieldCode and searchDate that of day.
   */
  @Override
  public android.arch.paging.DataSource.Factory<Integer, FieldWithDetail> filterFieldsWithDetailPaged(
      DateTime searchDate, String searchText) {
    final String _sql = "SELECT FD.*, F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId WHERE (F.acField = ? OR ? IS NULL) AND ? BETWEEN adValidFrom AND adValidTo";
    // The arguments are bound once, while the factory is built. Every data source the factory
    // creates later pages through the same bound statement, so a new search needs a new factory.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null searchText turns off the field-code filter through the ? IS NULL branch, exactly as
    // in the list version.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 3;
    final String _tmp;
    // A null searchDate binds NULL and leaves every page empty, since BETWEEN with a NULL operand
    // matches no row.
    _tmp = __converters.fromDateTimeToString(searchDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The statement is not released in this method. It stays with the factory for as long as the
    // factory and its data sources are reachable.
    return new DataSource.Factory<Integer, FieldWithDetail>() {
      // Builds a fresh LimitOffsetDataSource on each call, so an invalidated source can be
      // replaced by asking the factory again.
      public LimitOffsetDataSource<FieldWithDetail> createPagedSource() {
        // LimitOffsetDataSource pages the bound query with LIMIT and OFFSET. The two table names
        // register it for invalidation, so a write to either table invalidates the source and the
        // paging library requests a new one. The false argument means pages are not read inside a
        // transaction.
        return new LimitOffsetDataSource<FieldWithDetail>(__db, _statement, false, "tFA_FieldDetail","tFA_Field") {
            @Override
            protected List<FieldWithDetail> convertRows(Cursor cursor) {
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
              final int _cursorIndexOfAnAreaNatura2000 = cursor.getColumnIndexOrThrow("anAreaNatura2000");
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
              // Presized to the page's row count, which LIMIT keeps at or below the requested page
              // size.
              final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(cursor.getCount());
              while(cursor.moveToNext()) {
                final FieldWithDetail _item;
                final FieldDetail _tmpFieldDetail;
                final boolean _tmp;
                // Holds the all-NULL test for the 35 detail columns. True means every detail
                // column of this row is NULL and the detail part is left null.
                _tmp = cursor.isNull(_cursorIndexOfAreaInHa) && cursor.isNull(_cursorIndexOfAnQId) && cursor.isNull(_cursorIndexOfAcStatus) && cursor.isNull(_cursorIndexOfAcSetOfUse) && cursor.isNull(_cursorIndexOfAcFruit) && cursor.isNull(_cursorIndexOfAnAreaNet) && cursor.isNull(_cursorIndexOfAnAreaIrrigate) && cursor.isNull(_cursorIndexOfAnInclOver20) && cursor.isNull(_cursorIndexOfAnAreaWaterWide) && cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && cursor.isNull(_cursorIndexOfAnAreaNatura2000) && cursor.isNull(_cursorIndexOfAcIrrigateDrop) && cursor.isNull(_cursorIndexOfAcIrrigateBesp) && cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && cursor.isNull(_cursorIndexOfAcGrass) && cursor.isNull(_cursorIndexOfAcTerrace) && cursor.isNull(_cursorIndexOfAcGeometry) && cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && cursor.isNull(_cursorIndexOfAnAreaMulch) && cursor.isNull(_cursorIndexOfAcWineOrigin) && cursor.isNull(_cursorIndexOfAcBlock) && cursor.isNull(_cursorIndexOfAnLatitude) && cursor.isNull(_cursorIndexOfAnLongitude) && cursor.isNull(_cursorIndexOfAnKM) && cursor.isNull(_cursorIndexOfAnArea) && cursor.isNull(_cursorIndexOfAcGeometryOriginal) && cursor.isNull(_cursorIndexOfAcGeometryTransformed) && cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && cursor.isNull(_cursorIndexOfAcCostDrv) && cursor.isNull(_cursorIndexOfAdValidFrom) && cursor.isNull(_cursorIndexOfAdValidTo) && cursor.isNull(_cursorIndexOfAnQIdField) && cursor.isNull(_cursorIndexOfAcName) && cursor.isNull(_cursorIndexOfAcFieldDetailId);
                if (_tmp) {
                  _tmpFieldDetail = null;
                } else {
                  _tmpFieldDetail = new FieldDetail();
                  final double _tmpAreaInHa;
                  // Primitive reads again turn NULL into 0 for areaInHa and anQId, while the boxed
                  // reads below keep NULL as null.
                  _tmpAreaInHa = cursor.getDouble(_cursorIndexOfAreaInHa);
                  _tmpFieldDetail.setAreaInHa(_tmpAreaInHa);
                  final int _tmpAnQId;
                  _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
                  _tmpFieldDetail.setAnQId(_tmpAnQId);
                  final String _tmpAcStatus;
                  _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
                  _tmpFieldDetail.setAcStatus(_tmpAcStatus);
                  final String _tmpAcSetOfUse;
                  _tmpAcSetOfUse = cursor.getString(_cursorIndexOfAcSetOfUse);
                  _tmpFieldDetail.setAcSetOfUse(_tmpAcSetOfUse);
                  final String _tmpAcFruit;
                  _tmpAcFruit = cursor.getString(_cursorIndexOfAcFruit);
                  _tmpFieldDetail.setAcFruit(_tmpAcFruit);
                  final Double _tmpAnAreaNet;
                  if (cursor.isNull(_cursorIndexOfAnAreaNet)) {
                    _tmpAnAreaNet = null;
                  } else {
                    _tmpAnAreaNet = cursor.getDouble(_cursorIndexOfAnAreaNet);
                  }
                  _tmpFieldDetail.setAnAreaNet(_tmpAnAreaNet);
                  final Double _tmpAnAreaIrrigate;
                  if (cursor.isNull(_cursorIndexOfAnAreaIrrigate)) {
                    _tmpAnAreaIrrigate = null;
                  } else {
                    _tmpAnAreaIrrigate = cursor.getDouble(_cursorIndexOfAnAreaIrrigate);
                  }
                  _tmpFieldDetail.setAnAreaIrrigate(_tmpAnAreaIrrigate);
                  final Double _tmpAnInclOver20;
                  if (cursor.isNull(_cursorIndexOfAnInclOver20)) {
                    _tmpAnInclOver20 = null;
                  } else {
                    _tmpAnInclOver20 = cursor.getDouble(_cursorIndexOfAnInclOver20);
                  }
                  _tmpFieldDetail.setAnInclOver20(_tmpAnInclOver20);
                  final Double _tmpAnAreaWaterWide;
                  if (cursor.isNull(_cursorIndexOfAnAreaWaterWide)) {
                    _tmpAnAreaWaterWide = null;
                  } else {
                    _tmpAnAreaWaterWide = cursor.getDouble(_cursorIndexOfAnAreaWaterWide);
                  }
                  _tmpFieldDetail.setAnAreaWaterWide(_tmpAnAreaWaterWide);
                  final Double _tmpAnAreaWaterNarrow;
                  if (cursor.isNull(_cursorIndexOfAnAreaWaterNarrow)) {
                    _tmpAnAreaWaterNarrow = null;
                  } else {
                    _tmpAnAreaWaterNarrow = cursor.getDouble(_cursorIndexOfAnAreaWaterNarrow);
                  }
                  _tmpFieldDetail.setAnAreaWaterNarrow(_tmpAnAreaWaterNarrow);
                  final Double _tmpAnAreaNatura2000;
                  if (cursor.isNull(_cursorIndexOfAnAreaNatura2000)) {
                    _tmpAnAreaNatura2000 = null;
                  } else {
                    _tmpAnAreaNatura2000 = cursor.getDouble(_cursorIndexOfAnAreaNatura2000);
                  }
                  _tmpFieldDetail.setAnAreaNatura2000(_tmpAnAreaNatura2000);
                  final String _tmpAcIrrigateDrop;
                  _tmpAcIrrigateDrop = cursor.getString(_cursorIndexOfAcIrrigateDrop);
                  _tmpFieldDetail.setAcIrrigateDrop(_tmpAcIrrigateDrop);
                  final String _tmpAcIrrigateBesp;
                  _tmpAcIrrigateBesp = cursor.getString(_cursorIndexOfAcIrrigateBesp);
                  _tmpFieldDetail.setAcIrrigateBesp(_tmpAcIrrigateBesp);
                  final String _tmpAcIrrigateMicroBesp;
                  _tmpAcIrrigateMicroBesp = cursor.getString(_cursorIndexOfAcIrrigateMicroBesp);
                  _tmpFieldDetail.setAcIrrigateMicroBesp(_tmpAcIrrigateMicroBesp);
                  final String _tmpAcFruitTypeOfUse;
                  _tmpAcFruitTypeOfUse = cursor.getString(_cursorIndexOfAcFruitTypeOfUse);
                  _tmpFieldDetail.setAcFruitTypeOfUse(_tmpAcFruitTypeOfUse);
                  final String _tmpAcGrass;
                  _tmpAcGrass = cursor.getString(_cursorIndexOfAcGrass);
                  _tmpFieldDetail.setAcGrass(_tmpAcGrass);
                  final String _tmpAcTerrace;
                  _tmpAcTerrace = cursor.getString(_cursorIndexOfAcTerrace);
                  _tmpFieldDetail.setAcTerrace(_tmpAcTerrace);
                  final String _tmpAcGeometry;
                  _tmpAcGeometry = cursor.getString(_cursorIndexOfAcGeometry);
                  _tmpFieldDetail.setAcGeometry(_tmpAcGeometry);
                  final Double _tmpAnAreaNotMownPasture;
                  if (cursor.isNull(_cursorIndexOfAnAreaNotMownPasture)) {
                    _tmpAnAreaNotMownPasture = null;
                  } else {
                    _tmpAnAreaNotMownPasture = cursor.getDouble(_cursorIndexOfAnAreaNotMownPasture);
                  }
                  _tmpFieldDetail.setAnAreaNotMownPasture(_tmpAnAreaNotMownPasture);
                  final Double _tmpAnAreaMulch;
                  if (cursor.isNull(_cursorIndexOfAnAreaMulch)) {
                    _tmpAnAreaMulch = null;
                  } else {
                    _tmpAnAreaMulch = cursor.getDouble(_cursorIndexOfAnAreaMulch);
                  }
                  _tmpFieldDetail.setAnAreaMulch(_tmpAnAreaMulch);
                  final String _tmpAcWineOrigin;
                  _tmpAcWineOrigin = cursor.getString(_cursorIndexOfAcWineOrigin);
                  _tmpFieldDetail.setAcWineOrigin(_tmpAcWineOrigin);
                  final String _tmpAcBlock;
                  _tmpAcBlock = cursor.getString(_cursorIndexOfAcBlock);
                  _tmpFieldDetail.setAcBlock(_tmpAcBlock);
                  final Double _tmpAnLatitude;
                  if (cursor.isNull(_cursorIndexOfAnLatitude)) {
                    _tmpAnLatitude = null;
                  } else {
                    _tmpAnLatitude = cursor.getDouble(_cursorIndexOfAnLatitude);
                  }
                  _tmpFieldDetail.setAnLatitude(_tmpAnLatitude);
                  final Double _tmpAnLongitude;
                  if (cursor.isNull(_cursorIndexOfAnLongitude)) {
                    _tmpAnLongitude = null;
                  } else {
                    _tmpAnLongitude = cursor.getDouble(_cursorIndexOfAnLongitude);
                  }
                  _tmpFieldDetail.setAnLongitude(_tmpAnLongitude);
                  final Integer _tmpAnKM;
                  if (cursor.isNull(_cursorIndexOfAnKM)) {
                    _tmpAnKM = null;
                  } else {
                    _tmpAnKM = cursor.getInt(_cursorIndexOfAnKM);
                  }
                  _tmpFieldDetail.setAnKM(_tmpAnKM);
                  final Double _tmpAnArea;
                  if (cursor.isNull(_cursorIndexOfAnArea)) {
                    _tmpAnArea = null;
                  } else {
                    _tmpAnArea = cursor.getDouble(_cursorIndexOfAnArea);
                  }
                  _tmpFieldDetail.setAnArea(_tmpAnArea);
                  final String _tmpAcGeometryOriginal;
                  _tmpAcGeometryOriginal = cursor.getString(_cursorIndexOfAcGeometryOriginal);
                  _tmpFieldDetail.setAcGeometryOriginal(_tmpAcGeometryOriginal);
                  final String _tmpAcGeometryTransformed;
                  _tmpAcGeometryTransformed = cursor.getString(_cursorIndexOfAcGeometryTransformed);
                  _tmpFieldDetail.setAcGeometryTransformed(_tmpAcGeometryTransformed);
                  final String _tmpIsEcologicallyImportant;
                  _tmpIsEcologicallyImportant = cursor.getString(_cursorIndexOfIsEcologicallyImportant);
                  _tmpFieldDetail.setIsEcologicallyImportant(_tmpIsEcologicallyImportant);
                  final String _tmpAcCostDrv;
                  _tmpAcCostDrv = cursor.getString(_cursorIndexOfAcCostDrv);
                  _tmpFieldDetail.setAcCostDrv(_tmpAcCostDrv);
                  final String _tmp_1;
                  _tmp_1 = cursor.getString(_cursorIndexOfAdValidFrom);
                  final DateTime _tmpAdValidFrom;
                  // Dates convert through the shared converter, as in the non-paged reader.
                  _tmpAdValidFrom = __converters.fromStringToDateTime(_tmp_1);
                  _tmpFieldDetail.setAdValidFrom(_tmpAdValidFrom);
                  final String _tmp_2;
                  _tmp_2 = cursor.getString(_cursorIndexOfAdValidTo);
                  final DateTime _tmpAdValidTo;
                  _tmpAdValidTo = __converters.fromStringToDateTime(_tmp_2);
                  _tmpFieldDetail.setAdValidTo(_tmpAdValidTo);
                  final Integer _tmpAnQIdField;
                  if (cursor.isNull(_cursorIndexOfAnQIdField)) {
                    _tmpAnQIdField = null;
                  } else {
                    _tmpAnQIdField = cursor.getInt(_cursorIndexOfAnQIdField);
                  }
                  _tmpFieldDetail.setAnQIdField(_tmpAnQIdField);
                  final String _tmpAcName;
                  _tmpAcName = cursor.getString(_cursorIndexOfAcName);
                  _tmpFieldDetail.setAcName(_tmpAcName);
                  final String _tmpAcFieldDetailId;
                  _tmpAcFieldDetailId = cursor.getString(_cursorIndexOfAcFieldDetailId);
                  _tmpFieldDetail.setAcFieldDetailId(_tmpAcFieldDetailId);
                }
                final Field _tmpField;
                final boolean _tmp_3;
                // The same all-NULL test for the joined field's six aliased columns. True means
                // the left join found no tFA_Field row for this detail.
                _tmp_3 = cursor.isNull(_cursorIndexOfAnQId_1) && cursor.isNull(_cursorIndexOfAcField) && cursor.isNull(_cursorIndexOfAcName_1) && cursor.isNull(_cursorIndexOfAcActive) && cursor.isNull(_cursorIndexOfAcCountry) && cursor.isNull(_cursorIndexOfAcMunicipCode);
                if (_tmp_3) {
                  _tmpField = null;
                } else {
                  _tmpField = new Field();
                  final int _tmpAnQId_1;
                  // _1 suffixes keep the field's anQId and acName apart from the detail's within
                  // this one method body.
                  _tmpAnQId_1 = cursor.getInt(_cursorIndexOfAnQId_1);
                  _tmpField.setAnQId(_tmpAnQId_1);
                  final String _tmpAcField;
                  _tmpAcField = cursor.getString(_cursorIndexOfAcField);
                  _tmpField.setAcField(_tmpAcField);
                  final String _tmpAcName_1;
                  _tmpAcName_1 = cursor.getString(_cursorIndexOfAcName_1);
                  _tmpField.setAcName(_tmpAcName_1);
                  final String _tmpAcActive;
                  _tmpAcActive = cursor.getString(_cursorIndexOfAcActive);
                  _tmpField.setAcActive(_tmpAcActive);
                  final String _tmpAcCountry;
                  _tmpAcCountry = cursor.getString(_cursorIndexOfAcCountry);
                  _tmpField.setAcCountry(_tmpAcCountry);
                  final String _tmpAcMunicipCode;
                  _tmpAcMunicipCode = cursor.getString(_cursorIndexOfAcMunicipCode);
                  _tmpField.setAcMunicipCode(_tmpAcMunicipCode);
                }
                // A FieldWithDetail is built for every row of the page, even when both parts came
                // out null.
                _item = new FieldWithDetail();
                _item.setFieldDetail(_tmpFieldDetail);
                _item.setField(_tmpField);
                _result.add(_item);
              }
              return _result;
            }
        };
      }

      // The paging library calls create each time it needs a new data source; it delegates to
      // createPagedSource.
      @Override
      public DataSource create() {
        return createPagedSource();
      }
    };
  }

  /**
   * Observable list of every detail row. The query is re-run whenever tFA_FieldDetail changes.
   */
  @Override
  public LiveData<List<FieldDetail>> getAll() {
    final String _sql = "SELECT * FROM tFA_FieldDetail";
    // The query takes no arguments, so one statement serves every recomputation without rebinding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on a background executor when the LiveData becomes active,
    // and again after invalidate. Each result is posted to the LiveData's observers.
    return new ComputableLiveData<List<FieldDetail>>() {
      // The observer is kept in this field because the invalidation tracker holds it weakly.
      // Without this strong reference it could be collected, and the LiveData would stop
      // refreshing.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FieldDetail> compute() {
        // Registered once, on the first compute, and reused by every later run.
        if (_observer == null) {
          // Watches only tFA_FieldDetail, the single table the query reads.
          _observer = new InvalidationTracker.Observer("tFA_FieldDetail") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate marks the data stale and schedules compute again, which re-reads the
              // whole table.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute opens a new cursor on the shared statement. The finally closes the cursor
        // but keeps the statement for the next run.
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
          // No join, so every row maps to a non-null FieldDetail and the list has one entry per
          // stored row.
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
            // The start date goes from the cursor string through the converter straight into the
            // setter, without a named temporary.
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
        }
      }

      // The pooled statement is released when this object is finalized by the garbage collector,
      // not when observers detach. The release therefore follows the LiveData's reachability.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Synchronous read of the whole table. Unlike getAll, it returns a plain list, and Room refuses
   * direct queries on the main thread unless the database is built to allow them.
   */
  @Override
  public List<FieldDetail> getAllFieldDetail() {
    final String _sql = "SELECT * FROM tFA_FieldDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Single pass over the cursor; the finally closes it and releases the statement whether
    // mapping succeeds or throws.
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
      // One FieldDetail per row, in whatever order SQLite returns them, since the query has no
      // ORDER BY.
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
        // A NULL adValidFrom reaches the converter as a null string. Compare
        // getAllFieldDetailNullTime, which substitutes a fixed date first.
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

  /**
   * Reads every detail with missing validity bounds replaced in SQL: a NULL start becomes the 1900
   * literal and a NULL end the 2100 literal. Callers can then expect a date string on both sides.
   */
  @Override
  public List<FieldDetail> getAllFieldDetailNullTime() {
    // SELECT * already returns adValidFrom and adValidTo, and the ifnull expressions add two more
    // result columns under the same names. Example: a row with adValidFrom NULL carries NULL in
    // one adValidFrom column and '1900-01-01T00:00:00.000Z' in the other.
    final String _sql = "SELECT *, ifnull(adValidFrom, '1900-01-01T00:00:00.000Z') as adValidFrom, ifnull(adValidTo, '2100-01-01T00:00:00.000Z') as adValidTo FROM tFA_FieldDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      // These names occur twice in the result set, so the cursor's name lookup decides which of
      // the two columns this index denotes.
      final int _cursorIndexOfAdValidFrom = _cursor.getColumnIndexOrThrow("adValidFrom");
      final int _cursorIndexOfAdValidTo = _cursor.getColumnIndexOrThrow("adValidTo");
      final int _cursorIndexOfAnQIdField = _cursor.getColumnIndexOrThrow("anQIdField");
      final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
      final int _cursorIndexOfAcFieldDetailId = _cursor.getColumnIndexOrThrow("acFieldDetailId");
      // These lookups repeat the names used above, so getColumnIndexOrThrow returns the same
      // indexes, and both reads below come from one column.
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
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAdValidFrom);
        // adValidFrom and adValidTo are first set here from the looked-up index.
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
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom_1);
        // A second setter call writes the value read from the same index as before, so the first
        // assignment's result is written again.
        _item.setAdValidFrom(__converters.fromStringToDateTime(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAdValidTo_1);
        _item.setAdValidTo(__converters.fromStringToDateTime(_tmp_3));
        // The item is added after both date assignments, so the list holds the last value set.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged list of details reduced to a few columns, joined to their fields and ordered by the
   * field code.
   */
  @Override
  public DataSource.Factory<Integer, FieldWithDetail> getAllFieldWithDetail() {
    // Seven columns are selected: four field columns under F_ aliases, plus the detail's anArea,
    // acSetOfUse and anQId. acField is not among the detail columns listed by the adapters, so
    // ORDER BY acField sorts by the field's code. SQLite sorts NULL first in ascending order, so
    // details without a field lead the list.
    final String _sql = "SELECT F.anQId as F_anQId, F.acField as F_acField, F.acName as F_acName, F.acActive as F_acActive, FD.anArea, FD.acSetOfUse, FD.anQId\n" + 
            "FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId ORDER BY acField ASC";
    // No arguments. The statement is built once and shared by every data source the factory
    // creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, FieldWithDetail>() {
      public LimitOffsetDataSource<FieldWithDetail> createPagedSource() {
        // Invalidated by writes to either joined table, like the other paged reader.
        return new LimitOffsetDataSource<FieldWithDetail>(__db, _statement, false, "tFA_FieldDetail","tFA_Field") {
          @Override
          protected List<FieldWithDetail> convertRows(Cursor cursor) {
            // Lookups use the aliases, because only these seven names exist in the result set.
            final int _cursorIndexOfFAnQId = cursor.getColumnIndexOrThrow("F_anQId");
            final int _cursorIndexOfFAcField = cursor.getColumnIndexOrThrow("F_acField");
            final int _cursorIndexOfFAcName = cursor.getColumnIndexOrThrow("F_acName");
            final int _cursorIndexOfFAcActive = cursor.getColumnIndexOrThrow("F_acActive");
            final int _cursorIndexOfAnArea = cursor.getColumnIndexOrThrow("anArea");
            final int _cursorIndexOfAcSetOfUse = cursor.getColumnIndexOrThrow("acSetOfUse");
            final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
            final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Field _tmpField;
              // The field is built when any of the four F_ columns is non-NULL. acCountry and
              // acMunicipCode are not selected, so they keep whatever a new Field starts with.
              if (! (cursor.isNull(_cursorIndexOfFAnQId) && cursor.isNull(_cursorIndexOfFAcField) && cursor.isNull(_cursorIndexOfFAcName) && cursor.isNull(_cursorIndexOfFAcActive))) {
                _tmpField = new Field();
                final int _tmpAnQId;
                _tmpAnQId = cursor.getInt(_cursorIndexOfFAnQId);
                _tmpField.setAnQId(_tmpAnQId);
                final String _tmpAcField;
                _tmpAcField = cursor.getString(_cursorIndexOfFAcField);
                _tmpField.setAcField(_tmpAcField);
                final String _tmpAcName;
                _tmpAcName = cursor.getString(_cursorIndexOfFAcName);
                _tmpField.setAcName(_tmpAcName);
                final String _tmpAcActive;
                _tmpAcActive = cursor.getString(_cursorIndexOfFAcActive);
                _tmpField.setAcActive(_tmpAcActive);
              }  else  {
                _tmpField = null;
              }
              final FieldDetail _tmpFieldDetail;
              // The detail is built from three columns only. Every other property keeps the value
              // a new FieldDetail starts with, so consumers of this list must not rely on dates,
              // geometry or names.
              if (! (cursor.isNull(_cursorIndexOfAnArea) && cursor.isNull(_cursorIndexOfAcSetOfUse) && cursor.isNull(_cursorIndexOfAnQId))) {
                _tmpFieldDetail = new FieldDetail();
                final Double _tmpAnArea;
                // anArea is nullable, hence the isNull test. acSetOfUse reads as null on NULL, and
                // anQId as 0.
                if (cursor.isNull(_cursorIndexOfAnArea)) {
                  _tmpAnArea = null;
                } else {
                  _tmpAnArea = cursor.getDouble(_cursorIndexOfAnArea);
                }
                _tmpFieldDetail.setAnArea(_tmpAnArea);
                final String _tmpAcSetOfUse;
                _tmpAcSetOfUse = cursor.getString(_cursorIndexOfAcSetOfUse);
                _tmpFieldDetail.setAcSetOfUse(_tmpAcSetOfUse);
                final int _tmpAnQId;
                _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
                _tmpFieldDetail.setAnQId(_tmpAnQId);
              }  else  {
                _tmpFieldDetail = null;
              }
              final FieldWithDetail _item;
              _item = new FieldWithDetail();
              // The field is set before the detail here, the reverse of the other readers; the two
              // setters are independent.
              _item.setField(_tmpField);
              _item.setFieldDetail(_tmpFieldDetail);
              _result.add(_item);
            }
            return _result;
          }
        };
      }

      @Override
      public DataSource create() {
        return createPagedSource();
      }
    };
  }

  /**
   * Observable list of details valid at date that carry a transformed geometry, each paired with
   * its field.
   */
  @Override
  public LiveData<List<FieldWithDetail>> getAllFromDate(final DateTime date) {
    // Each bound is open when NULL: a NULL adValidFrom counts as already started, and a NULL
    // adValidTo as never ended. Rows with a NULL acGeometryTransformed are dropped. Example: at
    // date D, a row with adValidFrom NULL, adValidTo at or after D and a geometry string is
    // returned; the BETWEEN readers would drop it.
    final String _sql = "SELECT FD.*, F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId WHERE (adValidFrom <= ? or adValidFrom is null) and (adValidTo >= ? or adValidTo is null) and acGeometryTransformed not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The date fills both placeholders. If the conversion gives null, NULL is bound twice; the
    // comparisons are then unknown, and only rows with both bounds NULL pass.
    final String _tmp = __converters.fromDateTimeToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // Converted a second time for placeholder 2. It is the same input, so the two bound strings
    // are equal.
    final String _tmp_1 = __converters.fromDateTimeToString(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // The bound date is fixed for the life of this LiveData. A different date needs a new call and
    // a new LiveData.
    return new ComputableLiveData<List<FieldWithDetail>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FieldWithDetail> compute() {
        if (_observer == null) {
          // Both joined tables are watched, since a change to either can change the joined rows.
          _observer = new InvalidationTracker.Observer("tFA_FieldDetail","tFA_Field") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is per compute; the statement is shared across computes and freed in
        // finalize.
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
            final FieldWithDetail _item;
            final FieldDetail _tmpFieldDetail;
            // The negated test expresses the same rule as filterFieldsWithDetail's if/else, the
            // other way round: the detail is built unless all 35 columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId))) {
              _tmpFieldDetail = new FieldDetail();
              final double _tmpAreaInHa;
              _tmpAreaInHa = _cursor.getDouble(_cursorIndexOfAreaInHa);
              _tmpFieldDetail.setAreaInHa(_tmpAreaInHa);
              final int _tmpAnQId;
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              _tmpFieldDetail.setAnQId(_tmpAnQId);
              final String _tmpAcStatus;
              _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
              _tmpFieldDetail.setAcStatus(_tmpAcStatus);
              final String _tmpAcSetOfUse;
              _tmpAcSetOfUse = _cursor.getString(_cursorIndexOfAcSetOfUse);
              _tmpFieldDetail.setAcSetOfUse(_tmpAcSetOfUse);
              final String _tmpAcFruit;
              _tmpAcFruit = _cursor.getString(_cursorIndexOfAcFruit);
              _tmpFieldDetail.setAcFruit(_tmpAcFruit);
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
              final String _tmpAcIrrigateDrop;
              _tmpAcIrrigateDrop = _cursor.getString(_cursorIndexOfAcIrrigateDrop);
              _tmpFieldDetail.setAcIrrigateDrop(_tmpAcIrrigateDrop);
              final String _tmpAcIrrigateBesp;
              _tmpAcIrrigateBesp = _cursor.getString(_cursorIndexOfAcIrrigateBesp);
              _tmpFieldDetail.setAcIrrigateBesp(_tmpAcIrrigateBesp);
              final String _tmpAcIrrigateMicroBesp;
              _tmpAcIrrigateMicroBesp = _cursor.getString(_cursorIndexOfAcIrrigateMicroBesp);
              _tmpFieldDetail.setAcIrrigateMicroBesp(_tmpAcIrrigateMicroBesp);
              final String _tmpAcFruitTypeOfUse;
              _tmpAcFruitTypeOfUse = _cursor.getString(_cursorIndexOfAcFruitTypeOfUse);
              _tmpFieldDetail.setAcFruitTypeOfUse(_tmpAcFruitTypeOfUse);
              final String _tmpAcGrass;
              _tmpAcGrass = _cursor.getString(_cursorIndexOfAcGrass);
              _tmpFieldDetail.setAcGrass(_tmpAcGrass);
              final String _tmpAcTerrace;
              _tmpAcTerrace = _cursor.getString(_cursorIndexOfAcTerrace);
              _tmpFieldDetail.setAcTerrace(_tmpAcTerrace);
              final String _tmpAcGeometry;
              _tmpAcGeometry = _cursor.getString(_cursorIndexOfAcGeometry);
              _tmpFieldDetail.setAcGeometry(_tmpAcGeometry);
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
              final String _tmpAcWineOrigin;
              _tmpAcWineOrigin = _cursor.getString(_cursorIndexOfAcWineOrigin);
              _tmpFieldDetail.setAcWineOrigin(_tmpAcWineOrigin);
              final String _tmpAcBlock;
              _tmpAcBlock = _cursor.getString(_cursorIndexOfAcBlock);
              _tmpFieldDetail.setAcBlock(_tmpAcBlock);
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
              final String _tmpAcGeometryOriginal;
              _tmpAcGeometryOriginal = _cursor.getString(_cursorIndexOfAcGeometryOriginal);
              _tmpFieldDetail.setAcGeometryOriginal(_tmpAcGeometryOriginal);
              final String _tmpAcGeometryTransformed;
              _tmpAcGeometryTransformed = _cursor.getString(_cursorIndexOfAcGeometryTransformed);
              _tmpFieldDetail.setAcGeometryTransformed(_tmpAcGeometryTransformed);
              final String _tmpIsEcologicallyImportant;
              _tmpIsEcologicallyImportant = _cursor.getString(_cursorIndexOfIsEcologicallyImportant);
              _tmpFieldDetail.setIsEcologicallyImportant(_tmpIsEcologicallyImportant);
              final String _tmpAcCostDrv;
              _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
              _tmpFieldDetail.setAcCostDrv(_tmpAcCostDrv);
              // The date temporaries here carry their own names; the helper strings _tmp and
              // _tmp_1 are locals of this block and do not clash with the binding temporaries of
              // the enclosing method.
              final DateTime _tmpAdValidFrom;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfAdValidFrom);
              _tmpAdValidFrom = __converters.fromStringToDateTime(_tmp);
              _tmpFieldDetail.setAdValidFrom(_tmpAdValidFrom);
              final DateTime _tmpAdValidTo;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
              _tmpAdValidTo = __converters.fromStringToDateTime(_tmp_1);
              _tmpFieldDetail.setAdValidTo(_tmpAdValidTo);
              final Integer _tmpAnQIdField;
              if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
                _tmpAnQIdField = null;
              } else {
                _tmpAnQIdField = _cursor.getInt(_cursorIndexOfAnQIdField);
              }
              _tmpFieldDetail.setAnQIdField(_tmpAnQIdField);
              final String _tmpAcName;
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
              _tmpFieldDetail.setAcName(_tmpAcName);
              final String _tmpAcFieldDetailId;
              _tmpAcFieldDetailId = _cursor.getString(_cursorIndexOfAcFieldDetailId);
              _tmpFieldDetail.setAcFieldDetailId(_tmpAcFieldDetailId);
            }  else  {
              _tmpFieldDetail = null;
            }
            final Field _tmpField;
            // The field is built unless all six F_ columns are NULL, which signals that the left
            // join found no match.
            if (! (_cursor.isNull(_cursorIndexOfFAnQId) && _cursor.isNull(_cursorIndexOfFAcField) && _cursor.isNull(_cursorIndexOfFAcName) && _cursor.isNull(_cursorIndexOfFAcActive) && _cursor.isNull(_cursorIndexOfFAcCountry) && _cursor.isNull(_cursorIndexOfFAcMunicipCode))) {
              _tmpField = new Field();
              final int _tmpAnQId_1;
              _tmpAnQId_1 = _cursor.getInt(_cursorIndexOfFAnQId);
              _tmpField.setAnQId(_tmpAnQId_1);
              final String _tmpAcField;
              _tmpAcField = _cursor.getString(_cursorIndexOfFAcField);
              _tmpField.setAcField(_tmpAcField);
              final String _tmpAcName_1;
              _tmpAcName_1 = _cursor.getString(_cursorIndexOfFAcName);
              _tmpField.setAcName(_tmpAcName_1);
              final String _tmpAcActive;
              _tmpAcActive = _cursor.getString(_cursorIndexOfFAcActive);
              _tmpField.setAcActive(_tmpAcActive);
              final String _tmpAcCountry;
              _tmpAcCountry = _cursor.getString(_cursorIndexOfFAcCountry);
              _tmpField.setAcCountry(_tmpAcCountry);
              final String _tmpAcMunicipCode;
              _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfFAcMunicipCode);
              _tmpField.setAcMunicipCode(_tmpAcMunicipCode);
            }  else  {
              _tmpField = null;
            }
            // One item per row, as in the other joined readers.
            _item = new FieldWithDetail();
            _item.setFieldDetail(_tmpFieldDetail);
            _item.setField(_tmpField);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement once the LiveData object is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

    /**
     * The name filter is on F.acName. With the left join, a detail whose field is missing has NULL
     * there, and NULL = ? is never true, so such details are dropped. The rows that remain always
     * carry a field part.
     */
    @Override
    public LiveData<List<FieldWithDetail>> getAllFromDateAndName(final DateTime date, final String name) {
        // Selects the details, joined with their field, of the field with the given name
        // that are valid at the given date (open bounds count as valid)
        final String SELECT_CMD = "SELECT FD.*," +
                " F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName," +
                " F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode" +
                " FROM tFA_FieldDetail FD" +
                " LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId" +
                " WHERE F.acName = ?" +
                " AND (adValidFrom <= ? or adValidFrom is null)" +
                " and (adValidTo >= ? or adValidTo is null)";

        // Three arguments, in placeholder order: the name, then the date twice.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_CMD, 3);
        int _argIndex = 1;
        // A null name binds NULL, and F.acName = NULL is never true, so the list comes out empty.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // The index advances by increment rather than by assignment, so the binding order (name,
        // from-date, to-date) must stay in step with the placeholders in SELECT_CMD.
        _argIndex++;
        // The date is converted to the stored string form. A null result binds NULL and leaves
        // only rows with both bounds NULL.
        String _tmp = __converters.fromDateTimeToString(date);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex++;
        // Converted again for the upper-bound test; it equals the string bound just before.
        String _tmp_1 = __converters.fromDateTimeToString(date);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        // Computed lazily and refreshed on invalidation, like the other LiveData readers.
        return new ComputableLiveData<List<FieldWithDetail>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<FieldWithDetail> compute() {
                if (_observer == null) {
                    // Watches both tables: a renamed field changes which details match the name
                    // filter.
                    _observer = new InvalidationTracker.Observer("tFA_FieldDetail", "tFA_Field") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Weak registration; the _observer field keeps the observer reachable while
                    // this LiveData is.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs the query bound above. Each refresh reads it fresh from the tables.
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

                    // Presized from the row count; the diamond infers FieldWithDetail from the
                    // declared type.
                    final List<FieldWithDetail> _result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        final FieldDetail _tmpFieldDetail;
                        // The detail is null only if all its columns are NULL, which cannot come
                        // from a detail that actually has data, since rows start from
                        // tFA_FieldDetail.
                        if (_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId)
                                && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse)
                                && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet)
                                && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20)
                                && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow)
                                && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop)
                                && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp)
                                && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass)
                                && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry)
                                && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch)
                                && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock)
                                && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude)
                                && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea)
                                && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed)
                                && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv)
                                && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo)
                                && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName)
                                && _cursor.isNull(_cursorIndexOfAcFieldDetailId)) {
                            _tmpFieldDetail = null;
                        } else {
                            _tmpFieldDetail = new FieldDetail();
                            final double _tmpAreaInHa;
                            _tmpAreaInHa = _cursor.getDouble(_cursorIndexOfAreaInHa);
                            _tmpFieldDetail.setAreaInHa(_tmpAreaInHa);
                            final int _tmpAnQId;
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                            _tmpFieldDetail.setAnQId(_tmpAnQId);
                            final String _tmpAcStatus;
                            _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
                            _tmpFieldDetail.setAcStatus(_tmpAcStatus);
                            final String _tmpAcSetOfUse;
                            _tmpAcSetOfUse = _cursor.getString(_cursorIndexOfAcSetOfUse);
                            _tmpFieldDetail.setAcSetOfUse(_tmpAcSetOfUse);
                            final String _tmpAcFruit;
                            _tmpAcFruit = _cursor.getString(_cursorIndexOfAcFruit);
                            _tmpFieldDetail.setAcFruit(_tmpAcFruit);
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
                            final String _tmpAcIrrigateDrop;
                            _tmpAcIrrigateDrop = _cursor.getString(_cursorIndexOfAcIrrigateDrop);
                            _tmpFieldDetail.setAcIrrigateDrop(_tmpAcIrrigateDrop);
                            final String _tmpAcIrrigateBesp;
                            _tmpAcIrrigateBesp = _cursor.getString(_cursorIndexOfAcIrrigateBesp);
                            _tmpFieldDetail.setAcIrrigateBesp(_tmpAcIrrigateBesp);
                            final String _tmpAcIrrigateMicroBesp;
                            _tmpAcIrrigateMicroBesp = _cursor.getString(_cursorIndexOfAcIrrigateMicroBesp);
                            _tmpFieldDetail.setAcIrrigateMicroBesp(_tmpAcIrrigateMicroBesp);
                            final String _tmpAcFruitTypeOfUse;
                            _tmpAcFruitTypeOfUse = _cursor.getString(_cursorIndexOfAcFruitTypeOfUse);
                            _tmpFieldDetail.setAcFruitTypeOfUse(_tmpAcFruitTypeOfUse);
                            final String _tmpAcGrass;
                            _tmpAcGrass = _cursor.getString(_cursorIndexOfAcGrass);
                            _tmpFieldDetail.setAcGrass(_tmpAcGrass);
                            final String _tmpAcTerrace;
                            _tmpAcTerrace = _cursor.getString(_cursorIndexOfAcTerrace);
                            _tmpFieldDetail.setAcTerrace(_tmpAcTerrace);
                            final String _tmpAcGeometry;
                            _tmpAcGeometry = _cursor.getString(_cursorIndexOfAcGeometry);
                            _tmpFieldDetail.setAcGeometry(_tmpAcGeometry);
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
                            final String _tmpAcWineOrigin;
                            _tmpAcWineOrigin = _cursor.getString(_cursorIndexOfAcWineOrigin);
                            _tmpFieldDetail.setAcWineOrigin(_tmpAcWineOrigin);
                            final String _tmpAcBlock;
                            _tmpAcBlock = _cursor.getString(_cursorIndexOfAcBlock);
                            _tmpFieldDetail.setAcBlock(_tmpAcBlock);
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
                            final String _tmpAcGeometryOriginal;
                            _tmpAcGeometryOriginal = _cursor.getString(_cursorIndexOfAcGeometryOriginal);
                            _tmpFieldDetail.setAcGeometryOriginal(_tmpAcGeometryOriginal);
                            final String _tmpAcGeometryTransformed;
                            _tmpAcGeometryTransformed = _cursor.getString(_cursorIndexOfAcGeometryTransformed);
                            _tmpFieldDetail.setAcGeometryTransformed(_tmpAcGeometryTransformed);
                            final String _tmpIsEcologicallyImportant;
                            _tmpIsEcologicallyImportant = _cursor.getString(_cursorIndexOfIsEcologicallyImportant);
                            _tmpFieldDetail.setIsEcologicallyImportant(_tmpIsEcologicallyImportant);
                            final String _tmpAcCostDrv;
                            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
                            _tmpFieldDetail.setAcCostDrv(_tmpAcCostDrv);
                            // Dates convert back through the shared converter. A NULL bound stored
                            // in the table reaches the converter as null.
                            final String _tmp_2;
                            _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom);
                            _tmpFieldDetail.setAdValidFrom(__converters.fromStringToDateTime(_tmp_2));
                            final String _tmp_3;
                            _tmp_3 = _cursor.getString(_cursorIndexOfAdValidTo);
                            _tmpFieldDetail.setAdValidTo(__converters.fromStringToDateTime(_tmp_3));
                            final Integer _tmpAnQIdField;
                            if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
                                _tmpAnQIdField = null;
                            } else {
                                _tmpAnQIdField = _cursor.getInt(_cursorIndexOfAnQIdField);
                            }
                            _tmpFieldDetail.setAnQIdField(_tmpAnQIdField);
                            final String _tmpAcName;
                            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                            _tmpFieldDetail.setAcName(_tmpAcName);
                            final String _tmpAcFieldDetailId;
                            _tmpAcFieldDetailId = _cursor.getString(_cursorIndexOfAcFieldDetailId);
                            _tmpFieldDetail.setAcFieldDetailId(_tmpAcFieldDetailId);
                        }
                        final Field _tmpField;
                        // The F.acName filter has already ruled out rows without a field, so for
                        // rows returned here this test normally finds field data.
                        if (_cursor.isNull(_cursorIndexOfFAnQId) && _cursor.isNull(_cursorIndexOfFAcField)
                                && _cursor.isNull(_cursorIndexOfFAcName) && _cursor.isNull(_cursorIndexOfFAcActive)
                                && _cursor.isNull(_cursorIndexOfFAcCountry) && _cursor.isNull(_cursorIndexOfFAcMunicipCode)) {
                            _tmpField = null;
                        } else {
                            _tmpField = new Field();
                            final int _tmpAnQId_1;
                            _tmpAnQId_1 = _cursor.getInt(_cursorIndexOfFAnQId);
                            _tmpField.setAnQId(_tmpAnQId_1);
                            final String _tmpAcField;
                            _tmpAcField = _cursor.getString(_cursorIndexOfFAcField);
                            _tmpField.setAcField(_tmpAcField);
                            final String _tmpAcName_1;
                            _tmpAcName_1 = _cursor.getString(_cursorIndexOfFAcName);
                            _tmpField.setAcName(_tmpAcName_1);
                            final String _tmpAcActive;
                            _tmpAcActive = _cursor.getString(_cursorIndexOfFAcActive);
                            _tmpField.setAcActive(_tmpAcActive);
                            final String _tmpAcCountry;
                            _tmpAcCountry = _cursor.getString(_cursorIndexOfFAcCountry);
                            _tmpField.setAcCountry(_tmpAcCountry);
                            final String _tmpAcMunicipCode;
                            _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfFAcMunicipCode);
                            _tmpField.setAcMunicipCode(_tmpAcMunicipCode);
                        }
                        // Each row becomes a FieldWithDetail holding both parts.
                        FieldWithDetail _item;
                        _item = new FieldWithDetail();
                        _item.setFieldDetail(_tmpFieldDetail);
                        _item.setField(_tmpField);
                        _result.add(_item);
                    }
                    // An empty list, not null, when no detail matches the name and date.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is returned to the pool when this LiveData is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

  // Reads the field details joined with their fields, filtered by field name and valid at the given date.
  @Override
  public List<FieldWithDetail> getAllFromDateAndNameTest(final DateTime givenDate,
      final String givenName) {
    // Here both bounds must be present: BETWEEN fails when FD.adValidFrom or FD.adValidTo is NULL.
    // Example: a row with adValidFrom NULL shows in getAllFromDateAndName but not here.
    final String _sql = "SELECT FD.*, F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId WHERE F.acName = ? AND ? BETWEEN FD.adValidFrom AND FD.adValidTo";
    // Two arguments: the name for F.acName, then the date for BETWEEN.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name binds NULL, so F.acName = ? matches nothing and the list is empty.
    if (givenName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, givenName);
    }
    _argIndex = 2;
    final String _tmp;
    // One conversion suffices, since BETWEEN uses the date once.
    _tmp = __converters.fromDateTimeToString(givenDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Runs synchronously on the calling thread; the finally below closes the cursor and releases
    // the statement.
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
      // The F_ aliases keep the field's anQId and acName apart from the detail's columns of the
      // same name.
      final int _cursorIndexOfF_anQId = _cursor.getColumnIndexOrThrow("F_anQId");
      final int _cursorIndexOfF_acField = _cursor.getColumnIndexOrThrow("F_acField");
      final int _cursorIndexOfF_acName = _cursor.getColumnIndexOrThrow("F_acName");
      final int _cursorIndexOfF_acActive = _cursor.getColumnIndexOrThrow("F_acActive");
      final int _cursorIndexOfF_acCountry = _cursor.getColumnIndexOrThrow("F_acCountry");
      final int _cursorIndexOfF_acMunicipCode = _cursor.getColumnIndexOrThrow("F_acMunicipCode");
      final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldWithDetail _item;
        final FieldDetail _tmpFieldDetail;
        // The negated all-NULL test: the detail is built whenever any of its 35 columns holds a
        // value.
        if (!(_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId))) {
          _tmpFieldDetail = new FieldDetail();
          final double _tmpAreaInHa;
          _tmpAreaInHa = _cursor.getDouble(_cursorIndexOfAreaInHa);
          _tmpFieldDetail.setAreaInHa(_tmpAreaInHa);
          final int _tmpAnQId;
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
          _tmpFieldDetail.setAnQId(_tmpAnQId);
          final String _tmpAcStatus;
          _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
          _tmpFieldDetail.setAcStatus(_tmpAcStatus);
          final String _tmpAcSetOfUse;
          _tmpAcSetOfUse = _cursor.getString(_cursorIndexOfAcSetOfUse);
          _tmpFieldDetail.setAcSetOfUse(_tmpAcSetOfUse);
          final String _tmpAcFruit;
          _tmpAcFruit = _cursor.getString(_cursorIndexOfAcFruit);
          _tmpFieldDetail.setAcFruit(_tmpAcFruit);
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
          final String _tmpAcIrrigateDrop;
          _tmpAcIrrigateDrop = _cursor.getString(_cursorIndexOfAcIrrigateDrop);
          _tmpFieldDetail.setAcIrrigateDrop(_tmpAcIrrigateDrop);
          final String _tmpAcIrrigateBesp;
          _tmpAcIrrigateBesp = _cursor.getString(_cursorIndexOfAcIrrigateBesp);
          _tmpFieldDetail.setAcIrrigateBesp(_tmpAcIrrigateBesp);
          final String _tmpAcIrrigateMicroBesp;
          _tmpAcIrrigateMicroBesp = _cursor.getString(_cursorIndexOfAcIrrigateMicroBesp);
          _tmpFieldDetail.setAcIrrigateMicroBesp(_tmpAcIrrigateMicroBesp);
          final String _tmpAcFruitTypeOfUse;
          _tmpAcFruitTypeOfUse = _cursor.getString(_cursorIndexOfAcFruitTypeOfUse);
          _tmpFieldDetail.setAcFruitTypeOfUse(_tmpAcFruitTypeOfUse);
          final String _tmpAcGrass;
          _tmpAcGrass = _cursor.getString(_cursorIndexOfAcGrass);
          _tmpFieldDetail.setAcGrass(_tmpAcGrass);
          final String _tmpAcTerrace;
          _tmpAcTerrace = _cursor.getString(_cursorIndexOfAcTerrace);
          _tmpFieldDetail.setAcTerrace(_tmpAcTerrace);
          final String _tmpAcGeometry;
          _tmpAcGeometry = _cursor.getString(_cursorIndexOfAcGeometry);
          _tmpFieldDetail.setAcGeometry(_tmpAcGeometry);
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
          final String _tmpAcWineOrigin;
          _tmpAcWineOrigin = _cursor.getString(_cursorIndexOfAcWineOrigin);
          _tmpFieldDetail.setAcWineOrigin(_tmpAcWineOrigin);
          final String _tmpAcBlock;
          _tmpAcBlock = _cursor.getString(_cursorIndexOfAcBlock);
          _tmpFieldDetail.setAcBlock(_tmpAcBlock);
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
          final String _tmpAcGeometryOriginal;
          _tmpAcGeometryOriginal = _cursor.getString(_cursorIndexOfAcGeometryOriginal);
          _tmpFieldDetail.setAcGeometryOriginal(_tmpAcGeometryOriginal);
          final String _tmpAcGeometryTransformed;
          _tmpAcGeometryTransformed = _cursor.getString(_cursorIndexOfAcGeometryTransformed);
          _tmpFieldDetail.setAcGeometryTransformed(_tmpAcGeometryTransformed);
          final String _tmpIsEcologicallyImportant;
          _tmpIsEcologicallyImportant = _cursor.getString(_cursorIndexOfIsEcologicallyImportant);
          _tmpFieldDetail.setIsEcologicallyImportant(_tmpIsEcologicallyImportant);
          final String _tmpAcCostDrv;
          _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
          _tmpFieldDetail.setAcCostDrv(_tmpAcCostDrv);
          final DateTime _tmpAdValidFrom;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom);
          // Start date converted from the stored string.
          _tmpAdValidFrom = __converters.fromStringToDateTime(_tmp_2);
          _tmpFieldDetail.setAdValidFrom(_tmpAdValidFrom);
          final DateTime _tmpAdValidTo;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
          _tmpAdValidTo = __converters.fromStringToDateTime(_tmp_1);
          _tmpFieldDetail.setAdValidTo(_tmpAdValidTo);
          final Integer _tmpAnQIdField;
          if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
            _tmpAnQIdField = null;
          } else {
            _tmpAnQIdField = _cursor.getInt(_cursorIndexOfAnQIdField);
          }
          _tmpFieldDetail.setAnQIdField(_tmpAnQIdField);
          final String _tmpAcName;
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
          _tmpFieldDetail.setAcName(_tmpAcName);
          final String _tmpAcFieldDetailId;
          _tmpAcFieldDetailId = _cursor.getString(_cursorIndexOfAcFieldDetailId);
          _tmpFieldDetail.setAcFieldDetailId(_tmpAcFieldDetailId);
        }  else  {
          _tmpFieldDetail = null;
        }
        final Field _tmpField;
        // The field is built when any aliased field column is non-NULL.
        if (!(_cursor.isNull(_cursorIndexOfF_anQId) && _cursor.isNull(_cursorIndexOfF_acField) && _cursor.isNull(_cursorIndexOfF_acName) && _cursor.isNull(_cursorIndexOfF_acActive) && _cursor.isNull(_cursorIndexOfF_acCountry) && _cursor.isNull(_cursorIndexOfF_acMunicipCode))) {
          _tmpField = new Field();
          final int _tmpAnQId_1;
          _tmpAnQId_1 = _cursor.getInt(_cursorIndexOfF_anQId);
          _tmpField.setAnQId(_tmpAnQId_1);
          final String _tmpAcField;
          _tmpAcField = _cursor.getString(_cursorIndexOfF_acField);
          _tmpField.setAcField(_tmpAcField);
          final String _tmpAcName_1;
          _tmpAcName_1 = _cursor.getString(_cursorIndexOfF_acName);
          _tmpField.setAcName(_tmpAcName_1);
          final String _tmpAcActive;
          _tmpAcActive = _cursor.getString(_cursorIndexOfF_acActive);
          _tmpField.setAcActive(_tmpAcActive);
          final String _tmpAcCountry;
          _tmpAcCountry = _cursor.getString(_cursorIndexOfF_acCountry);
          _tmpField.setAcCountry(_tmpAcCountry);
          final String _tmpAcMunicipCode;
          _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfF_acMunicipCode);
          _tmpField.setAcMunicipCode(_tmpAcMunicipCode);
        }  else  {
          _tmpField = null;
        }
        _item = new FieldWithDetail();
        _item.setFieldDetail(_tmpFieldDetail);
        _item.setField(_tmpField);
        _result.add(_item);
      }
      // The list is returned before the finally runs, which then closes the cursor and releases
      // the statement.
      return _result;
    } catch (Throwable undeclared) {
      // Any throwable raised while reading is rethrown unchanged through rethrow. The finally
      // block still closes the cursor and releases the statement before the throwable leaves the
      // method.
      throw rethrow(undeclared);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Synchronous date filter with open bounds, like getAllFromDate. Unlike that method, it does not
   * require a transformed geometry.
   */
  @Override
  public List<FieldWithDetail> getAllFromDateTest(DateTime atDate) {
    // The outer try covers acquiring and binding as well as reading, so a throwable from any of
    // these steps also passes through rethrow unchanged.
    try {
      final String _sql = "SELECT FD.*, F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId WHERE (adValidFrom <= ? or adValidFrom is null) and (adValidTo >= ? or adValidTo is null)";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      // The date is converted and bound for the lower-bound test. A null result binds NULL, and
      // then only rows with NULL bounds pass.
      final String _tmp = __converters.fromDateTimeToString(atDate);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex = 2;
      // Same string again for the upper bound at placeholder 2.
      final String _tmp_1 = __converters.fromDateTimeToString(atDate);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      // The inner try pairs the cursor with cleanup; the outer one handles throwables.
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
        final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FieldDetail _tmpFieldDetail;
          if (! (_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId))) {
            _tmpFieldDetail = new FieldDetail();
            // Values go straight from the cursor into the setters. The primitive reads still turn
            // NULL into 0, just as the temporary-variable form elsewhere does.
            _tmpFieldDetail.setAreaInHa(_cursor.getDouble(_cursorIndexOfAreaInHa));
            _tmpFieldDetail.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
            _tmpFieldDetail.setAcStatus(_cursor.getString(_cursorIndexOfAcStatus));
            _tmpFieldDetail.setAcSetOfUse(_cursor.getString(_cursorIndexOfAcSetOfUse));
            _tmpFieldDetail.setAcFruit(_cursor.getString(_cursorIndexOfAcFruit));
            // The boxed columns keep the isNull test even in the inlined form, so NULL arrives as
            // null rather than 0.0.
            if (_cursor.isNull(_cursorIndexOfAnAreaNet)) {
              _tmpFieldDetail.setAnAreaNet(null);
            } else {
              _tmpFieldDetail.setAnAreaNet(_cursor.getDouble(_cursorIndexOfAnAreaNet));
            }
            if (_cursor.isNull(_cursorIndexOfAnAreaIrrigate)) {
              _tmpFieldDetail.setAnAreaIrrigate(null);
            } else {
              _tmpFieldDetail.setAnAreaIrrigate(_cursor.getDouble(_cursorIndexOfAnAreaIrrigate));
            }
            if (_cursor.isNull(_cursorIndexOfAnInclOver20)) {
              _tmpFieldDetail.setAnInclOver20(null);
            } else {
              _tmpFieldDetail.setAnInclOver20(_cursor.getDouble(_cursorIndexOfAnInclOver20));
            }
            if (_cursor.isNull(_cursorIndexOfAnAreaWaterWide)) {
              _tmpFieldDetail.setAnAreaWaterWide(null);
            } else {
              _tmpFieldDetail.setAnAreaWaterWide(_cursor.getDouble(_cursorIndexOfAnAreaWaterWide));
            }
            if (_cursor.isNull(_cursorIndexOfAnAreaWaterNarrow)) {
              _tmpFieldDetail.setAnAreaWaterNarrow(null);
            } else {
              _tmpFieldDetail.setAnAreaWaterNarrow(_cursor.getDouble(_cursorIndexOfAnAreaWaterNarrow));
            }
            // A few columns keep the temporary-variable form; the result is the same as the
            // inlined setter calls.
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
            if (_cursor.isNull(_cursorIndexOfAnKM)) {
              _tmpFieldDetail.setAnKM(null);
            } else {
              _tmpFieldDetail.setAnKM(_cursor.getInt(_cursorIndexOfAnKM));
            }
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
            // Dates convert from the stored strings via the shared converter.
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom);
            _tmpFieldDetail.setAdValidFrom(__converters.fromStringToDateTime(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAdValidTo);
            _tmpFieldDetail.setAdValidTo(__converters.fromStringToDateTime(_tmp_3));
            if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
              _tmpFieldDetail.setAnQIdField(null);
            } else {
              _tmpFieldDetail.setAnQIdField(_cursor.getInt(_cursorIndexOfAnQIdField));
            }
            _tmpFieldDetail.setAcName(_cursor.getString(_cursorIndexOfAcName));
            _tmpFieldDetail.setAcFieldDetailId(_cursor.getString(_cursorIndexOfAcFieldDetailId));
          }  else  {
            _tmpFieldDetail = null;
          }
          final Field _tmpField;
          // The field is built unless all six aliased field columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfAnQId_1) && _cursor.isNull(_cursorIndexOfAcField) && _cursor.isNull(_cursorIndexOfAcName_1) && _cursor.isNull(_cursorIndexOfAcActive) && _cursor.isNull(_cursorIndexOfAcCountry) && _cursor.isNull(_cursorIndexOfAcMunicipCode))) {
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
          // Each row gives one item with both parts set, either of which may be null.
          FieldWithDetail _item = new FieldWithDetail();
          _item.setFieldDetail(_tmpFieldDetail);
          _item.setField(_tmpField);
          _result.add(_item);
        }
        // Returned before the inner finally closes the cursor and releases the statement.
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable undeclared$) {
      // Rethrows the caught throwable as is; the inner finally has already cleaned up.
      throw rethrow(undeclared$);
    }
  }

  /**
   * Observable single result: the first detail row linked to the field fieldId, paired with that
   * field.
   */
  @Override
  public LiveData<FieldWithDetail> getAllFromId(int fieldId) {
    // FD.anQIdField = ? selects details by their field link, not by their own anQId. With the left
    // join, the field part is present whenever a field with that anQId exists.
    final String _sql = "SELECT FD.*, F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId WHERE FD.anQIdField = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // fieldId is a primitive int, so no null branch is needed; it widens to long for binding.
    _statement.bindLong(_argIndex, fieldId);
    return new ComputableLiveData<FieldWithDetail>() {
      // Observer here is the imported InvalidationTracker.Observer.
      private Observer _observer;

      @Override
      protected FieldWithDetail compute() {
        if(_observer == null) {
          // Watches both tables, since the detail and its field each come from one of them.
          _observer = new Observer("tFA_FieldDetail", "tFA_Field") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered weakly; this object's field keeps the observer alive.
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
          final int _cursorIndexOfFAnQId = _cursor.getColumnIndexOrThrow("F_anQId");
          final int _cursorIndexOfFAcField = _cursor.getColumnIndexOrThrow("F_acField");
          final int _cursorIndexOfFAcName = _cursor.getColumnIndexOrThrow("F_acName");
          final int _cursorIndexOfFAcActive = _cursor.getColumnIndexOrThrow("F_acActive");
          final int _cursorIndexOfFAcCountry = _cursor.getColumnIndexOrThrow("F_acCountry");
          final int _cursorIndexOfFAcMunicipCode = _cursor.getColumnIndexOrThrow("F_acMunicipCode");
          final FieldWithDetail _result;
          // Only the first row is mapped, and further matching details are left out. With no ORDER
          // BY, the SQL does not fix which matching row comes first. An empty cursor posts null to
          // observers.
          if(_cursor.moveToFirst()) {
            FieldDetail _tmpFieldDetail_1;
            // The detail is built unless all 35 columns are NULL. Since the WHERE clause requires
            // a non-NULL anQIdField, a matching row always has data here.
            if (! (_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId))) {
              _tmpFieldDetail_1 = new FieldDetail();
              _tmpFieldDetail_1.setAreaInHa(_cursor.getDouble(_cursorIndexOfAreaInHa));
              _tmpFieldDetail_1.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
              _tmpFieldDetail_1.setAcStatus(_cursor.getString(_cursorIndexOfAcStatus));
              _tmpFieldDetail_1.setAcSetOfUse(_cursor.getString(_cursorIndexOfAcSetOfUse));
              _tmpFieldDetail_1.setAcFruit(_cursor.getString(_cursorIndexOfAcFruit));
              final Double _tmpAnAreaNet;
              if (_cursor.isNull(_cursorIndexOfAnAreaNet)) {
                _tmpAnAreaNet = null;
              } else {
                _tmpAnAreaNet = _cursor.getDouble(_cursorIndexOfAnAreaNet);
              }
              _tmpFieldDetail_1.setAnAreaNet(_tmpAnAreaNet);
              final Double _tmpAnAreaIrrigate;
              if (_cursor.isNull(_cursorIndexOfAnAreaIrrigate)) {
                _tmpAnAreaIrrigate = null;
              } else {
                _tmpAnAreaIrrigate = _cursor.getDouble(_cursorIndexOfAnAreaIrrigate);
              }
              _tmpFieldDetail_1.setAnAreaIrrigate(_tmpAnAreaIrrigate);
              final Double _tmpAnInclOver20;
              if (_cursor.isNull(_cursorIndexOfAnInclOver20)) {
                _tmpAnInclOver20 = null;
              } else {
                _tmpAnInclOver20 = _cursor.getDouble(_cursorIndexOfAnInclOver20);
              }
              _tmpFieldDetail_1.setAnInclOver20(_tmpAnInclOver20);
              final Double _tmpAnAreaWaterWide;
              if (_cursor.isNull(_cursorIndexOfAnAreaWaterWide)) {
                _tmpAnAreaWaterWide = null;
              } else {
                _tmpAnAreaWaterWide = _cursor.getDouble(_cursorIndexOfAnAreaWaterWide);
              }
              _tmpFieldDetail_1.setAnAreaWaterWide(_tmpAnAreaWaterWide);
              final Double _tmpAnAreaWaterNarrow;
              if (_cursor.isNull(_cursorIndexOfAnAreaWaterNarrow)) {
                _tmpAnAreaWaterNarrow = null;
              } else {
                _tmpAnAreaWaterNarrow = _cursor.getDouble(_cursorIndexOfAnAreaWaterNarrow);
              }
              _tmpFieldDetail_1.setAnAreaWaterNarrow(_tmpAnAreaWaterNarrow);
              final Double _tmpAnAreaNatura2000;
              if (_cursor.isNull(_cursorIndexOfAnAreaNatura2000)) {
                _tmpAnAreaNatura2000 = null;
              } else {
                _tmpAnAreaNatura2000 = _cursor.getDouble(_cursorIndexOfAnAreaNatura2000);
              }
              _tmpFieldDetail_1.setAnAreaNatura2000(_tmpAnAreaNatura2000);
              _tmpFieldDetail_1.setAcIrrigateDrop(_cursor.getString(_cursorIndexOfAcIrrigateDrop));
              _tmpFieldDetail_1.setAcIrrigateBesp(_cursor.getString(_cursorIndexOfAcIrrigateBesp));
              _tmpFieldDetail_1.setAcIrrigateMicroBesp(_cursor.getString(_cursorIndexOfAcIrrigateMicroBesp));
              _tmpFieldDetail_1.setAcFruitTypeOfUse(_cursor.getString(_cursorIndexOfAcFruitTypeOfUse));
              _tmpFieldDetail_1.setAcGrass(_cursor.getString(_cursorIndexOfAcGrass));
              _tmpFieldDetail_1.setAcTerrace(_cursor.getString(_cursorIndexOfAcTerrace));
              _tmpFieldDetail_1.setAcGeometry(_cursor.getString(_cursorIndexOfAcGeometry));
              final Double _tmpAnAreaNotMownPasture;
              if (_cursor.isNull(_cursorIndexOfAnAreaNotMownPasture)) {
                _tmpAnAreaNotMownPasture = null;
              } else {
                _tmpAnAreaNotMownPasture = _cursor.getDouble(_cursorIndexOfAnAreaNotMownPasture);
              }
              _tmpFieldDetail_1.setAnAreaNotMownPasture(_tmpAnAreaNotMownPasture);
              final Double _tmpAnAreaMulch;
              if (_cursor.isNull(_cursorIndexOfAnAreaMulch)) {
                _tmpAnAreaMulch = null;
              } else {
                _tmpAnAreaMulch = _cursor.getDouble(_cursorIndexOfAnAreaMulch);
              }
              _tmpFieldDetail_1.setAnAreaMulch(_tmpAnAreaMulch);
              _tmpFieldDetail_1.setAcWineOrigin(_cursor.getString(_cursorIndexOfAcWineOrigin));
              _tmpFieldDetail_1.setAcBlock(_cursor.getString(_cursorIndexOfAcBlock));
              final Double _tmpAnLatitude;
              if (_cursor.isNull(_cursorIndexOfAnLatitude)) {
                _tmpAnLatitude = null;
              } else {
                _tmpAnLatitude = _cursor.getDouble(_cursorIndexOfAnLatitude);
              }
              _tmpFieldDetail_1.setAnLatitude(_tmpAnLatitude);
              final Double _tmpAnLongitude;
              if (_cursor.isNull(_cursorIndexOfAnLongitude)) {
                _tmpAnLongitude = null;
              } else {
                _tmpAnLongitude = _cursor.getDouble(_cursorIndexOfAnLongitude);
              }
              _tmpFieldDetail_1.setAnLongitude(_tmpAnLongitude);
              final Integer _tmpAnKM;
              if (_cursor.isNull(_cursorIndexOfAnKM)) {
                _tmpAnKM = null;
              } else {
                _tmpAnKM = _cursor.getInt(_cursorIndexOfAnKM);
              }
              _tmpFieldDetail_1.setAnKM(_tmpAnKM);
              final Double _tmpAnArea;
              if (_cursor.isNull(_cursorIndexOfAnArea)) {
                _tmpAnArea = null;
              } else {
                _tmpAnArea = _cursor.getDouble(_cursorIndexOfAnArea);
              }
              _tmpFieldDetail_1.setAnArea(_tmpAnArea);
              _tmpFieldDetail_1.setAcGeometryOriginal(_cursor.getString(_cursorIndexOfAcGeometryOriginal));
              _tmpFieldDetail_1.setAcGeometryTransformed(_cursor.getString(_cursorIndexOfAcGeometryTransformed));
              _tmpFieldDetail_1.setIsEcologicallyImportant(_cursor.getString(_cursorIndexOfIsEcologicallyImportant));
              _tmpFieldDetail_1.setAcCostDrv(_cursor.getString(_cursorIndexOfAcCostDrv));
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfAdValidFrom);
              _tmpFieldDetail_1.setAdValidFrom(__converters.fromStringToDateTime(_tmp));
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
              _tmpFieldDetail_1.setAdValidTo(__converters.fromStringToDateTime(_tmp_1));
              final Integer _tmpAnQIdField;
              if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
                _tmpAnQIdField = null;
              } else {
                _tmpAnQIdField = _cursor.getInt(_cursorIndexOfAnQIdField);
              }
              _tmpFieldDetail_1.setAnQIdField(_tmpAnQIdField);
              _tmpFieldDetail_1.setAcName(_cursor.getString(_cursorIndexOfAcName));
              _tmpFieldDetail_1.setAcFieldDetailId(_cursor.getString(_cursorIndexOfAcFieldDetailId));
            }  else  {
              _tmpFieldDetail_1 = null;
            }
            final Field _tmpField;
            // The field part is null when no tFA_Field row has the requested anQId.
            if (! (_cursor.isNull(_cursorIndexOfFAnQId) && _cursor.isNull(_cursorIndexOfFAcField) && _cursor.isNull(_cursorIndexOfFAcName) && _cursor.isNull(_cursorIndexOfFAcActive) && _cursor.isNull(_cursorIndexOfFAcCountry) && _cursor.isNull(_cursorIndexOfFAcMunicipCode))) {
              _tmpField = new Field();
              _tmpField.setAnQId(_cursor.getInt(_cursorIndexOfFAnQId));
              _tmpField.setAcField(_cursor.getString(_cursorIndexOfFAcField));
              _tmpField.setAcName(_cursor.getString(_cursorIndexOfFAcName));
              _tmpField.setAcActive(_cursor.getString(_cursorIndexOfFAcActive));
              _tmpField.setAcCountry(_cursor.getString(_cursorIndexOfFAcCountry));
              _tmpField.setAcMunicipCode(_cursor.getString(_cursorIndexOfFAcMunicipCode));
            }  else  {
              _tmpField = null;
            }
            _result = new FieldWithDetail();
            _result.setFieldDetail(_tmpFieldDetail_1);
            _result.setField(_tmpField);
          }  else  {
            // null, not an empty FieldWithDetail, signals that no detail links to fieldId.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released when the LiveData object is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Observable list of the distinct field names in tFA_Field.
   */
  @Override
  public LiveData<List<String>> getFieldNames() {
    // DISTINCT collapses repeated names. A NULL acName appears at most once, as a null entry in
    // the list.
    final String _sql = "SELECT distinct acName FROM tFA_Field";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<String>>() {
      private Observer _observer;

      @Override
      protected List<String> compute() {
        if(_observer == null) {
          // Watches only tFA_Field, the one table the query reads; detail writes do not refresh
          // this list.
          _observer = new Observer("tFA_Field") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the single selected column, so no name lookup is needed.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          // An empty table yields an empty list.
          return _result;
        } finally {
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
    // The left join keeps every field detail row even when no tFA_Field row matches; only the
    // detail's own columns are selected, so names shared with tFA_Field resolve to the detail.
    final String _sql = "SELECT FD.* FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = f.anQId";
    // The lowercase f in the ON clause names the same alias as F, because SQLite matches
    // identifiers without regard to case.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<FieldDetail>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FieldDetail> compute() {
        if (_observer == null) {
          // Watching tFA_Field as well means the list is recomputed after field changes, even
          // though no field values are read.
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
          final int _cursorIndexOfAcCostDrv = _cursor.getColumnIndexOrThrow("acCostDrv");
          final int _cursorIndexOfAdValidFrom = _cursor.getColumnIndexOrThrow("adValidFrom");
          final int _cursorIndexOfAdValidTo = _cursor.getColumnIndexOrThrow("adValidTo");
          final int _cursorIndexOfAnQIdField = _cursor.getColumnIndexOrThrow("anQIdField");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcFieldDetailId = _cursor.getColumnIndexOrThrow("acFieldDetailId");
          // These three lookups repeat names already looked up above, so they return the same
          // indexes.
          final int _cursorIndexOfAnQId_1 = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcName_1 = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcCostDrv_1 = _cursor.getColumnIndexOrThrow("acCostDrv");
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
            // The later reads and setter calls write the same anQId, acName and acCostDrv a second
            // time, so the item ends with the values already set.
            final int _tmpAnQId_1;
            _tmpAnQId_1 = _cursor.getInt(_cursorIndexOfAnQId_1);
            _item.setAnQId(_tmpAnQId_1);
            final String _tmpAcName_1;
            _tmpAcName_1 = _cursor.getString(_cursorIndexOfAcName_1);
            _item.setAcName(_tmpAcName_1);
            final String _tmpAcCostDrv_1;
            _tmpAcCostDrv_1 = _cursor.getString(_cursorIndexOfAcCostDrv_1);
            _item.setAcCostDrv(_tmpAcCostDrv_1);
            // One item per detail row; a detail with no matching field is still kept because of
            // the left join.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement once the LiveData object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Inserts one detail with INSERT OR REPLACE inside a transaction. An existing row with the same
   * key is replaced rather than causing an error.
   */
  @Override
  public void insert(final FieldDetail fieldDetail) {
    __db.beginTransaction();
    try {
      // Binds the 35 values through the replace adapter and executes the insert.
      __insertionAdapterOfFieldDetail.insert(fieldDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction. If any insert throws, the rollback also undoes the
   * elements already written.
   */
  @Override
  public void insertAll(final List<FieldDetail> fieldDetail) {
    __db.beginTransaction();
    try {
      // The Iterable overload runs the adapter's statement once per element, rebinding it for
      // each. An empty list writes nothing but still commits an empty transaction.
      __insertionAdapterOfFieldDetail.insert(fieldDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Like insertAll, but conflicting rows are skipped. Existing details stay as stored, and only
   * rows without a conflict are added.
   */
  @Override
  public void insertAllIfNotExist(final List<FieldDetail> fieldDetail) {
    __db.beginTransaction();
    try {
      // Uses the OR IGNORE adapter; a skipped row does not throw and does not abort the rest of
      // the list.
      __insertionAdapterOfFieldDetail_1.insert(fieldDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row with the entity's anQId. If no such row exists, nothing
   * changes and no error is raised.
   */
  @Override
  public void updateFieldDetail(final FieldDetail fieldDetail) {
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which this method does not pass on.
      __updateAdapterOfFieldDetail.handle(fieldDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Throws any throwable without declaring it as a checked exception.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so any Throwable passes through unchanged. At the call
    // sites T is inferred as RuntimeException, so the callers need no throws clause. The declared
    // return value is never produced; callers write throw rethrow(x) so the compiler sees the
    // branch end.
    throw (T) thrown;
  }
}
