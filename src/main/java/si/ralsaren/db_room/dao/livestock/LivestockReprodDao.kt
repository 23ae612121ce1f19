/*
 * Keeps reproduction records. insertAll upserts them, deleteDeleted removes rows by anQId, and the
 * queries observe one animal's records as ReproductionWithLivestock, each query using a different
 * date column.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.LivestockReprodRoom
import si.ralsaren.farming.livestock.reproduction.model.ReproductionWithLivestock

@Dao
interface LivestockReprodDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<LivestockReprodRoom>)

    /**
     * Keeps only rows that have an end date, newest end first, so records still open (adDateEnd
     * null) are left out.
     */
    @Query("SELECT * FROM tFA_LiveStockReprod WHERE acAnimal = :animalID AND acSetOfAnimalType = :animalType AND adDateEnd NOT NULL ORDER BY adDateEnd DESC")
    fun getAllSheepAndGoats(animalID: String?, animalType: String?): LiveData<List<ReproductionWithLivestock>>

    /**
     * Orders by start date instead and requires a start date, so records without an end date still
     * appear.
     */
    @Query(
        "SELECT * \n" +
                "FROM tFA_LiveStockReprod lsr\n" +
                "WHERE acAnimal = :animalID AND acSetOfAnimalType = :animalType \n" +
                "AND adDateStart NOT NULL \n" +
                "ORDER BY adDateStart DESC"
    )
    fun getAllNonSheepOrGoats(
        animalID: String?,
        animalType: String?
    ): LiveData<List<ReproductionWithLivestock>>

    /**
     * Emits null when no row has that anQId.
     */
    @Query("SELECT * FROM tFA_LiveStockReprod WHERE anQId = :index")
    fun getReproductionById(index: Int): LiveData<ReproductionWithLivestock>

    @Query("DELETE FROM tFA_LiveStockReprod WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)
}
