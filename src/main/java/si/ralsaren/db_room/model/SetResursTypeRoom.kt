/*
 * Room entity for table tHF_SetResursType, carrying acSetOfResurs like SetResursRoom, plus
 * acResursTypeGroup.
 */
package si.ralsaren.db_room.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

@Entity(tableName = "tHF_SetResursType")
data class SetResursTypeRoom (
    @PrimaryKey
    @NonNull
    var anQId: Int? = null,
    var acName: String? = null,
    var acSetOfResurs: String? = null,
    var acResursTypeGroup: String? = null
)
