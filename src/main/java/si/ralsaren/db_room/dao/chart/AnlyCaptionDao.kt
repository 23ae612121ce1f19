/*
 * Room lookup and storage of tZE_AnlyCaptions rows, filtered by variable name and, optionally, by
 * language.
 */
package si.ralsaren.db_room.dao.chart

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import si.ralsaren.db_room.model.chart.AnlyCaptions

@Dao
interface AnlyCaptionDao {
    /**
     * acVarName is upper-cased before matching, so names in mixed case in the list never match. An
     * empty list returns no rows.
     */
    @Query("SELECT * FROM tZE_AnlyCaptions WHERE UPPER(acVarName) in (:varNames)")
    fun searchByVarNames(varNames: List<String>): List<AnlyCaptions>

    @Query("SELECT * FROM tZE_AnlyCaptions WHERE UPPER(acVarName) in (:varNames) and acLangId=:acLangId")
    fun searchByVarNamesAndLangId(varNames: List<String>, acLangId: String): List<AnlyCaptions>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<AnlyCaptions>)
}
