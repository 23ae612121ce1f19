/*
 * Reads, upserts and bulk-deletes rows of tHF_LinkWoExItemResWoExItemRes, each holding an
 * anQIdParentRes and an anQIdChildRes. getAllForWorkItem joins these rows to tHF_WOExItemResources
 * through anQIdParentRes and keeps those whose parent row has the given acKey and anNo. insertAll
 * writes through a single upsert adapter built in the constructor. deleteDeleted compiles an IN
 * query sized to its id list. Each of the two writes runs in its own transaction.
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

import si.ralsaren.db_room.model.LinkWoExItemResWoExItemResRoom;

@SuppressWarnings("unchecked")
public class LinkWoExItemDao_AppDatabase_Impl implements LinkWoExItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLinkWoExItemResWoExItemResRoom;

  public LinkWoExItemDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLinkWoExItemResWoExItemResRoom = new EntityInsertionAdapter<LinkWoExItemResWoExItemResRoom>(__db) {
      @Override
      public String createQuery() {
        // A row conflicting on a unique key is replaced. bind fills the three placeholders in this
        // order and binds null parent or child ids as SQL NULL.
        return "INSERT OR REPLACE INTO `tHF_LinkWoExItemResWoExItemRes`(`anQId`,`anQIdParentRes`,`anQIdChildRes`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LinkWoExItemResWoExItemResRoom value) {
        stmt.bindLong(1, value.getAnQId());
        if (value.getAnQIdParentRes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnQIdParentRes());
        }
        if (value.getAnQIdChildRes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnQIdChildRes());
        }
      }
    };
  }

  @Override
  public List<LinkWoExItemResWoExItemResRoom> getAllForWorkItem(String acKey, int anNo) {
    // Selecting link.* limits the result to the link table's columns, so the anQId read below is
    // the link's own and not the joined resource's.
    final String _sql = "select link.* from tHF_LinkWoExItemResWoExItemRes link join tHF_WOExItemResources res on link.anQIdParentRes = res.anQId where res.acKey = ? and res.anNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null acKey is bound as NULL, and res.acKey = NULL is never true, so
    // getAllForWorkItem(null, 1) returns an empty list.
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    // anNo fills the second of the two slots reserved in acquire.
    _statement.bindLong(_argIndex, anNo);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAnQIdParentRes = _cursor.getColumnIndexOrThrow("anQIdParentRes");
      final int _cursorIndexOfAnQIdChildRes = _cursor.getColumnIndexOrThrow("anQIdChildRes");
      // The list is presized from the row count, and no matching rows gives an empty list.
      final List<LinkWoExItemResWoExItemResRoom> _result = new ArrayList<LinkWoExItemResWoExItemResRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LinkWoExItemResWoExItemResRoom _item;
        _item = new LinkWoExItemResWoExItemResRoom();
        final int _tmpAnQId;
        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        _item.setAnQId(_tmpAnQId);
        final Integer _tmpAnQIdParentRes;
        // isNull keeps a NULL parent or child id as null instead of turning it into an int.
        if (_cursor.isNull(_cursorIndexOfAnQIdParentRes)) {
          _tmpAnQIdParentRes = null;
        } else {
          _tmpAnQIdParentRes = _cursor.getInt(_cursorIndexOfAnQIdParentRes);
        }
        _item.setAnQIdParentRes(_tmpAnQIdParentRes);
        final Integer _tmpAnQIdChildRes;
        if (_cursor.isNull(_cursorIndexOfAnQIdChildRes)) {
          _tmpAnQIdChildRes = null;
        } else {
          _tmpAnQIdChildRes = _cursor.getInt(_cursorIndexOfAnQIdChildRes);
        }
        _item.setAnQIdChildRes(_tmpAnQIdChildRes);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even if mapping fails, closing the cursor and returning the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteDeleted(List<Integer> objectList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tHF_LinkWoExItemResWoExItemRes WHERE anQId IN (");
    // objectList must not be null, because size() is called on it directly. For [5, 8] the SQL
    // becomes "IN (?,?)" with 5 and 8 bound at positions 1 and 2.
    final int _inputSize = objectList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : objectList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction. Only the delete executes inside
    // it, and an exception there rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<LinkWoExItemResWoExItemResRoom> items) {
    __db.beginTransaction();
    try {
      // One transaction covers the list, so a failing item rolls back the whole batch.
      __insertionAdapterOfLinkWoExItemResWoExItemResRoom.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
