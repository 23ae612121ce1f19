/*
 * Saves PigTreatmentRoom lists into tFA_PigTreatment and has no read methods. One INSERT OR
 * REPLACE adapter, set up in the constructor, binds anQId, acType and acName for each element.
 * insertAll wraps the whole list in a single transaction, so a failing element leaves none of the
 * batch in the table.
 */
package si.ralsaren.db_room.dao.livestock.fattening_pigs;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import java.util.List;

import si.ralsaren.db_room.model.livestock.fattening_pigs.PigTreatmentRoom;

@SuppressWarnings("unchecked")
public class PigTreatmentDao_Impl implements PigTreatmentDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfPigTreatmentRoom;

    public PigTreatmentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPigTreatmentRoom = new EntityInsertionAdapter<PigTreatmentRoom>(__db) {
            @Override
            public String createQuery() {
                // A row whose key or unique value already exists is replaced rather than causing
                // the insert to fail.
                return "INSERT OR REPLACE INTO `tFA_PigTreatment`(`anQId`,`acType`,`acName`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PigTreatmentRoom value) {
                // Positions 1 to 3 match the column list; only the two text fields are
                // null-checked, with null stored as SQL NULL.
                stmt.bindLong(1, value.getAnQId());
                if (value.getAcType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcType());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcName());
                }
            }
        };
    }

    @Override
    public void insertAll(List<PigTreatmentRoom> pigTreatments) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfPigTreatmentRoom.insert(pigTreatments);
            __db.setTransactionSuccessful();
        } finally {
            // Runs whether or not insert threw; without the preceding setTransactionSuccessful it
            // rolls the batch back.
            __db.endTransaction();
        }
    }
}
