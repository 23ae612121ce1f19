/*
 * Room entity for the tFA_SetAnimalBreedType table, with one row per breed holding its code, name
 * and animal type.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

@Entity(tableName = "tFA_SetAnimalBreedType")
data class AnimalBreedType(
        @NonNull @PrimaryKey var anQId: Int,
        var acCode: String?,
        var acName: String?,
        var acAnimalType: String?,
        var acAnimalTypeName: String?
) {
    constructor() : this(0, null, null, null, null)

    constructor(acName: String) : this(0, null, acName, null, null)

    override fun toString(): String {
        // String concatenation turns a null acName into the text "null".
        return "" + acName
    }

}
