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
import si.ralsaren.farming.livestock.health.model.LivestockRoomOnTreatment;

public class LivestockDao_Impl implements LivestockDao {
  private final RoomDatabase database;

  // Loads the livestock of one animal type together with their treatment health details for a
  // group, as live data that reloads when either table changes.
  @Override
  public LiveData<List<LivestockRoomOnTreatment>> getAllLivestockGroupHealth(final String setOfAnimalType,
      final Integer groupInputId) {
    // Rows come from tfa_livestock and are left-joined to health rows, so an animal with no health
    // row in the group still appears, with a null price and both selection flags set to 'F'; 'T'
    // marks a match.
    final String _sql = "SELECT tlv.anQId, tlv.acAnimal, tlv.acName, tlv.acHolding, tlv.acGmid, thlt.anPriceNotice, case when thlt.acAnimal is null then 'F' else 'T' end wasSelected, case when thlt.acAnimal is null then 'F' else 'T' end acIsSelected\n"
        + "FROM tfa_livestock tlv\n"
        + "LEFT JOIN tfa_livestockhealth thlt ON thlt.acAnimal = tlv.acAnimal AND thlt.anGroupInputID = ?\n"
        + "WHERE tlv.acSetOfAnimalType = ?";
    // Two placeholders: the group id is bound first because it appears in the JOIN clause, before
    // the animal-type filter in WHERE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null group id binds SQL NULL, and "= NULL" never matches, so every row then comes back
    // unselected.
    if (groupInputId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, groupInputId.intValue());
    }
    _argIndex = 2;
    // A null animal type binds SQL NULL, so the WHERE clause matches no rows and the list is
    // empty.
    if (setOfAnimalType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, setOfAnimalType);
    }
    return new ComputableLiveData<List<LivestockRoomOnTreatment>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LivestockRoomOnTreatment> compute() {
        // The observer is registered once, on the first compute, and held in a field because the
        // tracker keeps only a weak reference to it.
        if (_observer == null) {
          // Both tables are watched, since a change to either one can change the joined result.
          _observer = new InvalidationTracker.Observer("tfa_livestock","tfa_livestockhealth") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcHolding = _cursor.getColumnIndexOrThrow("acHolding");
          final int _cursorIndexOfAcGmid = _cursor.getColumnIndexOrThrow("acGmid");
          final int _cursorIndexOfAnPriceNotice = _cursor.getColumnIndexOrThrow("anPriceNotice");
          final int _cursorIndexOfWasSelected = _cursor.getColumnIndexOrThrow("wasSelected");
          final int _cursorIndexOfAcIsSelected = _cursor.getColumnIndexOrThrow("acIsSelected");
          // The list is presized to the cursor's row count, so an empty result yields an empty
          // list, never null.
          final List<LivestockRoomOnTreatment> _result = new ArrayList<LivestockRoomOnTreatment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LivestockRoomOnTreatment _item;
            final Integer _tmpTreatmentId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpTreatmentId = null;
            } else {
              _tmpTreatmentId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            final String _tmpAcAnimal;
            _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
            final String _tmpNotice;
            _tmpNotice = _cursor.getString(_cursorIndexOfAcName);
            final String _tmpHoldingEAN;
            _tmpHoldingEAN = _cursor.getString(_cursorIndexOfAcHolding);
            final String _tmpTsInfo;
            _tmpTsInfo = _cursor.getString(_cursorIndexOfAcGmid);
            // The query does not select a batch name.
            final String _tmpBatchName = null;
            final Double _tmpPriceNotice;
            if (_cursor.isNull(_cursorIndexOfAnPriceNotice)) {
              _tmpPriceNotice = null;
            } else {
              _tmpPriceNotice = _cursor.getDouble(_cursorIndexOfAnPriceNotice);
            }
            final String _tmpWasSelected;
            _tmpWasSelected = _cursor.getString(_cursorIndexOfWasSelected);
            final String _tmpIsSelected;
            _tmpIsSelected = _cursor.getString(_cursorIndexOfAcIsSelected);
            // The selection flags are passed with the current flag before the previous one, the
            // reverse of their column order in the query.
            _item = new LivestockRoomOnTreatment(_tmpTreatmentId,_tmpAcAnimal,_tmpNotice,_tmpHoldingEAN,_tmpTsInfo,_tmpBatchName,_tmpIsSelected,_tmpWasSelected,_tmpPriceNotice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this object is finalized, because compute can
        // run again on every invalidation.
        _statement.release();
      }
    }.getLiveData();
  }
}
