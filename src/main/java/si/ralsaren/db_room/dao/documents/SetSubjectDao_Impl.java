/*
 * Reads and writes SetSubject rows of table tHE_SetSubj through Room. It has three paths:
 * insertAll replaces whole lists inside one transaction, deleteDeleted removes rows by anQId, and
 * the read methods each run one fixed SQL query. Every read method except getAll wraps its query
 * in a ComputableLiveData, whose compute() registers a weak observer on the tables the query reads
 * the first time it runs, so a change to any of them reruns the query. getAll instead returns a
 * paging factory whose data sources load the same table in LIMIT/OFFSET pages. All paths share the
 * one RoomDatabase held in __db, and the insert adapter built in the constructor must exist before
 * insertAll can run.
 */
package si.ralsaren.db_room.dao.documents;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.paging.DataSource;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.paging.LimitOffsetDataSource;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.model.documents.SetSubject;
import si.ralsaren.farming.livestock.register.model.SubjectWithGmid;

/**
 * Implements SetSubjectDao over the RoomDatabase passed to the constructor. The unchecked-warning
 * suppression covers the raw EntityInsertionAdapter field, whose insert call receives the typed
 * list without a generic check.
 */
@SuppressWarnings("unchecked")
public class SetSubjectDao_Impl implements SetSubjectDao {
  /**
   * Used by every method: it compiles statements, runs queries, opens and ends transactions, and
   * supplies the invalidation tracker that the LiveData observers register with.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor with the INSERT OR REPLACE statement and the 20-column binder
   * below, then reused by insertAll for each list it receives.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSetSubject;

  /**
   * The adapter is created after __db is assigned, because its constructor takes the same database
   * it will compile its insert statement against.
   */
  public SetSubjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetSubject = new EntityInsertionAdapter<SetSubject>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means an incoming row that clashes with an existing row on a
        // uniqueness constraint makes SQLite delete the old row and write the new one, rather than
        // failing. The column list fixes the parameter order: position 1 is anQId and position 20
        // is acVeterinarian, and bind() below must follow that order exactly.
        return "INSERT OR REPLACE INTO `tHE_SetSubj`(`anQId`,`acSubject`,`acStockInMinus`,`acCountry`,`acAddress`,`acActive`,`acPost`,`acPhone`,`acSupplier`,`acVATCodePrefix`,`acCode`,`acRegNo`,`acWarehouse`,`acStockManage`,`acBuyer`,`acName3`,`acName2`,`anWarehouseCapacity`,`acWarehouseCapacityUM`,`acVeterinarian`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 20 placeholders for one SetSubject. Each getter that returns null binds SQL
      // NULL, so an absent boxed value stays absent in the row. Adding or moving a column means
      // changing createQuery and every index here together.
      @Override
      public void bind(SupportSQLiteStatement stmt, SetSubject value) {
        // anQId is an Integer, widened to long for bindLong. For example, an id of 42 binds as 42L
        // at position 1, while a null id stores NULL.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        // The remaining text fields follow the same null-or-value pattern with bindString. The
        // index in each call must equal that column's place in the INSERT list, or values land in
        // the wrong columns.
        if (value.getAcSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcSubject());
        }
        if (value.getAcStockInMinus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcStockInMinus());
        }
        if (value.getAcCountry() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcCountry());
        }
        if (value.getAcAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcAddress());
        }
        if (value.getAcActive() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcActive());
        }
        if (value.getAcPost() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcPost());
        }
        if (value.getAcPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcPhone());
        }
        if (value.getAcSupplier() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcSupplier());
        }
        if (value.getAcVATCodePrefix() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcVATCodePrefix());
        }
        if (value.getAcCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcCode());
        }
        if (value.getAcRegNo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAcRegNo());
        }
        if (value.getAcWarehouse() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcWarehouse());
        }
        if (value.getAcStockManage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcStockManage());
        }
        if (value.getAcBuyer() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAcBuyer());
        }
        if (value.getAcName3() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAcName3());
        }
        if (value.getAcName2() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAcName2());
        }
        // anWarehouseCapacity is the only floating-point column, so it goes through bindDouble. A
        // capacity of 12.5 binds 12.5 at position 18, and null binds NULL.
        if (value.getAnWarehouseCapacity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getAnWarehouseCapacity());
        }
        if (value.getAcWarehouseCapacityUM() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAcWarehouseCapacityUM());
        }
        if (value.getAcVeterinarian() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAcVeterinarian());
        }
      }
    };
  }

  /**
   * Writes the whole list in one transaction: the adapter executes its compiled statement once per
   * element. setTransactionSuccessful is reached only if every element succeeds, so a failure
   * partway leaves none of the list written. An empty list commits a transaction that changes
   * nothing.
   */
  @Override
  public void insertAll(List<SetSubject> subjects) {
    // Begun before the first row so all rows commit together; every beginTransaction must be
    // matched by the endTransaction in finally.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetSubject.insert(subjects);
      // Placed after the insert and before endTransaction, so an exception from insert skips it
      // and endTransaction rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, committed or rolled back, even when insert
      // throws.
      __db.endTransaction();
    }
  }

  /**
   * Returns a factory rather than a list, so a paged list can build a fresh data source whenever
   * the data changes. The query keeps subjects whose acSubject is not used as a herd code, a field
   * or a GMID, sorted ascending by acSubject.
   */
  @Override
  public DataSource.Factory<Integer, SetSubject> getAll() {
    // UNION ALL keeps duplicate codes, which makes no difference inside NOT IN because only
    // membership counts. If any of the three subqueries yields a NULL, NOT IN evaluates to NULL
    // for every row and nothing is returned. A row whose own acSubject is NULL is likewise never
    // returned.
    final String _sql = "SELECT * FROM tHE_SetSubj\nWHERE acSubject NOT IN (\nSELECT acHerdCode FROM tFA_Herd\nUNION all\nSELECT acField FROM tFA_Field\nUNION all \nSELECT acGMID FROM tFA_GMID)\nORDER BY acSubject ASC";
    // Acquired once here with zero bind arguments, and shared by every data source this factory
    // creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each call to create() builds a new data source over the same query; the paging library asks
    // for a new one after the previous source is invalidated by a table change.
    return new DataSource.Factory<Integer, SetSubject>() {
      @Override
      public LimitOffsetDataSource<SetSubject> create() {
        // The data source counts the query's rows and loads each page by wrapping the query with
        // LIMIT and OFFSET. The false flag runs those queries outside a transaction. All four
        // tables are watched because a change to a herd, field or GMID code can move a subject
        // into or out of the NOT IN filter.
        return new LimitOffsetDataSource<SetSubject>(__db, _statement, false, "tHE_SetSubj","tFA_Herd","tFA_Field","tFA_GMID") {
          @Override
          protected List<SetSubject> convertRows(Cursor cursor) {
            final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcSubject = cursor.getColumnIndexOrThrow("acSubject");
            final int _cursorIndexOfAcStockInMinus = cursor.getColumnIndexOrThrow("acStockInMinus");
            final int _cursorIndexOfAcCountry = cursor.getColumnIndexOrThrow("acCountry");
            final int _cursorIndexOfAcAddress = cursor.getColumnIndexOrThrow("acAddress");
            final int _cursorIndexOfAcActive = cursor.getColumnIndexOrThrow("acActive");
            final int _cursorIndexOfAcPost = cursor.getColumnIndexOrThrow("acPost");
            final int _cursorIndexOfAcPhone = cursor.getColumnIndexOrThrow("acPhone");
            final int _cursorIndexOfAcSupplier = cursor.getColumnIndexOrThrow("acSupplier");
            final int _cursorIndexOfAcVATCodePrefix = cursor.getColumnIndexOrThrow("acVATCodePrefix");
            final int _cursorIndexOfAcCode = cursor.getColumnIndexOrThrow("acCode");
            final int _cursorIndexOfAcRegNo = cursor.getColumnIndexOrThrow("acRegNo");
            final int _cursorIndexOfAcWarehouse = cursor.getColumnIndexOrThrow("acWarehouse");
            final int _cursorIndexOfAcStockManage = cursor.getColumnIndexOrThrow("acStockManage");
            final int _cursorIndexOfAcBuyer = cursor.getColumnIndexOrThrow("acBuyer");
            final int _cursorIndexOfAcName3 = cursor.getColumnIndexOrThrow("acName3");
            final int _cursorIndexOfAcName2 = cursor.getColumnIndexOrThrow("acName2");
            final int _cursorIndexOfAnWarehouseCapacity = cursor.getColumnIndexOrThrow("anWarehouseCapacity");
            final int _cursorIndexOfAcWarehouseCapacityUM = cursor.getColumnIndexOrThrow("acWarehouseCapacityUM");
            final int _cursorIndexOfAcVeterinarian = cursor.getColumnIndexOrThrow("acVeterinarian");
            // Sized to the cursor's row count so the list does not grow while it fills; a page
            // with no rows yields an empty list.
            final List<SetSubject> _result = new ArrayList<SetSubject>(cursor.getCount());
            // The cursor starts before its first row, so moveToNext visits each row of the page
            // exactly once.
            while(cursor.moveToNext()) {
              final SetSubject _item;
              _item = new SetSubject();
              final Integer _tmpAnQId;
              // Checked before reading because getInt cannot express NULL; a NULL anQId becomes a
              // null Integer instead of a number.
              if (cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
              }
              _item.setAnQId(_tmpAnQId);
              final String _tmpAcSubject;
              // Text columns are read without an isNull check, because getString returns null for
              // an SQL NULL and that null passes straight to the setter.
              _tmpAcSubject = cursor.getString(_cursorIndexOfAcSubject);
              _item.setAcSubject(_tmpAcSubject);
              final String _tmpAcStockInMinus;
              _tmpAcStockInMinus = cursor.getString(_cursorIndexOfAcStockInMinus);
              _item.setAcStockInMinus(_tmpAcStockInMinus);
              final String _tmpAcCountry;
              _tmpAcCountry = cursor.getString(_cursorIndexOfAcCountry);
              _item.setAcCountry(_tmpAcCountry);
              final String _tmpAcAddress;
              _tmpAcAddress = cursor.getString(_cursorIndexOfAcAddress);
              _item.setAcAddress(_tmpAcAddress);
              final String _tmpAcActive;
              _tmpAcActive = cursor.getString(_cursorIndexOfAcActive);
              _item.setAcActive(_tmpAcActive);
              final String _tmpAcPost;
              _tmpAcPost = cursor.getString(_cursorIndexOfAcPost);
              _item.setAcPost(_tmpAcPost);
              final String _tmpAcPhone;
              _tmpAcPhone = cursor.getString(_cursorIndexOfAcPhone);
              _item.setAcPhone(_tmpAcPhone);
              final String _tmpAcSupplier;
              _tmpAcSupplier = cursor.getString(_cursorIndexOfAcSupplier);
              _item.setAcSupplier(_tmpAcSupplier);
              final String _tmpAcVATCodePrefix;
              _tmpAcVATCodePrefix = cursor.getString(_cursorIndexOfAcVATCodePrefix);
              _item.setAcVATCodePrefix(_tmpAcVATCodePrefix);
              final String _tmpAcCode;
              _tmpAcCode = cursor.getString(_cursorIndexOfAcCode);
              _item.setAcCode(_tmpAcCode);
              final String _tmpAcRegNo;
              _tmpAcRegNo = cursor.getString(_cursorIndexOfAcRegNo);
              _item.setAcRegNo(_tmpAcRegNo);
              final String _tmpAcWarehouse;
              _tmpAcWarehouse = cursor.getString(_cursorIndexOfAcWarehouse);
              _item.setAcWarehouse(_tmpAcWarehouse);
              final String _tmpAcStockManage;
              _tmpAcStockManage = cursor.getString(_cursorIndexOfAcStockManage);
              _item.setAcStockManage(_tmpAcStockManage);
              final String _tmpAcBuyer;
              _tmpAcBuyer = cursor.getString(_cursorIndexOfAcBuyer);
              _item.setAcBuyer(_tmpAcBuyer);
              final String _tmpAcName3;
              _tmpAcName3 = cursor.getString(_cursorIndexOfAcName3);
              _item.setAcName3(_tmpAcName3);
              final String _tmpAcName2;
              _tmpAcName2 = cursor.getString(_cursorIndexOfAcName2);
              _item.setAcName2(_tmpAcName2);
              final Double _tmpAnWarehouseCapacity;
              // The capacity needs the same null check as anQId, since getDouble has no way to
              // report NULL.
              if (cursor.isNull(_cursorIndexOfAnWarehouseCapacity)) {
                _tmpAnWarehouseCapacity = null;
              } else {
                _tmpAnWarehouseCapacity = cursor.getDouble(_cursorIndexOfAnWarehouseCapacity);
              }
              _item.setAnWarehouseCapacity(_tmpAnWarehouseCapacity);
              final String _tmpAcWarehouseCapacityUM;
              _tmpAcWarehouseCapacityUM = cursor.getString(_cursorIndexOfAcWarehouseCapacityUM);
              _item.setAcWarehouseCapacityUM(_tmpAcWarehouseCapacityUM);
              final String _tmpAcVeterinarian;
              _tmpAcVeterinarian = cursor.getString(_cursorIndexOfAcVeterinarian);
              _item.setAcVeterinarian(_tmpAcVeterinarian);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Deletes every row whose anQId is in idList with one statement. The SQL is assembled on each
   * call because the number of placeholders must equal the list size. For [4, 9] the text becomes
   * DELETE FROM tHE_SetSubj WHERE anQId IN (?,?), with 4 bound at index 1 and 9 at index 2.
   */
  @Override
  public void deleteDeleted(List<Integer> idList) {
    // appendPlaceholders writes comma-separated question marks, one per list element, between the
    // opening parenthesis and the closing one appended next.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tHE_SetSubj WHERE anQId IN (");
    // The list size must stay within SQLite's maximum number of bound parameters, since each id
    // takes one placeholder.
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled and bound outside the transaction; only the execution below changes the table, so
    // only that step needs the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Bind indexes start at 1 and follow list order, matching the placeholders one for one.
    int _argIndex = 1;
    for (Integer _item : idList) {
      // A null id binds NULL. Because anQId IN (NULL) is never true in SQL, that entry deletes
      // nothing, while the other ids still apply.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs the delete inside a transaction so it commits or rolls back as one unit.
    __db.beginTransaction();
    try {
      // Ids with no matching row are simply ignored; the count of deleted rows that
      // executeUpdateDelete returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns subjects with a non-empty acSubject and acBuyer equal to 'T', watching only
   * tHE_SetSubj. Only anQId, acSubject and acName2 are selected, so every other field of the
   * returned objects keeps whatever value a new SetSubject holds.
   */
  @Override
  public LiveData<List<SetSubject>> getAllCustomers() {
    // RTRIM strips trailing spaces from the returned code, so a value stored as 'K12   ' reaches
    // the caller as 'K12'. A NULL acSubject fails <> '' and is excluded, as does any acBuyer other
    // than exactly 'T', including NULL.
    final String _sql = "SELECT anQId, RTRIM(acSubject) as acSubject, acName2 \nFROM tHE_SetSubj \nWHERE acSubject <> '' \nand acBuyer = 'T'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute() off the main thread when the LiveData becomes active, and
    // again after each invalidate(). getLiveData() returns the LiveData it feeds.
    return new ComputableLiveData<List<SetSubject>>() {
      // Stored in a field because the invalidation tracker holds observers only weakly. This
      // strong reference keeps the observer alive exactly as long as this computation object.
      private Observer _observer;

      @Override
      protected List<SetSubject> compute() {
        // Registers the observer lazily on the first computation, so no tracker entry exists for a
        // LiveData that is never observed. Later runs find the field set and skip registration.
        if (_observer == null) {
          _observer = new Observer("tHE_SetSubj") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the cached list stale; compute() runs the query again while the LiveData has
              // active observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the pooled statement. The cursor is closed in finally even when a column lookup or
        // a setter throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Looked up by the names the SELECT gives its columns. Renaming an alias in the SQL
          // without changing these strings makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcSubject = _cursor.getColumnIndexOrThrow("acSubject");
          final int _cursorIndexOfAcName2 = _cursor.getColumnIndexOrThrow("acName2");
          // An empty result gives an empty list, never null.
          final List<SetSubject> _result = new ArrayList<SetSubject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SetSubject _item;
            _item = new SetSubject();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcSubject;
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
            _item.setAcSubject(_tmpAcSubject);
            final String _tmpAcName2;
            _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
            _item.setAcName2(_tmpAcName2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the acquired query object to Room's pool when this computation object is
      // garbage-collected. It cannot be released earlier, because every recomputation reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Lists subjects flagged acWarehouse = 'T' whose acSubject is neither a herd code nor a field.
   * Unlike getAll, GMIDs are not excluded and no order is requested, so the list arrives in
   * whatever order SQLite produces.
   */
  @Override
  public LiveData<List<SetSubject>> getAllWarehouses() {
    // A subject whose acWarehouse is NULL, or any value other than exactly 'T', is left out. The
    // same NOT IN rule about NULL codes in the subqueries applies as in getAll.
    final String _sql = "SELECT * FROM tHE_SetSubj AS thss \nWHERE thss.acWarehouse='T' AND \nthss.acSubject NOT IN (\nSELECT acHerdCode FROM tFA_Herd \nUNION all \nSELECT acField FROM tFA_Field)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SetSubject>>() {
      private Observer _observer;

      @Override
      protected List<SetSubject> compute() {
        if (_observer == null) {
          // The watched tables match the query's FROM clause and subqueries. A change to tFA_Herd
          // or tFA_Field alone can add or remove warehouses, so each must be listed for the
          // LiveData to refresh.
          _observer = new Observer("tHE_SetSubj","tFA_Herd","tFA_Field") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recomputation opens a new cursor over the same statement and closes it before
        // returning.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcSubject = _cursor.getColumnIndexOrThrow("acSubject");
          final int _cursorIndexOfAcStockInMinus = _cursor.getColumnIndexOrThrow("acStockInMinus");
          final int _cursorIndexOfAcCountry = _cursor.getColumnIndexOrThrow("acCountry");
          final int _cursorIndexOfAcAddress = _cursor.getColumnIndexOrThrow("acAddress");
          final int _cursorIndexOfAcActive = _cursor.getColumnIndexOrThrow("acActive");
          final int _cursorIndexOfAcPost = _cursor.getColumnIndexOrThrow("acPost");
          final int _cursorIndexOfAcPhone = _cursor.getColumnIndexOrThrow("acPhone");
          final int _cursorIndexOfAcSupplier = _cursor.getColumnIndexOrThrow("acSupplier");
          final int _cursorIndexOfAcVATCodePrefix = _cursor.getColumnIndexOrThrow("acVATCodePrefix");
          final int _cursorIndexOfAcCode = _cursor.getColumnIndexOrThrow("acCode");
          final int _cursorIndexOfAcRegNo = _cursor.getColumnIndexOrThrow("acRegNo");
          final int _cursorIndexOfAcWarehouse = _cursor.getColumnIndexOrThrow("acWarehouse");
          final int _cursorIndexOfAcStockManage = _cursor.getColumnIndexOrThrow("acStockManage");
          final int _cursorIndexOfAcBuyer = _cursor.getColumnIndexOrThrow("acBuyer");
          final int _cursorIndexOfAcName3 = _cursor.getColumnIndexOrThrow("acName3");
          final int _cursorIndexOfAcName2 = _cursor.getColumnIndexOrThrow("acName2");
          final int _cursorIndexOfAnWarehouseCapacity = _cursor.getColumnIndexOrThrow("anWarehouseCapacity");
          final int _cursorIndexOfAcWarehouseCapacityUM = _cursor.getColumnIndexOrThrow("acWarehouseCapacityUM");
          final int _cursorIndexOfAcVeterinarian = _cursor.getColumnIndexOrThrow("acVeterinarian");
          final List<SetSubject> _result = new ArrayList<SetSubject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SetSubject _item;
            _item = new SetSubject();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcSubject;
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
            _item.setAcSubject(_tmpAcSubject);
            final String _tmpAcStockInMinus;
            _tmpAcStockInMinus = _cursor.getString(_cursorIndexOfAcStockInMinus);
            _item.setAcStockInMinus(_tmpAcStockInMinus);
            final String _tmpAcCountry;
            _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
            _item.setAcCountry(_tmpAcCountry);
            final String _tmpAcAddress;
            _tmpAcAddress = _cursor.getString(_cursorIndexOfAcAddress);
            _item.setAcAddress(_tmpAcAddress);
            final String _tmpAcActive;
            _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
            _item.setAcActive(_tmpAcActive);
            final String _tmpAcPost;
            _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
            _item.setAcPost(_tmpAcPost);
            final String _tmpAcPhone;
            _tmpAcPhone = _cursor.getString(_cursorIndexOfAcPhone);
            _item.setAcPhone(_tmpAcPhone);
            final String _tmpAcSupplier;
            _tmpAcSupplier = _cursor.getString(_cursorIndexOfAcSupplier);
            _item.setAcSupplier(_tmpAcSupplier);
            final String _tmpAcVATCodePrefix;
            _tmpAcVATCodePrefix = _cursor.getString(_cursorIndexOfAcVATCodePrefix);
            _item.setAcVATCodePrefix(_tmpAcVATCodePrefix);
            final String _tmpAcCode;
            _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
            _item.setAcCode(_tmpAcCode);
            final String _tmpAcRegNo;
            _tmpAcRegNo = _cursor.getString(_cursorIndexOfAcRegNo);
            _item.setAcRegNo(_tmpAcRegNo);
            final String _tmpAcWarehouse;
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
            _item.setAcWarehouse(_tmpAcWarehouse);
            final String _tmpAcStockManage;
            _tmpAcStockManage = _cursor.getString(_cursorIndexOfAcStockManage);
            _item.setAcStockManage(_tmpAcStockManage);
            final String _tmpAcBuyer;
            _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
            _item.setAcBuyer(_tmpAcBuyer);
            final String _tmpAcName3;
            _tmpAcName3 = _cursor.getString(_cursorIndexOfAcName3);
            _item.setAcName3(_tmpAcName3);
            final String _tmpAcName2;
            _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
            _item.setAcName2(_tmpAcName2);
            final Double _tmpAnWarehouseCapacity;
            if (_cursor.isNull(_cursorIndexOfAnWarehouseCapacity)) {
              _tmpAnWarehouseCapacity = null;
            } else {
              _tmpAnWarehouseCapacity = _cursor.getDouble(_cursorIndexOfAnWarehouseCapacity);
            }
            _item.setAnWarehouseCapacity(_tmpAnWarehouseCapacity);
            final String _tmpAcWarehouseCapacityUM;
            _tmpAcWarehouseCapacityUM = _cursor.getString(_cursorIndexOfAcWarehouseCapacityUM);
            _item.setAcWarehouseCapacityUM(_tmpAcWarehouseCapacityUM);
            final String _tmpAcVeterinarian;
            _tmpAcVeterinarian = _cursor.getString(_cursorIndexOfAcVeterinarian);
            _item.setAcVeterinarian(_tmpAcVeterinarian);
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

  /**
   * Returns the single warehouse subject whose acSubject equals the milking warehouse named in
   * tFA_Param. It applies the same herd and field exclusions as getAllWarehouses and emits null
   * when nothing matches.
   */
  @Override
  public LiveData<SetSubject> getMilkingWarehouse() {
    // The scalar subquery yields one value: if tFA_Param holds several rows, SQLite takes the
    // first it produces, and if it holds none the value is NULL, so the equality fails. RTRIM
    // trims only the parameter. 'MW  ' becomes 'MW' and matches a subject stored as 'MW', but not
    // one stored as 'MW  '.
    final String _sql = "SELECT * FROM tHE_SetSubj AS thss \nWHERE thss.acWarehouse='T' AND \nthss.acSubject NOT IN (\nSELECT acHerdCode FROM tFA_Herd \nUNION all \nSELECT acField FROM tFA_Field) \nand thss.acSubject = (SELECT RTRIM(acMilkingWarehouse) AS acMilkingWarehouse \nFROM tFA_Param)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<SetSubject>() {
      private Observer _observer;

      @Override
      protected SetSubject compute() {
        if (_observer == null) {
          // tFA_Param is watched as well, so changing the configured milking warehouse pushes a
          // new value.
          _observer = new Observer("tHE_SetSubj","tFA_Herd","tFA_Field","tFA_Param") {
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
          final int _cursorIndexOfAcSubject = _cursor.getColumnIndexOrThrow("acSubject");
          final int _cursorIndexOfAcStockInMinus = _cursor.getColumnIndexOrThrow("acStockInMinus");
          final int _cursorIndexOfAcCountry = _cursor.getColumnIndexOrThrow("acCountry");
          final int _cursorIndexOfAcAddress = _cursor.getColumnIndexOrThrow("acAddress");
          final int _cursorIndexOfAcActive = _cursor.getColumnIndexOrThrow("acActive");
          final int _cursorIndexOfAcPost = _cursor.getColumnIndexOrThrow("acPost");
          final int _cursorIndexOfAcPhone = _cursor.getColumnIndexOrThrow("acPhone");
          final int _cursorIndexOfAcSupplier = _cursor.getColumnIndexOrThrow("acSupplier");
          final int _cursorIndexOfAcVATCodePrefix = _cursor.getColumnIndexOrThrow("acVATCodePrefix");
          final int _cursorIndexOfAcCode = _cursor.getColumnIndexOrThrow("acCode");
          final int _cursorIndexOfAcRegNo = _cursor.getColumnIndexOrThrow("acRegNo");
          final int _cursorIndexOfAcWarehouse = _cursor.getColumnIndexOrThrow("acWarehouse");
          final int _cursorIndexOfAcStockManage = _cursor.getColumnIndexOrThrow("acStockManage");
          final int _cursorIndexOfAcBuyer = _cursor.getColumnIndexOrThrow("acBuyer");
          final int _cursorIndexOfAcName3 = _cursor.getColumnIndexOrThrow("acName3");
          final int _cursorIndexOfAcName2 = _cursor.getColumnIndexOrThrow("acName2");
          final int _cursorIndexOfAnWarehouseCapacity = _cursor.getColumnIndexOrThrow("anWarehouseCapacity");
          final int _cursorIndexOfAcWarehouseCapacityUM = _cursor.getColumnIndexOrThrow("acWarehouseCapacityUM");
          final int _cursorIndexOfAcVeterinarian = _cursor.getColumnIndexOrThrow("acVeterinarian");
          final SetSubject _result;
          // Only the first row is mapped and any further matches are ignored. An empty result
          // becomes null rather than an exception.
          if(_cursor.moveToFirst()) {
            _result = new SetSubject();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _result.setAnQId(_tmpAnQId);
            final String _tmpAcSubject;
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
            _result.setAcSubject(_tmpAcSubject);
            final String _tmpAcStockInMinus;
            _tmpAcStockInMinus = _cursor.getString(_cursorIndexOfAcStockInMinus);
            _result.setAcStockInMinus(_tmpAcStockInMinus);
            final String _tmpAcCountry;
            _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
            _result.setAcCountry(_tmpAcCountry);
            final String _tmpAcAddress;
            _tmpAcAddress = _cursor.getString(_cursorIndexOfAcAddress);
            _result.setAcAddress(_tmpAcAddress);
            final String _tmpAcActive;
            _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
            _result.setAcActive(_tmpAcActive);
            final String _tmpAcPost;
            _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
            _result.setAcPost(_tmpAcPost);
            final String _tmpAcPhone;
            _tmpAcPhone = _cursor.getString(_cursorIndexOfAcPhone);
            _result.setAcPhone(_tmpAcPhone);
            final String _tmpAcSupplier;
            _tmpAcSupplier = _cursor.getString(_cursorIndexOfAcSupplier);
            _result.setAcSupplier(_tmpAcSupplier);
            final String _tmpAcVATCodePrefix;
            _tmpAcVATCodePrefix = _cursor.getString(_cursorIndexOfAcVATCodePrefix);
            _result.setAcVATCodePrefix(_tmpAcVATCodePrefix);
            final String _tmpAcCode;
            _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
            _result.setAcCode(_tmpAcCode);
            final String _tmpAcRegNo;
            _tmpAcRegNo = _cursor.getString(_cursorIndexOfAcRegNo);
            _result.setAcRegNo(_tmpAcRegNo);
            final String _tmpAcWarehouse;
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
            _result.setAcWarehouse(_tmpAcWarehouse);
            final String _tmpAcStockManage;
            _tmpAcStockManage = _cursor.getString(_cursorIndexOfAcStockManage);
            _result.setAcStockManage(_tmpAcStockManage);
            final String _tmpAcBuyer;
            _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
            _result.setAcBuyer(_tmpAcBuyer);
            final String _tmpAcName3;
            _tmpAcName3 = _cursor.getString(_cursorIndexOfAcName3);
            _result.setAcName3(_tmpAcName3);
            final String _tmpAcName2;
            _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
            _result.setAcName2(_tmpAcName2);
            final Double _tmpAnWarehouseCapacity;
            if (_cursor.isNull(_cursorIndexOfAnWarehouseCapacity)) {
              _tmpAnWarehouseCapacity = null;
            } else {
              _tmpAnWarehouseCapacity = _cursor.getDouble(_cursorIndexOfAnWarehouseCapacity);
            }
            _result.setAnWarehouseCapacity(_tmpAnWarehouseCapacity);
            final String _tmpAcWarehouseCapacityUM;
            _tmpAcWarehouseCapacityUM = _cursor.getString(_cursorIndexOfAcWarehouseCapacityUM);
            _result.setAcWarehouseCapacityUM(_tmpAcWarehouseCapacityUM);
            final String _tmpAcVeterinarian;
            _tmpAcVeterinarian = _cursor.getString(_cursorIndexOfAcVeterinarian);
            _result.setAcVeterinarian(_tmpAcVeterinarian);
          } else {
            // Observers receive null both before a warehouse is configured and when the configured
            // code fails the warehouse or exclusion tests.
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
   * Emits the acGMID of the first subject that appears in tFA_LiveStock or tFA_GMID and whose
   * joined GMID row has acIsKMGMID = 'T', or null when there is none. Because the WHERE clause
   * demands 'T' from the joined row, subjects with no tFA_GMID match drop out, so the left join
   * acts like an inner join here.
   */
  @Override
  public LiveData<String> getHomeGmid() {
    // No ORDER BY is given, so when several subjects qualify, which one comes first is up to
    // SQLite.
    final String _sql = "SELECT acGMID \nFROM tHE_SetSubj s \nleft join tFA_GMID gm ON s.acSubject = gm.acGMID \nWHERE (s.acSubject in (select acGMID from tFA_LiveStock) \nor s.acSubject in (SELECT acGMID from tFA_GMID)) \nand acIsKMGMID = 'T'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<String>() {
      private Observer _observer;

      @Override
      protected String compute() {
        if (_observer == null) {
          // Watches tFA_LiveStock as well as the two joined tables, since the membership test
          // reads it.
          _observer = new Observer("tHE_SetSubj","tFA_GMID","tFA_LiveStock") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Reads position 0 because the query selects a single column. A NULL acGMID comes back
            // as null, the same as an empty result.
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

  /**
   * Looks up one subject by exact acSubject. The argument is bound once, when this method is
   * called, so the LiveData keeps following that value; a different subject needs a new call.
   */
  @Override
  public LiveData<SetSubject> findSubject(String gmid) {
    // SQLite matches table names without regard to case, so the lower-case name reads tHE_SetSubj.
    // The comparison is exact with no trimming, so 'K12' does not find a row stored as 'K12 '.
    final String _sql = "select * from the_setsubj where acSubject = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gmid binds NULL. Since acSubject = NULL is never true, the LiveData then emits null.
    if (gmid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gmid);
    }
    return new ComputableLiveData<SetSubject>() {
      private Observer _observer;

      @Override
      protected SetSubject compute() {
        if (_observer == null) {
          _observer = new Observer("the_setsubj") {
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
          final int _cursorIndexOfAcSubject = _cursor.getColumnIndexOrThrow("acSubject");
          final int _cursorIndexOfAcStockInMinus = _cursor.getColumnIndexOrThrow("acStockInMinus");
          final int _cursorIndexOfAcCountry = _cursor.getColumnIndexOrThrow("acCountry");
          final int _cursorIndexOfAcAddress = _cursor.getColumnIndexOrThrow("acAddress");
          final int _cursorIndexOfAcActive = _cursor.getColumnIndexOrThrow("acActive");
          final int _cursorIndexOfAcPost = _cursor.getColumnIndexOrThrow("acPost");
          final int _cursorIndexOfAcPhone = _cursor.getColumnIndexOrThrow("acPhone");
          final int _cursorIndexOfAcSupplier = _cursor.getColumnIndexOrThrow("acSupplier");
          final int _cursorIndexOfAcVATCodePrefix = _cursor.getColumnIndexOrThrow("acVATCodePrefix");
          final int _cursorIndexOfAcCode = _cursor.getColumnIndexOrThrow("acCode");
          final int _cursorIndexOfAcRegNo = _cursor.getColumnIndexOrThrow("acRegNo");
          final int _cursorIndexOfAcWarehouse = _cursor.getColumnIndexOrThrow("acWarehouse");
          final int _cursorIndexOfAcStockManage = _cursor.getColumnIndexOrThrow("acStockManage");
          final int _cursorIndexOfAcBuyer = _cursor.getColumnIndexOrThrow("acBuyer");
          final int _cursorIndexOfAcName3 = _cursor.getColumnIndexOrThrow("acName3");
          final int _cursorIndexOfAcName2 = _cursor.getColumnIndexOrThrow("acName2");
          final int _cursorIndexOfAnWarehouseCapacity = _cursor.getColumnIndexOrThrow("anWarehouseCapacity");
          final int _cursorIndexOfAcWarehouseCapacityUM = _cursor.getColumnIndexOrThrow("acWarehouseCapacityUM");
          final int _cursorIndexOfAcVeterinarian = _cursor.getColumnIndexOrThrow("acVeterinarian");
          final SetSubject _result;
          // Only the first matching row is mapped; no match yields null.
          if(_cursor.moveToFirst()) {
            _result = new SetSubject();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _result.setAnQId(_tmpAnQId);
            final String _tmpAcSubject;
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
            _result.setAcSubject(_tmpAcSubject);
            final String _tmpAcStockInMinus;
            _tmpAcStockInMinus = _cursor.getString(_cursorIndexOfAcStockInMinus);
            _result.setAcStockInMinus(_tmpAcStockInMinus);
            final String _tmpAcCountry;
            _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
            _result.setAcCountry(_tmpAcCountry);
            final String _tmpAcAddress;
            _tmpAcAddress = _cursor.getString(_cursorIndexOfAcAddress);
            _result.setAcAddress(_tmpAcAddress);
            final String _tmpAcActive;
            _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
            _result.setAcActive(_tmpAcActive);
            final String _tmpAcPost;
            _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
            _result.setAcPost(_tmpAcPost);
            final String _tmpAcPhone;
            _tmpAcPhone = _cursor.getString(_cursorIndexOfAcPhone);
            _result.setAcPhone(_tmpAcPhone);
            final String _tmpAcSupplier;
            _tmpAcSupplier = _cursor.getString(_cursorIndexOfAcSupplier);
            _result.setAcSupplier(_tmpAcSupplier);
            final String _tmpAcVATCodePrefix;
            _tmpAcVATCodePrefix = _cursor.getString(_cursorIndexOfAcVATCodePrefix);
            _result.setAcVATCodePrefix(_tmpAcVATCodePrefix);
            final String _tmpAcCode;
            _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
            _result.setAcCode(_tmpAcCode);
            final String _tmpAcRegNo;
            _tmpAcRegNo = _cursor.getString(_cursorIndexOfAcRegNo);
            _result.setAcRegNo(_tmpAcRegNo);
            final String _tmpAcWarehouse;
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
            _result.setAcWarehouse(_tmpAcWarehouse);
            final String _tmpAcStockManage;
            _tmpAcStockManage = _cursor.getString(_cursorIndexOfAcStockManage);
            _result.setAcStockManage(_tmpAcStockManage);
            final String _tmpAcBuyer;
            _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
            _result.setAcBuyer(_tmpAcBuyer);
            final String _tmpAcName3;
            _tmpAcName3 = _cursor.getString(_cursorIndexOfAcName3);
            _result.setAcName3(_tmpAcName3);
            final String _tmpAcName2;
            _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
            _result.setAcName2(_tmpAcName2);
            final Double _tmpAnWarehouseCapacity;
            if (_cursor.isNull(_cursorIndexOfAnWarehouseCapacity)) {
              _tmpAnWarehouseCapacity = null;
            } else {
              _tmpAnWarehouseCapacity = _cursor.getDouble(_cursorIndexOfAnWarehouseCapacity);
            }
            _result.setAnWarehouseCapacity(_tmpAnWarehouseCapacity);
            final String _tmpAcWarehouseCapacityUM;
            _tmpAcWarehouseCapacityUM = _cursor.getString(_cursorIndexOfAcWarehouseCapacityUM);
            _result.setAcWarehouseCapacityUM(_tmpAcWarehouseCapacityUM);
            final String _tmpAcVeterinarian;
            _tmpAcVeterinarian = _cursor.getString(_cursorIndexOfAcVeterinarian);
            _result.setAcVeterinarian(_tmpAcVeterinarian);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound gmid stays in the pooled statement until this release returns the statement to
      // the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns full rows for buyers not marked inactive. acActive <> 'F' keeps any other value, such
   * as 'T' or an empty string. It drops rows whose acActive is NULL, because comparing NULL yields
   * NULL rather than true.
   */
  @Override
  public LiveData<List<SetSubject>> getAllCarriers() {
    final String _sql = "SELECT * FROM tHE_SetSubj \nWHERE acActive <> 'F' \nand acBuyer = 'T'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SetSubject>>() {
      private Observer _observer;

      @Override
      protected List<SetSubject> compute() {
        if (_observer == null) {
          _observer = new Observer("tHE_SetSubj") {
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
          final int _cursorIndexOfAcSubject = _cursor.getColumnIndexOrThrow("acSubject");
          final int _cursorIndexOfAcStockInMinus = _cursor.getColumnIndexOrThrow("acStockInMinus");
          final int _cursorIndexOfAcCountry = _cursor.getColumnIndexOrThrow("acCountry");
          final int _cursorIndexOfAcAddress = _cursor.getColumnIndexOrThrow("acAddress");
          final int _cursorIndexOfAcActive = _cursor.getColumnIndexOrThrow("acActive");
          final int _cursorIndexOfAcPost = _cursor.getColumnIndexOrThrow("acPost");
          final int _cursorIndexOfAcPhone = _cursor.getColumnIndexOrThrow("acPhone");
          final int _cursorIndexOfAcSupplier = _cursor.getColumnIndexOrThrow("acSupplier");
          final int _cursorIndexOfAcVATCodePrefix = _cursor.getColumnIndexOrThrow("acVATCodePrefix");
          final int _cursorIndexOfAcCode = _cursor.getColumnIndexOrThrow("acCode");
          final int _cursorIndexOfAcRegNo = _cursor.getColumnIndexOrThrow("acRegNo");
          final int _cursorIndexOfAcWarehouse = _cursor.getColumnIndexOrThrow("acWarehouse");
          final int _cursorIndexOfAcStockManage = _cursor.getColumnIndexOrThrow("acStockManage");
          final int _cursorIndexOfAcBuyer = _cursor.getColumnIndexOrThrow("acBuyer");
          final int _cursorIndexOfAcName3 = _cursor.getColumnIndexOrThrow("acName3");
          final int _cursorIndexOfAcName2 = _cursor.getColumnIndexOrThrow("acName2");
          final int _cursorIndexOfAnWarehouseCapacity = _cursor.getColumnIndexOrThrow("anWarehouseCapacity");
          final int _cursorIndexOfAcWarehouseCapacityUM = _cursor.getColumnIndexOrThrow("acWarehouseCapacityUM");
          final int _cursorIndexOfAcVeterinarian = _cursor.getColumnIndexOrThrow("acVeterinarian");
          // All 20 columns are mapped here because the query selects every column of the table.
          final List<SetSubject> _result = new ArrayList<SetSubject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SetSubject _item;
            _item = new SetSubject();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcSubject;
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
            _item.setAcSubject(_tmpAcSubject);
            final String _tmpAcStockInMinus;
            _tmpAcStockInMinus = _cursor.getString(_cursorIndexOfAcStockInMinus);
            _item.setAcStockInMinus(_tmpAcStockInMinus);
            final String _tmpAcCountry;
            _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
            _item.setAcCountry(_tmpAcCountry);
            final String _tmpAcAddress;
            _tmpAcAddress = _cursor.getString(_cursorIndexOfAcAddress);
            _item.setAcAddress(_tmpAcAddress);
            final String _tmpAcActive;
            _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
            _item.setAcActive(_tmpAcActive);
            final String _tmpAcPost;
            _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
            _item.setAcPost(_tmpAcPost);
            final String _tmpAcPhone;
            _tmpAcPhone = _cursor.getString(_cursorIndexOfAcPhone);
            _item.setAcPhone(_tmpAcPhone);
            final String _tmpAcSupplier;
            _tmpAcSupplier = _cursor.getString(_cursorIndexOfAcSupplier);
            _item.setAcSupplier(_tmpAcSupplier);
            final String _tmpAcVATCodePrefix;
            _tmpAcVATCodePrefix = _cursor.getString(_cursorIndexOfAcVATCodePrefix);
            _item.setAcVATCodePrefix(_tmpAcVATCodePrefix);
            final String _tmpAcCode;
            _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
            _item.setAcCode(_tmpAcCode);
            final String _tmpAcRegNo;
            _tmpAcRegNo = _cursor.getString(_cursorIndexOfAcRegNo);
            _item.setAcRegNo(_tmpAcRegNo);
            final String _tmpAcWarehouse;
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
            _item.setAcWarehouse(_tmpAcWarehouse);
            final String _tmpAcStockManage;
            _tmpAcStockManage = _cursor.getString(_cursorIndexOfAcStockManage);
            _item.setAcStockManage(_tmpAcStockManage);
            final String _tmpAcBuyer;
            _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
            _item.setAcBuyer(_tmpAcBuyer);
            final String _tmpAcName3;
            _tmpAcName3 = _cursor.getString(_cursorIndexOfAcName3);
            _item.setAcName3(_tmpAcName3);
            final String _tmpAcName2;
            _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
            _item.setAcName2(_tmpAcName2);
            final Double _tmpAnWarehouseCapacity;
            if (_cursor.isNull(_cursorIndexOfAnWarehouseCapacity)) {
              _tmpAnWarehouseCapacity = null;
            } else {
              _tmpAnWarehouseCapacity = _cursor.getDouble(_cursorIndexOfAnWarehouseCapacity);
            }
            _item.setAnWarehouseCapacity(_tmpAnWarehouseCapacity);
            final String _tmpAcWarehouseCapacityUM;
            _tmpAcWarehouseCapacityUM = _cursor.getString(_cursorIndexOfAcWarehouseCapacityUM);
            _item.setAcWarehouseCapacityUM(_tmpAcWarehouseCapacityUM);
            final String _tmpAcVeterinarian;
            _tmpAcVeterinarian = _cursor.getString(_cursorIndexOfAcVeterinarian);
            _item.setAcVeterinarian(_tmpAcVeterinarian);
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

  /**
   * Pairs each buyer subject that appears in tFA_LiveStock or tFA_GMID with its GMID flag. It
   * produces SubjectWithGmid items whose nested SetSubject carries only anQId, acSubject and
   * acName3.
   */
  @Override
  public LiveData<List<SubjectWithGmid>> getAllGmidsForAutocomplete() {
    // AND binds tighter than OR, so the condition reads acBuyer = 'T' AND (in livestock OR in
    // GMID). homeGmid is computed from the untrimmed s.acSubject: NULL or '' gives 'F' and
    // anything else gives 'T'. A subject of three spaces therefore yields 'T', even though RTrim
    // returns it as an empty string. acIsKMGMID is NULL when the left join finds no GMID row, for
    // example for a subject listed only in tFA_LiveStock.
    final String _sql = "SELECT s.anQId as anQId, gm.acIsKMGMID as acIsKMGMID, RTrim(s.acSubject) as acSubject, RTrim(s.acName3) as acName3, \ncase ifnull(s.acSubject, '') when '' then 'F' else 'T' end as homeGmid \nFROM tHE_SetSubj s \nleft join tFA_GMID gm ON s.acSubject = gm.acGMID \nWHERE (s.acBuyer = 'T' AND s.acSubject in (select acGMID from tFA_LiveStock) \nor s.acBuyer = 'T' AND s.acSubject in (SELECT acGMID from tFA_GMID))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SubjectWithGmid>>() {
      private Observer _observer;

      @Override
      protected List<SubjectWithGmid> compute() {
        if (_observer == null) {
          // tFA_LiveStock is watched because a new acGMID there can bring a subject into the list.
          _observer = new Observer("tHE_SetSubj","tFA_GMID","tFA_LiveStock") {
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
          final int _cursorIndexOfAcIsKMGMID = _cursor.getColumnIndexOrThrow("acIsKMGMID");
          final int _cursorIndexOfAcSubject = _cursor.getColumnIndexOrThrow("acSubject");
          final int _cursorIndexOfAcName3 = _cursor.getColumnIndexOrThrow("acName3");
          final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
          // Each row becomes one item, even when its nested subject ends up null.
          final List<SubjectWithGmid> _result = new ArrayList<SubjectWithGmid>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubjectWithGmid _item;
            final SetSubject _tmpSetSubject;
            // The nested SetSubject is null only when all three of its columns are NULL. One
            // non-null column is enough to create it, with the others left null.
            if ((_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAcName3))) {
              _tmpSetSubject = null;
            } else {
              _tmpSetSubject = new SetSubject();
              final Integer _tmpAnQId;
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
            }
            // acIsKMGMID and homeGmid are set on the outer item, not the nested subject, and are
            // filled even when the nested subject is null.
            _item = new SubjectWithGmid();
            final String _tmpAcIsKMGMID;
            _tmpAcIsKMGMID = _cursor.getString(_cursorIndexOfAcIsKMGMID);
            _item.setAcIsKMGMID(_tmpAcIsKMGMID);
            final String _tmpHomeGmid;
            _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
            _item.setHomeGmid(_tmpHomeGmid);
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

  /**
   * Lists every subject with acSupplier = 'T', joined to its GMID flag and sorted. It uses the
   * same row shape and homeGmid rule as getAllGmidsForAutocomplete. No livestock or GMID
   * membership is required, so suppliers without a tFA_GMID row appear with a null acIsKMGMID.
   */
  @Override
  public LiveData<List<SubjectWithGmid>> getAllPreviousOwners() {
    // ORDER BY s.acSubject sorts on the stored column, not the trimmed output, so 'A' sorts before
    // 'A ' even though both are returned as 'A'.
    final String _sql = "SELECT s.anQId as anQId, gm.acIsKMGMID as acIsKMGMID, RTrim(s.acSubject) as acSubject, RTrim(s.acName3) as acName3, \ncase ifnull(s.acSubject, '') when '' then 'F' else 'T' end as homeGmid \nFROM tHE_SetSubj s \nleft join tFA_GMID gm ON s.acSubject = gm.acGMID \nWHERE s.acSupplier = 'T' ORDER BY s.acSubject";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SubjectWithGmid>>() {
      private Observer _observer;

      @Override
      protected List<SubjectWithGmid> compute() {
        if (_observer == null) {
          // Only tHE_SetSubj and tFA_GMID are read, so only those two are watched.
          _observer = new Observer("tHE_SetSubj","tFA_GMID") {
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
          final int _cursorIndexOfAcIsKMGMID = _cursor.getColumnIndexOrThrow("acIsKMGMID");
          final int _cursorIndexOfAcSubject = _cursor.getColumnIndexOrThrow("acSubject");
          final int _cursorIndexOfAcName3 = _cursor.getColumnIndexOrThrow("acName3");
          final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
          final List<SubjectWithGmid> _result = new ArrayList<SubjectWithGmid>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubjectWithGmid _item;
            final SetSubject _tmpSetSubject;
            if ((_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAcName3))) {
              _tmpSetSubject = null;
            } else {
              _tmpSetSubject = new SetSubject();
              final Integer _tmpAnQId;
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
            }
            _item = new SubjectWithGmid();
            final String _tmpAcIsKMGMID;
            _tmpAcIsKMGMID = _cursor.getString(_cursorIndexOfAcIsKMGMID);
            _item.setAcIsKMGMID(_tmpAcIsKMGMID);
            final String _tmpHomeGmid;
            _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
            _item.setHomeGmid(_tmpHomeGmid);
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

  /**
   * Returns subjects from tFA_LiveStock or tFA_GMID as SubjectWithGmid items. For gm.acIsKMGMID to
   * equal 'T' the join key must have matched, so every returned item has a non-null nested
   * SetSubject with a non-null acSubject, and acIsKMGMID is 'T' throughout. homeGmid is 'T' unless
   * the subject code is an empty string.
   */
  @Override
  public LiveData<List<SubjectWithGmid>> getAllHomeGmids() {
    // Only subjects whose GMID is flagged 'T' in acIsKMGMID are returned as home GMIDs.
    final String _sql = "SELECT s.anQId as anQId, acIsKmgmid, RTrim(s.acSubject) as acSubject, RTrim(s.acName3) as acName3, \ncase ifnull(s.acSubject, '') when '' then 'F' else 'T' end as homeGmid \nFROM tHE_SetSubj s \nleft join tFA_GMID gm ON s.acSubject = gm.acGMID \nWHERE (s.acSubject in (select acGMID from tFA_LiveStock) \nor s.acSubject in (SELECT acGMID from tFA_Gmid)) \nand gm.acIsKMGMID = 'T'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SubjectWithGmid>>() {
      private Observer _observer;

      @Override
      protected List<SubjectWithGmid> compute() {
        if (_observer == null) {
          _observer = new Observer("tHE_SetSubj","tFA_GMID","tFA_LiveStock","tFA_Gmid") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is mapped row by row exactly as in getAllGmidsForAutocomplete and closed in
        // finally.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcIsKMGMID = _cursor.getColumnIndexOrThrow("acIsKMGMID");
          final int _cursorIndexOfAcSubject = _cursor.getColumnIndexOrThrow("acSubject");
          final int _cursorIndexOfAcName3 = _cursor.getColumnIndexOrThrow("acName3");
          final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
          final List<SubjectWithGmid> _result = new ArrayList<SubjectWithGmid>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubjectWithGmid _item;
            final SetSubject _tmpSetSubject;
            if ((_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAcName3))) {
              _tmpSetSubject = null;
            } else {
              _tmpSetSubject = new SetSubject();
              final Integer _tmpAnQId;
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
            }
            _item = new SubjectWithGmid();
            final String _tmpAcIsKMGMID;
            _tmpAcIsKMGMID = _cursor.getString(_cursorIndexOfAcIsKMGMID);
            _item.setAcIsKMGMID(_tmpAcIsKMGMID);
            final String _tmpHomeGmid;
            _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
            _item.setHomeGmid(_tmpHomeGmid);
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

  /**
   * Same filter, join and mapping as getAllPreviousOwners but without ORDER BY, so items arrive in
   * whatever order SQLite returns them.
   */
  @Override
  public LiveData<List<SubjectWithGmid>> getPreviousOwners() {
    final String _sql = "SELECT s.anQId as anQId, gm.acIsKMGMID as acIsKMGMID, RTrim(s.acSubject) as acSubject, RTrim(s.acName3) as acName3, \ncase ifnull(s.acSubject, '') when '' then 'F' else 'T' end as homeGmid \nFROM tHE_SetSubj s \nleft join tFA_GMID gm ON s.acSubject = gm.acGMID \nWHERE acSupplier = 'T'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SubjectWithGmid>>() {
      private Observer _observer;

      @Override
      protected List<SubjectWithGmid> compute() {
        if (_observer == null) {
          // Watches the same two tables as getAllPreviousOwners, since it reads the same ones.
          _observer = new Observer("tHE_SetSubj","tFA_GMID") {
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
          final int _cursorIndexOfAcIsKMGMID = _cursor.getColumnIndexOrThrow("acIsKMGMID");
          final int _cursorIndexOfAcSubject = _cursor.getColumnIndexOrThrow("acSubject");
          final int _cursorIndexOfAcName3 = _cursor.getColumnIndexOrThrow("acName3");
          final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
          final List<SubjectWithGmid> _result = new ArrayList<SubjectWithGmid>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubjectWithGmid _item;
            final SetSubject _tmpSetSubject;
            // As in the other joined queries, the nested subject is null only when anQId,
            // acSubject and acName3 are all NULL.
            if ((_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAcName3))) {
              _tmpSetSubject = null;
            } else {
              _tmpSetSubject = new SetSubject();
              final Integer _tmpAnQId;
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
            }
            _item = new SubjectWithGmid();
            final String _tmpAcIsKMGMID;
            _tmpAcIsKMGMID = _cursor.getString(_cursorIndexOfAcIsKMGMID);
            _item.setAcIsKMGMID(_tmpAcIsKMGMID);
            final String _tmpHomeGmid;
            _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
            _item.setHomeGmid(_tmpHomeGmid);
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
}
