/*
 * Saves a batch of poultry feeding rows in one Room insert, and a row that clashes with an
 * existing key replaces the stored row.
 */
package si.ralsaren.db_room.dao.livestock.poultry

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import si.ralsaren.db_room.model.livestock.poultry.PoultryFeedingRoom

@Dao
interface PoultryFeedingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<PoultryFeedingRoom>)
}
