/*
 * Maintains the BluetoothSessionFilters table of session_id and filter_id pairs. insert adds a
 * pair, and two shared delete statements clear either the pairs for one filter or all pairs.
 * getAll exposes the table as a LiveData that queries again on each change. Every write runs in
 * its own transaction, so a failed write leaves the table as it was.
 */
package si.ralsaren.db_room.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.model.bluetooth.BluetoothSessionFilters;

@SuppressWarnings("unchecked")
public class BluetoothSessionFiltersDao_Impl implements BluetoothSessionFiltersDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertAdapter;

  /**
   * Statement compiled once and reused across calls; each acquire has to be paired with a release,
   * as both delete methods do in their finally blocks.
   */
  private final SharedSQLiteStatement deleteByFilterIdStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public BluetoothSessionFiltersDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<BluetoothSessionFilters>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE: a pair that breaks a key or unique constraint is skipped without error
        // instead of replacing the stored one.
        return "INSERT OR IGNORE INTO `BluetoothSessionFilters`(`session_id`,`filter_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          BluetoothSessionFilters value) {
        // Both ids are bound as numbers, with no null branch.
        stmt.bindLong(1, value.getSession_id());
        stmt.bindLong(2, value.getFilter_id());
      }
    };
    this.deleteByFilterIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BluetoothSessionFilters WHERE filter_id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BluetoothSessionFilters";
        return _query;
      }
    };
  }

  @Override
  public void insert(BluetoothSessionFilters item) {
    database.beginTransaction();
    try {
      insertAdapter.insert(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteBluetoothSessionFilterWithFilterAnQId(Integer anQId) {
    // Acquired before the transaction begins and released after it ends, on both success and
    // failure.
    final SupportSQLiteStatement _stmt = deleteByFilterIdStatement.acquire();
    database.beginTransaction();
    try {
      // A null id binds NULL, and filter_id = NULL is never true in SQL, so in that case the call
      // deletes no rows.
      if (anQId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, anQId);
      }
      // The count of deleted rows is dropped, so deleting for a filter id that has no pairs is not
      // an error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByFilterIdStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Clears every pair in one statement, with no WHERE clause and no bound parameter.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BluetoothSessionFilters>> getAll() {
    final String _sql = "SELECT * FROM BluetoothSessionFilters";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<BluetoothSessionFilters>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BluetoothSessionFilters> compute() {
        // Registered once, on the first compute and before the query runs, and kept in a field so
        // its weak registration stays alive as long as the LiveData does.
        if(_observer == null) {
          _observer = new InvalidationTracker.Observer("BluetoothSessionFilters") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
                invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
          final int _cursorIndexOfFilterId = _cursor.getColumnIndexOrThrow("filter_id");
          // Presized from the row count; an empty table gives an empty list.
          final List<BluetoothSessionFilters> _result = new ArrayList<BluetoothSessionFilters>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BluetoothSessionFilters _item;
            final int _tmpSession_id;
            _tmpSession_id = _cursor.getInt(_cursorIndexOfSessionId);
            final int _tmpFilter_id;
            _tmpFilter_id = _cursor.getInt(_cursorIndexOfFilterId);
            // Each row becomes a new pair object through the two-argument constructor.
            _item = new BluetoothSessionFilters(_tmpSession_id,_tmpFilter_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query statement goes back to the pool only when this LiveData is collected, since
        // every recompute reuses it.
        _statement.release();
      }
    }.getLiveData();
  }
}
