package si.ralsaren.db_room.dao.livestock;
import android.arch.paging.DataSource;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.paging.LimitOffsetDataSource;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.bluetooth.MarkedAnimalsForSession;
import si.ralsaren.db_room.model.livestock.FilterSelected;
import si.ralsaren.db_room.model.livestock.LiveStockRoom;

/**
 * Room-style DAO implementation for the tFA_LiveStock table. Each query is paged through a
 * LimitOffsetDataSource, and each row is mapped column by column into a LiveStockRoom.
 */
public class LivestockDao_Impl implements LivestockDao{

	private final Converters __dateTimeTypeConverter = new Converters();
	private final RoomDatabase __db;

	@Override
	public DataSource.Factory<Integer, LiveStockRoom> getAllLivestockWithType(String animalType, String classif) {
		// Only rows without an elimination date are returned. ifnull turns a null acAnimalClassif
		// into '' so it can still match a LIKE pattern; with a plain LIKE a null column would give
		// NULL and drop the row. The order by keeps paging stable, and anQId desc breaks the
		// remaining ties.
		final String _sql = "SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = ? AND ifnull(acAnimalClassif, '') LIKE ? AND adDateOfElim IS NULL order by homeGmid desc, acHolding asc, acGmid asc, acIsAutoID asc, acName, anQId desc";
		// The statement is acquired and bound once, here, and every data source the factory
		// creates shares it. The arguments are therefore fixed for the life of this factory, and a
		// different filter needs a new call. The argument count of 2 must equal the number of ?
		// placeholders.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		// SQLite bind indexes are 1-based and follow the order of the ? placeholders: 1 is the
		// animal type and 2 is the classification pattern.
		int _argIndex = 1;
		if (animalType == null) {
			// bindNull is used because bindString does not accept a null value.
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, animalType);
		}
		_argIndex = 2;
		if (classif == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, classif);
		}

		return new DataSource.Factory<Integer, LiveStockRoom>() {
			@Override
			public LimitOffsetDataSource<LiveStockRoom> create() {
				// The data source adds LIMIT and OFFSET to the query for each page. Naming
				// tFA_LiveStock makes any write to that table invalidate the source, so the paged
				// list reloads. The false flag means a page is loaded without wrapping count and
				// query in a transaction.
				return new LimitOffsetDataSource<LiveStockRoom>(__db, _statement, false, "tFA_LiveStock") {
					@Override
					protected List<LiveStockRoom> convertRows(Cursor cursor) {
						// getColumnIndexOrThrow throws IllegalArgumentException if the result set
						// lacks the column. Every name listed here must therefore exist in
						// tFA_LiveStock, because the query selects *.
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
						// session_id, animal_name, date_time and note feed the embedded
						// MarkedAnimalsForSession. filter_ids feeds FilterSelected. All of them
						// are read from the same row as the animal columns.
						final int _cursorIndexOfSessionId = cursor.getColumnIndexOrThrow("session_id");
						final int _cursorIndexOfAnimalName = cursor.getColumnIndexOrThrow("animal_name");
						final int _cursorIndexOfDateTime = cursor.getColumnIndexOrThrow("date_time");
						final int _cursorIndexOfNote = cursor.getColumnIndexOrThrow("note");
						final int _cursorIndexOfFilterIds = cursor.getColumnIndexOrThrow("filter_ids");
						// The list is sized to the number of rows in this page only, not the whole
						// table.
						final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(cursor.getCount());
						while(cursor.moveToNext()) {
							// The embedded session stays null only when all of its columns are null.
							final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
							if (! (cursor.isNull(_cursorIndexOfSessionId) && cursor.isNull(_cursorIndexOfAnimalName) && cursor.isNull(_cursorIndexOfDateTime) && cursor.isNull(_cursorIndexOfNote))) {
								final int _tmpSessionId;
								// If session_id is null while another session column is not,
								// getInt returns 0. The session is then built with id 0.
								_tmpSessionId = cursor.getInt(_cursorIndexOfSessionId);
								final String _tmpAnimalName;
								_tmpAnimalName = cursor.getString(_cursorIndexOfAnimalName);
								final org.joda.time.DateTime _tmpDateTime;
								final String _tmp;
								_tmp = cursor.getString(_cursorIndexOfDateTime);
								// date_time is stored as text and parsed by the shared converter.
								// A null string is passed straight to fromStringToDateTime, so
								// what comes back for it is up to that converter.
								_tmpDateTime = __dateTimeTypeConverter.fromStringToDateTime(_tmp);
								final String _tmpNote;
								_tmpNote = cursor.getString(_cursorIndexOfNote);
								_tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId,_tmpAnimalName,_tmpDateTime,_tmpNote);
							}  else  {
								_tmpMarkedAnimalsForSession = null;
							}
							final FilterSelected _tmpFilterSelected;
							// FilterSelected depends on the single filter_ids column. The field
							// stays null when that column is null, and otherwise a new object is
							// built for each row.
							if (! (cursor.isNull(_cursorIndexOfFilterIds))) {
								_tmpFilterSelected = new FilterSelected();
								final String _tmpFilters;
								_tmpFilters = cursor.getString(_cursorIndexOfFilterIds);
								_tmpFilterSelected.setFilters(_tmpFilters);
							}  else  {
								_tmpFilterSelected = null;
							}
							final LiveStockRoom _item;
							_item = new LiveStockRoom();
							final int _tmpAnQId;
							// anQId is read as a primitive int, so a null anQId becomes 0, not
							// null.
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
							final org.joda.time.DateTime _tmpAdDateBirth;
							final String _tmp_1;
							_tmp_1 = cursor.getString(_cursorIndexOfAdDateBirth);
							// Dates are stored as strings, and every DateTime field goes through
							// the same converter instance.
							_tmpAdDateBirth = __dateTimeTypeConverter.fromStringToDateTime(_tmp_1);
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
							final org.joda.time.DateTime _tmpAdDateOfElim;
							final String _tmp_2;
							_tmp_2 = cursor.getString(_cursorIndexOfAdDateOfElim);
							_tmpAdDateOfElim = __dateTimeTypeConverter.fromStringToDateTime(_tmp_2);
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
							// Nullable numeric columns are checked with isNull first because
							// getInt returns 0 for NULL. Without the check a missing value and a
							// real 0 would look the same.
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
							final org.joda.time.DateTime _tmpAdDateBirthMother;
							final String _tmp_3;
							_tmp_3 = cursor.getString(_cursorIndexOfAdDateBirthMother);
							_tmpAdDateBirthMother = __dateTimeTypeConverter.fromStringToDateTime(_tmp_3);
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
							final org.joda.time.DateTime _tmpAdDateBirthFather;
							final String _tmp_4;
							_tmp_4 = cursor.getString(_cursorIndexOfAdDateBirthFather);
							_tmpAdDateBirthFather = __dateTimeTypeConverter.fromStringToDateTime(_tmp_4);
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
							final org.joda.time.DateTime _tmpAdDateMarking;
							final String _tmp_5;
							_tmp_5 = cursor.getString(_cursorIndexOfAdDateMarking);
							_tmpAdDateMarking = __dateTimeTypeConverter.fromStringToDateTime(_tmp_5);
							_item.setAdDateMarking(_tmpAdDateMarking);
							final org.joda.time.DateTime _tmpAdDateArrival;
							final String _tmp_6;
							_tmp_6 = cursor.getString(_cursorIndexOfAdDateArrival);
							_tmpAdDateArrival = __dateTimeTypeConverter.fromStringToDateTime(_tmp_6);
							_item.setAdDateArrival(_tmpAdDateArrival);
							final org.joda.time.DateTime _tmpAdRegDateCRG;
							final String _tmp_7;
							_tmp_7 = cursor.getString(_cursorIndexOfAdRegDateCRG);
							_tmpAdRegDateCRG = __dateTimeTypeConverter.fromStringToDateTime(_tmp_7);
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
							final org.joda.time.DateTime _tmpAdMoveDateArrival;
							final String _tmp_8;
							_tmp_8 = cursor.getString(_cursorIndexOfAdMoveDateArrival);
							_tmpAdMoveDateArrival = __dateTimeTypeConverter.fromStringToDateTime(_tmp_8);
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
								// avgMilkDay is read with getInt, so a fractional value stored in
								// the column is cut toward zero. For example, a stored 12.7 is
								// read as 12.
								_tmpAvgMilkDay = cursor.getInt(_cursorIndexOfAvgMilkDay);
							}
							_item.setAvgMilkDay(_tmpAvgMilkDay);
							final Double _tmpSumMilkKg;
							if (cursor.isNull(_cursorIndexOfSumMilkKg)) {
								_tmpSumMilkKg = null;
							} else {
								// getDouble keeps the fraction here, so a sumMilkKg of 1534.25 is
								// kept exactly as stored.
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
							// anDateCalvExpected is a date-like column but is read as a raw string
							// without the DateTime converter. The caller gets the stored text
							// unchanged.
							final String _tmpAnDateCalvExpected;
							_tmpAnDateCalvExpected = cursor.getString(_cursorIndexOfAnDateCalvExpected);
							_item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
							final Double _tmpAnInseminIndex;
							// anInseminIndex is read as a Double, unlike the other reproduction
							// figures, which are truncated to Integer.
							if (cursor.isNull(_cursorIndexOfAnInseminIndex)) {
								_tmpAnInseminIndex = null;
							} else {
								_tmpAnInseminIndex = cursor.getDouble(_cursorIndexOfAnInseminIndex);
							}
							_item.setAnInseminIndex(_tmpAnInseminIndex);
							final Integer _tmpAvgDaysCalvToInsemin;
							if (cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
								// The averages read as Integer below lose any fraction the same
								// way. For example, an average of 45.9 days becomes 45.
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
							// The _pig columns are read like the others; for other animal types
							// they may simply be null.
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
							// The embedded objects were built before the LiveStockRoom and are
							// attached last. Either one may be null: the session when all four
							// session columns are null, and the filter when filter_ids is null.
							_item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
							_item.setFilter_ids(_tmpFilterSelected);
							// Rows are added in cursor order, so the page keeps the order given by
							// the query's order by.
							_result.add(_item);
						}
						return _result;
					}
				};
			}
		};
	}

}
