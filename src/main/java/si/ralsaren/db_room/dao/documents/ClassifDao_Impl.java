/*
 * Writes item-category rows of tHE_SetItemCateg and exposes four observable reads over them.
 * insertAll stores a list in one transaction through an insertion adapter. Each read method builds
 * its SQL and binds any argument once, then wraps the query in a ComputableLiveData whose compute
 * maps cursor rows into Classif objects. On the first compute it registers a weak invalidation
 * observer on the tables the query reads, so a later write to any of them makes the LiveData
 * recompute and deliver a fresh list. The pooled query stays acquired for the life of that
 * LiveData and is released only when it is finalized.
 */
package si.ralsaren.db_room.dao.documents;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.model.documents.Classif;

public class ClassifDao_Impl implements ClassifDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfClassif;

  public ClassifDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClassif = new EntityInsertionAdapter<Classif>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a unique key replace it, so
        // reloading the same categories overwrites them.
        return "INSERT OR REPLACE INTO `tHE_SetItemCateg`(`anQId`,`acClassif`,`acName`,`acUM`,`acSetOfItem`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Classif value) {
        // Positions 1 to 5 follow the column list in createQuery, from anQId to acSetOfItem. A
        // null string is written as SQL NULL.
        stmt.bindLong(1, value.getAnQId());
        if (value.getAcClassif() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcClassif());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAcUM() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcUM());
        }
        if (value.getAcSetOfItem() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcSetOfItem());
        }
      }
    };
  }

  @Override
  public void insertAll(List<Classif> classifs) {
    // One transaction covers the list. If any insert throws, the success mark is skipped and
    // endTransaction rolls back all of it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfClassif.insert(classifs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Classif>> getAll() {
    // acSetOfItem <> '' drops rows with an empty set and also rows where it is NULL, since a
    // comparison with NULL is never true. The remaining rows come back sorted by acName.
    final String _sql = "SELECT * FROM tHE_SetItemCateg WHERE acSetOfItem <> '' ORDER BY acName ASC";
    // This query is not released after use, because compute may run it again on every
    // invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Classif>>() {
      // Holds the observer strongly. The tracker keeps only a weak link to it, so this field keeps
      // invalidation working for as long as this object lives.
      private Observer _observer;

      @Override
      protected List<Classif> compute() {
        // The observer is registered on the first compute only, and later computes reuse it.
        if (_observer == null) {
          _observer = new Observer("tHE_SetItemCateg") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the current list stale so compute runs again and active observers receive
              // the new result.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the query synchronously on whatever thread calls compute.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcUM = _cursor.getColumnIndexOrThrow("acUM");
          final int _cursorIndexOfAcSetOfItem = _cursor.getColumnIndexOrThrow("acSetOfItem");
          final List<Classif> _result = new ArrayList<Classif>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Classif _item;
            _item = new Classif();
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcClassif;
            _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
            _item.setAcClassif(_tmpAcClassif);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            final String _tmpAcUM;
            _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
            _item.setAcUM(_tmpAcUM);
            final String _tmpAcSetOfItem;
            _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
            _item.setAcSetOfItem(_tmpAcSetOfItem);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement is reused by the next compute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when this object is collected, since until then it may
        // still be recomputed.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Classif>> getAllAnimalTypeByType(String type) {
    // Reads four columns and strips trailing spaces from acClassif, so a stored 'K1  ' comes back
    // as 'K1'. acUM is not selected, so the mapped objects never have it set.
    final String _sql = "SELECT anQId, RTRIM(acClassif) as acClassif, acName, acSetOfItem \n" +
            "FROM tHE_SetItemCateg \n" +
            "WHERE acSetOfItem = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type is bound once when the method is called, and every recompute reuses that same
    // value. A null type binds NULL and yields an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return new ComputableLiveData<List<Classif>>() {
      private Observer _observer;

      @Override
      protected List<Classif> compute() {
        if (_observer == null) {
          _observer = new Observer("tHE_SetItemCateg") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          // There is no acUM lookup, because the query above does not return that column.
          final int _cursorIndexOfAcSetOfItem = _cursor.getColumnIndexOrThrow("acSetOfItem");
          final List<Classif> _result = new ArrayList<Classif>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Classif _item;
            _item = new Classif();
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcClassif;
            _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
            _item.setAcClassif(_tmpAcClassif);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            final String _tmpAcSetOfItem;
            _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
            _item.setAcSetOfItem(_tmpAcSetOfItem);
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
  public LiveData<List<Classif>> getFilteredForHerds() {
    // Pairs each category with every tFA_Param row where its acSetOfItem equals any of the five
    // set columns. A category is returned once per matching parameter row, so two such rows would
    // list it twice. Results are ordered by set, then by classification code.
    final String _sql = "select * from tHE_SetItemCateg C\n" +
            "join tFA_Param P on C.acSetOfItem in (P.acSetOfItemCattle, P.acSetOfItemSmallCattle, P.acSetOfItemPig, P.acSetOfItemEquine, P.acSetOfItemPoultry) \n" +
            "order by C.acSetOfItem, C.acClassif";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Classif>>() {
      private Observer _observer;

      @Override
      protected List<Classif> compute() {
        if (_observer == null) {
          // The observer watches both joined tables, so editing tFA_Param alone also triggers a
          // recompute.
          _observer = new Observer("tHE_SetItemCateg", "tFA_Param") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcUM = _cursor.getColumnIndexOrThrow("acUM");
          final int _cursorIndexOfAcSetOfItem = _cursor.getColumnIndexOrThrow("acSetOfItem");
          final int _cursorIndexOfAnQId_1 = _cursor.getColumnIndexOrThrow("anQId");
          final List<Classif> _result = new ArrayList<Classif>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Classif _item;
            _item = new Classif();
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcClassif;
            _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
            _item.setAcClassif(_tmpAcClassif);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            final String _tmpAcUM;
            _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
            _item.setAcUM(_tmpAcUM);
            final String _tmpAcSetOfItem;
            _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
            _item.setAcSetOfItem(_tmpAcSetOfItem);
            final int _tmpAnQId_1;
            _tmpAnQId_1 = _cursor.getInt(_cursorIndexOfAnQId_1);
            _item.setAnQId(_tmpAnQId_1);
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
  public LiveData<List<Classif>> getLivestockAnimals() {
    // Uses the same join and matching rule as getFilteredForHerds, but without ORDER BY, so the
    // row order is whatever SQLite produces.
    final String _sql = "select * \n" +
            "from tHE_SetItemCateg C \n" +
            "join tFA_Param P on C.acSetOfItem in (P.acSetOfItemCattle, P.acSetOfItemSmallCattle, P.acSetOfItemPig, P.acSetOfItemEquine, P.acSetOfItemPoultry)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Classif>>() {
      private Observer _observer;

      @Override
      protected List<Classif> compute() {
        if (_observer == null) {
          // The observer covers both tables the join reads, so a change to either refreshes the
          // list.
          _observer = new Observer("tHE_SetItemCateg", "tFA_Param") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcUM = _cursor.getColumnIndexOrThrow("acUM");
          final int _cursorIndexOfAcSetOfItem = _cursor.getColumnIndexOrThrow("acSetOfItem");
          final int _cursorIndexOfAnQId_1 = _cursor.getColumnIndexOrThrow("anQId");
          final List<Classif> _result = new ArrayList<Classif>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Classif _item;
            _item = new Classif();
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcClassif;
            _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
            _item.setAcClassif(_tmpAcClassif);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            final String _tmpAcUM;
            _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
            _item.setAcUM(_tmpAcUM);
            final String _tmpAcSetOfItem;
            _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
            _item.setAcSetOfItem(_tmpAcSetOfItem);
            final int _tmpAnQId_1;
            _tmpAnQId_1 = _cursor.getInt(_cursorIndexOfAnQId_1);
            _item.setAnQId(_tmpAnQId_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes only the cursor, because the shared statement is kept for later recomputes
          // until finalize.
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
