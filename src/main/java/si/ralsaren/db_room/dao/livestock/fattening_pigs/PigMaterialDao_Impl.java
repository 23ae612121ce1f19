/*
 * Writes PigMaterialRoom lists into tFA_PigMaterial, and offers insertion only. The constructor
 * builds one INSERT OR REPLACE adapter over the given database. insertAll runs that adapter over
 * the whole list inside a single transaction, so either every row is written or, if one fails,
 * none are kept.
 */
package si.ralsaren.db_room.dao.livestock.fattening_pigs;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import java.util.List;

import si.ralsaren.db_room.model.livestock.fattening_pigs.PigMaterialRoom;

@SuppressWarnings("unchecked")
public class PigMaterialDao_Impl implements PigMaterialDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfPigMaterialRoom;

    public PigMaterialDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPigMaterialRoom = new EntityInsertionAdapter<PigMaterialRoom>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE lets a row whose key or unique value already exists overwrite the
                // stored row instead of aborting the batch.
                return "INSERT OR REPLACE INTO `tFA_PigMaterial`(`anQId`,`acType`,`acName`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PigMaterialRoom value) {
                // anQId is bound without a null check; acType and acName become SQL NULL when
                // their getters return null.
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
    public void insertAll(List<PigMaterialRoom> pigMaterials) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfPigMaterialRoom.insert(pigMaterials);
            // Marking success before endTransaction is what commits the batch; an exception from
            // insert jumps to finally and rolls it back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
