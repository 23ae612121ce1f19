/*
 * Room entity for one livestock health record, with its dates, animal, vet, diagnosis and price,
 * which is also Serializable.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import java.io.Serializable
import org.joda.time.DateTime

/**
 * The only primary key is anQId, and rows map to table tFA_LiveStockHealth.
 */
@Entity(tableName = "tFA_LiveStockHealth")
data class LivestockHealthRoom(
    @PrimaryKey
        var anQId: Int, var anNo: Int?, var anGroupInputID: Int?,
        var adDate: DateTime?, var adDateEnd: DateTime?, var adEndWithdrawalMilk: DateTime?,
    var adEndWithdrawalMeat: DateTime?, var acAnimal: String?, var acTypeName: String?, var acVetNameAndService: String?,
    var acVetService: String?, var acDiagnosis: String?, var anPrice: Double?,
    var anPriceNotice: String?, var acSetOfAnimalType: String?
): Serializable {
    /**
     * The no-argument constructor sets anQId to 0 and every other field to null, so the fields are
     * then set through their var setters.
     */
    constructor(): this(0, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null)
}
