/*
 * Stores and reads meal item rows in tFA_FD_MealItem through Room. insertAll writes a list through
 * an INSERT OR REPLACE adapter that binds eight columns. deleteDeleted removes rows by anQId, and
 * getAllMealItems reads the whole table once and returns a plain list. Writes run inside a
 * transaction that commits only when the statement completes without throwing.
 */
package si.ralsaren.db_room.dao.livestock;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.db_room.model.livestock.meals.MealItem;

public class MealItemDao_Impl implements MealItemDao {
  private final RoomDatabase database;

  /**
   * Built in the constructor; insertAll passes each whole list through it.
   */
  private final EntityInsertionAdapter insertionAdapter;

  public MealItemDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<MealItem>(database) {
      @Override
      public String createQuery() {
        // The column order sets the bind indexes: anQId is 1 and anQty is 8. A row that conflicts
        // on a key is replaced, not rejected.
        return "INSERT OR REPLACE INTO `tFA_FD_MealItem`(`anQId`,`acMeal`,`anNo`,`acIdent`,`acNutriType`,`acUm`,`acIdentName`,`anQty`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MealItem value) {
        // Every field, anQId included, binds NULL when its getter returns null.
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
        if (value.getAnNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnNo());
        }
        if (value.getAcIdent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcIdent());
        }
        if (value.getAcNutriType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcNutriType());
        }
        if (value.getAcUm() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcUm());
        }
        if (value.getAcIdentName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcIdentName());
        }
        if (value.getAnQty() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getAnQty());
        }
      }
    };
  }

  @Override
  public void insertAll(List<MealItem> mealItemList) {
    // There is one transaction per list. A failure partway through skips setTransactionSuccessful,
    // so endTransaction undoes every row this call already inserted.
    database.beginTransaction();
    try {
      insertionAdapter.insert(mealItemList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteDeleted(List<Integer> ids) {
    // A null list deletes nothing and opens no transaction.
    if (ids == null) {
      return;
    }
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append("DELETE FROM tFA_FD_MealItem WHERE anQId IN (");
    final int _inputSize = ids.size();
    // Adds one placeholder per id. For ids [3, 4] the SQL gets IN (?,?), with 3 bound at index 1
    // and 4 at index 2. A null element binds NULL and matches no row.
    StringUtil.appendPlaceholders(stringBuilder,_inputSize);
    stringBuilder.append(")");
    final String _sql = stringBuilder.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item: ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction opens; only the delete runs inside it, committed only
    // if it does not throw.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<MealItem> getAllMealItems() {
    final String _sql = "select * from tFA_FD_MealItem";
    // No arguments are bound, and every row and column of the table is read. Nothing observes the
    // table, so the list reflects it only as of this call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      // Positions are found by name once. A missing column throws before any row is read.
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAcMeal = _cursor.getColumnIndexOrThrow("acMeal");
      final int _cursorIndexOfAnNo = _cursor.getColumnIndexOrThrow("anNo");
      final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
      final int _cursorIndexOfAcNutriType = _cursor.getColumnIndexOrThrow("acNutriType");
      final int _cursorIndexOfAcUm = _cursor.getColumnIndexOrThrow("acUm");
      final int _cursorIndexOfAcIdentName = _cursor.getColumnIndexOrThrow("acIdentName");
      final int _cursorIndexOfAnQty = _cursor.getColumnIndexOrThrow("anQty");
      // Sized from the row count; an empty table gives an empty list, not null.
      final List<MealItem> _result = new ArrayList<MealItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MealItem _item;
        _item = new MealItem();
        final Integer _tmpAnQId;
        // Numeric columns test isNull first, so a NULL stays null on the item instead of being
        // read as a number. Text columns are read directly.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcMeal;
        _tmpAcMeal = _cursor.getString(_cursorIndexOfAcMeal);
        _item.setAcMeal(_tmpAcMeal);
        final Integer _tmpAnNo;
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          _tmpAnNo = null;
        } else {
          _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        }
        _item.setAnNo(_tmpAnNo);
        final String _tmpAcIdent;
        _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        _item.setAcIdent(_tmpAcIdent);
        final String _tmpAcNutriType;
        _tmpAcNutriType = _cursor.getString(_cursorIndexOfAcNutriType);
        _item.setAcNutriType(_tmpAcNutriType);
        final String _tmpAcUm;
        _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
        _item.setAcUm(_tmpAcUm);
        final String _tmpAcIdentName;
        _tmpAcIdentName = _cursor.getString(_cursorIndexOfAcIdentName);
        _item.setAcIdentName(_tmpAcIdentName);
        final Double _tmpAnQty;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmpAnQty = null;
        } else {
          _tmpAnQty = _cursor.getDouble(_cursorIndexOfAnQty);
        }
        _item.setAnQty(_tmpAnQty);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the observable queries, this call releases the pooled query as soon as its single
      // read is done, after closing the cursor.
      _statement.release();
    }
  }
}
