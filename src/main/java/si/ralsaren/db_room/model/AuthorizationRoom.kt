/*
 * Room entity for the tFA_Authorizations table whose rows also serve as parent items in an
 * expandable list, with child authorizations held only in memory.
 */
package si.ralsaren.db_room.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem

import java.util.ArrayList

@Entity(tableName = "tFA_Authorizations")
data class AuthorizationRoom(
        @PrimaryKey var anQId: Int,
        var acFunction: String?,
        var acFuncAbove: String?,
        var acName: String?,
        var acLicences: String?,
        var adTimeChg: String?,
        var anUserId: Int?,
        var anDaysForCha: Int?,
        var anPermissionSelect: Int?,
        var anPermissionUpdate: Int?,
        var anPermissionDelete: Int?
): ParentListItem{

    @Ignore var authorizationChild: ArrayList<AuthorizationRoom>? = null

    constructor(): this(0,null,null,null,
            null,null,null,null,
            null,null, null)

    override fun getChildItemList(): MutableList<*> {
        val list: MutableList<ParentListItem> = ArrayList()
        // The children are copied into a new list, so changes to the returned list leave
        // authorizationChild as it was.
        list.addAll(authorizationChild as MutableList<ParentListItem>)
        return  list
    }

    override fun isInitiallyExpanded(): Boolean { return false }
}
