/*
 * Room entity for one row of tFA_LivestockVeterinarian, keyed by anQId; the one-argument
 * constructor fills only acVetNameAndService, and toString returns that combined text.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

@Entity(tableName = "tFA_LivestockVeterinarian")
data class LivestockVeterinarianRoom(
        @PrimaryKey
        @NonNull
        var anQId: Int = 0,
        var anVetNo: Int? = null,
        var acVetName: String? = null,
        var acVetService: String? = null,
        var acVetNameAndService: String? = null
) {
    constructor(vetNameAndService: String): this(
            0,
            null,
            null,
            null,
            vetNameAndService
    )

    override fun toString(): String {
        // The string template turns a null acVetNameAndService into the text "null".
        return "$acVetNameAndService"
    }
}
