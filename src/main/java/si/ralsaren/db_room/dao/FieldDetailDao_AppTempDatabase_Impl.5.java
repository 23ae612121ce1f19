package si.ralsaren.db_room.dao;

import android.arch.paging.DataSource;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.paging.LimitOffsetDataSource;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.fields.Field;
import si.ralsaren.db_room.model.fields.FieldDetail;
import si.ralsaren.farming.map.model.FieldWithDetail;

/**
 * This is a Room DAO over tFA_FieldDetail. It maps rows column by column into FieldDetail and, for
 * the paged query, into FieldWithDetail pairs.
 */
public class FieldDetailDao_AppTempDatabase_Impl implements FieldDetailDao {
  private final RoomDatabase database;

  private final EntityDeletionOrUpdateAdapter<FieldDetail> deletionOrUpdateAdapter;

  private final EntityInsertionAdapter<FieldDetail> insertionAdapter;

  /**
   * A single converter instance handles every date column this DAO reads.
   */
  private final Converters converters = new Converters();

  @Override
  public List<FieldDetail> getAllFieldDetailNullTime() {
    // Each null validity bound is replaced with a far past or far future timestamp, so callers
    // always get a closed interval and never a null date. The aliases repeat the names of columns
    // already returned by *, so the result set holds adValidFrom and adValidTo twice.
    final String _sql = "SELECT *, ifnull(adValidFrom, '1900-01-01T00:00:00.000Z') as adValidFrom, ifnull(adValidTo, '2100-01-01T00:00:00.000Z') as adValidTo FROM tFA_FieldDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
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
      // These lookups use the same names as the earlier ones, so they resolve to the same columns.
      // The assignments below therefore set the validity dates a second time with the same values.
      final int _cursorIndexOfAdValidFrom_1 = _cursor.getColumnIndexOrThrow("adValidFrom");
      final int _cursorIndexOfAdValidTo_1 = _cursor.getColumnIndexOrThrow("adValidTo");
      // The list is sized from the row count, so an empty table returns an empty list, never null.
      final List<FieldDetail> _result = new ArrayList<FieldDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldDetail _item;
        _item = new FieldDetail();
        final double _tmpAreaInHa;
        _tmpAreaInHa = _cursor.getDouble(_cursorIndexOfAreaInHa);
        _item.setAreaInHa(_tmpAreaInHa);
        final int _tmpAnQId;
        // anQId is read as a primitive int, so a null cell arrives as 0.
        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcStatus;
        // String columns pass nulls straight through, since getString returns null for a null
        // cell.
        _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
        _item.setAcStatus(_tmpAcStatus);
        final String _tmpAcSetOfUse;
        _tmpAcSetOfUse = _cursor.getString(_cursorIndexOfAcSetOfUse);
        _item.setAcSetOfUse(_tmpAcSetOfUse);
        final String _tmpAcFruit;
        _tmpAcFruit = _cursor.getString(_cursorIndexOfAcFruit);
        _item.setAcFruit(_tmpAcFruit);
        // Nullable numeric columns are read through isNull first, because getDouble on a null cell
        // yields 0.0 and would hide the missing value.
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
        // anKM and anQIdField use Integer so that a null cell stays distinguishable from zero.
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
        // Validity dates are stored as text and parsed by the converter. Because of the ifnull in
        // the query, the converter always receives a string here, never a null.
        _item.setAdValidFrom(converters.fromStringToDateTime(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
        _item.setAdValidTo(converters.fromStringToDateTime(_tmp_1));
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
        // This overwrites the adValidFrom set a few lines up, so whichever column index the name
        // resolves to is the value that sticks.
        _item.setAdValidFrom(converters.fromStringToDateTime(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAdValidTo_1);
        _item.setAdValidTo(converters.fromStringToDateTime(_tmp_3));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, FieldWithDetail> getAllFieldWithDetail() {
    // Field columns carry an F_ prefix so F.anQId does not clash with FD.anQId in the cursor. The
    // LEFT JOIN keeps details that have no matching field, and those rows come back with every F_
    // column null. ORDER BY acField is unqualified; it resolves to the field table, so unmatched
    // details sort together at the start under SQLite's nulls-first ascending order.
    final String _sql = "SELECT F.anQId as F_anQId, F.acField as F_acField, F.acName as F_acName, F.acActive as F_acActive, FD.anArea, FD.acSetOfUse, FD.anQId\n" + 
            "FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId ORDER BY acField ASC";
    // The statement is acquired once, and every paged source created by this factory reuses it.
    // Its SQL has no bind arguments, so the count passed to acquire is zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, FieldWithDetail>() {
      // Each call builds a fresh limit-offset source. convertRows maps only the rows of one page,
      // so column indices are looked up again on every page.
      public LimitOffsetDataSource<FieldWithDetail> createPagedSource() {
        // Both tables are listed so that a write to either one invalidates the paged source and
        // forces a reload. The false flag means each page query is not wrapped in a transaction.
        return new LimitOffsetDataSource<FieldWithDetail>(database, _statement, false, "tFA_FieldDetail","tFA_Field") {
          @Override
          protected List<FieldWithDetail> convertRows(Cursor cursor) {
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
              // A Field is built unless all four joined columns are null, which is how a detail
              // row with no matching field shows up. If only some of them are null, the Field is
              // still built, with getInt yielding 0 for a null id.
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
              // The same all-null rule applies to the detail part. A null anArea stays null
              // through the Double path, but a null anQId becomes 0 through getInt.
              if (! (cursor.isNull(_cursorIndexOfAnArea) && cursor.isNull(_cursorIndexOfAcSetOfUse) && cursor.isNull(_cursorIndexOfAnQId))) {
                _tmpFieldDetail = new FieldDetail();
                final Double _tmpAnArea;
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
              // A FieldWithDetail is added for every row, even when both halves came back null.
              _item = new FieldWithDetail();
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
        // Delegates to createPagedSource, so every call produces a new source over the shared
        // statement.
        return createPagedSource();
      }
    };
  }

}
