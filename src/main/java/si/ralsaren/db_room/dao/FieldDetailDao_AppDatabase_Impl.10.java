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

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.fields.Field;
import si.ralsaren.db_room.model.fields.FieldDetail;
import si.ralsaren.farming.map.model.FieldWithDetail;

public class FieldDetailDao_AppDatabase_Impl implements FieldDetailDao {
    private final Converters __converters = new Converters();
    private final RoomDatabase __database;
    private final EntityDeletionOrUpdateAdapter __deletionOrUpdateAdapter;

    @Override
    public LiveData<FieldWithDetail> getAllFromId(int anQId) {
        // F.anQId is selected twice under two aliases, F_anQId and F_fieldAnQId; only F_anQId is
        // read back below. The F_ prefix keeps the tFA_Field columns apart from the FD.* columns
        // of the same name, such as acName and anQId.
        final String _sql = "SELECT FD.*, F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId WHERE FD.anQIdField = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The single placeholder in the WHERE clause is bound once here; the acquire call above
        // was sized for exactly one argument.
        _statement.bindLong(_argIndex, anQId);
        return new ComputableLiveData<FieldWithDetail>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected FieldWithDetail compute() {
                if (_observer == null) {
                    // The observer watches both tables in the join, so a change to either
                    // tFA_FieldDetail or tFA_Field recomputes the value; dropping one table name
                    // would leave stale data after writes to it.
                    _observer = new InvalidationTracker.Observer("tFA_FieldDetail", "tFA_Field") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Registered weakly and only once, on the first compute, so the tracker does
                    // not keep this LiveData alive; the strong reference held in _observer is what
                    // keeps the observer from being collected while the LiveData lives.
                    __database.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The same bound statement is reused on every recompute, which is why it is
                // acquired once outside compute and released only in finalize.
                final Cursor _cursor = __database.query(_statement);
                try {
                    // Column indices are looked up by name, so the order of columns produced by
                    // FD.* does not matter, but every name must exist in the result or the lookup
                    // throws.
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
                    // These aliased indices come from the F_ names in the SELECT; renaming an
                    // alias there without changing it here makes getColumnIndexOrThrow fail at
                    // query time.
                    final int _cursorIndexOfF_anQId = _cursor.getColumnIndexOrThrow("F_anQId");
                    final int _cursorIndexOfF_acField = _cursor.getColumnIndexOrThrow("F_acField");
                    final int _cursorIndexOfF_acName = _cursor.getColumnIndexOrThrow("F_acName");
                    final int _cursorIndexOfF_acActive = _cursor.getColumnIndexOrThrow("F_acActive");
                    final int _cursorIndexOfF_acCountry = _cursor.getColumnIndexOrThrow("F_acCountry");
                    final int _cursorIndexOfF_acMunicipCode = _cursor.getColumnIndexOrThrow("F_acMunicipCode");
                    final FieldWithDetail _result;
                    // Only the first row is mapped; if several detail rows share the same
                    // anQIdField the rest are ignored, and no row at all makes the LiveData value
                    // null rather than an empty FieldWithDetail.
                    if(_cursor.moveToFirst()) {
                        final FieldDetail _tmpFieldDetail;
                        // FieldDetail is left null only when every one of its columns is null,
                        // which the WHERE clause on FD.anQIdField makes unlikely; any single
                        // non-null column is enough to build the object, and primitive getters
                        // then read nulls as 0.
                        if (! (_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId))) {
                            _tmpFieldDetail = new FieldDetail();
                            // areaInHa and anQId are read with primitive getters and no null
                            // check, so a null in either column becomes 0.0 or 0 rather than null,
                            // unlike the boxed area fields below.
                            _tmpFieldDetail.setAreaInHa(_cursor.getDouble(_cursorIndexOfAreaInHa));
                            _tmpFieldDetail.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                            _tmpFieldDetail.setAcStatus(_cursor.getString(_cursorIndexOfAcStatus));
                            _tmpFieldDetail.setAcSetOfUse(_cursor.getString(_cursorIndexOfAcSetOfUse));
                            _tmpFieldDetail.setAcFruit(_cursor.getString(_cursorIndexOfAcFruit));
                            _tmpFieldDetail.setAnAreaNet(_cursor.isNull(_cursorIndexOfAnAreaNet) ? null : _cursor.getDouble(_cursorIndexOfAnAreaNet));
                            _tmpFieldDetail.setAnAreaIrrigate(_cursor.isNull(_cursorIndexOfAnAreaIrrigate) ? null : _cursor.getDouble(_cursorIndexOfAnAreaIrrigate));
                            _tmpFieldDetail.setAnInclOver20(_cursor.isNull(_cursorIndexOfAnInclOver20) ? null : _cursor.getDouble(_cursorIndexOfAnInclOver20));
                            _tmpFieldDetail.setAnAreaWaterWide(_cursor.isNull(_cursorIndexOfAnAreaWaterWide) ? null : _cursor.getDouble(_cursorIndexOfAnAreaWaterWide));
                            _tmpFieldDetail.setAnAreaWaterNarrow(_cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) ? null : _cursor.getDouble(_cursorIndexOfAnAreaWaterNarrow));
                            _tmpFieldDetail.setAnAreaNatura2000(_cursor.isNull(_cursorIndexOfAnAreaNatura2000) ? null : _cursor.getDouble(_cursorIndexOfAnAreaNatura2000));
                            _tmpFieldDetail.setAcIrrigateDrop(_cursor.getString(_cursorIndexOfAcIrrigateDrop));
                            _tmpFieldDetail.setAcIrrigateBesp(_cursor.getString(_cursorIndexOfAcIrrigateBesp));
                            _tmpFieldDetail.setAcIrrigateMicroBesp(_cursor.getString(_cursorIndexOfAcIrrigateMicroBesp));
                            _tmpFieldDetail.setAcFruitTypeOfUse(_cursor.getString(_cursorIndexOfAcFruitTypeOfUse));
                            _tmpFieldDetail.setAcGrass(_cursor.getString(_cursorIndexOfAcGrass));
                            _tmpFieldDetail.setAcTerrace(_cursor.getString(_cursorIndexOfAcTerrace));
                            _tmpFieldDetail.setAcGeometry(_cursor.getString(_cursorIndexOfAcGeometry));
                            _tmpFieldDetail.setAnAreaNotMownPasture(_cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) ? null : _cursor.getDouble(_cursorIndexOfAnAreaNotMownPasture));
                            _tmpFieldDetail.setAnAreaMulch(_cursor.isNull(_cursorIndexOfAnAreaMulch) ? null : _cursor.getDouble(_cursorIndexOfAnAreaMulch));
                            _tmpFieldDetail.setAcWineOrigin(_cursor.getString(_cursorIndexOfAcWineOrigin));
                            _tmpFieldDetail.setAcBlock(_cursor.getString(_cursorIndexOfAcBlock));
                            _tmpFieldDetail.setAnLatitude(_cursor.isNull(_cursorIndexOfAnLatitude) ? null : _cursor.getDouble(_cursorIndexOfAnLatitude));
                            _tmpFieldDetail.setAnLongitude(_cursor.isNull(_cursorIndexOfAnLongitude) ? null : _cursor.getDouble(_cursorIndexOfAnLongitude));
                            _tmpFieldDetail.setAnKM(_cursor.isNull(_cursorIndexOfAnKM) ? null : _cursor.getInt(_cursorIndexOfAnKM));
                            _tmpFieldDetail.setAnArea(_cursor.isNull(_cursorIndexOfAnArea) ? null : _cursor.getDouble(_cursorIndexOfAnArea));
                            _tmpFieldDetail.setAcGeometryOriginal(_cursor.getString(_cursorIndexOfAcGeometryOriginal));
                            _tmpFieldDetail.setAcGeometryTransformed(_cursor.getString(_cursorIndexOfAcGeometryTransformed));
                            _tmpFieldDetail.setIsEcologicallyImportant(_cursor.getString(_cursorIndexOfIsEcologicallyImportant));
                            _tmpFieldDetail.setAcCostDrv(_cursor.getString(_cursorIndexOfAcCostDrv));
                            // Validity dates are stored as strings and turned into date-time
                            // values by the shared Converters instance; what a null or malformed
                            // string becomes is decided there.
                            final String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfAdValidFrom);
                            _tmpFieldDetail.setAdValidFrom(__converters.fromStringToDateTime(_tmp));
                            final String _tmp_1;
                            _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
                            _tmpFieldDetail.setAdValidTo(__converters.fromStringToDateTime(_tmp_1));
                            // anQIdField is boxed and null-checked, so a detail without a parent
                            // field keeps null here instead of 0.
                            _tmpFieldDetail.setAnQIdField(_cursor.isNull(_cursorIndexOfAnQIdField) ? null : _cursor.getInt(_cursorIndexOfAnQIdField));
                            _tmpFieldDetail.setAcName(_cursor.getString(_cursorIndexOfAcName));
                            _tmpFieldDetail.setAcFieldDetailId(_cursor.getString(_cursorIndexOfAcFieldDetailId));
                        }  else  {
                            _tmpFieldDetail = null;
                        }
                        final Field _tmpField;
                        // Field is built only when at least one joined F_ column is non-null;
                        // under the LEFT JOIN a detail row with no matching tFA_Field row yields
                        // all-null F_ columns, so the result then carries a null Field beside a
                        // filled FieldDetail.
                        if (! (_cursor.isNull(_cursorIndexOfF_anQId) && _cursor.isNull(_cursorIndexOfF_acField) && _cursor.isNull(_cursorIndexOfF_acName) && _cursor.isNull(_cursorIndexOfF_acActive) && _cursor.isNull(_cursorIndexOfF_acCountry) && _cursor.isNull(_cursorIndexOfF_acMunicipCode))) {
                            _tmpField = new Field();
                            _tmpField.setAnQId(_cursor.getInt(_cursorIndexOfF_anQId));
                            _tmpField.setAcField(_cursor.getString(_cursorIndexOfF_acField));
                            _tmpField.setAcName(_cursor.getString(_cursorIndexOfF_acName));
                            _tmpField.setAcActive(_cursor.getString(_cursorIndexOfF_acActive));
                            _tmpField.setAcCountry(_cursor.getString(_cursorIndexOfF_acCountry));
                            _tmpField.setAcMunicipCode(_cursor.getString(_cursorIndexOfF_acMunicipCode));
                        }  else  {
                            _tmpField = null;
                        }
                        _result = new FieldWithDetail();
                        _result.setFieldDetail(_tmpFieldDetail);
                        _result.setField(_tmpField);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if mapping throws, so a failed compute does not
                    // leak it.
                    _cursor.close();
                }
            }

            // Releasing in finalize returns the statement to the pool only once the LiveData
            // wrapper is garbage-collected; releasing earlier would break later recomputes that
            // still use it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<String>> getFieldNames() {
        // distinct collapses duplicate names, and a null acName still appears as one null entry in
        // the list.
        final String _sql = "SELECT distinct acName FROM tFA_Field";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<String>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<String> compute() {
                if (_observer == null) {
                    // Only tFA_Field is observed because this query reads no other table.
                    _observer = new InvalidationTracker.Observer("tFA_Field") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __database.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __database.query(_statement);
                try {
                    // The list is presized from the row count, and an empty table yields an empty
                    // list, never null.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _item;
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
