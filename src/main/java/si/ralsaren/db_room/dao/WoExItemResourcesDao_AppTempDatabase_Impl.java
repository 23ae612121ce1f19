/*
 * Maps rows of the tHF_WOExItemResources table to and from WoExItemResourcesRoom objects, and
 * reads a summed WorkProgressQty from the same table and tHF_WOExItemResourcesCA. Writes go
 * through three statement adapters built once in the constructor: insert-or-replace,
 * insert-or-ignore and update-or-replace. Each write runs inside a transaction on the shared
 * RoomDatabase. Reads either run at once on the caller's thread, or return LiveData whose query is
 * bound once and re-run each time a watched table changes. Every read turns cursor columns into
 * entity fields by name, and keeps SQL NULL as a Java null for boxed fields.
 */
package si.ralsaren.db_room.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.model.WoExItemResourcesRoom;
import si.ralsaren.db_room.model.WorkProgressQty;

/**
 * Implements WoExItemResourcesDao on top of one RoomDatabase. The unchecked warnings are
 * suppressed because the adapter fields use raw types, while the anonymous adapters assigned to
 * them are parameterised with WoExItemResourcesRoom.
 */
@SuppressWarnings("unchecked")
public class WoExItemResourcesDao_AppTempDatabase_Impl implements WoExItemResourcesDao {
  /**
   * Shared by every method here: it compiles statements, runs queries, opens and ends
   * transactions, and provides the invalidation tracker that the LiveData reads register with.
   */
  private final RoomDatabase database;

  /**
   * Writes whole entities with INSERT OR REPLACE, so an incoming row that hits a uniqueness
   * conflict removes the stored row first and then takes its place.
   */
  private final EntityInsertionAdapter insertAdapter;

  /**
   * Same column list and binding as insertAdapter, but uses INSERT OR IGNORE, so a row that would
   * conflict is skipped and the stored row stays as it was.
   */
  private final EntityInsertionAdapter insertIgnoreAdapter;

