/*
 * Room entity for table tFA_Field, keyed by anQId, with every other column nullable text; it is
 * Serializable, so a whole row can go through Java serialization.
 */
package si.ralsaren.db_room.model.fields

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tFA_Field")
data class Field(
        @PrimaryKey var anQId: Int = 0,
        var acField: String? = null,
        var acName: String? = null,
        var acActive: String? = null,
        var acCountry: String? = null,
        var acMunicipCode: String? = null,
        var acCostDrv: String? = null
) : Serializable
