/*
 * Reads, writes and deletes livestock health records in tFA_LiveStockHealth through a
 * RoomDatabase, and attaches the medicine rows of tFA_LiveStockHealthMedical to each record.
 * Inserts pass each LivestockHealthRoom through one reusable adapter whose bind order mirrors the
 * INSERT column list, with date fields turned into text by Converters. getHealthForAnimal returns
 * LiveData whose compute step reads the health rows and groups them by acAnimal into a map of
 * empty shared lists. It then calls fillMedicalsByAnimal, which fills those lists with one batched
 * IN query. An observer on both tables re-runs that computation whenever either table changes.
 */
package si.ralsaren.db_room.dao.livestock;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.livestock.LivestockHealthRoom;
import si.ralsaren.db_room.model.livestock.LivestockMedicalRoom;
import si.ralsaren.farming.livestock.health.HealthWithMedicines;

public class LivestockHealthDao_Impl implements LivestockHealthDao {
  /**
   * Database behind every query, compiled statement and transaction in the class; the insertion
   * adapter is bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Turns date values into the text stored in the date columns and back again; the insert and read
   * paths use the same instance, so they agree on the format.
   */
  private final Converters __converters = new Converters();

  /**
   * Built once in the constructor and reused by insertAll; holds the INSERT statement for
   * LivestockHealthRoom together with its binding logic.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLivestockHealthRoom;

  public LivestockHealthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLivestockHealthRoom = new EntityInsertionAdapter<LivestockHealthRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a unique or primary key
        // replace it instead of failing. The 15 columns here fix the placeholder order that bind
        // must follow.
        return "INSERT OR REPLACE INTO `tFA_LiveStockHealth`(`anQId`,`anNo`,`anGroupInputID`,`adDate`,`adDateEnd`,`adEndWithdrawalMilk`,`adEndWithdrawalMeat`,`acAnimal`,`acTypeName`,`acVetNameAndService`,`acVetService`,`acDiagnosis`,`anPrice`,`anPriceNotice`,`acSetOfAnimalType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LivestockHealthRoom value) {
        // Placeholder indexes are 1-based and follow the column order in createQuery: anQId is 1
        // and acSetOfAnimalType is 15. anQId is read as a primitive and is always bound; every
        // other field binds NULL when its getter returns null.
        stmt.bindLong(1, value.getAnQId());
        if (value.getAnNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnNo());
        }
        if (value.getAnGroupInputID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnGroupInputID());
        }
        final String _tmp;
        // Each of the four date fields is first turned into text by Converters, and the column
        // gets NULL when the converter returns null.
        _tmp = __converters.fromDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromDateTimeToString(value.getAdDateEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.fromDateTimeToString(value.getAdEndWithdrawalMilk());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.fromDateTimeToString(value.getAdEndWithdrawalMeat());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getAcAnimal() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcAnimal());
        }
        if (value.getAcTypeName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcTypeName());
        }
        if (value.getAcVetNameAndService() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcVetNameAndService());
        }
        if (value.getAcVetService() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcVetService());
        }
        if (value.getAcDiagnosis() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAcDiagnosis());
        }
        if (value.getAnPrice() == null) {
          stmt.bindNull(13);
        } else {
          // Price is the only floating value in the statement, so it is the only field bound with
          // bindDouble.
          stmt.bindDouble(13, value.getAnPrice());
        }
        if (value.getAnPriceNotice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAnPriceNotice());
        }
        if (value.getAcSetOfAnimalType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAcSetOfAnimalType());
        }
      }
    };
  }

  /**
   * Fills the lists held as values in _map with the medicine rows whose acAnimal equals the list's
   * key. The lists are filled in place, so every caller already holding one of them sees the new
   * rows. A key with no matching rows keeps its empty list.
   */
  private void fillMedicalsByAnimal(final ArrayMap<String, ArrayList<LivestockMedicalRoom>> _map) {
    Set<String> _keys = _map.keySet();
    // With no keys there is nothing to match, so the method returns before building or running a
    // query.
    if(_keys.isEmpty()) {
      return;
    }
    // Query in chunks to stay under SQLite's bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into sub-maps of at most MAX_BIND_PARAMETER_CNT entries and recurses on
      // each. The sub-maps hold the same list objects, so the results land in the caller's lists.
      // With a limit of 999 and 2100 keys, three queries run, with 999, 999 and 102 keys.
      ArrayMap<String, ArrayList<LivestockMedicalRoom>> _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Walks the map by index with keyAt and valueAt, so each key goes into exactly one chunk.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillMedicalsByAnimal(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra query runs.
      if(_tmpIndex > 0) {
        fillMedicalsByAnimal(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly, and the cursor indexes below are looked up by name rather
    // than by position.
    _stringBuilder.append("SELECT `anQId`,`acSetOfAnimalType`,`acAnimal`,`anNo`,`anSeqNo`,`acMedical`,`adDateEnd`,`anQty`,`acUM`,`anRepetitions`,`acWarehouse`,`anRepeatEveryNDays`,`adDate`,`acKey` FROM `tFA_LiveStockHealthMedical` WHERE `acAnimal` IN (");
    final int _inputSize = _keys.size();
    // Appends one comma-separated "?" per key, so three keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the key placeholders are bound, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order; the order has no effect on an IN match.
    for (String _item : _keys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // Without the join column no row can be matched to a list, so the method returns and leaves
      // every list empty; the finally block still closes the cursor.
      final int _cursorIndexOfAcAnimal = _cursor.getColumnIndex("acAnimal");
      if (_cursorIndexOfAcAnimal == -1) {
        return;
      }
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
      final int _cursorIndexOfAcAnimal_1 = _cursor.getColumnIndexOrThrow("acAnimal");
      final int _cursorIndexOfAnNo = _cursor.getColumnIndexOrThrow("anNo");
      final int _cursorIndexOfAnSeqNo = _cursor.getColumnIndexOrThrow("anSeqNo");
      final int _cursorIndexOfAcMedical = _cursor.getColumnIndexOrThrow("acMedical");
      final int _cursorIndexOfAdDateEnd = _cursor.getColumnIndexOrThrow("adDateEnd");
      final int _cursorIndexOfAnQty = _cursor.getColumnIndexOrThrow("anQty");
      final int _cursorIndexOfAcUM = _cursor.getColumnIndexOrThrow("acUM");
      final int _cursorIndexOfAnRepetitions = _cursor.getColumnIndexOrThrow("anRepetitions");
      final int _cursorIndexOfAcWarehouse = _cursor.getColumnIndexOrThrow("acWarehouse");
      final int _cursorIndexOfAnRepeatEveryNDays = _cursor.getColumnIndexOrThrow("anRepeatEveryNDays");
      final int _cursorIndexOfAdDate = _cursor.getColumnIndexOrThrow("adDate");
      final int _cursorIndexOfAcKey = _cursor.getColumnIndexOrThrow("acKey");
      while(_cursor.moveToNext()) {
        // A row with a NULL acAnimal cannot match any key and is skipped.
        if (_cursor.isNull(_cursorIndexOfAcAnimal)) {
          continue;
        }
        // Matching uses acAnimal only, so each list receives every medicine row of that animal,
        // whichever health record it is paired with. The lookup returns null only for a value that
        // is not among the keys.
        final ArrayList<LivestockMedicalRoom> _tmpRelation = _map.get(_cursor.getString(_cursorIndexOfAcAnimal));
        if (_tmpRelation != null) {
          final LivestockMedicalRoom _item_1;
          _item_1 = new LivestockMedicalRoom();
          final int _tmpAnQId;
          // anQId is read directly as an int; the nullable integer columns below go through isNull
          // so that NULL becomes null instead of 0.
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
          _item_1.setAnQId(_tmpAnQId);
          final String _tmpAcSetOfAnimalType;
          _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
          _item_1.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
          final String _tmpAcAnimal;
          _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal_1);
          _item_1.setAcAnimal(_tmpAcAnimal);
          final Integer _tmpAnNo;
          if (_cursor.isNull(_cursorIndexOfAnNo)) {
            _tmpAnNo = null;
          } else {
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
          }
          _item_1.setAnNo(_tmpAnNo);
          final Integer _tmpAnSeqNo;
          if (_cursor.isNull(_cursorIndexOfAnSeqNo)) {
            _tmpAnSeqNo = null;
          } else {
            _tmpAnSeqNo = _cursor.getInt(_cursorIndexOfAnSeqNo);
          }
          _item_1.setAnSeqNo(_tmpAnSeqNo);
          final String _tmpAcMedical;
          _tmpAcMedical = _cursor.getString(_cursorIndexOfAcMedical);
          _item_1.setAcMedical(_tmpAcMedical);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfAdDateEnd);
          // Date text is turned back into a date by the same Converters instance that wrote it.
          _item_1.setAdDateEnd(__converters.fromStringToDateTime(_tmp));
          final Integer _tmpAnQty;
          if (_cursor.isNull(_cursorIndexOfAnQty)) {
            _tmpAnQty = null;
          } else {
            _tmpAnQty = _cursor.getInt(_cursorIndexOfAnQty);
          }
          _item_1.setAnQty(_tmpAnQty);
          final String _tmpAcUM;
          _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
          _item_1.setAcUM(_tmpAcUM);
          final Integer _tmpAnRepetitions;
          if (_cursor.isNull(_cursorIndexOfAnRepetitions)) {
            _tmpAnRepetitions = null;
          } else {
            _tmpAnRepetitions = _cursor.getInt(_cursorIndexOfAnRepetitions);
          }
          _item_1.setAnRepetitions(_tmpAnRepetitions);
          final String _tmpAcWarehouse;
          _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          _item_1.setAcWarehouse(_tmpAcWarehouse);
          final Integer _tmpAnRepeatEveryNDays;
          if (_cursor.isNull(_cursorIndexOfAnRepeatEveryNDays)) {
            _tmpAnRepeatEveryNDays = null;
          } else {
            _tmpAnRepeatEveryNDays = _cursor.getInt(_cursorIndexOfAnRepeatEveryNDays);
          }
          _item_1.setAnRepeatEveryNDays(_tmpAnRepeatEveryNDays);
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
          _item_1.setAdDate(__converters.fromStringToDateTime(_tmp_1));
          final String _tmpAcKey;
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          _item_1.setAcKey(_tmpAcKey);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing in finally releases the cursor even when a getColumnIndexOrThrow call throws for a
      // missing column.
      _cursor.close();
    }
  }

  /**
   * Deletes every health row whose anQId is in the list with a single statement run inside a
   * transaction.
   */
  @Override
  public void deleteDeleted(final List<Integer> anQIds) {
    // One placeholder is added per id, and the whole list is bound at once; unlike
    // fillMedicalsByAnimal it is not split into chunks, so its size must stay within SQLite's bind
    // parameter limit.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // SQLite matches table names without regard to case, so tFA_LivestockHealth here names the
    // same table as tFA_LiveStockHealth in the insert.
    _stringBuilder.append("DELETE FROM tFA_LivestockHealth WHERE anQId IN (");
    final int _inputSize = anQIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null element binds NULL, and "anQId IN (NULL)" is never true, so a null id deletes
    // nothing.
    for (Integer _item : anQIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The transaction starts only after binding. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the health records of one animal, newest adDate first, each paired with that animal's
   * medicine list; the query runs in compute, not when this method is called.
   */
  @Override
  public LiveData<List<HealthWithMedicines>> getHealthForAnimal(String acAnimal) {
    // adDate is stored as text produced by Converters, so the descending order compares that text.
    final String _sql = "SELECT * FROM tFA_LivestockHealth where acAnimal = ? order by adDate desc";
    // The statement is acquired and bound once here, reused by every recompute, and released only
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null animal binds NULL, and "acAnimal = NULL" is never true, so the result is an empty
    // list.
    if (acAnimal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimal);
    }
    return new ComputableLiveData<List<HealthWithMedicines>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<HealthWithMedicines> compute() {
        // The observer is created on the first compute and then kept. It watches both the health
        // and the medicine table, because a change to either one alters the result. It is added as
        // a weak observer, so the tracker does not keep this LiveData alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tFA_LiveStockHealthMedical","tFA_LivestockHealth") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate makes compute run again, so observers receive a fresh list after any
              // write to either table.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Maps each acAnimal to one list that is shared by all health rows of that animal; the
          // lists start empty and are filled after the loop.
          final ArrayMap<String, ArrayList<LivestockMedicalRoom>> _collectionVets = new ArrayMap<String, ArrayList<LivestockMedicalRoom>>();
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAnNo = _cursor.getColumnIndexOrThrow("anNo");
          final int _cursorIndexOfAnGroupInputID = _cursor.getColumnIndexOrThrow("anGroupInputID");
          final int _cursorIndexOfAdDate = _cursor.getColumnIndexOrThrow("adDate");
          final int _cursorIndexOfAdDateEnd = _cursor.getColumnIndexOrThrow("adDateEnd");
          final int _cursorIndexOfAdEndWithdrawalMilk = _cursor.getColumnIndexOrThrow("adEndWithdrawalMilk");
          final int _cursorIndexOfAdEndWithdrawalMeat = _cursor.getColumnIndexOrThrow("adEndWithdrawalMeat");
          final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
          final int _cursorIndexOfAcTypeName = _cursor.getColumnIndexOrThrow("acTypeName");
          final int _cursorIndexOfAcVetNameAndService = _cursor.getColumnIndexOrThrow("acVetNameAndService");
          final int _cursorIndexOfAcVetService = _cursor.getColumnIndexOrThrow("acVetService");
          final int _cursorIndexOfAcDiagnosis = _cursor.getColumnIndexOrThrow("acDiagnosis");
          final int _cursorIndexOfAnPrice = _cursor.getColumnIndexOrThrow("anPrice");
          final int _cursorIndexOfAnPriceNotice = _cursor.getColumnIndexOrThrow("anPriceNotice");
          final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
          // Sized to the row count, since each row adds exactly one entry.
          final List<HealthWithMedicines> _result = new ArrayList<HealthWithMedicines>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LivestockHealthRoom _item;
            // The health object is null only when every column of the row is NULL; a non-null
            // anQId on its own is enough to build it.
            if (! _cursor.isNull(_cursorIndexOfAnQId)
            || !(_cursor.isNull(_cursorIndexOfAnNo)
            && _cursor.isNull(_cursorIndexOfAnGroupInputID)
            && _cursor.isNull(_cursorIndexOfAdDate)
            && _cursor.isNull(_cursorIndexOfAdDateEnd)
            && _cursor.isNull(_cursorIndexOfAdEndWithdrawalMilk)
            && _cursor.isNull(_cursorIndexOfAdEndWithdrawalMeat)
            && _cursor.isNull(_cursorIndexOfAcAnimal)
            && _cursor.isNull(_cursorIndexOfAcTypeName)
            && _cursor.isNull(_cursorIndexOfAcVetNameAndService)
            && _cursor.isNull(_cursorIndexOfAcVetService)
            && _cursor.isNull(_cursorIndexOfAcDiagnosis)
            && _cursor.isNull(_cursorIndexOfAnPrice)
            && _cursor.isNull(_cursorIndexOfAnPriceNotice)
            && _cursor.isNull(_cursorIndexOfAcSetOfAnimalType))) {
              _item = new LivestockHealthRoom();
              final int _tmpAnQId;
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              _item.setAnQId(_tmpAnQId);
              final Integer _tmpAnNo;
              if (_cursor.isNull(_cursorIndexOfAnNo)) {
                _tmpAnNo = null;
              } else {
                _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
              }
              _item.setAnNo(_tmpAnNo);
              final Integer _tmpAnGroupInputID;
              if (_cursor.isNull(_cursorIndexOfAnGroupInputID)) {
                _tmpAnGroupInputID = null;
              } else {
                _tmpAnGroupInputID = _cursor.getInt(_cursorIndexOfAnGroupInputID);
              }
              _item.setAnGroupInputID(_tmpAnGroupInputID);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfAdDate);
              _item.setAdDate(__converters.fromStringToDateTime(_tmp));
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfAdDateEnd);
              _item.setAdDateEnd(__converters.fromStringToDateTime(_tmp_1));
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfAdEndWithdrawalMilk);
              _item.setAdEndWithdrawalMilk(__converters.fromStringToDateTime(_tmp_2));
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfAdEndWithdrawalMeat);
              _item.setAdEndWithdrawalMeat(__converters.fromStringToDateTime(_tmp_3));
              final String _tmpAcAnimal;
              _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
              _item.setAcAnimal(_tmpAcAnimal);
              final String _tmpAcTypeName;
              _tmpAcTypeName = _cursor.getString(_cursorIndexOfAcTypeName);
              _item.setAcTypeName(_tmpAcTypeName);
              final String _tmpAcVetNameAndService;
              _tmpAcVetNameAndService = _cursor.getString(_cursorIndexOfAcVetNameAndService);
              _item.setAcVetNameAndService(_tmpAcVetNameAndService);
              final String _tmpAcVetService;
              _tmpAcVetService = _cursor.getString(_cursorIndexOfAcVetService);
              _item.setAcVetService(_tmpAcVetService);
              final String _tmpAcDiagnosis;
              _tmpAcDiagnosis = _cursor.getString(_cursorIndexOfAcDiagnosis);
              _item.setAcDiagnosis(_tmpAcDiagnosis);
              final Double _tmpAnPrice;
              // A NULL price stays null instead of becoming 0.0.
              if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                _tmpAnPrice = null;
              } else {
                _tmpAnPrice = _cursor.getDouble(_cursorIndexOfAnPrice);
              }
              _item.setAnPrice(_tmpAnPrice);
              final String _tmpAnPriceNotice;
              _tmpAnPriceNotice = _cursor.getString(_cursorIndexOfAnPriceNotice);
              _item.setAnPriceNotice(_tmpAnPriceNotice);
              final String _tmpAcSetOfAnimalType;
              _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
              _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
            }  else  {
              _item = null;
            }
            // Every cursor row yields one HealthWithMedicines, even when _item is null, so the
            // size of the result equals the row count.
            final HealthWithMedicines _item_1;
            _item_1 = new HealthWithMedicines();
            // When acAnimal is NULL, setMedicines is not called, and the medicines field keeps
            // whatever value HealthWithMedicines starts with.
            if (!_cursor.isNull(_cursorIndexOfAcAnimal)) {
              final String _tmpAcAnimal_1;
              _tmpAcAnimal_1 = _cursor.getString(_cursorIndexOfAcAnimal);
              // The query filters on one acAnimal, so all rows share a single list: three health
              // rows for the animal give three wrappers that point to the same list object.
              ArrayList<LivestockMedicalRoom> _tmpAcAnimal_1Collection = _collectionVets.get(_tmpAcAnimal_1);
              if (_tmpAcAnimal_1Collection == null) {
                _tmpAcAnimal_1Collection = new ArrayList<LivestockMedicalRoom>();
                _collectionVets.put(_tmpAcAnimal_1, _tmpAcAnimal_1Collection);
              }
              _item_1.setMedicines(_tmpAcAnimal_1Collection);
            }
            _item_1.setHealth(_item);
            _result.add(_item_1);
          }
          // Must run after the loop, once every key is collected, so that one batched query fills
          // every shared list; the wrappers in _result see the rows through the same list
          // references.
          fillMedicalsByAnimal(_collectionVets);
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the bound statement to RoomSQLiteQuery's pool once this object is garbage
      // collected, because compute may reuse the statement until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Inserts or replaces the whole list in one transaction; if any row fails, endTransaction runs
   * without setTransactionSuccessful and every row of the call is rolled back.
   */
  @Override
  public void insertAll(final List<LivestockHealthRoom> livestockHealthRoom) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLivestockHealthRoom.insert(livestockHealthRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
