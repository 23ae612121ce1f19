/*
 * Links sessions to filters in table BluetoothSessionFilters; the composite key of session_id and
 * filter_id allows each pair only once.
 */
package si.ralsaren.db_room.model.bluetooth

import android.arch.persistence.room.Entity
import android.support.annotation.NonNull

@Entity(tableName = "BluetoothSessionFilters", primaryKeys = arrayOf("session_id", "filter_id"))
data class BluetoothSessionFilters (
        @NonNull
        val session_id: Int,
        @NonNull
        var filter_id: Int
)
