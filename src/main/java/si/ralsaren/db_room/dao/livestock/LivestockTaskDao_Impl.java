/*
 * Reads and writes livestock task rows in tFA_LivestockTasks and loads each task together with its
 * worker rows from tFA_LiveStockTaskWorkers. insertAll stores a list with INSERT OR REPLACE in one
 * transaction, turning the two date fields into strings through Converters. getAllForAnimal
 * returns LiveData that reruns its query whenever either table changes. Each run maps task rows
 * first and collects one shared worker list per task id; fillWorkers then runs a second IN query
 * that appends worker rows to those same lists, so the returned items are complete only after that
 * second step.
 */
package si.ralsaren.db_room.dao.livestock;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.livestock.LivestockTaskRoom;
import si.ralsaren.db_room.model.livestock.LivestockTaskWorkersRoom;
import si.ralsaren.farming.livestock.model.LivestockTaskWithWorkers;

/**
 * Every query and insert goes through __db; the Converters instance below turns date values into
 * strings on the way in and back into dates on the way out.
 */
@SuppressWarnings("unchecked")
public class LivestockTaskDao_Impl implements LivestockTaskDao {
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every insertAll call; with INSERT OR REPLACE, a
     * row that conflicts with an existing key or unique constraint replaces the stored row instead
     * of failing.
     */
    private final EntityInsertionAdapter __insertionAdapterOfLivestockTaskRoom;
    private final Converters __converters = new Converters();

