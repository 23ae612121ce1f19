/*
 * Room access to tHE_SetItemCateg rows mapped to Classif. Every read returns LiveData that Room
 * runs off the main thread and re-emits when the queried tables change. Some reads narrow the
 * categories to the item sets named in tFA_Param. insertAll writes a batch that overwrites rows
 * with a matching primary key.
 */
package si.ralsaren.db_room.dao.documents

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.documents.Classif

@Dao
interface ClassifDao {

    @Query("SELECT * FROM tHE_SetItemCateg WHERE acSetOfItem <> '' ORDER BY acName ASC")
    fun getAll():LiveData<List<Classif>>

    /**
     * RTRIM removes trailing spaces from acClassif, so a padded code such as 'A1  ' comes back as
     * 'A1'. Only the four selected columns are read into each Classif.
     */
    @Query("SELECT anQId, RTRIM(acClassif) as acClassif, acName, acSetOfItem \n" +
            "FROM tHE_SetItemCateg \n" +
            "WHERE acSetOfItem = :setOfAnimalType")
    fun getAllAnimalTypeByType(setOfAnimalType:String):LiveData<List<Classif>>

    /**
     * A category matches when its acSetOfItem equals any of the five set columns of a tFA_Param
     * row. If tFA_Param holds several rows, a category can appear once per matching row.
     */
    @Query("select * from tHE_SetItemCateg C\n" +
            "join tFA_Param P on C.acSetOfItem in (P.acSetOfItemCattle, P.acSetOfItemSmallCattle, P.acSetOfItemPig, P.acSetOfItemEquine, P.acSetOfItemPoultry) \n" +
            "order by C.acSetOfItem, C.acClassif")
    fun getFilteredForHerds():LiveData<List<Classif>>

    /**
     * This is the same join as getFilteredForHerds, but it has no ORDER BY, so row order is not
     * defined.
     */
    @Query("select * \n" +
            "from tHE_SetItemCateg C \n" +
            "join tFA_Param P on C.acSetOfItem in (P.acSetOfItemCattle, P.acSetOfItemSmallCattle, P.acSetOfItemPig, P.acSetOfItemEquine, P.acSetOfItemPoultry)")
    fun getLivestockAnimals():LiveData<List<Classif>>

    @Insert(onConflict = REPLACE)
    fun insertAll(array: List<Classif>) //Vstavi vse
}
