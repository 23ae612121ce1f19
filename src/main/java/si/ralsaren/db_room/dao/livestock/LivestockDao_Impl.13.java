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

/**
 * Room DAO implementation that maps one filtered livestock query onto LiveStockRoom rows for a
 * session.
 */
@SuppressWarnings("unchecked")
public class LivestockDao_Impl implements LivestockDao {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  /**
   * Emits every animal that matches at least one filter attached to the session, re-querying
   * whenever any table read by the query changes. An animal that matches several filters still
   * appears once, with all the matching filter ids concatenated. A session with no filters yields
   * an empty list, because the inner join then has no rows to pair with.
   */
  @Override
  public LiveData<List<LiveStockRoom>> getAllLivestockForSession(final int sessionId) {
    final String _sql = "SELECT DISTINCT ls.*, mafs.*, group_concat(DISTINCT f.anQId) as filter_ids FROM tFA_LiveStock AS ls\n"
            + "JOIN tFA_AnimalGroupsFilter AS f ON 1=1 AND f.anQId IN (SELECT filter_id FROM BluetoothSessionFilters WHERE session_id = ?)\n"
            + "LEFT JOIN (select acAnimal, anWeight from tFA_LiveStockWeighIn where anQId in (select max(anQId) from tFA_LiveStockWeighIn group by acAnimal)) w on w.acAnimal=ls.acAnimal\n"
            + "LEFT JOIN (select acAnimal, adDateEndPlan, case acResult when 'CL' then adDateEnd else null end as adDateEnd, acResult, adDateStart, adDateDry, acFatherID from tFA_LiveStockReprod where anQId in (select max(anQId) from tFA_LiveStockReprod group by acAnimal)) r on r.acAnimal=ls.acAnimal\n"
            + "LEFT JOIN tFA_LiveStockHealth AS tflsh ON tflsh.acSetOfAnimalType = ls.acSetOfAnimalType AND tflsh.acAnimal = ls.acAnimal\n"
            + "LEFT JOIN tFA_LiveStockHealthMedical AS tflshm ON tflshm.acSetOfAnimalType = tflsh.acSetOfAnimalType AND tflshm.acAnimal = tflsh.acAnimal AND tflshm.anNo = tflsh.anNo\n"
            + "LEFT JOIN MarkedAnimalsForSession AS mafs ON mafs.animal_name = ls.acAnimal\n"
            + "WHERE\n"
            + "1=1\n"
            + "AND (ls.adDateOfElim IS NULL or IFNULL(f.acIsEliminatedAnimals, 'F')='T')\n"
            + "AND (ls.adDateOfElim IS NOT NULL or IFNULL(f.acIsActiveAnimals, 'T')='T')\n"
            + "AND ls.acSex=IFNULL(f.acSex, ls.acSex)\n"
            + "AND ls.acGMID=IFNULL(f.acHerdCode, ls.acGMID)\n"
            + "AND (Cast (( JulianDay(date('now')) - JulianDay(ls.adDateBirth) ) As Integer) >= f.anAgeInDaysFrom OR f.anAgeInDaysFrom IS NULL)\n"
            + "AND (Cast (( JulianDay(date('now')) - JulianDay(ls.adDateBirth) ) As Integer) <= f.anAgeInDaysTo OR f.anAgeInDaysTo IS NULL)\n"
            + "AND (w.anWeight >= IFNULL(f.anWeightFrom, -1) or f.anWeightFrom IS NULL)\n"
            + "AND (w.anWeight <= IFNULL(f.anWeightTo, 100000) or f.anWeightTo IS NULL)\n"
            + "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateEnd) ) As Integer) >= f.anDaysAfterBirthFrom or f.anDaysAfterBirthFrom IS NULL)\n"
            + "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateEnd) ) As Integer) <= f.anDaysAfterBirthTo or f.anDaysAfterBirthTo IS NULL)\n"
            + "AND (Cast (( JulianDay(r.adDateEndPlan) - JulianDay(date('now'))) As Integer) >= f.anDaysToAnticDateOfBirthFrom or f.anDaysToAnticDateOfBirthFrom is null)\n"
            + "AND (Cast (( JulianDay(r.adDateEndPlan) - JulianDay(date('now'))) As Integer) <= f.anDaysToAnticDateOfBirthTo or f.anDaysToAnticDateOfBirthTo is null)\n"
            + "AND (Cast (( JulianDay(tflshm.adDate) - JulianDay(date('now'))) As Integer) >= f.adDaysAfterTreatmentFrom or f.adDaysAfterTreatmentFrom is null)\n"
            + "AND (Cast (( JulianDay(tflshm.adDate) - JulianDay(date('now'))) As Integer) <= f.adDaysAfterTreatmentTo or f.adDaysAfterTreatmentTo is null)\n"
            + "AND (tflsh.acDiagnosis LIKE '%'||f.acDisease||'%' OR f.acDisease IS null)\n"
            + "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMilk) - JulianDay(date('now'))) As Integer) >= f.anDaysWithdrawalMilkFrom OR f.anDaysWithdrawalMilkFrom is null)\n"
            + "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMilk) - JulianDay(date('now'))) As Integer) <= f.anDaysWithdrawalMilkTo or f.anDaysWithdrawalMilkTo is null)\n"
            + "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMeat) - JulianDay(date('now'))) As Integer) >= f.anDaysWithdrawalMeatFrom OR f.anDaysWithdrawalMeatFrom is null)\n"
            + "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMeat) - JulianDay(date('now'))) As Integer) <= f.anDaysWithdrawalMeatTo or f.anDaysWithdrawalMeatTo is null)\n"
            + "AND (tflsh.acVetService = f.acVetService OR IFNULL(f.acVetService, '')='')\n"
            + "AND (ls.acSetOfAnimalType = f.acSetOfAnimalType OR IFNULL(f.acSetOfAnimalType, '')='')\n"
            + "AND (tflshm.acMedical=f.acTreatmentMedication OR IFNULL(f.acTreatmentMedication, '')='')\n"
            + "AND (Cast (( JulianDay(r.adDateStart) - JulianDay(date('now'))) As Integer) >= f.adDaysAfterInseminationFrom or f.adDaysAfterInseminationFrom is null)\n"
            + "AND (Cast (( JulianDay(r.adDateStart) - JulianDay(date('now'))) As Integer) <= f.adDaysAfterInseminationTo or f.adDaysAfterInseminationTo is null)\n"
            + "AND (r.acFatherID=f.acInseminationSireID OR IFNULL(f.acInseminationSireID, '')='')\n"
            + "AND (Cast (( JulianDay(r.adDateDry) - JulianDay(date('now'))) As Integer) >= f.adDaysAfterDryOffFrom or f.adDaysAfterDryOffFrom is null)\n"
            + "AND (Cast (( JulianDay(r.adDateDry) - JulianDay(date('now'))) As Integer) <= f.adDaysAfterDryOffTo or f.adDaysAfterDryOffTo is null) \n"
            + "GROUP BY ls.anQid \n"
            + "ORDER BY mafs.date_time DESC";
    // The second argument is the number of '?' placeholders, and there is exactly one, the session
    // id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens once here, so every later recompute reuses the same session id.
    _statement.bindLong(_argIndex, sessionId);

    // The statement is shared by every run of compute and is released only when this object is
    // finalized.
    return new ComputableLiveData<List<LiveStockRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LiveStockRoom> compute() {
        // The observer is created lazily on the first compute and registered only once. Repeated
        // invalidations therefore do not stack observers.
        if (_observer == null) {
          // These must name every table the SQL reads. A write to a table left out here would not
          // refresh the emitted list.
          _observer = new InvalidationTracker.Observer("tFA_LiveStock", "tFA_AnimalGroupsFilter", "BluetoothSessionFilters", "tFA_LiveStockWeighIn", "tFA_LiveStockReprod", "tFA_LiveStockHealth", "tFA_LiveStockHealthMedical", "MarkedAnimalsForSession") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // A weak observer does not keep this LiveData reachable, so it can be collected once
          // nothing else holds it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // This runs on the background thread ComputableLiveData uses. The cursor must be closed in
        // the finally block even when mapping throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow fails fast with IllegalArgumentException if a column expected by
          // LiveStockRoom is missing from the result. Renaming a column in SQL or in the entity
          // breaks this.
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
          final int _cursorIndexOfAnFirstInseminDays_pig = _cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
          final int _cursorIndexOfAnServiceDays_pig = _cursor.getColumnIndexOrThrow("anServiceDays_pig");
          final int _cursorIndexOfAnServiceInterval_pig = _cursor.getColumnIndexOrThrow("anServiceInterval_pig");
          final int _cursorIndexOfAcHolding = _cursor.getColumnIndexOrThrow("acHolding");
          final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
          final int _cursorIndexOfAcTransponderCode = _cursor.getColumnIndexOrThrow("acTransponderCode");
          // session_id, animal_name, date_time and note come from mafs.*. An animal with no mark
          // has NULL in all four because of the LEFT JOIN.
          final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
          final int _cursorIndexOfAnimalName = _cursor.getColumnIndexOrThrow("animal_name");
          final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          // filter_ids is the group_concat alias, a comma-separated list of the filter anQId
          // values that matched this animal.
          final int _cursorIndexOfFilterIds = _cursor.getColumnIndexOrThrow("filter_ids");
          // These lookups use the same names as the ones above, so they resolve to the same column
          // indexes and read the same values.
          final int _cursorIndexOfSessionId_1 = _cursor.getColumnIndexOrThrow("session_id");
          final int _cursorIndexOfAnimalName_1 = _cursor.getColumnIndexOrThrow("animal_name");
          final int _cursorIndexOfDateTime_1 = _cursor.getColumnIndexOrThrow("date_time");
          final int _cursorIndexOfNote_1 = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfFilterIds_1 = _cursor.getColumnIndexOrThrow("filter_ids");
          // The list is sized from the row count up front. getCount runs the query to the end, so
          // the size is exact.
          final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveStockRoom _item;
            final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
            // The mark object is built when any of its columns is non-null. An animal with no
            // matching mark row has every column NULL and gets a null mark instead of an object
            // filled with defaults.
            if (! (_cursor.isNull(_cursorIndexOfSessionId)) || !(_cursor.isNull(_cursorIndexOfAnimalName)) || !(_cursor.isNull(_cursorIndexOfDateTime)) || !(_cursor.isNull(_cursorIndexOfNote)) || !(_cursor.isNull(_cursorIndexOfSessionId_1)) || !(_cursor.isNull(_cursorIndexOfAnimalName_1)) || !(_cursor.isNull(_cursorIndexOfDateTime_1)) || !(_cursor.isNull(_cursorIndexOfNote_1))) {
              final int _tmpSessionId;
              // getInt returns 0 for a NULL column, so a mark whose session_id is NULL but whose
              // other columns are set comes back with session id 0.
              _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
              final String _tmpAnimalName;
              _tmpAnimalName = _cursor.getString(_cursorIndexOfAnimalName);
              final DateTime _tmpDateTime;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDateTime);
              // A NULL date_time gives the converter a null string.
              _tmpDateTime = __converters.fromStringToDateTime(_tmp);
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              final int _tmpSessionId_1;
              _tmpSessionId_1 = _cursor.getInt(_cursorIndexOfSessionId_1);
              final String _tmpAnimalName_1;
              _tmpAnimalName_1 = _cursor.getString(_cursorIndexOfAnimalName_1);
              final DateTime _tmpDateTime_1;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfDateTime_1);
              _tmpDateTime_1 = __converters.fromStringToDateTime(_tmp_1);
              final String _tmpNote_1;
              _tmpNote_1 = _cursor.getString(_cursorIndexOfNote_1);
              // Only the first set of values is passed on. The _1 values duplicate them, since
              // their indexes are the same.
              _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId,_tmpAnimalName,_tmpDateTime,_tmpNote);
            }  else  {
              _tmpMarkedAnimalsForSession = null;
            }
            final FilterSelected _tmpFilter_ids;
            // group_concat returns NULL only when the group has no filter ids. Each grouped row
            // comes from at least one passing filter, so this is normally non-null.
            if (! (_cursor.isNull(_cursorIndexOfFilterIds)) || !(_cursor.isNull(_cursorIndexOfFilterIds_1))) {
              _tmpFilter_ids = new FilterSelected();
              final String _tmpFilters;
              _tmpFilters = _cursor.getString(_cursorIndexOfFilterIds);
              // setFilters is called twice with the same string, so the second call leaves the
              // value unchanged.
              _tmpFilter_ids.setFilters(_tmpFilters);
              final String _tmpFilters_1;
              _tmpFilters_1 = _cursor.getString(_cursorIndexOfFilterIds_1);
              _tmpFilter_ids.setFilters(_tmpFilters_1);
            }  else  {
              _tmpFilter_ids = null;
            }
            _item = new LiveStockRoom();
            final int _tmpAnQId;
            // anQId is read with getInt, so a NULL here would silently become 0.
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
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAdDateBirth);
            // Date columns are stored as strings and turned into DateTime by the shared converter.
            // A NULL column reaches the converter as null.
            _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp_2);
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
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAdDateOfElim);
            _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_3);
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
            // Nullable numeric columns are checked with isNull first, because getInt and getDouble
            // would turn NULL into 0 and lose the difference between "none" and zero.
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
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAdDateBirthMother);
            _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_4);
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
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAdDateBirthFather);
            _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_5);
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
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAdDateMarking);
            _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_6);
            _item.setAdDateMarking(_tmpAdDateMarking);
            final DateTime _tmpAdDateArrival;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAdDateArrival);
            _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_7);
            _item.setAdDateArrival(_tmpAdDateArrival);
            final DateTime _tmpAdRegDateCRG;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAdRegDateCRG);
            _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_8);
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
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfAdMoveDateArrival);
            _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_9);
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
              // getInt on a stored real truncates toward zero, so an average of 23.8 is read as
              // 23.
              _tmpAvgMilkDay = _cursor.getInt(_cursorIndexOfAvgMilkDay);
            }
            _item.setAvgMilkDay(_tmpAvgMilkDay);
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
            final String _tmpAnDateCalvExpected;
            // Read as text, not through the date converter, so the value is passed on exactly as
            // stored.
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
            if (_cursor.isNull(_cursorIndexOfAnFirstInseminDays_pig)) {
              _tmpAnFirstInseminDays_pig = null;
            } else {
              _tmpAnFirstInseminDays_pig = _cursor.getInt(_cursorIndexOfAnFirstInseminDays_pig);
            }
            _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
            final Integer _tmpAnServiceDays_pig;
            if (_cursor.isNull(_cursorIndexOfAnServiceDays_pig)) {
              _tmpAnServiceDays_pig = null;
            } else {
              _tmpAnServiceDays_pig = _cursor.getInt(_cursorIndexOfAnServiceDays_pig);
            }
            _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
            final Integer _tmpAnServiceInterval_pig;
            if (_cursor.isNull(_cursorIndexOfAnServiceInterval_pig)) {
              _tmpAnServiceInterval_pig = null;
            } else {
              _tmpAnServiceInterval_pig = _cursor.getInt(_cursorIndexOfAnServiceInterval_pig);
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
            // Both nested objects are set last. They were built from the same row before the flat
            // columns were read.
            _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
            _item.setFilter_ids(_tmpFilter_ids);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here runs on success and on any exception thrown while mapping.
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
