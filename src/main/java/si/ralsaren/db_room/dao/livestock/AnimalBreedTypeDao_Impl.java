/*
 * Stores breed-type rows in tFA_SetAnimalBreedType and reads them back filtered by animal type,
 * both through the Room database given to the constructor. insertAll sends a whole list through
 * the insertion adapter inside one transaction. getItemsForMeals runs a single query when it is
 * called and returns a plain list, not LiveData, so it does not reflect later writes.
 */
package si.ralsaren.db_room.dao.livestock;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.db_room.model.livestock.AnimalBreedType;

public class AnimalBreedTypeDao_Impl implements AnimalBreedTypeDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfAnimalBreedType;

    public AnimalBreedTypeDao_Impl(RoomDatabase database) {
        this.__db = database;
        // The five bind indexes match the column list in the INSERT text. Each string column turns
        // null into SQL NULL. Because of OR REPLACE, a row with a clashing key replaces the stored
        // row.
        this.__insertionAdapterOfAnimalBreedType = new EntityInsertionAdapter<AnimalBreedType>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tFA_SetAnimalBreedType`(`anQId`,`acCode`,`acName`,`acAnimalType`,`acAnimalTypeName`) VALUES (?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, AnimalBreedType value) {
                stmt.bindLong(1, value.getAnQId());
                if (value.getAcCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcCode());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcName());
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
            }
        };
    }

    /**
     * Either the whole list is written or none of it is: an exception in insert skips
     * setTransactionSuccessful, and endTransaction then rolls back.
     */
    public void insertAll(List<AnimalBreedType> breedTypes) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAnimalBreedType.insert(breedTypes);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public List<AnimalBreedType> getItemsForMeals(String animalType) {
        AnimalBreedType _item;
        // SQL '=' never matches NULL. A null animalType therefore binds NULL and yields an empty
        // list, not the rows whose acAnimalType is NULL.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tFA_SetAnimalBreedType where acAnimalType= ?", 1);
        if (animalType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, animalType);
        }
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            int _cursorIndexOfAcCode = _cursor.getColumnIndexOrThrow("acCode");
            int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
            int _cursorIndexOfAcAnimalType = _cursor.getColumnIndexOrThrow("acAnimalType");
            int _cursorIndexOfAcAnimalTypeName = _cursor.getColumnIndexOrThrow("acAnimalTypeName");
            // The list is sized from the row count. Each row becomes a new AnimalBreedType, in
            // whatever order SQLite returns, because the query has no ORDER BY.
            List<AnimalBreedType> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _item = new AnimalBreedType();
                _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                _item.setAcCode(_cursor.getString(_cursorIndexOfAcCode));
                _item.setAcName(_cursor.getString(_cursorIndexOfAcName));
                _item.setAcAnimalType(_cursor.getString(_cursorIndexOfAcAnimalType));
                _item.setAcAnimalTypeName(_cursor.getString(_cursorIndexOfAcAnimalTypeName));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled statement are both released here, whether mapping succeeds
            // or throws. The statement serves this one call, unlike the LiveData queries that keep
            // theirs.
            _cursor.close();
            _statement.release();
        }
    }
}
