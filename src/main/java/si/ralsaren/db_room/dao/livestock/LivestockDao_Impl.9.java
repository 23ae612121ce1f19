package si.ralsaren.db_room.dao.livestock;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.bluetooth.MarkedAnimalsForSession;
import si.ralsaren.db_room.model.livestock.FilterSelected;
import si.ralsaren.db_room.model.livestock.LiveStockRoom;

/**
 * Room DAO that runs a raw SQL query on tFA_LiveStock and copies each column into a LiveStockRoom
 * by hand. The column names read below must match the entity's columns exactly, because every
 * index lookup throws if a name is missing from the result set.
 */
public class LivestockDao_Impl implements LivestockDao {
  private final Converters __converters = new Converters();
  private final RoomDatabase __db;

  // Reads the live stock rows that are not eliminated, by animal type and classification,
  // and maps each row to a LiveStockRoom.
  @Override
  public List<LiveStockRoom> getAllLivestockByTypeClassif(String setOfAnimalType, String animalClassif) {
    // The ifnull on acAnimalClassif makes a NULL classification compare equal to an empty string.
    // Passing "" selects animals with no classification, while passing null matches nothing, since
    // "= NULL" is never true in SQL. The acName ordering comes first, so anQId descending only
    // breaks ties between rows with equal names.
    final String _sql = "SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = ? AND ifnull(acAnimalClassif, '') = ? AND adDateOfElim IS NULL order by acName, anQId desc";
    // The 2 is the number of "?" placeholders in the SQL above. Adding a filter means raising this
    // count and binding the new argument at the next index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    // A null type binds SQL NULL, and "acSetOfAnimalType = NULL" never matches, so a null argument
    // returns an empty list.
    if (setOfAnimalType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, setOfAnimalType);
    }
    _argIndex = 2;
    // A null classification also yields no rows even though the column is wrapped in ifnull.
    // Callers wanting unclassified animals must pass "" instead.
    if (animalClassif == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalClassif);
    }
    // The query runs on the calling thread. The cursor and the pooled statement must both be
    // released in the finally block below.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once, before the loop, so each row reads by position instead
      // of looking up names again. getColumnIndexOrThrow fails fast with IllegalArgumentException
      // if a column is absent from SELECT *.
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
      // session_id, animal_name, date_time and note are read from the same row to rebuild the
      // embedded MarkedAnimalsForSession.
      final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
      final int _cursorIndexOfAnimalName = _cursor.getColumnIndexOrThrow("animal_name");
      final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      // filter_ids holds the stored filter string for the embedded FilterSelected.
      final int _cursorIndexOfFilterIds = _cursor.getColumnIndexOrThrow("filter_ids");
      // The list is presized to the row count. An empty result returns an empty list, never null.
      final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LiveStockRoom _item;
        final MarkedAnimalsForSession _tmp;
        // The embedded session object is left null only when all four of its columns are NULL. If
        // any one is set, it is built, and a NULL session_id then reads through getInt.
        if (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfAnimalName) && _cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfNote)) {
          _tmp = null;
        } else {
          final int _tmpSessionId;
          // getInt on a NULL column gives 0 in the Android cursor implementations, so a session
          // with a missing id gets id 0 rather than null.
          _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
          final String _tmpAnimalName;
          _tmpAnimalName = _cursor.getString(_cursorIndexOfAnimalName);
          final DateTime _tmpDateTime;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfDateTime);
          // Dates are stored as text and go through the shared Converters instance. How a NULL or
          // malformed string turns into a DateTime depends on fromStringToDateTime.
          _tmpDateTime = __converters.fromStringToDateTime(_tmp_1);
          final String _tmpNote;
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
          _tmp = new MarkedAnimalsForSession(_tmpSessionId,_tmpAnimalName,_tmpDateTime,_tmpNote);
        }
        final FilterSelected _tmp_2;
        // FilterSelected exists only when filter_ids is non-NULL. An empty string still produces
        // an object holding that empty string.
        if (!(_cursor.isNull(_cursorIndexOfFilterIds))) {
          _tmp_2 = new FilterSelected();
          _tmp_2.setFilters(_cursor.getString(_cursorIndexOfFilterIds));
        }  else  {
          _tmp_2 = null;
        }
        // The embedded objects are built before the entity but attached only at the end, after all
        // scalar columns are copied.
        _item = new LiveStockRoom();
        final int _tmpAnQId;
        // anQId is read as a primitive int, so a NULL id would become 0. The query's sort on anQId
        // assumes it is populated.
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
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAdDateBirth);
        // Each date column is converted the same way: read as a string, then parsed by the
        // converter.
        _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp_3);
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
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAdDateOfElim);
        // The WHERE clause guarantees adDateOfElim IS NULL, so the converter here always receives
        // a null string for this column.
        _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_4);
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
        // Nullable numeric columns are checked with isNull first so that a missing value stays
        // null. Otherwise getInt would turn it into 0 and it could not be told apart from a real
        // zero.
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
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfAdDateBirthMother);
        _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_5);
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
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAdDateBirthFather);
        _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_6);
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
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfAdDateMarking);
        _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_7);
        _item.setAdDateMarking(_tmpAdDateMarking);
        final DateTime _tmpAdDateArrival;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfAdDateArrival);
        _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_8);
        _item.setAdDateArrival(_tmpAdDateArrival);
        final DateTime _tmpAdRegDateCRG;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfAdRegDateCRG);
        _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_9);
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
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfAdMoveDateArrival);
        _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_10);
        _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
        final Integer _tmpAnMovePriceArrival;
        if (_cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
          _tmpAnMovePriceArrival = null;
        } else {
          // Prices are read with getInt, so any fractional part stored in the column is truncated.
          // For example, 12.75 becomes 12.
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
          // avgMilkDay is read as an integer even though it is an average, so a stored 18.6 is
          // truncated to 18.
          _tmpAvgMilkDay = _cursor.getInt(_cursorIndexOfAvgMilkDay);
        }
        _item.setAvgMilkDay(_tmpAvgMilkDay);
        final Double _tmpSumMilkKg;
        if (_cursor.isNull(_cursorIndexOfSumMilkKg)) {
          _tmpSumMilkKg = null;
        } else {
          // Milk sum and fat and protein percentages keep their fractions through getDouble,
          // unlike the integer averages around them.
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
        final String _tmpAnDateCalvExpected;
        // anDateCalvExpected is kept as a raw string and is not passed through the date converter,
        // unlike the ad* columns.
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
          // The averages below are read with getInt too, so for example an average of 1.5
          // inseminations becomes 1.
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
        final String _tmpAcHolding;
        _tmpAcHolding = _cursor.getString(_cursorIndexOfAcHolding);
        _item.setAcHolding(_tmpAcHolding);
        final String _tmpHomeGmid;
        _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
        _item.setHomeGmid(_tmpHomeGmid);
        final String _tmpAcTransponderCode;
        _tmpAcTransponderCode = _cursor.getString(_cursorIndexOfAcTransponderCode);
        _item.setAcTransponderCode(_tmpAcTransponderCode);
        // Either embedded object may be null here, per the all-NULL and NULL checks above.
        // Consumers of LiveStockRoom must handle a null session and a null filter.
        _item.setMarkedAnimalsForSession(_tmp);
        _item.setFilter_ids(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to Room's pool. This runs even
      // if a column lookup or a converter throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

}
