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

public class FieldDetailDao_AppTempDatabase_Impl implements FieldDetailDao {
  /**
   * A single converter instance serves every row of every query in this DAO.
   */
  private final Converters __converters = new Converters();
  private final RoomDatabase __db;
  private final EntityInsertionAdapter __insertionAdapterOfFieldDetail;
  private final EntityDeletionOrUpdateAdapter __deletionOrUpdateAdapterOfFieldDetail;

  @Override
  public LiveData<List<FieldDetail>> getAll() {
    // The same statement object is reused by every recompute of this LiveData, so it is not
    // released after one query. It goes back to the pool only when this ComputableLiveData is
    // finalized.
    final String _sql = "SELECT * FROM tFA_FieldDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<FieldDetail>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FieldDetail> compute() {
        // The observer is created on the first compute only. Later runs skip this block, so one
        // LiveData never registers twice with the tracker.
        if (_observer == null) {
          // The observer watches only tFA_FieldDetail. Writes to other tables do not trigger a
          // reload of this list.
          _observer = new InvalidationTracker.Observer("tFA_FieldDetail") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Invalidation marks the data stale, and ComputableLiveData schedules compute()
              // again. Observers then get a fresh list built from a new cursor.
              invalidate();
            }
          };
          // The tracker holds this observer weakly, so registering it does not keep the LiveData
          // alive. Once nothing references the LiveData, the observer can be collected and stops
          // receiving updates.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute opens a new cursor on the shared statement. The statement has no bind
        // arguments, so the query repeats unchanged each time.
        final Cursor _cursor = __db.query(_statement);
        // The cursor is closed in the finally block even when a column lookup or a conversion
        // throws, so a failed compute does not leak the cursor.
        try {
          // Column indexes are resolved once per cursor, not once per row. getColumnIndexOrThrow
          // throws IllegalArgumentException if the table lacks a column, so renaming a column in
          // the schema without updating these names fails at the first query.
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
          // The list is sized from the row count. An empty table yields an empty list, never null.
          final List<FieldDetail> _result = new ArrayList<FieldDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FieldDetail _item;
            _item = new FieldDetail();
            final double _tmpAreaInHa;
            // areaInHa is read as a primitive double with no isNull check. A NULL in the column
            // becomes 0.0, so a missing value cannot be told apart from a real zero.
            _tmpAreaInHa = _cursor.getDouble(_cursorIndexOfAreaInHa);
            _item.setAreaInHa(_tmpAreaInHa);
            final int _tmpAnQId;
            // anQId is also primitive. A NULL reads as 0.
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcStatus;
            // getString returns null for a NULL column, so String fields need no separate isNull
            // check.
            _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
            _item.setAcStatus(_tmpAcStatus);
            final String _tmpAcSetOfUse;
            _tmpAcSetOfUse = _cursor.getString(_cursorIndexOfAcSetOfUse);
            _item.setAcSetOfUse(_tmpAcSetOfUse);
            final String _tmpAcFruit;
            _tmpAcFruit = _cursor.getString(_cursorIndexOfAcFruit);
            _item.setAcFruit(_tmpAcFruit);
            final Double _tmpAnAreaNet;
            // Nullable numeric columns are checked first. Calling getDouble on a NULL would give
            // 0.0, and the boxed Double keeps the difference between NULL and 0.0.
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
            // anKM is read with getInt. The isNull check keeps NULL distinct from 0.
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
            // adValidFrom is stored as text and turned into a date value by the shared Converters
            // instance. Whatever that converter returns for a null string is passed to the setter
            // as is.
            _tmp = _cursor.getString(_cursorIndexOfAdValidFrom);
            _item.setAdValidFrom(__converters.fromStringToDateTime(_tmp));
            final String _tmp_1;
            // adValidTo goes through the same conversion as adValidFrom.
            _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
            _item.setAdValidTo(__converters.fromStringToDateTime(_tmp_1));
            final Integer _tmpAnQIdField;
            // anQIdField is a boxed Integer, so NULL stays null. anQId above, by contrast, is a
            // primitive and defaults to 0.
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
            // Rows are appended in cursor order. The query has no ORDER BY, so the list order is
            // whatever SQLite returns.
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

  @Override
  public List<FieldDetail> getAllFieldDetail() {
    final String _sql = "SELECT * FROM tFA_FieldDetail";
    // Here the statement serves exactly one query, so it is released in the finally block right
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The column mapping must stay identical to the one in getAll(). The two copies are
      // independent, so a schema change needs both updated.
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
      // An empty table returns an empty list, not null.
      final List<FieldDetail> _result = new ArrayList<FieldDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldDetail _item;
        _item = new FieldDetail();
        final double _tmpAreaInHa;
        // A NULL areaInHa reads as 0.0 here too, because the field is primitive.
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
        // NULL stays null for every boxed Double and Integer field. Only areaInHa and anQId fall
        // back to zero.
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
        // Both date columns pass through the converter, as in getAll().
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
      // The cursor is closed before the statement goes back to the pool. Both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
