/*
 * Saves and removes MarkedAnimalsForSession rows, each an animal name marked in a session with a
 * date-time and a note. The insert adapter turns the date-time into a string through Converters
 * before binding it. The two deletes reuse shared prepared statements that last as long as this
 * object: each call acquires one and releases it in finally. Each write runs in its own
 * transaction.
 */
package si.ralsaren.db_room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.bluetooth.MarkedAnimalsForSession;

public class MarkedStatusAnimalDao_Impl implements MarkedStatusAnimalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMarkedAnimalsForSession;

  /**
   * Used only by the insert binding to turn date_time into the string stored in the table.
   */
  private final Converters __converters = new Converters();

  /**
   * Lets repeated calls reuse one compiled statement, so every acquire must be matched by a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySessionIdAndAnimalId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MarkedStatusAnimalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarkedAnimalsForSession = new EntityInsertionAdapter<MarkedAnimalsForSession>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MarkedAnimalsForSession`(`session_id`,`animal_name`,`date_time`,`note`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkedAnimalsForSession value) {
        stmt.bindLong(1, value.getSession_id());
        if (value.getAnimal_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAnimal_name());
        }
        final String _tmp;
        // Whatever string the converter returns is stored, and a null result becomes SQL NULL in
        // date_time.
        _tmp = __converters.fromDateTimeToString(value.getDate_time());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
      }
    };
    this.__preparedStmtOfDeleteBySessionIdAndAnimalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MarkedAnimalsForSession WHERE session_id = ? and animal_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MarkedAnimalsForSession";
        return _query;
      }
    };
  }

  @Override
  public void insert(MarkedAnimalsForSession marked) {
    __db.beginTransaction();
    try {
      // Because the query is INSERT OR REPLACE, a row that clashes on key replaces the stored one.
      __insertionAdapterOfMarkedAnimalsForSession.insert(marked);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBySessionIdAndAnimalId(Integer sessionId, String animalName) {
    // Acquired before the transaction, then handed back in finally so the next call can reuse it,
    // even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySessionIdAndAnimalId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding NULL for sessionId or animalName makes "= ?" match nothing, so passing null deletes no rows.
      if (sessionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, sessionId);
      }
      _argIndex = 2;
      if (animalName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, animalName);
      }
      // The count of deleted rows is dropped, so callers cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySessionIdAndAnimalId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause, this one statement empties the whole table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
