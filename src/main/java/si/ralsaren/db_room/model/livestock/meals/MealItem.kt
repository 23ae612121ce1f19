/*
 * Room entity for table tFA_FD_MealItem: each row carries an acMeal text column like Meal's, plus
 * a number, ident, nutri type, unit and quantity.
 */
package si.ralsaren.db_room.model.livestock.meals

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

import java.io.Serializable

@Entity(tableName = "tFA_FD_MealItem")
data class MealItem(
    @PrimaryKey @NonNull var anQId: Int?,
    var acMeal: String?,
    var anNo: Int?,
    var acIdent: String?,
    var acNutriType: String?,
    var acUm: String?,
    var acIdentName: String?,
    var anQty: Double?
) : Serializable {
    /**
     * Unlike Meal's no-arg form, this starts the key at 0 rather than null.
     */
    constructor() : this(0, null, null, null, null, null, null, null)
}
