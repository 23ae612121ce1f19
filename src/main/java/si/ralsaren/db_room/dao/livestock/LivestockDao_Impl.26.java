package si.ralsaren.db_room.dao.livestock;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.bluetooth.MarkedAnimalsForSession;
import si.ralsaren.db_room.model.livestock.FilterSelected;
import si.ralsaren.db_room.model.livestock.LiveStockRoom;

/**
 * Room DAO implementation that maps rows of tFA_LiveStock into LiveStockRoom objects, including
 * the optional embedded session mark and filter selection read from the same cursor row.
 */
public class LivestockDao_Impl implements LivestockDao {

    /**
     * A single converter instance is shared by every date conversion in this DAO.
     */
    private final Converters converters = new Converters();
    private final RoomDatabase __db;

    /**
     * Returns live animals of one type, limited to the given GMIDs, whose herd belongs to acGMID.
     * The parameters are bound in this order: acGMID first, then each entry of acGMIDs, then type.
     * The SQL text places them in that same order, so the binding order must follow any change to
     * the query. The acGMIDs list must not be null because its size is read before binding.
     */
    @Override
    public List<LiveStockRoom> getLivestockFeeding(String acGMID, String type, List<String> acGMIDs) {
        try {
            final StringBuilder _stringBuilder = StringUtil.newStringBuilder();

            _stringBuilder.append("SELECT ls.* FROM tFA_LiveStock AS ls");
            _stringBuilder.append("\n");
            // Herds are matched on acHerdCode against the animal's acGMID, and the herd's own
            // acGMID is the value filtered on. Animals without a matching herd row are dropped by
            // the inner join.
            _stringBuilder.append("JOIN tFA_Herd h ON h.acHerdCode = ls.acGMID");
            _stringBuilder.append("\n");
            _stringBuilder.append("WHERE h.acGMID= ");
            _stringBuilder.append("?");
            _stringBuilder.append(" AND ls.acGmid IN (");
            final int _inputSize = acGMIDs.size();
            // Writes one comma-separated "?" per list entry. An empty list writes nothing and
            // leaves "IN ()". The argument count then drops to 2, so the type still binds to index
            // 2.
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(") AND ls.acSetOfAnimalType = ");
            _stringBuilder.append("?");
            // Only animals with no elimination date are returned, so adDateOfElim read below is
            // always null for these rows.
            _stringBuilder.append(" AND ls.adDateOfElim IS NULL");
            _stringBuilder.append("\n");
            // Sorted by GMID descending, and the result list keeps this order.
            _stringBuilder.append("ORDER BY ls.acGmid desc");
            final String _sql = _stringBuilder.toString();

            //1 param gmid
            //2 .. n+1 list of animals GMIDs
            //n+2 animaltype
            final int _argCount = (2 + _inputSize);

            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

            int _argIndex = 1;

            // A null acGMID is bound as NULL, and "h.acGMID = NULL" is never true, so the query
            // then returns no rows.
            if (acGMID == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, acGMID);
            }
            // List binding starts at 2 because index 1 is already taken by acGMID.
            _argIndex = 2;

            // A null entry is bound as SQL NULL. Under IN that can never equal a stored acGmid, so
            // it matches nothing.
            for (String _item : acGMIDs) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }

