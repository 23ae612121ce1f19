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
    private final RoomDatabase database;

    private final EntityDeletionOrUpdateAdapter deletionOrUpdateAdapter;

    private final Converters converters = new Converters();

    @Override
    public LiveData<List<FieldWithDetail>> getAllFromDate(DateTime from) {
        // Both placeholders take the same date, so a detail row matches when that date falls
        // between adValidFrom and adValidTo inclusive, and a null bound counts as open. The bounds
        // are compared as stored text, so the converter's string form must sort in the same order
        // as the dates it encodes. The F_ aliases keep the field's anQId and acName apart from the
        // detail columns of the same names that FD.* already returns. Without them, the lookups
        // below would not be able to tell the two apart.
        final String _sql = "SELECT FD.*, F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId WHERE (adValidFrom <= ? or adValidFrom is null) and (adValidTo >= ? or adValidTo is null) and acGeometryTransformed not null";
        // The 2 must equal the number of placeholders in _sql.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // If the converter returns null, NULL is bound. A comparison with NULL is never true, so
        // then only rows whose adValidFrom and adValidTo are both null match.
        String _tmp = this.converters.fromDateTimeToString(from);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        // The same value is bound again because the second placeholder tests the upper bound
        // against the same date.
        _argIndex = 2;
        String _tmp_1 = this.converters.fromDateTimeToString(from);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        return new ComputableLiveData<List<FieldWithDetail>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<FieldWithDetail> compute() {
                // The observer is created on the first compute only, so repeated recomputes never
                // register it twice.
                if (_observer == null) {
                    // A change to either table re-runs compute. Both are listed because the result
                    // depends on the joined field rows too.
                    _observer = new InvalidationTracker.Observer("tFA_FieldDetail", "tFA_Field") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // The tracker holds this observer weakly. The _observer field is what keeps it
                    // alive as long as this LiveData is.
                    database.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The same bound statement is reused on every recompute. The date is therefore
                // fixed when getAllFromDate is called, and a new date needs a new call.
                final Cursor _cursor = database.query(_statement);
                try {
                    // getColumnIndexOrThrow fails at once if a column is renamed or dropped in the
                    // query or the table, rather than reading a wrong column.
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
                    // These read the aliased F_ names, not anQId and acName, which belong to the
                    // detail row.
                    final int _cursorIndexOfAnQId_1 = _cursor.getColumnIndexOrThrow("F_anQId");
                    final int _cursorIndexOfAcField = _cursor.getColumnIndexOrThrow("F_acField");
                    final int _cursorIndexOfAcName_1 = _cursor.getColumnIndexOrThrow("F_acName");
                    final int _cursorIndexOfAcActive = _cursor.getColumnIndexOrThrow("F_acActive");
                    final int _cursorIndexOfAcCountry = _cursor.getColumnIndexOrThrow("F_acCountry");
                    final int _cursorIndexOfAcMunicipCode = _cursor.getColumnIndexOrThrow("F_acMunicipCode");
                    // The capacity is set to the row count so the list does not grow while rows
                    // are added.
                    final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FieldWithDetail _item;
                        final FieldDetail _tmpFieldDetail;
                        // The detail is left null only when every detail column is null. The WHERE
                        // clause requires acGeometryTransformed to be non-null, so with this query
                        // a FieldDetail is always built.
                        if (! ((_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId)))) {
                            _tmpFieldDetail = new FieldDetail();
                            // getDouble and getInt turn a null areaInHa or anQId into 0, since
                            // these setters take no null. The nullable columns below are checked
                            // first and become null instead.
                            _tmpFieldDetail.setAreaInHa(_cursor.getDouble(_cursorIndexOfAreaInHa));
                            _tmpFieldDetail.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                            _tmpFieldDetail.setAcStatus(_cursor.getString(_cursorIndexOfAcStatus));
                            _tmpFieldDetail.setAcSetOfUse(_cursor.getString(_cursorIndexOfAcSetOfUse));
                            _tmpFieldDetail.setAcFruit(_cursor.getString(_cursorIndexOfAcFruit));
                            // Nullable numeric columns are checked with isNull first, so a missing
                            // value stays null instead of becoming 0.0.
                            final Double _tmp;
                            if (_cursor.isNull(_cursorIndexOfAnAreaNet)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getDouble(_cursorIndexOfAnAreaNet);
                            }
                            _tmpFieldDetail.setAnAreaNet(_tmp);
                            final Double _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfAnAreaIrrigate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getDouble(_cursorIndexOfAnAreaIrrigate);
                            }
                            _tmpFieldDetail.setAnAreaIrrigate(_tmp_1);
                            final Double _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfAnInclOver20)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getDouble(_cursorIndexOfAnInclOver20);
                            }
                            _tmpFieldDetail.setAnInclOver20(_tmp_2);
                            final Double _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfAnAreaWaterWide)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getDouble(_cursorIndexOfAnAreaWaterWide);
                            }
                            _tmpFieldDetail.setAnAreaWaterWide(_tmp_3);
                            final Double _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfAnAreaWaterNarrow)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getDouble(_cursorIndexOfAnAreaWaterNarrow);
                            }
                            _tmpFieldDetail.setAnAreaWaterNarrow(_tmp_4);
                            final Double _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfAnAreaNatura2000)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getDouble(_cursorIndexOfAnAreaNatura2000);
                            }
                            _tmpFieldDetail.setAnAreaNatura2000(_tmp_5);
                            _tmpFieldDetail.setAcIrrigateDrop(_cursor.getString(_cursorIndexOfAcIrrigateDrop));
                            _tmpFieldDetail.setAcIrrigateBesp(_cursor.getString(_cursorIndexOfAcIrrigateBesp));
                            _tmpFieldDetail.setAcIrrigateMicroBesp(_cursor.getString(_cursorIndexOfAcIrrigateMicroBesp));
                            _tmpFieldDetail.setAcFruitTypeOfUse(_cursor.getString(_cursorIndexOfAcFruitTypeOfUse));
                            _tmpFieldDetail.setAcGrass(_cursor.getString(_cursorIndexOfAcGrass));
                            _tmpFieldDetail.setAcTerrace(_cursor.getString(_cursorIndexOfAcTerrace));
                            _tmpFieldDetail.setAcGeometry(_cursor.getString(_cursorIndexOfAcGeometry));
                            final Double _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfAnAreaNotMownPasture)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getDouble(_cursorIndexOfAnAreaNotMownPasture);
                            }
                            _tmpFieldDetail.setAnAreaNotMownPasture(_tmp_6);
                            final Double _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfAnAreaMulch)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getDouble(_cursorIndexOfAnAreaMulch);
                            }
                            _tmpFieldDetail.setAnAreaMulch(_tmp_7);
                            _tmpFieldDetail.setAcWineOrigin(_cursor.getString(_cursorIndexOfAcWineOrigin));
                            _tmpFieldDetail.setAcBlock(_cursor.getString(_cursorIndexOfAcBlock));
                            final Double _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfAnLatitude)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getDouble(_cursorIndexOfAnLatitude);
                            }
                            _tmpFieldDetail.setAnLatitude(_tmp_8);
                            final Double _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfAnLongitude)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getDouble(_cursorIndexOfAnLongitude);
                            }
                            _tmpFieldDetail.setAnLongitude(_tmp_9);
                            // anKM is read as an integer, unlike the other numeric columns, which
                            // are doubles.
                            final Integer _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfAnKM)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getInt(_cursorIndexOfAnKM);
                            }
                            _tmpFieldDetail.setAnKM(_tmp_10);
                            final Double _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfAnArea)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getDouble(_cursorIndexOfAnArea);
                            }
                            _tmpFieldDetail.setAnArea(_tmp_11);
                            _tmpFieldDetail.setAcGeometryOriginal(_cursor.getString(_cursorIndexOfAcGeometryOriginal));
                            _tmpFieldDetail.setAcGeometryTransformed(_cursor.getString(_cursorIndexOfAcGeometryTransformed));
                            _tmpFieldDetail.setIsEcologicallyImportant(_cursor.getString(_cursorIndexOfIsEcologicallyImportant));
                            _tmpFieldDetail.setAcCostDrv(_cursor.getString(_cursorIndexOfAcCostDrv));
                            final String _tmp_12;
                            // Dates are stored as text and go back through the same converter that
                            // formatted the bound parameter.
                            _tmp_12 = _cursor.getString(_cursorIndexOfAdValidFrom);
                            _tmpFieldDetail.setAdValidFrom(converters.fromStringToDateTime(_tmp_12));
                            final String _tmp_13;
                            _tmp_13 = _cursor.getString(_cursorIndexOfAdValidTo);
                            _tmpFieldDetail.setAdValidTo(converters.fromStringToDateTime(_tmp_13));
                            // anQIdField is the join key. It stays null here when the detail has
                            // no field.
                            final Integer _tmp_14;
                            if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
                                _tmp_14 = null;
                            } else {
                                _tmp_14 = _cursor.getInt(_cursorIndexOfAnQIdField);
                            }
                            _tmpFieldDetail.setAnQIdField(_tmp_14);
                            _tmpFieldDetail.setAcName(_cursor.getString(_cursorIndexOfAcName));
                            _tmpFieldDetail.setAcFieldDetailId(_cursor.getString(_cursorIndexOfAcFieldDetailId));
                        }  else  {
                            _tmpFieldDetail = null;
                        }
                        final Field _tmpField;
                        // A null Field marks a detail with no joined field row (see the LEFT
                        // JOIN). If F_anQId alone is null while another F_ column is set, the
                        // Field is still built and its anQId reads as 0.
                        if (! ((_cursor.isNull(_cursorIndexOfAnQId_1) && _cursor.isNull(_cursorIndexOfAcField) && _cursor.isNull(_cursorIndexOfAcName_1) && _cursor.isNull(_cursorIndexOfAcActive) && _cursor.isNull(_cursorIndexOfAcCountry) && _cursor.isNull(_cursorIndexOfAcMunicipCode)))) {
                            _tmpField = new Field();
                            _tmpField.setAnQId(_cursor.getInt(_cursorIndexOfAnQId_1));
                            _tmpField.setAcField(_cursor.getString(_cursorIndexOfAcField));
                            _tmpField.setAcName(_cursor.getString(_cursorIndexOfAcName_1));
                            _tmpField.setAcActive(_cursor.getString(_cursorIndexOfAcActive));
                            _tmpField.setAcCountry(_cursor.getString(_cursorIndexOfAcCountry));
                            _tmpField.setAcMunicipCode(_cursor.getString(_cursorIndexOfAcMunicipCode));
                        }  else  {
                            _tmpField = null;
                        }
                        // Every row yields one item, even when its Field is null, so the list
                        // keeps one entry per matching detail.
                        _item = new FieldWithDetail();
                        _item.setFieldDetail(_tmpFieldDetail);
                        _item.setField(_tmpField);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally so a failed lookup or read does not leak it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement goes back to the pool only when this object is collected, not
                // after each query, because every recompute reuses it.
                _statement.release();
            }
        }.getLiveData();
    }

}
