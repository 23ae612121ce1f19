/*
 * Reads and writes rows of the tFA_GMID table through the Room database handed to the constructor,
 * which every method shares. insertAll upserts a batch of entities in one transaction.
 * deleteDeleted builds an IN list sized to its argument. Reads come either as a one-off list or as
 * LiveData that re-runs its query whenever the InvalidationTracker reports a change to the tables
 * it reads. getAllWithName joins tFA_GMID with tHE_SetSubj and wraps the subject columns in a
 * nested SetSubject, and getGmid yields a single code string.
 */
package si.ralsaren.db_room.dao.documents;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.model.documents.Gmid;
import si.ralsaren.db_room.model.documents.SetSubject;
import si.ralsaren.farming.livestock.register.model.SubjectWithGmid;

@SuppressWarnings("unchecked")
public class GmidDao_Impl implements GmidDao {
  private final RoomDatabase database;

  /**
   * Compiles the upsert statement once and binds each Gmid into it. Only insertAll uses it, and
   * insertAll supplies the surrounding transaction.
   */
  private final EntityInsertionAdapter insertionAdapter;

  public GmidDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Gmid>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key or unique constraint overwrite
        // the old row, so the batch does not fail on a duplicate.
        return "INSERT OR REPLACE INTO `tFA_GMID`(`anQId`,`acGMID`,`acOwner`,`acIsGMID`,`acIsKMGMID`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gmid value) {
        // Placeholder positions 1 to 5 follow the column order in createQuery. anQId is bound as a
        // plain long, while each String column gets SQL NULL when its getter returns null, because
        // bindString does not take null.
        stmt.bindLong(1, value.getAnQId());
        if (value.getAcGMID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcGMID());
        }
        if (value.getAcOwner() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcOwner());
        }
        if (value.getAcIsGMID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcIsGMID());
        }
        if (value.getAcIsKMGMID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcIsKMGMID());
        }
      }
    };
  }

  @Override
  public void insertAll(List<Gmid> gmids) {
    // All entities go in one transaction, so if a bind or insert throws, none of the list is kept.
    // endTransaction in finally rolls back unless setTransactionSuccessful was reached.
    database.beginTransaction();
    try {
      insertionAdapter.insert(gmids);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteDeleted(List<Integer> anQIds) {
    // The SQL is built on each call because the number of ? markers must equal the list size. For
    // example, three ids give DELETE FROM tFA_GMID WHERE anQId IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tFA_GMID WHERE anQId IN (");
    final int _inputSize = anQIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    // SQLite arguments are 1-based, so the index starts at 1 and advances once per element,
    // keeping each id in step with its placeholder. A null element binds NULL, which an IN test
    // never matches, so it deletes nothing.
    int _argIndex = 1;
    for (Integer _item : anQIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete commits only if executeUpdateDelete returns normally.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<Gmid>> getAll() {
    // The <> '' test drops rows whose code is empty. Because comparing NULL yields NULL, it also
    // drops rows whose code is NULL. acGmid matches the acGMID column because SQLite column names
    // are case-insensitive.
    final String _sql = "select * from tFA_GMID where acGmid <> ''";
    // One pooled query object is acquired per LiveData and reused on every recompute. It goes back
    // to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Gmid>>() {
      // Created lazily on the first compute, so the table observer is registered only once the
      // LiveData is first evaluated.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Gmid> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tFA_GMID") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to tFA_GMID marks the data stale, and ComputableLiveData then runs
              // compute again and posts the fresh list.
              invalidate();
            }
          };
          // The tracker holds this observer only weakly, so the _observer field is what keeps it
          // alive for as long as this LiveData source exists.
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          // Column indexes are looked up by name once per query rather than once per row.
          // getColumnIndexOrThrow throws at once if the result lacks a column.
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcGMID = _cursor.getColumnIndexOrThrow("acGMID");
          final int _cursorIndexOfAcOwner = _cursor.getColumnIndexOrThrow("acOwner");
          final int _cursorIndexOfAcIsGMID = _cursor.getColumnIndexOrThrow("acIsGMID");
          final int _cursorIndexOfAcIsKMGMID = _cursor.getColumnIndexOrThrow("acIsKMGMID");
          // Presized to the row count. When no row qualifies, the result is an empty list, not
          // null.
          final List<Gmid> _result = new ArrayList<Gmid>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Gmid _item;
            _item = new Gmid();
            final int _tmpAnQId;
            // anQId is read as a primitive int, so a NULL there would arrive as 0. The string
            // columns come back as null when NULL.
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcGMID;
            _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
            _item.setAcGMID(_tmpAcGMID);
            final String _tmpAcOwner;
            _tmpAcOwner = _cursor.getString(_cursorIndexOfAcOwner);
            _item.setAcOwner(_tmpAcOwner);
            final String _tmpAcIsGMID;
            _tmpAcIsGMID = _cursor.getString(_cursorIndexOfAcIsGMID);
            _item.setAcIsGMID(_tmpAcIsGMID);
            final String _tmpAcIsKMGMID;
            _tmpAcIsKMGMID = _cursor.getString(_cursorIndexOfAcIsKMGMID);
            _item.setAcIsKMGMID(_tmpAcIsKMGMID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query object to Room's pool when this source is garbage collected. It
        // cannot be released after each compute, because every recompute reuses it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<Gmid> getAllNonLiveData() {
    final String _sql = "select * from tFA_GMID where acGmid <> ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Queries directly rather than through LiveData, so this read happens once. The statement is
    // released in finally right after it, together with the cursor.
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAcGMID = _cursor.getColumnIndexOrThrow("acGMID");
      final int _cursorIndexOfAcOwner = _cursor.getColumnIndexOrThrow("acOwner");
      final int _cursorIndexOfAcIsGMID = _cursor.getColumnIndexOrThrow("acIsGMID");
      final int _cursorIndexOfAcIsKMGMID = _cursor.getColumnIndexOrThrow("acIsKMGMID");
      final List<Gmid> _result = new ArrayList<Gmid>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gmid _item;
        _item = new Gmid();
        final int _tmpAnQId;
        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcGMID;
        _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
        _item.setAcGMID(_tmpAcGMID);
        final String _tmpAcOwner;
        _tmpAcOwner = _cursor.getString(_cursorIndexOfAcOwner);
        _item.setAcOwner(_tmpAcOwner);
        final String _tmpAcIsGMID;
        _tmpAcIsGMID = _cursor.getString(_cursorIndexOfAcIsGMID);
        _item.setAcIsGMID(_tmpAcIsGMID);
        final String _tmpAcIsKMGMID;
        _tmpAcIsKMGMID = _cursor.getString(_cursorIndexOfAcIsKMGMID);
        _item.setAcIsKMGMID(_tmpAcIsKMGMID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SubjectWithGmid>> getAllWithName() {
    // RTrim strips trailing spaces from the subject code and name, so 'AB12   ' becomes 'AB12';
    // the join itself compares the untrimmed acSubject with acGMID. homeGmid is 'T' for a
    // non-empty subject code and 'F' when the code is NULL or ''.
    final String _sql = "SELECT gm.anQId as anQId, gm.acIsKMGMID as acIsKMGMID, gm.acIsGMID as acIsGmid, gm.acOwner as acOwner, RTrim(s.acSubject) as acSubject, RTrim(s.acName3) as acName3, \n"
            + "case ifnull(s.acSubject, '') when '' then 'F' else 'T' end as homeGmid \n"
            + "FROM tHE_SetSubj s \n"
            + "join tFA_GMID gm ON s.acSubject = gm.acGMID ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SubjectWithGmid>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SubjectWithGmid> compute() {
        if (_observer == null) {
          // Watches both tables, since a change to either the subjects or the codes can change the
          // joined rows.
          _observer = new InvalidationTracker.Observer("tHE_SetSubj","tFA_GMID") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcIsKMGMID = _cursor.getColumnIndexOrThrow("acIsKMGMID");
          final int _cursorIndexOfAcIsGmid = _cursor.getColumnIndexOrThrow("acIsGmid");
          final int _cursorIndexOfAcOwner = _cursor.getColumnIndexOrThrow("acOwner");
          final int _cursorIndexOfAcSubject = _cursor.getColumnIndexOrThrow("acSubject");
          final int _cursorIndexOfAcName3 = _cursor.getColumnIndexOrThrow("acName3");
          final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
          final List<SubjectWithGmid> _result = new ArrayList<SubjectWithGmid>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubjectWithGmid _item;
            final SetSubject _tmpSetSubject;
            // The nested SetSubject is built unless anQId, acSubject and acName3 are all NULL, in
            // which case it stays null. anQId here is the one from tFA_GMID, taken through the gm
            // alias.
            if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAcName3))) {
              _tmpSetSubject = new SetSubject();
              final Integer _tmpAnQId;
              // SetSubject takes anQId as a nullable Integer, so NULL is kept as null instead of
              // becoming 0.
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _tmpSetSubject.setAnQId(_tmpAnQId);
              final String _tmpAcSubject;
              _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
              _tmpSetSubject.setAcSubject(_tmpAcSubject);
              final String _tmpAcName3;
              _tmpAcName3 = _cursor.getString(_cursorIndexOfAcName3);
              _tmpSetSubject.setAcName3(_tmpAcName3);
            }  else  {
              _tmpSetSubject = null;
            }
            _item = new SubjectWithGmid();
            final String _tmpAcIsKMGMID;
            _tmpAcIsKMGMID = _cursor.getString(_cursorIndexOfAcIsKMGMID);
            _item.setAcIsKMGMID(_tmpAcIsKMGMID);
            final String _tmpAcIsGmid;
            _tmpAcIsGmid = _cursor.getString(_cursorIndexOfAcIsGmid);
            _item.setAcIsGmid(_tmpAcIsGmid);
            final String _tmpAcOwner;
            _tmpAcOwner = _cursor.getString(_cursorIndexOfAcOwner);
            _item.setAcOwner(_tmpAcOwner);
            final String _tmpHomeGmid;
            _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
            _item.setHomeGmid(_tmpHomeGmid);
            // The nested object is attached after the flat columns. Readers of setSubject must
            // allow for null when the three source columns were all NULL.
            _item.setSetSubject(_tmpSetSubject);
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
  public LiveData<String> getGmid() {
    // Only rows flagged 'T' in acIsKMGMID qualify. The query has no ORDER BY, so when several rows
    // match, SQLite decides which one becomes the result.
    final String _sql = "select acGmid from tFA_GMID \n"
            + "where acIsKMGMID is not null \n"
            + "and acIsKMGMID = 'T'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<String>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected String compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tFA_GMID") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final String _result;
          // Only the first row's first column is read. No matching row, or a NULL code, makes the
          // emitted value null.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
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
}
