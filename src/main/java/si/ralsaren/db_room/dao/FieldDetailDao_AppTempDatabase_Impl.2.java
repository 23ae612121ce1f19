package si.ralsaren.db_room.dao;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.fields.Field;
import si.ralsaren.db_room.model.fields.FieldDetail;
import si.ralsaren.farming.map.model.FieldWithDetail;

/**
 * Room data access for field details. Every write runs inside its own transaction, and every read
 * closes its cursor and returns its query object to the pool, even when an exception is thrown.
 */
@SuppressWarnings("unchecked")
public class FieldDetailDao_AppTempDatabase_Impl implements FieldDetailDao {
  /**
   * Turns DateTime into text and back. The same instance binds the day parameter and reads the
   * validity columns, so both sides use one text format.
   */
  private final Converters __converters = new Converters();
  private final RoomDatabase __db;
  private final EntityInsertionAdapter __insertionAdapterOfFieldDetail;

  /**
   * Matches rows by the entity's primary key, so only the key of the passed object decides which
   * row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFieldDetail;

  /**
   * Deletes one field detail in a transaction. If no row has its key, nothing is removed and no
   * error is raised.
   */
  @Override
  public void delete(final FieldDetail fieldDetail) {
    // The transaction makes the delete all-or-nothing. Without setTransactionSuccessful before
    // endTransaction, the change is rolled back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfFieldDetail.handle(fieldDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the field details whose anQId is in the given list
   */
  @Override
  public void deleteDeleted(final List<Integer> ids) {
    // Builds the SQL at runtime because the number of placeholders must equal the list size. For
    // example, three ids give "IN (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tFA_FieldDetail WHERE anQId IN (");
    final int _inputSize = ids.size();
    // An empty list produces "IN ()". SQLite accepts this as an empty set, so nothing is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts. Only the execution is
    // inside the transaction.
    SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are 1-based, so the first id binds at index 1. A null element binds SQL NULL.
    // That never matches, because NULL IN (...) is never true.
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The number of affected rows is ignored. Ids with no matching row are skipped silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one entry per field detail that is valid on the given day. When fieldCode is null, the
   * field filter is off and details from every field are returned.
   */
  @Override
  public List<FieldWithDetail> filterFieldsWithDetail(final DateTime day,
      final String fieldCode) {
    // The LEFT JOIN keeps details whose anQIdField has no matching field. The joined field columns
    // get an F_ prefix so they don't collide with same-named detail columns such as anQId and
    // acName.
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
    // Three parameters are used. fieldCode fills the first two, so "? IS NULL" can turn the field
    // filter off when no code is given.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (fieldCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldCode);
    }
    // Must bind the same value as parameter 1. If they differ, the optional-filter test checks a
    // different value than the equality test.
    _argIndex = 2;
    if (fieldCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldCode);
    }
    _argIndex = 3;
    // The day is compared as text against adValidFrom and adValidTo. The range test is only
    // correct if the converter's format sorts in time order. Both bounds are inclusive. A null day
    // binds NULL, so BETWEEN is never true and the result is empty.
    final String _tmp = __converters.fromDateTimeToString(day);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The cursor must be closed in the finally block, even if mapping a row throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name. This throws if the query stops returning any of them, for
      // example after a rename in the select list.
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
      // This is the detail's acName from FD.*. The field's acName is read separately as F_acName.
      final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
      final int _cursorIndexOfAcFieldDetailId = _cursor.getColumnIndexOrThrow("acFieldDetailId");
      final int _cursorIndexOfFAnQId = _cursor.getColumnIndexOrThrow("F_anQId");
      final int _cursorIndexOfFAcField = _cursor.getColumnIndexOrThrow("F_acField");
      final int _cursorIndexOfFAcName = _cursor.getColumnIndexOrThrow("F_acName");
      final int _cursorIndexOfFAcActive = _cursor.getColumnIndexOrThrow("F_acActive");
      final int _cursorIndexOfFAcCountry = _cursor.getColumnIndexOrThrow("F_acCountry");
      final int _cursorIndexOfFAcMunicipCode = _cursor.getColumnIndexOrThrow("F_acMunicipCode");
      // The cursor's row count is used as the initial capacity, so the list doesn't need to grow.
      final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldDetail _tmpFieldDetail;
        // The detail is set to null only when every one of its columns is NULL. A row with even
        // one non-null detail column gets a FieldDetail object.
        if (_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId)) {
          _tmpFieldDetail = null;
        } else {
          _tmpFieldDetail = new FieldDetail();
          final double _tmpAreaInHa;
          // This is read as a primitive, not with a null check. A NULL areaInHa, anQId or similar
          // primitive column becomes 0 instead of null.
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
          // Nullable numeric columns are checked first so that NULL stays null. Otherwise the
          // cursor would return 0.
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
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfAdValidFrom);
          // The converter decides what a NULL or unparsable date string becomes. No check is done
          // here.
          _tmpAdValidFrom = __converters.fromStringToDateTime(_tmp_1);
          _tmpFieldDetail.setAdValidFrom(_tmpAdValidFrom);
          final DateTime _tmpAdValidTo;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfAdValidTo);
          _tmpAdValidTo = __converters.fromStringToDateTime(_tmp_2);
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
        }
        final Field _tmpField;
        // When the LEFT JOIN finds no field for the detail, all F_ columns are NULL. The field is
        // then set to null, and the detail is still returned.
        if (_cursor.isNull(_cursorIndexOfFAnQId) && _cursor.isNull(_cursorIndexOfFAcField) && _cursor.isNull(_cursorIndexOfFAcName) && _cursor.isNull(_cursorIndexOfFAcActive) && _cursor.isNull(_cursorIndexOfFAcCountry) && _cursor.isNull(_cursorIndexOfFAcMunicipCode)) {
          _tmpField = null;
        } else {
          _tmpField = new Field();
          final int _tmpAnQId;
          // The field's key comes from the F_anQId alias, not from anQId, which belongs to the
          // detail.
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
        // There is exactly one entry per result row. Either part may be null, depending on the two
        // all-NULL checks above.
        final FieldWithDetail _item = new FieldWithDetail();
        _item.setFieldDetail(_tmpFieldDetail);
        _item.setField(_tmpField);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's shared pool. It must not be used after this call.
      _statement.release();
    }
  }
}
