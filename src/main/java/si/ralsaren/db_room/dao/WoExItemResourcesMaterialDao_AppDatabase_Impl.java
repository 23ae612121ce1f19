/*
 * Stores and reads rows of the tHF_WOExItemResourcesMaterial table through the RoomDatabase passed
 * to the constructor, which every method uses. One insertion adapter is built in the constructor.
 * It holds the upsert SQL and maps the twelve getters of WoExItemResourcesMaterialRoom onto its
 * placeholders, and insertAll runs it over a list inside one transaction. deleteDeleted builds a
 * DELETE with one IN placeholder per id, while getAllSetResursesMaterial reads every row back into
 * new objects and keeps SQL NULL as Java null. The INSERT column list, the bind indexes and the
 * constructor argument order on the read path must stay in step.
 */
package si.ralsaren.db_room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.db_room.model.WoExItemResourcesMaterialRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public class WoExItemResourcesMaterialDao_AppDatabase_Impl implements WoExItemResourcesMaterialDao {
  // Compiles statements, runs queries and owns the transactions that insertAll and deleteDeleted
  // open and close.
  private final RoomDatabase __db;

  // Built once per instance so that every insertAll call uses the same adapter. It is a raw type,
  // and the anonymous subclass below fixes its element type.
  private final EntityInsertionAdapter __insertionAdapterOfWoExItemResourcesMaterialRoom;

  public WoExItemResourcesMaterialDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWoExItemResourcesMaterialRoom = new EntityInsertionAdapter<WoExItemResourcesMaterialRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique or primary key
        // constraint deletes the old row and takes its place, so writing the same row again
        // replaces it instead of failing.
        return "INSERT OR REPLACE INTO `tHF_WOExItemResourcesMaterial`(`anQId`,`anQIdWarehousePlan`,`anQIdMaterial`,`anQIDWarehouse`,`anSubNo`,`anPlanQty`,`adStartDate`,`adSchedStartDate`,`adSchedEndDate`,`anQty`,`adEndDate`,`anQIdRes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WoExItemResourcesMaterialRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAnQIdWarehousePlan() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnQIdWarehousePlan());
        }
        if (value.getAnQIdMaterial() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnQIdMaterial());
        }
        if (value.getAnQIDWarehouse() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnQIDWarehouse());
        }
        if (value.getAnSubNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAnSubNo());
        }
        if (value.getAnPlanQty() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAnPlanQty());
        }
        if (value.getAdStartDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdStartDate());
        }
        if (value.getAdSchedStartDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdSchedStartDate());
        }
        if (value.getAdSchedEndDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAdSchedEndDate());
        }
        if (value.getAnQty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAnQty());
        }
        if (value.getAdEndDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAdEndDate());
        }
        if (value.getAnQIdRes() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAnQIdRes());
        }
      }
    };
  }

  @Override
  public void deleteDeleted(List<Integer> ids) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM tHF_WOExItemResourcesMaterial WHERE anQId IN (");
    final int _inputSize = ids.size();
    // Writes one comma-separated ? per id, so the placeholder count equals the number of values
    // bound in the loop below.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // The index advances for every element, null ones included, which keeps each value aligned
    // with its own placeholder.
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The adapter binds and executes its statement once per item, all inside this one transaction.
  // If any row throws, the earlier rows of the same call are rolled back as well.
  @Override
  public void insertAll(List<WoExItemResourcesMaterialRoom> items) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfWoExItemResourcesMaterialRoom.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs synchronously on the calling thread and returns a snapshot with no tracking of later
  // changes. An empty table yields an empty list, not null.
  @Override
  public List<WoExItemResourcesMaterialRoom> getAllSetResursesMaterial() {
    final String _sql = "select * from tHF_WOExItemResourcesMaterial";
    // The query has zero bind arguments. The pooled query object is handed back by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException for a missing column, so a schema mismatch fails here instead of
      // producing misread rows.
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAnQIdWarehousePlan = _cursor.getColumnIndexOrThrow("anQIdWarehousePlan");
      final int _cursorIndexOfAnQIdMaterial = _cursor.getColumnIndexOrThrow("anQIdMaterial");
      final int _cursorIndexOfAnQIDWarehouse = _cursor.getColumnIndexOrThrow("anQIDWarehouse");
      final int _cursorIndexOfAnSubNo = _cursor.getColumnIndexOrThrow("anSubNo");
      final int _cursorIndexOfAnPlanQty = _cursor.getColumnIndexOrThrow("anPlanQty");
      final int _cursorIndexOfAdStartDate = _cursor.getColumnIndexOrThrow("adStartDate");
      final int _cursorIndexOfAdSchedStartDate = _cursor.getColumnIndexOrThrow("adSchedStartDate");
      final int _cursorIndexOfAdSchedEndDate = _cursor.getColumnIndexOrThrow("adSchedEndDate");
      final int _cursorIndexOfAnQty = _cursor.getColumnIndexOrThrow("anQty");
      final int _cursorIndexOfAdEndDate = _cursor.getColumnIndexOrThrow("adEndDate");
      final int _cursorIndexOfAnQIdRes = _cursor.getColumnIndexOrThrow("anQIdRes");
      // Sized from the row count so the list does not grow while it is filled.
      final List<WoExItemResourcesMaterialRoom> _result = new ArrayList<WoExItemResourcesMaterialRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WoExItemResourcesMaterialRoom _item;
        final Integer _tmpAnQId;
        // getInt gives 0 for a NULL column, so isNull is checked first to keep null distinct from
        // a stored 0.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        final Integer _tmpAnQIdWarehousePlan;
        if (_cursor.isNull(_cursorIndexOfAnQIdWarehousePlan)) {
          _tmpAnQIdWarehousePlan = null;
        } else {
          _tmpAnQIdWarehousePlan = _cursor.getInt(_cursorIndexOfAnQIdWarehousePlan);
        }
        final Integer _tmpAnQIdMaterial;
        if (_cursor.isNull(_cursorIndexOfAnQIdMaterial)) {
          _tmpAnQIdMaterial = null;
        } else {
          _tmpAnQIdMaterial = _cursor.getInt(_cursorIndexOfAnQIdMaterial);
        }
        final Integer _tmpAnQIDWarehouse;
        if (_cursor.isNull(_cursorIndexOfAnQIDWarehouse)) {
          _tmpAnQIDWarehouse = null;
        } else {
          _tmpAnQIDWarehouse = _cursor.getInt(_cursorIndexOfAnQIDWarehouse);
        }
        final Integer _tmpAnSubNo;
        if (_cursor.isNull(_cursorIndexOfAnSubNo)) {
          _tmpAnSubNo = null;
        } else {
          _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
        }
        final Integer _tmpAnPlanQty;
        if (_cursor.isNull(_cursorIndexOfAnPlanQty)) {
          _tmpAnPlanQty = null;
        } else {
          _tmpAnPlanQty = _cursor.getInt(_cursorIndexOfAnPlanQty);
        }
        // Text columns need no check because getString already returns null for NULL values.
        final String _tmpAdStartDate;
        _tmpAdStartDate = _cursor.getString(_cursorIndexOfAdStartDate);
        final String _tmpAdSchedStartDate;
        _tmpAdSchedStartDate = _cursor.getString(_cursorIndexOfAdSchedStartDate);
        final String _tmpAdSchedEndDate;
        _tmpAdSchedEndDate = _cursor.getString(_cursorIndexOfAdSchedEndDate);
        final Integer _tmpAnQty;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmpAnQty = null;
        } else {
          _tmpAnQty = _cursor.getInt(_cursorIndexOfAnQty);
        }
        final String _tmpAdEndDate;
        _tmpAdEndDate = _cursor.getString(_cursorIndexOfAdEndDate);
        final String _tmpAnQIdRes;
        _tmpAnQIdRes = _cursor.getString(_cursorIndexOfAnQIdRes);
        // Arguments are positional and follow the table column order. Reordering either this call
        // or the constructor would silently swap values of the same type, such as the Integer ids
        // or the date strings.
        _item = new WoExItemResourcesMaterialRoom(_tmpAnQId,_tmpAnQIdWarehousePlan,_tmpAnQIdMaterial,_tmpAnQIDWarehouse,_tmpAnSubNo,_tmpAnPlanQty,_tmpAdStartDate,_tmpAdSchedStartDate,_tmpAdSchedEndDate,_tmpAnQty,_tmpAdEndDate,_tmpAnQIdRes);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when reading throws, so the cursor is always closed and the pooled query always
      // returned.
      _cursor.close();
      _statement.release();
    }
  }
}
