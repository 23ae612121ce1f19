/*
 * Row of table MarkedAnimalsForSession pairing a session with a marked animal name, a time and a
 * note; the composite key permits one row per pair.
 */
package si.ralsaren.db_room.model.bluetooth

import android.arch.persistence.room.Entity
import android.support.annotation.NonNull

import java.io.Serializable

import org.joda.time.DateTime

@Entity(tableName = "MarkedAnimalsForSession", primaryKeys = arrayOf("session_id", "animal_name"))
data class MarkedAnimalsForSession (
        @NonNull  var session_id: Int,
        @NonNull  var animal_name: String,
        var date_time: DateTime,
        var note: String
): Serializable
