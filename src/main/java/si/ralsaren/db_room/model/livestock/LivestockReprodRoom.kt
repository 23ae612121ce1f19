/*
 * Maps one livestock reproduction record to a Room table row and shows it as a collapsible parent
 * in an expandable list. The String getters give display text and use "/" when a value is null or
 * empty. The child rows come from one companion list that all instances share, so every parent
 * shows the same children, and that list must be set before the adapter asks for them.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem

import java.io.Serializable
import java.util.ArrayList

import org.joda.time.DateTime

import si.ralsaren.farming.misc.utils.DateUtil

/**
 * Only anQId is non-null and keyed. Every other column may be null, which is why the display
 * getters below check for null.
 */
@Entity(tableName = "tFA_LiveStockReprod")
data class LivestockReprodRoom(@PrimaryKey @NonNull var anQId: Int = 0,
                               var acSetOfAnimalType: String? = null,
                               var acAnimal: String? = null,
                               var anNo: Int? = null,
                               var acVetNameAndService: String? = null,
                               var anPrice: Double? = null,
                               var adDateStart: DateTime? = null,
                               var adDateEnd: DateTime? = null,
                               var adDateEndPlan: DateTime? = null,
                               var adDatePregCheck: DateTime? = null,
                               var adDateRemoval: DateTime? = null,
                               var adDateDry: DateTime? = null,
                               var acInseminTypeName: String? = null,
                               var acFatherId: String? = null,
                               var acFatherName: String? = null,
                               var acFatherSID: String? = null,
                               var acIsPregnant: String? = null,
                               var acResult: String? = null,
                               var acResultName: String? = null,
                               var anLiveCalfCount: Int? = null,
                               var anDeadCalfCount: Int? = null,
                               var anCalvesRemoved: Int? = null,
                               var acNote: String? = null,
                               var acDocNo: String? = null) : Serializable, ParentListItem {

    // Treats null and empty the same. Both acResultName = null and acResultName = "" yield "/",
    // and "Done" yields "Done".
    val ACResultNameString: String
        get() = if (acResultName == null || acResultName!!.isEmpty()) "/" else acResultName!!

    val acFatherSIDString: String
        get() = if (acFatherSID == null || acFatherSID!!.isEmpty()) "/" else acFatherSID!!

    val acInseminTypeNameString: String
        get() = if (acInseminTypeName == null || acInseminTypeName!!.isEmpty()) "/" else acInseminTypeName!!

    val acVetNameAndServiceString: String
        get() = if (acVetNameAndService == null || acVetNameAndService!!.isEmpty()) "/" else acVetNameAndService!!

    // Calls DateUtil only when the date is set. A null adDateEnd shows "/" and never reaches the
    // formatter.
    val adDateEndString: String
        get() = if (adDateEnd == null) "/" else DateUtil.getFormattedDateFromDateObject(adDateEnd!!)

    val adDateRemovalString: String
        get() = if (adDateRemoval == null) "/" else DateUtil.getFormattedDateFromDateObject(adDateRemoval!!)

    val adDateStartString: String
        get() = if (adDateStart == null) "/" else DateUtil.getFormattedDateFromDateObject(adDateStart!!)

    // Copies the shared companion list into a new ArrayList on each call, so callers cannot change
    // the shared list through the result. If arrayListChilds is still null, the !! throws
    // NullPointerException.
    override fun getChildItemList(): List<*> {
        val list = ArrayList<LiveStockRoom>()
        list.addAll(arrayListChilds!!)
        return list
    }

    // Every parent starts collapsed.
    override fun isInitiallyExpanded(): Boolean {
        return false
    }

    companion object {

        // Child rows shared by every instance; returned by getChildItemList()
        var arrayListChilds: ArrayList<LiveStockRoom>? = null
    }
}
