/*
 * Reads move types from tFA_SetLiveStockMoveType grouped by acGroupCode, each as LiveData that
 * Room re-emits when the table changes.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.MoveTypeRoom

@Dao
interface MoveTypeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(array: List<MoveTypeRoom>)

    /**
     * Only this query trims trailing spaces from acCode and acName; the OUT and IN queries return
     * them as stored.
     */
    @Query("""SELECT anQId, RTrim(acCode) acCode, RTrim(acName) acName 
FROM tFA_SetLiveStockMoveType 
WHERE acGroupCode in ('MOV','MI','MO')""")
    fun getAllMoveTypes(): LiveData<List<MoveTypeRoom>>

    @Query("""SELECT anQId, acCode, acName 
FROM tFA_SetLiveStockMoveType 
WHERE acGroupCode='OUT'""")
    fun getAllEliminationType(): LiveData<List<MoveTypeRoom>>

    @Query("""SELECT anQId, acCode, acName, acDocType 
FROM tFA_SetLiveStockMoveType 
WHERE acGroupCode = 'IN'""")
    fun getAllArrivalTypes(): LiveData<List<MoveTypeRoom>>

    /**
     * Returns a count, not rows: above zero means an OUT row with that name has code SM or SL.
     */
    @Query(
            """SELECT COUNT(*) 
FROM tFA_SetLiveStockMoveType 
WHERE acGroupCode='OUT' 
and acName = :eliminationName 
and (acCode = 'SM' or acCode = 'SL')"""
    )
    fun getAllEliminationTypeForReversal(eliminationName: String): LiveData<Int>

}
