/*
 * Stores and reads Field rows in the tFA_Field table of the Room database passed to the
 * constructor. Writes go through two statement adapters built once in the constructor: one upserts
 * a whole row and one deletes by anQId. The bulk delete compiles its own statement, sized to the
 * id list. Each write runs in its own transaction that is marked successful only after the
 * statement runs, so an exception makes endTransaction roll it back.
 */
package si.ralsaren.db_room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.db_room.model.fields.Field;

@SuppressWarnings("unchecked")
public class FieldDao_AppDatabase_Impl implements FieldDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfField;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfField;

  public FieldDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfField = new EntityInsertionAdapter<Field>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE turns a uniqueness conflict into delete-then-insert, so saving a Field
        // whose key already exists overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `tFA_Field`(`anQId`,`acField`,`acName`,`acActive`,`acCountry`,`acMunicipCode`,`acCostDrv`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Field value) {
        // Positions are 1-based and follow the column order above. Each String that is null is
        // bound as SQL NULL, because bindString rejects null.
        stmt.bindLong(1, value.getAnQId());
        if (value.getAcField() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcField());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAcActive() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcActive());
        }
        if (value.getAcCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcCountry());
        }
        if (value.getAcMunicipCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcMunicipCode());
        }
        if (value.getAcCostDrv() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcCostDrv());
        }
      }
    };
    this.__deletionAdapterOfField = new EntityDeletionOrUpdateAdapter<Field>(__db) {
      @Override
      public String createQuery() {
        // Only the entity's anQId is used; its other values are ignored.
        return "DELETE FROM `tFA_Field` WHERE `anQId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Field value) {
        stmt.bindLong(1, value.getAnQId());
      }
    };
  }

  @Override
  public void insert(Field field) {
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __insertionAdapterOfField.insert(field);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Field field) {
    __db.beginTransaction();
    try {
      // A Field with no matching row deletes nothing and raises no error.
      __deletionAdapterOfField.handle(field);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Field> getAllFields() {
    final String _sql = "SELECT * FROM tFA_Field";
    // The pooled query takes no arguments and is handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are resolved by name once, before the loop, and a missing column throws here.
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAcField = _cursor.getColumnIndexOrThrow("acField");
      final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
      final int _cursorIndexOfAcActive = _cursor.getColumnIndexOrThrow("acActive");
      final int _cursorIndexOfAcCountry = _cursor.getColumnIndexOrThrow("acCountry");
      final int _cursorIndexOfAcMunicipCode = _cursor.getColumnIndexOrThrow("acMunicipCode");
      final int _cursorIndexOfAcCostDrv = _cursor.getColumnIndexOrThrow("acCostDrv");
      // An empty table yields an empty list, not null.
      final List<Field> _result = new ArrayList<Field>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Field _item;
        _item = new Field();
        final int _tmpAnQId;
        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcField;
        _tmpAcField = _cursor.getString(_cursorIndexOfAcField);
        _item.setAcField(_tmpAcField);
        final String _tmpAcName;
        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        _item.setAcName(_tmpAcName);
        final String _tmpAcActive;
        _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
        _item.setAcActive(_tmpAcActive);
        final String _tmpAcCountry;
        _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
        _item.setAcCountry(_tmpAcCountry);
        final String _tmpAcMunicipCode;
        _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
        _item.setAcMunicipCode(_tmpAcMunicipCode);
        final String _tmpAcCostDrv;
        _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
        _item.setAcCostDrv(_tmpAcCostDrv);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even if mapping throws, so the cursor is closed and the pooled query is returned
      // on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteDeleted(List<Integer> deletedList) {
    // A null list is a no-op; nothing is compiled.
    if (deletedList == null) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // There is one placeholder per element. For [3, null, 7] the SQL is "DELETE FROM tFA_Field
    // WHERE anQId IN (?,?,?)" with 3, NULL and 7 bound at positions 1 to 3. Only rows 3 and 7 are
    // removed, since NULL never matches in IN.
    _stringBuilder.append("DELETE FROM tFA_Field WHERE anQId IN (");
    final int _inputSize = deletedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : deletedList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding is finished before the transaction opens; only execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Field> fields) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole batch, so a failure on any row rolls back all of them.
      __insertionAdapterOfField.insert(fields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
