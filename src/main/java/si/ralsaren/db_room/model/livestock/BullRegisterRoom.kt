/*
 * Room entity for the tFA_BullRegister table, linking an animal to a sire semen ID and a name,
 * with an active flag.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "tFA_BullRegister")
data class BullRegisterRoom(
        @PrimaryKey var anQId: Int?,
        var acAnimal: String?,
        var acSireSemenID: String?,
        var acName: String?,
        var acIsActive: String?
) {
    constructor() : this(null, null, null, null, null)

    // New register entries start out active
    constructor(animal: String?, semenID: String?, name: String?) : this(null, animal, semenID, name, "T")

    override fun toString(): String {
        // The !! throws when acSireSemenID is null.
        return acSireSemenID!!
    }

}
