/*
 * Maps one row of tFA_LivestockTasks: an event for an animal or animal-type set, with its date,
 * next event date, note, total hours and a text list of workers.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey

import java.io.Serializable

import org.joda.time.DateTime

@Entity(tableName = "tFA_LivestockTasks")
data class LivestockTaskRoom(
        @PrimaryKey
        var anQId: Int? = null,//ID
        var acAnimal: String? = null,//animalName
        var acSetOfAnimalType: String? = null,//setOfAnimalTypeName
        var acEvent: String? = null,
        var acNote: String? = null,
        var  acWorkersList: String? = null,//workers
        var adDate: DateTime? = null,
        var adDateNextEvent: DateTime? = null,
        var anNo: Int? = null,
        var anTotalHours: Double? = null
): Serializable {
        /**
         * Room skips this nullable flag, which starts as null.
         */
        @Ignore
        var isEdit: Boolean? = null
}
