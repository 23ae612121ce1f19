/*
 * Room entity for table tHF_WOExItemResourcesCA, linking ids anQIdRes and anQIdCA with planned and
 * actual areas.
 */
package si.ralsaren.db_room.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

@Entity(tableName = "tHF_WOExItemResourcesCA")
data class WoExItemResourcesCARoom (
    @PrimaryKey
    @NonNull
    var anQId: Int? = null,
    var anQIdRes: Int? = null,
    var anQIdCA: Int? = null,
    var anPlanArea: Double? = null,
    var anArea: Double? = null
)
