package si.ralsaren.farming.livestock.model

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Relation
import si.ralsaren.db_room.model.livestock.LivestockTaskRoom
import si.ralsaren.db_room.model.livestock.LivestockTaskWorkersRoom
import java.io.Serializable

/**
 * A stable task with the workers assigned to it; also the body sent to the server for a new task.
 */
class LivestockTaskWithWorkers : Serializable {

    @Embedded
    var livestockTask: LivestockTaskRoom? = null

    @Relation(parentColumn = "anQId", entityColumn = "anQIdTask")
    var workersList: List<LivestockTaskWorkersRoom>? = null
}
