package si.ralsaren.db_room.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.fields.Field;
import si.ralsaren.db_room.model.fields.FieldDetail;
import si.ralsaren.farming.map.model.FieldWithDetail;

@SuppressWarnings("unchecked")
public class FieldDetailDao_AppDatabase_Impl implements FieldDetailDao {
  private final Converters converters = new Converters();

  private final RoomDatabase database;

  private final EntityDeletionOrUpdateAdapter deletionOrUpdateAdapter;

  @Override
  public LiveData<List<FieldWithDetail>> getAllFromDateAndName(DateTime date, String name) {
    // The WHERE clause filters on F.acName, a column of the LEFT JOINed table, so detail rows with
    // no matching field never pass it and the join behaves as an inner join. Both date conditions
    // treat a null bound as open, so a detail with no adValidFrom and no adValidTo matches any
    // date.
    final String _sql = "SELECT FD.*, F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId WHERE F.acName = ? AND (adValidFrom <= ? or adValidFrom is null) and (adValidTo >= ? or adValidTo is null)";
    // The statement has three placeholders: the name first, then the same date twice, once for the
    // lower bound and once for the upper bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null name binds SQL NULL, and "F.acName = NULL" is never true, so the result is an empty
    // list rather than every field.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // The date is converted to its stored string form, so the <= and >= comparisons in SQL are
    // text comparisons. They match chronological order only if the converter writes a format that
    // sorts that way.
    final String _tmp = converters.fromDateTimeToString(date);
    // A null date binds SQL NULL, and any comparison with NULL is never true. The date filters
    // then pass only rows whose bounds are themselves null.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The date is converted a second time for the third placeholder, and both calls get the same
    // input.
    final String _tmp_1 = converters.fromDateTimeToString(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    return new ComputableLiveData<List<FieldWithDetail>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FieldWithDetail> compute() {
        if (_observer == null) {
          // The observer names both tables of the join, so a write to either one invalidates the
          // LiveData and reruns compute. It is created on the first compute and only once, which
          // keeps repeated recomputes from registering duplicates.
          _observer = new InvalidationTracker.Observer("tFA_FieldDetail","tFA_Field") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }

          };
          // The tracker holds this observer weakly, so it lives only as long as this
          // ComputableLiveData instance refers to it through the field above.
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query runs on whatever thread ComputableLiveData uses for compute, not on the
        // caller's thread. The cursor is always closed in the finally block, even when a column
        // lookup throws.
        final Cursor _cursor = database.query(_statement);
        try {
          // Column indexes are resolved once per query, not once per row. getColumnIndexOrThrow
          // fails at once if a selected column has been renamed or left out of the SELECT list.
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
          final int _cursorIndexOfCostDrv = _cursor.getColumnIndexOrThrow("acCostDrv");
          final int _cursorIndexOfAdValidFrom = _cursor.getColumnIndexOrThrow("adValidFrom");
          final int _cursorIndexOfAdValidTo = _cursor.getColumnIndexOrThrow("adValidTo");
          final int _cursorIndexOfAnQIdField = _cursor.getColumnIndexOrThrow("anQIdField");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcFieldDetailId = _cursor.getColumnIndexOrThrow("acFieldDetailId");
          // F.anQId is selected twice, as F_anQId and F_fieldAnQId, but only F_anQId is read here.
          final int _cursorIndexOfAnQId_1 = _cursor.getColumnIndexOrThrow("F_anQId");
          final int _cursorIndexOfAcField = _cursor.getColumnIndexOrThrow("F_acField");
          final int _cursorIndexOfAcName_1 = _cursor.getColumnIndexOrThrow("F_acName");
          final int _cursorIndexOfAcActive = _cursor.getColumnIndexOrThrow("F_acActive");
          final int _cursorIndexOfAcCountry = _cursor.getColumnIndexOrThrow("F_acCountry");
          final int _cursorIndexOfAcMunicipCode = _cursor.getColumnIndexOrThrow("F_acMunicipCode");
          // The list is sized from the cursor's row count, so it holds exactly one FieldWithDetail
          // per joined row.
          final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FieldDetail _item;
            // A FieldDetail is built only when at least one of its columns is non-null; if every
            // one is null the row carries no detail and the slot is left null. Primitive columns
            // such as areaInHa and anQId read 0 from a null value once any other column is set.
            if (! (_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId))) {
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
              // Nullable numeric columns are read into boxed types and checked with isNull first,
              // so a stored NULL stays null instead of becoming 0.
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
              _tmpAcCostDrv = _cursor.getString(_cursorIndexOfCostDrv);
              _item.setAcCostDrv(_tmpAcCostDrv);
              final String _tmp_2;
              // Validity dates are stored as strings and turned back into DateTime through the
              // same converter used for the query arguments, so both sides share one format.
              _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom);
              final DateTime _tmpAdValidFrom;
              _tmpAdValidFrom = converters.fromStringToDateTime(_tmp_2);
              _item.setAdValidFrom(_tmpAdValidFrom);
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfAdValidTo);
              final DateTime _tmpAdValidTo;
              _tmpAdValidTo = converters.fromStringToDateTime(_tmp_3);
              _item.setAdValidTo(_tmpAdValidTo);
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
            }  else  {
              _item = null;
            }
            final Field _tmpField;
            // The same all-null rule applies to the joined field columns, which are read only
            // through their F_ aliases so they cannot collide with the detail's own anQId and
            // acName.
            if (! (_cursor.isNull(_cursorIndexOfAnQId_1) && _cursor.isNull(_cursorIndexOfAcField) && _cursor.isNull(_cursorIndexOfAcName_1) && _cursor.isNull(_cursorIndexOfAcActive) && _cursor.isNull(_cursorIndexOfAcCountry) && _cursor.isNull(_cursorIndexOfAcMunicipCode))) {
              _tmpField = new Field();
              final int _tmpAnQId_1;
              _tmpAnQId_1 = _cursor.getInt(_cursorIndexOfAnQId_1);
              _tmpField.setAnQId(_tmpAnQId_1);
              final String _tmpAcField;
              _tmpAcField = _cursor.getString(_cursorIndexOfAcField);
              _tmpField.setAcField(_tmpAcField);
              final String _tmpAcName_1;
              _tmpAcName_1 = _cursor.getString(_cursorIndexOfAcName_1);
              _tmpField.setAcName(_tmpAcName_1);
              final String _tmpAcActive;
              _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
              _tmpField.setAcActive(_tmpAcActive);
              final String _tmpAcCountry;
              _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
              _tmpField.setAcCountry(_tmpAcCountry);
              final String _tmpAcMunicipCode;
              _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
              _tmpField.setAcMunicipCode(_tmpAcMunicipCode);
            }  else  {
              _tmpField = null;
            }
            // A wrapper is added for every row, even when one or both of its parts came back null,
            // so callers must handle a null field or a null detail.
            FieldWithDetail _tmpObject = new FieldWithDetail();
            _tmpObject.setFieldDetail(_item);
            _tmpObject.setField(_tmpField);
            _result.add(_tmpObject);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is given back to RoomSQLiteQuery only when this LiveData is garbage
        // collected, because every recompute binds and reruns the same statement with the same
        // arguments.
        _statement.release();
      }
    }.getLiveData();
  }

}
