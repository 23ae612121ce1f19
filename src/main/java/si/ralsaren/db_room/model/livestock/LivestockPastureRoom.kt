/*
 * Maps one row of tFA_LivestockPasture, keyed by anQId, holding the pasture's nullable dates,
 * animal type and classification, livestock units and dry matter intake; Serializable lets a whole
 * row be passed as one object.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey

import java.io.Serializable

import org.joda.time.DateTime

@Entity(tableName = "tFA_LivestockPasture")
data class LivestockPastureRoom(
        @PrimaryKey
        var anQId: Int = 0,
        var anNo: Int? = null,
        var adDate: DateTime? = null,
        var adDateEnd: DateTime? = null,
        var acSetOfAnimalType: String? = null,
        var acAnimalClassif: String? = null,
        var anLStockUnits: Double? = null,
        var acNote: String? = null,
        var acName: String? = null,
        var acCA: String? = null,
        var anDryMatterIntake: Double? = null,
        var acAnimalList: String? = null
) : Serializable {
        /**
         * Room does not store this flag, and since it sits outside the constructor, equals,
         * hashCode and copy ignore it.
         */
        @Ignore
        var isSelected: Boolean = false
}
