/*
 * Stores and reads authorization rows of table tFA_Authorizations over a RoomDatabase. The
 * constructor builds three statement adapters: one replaces clashing rows on insert, one ignores
 * them, and one updates a row matched by anQId. Each write method runs one adapter inside its own
 * transaction, so a whole batch commits or rolls back together. getAll returns a LiveData whose
 * compute step first registers a table observer, then runs SELECT * and maps each cursor row into
 * an AuthorizationRoom. Any later change to the table marks that LiveData stale, so it is computed
 * again.
 */
package si.ralsaren.db_room.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.model.AuthorizationRoom;

/**
 * Needed because the adapter fields are raw types, so passing entities to their insert and handle
 * calls is unchecked.
 */
@SuppressWarnings("unchecked")
public class AuthorizationDao_Impl implements AuthorizationDao {
  /**
   * Every adapter and query in this class runs against this database, and its transaction calls
   * bracket each write.
   */
  private final RoomDatabase database;

  /**
   * Adapter for INSERT OR REPLACE: a row whose key or unique value clashes with a stored one
   * causes the stored row to be deleted and the new row written in its place.
   */
  private final EntityInsertionAdapter insertAdapter;

  /**
   * Adapter for INSERT OR IGNORE: a clashing row is skipped without error and the stored row is
   * left untouched.
   */
  private final EntityInsertionAdapter insertOrIgnoreAdapter;

