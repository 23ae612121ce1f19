/*
 * Reads egg packing data for poultry. Egg items are found in tHE_SetItem through ident columns
 * kept in tFA_Param. Sorted sizes use the XL, L, M and S columns, and unsorted eggs use one more
 * column. Packed items are matched through tHE_SetProdSt to the sizes they contain. Packing
 * records themselves come from tFA_PoultryEggPacking per animal group.
 */
package si.ralsaren.db_room.dao.livestock.poultry

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import si.ralsaren.db_room.model.livestock.poultry.PoultryPackingItemRoom

@Dao
interface PoultryPackingItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<PoultryPackingItemRoom>)

    /**
     * Each UNION ALL subquery reads one size column, so the IN set holds every size ident from
     * every tFA_Param row. No sps column is selected, so the join only matters if an item has
     * several tHE_SetProdSt rows, which repeats it.
     */
    @Query("SELECT si.anQId as anQId, si.acIdent as acPackedItem  from tHE_SetItem si LEFT JOIN tHE_SetProdSt sps ON sps.acIdent = si.acIdent \n" +
            "WHERE si.acIdent IN (SELECT anEggProductionXLIdent FROM tFA_Param UNION ALL \n" +
            "SELECT anEggProductionLIdent FROM tFA_Param UNION ALL \n" +
            "SELECT anEggProductionMIdent FROM tFA_Param UNION ALL \n" +
            "SELECT anEggProductionSIdent FROM tFA_Param)")
    fun getAllSortedEggs():LiveData<List<PoultryPackingItemRoom>>


    @Query("SELECT * FROM tFA_PoultryEggPacking \n" +
            "WHERE acAnimalGroup = :animalGroup ORDER BY adHatchingDate DESC")
    /**
     * The newest hatching date comes first.
     */
    fun getPoultryEggProductionByGroup(animalGroup: String?):LiveData<List<PoultryPackingItemRoom>>


    @Query("SELECT si.anQId as anQId, si.acIdent as acPackedItem \n" +
            "FROM tHE_SetItem si \n" +
            "LEFT JOIN tHE_SetProdSt sps ON sps.acIdent = si.acIdent \n" +
            "WHERE si.acIdent IN (SELECT anEggProductionUnsortedIdent FROM tFA_Param)")
    /**
     * Same as the sorted query, but it uses the one unsorted-egg ident.
     */
    fun getAllUnsortedEggs():LiveData<List<PoultryPackingItemRoom>>

    // Packed-egg items whose child item is one of the sorted egg sizes
    @Query("SELECT si.anQId as anQId, si.acIdent as acPackingItem, sps.acIdentChild as acPackedItem, anQty FROM tHE_SetItem si LEFT JOIN tHE_SetProdSt sps ON sps.acIdent = si.acIdent \n" +
            "WHERE si.acSetOfItem = (SELECT acEggProductionPackedEggsItemType FROM tFA_Param) \n" +
            "AND sps.acIdentChild IN (\n" +
            "SELECT anEggProductionXLIdent FROM tFA_Param UNION ALL \n" +
            "SELECT anEggProductionLIdent FROM tFA_Param UNION ALL \n" +
            "SELECT anEggProductionMIdent FROM tFA_Param UNION ALL \n" +
            "SELECT anEggProductionSIdent FROM tFA_Param)")
    /**
     * The WHERE clause tests sps.acIdentChild, so items without a matching tHE_SetProdSt row are
     * dropped. There is one row per packed item and child.
     */
    fun getAllWithProdSt():LiveData<List<PoultryPackingItemRoom>>

}
