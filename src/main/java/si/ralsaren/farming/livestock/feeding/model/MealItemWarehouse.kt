/*
 * Mutable data holder for one warehouse entry of a meal item.
 */
package si.ralsaren.farming.livestock.feeding.model

data class MealItemWarehouse (
    var acIdent : String?,
    var acName: String?,
    var acWarehouse: String?,
    var anAvailQty: Double?,
    var anUsedQty: Double?,
    var anDiffQty: Double?,
    var acCheckStock: String?
){
    /**
     * Returns acWarehouse alone, so it throws NullPointerException when that field is null.
     */
    override fun toString(): String {
        return acWarehouse!!
    }
}
