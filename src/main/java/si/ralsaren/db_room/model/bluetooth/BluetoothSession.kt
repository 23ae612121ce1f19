/*
 * Room entity for table BluetoothSession whose id Room generates on insert; the start and end
 * DateTime values may be null.
 */
package si.ralsaren.db_room.model.bluetooth

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

import org.joda.time.DateTime

@Entity(tableName = "BluetoothSession")
data class BluetoothSession(
        @PrimaryKey(autoGenerate = true)
        @NonNull
        val id: Int,
        var name: String,
        var dateStart: DateTime?,
        var dateEnd: DateTime?
)
