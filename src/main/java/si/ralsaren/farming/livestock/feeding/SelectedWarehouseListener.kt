/*
 * Handles a warehouse choice for one meal item row. It copies the warehouse's stock fields into
 * the MealItem, where MealItemAdapter.isValid reads them later. It also shows or hides the row's
 * stock text and colours the quantity red when stock is too low.
 */
package si.ralsaren.farming.livestock.feeding

import android.support.v4.content.ContextCompat
import android.view.View
import kotlinx.android.synthetic.main.row_meal_item.view.*

import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.feeding.model.MealItem
import si.ralsaren.farming.livestock.feeding.model.MealItemWarehouse
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.utils.toStringLocale

class SelectedWarehouseListener(private val requiredQty: Double, private val holder: MealItemAdapter.ViewHolder, private val mealItem: MealItem) : CustomSpinnerWithTitle.GetDataFromView<Any> {
    override fun onItemSelected(data: Any?, position: Int, spinnerId: Int) {
        // Any data that isn't a MealItemWarehouse makes this cast throw.
        mealItem.acWarehouse = (data as MealItemWarehouse).acWarehouse
        mealItem.acCheckStock = data.acCheckStock
        mealItem.anAvailOnWHQty = data.anAvailQty
        // Only "T" turns on the stock check. Any other value, including null, hides the stock
        // text.
        val isCheckStock = data.acCheckStock == "T"
        if (isCheckStock) {
            holder.itemView.tv_food_stock.setText(data.anAvailQty.toStringLocale())
            holder.itemView.tv_food_stock.visibility = View.VISIBLE
        } else {
            holder.itemView.tv_food_stock.visibility = View.GONE
        }
        // Throws if the chosen warehouse checks stock but has no available quantity.
        val isError = (data.acCheckStock == "T" && data.anAvailQty!! < (requiredQty))
        holder.itemView.tv_food_quantity.setTextColor(ContextCompat.getColor(holder.itemView.context, if (isError) R.color.red else R.color.black))
    }
}
