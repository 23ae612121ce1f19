/*
 * Writes batches of poultry feeding records into tFA_PoultryFeeding. The constructor builds one
 * insertion adapter that pairs an INSERT OR REPLACE statement with a bind step, which maps each
 * entity's five properties to the statement's placeholders. insertAll runs that adapter over a
 * list inside one database transaction, so a list is stored whole or not at all.
 */
package si.ralsaren.db_room.dao.livestock.poultry;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import java.util.List;

import si.ralsaren.db_room.model.livestock.poultry.PoultryFeedingRoom;

public class PoultryFeedingDao_Impl implements PoultryFeedingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPoultryFeedingRoom;

  public PoultryFeedingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoultryFeedingRoom = new EntityInsertionAdapter<PoultryFeedingRoom>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with a stored row on a unique or primary-key
        // constraint overwrites it instead of aborting the batch.
        return "INSERT OR REPLACE INTO `tFA_PoultryFeeding`(`anQId`,`acBreed`,`acHerdCode`,`acHerdName`,`anNoOfAnimals`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoultryFeedingRoom value) {
        // Placeholders are 1-based and follow the column order above. anQId is bound with no null
        // check, while the other four properties become SQL NULL when null.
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
      }
    };
  }

  @Override
  public void insertAll(List<PoultryFeedingRoom> rooms) {
    // If any row fails, setTransactionSuccessful is skipped and endTransaction rolls back every
    // row of the list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoultryFeedingRoom.insert(rooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
