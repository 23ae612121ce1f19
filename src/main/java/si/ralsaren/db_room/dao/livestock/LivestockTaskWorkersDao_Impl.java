/*
 * Writes and deletes rows in tFA_LiveStockTaskWorkers. insertAll binds each worker's id, name and
 * task id and stores the whole list with INSERT OR REPLACE in one transaction. deleteDeleted
 * builds a DELETE whose IN list is sized to the given ids and runs it in its own transaction.
 */
package si.ralsaren.db_room.dao.livestock;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.util.StringUtil;

import java.util.List;

import si.ralsaren.db_room.model.livestock.LivestockTaskWorkersRoom;

@SuppressWarnings("unchecked")
public class LivestockTaskWorkersDao_Impl implements LivestockTaskWorkersDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLivestockTaskWorkersRoom;

    public LivestockTaskWorkersDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Created once per DAO and reused. Columns are bound in createQuery order, and any null
        // field binds as NULL.
        this.__insertionAdapterOfLivestockTaskWorkersRoom = new EntityInsertionAdapter<LivestockTaskWorkersRoom>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tFA_LiveStockTaskWorkers`(`anQId`,`acWorker`,`anQIdTask`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LivestockTaskWorkersRoom value) {
                if (value.getAnQId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAnQId());
                }
                if (value.getAcWorker() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcWorker());
                }
                if (value.getAnQIdTask() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getAnQIdTask());
                }
            }
        };
    }

    @Override
    public void insertAll(final List<LivestockTaskWorkersRoom> livestockTaskWorkers) {
        // All rows of one call commit together; an exception skips setTransactionSuccessful, so
        // endTransaction rolls the batch back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfLivestockTaskWorkersRoom.insert(livestockTaskWorkers);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteDeleted(final List<Integer> ids) {
        // The placeholder count equals ids.size(): two ids build IN (?,?) and are bound in list
        // order. A null id binds NULL, which matches no row under SQL IN rules.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM tFA_LiveStockTaskWorkers WHERE anQId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Only the execution runs inside the transaction; the statement is compiled and bound
        // before it starts.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
