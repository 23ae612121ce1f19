/*
 * Stores one Room row pairing a parent id with a child id, keyed by anQId (default 0). Either
 * linked id may be null.
 */
package si.ralsaren.db_room.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

@Entity(tableName = "tHF_LinkWoExItemResWoExItemRes")
data class LinkWoExItemResWoExItemResRoom(
    @PrimaryKey
    @NonNull
    var anQId: Int = 0,
    var anQIdParentRes: Int? = null,
    var anQIdChildRes: Int? = null
)
