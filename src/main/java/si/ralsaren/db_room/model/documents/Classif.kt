/*
 * Room entity for table tHE_SetItemCateg, keyed by anQId and displayed by its name.
 */
package si.ralsaren.db_room.model.documents

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull
import java.io.Serializable

@Entity(tableName = "tHE_SetItemCateg")
data class Classif(
    @NonNull
    @PrimaryKey
    var anQId : Int = 0,
    var acClassif : String? = null,
    var acName : String? = null,
    var acUM : String? = null,
    var acSetOfItem : String? = null) : Serializable {

    /**
     * Only acName is set here, so anQId stays 0 and every other column stays null.
     */
    constructor(acName: String) : this(
        0,
        null, acName, null, null)

    override fun toString(): String {
        // "" + acName yields the text "null" when acName is null, and does not throw.
        return "" + acName
    }
}
