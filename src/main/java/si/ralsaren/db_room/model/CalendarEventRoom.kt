/*
 * Defines a Room table row for one calendar event, with start and finish times as Joda DateTime
 * values and event, type, message and animal details. Being Serializable, a whole row can be
 * passed on as a single object.
 */
package si.ralsaren.db_room.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull
import org.joda.time.DateTime
import java.io.Serializable

@Entity(tableName = "tFA_Calendar")
data class CalendarEventRoom(
    @PrimaryKey
    @NonNull
    var anQId: Int? = null,
    var adStart: DateTime? = null,
    var adFinish: DateTime? = null,
    var anEventID: Int? = null,
    var anEventTypeID: Int? = null,
    var acEventDescription: String? = null,
    var acEventTypeName: String? = null,

    var acMessage: String? = null,
    var acSetOfAnimalType: String? = null,
    var acAnimal: String? = null,
    var acAnimalName: String? = null,
    var acSex: String? = null
) : Serializable {
    // An event belongs to an animal only when both the animal and its type set are given
    fun isAnimalEvent(): Boolean{
        if(!acAnimal.isNullOrEmpty()){
            // isNullOrEmpty treats an empty string like null, so a blank animal or animal type set
            // also yields false.
            if(!acSetOfAnimalType.isNullOrEmpty()){
                return true
            }
        }
        return false
    }
}
