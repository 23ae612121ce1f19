/*
 * Room entity for table tHF_SetResurs, keyed by anQId, with extra in-memory fields that Room does
 * not persist.
 */
package si.ralsaren.db_room.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull
import java.io.Serializable

@Entity(tableName = "tHF_SetResurs")
data class SetResursRoom (
    @PrimaryKey
    @NonNull
    var anQId: Int = 0,
    var acKey: String? = null,
    var acName: String? = null,
    var acType: String? = null,
    var acSetOfResurs: String? = null,
    var anNoOfShifts: Int? = null,
    var anHourPerShift: Int? = null,
    var anMaxHourPerShif: Int? = null
    ) : Serializable {

        @Ignore
        var acIsSelected: String? = null

        @Ignore
        var selected: Boolean = false

        @Ignore
        var anTime: Double? = null

        /**
         * Builds an entry holding only a name, with anQId 0 and every other field left at its
         * default.
         */
        constructor(name: String?) : this() {
            acName = name
        }

        /**
         * Falls back to acKey when acName is null or blank; if acKey is also null, the template
         * prints "null".
         */
        override fun toString(): String {
           return "${
            if (acName.isNullOrBlank()) acKey else acName
            }"
        }

        /**
         * Emits anQId followed by a carriage return, e.g. 7 gives "7\r".
         */
        fun toStringWithDelimiter():String {
            return "$anQId\r"
        }


        /**
         * A null anTime prints as "null\r".
         */
        fun toStringWithDelimiterHrs():String {
            return "$anTime\r"
        }
}
