/*
 * Reads the livestock table through Room and turns its rows into LiveStockRoom objects, either
 * page by page for a paged list or as a single row count. getAll hands back a DataSource.Factory
 * whose data sources all share one prepared query and map each page of the cursor through
 * convertRows. That method fills the entity column by column, turns date strings into DateTime
 * values with the shared Converters instance, and attaches two optional embedded objects.
 * getNumberAll counts the same table at once on the calling thread and closes its cursor before
 * returning. Both methods only read, through the RoomDatabase given to the constructor.
 */
package si.ralsaren.db_room.dao.test;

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
 * Implements TestLivestockDao by running fixed SQL against tFA_LiveStock and mapping results by
 * column name, so its field mapping must match the table's column set exactly.
 */
public class TestLivestockDao_Impl implements TestLivestockDao {
  /**
   * Database every query runs against; the paged data sources also take it so they can watch the
   * table for changes.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance is shared by every page conversion; its fromStringToDateTime turns each
   * stored date string into a DateTime.
   */
  private final Converters __converter = new Converters();

  /**
   * The database must be open and must hold tFA_LiveStock with every column named in convertRows,
   * or the first page load fails.
   */
  public TestLivestockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns a lazy factory: no SQL runs here, only when the paging library asks a created data
   * source for a page or a count.
   */
  @Override
  public DataSource.Factory<Integer, LiveStockRoom> getAll() {
    // Five sort keys keep offset paging stable: rows are grouped by homeGmid from high to low,
    // then by holding, auto-ID flag and acGmid, and acName sorts last in the default ascending
    // order. Rows that are equal on all five keys have no set order between them, so such ties may
    // shift between page loads.
    final String _sql = "SELECT * FROM tFA_LiveStock order by homeGmid desc, acHolding asc, acIsAutoID asc, acGmid asc, acName";
    // The query has no bind arguments, hence a count of 0. The single statement object is made
    // once, outside the factory, and every data source the factory creates reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, LiveStockRoom>() {
      // The paging library calls create again each time the current data source is invalidated, so
      // each table change gives a fresh data source built on the same statement.
      @Override
      public LimitOffsetDataSource<LiveStockRoom> create() {
        // LimitOffsetDataSource counts the query's rows and loads each page by adding LIMIT and
        // OFFSET to it, with positions as Integer keys. The table name registers it with Room's
        // invalidation tracker so any write to tFA_LiveStock invalidates it; false means page
        // reads are not wrapped in a transaction.
        return new LimitOffsetDataSource<LiveStockRoom>(__db, _statement, false, "tFA_LiveStock") {
          // Called once per loaded page with a cursor over that page's rows only; it must return
          // one entity per row in cursor order, since positions are counted from the list.
          @Override
          protected List<LiveStockRoom> convertRows(Cursor cursor) {
            // Each index is found by column name once per page rather than once per row, and
            // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks the column,
            // so renaming any column without updating this list breaks every page load.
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
            // The last five columns belong to two embedded objects instead of plain fields:
            // session_id through note feed MarkedAnimalsForSession and filter_ids feeds
            // FilterSelected.
            final int _cursorIndexOfSessionId = cursor.getColumnIndexOrThrow("session_id");
            final int _cursorIndexOfAnimalName = cursor.getColumnIndexOrThrow("animal_name");
            final int _cursorIndexOfDateTime = cursor.getColumnIndexOrThrow("date_time");
            final int _cursorIndexOfNote = cursor.getColumnIndexOrThrow("note");
            final int _cursorIndexOfFilterIds = cursor.getColumnIndexOrThrow("filter_ids");
            // Sized from the page's row count so adding rows never grows the list; an empty page
            // leaves the loop unentered and returns an empty list.
            final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(cursor.getCount());
            // moveToNext starts from before the first row, so every row in the page is visited
            // once and in the query's sort order.
            while(cursor.moveToNext()) {
              final LiveStockRoom _item;
              final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
              // The session object is built when at least one of its four columns holds a value
              // and is null only when all four are NULL. For example, a row with session_id 7 and
              // the other three NULL still gets an object, with a null name and note.
              if (! (cursor.isNull(_cursorIndexOfSessionId) && cursor.isNull(_cursorIndexOfAnimalName) && cursor.isNull(_cursorIndexOfDateTime) && cursor.isNull(_cursorIndexOfNote))) {
                final int _tmpSession_id;
                // Read with getInt even when this column alone is NULL; the SQLite cursor then
                // yields 0, so a session object with id 0 can mean the id column was empty.
                _tmpSession_id = cursor.getInt(_cursorIndexOfSessionId);
                final String _tmpAnimal_name;
                _tmpAnimal_name = cursor.getString(_cursorIndexOfAnimalName);
                final DateTime _tmpDate_time;
                final String _tmp;
                _tmp = cursor.getString(_cursorIndexOfDateTime);
                // date_time is kept as text and converted by the same Converters method as the
                // entity's own date columns.
                _tmpDate_time = __converter.fromStringToDateTime(_tmp);
                final String _tmpNote;
                _tmpNote = cursor.getString(_cursorIndexOfNote);
                _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSession_id,_tmpAnimal_name,_tmpDate_time,_tmpNote);
              }  else  {
                _tmpMarkedAnimalsForSession = null;
              }
              final FilterSelected _tmpFilterSelected;
              // FilterSelected has one backing column, so the object exists exactly when
              // filter_ids is not NULL; a NULL there leaves the entity's filter empty.
              if (! cursor.isNull(_cursorIndexOfFilterIds)) {
                _tmpFilterSelected = new FilterSelected();
                final String _tmpFilters;
                _tmpFilters = cursor.getString(_cursorIndexOfFilterIds);
                // The raw text is passed through unchanged; any splitting of the stored ids is
                // left to FilterSelected.
                _tmpFilterSelected.setFilters(_tmpFilters);
              }  else  {
                _tmpFilterSelected = null;
              }
              // The entity is filled through setters after the embedded objects are built, so the
              // row's columns are all read before any field is set.
              _item = new LiveStockRoom();
              // anQId is read as a primitive int with no NULL check, so a NULL key would become 0;
              // every other numeric column below checks for NULL first.
              _item.setAnQId(cursor.getInt(_cursorIndexOfAnQId));
              // String columns need no NULL check because getString already returns null for a
              // NULL cell.
              _item.setAcSex(cursor.getString(_cursorIndexOfAcSex));
              _item.setAcAnimal(cursor.getString(_cursorIndexOfAcAnimal));
              _item.setAcName(cursor.getString(_cursorIndexOfAcName));
              final DateTime _tmpAdDateBirth;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfAdDateBirth);
              // Each of the eight date columns follows the same pattern: read the stored text,
              // then convert it with the shared converter before setting it.
              _tmpAdDateBirth = __converter.fromStringToDateTime(_tmp_1);
              _item.setAdDateBirth(_tmpAdDateBirth);
              _item.setAcOrientation(cursor.getString(_cursorIndexOfAcOrientation));
              _item.setAcSetOfAnimalType(cursor.getString(_cursorIndexOfAcSetOfAnimalType));
              _item.setAcBreed(cursor.getString(_cursorIndexOfAcBreed));
              _item.setAcAnimalClassifName(cursor.getString(_cursorIndexOfAcAnimalClassifName));
              _item.setAcAnimalClassif(cursor.getString(_cursorIndexOfAcAnimalClassif));
              final DateTime _tmpAdDateOfElim;
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfAdDateOfElim);
              _tmpAdDateOfElim = __converter.fromStringToDateTime(_tmp_2);
              _item.setAdDateOfElim(_tmpAdDateOfElim);
              _item.setAcGmid(cursor.getString(_cursorIndexOfAcGmid));
              _item.setAcStatus(cursor.getString(_cursorIndexOfAcStatus));
              _item.setAcGmidName(cursor.getString(_cursorIndexOfAcGmidName));
              // Boxed Integer and Double fields are checked with isNull first so a missing value
              // stays null instead of turning into 0 or 0.0, which would look like a real count,
              // price or average.
              final Integer _tmpAnMoveNoArrival;
              if (cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
                _tmpAnMoveNoArrival = null;
              } else {
                _tmpAnMoveNoArrival = cursor.getInt(_cursorIndexOfAnMoveNoArrival);
              }
              _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
              _item.setAcMoveKeyArrival(cursor.getString(_cursorIndexOfAcMoveKeyArrival));
              _item.setAcMothersFatherName(cursor.getString(_cursorIndexOfAcMothersFatherName));
              _item.setAcMothersFatherSID(cursor.getString(_cursorIndexOfAcMothersFatherSID));
              _item.setAcMotherID(cursor.getString(_cursorIndexOfAcMotherID));
              _item.setAcMotherName(cursor.getString(_cursorIndexOfAcMotherName));
              _item.setAcBreedMother(cursor.getString(_cursorIndexOfAcBreedMother));
              final DateTime _tmpAdDateBirthMother;
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfAdDateBirthMother);
              _tmpAdDateBirthMother = __converter.fromStringToDateTime(_tmp_3);
              _item.setAdDateBirthMother(_tmpAdDateBirthMother);
              _item.setAcFatherSID(cursor.getString(_cursorIndexOfAcFatherSID));
              _item.setAcFatherID(cursor.getString(_cursorIndexOfAcFatherID));
              _item.setAcFatherName(cursor.getString(_cursorIndexOfAcFatherName));
              _item.setAcBreedFather(cursor.getString(_cursorIndexOfAcBreedFather));
              final DateTime _tmpAdDateBirthFather;
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfAdDateBirthFather);
              _tmpAdDateBirthFather = __converter.fromStringToDateTime(_tmp_4);
              _item.setAdDateBirthFather(_tmpAdDateBirthFather);
              _item.setAcColorAtBirth(cursor.getString(_cursorIndexOfAcColorAtBirth));
              _item.setAcBirthID(cursor.getString(_cursorIndexOfAcBirthID));
              _item.setAcHerdCode(cursor.getString(_cursorIndexOfAcHerdCode));
              _item.setAcGenotype(cursor.getString(_cursorIndexOfAcGenotype));
              _item.setAcGMIDArrival(cursor.getString(_cursorIndexOfAcGMIDArrival));
              _item.setAcMoveKeyElim(cursor.getString(_cursorIndexOfAcMoveKeyElim));
              final DateTime _tmpAdDateMarking;
              final String _tmp_5;
              _tmp_5 = cursor.getString(_cursorIndexOfAdDateMarking);
              _tmpAdDateMarking = __converter.fromStringToDateTime(_tmp_5);
              _item.setAdDateMarking(_tmpAdDateMarking);
              final DateTime _tmpAdDateArrival;
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfAdDateArrival);
              _tmpAdDateArrival = __converter.fromStringToDateTime(_tmp_6);
              _item.setAdDateArrival(_tmpAdDateArrival);
              final DateTime _tmpAdRegDateCRG;
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfAdRegDateCRG);
              _tmpAdRegDateCRG = __converter.fromStringToDateTime(_tmp_7);
              _item.setAdRegDateCRG(_tmpAdRegDateCRG);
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
              final DateTime _tmpAdMoveDateArrival;
              final String _tmp_8;
              _tmp_8 = cursor.getString(_cursorIndexOfAdMoveDateArrival);
              _tmpAdMoveDateArrival = __converter.fromStringToDateTime(_tmp_8);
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
              _item.setAcIsHomeGmid(cursor.getString(_cursorIndexOfAcIsHomeGmid));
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
              // Milk and percentage values are read as doubles, so fractional values survive; the
              // day and count values around them are read as ints.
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
              // Unlike the ad-prefixed date columns, anDateCalvExpected is set as plain text with
              // no converter call.
              _item.setAnDateCalvExpected(cursor.getString(_cursorIndexOfAnDateCalvExpected));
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
              // acHolding and homeGmid are two of the sort keys from the query, read here as plain
              // strings.
              _item.setAcHolding(cursor.getString(_cursorIndexOfAcHolding));
              _item.setHomeGmid(cursor.getString(_cursorIndexOfHomeGmid));
              _item.setAcTransponderCode(cursor.getString(_cursorIndexOfAcTransponderCode));
              // The embedded objects built at the start of the loop are attached last; either may
              // be null as decided by the checks above.
              _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
              _item.setFilter_ids(_tmpFilterSelected);
              _result.add(_item);
            }
            // The list goes back to the data source, which delivers it as one page of the paged
            // list.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Runs at once on the calling thread and returns the number of rows in tFA_LiveStock,
   * independent of the paged factory above.
   */
  @Override
  public int getNumberAll() {
    // COUNT(*) with no GROUP BY yields exactly one row, so the ORDER BY has nothing to reorder and
    // does not change the result.
    final String _sql = "SELECT COUNT(*) FROM tFA_LiveStock order by homeGmid desc, acHolding asc, acIsAutoID asc, acGmid asc, acName";
    // Taken from Room's statement pool with no bind arguments; the finally block below returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor stays open until the finally block, so every exit path, including an exception
    // from getInt, still closes it.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // The count is in column 0 of the single result row; the else branch only applies if the
      // cursor has no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Falls back to 0, which is also what an empty table yields through COUNT(*).
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor first frees its result window before the statement goes back to the
      // pool.
      _cursor.close();
      // Releasing hands the statement back to the pool for reuse, so it must not be touched after
      // this call.
      _statement.release();
    }
  }
}
