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
 * Room DAO implementation that turns the livestock home-GMID query into a paged data source. Every
 * query row becomes one LiveStockRoom, and the embedded session and filter objects are built from
 * their own columns.
 */
public class LivestockDao_Impl implements LivestockDao {

    private final RoomDatabase __db;

    private final Converters __dateTimeConverter = new Converters();

    @Override
    public DataSource.Factory<Integer, LiveStockRoom> getAllLivestockHomeGmid(
            final String setOfAnimalType, final String animalClassif) {
        // The first placeholder matches acSetOfAnimalType exactly. The second is a LIKE pattern,
        // so the caller supplies any wildcards, and ifnull turns a null acAnimalClassif into '' so
        // such rows can still match a pattern like '%'. Only living animals (adDateOfElim IS NULL)
        // on the home GMID (homeGmid = 'T') are returned. Because homeGmid is always 'T' here, its
        // descending sort key has no effect and the order is really decided by acHolding, acGmid,
        // acIsAutoID, acName, then anQId.
        final String _sql = "SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = ? AND ifnull(acAnimalClassif, '') LIKE ? AND adDateOfElim IS NULL AND homeGmid = 'T' order by homeGmid desc, acHolding asc, acGmid asc, acIsAutoID asc, acName, anQId desc";
        // The statement is acquired with exactly two bind slots, one for each ? in the SQL. Adding
        // a placeholder means changing this count and binding the new slot.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null setOfAnimalType is bound as SQL NULL. Since "= NULL" is never true in SQLite, the
        // query then returns no rows.
        if (setOfAnimalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, setOfAnimalType);
        }
        _argIndex = 2;
        // A null animalClassif pattern is bound as NULL. "LIKE NULL" yields NULL, so no rows match
        // either, even rows whose classification is null.
        if (animalClassif == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalClassif);
        }
        // The factory builds a new limit/offset source for each call to create, and every source
        // shares the same bound statement. The parameters are captured once, so a different filter
        // needs a new factory.
        return (new DataSource.Factory<Integer, LiveStockRoom>() {
            public LimitOffsetDataSource<LiveStockRoom> createLimitOffsetSource() {
                // The source watches the tFA_LiveStock table. Any write to that table invalidates
                // the loaded pages, so new rows and changed rows show up in the list. The false
                // flag turns off wrapping the count and page queries in one transaction.
                return new LimitOffsetDataSource<LiveStockRoom>(__db, _statement, false, new String[]{"tFA_LiveStock"}) {
                    @Override
                    protected List<LiveStockRoom> convertRows(Cursor cursor) {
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
                        final int _cursorIndexOfSessionId = cursor.getColumnIndexOrThrow("session_id");
                        final int _cursorIndexOfName = cursor.getColumnIndexOrThrow("animal_name");
                        final int _cursorIndexOfDateTime = cursor.getColumnIndexOrThrow("date_time");
                        final int _cursorIndexOfNote = cursor.getColumnIndexOrThrow("note");
                        final int _cursorIndexOfFilters = cursor.getColumnIndexOrThrow("filter_ids");
                        // The list is sized to the cursor's row count, which is the page size
                        // asked for by the limit/offset source, so it does not grow while rows are
                        // added.
                        final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
                            // The embedded MarkedAnimalsForSession is left null only when all four
                            // of its columns are null. If any one of them has a value, the object
                            // is built, and the null columns come back as a session id of 0
                            // (getInt on null) or as null strings and dates.
                            if (!(cursor.isNull(_cursorIndexOfSessionId) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfDateTime) && cursor.isNull(_cursorIndexOfNote))) {
                                // The session id is read with getInt, so a null session_id next to
                                // a non-null name, date or note becomes 0 rather than null.
                                final int _tmpSessionId = cursor.getInt(_cursorIndexOfSessionId);
                                final String _tmpName = cursor.getString(_cursorIndexOfName);
                                final String _tmp;
                                _tmp = cursor.getString(_cursorIndexOfDateTime);
                                // Date columns are stored as text and parsed by the shared
                                // Converters instance. The same conversion is used for every
                                // DateTime field below.
                                final DateTime _tmpDateTime = __dateTimeConverter.fromStringToDateTime(_tmp);
                                final String _tmpNote = cursor.getString(_cursorIndexOfNote);
                                _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId, _tmpName, _tmpDateTime, _tmpNote);
                            } else {
                                _tmpMarkedAnimalsForSession = null;
                            }
                            final FilterSelected _tmpFilter_ids;
                            // The FilterSelected object depends on the filter_ids column alone. A
                            // null column leaves the item's filters null, not an empty
                            // FilterSelected.
                            if (!cursor.isNull(_cursorIndexOfFilters)) {
                                _tmpFilter_ids = new FilterSelected();
                                _tmpFilter_ids.setFilters(cursor.getString(_cursorIndexOfFilters));
                            } else {
                                _tmpFilter_ids = null;
                            }
                            final LiveStockRoom _item;
                            _item = new LiveStockRoom();
                            _item.setAnQId(cursor.getInt(_cursorIndexOfAnQId));
                            _item.setAcSex(cursor.getString(_cursorIndexOfAcSex));
                            _item.setAcAnimal(cursor.getString(_cursorIndexOfAcAnimal));
                            _item.setAcName(cursor.getString(_cursorIndexOfAcName));
                            final String _tmp_1;
                            _tmp_1 = cursor.getString(_cursorIndexOfAdDateBirth);
                            _item.setAdDateBirth(__dateTimeConverter.fromStringToDateTime(_tmp_1));
                            _item.setAcOrientation(cursor.getString(_cursorIndexOfAcOrientation));
                            _item.setAcSetOfAnimalType(cursor.getString(_cursorIndexOfAcSetOfAnimalType));
                            _item.setAcBreed(cursor.getString(_cursorIndexOfAcBreed));
                            _item.setAcAnimalClassifName(cursor.getString(_cursorIndexOfAcAnimalClassifName));
                            _item.setAcAnimalClassif(cursor.getString(_cursorIndexOfAcAnimalClassif));
                            final String _tmp_2;
                            _tmp_2 = cursor.getString(_cursorIndexOfAdDateOfElim);
                            _item.setAdDateOfElim(__dateTimeConverter.fromStringToDateTime(_tmp_2));
                            _item.setAcGmid(cursor.getString(_cursorIndexOfAcGmid));
                            _item.setAcStatus(cursor.getString(_cursorIndexOfAcStatus));
                            _item.setAcGmidName(cursor.getString(_cursorIndexOfAcGmidName));
                            // Nullable integer columns are checked with isNull first, because
                            // getInt on a null value returns 0 and would hide the difference
                            // between "no value" and zero.
                            if (cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
                                _item.setAnMoveNoArrival(null);
                            } else {
                                _item.setAnMoveNoArrival(cursor.getInt(_cursorIndexOfAnMoveNoArrival));
                            }
                            _item.setAcMoveKeyArrival(cursor.getString(_cursorIndexOfAcMoveKeyArrival));
                            _item.setAcMothersFatherName(cursor.getString(_cursorIndexOfAcMothersFatherName));
                            _item.setAcMothersFatherSID(cursor.getString(_cursorIndexOfAcMothersFatherSID));
                            _item.setAcMotherID(cursor.getString(_cursorIndexOfAcMotherID));
                            _item.setAcMotherName(cursor.getString(_cursorIndexOfAcMotherName));
                            _item.setAcBreedMother(cursor.getString(_cursorIndexOfAcBreedMother));
                            final String _tmp_3;
                            _tmp_3 = cursor.getString(_cursorIndexOfAdDateBirthMother);
                            _item.setAdDateBirthMother(__dateTimeConverter.fromStringToDateTime(_tmp_3));
                            _item.setAcFatherSID(cursor.getString(_cursorIndexOfAcFatherSID));
                            _item.setAcFatherID(cursor.getString(_cursorIndexOfAcFatherID));
                            _item.setAcFatherName(cursor.getString(_cursorIndexOfAcFatherName));
                            _item.setAcBreedFather(cursor.getString(_cursorIndexOfAcBreedFather));
                            final String _tmp_4;
                            _tmp_4 = cursor.getString(_cursorIndexOfAdDateBirthFather);
                            _item.setAdDateBirthFather(__dateTimeConverter.fromStringToDateTime(_tmp_4));
                            _item.setAcColorAtBirth(cursor.getString(_cursorIndexOfAcColorAtBirth));
                            _item.setAcBirthID(cursor.getString(_cursorIndexOfAcBirthID));
                            _item.setAcHerdCode(cursor.getString(_cursorIndexOfAcHerdCode));
                            _item.setAcGenotype(cursor.getString(_cursorIndexOfAcGenotype));
                            _item.setAcGMIDArrival(cursor.getString(_cursorIndexOfAcGMIDArrival));
                            _item.setAcMoveKeyElim(cursor.getString(_cursorIndexOfAcMoveKeyElim));
                            final String _tmp_5;
                            _tmp_5 = cursor.getString(_cursorIndexOfAdDateMarking);
                            _item.setAdDateMarking(__dateTimeConverter.fromStringToDateTime(_tmp_5));
                            final String _tmp_6;
                            _tmp_6 = cursor.getString(_cursorIndexOfAdDateArrival);
                            _item.setAdDateArrival(__dateTimeConverter.fromStringToDateTime(_tmp_6));
                            final String _tmp_7;
                            _tmp_7 = cursor.getString(_cursorIndexOfAdRegDateCRG);
                            _item.setAdRegDateCRG(__dateTimeConverter.fromStringToDateTime(_tmp_7));
                            _item.setAcIsAutoID(cursor.getString(_cursorIndexOfAcIsAutoID));
                            _item.setAcTypeArrival(cursor.getString(_cursorIndexOfAcTypeArrival));
                            _item.setAcTypeArrivalName(cursor.getString(_cursorIndexOfAcTypeArrivalName));
                            _item.setAcTypeOfElimName(cursor.getString(_cursorIndexOfAcTypeOfElimName));
                            _item.setAnimalStatusName(cursor.getString(_cursorIndexOfAnimalStatusName));
                            _item.setProductionStatusName(cursor.getString(_cursorIndexOfProductionStatusName));
                            _item.setHealthStatusName(cursor.getString(_cursorIndexOfHealthStatusName));
                            _item.setAcStatusHealth(cursor.getString(_cursorIndexOfAcStatusHealth));
                            _item.setReproStatusName(cursor.getString(_cursorIndexOfReproStatusName));
                            _item.setOrientationName(cursor.getString(_cursorIndexOfOrientationName));
                            _item.setSetOfFadnName(cursor.getString(_cursorIndexOfSetOfFadnName));
                            _item.setSetOfFadnCode(cursor.getString(_cursorIndexOfSetOfFadnCode));
                            final String _tmp_8;
                            _tmp_8 = cursor.getString(_cursorIndexOfAdMoveDateArrival);
                            _item.setAdMoveDateArrival(__dateTimeConverter.fromStringToDateTime(_tmp_8));
                            if (cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
                                _item.setAnMovePriceArrival(null);
                            } else {
                                _item.setAnMovePriceArrival(cursor.getInt(_cursorIndexOfAnMovePriceArrival));
                            }
                            if (cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
                                _item.setAnMovePriceElim(null);
                            } else {
                                _item.setAnMovePriceElim(cursor.getInt(_cursorIndexOfAnMovePriceElim));
                            }
                            _item.setAcIsHomeGmid(cursor.getString(_cursorIndexOfAcIsHomeGmid));
                            if (cursor.isNull(_cursorIndexOfLactationCount)) {
                                _item.setLactationCount(null);
                            } else {
                                _item.setLactationCount(cursor.getInt(_cursorIndexOfLactationCount));
                            }
                            if (cursor.isNull(_cursorIndexOfAvgMilkDay)) {
                                _item.setAvgMilkDay(null);
                            } else {
                                _item.setAvgMilkDay(cursor.getInt(_cursorIndexOfAvgMilkDay));
                            }
                            if (cursor.isNull(_cursorIndexOfSumMilkKg)) {
                                _item.setSumMilkKg(null);
                            } else {
                                // Milk, fat and protein figures are read as doubles, unlike the
                                // day and count fields, which are read as integers.
                                _item.setSumMilkKg(cursor.getDouble(_cursorIndexOfSumMilkKg));
                            }
                            if (cursor.isNull(_cursorIndexOfAvgFatPercent)) {
                                _item.setAvgFatPercent(null);
                            } else {
                                _item.setAvgFatPercent(cursor.getDouble(_cursorIndexOfAvgFatPercent));
                            }
                            if (cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
                                _item.setAvgProteinPercent(null);
                            } else {
                                _item.setAvgProteinPercent(cursor.getDouble(_cursorIndexOfAvgProteinPercent));
                            }
                            // The expected calving column is kept as a plain string and is not
                            // passed through the date converter like the ad* date columns are.
                            _item.setAnDateCalvExpected(cursor.getString(_cursorIndexOfAnDateCalvExpected));
                            if (cursor.isNull(_cursorIndexOfAnInseminIndex)) {
                                _item.setAnInseminIndex(null);
                            } else {
                                // The insemination index is a fractional value, so it is read with
                                // getDouble. The other insemination averages are read with getInt,
                                // and any fractional part stored in them is cut off.
                                _item.setAnInseminIndex(cursor.getDouble(_cursorIndexOfAnInseminIndex));
                            }
                            if (cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
                                _item.setAvgDaysCalvToInsemin(null);
                            } else {
                                _item.setAvgDaysCalvToInsemin(cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin));
                            }
                            if (cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
                                _item.setAvgDaysBetweenInsemin(null);
                            } else {
                                _item.setAvgDaysBetweenInsemin(cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin));
                            }
                            if (cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
                                _item.setAvgDaysBetweenCalvings(null);
                            } else {
                                _item.setAvgDaysBetweenCalvings(cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings));
                            }
                            if (cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
                                _item.setDaysBetweenLastCalvings(null);
                            } else {
                                _item.setDaysBetweenLastCalvings(cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings));
                            }
                            if (cursor.isNull(_cursorIndexOfAvgInseminCount)) {
                                _item.setAvgInseminCount(null);
                            } else {
                                _item.setAvgInseminCount(cursor.getInt(_cursorIndexOfAvgInseminCount));
                            }
                            if (cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
                                _item.setAvgDaysPregnant(null);
                            } else {
                                _item.setAvgDaysPregnant(cursor.getInt(_cursorIndexOfAvgDaysPregnant));
                            }
                            if (cursor.isNull(_cursorIndexOfAnCalfCount)) {
                                _item.setAnCalfCount(null);
                            } else {
                                _item.setAnCalfCount(cursor.getInt(_cursorIndexOfAnCalfCount));
                            }
                            if (cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
                                _item.setAnLiveCalfCount(null);
                            } else {
                                _item.setAnLiveCalfCount(cursor.getInt(_cursorIndexOfAnLiveCalfCount));
                            }
                            if (cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
                                _item.setAnDeadCalfCount(null);
                            } else {
                                _item.setAnDeadCalfCount(cursor.getInt(_cursorIndexOfAnDeadCalfCount));
                            }
                            if (cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
                                _item.setAnCalvingsPerYear(null);
                            } else {
                                _item.setAnCalvingsPerYear(cursor.getInt(_cursorIndexOfAnCalvingsPerYear));
                            }
                            if (cursor.isNull(_cursorIndexOfAnFirstInseminDays_pig)) {
                                _item.setAnFirstInseminDays_pig(null);
                            } else {
                                _item.setAnFirstInseminDays_pig(cursor.getInt(_cursorIndexOfAnFirstInseminDays_pig));
                            }
                            if (cursor.isNull(_cursorIndexOfAnServiceDays_pig)) {
                                _item.setAnServiceDays_pig(null);
                            } else {
                                _item.setAnServiceDays_pig(cursor.getInt(_cursorIndexOfAnServiceDays_pig));
                            }
                            if (cursor.isNull(_cursorIndexOfAnServiceInterval_pig)) {
                                _item.setAnServiceInterval_pig(null);
                            } else {
                                _item.setAnServiceInterval_pig(cursor.getInt(_cursorIndexOfAnServiceInterval_pig));
                            }
                            _item.setAcHolding(cursor.getString(_cursorIndexOfAcHolding));
                            _item.setHomeGmid(cursor.getString(_cursorIndexOfHomeGmid));
                            _item.setAcTransponderCode(cursor.getString(_cursorIndexOfAcTransponderCode));
                            // The embedded objects are built before the item and attached last.
                            // Both can be null, so code that reads them must handle a missing
                            // session mark or filter set.
                            _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
                            _item.setFilter_ids(_tmpFilter_ids);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
            @Override
            public DataSource create() {
                // create hands back the limit/offset source, so the paging library loads pages
                // with LIMIT/OFFSET on the query above.
                return createLimitOffsetSource();
            }
        });
    }
}
