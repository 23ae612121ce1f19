package si.ralsaren.farming.livestock.health

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Relation
import java.io.Serializable

import si.ralsaren.db_room.model.livestock.LivestockHealthRoom
import si.ralsaren.db_room.model.livestock.LivestockMedicalRoom

/**
 * One vet-diary record of an animal with the medicines of that record (Room relation on acAnimal,
 * narrowed to the record's anNo). Serializable, so the edit screen receives it as the
 * "livestockHealthCycle" extra.
 */
class HealthWithMedicines : Serializable {

    @Embedded
    var health: LivestockHealthRoom? = null

    @Relation(parentColumn = "acAnimal", entityColumn = "acAnimal", entity = LivestockMedicalRoom::class)
    var medicines: List<LivestockMedicalRoom>? = null
        get() = field?.filter { it.anNo == health?.anNo }
}
