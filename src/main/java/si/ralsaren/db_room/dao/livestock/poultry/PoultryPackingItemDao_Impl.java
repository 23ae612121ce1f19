/*
 * Reads and writes poultry egg packing data through Room. insertAll binds each entity's 21
 * properties to an INSERT OR REPLACE on tFA_PoultryEggPacking inside one transaction, and it turns
 * date-times into text with the shared Converters instance. Three list queries read set items from
 * tHE_SetItem, joined to tHE_SetProdSt and filtered by item codes kept in tFA_Param.
 * getPoultryEggProductionByGroup reads whole stored packing rows back. Every query returns
 * LiveData whose compute step runs again whenever a table it reads is written, so callers get
 * fresh lists without polling.
 */
package si.ralsaren.db_room.dao.livestock.poultry;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.livestock.poultry.PoultryPackingItemRoom;

public class PoultryPackingItemDao_Impl implements PoultryPackingItemDao {
  private final RoomDatabase __db;

  /**
   * The insert binder and the group query share this one instance, so dates are written and read
   * back through the same conversion.
   */
  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter __insertionAdapterOfPoultryPackingItemRoom;

  /**
   * The adapter is built once here and reused by every insertAll call.
   */
  public PoultryPackingItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoultryPackingItemRoom = new EntityInsertionAdapter<PoultryPackingItemRoom>(__db) {
      @Override
      public String createQuery() {
        // The statement has 21 columns in this order, and bind must use the same 1-based
        // positions. OR REPLACE lets a row that clashes on a unique or primary key overwrite the
        // stored one.
        return "INSERT OR REPLACE INTO `tFA_PoultryEggPacking`(`anQId`,`anQty`,`acPackingItem`,`acPackedItem`,`anPackedEggsQty`,`anHatchedEggsQty`,`anEggsOnStock`,`anShrinkage`,`anEggsWeight`,`anNoOfItemsInPack`,`acWarehouse`,`acAnimalGroup`,`adHatchingDate`,`adPackingDate`,`acHolding`,`acKey`,`anNoKey`,`acWOkey`,`acKeyShrinkage`,`anNoKeyShrinkage`,`acDriver`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoultryPackingItemRoom value) {
        // Only anQId is bound without a null check. Each other property is tested for null first
        // and bound as SQL NULL if so, which means wrapper getters are unboxed only after that
        // test.
        stmt.bindLong(1, value.getAnQId());
        if (value.getAnQty() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnQty());
        }
        if (value.getAcPackingItem() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcPackingItem());
        }
        if (value.getAcPackedItem() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcPackedItem());
        }
        if (value.getAnPackedEggsQty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAnPackedEggsQty());
        }
        if (value.getAnHatchedEggsQty() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAnHatchedEggsQty());
        }
        if (value.getAnEggsOnStock() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAnEggsOnStock());
        }
        if (value.getAnShrinkage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAnShrinkage());
        }
        if (value.getAnEggsWeight() == null) {
          stmt.bindNull(9);
        } else {
          // Egg weight is the one floating-point column and is bound with bindDouble; the count
          // columns use bindLong.
          stmt.bindDouble(9, value.getAnEggsWeight());
        }
        if (value.getAnNoOfItemsInPack() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAnNoOfItemsInPack());
        }
        if (value.getAcWarehouse() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcWarehouse());
        }
        if (value.getAcAnimalGroup() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAcAnimalGroup());
        }
        // Dates are stored as the text Converters produces. If it returns null for the hatching
        // date, position 13 gets SQL NULL.
        final String _tmp;
        _tmp = __converters.fromDateTimeToString(value.getAdHatchingDate());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        // The packing date goes through the same conversion, at position 14.
        final String _tmp_1;
        _tmp_1 = __converters.fromDateTimeToString(value.getAdPackingDate());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        if (value.getAcHolding() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAcHolding());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAcKey());
        }
        if (value.getAnNoKey() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getAnNoKey());
        }
        if (value.getAcWOkey() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcWOkey());
        }
        if (value.getAcKeyShrinkage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAcKeyShrinkage());
        }
        if (value.getAnNoKeyShrinkage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAnNoKeyShrinkage());
        }
        if (value.getAcDriver() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAcDriver());
        }
      }
    };
  }

  @Override
  public void insertAll(List<PoultryPackingItemRoom> rooms) {
    // All rows share one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole list. An empty list commits with nothing written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoultryPackingItemRoom.insert(rooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PoultryPackingItemRoom>> getAllSortedEggs() {
    // Returns set items whose code is any of the four codes held in tFA_Param's XL, L, M and S
    // columns. UNION ALL stacks those columns into one list for IN, and if tFA_Param has several
    // rows, each row adds its codes. The LEFT JOIN keeps items that have no tHE_SetProdSt row, and
    // an item with several such rows appears once per row.
    final String _sql = "SELECT si.anQId as anQId, si.acIdent as acPackedItem  from tHE_SetItem si LEFT JOIN tHE_SetProdSt sps ON sps.acIdent = si.acIdent \n"
            + "WHERE si.acIdent IN (SELECT anEggProductionXLIdent FROM tFA_Param UNION ALL \n"
            + "SELECT anEggProductionLIdent FROM tFA_Param UNION ALL \n"
            + "SELECT anEggProductionMIdent FROM tFA_Param UNION ALL \n"
            + "SELECT anEggProductionSIdent FROM tFA_Param)";
    // The SQL has no placeholders, so the query is acquired with zero arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<PoultryPackingItemRoom>>() {
      // This field is set on the first compute and held here because the tracker keeps only a weak
      // reference. Without this field the observer could be collected and updates would stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PoultryPackingItemRoom> compute() {
        // The null check means the observer is registered only once, however often compute runs.
        if (_observer == null) {
          // These are the three tables the SQL reads. A write to any of them calls invalidate,
          // which schedules compute again and delivers a new list to active observers.
          _observer = new InvalidationTracker.Observer("tHE_SetItem","tHE_SetProdSt","tFA_Param") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query runs synchronously inside compute, and the cursor is closed in finally even if
        // a column lookup throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if the SQL no longer aliases a
          // column as anQId or acPackedItem, so the aliases and these names must change together.
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcPackedItem = _cursor.getColumnIndexOrThrow("acPackedItem");
          // The list is sized from the row count. No rows give an empty list, not null.
          final List<PoultryPackingItemRoom> _result = new ArrayList<PoultryPackingItemRoom>(_cursor.getCount());
          // The cursor starts before the first row, so each pass of the loop reads one row and the
          // loop stops after the last.
          while(_cursor.moveToNext()) {
            final PoultryPackingItemRoom _item;
            // Only anQId and acPackedItem are filled; every other field stays as the no-argument
            // constructor leaves it.
            _item = new PoultryPackingItemRoom();
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcPackedItem;
            _tmpAcPackedItem = _cursor.getString(_cursorIndexOfAcPackedItem);
            _item.setAcPackedItem(_tmpAcPackedItem);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the statement back to Room's query pool when this LiveData source is
      // garbage-collected; until then, compute reuses the one statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<PoultryPackingItemRoom>> getAllUnsortedEggs() {
    // This query has the same shape as getAllSortedEggs, but it matches only codes in tFA_Param's
    // anEggProductionUnsortedIdent column.
    final String _sql = "SELECT si.anQId as anQId, si.acIdent as acPackedItem \n"
            + "FROM tHE_SetItem si \n"
            + "LEFT JOIN tHE_SetProdSt sps ON sps.acIdent = si.acIdent \n"
            + "WHERE si.acIdent IN (SELECT anEggProductionUnsortedIdent FROM tFA_Param)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<PoultryPackingItemRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PoultryPackingItemRoom> compute() {
        if (_observer == null) {
          // The observer also watches tHE_SetProdSt, though no column from it is selected, because
          // the join still decides how many rows come back.
          _observer = new InvalidationTracker.Observer("tHE_SetItem","tHE_SetProdSt","tFA_Param") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcPackedItem = _cursor.getColumnIndexOrThrow("acPackedItem");
          final List<PoultryPackingItemRoom> _result = new ArrayList<PoultryPackingItemRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PoultryPackingItemRoom _item;
            _item = new PoultryPackingItemRoom();
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcPackedItem;
            _tmpAcPackedItem = _cursor.getString(_cursorIndexOfAcPackedItem);
            _item.setAcPackedItem(_tmpAcPackedItem);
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

  @Override
  public LiveData<List<PoultryPackingItemRoom>> getAllWithProdSt() {
    // Returns tHE_SetItem rows whose acSetOfItem equals the type held in tFA_Param, joined to
    // their tHE_SetProdSt children whose child code is one of the four size codes. In SQLite the
    // scalar subquery takes the first tFA_Param row. Items with no child row get a NULL
    // acIdentChild, fail the IN test and drop out. Each result pairs a packing item with one
    // packed item, so a packing item with two matching children yields two entries.
    final String _sql = "SELECT si.anQId as anQId, si.acIdent as acPackingItem, sps.acIdentChild as acPackedItem, anQty FROM tHE_SetItem si LEFT JOIN tHE_SetProdSt sps ON sps.acIdent = si.acIdent \n"
            + "WHERE si.acSetOfItem = (SELECT acEggProductionPackedEggsItemType FROM tFA_Param) \n"
            + "AND sps.acIdentChild IN (\n"
            + "SELECT anEggProductionXLIdent FROM tFA_Param UNION ALL \n"
            + "SELECT anEggProductionLIdent FROM tFA_Param UNION ALL \n"
            + "SELECT anEggProductionMIdent FROM tFA_Param UNION ALL \n"
            + "SELECT anEggProductionSIdent FROM tFA_Param)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<PoultryPackingItemRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PoultryPackingItemRoom> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tHE_SetItem","tHE_SetProdSt","tFA_Param") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          // All four aliased columns are looked up before the loop, so a missing alias throws
          // before any row is read.
          final int _cursorIndexOfAcPackingItem = _cursor.getColumnIndexOrThrow("acPackingItem");
          final int _cursorIndexOfAcPackedItem = _cursor.getColumnIndexOrThrow("acPackedItem");
          final int _cursorIndexOfAnQty = _cursor.getColumnIndexOrThrow("anQty");
          final List<PoultryPackingItemRoom> _result = new ArrayList<PoultryPackingItemRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PoultryPackingItemRoom _item;
            _item = new PoultryPackingItemRoom();
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcPackingItem;
            _tmpAcPackingItem = _cursor.getString(_cursorIndexOfAcPackingItem);
            _item.setAcPackingItem(_tmpAcPackingItem);
            final String _tmpAcPackedItem;
            _tmpAcPackedItem = _cursor.getString(_cursorIndexOfAcPackedItem);
            _item.setAcPackedItem(_tmpAcPackedItem);
            final Integer _tmpAnQty;
            // anQty is nullable, so isNull is checked first; getInt alone cannot tell SQL NULL
            // apart from a stored number.
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmpAnQty = null;
            } else {
              _tmpAnQty = _cursor.getInt(_cursorIndexOfAnQty);
            }
            _item.setAnQty(_tmpAnQty);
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

  @Override
  public LiveData<List<PoultryPackingItemRoom>> getPoultryEggProductionByGroup(String group) {
    // Reads full stored packing rows for one animal group, in descending adHatchingDate order. The
    // sort compares the stored text written by Converters, so this is date order only if that text
    // sorts that way.
    final String _sql = "SELECT * FROM tFA_PoultryEggPacking \n"
            + "WHERE acAnimalGroup = ? ORDER BY adHatchingDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null group binds SQL NULL. Since acAnimalGroup = NULL is never true in SQL, a null group
    // gives an empty list, not the rows that have no group.
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    return new ComputableLiveData<List<PoultryPackingItemRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PoultryPackingItemRoom> compute() {
        if (_observer == null) {
          // Only tFA_PoultryEggPacking is read, so only writes to that table, such as insertAll,
          // trigger recomputation.
          _observer = new InvalidationTracker.Observer("tFA_PoultryEggPacking") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // There is one index per stored column. Because the SQL uses SELECT *, any column
          // missing from the table makes this throw, so the table and this list must match.
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAnQty = _cursor.getColumnIndexOrThrow("anQty");
          final int _cursorIndexOfAcPackingItem = _cursor.getColumnIndexOrThrow("acPackingItem");
          final int _cursorIndexOfAcPackedItem = _cursor.getColumnIndexOrThrow("acPackedItem");
          final int _cursorIndexOfAnPackedEggsQty = _cursor.getColumnIndexOrThrow("anPackedEggsQty");
          final int _cursorIndexOfAnHatchedEggsQty = _cursor.getColumnIndexOrThrow("anHatchedEggsQty");
          final int _cursorIndexOfAnEggsOnStock = _cursor.getColumnIndexOrThrow("anEggsOnStock");
          final int _cursorIndexOfAnShrinkage = _cursor.getColumnIndexOrThrow("anShrinkage");
          final int _cursorIndexOfAnEggsWeight = _cursor.getColumnIndexOrThrow("anEggsWeight");
          final int _cursorIndexOfAnNoOfItemsInPack = _cursor.getColumnIndexOrThrow("anNoOfItemsInPack");
          final int _cursorIndexOfAcWarehouse = _cursor.getColumnIndexOrThrow("acWarehouse");
          final int _cursorIndexOfAcAnimalGroup = _cursor.getColumnIndexOrThrow("acAnimalGroup");
          final int _cursorIndexOfAdHatchingDate = _cursor.getColumnIndexOrThrow("adHatchingDate");
          final int _cursorIndexOfAdPackingDate = _cursor.getColumnIndexOrThrow("adPackingDate");
          final int _cursorIndexOfAcHolding = _cursor.getColumnIndexOrThrow("acHolding");
          final int _cursorIndexOfAcKey = _cursor.getColumnIndexOrThrow("acKey");
          final int _cursorIndexOfAnNoKey = _cursor.getColumnIndexOrThrow("anNoKey");
          final int _cursorIndexOfAcWOkey = _cursor.getColumnIndexOrThrow("acWOkey");
          final int _cursorIndexOfAcKeyShrinkage = _cursor.getColumnIndexOrThrow("acKeyShrinkage");
          final int _cursorIndexOfAnNoKeyShrinkage = _cursor.getColumnIndexOrThrow("anNoKeyShrinkage");
          final int _cursorIndexOfAcDriver = _cursor.getColumnIndexOrThrow("acDriver");
          final List<PoultryPackingItemRoom> _result = new ArrayList<PoultryPackingItemRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PoultryPackingItemRoom _item;
            _item = new PoultryPackingItemRoom();
            final int _tmpAnQId;
            // anQId is read as a primitive int with no null check, matching the insert binder.
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final Integer _tmpAnQty;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmpAnQty = null;
            } else {
              _tmpAnQty = _cursor.getInt(_cursorIndexOfAnQty);
            }
            _item.setAnQty(_tmpAnQty);
            final String _tmpAcPackingItem;
            _tmpAcPackingItem = _cursor.getString(_cursorIndexOfAcPackingItem);
            _item.setAcPackingItem(_tmpAcPackingItem);
            final String _tmpAcPackedItem;
            _tmpAcPackedItem = _cursor.getString(_cursorIndexOfAcPackedItem);
            _item.setAcPackedItem(_tmpAcPackedItem);
            final Integer _tmpAnPackedEggsQty;
            if (_cursor.isNull(_cursorIndexOfAnPackedEggsQty)) {
              _tmpAnPackedEggsQty = null;
            } else {
              _tmpAnPackedEggsQty = _cursor.getInt(_cursorIndexOfAnPackedEggsQty);
            }
            _item.setAnPackedEggsQty(_tmpAnPackedEggsQty);
            final Integer _tmpAnHatchedEggsQty;
            if (_cursor.isNull(_cursorIndexOfAnHatchedEggsQty)) {
              _tmpAnHatchedEggsQty = null;
            } else {
              _tmpAnHatchedEggsQty = _cursor.getInt(_cursorIndexOfAnHatchedEggsQty);
            }
            _item.setAnHatchedEggsQty(_tmpAnHatchedEggsQty);
            final Integer _tmpAnEggsOnStock;
            if (_cursor.isNull(_cursorIndexOfAnEggsOnStock)) {
              _tmpAnEggsOnStock = null;
            } else {
              _tmpAnEggsOnStock = _cursor.getInt(_cursorIndexOfAnEggsOnStock);
            }
            _item.setAnEggsOnStock(_tmpAnEggsOnStock);
            final Integer _tmpAnShrinkage;
            if (_cursor.isNull(_cursorIndexOfAnShrinkage)) {
              _tmpAnShrinkage = null;
            } else {
              _tmpAnShrinkage = _cursor.getInt(_cursorIndexOfAnShrinkage);
            }
            _item.setAnShrinkage(_tmpAnShrinkage);
            final Double _tmpAnEggsWeight;
            if (_cursor.isNull(_cursorIndexOfAnEggsWeight)) {
              _tmpAnEggsWeight = null;
            } else {
              // Weight comes back as a Double through getDouble, matching bindDouble on insert.
              _tmpAnEggsWeight = _cursor.getDouble(_cursorIndexOfAnEggsWeight);
            }
            _item.setAnEggsWeight(_tmpAnEggsWeight);
            final Integer _tmpAnNoOfItemsInPack;
            if (_cursor.isNull(_cursorIndexOfAnNoOfItemsInPack)) {
              _tmpAnNoOfItemsInPack = null;
            } else {
              _tmpAnNoOfItemsInPack = _cursor.getInt(_cursorIndexOfAnNoOfItemsInPack);
            }
            _item.setAnNoOfItemsInPack(_tmpAnNoOfItemsInPack);
            final String _tmpAcWarehouse;
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
            _item.setAcWarehouse(_tmpAcWarehouse);
            final String _tmpAcAnimalGroup;
            _tmpAcAnimalGroup = _cursor.getString(_cursorIndexOfAcAnimalGroup);
            _item.setAcAnimalGroup(_tmpAcAnimalGroup);
            // Date text is parsed back through the same Converters used on insert, and that
            // converter decides what a NULL column turns into.
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAdHatchingDate);
            _item.setAdHatchingDate(__converters.fromStringToDateTime(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAdPackingDate);
            _item.setAdPackingDate(__converters.fromStringToDateTime(_tmp_1));
            final String _tmpAcHolding;
            _tmpAcHolding = _cursor.getString(_cursorIndexOfAcHolding);
            _item.setAcHolding(_tmpAcHolding);
            final String _tmpAcKey;
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            _item.setAcKey(_tmpAcKey);
            final Integer _tmpAnNoKey;
            if (_cursor.isNull(_cursorIndexOfAnNoKey)) {
              _tmpAnNoKey = null;
            } else {
              _tmpAnNoKey = _cursor.getInt(_cursorIndexOfAnNoKey);
            }
            _item.setAnNoKey(_tmpAnNoKey);
            final String _tmpAcWOkey;
            _tmpAcWOkey = _cursor.getString(_cursorIndexOfAcWOkey);
            _item.setAcWOkey(_tmpAcWOkey);
            final String _tmpAcKeyShrinkage;
            _tmpAcKeyShrinkage = _cursor.getString(_cursorIndexOfAcKeyShrinkage);
            _item.setAcKeyShrinkage(_tmpAcKeyShrinkage);
            final Integer _tmpAnNoKeyShrinkage;
            if (_cursor.isNull(_cursorIndexOfAnNoKeyShrinkage)) {
              _tmpAnNoKeyShrinkage = null;
            } else {
              _tmpAnNoKeyShrinkage = _cursor.getInt(_cursorIndexOfAnNoKeyShrinkage);
            }
            _item.setAnNoKeyShrinkage(_tmpAnNoKeyShrinkage);
            final String _tmpAcDriver;
            _tmpAcDriver = _cursor.getString(_cursorIndexOfAcDriver);
            _item.setAcDriver(_tmpAcDriver);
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
