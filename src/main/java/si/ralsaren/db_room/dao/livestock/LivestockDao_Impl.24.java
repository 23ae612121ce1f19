package si.ralsaren.db_room.dao.livestock;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import si.ralsaren.farming.livestock.Item.LivestockItem;

/**
 * Room implementation of {@link LivestockDao}.
 */
public class LivestockDao_Impl implements LivestockDao {
    private final RoomDatabase __db;

    @Override
    public List<LivestockItem> getItemsClassif(final String itemClassif) {
        // Binding the same value to both placeholders makes an empty string match every
        // classification, so "" lists all items; a null value matches no row because both
        // comparisons with NULL are unknown.
        final String _sql = "SELECT anQId, RTRIM(acIdent) as acIdent, s.acName as acName, RTRIM(s.acClassif) as acClassif, s.acSetOfItem as acSetOfItem, acUm as acUM \n"
                + "FROM tHE_SetItem s \n"
                + "inner join (SELECT s.acName, s.acClassif, s.acSetOfItem FROM tHE_SetItemCateg s \n"
                + "inner join (SELECT distinct acClassif, acSetOfItem FROM tHE_SetItem) i on s.acClassif=i.acClassif and s.acSetOfItem=i.acSetOfItem \n"
                + "WHERE acName<>'') t on s.acClassif=t.acClassif and s.acSetOfItem=t.acSetOfItem \n"
                + "WHERE s.acClassif = ? OR '' = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (itemClassif == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, itemClassif);
        }
        _argIndex = 2;
        if (itemClassif == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, itemClassif);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column lookups use the aliases from the select list, so renaming an alias in the SQL
            // requires the same change here; a missing column throws instead of returning -1.
            final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
            final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
            final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
            final int _cursorIndexOfAcSetOfItem = _cursor.getColumnIndexOrThrow("acSetOfItem");
            final int _cursorIndexOfAcUM = _cursor.getColumnIndexOrThrow("acUM");
            // The list is presized to the row count, and an empty result returns an empty list,
            // never null.
            final List<LivestockItem> _result = new ArrayList<LivestockItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LivestockItem _item;
                _item = new LivestockItem();
                final int _tmpAnQId;
                // A NULL anQId is read as 0 by getInt, while NULL text columns stay null in the
                // item.
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                _item.setAnQId(_tmpAnQId);
                final String _tmpAcIdent;
                _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                _item.setAcIdent(_tmpAcIdent);
                final String _tmpAcName;
                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                _item.setAcName(_tmpAcName);
                final String _tmpAcClassif;
                _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
                _item.setAcClassif(_tmpAcClassif);
                final String _tmpAcSetOfItem;
                _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                _item.setAcSetOfItem(_tmpAcSetOfItem);
                final String _tmpAcUM;
                _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
                _item.setAcUM(_tmpAcUM);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled statement are both released even when a column lookup
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<LivestockItem>> getItemsLivestock() {
        final String _sql = "SELECT anQId, RTRIM(acIdent) as acIdent, s.acName as acName, RTRIM(s.acClassif) as acClassif, s.acSetOfItem as acSetOfItem, acUm as acUM \n"
                + "FROM tHE_SetItem s \n"
                + "inner join (SELECT s.acName, s.acClassif, s.acSetOfItem FROM tHE_SetItemCateg s \n"
                + "inner join (SELECT distinct acClassif, acSetOfItem FROM tHE_SetItem) i on s.acClassif=i.acClassif and s.acSetOfItem=i.acSetOfItem \n"
                + "inner join (select acSetOfItemLStockActivities, acSetOfItemGmidActivities from tFA_Param) fap \n"
                + "on s.acSetOfItem = acSetOfItemLStockActivities or s.acSetOfItem = acSetOfItemGmidActivities \n"
                + "WHERE acName<>'') t on s.acClassif=t.acClassif and s.acSetOfItem=t.acSetOfItem ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query runs on each recomputation, never on the calling thread, and the LiveData
        // holds the latest list.
        return new ComputableLiveData<List<LivestockItem>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<LivestockItem> compute() {
                // The observer is registered on the first compute only, so later recomputations do
                // not add duplicate observers.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tHE_SetItem","tHE_SetItemCateg","tFA_Param") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // The observer is weak and held only by this LiveData, so it stays registered
                    // only while the LiveData is reachable; a change to any of the three tables
                    // recomputes the list.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
                    final int _cursorIndexOfAcSetOfItem = _cursor.getColumnIndexOrThrow("acSetOfItem");
                    final int _cursorIndexOfAcUM = _cursor.getColumnIndexOrThrow("acUM");
                    final List<LivestockItem> _result = new ArrayList<LivestockItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LivestockItem _item;
                        _item = new LivestockItem();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcIdent;
                        _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                        _item.setAcIdent(_tmpAcIdent);
                        final String _tmpAcName;
                        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                        _item.setAcName(_tmpAcName);
                        final String _tmpAcClassif;
                        _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
                        _item.setAcClassif(_tmpAcClassif);
                        final String _tmpAcSetOfItem;
                        _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                        _item.setAcSetOfItem(_tmpAcSetOfItem);
                        final String _tmpAcUM;
                        _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
                        _item.setAcUM(_tmpAcUM);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; releasing the statement would break the next
                    // recomputation.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

}
