package si.ralsaren.db_room.dao.livestock.poultry;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import java.util.List;

import si.ralsaren.db_room.model.livestock.poultry.PoultryWeighingRoom;

/**
 * Room DAO for tFA_PoultryWeighing, write-only through one insertion adapter.
 */
public class PoultryWeighingDao_Impl implements PoultryWeighingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPoultryWeighingRoom;

  public PoultryWeighingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoultryWeighingRoom = new EntityInsertionAdapter<PoultryWeighingRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tFA_PoultryWeighing`(`anQId`,`acBreed`,`acHerdCode`,`acHerdName`,`anNoOfAnimals`,`anQty`,`anWeight`,`anWeightAverage`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoultryWeighingRoom value) {
        stmt.bindLong(1, value.getAnQId());
        if (value.getAcBreed() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcBreed());
        }
        if (value.getAcHerdCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcHerdCode());
        }
        if (value.getAcHerdName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcHerdName());
        }
        if (value.getAnNoOfAnimals() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAnNoOfAnimals());
        }
        if (value.getAnQty() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAnQty());
        }
        if (value.getAnWeight() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAnWeight());
        }
        if (value.getAnWeightAverage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getAnWeightAverage());
        }
      }
    };
  }

  @Override
  public void insertAll(List<PoultryWeighingRoom> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoultryWeighingRoom.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
