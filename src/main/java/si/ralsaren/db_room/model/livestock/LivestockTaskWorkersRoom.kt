/*
 * Maps tFA_LiveStockTaskWorkers rows, each keyed by anQId and pairing one worker name with the
 * task number in anQIdTask.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "tFA_LiveStockTaskWorkers")
data class LivestockTaskWorkersRoom(
        @PrimaryKey
        var anQId: Int? = null,
        var acWorker: String? = null,
        var anQIdTask: Int? = null
): Serializable
