/*
 * Writes and observes rows of the tHR_Prsn table through the RoomDatabase given at construction.
 * insertAll upserts a list in one transaction using an insertion adapter built once in the
 * constructor. getAll returns LiveData rather than a list, and the query runs lazily inside
 * compute. An invalidation observer on tHR_Prsn, registered on the first compute, marks the data
 * stale whenever that table changes, so after insertAll an active observer receives a freshly
 * sorted list.
 */
package si.ralsaren.db_room.dao;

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

import si.ralsaren.db_room.model.WorkerRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public class WorkerDao_Impl implements WorkerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfWorkerRoom;

  public WorkerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkerRoom = new EntityInsertionAdapter<WorkerRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces an existing row that conflicts on a unique or primary key constraint
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `tHR_Prsn`(`anQId`,`acWorker`,`acName`,`acSurname`,`anUserId`,`acWorkerByUserId`) VALUES (?,?,?,?,?,?)";
      }

      // anQId and anUserId are bound with no null check. The four text fields become SQL NULL when
      // their getter returns null.
      @Override
      public void bind(SupportSQLiteStatement stmt, WorkerRoom value) {
        stmt.bindLong(1, value.getAnQId());
        if (value.getAcWorker() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcWorker());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAcSurname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcSurname());
        }
        stmt.bindLong(5, value.getAnUserId());
        if (value.getAcWorkerByUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcWorkerByUserId());
        }
      }
    };
  }

  // Every item is written inside one transaction, so an exception on any row skips
  // setTransactionSuccessful and rolls back the whole batch.
  @Override
  public void insertAll(List<WorkerRoom> items) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkerRoom.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<WorkerRoom>> getAll() {
    // In ascending order SQLite places NULL acWorker values before all text values.
    final String _sql = "SELECT * FROM tHR_Prsn ORDER BY acWorker ASC";
    // Acquired once per getAll call and reused by every recompute. For that reason it is not
    // released after each query, only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<WorkerRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<WorkerRoom> compute() {
        // The observer is created on the first compute only, so recomputes never register
        // duplicates. addWeakObserver keeps only a weak reference, so the tracker does not hold
        // this LiveData in memory.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tHR_Prsn") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the current value stale so that compute runs again while the LiveData has
              // active observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcWorker = _cursor.getColumnIndexOrThrow("acWorker");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcSurname = _cursor.getColumnIndexOrThrow("acSurname");
          final int _cursorIndexOfAnUserId = _cursor.getColumnIndexOrThrow("anUserId");
          final int _cursorIndexOfAcWorkerByUserId = _cursor.getColumnIndexOrThrow("acWorkerByUserId");
          final List<WorkerRoom> _result = new ArrayList<WorkerRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkerRoom _item;
            _item = new WorkerRoom();
            final int _tmpAnQId;
            // getInt yields 0 for a NULL column, so a NULL anQId or anUserId reads back as 0.
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcWorker;
            _tmpAcWorker = _cursor.getString(_cursorIndexOfAcWorker);
            _item.setAcWorker(_tmpAcWorker);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            final String _tmpAcSurname;
            _tmpAcSurname = _cursor.getString(_cursorIndexOfAcSurname);
            _item.setAcSurname(_tmpAcSurname);
            final int _tmpAnUserId;
            _tmpAnUserId = _cursor.getInt(_cursorIndexOfAnUserId);
            _item.setAnUserId(_tmpAnUserId);
            final String _tmpAcWorkerByUserId;
            _tmpAcWorkerByUserId = _cursor.getString(_cursorIndexOfAcWorkerByUserId);
            _item.setAcWorkerByUserId(_tmpAcWorkerByUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the shared query object only when this computation object is garbage collected,
      // because compute may need it again after every invalidation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
