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
 * Room DAO for tFA_FieldDetail. Every write runs inside its own transaction on __db, and every
 * read closes its cursor and releases its query before returning or throwing.
 */
public class FieldDetailDao_AppDatabase_Impl implements FieldDetailDao {
    /**
     * Turns DateTime into text and back. The same instance is used to bind the query date and to
     * read adValidFrom and adValidTo, so both sides of a date comparison use one format.
     */
    private final Converters __converters = new Converters();
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfFieldDetail;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFieldDetail;

    /**
     * Deletes the row matching the given entity. If handle throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the change back.
     */
    @Override
    public void delete(FieldDetail fieldDetail) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfFieldDetail.handle(fieldDetail);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }


    /**
     * Deletes every tFA_FieldDetail row whose anQId is in the list. An empty list produces "IN
     * ()", which SQLite accepts and which matches no rows.
     */
    @Override
    public void deleteDeleted(List<Integer> acQIdList) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM tFA_FieldDetail WHERE anQId IN (");
        final int _inputSize = acQIdList.size();
        // One placeholder is added per list entry, so the loop below binds exactly that many
        // arguments. With three ids the SQL ends in "IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // SQLite bind indexes start at 1, not 0.
        int _argIndex = 1;
        for (Integer _item : acQIdList) {
            if (_item == null) {
                // A null id is bound as SQL NULL. NULL never equals anything inside IN, so that
                // entry removes no row.
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The statement is compiled and bound outside the transaction. Only the execution is
        // inside it, so a failure rolls back a partial delete.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns each detail row whose validity range contains simulationDate, paired with its field.
     * A null field argument disables the field filter.
     */
    @Override
    public List<FieldWithDetail> filterFieldsWithDetail(DateTime simulationDate, String field) {
        // The Field columns get an F_ prefix so they do not clash with the same-named columns from
        // FD.*, such as anQId and acName. Because the filter tests F.acField, a non-null field
        // argument drops rows that have no matching Field. With a null argument those rows stay,
        // and their Field is null. The date test compares text, so it only holds when stored dates
        // sort correctly as strings in the converter's format.
        final String _sql = "SELECT FD.*, F.anQId as F_anQId, F.acField as F_acField, F.anQId as F_fieldAnQId, F.acName as F_acName, F.acActive as F_acActive, F.acCountry as F_acCountry, F.acMunicipCode as F_acMunicipCode FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = F.anQId WHERE (F.acField = ? OR ? IS NULL) AND ? BETWEEN adValidFrom AND adValidTo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // The field value is bound twice because the SQL uses it in "F.acField = ?" and in "? IS
        // NULL". Both bindings must stay identical, or the "no filter" case breaks.
        if (field == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, field);
        }
        _argIndex = 2;
        if (field == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, field);
        }
        _argIndex = 3;
        // A null simulationDate is bound as NULL. BETWEEN with NULL is never true, so the result
        // is then empty.
        final String _tmp = __converters.fromDateTimeToString(simulationDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        // Everything after the query runs inside a try block, so the cursor and the pooled
        // statement are freed even when column lookup throws.
        final Cursor _cursor = __db.query(_statement);
        try {
            // getColumnIndexOrThrow fails fast if an entity column is renamed without updating the
            // SQL or its aliases.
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

            // The cursor's row count sizes the list up front. The list is empty, not null, when
            // nothing matches.
            final List<FieldWithDetail> _result = new ArrayList<FieldWithDetail>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FieldWithDetail _item;
                _item = new FieldWithDetail();

                final FieldDetail _item_fd;
                // A FieldDetail is built unless every one of its columns is NULL in this row. This
                // mirrors the null test used for the joined Field below.
                if (! (_cursor.isNull(_cursorIndexOfAreaInHa) && _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcFruit) && _cursor.isNull(_cursorIndexOfAnAreaNet) && _cursor.isNull(_cursorIndexOfAnAreaIrrigate) && _cursor.isNull(_cursorIndexOfAnInclOver20) && _cursor.isNull(_cursorIndexOfAnAreaWaterWide) && _cursor.isNull(_cursorIndexOfAnAreaWaterNarrow) && _cursor.isNull(_cursorIndexOfAnAreaNatura2000) && _cursor.isNull(_cursorIndexOfAcIrrigateDrop) && _cursor.isNull(_cursorIndexOfAcIrrigateBesp) && _cursor.isNull(_cursorIndexOfAcIrrigateMicroBesp) && _cursor.isNull(_cursorIndexOfAcFruitTypeOfUse) && _cursor.isNull(_cursorIndexOfAcGrass) && _cursor.isNull(_cursorIndexOfAcTerrace) && _cursor.isNull(_cursorIndexOfAcGeometry) && _cursor.isNull(_cursorIndexOfAnAreaNotMownPasture) && _cursor.isNull(_cursorIndexOfAnAreaMulch) && _cursor.isNull(_cursorIndexOfAcWineOrigin) && _cursor.isNull(_cursorIndexOfAcBlock) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAnKM) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAcGeometryOriginal) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfIsEcologicallyImportant) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAnQIdField) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcFieldDetailId))) {
                    _item_fd = new FieldDetail();
                    final double _tmpAreaInHa;
                    // areaInHa and anQId are read into primitives, so a NULL in either column
                    // becomes 0, not null. The nullable columns below are checked with isNull
                    // first, so they keep null.
                    _tmpAreaInHa = _cursor.getDouble(_cursorIndexOfAreaInHa);
                    _item_fd.setAreaInHa(_tmpAreaInHa);
                    final int _tmpAnQId;
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                    _item_fd.setAnQId(_tmpAnQId);
                    final String _tmpAcStatus;
                    _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
                    _item_fd.setAcStatus(_tmpAcStatus);
                    final String _tmpAcSetOfUse;
                    _tmpAcSetOfUse = _cursor.getString(_cursorIndexOfAcSetOfUse);
                    _item_fd.setAcSetOfUse(_tmpAcSetOfUse);
                    final String _tmpAcFruit;
                    _tmpAcFruit = _cursor.getString(_cursorIndexOfAcFruit);
                    _item_fd.setAcFruit(_tmpAcFruit);
                    final Double _tmpAnAreaNet;
                    if (_cursor.isNull(_cursorIndexOfAnAreaNet)) {
                        _tmpAnAreaNet = null;
                    } else {
                        _tmpAnAreaNet = _cursor.getDouble(_cursorIndexOfAnAreaNet);
                    }
                    _item_fd.setAnAreaNet(_tmpAnAreaNet);
                    final Double _tmpAnAreaIrrigate;
                    if (_cursor.isNull(_cursorIndexOfAnAreaIrrigate)) {
                        _tmpAnAreaIrrigate = null;
                    } else {
                        _tmpAnAreaIrrigate = _cursor.getDouble(_cursorIndexOfAnAreaIrrigate);
                    }
                    _item_fd.setAnAreaIrrigate(_tmpAnAreaIrrigate);
                    final Double _tmpAnInclOver20;
                    if (_cursor.isNull(_cursorIndexOfAnInclOver20)) {
                        _tmpAnInclOver20 = null;
                    } else {
                        _tmpAnInclOver20 = _cursor.getDouble(_cursorIndexOfAnInclOver20);
                    }
                    _item_fd.setAnInclOver20(_tmpAnInclOver20);
                    final Double _tmpAnAreaWaterWide;
                    if (_cursor.isNull(_cursorIndexOfAnAreaWaterWide)) {
                        _tmpAnAreaWaterWide = null;
                    } else {
                        _tmpAnAreaWaterWide = _cursor.getDouble(_cursorIndexOfAnAreaWaterWide);
                    }
                    _item_fd.setAnAreaWaterWide(_tmpAnAreaWaterWide);
                    final Double _tmpAnAreaWaterNarrow;
                    if (_cursor.isNull(_cursorIndexOfAnAreaWaterNarrow)) {
                        _tmpAnAreaWaterNarrow = null;
                    } else {
                        _tmpAnAreaWaterNarrow = _cursor.getDouble(_cursorIndexOfAnAreaWaterNarrow);
                    }
                    _item_fd.setAnAreaWaterNarrow(_tmpAnAreaWaterNarrow);
                    final Double _tmpAnAreaNatura2000;
                    if (_cursor.isNull(_cursorIndexOfAnAreaNatura2000)) {
                        _tmpAnAreaNatura2000 = null;
                    } else {
                        _tmpAnAreaNatura2000 = _cursor.getDouble(_cursorIndexOfAnAreaNatura2000);
                    }
                    _item_fd.setAnAreaNatura2000(_tmpAnAreaNatura2000);
                    final String _tmpAcIrrigateDrop;
                    _tmpAcIrrigateDrop = _cursor.getString(_cursorIndexOfAcIrrigateDrop);
                    _item_fd.setAcIrrigateDrop(_tmpAcIrrigateDrop);
                    final String _tmpAcIrrigateBesp;
                    _tmpAcIrrigateBesp = _cursor.getString(_cursorIndexOfAcIrrigateBesp);
                    _item_fd.setAcIrrigateBesp(_tmpAcIrrigateBesp);
                    final String _tmpAcIrrigateMicroBesp;
                    _tmpAcIrrigateMicroBesp = _cursor.getString(_cursorIndexOfAcIrrigateMicroBesp);
                    _item_fd.setAcIrrigateMicroBesp(_tmpAcIrrigateMicroBesp);
                    final String _tmpAcFruitTypeOfUse;
                    _tmpAcFruitTypeOfUse = _cursor.getString(_cursorIndexOfAcFruitTypeOfUse);
                    _item_fd.setAcFruitTypeOfUse(_tmpAcFruitTypeOfUse);
                    final String _tmpAcGrass;
                    _tmpAcGrass = _cursor.getString(_cursorIndexOfAcGrass);
                    _item_fd.setAcGrass(_tmpAcGrass);
                    final String _tmpAcTerrace;
                    _tmpAcTerrace = _cursor.getString(_cursorIndexOfAcTerrace);
                    _item_fd.setAcTerrace(_tmpAcTerrace);
                    final String _tmpAcGeometry;
                    _tmpAcGeometry = _cursor.getString(_cursorIndexOfAcGeometry);
                    _item_fd.setAcGeometry(_tmpAcGeometry);
                    final Double _tmpAnAreaNotMownPasture;
                    if (_cursor.isNull(_cursorIndexOfAnAreaNotMownPasture)) {
                        _tmpAnAreaNotMownPasture = null;
                    } else {
                        _tmpAnAreaNotMownPasture = _cursor.getDouble(_cursorIndexOfAnAreaNotMownPasture);
                    }
                    _item_fd.setAnAreaNotMownPasture(_tmpAnAreaNotMownPasture);
                    final Double _tmpAnAreaMulch;
                    if (_cursor.isNull(_cursorIndexOfAnAreaMulch)) {
                        _tmpAnAreaMulch = null;
                    } else {
                        _tmpAnAreaMulch = _cursor.getDouble(_cursorIndexOfAnAreaMulch);
                    }
                    _item_fd.setAnAreaMulch(_tmpAnAreaMulch);
                    final String _tmpAcWineOrigin;
                    _tmpAcWineOrigin = _cursor.getString(_cursorIndexOfAcWineOrigin);
                    _item_fd.setAcWineOrigin(_tmpAcWineOrigin);
                    final String _tmpAcBlock;
                    _tmpAcBlock = _cursor.getString(_cursorIndexOfAcBlock);
                    _item_fd.setAcBlock(_tmpAcBlock);
                    final Double _tmpAnLatitude;
                    if (_cursor.isNull(_cursorIndexOfAnLatitude)) {
                        _tmpAnLatitude = null;
                    } else {
                        _tmpAnLatitude = _cursor.getDouble(_cursorIndexOfAnLatitude);
                    }
                    _item_fd.setAnLatitude(_tmpAnLatitude);
                    final Double _tmpAnLongitude;
                    if (_cursor.isNull(_cursorIndexOfAnLongitude)) {
                        _tmpAnLongitude = null;
                    } else {
                        _tmpAnLongitude = _cursor.getDouble(_cursorIndexOfAnLongitude);
                    }
                    _item_fd.setAnLongitude(_tmpAnLongitude);
                    final Integer _tmpAnKM;
                    if (_cursor.isNull(_cursorIndexOfAnKM)) {
                        _tmpAnKM = null;
                    } else {
                        _tmpAnKM = _cursor.getInt(_cursorIndexOfAnKM);
                    }
                    _item_fd.setAnKM(_tmpAnKM);
                    final Double _tmpAnArea;
                    if (_cursor.isNull(_cursorIndexOfAnArea)) {
                        _tmpAnArea = null;
                    } else {
                        _tmpAnArea = _cursor.getDouble(_cursorIndexOfAnArea);
                    }
                    _item_fd.setAnArea(_tmpAnArea);
                    final String _tmpAcGeometryOriginal;
                    _tmpAcGeometryOriginal = _cursor.getString(_cursorIndexOfAcGeometryOriginal);
                    _item_fd.setAcGeometryOriginal(_tmpAcGeometryOriginal);
                    final String _tmpAcGeometryTransformed;
                    _tmpAcGeometryTransformed = _cursor.getString(_cursorIndexOfAcGeometryTransformed);
                    _item_fd.setAcGeometryTransformed(_tmpAcGeometryTransformed);
                    final String _tmpIsEcologicallyImportant;
                    _tmpIsEcologicallyImportant = _cursor.getString(_cursorIndexOfIsEcologicallyImportant);
                    _item_fd.setIsEcologicallyImportant(_tmpIsEcologicallyImportant);
                    final String _tmpAcCostDrv;
                    _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
                    _item_fd.setAcCostDrv(_tmpAcCostDrv);
                    final String _tmp_2;
                    _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom);
                    // The stored text is parsed back with the same converter used for binding, so
                    // the read value matches what the query compared against.
                    _item_fd.setAdValidFrom(__converters.fromStringToDateTime(_tmp_2));
                    final String _tmp_3;
                    _tmp_3 = _cursor.getString(_cursorIndexOfAdValidTo);
                    _item_fd.setAdValidTo(__converters.fromStringToDateTime(_tmp_3));
                    final Integer _tmpAnQIdField;
                    // anQIdField is the join key to tFA_Field.anQId. It stays null when the column
                    // is NULL, instead of becoming 0.
                    if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
                        _tmpAnQIdField = null;
                    } else {
                        _tmpAnQIdField = _cursor.getInt(_cursorIndexOfAnQIdField);
                    }
                    _item_fd.setAnQIdField(_tmpAnQIdField);

                    final String _tmpAcName;
                    // This reads the detail's own acName. The joined field's name comes from the
                    // F_acName alias.
                    _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                    _item_fd.setAcName(_tmpAcName);

                    final String _tmpFieldDetailAcFieldId;
                    _tmpFieldDetailAcFieldId = _cursor.getString(_cursorIndexOfAcFieldDetailId);
                    _item_fd.setAcFieldDetailId(_tmpFieldDetailAcFieldId);
                } else {
                    _item_fd = null;
                }
                _item.setFieldDetail(_item_fd);
                final Field _item_f;
                // When a detail has no matching Field, the LEFT JOIN yields NULL in all F_
                // columns, and the Field is then left null.
                if (! (_cursor.isNull(_cursorIndexOfFAnQId) && _cursor.isNull(_cursorIndexOfFAcField)
                        && _cursor.isNull(_cursorIndexOfFAcName)
                        && _cursor.isNull(_cursorIndexOfFAcActive)
                        && _cursor.isNull(_cursorIndexOfFAcCountry)
                        && _cursor.isNull(_cursorIndexOfFAcMunicipCode)
                        )) {
                    _item_f = new Field();
                    final int _tmpAnQId;
                    // An F_anQId of NULL reads as 0 here. This only happens when some other F_
                    // column is non-null.
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfFAnQId);
                    _item_f.setAnQId(_tmpAnQId);
                    final String _tmpAcField;
                    _tmpAcField = _cursor.getString(_cursorIndexOfFAcField);
                    _item_f.setAcField(_tmpAcField);
                    final String _tmpAcName;
                    _tmpAcName = _cursor.getString(_cursorIndexOfFAcName);
                    _item_f.setAcName(_tmpAcName);
                    final String _tmpAcActive;
                    _tmpAcActive = _cursor.getString(_cursorIndexOfFAcActive);
                    _item_f.setAcActive(_tmpAcActive);
                    final String _tmpAcCountry;
                    _tmpAcCountry = _cursor.getString(_cursorIndexOfFAcCountry);
                    _item_f.setAcCountry(_tmpAcCountry);
                    final String _tmpAcMunicipCode;
                    _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfFAcMunicipCode);
                    _item_f.setAcMunicipCode(_tmpAcMunicipCode);

                } else {
                    _item_f = null;
                }
                _item.setField(_item_f);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both happen on every exit
            // path.
            _cursor.close();
            _statement.release();
        }
    }

}
