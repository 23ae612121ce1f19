/*
 * Keeps the tHF_WOExItemResourcesCA table in the RoomDatabase passed to the constructor. insertAll
 * adds rows without overwriting, deleteDeleted removes rows by anQId, and getWoExItemResCA reads
 * the rows attached to one tHF_WOExItemResources record. Inserts and deletes each run inside their
 * own transaction, so a batch is applied whole or rolled back. The three id fields and the two
 * area fields are nullable on both the write and the read side, so a null written through bind
 * comes back as null from the query.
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

import si.ralsaren.db_room.model.WoExItemResourcesCARoom;

public class WoExItemResourcesCADao_AppDatabase_Impl implements WoExItemResourcesCADao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter __insertionAdapterOfWoExItemResourcesCARoom;

    public WoExItemResourcesCADao_AppDatabase_Impl(RoomDatabase _db) {
        this.database = _db;
        this.__insertionAdapterOfWoExItemResourcesCARoom = new EntityInsertionAdapter<WoExItemResourcesCARoom>(_db) {
            @Override
            public String createQuery() {
                // OR IGNORE skips any row that clashes with an existing key and keeps the stored
                // values, so re-sending a known anQId never updates its areas.
                return "INSERT OR IGNORE INTO `tHF_WOExItemResourcesCA`(`anQId`,`anQIdRes`,`anQIdCA`,`anPlanArea`,`anArea`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WoExItemResourcesCARoom value) {
                if (value.getAnQId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAnQId());
                }
                if (value.getAnQIdRes() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getAnQIdRes());
                }
                if (value.getAnQIdCA() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getAnQIdCA());
                }
                if (value.getAnPlanArea() == null) {
                    stmt.bindNull(4);
                } else {
                    // The area fields are bound as doubles, and a null binds SQL NULL because
                    // bindDouble takes a primitive.
                    stmt.bindDouble(4, value.getAnPlanArea());
                }
                if (value.getAnArea() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getAnArea());
                }
            }
        };
    }

    @Override
    public void insertAll(List<WoExItemResourcesCARoom> woExItemResourcesCA) {
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfWoExItemResourcesCARoom.insert(woExItemResourcesCA);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteDeleted(List<Integer> ids) {
        // A null list returns before any SQL is built or a transaction is opened.
        if (ids == null) {
            return;
        }
        // The IN list gets one placeholder per id. For example, ids [4, 9, 12] give "... WHERE
        // anQId IN (?,?,?)" with 4, 9 and 12 bound at indexes 1, 2 and 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM tHF_WOExItemResourcesCA WHERE anQId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The SQL text depends on the list size, so the statement is compiled anew on each call.
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : ids) {
            // A null id binds NULL, and since NULL never compares equal inside IN, that slot
            // removes nothing.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        database.beginTransaction();
        try {
            // The count of deleted rows is discarded, and ids with no matching row are passed over
            // without error.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<WoExItemResourcesCARoom> getWoExItemResCA(String key, int no) {
        // Only the ca columns are returned, for rows whose parent resource row matches both acKey
        // and anNo. A null key binds NULL, which never compares equal, so the result is then
        // empty.
        final String _sql = "select ca.* from tHF_WOExItemResourcesCA ca join tHF_WOExItemResources res on ca.anQIdRes = res.anQId where res.acKey = ? and res.anNo = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        _argIndex = 2;
        // no is a primitive int, so it is bound without a null branch.
        _statement.bindLong(_argIndex, no);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAnQIdRes = _cursor.getColumnIndexOrThrow("anQIdRes");
            final int _cursorIndexOfAnQIdCA = _cursor.getColumnIndexOrThrow("anQIdCA");
            final int _cursorIndexOfAnPlanArea = _cursor.getColumnIndexOrThrow("anPlanArea");
            final int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
            final List<WoExItemResourcesCARoom> _result = new ArrayList<WoExItemResourcesCARoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WoExItemResourcesCARoom _item;
                _item = new WoExItemResourcesCARoom();
                final Integer _tmpAnQId;
                // Every column maps to a wrapper type, so each is tested with isNull first to keep
                // NULL apart from 0 or 0.0.
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _item.setAnQId(_tmpAnQId);
                final Integer _tmpAnQIdRes;
                if (_cursor.isNull(_cursorIndexOfAnQIdRes)) {
                    _tmpAnQIdRes = null;
                } else {
                    _tmpAnQIdRes = _cursor.getInt(_cursorIndexOfAnQIdRes);
                }
                _item.setAnQIdRes(_tmpAnQIdRes);
                final Integer _tmpAnQIdCA;
                if (_cursor.isNull(_cursorIndexOfAnQIdCA)) {
                    _tmpAnQIdCA = null;
                } else {
                    _tmpAnQIdCA = _cursor.getInt(_cursorIndexOfAnQIdCA);
                }
                _item.setAnQIdCA(_tmpAnQIdCA);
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
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed and the pooled statement released whether the read finished or
            // threw.
            _statement.release();
        }
    }
}
