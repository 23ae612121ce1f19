package si.ralsaren.db_room.dao;
import android.arch.paging.DataSource;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.paging.LimitOffsetDataSource;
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
    private final RoomDatabase database;
    private final Converters converters = new Converters();

    @Override
    public DataSource.Factory<Integer, FieldWithDetail> filterFieldsWithDetailPaged(
            DateTime date, String acField
    ) {
        // F.anQId is selected twice, as F_anQId and F_fieldAnQId, but only F_anQId is read back in
        // convertRows. The F_ prefix keeps the field columns from colliding with FD.anQId and
        // FD.acName in the result set.
        final String _sql = "SELECT FD.*"
                + ", F.anQId as F_anQId, F.acField as F_acField"
                + ", F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive"
                + ", F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode"
                + " FROM tFA_FieldDetail FD"
                + " LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId"
                + " WHERE (F.acField = ? OR ? IS NULL)"
                + " AND ? BETWEEN adValidFrom AND adValidTo";
        // The 3 must equal the number of ? placeholders, and bind indexes are 1-based in
        // placeholder order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Placeholders 1 and 2 both take acField, so a null value makes the "? IS NULL" branch
        // true.
        if (acField == null) _statement.bindNull(1);
        else _statement.bindString(1, acField);
        if (acField == null) _statement.bindNull(2);
        else _statement.bindString(2, acField);
        // A null date, or one the converter maps to null, binds NULL, and the BETWEEN test then
        // matches no row.
        final String _tmp = converters.fromDateTimeToString(date);
        if (_tmp == null) _statement.bindNull(3);
        else _statement.bindString(3, _tmp);
        // The statement is built once and shared by every data source this factory creates, so all
        // pages run the same query with the same bound values.
        return new DataSource.Factory<Integer, FieldWithDetail>() {
            public LimitOffsetDataSource<FieldWithDetail> createLimitOffsetSource() {
                // The table names list what the data source watches. A write to either table
                // invalidates the source so paging reloads, which means every table in the join
                // must be listed.
                return new LimitOffsetDataSource<FieldWithDetail>(database, _statement, false, "tFA_FieldDetail", "tFA_Field") {
                    @Override
                    protected List<FieldWithDetail> convertRows(Cursor cursor) {
                        // Columns are looked up by name, so a rename in the entity or an alias
                        // change in the SQL throws IllegalArgumentException here rather than
                        // silently reading the wrong column.
                        final int _cursorIndexOfAreaInHa = cursor.getColumnIndexOrThrow("areaInHa");
                        final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
                        final int _cursorIndexOfAcStatus = cursor.getColumnIndexOrThrow("acStatus");
                        final int _cursorIndexOfAcSetOfUse = cursor.getColumnIndexOrThrow("acSetOfUse");
                        final int _cursorIndexOfAcFruit = cursor.getColumnIndexOrThrow("acFruit");
                        final int _cursorIndexOfAnAreaNet = cursor.getColumnIndexOrThrow("anAreaNet");
                        final int _cursorIndexOfAnAreaIrrigate = cursor.getColumnIndexOrThrow("anAreaIrrigate");
                        final int _cursorIndexOfAnInclOver20 = cursor.getColumnIndexOrThrow("anInclOver20");
                        final int _cursorIndexOfAnAreaWaterWide = cursor.getColumnIndexOrThrow("anAreaWaterWide");
                        final int _cursorIndexOfAnAreaWaterNarrow = cursor.getColumnIndexOrThrow("anAreaWaterNarrow");
                        final int _cursorIndexOfAnAreaNatura = cursor.getColumnIndexOrThrow("anAreaNatura2000");
                        final int _cursorIndexOfAcIrrigateDrop = cursor.getColumnIndexOrThrow("acIrrigateDrop");
                        final int _cursorIndexOfAcIrrigateBesp = cursor.getColumnIndexOrThrow("acIrrigateBesp");
                        final int _cursorIndexOfAcIrrigateMicroBesp = cursor.getColumnIndexOrThrow("acIrrigateMicroBesp");
                        final int _cursorIndexOfAcFruitTypeOfUse = cursor.getColumnIndexOrThrow("acFruitTypeOfUse");
                        final int _cursorIndexOfAcGrass = cursor.getColumnIndexOrThrow("acGrass");
                        final int _cursorIndexOfAcTerrace = cursor.getColumnIndexOrThrow("acTerrace");
                        final int _cursorIndexOfAcGeometry = cursor.getColumnIndexOrThrow("acGeometry");
                        final int _cursorIndexOfAnAreaNotMownPasture = cursor.getColumnIndexOrThrow("anAreaNotMownPasture");
                        final int _cursorIndexOfAnAreaMulch = cursor.getColumnIndexOrThrow("anAreaMulch");
                        final int _cursorIndexOfAcWineOrigin = cursor.getColumnIndexOrThrow("acWineOrigin");
                        final int _cursorIndexOfAcBlock = cursor.getColumnIndexOrThrow("acBlock");
                        final int _cursorIndexOfAnLatitude = cursor.getColumnIndexOrThrow("anLatitude");
                        final int _cursorIndexOfAnLongitude = cursor.getColumnIndexOrThrow("anLongitude");
                        final int _cursorIndexOfAnKM = cursor.getColumnIndexOrThrow("anKM");
                        final int _cursorIndexOfAnArea = cursor.getColumnIndexOrThrow("anArea");
                        final int _cursorIndexOfAcGeometryOriginal = cursor.getColumnIndexOrThrow("acGeometryOriginal");
                        final int _cursorIndexOfAcGeometryTransformed = cursor.getColumnIndexOrThrow("acGeometryTransformed");
                        final int _cursorIndexOfIsEcologicallyImportant = cursor.getColumnIndexOrThrow("isEcologicallyImportant");
                        final int _cursorIndexOfAcCostDrv = cursor.getColumnIndexOrThrow("acCostDrv");
                        final int _cursorIndexOfAdValidFrom = cursor.getColumnIndexOrThrow("adValidFrom");
                        final int _cursorIndexOfAdValidTo = cursor.getColumnIndexOrThrow("adValidTo");
                        final int _cursorIndexOfAnQIdField = cursor.getColumnIndexOrThrow("anQIdField");
                        final int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("acName");
                        // The unprefixed anQId and acName can only be the FD columns, since the
                        // field's copies are all aliased with F_.
                        final int _cursorIndexOfAcFieldDetailId = cursor.getColumnIndexOrThrow("acFieldDetailId");
                        final int _cursorIndexOfAnQId_1 = cursor.getColumnIndexOrThrow("F_anQId");
                        final int _cursorIndexOfAcField = cursor.getColumnIndexOrThrow("F_acField");
                        final int _cursorIndexOfAcName_1 = cursor.getColumnIndexOrThrow("F_acName");
                        final int _cursorIndexOfAcActive = cursor.getColumnIndexOrThrow("F_acActive");
                        final int _cursorIndexOfAcCountry = cursor.getColumnIndexOrThrow("F_acCountry");
                        final int _cursorIndexOfAcMunicipCode = cursor.getColumnIndexOrThrow("F_acMunicipCode");
                        // The list is sized to the whole cursor count as a capacity hint only; the
                        // loop adds exactly one entry for each row on the current page.
                        final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final FieldDetail _item;
                            // A FieldDetail is built unless every one of its columns is null,
                            // which is the sign of a missing row. A real row with every column
                            // null would come back as null here too.
                            if (!(cursor.isNull(_cursorIndexOfAreaInHa) && cursor.isNull(_cursorIndexOfAnQId) && cursor.isNull(_cursorIndexOfAcStatus) && cursor.isNull(_cursorIndexOfAcSetOfUse) && cursor.isNull(_cursorIndexOfAcFruit) && cursor.isNull(_cursorIndexOfAnAreaNet) && cursor.isNull(_cursorIndexOfAnAreaIrrigate) && cursor.isNull(_cursorIndexOfAnInclOver20) && cursor.isNull(_cursorIndexOfAnAreaWaterWide) && cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && cursor.isNull(_cursorIndexOfAnAreaNatura) && cursor.isNull(_cursorIndexOfAcIrrigateDrop) && cursor.isNull(_cursorIndexOfAcIrrigateBesp) && cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && cursor.isNull(_cursorIndexOfAcGrass) && cursor.isNull(_cursorIndexOfAcTerrace) && cursor.isNull(_cursorIndexOfAcGeometry) && cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && cursor.isNull(_cursorIndexOfAnAreaMulch) && cursor.isNull(_cursorIndexOfAcWineOrigin) && cursor.isNull(_cursorIndexOfAcBlock) && cursor.isNull(_cursorIndexOfAnLatitude) && cursor.isNull(_cursorIndexOfAnLongitude) && cursor.isNull(_cursorIndexOfAnKM) && cursor.isNull(_cursorIndexOfAnArea) && cursor.isNull(_cursorIndexOfAcGeometryOriginal) && cursor.isNull(_cursorIndexOfAcGeometryTransformed) && cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && cursor.isNull(_cursorIndexOfAcCostDrv) && cursor.isNull(_cursorIndexOfAdValidFrom) && cursor.isNull(_cursorIndexOfAdValidTo) && cursor.isNull(_cursorIndexOfAnQIdField) && cursor.isNull(_cursorIndexOfAcName) && cursor.isNull(_cursorIndexOfAcFieldDetailId))) {
                                _item = new FieldDetail();
                                final double _tmpAreaInHa;
                                // areaInHa and anQId use primitive getters, so SQL NULL in them
                                // reads as 0 or 0.0 instead of null.
                                _tmpAreaInHa = cursor.getDouble(_cursorIndexOfAreaInHa);
                                _item.setAreaInHa(_tmpAreaInHa);
                                final int _tmpAnQId;
                                _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
                                _item.setAnQId(_tmpAnQId);
                                final String _tmpAcStatus;
                                _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
                                _item.setAcStatus(_tmpAcStatus);
                                final String _tmpAcSetOfUse;
                                _tmpAcSetOfUse = cursor.getString(_cursorIndexOfAcSetOfUse);
                                _item.setAcSetOfUse(_tmpAcSetOfUse);
                                final String _tmpAcFruit;
                                _tmpAcFruit = cursor.getString(_cursorIndexOfAcFruit);
                                _item.setAcFruit(_tmpAcFruit);
                                final Double _tmpAnAreaNet;
                                // Nullable numeric columns are checked with isNull first, because
                                // getDouble and getInt return 0 for NULL, and that would be
                                // indistinguishable from a stored zero.
                                if (cursor.isNull(_cursorIndexOfAnAreaNet)) {
                                    _tmpAnAreaNet = null;
                                } else {
                                    _tmpAnAreaNet = cursor.getDouble(_cursorIndexOfAnAreaNet);
                                }
                                _item.setAnAreaNet(_tmpAnAreaNet);
                                final Double _tmpAnAreaIrrigate;
                                if (cursor.isNull(_cursorIndexOfAnAreaIrrigate)) {
                                    _tmpAnAreaIrrigate = null;
                                } else {
                                    _tmpAnAreaIrrigate = cursor.getDouble(_cursorIndexOfAnAreaIrrigate);
                                }
                                _item.setAnAreaIrrigate(_tmpAnAreaIrrigate);
                                final Double _tmpAnInclOver20;
                                if (cursor.isNull(_cursorIndexOfAnInclOver20)) {
                                    _tmpAnInclOver20 = null;
                                } else {
                                    _tmpAnInclOver20 = cursor.getDouble(_cursorIndexOfAnInclOver20);
                                }
                                _item.setAnInclOver20(_tmpAnInclOver20);
                                final Double _tmpAnAreaWaterWide;
                                if (cursor.isNull(_cursorIndexOfAnAreaWaterWide)) {
                                    _tmpAnAreaWaterWide = null;
                                } else {
                                    _tmpAnAreaWaterWide = cursor.getDouble(_cursorIndexOfAnAreaWaterWide);
                                }
                                _item.setAnAreaWaterWide(_tmpAnAreaWaterWide);
                                final Double _tmpAnAreaWaterNarrow;
                                if (cursor.isNull(_cursorIndexOfAnAreaWaterNarrow)) {
                                    _tmpAnAreaWaterNarrow = null;
                                } else {
                                    _tmpAnAreaWaterNarrow = cursor.getDouble(_cursorIndexOfAnAreaWaterNarrow);
                                }
                                _item.setAnAreaWaterNarrow(_tmpAnAreaWaterNarrow);
                                final Double _tmpAnAreaNatura;
                                if (cursor.isNull(_cursorIndexOfAnAreaNatura)) {
                                    _tmpAnAreaNatura = null;
                                } else {
                                    _tmpAnAreaNatura = cursor.getDouble(_cursorIndexOfAnAreaNatura);
                                }
                                _item.setAnAreaNatura2000(_tmpAnAreaNatura);
                                final String _tmpAcIrrigateDrop;
                                _tmpAcIrrigateDrop = cursor.getString(_cursorIndexOfAcIrrigateDrop);
                                _item.setAcIrrigateDrop(_tmpAcIrrigateDrop);
                                final String _tmpAcIrrigateBesp;
                                _tmpAcIrrigateBesp = cursor.getString(_cursorIndexOfAcIrrigateBesp);
                                _item.setAcIrrigateBesp(_tmpAcIrrigateBesp);
                                final String _tmpAcIrrigateMicroBesp;
                                _tmpAcIrrigateMicroBesp = cursor.getString(_cursorIndexOfAcIrrigateMicroBesp);
                                _item.setAcIrrigateMicroBesp(_tmpAcIrrigateMicroBesp);
                                final String _tmpAcFruitTypeOfUse;
                                _tmpAcFruitTypeOfUse = cursor.getString(_cursorIndexOfAcFruitTypeOfUse);
                                _item.setAcFruitTypeOfUse(_tmpAcFruitTypeOfUse);
                                final String _tmpAcGrass;
                                _tmpAcGrass = cursor.getString(_cursorIndexOfAcGrass);
                                _item.setAcGrass(_tmpAcGrass);
                                final String _tmpAcTerrace;
                                _tmpAcTerrace = cursor.getString(_cursorIndexOfAcTerrace);
                                _item.setAcTerrace(_tmpAcTerrace);
                                final String _tmpAcGeometry;
                                _tmpAcGeometry = cursor.getString(_cursorIndexOfAcGeometry);
                                _item.setAcGeometry(_tmpAcGeometry);
                                final Double _tmpAnAreaNotMownPasture;
                                if (cursor.isNull(_cursorIndexOfAnAreaNotMownPasture)) {
                                    _tmpAnAreaNotMownPasture = null;
                                } else {
                                    _tmpAnAreaNotMownPasture = cursor.getDouble(_cursorIndexOfAnAreaNotMownPasture);
                                }
                                _item.setAnAreaNotMownPasture(_tmpAnAreaNotMownPasture);
                                final Double _tmpAnAreaMulch;
                                if (cursor.isNull(_cursorIndexOfAnAreaMulch)) {
                                    _tmpAnAreaMulch = null;
                                } else {
                                    _tmpAnAreaMulch = cursor.getDouble(_cursorIndexOfAnAreaMulch);
                                }
                                _item.setAnAreaMulch(_tmpAnAreaMulch);
                                final String _tmpAcWineOrigin;
                                _tmpAcWineOrigin = cursor.getString(_cursorIndexOfAcWineOrigin);
                                _item.setAcWineOrigin(_tmpAcWineOrigin);
                                final String _tmpAcBlock;
                                _tmpAcBlock = cursor.getString(_cursorIndexOfAcBlock);
                                _item.setAcBlock(_tmpAcBlock);
                                final Double _tmpAnLatitude;
                                if (cursor.isNull(_cursorIndexOfAnLatitude)) {
                                    _tmpAnLatitude = null;
                                } else {
                                    _tmpAnLatitude = cursor.getDouble(_cursorIndexOfAnLatitude);
                                }
                                _item.setAnLatitude(_tmpAnLatitude);
                                final Double _tmpAnLongitude;
                                if (cursor.isNull(_cursorIndexOfAnLongitude)) {
                                    _tmpAnLongitude = null;
                                } else {
                                    _tmpAnLongitude = cursor.getDouble(_cursorIndexOfAnLongitude);
                                }
                                _item.setAnLongitude(_tmpAnLongitude);
                                final Integer _tmpAnKM;
                                if (cursor.isNull(_cursorIndexOfAnKM)) {
                                    _tmpAnKM = null;
                                } else {
                                    _tmpAnKM = cursor.getInt(_cursorIndexOfAnKM);
                                }
                                _item.setAnKM(_tmpAnKM);
                                final Double _tmpAnArea;
                                if (cursor.isNull(_cursorIndexOfAnArea)) {
                                    _tmpAnArea = null;
                                } else {
                                    _tmpAnArea = cursor.getDouble(_cursorIndexOfAnArea);
                                }
                                _item.setAnArea(_tmpAnArea);
                                final String _tmpAcGeometryOriginal;
                                _tmpAcGeometryOriginal = cursor.getString(_cursorIndexOfAcGeometryOriginal);
                                _item.setAcGeometryOriginal(_tmpAcGeometryOriginal);
                                final String _tmpAcGeometryTransformed;
                                _tmpAcGeometryTransformed = cursor.getString(_cursorIndexOfAcGeometryTransformed);
                                _item.setAcGeometryTransformed(_tmpAcGeometryTransformed);
                                final String _tmpIsEcologicallyImportant;
                                _tmpIsEcologicallyImportant = cursor.getString(_cursorIndexOfIsEcologicallyImportant);
                                _item.setIsEcologicallyImportant(_tmpIsEcologicallyImportant);
                                final String _tmpAcCostDrv;
                                _tmpAcCostDrv = cursor.getString(_cursorIndexOfAcCostDrv);
                                _item.setAcCostDrv(_tmpAcCostDrv);
                                final String _tmp;
                                _tmp = cursor.getString(_cursorIndexOfAdValidFrom);
                                final DateTime _tmpAdValidFrom;
                                // The validity dates are stored as text and parsed back through
                                // the same converter that produced the query's date parameter, so
                                // both directions must stay in the same format.
                                _tmpAdValidFrom = converters.fromStringToDateTime(_tmp);
                                _item.setAdValidFrom(_tmpAdValidFrom);
                                final String _tmp_1;
                                _tmp_1 = cursor.getString(_cursorIndexOfAdValidTo);
                                final DateTime _tmpAdValidTo;
                                _tmpAdValidTo = converters.fromStringToDateTime(_tmp_1);
                                _item.setAdValidTo(_tmpAdValidTo);
                                final Integer _tmpAnQIdField;
                                // anQIdField is the join key to tFA_Field.anQId and is kept
                                // nullable, so a detail without a parent field keeps null instead
                                // of 0.
                                if (cursor.isNull(_cursorIndexOfAnQIdField)) {
                                    _tmpAnQIdField = null;
                                } else {
                                    _tmpAnQIdField = cursor.getInt(_cursorIndexOfAnQIdField);
                                }
                                _item.setAnQIdField(_tmpAnQIdField);
                                final String _tmpAcName;
                                _tmpAcName = cursor.getString(_cursorIndexOfAcName);
                                _item.setAcName(_tmpAcName);
                                final String _tmpAcFieldDetailId;
                                _tmpAcFieldDetailId = cursor.getString(_cursorIndexOfAcFieldDetailId);
                                _item.setAcFieldDetailId(_tmpAcFieldDetailId);
                            }  else  {
                                _item = null;
                            }
                            final Field _item_1;
                            // The Field half becomes null only when all six F_ columns are null,
                            // which is what the LEFT JOIN yields for an unmatched detail.
                            if (!(cursor.isNull(_cursorIndexOfAnQId_1) && cursor.isNull(_cursorIndexOfAcField) && cursor.isNull(_cursorIndexOfAcName_1) && cursor.isNull(_cursorIndexOfAcActive) && cursor.isNull(_cursorIndexOfAcCountry) && cursor.isNull(_cursorIndexOfAcMunicipCode))) {
                                _item_1 = new Field();
                                final int _tmpAnQId_1;
                                // F_anQId is read as a primitive int, so a matched field with a
                                // NULL id would still report 0.
                                _tmpAnQId_1 = cursor.getInt(_cursorIndexOfAnQId_1);
                                _item_1.setAnQId(_tmpAnQId_1);
                                final String _tmpAcField;
                                _tmpAcField = cursor.getString(_cursorIndexOfAcField);
                                _item_1.setAcField(_tmpAcField);
                                final String _tmpAcName_1;
                                _tmpAcName_1 = cursor.getString(_cursorIndexOfAcName_1);
                                _item_1.setAcName(_tmpAcName_1);
                                final String _tmpAcActive;
                                _tmpAcActive = cursor.getString(_cursorIndexOfAcActive);
                                _item_1.setAcActive(_tmpAcActive);
                                final String _tmpAcCountry;
                                _tmpAcCountry = cursor.getString(_cursorIndexOfAcCountry);
                                _item_1.setAcCountry(_tmpAcCountry);
                                final String _tmpAcMunicipCode;
                                _tmpAcMunicipCode = cursor.getString(_cursorIndexOfAcMunicipCode);
                                _item_1.setAcMunicipCode(_tmpAcMunicipCode);
                            }  else  {
                                _item_1 = null;
                            }
                            // One FieldWithDetail is added for every cursor row, even if both
                            // halves are null, so page sizes line up with the row counts of the
                            // query.
                            FieldWithDetail _abstractionResult = new FieldWithDetail();
                            _abstractionResult.setFieldDetail(_item);
                            _abstractionResult.setField(_item_1);
                            _result.add(_abstractionResult);
                        }
                        return _result;
                    }
                };
            }

            @Override
            public DataSource create() {
                // create() simply hands back a fresh limit/offset source, and the paging library
                // calls it again each time the previous source is invalidated.
                return createLimitOffsetSource();
            }
        };
    }
}
