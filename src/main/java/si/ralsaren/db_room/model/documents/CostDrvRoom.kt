/*
 * Room entity for table tHE_CostDrv, keyed by anQId, holding a cost driver code and a name; it is
 * Serializable and formats itself for display.
 */
package si.ralsaren.db_room.model.documents

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

import java.io.Serializable

@Entity(tableName = "tHE_CostDrv")
data class CostDrvRoom(@PrimaryKey
                       @NonNull
                       var anQId: Int = 0,
                       var acCostDrv: String? = null,
                       var acName: String? = null) : Serializable {
    constructor(name: String) : this(0, null, name)

    override fun toString(): String {
        return if (acCostDrv != null) {
            // Only the code is trimmed, so code " A1 " with name "Main" gives "A1 (Main)".
            StringBuilder().append("").append(acCostDrv?.trim()).append(" (").append(acName).append(")").toString()
        } else {
            StringBuilder().append("").append(acName).toString()
        }

    }
}
