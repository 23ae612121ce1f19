/*
 * Declares a Room entity for the table tFA_LiveStockHealthMedical, keyed by anQId, and marks it
 * Serializable.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

import java.io.Serializable

import org.joda.time.DateTime

@Entity(
    tableName = "tFA_LiveStockHealthMedical"
)
data class LivestockMedicalRoom(
    @NonNull
    @PrimaryKey
    var anQId: Int = 0,
    var acSetOfAnimalType: String? = null,
    var acAnimal: String? = null,
    var anNo: Int? = null,
    var anSeqNo: Int? = null,
    var acMedical: String? = null,
    var adDateEnd: DateTime? = null,
    var anQty: Int? = null,
    var acUM: String? = null,
    var anRepetitions: Int? = null,
    var acWarehouse: String? = null,
    var anRepeatEveryNDays: Int? = null,
    var adDate: DateTime? = null,
    var acKey: String? = null,
    @Ignore
    var isDeleted:Boolean = false
):Serializable
