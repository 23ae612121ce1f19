package si.ralsaren.db_room.dao.livestock;
import android.arch.paging.DataSource;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.paging.LimitOffsetDataSource;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.bluetooth.MarkedAnimalsForSession;
import si.ralsaren.db_room.model.livestock.FilterSelected;
import si.ralsaren.db_room.model.livestock.LiveStockRoom;

/**
 * Reads livestock rows into LiveStockRoom objects, including the optional session and filter
 * objects stored in the same row.
 */
public class LivestockDao_Impl implements LivestockDao {

    /**
     * Every data source created by the factory runs its queries against this database and
     * registers its invalidation tracking with it.
     */
    private final RoomDatabase database;

    /**
     * One converter instance is shared by all rows and pages to parse the stored date strings.
     */
    private final Converters converters = new Converters();

    /**
     * Returns a paged factory of living, auto-identified animals whose type matches the pig set
     * named in the parameter table. Pages are loaded with limit and offset.
     */
    @Override
    public DataSource.Factory<Integer, LiveStockRoom> getFatteningPigsForTransfer() {
        // The subquery returns a single value. If tFA_Param holds several rows, SQLite compares
        // against the first one it returns. If tFA_Param is empty, the subquery yields NULL, the
        // equality never holds, and the list comes back empty. Only animals with no elimination
        // date and an acIsAutoID of 'T' are included.
        final String _sql = "select * from tFA_LiveStock \n" +
                "where acSetOfAnimalType = (SELECT tfp.acSetOfItemPig FROM tFA_Param tfp) \n" +
                "and adDateOfElim IS NULL \n" +
                "and acIsAutoID = 'T'";
        // The query has no bind arguments, so the count is 0. The same statement object is shared
        // by every data source this factory creates.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, LiveStockRoom>() {
            public LimitOffsetDataSource<LiveStockRoom> createLimitOffsetSource() {
                // Both tables are listed so that a write to either one invalidates the paged list.
                // tFA_Param has to stay in this list because the WHERE clause reads from it: if it
                // were removed, changing the parameter row would not refresh the list. The false
                // argument tells the source that the query does not run inside a transaction.
                return new LimitOffsetDataSource<LiveStockRoom>(database, _statement, false, "tFA_LiveStock","tFA_Param") {
                    @Override
                    protected List<LiveStockRoom> convertRows(Cursor cursor) {
                        // Column indexes are looked up once per loaded page, not once per row.
                        // getColumnIndexOrThrow throws if a name is missing, so the result of
                        // select * must contain every column read here, including the session and
                        // filter columns.
                        final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
                        final int _cursorIndexOfAcSex = cursor.getColumnIndexOrThrow("acSex");
                        final int _cursorIndexOfAcAnimal = cursor.getColumnIndexOrThrow("acAnimal");
                        final int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("acName");
                        final int _cursorIndexOfAdDateBirth = cursor.getColumnIndexOrThrow("adDateBirth");
                        final int _cursorIndexOfAcOrientation = cursor.getColumnIndexOrThrow("acOrientation");
                        final int _cursorIndexOfAcSetOfAnimalType = cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                        final int _cursorIndexOfAcBreed = cursor.getColumnIndexOrThrow("acBreed");
                        final int _cursorIndexOfAcAnimalClassifName = cursor.getColumnIndexOrThrow("acAnimalClassifName");
                        final int _cursorIndexOfAcAnimalClassif = cursor.getColumnIndexOrThrow("acAnimalClassif");
                        final int _cursorIndexOfAdDateOfElim = cursor.getColumnIndexOrThrow("adDateOfElim");
                        final int _cursorIndexOfAcGmid = cursor.getColumnIndexOrThrow("acGmid");
                        final int _cursorIndexOfAcStatus = cursor.getColumnIndexOrThrow("acStatus");
                        final int _cursorIndexOfAcGmidName = cursor.getColumnIndexOrThrow("acGmidName");
                        final int _cursorIndexOfAnMoveNoArrival = cursor.getColumnIndexOrThrow("anMoveNoArrival");
                        final int _cursorIndexOfAcMoveKeyArrival = cursor.getColumnIndexOrThrow("acMoveKeyArrival");
                        final int _cursorIndexOfAcMothersFatherName = cursor.getColumnIndexOrThrow("acMothersFatherName");
                        final int _cursorIndexOfAcMothersFatherSID = cursor.getColumnIndexOrThrow("acMothersFatherSID");
                        final int _cursorIndexOfAcMotherID = cursor.getColumnIndexOrThrow("acMotherID");
                        final int _cursorIndexOfAcMotherName = cursor.getColumnIndexOrThrow("acMotherName");
                        final int _cursorIndexOfAcBreedMother = cursor.getColumnIndexOrThrow("acBreedMother");
                        final int _cursorIndexOfAdDateBirthMother = cursor.getColumnIndexOrThrow("adDateBirthMother");
                        final int _cursorIndexOfAcFatherSID = cursor.getColumnIndexOrThrow("acFatherSID");
                        final int _cursorIndexOfAcFatherID = cursor.getColumnIndexOrThrow("acFatherID");
                        final int _cursorIndexOfAcFatherName = cursor.getColumnIndexOrThrow("acFatherName");
                        final int _cursorIndexOfAcBreedFather = cursor.getColumnIndexOrThrow("acBreedFather");
                        final int _cursorIndexOfAdDateBirthFather = cursor.getColumnIndexOrThrow("adDateBirthFather");
                        final int _cursorIndexOfAcColorAtBirth = cursor.getColumnIndexOrThrow("acColorAtBirth");
                        final int _cursorIndexOfAcBirthID = cursor.getColumnIndexOrThrow("acBirthID");
                        final int _cursorIndexOfAcHerdCode = cursor.getColumnIndexOrThrow("acHerdCode");
                        final int _cursorIndexOfAcGenotype = cursor.getColumnIndexOrThrow("acGenotype");
                        final int _cursorIndexOfAcGMIDArrival = cursor.getColumnIndexOrThrow("acGMIDArrival");
                        final int _cursorIndexOfAcMoveKeyElim = cursor.getColumnIndexOrThrow("acMoveKeyElim");
                        final int _cursorIndexOfAdDateMarking = cursor.getColumnIndexOrThrow("adDateMarking");
                        final int _cursorIndexOfAdDateArrival = cursor.getColumnIndexOrThrow("adDateArrival");
                        final int _cursorIndexOfAdRegDateCRG = cursor.getColumnIndexOrThrow("adRegDateCRG");
                        final int _cursorIndexOfAcIsAutoID = cursor.getColumnIndexOrThrow("acIsAutoID");
                        final int _cursorIndexOfAcTypeArrival = cursor.getColumnIndexOrThrow("acTypeArrival");
                        final int _cursorIndexOfAcTypeArrivalName = cursor.getColumnIndexOrThrow("acTypeArrivalName");
                        final int _cursorIndexOfAcTypeOfElimName = cursor.getColumnIndexOrThrow("acTypeOfElimName");
                        final int _cursorIndexOfAnimalStatusName = cursor.getColumnIndexOrThrow("animalStatusName");
                        final int _cursorIndexOfProductionStatusName = cursor.getColumnIndexOrThrow("productionStatusName");
                        final int _cursorIndexOfHealthStatusName = cursor.getColumnIndexOrThrow("healthStatusName");
                        final int _cursorIndexOfAcStatusHealth = cursor.getColumnIndexOrThrow("acStatusHealth");
                        final int _cursorIndexOfReproStatusName = cursor.getColumnIndexOrThrow("reproStatusName");
                        final int _cursorIndexOfOrientationName = cursor.getColumnIndexOrThrow("orientationName");
                        final int _cursorIndexOfSetOfFadnName = cursor.getColumnIndexOrThrow("setOfFadnName");
                        final int _cursorIndexOfSetOfFadnCode = cursor.getColumnIndexOrThrow("setOfFadnCode");
                        final int _cursorIndexOfAdMoveDateArrival = cursor.getColumnIndexOrThrow("adMoveDateArrival");
                        final int _cursorIndexOfAnMovePriceArrival = cursor.getColumnIndexOrThrow("anMovePriceArrival");
                        final int _cursorIndexOfAnMovePriceElim = cursor.getColumnIndexOrThrow("anMovePriceElim");
                        final int _cursorIndexOfAcIsHomeGmid = cursor.getColumnIndexOrThrow("acIsHomeGmid");
                        final int _cursorIndexOfLactationCount = cursor.getColumnIndexOrThrow("lactationCount");
                        final int _cursorIndexOfAvgMilkDay = cursor.getColumnIndexOrThrow("avgMilkDay");
                        final int _cursorIndexOfSumMilkKg = cursor.getColumnIndexOrThrow("sumMilkKg");
                        final int _cursorIndexOfAvgFatPercent = cursor.getColumnIndexOrThrow("avgFatPercent");
                        final int _cursorIndexOfAvgProteinPercent = cursor.getColumnIndexOrThrow("avgProteinPercent");
                        final int _cursorIndexOfAnDateCalvExpected = cursor.getColumnIndexOrThrow("anDateCalvExpected");
                        final int _cursorIndexOfAnInseminIndex = cursor.getColumnIndexOrThrow("anInseminIndex");
                        final int _cursorIndexOfAvgDaysCalvToInsemin = cursor.getColumnIndexOrThrow("avgDaysCalvToInsemin");
                        final int _cursorIndexOfAvgDaysBetweenInsemin = cursor.getColumnIndexOrThrow("avgDaysBetweenInsemin");
                        final int _cursorIndexOfAvgDaysBetweenCalvings = cursor.getColumnIndexOrThrow("avgDaysBetweenCalvings");
                        final int _cursorIndexOfDaysBetweenLastCalvings = cursor.getColumnIndexOrThrow("daysBetweenLastCalvings");
                        final int _cursorIndexOfAvgInseminCount = cursor.getColumnIndexOrThrow("avgInseminCount");
                        final int _cursorIndexOfAvgDaysPregnant = cursor.getColumnIndexOrThrow("avgDaysPregnant");
                        final int _cursorIndexOfAnCalfCount = cursor.getColumnIndexOrThrow("anCalfCount");
                        final int _cursorIndexOfAnLiveCalfCount = cursor.getColumnIndexOrThrow("anLiveCalfCount");
                        final int _cursorIndexOfAnDeadCalfCount = cursor.getColumnIndexOrThrow("anDeadCalfCount");
                        final int _cursorIndexOfAnCalvingsPerYear = cursor.getColumnIndexOrThrow("anCalvingsPerYear");
                        final int _cursorIndexOfAnFirstInseminDaysPig = cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
                        final int _cursorIndexOfAnServiceDaysPig = cursor.getColumnIndexOrThrow("anServiceDays_pig");
                        final int _cursorIndexOfAnServiceIntervalPig = cursor.getColumnIndexOrThrow("anServiceInterval_pig");
                        final int _cursorIndexOfAcHolding = cursor.getColumnIndexOrThrow("acHolding");
                        final int _cursorIndexOfHomeGmid = cursor.getColumnIndexOrThrow("homeGmid");
                        final int _cursorIndexOfAcTransponderCode = cursor.getColumnIndexOrThrow("acTransponderCode");
                        // These columns belong to the embedded session and filter objects. They
                        // must come back from tFA_LiveStock under exactly these names, or the
                        // lookups above throw before any row is read.
                        final int _cursorIndexOfSessionId = cursor.getColumnIndexOrThrow("session_id");
                        final int _cursorIndexOfAnimalName = cursor.getColumnIndexOrThrow("animal_name");
                        final int _cursorIndexOfDateTime = cursor.getColumnIndexOrThrow("date_time");
                        final int _cursorIndexOfNote = cursor.getColumnIndexOrThrow("note");
                        final int _cursorIndexOfFilterIds = cursor.getColumnIndexOrThrow("filter_ids");
                        // The list is sized to the number of rows in this page cursor, which is at
                        // most the page size the paging library asked for.
                        final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(cursor.getCount());
                        // Each cursor row becomes one item, and the items keep the order the
                        // cursor returned them in.
                        while(cursor.moveToNext()) {
                            final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
                            // The session object is left null only when all four of its columns
                            // are null. If any one of them has a value, the object is built and
                            // the others are read as they are; session_id goes through getInt with
                            // no null check of its own.
                            if (!(cursor.isNull(_cursorIndexOfSessionId) && cursor.isNull(_cursorIndexOfAnimalName)
                                    && cursor.isNull(_cursorIndexOfDateTime) && cursor.isNull(_cursorIndexOfNote))) {
                                final int _tmpSessionId;
                                _tmpSessionId = cursor.getInt(_cursorIndexOfSessionId);
                                final String _tmpAnimalName;
                                _tmpAnimalName = cursor.getString(_cursorIndexOfAnimalName);
                                final DateTime _tmpDateTime;
                                final String _tmp;
                                _tmp = cursor.getString(_cursorIndexOfDateTime);
                                _tmpDateTime = converters.fromStringToDateTime(_tmp);
                                final String _tmpNote;
                                _tmpNote = cursor.getString(_cursorIndexOfNote);
                                _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId,_tmpAnimalName,_tmpDateTime,_tmpNote);
                            } else {
                                _tmpMarkedAnimalsForSession = null;
                            }
                            final FilterSelected _tmpFilterSelected;
                            // The filter holder is created only when filter_ids has a value, so a
                            // row without filters gets a null holder rather than an empty one.
                            if (!(cursor.isNull(_cursorIndexOfFilterIds))) {
                                _tmpFilterSelected = new FilterSelected();
                                final String _tmpFilters;
                                _tmpFilters = cursor.getString(_cursorIndexOfFilterIds);
                                _tmpFilterSelected.setFilters(_tmpFilters);
                            } else {
                                _tmpFilterSelected = null;
                            }
                            final LiveStockRoom _item = new LiveStockRoom();
                            // anQId is read as a primitive int without a null check, unlike the
                            // nullable Integer columns below.
                            _item.setAnQId(cursor.getInt(_cursorIndexOfAnQId));
                            final String _tmpAcSex;
                            _tmpAcSex = cursor.getString(_cursorIndexOfAcSex);
                            _item.setAcSex(_tmpAcSex);
                            final String _tmpAcAnimal;
                            _tmpAcAnimal = cursor.getString(_cursorIndexOfAcAnimal);
                            _item.setAcAnimal(_tmpAcAnimal);
                            final String _tmpAcName;
                            _tmpAcName = cursor.getString(_cursorIndexOfAcName);
                            _item.setAcName(_tmpAcName);
                            // Date columns are stored as strings and turned into DateTime by the
                            // shared converter. Changing the stored string format means changing
                            // the converter's parsing as well.
                            final DateTime _tmpAdDateBirth;
                            final String _tmp_1;
                            _tmp_1 = cursor.getString(_cursorIndexOfAdDateBirth);
                            _tmpAdDateBirth = converters.fromStringToDateTime(_tmp_1);
                            _item.setAdDateBirth(_tmpAdDateBirth);
                            final String _tmpAcOrientation;
                            _tmpAcOrientation = cursor.getString(_cursorIndexOfAcOrientation);
                            _item.setAcOrientation(_tmpAcOrientation);
                            final String _tmpAcSetOfAnimalType;
                            _tmpAcSetOfAnimalType = cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                            _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                            final String _tmpAcBreed;
                            _tmpAcBreed = cursor.getString(_cursorIndexOfAcBreed);
                            _item.setAcBreed(_tmpAcBreed);
                            final String _tmpAcAnimalClassifName;
                            _tmpAcAnimalClassifName = cursor.getString(_cursorIndexOfAcAnimalClassifName);
                            _item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
                            final String _tmpAcAnimalClassif;
                            _tmpAcAnimalClassif = cursor.getString(_cursorIndexOfAcAnimalClassif);
                            _item.setAcAnimalClassif(_tmpAcAnimalClassif);
                            final DateTime _tmpAdDateOfElim;
                            final String _tmp_2;
                            _tmp_2 = cursor.getString(_cursorIndexOfAdDateOfElim);
                            _tmpAdDateOfElim = converters.fromStringToDateTime(_tmp_2);
                            _item.setAdDateOfElim(_tmpAdDateOfElim);
                            final String _tmpAcGmid;
                            _tmpAcGmid = cursor.getString(_cursorIndexOfAcGmid);
                            _item.setAcGmid(_tmpAcGmid);
                            final String _tmpAcStatus;
                            _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
                            _item.setAcStatus(_tmpAcStatus);
                            final String _tmpAcGmidName;
                            _tmpAcGmidName = cursor.getString(_cursorIndexOfAcGmidName);
                            _item.setAcGmidName(_tmpAcGmidName);
                            // Nullable numeric columns are read into boxed types after an isNull
                            // check, so a missing value stays null and is not confused with 0.
                            final Integer _tmpAnMoveNoArrival;
                            if (cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
                                _tmpAnMoveNoArrival = null;
                            } else {
                                _tmpAnMoveNoArrival = cursor.getInt(_cursorIndexOfAnMoveNoArrival);
                            }
                            _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
                            final String _tmpAcMoveKeyArrival;
                            _tmpAcMoveKeyArrival = cursor.getString(_cursorIndexOfAcMoveKeyArrival);
                            _item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
                            final String _tmpAcMothersFatherName;
                            _tmpAcMothersFatherName = cursor.getString(_cursorIndexOfAcMothersFatherName);
                            _item.setAcMothersFatherName(_tmpAcMothersFatherName);
                            final String _tmpAcMothersFatherSID;
                            _tmpAcMothersFatherSID = cursor.getString(_cursorIndexOfAcMothersFatherSID);
                            _item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
                            final String _tmpAcMotherID;
                            _tmpAcMotherID = cursor.getString(_cursorIndexOfAcMotherID);
                            _item.setAcMotherID(_tmpAcMotherID);
                            final String _tmpAcMotherName;
                            _tmpAcMotherName = cursor.getString(_cursorIndexOfAcMotherName);
                            _item.setAcMotherName(_tmpAcMotherName);
                            final String _tmpAcBreedMother;
                            _tmpAcBreedMother = cursor.getString(_cursorIndexOfAcBreedMother);
                            _item.setAcBreedMother(_tmpAcBreedMother);
                            final DateTime _tmpAdDateBirthMother;
                            final String _tmp_3;
                            _tmp_3 = cursor.getString(_cursorIndexOfAdDateBirthMother);
                            _tmpAdDateBirthMother = converters.fromStringToDateTime(_tmp_3);
                            _item.setAdDateBirthMother(_tmpAdDateBirthMother);
                            final String _tmpAcFatherSID;
                            _tmpAcFatherSID = cursor.getString(_cursorIndexOfAcFatherSID);
                            _item.setAcFatherSID(_tmpAcFatherSID);
                            final String _tmpAcFatherID;
                            _tmpAcFatherID = cursor.getString(_cursorIndexOfAcFatherID);
                            _item.setAcFatherID(_tmpAcFatherID);
                            final String _tmpAcFatherName;
                            _tmpAcFatherName = cursor.getString(_cursorIndexOfAcFatherName);
                            _item.setAcFatherName(_tmpAcFatherName);
                            final String _tmpAcBreedFather;
                            _tmpAcBreedFather = cursor.getString(_cursorIndexOfAcBreedFather);
                            _item.setAcBreedFather(_tmpAcBreedFather);
                            final DateTime _tmpAdDateBirthFather;
                            final String _tmp_4;
                            _tmp_4 = cursor.getString(_cursorIndexOfAdDateBirthFather);
                            _tmpAdDateBirthFather = converters.fromStringToDateTime(_tmp_4);
                            _item.setAdDateBirthFather(_tmpAdDateBirthFather);
                            final String _tmpAcColorAtBirth;
                            _tmpAcColorAtBirth = cursor.getString(_cursorIndexOfAcColorAtBirth);
                            _item.setAcColorAtBirth(_tmpAcColorAtBirth);
                            final String _tmpAcBirthID;
                            _tmpAcBirthID = cursor.getString(_cursorIndexOfAcBirthID);
                            _item.setAcBirthID(_tmpAcBirthID);
                            final String _tmpAcHerdCode;
                            _tmpAcHerdCode = cursor.getString(_cursorIndexOfAcHerdCode);
                            _item.setAcHerdCode(_tmpAcHerdCode);
                            final String _tmpAcGenotype;
                            _tmpAcGenotype = cursor.getString(_cursorIndexOfAcGenotype);
                            _item.setAcGenotype(_tmpAcGenotype);
                            final String _tmpAcGMIDArrival;
                            _tmpAcGMIDArrival = cursor.getString(_cursorIndexOfAcGMIDArrival);
                            _item.setAcGMIDArrival(_tmpAcGMIDArrival);
                            final String _tmpAcMoveKeyElim;
                            _tmpAcMoveKeyElim = cursor.getString(_cursorIndexOfAcMoveKeyElim);
                            _item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
                            final DateTime _tmpAdDateMarking;
                            final String _tmp_5;
                            _tmp_5 = cursor.getString(_cursorIndexOfAdDateMarking);
                            _tmpAdDateMarking = converters.fromStringToDateTime(_tmp_5);
                            _item.setAdDateMarking(_tmpAdDateMarking);
                            final DateTime _tmpAdDateArrival;
                            final String _tmp_6;
                            _tmp_6 = cursor.getString(_cursorIndexOfAdDateArrival);
                            _tmpAdDateArrival = converters.fromStringToDateTime(_tmp_6);
                            _item.setAdDateArrival(_tmpAdDateArrival);
                            final DateTime _tmpAdRegDateCRG;
                            final String _tmp_7;
                            _tmp_7 = cursor.getString(_cursorIndexOfAdRegDateCRG);
                            _tmpAdRegDateCRG = converters.fromStringToDateTime(_tmp_7);
                            _item.setAdRegDateCRG(_tmpAdRegDateCRG);
                            final String _tmpAcIsAutoID;
                            _tmpAcIsAutoID = cursor.getString(_cursorIndexOfAcIsAutoID);
                            _item.setAcIsAutoID(_tmpAcIsAutoID);
                            final String _tmpAcTypeArrival;
                            _tmpAcTypeArrival = cursor.getString(_cursorIndexOfAcTypeArrival);
                            _item.setAcTypeArrival(_tmpAcTypeArrival);
                            final String _tmpAcTypeArrivalName;
                            _tmpAcTypeArrivalName = cursor.getString(_cursorIndexOfAcTypeArrivalName);
                            _item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
                            final String _tmpAcTypeOfElimName;
                            _tmpAcTypeOfElimName = cursor.getString(_cursorIndexOfAcTypeOfElimName);
                            _item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
                            final String _tmpAnimalStatusName;
                            _tmpAnimalStatusName = cursor.getString(_cursorIndexOfAnimalStatusName);
                            _item.setAnimalStatusName(_tmpAnimalStatusName);
                            final String _tmpProductionStatusName;
                            _tmpProductionStatusName = cursor.getString(_cursorIndexOfProductionStatusName);
                            _item.setProductionStatusName(_tmpProductionStatusName);
                            final String _tmpHealthStatusName;
                            _tmpHealthStatusName = cursor.getString(_cursorIndexOfHealthStatusName);
                            _item.setHealthStatusName(_tmpHealthStatusName);
                            final String _tmpAcStatusHealth;
                            _tmpAcStatusHealth = cursor.getString(_cursorIndexOfAcStatusHealth);
                            _item.setAcStatusHealth(_tmpAcStatusHealth);
                            final String _tmpReproStatusName;
                            _tmpReproStatusName = cursor.getString(_cursorIndexOfReproStatusName);
                            _item.setReproStatusName(_tmpReproStatusName);
                            final String _tmpOrientationName;
                            _tmpOrientationName = cursor.getString(_cursorIndexOfOrientationName);
                            _item.setOrientationName(_tmpOrientationName);
                            final String _tmpSetOfFadnName;
                            _tmpSetOfFadnName = cursor.getString(_cursorIndexOfSetOfFadnName);
                            _item.setSetOfFadnName(_tmpSetOfFadnName);
                            final String _tmpSetOfFadnCode;
                            _tmpSetOfFadnCode = cursor.getString(_cursorIndexOfSetOfFadnCode);
                            _item.setSetOfFadnCode(_tmpSetOfFadnCode);
                            final DateTime _tmpAdMoveDateArrival;
                            final String _tmp_8;
                            _tmp_8 = cursor.getString(_cursorIndexOfAdMoveDateArrival);
                            _tmpAdMoveDateArrival = converters.fromStringToDateTime(_tmp_8);
                            _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
                            final Integer _tmpAnMovePriceArrival;
                            if (cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
                                _tmpAnMovePriceArrival = null;
                            } else {
                                _tmpAnMovePriceArrival = cursor.getInt(_cursorIndexOfAnMovePriceArrival);
                            }
                            _item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
                            final Integer _tmpAnMovePriceElim;
                            if (cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
                                _tmpAnMovePriceElim = null;
                            } else {
                                _tmpAnMovePriceElim = cursor.getInt(_cursorIndexOfAnMovePriceElim);
                            }
                            _item.setAnMovePriceElim(_tmpAnMovePriceElim);
                            final String _tmpAcIsHomeGmid;
                            _tmpAcIsHomeGmid = cursor.getString(_cursorIndexOfAcIsHomeGmid);
                            _item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
                            final Integer _tmpLactationCount;
                            if (cursor.isNull(_cursorIndexOfLactationCount)) {
                                _tmpLactationCount = null;
                            } else {
                                _tmpLactationCount = cursor.getInt(_cursorIndexOfLactationCount);
                            }
                            _item.setLactationCount(_tmpLactationCount);
                            final Integer _tmpAvgMilkDay;
                            if (cursor.isNull(_cursorIndexOfAvgMilkDay)) {
                                _tmpAvgMilkDay = null;
                            } else {
                                _tmpAvgMilkDay = cursor.getInt(_cursorIndexOfAvgMilkDay);
                            }
                            _item.setAvgMilkDay(_tmpAvgMilkDay);
                            // The milk and percentage columns are read as doubles. The other
                            // nullable numbers here are read as ints, so any fraction stored in
                            // those columns is not kept.
                            final Double _tmpSumMilkKg;
                            if (cursor.isNull(_cursorIndexOfSumMilkKg)) {
                                _tmpSumMilkKg = null;
                            } else {
                                _tmpSumMilkKg = cursor.getDouble(_cursorIndexOfSumMilkKg);
                            }
                            _item.setSumMilkKg(_tmpSumMilkKg);
                            final Double _tmpAvgFatPercent;
                            if (cursor.isNull(_cursorIndexOfAvgFatPercent)) {
                                _tmpAvgFatPercent = null;
                            } else {
                                _tmpAvgFatPercent = cursor.getDouble(_cursorIndexOfAvgFatPercent);
                            }
                            _item.setAvgFatPercent(_tmpAvgFatPercent);
                            final Double _tmpAvgProteinPercent;
                            if (cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
                                _tmpAvgProteinPercent = null;
                            } else {
                                _tmpAvgProteinPercent = cursor.getDouble(_cursorIndexOfAvgProteinPercent);
                            }
                            _item.setAvgProteinPercent(_tmpAvgProteinPercent);
                            // This column is read as a plain string and is not passed through the
                            // date converter.
                            final String _tmpAnDateCalvExpected;
                            _tmpAnDateCalvExpected = cursor.getString(_cursorIndexOfAnDateCalvExpected);
                            _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
                            final Double _tmpAnInseminIndex;
                            if (cursor.isNull(_cursorIndexOfAnInseminIndex)) {
                                _tmpAnInseminIndex = null;
                            } else {
                                _tmpAnInseminIndex = cursor.getDouble(_cursorIndexOfAnInseminIndex);
                            }
                            _item.setAnInseminIndex(_tmpAnInseminIndex);
                            final Integer _tmpAvgDaysCalvToInsemin;
                            if (cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
                                _tmpAvgDaysCalvToInsemin = null;
                            } else {
                                _tmpAvgDaysCalvToInsemin = cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
                            }
                            _item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
                            final Integer _tmpAvgDaysBetweenInsemin;
                            if (cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
                                _tmpAvgDaysBetweenInsemin = null;
                            } else {
                                _tmpAvgDaysBetweenInsemin = cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
                            }
                            _item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
                            final Integer _tmpAvgDaysBetweenCalvings;
                            if (cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
                                _tmpAvgDaysBetweenCalvings = null;
                            } else {
                                _tmpAvgDaysBetweenCalvings = cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
                            }
                            _item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
                            final Integer _tmpDaysBetweenLastCalvings;
                            if (cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
                                _tmpDaysBetweenLastCalvings = null;
                            } else {
                                _tmpDaysBetweenLastCalvings = cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
                            }
                            _item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
                            final Integer _tmpAvgInseminCount;
                            if (cursor.isNull(_cursorIndexOfAvgInseminCount)) {
                                _tmpAvgInseminCount = null;
                            } else {
                                _tmpAvgInseminCount = cursor.getInt(_cursorIndexOfAvgInseminCount);
                            }
                            _item.setAvgInseminCount(_tmpAvgInseminCount);
                            final Integer _tmpAvgDaysPregnant;
                            if (cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
                                _tmpAvgDaysPregnant = null;
                            } else {
                                _tmpAvgDaysPregnant = cursor.getInt(_cursorIndexOfAvgDaysPregnant);
                            }
                            _item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
                            final Integer _tmpAnCalfCount;
                            if (cursor.isNull(_cursorIndexOfAnCalfCount)) {
                                _tmpAnCalfCount = null;
                            } else {
                                _tmpAnCalfCount = cursor.getInt(_cursorIndexOfAnCalfCount);
                            }
                            _item.setAnCalfCount(_tmpAnCalfCount);
                            final Integer _tmpAnLiveCalfCount;
                            if (cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
                                _tmpAnLiveCalfCount = null;
                            } else {
                                _tmpAnLiveCalfCount = cursor.getInt(_cursorIndexOfAnLiveCalfCount);
                            }
                            _item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
                            final Integer _tmpAnDeadCalfCount;
                            if (cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
                                _tmpAnDeadCalfCount = null;
                            } else {
                                _tmpAnDeadCalfCount = cursor.getInt(_cursorIndexOfAnDeadCalfCount);
                            }
                            _item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
                            final Integer _tmpAnCalvingsPerYear;
                            if (cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
                                _tmpAnCalvingsPerYear = null;
                            } else {
                                _tmpAnCalvingsPerYear = cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
                            }
                            _item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
                            final Integer _tmpAnFirstInseminDays_pig;
                            if (cursor.isNull(_cursorIndexOfAnFirstInseminDaysPig)) {
                                _tmpAnFirstInseminDays_pig = null;
                            } else {
                                _tmpAnFirstInseminDays_pig = cursor.getInt(_cursorIndexOfAnFirstInseminDaysPig);
                            }
                            _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
                            final Integer _tmpAnServiceDays_pig;
                            if (cursor.isNull(_cursorIndexOfAnServiceDaysPig)) {
                                _tmpAnServiceDays_pig = null;
                            } else {
                                _tmpAnServiceDays_pig = cursor.getInt(_cursorIndexOfAnServiceDaysPig);
                            }
                            _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
                            final Integer _tmpAnServiceInterval_pig;
                            if (cursor.isNull(_cursorIndexOfAnServiceIntervalPig)) {
                                _tmpAnServiceInterval_pig = null;
                            } else {
                                _tmpAnServiceInterval_pig = cursor.getInt(_cursorIndexOfAnServiceIntervalPig);
                            }
                            _item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
                            final String _tmpAcHolding;
                            _tmpAcHolding = cursor.getString(_cursorIndexOfAcHolding);
                            _item.setAcHolding(_tmpAcHolding);
                            final String _tmpHomeGmid;
                            _tmpHomeGmid = cursor.getString(_cursorIndexOfHomeGmid);
                            _item.setHomeGmid(_tmpHomeGmid);
                            final String _tmpAcTransponderCode;
                            _tmpAcTransponderCode = cursor.getString(_cursorIndexOfAcTransponderCode);
                            _item.setAcTransponderCode(_tmpAcTransponderCode);
                            // The embedded objects built at the top of the loop are attached last,
                            // after all the plain columns have been set.
                            _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
                            _item.setFilter_ids(_tmpFilterSelected);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }

            // Each call returns a new data source. After an invalidation the paging library asks
            // for a new one and does not reuse the old source.
            @Override
            public DataSource<Integer, LiveStockRoom> create() {
                return createLimitOffsetSource();
            }
        };
    }
}
