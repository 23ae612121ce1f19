/*
 * Room DAO for MarkedAnimalsForSession rows: single inserts overwrite on key conflict, and rows
 * are cleared either all at once or per session and animal name.
 */
package si.ralsaren.db_room.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.bluetooth.MarkedAnimalsForSession

@Dao
interface MarkedStatusAnimalDao {
    @Query("DELETE FROM MarkedAnimalsForSession")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: MarkedAnimalsForSession)

    /**
     * If either argument is null, its comparison matches nothing and no row is deleted.
     */
    @Query("DELETE FROM MarkedAnimalsForSession WHERE session_id = :session_id and animal_name = :animal_name")
    fun deleteBySessionIdAndAnimalId(session_id: Int?, animal_name: String?)

}
