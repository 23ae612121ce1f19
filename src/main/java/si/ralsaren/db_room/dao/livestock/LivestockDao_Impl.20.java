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
 * This is the Room-style DAO for the tFA_LiveStock table. It maps each row into LiveStockRoom
 * together with its two embedded values, MarkedAnimalsForSession and FilterSelected.
 */
public class LivestockDao_Impl implements LivestockDao {

    private final RoomDatabase database;

    /**
     * A single Converters instance serves every page and row that this DAO converts.
     */
    private final Converters converters = new Converters();

    /**
     * The query returns a paged, self-refreshing list of live female animals of the given type.
     * Paging keys are row offsets into the ordered result.
     */
    @Override
    public DataSource.Factory<Integer, LiveStockRoom> getAllMilking(String animal_type) {

        // Rows are limited to one animal type, status 'IL', sex '2', and any orientation except
        // 'MT'. Rows with a NULL acOrientation are also excluded, because "<> 'MT'" is not true
        // for NULL. Sorting puts homeGmid descending first, then acGmid and acAnimal ascending.
        // LimitOffsetDataSource appends LIMIT/OFFSET to this text, so page boundaries depend on
        // this ordering being stable.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = ? AND acStatus = 'IL' AND acOrientation <> 'MT' AND acSex = '2' ORDER BY homeGmid desc, acGmid, acAnimal asc", 1);
        int _argIndex = 1;

        // Binding NULL keeps the placeholder count at one, so the statement is still valid.
        // However, "acSetOfAnimalType = NULL" is never true in SQLite, so a null animal_type
        // yields an empty list rather than every type.
        if (animal_type == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_argIndex, animal_type);
        }

