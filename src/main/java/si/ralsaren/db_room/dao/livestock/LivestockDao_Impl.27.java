package si.ralsaren.db_room.dao.livestock;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;
import java.util.List;
import java.util.Set;
import si.ralsaren.db_room.model.livestock.LiveStockRoom;

@SuppressWarnings("unchecked")
public class LivestockDao_Impl implements LivestockDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfLiveStockRoom;

    @Override
    public LiveData<Integer> getNumberOfActiveAnimalsByType(List<String> animalType) {
        // The IN list is built at call time with one placeholder per element, so the SQL text
        // depends on the list size and cannot be a constant.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select count(*) from tFA_Livestock where acSetOfAnimalType in (");
        // An empty list produces "in ()", which SQLite accepts and matches nothing, giving a count
        // of 0.
        final int _inputSize = animalType.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and adDateOfElim is null");
        final String _sql = _stringBuilder.toString();
        // Argument count equals the number of list elements; binding below must fill exactly
        // indices 1..size.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : animalType) {
            // A null element binds SQL NULL, which never equals anything under IN, so it
            // contributes no matches.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The statement is bound once here and reused on every recompute; it is released only when
        // the LiveData object is finalized, not per query.
        return new ComputableLiveData<Integer>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected Integer compute() {
                // The observer is registered lazily on the first compute, and only once, so
                // repeated recomputes do not stack observers.
                if(_observer == null) {
                    // Observes only tFA_Livestock, since the query reads no other table; any write
                    // there re-runs the count.
                    _observer = new InvalidationTracker.Observer("tFA_Livestock") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Weak registration keeps the tracker from holding this LiveData alive; the
                    // strong reference is the _observer field.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The cursor is closed each time, but the statement is kept for the next
                // recompute.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // count() is never null, so the null branch and the empty-cursor branch
                        // both stay unreachable for this query, but either would emit null to
                        // observers.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public void insertAll(final List<LiveStockRoom> livestocks) {
        // All rows are inserted in one transaction, so a failure on any row rolls back the whole
        // list.
        __db.beginTransaction();
        try {
            __insertionAdapterOfLiveStockRoom.insert(livestocks);
            // Marked successful only after every insert returns; an exception skips this line and
            // endTransaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int isAnimalInFilter(String animalId, int sessionId) {
        // Returns the number of distinct matching animals, so the result is 0 or 1 for a single
        // animalId; the caller treats any positive value as "in filter". A filter row whose
        // columns are null or empty imposes no condition for that column.
        final String _sql = "SELECT count(DISTINCT ls.acAnimal) FROM tFA_LiveStock AS ls\n" +
                "JOIN tFA_AnimalGroupsFilter AS f ON 1=1 AND f.anQId IN (SELECT filter_id FROM BluetoothSessionFilters WHERE session_id = ?)\n" +
                "LEFT JOIN (select acAnimal, anWeight from tFA_LiveStockWeighIn where anQId in (select max(anQId) from tFA_LiveStockWeighIn group by acAnimal)) w on w.acAnimal=ls.acAnimal\n" +
                "LEFT JOIN (select acAnimal, adDateEndPlan, case acResult when 'CL' then adDateEnd else null end as adDateEnd, acResult, adDateStart, adDateDry, acFatherID from tFA_LiveStockReprod where anQId in (select max(anQId) from tFA_LiveStockReprod group by acAnimal)) r on r.acAnimal=ls.acAnimal\n" +
                "LEFT JOIN tFA_LiveStockHealth AS tflsh ON tflsh.acSetOfAnimalType = ls.acSetOfAnimalType AND tflsh.acAnimal = ls.acAnimal\n" +
                "LEFT JOIN tFA_LiveStockHealthMedical AS tflshm ON tflshm.acSetOfAnimalType = tflsh.acSetOfAnimalType AND tflshm.acAnimal = tflsh.acAnimal AND tflshm.anNo = tflsh.anNo\n" +
                "WHERE\n" +
                "1=1\n" +
                "AND (ls.adDateOfElim IS NULL or IFNULL(f.acIsEliminatedAnimals, 'F')='T')\n" +
                "AND (ls.adDateOfElim IS NOT NULL or IFNULL(f.acIsActiveAnimals, 'T')='T')\n" +
                "AND ls.acSex=IFNULL(f.acSex, ls.acSex)\n" +
                "AND ls.acGMID=IFNULL(f.acHerdCode, ls.acGMID)\n" +
                "AND (Cast (( JulianDay(date('now')) - JulianDay(ls.adDateBirth) ) As Integer) >= f.anAgeInDaysFrom OR f.anAgeInDaysFrom IS NULL)\n" +
                "AND (Cast (( JulianDay(date('now')) - JulianDay(ls.adDateBirth) ) As Integer) <= f.anAgeInDaysTo OR f.anAgeInDaysTo IS NULL)\n" +
                "AND (w.anWeight >= IFNULL(f.anWeightFrom, -1) or f.anWeightFrom IS NULL)\n" +
                "AND (w.anWeight <= IFNULL(f.anWeightTo, 100000) or f.anWeightTo IS NULL)\n" +
                "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateEnd) ) As Integer) >= f.anDaysAfterBirthFrom or f.anDaysAfterBirthFrom IS NULL)\n" +
                "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateEnd) ) As Integer) <= f.anDaysAfterBirthTo or f.anDaysAfterBirthTo IS NULL)\n" +
                "AND (Cast (( JulianDay(r.adDateEndPlan) - JulianDay(date('now'))) As Integer) >= f.anDaysToAnticDateOfBirthFrom or f.anDaysToAnticDateOfBirthFrom is null)\n" +
                "AND (Cast (( JulianDay(r.adDateEndPlan) - JulianDay(date('now'))) As Integer) <= f.anDaysToAnticDateOfBirthTo or f.anDaysToAnticDateOfBirthTo is null)\n" +
                "AND (Cast (( JulianDay(tflshm.adDate) - JulianDay(date('now'))) As Integer) >= f.adDaysAfterTreatmentFrom or f.adDaysAfterTreatmentFrom is null)\n" +
                "AND (Cast (( JulianDay(tflshm.adDate) - JulianDay(date('now'))) As Integer) <= f.adDaysAfterTreatmentTo or f.adDaysAfterTreatmentTo is null)\n" +
                "AND (tflsh.acDiagnosis LIKE '%'+f.acDisease+'%' OR f.acDisease IS null)\n" +
                "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMilk) - JulianDay(date('now'))) As Integer) >= f.anDaysWithdrawalMilkFrom OR f.anDaysWithdrawalMilkFrom is null)\n" +
                "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMilk) - JulianDay(date('now'))) As Integer) <= f.anDaysWithdrawalMilkTo or f.anDaysWithdrawalMilkTo is null)\n" +
                "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMeat) - JulianDay(date('now'))) As Integer) >= f.anDaysWithdrawalMeatFrom OR f.anDaysWithdrawalMeatFrom is null)\n" +
                "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMeat) - JulianDay(date('now'))) As Integer) <= f.anDaysWithdrawalMeatTo or f.anDaysWithdrawalMeatTo is null)\n" +
                "AND (tflsh.acVetService = f.acVetService OR IFNULL(f.acVetService, '')='')\n" +
                "AND (ls.acSetOfAnimalType = f.acSetOfAnimalType OR IFNULL(f.acSetOfAnimalType, '')='')\n" +
                "AND (tflshm.acMedical = f.acTreatmentMedication OR IFNULL(f.acTreatmentMedication, '')='')\n" +
                "AND (Cast (( JulianDay(r.adDateStart) - JulianDay(date('now'))) As Integer) >= f.adDaysAfterInseminationFrom or f.adDaysAfterInseminationFrom is null)\n" +
                "AND (Cast (( JulianDay(r.adDateStart) - JulianDay(date('now'))) As Integer) <= f.adDaysAfterInseminationTo or f.adDaysAfterInseminationTo is null)\n" +
                "AND (r.acFatherID = f.acInseminationSireID OR IFNULL(f.acInseminationSireID, '')='')\n" +
                "AND (Cast (( JulianDay(r.adDateDry) - JulianDay(date('now'))) As Integer) >= f.adDaysAfterDryOffFrom or f.adDaysAfterDryOffFrom is null)\n" +
                "AND (Cast (( JulianDay(r.adDateDry) - JulianDay(date('now'))) As Integer) <= f.adDaysAfterDryOffTo or f.adDaysAfterDryOffTo is null)\n" +
                "AND ls.acAnimal = ?";
        // Two placeholders in textual order: the session id inside the filter subquery comes
        // first, the animal id at the end comes second; swapping the binds would compare the
        // animal id against session_id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sessionId);
        _argIndex = 2;
        // A null animalId binds SQL NULL, and "ls.acAnimal = NULL" is never true, so the count is
        // 0.
        if (animalId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // count() always yields exactly one row, so the 0 fallback only covers a cursor that
            // returns no rows at all.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released in finally after the cursor closes, so the pooled query
            // returns to Room even when reading throws.
            _statement.release();
        }
    }

    @Override
    public int isLivestockCow(int livestockId) {
        // The join to tFA_Param acts as a membership test; the count is nonzero only when the
        // animal's type matches acSetOfItemCattle. With several tFA_Param rows matching, the count
        // can exceed 1.
        final String _sql = "select count(*) from tFA_LiveStock ls join tFA_Param p on acSetOfAnimalType = acSetOfItemCattle where ls.anQId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, livestockId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * LiveData variant of the type check; it re-runs whenever tFA_LiveStock or tFA_Param changes,
     * since both tables appear in the join.
     */
    @Override
    public LiveData<Integer> isLivestockGoatOrSheep(int livestockId) {
        final String _sql = "select count(*) from tFA_LiveStock ls \n" +
                "join tFA_Param p on acSetOfAnimalType = acSetOfItemSmallCattle \n" +
                "where ls.anQId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, livestockId);
        return new ComputableLiveData<Integer>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected Integer compute() {
                if(_observer == null) {
                    // Both joined tables are observed, because a change in tFA_Param alone can
                    // change the answer.
                    _observer = new InvalidationTracker.Observer("tFA_LiveStock", "tFA_Param") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Same type test against acSetOfItemEquine, run once and synchronously on the calling thread.
     */
    @Override
    public int isLivestockHorse(int livestockId) {
        final String _sql = "select count(*) from tFA_LiveStock ls \n" +
                "join tFA_Param p on acSetOfAnimalType = acSetOfItemEquine \n" +
                "where ls.anQId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, livestockId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * LiveData counterpart of isLivestockPigNo, with identical SQL.
     */
    @Override
    public LiveData<Integer> isLivestockPig(int livestockId) {
        final String _sql = "select count(*) from tFA_LiveStock ls \n" +
                "join tFA_Param p on acSetOfAnimalType = acSetOfItemPig \n" +
                "where ls.anQId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, livestockId);
        return new ComputableLiveData<Integer>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected Integer compute() {
                if(_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_LiveStock", "tFA_Param") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Synchronous form of isLivestockPig; the SQL is the same, only the delivery differs.
     */
    @Override
    public int isLivestockPigNo(int livestockId) {
        final String _sql = "select count(*) from tFA_LiveStock ls \n" +
                "join tFA_Param p on acSetOfAnimalType = acSetOfItemPig \n" +
                "where ls.anQId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, livestockId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The OR in the join condition matches pig or equine types; one param row matching both would
     * count once, while several param rows can yield counts above 1.
     */
    @Override
    public LiveData<Integer> isLivestockPigOrHorse(int livestockId) {
        final String _sql = "select count(*) from tFA_LiveStock ls \n" +
                "join tFA_Param p on acSetOfAnimalType = acSetOfItemPig or acSetOfAnimalType = acSetOfItemEquine \n" +
                "where ls.anQId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, livestockId);
        return new ComputableLiveData<Integer>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected Integer compute() {
                if(_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_LiveStock", "tFA_Param") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Synchronous check for small cattle or pig types, with the same counting rule as the other
     * type checks.
     */
    @Override
    public int isLivestockSheepOrGoatOrPig(int livestockId) {
        final String _sql = "select count(*) from tFA_LiveStock ls join tFA_Param p on acSetOfAnimalType = acSetOfItemSmallCattle or  acSetOfAnimalType = acSetOfItemPig where ls.anQId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, livestockId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Throws any Throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass through without being declared, since
        // generic casts are not enforced at runtime.
        throw (T) thrown;
    }
}
