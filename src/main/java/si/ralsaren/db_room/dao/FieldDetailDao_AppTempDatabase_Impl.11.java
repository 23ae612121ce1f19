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

// Room implementation of FieldDetailDao: a query that returns field details as live data,
// and insert and update methods that write field details inside transactions.
public class FieldDetailDao_AppTempDatabase_Impl implements FieldDetailDao {
  private final RoomDatabase __db;

  /**
   * A single converter instance is shared by every row and every call.
   */
  private final Converters __converters = new Converters();

  /**
   * This adapter is used by insert and insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFieldDetail;

  /**
   * This is a second insertion adapter, used only by insertAllIfNotExist, so that method can
   * insert with different conflict handling from insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFieldDetail_1;

  /**
   * This adapter is not called by any method in this class.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFieldDetail;

  /**
   * This adapter is used by updateFieldDetail to update one row.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFieldDetail;

  @Override
  public LiveData<List<FieldDetail>> getFieldsAndFieldDetail() {
    // The left join keeps every field detail row even when no tFA_Field row matches; the columns
    // taken from tFA_Field are then null in that row.
    final String _sql = "SELECT * FROM tFA_FieldDetail FD LEFT JOIN tFA_Field F ON FD.anQIdField = f.anQId";
    // The statement takes no bind arguments, so the count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<FieldDetail>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FieldDetail> compute() {
        // The observer is registered only on the first compute; later recomputes reuse it instead
        // of registering a new one each time.
        if (_observer == null) {
          // The observer watches both joined tables, so a write to either one makes the live data
          // compute again.
          _observer = new InvalidationTracker.Observer("tFA_FieldDetail","tFA_Field") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered as a weak observer, so the tracker does not hold this live data alive on
          // its own.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same statement is run again on every recompute.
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
          // anQId, acName and acCostDrv are looked up a second time by the same names. The values
          // read through these indexes are set after the earlier ones, so the item keeps whichever
          // value the cursor gives for these later reads.
          final int _cursorIndexOfAnQId_1 = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcName_1 = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcCostDrv_1 = _cursor.getColumnIndexOrThrow("acCostDrv");
          // The list is sized from the row count, and it stays empty when no row matches.
          final List<FieldDetail> _result = new ArrayList<FieldDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FieldDetail _item;
            _item = new FieldDetail();
            // areaInHa and anQId are read as primitives with no null check, so a NULL in these
            // columns never reaches the item as null.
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
            // Nullable numeric columns are read into boxed types. Without the null check,
            // getDouble would turn a SQL NULL into a number instead of leaving it null.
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
            // The validity dates are stored as strings and turned into date-time values by the
            // shared converter. Whatever that converter returns for a null string is passed to the
            // setter as it is.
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
            // setAnQId was already called above; this second call replaces that value on the item.
            // The same happens to acName and acCostDrv below.
            final int _tmpAnQId_1;
            _tmpAnQId_1 = _cursor.getInt(_cursorIndexOfAnQId_1);
            _item.setAnQId(_tmpAnQId_1);
            final String _tmpAcName_1;
            _tmpAcName_1 = _cursor.getString(_cursorIndexOfAcName_1);
            _item.setAcName(_tmpAcName_1);
            final String _tmpAcCostDrv_1;
            _tmpAcCostDrv_1 = _cursor.getString(_cursorIndexOfAcCostDrv_1);
            _item.setAcCostDrv(_tmpAcCostDrv_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The acquired query statement is released only when this object is finalized, not after
      // each compute.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public void insert(final FieldDetail fieldDetail) {
    // Each write runs in its own transaction, so a list insert is applied either completely or not
    // at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFieldDetail.insert(fieldDetail);
      // The transaction is marked successful only after the adapter call returns without throwing.
      // If the call throws, endTransaction rolls back the whole transaction.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction always runs, so the database is never left with an open transaction after
      // this method returns.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FieldDetail> fieldDetail) {
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction; an empty list commits without changing
      // any rows.
      __insertionAdapterOfFieldDetail.insert(fieldDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllIfNotExist(final List<FieldDetail> fieldDetail) {
    __db.beginTransaction();
    try {
      // The list goes through the second insertion adapter rather than the one used by insertAll.
      __insertionAdapterOfFieldDetail_1.insert(fieldDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFieldDetail(final FieldDetail fieldDetail) {
    __db.beginTransaction();
    try {
      // handle updates the row that matches the entity's key. If no row matches, nothing is
      // changed and no exception is thrown.
      __updateAdapterOfFieldDetail.handle(fieldDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Throws any throwable without declaring it as a checked exception.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
