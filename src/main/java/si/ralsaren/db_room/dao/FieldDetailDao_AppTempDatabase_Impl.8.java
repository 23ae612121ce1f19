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

/**
 * Room DAO for FieldDetail rows. Each query binds its arguments, reads the cursor by column name
 * and maps every row into model objects.
 */
public class FieldDetailDao_AppTempDatabase_Impl implements FieldDetailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFieldDetail;

  /**
   * This single converter instance handles every DateTime to String conversion in this DAO, both
   * for bound arguments and for values read back.
   */
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFieldDetail;

  // Reads the field details joined with their fields, filtered by field name and valid at the given date.
  @Override
  public List<FieldWithDetail> getAllFromDateAndNameTest(final DateTime givenDate,
      final String givenName) {
    // F.anQId is selected twice, as F_anQId and F_fieldAnQId, and only F_anQId is read below. FD.*
    // already brings its own anQId and acName, so every Field column gets an F_ prefix to keep its
    // cursor name unique. BETWEEN is inclusive at both ends and compares the stored date strings
    // as text, so the format written by Converters must sort in date order for this filter to be
    // correct.
    final String _sql = "SELECT FD.*, F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId WHERE F.acName = ? AND ? BETWEEN FD.adValidFrom AND FD.adValidTo";
    // The 2 is the number of "?" placeholders in _sql. It must change if a placeholder is added or
    // removed, and the bind indexes below start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name is bound as NULL, and "F.acName = NULL" is never true in SQL, so a null name
    // always gives an empty result rather than matching fields without a name.
    if (givenName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, givenName);
    }
    _argIndex = 2;
    final String _tmp;
    // The date is bound through the same converter that writes adValidFrom and adValidTo, so both
    // sides of BETWEEN share one text format. If the converter returns null, NULL is bound and
    // BETWEEN yields NULL, so the query returns an empty list.
    _tmp = __converters.fromDateTimeToString(givenDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name before the loop. getColumnIndexOrThrow throws if
      // a FieldDetail column is renamed or dropped and this SQL is not updated with it.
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
      // The list is pre-sized to the row count. Each row becomes exactly one FieldWithDetail, in
      // cursor order, even when both of its parts are null.
      final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldWithDetail _item;
        final FieldDetail _tmpFieldDetail;
        // A FieldDetail is built only when at least one of its columns is non-null. A row where
        // every detail column is NULL yields a null FieldDetail instead of an object full of
        // defaults, so callers must check getFieldDetail() for null.
        if (!(_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId))) {
          _tmpFieldDetail = new FieldDetail();
          final double _tmpAreaInHa;
          // getDouble and getInt on a NULL column return 0, so primitive fields such as areaInHa
          // and anQId come back as 0, not null, when the column is empty.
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
          // Boxed columns check isNull first so that a NULL column stays null instead of becoming
          // 0.0. The same pattern is used for every Double and Integer column below.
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
          // Dates are stored as strings and turned back into DateTime through the same Converters
          // instance that bound the query argument.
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
        // The same all-null rule applies to the joined Field. If every F_ column is NULL, the
        // item's field is null rather than an empty Field.
        if (!(_cursor.isNull(_cursorIndexOfF_anQId) && _cursor.isNull(_cursorIndexOfF_acField) && _cursor.isNull(_cursorIndexOfF_acName) && _cursor.isNull(_cursorIndexOfF_acActive) && _cursor.isNull(_cursorIndexOfF_acCountry) && _cursor.isNull(_cursorIndexOfF_acMunicipCode))) {
          _tmpField = new Field();
          final int _tmpAnQId_1;
          // F_anQId is read as a primitive int, so a NULL id on an otherwise non-empty Field row
          // becomes 0.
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
        // Every row produces a new FieldWithDetail. Duplicate joined rows are not merged, so a
        // detail appears once for each matching field row.
        _item = new FieldWithDetail();
        _item.setFieldDetail(_tmpFieldDetail);
        _item.setField(_tmpField);
        _result.add(_item);
      }
      return _result;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    } finally {
      // The finally block runs on success and on failure alike. It closes the cursor and returns
      // the statement to RoomSQLiteQuery's pool, so _statement must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }
}
