/*
 * Stores and reads link rows in tHF_LinkWoExItemResWoExItemRes, each of which ties a parent
 * resource id to a child resource id. Inserts go through one INSERT OR REPLACE adapter inside a
 * transaction. Deletes build an IN list sized to the given ids. Reads join links to
 * tHF_WOExItemResources on the parent id and filter by key and number, turning each cursor row
 * into a new model object. Every method works on the single RoomDatabase passed to the
 * constructor.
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

public class LinkWoExItemDao_AppTempDatabase_Impl implements LinkWoExItemDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and binding for one model type; a row that clashes with an existing key
   * is replaced instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLinkWoExItemResWoExItemResRoom;

  public LinkWoExItemDao_AppTempDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLinkWoExItemResWoExItemResRoom = new EntityInsertionAdapter<LinkWoExItemResWoExItemResRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tHF_LinkWoExItemResWoExItemRes`(`anQId`,`anQIdParentRes`,`anQIdChildRes`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LinkWoExItemResWoExItemResRoom value) {
        // anQId is a primitive and is always bound, while parent and child are nullable Integers
        // that become SQL NULL when absent.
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
  public void insertAll(List<LinkWoExItemResWoExItemResRoom> items) {
    // One transaction covers the whole batch, so a failure partway leaves none of the items
    // written, because endTransaction rolls back without setTransactionSuccessful.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLinkWoExItemResWoExItemResRoom.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDeleted(List<Integer> itemIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tHF_LinkWoExItemResWoExItemRes WHERE anQId IN (");
    final int _inputSize = itemIds.size();
    // The placeholder count follows the list size, so three ids give "IN (?,?,?)" and an empty
    // list gives "IN ()".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text changes with the list size, so the statement is compiled on each call instead
    // of being shared.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : itemIds) {
      // A null id binds NULL, which IN never matches, so that entry removes nothing.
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
  public List<LinkWoExItemResWoExItemResRoom> getAllForWorkItem(String acKey, int anNo) {
    // Only links whose parent resource has both the matching acKey and anNo are returned, and
    // links with a NULL parent never join.
    final String _sql = "select link.* from tHF_LinkWoExItemResWoExItemRes link join tHF_WOExItemResources res on link.anQIdParentRes = res.anQId where res.acKey = ? and res.anNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null acKey binds NULL, so "res.acKey = ?" is never true and the result is empty.
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, anNo);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once before the loop, and an exception is thrown if link.*
      // lacks any of these columns.
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAnQIdParentRes = _cursor.getColumnIndexOrThrow("anQIdParentRes");
      final int _cursorIndexOfAnQIdChildRes = _cursor.getColumnIndexOrThrow("anQIdChildRes");
      final List<LinkWoExItemResWoExItemResRoom> _result = new ArrayList<LinkWoExItemResWoExItemResRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LinkWoExItemResWoExItemResRoom _item;
        _item = new LinkWoExItemResWoExItemResRoom();
        final int _tmpAnQId;
        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        _item.setAnQId(_tmpAnQId);
        final Integer _tmpAnQIdParentRes;
        // Checking isNull keeps a stored NULL apart from 0, which getInt would return for it.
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
      // Runs even if mapping throws, so the cursor is closed and the query object goes back to
      // Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
