package si.ralsaren.farming.livestock.meals.model

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Relation
import si.ralsaren.db_room.model.livestock.meals.Meal
import si.ralsaren.db_room.model.livestock.meals.MealItem

/**
 * A meal with the items it is made of.
 */
class MealWithItems {

    @Embedded
    var meal: Meal? = null

    @Relation(parentColumn = "acMeal", entityColumn = "acMeal")
    var mealItems: List<MealItem>? = null
}
