package si.ralsaren.db_room.dao.livestock;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;
import java.util.Set;

import org.joda.time.DateTime;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.bluetooth.MarkedAnimalsForSession;
import si.ralsaren.db_room.model.livestock.FilterSelected;
import si.ralsaren.db_room.model.livestock.LiveStockRoom;

/**
 * Room access to the tFA_LiveStock table. Each query maps whole rows onto LiveStockRoom, including
 * the embedded session columns and the filter column.
 */
public class LivestockDao_Impl implements LivestockDao {
  /**
   * One converter instance serves every query made through this DAO, including each re-run of
   * compute.
   */
  private final Converters converters = new Converters();

  /**
   * All queries and invalidation tracking go through this database instance.
   */
  private final RoomDatabase __db;

  // Builds the live query that loads one livestock record by animal and set-of-animal-type,
  // and maps the cursor columns onto the LiveStockRoom model.
  @Override
  public LiveData<LiveStockRoom> getLivestockByID(final String animalID,
      final String setOfAnimalType) {
    // Both conditions must hold for a row to match. With SELECT *, every column read below must
    // exist in the table or the index lookups throw.
    final String _sql = "SELECT * FROM tFA_LiveStock WHERE acAnimal = ? AND acSetOfAnimalType = ?";
    int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1. Index 1 fills the acAnimal placeholder and index 2 fills
    // acSetOfAnimalType, in the order they appear in the query text.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. In SQLite, "acAnimal = NULL" is never true, so a null
    // animalID or setOfAnimalType matches no row and the LiveData yields null.
    if (animalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalID);
    }
    _argIndex = 2;
    if (setOfAnimalType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, setOfAnimalType);
    }
    // The returned LiveData computes lazily. Nothing is queried until it is observed, and later
    // values follow table invalidations.
    return new ComputableLiveData<LiveStockRoom>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected LiveStockRoom compute() {
        // The observer is created on the first compute only and kept in a field. It is registered
        // as a weak observer, so this field is what keeps it reachable. Without the field it could
        // be collected and later table changes would stop refreshing the LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tFA_LiveStock") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to tFA_LiveStock marks this data stale and runs compute again. This
              // happens even when the changed rows are not the one selected here.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query runs on each compute, so every emitted value comes from a fresh read rather
        // than a cached object.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow fails with IllegalArgumentException if a column name is absent
          // from the result. A renamed or dropped column therefore surfaces here on the first
          // load, not as a silently empty field.
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcSex = _cursor.getColumnIndexOrThrow("acSex");
          final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAdDateBirth = _cursor.getColumnIndexOrThrow("adDateBirth");
          final int _cursorIndexOfAcOrientation = _cursor.getColumnIndexOrThrow("acOrientation");
          final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
          final int _cursorIndexOfAcBreed = _cursor.getColumnIndexOrThrow("acBreed");
          final int _cursorIndexOfAcAnimalClassifName = _cursor.getColumnIndexOrThrow("acAnimalClassifName");
          final int _cursorIndexOfAcAnimalClassif = _cursor.getColumnIndexOrThrow("acAnimalClassif");
          final int _cursorIndexOfAdDateOfElim = _cursor.getColumnIndexOrThrow("adDateOfElim");
          final int _cursorIndexOfAcGmid = _cursor.getColumnIndexOrThrow("acGmid");
          final int _cursorIndexOfAcStatus = _cursor.getColumnIndexOrThrow("acStatus");
          final int _cursorIndexOfAcGmidName = _cursor.getColumnIndexOrThrow("acGmidName");
          final int _cursorIndexOfAnMoveNoArrival = _cursor.getColumnIndexOrThrow("anMoveNoArrival");
          final int _cursorIndexOfAcMoveKeyArrival = _cursor.getColumnIndexOrThrow("acMoveKeyArrival");
          final int _cursorIndexOfAcMothersFatherName = _cursor.getColumnIndexOrThrow("acMothersFatherName");
          final int _cursorIndexOfAcMothersFatherSID = _cursor.getColumnIndexOrThrow("acMothersFatherSID");
          final int _cursorIndexOfAcMotherID = _cursor.getColumnIndexOrThrow("acMotherID");
          final int _cursorIndexOfAcMotherName = _cursor.getColumnIndexOrThrow("acMotherName");
          final int _cursorIndexOfAcBreedMother = _cursor.getColumnIndexOrThrow("acBreedMother");
          final int _cursorIndexOfAdDateBirthMother = _cursor.getColumnIndexOrThrow("adDateBirthMother");
          final int _cursorIndexOfAcFatherSID = _cursor.getColumnIndexOrThrow("acFatherSID");
          final int _cursorIndexOfAcFatherID = _cursor.getColumnIndexOrThrow("acFatherID");
          final int _cursorIndexOfAcFatherName = _cursor.getColumnIndexOrThrow("acFatherName");
          final int _cursorIndexOfAcBreedFather = _cursor.getColumnIndexOrThrow("acBreedFather");
          final int _cursorIndexOfAdDateBirthFather = _cursor.getColumnIndexOrThrow("adDateBirthFather");
          final int _cursorIndexOfAcColorAtBirth = _cursor.getColumnIndexOrThrow("acColorAtBirth");
          final int _cursorIndexOfAcBirthID = _cursor.getColumnIndexOrThrow("acBirthID");
          final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
          final int _cursorIndexOfAcGenotype = _cursor.getColumnIndexOrThrow("acGenotype");
          final int _cursorIndexOfAcGMIDArrival = _cursor.getColumnIndexOrThrow("acGMIDArrival");
          final int _cursorIndexOfAcMoveKeyElim = _cursor.getColumnIndexOrThrow("acMoveKeyElim");
          final int _cursorIndexOfAdDateMarking = _cursor.getColumnIndexOrThrow("adDateMarking");
          final int _cursorIndexOfAdDateArrival = _cursor.getColumnIndexOrThrow("adDateArrival");
          final int _cursorIndexOfAdRegDateCRG = _cursor.getColumnIndexOrThrow("adRegDateCRG");
          final int _cursorIndexOfAcIsAutoID = _cursor.getColumnIndexOrThrow("acIsAutoID");
          final int _cursorIndexOfAcTypeArrival = _cursor.getColumnIndexOrThrow("acTypeArrival");
          final int _cursorIndexOfAcTypeArrivalName = _cursor.getColumnIndexOrThrow("acTypeArrivalName");
          final int _cursorIndexOfAcTypeOfElimName = _cursor.getColumnIndexOrThrow("acTypeOfElimName");
          final int _cursorIndexOfAnimalStatusName = _cursor.getColumnIndexOrThrow("animalStatusName");
          final int _cursorIndexOfProductionStatusName = _cursor.getColumnIndexOrThrow("productionStatusName");
          final int _cursorIndexOfHealthStatusName = _cursor.getColumnIndexOrThrow("healthStatusName");
          final int _cursorIndexOfAcStatusHealth = _cursor.getColumnIndexOrThrow("acStatusHealth");
          final int _cursorIndexOfReproStatusName = _cursor.getColumnIndexOrThrow("reproStatusName");
          final int _cursorIndexOfOrientationName = _cursor.getColumnIndexOrThrow("orientationName");
          final int _cursorIndexOfSetOfFadnName = _cursor.getColumnIndexOrThrow("setOfFadnName");
          final int _cursorIndexOfSetOfFadnCode = _cursor.getColumnIndexOrThrow("setOfFadnCode");
          final int _cursorIndexOfAdMoveDateArrival = _cursor.getColumnIndexOrThrow("adMoveDateArrival");
          final int _cursorIndexOfAnMovePriceArrival = _cursor.getColumnIndexOrThrow("anMovePriceArrival");
          final int _cursorIndexOfAnMovePriceElim = _cursor.getColumnIndexOrThrow("anMovePriceElim");
          final int _cursorIndexOfAcIsHomeGmid = _cursor.getColumnIndexOrThrow("acIsHomeGmid");
          final int _cursorIndexOfLactationCount = _cursor.getColumnIndexOrThrow("lactationCount");
          final int _cursorIndexOfAvgMilkDay = _cursor.getColumnIndexOrThrow("avgMilkDay");
          final int _cursorIndexOfSumMilkKg = _cursor.getColumnIndexOrThrow("sumMilkKg");
          final int _cursorIndexOfAvgFatPercent = _cursor.getColumnIndexOrThrow("avgFatPercent");
          final int _cursorIndexOfAvgProteinPercent = _cursor.getColumnIndexOrThrow("avgProteinPercent");
          final int _cursorIndexOfAnDateCalvExpected = _cursor.getColumnIndexOrThrow("anDateCalvExpected");
          final int _cursorIndexOfAnInseminIndex = _cursor.getColumnIndexOrThrow("anInseminIndex");
          final int _cursorIndexOfAvgDaysCalvToInsemin = _cursor.getColumnIndexOrThrow("avgDaysCalvToInsemin");
          final int _cursorIndexOfAvgDaysBetweenInsemin = _cursor.getColumnIndexOrThrow("avgDaysBetweenInsemin");
          final int _cursorIndexOfAvgDaysBetweenCalvings = _cursor.getColumnIndexOrThrow("avgDaysBetweenCalvings");
          final int _cursorIndexOfDaysBetweenLastCalvings = _cursor.getColumnIndexOrThrow("daysBetweenLastCalvings");
          final int _cursorIndexOfAvgInseminCount = _cursor.getColumnIndexOrThrow("avgInseminCount");
          final int _cursorIndexOfAvgDaysPregnant = _cursor.getColumnIndexOrThrow("avgDaysPregnant");
          final int _cursorIndexOfAnCalfCount = _cursor.getColumnIndexOrThrow("anCalfCount");
          final int _cursorIndexOfAnLiveCalfCount = _cursor.getColumnIndexOrThrow("anLiveCalfCount");
          final int _cursorIndexOfAnDeadCalfCount = _cursor.getColumnIndexOrThrow("anDeadCalfCount");
          final int _cursorIndexOfAnCalvingsPerYear = _cursor.getColumnIndexOrThrow("anCalvingsPerYear");
          final int _cursorIndexOfAnFirstInseminDaysPig = _cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
          final int _cursorIndexOfAnServiceDaysPig = _cursor.getColumnIndexOrThrow("anServiceDays_pig");
          final int _cursorIndexOfAnServiceIntervalPig = _cursor.getColumnIndexOrThrow("anServiceInterval_pig");
          final int _cursorIndexOfAcHolding = _cursor.getColumnIndexOrThrow("acHolding");
          final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
          final int _cursorIndexOfAcTransponderCode = _cursor.getColumnIndexOrThrow("acTransponderCode");
          final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
          final int _cursorIndexOfAnimalName = _cursor.getColumnIndexOrThrow("animal_name");
          final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfFilterIds = _cursor.getColumnIndexOrThrow("filter_ids");
          final LiveStockRoom _result;
          // Only the first matching row is mapped and any further rows are ignored. An empty
          // result gives a null value, which observers must handle.
          if(_cursor.moveToFirst()) {
            final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
            // The embedded session record is built only when at least one of its four columns is
            // non-null. A row where all four are null gets a null MarkedAnimalsForSession rather
            // than an empty object. If only some are null, the object is still built: a null
            // session_id then reads as 0 through getInt, and null strings stay null.
            if ( ! (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfAnimalName) && _cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfNote)) ) {
              // The session id is read as a primitive int. Inside this branch a null session_id
              // with a non-null note becomes 0, not null.
              final int _tmpSessionId;
              _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
              final String _tmpAnimalName;
              _tmpAnimalName = _cursor.getString(_cursorIndexOfAnimalName);
              final DateTime _tmpDateTime;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDateTime);
              // The date_time text is turned into a DateTime by the shared converter. Whatever
              // that converter does with null or unparsable text carries straight into the session
              // record.
              _tmpDateTime = converters.fromStringToDateTime(_tmp);
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId,_tmpAnimalName,_tmpDateTime,_tmpNote);
            }  else  {
              _tmpMarkedAnimalsForSession = null;
            }
            final FilterSelected _tmpFilter_ids;
            // filter_ids maps to a FilterSelected only when the column holds a value. A null
            // column leaves the record's filter as null instead of a FilterSelected with no
            // filters, so callers must check for null.
            if (! _cursor.isNull(_cursorIndexOfFilterIds)) {
              _tmpFilter_ids = new FilterSelected();
              _tmpFilter_ids.setFilters(_cursor.getString(_cursorIndexOfFilterIds));
            }  else  {
              _tmpFilter_ids = null;
            }
            // The record is filled through setters one column at a time. The embedded session and
            // filter objects built above are attached last, in the setters just before the else
            // branch.
            _result = new LiveStockRoom();
            _result.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
            _result.setAcSex(_cursor.getString(_cursorIndexOfAcSex));
            _result.setAcAnimal(_cursor.getString(_cursorIndexOfAcAnimal));
            _result.setAcName(_cursor.getString(_cursorIndexOfAcName));
            final String _tmp_1;
            // Date columns are stored as text and parsed through the same converter as the session
            // date. Every date field on the record follows one parsing rule.
            _tmp_1 = _cursor.getString(_cursorIndexOfAdDateBirth);
            _result.setAdDateBirth(converters.fromStringToDateTime(_tmp_1));
            _result.setAcOrientation(_cursor.getString(_cursorIndexOfAcOrientation));
            _result.setAcSetOfAnimalType(_cursor.getString(_cursorIndexOfAcSetOfAnimalType));
            _result.setAcBreed(_cursor.getString(_cursorIndexOfAcBreed));
            _result.setAcAnimalClassifName(_cursor.getString(_cursorIndexOfAcAnimalClassifName));
            _result.setAcAnimalClassif(_cursor.getString(_cursorIndexOfAcAnimalClassif));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAdDateOfElim);
            _result.setAdDateOfElim(converters.fromStringToDateTime(_tmp_2));
            _result.setAcGmid(_cursor.getString(_cursorIndexOfAcGmid));
            _result.setAcStatus(_cursor.getString(_cursorIndexOfAcStatus));
            _result.setAcGmidName(_cursor.getString(_cursorIndexOfAcGmidName));
            // Nullable numeric columns are read into boxed types after an isNull check. A bare
            // getInt would turn a NULL into 0, so a missing value could not be told apart from a
            // real zero.
            final Integer _tmpAnMoveNoArrival;
            if (_cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
              _tmpAnMoveNoArrival = null;
            } else {
              _tmpAnMoveNoArrival = _cursor.getInt(_cursorIndexOfAnMoveNoArrival);
            }
            _result.setAnMoveNoArrival(_tmpAnMoveNoArrival);
            _result.setAcMoveKeyArrival(_cursor.getString(_cursorIndexOfAcMoveKeyArrival));
            _result.setAcMothersFatherName(_cursor.getString(_cursorIndexOfAcMothersFatherName));
            _result.setAcMothersFatherSID(_cursor.getString(_cursorIndexOfAcMothersFatherSID));
            _result.setAcMotherID(_cursor.getString(_cursorIndexOfAcMotherID));
            _result.setAcMotherName(_cursor.getString(_cursorIndexOfAcMotherName));
            _result.setAcBreedMother(_cursor.getString(_cursorIndexOfAcBreedMother));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAdDateBirthMother);
            _result.setAdDateBirthMother(converters.fromStringToDateTime(_tmp_3));
            _result.setAcFatherSID(_cursor.getString(_cursorIndexOfAcFatherSID));
            _result.setAcFatherID(_cursor.getString(_cursorIndexOfAcFatherID));
            _result.setAcFatherName(_cursor.getString(_cursorIndexOfAcFatherName));
            _result.setAcBreedFather(_cursor.getString(_cursorIndexOfAcBreedFather));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAdDateBirthFather);
            _result.setAdDateBirthFather(converters.fromStringToDateTime(_tmp_4));
            _result.setAcColorAtBirth(_cursor.getString(_cursorIndexOfAcColorAtBirth));
            _result.setAcBirthID(_cursor.getString(_cursorIndexOfAcBirthID));
            _result.setAcHerdCode(_cursor.getString(_cursorIndexOfAcHerdCode));
            _result.setAcGenotype(_cursor.getString(_cursorIndexOfAcGenotype));
            _result.setAcGMIDArrival(_cursor.getString(_cursorIndexOfAcGMIDArrival));
            _result.setAcMoveKeyElim(_cursor.getString(_cursorIndexOfAcMoveKeyElim));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAdDateMarking);
            _result.setAdDateMarking(converters.fromStringToDateTime(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAdDateArrival);
            _result.setAdDateArrival(converters.fromStringToDateTime(_tmp_6));
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAdRegDateCRG);
            _result.setAdRegDateCRG(converters.fromStringToDateTime(_tmp_7));
            _result.setAcIsAutoID(_cursor.getString(_cursorIndexOfAcIsAutoID));
            _result.setAcTypeArrival(_cursor.getString(_cursorIndexOfAcTypeArrival));
            _result.setAcTypeArrivalName(_cursor.getString(_cursorIndexOfAcTypeArrivalName));
            _result.setAcTypeOfElimName(_cursor.getString(_cursorIndexOfAcTypeOfElimName));
            _result.setAnimalStatusName(_cursor.getString(_cursorIndexOfAnimalStatusName));
            _result.setProductionStatusName(_cursor.getString(_cursorIndexOfProductionStatusName));
            _result.setHealthStatusName(_cursor.getString(_cursorIndexOfHealthStatusName));
            _result.setAcStatusHealth(_cursor.getString(_cursorIndexOfAcStatusHealth));
            _result.setReproStatusName(_cursor.getString(_cursorIndexOfReproStatusName));
            _result.setOrientationName(_cursor.getString(_cursorIndexOfOrientationName));
            _result.setSetOfFadnName(_cursor.getString(_cursorIndexOfSetOfFadnName));
            _result.setSetOfFadnCode(_cursor.getString(_cursorIndexOfSetOfFadnCode));
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAdMoveDateArrival);
            _result.setAdMoveDateArrival(converters.fromStringToDateTime(_tmp_8));
            final Integer _tmpAnMovePriceArrival;
            if (_cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
              _tmpAnMovePriceArrival = null;
            } else {
              _tmpAnMovePriceArrival = _cursor.getInt(_cursorIndexOfAnMovePriceArrival);
            }
            _result.setAnMovePriceArrival(_tmpAnMovePriceArrival);
            final Integer _tmpAnMovePriceElim;
            if (_cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
              _tmpAnMovePriceElim = null;
            } else {
              _tmpAnMovePriceElim = _cursor.getInt(_cursorIndexOfAnMovePriceElim);
            }
            _result.setAnMovePriceElim(_tmpAnMovePriceElim);
            _result.setAcIsHomeGmid(_cursor.getString(_cursorIndexOfAcIsHomeGmid));
            final Integer _tmpLactationCount;
            if (_cursor.isNull(_cursorIndexOfLactationCount)) {
              _tmpLactationCount = null;
            } else {
              _tmpLactationCount = _cursor.getInt(_cursorIndexOfLactationCount);
            }
            _result.setLactationCount(_tmpLactationCount);
            final Integer _tmpAvgMilkDay;
            if (_cursor.isNull(_cursorIndexOfAvgMilkDay)) {
              _tmpAvgMilkDay = null;
            } else {
              _tmpAvgMilkDay = _cursor.getInt(_cursorIndexOfAvgMilkDay);
            }
            _result.setAvgMilkDay(_tmpAvgMilkDay);
            // Milk and percentage columns are read as Double. Fractional values such as 3.85
            // therefore keep their decimals instead of being truncated the way getInt would.
            final Double _tmpSumMilkKg;
            if (_cursor.isNull(_cursorIndexOfSumMilkKg)) {
              _tmpSumMilkKg = null;
            } else {
              _tmpSumMilkKg = _cursor.getDouble(_cursorIndexOfSumMilkKg);
            }
            _result.setSumMilkKg(_tmpSumMilkKg);
            final Double _tmpAvgFatPercent;
            if (_cursor.isNull(_cursorIndexOfAvgFatPercent)) {
              _tmpAvgFatPercent = null;
            } else {
              _tmpAvgFatPercent = _cursor.getDouble(_cursorIndexOfAvgFatPercent);
            }
            _result.setAvgFatPercent(_tmpAvgFatPercent);
            final Double _tmpAvgProteinPercent;
            if (_cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
              _tmpAvgProteinPercent = null;
            } else {
              _tmpAvgProteinPercent = _cursor.getDouble(_cursorIndexOfAvgProteinPercent);
            }
            _result.setAvgProteinPercent(_tmpAvgProteinPercent);
            // This column is read as a plain string and not parsed, unlike the ad-prefixed date
            // columns.
            _result.setAnDateCalvExpected(_cursor.getString(_cursorIndexOfAnDateCalvExpected));
            final Double _tmpAnInseminIndex;
            if (_cursor.isNull(_cursorIndexOfAnInseminIndex)) {
              _tmpAnInseminIndex = null;
            } else {
              _tmpAnInseminIndex = _cursor.getDouble(_cursorIndexOfAnInseminIndex);
            }
            _result.setAnInseminIndex(_tmpAnInseminIndex);
            final Integer _tmpAvgDaysCalvToInsemin;
            if (_cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
              _tmpAvgDaysCalvToInsemin = null;
            } else {
              _tmpAvgDaysCalvToInsemin = _cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
            }
            _result.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
            final Integer _tmpAvgDaysBetweenInsemin;
            if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
              _tmpAvgDaysBetweenInsemin = null;
            } else {
              _tmpAvgDaysBetweenInsemin = _cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
            }
            _result.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
            final Integer _tmpAvgDaysBetweenCalvings;
            if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
              _tmpAvgDaysBetweenCalvings = null;
            } else {
              _tmpAvgDaysBetweenCalvings = _cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
            }
            _result.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
            final Integer _tmpDaysBetweenLastCalvings;
            if (_cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
              _tmpDaysBetweenLastCalvings = null;
            } else {
              _tmpDaysBetweenLastCalvings = _cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
            }
            _result.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
            final Integer _tmpAvgInseminCount;
            if (_cursor.isNull(_cursorIndexOfAvgInseminCount)) {
              _tmpAvgInseminCount = null;
            } else {
              _tmpAvgInseminCount = _cursor.getInt(_cursorIndexOfAvgInseminCount);
            }
            _result.setAvgInseminCount(_tmpAvgInseminCount);
            final Integer _tmpAvgDaysPregnant;
            if (_cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
              _tmpAvgDaysPregnant = null;
            } else {
              _tmpAvgDaysPregnant = _cursor.getInt(_cursorIndexOfAvgDaysPregnant);
            }
            _result.setAvgDaysPregnant(_tmpAvgDaysPregnant);
            final Integer _tmpAnCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnCalfCount)) {
              _tmpAnCalfCount = null;
            } else {
              _tmpAnCalfCount = _cursor.getInt(_cursorIndexOfAnCalfCount);
            }
            _result.setAnCalfCount(_tmpAnCalfCount);
            final Integer _tmpAnLiveCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
              _tmpAnLiveCalfCount = null;
            } else {
              _tmpAnLiveCalfCount = _cursor.getInt(_cursorIndexOfAnLiveCalfCount);
            }
            _result.setAnLiveCalfCount(_tmpAnLiveCalfCount);
            final Integer _tmpAnDeadCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
              _tmpAnDeadCalfCount = null;
            } else {
              _tmpAnDeadCalfCount = _cursor.getInt(_cursorIndexOfAnDeadCalfCount);
            }
            _result.setAnDeadCalfCount(_tmpAnDeadCalfCount);
            final Integer _tmpAnCalvingsPerYear;
            if (_cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
              _tmpAnCalvingsPerYear = null;
            } else {
              _tmpAnCalvingsPerYear = _cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
            }
            _result.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
            final Integer _tmpAnFirstInseminDays_pig;
            if (_cursor.isNull(_cursorIndexOfAnFirstInseminDaysPig)) {
              _tmpAnFirstInseminDays_pig = null;
            } else {
              _tmpAnFirstInseminDays_pig = _cursor.getInt(_cursorIndexOfAnFirstInseminDaysPig);
            }
            _result.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
            final Integer _tmpAnServiceDays_pig;
            if (_cursor.isNull(_cursorIndexOfAnServiceDaysPig)) {
              _tmpAnServiceDays_pig = null;
            } else {
              _tmpAnServiceDays_pig = _cursor.getInt(_cursorIndexOfAnServiceDaysPig);
            }
            _result.setAnServiceDays_pig(_tmpAnServiceDays_pig);
            final Integer _tmpAnServiceInterval_pig;
            if (_cursor.isNull(_cursorIndexOfAnServiceIntervalPig)) {
              _tmpAnServiceInterval_pig = null;
            } else {
              _tmpAnServiceInterval_pig = _cursor.getInt(_cursorIndexOfAnServiceIntervalPig);
            }
            _result.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
            _result.setAcHolding(_cursor.getString(_cursorIndexOfAcHolding));
            _result.setHomeGmid(_cursor.getString(_cursorIndexOfHomeGmid));
            _result.setAcTransponderCode(_cursor.getString(_cursorIndexOfAcTransponderCode));
            _result.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
            _result.setFilter_ids(_tmpFilter_ids);
          }  else  {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every run of compute, since each invalidation re-runs the
        // same query with the same bound arguments. It can only be released once the LiveData
        // holder itself is collected. Releasing it after a single query would break later
        // refreshes.
        _statement.release();
      }
    }.getLiveData();
  }

}
