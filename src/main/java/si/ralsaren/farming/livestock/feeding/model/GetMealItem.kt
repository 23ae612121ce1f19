package si.ralsaren.farming.livestock.feeding.model

/**
 * Holds a meal value together with acGmid. Both are required and can be changed.
 */
class GetMealItem(var acMeal: String, var acGmid: String)
