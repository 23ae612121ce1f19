/*
 * Room entity for the table tFA_PigMaterial: each row has an integer key anQId plus a nullable
 * type and name.
 */
package si.ralsaren.db_room.model.livestock.fattening_pigs

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

@Entity(tableName = "tFA_PigMaterial")
data class PigMaterialRoom (
    @field:PrimaryKey @NonNull var anQId: Int,
    var acType: String?,
    var acName: String?
)
