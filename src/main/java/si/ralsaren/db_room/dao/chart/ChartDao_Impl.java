/*
 * Stores dashboard chart rows in table tZE_SetDash and reads them back by key. insertAll writes a
 * list through a seven-column INSERT OR REPLACE adapter inside one transaction. getAll builds an
 * IN (...) query with one placeholder per key, keeps only rows of type 'G' or 'C', and maps each
 * cursor row into a new Chart, closing the cursor and releasing the pooled query in a finally
 * block.
 */
package si.ralsaren.db_room.dao.chart;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.db_room.model.chart.Chart;

public class ChartDao_Impl implements ChartDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor, and its SQL and bind order must stay in step.
   */
  private final EntityInsertionAdapter __insertionAdapterOfChart;

  public ChartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChart = new EntityInsertionAdapter<Chart>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a row that clashes with an existing one on a unique key overwrite it
        // instead of aborting the insert.
        return "INSERT OR REPLACE INTO `tZE_SetDash`(`anQId`,`acKey`,`acType`,`acItemDesc`,`acTitle`,`acFilterField`,`acData`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chart value) {
        // Positions 1 to 7 follow the column list above, from anQId to acData. A string field that
        // is null is written as SQL NULL.
        stmt.bindLong(1, value.getAnQId());
        if (value.getAcKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcKey());
        }
        if (value.getAcType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcType());
        }
        if (value.getAcItemDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcItemDesc());
        }
        if (value.getAcTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcTitle());
        }
        if (value.getAcFilterField() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcFilterField());
        }
        if (value.getAcData() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcData());
        }
      }
    };
  }

  @Override
  public List<Chart> getAll(List<String> keys) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only rows of type 'G' or 'C' are returned, even when their acKey is listed. The parentheses
    // keep the OR from pairing with the key test; without them, every 'G' row would be returned
    // whatever its key.
    _stringBuilder.append("SELECT * FROM tZE_SetDash Where (acType='G' or acType='C') and acKey in (");
    final int _inputSize = keys.size();
    // One '?' per key, so two keys give 'in (?,?)'. An empty list gives 'in ()', which matches no
    // row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : keys) {
      // A null key binds NULL and matches nothing, but it still uses up its argument index.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAcKey = _cursor.getColumnIndexOrThrow("acKey");
      final int _cursorIndexOfAcType = _cursor.getColumnIndexOrThrow("acType");
      final int _cursorIndexOfAcItemDesc = _cursor.getColumnIndexOrThrow("acItemDesc");
      final int _cursorIndexOfAcTitle = _cursor.getColumnIndexOrThrow("acTitle");
      final int _cursorIndexOfAcFilterField = _cursor.getColumnIndexOrThrow("acFilterField");
      final int _cursorIndexOfAcData = _cursor.getColumnIndexOrThrow("acData");
      // Presized from the cursor's row count.
      final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Chart _item_1;
        _item_1 = new Chart();
        final int _tmpAnQId;
        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        _item_1.setAnQId(_tmpAnQId);
        final String _tmpAcKey;
        _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        _item_1.setAcKey(_tmpAcKey);
        final String _tmpAcType;
        _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
        _item_1.setAcType(_tmpAcType);
        final String _tmpAcItemDesc;
        _tmpAcItemDesc = _cursor.getString(_cursorIndexOfAcItemDesc);
        _item_1.setAcItemDesc(_tmpAcItemDesc);
        final String _tmpAcTitle;
        _tmpAcTitle = _cursor.getString(_cursorIndexOfAcTitle);
        _item_1.setAcTitle(_tmpAcTitle);
        final String _tmpAcFilterField;
        _tmpAcFilterField = _cursor.getString(_cursorIndexOfAcFilterField);
        _item_1.setAcFilterField(_tmpAcFilterField);
        final String _tmpAcData;
        _tmpAcData = _cursor.getString(_cursorIndexOfAcData);
        _item_1.setAcData(_tmpAcData);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Always runs, so the cursor is closed and the query goes back to the pool even if a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(List<Chart> charts) {
    // The whole list commits together. If any insert throws, endTransaction rolls back without the
    // success mark and nothing is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChart.insert(charts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
