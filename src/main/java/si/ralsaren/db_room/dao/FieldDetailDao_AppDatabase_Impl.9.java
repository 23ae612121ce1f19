package si.ralsaren.db_room.dao;

import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.fields.Field;
import si.ralsaren.db_room.model.fields.FieldDetail;
import si.ralsaren.farming.map.model.FieldWithDetail;

public class FieldDetailDao_AppDatabase_Impl implements FieldDetailDao {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter __insertionAdapterOfFieldDetail;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFieldDetail;

  // Field details valid on the given date, each paired with its field (LEFT JOIN, so either part may be null).
  @Override
  public List<FieldWithDetail> getAllFromDateTest(DateTime date) {
    // Comparisons run on text, so the converter's date format must sort in date order. A null
    // bound on either side leaves that side of the range open.
    final String _sql = "SELECT FD.*, F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId WHERE (adValidFrom <= ? or adValidFrom is null) and (adValidTo >= ? or adValidTo is null)";
    // The 2 is the number of placeholders in the query, and both take the same date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // If the converter returns null, NULL is bound. Then "adValidFrom <= NULL" is never true, so
    // only details with both bounds null match.
    final String _tmp = __converters.fromDateTimeToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The same converted date is bound again for the adValidTo placeholder. Both slots must stay
    // in step if the query's placeholder order changes.
    _argIndex = 2;
    final String _tmp_1 = __converters.fromDateTimeToString(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Throws IllegalArgumentException if a column in this list is renamed or dropped from the
      // query or the tables.
      final int _cursorIndexOfAreaInHa = _cursor.getColumnIndexOrThrow("areaInHa");
      // With FD.* first, plain "anQId" resolves to the detail's id, not the field's. The field's
      // id is read through F_anQId.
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
      // Pre-sized to the row count. Zero matching rows gives an empty list, never null.
      final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldDetail _item;
        // A detail object is built only if at least one of its columns is non-null. A row whose
        // detail columns are all null yields a null FieldDetail in the pair.
        if (! (_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId))) {
          _item = new FieldDetail();
          // areaInHa and anQId go into primitive setters, so a NULL column is read as 0 rather
          // than null.
          _item.setAreaInHa(_cursor.getDouble(_cursorIndexOfAreaInHa));
          _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
          _item.setAcStatus(_cursor.getString(_cursorIndexOfAcStatus));
          _item.setAcSetOfUse(_cursor.getString(_cursorIndexOfAcSetOfUse));
          _item.setAcFruit(_cursor.getString(_cursorIndexOfAcFruit));
          // Nullable numeric columns are checked first so that NULL stays null instead of becoming
          // 0.0.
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
          // anKM and anQIdField are read as int. Values outside the int range are truncated by the
          // cursor.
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
          // The stored text goes straight to the converter, so it receives null when the column is
          // NULL.
          final String _tmpAdValidFrom;
          _tmpAdValidFrom = _cursor.getString(_cursorIndexOfAdValidFrom);
          _item.setAdValidFrom(__converters.fromStringToDateTime(_tmpAdValidFrom));
          final String _tmpAdValidTo;
          _tmpAdValidTo = _cursor.getString(_cursorIndexOfAdValidTo);
          _item.setAdValidTo(__converters.fromStringToDateTime(_tmpAdValidTo));
          // This is the join key. When it is null or matches no field, the field part of the row
          // comes back all NULL.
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
        // Like the detail check, a Field is built only if some F_ column is non-null. An unmatched
        // LEFT JOIN row gives a null Field.
        if (! (_cursor.isNull(_cursorIndexOfFAnQId) && _cursor.isNull(_cursorIndexOfFAcField) && _cursor.isNull(_cursorIndexOfFAcName) && _cursor.isNull(_cursorIndexOfFAcActive) && _cursor.isNull(_cursorIndexOfFAcCountry) && _cursor.isNull(_cursorIndexOfFAcMunicipCode))) {
          _item_1 = new Field();
          // A field row that exists with a NULL id still gets 0 here, because the setter takes a
          // primitive.
          _item_1.setAnQId(_cursor.getInt(_cursorIndexOfFAnQId));
          _item_1.setAcField(_cursor.getString(_cursorIndexOfFAcField));
          _item_1.setAcName(_cursor.getString(_cursorIndexOfFAcName));
          _item_1.setAcActive(_cursor.getString(_cursorIndexOfFAcActive));
          _item_1.setAcCountry(_cursor.getString(_cursorIndexOfFAcCountry));
          _item_1.setAcMunicipCode(_cursor.getString(_cursorIndexOfFAcMunicipCode));
        }  else  {
          _item_1 = null;
        }
        // Every row produces a pair, even when one or both parts are null, so callers must check
        // each part.
        FieldWithDetail _fieldWithDetail = new si.ralsaren.farming.map.model.FieldWithDetail();
        _fieldWithDetail.setFieldDetail(_item);
        _fieldWithDetail.setField(_item_1);
        _result.add(_fieldWithDetail);
      }
      return _result;
    } finally {
      _cursor.close();
      // After release the statement object must not be reused, because it may be handed to another
      // query.
      _statement.release();
    }
  }
}
