/*
 * Mutable holder for acMeal and its MealItem list, both null until assigned.
 */
package si.ralsaren.farming.livestock.feeding.model

class TempSelectedDiet {
    var acMeal : String? = null
    var foodList: ArrayList<MealItem>? = null
}
