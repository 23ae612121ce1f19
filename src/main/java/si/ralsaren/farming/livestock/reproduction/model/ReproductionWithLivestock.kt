package si.ralsaren.farming.livestock.reproduction.model

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Relation

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem

import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.LivestockReprodRoom

/**
 * A reproduction cycle of a female with her calves born at its end (Room relation adDateEnd ->
 * adDateBirth; the DAO keeps only the calves whose acMotherID is the female's acAnimal); the
 * calves are the expandable children of the row.
 */
class ReproductionWithLivestock : ParentListItem {

    @Embedded
    var reproduction: LivestockReprodRoom? = null

    @Relation(parentColumn = "adDateEnd", entityColumn = "adDateBirth", entity = LiveStockRoom::class)
    var children: List<LiveStockRoom> = ArrayList()

    override fun getChildItemList(): List<*> = children

    override fun isInitiallyExpanded(): Boolean = false
}
