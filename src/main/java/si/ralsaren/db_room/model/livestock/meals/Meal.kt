/*
 * Defines the Room entity stored in table tFA_FD_Meal: one row per meal, with text columns for its
 * animal type, breed and status plus an average animal mass; it is Serializable, so a whole row
 * can be passed as one object.
 */
package si.ralsaren.db_room.model.livestock.meals

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

import java.io.Serializable

@Entity(tableName = "tFA_FD_Meal")
data class Meal(
    @PrimaryKey @NonNull var anQId: Int?,
    var acMeal: String?,
    var acMealName: String?,
    var acAnimalType: String?,
    var acAnimalTypeName: String?,
    var acAbout: String?,
    var acAnimalBreed: String?,
    var acAnimalBreedName: String?,
    var acStatus: String?,
    var anAvarageAnimalMass: Double?
) : Serializable {
    /**
     * No-arg form sets every column to null, including the primary key.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null)
    constructor(acMeal: String) : this (null, acMeal, null, null, null, null, null, null, null, null)

    override fun toString(): String {
        // A null acMeal is rendered as the text "null".
        return "" + acMeal
    }
}
