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

@SuppressWarnings({"unchecked", "deprecation"})
public class FieldDetailDao_AppDatabase_Impl implements FieldDetailDao {
  private final RoomDatabase __db;

  // A single Converters instance is shared by every query in this DAO. It is used only for the
  // text to date-time mapping of adValidFrom and adValidTo.
  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter __insertionAdapterOfFieldDetail;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFieldDetail;

@Override
  public LiveData<List<FieldDetail>> getAll() {
    final String _sql = "SELECT * FROM tFA_FieldDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData returned here runs the query lazily on Room's background executor when it gains
    // an active observer, not on the caller's thread. It runs again after each invalidation of
    // tFA_FieldDetail.
    return (new ComputableLiveData<List<FieldDetail>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FieldDetail> compute() {
        // The observer is registered only on the first compute(). Later recomputations reuse it,
        // so repeated invalidations never stack duplicate observers on the tracker.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tFA_FieldDetail") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to tFA_FieldDetail marks the LiveData stale. The tracker gives no row
              // detail, so the whole table is queried again on the next compute().
              invalidate();
            }
          };
          // The observer is registered weakly, so the tracker does not keep this LiveData alive.
          // _observer must stay a field of the anonymous class: as a local it could be collected
          // at once, and invalidations would stop arriving.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved once per query, not per row. getColumnIndexOrThrow fails
          // fast with IllegalArgumentException if a column named here is absent from the table.
          // Renaming a FieldDetail column therefore breaks this read until the names here are
          // changed to match.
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
          // getCount() only sizes the list up front. An empty table yields an empty list, not
          // null.
          final List<FieldDetail> _result = new ArrayList<FieldDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FieldDetail _item;
            _item = new FieldDetail();
            final double _tmpAreaInHa;
            // areaInHa and anQId are read as primitives with no null check. A NULL in either
            // column comes back as 0.0 or 0 rather than failing. A FieldDetail with these values
            // cannot tell a missing value from a real zero.
            _tmpAreaInHa = _cursor.getDouble(_cursorIndexOfAreaInHa);
            _item.setAreaInHa(_tmpAreaInHa);
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcStatus;
            // String columns need no isNull check: getString returns null for a NULL value, and
            // that null is passed to the setter unchanged.
            _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
            _item.setAcStatus(_tmpAcStatus);
            final String _tmpAcSetOfUse;
            _tmpAcSetOfUse = _cursor.getString(_cursorIndexOfAcSetOfUse);
            _item.setAcSetOfUse(_tmpAcSetOfUse);
            final String _tmpAcFruit;
            _tmpAcFruit = _cursor.getString(_cursorIndexOfAcFruit);
            _item.setAcFruit(_tmpAcFruit);
            // Nullable numeric columns go through isNull first. Calling getDouble on a NULL would
            // give 0.0 and lose the difference between "unset" and zero, for example an unrecorded
            // net area against a net area of 0 ha.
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
            // anKM is kept as a boxed Integer for the same reason: NULL maps to null, not to 0.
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
            // isEcologicallyImportant is stored and read as text, not as a boolean or integer. Any
            // comparison against it elsewhere must use the same string values that were written.
            final String _tmpIsEcologicallyImportant;
            _tmpIsEcologicallyImportant = _cursor.getString(_cursorIndexOfIsEcologicallyImportant);
            _item.setIsEcologicallyImportant(_tmpIsEcologicallyImportant);
            final String _tmpAcCostDrv;
            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
            _item.setAcCostDrv(_tmpAcCostDrv);
            final String _tmp;
            // Both validity dates are held as text in the database and turned into date-time
            // objects by the shared Converters instance. A NULL column reaches
            // fromStringToDateTime as null, and its result is stored as is. The read here has no
            // null check of its own.
            _tmp = _cursor.getString(_cursorIndexOfAdValidFrom);
            _item.setAdValidFrom(__converters.fromStringToDateTime(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
            _item.setAdValidTo(__converters.fromStringToDateTime(_tmp_1));
            // anQIdField is nullable, unlike anQId above, which is read as a plain int.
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
            _result.add(_item);
          }
          // The cursor is closed in finally whether mapping succeeds or throws. The list is built
          // completely before the cursor closes, so no item refers to cursor state.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this ComputableLiveData is garbage-collected, not
        // after each compute(). Every invalidation re-runs the same _statement, so releasing it
        // earlier would hand a recycled query back to the next compute().
        _statement.release();
      }
    }).getLiveData();
  }

  @Override
  public List<FieldDetail> getAllFieldDetail() {
    final String _sql = "SELECT * FROM tFA_FieldDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs directly on the calling thread. Calling this from the main thread is subject
    // to the database's main-thread-query setting.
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
      // Same column-to-field mapping as getAll(). Any change to the FieldDetail columns must be
      // made in both methods, or the two reads will disagree.
      final List<FieldDetail> _result = new ArrayList<FieldDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldDetail _item;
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
        _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
        _item.setAcCostDrv(_tmpAcCostDrv);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAdValidFrom);
        _item.setAdValidFrom(__converters.fromStringToDateTime(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
        _item.setAdValidTo(__converters.fromStringToDateTime(_tmp_1));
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // In this blocking variant nothing reuses the statement after the cursor is read. It is
      // released here, in the same finally as the cursor, so both are returned even when a column
      // lookup throws.
      _statement.release();
    }
  }

}
