/*
 * Writes and deletes medicine rows in tFA_LiveStockHealthMedical through a RoomDatabase, wrapping
 * each operation in its own transaction. The insert adapter binds LivestockMedicalRoom fields in
 * the order of its column list and converts the two date fields to text with Converters.
 * fillMedicalsByAnimal in LivestockHealthDao_Impl reads these rows back by acAnimal. Because
 * getHealthForAnimal observes this table, any change here invalidates its LiveData.
 */
package si.ralsaren.db_room.dao.livestock;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.util.StringUtil;

import java.util.List;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.livestock.LivestockMedicalRoom;

public class LivestockHealthMedicalDao_Impl implements LivestockHealthMedicalDao {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  /**
   * Created once in the constructor and reused by insertAll for every batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLivestockMedicalRoom;

  public LivestockHealthMedicalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLivestockMedicalRoom = new EntityInsertionAdapter<LivestockMedicalRoom>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indexes below. OR REPLACE replaces a row that
        // clashes on a unique or primary key instead of failing.
        return "INSERT OR REPLACE INTO `tFA_LiveStockHealthMedical`(`anQId`,`acSetOfAnimalType`,`acAnimal`,`anNo`,`anSeqNo`,`acMedical`,`adDateEnd`,`anQty`,`acUM`,`anRepetitions`,`acWarehouse`,`anRepeatEveryNDays`,`adDate`,`acKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LivestockMedicalRoom value) {
        // anQId is a primitive and is always bound; each nullable field binds NULL when its getter
        // returns null.
        stmt.bindLong(1, value.getAnQId());
        if (value.getAcSetOfAnimalType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcSetOfAnimalType());
        }
        if (value.getAcAnimal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcAnimal());
        }
        if (value.getAnNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnNo());
        }
        if (value.getAnSeqNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAnSeqNo());
        }
        if (value.getAcMedical() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcMedical());
        }
        final String _tmp;
        // Dates become text through Converters, and NULL when the converter returns null, matching
        // the reverse conversion on read.
        _tmp = __converters.fromDateTimeToString(value.getAdDateEnd());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getAnQty() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAnQty());
        }
        if (value.getAcUM() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcUM());
        }
        if (value.getAnRepetitions() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAnRepetitions());
        }
        if (value.getAcWarehouse() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcWarehouse());
        }
        if (value.getAnRepeatEveryNDays() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAnRepeatEveryNDays());
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromDateTimeToString(value.getAdDate());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcKey());
        }
      }
    };
  }

  /**
   * Deletes every medicine row whose anQId is in the list with one IN statement. The ids are not
   * chunked, so the list size must stay within SQLite's bind parameter limit, and a null id
   * matches nothing.
   */
  @Override
  public void deleteDeleted(final List<Integer> anQIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tFA_LiveStockHealthMedical WHERE anQId IN (");
    final int _inputSize = anQIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : anQIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is inserted in one transaction, so a failure on any row leaves none of the
   * call's rows written.
   */
  @Override
  public void insertAll(final List<LivestockMedicalRoom> livestockMedicalRoom) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLivestockMedicalRoom.insert(livestockMedicalRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
