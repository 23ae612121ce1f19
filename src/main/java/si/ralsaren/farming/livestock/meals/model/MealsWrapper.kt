package si.ralsaren.farming.livestock.meals.model

import si.ralsaren.db_room.model.livestock.meals.Meal
import si.ralsaren.db_room.model.livestock.meals.MealItem

/**
 * The meals download (api/livestock/mealswrapper): the meals and their items in one answer; either
 * list may be missing.
 */
data class MealsWrapper(
    val listMeal: ArrayList<Meal>? = null,
    val listMealItem: ArrayList<MealItem>? = null
)
