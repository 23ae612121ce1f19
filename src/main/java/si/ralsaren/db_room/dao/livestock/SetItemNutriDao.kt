/*
 * Upserts SetItemNutriTypes rows into tFA_SetItemNutriTypes and observes the whole table as
 * LiveData; a row clashing on a key replaces the stored one.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.meals.SetItemNutriTypes

@Dao
interface SetItemNutriDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list:List<SetItemNutriTypes>)


    @Query("select * from tFA_SetItemNutriTypes")
    fun getAllNutriTypes(): LiveData<List<SetItemNutriTypes>>
}
