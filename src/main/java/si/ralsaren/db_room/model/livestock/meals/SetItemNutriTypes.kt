/*
 * Room entity for table tFA_SetItemNutriTypes holding a code and name per row, Serializable like
 * the meal entities.
 */
package si.ralsaren.db_room.model.livestock.meals

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

import java.io.Serializable

@Entity(tableName = "tFA_SetItemNutriTypes")
data class SetItemNutriTypes(
    @PrimaryKey @NonNull var anQId: Int?,
    var acCode: String?,
    var acName: String?
) : Serializable {
    /**
     * The key defaults to 0, while code and name stay null.
     */
    constructor() : this(0, null, null)

    override fun toString(): String {
        // Shows the name, so a null acName prints as "null".
        return "" + acName
    }
}
