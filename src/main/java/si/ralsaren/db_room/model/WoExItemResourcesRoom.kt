package si.ralsaren.db_room.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

// RESOURCES:
@Entity(tableName = "tHF_WOExItemResources")
data class WoExItemResourcesRoom(
    @PrimaryKey
    @NonNull
    var anQId: Int? = null,
    var acKey: String? = null,
    var anNo: Int? = null,
    var anVariant: Int? = null,
    var anSubNo: Int? = null,
    var acResType: String? = null,
    var anShift: Int? = null,
    var acResursID: String? = null,
    var acNote: String? = null,
    var anPlanQty: Double? = null,
    var anQty: Double? = null,
    var adSchedStartDate: String? = null,
    var adSchedEndDate: String? = null,
    var adStartDate: String? = null,
    var adEndDate: String? = null,
    var anQIdResGroup: Int? = null,
    var acName: String? = null,
    var acResursTypeGroup: String? = null,
    var anPlanArea: Double? = null,
    var anArea: Double? = null,
)
