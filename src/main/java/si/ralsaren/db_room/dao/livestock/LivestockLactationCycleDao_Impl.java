/*
 * Stores and pages milk lactation records in the tFA_LiveStockMilkLactation table of a
 * RoomDatabase. The constructor builds one insertion adapter whose SQL and binder write every
 * field of a LivestockMilkLactation, turning the calving date into text through a shared
 * Converters instance. insertAll pushes a whole list through that adapter inside one transaction.
 * getLactation binds an animal code into a single query and returns a paging factory whose data
 * sources read that animal's rows in falling anNo order, rebuilding each object from the cursor
 * and parsing the date text back with the same Converters.
 */
package si.ralsaren.db_room.dao.livestock;

import android.arch.paging.DataSource;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.paging.LimitOffsetDataSource;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.livestock.LivestockMilkLactation;

public class LivestockLactationCycleDao_Impl implements LivestockLactationCycleDao {
  private final RoomDatabase __db;
  /**
   * Built once in the constructor and reused by every insertAll call; it prepares the statement
   * from createQuery and calls bind once per item.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLivestockMilkLactation_1;
  /**
   * Shared by the writer and the reader so the calving date goes to text and back through one
   * matching pair of methods.
   */
  private final Converters __converters = new Converters();
  public LivestockLactationCycleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLivestockMilkLactation_1 = new EntityInsertionAdapter<LivestockMilkLactation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a key overwrite the stored row instead of
        // failing, so inserting the same record twice keeps only the later copy. The column order
        // here fixes the placeholder indexes 1 to 9 used in bind.
        return "INSERT OR REPLACE INTO `tFA_LiveStockMilkLactation`(`anQId`,`anNo`,`acAnimal`,`adDateCalving`,`anMilkDay`,`anNormativeMilkQty305`,`anMilkControls305D`,`anMilkControlsFull`,`anActualMilkingQty`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LivestockMilkLactation value) {
        // anQId is bound straight as a long with no null branch. Each column below binds SQL NULL
        // when its getter returns null, so an absent number is not stored as 0.
        stmt.bindLong(1, value.getAnQId());
        if (value.getAnNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnNo());
        }
        if (value.getAcAnimal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcAnimal());
        }
        final String _tmp;
        // The calving date is stored as converter text at index 4, and a null from the converter
        // becomes SQL NULL.
        _tmp = __converters.fromDateTimeToString(value.getAdDateCalving());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getAnMilkDay() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAnMilkDay());
        }
        if (value.getAnNormativeMilkQty305() == null) {
          stmt.bindNull(6);
        } else {
          // Indexes 6 to 9 are bound as doubles, so a quantity such as 6500.5 keeps its fraction.
          stmt.bindDouble(6, value.getAnNormativeMilkQty305());
        }
        if (value.getAnMilkControls305D() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAnMilkControls305D());
        }
        if (value.getAnMilkControlsFull() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getAnMilkControlsFull());
        }
        if (value.getAnActualMilkingQty() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getAnActualMilkingQty());
        }
      }
    };
  }

  @Override
  public void insertAll(List<LivestockMilkLactation> items) {
    // One transaction makes the batch all-or-nothing. If insert throws on the third of five items,
    // setTransactionSuccessful is never reached and endTransaction rolls back the first two. An
    // empty list commits a transaction that writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLivestockMilkLactation_1.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, LivestockMilkLactation> getLactation(String acAnimal) {
    // Newest lactation first, so rows with anNo 3, 2 and 1 come back in that order. The SQL
    // compares with = ?, so a null acAnimal binds NULL, matches no row and gives empty pages.
    final String _sql = "SELECT * FROM tFA_LiveStockMilkLactation WHERE acAnimal = ? ORDER BY anNo DESC";
    // The statement is acquired and bound once, outside create, so every data source the factory
    // makes shares this query and its argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acAnimal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimal);
    }
    return new DataSource.Factory<Integer, LivestockMilkLactation>() {
      @Override
      public LimitOffsetDataSource<LivestockMilkLactation> create() {
        // The source is tied to the named table, so a change there invalidates it and the pager
        // asks the factory for a fresh source over the same statement.
        return new LimitOffsetDataSource<LivestockMilkLactation>(__db, _statement, false, "tFA_LiveStockMilkLactation") {
          @Override
          protected List<LivestockMilkLactation> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page, not once per row.
            // getColumnIndexOrThrow throws if a column is missing, so a renamed column fails here
            // instead of leaving fields unset.
            final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAnNo = cursor.getColumnIndexOrThrow("anNo");
            final int _cursorIndexOfAcAnimal = cursor.getColumnIndexOrThrow("acAnimal");
            final int _cursorIndexOfAdDateCalving = cursor.getColumnIndexOrThrow("adDateCalving");
            final int _cursorIndexOfAnMilkDay = cursor.getColumnIndexOrThrow("anMilkDay");
            final int _cursorIndexOfAnNormativeMilkQty305 = cursor.getColumnIndexOrThrow("anNormativeMilkQty305");
            final int _cursorIndexOfAnMilkControls305D = cursor.getColumnIndexOrThrow("anMilkControls305D");
            final int _cursorIndexOfAnMilkControlsFull = cursor.getColumnIndexOrThrow("anMilkControlsFull");
            final int _cursorIndexOfAnActualMilkingQty = cursor.getColumnIndexOrThrow("anActualMilkingQty");
            // Presized to the cursor's row count, which for one page is at most the requested page
            // size.
            final List<LivestockMilkLactation> _result = new ArrayList<LivestockMilkLactation>(cursor.getCount());
            while (cursor.moveToNext()) {
              final LivestockMilkLactation _item;
              _item = new LivestockMilkLactation();
              final int _tmpAnQId;
              // anQId is read without a null check and set as a plain int, matching how it is
              // bound on insert.
              _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
              _item.setAnQId(_tmpAnQId);
              final Integer _tmpAnNo;
              // isNull is checked first because getInt alone would not tell a NULL column apart
              // from a stored 0.
              if (cursor.isNull(_cursorIndexOfAnNo)) {
                _tmpAnNo = null;
              } else {
                _tmpAnNo = cursor.getInt(_cursorIndexOfAnNo);
              }
              _item.setAnNo(_tmpAnNo);
              final String _tmpAcAnimal;
              _tmpAcAnimal = cursor.getString(_cursorIndexOfAcAnimal);
              _item.setAcAnimal(_tmpAcAnimal);
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfAdDateCalving);
              // The date text is parsed by the converter that wrote it, so both directions must
              // stay in step.
              _item.setAdDateCalving(__converters.fromStringToDateTime(_tmp));
              final Integer _tmpAnMilkDay;
              if (cursor.isNull(_cursorIndexOfAnMilkDay)) {
                _tmpAnMilkDay = null;
              } else {
                _tmpAnMilkDay = cursor.getInt(_cursorIndexOfAnMilkDay);
              }
              _item.setAnMilkDay(_tmpAnMilkDay);
              final Double _tmpAnNormativeMilkQty305;
              if (cursor.isNull(_cursorIndexOfAnNormativeMilkQty305)) {
                _tmpAnNormativeMilkQty305 = null;
              } else {
                _tmpAnNormativeMilkQty305 = cursor.getDouble(_cursorIndexOfAnNormativeMilkQty305);
              }
              _item.setAnNormativeMilkQty305(_tmpAnNormativeMilkQty305);
              final Double _tmpAnMilkControls305D;
              if (cursor.isNull(_cursorIndexOfAnMilkControls305D)) {
                _tmpAnMilkControls305D = null;
              } else {
                _tmpAnMilkControls305D = cursor.getDouble(_cursorIndexOfAnMilkControls305D);
              }
              _item.setAnMilkControls305D(_tmpAnMilkControls305D);
              final Double _tmpAnMilkControlsFull;
              if (cursor.isNull(_cursorIndexOfAnMilkControlsFull)) {
                _tmpAnMilkControlsFull = null;
              } else {
                _tmpAnMilkControlsFull = cursor.getDouble(_cursorIndexOfAnMilkControlsFull);
              }
              _item.setAnMilkControlsFull(_tmpAnMilkControlsFull);
              final Double _tmpAnActualMilkingQty;
              if (cursor.isNull(_cursorIndexOfAnActualMilkingQty)) {
                _tmpAnActualMilkingQty = null;
              } else {
                _tmpAnActualMilkingQty = cursor.getDouble(_cursorIndexOfAnActualMilkingQty);
              }
              _item.setAnActualMilkingQty(_tmpAnActualMilkingQty);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
