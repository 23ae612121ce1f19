/*
 * Writes and reads rows of tHF_SetResursType through the RoomDatabase passed to the constructor.
 * insertAll stores a list in one transaction through an insertion adapter built once.
 * getAllSetResursTypes returns the whole table as a list of SetResursTypeRoom and registers no
 * observer, so the list reflects only the table's state at the time of the call.
 */
package si.ralsaren.db_room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.db_room.model.SetResursTypeRoom;

@SuppressWarnings("unchecked")
public class ResursTypeDao_AppDatabase_Impl implements ResursTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSetResursTypeRoom;

  public ResursTypeDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetResursTypeRoom = new EntityInsertionAdapter<SetResursTypeRoom>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholders: 1 anQId, 2 acName, 3 acSetOfResurs, 4
        // acResursTypeGroup. OR REPLACE overwrites a row that clashes on a unique or primary key.
        return "INSERT OR REPLACE INTO `tHF_SetResursType`(`anQId`,`acName`,`acSetOfResurs`,`acResursTypeGroup`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetResursTypeRoom value) {
        // Here anQId is null-checked like the other columns, so it may be stored as NULL.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcName());
        }
        if (value.getAcSetOfResurs() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcSetOfResurs());
        }
        if (value.getAcResursTypeGroup() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcResursTypeGroup());
        }
      }
    };
  }

  @Override
  public void insertAll(List<SetResursTypeRoom> models) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetResursTypeRoom.insert(models);
      // If endTransaction runs without this call, it rolls back, so one failing model discards the
      // whole list.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SetResursTypeRoom> getAllSetResursTypes() {
    final String _sql = "select * from tHF_SetResursType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
      final int _cursorIndexOfAcSetOfResurs = _cursor.getColumnIndexOrThrow("acSetOfResurs");
      final int _cursorIndexOfAcResursTypeGroup = _cursor.getColumnIndexOrThrow("acResursTypeGroup");
      final List<SetResursTypeRoom> _result = new ArrayList<SetResursTypeRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SetResursTypeRoom _item;
        _item = new SetResursTypeRoom();
        final Integer _tmpAnQId;
        // A NULL anQId is read back as null rather than 0, mirroring how bind writes it.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        _item.setAcName(_cursor.getString(_cursorIndexOfAcName));
        _item.setAcSetOfResurs(_cursor.getString(_cursorIndexOfAcSetOfResurs));
        _item.setAcResursTypeGroup(_cursor.getString(_cursorIndexOfAcResursTypeGroup));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is released after the cursor closes, whether the read succeeded or
      // failed.
      _statement.release();
    }
  }
}
