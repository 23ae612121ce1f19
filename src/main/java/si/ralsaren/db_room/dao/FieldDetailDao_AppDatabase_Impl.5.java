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

@SuppressWarnings({"unchecked", "deprecation"})
public class FieldDetailDao_AppDatabase_Impl implements FieldDetailDao {
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter __deletionOrUpdateAdapter;

  @Override
  public List<FieldDetail> getAllFieldDetailNullTime() {
    // Reads every row of tFA_FieldDetail without a filter. The ifnull aliases are meant to replace
    // a missing validity range with a wide fixed range: a missing start becomes the earliest bound
    // and a missing end becomes the latest.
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
      final int _cursorIndexOfAdValidFrom = _cursor.getColumnIndexOrThrow("adValidFrom");
      final int _cursorIndexOfAdValidTo = _cursor.getColumnIndexOrThrow("adValidTo");
      final int _cursorIndexOfAnQIdField = _cursor.getColumnIndexOrThrow("anQIdField");
      final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
      final int _cursorIndexOfAcFieldDetailId = _cursor.getColumnIndexOrThrow("acFieldDetailId");
      // SQLite gives "adValidFrom" twice: the raw column from "*" and the ifnull alias after it.
      // getColumnIndexOrThrow returns the same index for both lookups, so both index pairs read
      // the same column and the default dates do not reach the item.
      final int _cursorIndexOfAdValidFrom_1 = _cursor.getColumnIndexOrThrow("adValidFrom");
      final int _cursorIndexOfAdValidTo_1 = _cursor.getColumnIndexOrThrow("adValidTo");
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<FieldDetail> _result = new ArrayList<FieldDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldDetail _item;
        _item = new FieldDetail();
        final double _tmpAreaInHa;
        _tmpAreaInHa = _cursor.getDouble(_cursorIndexOfAreaInHa);
        _item.setAreaInHa(_tmpAreaInHa);
        final int _tmpAnQId;
        // anQId is read as a primitive int, so a NULL here would become 0. This is fine only while
        // anQId is never NULL.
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
        // Nullable numeric columns are checked with isNull first. getDouble on a SQL NULL returns
        // 0.0, and a real zero area must stay distinct from "no value".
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
        // anKM is nullable, so it is boxed as an Integer, unlike anQId.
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
        // The converter receives the raw string, which can be null when the table holds no start
        // date. The null handling depends on Converters.fromStringToDateTime.
        _item.setAdValidFrom(__converters.fromStringToDateTime(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
        _item.setAdValidTo(__converters.fromStringToDateTime(_tmp_1));
        final Integer _tmpAnQIdField;
        // anQIdField links the detail to tFA_Field. It stays null when the detail has no field.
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
        // This second pair of setters overwrites the dates set above. Because both index pairs
        // point at the same column, the values written here are the same ones.
        _item.setAdValidFrom(__converters.fromStringToDateTime(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAdValidTo_1);
        _item.setAdValidTo(__converters.fromStringToDateTime(_tmp_3));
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
    // The LEFT JOIN keeps every detail row even when no tFA_Field row matches; the F_ columns are
    // then all NULL. The F_ prefix keeps the field's anQId and acName apart from the detail's own
    // columns with the same names. The ORDER BY on acField gives the page order that
    // LimitOffsetDataSource slices by LIMIT and OFFSET, and unmatched details sort first because
    // NULL sorts lowest in ascending SQLite order.
    final String _sql = "SELECT F.anQId as F_anQId, F.acField as F_acField, F.acName as F_acName, F.acActive as F_acActive, FD.anArea, FD.acSetOfUse, FD.anQId\nFROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId ORDER BY acField ASC";
    // This statement is acquired once and shared by every DataSource the factory creates. It is
    // not released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, FieldWithDetail>() {
      @Override
      public LimitOffsetDataSource<FieldWithDetail> create() {
        // Listing both tables makes the data source invalidate when either one changes, so a paged
        // list rebuilds after edits to fields or details. The false argument means the query is
        // not run inside a transaction.
        return new LimitOffsetDataSource<FieldWithDetail>(__db, _statement, false, "tFA_FieldDetail","tFA_Field") {
          @Override
          protected List<FieldWithDetail> convertRows(Cursor cursor) {
            final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("F_anQId");
            final int _cursorIndexOfAcField = cursor.getColumnIndexOrThrow("F_acField");
            final int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("F_acName");
            final int _cursorIndexOfAcActive = cursor.getColumnIndexOrThrow("F_acActive");
            // Despite its name, this index points at the detail's anArea column.
            final int _cursorIndexOfAnQId_1 = cursor.getColumnIndexOrThrow("anArea");
            final int _cursorIndexOfAcSetOfUse = cursor.getColumnIndexOrThrow("acSetOfUse");
            final int _cursorIndexOfAnQId_2 = cursor.getColumnIndexOrThrow("anQId");
            final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Field _tmpField;
              // The Field is built only if at least one F_ column is non-null. When the join finds
              // no field, all four are NULL and the item carries a null Field instead of an empty
              // one.
              if (!(cursor.isNull(_cursorIndexOfAnQId) && cursor.isNull(_cursorIndexOfAcField) && cursor.isNull(_cursorIndexOfAcName) && cursor.isNull(_cursorIndexOfAcActive))) {
                _tmpField = new Field();
                final int _tmpAnQId;
                // A matched field with a NULL anQId would read as 0 here. Since the join matches
                // on F.anQId, a matched row has a non-null anQId.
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
              // The detail is null only when anArea, acSetOfUse and anQId are all NULL. Because FD
              // drives the join, anQId is normally set and a detail is always present.
              if (!(cursor.isNull(_cursorIndexOfAnQId_1) && cursor.isNull(_cursorIndexOfAcSetOfUse) && cursor.isNull(_cursorIndexOfAnQId_2))) {
                _tmpFieldDetail = new FieldDetail();
                final Double _tmpAnArea;
                // anArea is kept as a nullable Double so that a missing area stays distinct from
                // 0.0.
                if (cursor.isNull(_cursorIndexOfAnQId_1)) {
                  _tmpAnArea = null;
                } else {
                  _tmpAnArea = cursor.getDouble(_cursorIndexOfAnQId_1);
                }
                _tmpFieldDetail.setAnArea(_tmpAnArea);
                final String _tmpAcSetOfUse;
                _tmpAcSetOfUse = cursor.getString(_cursorIndexOfAcSetOfUse);
                _tmpFieldDetail.setAcSetOfUse(_tmpAcSetOfUse);
                final int _tmpAnQId_1;
                _tmpAnQId_1 = cursor.getInt(_cursorIndexOfAnQId_2);
                _tmpFieldDetail.setAnQId(_tmpAnQId_1);
              }  else  {
                _tmpFieldDetail = null;
              }
              final FieldWithDetail _item;
              // Every row yields exactly one item, even if both of its parts are null. The page
              // size therefore always equals the row count.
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

}