        // Each call to create() must return a new source, because an invalidated
        // LimitOffsetDataSource cannot be reused. Every source built here shares the same bound
        // _sql statement, so the argument is bound once for the factory's lifetime.
        return new DataSource.Factory<Integer, LiveStockRoom>() {

            @Override
            public DataSource create() {
                return createLimitOffsetSource();
            }

            // The source is typed here so that convertRows can be overridden. create() exposes it
            // only as a raw DataSource.
            public LimitOffsetDataSource<LiveStockRoom> createLimitOffsetSource(){

                // Passing the table name makes Room's invalidation tracker watch tFA_LiveStock.
                // Any write to that table invalidates this source, and the paging library then
                // asks the factory for a fresh one. The false flag means each page query runs
                // outside an explicit transaction, so count and rows may be read at different
                // moments.
                return new LimitOffsetDataSource<LiveStockRoom>(database,_sql,false,new String[]{"tFA_LiveStock"}) {
                    @Override
                    protected List<LiveStockRoom> convertRows(Cursor cursor) {
                        // Column positions are resolved once per page, not once per row.
                        // getColumnIndexOrThrow throws IllegalArgumentException when a name is
                        // absent. Because the query selects "*", tFA_LiveStock must therefore
                        // carry every column listed here, including session_id, animal_name,
                        // date_time, note and filter_ids.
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
                        final int _cursorIndexOfAnFirstInseminDays_pig = cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
                        final int _cursorIndexOfAnServiceDays_pig = cursor.getColumnIndexOrThrow("anServiceDays_pig");
                        final int _cursorIndexOfAnServiceInterval_pig = cursor.getColumnIndexOrThrow("anServiceInterval_pig");
                        final int _cursorIndexOfAcHolding = cursor.getColumnIndexOrThrow("acHolding");
                        final int _cursorIndexOfHomeGmid = cursor.getColumnIndexOrThrow("homeGmid");
                        final int _cursorIndexOfAcTransponderCode = cursor.getColumnIndexOrThrow("acTransponderCode");
                        // These four columns feed the embedded MarkedAnimalsForSession. They are
                        // read from the same row as the livestock fields, not from a joined table.
                        final int _cursorIndexOfSessionId = cursor.getColumnIndexOrThrow("session_id");
                        final int _cursorIndexOfAnimalName = cursor.getColumnIndexOrThrow("animal_name");
                        final int _cursorIndexOfDateTime = cursor.getColumnIndexOrThrow("date_time");
                        final int _cursorIndexOfNote = cursor.getColumnIndexOrThrow("note");
                        // filter_ids is the only column backing the embedded FilterSelected value.
                        final int _cursorIndexOfFilter_ids = cursor.getColumnIndexOrThrow("filter_ids");

                        // The capacity equals the number of rows in this page's cursor, which is
                        // at most the requested load size. The list therefore never has to grow.
                        final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(cursor.getCount());
                        // Rows are converted in cursor order, so the returned list keeps the ORDER
                        // BY sequence of the query.
                        while (cursor.moveToNext()) {
                            final LiveStockRoom _item;

                            final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
                            // The embedded session record is built when at least one of its four
                            // columns is non-null, and it is left null only when all four are
                            // NULL. If some are NULL and others are not, the object is still
                            // created. A NULL session_id then reads as 0 through getInt, and NULL
                            // strings stay null.
                            if (!(cursor.isNull(_cursorIndexOfSessionId) && cursor.isNull(_cursorIndexOfAnimalName) && cursor.isNull(_cursorIndexOfDateTime) && cursor.isNull(_cursorIndexOfNote))) {
                                final int _tmpId;
                                // The column is named session_id, but the value becomes the first
                                // constructor argument of MarkedAnimalsForSession.
                                _tmpId = cursor.getInt(_cursorIndexOfSessionId);
                                final String _tmpAnimal_name;
                                _tmpAnimal_name = cursor.getString(_cursorIndexOfAnimalName);
                                final DateTime _tmpDate_time;
                                final String _tmp;
                                _tmp = cursor.getString(_cursorIndexOfDateTime);
                                // The stored text is handed to the shared converter, including
                                // when it is NULL. Whatever the converter returns for null or
                                // unparsable text is stored as-is.
                                _tmpDate_time = converters.fromStringToDateTime(_tmp);
                                final String _tmpNote;
                                _tmpNote = cursor.getString(_cursorIndexOfNote);
                                _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpId,_tmpAnimal_name,_tmpDate_time,_tmpNote);
                            } else {
                                _tmpMarkedAnimalsForSession = null;
                            }
                            final FilterSelected _tmpFilterSelected;
                            // FilterSelected depends on the single filter_ids column. A NULL there
                            // gives a null object rather than an empty one, so callers must check
                            // getFilter_ids() for null before reading the filters.
                            if (!(cursor.isNull(_cursorIndexOfFilter_ids))) {
                                _tmpFilterSelected = new FilterSelected();
                                final String _tmpFilters;
                                _tmpFilters = cursor.getString(_cursorIndexOfFilter_ids);
                                _tmpFilterSelected.setFilters(_tmpFilters);
                            } else {
                                _tmpFilterSelected = null;
                            }
                            // Every scalar field is copied onto a fresh instance through its
                            // setter. The two embedded objects are attached at the end.
                            _item = new si.ralsaren.db_room.model.livestock.LiveStockRoom();
                            final int _tmpAnQId;
                            // anQId is read with getInt and no null check, so a NULL value in this
                            // column becomes 0.
                            _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
                            _item.setAnQId(_tmpAnQId);
                            final String _tmpAcSex;
                            _tmpAcSex = cursor.getString(_cursorIndexOfAcSex);
                            _item.setAcSex(_tmpAcSex);
                            final String _tmpAcAnimal;
                            _tmpAcAnimal = cursor.getString(_cursorIndexOfAcAnimal);
                            _item.setAcAnimal(_tmpAcAnimal);
                            final String _tmpAcName;
                            _tmpAcName = cursor.getString(_cursorIndexOfAcName);
                            _item.setAcName(_tmpAcName);
                            final DateTime _tmpAdDateBirth;
                            final String _tmp_1;
                            // Birth and other date columns are stored as text and parsed into Joda
                            // DateTime through Converters. They are not read as numeric
                            // timestamps.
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
                            final Integer _tmpAnMoveNoArrival;
                            // Nullable numeric columns are checked with isNull first, because
                            // Cursor.getInt returns 0 for NULL. Without the check, a missing value
                            // could not be told apart from a real zero.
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
                            // Prices are read as Integer, so any fractional part stored in the
                            // column is dropped by getInt.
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
                            // Milk sum and percentage averages are read as Double with the same
                            // null check. An absent value stays null instead of becoming 0.0.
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
                            // The expected calving date is kept as raw text and is not passed
                            // through the DateTime converter, unlike the other date columns.
                            final String _tmpAnDateCalvExpected;
                            _tmpAnDateCalvExpected = cursor.getString(_cursorIndexOfAnDateCalvExpected);
                            _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
                            // The insemination index is a Double, while the neighbouring day and
                            // count averages are truncated to Integer by getInt.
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
                                // Although named as an average, this count is read with getInt, so
                                // a stored value such as 1.6 arrives as 1.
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
                            // The _pig columns are read for every row, whatever the animal type.
                            // They are simply null when the row has no value.
                            final Integer _tmpAnFirstInseminDays_pig;
                            if (cursor.isNull(_cursorIndexOfAnFirstInseminDays_pig)) {
                                _tmpAnFirstInseminDays_pig = null;
                            } else {
                                _tmpAnFirstInseminDays_pig = cursor.getInt(_cursorIndexOfAnFirstInseminDays_pig);
                            }
                            _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
                            final Integer _tmpAnServiceDays_pig;
                            if (cursor.isNull(_cursorIndexOfAnServiceDays_pig)) {
                                _tmpAnServiceDays_pig = null;
                            } else {
                                _tmpAnServiceDays_pig = cursor.getInt(_cursorIndexOfAnServiceDays_pig);
                            }
                            _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
                            final Integer _tmpAnServiceInterval_pig;
                            if (cursor.isNull(_cursorIndexOfAnServiceInterval_pig)) {
                                _tmpAnServiceInterval_pig = null;
                            } else {
                                _tmpAnServiceInterval_pig = cursor.getInt(_cursorIndexOfAnServiceInterval_pig);
                            }
                            _item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
                            final String _tmpAcHolding;
                            _tmpAcHolding = cursor.getString(_cursorIndexOfAcHolding);
                            _item.setAcHolding(_tmpAcHolding);
                            final String _tmpHomeGmid;
                            // homeGmid is the leading sort key of the query, and it is copied back
                            // onto the item here.
                            _tmpHomeGmid = cursor.getString(_cursorIndexOfHomeGmid);
                            _item.setHomeGmid(_tmpHomeGmid);
                            final String _tmpAcTransponderCode;
                            _tmpAcTransponderCode = cursor.getString(_cursorIndexOfAcTransponderCode);
                            _item.setAcTransponderCode(_tmpAcTransponderCode);
                            // The embedded objects are set after all plain fields. Either may be
                            // null, as decided by the checks above.
                            _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
                            _item.setFilter_ids(_tmpFilterSelected);
                            _result.add(_item);
                        }
                        // An empty page yields an empty list, never null.
                        return _result;
                    }
                };
            }
        };
    }
    
}
