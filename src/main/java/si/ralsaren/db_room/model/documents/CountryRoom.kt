/*
 * Room entity for table tFA_Country holding a country name and ISO code under primary key anQId.
 */
package si.ralsaren.db_room.model.documents

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

@Entity(tableName = "tFA_Country")
data class CountryRoom(@PrimaryKey
                       @NonNull
                       var anQId: Int = 0,
                       var acCountry: String? = null,
                       var acISOCode: String? = null) {
    constructor(country: String?) : this(0, country, null)

    override fun toString(): String {
        // String concatenation renders a null acCountry as the text "null" rather than throwing.
        return "" + acCountry

    }


}
