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

@SuppressWarnings("unchecked")
public class LivestockDao_Impl implements LivestockDao {
  private final RoomDatabase __db;

  // Loads the animal item types as live data; an observer refreshes the data when the
  // underlying tables change.
  @Override
  @SuppressWarnings("unchecked")
  public LiveData<List<LivestockItemType>> getAnimalsItemTypes() {
    // Only categories that have at least one item and belong to one of the four livestock item
    // sets from tFA_Param are returned; empty names are dropped and classifications are
    // right-trimmed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT anQId, acName, RTRIM(s.acClassif) as acClassif, s.acSetOfItem as acSetOfItem FROM tHE_SetItemCateg s inner join (SELECT distinct acClassif, acSetOfItem FROM tHE_SetItem) i on s.acClassif=i.acClassif and s.acSetOfItem=i.acSetOfItem inner join (select acSetOfItemCattle, acSetOfItemPig, acSetOfItemEquine, acSetOfItemSmallCattle from tFA_Param) fap on s.acSetOfItem=acSetOfItemCattle or s.acSetOfItem=acSetOfItemPig or s.acSetOfItem=acSetOfItemEquine or s.acSetOfItem=acSetOfItemSmallCattle WHERE s.acName <> '' order by s.acName", 0);
    return new ComputableLiveData<List<LivestockItemType>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LivestockItemType> compute() {
        // The observer is registered once, on the first compute(), because compute() runs again
        // after every invalidation.
        if (_observer == null) {
          // Any change to the three tables read by the query marks the data stale and schedules a
          // fresh compute().
          _observer = new InvalidationTracker.Observer("tHE_SetItemCateg","tHE_SetItem","tFA_Param") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // A weak observer lets the LiveData be collected once nothing holds it, without an
          // explicit unregister.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
          final int _cursorIndexOfAcSetOfItem = _cursor.getColumnIndexOrThrow("acSetOfItem");
          final List<LivestockItemType> _result = new ArrayList<LivestockItemType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LivestockItemType _item;
            _item = new LivestockItemType();
            final int _tmpAnQId;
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
          // The cursor is closed even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is shared by every compute() run, so it is returned to Room's pool only
        // when this LiveData is garbage collected, never after a single query.
        _statement.release();
      }
    }.getLiveData();
  }
}
