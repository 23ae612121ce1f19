/*
 * Stores veterinarian rows, observes all of them, and looks one up by its combined
 * name-and-service text.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.LivestockVeterinarianRoom

@Dao
interface LivestockVeterinarianDao {
    /**
     * REPLACE makes this an upsert: a row that collides on its key is replaced, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<LivestockVeterinarianRoom>)

    /**
     * The query is unfiltered and observable, and it emits again after each write to the table.
     */
    @Query("SELECT * FROM tFA_LivestockVeterinarian")
    fun getAll(): LiveData<List<LivestockVeterinarianRoom>>

    /**
     * Exact match on the combined name-and-service text; null when nothing matches.
     */
    @Query("select * from tFA_LivestockVeterinarian \n" +
            "where acVetNameAndService = :vetNameAndService")
    fun getVetByNameAndService(vetNameAndService: String?): LivestockVeterinarianRoom?
}
