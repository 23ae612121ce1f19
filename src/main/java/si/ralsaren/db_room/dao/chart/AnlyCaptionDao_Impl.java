/*
 * Reads and writes caption rows of table tZE_AnlyCaptions through one shared RoomDatabase. The
 * constructor builds an insertion adapter whose bind copies each AnlyCaptions field into a
 * six-column INSERT OR REPLACE, and insertAll runs that adapter over a whole list inside one
 * transaction. The two searches build an IN (...) query with one placeholder per requested
 * variable name, bind the names in list order, and map every cursor row into a new AnlyCaptions.
 * Each search closes its cursor and releases its pooled query in a finally block, so both are
 * freed even when mapping throws.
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

import si.ralsaren.db_room.model.chart.AnlyCaptions;

public class AnlyCaptionDao_Impl implements AnlyCaptionDao {
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by every insertAll call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAnlyCaptions;

  public AnlyCaptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnlyCaptions = new EntityInsertionAdapter<AnlyCaptions>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing one on a unique key deletes the
        // old row and writes the new one, so inserting the same list again overwrites rows instead
        // of failing.
        return "INSERT OR REPLACE INTO `tZE_AnlyCaptions`(`anQId`,`acCaption`,`acCaption2`,`acLangId`,`acCaptionCyrillic`,`acVarName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnlyCaptions value) {
        // Bind positions follow the column list in createQuery, from anQId at 1 to acVarName at 6.
        // Changing one order without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getAnQId());
        if (value.getAcCaption() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcCaption());
        }
        if (value.getAcCaption2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcCaption2());
        }
        if (value.getAcLangId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcLangId());
        }
        if (value.getAcCaptionCyrillic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcCaptionCyrillic());
        }
        if (value.getAcVarName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcVarName());
        }
      }
    };
  }

  @Override
  public void insertAll(List<AnlyCaptions> captions) {
    // All rows go in one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back, so none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnlyCaptions.insert(captions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AnlyCaptions> searchByVarNames(List<String> var_names) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the upper-cased column is compared, so a stored 'abc' or 'Abc' matches a bound 'ABC'. A
    // bound name that contains ASCII lowercase letters can never match any row.
    _stringBuilder.append("SELECT * FROM tZE_AnlyCaptions WHERE UPPER(acVarName) in (");
    final int _inputSize = var_names.size();
    // Adds one comma-separated '?' per name, so three names give 'in (?,?,?)'. An empty list gives
    // 'in ()', which SQLite treats as false, so no rows come back.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Borrowed from a shared pool with room for exactly _argCount bindings, and returned to the
    // pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : var_names) {
      // A null name binds SQL NULL. NULL never satisfies an IN comparison, so that entry adds no
      // rows but still takes up its index.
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
      final int _cursorIndexOfAcCaption = _cursor.getColumnIndexOrThrow("acCaption");
      final int _cursorIndexOfAcCaption2 = _cursor.getColumnIndexOrThrow("acCaption2");
      final int _cursorIndexOfAcLangId = _cursor.getColumnIndexOrThrow("acLangId");
      final int _cursorIndexOfAcCaptionCyrillic = _cursor.getColumnIndexOrThrow("acCaptionCyrillic");
      final int _cursorIndexOfAcVarName = _cursor.getColumnIndexOrThrow("acVarName");
      // Sized from the row count, so the list never has to grow while rows are added.
      final List<AnlyCaptions> _result = new ArrayList<AnlyCaptions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnlyCaptions _item_1;
        _item_1 = new AnlyCaptions();
        final int _tmpAnQId;
        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        _item_1.setAnQId(_tmpAnQId);
        final String _tmpAcCaption;
        _tmpAcCaption = _cursor.getString(_cursorIndexOfAcCaption);
        _item_1.setAcCaption(_tmpAcCaption);
        final String _tmpAcCaption2;
        _tmpAcCaption2 = _cursor.getString(_cursorIndexOfAcCaption2);
        _item_1.setAcCaption2(_tmpAcCaption2);
        final String _tmpAcLangId;
        _tmpAcLangId = _cursor.getString(_cursorIndexOfAcLangId);
        _item_1.setAcLangId(_tmpAcLangId);
        final String _tmpAcCaptionCyrillic;
        _tmpAcCaptionCyrillic = _cursor.getString(_cursorIndexOfAcCaptionCyrillic);
        _item_1.setAcCaptionCyrillic(_tmpAcCaptionCyrillic);
        final String _tmpAcVarName;
        _tmpAcVarName = _cursor.getString(_cursorIndexOfAcVarName);
        _item_1.setAcVarName(_tmpAcVarName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Runs on success and on failure, so neither the cursor nor the pooled query leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AnlyCaptions> searchByVarNamesAndLangId(List<String> var_names, String langId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tZE_AnlyCaptions WHERE UPPER(acVarName) in (");
    final int _inputSize = var_names.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The language test is ANDed after the IN list, so a row must match both a name and the
    // language.
    _stringBuilder.append(") and acLangId=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : var_names) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The langId placeholder comes after all the name placeholders. With 3 names, the names use
    // indexes 1 to 3 and langId uses index 4, which matches the _argCount of 4.
    _argIndex = 1 + _inputSize;
    // A null langId binds NULL, and acLangId=NULL is never true, so the search then returns an
    // empty list.
    if (langId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAcCaption = _cursor.getColumnIndexOrThrow("acCaption");
      final int _cursorIndexOfAcCaption2 = _cursor.getColumnIndexOrThrow("acCaption2");
      final int _cursorIndexOfAcLangId = _cursor.getColumnIndexOrThrow("acLangId");
      final int _cursorIndexOfAcCaptionCyrillic = _cursor.getColumnIndexOrThrow("acCaptionCyrillic");
      final int _cursorIndexOfAcVarName = _cursor.getColumnIndexOrThrow("acVarName");
      final List<AnlyCaptions> _result = new ArrayList<AnlyCaptions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnlyCaptions _item_1;
        _item_1 = new AnlyCaptions();
        final int _tmpAnQId;
        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        _item_1.setAnQId(_tmpAnQId);
        final String _tmpAcCaption;
        _tmpAcCaption = _cursor.getString(_cursorIndexOfAcCaption);
        _item_1.setAcCaption(_tmpAcCaption);
        final String _tmpAcCaption2;
        _tmpAcCaption2 = _cursor.getString(_cursorIndexOfAcCaption2);
        _item_1.setAcCaption2(_tmpAcCaption2);
        final String _tmpAcLangId;
        _tmpAcLangId = _cursor.getString(_cursorIndexOfAcLangId);
        _item_1.setAcLangId(_tmpAcLangId);
        final String _tmpAcCaptionCyrillic;
        _tmpAcCaptionCyrillic = _cursor.getString(_cursorIndexOfAcCaptionCyrillic);
        _item_1.setAcCaptionCyrillic(_tmpAcCaptionCyrillic);
        final String _tmpAcVarName;
        _tmpAcVarName = _cursor.getString(_cursorIndexOfAcVarName);
        _item_1.setAcVarName(_tmpAcVarName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
