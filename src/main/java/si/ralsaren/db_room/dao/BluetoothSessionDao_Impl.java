/*
 * Saves and lists Bluetooth sessions in the BluetoothSession table. Dates pass through a shared
 * Converters instance: to strings on write and back to DateTime on read. insert runs in its own
 * transaction, and getAllSessions returns a LiveData that queries again whenever the table
 * changes.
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

import org.joda.time.DateTime;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.bluetooth.BluetoothSession;

@SuppressWarnings("unchecked")
public class BluetoothSessionDao_Impl implements BluetoothSessionDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertAdapter;

  /**
   * One converter instance serves both the insert binding and the row mapping, so the write and
   * read formats come from the same pair of methods.
   */
  private final Converters converters = new Converters();

  public BluetoothSessionDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<BluetoothSession>(database) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a session with id 0 is inserted with NULL there
        // and the id column's own definition decides the value; any other id is written as given
        // and, through OR REPLACE, overwrites a stored row with the same key.
        return "INSERT OR REPLACE INTO `BluetoothSession`(`id`,`name`,`dateStart`,`dateEnd`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          BluetoothSession value) {
        // Bound as a number even when it is 0; the SQL, not this code, maps 0 to NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp;
        // The date is stored as whatever string the converter returns, and a null result is bound
        // as SQL NULL.
        _tmp = converters.fromDateTimeToString(value.getDateStart());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = converters.fromDateTimeToString(value.getDateEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
  }

  @Override
  public void insert(BluetoothSession item) {
    // If the insert throws, success is never set and endTransaction rolls the insert back.
    database.beginTransaction();
    try {
      insertAdapter.insert(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<BluetoothSession>> getAllSessions() {
    final String _sql = "SELECT * FROM BluetoothSession";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<BluetoothSession>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BluetoothSession> compute() {
        if(_observer == null) {
          _observer = new InvalidationTracker.Observer("BluetoothSession") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
                invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The observer is registered above, before this query, so a change made during the read
        // still causes a recompute.
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDateStart = _cursor.getColumnIndexOrThrow("dateStart");
          final int _cursorIndexOfDateEnd = _cursor.getColumnIndexOrThrow("dateEnd");
          final List<BluetoothSession> _result = new ArrayList<BluetoothSession>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BluetoothSession _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final DateTime _tmpDateStart;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDateStart);
            // Stored text goes back through the converter, in the opposite direction to the one
            // used in bind.
            _tmpDateStart = converters.fromStringToDateTime(_tmp);
            final DateTime _tmpDateEnd;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDateEnd);
            _tmpDateEnd = converters.fromStringToDateTime(_tmp_1);
            // Built through the four-argument constructor, so every field is set at once rather
            // than through setters.
            _item = new BluetoothSession(_tmpId,_tmpName,_tmpDateStart,_tmpDateEnd);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released when this LiveData is collected, not after each
        // compute, because recomputes reuse it.
        _statement.release();
      }
    }.getLiveData();
  }
}
