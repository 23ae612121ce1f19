/*
 * Room entity mapped to table tFA_PoultryWeighing, keyed by anQId (default 0); every other column
 * (breed, herd code and name, animal count, quantity, weight, average weight) is nullable and
 * defaults to null.
 */
package si.ralsaren.db_room.model.livestock.poultry

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull
import java.io.Serializable

@Entity(tableName = "tFA_PoultryWeighing")
data class PoultryWeighingRoom(
        @NonNull @PrimaryKey var anQId: Int = 0,
        var acBreed: String? = null,
        var acHerdCode: String? = null,
        var acHerdName: String? = null,
        var anNoOfAnimals: Int? = null,
        var anQty: Int? = null,
        var anWeight: Double? = null,
        var anWeightAverage: Double? = null): Serializable
