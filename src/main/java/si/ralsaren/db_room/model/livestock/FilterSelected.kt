/*
 * Serializable holder for a filter string mapped to Room column filter_ids, starting empty.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.ColumnInfo

import java.io.Serializable

class FilterSelected(
) : Serializable {

    @ColumnInfo(name = "filter_ids")
    var filters: String
    init {
        this.filters = ""
    }
}
