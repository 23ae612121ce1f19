/*
 * Saves a batch of poultry treatment rows in one Room insert. A clashing row replaces the stored
 * one instead of failing.
 */
package si.ralsaren.db_room.dao.livestock.poultry

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import si.ralsaren.db_room.model.livestock.poultry.PoultryTreatmentRoom

@Dao
interface PoultryTreatmentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<PoultryTreatmentRoom>)

}
