/*
 * Pairs a FatteningGroupAdd with quantity, price and date fields, all nullable and null by
 * default, compared by value.
 */
package si.ralsaren.farming.livestock.fattening.add.model

data class FatteningDisposalAdd(

    var fatteningGroup: FatteningGroupAdd?= null,
    var anQty: Int? = null,
    var anPrice: Double? = null,
    var adDate: String? = null,
    var acIssuer: String? = null,
    var acUm: String? = null,
    var acDocType: String? = null

)
