/*
 * Mutable data holder for one meal item: nullable text and quantity fields plus a non-null list of
 * its MealItemWarehouse entries.
 */
package si.ralsaren.farming.livestock.feeding.model

data class MealItem (
    var acIdent : String?,
    var acName: String?,
    var acWarehouse: String?,
    var acType: String?,
    var acCheckStock: String?,
    var anNeedQty: Double?,
    var anAvailOnWHQty: Double?,
    var anAvailTotalWHQty: Double?,
    var anDiffQty: Double?,
    var mealItemsWarehouses: ArrayList<MealItemWarehouse>
)
