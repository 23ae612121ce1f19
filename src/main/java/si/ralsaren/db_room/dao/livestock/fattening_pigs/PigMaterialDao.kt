/*
 * Only writes: bulk-inserts PigMaterialRoom rows, and a row clashing on a key replaces the one
 * already stored.
 */
package si.ralsaren.db_room.dao.livestock.fattening_pigs

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy

import si.ralsaren.db_room.model.livestock.fattening_pigs.PigMaterialRoom

@Dao
interface PigMaterialDao {

    @Insert
            (onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<PigMaterialRoom>)

}
