package si.ralsaren.db_room.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * Material planned and used on a work-order item resource (tHF_WOExItemResourcesMaterial); the dates
 * are kept as the text the server sends.
 */
@Entity(tableName = "tHF_WOExItemResourcesMaterial")
data class WoExItemResourcesMaterialRoom(
    @PrimaryKey
    var anQId: Int? = null,
    var anQIdWarehousePlan: Int? = null,
    var anQIdMaterial: Int? = null,
    var anQIDWarehouse: Int? = null,
    var anSubNo: Int? = null,
    var anPlanQty: Int? = null,
    var adStartDate: String? = null,
    var adSchedStartDate: String? = null,
    var adSchedEndDate: String? = null,
    var anQty: Int? = null,
    var adEndDate: String? = null,
    var anQIdRes: String? = null
)
