/*
 * Room entity for table tHE_SetProdSt, not Serializable, with every column but the key nullable
 * and defaulting to null.
 */
package si.ralsaren.db_room.model.documents

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

@Entity(tableName = "tHE_SetProdSt")
data class SetProdStRoom(
    @PrimaryKey @NonNull var anQId: Int = 0L.toInt(),
    var acIdent: String? = null, //string
    var anNo: Int? = null,
    var acIdentChild: String? = null, //string
    var anQty: Double? = null, //double
    var acUM: String? = null,
    var anWasteQty: Double? = null,
    var acNote: String? = null,
    var anDiscRTPrice: Double? = null,
    var anPrcValue: Double? = null,
    var anRebate: Double? = null
)
