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
import si.ralsaren.farming.livestock.Item.LivestockItemType;

public class LivestockDao_Impl implements LivestockDao {
  private final RoomDatabase database;

  @Override
  public LiveData<List<LivestockItemType>> getAllLivestockItemType() {
    // The inner join keeps only categories that at least one tHE_SetItem row uses, and DISTINCT
    // stops a category from repeating once per matching item. Rows with an empty acName are
    // dropped. acClassif is right-trimmed in the result only, so the join still compares the
    // stored values.
    final String _sql = "SELECT anQId, acName, RTRIM(s.acClassif) as acClassif, s.acSetOfItem as acSetOfItem  FROM tHE_SetItemCateg s inner join (SELECT distinct acClassif, acSetOfItem FROM tHE_SetItem) i on s.acClassif=i.acClassif and s.acSetOfItem=i.acSetOfItem WHERE s.acName <> '' order by s.acName";
    // The query has no bind arguments, so zero is passed. The statement is reused on every
    // recompute and given back only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<LivestockItemType>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LivestockItemType> compute() {
        // Register once so the live data recomputes when either table changes
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tHE_SetItemCateg","tHE_SetItem") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // A weak observer does not keep this live data reachable. If the live data is collected,
          // finalize can then release the statement.
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
          final int _cursorIndexOfAcSetOfItem = _cursor.getColumnIndexOrThrow("acSetOfItem");
          // getCount only sizes the list, and an empty result gives an empty list, never null.
          final List<LivestockItemType> _result = new ArrayList<LivestockItemType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LivestockItemType _item;
            _item = new LivestockItemType();
            final int _tmpAnQId;
            // getInt reads a NULL anQId as 0.
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            final String _tmpAcClassif;
            _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
            _item.setAcClassif(_tmpAcClassif);
            final String _tmpAcSetOfItem;
            _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
            _item.setAcSetOfItem(_tmpAcSetOfItem);
            _result.add(_item);
          }
          return _result;
        } finally {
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
