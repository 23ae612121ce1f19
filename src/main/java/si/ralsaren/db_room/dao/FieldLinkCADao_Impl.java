/*
 * Maintains FieldLinkCA rows in tFA_LinkFieldCA; each row holds its own anQId plus two nullable
 * ids, anQIdFieldDetail and anQIdCA. The constructor sets up an upsert adapter and a
 * delete-by-anQId adapter on the given database. insert, delete and insertAll route through these
 * adapters, each inside its own transaction, while deleteDeleted builds an IN query sized to its
 * id list. getAllLinkFieldCA reads the whole table back into new FieldLinkCA objects.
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

import si.ralsaren.db_room.model.fields.FieldLinkCA;

@SuppressWarnings("unchecked")
public class FieldLinkCADao_Impl implements FieldLinkCADao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFieldLinkCA;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFieldLinkCA;

  public FieldLinkCADao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFieldLinkCA = new EntityInsertionAdapter<FieldLinkCA>(__db) {
      @Override
      public String createQuery() {
        // Conflicting rows are replaced instead of causing an error. The three placeholders follow
        // this column order.
        return "INSERT OR REPLACE INTO `tFA_LinkFieldCA`(`anQId`,`anQIdFieldDetail`,`anQIdCA`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FieldLinkCA value) {
        stmt.bindLong(1, value.getAnQId());
        // The two ids are boxed Integers, so they are checked for null before being unboxed into
        // bindLong, which would otherwise throw NullPointerException.
        if (value.getAnQIdFieldDetail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnQIdFieldDetail());
        }
        if (value.getAnQIdCA() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnQIdCA());
        }
      }
    };
    this.__deletionAdapterOfFieldLinkCA = new EntityDeletionOrUpdateAdapter<FieldLinkCA>(__db) {
      @Override
      public String createQuery() {
        // Only anQId identifies the row to remove.
        return "DELETE FROM `tFA_LinkFieldCA` WHERE `anQId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FieldLinkCA value) {
        stmt.bindLong(1, value.getAnQId());
      }
    };
  }

  @Override
  public void insert(FieldLinkCA fieldLinkCA) {
    __db.beginTransaction();
    try {
      // If the insert throws, the transaction is not marked successful and endTransaction rolls it
      // back.
      __insertionAdapterOfFieldLinkCA.insert(fieldLinkCA);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(FieldLinkCA fieldLinkCA) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFieldLinkCA.handle(fieldLinkCA);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FieldLinkCA> getAllLinkFieldCA() {
    final String _sql = "SELECT * FROM tFA_LinkFieldCA";
    // The query has no arguments, and release in the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAnQIdFieldDetail = _cursor.getColumnIndexOrThrow("anQIdFieldDetail");
      final int _cursorIndexOfAnQIdCA = _cursor.getColumnIndexOrThrow("anQIdCA");
      // The list is presized from the row count, and an empty table gives an empty list.
      final List<FieldLinkCA> _result = new ArrayList<FieldLinkCA>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldLinkCA _item;
        _item = new FieldLinkCA();
        final int _tmpAnQId;
        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        _item.setAnQId(_tmpAnQId);
        final Integer _tmpAnQIdFieldDetail;
        // isNull is checked first because getInt cannot report NULL. This keeps a missing id as
        // null rather than a number.
        if (_cursor.isNull(_cursorIndexOfAnQIdFieldDetail)) {
          _tmpAnQIdFieldDetail = null;
        } else {
          _tmpAnQIdFieldDetail = _cursor.getInt(_cursorIndexOfAnQIdFieldDetail);
        }
        _item.setAnQIdFieldDetail(_tmpAnQIdFieldDetail);
        final Integer _tmpAnQIdCA;
        if (_cursor.isNull(_cursorIndexOfAnQIdCA)) {
          _tmpAnQIdCA = null;
        } else {
          _tmpAnQIdCA = _cursor.getInt(_cursorIndexOfAnQIdCA);
        }
        _item.setAnQIdCA(_tmpAnQIdCA);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally still happens when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(List<FieldLinkCA> ca_f_items) {
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so an error on any item discards every item
      // in the batch.
      __insertionAdapterOfFieldLinkCA.insert(ca_f_items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDeleted(List<Integer> deletedList) {
    // Returns at once for a null list.
    if (deletedList == null) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tFA_LinkFieldCA WHERE anQId IN (");
    final int _inputSize = deletedList.size();
    // For ids [10, 11, 12] this yields "IN (?,?,?)" with 10, 11 and 12 bound at positions 1 to 3.
    // A null element is bound as NULL and removes nothing.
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
    // The statement is compiled and bound beforehand, so only execution is inside the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
