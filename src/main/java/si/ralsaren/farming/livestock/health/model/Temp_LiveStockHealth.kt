/*
 * Mutable holder for a treatment header, created empty by the no-argument constructor, after which
 * callers set each property.
 */
package si.ralsaren.farming.livestock.health.model

class Temp_LiveStockHealth(){

    /**
     * anNo and anGroupInputID start at 0 rather than null, and every other property stays null
     * until it is assigned.
     */
    var anNo: Int = 0

    var acType: String? = null

    var acCode: String? = null

    var acAnimal: String? = null

    var acSetOfAnimalType: String? = null

    var acDiagnosis: String? = null

    var acVetService: String? = null

    var adDate: String? = null

    var adDateEnd: String? = null

    var adEndWithdrawalMilk: String? = null

    var adEndWithdrawalMeat: String? = null

    var anVetNo: String? = null

    var acIsGroupInput: String? = null

    var acIsInsert: String? = null

    var anGroupInputID: Int = 0

    var anPriceNotice: Double? = null
}