  /**
   * Adapter that rewrites all eleven columns of the row whose anQId matches the entity's own.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  public AuthorizationDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<AuthorizationRoom>(database) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind, with anQId at 1
        // through anPermissionDelete at 11; reordering one without the other would store values in
        // the wrong columns.
        return "INSERT OR REPLACE INTO `tFA_Authorizations`(`anQId`,`acFunction`,`acFuncAbove`,`acName`,`acLicences`,`adTimeChg`,`anUserId`,`anDaysForCha`,`anPermissionSelect`,`anPermissionUpdate`,`anPermissionDelete`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthorizationRoom value) {
        // anQId is bound with no null check, while every later field is tested first; a null
        // String or Integer becomes SQL NULL rather than an empty string or 0.
        stmt.bindLong(1, value.getAnQId());
        if (value.getAcFunction() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcFunction());
        }
        if (value.getAcFuncAbove() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcFuncAbove());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcName());
        }
        if (value.getAcLicences() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcLicences());
        }
        if (value.getAdTimeChg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdTimeChg());
        }
        // From here on, the fields are Integers bound through bindLong and widened to the long
        // that the statement takes.
        if (value.getAnUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAnUserId());
        }
        if (value.getAnDaysForCha() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAnDaysForCha());
        }
        if (value.getAnPermissionSelect() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAnPermissionSelect());
        }
        if (value.getAnPermissionUpdate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAnPermissionUpdate());
        }
        if (value.getAnPermissionDelete() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAnPermissionDelete());
        }
      }
    };
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<AuthorizationRoom>(database) {
      @Override
      public String createQuery() {
        // Same column list and placeholder order as the replacing insert, so this bind has to stay
        // in step with the other two.
        return "INSERT OR IGNORE INTO `tFA_Authorizations`(`anQId`,`acFunction`,`acFuncAbove`,`acName`,`acLicences`,`adTimeChg`,`anUserId`,`anDaysForCha`,`anPermissionSelect`,`anPermissionUpdate`,`anPermissionDelete`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthorizationRoom value) {
        // Binding matches the replacing adapter field for field, including the null handling.
        stmt.bindLong(1, value.getAnQId());
        if (value.getAcFunction() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcFunction());
        }
        if (value.getAcFuncAbove() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcFuncAbove());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcName());
        }
        if (value.getAcLicences() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcLicences());
        }
        if (value.getAdTimeChg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdTimeChg());
        }
        if (value.getAnUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAnUserId());
        }
        if (value.getAnDaysForCha() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAnDaysForCha());
        }
        if (value.getAnPermissionSelect() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAnPermissionSelect());
        }
        if (value.getAnPermissionUpdate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAnPermissionUpdate());
        }
        if (value.getAnPermissionDelete() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAnPermissionDelete());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AuthorizationRoom>(database) {
      @Override
      public String createQuery() {
        // Twelve placeholders: eleven SET values followed by anQId again for the WHERE clause. OR
        // REPLACE means that if the new values clash with a unique value held by another row, that
        // other row is removed so the update can go through.
        return "UPDATE OR REPLACE `tFA_Authorizations` SET `anQId` = ?,`acFunction` = ?,`acFuncAbove` = ?,`acName` = ?,`acLicences` = ?,`adTimeChg` = ?,`anUserId` = ?,`anDaysForCha` = ?,`anPermissionSelect` = ?,`anPermissionUpdate` = ?,`anPermissionDelete` = ? WHERE `anQId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthorizationRoom value) {
        stmt.bindLong(1, value.getAnQId());
        if (value.getAcFunction() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcFunction());
        }
        if (value.getAcFuncAbove() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcFuncAbove());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcName());
        }
        if (value.getAcLicences() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcLicences());
        }
        if (value.getAdTimeChg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdTimeChg());
        }
        if (value.getAnUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAnUserId());
        }
        if (value.getAnDaysForCha() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAnDaysForCha());
        }
        if (value.getAnPermissionSelect() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAnPermissionSelect());
        }
        if (value.getAnPermissionUpdate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAnPermissionUpdate());
        }
        if (value.getAnPermissionDelete() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAnPermissionDelete());
        }
        // Parameter 12 feeds the WHERE clause; because anQId is also written back as parameter 1,
        // the row keeps its key. An entity whose anQId matches no row updates nothing.
        stmt.bindLong(12, value.getAnQId());
      }
    };
  }

  @Override
  public void insert(AuthorizationRoom... authorizationRooms) {
    // All given entities are inserted inside one transaction; if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written.
    database.beginTransaction();
    try {
      insertAdapter.insert(authorizationRooms);
      // Success is marked only after the adapter returns, and only that makes endTransaction
      // commit rather than roll back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(List<AuthorizationRoom> authorizationRooms) {
    // List form of insert, using the same replacing adapter and the same all-or-nothing
    // transaction; an empty list commits a transaction that changed nothing.
    database.beginTransaction();
    try {
      insertAdapter.insert(authorizationRooms);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAllIfNotExist(List<AuthorizationRoom> authorizationRooms) {
    // Keeps stored rows as they are: if anQId is the clashing key, stored ids 1 and 2 plus a list
    // holding 2 and 3 add only row 3, and row 2 keeps its old values.
    database.beginTransaction();
    try {
      insertOrIgnoreAdapter.insert(authorizationRooms);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateFieldDetail(AuthorizationRoom authorization) {
    // Writes every column of the matched row, not just one field, so a field left null on the
    // entity is stored as NULL. The changed-row count returned by handle is dropped.
    database.beginTransaction();
    try {
      updateAdapter.handle(authorization);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<AuthorizationRoom>> getAll() {
    // The query takes no arguments, hence 0 bind slots when the pooled statement is acquired; each
    // recompute reuses that same statement.
    final String _sql = "SELECT * FROM tFA_Authorizations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<AuthorizationRoom>>() {
      // Created on the first compute and held in this field so that the weakly registered observer
      // stays reachable for as long as this LiveData does.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AuthorizationRoom> compute() {
        // The observer is registered before the query runs, so a write that lands while the cursor
        // is being read still triggers another compute.
        if(_observer == null) {
          _observer = new InvalidationTracker.Observer("tFA_Authorizations") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
                // Marks the data stale; once the LiveData is observed, compute runs again and the
                // new list is posted.
                invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          // Column positions are looked up once per query rather than once per row; a missing
          // column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcFunction = _cursor.getColumnIndexOrThrow("acFunction");
          final int _cursorIndexOfAcFuncAbove = _cursor.getColumnIndexOrThrow("acFuncAbove");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcLicences = _cursor.getColumnIndexOrThrow("acLicences");
          final int _cursorIndexOfAdTimeChg = _cursor.getColumnIndexOrThrow("adTimeChg");
          final int _cursorIndexOfAnUserId = _cursor.getColumnIndexOrThrow("anUserId");
          final int _cursorIndexOfAnDaysForCha = _cursor.getColumnIndexOrThrow("anDaysForCha");
          final int _cursorIndexOfAnPermissionSelect = _cursor.getColumnIndexOrThrow("anPermissionSelect");
          final int _cursorIndexOfAnPermissionUpdate = _cursor.getColumnIndexOrThrow("anPermissionUpdate");
          final int _cursorIndexOfAnPermissionDelete = _cursor.getColumnIndexOrThrow("anPermissionDelete");
          // Sized from the row count so the list need not grow; an empty table yields an empty
          // list, not null.
          final List<AuthorizationRoom> _result = new ArrayList<AuthorizationRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AuthorizationRoom _item;
            _item = new AuthorizationRoom();
            // Text columns go straight into setters, while the five Integer columns below check
            // isNull first, so a NULL column gives a null field rather than whatever getInt
            // returns for it.
            _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
            _item.setAcFunction(_cursor.getString(_cursorIndexOfAcFunction));
            _item.setAcFuncAbove(_cursor.getString(_cursorIndexOfAcFuncAbove));
            _item.setAcName(_cursor.getString(_cursorIndexOfAcName));
            _item.setAcLicences(_cursor.getString(_cursorIndexOfAcLicences));
            _item.setAdTimeChg(_cursor.getString(_cursorIndexOfAdTimeChg));
            final Integer _tmpAnUserId;
            if (_cursor.isNull(_cursorIndexOfAnUserId)) {
              _tmpAnUserId = null;
            } else {
              _tmpAnUserId = _cursor.getInt(_cursorIndexOfAnUserId);
            }
            _item.setAnUserId(_tmpAnUserId);
            final Integer _tmpAnDaysForCha;
            if (_cursor.isNull(_cursorIndexOfAnDaysForCha)) {
              _tmpAnDaysForCha = null;
            } else {
              _tmpAnDaysForCha = _cursor.getInt(_cursorIndexOfAnDaysForCha);
            }
            _item.setAnDaysForCha(_tmpAnDaysForCha);
            final Integer _tmpAnPermissionSelect;
            if (_cursor.isNull(_cursorIndexOfAnPermissionSelect)) {
              _tmpAnPermissionSelect = null;
            } else {
              _tmpAnPermissionSelect = _cursor.getInt(_cursorIndexOfAnPermissionSelect);
            }
            _item.setAnPermissionSelect(_tmpAnPermissionSelect);
            final Integer _tmpAnPermissionUpdate;
            if (_cursor.isNull(_cursorIndexOfAnPermissionUpdate)) {
              _tmpAnPermissionUpdate = null;
            } else {
              _tmpAnPermissionUpdate = _cursor.getInt(_cursorIndexOfAnPermissionUpdate);
            }
            _item.setAnPermissionUpdate(_tmpAnPermissionUpdate);
            final Integer _tmpAnPermissionDelete;
            if (_cursor.isNull(_cursorIndexOfAnPermissionDelete)) {
              _tmpAnPermissionDelete = null;
            } else {
              _tmpAnPermissionDelete = _cursor.getInt(_cursorIndexOfAnPermissionDelete);
            }
            _item.setAnPermissionDelete(_tmpAnPermissionDelete);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this LiveData object is collected, because
        // compute may run it again at any time before that.
        _statement.release();
      }
    }.getLiveData();
  }
}
