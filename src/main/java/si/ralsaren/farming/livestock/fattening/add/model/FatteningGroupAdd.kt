/*
 * Holds one record of values describing a fattening group, all nullable, with IsInsert defaulting
 * to "T" and every other constructor field to null. Only the constructor fields take part in the
 * data class's generated equality, copying and printing.
 */
package si.ralsaren.farming.livestock.fattening.add.model

import android.arch.persistence.room.Ignore

/**
 * Because every constructor parameter has a default, the class can be built with no arguments and
 * any subset filled by name.
 */
data class FatteningGroupAdd(
        val IsInsert:String? = "T",
        var acSetOfAnimalType:String? = null,
        var acBreed:String? = null,
        var acWarehouse:String? = null,
        var acSerialNo:String? = null,
        var acHerdCode:String? = null,
        var acHerdName:String? = null,
        var acTypeArrival:String? = null,
        var acGmidArrival:String? = null,
        var acDocumentNo:String? = null,
        var acEventType:String? = null,
        var acEventName:String? = null,
        var acHerdCodeMoveFrom:String? = null,
        var acIdent:String? = null,
        var adDocumentDate:String? = null,
        var acMovedToGMID:String? = null,
        var acGMID :String? = null,
        var anNoOfAnimalsCurrent: Int? = null,
        var anNoOfAnimalsArrival: Int? = null,
        var adDateOfArrival: String? = null,
        var anWeightCurrent: Double? = null,
        var anWeightCurrentAverage: Double? = null,
        var anWeightArrival: Double? = null,
        var anWeightArrivalAverage: Double? = null,
        var acDocumentNo2:String? = null,
        var acAnimalsList:String? = null,
        var acContractNo:String? = null,
        var acAccompanyingId:String? = null,
        var acMedicine:String? = null,
        var anQty : Double? = null,
        var ageWeeks:Int? = null
) {
        @Ignore
        var acDocType:String? = null
}
