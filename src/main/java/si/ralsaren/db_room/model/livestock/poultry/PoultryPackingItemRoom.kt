/*
 * Maps one row of the tFA_PoultryEggPacking table as a Room entity keyed by anQId, and the same
 * object also serves as a parent row for an expandable RecyclerView list and can be passed around
 * as Serializable.
 */
package si.ralsaren.db_room.model.livestock.poultry

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem

import java.io.Serializable

import org.joda.time.DateTime

@Entity(tableName = "tFA_PoultryEggPacking")
data class PoultryPackingItemRoom(
        @PrimaryKey var anQId: Int, var anQty: Int?, var acPackingItem: String?, var acPackedItem: String?, var anPackedEggsQty: Int?,
        var anHatchedEggsQty: Int?, var anEggsOnStock: Int?, var anShrinkage: Int?, var anEggsWeight: Double?,
        var anNoOfItemsInPack: Int?, var acWarehouse: String?, var acAnimalGroup: String?, var adHatchingDate: DateTime?,
        var adPackingDate: DateTime?, var acHolding: String?, var acKey: String?, var anNoKey: Int?,
        var acWOkey: String?, var acKeyShrinkage: String?, var anNoKeyShrinkage: Int?, var acDriver: String?) :


        ParentListItem, Serializable {

    @Ignore
    var isEggCollecting: Boolean = false
    @Ignore
    var isSelected: Boolean = false

    /**
     * Builds an empty item with anQId set to 0 and every other property null.
     */
    constructor() : this(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null) {

    }

    /**
     * Returning null gives this parent no child rows to show.
     */
    override fun getChildItemList(): List<*>? {
        return null
    }

    /**
     * Each item starts collapsed in the list.
     */
    override fun isInitiallyExpanded(): Boolean {
        return false
    }
}
