/*
 * Room access to tFA_Country. It can observe all countries or one country by code, and it
 * bulk-inserts rows, replacing conflicts.
 */
package si.ralsaren.db_room.dao.documents

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.documents.CountryRoom

@Dao
interface CountryDao {

    @Query("SELECT * FROM tFA_Country")
    fun getAll():LiveData<List<CountryRoom>>

    @Insert(onConflict = REPLACE)
    fun insertAll(array:List<CountryRoom>) //Vstavi vse

    /**
     * Room emits null through this LiveData when no row has the given acCountry.
     */
    @Query("SELECT * FROM tFA_Country WHERE acCountry = :country")
    fun getByAcCountry(country:String?) : LiveData<CountryRoom?>
}
