/*
 * Writes and reads rows of tHF_SetResursType as SetResursTypeRoom objects through the RoomDatabase
 * given to the constructor. The constructor builds one insertion adapter that holds the upsert SQL
 * and maps four nullable fields onto its placeholders. insertAll pushes a whole list through that
 * adapter in one transaction. getAllSetResursTypes copies every row of a plain select into a fresh
 * object, so the column names in both SQL strings must stay in step with the getter and setter
 * pairs.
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

public class ResursTypeDao_AppTempDatabase_Impl implements ResursTypeDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter __insertionAdapterOfSetResursTypeRoom;

    public ResursTypeDao_AppTempDatabase_Impl(RoomDatabase _db) {
        this.database = _db;
        this.__insertionAdapterOfSetResursTypeRoom = new EntityInsertionAdapter<SetResursTypeRoom>(_db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with a stored one on a key replaces it
                // instead of aborting, so inserting the same anQId twice keeps the later values.
                return "INSERT OR REPLACE INTO `tHF_SetResursType`(`anQId`,`acName`,`acSetOfResurs`,`acResursTypeGroup`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SetResursTypeRoom value) {
                // Placeholders are 1-based and follow the column order of createQuery. The null
                // checks are needed because a null Integer passed to bindLong would throw
                // NullPointerException on unboxing.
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
    public void insertAll(List<SetResursTypeRoom> setResursTypes) {
        // endTransaction commits only when setTransactionSuccessful was reached, so an exception
        // on any row rolls back the whole list.
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfSetResursTypeRoom.insert(setResursTypes);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<SetResursTypeRoom> getAllSetResursTypes() {
        final String _sql = "select * from tHF_SetResursType";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.database.query(_statement);
        try {
            // Column positions are resolved once before the loop, and a missing column throws
            // IllegalArgumentException instead of reading the wrong field.
            final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
            final int _cursorIndexOfAcSetOfResurs = _cursor.getColumnIndexOrThrow("acSetOfResurs");
            final int _cursorIndexOfAcResursTypeGroup = _cursor.getColumnIndexOrThrow("acResursTypeGroup");
            // The list is sized from the row count, and an empty table yields an empty list, never
            // null.
            final List<SetResursTypeRoom> _result = new ArrayList<SetResursTypeRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SetResursTypeRoom _item;
                _item = new SetResursTypeRoom();
                final Integer _tmpAnQId;
                // getInt cannot signal NULL, so isNull is checked first to keep a missing id as
                // null.
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _item.setAnQId(_tmpAnQId);
                final String _tmpAcName;
                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                _item.setAcName(_tmpAcName);
                final String _tmpAcSetOfResurs;
                _tmpAcSetOfResurs = _cursor.getString(_cursorIndexOfAcSetOfResurs);
                _item.setAcSetOfResurs(_tmpAcSetOfResurs);
                final String _tmpAcResursTypeGroup;
                _tmpAcResursTypeGroup = _cursor.getString(_cursorIndexOfAcResursTypeGroup);
                _item.setAcResursTypeGroup(_tmpAcResursTypeGroup);
                _result.add(_item);
            }
            return _result;
        } finally {
            // This runs on both normal return and exception, closing the cursor and then returning
            // the pooled statement.
            _cursor.close();
            _statement.release();
        }
    }
}
