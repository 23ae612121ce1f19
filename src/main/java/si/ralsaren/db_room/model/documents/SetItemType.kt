/*
 * Room entity for table tHE_SetItemType, Serializable, keyed by anQId which defaults to 0.
 */
package si.ralsaren.db_room.model.documents

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "tHE_SetItemType")
data class SetItemType(
    @PrimaryKey var anQId: Int? = 0L.toInt(),
    var acSetOfItem: String? = null, //koda
    var acType: String? = null,
    var acName: String? = null //String
) : Serializable {
    /**
     * Shows the name, printing null when acName is null.
     */
    override fun toString(): String {
        return "$acName"
    }
}
