/*
 * Room entity for table tFA_LinkFieldCA, whose rows pair anQIdFieldDetail with anQIdCA under their
 * own anQId key.
 */
package si.ralsaren.db_room.model.fields

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "tFA_LinkFieldCA")
data class FieldLinkCA(
        @PrimaryKey
        var anQId: Int = 0,
        var anQIdFieldDetail: Int? = null,
        var anQIdCA: Int? = null
)
