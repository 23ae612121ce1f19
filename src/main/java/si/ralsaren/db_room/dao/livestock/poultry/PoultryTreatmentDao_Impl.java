/*
 * Stores batches of poultry treatment records in tFA_PoultryTreatment. The constructor prepares
 * one insertion adapter whose INSERT OR REPLACE statement takes four values bound from each
 * entity. insertAll feeds a list through that adapter inside a single transaction, so any failing
 * row rolls the whole list back.
 */
package si.ralsaren.db_room.dao.livestock.poultry;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import java.util.List;

import si.ralsaren.db_room.model.livestock.poultry.PoultryTreatmentRoom;

public class PoultryTreatmentDao_Impl implements PoultryTreatmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPoultryTreatmentRoom;

  public PoultryTreatmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoultryTreatmentRoom = new EntityInsertionAdapter<PoultryTreatmentRoom>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with a stored row on a unique or primary key
        // replaces it instead of failing.
        return "INSERT OR REPLACE INTO `tFA_PoultryTreatment`(`anQId`,`acHerdCode`,`acHerdName`,`anNoOfAnimals`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoultryTreatmentRoom value) {
        // Bind order must match the column list: 1 anQId, 2 herd code, 3 herd name, 4 number of
        // animals. A null text or count becomes SQL NULL.
        stmt.bindLong(1, value.getAnQId());
        if (value.getAcHerdCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcHerdCode());
        }
        if (value.getAcHerdName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcHerdName());
        }
        if (value.getAnNoOfAnimals() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnNoOfAnimals());
        }
      }
    };
  }

  @Override
  public void insertAll(List<PoultryTreatmentRoom> rooms) {
    // An empty list still opens and commits a transaction, writing nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoultryTreatmentRoom.insert(rooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
