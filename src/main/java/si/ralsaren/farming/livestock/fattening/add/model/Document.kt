/*
 * Carries document fields as one mutable value; each defaults to null, so an empty instance can be
 * filled field by field.
 */
package si.ralsaren.farming.livestock.fattening.add.model

data class Document (
    var acIdent: String? = null,
    var anQty: Int? = null,
    var acWarehouse: String? = null,
    var acUm: String? = null,
    var acDocType: String? = null,
    var acIssuer: String? = null,
    var adDate: String? = null,
    var anPrice: Double? = null,

        )
