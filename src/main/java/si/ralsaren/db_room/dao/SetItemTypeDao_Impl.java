/*
 * Saves lists of SetItemType objects into tHE_SetItemType and offers no way to read them back. The
 * constructor prepares one insertion adapter with the upsert SQL and the field-to-placeholder
 * mapping, and insertAll runs the list through it inside one transaction, so the batch is stored
 * whole or not at all.
 */
package si.ralsaren.db_room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import java.util.List;

import si.ralsaren.db_room.model.documents.SetItemType;

public class SetItemTypeDao_Impl implements SetItemTypeDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter __insertionAdapterOfSetItemType;

    public SetItemTypeDao_Impl(RoomDatabase _db) {
        this.database = _db;
        this.__insertionAdapterOfSetItemType = new EntityInsertionAdapter<SetItemType>(_db) {
            @Override
            public String createQuery() {
                // Conflicting rows are replaced, not rejected. The column list fixes the order
                // that bind must follow, with anQId at 1 and acName at 4.
                return "INSERT OR REPLACE INTO `tHE_SetItemType`(`anQId`,`acSetOfItem`,`acType`,`acName`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SetItemType value) {
                // Each field is null-checked so that a null wrapper binds SQL NULL instead of
                // failing on unboxing.
                if (value.getAnQId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAnQId());
                }
                if (value.getAcSetOfItem() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcSetOfItem());
                }
                if (value.getAcType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcType());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcName());
                }
            }
        };
    }

    @Override
    public void insertAll(List<SetItemType> setItemTypes) {
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfSetItemType.insert(setItemTypes);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
