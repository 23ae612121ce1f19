/*
 * Reads and writes meal rows of the tFA_FD_Meal table through Room. Rows are written with a
 * prepared insert-or-replace adapter, deleted by anQId, and read back as LiveData lists, as a
 * paged DataSource factory, or as one MealWithItems joined to its tFA_FD_MealItem rows. Each
 * reader maps cursor columns to Meal setters by name and turns SQL NULL into null for the Integer
 * and Double fields. The LiveData readers register an invalidation observer on their first
 * compute, so writes to the watched tables re-run the query. Items for a meal load in two steps:
 * the meal query collects acMeal keys into a map of empty lists, then a helper fills those lists
 * with one IN query per batch of keys.
 */
package si.ralsaren.db_room.dao.livestock;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.paging.DataSource;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.paging.LimitOffsetDataSource;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.model.livestock.meals.Meal;
import si.ralsaren.db_room.model.livestock.meals.MealItem;
import si.ralsaren.farming.livestock.meals.model.MealWithItems;

/**
 * Implements MealDao on top of one RoomDatabase. That database is shared by every query,
 * transaction and invalidation observer created here.
 */
public class MealDao_Impl  implements MealDao {
  /**
   * Database handle used for transactions, statement compilation, queries and the invalidation
   * tracker. It is passed in and never replaced.
   */
  private final RoomDatabase __db;
  /**
   * Reusable insert helper built once in the constructor. insertAll uses it for every Meal in the
   * list, so its bind and SQL must stay in step with each other.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMeal;
  public MealDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs createQuery with bind. Each Meal passed to insert is bound to
    // the same compiled statement before it runs.
    this.__insertionAdapterOfMeal = new EntityInsertionAdapter<Meal>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Meal value) {
        // Parameter positions 1 to 10 follow the column order in createQuery's column list, so
        // reordering either side misplaces values. Each null property is bound as SQL NULL rather
        // than skipped.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcMeal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcMeal());
        }
        if (value.getAcMealName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcMealName());
        }
        if (value.getAcAnimalType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcAnimalType());
        }
        if (value.getAcAnimalTypeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcAnimalTypeName());
        }
        if (value.getAcAbout() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcAbout());
        }
        if (value.getAcAnimalBreed() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcAnimalBreed());
        }
        if (value.getAcAnimalBreedName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcAnimalBreedName());
        }
        if (value.getAcStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcStatus());
        }
        // The Double is unboxed only after the null check, so a missing mass never throws here and
        // is stored as NULL.
        if (value.getAnAvarageAnimalMass() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getAnAvarageAnimalMass());
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE means an insert that conflicts with an existing row on a primary key or
        // unique constraint deletes that row and writes the new one. A repeated insertAll
        // therefore updates rows rather than failing.
        return "INSERT OR REPLACE INTO `tFA_FD_Meal`(`anQId`,`acMeal`,`acMealName`,`acAnimalType`,`acAnimalTypeName`,`acAbout`,`acAnimalBreed`,`acAnimalBreedName`,`acStatus`,`anAvarageAnimalMass`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  /**
   * Fills the lists already in _map with MealItem rows whose acMeal equals the list's key. The
   * caller must put an empty list under each wanted key beforehand, because rows for keys absent
   * from the map are dropped. Nothing is returned, and results are visible only through the
   * caller's list references.
   */
  private void __fetchRelationshipMealItemAssituSiDatalabDbRoomModelLivestockMealsMealItem(
      ArrayMap<String, ArrayList<MealItem>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    // With no keys there is nothing to match, so the method returns before building SQL. This
    // happens when getMealWithItems found no meal or a meal with a NULL acMeal.
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Too many keys for one query: look them up in batches within the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are copied in map order into chunks of exactly MAX_BIND_PARAMETER_CNT. For a limit N
      // and a map of 2N+5 keys, the loop makes two recursive calls with N keys each, and the tail
      // check makes a third with 5. Each chunk holds the same list objects as _map, so rows added
      // through a chunk reach the caller.
      ArrayMap<String, ArrayList<MealItem>> _tmpInnerMap = new ArrayMap<String, ArrayList<MealItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk has exactly the limit, not more, so the recursive call skips this branch
        // and runs a single IN query.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMealItemAssituSiDatalabDbRoomModelLivestockMealsMealItem(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MealItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty call is made.
      if(_tmpIndex > 0) {
        __fetchRelationshipMealItemAssituSiDatalabDbRoomModelLivestockMealsMealItem(_tmpInnerMap);
      }
      // Returns so the oversized map is never bound into a single query that would exceed the
      // parameter limit.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `anQId`,`acMeal`,`anNo`,`acIdent`,`acNutriType`,`acUm`,`acIdentName`,`anQty` FROM `tFA_FD_MealItem` WHERE `acMeal` IN (");
    final int _inputSize = __mapKeys.size();
    // Appends one comma-separated placeholder per key, so three keys give IN (?,?,?). The argument
    // count passed to acquire must match this count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Parameters are bound from index 1 in keySet iteration order. A null key is bound as NULL,
    // and acMeal IN (NULL) matches no row in SQL, so that key's list stays empty.
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is closed in the finally block below, including on the early return and on any
    // exception thrown while mapping rows.
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _cursorIndexOfAcMeal = _cursor.getColumnIndex("acMeal");
      // getColumnIndex gives -1 instead of throwing when the column is absent. In that case the
      // method returns with every list left empty.
      if (_cursorIndexOfAcMeal == -1) {
        return;
      }
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAcMeal_1 = _cursor.getColumnIndexOrThrow("acMeal");
      final int _cursorIndexOfAnNo = _cursor.getColumnIndexOrThrow("anNo");
      final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
      final int _cursorIndexOfAcNutriType = _cursor.getColumnIndexOrThrow("acNutriType");
      final int _cursorIndexOfAcUm = _cursor.getColumnIndexOrThrow("acUm");
      final int _cursorIndexOfAcIdentName = _cursor.getColumnIndexOrThrow("acIdentName");
      final int _cursorIndexOfAnQty = _cursor.getColumnIndexOrThrow("anQty");
      while(_cursor.moveToNext()) {
        // Rows with a NULL acMeal cannot be matched to a key and are skipped. So are rows whose
        // key has no list in _map, which happens when this call is for one chunk of a larger map.
        if (!_cursor.isNull(_cursorIndexOfAcMeal)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcMeal);
          final ArrayList<MealItem> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MealItem _item_1;
            _item_1 = new MealItem();
            final Integer _tmpAnQId;
            // anQId and anNo are nullable Integers, so isNull is checked first. Without the check,
            // getInt would turn NULL into 0.
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item_1.setAnQId(_tmpAnQId);
            final String _tmpAcMeal;
            _tmpAcMeal = _cursor.getString(_cursorIndexOfAcMeal_1);
            _item_1.setAcMeal(_tmpAcMeal);
            final Integer _tmpAnNo;
            if (_cursor.isNull(_cursorIndexOfAnNo)) {
              _tmpAnNo = null;
            } else {
              _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            }
            _item_1.setAnNo(_tmpAnNo);
            final String _tmpAcIdent;
            // getString yields null for a NULL column on SQLite cursors, so the text fields need
            // no separate null check.
            _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
            _item_1.setAcIdent(_tmpAcIdent);
            final String _tmpAcNutriType;
            _tmpAcNutriType = _cursor.getString(_cursorIndexOfAcNutriType);
            _item_1.setAcNutriType(_tmpAcNutriType);
            final String _tmpAcUm;
            _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
            _item_1.setAcUm(_tmpAcUm);
            final String _tmpAcIdentName;
            _tmpAcIdentName = _cursor.getString(_cursorIndexOfAcIdentName);
            _item_1.setAcIdentName(_tmpAcIdentName);
            final Double _tmpAnQty;
            // Same null guard for the quantity, so a NULL anQty stays null instead of becoming
            // 0.0.
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmpAnQty = null;
            } else {
              _tmpAnQty = _cursor.getDouble(_cursorIndexOfAnQty);
            }
            _item_1.setAnQty(_tmpAnQty);
            // Items are appended in the order the cursor returns them. The query has no ORDER BY,
            // so that order is not fixed by this code.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void insertAll(List<Meal> meals) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeal.insert(meals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDeleted(List<Integer> ids) {
    // Builds DELETE ... IN with one placeholder per id, so ids [4, 7] give IN (?,?) bound to 4 and
    // 7. The statement is compiled fresh on every call because its text depends on the list size.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tFA_FD_Meal WHERE anQId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    String _sql = _stringBuilder.toString();
    SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id is bound as NULL, which matches no row, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs inside a transaction. On an exception, endTransaction rolls it back and the
    // exception propagates to the caller.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Meal>> getAll() {
    // Returns only rows whose acStatus is exactly 'A'. The comparison is on the stored text, with
    // no trimming or case folding.
    final String _sql = "select * from tFA_FD_Meal WHERE acStatus = 'A'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs each time the LiveData needs a fresh value. Calling invalidate schedules a new
    // compute, whose list replaces the previous value.
    return new ComputableLiveData<List<Meal>>() {
      private Observer _observer;

      @Override
      protected List<Meal> compute() {
        // The observer is created and registered on the first compute only. The tracker holds it
        // weakly, so this _observer field is what keeps it alive while this object is reachable.
        if (_observer == null) {
          _observer = new Observer("tFA_FD_Meal") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any committed change to tFA_FD_Meal marks this result stale, and the query
              // re-runs. The new list is a separate object, not an update of the old one.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same acquired statement is queried on every recompute, because it has no parameters
        // to rebind.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcMeal = _cursor.getColumnIndexOrThrow("acMeal");
          final int _cursorIndexOfAcMealName = _cursor.getColumnIndexOrThrow("acMealName");
          final int _cursorIndexOfAcAnimalType = _cursor.getColumnIndexOrThrow("acAnimalType");
          final int _cursorIndexOfAcAnimalTypeName = _cursor.getColumnIndexOrThrow("acAnimalTypeName");
          final int _cursorIndexOfAcAbout = _cursor.getColumnIndexOrThrow("acAbout");
          final int _cursorIndexOfAcAnimalBreed = _cursor.getColumnIndexOrThrow("acAnimalBreed");
          final int _cursorIndexOfAcAnimalBreedName = _cursor.getColumnIndexOrThrow("acAnimalBreedName");
          final int _cursorIndexOfAcStatus = _cursor.getColumnIndexOrThrow("acStatus");
          final int _cursorIndexOfAnAvarageAnimalMass = _cursor.getColumnIndexOrThrow("anAvarageAnimalMass");
          // The list is presized to the cursor's row count, so an empty table gives an empty list
          // rather than null.
          final List<Meal> _result = new ArrayList<Meal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Meal _item;
            _item = new Meal();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcMeal;
            _tmpAcMeal = _cursor.getString(_cursorIndexOfAcMeal);
            _item.setAcMeal(_tmpAcMeal);
            final String _tmpAcMealName;
            _tmpAcMealName = _cursor.getString(_cursorIndexOfAcMealName);
            _item.setAcMealName(_tmpAcMealName);
            final String _tmpAcAnimalType;
            _tmpAcAnimalType = _cursor.getString(_cursorIndexOfAcAnimalType);
            _item.setAcAnimalType(_tmpAcAnimalType);
            final String _tmpAcAnimalTypeName;
            _tmpAcAnimalTypeName = _cursor.getString(_cursorIndexOfAcAnimalTypeName);
            _item.setAcAnimalTypeName(_tmpAcAnimalTypeName);
            final String _tmpAcAbout;
            _tmpAcAbout = _cursor.getString(_cursorIndexOfAcAbout);
            _item.setAcAbout(_tmpAcAbout);
            final String _tmpAcAnimalBreed;
            _tmpAcAnimalBreed = _cursor.getString(_cursorIndexOfAcAnimalBreed);
            _item.setAcAnimalBreed(_tmpAcAnimalBreed);
            final String _tmpAcAnimalBreedName;
            _tmpAcAnimalBreedName = _cursor.getString(_cursorIndexOfAcAnimalBreedName);
            _item.setAcAnimalBreedName(_tmpAcAnimalBreedName);
            final String _tmpAcStatus;
            _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
            _item.setAcStatus(_tmpAcStatus);
            final Double _tmpAnAvarageAnimalMass;
            // The mass column can be NULL, so it is read into a boxed Double only when present.
            if (_cursor.isNull(_cursorIndexOfAnAvarageAnimalMass)) {
              _tmpAnAvarageAnimalMass = null;
            } else {
              _tmpAnAvarageAnimalMass = _cursor.getDouble(_cursorIndexOfAnAvarageAnimalMass);
            }
            _item.setAnAvarageAnimalMass(_tmpAnAvarageAnimalMass);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the acquired statement back to RoomSQLiteQuery's pool when this object is garbage
        // collected. The statement must not be used by anything else before then.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<MealWithItems> getMealWithItems(String mealID) {
    final String _sql = "select *\n" +
            "from tFA_FD_Meal\n" +
            "where acMeal = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mealID is bound as NULL, and acMeal = NULL is never true in SQL, so the LiveData then
    // yields null.
    if (mealID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mealID);
    }
    return new ComputableLiveData<MealWithItems>() {
      private Observer _observer;

      @Override
      protected MealWithItems compute() {
        if (_observer == null) {
          // Watches both tables because the result depends on meal rows and on item rows. A change
          // to either one recomputes the whole MealWithItems.
          _observer = new Observer("tFA_FD_MealItem","tFA_FD_Meal") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Map from acMeal to the list that will receive its items. It is filled while reading
          // the meal row and handed to the item fetch at the end.
          final ArrayMap<String, ArrayList<MealItem>> _collectionMealItems = new ArrayMap<String, ArrayList<MealItem>>();
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcMeal = _cursor.getColumnIndexOrThrow("acMeal");
          final int _cursorIndexOfAcMealName = _cursor.getColumnIndexOrThrow("acMealName");
          final int _cursorIndexOfAcAnimalType = _cursor.getColumnIndexOrThrow("acAnimalType");
          final int _cursorIndexOfAcAnimalTypeName = _cursor.getColumnIndexOrThrow("acAnimalTypeName");
          final int _cursorIndexOfAcAbout = _cursor.getColumnIndexOrThrow("acAbout");
          final int _cursorIndexOfAcAnimalBreed = _cursor.getColumnIndexOrThrow("acAnimalBreed");
          final int _cursorIndexOfAcAnimalBreedName = _cursor.getColumnIndexOrThrow("acAnimalBreedName");
          final int _cursorIndexOfAcStatus = _cursor.getColumnIndexOrThrow("acStatus");
          final int _cursorIndexOfAnAvarageAnimalMass = _cursor.getColumnIndexOrThrow("anAvarageAnimalMass");
          final MealWithItems _result;
          // Only the first matching row is read. Any further rows with the same acMeal are
          // ignored.
          if(_cursor.moveToFirst()) {
            Meal _tmpMeal;
            // The Meal is left null only when every column of the row is NULL. One non-null
            // column, for example anQId alone, is enough to build a Meal.
            if ((_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcMeal) && _cursor.isNull(_cursorIndexOfAcMealName) && _cursor.isNull(_cursorIndexOfAcAnimalType) && _cursor.isNull(_cursorIndexOfAcAnimalTypeName) && _cursor.isNull(_cursorIndexOfAcAbout) && _cursor.isNull(_cursorIndexOfAcAnimalBreed) && _cursor.isNull(_cursorIndexOfAcAnimalBreedName) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAnAvarageAnimalMass))) {
              _tmpMeal = null;
            } else {
              _tmpMeal = new Meal();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _tmpMeal.setAnQId(_tmpAnQId);
              final String _tmpAcMeal;
              _tmpAcMeal = _cursor.getString(_cursorIndexOfAcMeal);
              _tmpMeal.setAcMeal(_tmpAcMeal);
              final String _tmpAcMealName;
              _tmpAcMealName = _cursor.getString(_cursorIndexOfAcMealName);
              _tmpMeal.setAcMealName(_tmpAcMealName);
              final String _tmpAcAnimalType;
              _tmpAcAnimalType = _cursor.getString(_cursorIndexOfAcAnimalType);
              _tmpMeal.setAcAnimalType(_tmpAcAnimalType);
              final String _tmpAcAnimalTypeName;
              _tmpAcAnimalTypeName = _cursor.getString(_cursorIndexOfAcAnimalTypeName);
              _tmpMeal.setAcAnimalTypeName(_tmpAcAnimalTypeName);
              final String _tmpAcAbout;
              _tmpAcAbout = _cursor.getString(_cursorIndexOfAcAbout);
              _tmpMeal.setAcAbout(_tmpAcAbout);
              final String _tmpAcAnimalBreed;
              _tmpAcAnimalBreed = _cursor.getString(_cursorIndexOfAcAnimalBreed);
              _tmpMeal.setAcAnimalBreed(_tmpAcAnimalBreed);
              final String _tmpAcAnimalBreedName;
              _tmpAcAnimalBreedName = _cursor.getString(_cursorIndexOfAcAnimalBreedName);
              _tmpMeal.setAcAnimalBreedName(_tmpAcAnimalBreedName);
              final String _tmpAcStatus;
              _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
              _tmpMeal.setAcStatus(_tmpAcStatus);
              final Double _tmpAnAvarageAnimalMass;
              if (_cursor.isNull(_cursorIndexOfAnAvarageAnimalMass)) {
                _tmpAnAvarageAnimalMass = null;
              } else {
                _tmpAnAvarageAnimalMass = _cursor.getDouble(_cursorIndexOfAnAvarageAnimalMass);
              }
              _tmpMeal.setAnAvarageAnimalMass(_tmpAnAvarageAnimalMass);
            }
            _result = new MealWithItems();
            // The same empty list is put in the map and set on the result. When the fetch below
            // fills the map's list, the result's item list fills too, because it is the same
            // object. With a NULL acMeal, no list is set, so the item list keeps whatever default
            // MealWithItems has.
            if (!_cursor.isNull(_cursorIndexOfAcMeal)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfAcMeal);
              ArrayList<MealItem> _tmpMealItemsCollection = _collectionMealItems.get(_tmpKey);
              if (_tmpMealItemsCollection == null) {
                _tmpMealItemsCollection = new ArrayList<MealItem>();
                _collectionMealItems.put(_tmpKey, _tmpMealItemsCollection);
              }
              _result.setMealItems(_tmpMealItemsCollection);
            }
            _result.setMeal(_tmpMeal);
          } else {
            _result = null;
          }
          // Runs even when no row matched. The map is then empty and the fetch returns at once
          // without querying.
          __fetchRelationshipMealItemAssituSiDatalabDbRoomModelLivestockMealsMealItem(_collectionMealItems);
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
  public LiveData<List<Meal>> getMealsForAnimalType(String animalType) {
    final String _sql = "select *\n" +
            "from tFA_FD_Meal\n" +
            "where acAnimalType = ? AND acStatus='A'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (animalType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalType);
    }
    return new ComputableLiveData<List<Meal>>() {
      private Observer _observer;

      @Override
      protected List<Meal> compute() {
        if (_observer == null) {
          // Only tFA_FD_Meal is watched. The parameter is bound once when this method is called,
          // so a new animal type needs a new call.
          _observer = new Observer("tFA_FD_Meal") {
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
          final int _cursorIndexOfAcMeal = _cursor.getColumnIndexOrThrow("acMeal");
          final int _cursorIndexOfAcMealName = _cursor.getColumnIndexOrThrow("acMealName");
          final int _cursorIndexOfAcAnimalType = _cursor.getColumnIndexOrThrow("acAnimalType");
          final int _cursorIndexOfAcAnimalTypeName = _cursor.getColumnIndexOrThrow("acAnimalTypeName");
          final int _cursorIndexOfAcAbout = _cursor.getColumnIndexOrThrow("acAbout");
          final int _cursorIndexOfAcAnimalBreed = _cursor.getColumnIndexOrThrow("acAnimalBreed");
          final int _cursorIndexOfAcAnimalBreedName = _cursor.getColumnIndexOrThrow("acAnimalBreedName");
          final int _cursorIndexOfAcStatus = _cursor.getColumnIndexOrThrow("acStatus");
          final int _cursorIndexOfAnAvarageAnimalMass = _cursor.getColumnIndexOrThrow("anAvarageAnimalMass");
          final List<Meal> _result = new ArrayList<Meal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Meal _item;
            _item = new Meal();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcMeal;
            _tmpAcMeal = _cursor.getString(_cursorIndexOfAcMeal);
            _item.setAcMeal(_tmpAcMeal);
            final String _tmpAcMealName;
            _tmpAcMealName = _cursor.getString(_cursorIndexOfAcMealName);
            _item.setAcMealName(_tmpAcMealName);
            final String _tmpAcAnimalType;
            _tmpAcAnimalType = _cursor.getString(_cursorIndexOfAcAnimalType);
            _item.setAcAnimalType(_tmpAcAnimalType);
            final String _tmpAcAnimalTypeName;
            _tmpAcAnimalTypeName = _cursor.getString(_cursorIndexOfAcAnimalTypeName);
            _item.setAcAnimalTypeName(_tmpAcAnimalTypeName);
            final String _tmpAcAbout;
            _tmpAcAbout = _cursor.getString(_cursorIndexOfAcAbout);
            _item.setAcAbout(_tmpAcAbout);
            final String _tmpAcAnimalBreed;
            _tmpAcAnimalBreed = _cursor.getString(_cursorIndexOfAcAnimalBreed);
            _item.setAcAnimalBreed(_tmpAcAnimalBreed);
            final String _tmpAcAnimalBreedName;
            _tmpAcAnimalBreedName = _cursor.getString(_cursorIndexOfAcAnimalBreedName);
            _item.setAcAnimalBreedName(_tmpAcAnimalBreedName);
            final String _tmpAcStatus;
            _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
            _item.setAcStatus(_tmpAcStatus);
            final Double _tmpAnAvarageAnimalMass;
            if (_cursor.isNull(_cursorIndexOfAnAvarageAnimalMass)) {
              _tmpAnAvarageAnimalMass = null;
            } else {
              _tmpAnAvarageAnimalMass = _cursor.getDouble(_cursorIndexOfAnAvarageAnimalMass);
            }
            _item.setAnAvarageAnimalMass(_tmpAnAvarageAnimalMass);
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
  public LiveData<List<Meal>> getMealsForPigs() {
    final String _sql = "select * from tFA_FD_Meal \n" +
            "where acAnimalType = (select acSetOfItemPig from tfa_param) AND acStatus='A'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Meal>>() {
      private Observer _observer;

      @Override
      protected List<Meal> compute() {
        if (_observer == null) {
          // tfa_param is watched too, so changing the stored type re-runs the query even when
          // tFA_FD_Meal is unchanged.
          _observer = new Observer("tFA_FD_Meal","tfa_param") {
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
          final int _cursorIndexOfAcMeal = _cursor.getColumnIndexOrThrow("acMeal");
          final int _cursorIndexOfAcMealName = _cursor.getColumnIndexOrThrow("acMealName");
          final int _cursorIndexOfAcAnimalType = _cursor.getColumnIndexOrThrow("acAnimalType");
          final int _cursorIndexOfAcAnimalTypeName = _cursor.getColumnIndexOrThrow("acAnimalTypeName");
          final int _cursorIndexOfAcAbout = _cursor.getColumnIndexOrThrow("acAbout");
          final int _cursorIndexOfAcAnimalBreed = _cursor.getColumnIndexOrThrow("acAnimalBreed");
          final int _cursorIndexOfAcAnimalBreedName = _cursor.getColumnIndexOrThrow("acAnimalBreedName");
          final int _cursorIndexOfAcStatus = _cursor.getColumnIndexOrThrow("acStatus");
          final int _cursorIndexOfAnAvarageAnimalMass = _cursor.getColumnIndexOrThrow("anAvarageAnimalMass");
          final List<Meal> _result = new ArrayList<Meal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Meal _item;
            _item = new Meal();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcMeal;
            _tmpAcMeal = _cursor.getString(_cursorIndexOfAcMeal);
            _item.setAcMeal(_tmpAcMeal);
            final String _tmpAcMealName;
            _tmpAcMealName = _cursor.getString(_cursorIndexOfAcMealName);
            _item.setAcMealName(_tmpAcMealName);
            final String _tmpAcAnimalType;
            _tmpAcAnimalType = _cursor.getString(_cursorIndexOfAcAnimalType);
            _item.setAcAnimalType(_tmpAcAnimalType);
            final String _tmpAcAnimalTypeName;
            _tmpAcAnimalTypeName = _cursor.getString(_cursorIndexOfAcAnimalTypeName);
            _item.setAcAnimalTypeName(_tmpAcAnimalTypeName);
            final String _tmpAcAbout;
            _tmpAcAbout = _cursor.getString(_cursorIndexOfAcAbout);
            _item.setAcAbout(_tmpAcAbout);
            final String _tmpAcAnimalBreed;
            _tmpAcAnimalBreed = _cursor.getString(_cursorIndexOfAcAnimalBreed);
            _item.setAcAnimalBreed(_tmpAcAnimalBreed);
            final String _tmpAcAnimalBreedName;
            _tmpAcAnimalBreedName = _cursor.getString(_cursorIndexOfAcAnimalBreedName);
            _item.setAcAnimalBreedName(_tmpAcAnimalBreedName);
            final String _tmpAcStatus;
            _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
            _item.setAcStatus(_tmpAcStatus);
            final Double _tmpAnAvarageAnimalMass;
            if (_cursor.isNull(_cursorIndexOfAnAvarageAnimalMass)) {
              _tmpAnAvarageAnimalMass = null;
            } else {
              _tmpAnAvarageAnimalMass = _cursor.getDouble(_cursorIndexOfAnAvarageAnimalMass);
            }
            _item.setAnAvarageAnimalMass(_tmpAnAvarageAnimalMass);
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
  public DataSource.Factory<Integer, Meal> getAllMeal() {
    final String _sql = "select * from tFA_FD_Meal order by acAnimalTypeName, acMeal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each create builds a new data source over the same acquired statement. The paging library
    // calls create again after a data source is invalidated.
    return new DataSource.Factory<Integer, Meal>() {
      @Override
      public LimitOffsetDataSource<Meal> create() {
        // The false argument keeps page loads outside a transaction. The table name makes changes
        // to tFA_FD_Meal invalidate the data source, which prompts a reload.
        return new LimitOffsetDataSource<Meal>(__db, _statement, false, "tFA_FD_Meal") {
          @Override
          protected List<Meal> convertRows(Cursor cursor) {
            final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcMeal = cursor.getColumnIndexOrThrow("acMeal");
            final int _cursorIndexOfAcMealName = cursor.getColumnIndexOrThrow("acMealName");
            final int _cursorIndexOfAcAnimalType = cursor.getColumnIndexOrThrow("acAnimalType");
            final int _cursorIndexOfAcAnimalTypeName = cursor.getColumnIndexOrThrow("acAnimalTypeName");
            final int _cursorIndexOfAcAbout = cursor.getColumnIndexOrThrow("acAbout");
            final int _cursorIndexOfAcAnimalBreed = cursor.getColumnIndexOrThrow("acAnimalBreed");
            final int _cursorIndexOfAcAnimalBreedName = cursor.getColumnIndexOrThrow("acAnimalBreedName");
            final int _cursorIndexOfAcStatus = cursor.getColumnIndexOrThrow("acStatus");
            final int _cursorIndexOfAnAvarageAnimalMass = cursor.getColumnIndexOrThrow("anAvarageAnimalMass");
            // The list is presized to the page's row count, so an empty page gives an empty list.
            final List<Meal> _result = new ArrayList<Meal>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Meal _item;
              _item = new Meal();
              final Integer _tmpAnQId;
              if (cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
              }
              _item.setAnQId(_tmpAnQId);
              final String _tmpAcMeal;
              _tmpAcMeal = cursor.getString(_cursorIndexOfAcMeal);
              _item.setAcMeal(_tmpAcMeal);
              final String _tmpAcMealName;
              _tmpAcMealName = cursor.getString(_cursorIndexOfAcMealName);
              _item.setAcMealName(_tmpAcMealName);
              final String _tmpAcAnimalType;
              _tmpAcAnimalType = cursor.getString(_cursorIndexOfAcAnimalType);
              _item.setAcAnimalType(_tmpAcAnimalType);
              final String _tmpAcAnimalTypeName;
              _tmpAcAnimalTypeName = cursor.getString(_cursorIndexOfAcAnimalTypeName);
              _item.setAcAnimalTypeName(_tmpAcAnimalTypeName);
              final String _tmpAcAbout;
              _tmpAcAbout = cursor.getString(_cursorIndexOfAcAbout);
              _item.setAcAbout(_tmpAcAbout);
              final String _tmpAcAnimalBreed;
              _tmpAcAnimalBreed = cursor.getString(_cursorIndexOfAcAnimalBreed);
              _item.setAcAnimalBreed(_tmpAcAnimalBreed);
              final String _tmpAcAnimalBreedName;
              _tmpAcAnimalBreedName = cursor.getString(_cursorIndexOfAcAnimalBreedName);
              _item.setAcAnimalBreedName(_tmpAcAnimalBreedName);
              final String _tmpAcStatus;
              _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
              _item.setAcStatus(_tmpAcStatus);
              final Double _tmpAnAvarageAnimalMass;
              // A NULL mass becomes a null Double here as well, matching every other reader in
              // this class.
              if (cursor.isNull(_cursorIndexOfAnAvarageAnimalMass)) {
                _tmpAnAvarageAnimalMass = null;
              } else {
                _tmpAnAvarageAnimalMass = cursor.getDouble(_cursorIndexOfAnAvarageAnimalMass);
              }
              _item.setAnAvarageAnimalMass(_tmpAnAvarageAnimalMass);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