            // After the loop _argIndex equals list size plus 2, which is the last slot counted in
            // _argCount.
            if (type == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, type);
            }

            // The cursor and the pooled statement are both freed in the finally block, whether
            // mapping succeeds or throws.
            final Cursor _cursor = __db.query(_statement);
            try {
                // Column positions are looked up once before the loop rather than per row. Each
                // lookup throws if the result set has no column of that name, so every name here
                // must exist in the selected columns.
                final int anQId = _cursor.getColumnIndexOrThrow("anQId");
                final int acSex = _cursor.getColumnIndexOrThrow("acSex");
                final int acAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
                final int acName = _cursor.getColumnIndexOrThrow("acName");
                final int adDateBirth = _cursor.getColumnIndexOrThrow("adDateBirth");
                final int acOrientation = _cursor.getColumnIndexOrThrow("acOrientation");
                final int acSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                final int acBreed = _cursor.getColumnIndexOrThrow("acBreed");
                final int acAnimalClassifName = _cursor.getColumnIndexOrThrow("acAnimalClassifName");
                final int acAnimalClassif = _cursor.getColumnIndexOrThrow("acAnimalClassif");
                final int adDateOfElim = _cursor.getColumnIndexOrThrow("adDateOfElim");
                final int acGmid = _cursor.getColumnIndexOrThrow("acGmid");
                final int acStatus = _cursor.getColumnIndexOrThrow("acStatus");
                final int acGmidName = _cursor.getColumnIndexOrThrow("acGmidName");
                final int anMoveNoArrival = _cursor.getColumnIndexOrThrow("anMoveNoArrival");
                final int acMoveKeyArrival = _cursor.getColumnIndexOrThrow("acMoveKeyArrival");
                final int acMothersFatherName = _cursor.getColumnIndexOrThrow("acMothersFatherName");
                final int acMothersFatherSID = _cursor.getColumnIndexOrThrow("acMothersFatherSID");
                final int acMotherID = _cursor.getColumnIndexOrThrow("acMotherID");
                final int acMotherName = _cursor.getColumnIndexOrThrow("acMotherName");
                final int acBreedMother = _cursor.getColumnIndexOrThrow("acBreedMother");
                final int adDateBirthMother = _cursor.getColumnIndexOrThrow("adDateBirthMother");
                final int acFatherSID = _cursor.getColumnIndexOrThrow("acFatherSID");
                final int acFatherID = _cursor.getColumnIndexOrThrow("acFatherID");
                final int acFatherName = _cursor.getColumnIndexOrThrow("acFatherName");
                final int acBreedFather = _cursor.getColumnIndexOrThrow("acBreedFather");
                final int adDateBirthFather = _cursor.getColumnIndexOrThrow("adDateBirthFather");
                final int acColorAtBirth = _cursor.getColumnIndexOrThrow("acColorAtBirth");
                final int acBirthID = _cursor.getColumnIndexOrThrow("acBirthID");
                final int acHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                final int acGenotype = _cursor.getColumnIndexOrThrow("acGenotype");
                final int acGMIDArrival = _cursor.getColumnIndexOrThrow("acGMIDArrival");
                final int acMoveKeyElim = _cursor.getColumnIndexOrThrow("acMoveKeyElim");
                final int adDateMarking = _cursor.getColumnIndexOrThrow("adDateMarking");
                final int adDateArrival = _cursor.getColumnIndexOrThrow("adDateArrival");
                final int adRegDateCRG = _cursor.getColumnIndexOrThrow("adRegDateCRG");
                final int acIsAutoID = _cursor.getColumnIndexOrThrow("acIsAutoID");
                final int acTypeArrival = _cursor.getColumnIndexOrThrow("acTypeArrival");
                final int acTypeArrivalName = _cursor.getColumnIndexOrThrow("acTypeArrivalName");
                final int acTypeOfElimName = _cursor.getColumnIndexOrThrow("acTypeOfElimName");
                final int animalStatusName = _cursor.getColumnIndexOrThrow("animalStatusName");
                final int productionStatusName = _cursor.getColumnIndexOrThrow("productionStatusName");
                final int healthStatusName = _cursor.getColumnIndexOrThrow("healthStatusName");
                final int acStatusHealth = _cursor.getColumnIndexOrThrow("acStatusHealth");
                final int reproStatusName = _cursor.getColumnIndexOrThrow("reproStatusName");
                final int orientationName = _cursor.getColumnIndexOrThrow("orientationName");
                final int setOfFadnName = _cursor.getColumnIndexOrThrow("setOfFadnName");
                final int setOfFadnCode = _cursor.getColumnIndexOrThrow("setOfFadnCode");
                final int adMoveDateArrival = _cursor.getColumnIndexOrThrow("adMoveDateArrival");
                final int anMovePriceArrival = _cursor.getColumnIndexOrThrow("anMovePriceArrival");
                final int anMovePriceElim = _cursor.getColumnIndexOrThrow("anMovePriceElim");
                final int acIsHomeGmid = _cursor.getColumnIndexOrThrow("acIsHomeGmid");
                final int lactationCount = _cursor.getColumnIndexOrThrow("lactationCount");
                final int avgMilkDay = _cursor.getColumnIndexOrThrow("avgMilkDay");
                final int sumMilkKg = _cursor.getColumnIndexOrThrow("sumMilkKg");
                final int avgFatPercent = _cursor.getColumnIndexOrThrow("avgFatPercent");
                final int avgProteinPercent = _cursor.getColumnIndexOrThrow("avgProteinPercent");
                final int anDateCalvExpected = _cursor.getColumnIndexOrThrow("anDateCalvExpected");
                final int anInseminIndex = _cursor.getColumnIndexOrThrow("anInseminIndex");
                final int avgDaysCalvToInsemin = _cursor.getColumnIndexOrThrow("avgDaysCalvToInsemin");
                final int avgDaysBetweenInsemin = _cursor.getColumnIndexOrThrow("avgDaysBetweenInsemin");
                final int avgDaysBetweenCalvings = _cursor.getColumnIndexOrThrow("avgDaysBetweenCalvings");
                final int daysBetweenLastCalvings = _cursor.getColumnIndexOrThrow("daysBetweenLastCalvings");
                final int avgInseminCount = _cursor.getColumnIndexOrThrow("avgInseminCount");
                final int avgDaysPregnant = _cursor.getColumnIndexOrThrow("avgDaysPregnant");
                final int anCalfCount = _cursor.getColumnIndexOrThrow("anCalfCount");
                final int anLiveCalfCount = _cursor.getColumnIndexOrThrow("anLiveCalfCount");
                final int anDeadCalfCount = _cursor.getColumnIndexOrThrow("anDeadCalfCount");
                final int anCalvingsPerYear = _cursor.getColumnIndexOrThrow("anCalvingsPerYear");
                final int anFirstInseminDaysPig = _cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
                final int anServiceDaysPig = _cursor.getColumnIndexOrThrow("anServiceDays_pig");
                final int anServiceIntervalPig = _cursor.getColumnIndexOrThrow("anServiceInterval_pig");
                final int acHolding = _cursor.getColumnIndexOrThrow("acHolding");
                final int homeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
                final int acTransponderCode = _cursor.getColumnIndexOrThrow("acTransponderCode");

                // These five names belong to the embedded session mark and filter selection, and
                // they are resolved the same way as the animal columns.
                final int sessionId = _cursor.getColumnIndexOrThrow("session_id");
                final int animalName = _cursor.getColumnIndexOrThrow("animal_name");
                final int dateTime = _cursor.getColumnIndexOrThrow("date_time");
                final int note = _cursor.getColumnIndexOrThrow("note");
                final int filterIds = _cursor.getColumnIndexOrThrow("filter_ids");

                // The list is pre-sized to the row count so adding rows does not grow it.
                final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final LiveStockRoom _item;
                    final MarkedAnimalsForSession markedAnimalsForSession;
                    // The session mark is built when at least one of session_id, animal_name,
                    // date_time or note is non-null. It is null only when all four are null.
                    // filter_ids is not part of this check and is handled on its own below. A row
                    // with only a note still produces a MarkedAnimalsForSession, and its session
                    // id becomes whatever getInt returns for a NULL column.
                    if (!(_cursor.isNull(sessionId) && _cursor.isNull(animalName) && _cursor.isNull(dateTime) && _cursor.isNull(note))) {
                        final int _tmpSessionId;
                        _tmpSessionId = _cursor.getInt(sessionId);
                        final String _tmpAnimalName;
                        _tmpAnimalName = _cursor.getString(animalName);
                        final DateTime _tmpDateTime;
                        final String _tmp;
                        // The session date is stored as text and turned into a DateTime by the
                        // shared converter.
                        _tmp = _cursor.getString(dateTime);
                        _tmpDateTime = converters.fromStringToDateTime(_tmp);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(note);
                        markedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId, _tmpAnimalName, _tmpDateTime, _tmpNote);
                    } else {
                        markedAnimalsForSession = null;
                    }

                    final FilterSelected filterSelected;
                    // A filter selection exists only when filter_ids is non-null. Its raw string
                    // is handed to setFilters unchanged.
                    if (!_cursor.isNull(filterIds)) {
                        filterSelected = new FilterSelected();
                        final String _tmpfilterIds;
                        _tmpfilterIds = _cursor.getString(filterIds);
                        filterSelected.setFilters(_tmpfilterIds);
                    } else {
                        filterSelected = null;
                    }

                    // A fresh object is created for every row, so no state is carried between
                    // rows.
                    _item = new LiveStockRoom();

                    final int _tmpAnQId;
                    _tmpAnQId = _cursor.getInt(anQId);
                    _item.setAnQId(_tmpAnQId);
                    String _tmpAcSex;
                    _tmpAcSex = _cursor.getString(acSex);
                    _item.setAcSex(_tmpAcSex);
                    String _tmpAcAnimal;
                    _tmpAcAnimal = _cursor.getString(acAnimal);
                    _item.setAcAnimal(_tmpAcAnimal);
                    String _tmpAcName;
                    _tmpAcName = _cursor.getString(acName);
                    _item.setAcName(_tmpAcName);
                    DateTime _tmpAdDateBirth;
                    // One text buffer is reused for every date column in the row. Each date must
                    // be converted right after it is read, before the next read overwrites the
                    // buffer.
                    String _tmp;
                    _tmp = _cursor.getString(adDateBirth);
                    _tmpAdDateBirth = converters.fromStringToDateTime(_tmp);
                    _item.setAdDateBirth(_tmpAdDateBirth);
                    String _tmpAcOrientation;
                    _tmpAcOrientation = _cursor.getString(acOrientation);
                    _item.setAcOrientation(_tmpAcOrientation);
                    String _tmpAcSetOfAnimalType;
                    _tmpAcSetOfAnimalType = _cursor.getString(acSetOfAnimalType);
                    _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                    String _tmpAcBreed;
                    _tmpAcBreed = _cursor.getString(acBreed);
                    _item.setAcBreed(_tmpAcBreed);
                    String _tmpAcAnimalClassifName;
                    _tmpAcAnimalClassifName = _cursor.getString(acAnimalClassifName);
                    _item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
                    String _tmpAcAnimalClassif;
                    _tmpAcAnimalClassif = _cursor.getString(acAnimalClassif);
                    _item.setAcAnimalClassif(_tmpAcAnimalClassif);
                    DateTime _tmpAdDateOfElim;
                    _tmp = _cursor.getString(adDateOfElim);
                    _tmpAdDateOfElim = converters.fromStringToDateTime(_tmp);
                    _item.setAdDateOfElim(_tmpAdDateOfElim);
                    String _tmpAcGmid;
                    _tmpAcGmid = _cursor.getString(acGmid);
                    _item.setAcGmid(_tmpAcGmid);
                    String _tmpAcStatus;
                    _tmpAcStatus = _cursor.getString(acStatus);
                    _item.setAcStatus(_tmpAcStatus);
                    String _tmpAcGmidName;
                    _tmpAcGmidName = _cursor.getString(acGmidName);
                    _item.setAcGmidName(_tmpAcGmidName);
                    Integer _tmpAnMoveNoArrival;
                    // Nullable integer columns are checked with isNull first so that a NULL stays
                    // null in the boxed Integer instead of turning into a number.
                    if (_cursor.isNull(anMoveNoArrival)) {
                        _tmpAnMoveNoArrival = null;
                    } else {
                        _tmpAnMoveNoArrival = _cursor.getInt(anMoveNoArrival);
                    }
                    _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
                    String _tmpAcMoveKeyArrival;
                    _tmpAcMoveKeyArrival = _cursor.getString(acMoveKeyArrival);
                    _item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
                    String _tmpAcMothersFatherName;
                    _tmpAcMothersFatherName = _cursor.getString(acMothersFatherName);
                    _item.setAcMothersFatherName(_tmpAcMothersFatherName);
                    String _tmpAcMothersFatherSID;
                    _tmpAcMothersFatherSID = _cursor.getString(acMothersFatherSID);
                    _item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
                    String _tmpAcMotherID;
                    _tmpAcMotherID = _cursor.getString(acMotherID);
                    _item.setAcMotherID(_tmpAcMotherID);
                    String _tmpAcMotherName;
                    _tmpAcMotherName = _cursor.getString(acMotherName);
                    _item.setAcMotherName(_tmpAcMotherName);
                    String _tmpAcBreedMother;
                    _tmpAcBreedMother = _cursor.getString(acBreedMother);
                    _item.setAcBreedMother(_tmpAcBreedMother);
                    DateTime _tmpAdDateBirthMother;
                    _tmp = _cursor.getString(adDateBirthMother);
                    _tmpAdDateBirthMother = converters.fromStringToDateTime(_tmp);
                    _item.setAdDateBirthMother(_tmpAdDateBirthMother);
                    String _tmpAcFatherSID;
                    _tmpAcFatherSID = _cursor.getString(acFatherSID);
                    _item.setAcFatherSID(_tmpAcFatherSID);
                    String _tmpAcFatherID;
                    _tmpAcFatherID = _cursor.getString(acFatherID);
                    _item.setAcFatherID(_tmpAcFatherID);
                    String _tmpAcFatherName;
                    _tmpAcFatherName = _cursor.getString(acFatherName);
                    _item.setAcFatherName(_tmpAcFatherName);
                    String _tmpAcBreedFather;
                    _tmpAcBreedFather = _cursor.getString(acBreedFather);
                    _item.setAcBreedFather(_tmpAcBreedFather);
                    DateTime _tmpAdDateBirthFather;
                    _tmp = _cursor.getString(adDateBirthFather);
                    _tmpAdDateBirthFather = converters.fromStringToDateTime(_tmp);
                    _item.setAdDateBirthFather(_tmpAdDateBirthFather);
                    String _tmpAcColorAtBirth;
                    _tmpAcColorAtBirth = _cursor.getString(acColorAtBirth);
                    _item.setAcColorAtBirth(_tmpAcColorAtBirth);
                    String _tmpAcBirthID;
                    _tmpAcBirthID = _cursor.getString(acBirthID);
                    _item.setAcBirthID(_tmpAcBirthID);
                    String _tmpAcHerdCode;
                    _tmpAcHerdCode = _cursor.getString(acHerdCode);
                    _item.setAcHerdCode(_tmpAcHerdCode);
                    String _tmpAcGenotype;
                    _tmpAcGenotype = _cursor.getString(acGenotype);
                    _item.setAcGenotype(_tmpAcGenotype);
                    String _tmpAcGMIDArrival;
                    _tmpAcGMIDArrival = _cursor.getString(acGMIDArrival);
                    _item.setAcGMIDArrival(_tmpAcGMIDArrival);
                    String _tmpAcMoveKeyElim;
                    _tmpAcMoveKeyElim = _cursor.getString(acMoveKeyElim);
                    _item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
                    DateTime _tmpAdDateMarking;
                    _tmp = _cursor.getString(adDateMarking);
                    _tmpAdDateMarking = converters.fromStringToDateTime(_tmp);
                    _item.setAdDateMarking(_tmpAdDateMarking);
                    DateTime _tmpAdDateArrival;
                    _tmp = _cursor.getString(adDateArrival);
                    _tmpAdDateArrival = converters.fromStringToDateTime(_tmp);
                    _item.setAdDateArrival(_tmpAdDateArrival);
                    DateTime _tmpAdRegDateCRG;
                    _tmp = _cursor.getString(adRegDateCRG);
                    _tmpAdRegDateCRG = converters.fromStringToDateTime(_tmp);
                    _item.setAdRegDateCRG(_tmpAdRegDateCRG);
                    String _tmpAcIsAutoID;
                    _tmpAcIsAutoID = _cursor.getString(acIsAutoID);
                    _item.setAcIsAutoID(_tmpAcIsAutoID);
                    String _tmpAcTypeArrival;
                    _tmpAcTypeArrival = _cursor.getString(acTypeArrival);
                    _item.setAcTypeArrival(_tmpAcTypeArrival);
                    String _tmpAcTypeArrivalName;
                    _tmpAcTypeArrivalName = _cursor.getString(acTypeArrivalName);
                    _item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
                    String _tmpAcTypeOfElimName;
                    _tmpAcTypeOfElimName = _cursor.getString(acTypeOfElimName);
                    _item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
                    String _tmpAnimalStatusName;
                    _tmpAnimalStatusName = _cursor.getString(animalStatusName);
                    _item.setAnimalStatusName(_tmpAnimalStatusName);
                    String _tmpProductionStatusName;
                    _tmpProductionStatusName = _cursor.getString(productionStatusName);
                    _item.setProductionStatusName(_tmpProductionStatusName);
                    String _tmpHealthStatusName;
                    _tmpHealthStatusName = _cursor.getString(healthStatusName);
                    _item.setHealthStatusName(_tmpHealthStatusName);
                    String _tmpAcStatusHealth;
                    _tmpAcStatusHealth = _cursor.getString(acStatusHealth);
                    _item.setAcStatusHealth(_tmpAcStatusHealth);
                    String _tmpReproStatusName;
                    _tmpReproStatusName = _cursor.getString(reproStatusName);
                    _item.setReproStatusName(_tmpReproStatusName);
                    String _tmpOrientationName;
                    _tmpOrientationName = _cursor.getString(orientationName);
                    _item.setOrientationName(_tmpOrientationName);
                    String _tmpSetOfFadnName;
                    _tmpSetOfFadnName = _cursor.getString(setOfFadnName);
                    _item.setSetOfFadnName(_tmpSetOfFadnName);
                    String _tmpSetOfFadnCode;
                    _tmpSetOfFadnCode = _cursor.getString(setOfFadnCode);
                    _item.setSetOfFadnCode(_tmpSetOfFadnCode);
                    DateTime _tmpAdMoveDateArrival;
                    _tmp = _cursor.getString(adMoveDateArrival);
                    _tmpAdMoveDateArrival = converters.fromStringToDateTime(_tmp);
                    _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
                    Integer _tmpAnMovePriceArrival;
                    if (_cursor.isNull(anMovePriceArrival)) {
                        _tmpAnMovePriceArrival = null;
                    } else {
                        _tmpAnMovePriceArrival = _cursor.getInt(anMovePriceArrival);
                    }
                    _item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
                    Integer _tmpAnMovePriceElim;
                    if (_cursor.isNull(anMovePriceElim)) {
                        _tmpAnMovePriceElim = null;
                    } else {
                        _tmpAnMovePriceElim = _cursor.getInt(anMovePriceElim);
                    }
                    _item.setAnMovePriceElim(_tmpAnMovePriceElim);
                    String _tmpAcIsHomeGmid;
                    _tmpAcIsHomeGmid = _cursor.getString(acIsHomeGmid);
                    _item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
                    Integer _tmpLactationCount;
                    if (_cursor.isNull(lactationCount)) {
                        _tmpLactationCount = null;
                    } else {
                        _tmpLactationCount = _cursor.getInt(lactationCount);
                    }
                    _item.setLactationCount(_tmpLactationCount);
                    Integer _tmpAvgMilkDay;
                    if (_cursor.isNull(avgMilkDay)) {
                        _tmpAvgMilkDay = null;
                    } else {
                        _tmpAvgMilkDay = _cursor.getInt(avgMilkDay);
                    }
                    _item.setAvgMilkDay(_tmpAvgMilkDay);
                    Double _tmpSumMilkKg;
                    if (_cursor.isNull(sumMilkKg)) {
                        _tmpSumMilkKg = null;
                    } else {
                        // Decimal columns follow the same rule with Double, keeping NULL apart
                        // from 0.0.
                        _tmpSumMilkKg = _cursor.getDouble(sumMilkKg);
                    }
                    _item.setSumMilkKg(_tmpSumMilkKg);
                    Double _tmpAvgFatPercent;
                    if (_cursor.isNull(avgFatPercent)) {
                        _tmpAvgFatPercent = null;
                    } else {
                        _tmpAvgFatPercent = _cursor.getDouble(avgFatPercent);
                    }
                    _item.setAvgFatPercent(_tmpAvgFatPercent);
                    Double _tmpAvgProteinPercent;
                    if (_cursor.isNull(avgProteinPercent)) {
                        _tmpAvgProteinPercent = null;
                    } else {
                        _tmpAvgProteinPercent = _cursor.getDouble(avgProteinPercent);
                    }
                    _item.setAvgProteinPercent(_tmpAvgProteinPercent);
                    // The expected calving value is kept as the raw string and is not passed
                    // through the date converter.
                    String _tmpAnDateCalvExpected;
                    _tmpAnDateCalvExpected = _cursor.getString(anDateCalvExpected);
                    _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
                    Double _tmpAnInseminIndex;
                    if (_cursor.isNull(anInseminIndex)) {
                        _tmpAnInseminIndex = null;
                    } else {
                        _tmpAnInseminIndex = _cursor.getDouble(anInseminIndex);
                    }
                    _item.setAnInseminIndex(_tmpAnInseminIndex);
                    Integer _tmpAvgDaysCalvToInsemin;
                    if (_cursor.isNull(avgDaysCalvToInsemin)) {
                        _tmpAvgDaysCalvToInsemin = null;
                    } else {
                        _tmpAvgDaysCalvToInsemin = _cursor.getInt(avgDaysCalvToInsemin);
                    }
                    _item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
                    Integer _tmpAvgDaysBetweenInsemin;
                    if (_cursor.isNull(avgDaysBetweenInsemin)) {
                        _tmpAvgDaysBetweenInsemin = null;
                    } else {
                        _tmpAvgDaysBetweenInsemin = _cursor.getInt(avgDaysBetweenInsemin);
                    }
                    _item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
                    Integer _tmpAvgDaysBetweenCalvings;
                    if (_cursor.isNull(avgDaysBetweenCalvings)) {
                        _tmpAvgDaysBetweenCalvings = null;
                    } else {
                        _tmpAvgDaysBetweenCalvings = _cursor.getInt(avgDaysBetweenCalvings);
                    }
                    _item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
                    Integer _tmpDaysBetweenLastCalvings;
                    if (_cursor.isNull(daysBetweenLastCalvings)) {
                        _tmpDaysBetweenLastCalvings = null;
                    } else {
                        _tmpDaysBetweenLastCalvings = _cursor.getInt(daysBetweenLastCalvings);
                    }
                    _item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
                    Integer _tmpAvgInseminCount;
                    if (_cursor.isNull(avgInseminCount)) {
                        _tmpAvgInseminCount = null;
                    } else {
                        _tmpAvgInseminCount = _cursor.getInt(avgInseminCount);
                    }
                    _item.setAvgInseminCount(_tmpAvgInseminCount);
                    Integer _tmpAvgDaysPregnant;
                    if (_cursor.isNull(avgDaysPregnant)) {
                        _tmpAvgDaysPregnant = null;
                    } else {
                        _tmpAvgDaysPregnant = _cursor.getInt(avgDaysPregnant);
                    }
                    _item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
                    Integer _tmpAnCalfCount;
                    if (_cursor.isNull(anCalfCount)) {
                        _tmpAnCalfCount = null;
                    } else {
                        _tmpAnCalfCount = _cursor.getInt(anCalfCount);
                    }
                    _item.setAnCalfCount(_tmpAnCalfCount);
                    Integer _tmpAnLiveCalfCount;
                    if (_cursor.isNull(anLiveCalfCount)) {
                        _tmpAnLiveCalfCount = null;
                    } else {
                        _tmpAnLiveCalfCount = _cursor.getInt(anLiveCalfCount);
                    }
                    _item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
                    Integer _tmpAnDeadCalfCount;
                    if (_cursor.isNull(anDeadCalfCount)) {
                        _tmpAnDeadCalfCount = null;
                    } else {
                        _tmpAnDeadCalfCount = _cursor.getInt(anDeadCalfCount);
                    }
                    _item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
                    Integer _tmpAnCalvingsPerYear;
                    if (_cursor.isNull(anCalvingsPerYear)) {
                        _tmpAnCalvingsPerYear = null;
                    } else {
                        _tmpAnCalvingsPerYear = _cursor.getInt(anCalvingsPerYear);
                    }
                    _item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
                    Integer _tmpAnFirstInseminDays_pig;
                    if (_cursor.isNull(anFirstInseminDaysPig)) {
                        _tmpAnFirstInseminDays_pig = null;
                    } else {
                        _tmpAnFirstInseminDays_pig = _cursor.getInt(anFirstInseminDaysPig);
                    }
                    // The three pig-specific counters come from columns with a "_pig" suffix,
                    // while the lookup variables drop the underscore.
                    _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
                    Integer _tmpAnServiceDays_pig;
                    if (_cursor.isNull(anServiceDaysPig)) {
                        _tmpAnServiceDays_pig = null;
                    } else {
                        _tmpAnServiceDays_pig = _cursor.getInt(anServiceDaysPig);
                    }
                    _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
                    Integer _tmpAnServiceInterval_pig;
                    if (_cursor.isNull(anServiceIntervalPig)) {
                        _tmpAnServiceInterval_pig = null;
                    } else {
                        _tmpAnServiceInterval_pig = _cursor.getInt(anServiceIntervalPig);
                    }
                    _item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
                    String _tmpAcHolding;
                    _tmpAcHolding = _cursor.getString(acHolding);
                    _item.setAcHolding(_tmpAcHolding);
                    String _tmpHomeGMID;
                    _tmpHomeGMID = _cursor.getString(homeGmid);
                    _item.setHomeGmid(_tmpHomeGMID);
                    String _tmpAcTransponderCode;
                    _tmpAcTransponderCode = _cursor.getString(acTransponderCode);
                    _item.setAcTransponderCode(_tmpAcTransponderCode);

                    // The embedded objects built at the top of the loop are attached last. Either
                    // one may be null.
                    _item.setMarkedAnimalsForSession(markedAnimalsForSession);
                    _item.setFilter_ids(filterSelected);

                    _result.add(_item);
                }
                // An empty result gives an empty list, never null.
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } catch (Throwable thrown) {
            // Any Throwable from building, binding or reading the query is passed through rethrow$
            // and thrown from there.
            throw rethrow$(thrown);
        }
    }
}
