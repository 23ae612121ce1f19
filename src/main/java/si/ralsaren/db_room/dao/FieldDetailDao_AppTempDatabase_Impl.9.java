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

@SuppressWarnings("unchecked")
public class FieldDetailDao_AppTempDatabase_Impl implements FieldDetailDao {

  /**
   * The single Converters instance handles DateTime to string in both directions, for binding the
   * parameters and for reading the validity columns.
   */
  private final Converters converters = new Converters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter __deletionOrUpdateAdapter;

  /**
   * Returns every detail valid at atDate, each paired with its parent field where one exists.
   */
  @Override
  public List<FieldWithDetail> getAllFromDateTest(DateTime atDate) {
    try {
      // A row matches when atDate falls inside its validity window, and a null bound counts as
      // open on that side. The bounds are compared as strings, so the ordering holds only if the
      // converter writes dates in a format that sorts lexically in time order.
      final String _sql = "SELECT FD.*, F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId WHERE (adValidFrom <= ? or adValidFrom is null) and (adValidTo >= ? or adValidTo is null)";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      // The same date is bound to both placeholders, once for the adValidFrom bound and once for
      // the adValidTo bound. If the converter gives null for a null atDate, both comparisons with
      // NULL are unknown, so only rows with null bounds on both sides match.
      final String _tmp = converters.fromDateTimeToString(atDate);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex = 2;
      final String _tmp_1 = converters.fromDateTimeToString(atDate);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      final Cursor _cursor = __db.query(_statement);
      try {
        final int _cursorIndexOfAreaInHa = _cursor.getColumnIndexOrThrow("areaInHa");
        // Unprefixed names like anQId and acName resolve to the detail table's columns, because
        // the join's own columns carry the F_ prefix.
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
        // F.anQId is selected twice, as F_anQId and F_fieldAnQId; only F_anQId is read here. The
        // F_ prefixes keep the joined columns apart from the same-named detail columns, such as
        // acName and anQId.
        final int _cursorIndexOfAnQId_1 = _cursor.getColumnIndexOrThrow("F_anQId");
        final int _cursorIndexOfAcField = _cursor.getColumnIndexOrThrow("F_acField");
        final int _cursorIndexOfAcName_1 = _cursor.getColumnIndexOrThrow("F_acName");
        final int _cursorIndexOfAcActive = _cursor.getColumnIndexOrThrow("F_acActive");
        final int _cursorIndexOfAcCountry = _cursor.getColumnIndexOrThrow("F_acCountry");
        final int _cursorIndexOfAcMunicipCode = _cursor.getColumnIndexOrThrow("F_acMunicipCode");
        // Presizing to the cursor count avoids regrowing the list; an empty result gives an empty
        // list, never null.
        final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FieldDetail _tmpFieldDetail;
          // The detail object is built unless every detail column is null; a LEFT JOIN row always
          // has detail columns, so in practice a row that is entirely null is the only one mapped
          // to a null detail.
          if (! (_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId))) {
            _tmpFieldDetail = new FieldDetail();
            // areaInHa and anQId are read as primitives, so a null in these columns becomes 0
            // rather than null once the row passes the all-null check.
            _tmpFieldDetail.setAreaInHa(_cursor.getDouble(_cursorIndexOfAreaInHa));
            _tmpFieldDetail.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
            _tmpFieldDetail.setAcStatus(_cursor.getString(_cursorIndexOfAcStatus));
            _tmpFieldDetail.setAcSetOfUse(_cursor.getString(_cursorIndexOfAcSetOfUse));
            _tmpFieldDetail.setAcFruit(_cursor.getString(_cursorIndexOfAcFruit));
            // Nullable numeric columns are tested first because getDouble and getInt return 0 for
            // SQL NULL, which would be indistinguishable from a real zero.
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
            // anKM is read as an int, so a stored fractional value would be truncated.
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
            final String _tmp_2;
            // Date columns are read as text and parsed by the converter; a null string is passed
            // through to the converter rather than checked here.
            _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom);
            _tmpFieldDetail.setAdValidFrom(converters.fromStringToDateTime(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAdValidTo);
            _tmpFieldDetail.setAdValidTo(converters.fromStringToDateTime(_tmp_3));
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
          // With the LEFT JOIN, a detail whose anQIdField matches no tFA_Field row comes back with
          // all F_ columns null, so the field is set to null rather than to an empty Field with
          // zeroed values.
          if (! (_cursor.isNull(_cursorIndexOfAnQId_1) && _cursor.isNull(_cursorIndexOfAcField) && _cursor.isNull(_cursorIndexOfAcName_1) && _cursor.isNull(_cursorIndexOfAcActive) && _cursor.isNull(_cursorIndexOfAcCountry) && _cursor.isNull(_cursorIndexOfAcMunicipCode))) {
            _tmpField = new Field();
            // As with the detail, anQId is read as a primitive, so it becomes 0 if the join
            // returned a null id alongside other non-null field columns.
            _tmpField.setAnQId(_cursor.getInt(_cursorIndexOfAnQId_1));
            _tmpField.setAcField(_cursor.getString(_cursorIndexOfAcField));
            _tmpField.setAcName(_cursor.getString(_cursorIndexOfAcName_1));
            _tmpField.setAcActive(_cursor.getString(_cursorIndexOfAcActive));
            _tmpField.setAcCountry(_cursor.getString(_cursorIndexOfAcCountry));
            _tmpField.setAcMunicipCode(_cursor.getString(_cursorIndexOfAcMunicipCode));
          }  else  {
            _tmpField = null;
          }
          // One FieldWithDetail is added per cursor row, even when both parts are null, so the
          // result size always equals the row count.
          FieldWithDetail _item = new FieldWithDetail();
          _item.setFieldDetail(_tmpFieldDetail);
          _item.setField(_tmpField);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable undeclared$) {
      // Any throwable, including checked ones from the mapping, is rethrown without being declared
      // on the interface method.
      throw rethrow$(undeclared$);
    }
  }

}
