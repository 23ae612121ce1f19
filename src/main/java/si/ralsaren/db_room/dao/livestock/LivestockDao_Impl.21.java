package si.ralsaren.db_room.dao.livestock;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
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

// Room implementation of LivestockDao: loads livestock records for a list of animal identifiers
// and maps each cursor row to a LiveStockRoom.
public class LivestockDao_Impl implements LivestockDao {
  private final RoomDatabase __db;

  /**
   * One converter instance is reused for every row and every recompute of the queries in this
   * class.
   */
  private final Converters __converters = new Converters();

  @Override
  public LiveData<List<LiveStockRoom>> getAnimalsFromString(final List<String> rfid) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("");
    _stringBuilder.append("SELECT * FROM ");
    _stringBuilder.append("tFA_LiveStock");
    _stringBuilder.append(" WHERE acAnimal IN (");
    final int _inputSize = rfid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders that appendPlaceholders wrote, or
    // binding goes out of range. An empty list gives zero arguments and an empty IN list, which
    // SQLite accepts as matching no rows.
    final int _argCount = 0 + _inputSize;
    // acquire takes a pooled statement sized for the argument count. It is kept for the LiveData's
    // whole life and returned in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // Binding follows list order, one position per element. Duplicate identifiers each take a
    // placeholder but still return each matching row only once.
    for (String _item : rfid) {
      // A null identifier is bound as SQL NULL. NULL never compares equal inside IN, so it matches
      // no row and the other identifiers still work.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query does not run here. compute runs when the LiveData becomes active, and again after
    // each invalidation.
    return new ComputableLiveData<List<LiveStockRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LiveStockRoom> compute() {
        // The observer is created and registered only on the first compute, so later recomputes do
        // not stack duplicate observers on the tracker.
        if (_observer == null) {
          // The table name given here must match the table in the query. If it differs, writes to
          // tFA_LiveStock would not refresh the LiveData.
          _observer = new InvalidationTracker.Observer("tFA_LiveStock") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate() marks the data stale so compute runs again and re-queries. Any change
              // to tFA_LiveStock refreshes the list, even changes to animals that are not in the
              // list.
              invalidate();
            }
          };
          // The tracker holds the observer weakly. The _observer field is what keeps it alive for
          // as long as this ComputableLiveData exists. Turning it into a local variable would let
          // it be collected, and updates would stop.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound statement runs again on every recompute, so results always reflect the
        // identifiers captured when this method was called.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per query rather than once per row.
          // getColumnIndexOrThrow fails fast if the table lacks a column the entity expects.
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
          // The cursor's row count sizes the list up front. Zero matches give an empty list, never
          // null.
          final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
            // The embedded session record is built unless all four of its columns are null, so a
            // row with any one of them set gets an object. If session_id is null while another
            // column is set, getInt on a SQLite cursor returns 0, so the session id reads as 0
            // rather than null.
            if (! (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfAnimalName) && _cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfNote))) {
              final int _tmpSessionId;
              _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
              final String _tmpAnimalName;
              _tmpAnimalName = _cursor.getString(_cursorIndexOfAnimalName);
              final DateTime _tmpDateTime;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDateTime);
              _tmpDateTime = __converters.fromStringToDateTime(_tmp);
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId,_tmpAnimalName,_tmpDateTime,_tmpNote);
            } else {
              _tmpMarkedAnimalsForSession = null;
            }
            final FilterSelected _tmpFilter_ids;
            // filter_ids is checked alone. A null column leaves the filter object null instead of
            // an empty FilterSelected, so readers of getFilter_ids must allow for null.
            if (!_cursor.isNull(_cursorIndexOfFilterIds)) {
              _tmpFilter_ids = new FilterSelected();
              final String _tmpFilters;
              _tmpFilters = _cursor.getString(_cursorIndexOfFilterIds);
              _tmpFilter_ids.setFilters(_tmpFilters);
            }  else  {
              _tmpFilter_ids = null;
            }
            final LiveStockRoom _item_1;
            _item_1 = new LiveStockRoom();
            final int _tmpAnQId;
            // anQId is read as a primitive int, so a null in that column comes back as 0.
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item_1.setAnQId(_tmpAnQId);
            final String _tmpAcSex;
            // String columns need no null check, since getString returns null for a null column.
            _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
            _item_1.setAcSex(_tmpAcSex);
            final String _tmpAcAnimal;
            _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
            _item_1.setAcAnimal(_tmpAcAnimal);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item_1.setAcName(_tmpAcName);
            final String _tmp_1;
            // Date columns are stored as text and turned into DateTime through the shared
            // converter. The same conversion repeats for every ad-prefixed date column below.
            _tmp_1 = _cursor.getString(_cursorIndexOfAdDateBirth);
            final DateTime _tmpAdDateBirth;
            _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp_1);
            _item_1.setAdDateBirth(_tmpAdDateBirth);
            final String _tmpAcOrientation;
            _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
            _item_1.setAcOrientation(_tmpAcOrientation);
            final String _tmpAcSetOfAnimalType;
            _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
            _item_1.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
            final String _tmpAcBreed;
            _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
            _item_1.setAcBreed(_tmpAcBreed);
            final String _tmpAcAnimalClassifName;
            _tmpAcAnimalClassifName = _cursor.getString(_cursorIndexOfAcAnimalClassifName);
            _item_1.setAcAnimalClassifName(_tmpAcAnimalClassifName);
            final String _tmpAcAnimalClassif;
            _tmpAcAnimalClassif = _cursor.getString(_cursorIndexOfAcAnimalClassif);
            _item_1.setAcAnimalClassif(_tmpAcAnimalClassif);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAdDateOfElim);
            final DateTime _tmpAdDateOfElim;
            _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_2);
            _item_1.setAdDateOfElim(_tmpAdDateOfElim);
            final String _tmpAcGmid;
            _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
            _item_1.setAcGmid(_tmpAcGmid);
            final String _tmpAcStatus;
            _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
            _item_1.setAcStatus(_tmpAcStatus);
            final String _tmpAcGmidName;
            _tmpAcGmidName = _cursor.getString(_cursorIndexOfAcGmidName);
            _item_1.setAcGmidName(_tmpAcGmidName);
            // Nullable numeric columns are tested with isNull first, because getInt on a null
            // returns 0. That would make a missing value look like a real zero.
            final Integer _tmpAnMoveNoArrival;
            if (_cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
              _tmpAnMoveNoArrival = null;
            } else {
              _tmpAnMoveNoArrival = _cursor.getInt(_cursorIndexOfAnMoveNoArrival);
            }
            _item_1.setAnMoveNoArrival(_tmpAnMoveNoArrival);
            final String _tmpAcMoveKeyArrival;
            _tmpAcMoveKeyArrival = _cursor.getString(_cursorIndexOfAcMoveKeyArrival);
            _item_1.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
            final String _tmpAcMothersFatherName;
            _tmpAcMothersFatherName = _cursor.getString(_cursorIndexOfAcMothersFatherName);
            _item_1.setAcMothersFatherName(_tmpAcMothersFatherName);
            final String _tmpAcMothersFatherSID;
            _tmpAcMothersFatherSID = _cursor.getString(_cursorIndexOfAcMothersFatherSID);
            _item_1.setAcMothersFatherSID(_tmpAcMothersFatherSID);
            final String _tmpAcMotherID;
            _tmpAcMotherID = _cursor.getString(_cursorIndexOfAcMotherID);
            _item_1.setAcMotherID(_tmpAcMotherID);
            final String _tmpAcMotherName;
            _tmpAcMotherName = _cursor.getString(_cursorIndexOfAcMotherName);
            _item_1.setAcMotherName(_tmpAcMotherName);
            final String _tmpAcBreedMother;
            _tmpAcBreedMother = _cursor.getString(_cursorIndexOfAcBreedMother);
            _item_1.setAcBreedMother(_tmpAcBreedMother);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAdDateBirthMother);
            final DateTime _tmpAdDateBirthMother;
            _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_3);
            _item_1.setAdDateBirthMother(_tmpAdDateBirthMother);
            final String _tmpAcFatherSID;
            _tmpAcFatherSID = _cursor.getString(_cursorIndexOfAcFatherSID);
            _item_1.setAcFatherSID(_tmpAcFatherSID);
            final String _tmpAcFatherID;
            _tmpAcFatherID = _cursor.getString(_cursorIndexOfAcFatherID);
            _item_1.setAcFatherID(_tmpAcFatherID);
            final String _tmpAcFatherName;
            _tmpAcFatherName = _cursor.getString(_cursorIndexOfAcFatherName);
            _item_1.setAcFatherName(_tmpAcFatherName);
            final String _tmpAcBreedFather;
            _tmpAcBreedFather = _cursor.getString(_cursorIndexOfAcBreedFather);
            _item_1.setAcBreedFather(_tmpAcBreedFather);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAdDateBirthFather);
            final DateTime _tmpAdDateBirthFather;
            _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_4);
            _item_1.setAdDateBirthFather(_tmpAdDateBirthFather);
            final String _tmpAcColorAtBirth;
            _tmpAcColorAtBirth = _cursor.getString(_cursorIndexOfAcColorAtBirth);
            _item_1.setAcColorAtBirth(_tmpAcColorAtBirth);
            final String _tmpAcBirthID;
            _tmpAcBirthID = _cursor.getString(_cursorIndexOfAcBirthID);
            _item_1.setAcBirthID(_tmpAcBirthID);
            final String _tmpAcHerdCode;
            _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
            _item_1.setAcHerdCode(_tmpAcHerdCode);
            final String _tmpAcGenotype;
            _tmpAcGenotype = _cursor.getString(_cursorIndexOfAcGenotype);
            _item_1.setAcGenotype(_tmpAcGenotype);
            final String _tmpAcGMIDArrival;
            _tmpAcGMIDArrival = _cursor.getString(_cursorIndexOfAcGMIDArrival);
            _item_1.setAcGMIDArrival(_tmpAcGMIDArrival);
            final String _tmpAcMoveKeyElim;
            _tmpAcMoveKeyElim = _cursor.getString(_cursorIndexOfAcMoveKeyElim);
            _item_1.setAcMoveKeyElim(_tmpAcMoveKeyElim);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAdDateMarking);
            final DateTime _tmpAdDateMarking;
            _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_5);
            _item_1.setAdDateMarking(_tmpAdDateMarking);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAdDateArrival);
            final DateTime _tmpAdDateArrival;
            _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_6);
            _item_1.setAdDateArrival(_tmpAdDateArrival);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAdRegDateCRG);
            final DateTime _tmpAdRegDateCRG;
            _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_7);
            _item_1.setAdRegDateCRG(_tmpAdRegDateCRG);
            final String _tmpAcIsAutoID;
            _tmpAcIsAutoID = _cursor.getString(_cursorIndexOfAcIsAutoID);
            _item_1.setAcIsAutoID(_tmpAcIsAutoID);
            final String _tmpAcTypeArrival;
            _tmpAcTypeArrival = _cursor.getString(_cursorIndexOfAcTypeArrival);
            _item_1.setAcTypeArrival(_tmpAcTypeArrival);
            final String _tmpAcTypeArrivalName;
            _tmpAcTypeArrivalName = _cursor.getString(_cursorIndexOfAcTypeArrivalName);
            _item_1.setAcTypeArrivalName(_tmpAcTypeArrivalName);
            final String _tmpAcTypeOfElimName;
            _tmpAcTypeOfElimName = _cursor.getString(_cursorIndexOfAcTypeOfElimName);
            _item_1.setAcTypeOfElimName(_tmpAcTypeOfElimName);
            final String _tmpAnimalStatusName;
            _tmpAnimalStatusName = _cursor.getString(_cursorIndexOfAnimalStatusName);
            _item_1.setAnimalStatusName(_tmpAnimalStatusName);
            final String _tmpProductionStatusName;
            _tmpProductionStatusName = _cursor.getString(_cursorIndexOfProductionStatusName);
            _item_1.setProductionStatusName(_tmpProductionStatusName);
            final String _tmpHealthStatusName;
            _tmpHealthStatusName = _cursor.getString(_cursorIndexOfHealthStatusName);
            _item_1.setHealthStatusName(_tmpHealthStatusName);
            final String _tmpAcStatusHealth;
            _tmpAcStatusHealth = _cursor.getString(_cursorIndexOfAcStatusHealth);
            _item_1.setAcStatusHealth(_tmpAcStatusHealth);
            final String _tmpReproStatusName;
            _tmpReproStatusName = _cursor.getString(_cursorIndexOfReproStatusName);
            _item_1.setReproStatusName(_tmpReproStatusName);
            final String _tmpOrientationName;
            _tmpOrientationName = _cursor.getString(_cursorIndexOfOrientationName);
            _item_1.setOrientationName(_tmpOrientationName);
            final String _tmpSetOfFadnName;
            _tmpSetOfFadnName = _cursor.getString(_cursorIndexOfSetOfFadnName);
            _item_1.setSetOfFadnName(_tmpSetOfFadnName);
            final String _tmpSetOfFadnCode;
            _tmpSetOfFadnCode = _cursor.getString(_cursorIndexOfSetOfFadnCode);
            _item_1.setSetOfFadnCode(_tmpSetOfFadnCode);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAdMoveDateArrival);
            final DateTime _tmpAdMoveDateArrival;
            _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_8);
            _item_1.setAdMoveDateArrival(_tmpAdMoveDateArrival);
            final Integer _tmpAnMovePriceArrival;
            if (_cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
              _tmpAnMovePriceArrival = null;
            } else {
              _tmpAnMovePriceArrival = _cursor.getInt(_cursorIndexOfAnMovePriceArrival);
            }
            _item_1.setAnMovePriceArrival(_tmpAnMovePriceArrival);
            final Integer _tmpAnMovePriceElim;
            if (_cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
              _tmpAnMovePriceElim = null;
            } else {
              _tmpAnMovePriceElim = _cursor.getInt(_cursorIndexOfAnMovePriceElim);
            }
            _item_1.setAnMovePriceElim(_tmpAnMovePriceElim);
            final String _tmpAcIsHomeGmid;
            _tmpAcIsHomeGmid = _cursor.getString(_cursorIndexOfAcIsHomeGmid);
            _item_1.setAcIsHomeGmid(_tmpAcIsHomeGmid);
            final Integer _tmpLactationCount;
            if (_cursor.isNull(_cursorIndexOfLactationCount)) {
              _tmpLactationCount = null;
            } else {
              _tmpLactationCount = _cursor.getInt(_cursorIndexOfLactationCount);
            }
            _item_1.setLactationCount(_tmpLactationCount);
            final Integer _tmpAvgMilkDay;
            if (_cursor.isNull(_cursorIndexOfAvgMilkDay)) {
              _tmpAvgMilkDay = null;
            } else {
              _tmpAvgMilkDay = _cursor.getInt(_cursorIndexOfAvgMilkDay);
            }
            _item_1.setAvgMilkDay(_tmpAvgMilkDay);
            // Fractional columns such as sumMilkKg are read with getDouble behind the same null
            // check, so a missing value stays null instead of 0.0.
            final Double _tmpSumMilkKg;
            if (_cursor.isNull(_cursorIndexOfSumMilkKg)) {
              _tmpSumMilkKg = null;
            } else {
              _tmpSumMilkKg = _cursor.getDouble(_cursorIndexOfSumMilkKg);
            }
            _item_1.setSumMilkKg(_tmpSumMilkKg);
            final Double _tmpAvgFatPercent;
            if (_cursor.isNull(_cursorIndexOfAvgFatPercent)) {
              _tmpAvgFatPercent = null;
            } else {
              _tmpAvgFatPercent = _cursor.getDouble(_cursorIndexOfAvgFatPercent);
            }
            _item_1.setAvgFatPercent(_tmpAvgFatPercent);
            final Double _tmpAvgProteinPercent;
            if (_cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
              _tmpAvgProteinPercent = null;
            } else {
              _tmpAvgProteinPercent = _cursor.getDouble(_cursorIndexOfAvgProteinPercent);
            }
            _item_1.setAvgProteinPercent(_tmpAvgProteinPercent);
            // anDateCalvExpected is read as a plain string and stored without date conversion,
            // unlike the ad-prefixed date columns.
            final String _tmpAnDateCalvExpected;
            _tmpAnDateCalvExpected = _cursor.getString(_cursorIndexOfAnDateCalvExpected);
            _item_1.setAnDateCalvExpected(_tmpAnDateCalvExpected);
            final Double _tmpAnInseminIndex;
            if (_cursor.isNull(_cursorIndexOfAnInseminIndex)) {
              _tmpAnInseminIndex = null;
            } else {
              _tmpAnInseminIndex = _cursor.getDouble(_cursorIndexOfAnInseminIndex);
            }
            _item_1.setAnInseminIndex(_tmpAnInseminIndex);
            final Integer _tmpAvgDaysCalvToInsemin;
            if (_cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
              _tmpAvgDaysCalvToInsemin = null;
            } else {
              _tmpAvgDaysCalvToInsemin = _cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
            }
            _item_1.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
            final Integer _tmpAvgDaysBetweenInsemin;
            if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
              _tmpAvgDaysBetweenInsemin = null;
            } else {
              _tmpAvgDaysBetweenInsemin = _cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
            }
            _item_1.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
            final Integer _tmpAvgDaysBetweenCalvings;
            if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
              _tmpAvgDaysBetweenCalvings = null;
            } else {
              _tmpAvgDaysBetweenCalvings = _cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
            }
            _item_1.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
            final Integer _tmpDaysBetweenLastCalvings;
            if (_cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
              _tmpDaysBetweenLastCalvings = null;
            } else {
              _tmpDaysBetweenLastCalvings = _cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
            }
            _item_1.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
            final Integer _tmpAvgInseminCount;
            if (_cursor.isNull(_cursorIndexOfAvgInseminCount)) {
              _tmpAvgInseminCount = null;
            } else {
              _tmpAvgInseminCount = _cursor.getInt(_cursorIndexOfAvgInseminCount);
            }
            _item_1.setAvgInseminCount(_tmpAvgInseminCount);
            final Integer _tmpAvgDaysPregnant;
            if (_cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
              _tmpAvgDaysPregnant = null;
            } else {
              _tmpAvgDaysPregnant = _cursor.getInt(_cursorIndexOfAvgDaysPregnant);
            }
            _item_1.setAvgDaysPregnant(_tmpAvgDaysPregnant);
            final Integer _tmpAnCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnCalfCount)) {
              _tmpAnCalfCount = null;
            } else {
              _tmpAnCalfCount = _cursor.getInt(_cursorIndexOfAnCalfCount);
            }
            _item_1.setAnCalfCount(_tmpAnCalfCount);
            final Integer _tmpAnLiveCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
              _tmpAnLiveCalfCount = null;
            } else {
              _tmpAnLiveCalfCount = _cursor.getInt(_cursorIndexOfAnLiveCalfCount);
            }
            _item_1.setAnLiveCalfCount(_tmpAnLiveCalfCount);
            final Integer _tmpAnDeadCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
              _tmpAnDeadCalfCount = null;
            } else {
              _tmpAnDeadCalfCount = _cursor.getInt(_cursorIndexOfAnDeadCalfCount);
            }
            _item_1.setAnDeadCalfCount(_tmpAnDeadCalfCount);
            final Integer _tmpAnCalvingsPerYear;
            if (_cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
              _tmpAnCalvingsPerYear = null;
            } else {
              _tmpAnCalvingsPerYear = _cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
            }
            _item_1.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
            final Integer _tmpAnFirstInseminDays_pig;
            if (_cursor.isNull(_cursorIndexOfAnFirstInseminDaysPig)) {
              _tmpAnFirstInseminDays_pig = null;
            } else {
              _tmpAnFirstInseminDays_pig = _cursor.getInt(_cursorIndexOfAnFirstInseminDaysPig);
            }
            _item_1.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
            final Integer _tmpAnServiceDays_pig;
            if (_cursor.isNull(_cursorIndexOfAnServiceDaysPig)) {
              _tmpAnServiceDays_pig = null;
            } else {
              _tmpAnServiceDays_pig = _cursor.getInt(_cursorIndexOfAnServiceDaysPig);
            }
            _item_1.setAnServiceDays_pig(_tmpAnServiceDays_pig);
            final Integer _tmpAnServiceInterval_pig;
            if (_cursor.isNull(_cursorIndexOfAnServiceIntervalPig)) {
              _tmpAnServiceInterval_pig = null;
            } else {
              _tmpAnServiceInterval_pig = _cursor.getInt(_cursorIndexOfAnServiceIntervalPig);
            }
            _item_1.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
            final String _tmpAcHolding;
            _tmpAcHolding = _cursor.getString(_cursorIndexOfAcHolding);
            _item_1.setAcHolding(_tmpAcHolding);
            final String _tmpHomeGmid;
            _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
            _item_1.setHomeGmid(_tmpHomeGmid);
            final String _tmpAcTransponderCode;
            _tmpAcTransponderCode = _cursor.getString(_cursorIndexOfAcTransponderCode);
            _item_1.setAcTransponderCode(_tmpAcTransponderCode);
            // The embedded session and filter objects are attached after the scalar fields. Each
            // may be null, following the checks made at the start of the row.
            _item_1.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
            _item_1.setFilter_ids(_tmpFilter_ids);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every recompute of this LiveData. It can only go back to the
      // pool once this object is collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