    public LivestockTaskDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLivestockTaskRoom = new EntityInsertionAdapter<LivestockTaskRoom>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tFA_LivestockTasks`(`anQId`,`acAnimal`,`acSetOfAnimalType`,`acEvent`,`acNote`,`acWorkersList`,`adDate`,`adDateNextEvent`,`anNo`,`anTotalHours`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LivestockTaskRoom value) {
                if (value.getAnQId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAnQId());
                }
                if (value.getAcAnimal() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcAnimal());
                }
                if (value.getAcSetOfAnimalType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcSetOfAnimalType());
                }
                if (value.getAcEvent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcEvent());
                }
                if (value.getAcNote() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcNote());
                }
                if (value.getAcWorkersList() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAcWorkersList());
                }
                final String _tmp;
                // Dates are stored as text. Whatever the converter returns is bound as a string,
                // and a null result becomes NULL.
                _tmp = __converters.fromDateTimeToString(value.getAdDate());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __converters.fromDateTimeToString(value.getAdDateNextEvent());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_1);
                }
                if (value.getAnNo() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getAnNo());
                }
                if (value.getAnTotalHours() == null) {
                    stmt.bindNull(10);
                } else {
                    // Total hours is bound as a floating value, while the id and anNo go in as
                    // longs.
                    stmt.bindDouble(10, value.getAnTotalHours());
                }
            }
        };
    }

    @Override
    public void insertAll(final List<LivestockTaskRoom> livestockTasks) {
        // The whole list is one unit: if any row throws, setTransactionSuccessful is skipped and
        // endTransaction rolls back every row of this call.
        __db.beginTransaction();
        try {
            __insertionAdapterOfLivestockTaskRoom.insert(livestockTasks);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<LivestockTaskWithWorkers>> getAllForAnimal(final String animal) {
        // Newest first by adDate; because dates are stored as converted strings, the order follows
        // how those strings compare.
        final String _sql = "select * from tFA_LivestockTasks where acAnimal = ? order by adDate desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null animal binds NULL, and acAnimal = NULL is never true in SQL, so that call yields
        // an empty list.
        if (animal == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animal);
        }
        // The statement is acquired once and reused by every recompute, so it stays bound to this
        // animal for the whole life of the LiveData.
        return new ComputableLiveData<List<LivestockTaskWithWorkers>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<LivestockTaskWithWorkers> compute() {
                // The observer is registered on the first compute. The tracker holds it weakly, so
                // this field is what keeps it alive. It watches both tables, so adding or deleting
                // workers also refreshes the task list.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_LiveStockTaskWorkers","tFA_LivestockTasks") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Marks the data stale so compute runs again and the LiveData emits a
                            // fresh list.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Maps each task id to the one list object handed to its item. fillWorkers
                    // later appends to these same objects, which is how items get their workers
                    // without a second pass over _result.
                    final ArrayMap<Long, ArrayList<LivestockTaskWorkersRoom>> _collectionWorkersList = new ArrayMap<Long, ArrayList<LivestockTaskWorkersRoom>>();

                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
                    final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                    final int _cursorIndexOfAcEvent = _cursor.getColumnIndexOrThrow("acEvent");
                    final int _cursorIndexOfAcNote = _cursor.getColumnIndexOrThrow("acNote");
                    final int _cursorIndexOfAcWorkersList = _cursor.getColumnIndexOrThrow("acWorkersList");
                    final int _cursorIndexOfAdDate = _cursor.getColumnIndexOrThrow("adDate");
                    final int _cursorIndexOfAdDateNextEvent = _cursor.getColumnIndexOrThrow("adDateNextEvent");
                    final int _cursorIndexOfAnNo = _cursor.getColumnIndexOrThrow("anNo");
                    final int _cursorIndexOfAnTotalHours = _cursor.getColumnIndexOrThrow("anTotalHours");
                    // Sized to the row count; items keep the cursor's row order.
                    final List<LivestockTaskWithWorkers> _result = new ArrayList<LivestockTaskWithWorkers>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final LivestockTaskWithWorkers _item;
                        final LivestockTaskRoom _tmpLivestockTask;
                        // The task is left null only when all ten columns are null; a row with any
                        // non-null column yields a populated task.
                        if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcAnimal) && _cursor.isNull(_cursorIndexOfAcSetOfAnimalType) && _cursor.isNull(_cursorIndexOfAcEvent) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAcWorkersList) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAdDateNextEvent) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAnTotalHours))) {
                            _tmpLivestockTask = new LivestockTaskRoom();
                            if (_cursor.isNull(_cursorIndexOfAnQId)) {
                                _tmpLivestockTask.setAnQId(null);
                            } else {
                                // The model gets the id as an int here, while the map key below
                                // reads the same column as a long.
                                _tmpLivestockTask.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                            }
                            _tmpLivestockTask.setAcAnimal(_cursor.getString(_cursorIndexOfAcAnimal));
                            _tmpLivestockTask.setAcSetOfAnimalType(_cursor.getString(_cursorIndexOfAcSetOfAnimalType));
                            _tmpLivestockTask.setAcEvent(_cursor.getString(_cursorIndexOfAcEvent));
                            _tmpLivestockTask.setAcNote(_cursor.getString(_cursorIndexOfAcNote));
                            _tmpLivestockTask.setAcWorkersList(_cursor.getString(_cursorIndexOfAcWorkersList));
                            final String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfAdDate);
                            // A NULL date column passes null to the converter, and the converter's
                            // result becomes the model's date.
                            _tmpLivestockTask.setAdDate(__converters.fromStringToDateTime(_tmp));
                            final String _tmp_1;
                            _tmp_1 = _cursor.getString(_cursorIndexOfAdDateNextEvent);
                            _tmpLivestockTask.setAdDateNextEvent(__converters.fromStringToDateTime(_tmp_1));
                            if (_cursor.isNull(_cursorIndexOfAnNo)) {
                                _tmpLivestockTask.setAnNo(null);
                            } else {
                                _tmpLivestockTask.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
                            }
                            if (_cursor.isNull(_cursorIndexOfAnTotalHours)) {
                                _tmpLivestockTask.setAnTotalHours(null);
                            } else {
                                _tmpLivestockTask.setAnTotalHours(_cursor.getDouble(_cursorIndexOfAnTotalHours));
                            }
                        } else {
                            _tmpLivestockTask = null;
                        }
                        _item = new LivestockTaskWithWorkers();
                        // Only rows with a non-null id get a worker list, and rows that share an
                        // id share one list instance, so they show the same workers. For a null id
                        // no list is assigned here.
                        if (!_cursor.isNull(_cursorIndexOfAnQId)) {
                            final Long _tmpKey = _cursor.getLong(_cursorIndexOfAnQId);
                            ArrayList<LivestockTaskWorkersRoom> _tmpWorkersList = _collectionWorkersList.get(_tmpKey);
                            if (_tmpWorkersList == null) {
                                _tmpWorkersList = new ArrayList<LivestockTaskWorkersRoom>();
                                _collectionWorkersList.put(_tmpKey, _tmpWorkersList);
                            }
                            _item.setWorkersList(_tmpWorkersList);
                        }
                        _item.setLivestockTask(_tmpLivestockTask);
                        _result.add(_item);
                    }
                    // Runs once every id has been collected, while the task cursor is still open;
                    // the lists already placed in _result are filled in place.
                    fillWorkers(_collectionWorkersList);
                    return _result;
                } finally {
                    // The cursor is closed even if mapping throws; the statement stays acquired
                    // for later recomputes.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the statement to the pool only when this object is garbage collected,
                // because every compute needs it until then.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Appends to each list in _map the worker rows whose anQIdTask equals that list's key. An
     * empty map returns at once without a query, and rows for ids not in the map are ignored.
     */
    private void fillWorkers(final ArrayMap<Long, ArrayList<LivestockTaskWorkersRoom>> _map) {
        Set<Long> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT ) {
            // Recursively fill the map, by fetching keys in chunks up to the max allowed
            // number of bind arguments
            ArrayMap<Long, ArrayList<LivestockTaskWorkersRoom>> _tmpInnerMap = new ArrayMap<Long, ArrayList<LivestockTaskWorkersRoom>>(
                    RoomDatabase.MAX_BIND_PARAMETER_CNT);
            // _tmpIndex counts keys in the current batch and _mapIndex walks the whole map. With a
            // limit of 999, 2100 keys run as batches of 999, 999 and 102, the last through the
            // check after the loop. Each batch fits the limit, so the recursive call takes the
            // single-query path.
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Batches hold the same list objects as _map, so filling a batch fills the
                // caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex ==  RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fillWorkers(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<Long, ArrayList<LivestockTaskWorkersRoom>>(
                            RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Fetch the last inner-batch
            if (_tmpIndex > 0) {
                fillWorkers(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // One placeholder per key: a batch of three ids builds IN (?,?,?), and the ids are bound
        // as longs in key-set order.
        _stringBuilder.append("SELECT `anQId`,`acWorker`,`anQIdTask` FROM `tFA_LiveStockTaskWorkers` WHERE `anQIdTask` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Long _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        final Cursor _cursor = __db.query(_stmt);
        try {
            // variable for the map key column
            final int _itemKeyIndex = _cursor.getColumnIndex("anQIdTask");
            // Without the key column no row can be matched to a list, so the lists stay as they
            // are.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcWorker = _cursor.getColumnIndexOrThrow("acWorker");
            final int _cursorIndexOfAnQIdTask = _cursor.getColumnIndexOrThrow("anQIdTask");

            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final Long _tmpKey;
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Looks the list up by the long task id; a row whose id has no list in this
                    // map is skipped.
                    ArrayList<LivestockTaskWorkersRoom> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final LivestockTaskWorkersRoom _item;
                        _item = new LivestockTaskWorkersRoom();
                        // Null columns stay null on the worker model; the ids are read as ints.
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _item.setAnQId(null);
                        } else {
                            _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                        }
                        _item.setAcWorker(_cursor.getString(_cursorIndexOfAcWorker));
                        if (_cursor.isNull(_cursorIndexOfAnQIdTask)) {
                            _item.setAnQIdTask(null);
                        } else {
                            _item.setAnQIdTask(_cursor.getInt(_cursorIndexOfAnQIdTask));
                        }
                        _tmpRelation.add(_item);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
