package si.ralsaren.db_room.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.fields.Field;
import si.ralsaren.db_room.model.fields.FieldDetail;
import si.ralsaren.farming.map.model.FieldWithDetail;

public class FieldDetailDao_AppTempDatabase_Impl implements FieldDetailDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFieldWithDetail;

  private final Converters __converters = new Converters();

  @Override
  public LiveData<FieldWithDetail> getAllFromId(int fieldId) {
    // Field columns are renamed with an F_ prefix because both tables share names such as anQId
    // and acName; without the alias, FD.* and F.* would collide and getColumnIndexOrThrow would
    // resolve to the detail's column. F.anQId is selected twice, as F_anQId and F_fieldAnQId, and
    // only F_anQId is read below.
    final String _sql = "SELECT FD.*, F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId WHERE FD.anQIdField = ?";
    // One bind slot is acquired for the single placeholder; the index is 1-based as in SQLite.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fieldId);
    return new ComputableLiveData<FieldWithDetail>() {
      private Observer _observer;

      @Override
      protected FieldWithDetail compute() {
        if(_observer == null) {
          // The observer watches both joined tables, so a change to either the detail or the
          // parent field reruns the query. It is created lazily on the first compute and kept in a
          // field because the tracker holds it only weakly; dropping this reference would let it
          // be collected and stop updates.
          _observer = new Observer("tFA_FieldDetail", "tFA_Field") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered weakly so the tracker does not keep this LiveData alive after its observers
          // are gone.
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
          // Only the first row is mapped, so if several details share the same anQIdField the rest
          // are ignored. No rows gives a null value, not an empty wrapper.
          if(_cursor.moveToFirst()) {
            FieldDetail _tmpFieldDetail_1;
            // FD.* and the F_ aliases come from a LEFT JOIN, so a row always carries both halves;
            // the detail object is built only when at least one detail column is non-null,
            // otherwise it stays null. Adding a column to FieldDetail means adding it to this
            // check too, or a row holding only that column would be dropped.
            if (! (_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId))) {
              _tmpFieldDetail_1 = new FieldDetail();
              // areaInHa and anQId are read as primitives, so a null in either becomes 0 or 0.0
              // rather than null, unlike the boxed columns below.
              _tmpFieldDetail_1.setAreaInHa(_cursor.getDouble(_cursorIndexOfAreaInHa));
              _tmpFieldDetail_1.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
              _tmpFieldDetail_1.setAcStatus(_cursor.getString(_cursorIndexOfAcStatus));
              _tmpFieldDetail_1.setAcSetOfUse(_cursor.getString(_cursorIndexOfAcSetOfUse));
              _tmpFieldDetail_1.setAcFruit(_cursor.getString(_cursorIndexOfAcFruit));
              // Nullable numeric columns are checked with isNull before reading, because getDouble
              // on a null cell returns 0.0 and the model would lose the difference between unknown
              // and zero.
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
              // anKM is read as a boxed Integer with the same null check, so a missing value stays
              // null instead of 0.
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
              // Dates are stored as text and parsed by the shared Converters instance; what a null
              // or malformed string becomes depends on fromStringToDateTime.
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
            // The Field half is null when every aliased F_ column is null, which is what the LEFT
            // JOIN yields when anQIdField matches no tFA_Field row. A FieldWithDetail can
            // therefore carry a detail with a null field.
            if (! (_cursor.isNull(_cursorIndexOfFAnQId) && _cursor.isNull(_cursorIndexOfFAcField) && _cursor.isNull(_cursorIndexOfFAcName) && _cursor.isNull(_cursorIndexOfFAcActive) && _cursor.isNull(_cursorIndexOfFAcCountry) && _cursor.isNull(_cursorIndexOfFAcMunicipCode))) {
              _tmpField = new Field();
              // F_anQId is read with getInt, so a null id with other non-null F_ columns yields 0.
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
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally so a mapping exception, such as a missing column from
          // getColumnIndexOrThrow, does not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this LiveData wrapper is finalized, because
        // compute may rerun on every invalidation and needs the bound argument each time.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<String>> getFieldNames() {
    // distinct removes duplicate names, but the order is whatever SQLite returns, since no ORDER
    // BY is given; a null acName appears once as a null entry.
    final String _sql = "SELECT distinct acName FROM tFA_Field";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<String>>() {
      private Observer _observer;

      @Override
      protected List<String> compute() {
        if(_observer == null) {
          // Only tFA_Field is watched here, since this query reads no other table.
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
          // The list is presized to the row count; an empty table gives an empty list, never null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is acName, the only selected column.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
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


}
