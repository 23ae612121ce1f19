/*
 * Stores pig disposal records in tFA_PigDisposal and serves two read views of them as LiveData.
 * insertAll writes PigDisposalRoom batches with INSERT OR REPLACE inside one transaction.
 * getGroupsForDisposal joins the disposals with tFA_PigGroups, keeps ARRIVAL events for one acGMID
 * value and maps the aliased columns into AddedLivestock. getHerdsForDisposal merges disposal rows
 * that share serial number, breed, herd and counts into one PigDisposalRoom each, taking the
 * highest id and the summed weight. Each LiveData registers its invalidation observer on its first
 * computation and re-runs its query when a watched table changes.
 */
package si.ralsaren.db_room.dao.livestock.fattening_pigs;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.model.livestock.fattening_pigs.PigDisposalRoom;
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock;

@SuppressWarnings("unchecked")
public class PigDisposalDao_Impl implements PigDisposalDao {
    private final RoomDatabase __db;
    /**
     * Shared by all insertAll calls; its createQuery and bind pair define how one PigDisposalRoom
     * maps onto the eight table columns.
     */
    private final EntityInsertionAdapter __insertionAdapterOfPigDisposalRoom;

    public PigDisposalDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPigDisposalRoom = new EntityInsertionAdapter<PigDisposalRoom>(__db) {
            @Override
            public String createQuery() {
                // Eight parameters in the order of the column list; bind below must fill positions
                // 1 to 8 in exactly that order.
                return "INSERT OR REPLACE INTO `tFA_PigDisposal`(`anQId`,`acSerialNo`,`acBreed`,`acHerdCode`,`acHerdName`,`anNoOfAnimals`,`anQty`,`anWeight`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PigDisposalRoom value) {
                // Only anQId is bound without a null check. The other seven fields bind NULL when
                // their getter returns null; the two counts are sent as longs and anWeight as a
                // double.
                stmt.bindLong(1, value.getAnQId());
                if (value.getAcSerialNo() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcSerialNo());
                }
                if (value.getAcBreed() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcBreed());
                }
                if (value.getAcHerdCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcHerdCode());
                }
                if (value.getAcHerdName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcHerdName());
                }
                if (value.getAnNoOfAnimals() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getAnNoOfAnimals());
                }
                if (value.getAnQty() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getAnQty());
                }
                if (value.getAnWeight() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, value.getAnWeight());
                }
            }
        };
    }

    @Override
    public void insertAll(List<PigDisposalRoom> pigDisposalRoom) {
        // One transaction covers the whole list: an exception from insert skips
        // setTransactionSuccessful, so endTransaction rolls back every row written so far.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPigDisposalRoom.insert(pigDisposalRoom);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<AddedLivestock>> getGroupsForDisposal(String gmId) {
        // The aliases serialNumber, breed, noOfAnimals and weight are the names compute looks up
        // below. Changing an alias without changing the matching getColumnIndexOrThrow call makes
        // the query fail when it runs. The inner join keeps only disposals whose serial number
        // also has an ARRIVAL row in tFA_PigGroups. A serial with several such rows appears once
        // per matching row.
        final String _sql = "select pd.acSerialNo as serialNumber, pd.acHerdCode as acHerdCode, pd.acBreed as breed, pd.anNoOfAnimals as noOfAnimals, pd.anQty as anQty, pd.anWeight as weight \n" +
                "from  tFA_PigDisposal pd \n" +
                "inner join tFA_PigGroups pg on pd.acSerialNo = pg.acSerialNo \n" +
                "where pg.acEventType = 'ARRIVAL' \n" +
                "and acGMID = ? \n" +
                "order by pd.acSerialNo";
        // One placeholder, for the acGMID comparison.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null gmId binds SQL NULL. Because acGMID = NULL is never true in SQL, the query then
        // returns an empty list rather than all groups.
        if (gmId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, gmId);
        }
        return new ComputableLiveData<List<AddedLivestock>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<AddedLivestock> compute() {
                if (_observer == null) {
                    // Both joined tables are watched, so a change to either tFA_PigDisposal or
                    // tFA_PigGroups recomputes the list.
                    _observer = new InvalidationTracker.Observer("tFA_PigDisposal","tFA_PigGroups") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfBreed = _cursor.getColumnIndexOrThrow("breed");
                    final int _cursorIndexOfNoOfAnimals = _cursor.getColumnIndexOrThrow("noOfAnimals");
                    final int _cursorIndexOfAnQty = _cursor.getColumnIndexOrThrow("anQty");
                    final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
                    // Each row becomes one AddedLivestock, in the serial-number order set by the
                    // query; no rows gives an empty list.
                    final List<AddedLivestock> _result = new ArrayList<AddedLivestock>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AddedLivestock _item;
                        _item = new AddedLivestock();
                        final String _tmpSerialNumber;
                        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                        _item.setSerialNumber(_tmpSerialNumber);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpBreed;
                        _tmpBreed = _cursor.getString(_cursorIndexOfBreed);
                        _item.setBreed(_tmpBreed);
                        final Integer _tmpNoOfAnimals;
                        // The three numeric fields go through isNull first, so NULL counts,
                        // quantities and weights stay null instead of being read as numbers.
                        if (_cursor.isNull(_cursorIndexOfNoOfAnimals)) {
                            _tmpNoOfAnimals = null;
                        } else {
                            _tmpNoOfAnimals = _cursor.getInt(_cursorIndexOfNoOfAnimals);
                        }
                        _item.setNoOfAnimals(_tmpNoOfAnimals);
                        final Double _tmpAnQty;
                        if (_cursor.isNull(_cursorIndexOfAnQty)) {
                            _tmpAnQty = null;
                        } else {
                            // anQty is read as a Double here, although insertAll binds it with
                            // bindLong; a stored 12 comes back as 12.0.
                            _tmpAnQty = _cursor.getDouble(_cursorIndexOfAnQty);
                        }
                        _item.setAnQty(_tmpAnQty);
                        final Double _tmpWeight;
                        if (_cursor.isNull(_cursorIndexOfWeight)) {
                            _tmpWeight = null;
                        } else {
                            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                        }
                        _item.setWeight(_tmpWeight);
                        _result.add(_item);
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
    public LiveData<List<PigDisposalRoom>> getHerdsForDisposal() {
        // Rows are grouped on every non-aggregated column, so records of one serial that differ in
        // breed, herd, animal count or quantity stay separate. For two rows of one group with
        // anQId 5 and 8 and anWeight 100.0 and 120.5, the result is a single row with anQId 8 and
        // anWeight 220.5. Output is ordered by herd code.
        final String _sql = "select distinct acSerialNo, max(anQId) anQId,  acBreed, acHerdCode, acHerdName, anNoOfAnimals, anQty, sum(anWeight) anWeight \n" +
                "from tFA_PigDisposal \n" +
                "group by acSerialNo, acBreed, acHerdCode, acHerdName, anNoOfAnimals, anQty order by acHerdCode";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<PigDisposalRoom>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<PigDisposalRoom> compute() {
                if (_observer == null) {
                    // Only tFA_PigDisposal is read here, so only that table is watched.
                    _observer = new InvalidationTracker.Observer("tFA_PigDisposal") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfAcSerialNo = _cursor.getColumnIndexOrThrow("acSerialNo");
                    // anQId and anWeight resolve to the aggregate aliases of max(anQId) and
                    // sum(anWeight). These carry the table's column names, so these lookups find
                    // the aggregated values.
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcBreed = _cursor.getColumnIndexOrThrow("acBreed");
                    final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                    final int _cursorIndexOfAcHerdName = _cursor.getColumnIndexOrThrow("acHerdName");
                    final int _cursorIndexOfAnNoOfAnimals = _cursor.getColumnIndexOrThrow("anNoOfAnimals");
                    final int _cursorIndexOfAnQty = _cursor.getColumnIndexOrThrow("anQty");
                    final int _cursorIndexOfAnWeight = _cursor.getColumnIndexOrThrow("anWeight");
                    final List<PigDisposalRoom> _result = new ArrayList<PigDisposalRoom>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PigDisposalRoom _item;
                        _item = new PigDisposalRoom();
                        final String _tmpAcSerialNo;
                        _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
                        _item.setAcSerialNo(_tmpAcSerialNo);
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcBreed;
                        _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
                        _item.setAcBreed(_tmpAcBreed);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcHerdName;
                        _tmpAcHerdName = _cursor.getString(_cursorIndexOfAcHerdName);
                        _item.setAcHerdName(_tmpAcHerdName);
                        final Integer _tmpAnNoOfAnimals;
                        if (_cursor.isNull(_cursorIndexOfAnNoOfAnimals)) {
                            _tmpAnNoOfAnimals = null;
                        } else {
                            _tmpAnNoOfAnimals = _cursor.getInt(_cursorIndexOfAnNoOfAnimals);
                        }
                        _item.setAnNoOfAnimals(_tmpAnNoOfAnimals);
                        // Here anQty is read as an Integer, matching how insertAll binds it,
                        // whereas getGroupsForDisposal reads the same column as a Double.
                        final Integer _tmpAnQty;
                        if (_cursor.isNull(_cursorIndexOfAnQty)) {
                            _tmpAnQty = null;
                        } else {
                            _tmpAnQty = _cursor.getInt(_cursorIndexOfAnQty);
                        }
                        _item.setAnQty(_tmpAnQty);
                        final Double _tmpAnWeight;
                        // In SQL, sum() over a group whose weights are all NULL yields NULL, and
                        // this branch turns that into a null weight rather than 0.0.
                        if (_cursor.isNull(_cursorIndexOfAnWeight)) {
                            _tmpAnWeight = null;
                        } else {
                            _tmpAnWeight = _cursor.getDouble(_cursorIndexOfAnWeight);
                        }
                        _item.setAnWeight(_tmpAnWeight);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled statement only when this LiveData is collected, since compute
                // reuses it after every invalidation.
                _statement.release();
            }
        }.getLiveData();
    }
}
