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
public class FieldDetailDao_AppDatabase_Impl implements FieldDetailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFieldDetail;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFieldDetail;

  private final Converters __converters = new Converters();


  @SuppressWarnings("deprecation")
  @Override
  public List<FieldWithDetail> getAllFromDateAndNameTest(DateTime date, String name) {
    // Columns from tFA_Field get an F_ prefix because FD.* already has acName and anQId. Without
    // the aliases the cursor would hold two columns with each name and the lookups below could
    // pick the wrong table's value.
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
    // The 2 must match the number of ? placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite bind indexes start at 1, in the order the placeholders appear. Here 1 is the name and
    // 2 is the date.
    int _argIndex = 1;
    // A null name binds NULL, and "acName = NULL" is never true in SQL, so the method then returns
    // an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    final String _tmp = __converters.fromDateTimeToString(date);
    // If the converter gives null, the BETWEEN test compares against NULL, matches no row, and the
    // list comes back empty.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The cursor and the statement are released in the finally block, whether reading succeeds or
    // throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, outside the loop. Each lookup throws if the query's
      // column list stops producing that name.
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
      // With the F_ aliases, "acName" here is only the tFA_FieldDetail column.
      final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
      final int _cursorIndexOfAcFieldDetailId = _cursor.getColumnIndexOrThrow("acFieldDetailId");
      final int _cursorIndexOfF_AnQId = _cursor.getColumnIndexOrThrow("F_anQId");
      final int _cursorIndexOfF_AcField = _cursor.getColumnIndexOrThrow("F_acField");
      final int _cursorIndexOfF_AcName = _cursor.getColumnIndexOrThrow("F_acName");
      final int _cursorIndexOfF_AcActive = _cursor.getColumnIndexOrThrow("F_acActive");
      final int _cursorIndexOfF_AcCountry = _cursor.getColumnIndexOrThrow("F_acCountry");
      final int _cursorIndexOfF_AcMunicipCode = _cursor.getColumnIndexOrThrow("F_acMunicipCode");
      // The list is sized to the row count so adding every row needs no regrowth.
      final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldDetail _tmpFieldDetail;
        // A FieldDetail is built unless every one of its columns is NULL. If any column has a
        // value, the object is created and the NULL columns take default values.
        if (! (_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId))) {
          _tmpFieldDetail = new FieldDetail();
          // getDouble and getInt return 0 for a NULL column. So areaInHa, anQId and the Field's
          // anQId become 0, not null, when the row has no value.
          _tmpFieldDetail.setAreaInHa(_cursor.getDouble(_cursorIndexOfAreaInHa));
          _tmpFieldDetail.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
          _tmpFieldDetail.setAcStatus(_cursor.getString(_cursorIndexOfAcStatus));
          _tmpFieldDetail.setAcSetOfUse(_cursor.getString(_cursorIndexOfAcSetOfUse));
          _tmpFieldDetail.setAcFruit(_cursor.getString(_cursorIndexOfAcFruit));
          // Nullable numeric columns are checked first so that NULL stays null in the boxed Double
          // or Integer and does not become 0.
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
          // Validity dates come back as stored strings, and the same converter used for the
          // parameter turns them into DateTime.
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
        // The Field is null only when all six F_ columns are NULL, which is what a LEFT JOIN gives
        // when no tFA_Field row matches.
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
        // Every cursor row gives exactly one FieldWithDetail, even when one or both parts are
        // null, so the list length always equals the row count.
        _item = new FieldWithDetail();
        _item.setFieldDetail(_tmpFieldDetail);
        _item.setField(_tmpField);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so nothing is still reading from
      // the statement once it is handed back.
      _cursor.close();
      _statement.release();
    }
  }
}
