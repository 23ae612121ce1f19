package si.ralsaren.db_room.dao.livestock;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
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
import si.ralsaren.db_room.model.bluetooth.MarkedAnimalsForSession;
import si.ralsaren.db_room.model.livestock.FilterSelected;
import si.ralsaren.db_room.model.livestock.LiveStockRoom;

public class LivestockDao_Impl implements LivestockDao {
  private final RoomDatabase __db;
  
  private final Converters __converters = new Converters();

  @Override
  public LiveData<List<LiveStockRoom>> getAllEliminatedLivestockWithMoveKey(
      String acSetOfAnimalType, String acMoveKeyElim) {
    // Rows must have an elimination date and match both the animal type and the elimination move
    // key. Ordering is by home flag descending, then holding, then the auto-id flag, then name, so
    // the list order shown to observers comes from this clause.
    final String _sql = "select * from tFA_LiveStock where acSetOfAnimalType = ? and acMoveKeyElim = ? and adDateOfElim is not null order by homeGmid desc, acHolding asc, acIsAutoID asc, acName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // SQL equality with a bound NULL is never true, so a null animal type makes the query return
    // an empty list instead of matching rows whose column is NULL.
    if (acSetOfAnimalType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSetOfAnimalType);
    }
    _argIndex = 2;
    // The same holds for the move key: passing null yields no rows rather than rows with a NULL
    // key.
    if (acMoveKeyElim == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acMoveKeyElim);
    }
    // The returned LiveData recomputes on a background thread whenever the table changes; the
    // bound statement is reused for every recompute, so its arguments stay fixed for the life of
    // this LiveData.
    return new ComputableLiveData<List<LiveStockRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LiveStockRoom> compute() {
        // The observer is registered lazily on the first compute and only once, so repeated
        // recomputes do not stack observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tFA_LiveStock") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to tFA_LiveStock marks the data stale and triggers a fresh query;
              // changes to other tables do not.
              invalidate();
            }
          };
          // The tracker holds the observer weakly, so the field above is what keeps it alive;
          // dropping the field would let it be collected and updates would stop.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name once per query rather than once per row; a name missing
          // from the result set throws here, before any row is read.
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
          final int _cursorIndexOfHolding = _cursor.getColumnIndexOrThrow("acHolding");
          final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
          final int _cursorIndexOfAcTransponderCode = _cursor.getColumnIndexOrThrow("acTransponderCode");
          final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
          final int _cursorIndexOfAnimalName = _cursor.getColumnIndexOrThrow("animal_name");
          final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfFilterIds = _cursor.getColumnIndexOrThrow("filter_ids");
          // The list is presized to the row count; an empty result yields an empty list, never
          // null.
          final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(_cursor.getCount());
          // Each row becomes a new LiveStockRoom; rows are added in cursor order, which is the SQL
          // order.
          while(_cursor.moveToNext()) {
            final LiveStockRoom _item;
            final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
            // The session object is built unless all four of its columns are NULL, so a row with
            // only some of them set still gets one; filter_ids is not part of this check.
            if (! (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfAnimalName) && _cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfNote))) {
              final int _tmpSessionId;
              // getInt on a NULL column yields 0 in SQLite, so a session row with only the other
              // fields set gets session id 0.
              _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
              final String _tmpAnimalName;
              _tmpAnimalName = _cursor.getString(_cursorIndexOfAnimalName);
              final DateTime _tmpDateTime;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDateTime);
              // Text dates go through the shared converter; what it returns for NULL or
              // unparseable text is decided by the converter, not here.
              _tmpDateTime = __converters.fromStringToDateTime(_tmp);
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId,_tmpAnimalName,_tmpDateTime,_tmpNote);
            }  else  {
              _tmpMarkedAnimalsForSession = null;
            }
            final FilterSelected _tmpFilterSelected;
            // The filter object exists only when filter_ids is non-NULL; otherwise the item
            // carries null rather than an empty filter.
            if (!_cursor.isNull(_cursorIndexOfFilterIds)) {
              _tmpFilterSelected = new FilterSelected();
              final String _tmpFilters;
              _tmpFilters = _cursor.getString(_cursorIndexOfFilterIds);
              _tmpFilterSelected.setFilters(_tmpFilters);
            }  else  {
              _tmpFilterSelected = null;
            }
            _item = new LiveStockRoom();
            final int _tmpAnQId;
            // anQId is read as a primitive int, so a NULL value would become 0.
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcSex;
            _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
            _item.setAcSex(_tmpAcSex);
            final String _tmpAcAnimal;
            _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
            _item.setAcAnimal(_tmpAcAnimal);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            final DateTime _tmpAdDateBirth;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAdDateBirth);
            _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp_1);
            _item.setAdDateBirth(_tmpAdDateBirth);
            final String _tmpAcOrientation;
            _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
            _item.setAcOrientation(_tmpAcOrientation);
            final String _tmpAcSetOfAnimalType;
            _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
            _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
            final String _tmpAcBreed;
            _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
            _item.setAcBreed(_tmpAcBreed);
            final String _tmpAcAnimalClassifName;
            _tmpAcAnimalClassifName = _cursor.getString(_cursorIndexOfAcAnimalClassifName);
            _item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
            final String _tmpAcAnimalClassif;
            _tmpAcAnimalClassif = _cursor.getString(_cursorIndexOfAcAnimalClassif);
            _item.setAcAnimalClassif(_tmpAcAnimalClassif);
            final DateTime _tmpAdDateOfElim;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAdDateOfElim);
            _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_2);
            _item.setAdDateOfElim(_tmpAdDateOfElim);
            final String _tmpAcGmid;
            _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
            _item.setAcGmid(_tmpAcGmid);
            final String _tmpAcStatus;
            _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
            _item.setAcStatus(_tmpAcStatus);
            final String _tmpAcGmidName;
            _tmpAcGmidName = _cursor.getString(_cursorIndexOfAcGmidName);
            _item.setAcGmidName(_tmpAcGmidName);
            final Integer _tmpAnMoveNoArrival;
            // Nullable numeric columns are checked first so that NULL stays null in the boxed
            // field instead of turning into 0.
            if (_cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
              _tmpAnMoveNoArrival = null;
            } else {
              _tmpAnMoveNoArrival = _cursor.getInt(_cursorIndexOfAnMoveNoArrival);
            }
            _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
            final String _tmpAcMoveKeyArrival;
            _tmpAcMoveKeyArrival = _cursor.getString(_cursorIndexOfAcMoveKeyArrival);
            _item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
            final String _tmpAcMothersFatherName;
            _tmpAcMothersFatherName = _cursor.getString(_cursorIndexOfAcMothersFatherName);
            _item.setAcMothersFatherName(_tmpAcMothersFatherName);
            final String _tmpAcMothersFatherSID;
            _tmpAcMothersFatherSID = _cursor.getString(_cursorIndexOfAcMothersFatherSID);
            _item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
            final String _tmpAcMotherID;
            _tmpAcMotherID = _cursor.getString(_cursorIndexOfAcMotherID);
            _item.setAcMotherID(_tmpAcMotherID);
            final String _tmpAcMotherName;
            _tmpAcMotherName = _cursor.getString(_cursorIndexOfAcMotherName);
            _item.setAcMotherName(_tmpAcMotherName);
            final String _tmpAcBreedMother;
            _tmpAcBreedMother = _cursor.getString(_cursorIndexOfAcBreedMother);
            _item.setAcBreedMother(_tmpAcBreedMother);
            final DateTime _tmpAdDateBirthMother;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAdDateBirthMother);
            _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_3);
            _item.setAdDateBirthMother(_tmpAdDateBirthMother);
            final String _tmpAcFatherSID;
            _tmpAcFatherSID = _cursor.getString(_cursorIndexOfAcFatherSID);
            _item.setAcFatherSID(_tmpAcFatherSID);
            final String _tmpAcFatherID;
            _tmpAcFatherID = _cursor.getString(_cursorIndexOfAcFatherID);
            _item.setAcFatherID(_tmpAcFatherID);
            final String _tmpAcFatherName;
            _tmpAcFatherName = _cursor.getString(_cursorIndexOfAcFatherName);
            _item.setAcFatherName(_tmpAcFatherName);
            final String _tmpAcBreedFather;
            _tmpAcBreedFather = _cursor.getString(_cursorIndexOfAcBreedFather);
            _item.setAcBreedFather(_tmpAcBreedFather);
            final DateTime _tmpAdDateBirthFather;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAdDateBirthFather);
            _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_4);
            _item.setAdDateBirthFather(_tmpAdDateBirthFather);
            final String _tmpAcColorAtBirth;
            _tmpAcColorAtBirth = _cursor.getString(_cursorIndexOfAcColorAtBirth);
            _item.setAcColorAtBirth(_tmpAcColorAtBirth);
            final String _tmpAcBirthID;
            _tmpAcBirthID = _cursor.getString(_cursorIndexOfAcBirthID);
            _item.setAcBirthID(_tmpAcBirthID);
            final String _tmpAcHerdCode;
            _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
            _item.setAcHerdCode(_tmpAcHerdCode);
            final String _tmpAcGenotype;
            _tmpAcGenotype = _cursor.getString(_cursorIndexOfAcGenotype);
            _item.setAcGenotype(_tmpAcGenotype);
            final String _tmpAcGMIDArrival;
            _tmpAcGMIDArrival = _cursor.getString(_cursorIndexOfAcGMIDArrival);
            _item.setAcGMIDArrival(_tmpAcGMIDArrival);
            final String _tmpAcMoveKeyElim;
            _tmpAcMoveKeyElim = _cursor.getString(_cursorIndexOfAcMoveKeyElim);
            _item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
            final DateTime _tmpAdDateMarking;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAdDateMarking);
            _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_5);
            _item.setAdDateMarking(_tmpAdDateMarking);
            final DateTime _tmpAdDateArrival;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAdDateArrival);
            _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_6);
            _item.setAdDateArrival(_tmpAdDateArrival);
            final DateTime _tmpAdRegDateCRG;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAdRegDateCRG);
            _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_7);
            _item.setAdRegDateCRG(_tmpAdRegDateCRG);
            final String _tmpAcIsAutoID;
            _tmpAcIsAutoID = _cursor.getString(_cursorIndexOfAcIsAutoID);
            _item.setAcIsAutoID(_tmpAcIsAutoID);
            final String _tmpAcTypeArrival;
            _tmpAcTypeArrival = _cursor.getString(_cursorIndexOfAcTypeArrival);
            _item.setAcTypeArrival(_tmpAcTypeArrival);
            final String _tmpAcTypeArrivalName;
            _tmpAcTypeArrivalName = _cursor.getString(_cursorIndexOfAcTypeArrivalName);
            _item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
            final String _tmpAcTypeOfElimName;
            _tmpAcTypeOfElimName = _cursor.getString(_cursorIndexOfAcTypeOfElimName);
            _item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
            final String _tmpAnimalStatusName;
            _tmpAnimalStatusName = _cursor.getString(_cursorIndexOfAnimalStatusName);
            _item.setAnimalStatusName(_tmpAnimalStatusName);
            final String _tmpProductionStatusName;
            _tmpProductionStatusName = _cursor.getString(_cursorIndexOfProductionStatusName);
            _item.setProductionStatusName(_tmpProductionStatusName);
            final String _tmpHealthStatusName;
            _tmpHealthStatusName = _cursor.getString(_cursorIndexOfHealthStatusName);
            _item.setHealthStatusName(_tmpHealthStatusName);
            final String _tmpAcStatusHealth;
            _tmpAcStatusHealth = _cursor.getString(_cursorIndexOfAcStatusHealth);
            _item.setAcStatusHealth(_tmpAcStatusHealth);
            final String _tmpReproStatusName;
            _tmpReproStatusName = _cursor.getString(_cursorIndexOfReproStatusName);
            _item.setReproStatusName(_tmpReproStatusName);
            final String _tmpOrientationName;
            _tmpOrientationName = _cursor.getString(_cursorIndexOfOrientationName);
            _item.setOrientationName(_tmpOrientationName);
            final String _tmpSetOfFadnName;
            _tmpSetOfFadnName = _cursor.getString(_cursorIndexOfSetOfFadnName);
            _item.setSetOfFadnName(_tmpSetOfFadnName);
            final String _tmpSetOfFadnCode;
            _tmpSetOfFadnCode = _cursor.getString(_cursorIndexOfSetOfFadnCode);
            _item.setSetOfFadnCode(_tmpSetOfFadnCode);
            final DateTime _tmpAdMoveDateArrival;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAdMoveDateArrival);
            _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_8);
            _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
            final Integer _tmpAnMovePriceArrival;
            if (_cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
              _tmpAnMovePriceArrival = null;
            } else {
              _tmpAnMovePriceArrival = _cursor.getInt(_cursorIndexOfAnMovePriceArrival);
            }
            _item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
            final Integer _tmpAnMovePriceElim;
            if (_cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
              _tmpAnMovePriceElim = null;
            } else {
              _tmpAnMovePriceElim = _cursor.getInt(_cursorIndexOfAnMovePriceElim);
            }
            _item.setAnMovePriceElim(_tmpAnMovePriceElim);
            final String _tmpAcIsHomeGmid;
            _tmpAcIsHomeGmid = _cursor.getString(_cursorIndexOfAcIsHomeGmid);
            _item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
            final Integer _tmpLactationCount;
            if (_cursor.isNull(_cursorIndexOfLactationCount)) {
              _tmpLactationCount = null;
            } else {
              _tmpLactationCount = _cursor.getInt(_cursorIndexOfLactationCount);
            }
            _item.setLactationCount(_tmpLactationCount);
            final Integer _tmpAvgMilkDay;
            if (_cursor.isNull(_cursorIndexOfAvgMilkDay)) {
              _tmpAvgMilkDay = null;
            } else {
              _tmpAvgMilkDay = _cursor.getInt(_cursorIndexOfAvgMilkDay);
            }
            _item.setAvgMilkDay(_tmpAvgMilkDay);
            // Milk and percentage figures are read as doubles and keep their fraction; the
            // count-like fields above and below are read as ints.
            final Double _tmpSumMilkKg;
            if (_cursor.isNull(_cursorIndexOfSumMilkKg)) {
              _tmpSumMilkKg = null;
            } else {
              _tmpSumMilkKg = _cursor.getDouble(_cursorIndexOfSumMilkKg);
            }
            _item.setSumMilkKg(_tmpSumMilkKg);
            final Double _tmpAvgFatPercent;
            if (_cursor.isNull(_cursorIndexOfAvgFatPercent)) {
              _tmpAvgFatPercent = null;
            } else {
              _tmpAvgFatPercent = _cursor.getDouble(_cursorIndexOfAvgFatPercent);
            }
            _item.setAvgFatPercent(_tmpAvgFatPercent);
            final Double _tmpAvgProteinPercent;
            if (_cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
              _tmpAvgProteinPercent = null;
            } else {
              _tmpAvgProteinPercent = _cursor.getDouble(_cursorIndexOfAvgProteinPercent);
            }
            _item.setAvgProteinPercent(_tmpAvgProteinPercent);
            // The expected calving value is kept as raw text and is not passed through the date
            // converter.
            final String _tmpAnDateCalvExpected;
            _tmpAnDateCalvExpected = _cursor.getString(_cursorIndexOfAnDateCalvExpected);
            _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
            final Double _tmpAnInseminIndex;
            if (_cursor.isNull(_cursorIndexOfAnInseminIndex)) {
              _tmpAnInseminIndex = null;
            } else {
              _tmpAnInseminIndex = _cursor.getDouble(_cursorIndexOfAnInseminIndex);
            }
            _item.setAnInseminIndex(_tmpAnInseminIndex);
            final Integer _tmpAvgDaysCalvToInsemin;
            if (_cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
              _tmpAvgDaysCalvToInsemin = null;
            } else {
              _tmpAvgDaysCalvToInsemin = _cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
            }
            _item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
            final Integer _tmpAvgDaysBetweenInsemin;
            if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
              _tmpAvgDaysBetweenInsemin = null;
            } else {
              _tmpAvgDaysBetweenInsemin = _cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
            }
            _item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
            final Integer _tmpAvgDaysBetweenCalvings;
            if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
              _tmpAvgDaysBetweenCalvings = null;
            } else {
              _tmpAvgDaysBetweenCalvings = _cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
            }
            _item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
            final Integer _tmpDaysBetweenLastCalvings;
            if (_cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
              _tmpDaysBetweenLastCalvings = null;
            } else {
              _tmpDaysBetweenLastCalvings = _cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
            }
            _item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
            final Integer _tmpAvgInseminCount;
            if (_cursor.isNull(_cursorIndexOfAvgInseminCount)) {
              _tmpAvgInseminCount = null;
            } else {
              _tmpAvgInseminCount = _cursor.getInt(_cursorIndexOfAvgInseminCount);
            }
            _item.setAvgInseminCount(_tmpAvgInseminCount);
            final Integer _tmpAvgDaysPregnant;
            if (_cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
              _tmpAvgDaysPregnant = null;
            } else {
              _tmpAvgDaysPregnant = _cursor.getInt(_cursorIndexOfAvgDaysPregnant);
            }
            _item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
            final Integer _tmpAnCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnCalfCount)) {
              _tmpAnCalfCount = null;
            } else {
              _tmpAnCalfCount = _cursor.getInt(_cursorIndexOfAnCalfCount);
            }
            _item.setAnCalfCount(_tmpAnCalfCount);
            final Integer _tmpAnLiveCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
              _tmpAnLiveCalfCount = null;
            } else {
              _tmpAnLiveCalfCount = _cursor.getInt(_cursorIndexOfAnLiveCalfCount);
            }
            _item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
            final Integer _tmpAnDeadCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
              _tmpAnDeadCalfCount = null;
            } else {
              _tmpAnDeadCalfCount = _cursor.getInt(_cursorIndexOfAnDeadCalfCount);
            }
            _item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
            final Integer _tmpAnCalvingsPerYear;
            if (_cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
              _tmpAnCalvingsPerYear = null;
            } else {
              _tmpAnCalvingsPerYear = _cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
            }
            _item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
            final Integer _tmpAnFirstInseminDays_pig;
            if (_cursor.isNull(_cursorIndexOfAnFirstInseminDaysPig)) {
              _tmpAnFirstInseminDays_pig = null;
            } else {
              _tmpAnFirstInseminDays_pig = _cursor.getInt(_cursorIndexOfAnFirstInseminDaysPig);
            }
            _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
            final Integer _tmpAnServiceDays_pig;
            if (_cursor.isNull(_cursorIndexOfAnServiceDaysPig)) {
              _tmpAnServiceDays_pig = null;
            } else {
              _tmpAnServiceDays_pig = _cursor.getInt(_cursorIndexOfAnServiceDaysPig);
            }
            _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
            final Integer _tmpAnServiceInterval_pig;
            if (_cursor.isNull(_cursorIndexOfAnServiceIntervalPig)) {
              _tmpAnServiceInterval_pig = null;
            } else {
              _tmpAnServiceInterval_pig = _cursor.getInt(_cursorIndexOfAnServiceIntervalPig);
            }
            _item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
            final String _tmpHolding;
            _tmpHolding = _cursor.getString(_cursorIndexOfHolding);
            _item.setAcHolding(_tmpHolding);
            final String _tmpHomeGmid;
            _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
            _item.setHomeGmid(_tmpHomeGmid);
            final String _tmpAcTransponderCode;
            _tmpAcTransponderCode = _cursor.getString(_cursorIndexOfAcTransponderCode);
            _item.setAcTransponderCode(_tmpAcTransponderCode);
            // The embedded session and filter objects are attached last, after all flat columns,
            // and may each be null.
            _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
            _item.setFilter_ids(_tmpFilterSelected);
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
