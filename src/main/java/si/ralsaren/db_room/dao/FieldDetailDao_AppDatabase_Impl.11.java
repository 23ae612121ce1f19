package si.ralsaren.db_room.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.fields.FieldDetail;

/**
 * Room-style DAO for FieldDetail rows. Every write runs inside its own transaction, and the read
 * returns LiveData that re-queries whenever either joined table changes.
 */
public class FieldDetailDao_AppDatabase_Impl implements FieldDetailDao {
    private final Converters __converters = new Converters();

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<FieldDetail> __insertionAdapterOfFieldDetail;

    private final EntityInsertionAdapter<FieldDetail> __insertionAdapterOfFieldDetail_1;

    private final EntityDeletionOrUpdateAdapter<FieldDetail> __deletionAdapterOfFieldDetail;

    private final EntityDeletionOrUpdateAdapter<FieldDetail> __updateAdapterOfFieldDetail;

    @Override
    public LiveData<List<FieldDetail>> getFieldsAndFieldDetail() {
        // LEFT JOIN keeps every detail row even when no matching field exists; the field-side
        // columns then read as NULL. SQLite treats identifiers case-insensitively, so the
        // lower-case f still refers to alias F.
        final String _sql = "SELECT * FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = f.anQId";
        // The statement takes no bind arguments, hence 0. It comes from a shared pool and must be
        // released exactly once, which finalize below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<FieldDetail>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<FieldDetail> compute() {
                // The observer is created lazily on the first compute so it is registered only
                // once per LiveData instance, not once per re-query.
                if (_observer == null) {
                    // Both tables are watched because the query reads both. A write to either one
                    // reruns compute.
                    _observer = new InvalidationTracker.Observer("tFA_FieldDetail","tFA_Field") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // This marks the LiveData stale so compute runs again while it has
                            // active observers.
                            invalidate();
                        }
                    };
                    // The tracker keeps only a weak reference. The _observer field holds the
                    // strong one, so notifications stop once this LiveData is garbage collected.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // ComputableLiveData calls compute on a background executor, so this query never
                // runs on the caller's thread.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // absent. A renamed or dropped column therefore fails here, before any row is
                    // read.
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
                    final int _cursorIndexOfAnQId_1 = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcName_1 = _cursor.getColumnIndexOrThrow("acName");
                    final int _cursorIndexOfAcCostDrv_1 = _cursor.getColumnIndexOrThrow("acCostDrv");
                    // The list is sized from the row count. An empty result gives an empty list,
                    // never null.
                    final List<FieldDetail> _result = new ArrayList<FieldDetail>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FieldDetail _item;
                        _item = new FieldDetail();
                        final double _tmpAreaInHa;
                        // Primitive targets get no NULL check, so a NULL in this column reads as
                        // 0.0. The int and String reads below behave the same way, with 0 and null
                        // respectively.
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
                        final Double _tmpAnAreaNet;
                        // Nullable Double fields check isNull first because getDouble would turn
                        // NULL into 0.0, making a missing value look like a real zero area.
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
                        // Integer rather than int, so a NULL kilometre value stays null instead of
                        // becoming 0.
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
                        _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
                        _item.setAcCostDrv(_tmpAcCostDrv);
                        final String _tmp;
                        // Dates are stored as text and turned into date-time objects by
                        // Converters. How a NULL or malformed string is handled depends on that
                        // converter.
                        _tmp = _cursor.getString(_cursorIndexOfAdValidFrom);
                        _item.setAdValidFrom(__converters.fromStringToDateTime(_tmp));
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
                        _item.setAdValidTo(__converters.fromStringToDateTime(_tmp_1));
                        // A detail with no field link keeps anQIdField as null rather than 0, so
                        // it cannot be confused with a field whose id is 0.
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
                        final int _tmpField2AnQId;
                        _tmpField2AnQId = _cursor.getInt(_cursorIndexOfAnQId_1);
                        _item.setAnQId(_tmpField2AnQId);
                        final String _tmpField2AcName;
                        _tmpField2AcName = _cursor.getString(_cursorIndexOfAcName_1);
                        _item.setAcName(_tmpField2AcName);
                        final String _tmpField2AcCostDrv;
                        _tmpField2AcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv_1);
                        _item.setAcCostDrv(_tmpField2AcCostDrv);
                        // Rows are added in cursor order. The query has no ORDER BY, so callers
                        // should not rely on any particular ordering.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if a column lookup or converter throws, so a
                    // failed compute does not leak it.
                    _cursor.close();
                }
            }

            // The pooled statement is returned only when this object is finalized. That happens at
            // an unpredictable time after the LiveData becomes unreachable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public void insert(final FieldDetail fieldDetail) {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction then rolls the
        // write back.
        __db.beginTransaction();
        try {
            // This uses the first insertion adapter. Its conflict behaviour comes from how that
            // adapter was set up, which differs from the adapter used by insertAllIfNotExist.
            __insertionAdapterOfFieldDetail.insert(fieldDetail);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<FieldDetail> fieldDetails) {
        __db.beginTransaction();
        try {
            // The whole list goes into a single transaction. A failure on any element rolls back
            // every row from this call, not just the failing one.
            __insertionAdapterOfFieldDetail.insert(fieldDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAllIfNotExist(final List<FieldDetail> fieldDetails) {
        __db.beginTransaction();
        try {
            // This uses the second insertion adapter instead of the first, so rows that already
            // exist are handled by that adapter's conflict rule. As with insertAll, the batch is
            // all-or-nothing.
            __insertionAdapterOfFieldDetail_1.insert(fieldDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateFieldDetail(final FieldDetail fieldDetail) {
        __db.beginTransaction();
        try {
            // The update adapter matches the row by its primary key. If no row matches, nothing
            // changes and no exception is thrown.
            __updateAdapterOfFieldDetail.handle(fieldDetail);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
