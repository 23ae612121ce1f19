package si.ralsaren.db_room.dao;

import android.arch.paging.DataSource;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.paging.LimitOffsetDataSource;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.fields.Field;
import si.ralsaren.db_room.model.fields.FieldDetail;
import si.ralsaren.farming.map.model.FieldWithDetail;

// This part builds the paged, filtered query for field details joined with their fields
// and converts each returned cursor row into a FieldWithDetail.
public class FieldDetailDao_AppTempDatabase_Impl implements FieldDetailDao {
  private final RoomDatabase database;

  private final Converters converters = new Converters();

  @Override
  public android.arch.paging.DataSource.Factory<Integer, FieldWithDetail> filterFieldsWithDetailPaged(
      DateTime searchDate, String searchText) {
    // The "(F.acField = ? OR ? IS NULL)" pair makes the field filter optional, so a null
    // searchText matches every field and any other value needs an exact match. Because it is a
    // LEFT JOIN, a detail with no matching field has a null F.acField and drops out of the result
    // whenever searchText is set.
    final String _sql = "SELECT FD.*, F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId WHERE (F.acField = ? OR ? IS NULL) AND ? BETWEEN adValidFrom AND adValidTo";
    // The 3 is the number of "?" placeholders in _sql and has to stay in step with it. Adding a
    // filter means raising this count and binding the new slot as well.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // SQLite placeholders are numbered from 1. Slots 1 and 2 both take searchText because the SQL
    // checks it twice, once for the equality and once for IS NULL.
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    // This slot has to carry the same value as slot 1. If only one of them were null, "F.acField =
    // ?" would compare against NULL and filter out every row.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // The date is compared as text, so "BETWEEN adValidFrom AND adValidTo" only orders correctly
    // when the converter writes strings that sort the same way as time. Both bounds are inclusive,
    // so a detail whose validity starts or ends exactly on searchDate still matches.
    _argIndex = 3;
    final String _tmp;
    _tmp = converters.fromDateTimeToString(searchDate);
    // If searchDate converts to null, "NULL BETWEEN ..." never evaluates to true, and the query
    // returns no rows instead of skipping the date filter.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The statement is bound once, here, and every source the factory creates shares it. A paging
    // invalidation rebuilds the source with the same arguments, so a new search needs a new call
    // to this method.
    return new DataSource.Factory<Integer, FieldWithDetail>() {
      public LimitOffsetDataSource<FieldWithDetail> createPagedSource() {
        // The two table names tell Room which tables to watch. A write to either of them
        // invalidates the source, so the change must also be listed here if the query ever joins
        // another table.
        return new LimitOffsetDataSource<FieldWithDetail>(database, _statement, false, "tFA_FieldDetail","tFA_Field") {
            @Override
            protected List<FieldWithDetail> convertRows(Cursor cursor) {
              // Every detail column is looked up by its bare name, while every field column is
              // looked up by its "F_" alias. That aliasing keeps F.anQId and F.acName from
              // colliding with FD.anQId and FD.acName. A column renamed in the SQL without a
              // matching change here makes getColumnIndexOrThrow throw.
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
              // The list is sized to the cursor's row count, which for a limit/offset page is at
              // most the page size.
              final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(cursor.getCount());
              while(cursor.moveToNext()) {
                final FieldWithDetail _item;
                final FieldDetail _tmpFieldDetail;
                final boolean _tmp;
                // The detail object is left null only when every one of its columns is null. A row
                // with even one non-null detail column produces a FieldDetail, and any column left
                // out of this check is still read below.
                _tmp = cursor.isNull(_cursorIndexOfAreaInHa) && cursor.isNull(_cursorIndexOfAnQId) && cursor.isNull(_cursorIndexOfAcStatus) && cursor.isNull(_cursorIndexOfAcSetOfUse) && cursor.isNull(_cursorIndexOfAcFruit) && cursor.isNull(_cursorIndexOfAnAreaNet) && cursor.isNull(_cursorIndexOfAnAreaIrrigate) && cursor.isNull(_cursorIndexOfAnInclOver20) && cursor.isNull(_cursorIndexOfAnAreaWaterWide) && cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && cursor.isNull(_cursorIndexOfAnAreaNatura2000) && cursor.isNull(_cursorIndexOfAcIrrigateDrop) && cursor.isNull(_cursorIndexOfAcIrrigateBesp) && cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && cursor.isNull(_cursorIndexOfAcGrass) && cursor.isNull(_cursorIndexOfAcTerrace) && cursor.isNull(_cursorIndexOfAcGeometry) && cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && cursor.isNull(_cursorIndexOfAnAreaMulch) && cursor.isNull(_cursorIndexOfAcWineOrigin) && cursor.isNull(_cursorIndexOfAcBlock) && cursor.isNull(_cursorIndexOfAnLatitude) && cursor.isNull(_cursorIndexOfAnLongitude) && cursor.isNull(_cursorIndexOfAnKM) && cursor.isNull(_cursorIndexOfAnArea) && cursor.isNull(_cursorIndexOfAcGeometryOriginal) && cursor.isNull(_cursorIndexOfAcGeometryTransformed) && cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && cursor.isNull(_cursorIndexOfAcCostDrv) && cursor.isNull(_cursorIndexOfAdValidFrom) && cursor.isNull(_cursorIndexOfAdValidTo) && cursor.isNull(_cursorIndexOfAnQIdField) && cursor.isNull(_cursorIndexOfAcName) && cursor.isNull(_cursorIndexOfAcFieldDetailId);
                if (_tmp) {
                  _tmpFieldDetail = null;
                } else {
                  _tmpFieldDetail = new FieldDetail();
                  final double _tmpAreaInHa;
                  // This value and anQId are read as primitives, so a SQL NULL in either one
                  // becomes 0 or 0.0 rather than null.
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
                  // The nullable Double and Integer columns check isNull first so that a SQL NULL
                  // stays null instead of turning into 0.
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
                  // The validity dates are stored as strings and are turned back into DateTime
                  // through the same converter that wrote the search date.
                  _tmpAdValidFrom = converters.fromStringToDateTime(_tmp_1);
                  _tmpFieldDetail.setAdValidFrom(_tmpAdValidFrom);
                  final String _tmp_2;
                  _tmp_2 = cursor.getString(_cursorIndexOfAdValidTo);
                  final DateTime _tmpAdValidTo;
                  _tmpAdValidTo = converters.fromStringToDateTime(_tmp_2);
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
                // This detects a detail with no joined field. The LEFT JOIN fills every "F_"
                // column with null in that case, so the Field stays null. In the shown SQL, a
                // non-empty searchText already removes such rows.
                _tmp_3 = cursor.isNull(_cursorIndexOfAnQId_1) && cursor.isNull(_cursorIndexOfAcField) && cursor.isNull(_cursorIndexOfAcName_1) && cursor.isNull(_cursorIndexOfAcActive) && cursor.isNull(_cursorIndexOfAcCountry) && cursor.isNull(_cursorIndexOfAcMunicipCode);
                if (_tmp_3) {
                  _tmpField = null;
                } else {
                  _tmpField = new Field();
                  final int _tmpAnQId_1;
                  // F_anQId is read as a primitive int, so a null there (with other field columns
                  // non-null) becomes 0.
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
                // Each row yields one wrapper, and either part of it may be null according to the
                // two all-null checks above.
                _item = new FieldWithDetail();
                _item.setFieldDetail(_tmpFieldDetail);
                _item.setField(_tmpField);
                _result.add(_item);
              }
              return _result;
            }
        };
      }

      @Override
      public DataSource create() {
        // The untyped create() hands back the same typed source, so both entry points build
        // identical pages.
        return createPagedSource();
      }
    };
  }
}
