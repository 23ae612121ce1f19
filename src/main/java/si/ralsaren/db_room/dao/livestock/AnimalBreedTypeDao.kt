/*
 * Reads and bulk-writes animal breed type rows, filtering reads by an animal type code.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.AnimalBreedType

@Dao
interface AnimalBreedTypeDao {
    /**
     * This is a blocking query, so call it off the main thread. A null type matches no rows,
     * because SQL equality with NULL is never true.
     */
    @Query("select * from tFA_SetAnimalBreedType where acAnimalType= :acAnimalType")
    fun getItemsForMeals(acAnimalType: String?): List<AnimalBreedType>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<AnimalBreedType>)
}