  /**
   * Rewrites every column of the row whose anQId matches the entity, using UPDATE OR REPLACE
   * conflict handling.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * Builds the three write adapters against the given database, so their SQL and binding rules are
   * fixed for the life of this object. Every write method below depends on these fields being set
   * here.
   */
  public WoExItemResourcesDao_AppTempDatabase_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<si.ralsaren.db_room.model.WoExItemResourcesRoom>(database) {
      @Override
      public String createQuery() {
        // The 20 column names and the 20 placeholders are in the same order as the bind calls
        // below. A column added here needs a matching placeholder and a bind at the same 1-based
        // position, or values would land in the wrong columns.
        return "INSERT OR REPLACE INTO `tHF_WOExItemResources`(`anQId`,`acKey`,`anNo`,`anVariant`,`anSubNo`,`acResType`,`anShift`,`acResursID`,`acNote`,`anPlanQty`,`anQty`,`adSchedStartDate`,`adSchedEndDate`,`adStartDate`,`adEndDate`,`anQIdResGroup`,`acName`,`acResursTypeGroup`,`anPlanArea`,`anArea`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the compiled statement, one getter per placeholder. Each boxed
      // getter is checked for null first because bindLong and bindDouble take primitives, and
      // unboxing a null would throw a NullPointerException. A null field therefore becomes SQL
      // NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, WoExItemResourcesRoom value) {
        // The Integer value from getAnQId is widened to long for bindLong. When it is null, NULL
        // goes into anQId.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcKey());
        }
        if (value.getAnNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnNo());
        }
        if (value.getAnVariant() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnVariant());
        }
        if (value.getAnSubNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAnSubNo());
        }
        if (value.getAcResType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcResType());
        }
        if (value.getAnShift() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAnShift());
        }
        if (value.getAcResursID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcResursID());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcNote());
        }
        if (value.getAnPlanQty() == null) {
          stmt.bindNull(10);
        } else {
          // Double fields (planned and actual quantity, planned and actual area) are bound with
          // bindDouble, so SQLite stores them as REAL values.
          stmt.bindDouble(10, value.getAnPlanQty());
        }
        if (value.getAnQty() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getAnQty());
        }
        if (value.getAdSchedStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdSchedStartDate());
        }
        if (value.getAdSchedEndDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAdSchedEndDate());
        }
        if (value.getAdStartDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAdStartDate());
        }
        if (value.getAdEndDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdEndDate());
        }
        if (value.getAnQIdResGroup() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getAnQIdResGroup());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAcName());
        }
        if (value.getAcResursTypeGroup() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcResursTypeGroup());
        }
        if (value.getAnPlanArea() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getAnPlanArea());
        }
        if (value.getAnArea() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getAnArea());
        }
      }
    };
    this.insertIgnoreAdapter = new EntityInsertionAdapter<si.ralsaren.db_room.model.WoExItemResourcesRoom>(database) {
      @Override
      public String createQuery() {
        // Only the conflict clause differs from insertAdapter. With INSERT OR IGNORE, an entity
        // that collides with an existing row is silently not written.
        return "INSERT OR IGNORE INTO `tHF_WOExItemResources`(`anQId`,`acKey`,`anNo`,`anVariant`,`anSubNo`,`acResType`,`anShift`,`acResursID`,`acNote`,`anPlanQty`,`anQty`,`adSchedStartDate`,`adSchedEndDate`,`adStartDate`,`adEndDate`,`anQIdResGroup`,`acName`,`acResursTypeGroup`,`anPlanArea`,`anArea`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the same 20 values at the same positions as insertAdapter's bind, so both insert
      // paths store a given entity in the same way.
      @Override
      public void bind(SupportSQLiteStatement stmt, WoExItemResourcesRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcKey());
        }
        if (value.getAnNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnNo());
        }
        if (value.getAnVariant() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnVariant());
        }
        if (value.getAnSubNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAnSubNo());
        }
        if (value.getAcResType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcResType());
        }
        if (value.getAnShift() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAnShift());
        }
        if (value.getAcResursID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcResursID());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcNote());
        }
        if (value.getAnPlanQty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getAnPlanQty());
        }
        if (value.getAnQty() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getAnQty());
        }
        if (value.getAdSchedStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdSchedStartDate());
        }
        if (value.getAdSchedEndDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAdSchedEndDate());
        }
        if (value.getAdStartDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAdStartDate());
        }
        if (value.getAdEndDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdEndDate());
        }
        if (value.getAnQIdResGroup() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getAnQIdResGroup());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAcName());
        }
        if (value.getAcResursTypeGroup() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcResursTypeGroup());
        }
        if (value.getAnPlanArea() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getAnPlanArea());
        }
        if (value.getAnArea() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getAnArea());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<si.ralsaren.db_room.model.WoExItemResourcesRoom>(database) {
      @Override
      public String createQuery() {
        // Sets all 20 columns, anQId included, and finds the target row through the 21st
        // placeholder in the WHERE clause. Writing anQId back with its own value leaves the key
        // unchanged.
        return "UPDATE OR REPLACE `tHF_WOExItemResources` SET `anQId` = ?,`acKey` = ?,`anNo` = ?,`anVariant` = ?,`anSubNo` = ?,`acResType` = ?,`anShift` = ?,`acResursID` = ?,`acNote` = ?,`anPlanQty` = ?,`anQty` = ?,`adSchedStartDate` = ?,`adSchedEndDate` = ?,`adStartDate` = ?,`adEndDate` = ?,`anQIdResGroup` = ?,`acName` = ?,`acResursTypeGroup` = ?,`anPlanArea` = ?,`anArea` = ? WHERE `anQId` = ?";
      }

      // Binds positions 1 to 20 the way the insert adapters do, then binds anQId a second time at
      // position 21 for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, WoExItemResourcesRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcKey());
        }
        if (value.getAnNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnNo());
        }
        if (value.getAnVariant() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnVariant());
        }
        if (value.getAnSubNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAnSubNo());
        }
        if (value.getAcResType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcResType());
        }
        if (value.getAnShift() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAnShift());
        }
        if (value.getAcResursID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcResursID());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcNote());
        }
        if (value.getAnPlanQty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getAnPlanQty());
        }
        if (value.getAnQty() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getAnQty());
        }
        if (value.getAdSchedStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdSchedStartDate());
        }
        if (value.getAdSchedEndDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAdSchedEndDate());
        }
        if (value.getAdStartDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAdStartDate());
        }
        if (value.getAdEndDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdEndDate());
        }
        if (value.getAnQIdResGroup() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getAnQIdResGroup());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAcName());
        }
        if (value.getAcResursTypeGroup() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcResursTypeGroup());
        }
        if (value.getAnPlanArea() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getAnPlanArea());
        }
        if (value.getAnArea() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getAnArea());
        }
        // The WHERE key comes from the same getter as position 1. If anQId is null, the condition
        // compares with NULL, which is never true in SQL, so no row is updated.
        if (value.getAnQId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getAnQId());
        }
      }
    };
  }

  /**
   * Inserts or replaces the whole list in a single transaction, so a failure partway leaves none
   * of the list's rows written.
   */
  @Override
  public void insertAll(List<WoExItemResourcesRoom> insertResources) {
    // endTransaction sits in the finally block. If insert throws, setTransactionSuccessful is
    // skipped and the transaction is rolled back instead of committed.
    database.beginTransaction();
    try {
      // The adapter runs its one compiled statement once for each element, rebinding the values
      // each time.
      insertAdapter.insert(insertResources);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertAll, but with INSERT OR IGNORE, so rows already in the table
   * keep their stored values and only new rows are added.
   */
  @Override
  public void insertAllIgnore(List<WoExItemResourcesRoom> insertResources) {
    database.beginTransaction();
    try {
      insertIgnoreAdapter.insert(insertResources);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Updates the single row matching the entity's anQId inside a transaction. Nothing changes if no
   * row has that key.
   */
  @Override
  public void updateWoExItemRes(WoExItemResourcesRoom updatedWoExItemRes) {
    database.beginTransaction();
    try {
      // handle binds the entity through updateAdapter and runs the UPDATE. The number of rows
      // affected is not returned by this method.
      updateAdapter.handle(updatedWoExItemRes);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes every row whose anQId appears in the list. The SQL is built for each call because the
   * number of placeholders must equal the list size.
   */
  @Override
  public void deleteDeleted(List<Integer> listDeleted) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The table name is fixed in the SQL text. Only the ids are passed as bound arguments, never
    // joined into the text.
    _stringBuilder.append("DELETE FROM tHF_WOExItemResources WHERE anQId IN (");
    final int _inputSize = listDeleted.size();
    // Adds one comma-separated placeholder per element. For example, a list [5, 7, 9] gives "IN
    // (?,?,?)", and the loop below binds 5, 7 and 9 at positions 1, 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled outside the transaction. The statement is built for this exact placeholder count,
    // so it cannot be reused for a list of a different size.
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the list's iteration order. It must cover positions 1 to the list size, one
    // for each placeholder added above.
    for (Integer _item : listDeleted) {
      // A null element binds NULL, and NULL never equals any value inside IN, so a null id deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs in a transaction of its own, so all the listed rows are removed together or,
    // if the delete fails, none are.
    database.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE and returns the number of rows removed. That count is
      // dropped here.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns observable rows of the table filtered on acKey and anNo. The query text and arguments
   * are fixed when this is called, and the list is rebuilt whenever the table changes.
   */
  @Override
  public LiveData<List<WoExItemResourcesRoom>> getAllWoExItemResourcesByAcKeyAndAnNo(
      String acKey, int anNo) {
    final String _sql = "SELECT * FROM tHF_WOExItemResources where acKey = ? and anNo = ?";
    // Acquires a query object with room for two arguments. It stays bound and is reused on every
    // recompute, and is released only when the LiveData wrapper is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null acKey binds NULL. The filter "acKey = NULL" is never true, so the resulting list is
    // empty.
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, anNo);
    // ComputableLiveData calls compute on a background executor when the LiveData first becomes
    // active and again after each invalidate. getLiveData hands callers only the LiveData side.
    return new ComputableLiveData<List<WoExItemResourcesRoom>>() {
      // Created only on the first compute and then kept. Holding it in a field keeps the weakly
      // registered observer reachable for as long as this wrapper is alive.
      private Observer observer;

      @Override
      protected List<WoExItemResourcesRoom> compute() {
        // Registers only once, so later recomputes do not stack duplicate observers on the
        // tracker.
        if (observer == null) {
          observer = new Observer("tHF_WOExItemResources") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The tracker keeps only a weak reference, so it does not keep this LiveData alive. Any
          // committed change to tHF_WOExItemResources calls invalidate, which schedules a new
          // compute.
          database.getInvalidationTracker().addWeakObserver(observer);
        }
        // Runs the bound statement again on every recompute, so each new value reflects the table
        // as it is at that moment.
        final Cursor _cursor = database.query(_statement);
        try {
          // Column positions are looked up by name once per query instead of being hard-coded.
          // getColumnIndexOrThrow throws IllegalArgumentException if a listed column is missing
          // from the result set.
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcKey = _cursor.getColumnIndexOrThrow("acKey");
          final int _cursorIndexOfAnNo = _cursor.getColumnIndexOrThrow("anNo");
          final int _cursorIndexOfAnVariant = _cursor.getColumnIndexOrThrow("anVariant");
          final int _cursorIndexOfAnSubNo = _cursor.getColumnIndexOrThrow("anSubNo");
          final int _cursorIndexOfAcResType = _cursor.getColumnIndexOrThrow("acResType");
          final int _cursorIndexOfAnShift = _cursor.getColumnIndexOrThrow("anShift");
          final int _cursorIndexOfAcResursID = _cursor.getColumnIndexOrThrow("acResursID");
          final int _cursorIndexOfAcNote = _cursor.getColumnIndexOrThrow("acNote");
          final int _cursorIndexOfAnPlanQty = _cursor.getColumnIndexOrThrow("anPlanQty");
          final int _cursorIndexOfAnQty = _cursor.getColumnIndexOrThrow("anQty");
          final int _cursorIndexOfAdSchedStartDate = _cursor.getColumnIndexOrThrow("adSchedStartDate");
          final int _cursorIndexOfAdSchedEndDate = _cursor.getColumnIndexOrThrow("adSchedEndDate");
          final int _cursorIndexOfAdStartDate = _cursor.getColumnIndexOrThrow("adStartDate");
          final int _cursorIndexOfAdEndDate = _cursor.getColumnIndexOrThrow("adEndDate");
          final int _cursorIndexOfAnQIdResGroup = _cursor.getColumnIndexOrThrow("anQIdResGroup");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcResursTypeGroup = _cursor.getColumnIndexOrThrow("acResursTypeGroup");
          final int _cursorIndexOfAnPlanArea = _cursor.getColumnIndexOrThrow("anPlanArea");
          final int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
          // getCount sizes the list to the number of rows up front. The loop then adds one entity
          // per row in cursor order.
          final List<WoExItemResourcesRoom> _result = new ArrayList<WoExItemResourcesRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WoExItemResourcesRoom _item;
            _item = new WoExItemResourcesRoom();
            final Integer _tmpAnQId;
            // isNull is tested first because getInt returns 0 for a SQL NULL. Without the check, a
            // missing id would be read as the real value 0.
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcKey;
            // getString already returns null for a SQL NULL, so string columns need no isNull
            // check.
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            _item.setAcKey(_tmpAcKey);
            final Integer _tmpAnNo;
            if (_cursor.isNull(_cursorIndexOfAnNo)) {
              _tmpAnNo = null;
            } else {
              _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            }
            _item.setAnNo(_tmpAnNo);
            final Integer _tmpAnVariant;
            if (_cursor.isNull(_cursorIndexOfAnVariant)) {
              _tmpAnVariant = null;
            } else {
              _tmpAnVariant = _cursor.getInt(_cursorIndexOfAnVariant);
            }
            _item.setAnVariant(_tmpAnVariant);
            final Integer _tmpAnSubNo;
            if (_cursor.isNull(_cursorIndexOfAnSubNo)) {
              _tmpAnSubNo = null;
            } else {
              _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
            }
            _item.setAnSubNo(_tmpAnSubNo);
            final String _tmpAcResType;
            _tmpAcResType = _cursor.getString(_cursorIndexOfAcResType);
            _item.setAcResType(_tmpAcResType);
            final Integer _tmpAnShift;
            if (_cursor.isNull(_cursorIndexOfAnShift)) {
              _tmpAnShift = null;
            } else {
              _tmpAnShift = _cursor.getInt(_cursorIndexOfAnShift);
            }
            _item.setAnShift(_tmpAnShift);
            final String _tmpAcResursID;
            _tmpAcResursID = _cursor.getString(_cursorIndexOfAcResursID);
            _item.setAcResursID(_tmpAcResursID);
            final String _tmpAcNote;
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
            _item.setAcNote(_tmpAcNote);
            final Double _tmpAnPlanQty;
            if (_cursor.isNull(_cursorIndexOfAnPlanQty)) {
              _tmpAnPlanQty = null;
            } else {
              _tmpAnPlanQty = _cursor.getDouble(_cursorIndexOfAnPlanQty);
            }
            _item.setAnPlanQty(_tmpAnPlanQty);
            final Double _tmpAnQty;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmpAnQty = null;
            } else {
              _tmpAnQty = _cursor.getDouble(_cursorIndexOfAnQty);
            }
            _item.setAnQty(_tmpAnQty);
            final String _tmpAdSchedStartDate;
            _tmpAdSchedStartDate = _cursor.getString(_cursorIndexOfAdSchedStartDate);
            _item.setAdSchedStartDate(_tmpAdSchedStartDate);
            final String _tmpAdSchedEndDate;
            _tmpAdSchedEndDate = _cursor.getString(_cursorIndexOfAdSchedEndDate);
            _item.setAdSchedEndDate(_tmpAdSchedEndDate);
            final String _tmpAdStartDate;
            _tmpAdStartDate = _cursor.getString(_cursorIndexOfAdStartDate);
            _item.setAdStartDate(_tmpAdStartDate);
            final String _tmpAdEndDate;
            _tmpAdEndDate = _cursor.getString(_cursorIndexOfAdEndDate);
            _item.setAdEndDate(_tmpAdEndDate);
            final Integer _tmpAnQIdResGroup;
            if (_cursor.isNull(_cursorIndexOfAnQIdResGroup)) {
              _tmpAnQIdResGroup = null;
            } else {
              _tmpAnQIdResGroup = _cursor.getInt(_cursorIndexOfAnQIdResGroup);
            }
            _item.setAnQIdResGroup(_tmpAnQIdResGroup);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            final String _tmpAcResursTypeGroup;
            _tmpAcResursTypeGroup = _cursor.getString(_cursorIndexOfAcResursTypeGroup);
            _item.setAcResursTypeGroup(_tmpAcResursTypeGroup);
            final Double _tmpAnPlanArea;
            if (_cursor.isNull(_cursorIndexOfAnPlanArea)) {
              _tmpAnPlanArea = null;
            } else {
              _tmpAnPlanArea = _cursor.getDouble(_cursorIndexOfAnPlanArea);
            }
            _item.setAnPlanArea(_tmpAnPlanArea);
            final Double _tmpAnArea;
            if (_cursor.isNull(_cursorIndexOfAnArea)) {
              _tmpAnArea = null;
            } else {
              _tmpAnArea = _cursor.getDouble(_cursorIndexOfAnArea);
            }
            _item.setAnArea(_tmpAnArea);
            _result.add(_item);
          }
          // An empty result gives an empty list, not null, so observers always receive a list.
          return _result;
        } finally {
          // Only the cursor is closed here. The query object must stay bound for the next
          // recompute, so it is released in finalize instead.
          _cursor.close();
        }
      }

      // Releases the query object back to the shared pool once this wrapper is garbage-collected.
      // The release happens here rather than after each compute because every recompute reuses the
      // same bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs at once on the calling thread and returns a plain list, with no change tracking. The
   * inner joins mean a row appears only when it has a matching resource-type row and a matching
   * resource row.
   */
  @Override
  public List<WoExItemResourcesRoom> getListWoExItemResourcesByAcKeyAndAnNo(String acKey,
      int anNo) {
    // Joins resource type through acResType and acSetOfResurs, and resource through acResursID and
    // R.acKey. WR.* already contains acName and acResursTypeGroup columns, and the query adds the
    // same two names a second time from R and SRT.
    final String _sql = "SELECT WR.*, R.acName, SRT.acResursTypeGroup from tHF_WOExItemResources WR JOIN tHF_SetResursType SRT on WR.acResType = SRT.acSetOfResurs JOIN tHF_SetResurs R ON R.acKey=WR.acResursID WHERE WR.acKey = ? and anNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, anNo);
    // The query runs on the caller's thread. Callers must keep it off the main thread.
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAcKey = _cursor.getColumnIndexOrThrow("acKey");
      final int _cursorIndexOfAnNo = _cursor.getColumnIndexOrThrow("anNo");
      final int _cursorIndexOfAnVariant = _cursor.getColumnIndexOrThrow("anVariant");
      final int _cursorIndexOfAnSubNo = _cursor.getColumnIndexOrThrow("anSubNo");
      final int _cursorIndexOfAcResType = _cursor.getColumnIndexOrThrow("acResType");
      final int _cursorIndexOfAnShift = _cursor.getColumnIndexOrThrow("anShift");
      final int _cursorIndexOfAcResursID = _cursor.getColumnIndexOrThrow("acResursID");
      final int _cursorIndexOfAcNote = _cursor.getColumnIndexOrThrow("acNote");
      final int _cursorIndexOfAnPlanQty = _cursor.getColumnIndexOrThrow("anPlanQty");
      final int _cursorIndexOfAnQty = _cursor.getColumnIndexOrThrow("anQty");
      final int _cursorIndexOfAdSchedStartDate = _cursor.getColumnIndexOrThrow("adSchedStartDate");
      final int _cursorIndexOfAdSchedEndDate = _cursor.getColumnIndexOrThrow("adSchedEndDate");
      final int _cursorIndexOfAdStartDate = _cursor.getColumnIndexOrThrow("adStartDate");
      final int _cursorIndexOfAdEndDate = _cursor.getColumnIndexOrThrow("adEndDate");
      final int _cursorIndexOfAnQIdResGroup = _cursor.getColumnIndexOrThrow("anQIdResGroup");
      final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
      final int _cursorIndexOfAcResursTypeGroup = _cursor.getColumnIndexOrThrow("acResursTypeGroup");
      final int _cursorIndexOfAnPlanArea = _cursor.getColumnIndexOrThrow("anPlanArea");
      final int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
      // These lookups use the same names as the ones earlier, so on this cursor they return the
      // same indexes as _cursorIndexOfAcName and _cursorIndexOfAcResursTypeGroup.
      final int _cursorIndexOfAcName1 = _cursor.getColumnIndexOrThrow("acName");
      final int _cursorIndexOfAcResursTypeGroup1 = _cursor.getColumnIndexOrThrow("acResursTypeGroup");
      final List<WoExItemResourcesRoom> _result = new ArrayList<WoExItemResourcesRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WoExItemResourcesRoom _item;
        _item = new WoExItemResourcesRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcKey;
        _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        _item.setAcKey(_tmpAcKey);
        final Integer _tmpAnNo;
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          _tmpAnNo = null;
        } else {
          _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        }
        _item.setAnNo(_tmpAnNo);
        final Integer _tmpAnVariant;
        if (_cursor.isNull(_cursorIndexOfAnVariant)) {
          _tmpAnVariant = null;
        } else {
          _tmpAnVariant = _cursor.getInt(_cursorIndexOfAnVariant);
        }
        _item.setAnVariant(_tmpAnVariant);
        final Integer _tmpAnSubNo;
        if (_cursor.isNull(_cursorIndexOfAnSubNo)) {
          _tmpAnSubNo = null;
        } else {
          _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
        }
        _item.setAnSubNo(_tmpAnSubNo);
        final String _tmpAcResType;
        _tmpAcResType = _cursor.getString(_cursorIndexOfAcResType);
        _item.setAcResType(_tmpAcResType);
        final Integer _tmpAnShift;
        if (_cursor.isNull(_cursorIndexOfAnShift)) {
          _tmpAnShift = null;
        } else {
          _tmpAnShift = _cursor.getInt(_cursorIndexOfAnShift);
        }
        _item.setAnShift(_tmpAnShift);
        final String _tmpAcResursID;
        _tmpAcResursID = _cursor.getString(_cursorIndexOfAcResursID);
        _item.setAcResursID(_tmpAcResursID);
        final String _tmpAcNote;
        _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
        _item.setAcNote(_tmpAcNote);
        final Double _tmpAnPlanQty;
        if (_cursor.isNull(_cursorIndexOfAnPlanQty)) {
          _tmpAnPlanQty = null;
        } else {
          _tmpAnPlanQty = _cursor.getDouble(_cursorIndexOfAnPlanQty);
        }
        _item.setAnPlanQty(_tmpAnPlanQty);
        final Double _tmpAnQty;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmpAnQty = null;
        } else {
          _tmpAnQty = _cursor.getDouble(_cursorIndexOfAnQty);
        }
        _item.setAnQty(_tmpAnQty);
        final String _tmpAdSchedStartDate;
        _tmpAdSchedStartDate = _cursor.getString(_cursorIndexOfAdSchedStartDate);
        _item.setAdSchedStartDate(_tmpAdSchedStartDate);
        final String _tmpAdSchedEndDate;
        _tmpAdSchedEndDate = _cursor.getString(_cursorIndexOfAdSchedEndDate);
        _item.setAdSchedEndDate(_tmpAdSchedEndDate);
        final String _tmpAdStartDate;
        _tmpAdStartDate = _cursor.getString(_cursorIndexOfAdStartDate);
        _item.setAdStartDate(_tmpAdStartDate);
        final String _tmpAdEndDate;
        _tmpAdEndDate = _cursor.getString(_cursorIndexOfAdEndDate);
        _item.setAdEndDate(_tmpAdEndDate);
        final Integer _tmpAnQIdResGroup;
        if (_cursor.isNull(_cursorIndexOfAnQIdResGroup)) {
          _tmpAnQIdResGroup = null;
        } else {
          _tmpAnQIdResGroup = _cursor.getInt(_cursorIndexOfAnQIdResGroup);
        }
        _item.setAnQIdResGroup(_tmpAnQIdResGroup);
        final String _tmpAcName;
        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        _item.setAcName(_tmpAcName);
        final String _tmpAcResursTypeGroup;
        _tmpAcResursTypeGroup = _cursor.getString(_cursorIndexOfAcResursTypeGroup);
        _item.setAcResursTypeGroup(_tmpAcResursTypeGroup);
        final Double _tmpAnPlanArea;
        if (_cursor.isNull(_cursorIndexOfAnPlanArea)) {
          _tmpAnPlanArea = null;
        } else {
          _tmpAnPlanArea = _cursor.getDouble(_cursorIndexOfAnPlanArea);
        }
        _item.setAnPlanArea(_tmpAnPlanArea);
        final Double _tmpAnArea;
        if (_cursor.isNull(_cursorIndexOfAnArea)) {
          _tmpAnArea = null;
        } else {
          _tmpAnArea = _cursor.getDouble(_cursorIndexOfAnArea);
        }
        _item.setAnArea(_tmpAnArea);
        // Because the index matches the earlier acName lookup, this sets acName again from the
        // same cursor column, and the value on the entity does not change. The same holds for
        // acResursTypeGroup below.
        final String _tmpAcName1;
        _tmpAcName1 = _cursor.getString(_cursorIndexOfAcName1);
        _item.setAcName(_tmpAcName1);
        final String _tmpAcResursTypeGroup1;
        _tmpAcResursTypeGroup1 = _cursor.getString(_cursorIndexOfAcResursTypeGroup1);
        _item.setAcResursTypeGroup(_tmpAcResursTypeGroup1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is used only once here, so it is released in the same finally block as
      // the cursor, even when mapping throws.
      _statement.release();
    }
  }

  /**
   * Returns observable rows for one order key (acKey, anNo) linked to the row that acResursId
   * holds in that order. The list is recomputed whenever any of the four tables the query reads is
   * changed.
   */
  @Override
  public LiveData<List<WoExItemResourcesRoom>> getListWoExItemResourcesByAcKeyAndAnNoForWorker(
      String acKey, int anNo, String acResursId) {
    // The first IN branch picks the parent rows of the worker's own row through
    // tHF_LinkWoExItemResWoExItemRes. The second branch picks every child of that row's parent,
    // siblings included. AND binds tighter than OR, so the WR.anNo and WR.acKey filter applies
    // only to the first branch. Each "= (SELECT ...)" is a scalar subquery: SQLite uses its first
    // row, and gives NULL, which matches nothing, when no row is found.
    final String _sql = "SELECT WR.*, SRT.acResursTypeGroup, R.acName FROM tHF_WOExItemResources WR \n"
            + "JOIN tHF_SetResurs R ON R.acKey=WR.acResursID\n"
            + "JOIN tHF_SetResursType SRT ON WR.acResType = SRT.acSetOfResurs\n"
            + "WHERE WR.anNo = ? AND WR.acKey =?\n"
            + "AND WR.anQId IN (SELECT anQIdParentRes FROM tHF_LinkWoExItemResWoExItemRes WHERE anQIdChildRes = \n"
            + "(SELECT anQId FROM tHF_WOExItemResources WHERE acResursID = ? AND anNo = ? AND acKey = ?))\n"
            + "OR WR.anQId IN (SELECT anQIdChildRes FROM tHF_LinkWoExItemResWoExItemRes WHERE anQIdParentRes = (SELECT anQIdParentRes FROM tHF_LinkWoExItemResWoExItemRes WHERE anQIdChildRes = \n"
            + "(SELECT anQId FROM tHF_WOExItemResources WHERE acResursID = ? AND anNo = ? AND acKey = ?)))";
    // Eight placeholders, because anNo and acKey are repeated for each subquery and acResursId
    // appears in both branches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // Positions follow the placeholders in the text: 1 anNo, 2 acKey, 3 acResursId, 4 anNo, 5
    // acKey, 6 acResursId, 7 anNo, 8 acKey. Reordering the SQL requires renumbering these binds.
    _statement.bindLong(_argIndex, anNo);
    _argIndex = 2;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    _argIndex = 3;
    if (acResursId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acResursId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, anNo);
    _argIndex = 5;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    _argIndex = 6;
    if (acResursId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acResursId);
    }
    _argIndex = 7;
    _statement.bindLong(_argIndex, anNo);
    _argIndex = 8;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    // Same LiveData pattern as getAllWoExItemResourcesByAcKeyAndAnNo: a lazily registered weak
    // observer, a query re-run on each invalidate, and the statement released in finalize.
    return new ComputableLiveData<List<WoExItemResourcesRoom>>() {
      private Observer observer;

      @Override
      protected List<WoExItemResourcesRoom> compute() {
        if (observer == null) {
          // Watches every table the query reads, including the link table, so a change to resource
          // names, types or parent-child links also triggers a recompute.
          observer = new Observer("tHF_WOExItemResources", "tHF_SetResurs", "tHF_SetResursType", "tHF_LinkWoExItemResWoExItemRes") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcKey = _cursor.getColumnIndexOrThrow("acKey");
          final int _cursorIndexOfAnNo = _cursor.getColumnIndexOrThrow("anNo");
          final int _cursorIndexOfAnVariant = _cursor.getColumnIndexOrThrow("anVariant");
          final int _cursorIndexOfAnSubNo = _cursor.getColumnIndexOrThrow("anSubNo");
          final int _cursorIndexOfAcResType = _cursor.getColumnIndexOrThrow("acResType");
          final int _cursorIndexOfAnShift = _cursor.getColumnIndexOrThrow("anShift");
          final int _cursorIndexOfAcResursID = _cursor.getColumnIndexOrThrow("acResursID");
          final int _cursorIndexOfAcNote = _cursor.getColumnIndexOrThrow("acNote");
          final int _cursorIndexOfAnPlanQty = _cursor.getColumnIndexOrThrow("anPlanQty");
          final int _cursorIndexOfAnQty = _cursor.getColumnIndexOrThrow("anQty");
          final int _cursorIndexOfAdSchedStartDate = _cursor.getColumnIndexOrThrow("adSchedStartDate");
          final int _cursorIndexOfAdSchedEndDate = _cursor.getColumnIndexOrThrow("adSchedEndDate");
          final int _cursorIndexOfAdStartDate = _cursor.getColumnIndexOrThrow("adStartDate");
          final int _cursorIndexOfAdEndDate = _cursor.getColumnIndexOrThrow("adEndDate");
          final int _cursorIndexOfAnQIdResGroup = _cursor.getColumnIndexOrThrow("anQIdResGroup");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcResursTypeGroup = _cursor.getColumnIndexOrThrow("acResursTypeGroup");
          final int _cursorIndexOfAnPlanArea = _cursor.getColumnIndexOrThrow("anPlanArea");
          final int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
          // Lookups by the same names as above return the same indexes, so the later
          // setAcResursTypeGroup and setAcName calls write back the values already set.
          final int _cursorIndexOfAcResursTypeGroup1 = _cursor.getColumnIndexOrThrow("acResursTypeGroup");
          final int _cursorIndexOfAcName1 = _cursor.getColumnIndexOrThrow("acName");
          final List<WoExItemResourcesRoom> _result = new ArrayList<WoExItemResourcesRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WoExItemResourcesRoom _item;
            _item = new WoExItemResourcesRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcKey;
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            _item.setAcKey(_tmpAcKey);
            final Integer _tmpAnNo;
            if (_cursor.isNull(_cursorIndexOfAnNo)) {
              _tmpAnNo = null;
            } else {
              _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            }
            _item.setAnNo(_tmpAnNo);
            final Integer _tmpAnVariant;
            if (_cursor.isNull(_cursorIndexOfAnVariant)) {
              _tmpAnVariant = null;
            } else {
              _tmpAnVariant = _cursor.getInt(_cursorIndexOfAnVariant);
            }
            _item.setAnVariant(_tmpAnVariant);
            final Integer _tmpAnSubNo;
            if (_cursor.isNull(_cursorIndexOfAnSubNo)) {
              _tmpAnSubNo = null;
            } else {
              _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
            }
            _item.setAnSubNo(_tmpAnSubNo);
            final String _tmpAcResType;
            _tmpAcResType = _cursor.getString(_cursorIndexOfAcResType);
            _item.setAcResType(_tmpAcResType);
            final Integer _tmpAnShift;
            if (_cursor.isNull(_cursorIndexOfAnShift)) {
              _tmpAnShift = null;
            } else {
              _tmpAnShift = _cursor.getInt(_cursorIndexOfAnShift);
            }
            _item.setAnShift(_tmpAnShift);
            final String _tmpAcResursID;
            _tmpAcResursID = _cursor.getString(_cursorIndexOfAcResursID);
            _item.setAcResursID(_tmpAcResursID);
            final String _tmpAcNote;
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
            _item.setAcNote(_tmpAcNote);
            final Double _tmpAnPlanQty;
            if (_cursor.isNull(_cursorIndexOfAnPlanQty)) {
              _tmpAnPlanQty = null;
            } else {
              _tmpAnPlanQty = _cursor.getDouble(_cursorIndexOfAnPlanQty);
            }
            _item.setAnPlanQty(_tmpAnPlanQty);
            final Double _tmpAnQty;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmpAnQty = null;
            } else {
              _tmpAnQty = _cursor.getDouble(_cursorIndexOfAnQty);
            }
            _item.setAnQty(_tmpAnQty);
            final String _tmpAdSchedStartDate;
            _tmpAdSchedStartDate = _cursor.getString(_cursorIndexOfAdSchedStartDate);
            _item.setAdSchedStartDate(_tmpAdSchedStartDate);
            final String _tmpAdSchedEndDate;
            _tmpAdSchedEndDate = _cursor.getString(_cursorIndexOfAdSchedEndDate);
            _item.setAdSchedEndDate(_tmpAdSchedEndDate);
            final String _tmpAdStartDate;
            _tmpAdStartDate = _cursor.getString(_cursorIndexOfAdStartDate);
            _item.setAdStartDate(_tmpAdStartDate);
            final String _tmpAdEndDate;
            _tmpAdEndDate = _cursor.getString(_cursorIndexOfAdEndDate);
            _item.setAdEndDate(_tmpAdEndDate);
            final Integer _tmpAnQIdResGroup;
            if (_cursor.isNull(_cursorIndexOfAnQIdResGroup)) {
              _tmpAnQIdResGroup = null;
            } else {
              _tmpAnQIdResGroup = _cursor.getInt(_cursorIndexOfAnQIdResGroup);
            }
            _item.setAnQIdResGroup(_tmpAnQIdResGroup);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            final String _tmpAcResursTypeGroup;
            _tmpAcResursTypeGroup = _cursor.getString(_cursorIndexOfAcResursTypeGroup);
            _item.setAcResursTypeGroup(_tmpAcResursTypeGroup);
            final Double _tmpAnPlanArea;
            if (_cursor.isNull(_cursorIndexOfAnPlanArea)) {
              _tmpAnPlanArea = null;
            } else {
              _tmpAnPlanArea = _cursor.getDouble(_cursorIndexOfAnPlanArea);
            }
            _item.setAnPlanArea(_tmpAnPlanArea);
            final Double _tmpAnArea;
            if (_cursor.isNull(_cursorIndexOfAnArea)) {
              _tmpAnArea = null;
            } else {
              _tmpAnArea = _cursor.getDouble(_cursorIndexOfAnArea);
            }
            _item.setAnArea(_tmpAnArea);
            final String _tmpAcResursTypeGroup1;
            _tmpAcResursTypeGroup1 = _cursor.getString(_cursorIndexOfAcResursTypeGroup1);
            _item.setAcResursTypeGroup(_tmpAcResursTypeGroup1);
            final String _tmpAcName1;
            _tmpAcName1 = _cursor.getString(_cursorIndexOfAcName1);
            _item.setAcName(_tmpAcName1);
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
   * Emits the single resource row with the given anQId, joined to its CA row, or null when there
   * is no such resource or it has no CA row.
   */
  @Override
  public LiveData<WoExItemResourcesRoom> getWoExItemResourceByAnQId(long anQId) {
    // The join is inner, so a resource without a tHF_WOExItemResourcesCA row produces no result.
    // "res.anQid" still matches column anQId because SQLite column names are not case-sensitive.
    final String _sql = "select res.*, ca.anPlanArea, ca.anArea from tHF_WOExItemResources res join tHF_WOExItemResourcesCA ca on res.anQId = ca.anQIdRes where res.anQid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anQId);
    return new ComputableLiveData<WoExItemResourcesRoom>() {
      private Observer observer;

      @Override
      protected WoExItemResourcesRoom compute() {
        if (observer == null) {
          // Both joined tables are watched, so editing either the resource or its CA row re-emits
          // the combined entity.
          observer = new Observer("tHF_WOExItemResources", "tHF_WOExItemResourcesCA") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcKey = _cursor.getColumnIndexOrThrow("acKey");
          final int _cursorIndexOfAnNo = _cursor.getColumnIndexOrThrow("anNo");
          final int _cursorIndexOfAnVariant = _cursor.getColumnIndexOrThrow("anVariant");
          final int _cursorIndexOfAnSubNo = _cursor.getColumnIndexOrThrow("anSubNo");
          final int _cursorIndexOfAcResType = _cursor.getColumnIndexOrThrow("acResType");
          final int _cursorIndexOfAnShift = _cursor.getColumnIndexOrThrow("anShift");
          final int _cursorIndexOfAcResursID = _cursor.getColumnIndexOrThrow("acResursID");
          final int _cursorIndexOfAcNote = _cursor.getColumnIndexOrThrow("acNote");
          final int _cursorIndexOfAnPlanQty = _cursor.getColumnIndexOrThrow("anPlanQty");
          final int _cursorIndexOfAnQty = _cursor.getColumnIndexOrThrow("anQty");
          final int _cursorIndexOfAdSchedStartDate = _cursor.getColumnIndexOrThrow("adSchedStartDate");
          final int _cursorIndexOfAdSchedEndDate = _cursor.getColumnIndexOrThrow("adSchedEndDate");
          final int _cursorIndexOfAdStartDate = _cursor.getColumnIndexOrThrow("adStartDate");
          final int _cursorIndexOfAdEndDate = _cursor.getColumnIndexOrThrow("adEndDate");
          final int _cursorIndexOfAnQIdResGroup = _cursor.getColumnIndexOrThrow("anQIdResGroup");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcResursTypeGroup = _cursor.getColumnIndexOrThrow("acResursTypeGroup");
          final int _cursorIndexOfAnPlanArea = _cursor.getColumnIndexOrThrow("anPlanArea");
          final int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
          // The second lookups of anPlanArea and anArea return the same indexes as the first ones,
          // so the later setters below assign the same cursor values again.
          final int _cursorIndexOfAnPlanArea1 = _cursor.getColumnIndexOrThrow("anPlanArea");
          final int _cursorIndexOfAnArea1 = _cursor.getColumnIndexOrThrow("anArea");
          final WoExItemResourcesRoom _result;
          // Only the first row is mapped. If the join returned more than one row, for example
          // several CA rows for one resource, the rest are ignored.
          if(_cursor.moveToFirst()) {
            _result = new WoExItemResourcesRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _result.setAnQId(_tmpAnQId);
            final String _tmpAcKey;
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            _result.setAcKey(_tmpAcKey);
            final Integer _tmpAnNo;
            if (_cursor.isNull(_cursorIndexOfAnNo)) {
              _tmpAnNo = null;
            } else {
              _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            }
            _result.setAnNo(_tmpAnNo);
            final Integer _tmpAnVariant;
            if (_cursor.isNull(_cursorIndexOfAnVariant)) {
              _tmpAnVariant = null;
            } else {
              _tmpAnVariant = _cursor.getInt(_cursorIndexOfAnVariant);
            }
            _result.setAnVariant(_tmpAnVariant);
            final Integer _tmpAnSubNo;
            if (_cursor.isNull(_cursorIndexOfAnSubNo)) {
              _tmpAnSubNo = null;
            } else {
              _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
            }
            _result.setAnSubNo(_tmpAnSubNo);
            final String _tmpAcResType;
            _tmpAcResType = _cursor.getString(_cursorIndexOfAcResType);
            _result.setAcResType(_tmpAcResType);
            final Integer _tmpAnShift;
            if (_cursor.isNull(_cursorIndexOfAnShift)) {
              _tmpAnShift = null;
            } else {
              _tmpAnShift = _cursor.getInt(_cursorIndexOfAnShift);
            }
            _result.setAnShift(_tmpAnShift);
            final String _tmpAcResursID;
            _tmpAcResursID = _cursor.getString(_cursorIndexOfAcResursID);
            _result.setAcResursID(_tmpAcResursID);
            final String _tmpAcNote;
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
            _result.setAcNote(_tmpAcNote);
            final Double _tmpAnPlanQty;
            if (_cursor.isNull(_cursorIndexOfAnPlanQty)) {
              _tmpAnPlanQty = null;
            } else {
              _tmpAnPlanQty = _cursor.getDouble(_cursorIndexOfAnPlanQty);
            }
            _result.setAnPlanQty(_tmpAnPlanQty);
            final Double _tmpAnQty;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmpAnQty = null;
            } else {
              _tmpAnQty = _cursor.getDouble(_cursorIndexOfAnQty);
            }
            _result.setAnQty(_tmpAnQty);
            final String _tmpAdSchedStartDate;
            _tmpAdSchedStartDate = _cursor.getString(_cursorIndexOfAdSchedStartDate);
            _result.setAdSchedStartDate(_tmpAdSchedStartDate);
            final String _tmpAdSchedEndDate;
            _tmpAdSchedEndDate = _cursor.getString(_cursorIndexOfAdSchedEndDate);
            _result.setAdSchedEndDate(_tmpAdSchedEndDate);
            final String _tmpAdStartDate;
            _tmpAdStartDate = _cursor.getString(_cursorIndexOfAdStartDate);
            _result.setAdStartDate(_tmpAdStartDate);
            final String _tmpAdEndDate;
            _tmpAdEndDate = _cursor.getString(_cursorIndexOfAdEndDate);
            _result.setAdEndDate(_tmpAdEndDate);
            final Integer _tmpAnQIdResGroup;
            if (_cursor.isNull(_cursorIndexOfAnQIdResGroup)) {
              _tmpAnQIdResGroup = null;
            } else {
              _tmpAnQIdResGroup = _cursor.getInt(_cursorIndexOfAnQIdResGroup);
            }
            _result.setAnQIdResGroup(_tmpAnQIdResGroup);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _result.setAcName(_tmpAcName);
            final String _tmpAcResursTypeGroup;
            _tmpAcResursTypeGroup = _cursor.getString(_cursorIndexOfAcResursTypeGroup);
            _result.setAcResursTypeGroup(_tmpAcResursTypeGroup);
            final Double _tmpAnPlanArea;
            if (_cursor.isNull(_cursorIndexOfAnPlanArea)) {
              _tmpAnPlanArea = null;
            } else {
              _tmpAnPlanArea = _cursor.getDouble(_cursorIndexOfAnPlanArea);
            }
            _result.setAnPlanArea(_tmpAnPlanArea);
            final Double _tmpAnArea;
            if (_cursor.isNull(_cursorIndexOfAnArea)) {
              _tmpAnArea = null;
            } else {
              _tmpAnArea = _cursor.getDouble(_cursorIndexOfAnArea);
            }
            _result.setAnArea(_tmpAnArea);
            final Double _tmpAnPlanArea1;
            if (_cursor.isNull(_cursorIndexOfAnPlanArea1)) {
              _tmpAnPlanArea1 = null;
            } else {
              _tmpAnPlanArea1 = _cursor.getDouble(_cursorIndexOfAnPlanArea1);
            }
            _result.setAnPlanArea(_tmpAnPlanArea1);
            final Double _tmpAnArea1;
            if (_cursor.isNull(_cursorIndexOfAnArea1)) {
              _tmpAnArea1 = null;
            } else {
              _tmpAnArea1 = _cursor.getDouble(_cursorIndexOfAnArea1);
            }
            _result.setAnArea(_tmpAnArea1);
          } else {
            // No matching row gives a null value, so observers must handle a null entity.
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
   * Emits the planned and finished area summed over all CA rows of the order identified by acKey
   * and anNo, and re-emits it when either table changes.
   */
  @Override
  public LiveData<WorkProgressQty> getWorkProgress(String acKey, int anNo) {
    // The WHERE clause on res columns drops CA rows that have no matching resource, even though
    // the join is LEFT. The sum skips NULL areas, and ifnull turns an empty sum into 0. For
    // example, areas planned 10 and 5 and done 4 and NULL give 15 and 4, and no rows at all give 0
    // and 0.
    final String _sql = "SELECT ifnull(sum(resCA.anPlanArea), 0) as anPlanArea, ifnull(sum(resCA.anArea), 0) as anDoneArea FROM tHF_WOExItemResourcesCA as resCA\n"
            + "LEFT JOIN tHF_WOExItemResources as res ON res.anQId = resCA.anQIdRes\n"
            + "WHERE  res.acKey = ? AND res.anNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, anNo);
    return new ComputableLiveData<WorkProgressQty>() {
      private Observer observer;

      @Override
      protected WorkProgressQty compute() {
        if (observer == null) {
          // Watches both tables read by the aggregate, so progress updates after changes to CA
          // rows or to the resource rows they join.
          observer = new Observer("tHF_WOExItemResourcesCA", "tHF_WOExItemResources") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfAnPlanArea = _cursor.getColumnIndexOrThrow("anPlanArea");
          final int _cursorIndexOfAnDoneArea = _cursor.getColumnIndexOrThrow("anDoneArea");
          final WorkProgressQty _result;
          // An aggregate without GROUP BY returns exactly one row, so this branch runs even when
          // no rows match, and reads the ifnull defaults of 0.
          if(_cursor.moveToFirst()) {
            final double _tmpAnPlanArea;
            _tmpAnPlanArea = _cursor.getDouble(_cursorIndexOfAnPlanArea);
            final double _tmpAnDoneArea;
            _tmpAnDoneArea = _cursor.getDouble(_cursorIndexOfAnDoneArea);
            // The values are read into primitive doubles without isNull checks, which is possible
            // because ifnull keeps both columns from being NULL.
            _result = new WorkProgressQty(_tmpAnPlanArea,_tmpAnDoneArea);
          } else {
            // Yields a null value only if the cursor returns no row at all.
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
