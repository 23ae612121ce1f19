/*
 * Serializable Room entity for tFA_LivestockGenotype, pairing a genotype code with an optional
 * anNSP number.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

import java.io.Serializable

@Entity(tableName = "tFA_LivestockGenotype")
data class LivestockGenotypeRoom(
        @NonNull @PrimaryKey var anQId: Int,
        var acCode: String?,
        var anNSP: Int?
) : Serializable {
    constructor() : this(0, null, null)

    constructor(code: String) : this(0, code, null)

    override fun toString(): String {
        // Shows the code, and a null acCode becomes "null".
        return "" + acCode
    }

}
