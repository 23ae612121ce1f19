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

public class FieldDetailDao_AppTempDatabase_Impl implements FieldDetailDao {

    private final Converters converters = new Converters();
    private final RoomDatabase database;
    private final EntityDeletionOrUpdateAdapter deletionOrUpdateAdapter;

    @Override
    public LiveData<List<FieldWithDetail>> getAllFromDateAndName(final DateTime date, final String name) {
        // Selects the details, joined with their field, of the field with the given name
        // that are valid at the given date (open bounds count as valid)
        final String SELECT_CMD = "SELECT FD.*," +
                " F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName," +
                " F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode" +
                " FROM tFA_FieldDetail FD" +
                " LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId" +
                " WHERE F.acName = ?" +
                " AND (adValidFrom <= ? or adValidFrom is null)" +
                " and (adValidTo >= ? or adValidTo is null)";

        // The count of 3 must match the number of '?' placeholders in SELECT_CMD; they are bound
        // in order as name, date, date.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_CMD, 3);
        int _argIndex = 1;
        // A null name binds NULL, and "F.acName = NULL" matches no row, so the list comes back
        // empty.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex++;
        // The date is bound as text through the same converter used for reading adValidFrom and
        // adValidTo, so the <= and >= tests compare strings. They order like dates only if the
        // converter's format sorts that way.
        String _tmp = converters.fromDateTimeToString(date);
        // A null date binds NULL, and any comparison with NULL is never true in SQL. Only rows
        // whose bound is itself null then pass that part of the WHERE clause.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex++;
        // The date fills two placeholders, the adValidFrom test and the adValidTo test, so it is
        // converted a second time for the third argument.
        String _tmp_1 = converters.fromDateTimeToString(date);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        return new ComputableLiveData<List<FieldWithDetail>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<FieldWithDetail> compute() {
                // compute() can run many times; the observer is created and registered on the
                // first run only, so repeated invalidations do not stack up observers.
                if (_observer == null) {
                    // Both joined tables are observed, so a change to either a detail row or a
                    // field row (a renamed field, for example) makes the query run again.
                    _observer = new InvalidationTracker.Observer("tFA_FieldDetail", "tFA_Field") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // invalidate() marks the data stale, and compute() then runs again
                            // while the LiveData has active observers.
                            invalidate();
                        }
                    };
                    // The observer is weakly held by the tracker, so it stays registered only
                    // while this ComputableLiveData, which keeps it in _observer, is reachable.
                    database.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = database.query(_statement);
                try {
                    // Columns are looked up by name, not position. If a column is renamed in the
                    // table or in the SELECT aliases, getColumnIndexOrThrow fails here on the
                    // first compute().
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
                    // Unprefixed acName resolves to the detail's own column from FD.*; the field's
                    // name is read from F_acName.
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    final int _cursorIndexOfAcFieldDetailId = _cursor.getColumnIndexOrThrow("acFieldDetailId");
                    final int _cursorIndexOfFAnQId = _cursor.getColumnIndexOrThrow("F_anQId");
                    final int _cursorIndexOfFAcField = _cursor.getColumnIndexOrThrow("F_acField");
                    final int _cursorIndexOfFAcName = _cursor.getColumnIndexOrThrow("F_acName");
                    final int _cursorIndexOfFAcActive = _cursor.getColumnIndexOrThrow("F_acActive");
                    final int _cursorIndexOfFAcCountry = _cursor.getColumnIndexOrThrow("F_acCountry");
                    final int _cursorIndexOfFAcMunicipCode = _cursor.getColumnIndexOrThrow("F_acMunicipCode");

                    // getCount() only sizes the list up front; rows are still added one at a time
                    // as the cursor moves.
                    final List<FieldWithDetail> _result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        final FieldDetail _tmpFieldDetail;
                        // The detail becomes null only when every one of its columns is null. If
                        // even one column has a value, an object is built and the other null
                        // columns take defaults.
                        if (_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId)
                                && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse)
                                && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet)
                                && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20)
                                && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow)
                                && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop)
                                && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp)
                                && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass)
                                && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry)
                                && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch)
                                && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock)
                                && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude)
                                && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea)
                                && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed)
                                && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv)
                                && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo)
                                && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName)
                                && _cursor.isNull(_cursorIndexOfAcFieldDetailId)) {
                            _tmpFieldDetail = null;
                        } else {
                            _tmpFieldDetail = new FieldDetail();
                            final double _tmpAreaInHa;
                            // areaInHa and anQId are read as primitives, so a null in either
                            // column comes through as 0 rather than null.
                            _tmpAreaInHa = _cursor.getDouble(_cursorIndexOfAreaInHa);
                            _tmpFieldDetail.setAreaInHa(_tmpAreaInHa);
                            final int _tmpAnQId;
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                            _tmpFieldDetail.setAnQId(_tmpAnQId);
                            final String _tmpAcStatus;
                            // getString returns null for a null column, so string fields need no
                            // separate check.
                            _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
                            _tmpFieldDetail.setAcStatus(_tmpAcStatus);
                            final String _tmpAcSetOfUse;
                            _tmpAcSetOfUse = _cursor.getString(_cursorIndexOfAcSetOfUse);
                            _tmpFieldDetail.setAcSetOfUse(_tmpAcSetOfUse);
                            final String _tmpAcFruit;
                            _tmpAcFruit = _cursor.getString(_cursorIndexOfAcFruit);
                            _tmpFieldDetail.setAcFruit(_tmpAcFruit);
                            final Double _tmpAnAreaNet;
                            // Nullable numeric columns are checked before reading, because
                            // getDouble and getInt would turn a null into 0.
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
                            final String _tmp_2;
                            _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom);
                            // The validity bounds come back as text and are turned into DateTime
                            // by the converter; a null column gives whatever the converter returns
                            // for null.
                            _tmpFieldDetail.setAdValidFrom(converters.fromStringToDateTime(_tmp_2));
                            final String _tmp_3;
                            _tmp_3 = _cursor.getString(_cursorIndexOfAdValidTo);
                            _tmpFieldDetail.setAdValidTo(converters.fromStringToDateTime(_tmp_3));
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
                        // As with the detail, the field is null only when all six F_ columns are
                        // null. Given the WHERE on F.acName this does not happen for rows from
                        // this query.
                        if (_cursor.isNull(_cursorIndexOfFAnQId) && _cursor.isNull(_cursorIndexOfFAcField)
                                && _cursor.isNull(_cursorIndexOfFAcName) && _cursor.isNull(_cursorIndexOfFAcActive)
                                && _cursor.isNull(_cursorIndexOfFAcCountry) && _cursor.isNull(_cursorIndexOfFAcMunicipCode)) {
                            _tmpField = null;
                        } else {
                            _tmpField = new Field();
                            final int _tmpAnQId_1;
                            // F_anQId is read as a primitive int, so a null id would become 0.
                            _tmpAnQId_1 = _cursor.getInt(_cursorIndexOfFAnQId);
                            _tmpField.setAnQId(_tmpAnQId_1);
                            final String _tmpAcField;
                            _tmpAcField = _cursor.getString(_cursorIndexOfFAcField);
                            _tmpField.setAcField(_tmpAcField);
                            final String _tmpAcName_1;
                            _tmpAcName_1 = _cursor.getString(_cursorIndexOfFAcName);
                            _tmpField.setAcName(_tmpAcName_1);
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
                        // Every row yields exactly one item, even when its detail or field came
                        // out null, so callers must handle null parts.
                        FieldWithDetail _item;
                        _item = new FieldWithDetail();
                        _item.setFieldDetail(_tmpFieldDetail);
                        _item.setField(_tmpField);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so an exception while mapping, such as a
                    // missing column, does not leak it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is acquired once and reused by every compute() call, so it can
                // only be handed back when this object is collected; releasing it earlier would
                // break later re-queries.
                _statement.release();
            }
        }.getLiveData();
    }


}
