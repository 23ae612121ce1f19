/*
 * Room entity for rows of table tFA_SetOfUse, keyed by anQId and implementing Serializable.
 */
package si.ralsaren.db_room.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull
import java.io.Serializable

@Entity(tableName = "tFA_SetOfUse")
data class SetOfUse(
        @PrimaryKey
        @NonNull
        var anQId: Int = 0,
        var acSetOfUse: String? = null,
        var acName: String? = null,
        var acIsPermCrop: String? = null,
        var anType: Int? = null,
        var acActive: String? = null
) : Serializable {
    /**
     * Only acName is shown; if acName is null, string concatenation yields the text "null".
     */
    override fun toString(): String {
        return "" + acName
    }
}
