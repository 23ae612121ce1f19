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
 * Hand-written Room DAO implementation that maps every tFA_LiveStock column, plus the embedded
 * session and filter columns, onto LiveStockRoom objects.
 */
public class LivestockDao_Impl implements LivestockDao {
    private final RoomDatabase database;
    /**
     * One Converters instance is shared by all queries on this DAO for parsing stored date
     * strings.
     */
    private final Converters converters = new Converters();


    // These methods return LiveData objects, which implicitly run the query asynchronously.
    @Override
    public LiveData<List<LiveStockRoom>> getAllLivestockByAnimalType(String animalType) {
        final String _sql = "SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = ?";
        // The statement is acquired once with one argument slot and bound here, outside compute,
        // so every recomputation queries with the same animalType.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null animalType is bound as SQL NULL, and "acSetOfAnimalType = NULL" never matches, so
        // a null argument yields an empty list, not all rows.
        if (animalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalType);
        }
        return new ComputableLiveData<List<LiveStockRoom>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<LiveStockRoom> compute() {
                // The observer is created on the first compute only and registered as a weak
                // observer, so it stays alive only while this anonymous object holds the field;
                // later computes reuse it instead of adding one observer per run.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_LiveStock") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Any change to tFA_LiveStock marks the LiveData stale, and compute
                            // runs again to deliver a fresh list to active observers.
                            invalidate();
                        }
                    };
                    database.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The query runs on whatever thread calls compute, which ComputableLiveData drives
                // off the main thread; the cursor is closed in the finally block even if mapping a
                // row throws.
                final Cursor _cursor = database.query(_statement);
                try {
                    // Column positions are resolved once per query instead of once per row;
                    // getColumnIndexOrThrow fails fast if the table schema no longer has a column
                    // this mapping expects.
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

                    // These embedded columns are looked up with getColumnIndexOrThrow like the
                    // rest, so the query must return session_id, animal_name, date_time, note and
                    // filter_ids; a missing column throws IllegalArgumentException before any row
                    // is read.
                    final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
                    final int _cursorIndexOfAnimalName = _cursor.getColumnIndexOrThrow("animal_name");
                    final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
                    final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
                    final int _cursorIndexOfFilter = _cursor.getColumnIndexOrThrow("filter_ids");

                    // The list is sized from the cursor's row count, so an empty result gives an
                    // empty list, never null.
                    final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
                        // The embedded session is treated as absent only when all four of its
                        // columns are NULL; if any one is set, an object is built and the
                        // remaining NULL columns come through as null strings or, for session_id,
                        // as 0 from getInt.
                        if (!(_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfAnimalName) && _cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfNote))) {
                            final int _tmpSessionId;
                            _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
                            final String _tmpAnimalName;
                            _tmpAnimalName = _cursor.getString(_cursorIndexOfAnimalName);
                            final String string = _cursor.getString(_cursorIndexOfDateTime);
                            final DateTime _tmpDateTime;
                            // Dates are stored as text and parsed through Converters; what a NULL
                            // or malformed string turns into is decided there, not here.
                            _tmpDateTime = converters.fromStringToDateTime(string);

                            final String _tmpNote;
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                            _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId, _tmpAnimalName, _tmpDateTime, _tmpNote);
                        } else {
                            _tmpMarkedAnimalsForSession = null;
                        }
                        final FilterSelected _tmpFilterSelected;

                        // The filter object exists only when filter_ids holds a value; a NULL
                        // column leaves the item's filter set to null rather than an empty
                        // FilterSelected.
                        if (!(_cursor.isNull(_cursorIndexOfFilter))) {
                            _tmpFilterSelected = new FilterSelected();
                            _tmpFilterSelected.setFilters(_cursor.getString(_cursorIndexOfFilter));
                        } else {
                            _tmpFilterSelected = null;
                        }

                        final LiveStockRoom _item;
                        _item = new LiveStockRoom();
                        final int _tmpAnQId;
                        // anQId is read as a primitive int with no null check, so a NULL in that
                        // column becomes 0.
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
                        final String string_1 = _cursor.getString(_cursorIndexOfAdDateBirth);
                        final DateTime _tmpAdDateBirth;
                        _tmpAdDateBirth = converters.fromStringToDateTime(string_1);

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
                        final String string_2 = _cursor.getString(_cursorIndexOfAdDateOfElim);
                        final DateTime _tmpAdDateOfElim;
                        _tmpAdDateOfElim = converters.fromStringToDateTime(string_2);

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
                        // Numeric columns that may be NULL are checked with isNull first, because
                        // getInt and getDouble return 0 for NULL, which would be indistinguishable
                        // from a real zero.
                        final Integer _tmpAnMoveNoArrival;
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
                        final String string_3 = _cursor.getString(_cursorIndexOfAdDateBirthMother);
                        final DateTime _tmpAdDateBirthMother;
                        _tmpAdDateBirthMother = converters.fromStringToDateTime(string_3);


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
                        final String string_4 = _cursor.getString(_cursorIndexOfAdDateBirthFather);
                        final DateTime _tmpAdDateBirthFather;
                        _tmpAdDateBirthFather = converters.fromStringToDateTime(string_4);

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
                        final String string_5 = _cursor.getString(_cursorIndexOfAdDateMarking);
                        final DateTime _tmpAdDateMarking;
                        _tmpAdDateMarking = converters.fromStringToDateTime(string_5);

                        _item.setAdDateMarking(_tmpAdDateMarking);

                        final String string_6 = _cursor.getString(_cursorIndexOfAdDateArrival);
                        final DateTime _tmpAdDateArrival;
                        _tmpAdDateArrival = converters.fromStringToDateTime(string_6);

                        _item.setAdDateArrival(_tmpAdDateArrival);

                        final String string_7 = _cursor.getString(_cursorIndexOfAdRegDateCRG);
                        final DateTime _tmpAdRegDateCRG;
                        _tmpAdRegDateCRG = converters.fromStringToDateTime(string_7);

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
                        final String string_8 = _cursor.getString(_cursorIndexOfAdMoveDateArrival);
                        final DateTime _tmpAdMoveDateArrival;
                        _tmpAdMoveDateArrival = converters.fromStringToDateTime(string_8);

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
                        // anDateCalvExpected is read as a plain string and is not passed through
                        // the date converter, unlike the ad-prefixed date columns.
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
                        final String _tmpAcHolding;
                        _tmpAcHolding = _cursor.getString(_cursorIndexOfAcHolding);
                        _item.setAcHolding(_tmpAcHolding);
                        final String _tmpHomeGmid;
                        _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
                        _item.setHomeGmid(_tmpHomeGmid);
                        final String _tmpAcTransponderCode;
                        _tmpAcTransponderCode = _cursor.getString(_cursorIndexOfAcTransponderCode);
                        _item.setAcTransponderCode(_tmpAcTransponderCode);

                        // The embedded session and filter objects are attached last, after all
                        // scalar fields, and may both be null.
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
                // The pooled statement is handed back only when this object is garbage collected,
                // because compute may run many times and each run reuses the same bound statement.
                _statement.release();
            }
        }.getLiveData();
    }
}
