/*
 * Room entity mapped to table tFA_PoultryTreatment, keyed by anQId (default 0), with nullable herd
 * code, herd name and animal count, and Serializable.
 */
package si.ralsaren.db_room.model.livestock.poultry

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull
import java.io.Serializable

@Entity(tableName = "tFA_PoultryTreatment")
data class PoultryTreatmentRoom(
        @NonNull @PrimaryKey var anQId: Int = 0,
        var acHerdCode: String? = null,
        var acHerdName: String? = null,
        var anNoOfAnimals: Int? = null): Serializable
