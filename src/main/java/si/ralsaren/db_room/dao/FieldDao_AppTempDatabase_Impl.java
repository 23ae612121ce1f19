/*
 * Keeps Field entities in tFA_Field of the RoomDatabase it is constructed with: it upserts one or
 * many, deletes one by anQId, deletes a list of ids, and reads every row. The constructor prepares
 * an insertion adapter and a deletion adapter, which the single-entity and batch writes reuse. The
 * id-list delete instead compiles a statement whose placeholder count matches the list. Each write
 * is wrapped in begin, mark-successful and end transaction calls, so any exception before the mark
 * rolls the change back.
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
public class FieldDao_AppTempDatabase_Impl implements FieldDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfField;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfField;

  public FieldDao_AppTempDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfField = new EntityInsertionAdapter<Field>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique key is replaced rather than rejected. bind below fills
        // the seven placeholders in this column order.
        return "INSERT OR REPLACE INTO `tFA_Field`(`anQId`,`acField`,`acName`,`acActive`,`acCountry`,`acMunicipCode`,`acCostDrv`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Field value) {
        // anQId is a primitive and is always bound. Each String getter is checked first, since
        // bindString cannot take null, and a null value is stored as SQL NULL.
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
        // The delete matches on anQId alone.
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
      // The adapter binds this one entity and executes. An exception skips the success mark, so
      // endTransaction undoes the insert.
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
      // Deleting an entity whose row is already gone is not an error; zero rows are affected.
      __deletionAdapterOfField.handle(field);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Field> getAllFields() {
    final String _sql = "SELECT * FROM tFA_Field";
    // The query comes from a shared pool with zero bind slots, so it must go back through release
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, by name, so the per-row loop only does indexed reads
      // and a missing column fails early.
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAcField = _cursor.getColumnIndexOrThrow("acField");
      final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
      final int _cursorIndexOfAcActive = _cursor.getColumnIndexOrThrow("acActive");
      final int _cursorIndexOfAcCountry = _cursor.getColumnIndexOrThrow("acCountry");
      final int _cursorIndexOfAcMunicipCode = _cursor.getColumnIndexOrThrow("acMunicipCode");
      final int _cursorIndexOfAcCostDrv = _cursor.getColumnIndexOrThrow("acCostDrv");
      // The cursor's row count presizes the list, and no rows gives an empty list.
      final List<Field> _result = new ArrayList<Field>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Field _item;
        _item = new Field();
        final int _tmpAnQId;
        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcField;
        // getString returns null for SQL NULL, so null text columns come back as null fields.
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
      // Cleanup sits in finally, so an exception while mapping still closes the cursor and returns
      // the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteDeleted(List<Integer> deletedList) {
    // Nothing happens for a null list.
    if (deletedList == null) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tFA_Field WHERE anQId IN (");
    final int _inputSize = deletedList.size();
    // The placeholder count follows the list. Two ids [4, 9] give "IN (?,?)" with 4 at position 1
    // and 9 at position 2. A null element is bound as NULL and matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Positions start at 1 and step once per element, null or not, so each element keeps its own
    // placeholder.
    int _argIndex = 1;
    for (Integer _item : deletedList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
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
      // All rows share one statement and one transaction, so if any insert fails, none of the
      // batch remains.
      __insertionAdapterOfField.insert(fields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
