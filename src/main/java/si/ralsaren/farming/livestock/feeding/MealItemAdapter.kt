/*
 * Shows one row per meal item, with the quantity needed for the current number of selected animals
 * and a spinner for choosing the warehouse. setNoOfAnimals stores the count and redraws every row.
 * Each row's spinner reports the chosen warehouse to a SelectedWarehouseListener, which writes
 * that warehouse's stock data back into the same MealItem objects. isValid reads those fields to
 * decide whether stock is enough.
 */
package si.ralsaren.farming.livestock.feeding

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.row_meal_item.view.*

import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.feeding.model.MealItem
import si.ralsaren.farming.livestock.feeding.model.MealItemWarehouse
import si.ralsaren.farming.misc.utils.toStringLocale

class MealItemAdapter(private val mealItems: ArrayList<MealItem>, private val activity: Activity) :
        RecyclerView.Adapter<MealItemAdapter.ViewHolder>() {
    /**
     * Stays 0 until setNoOfAnimals is called, so every required quantity shows as 0 until then.
     */
    var animalsSelectedSize: Int = 0

    /**
     * Returns the adapter's own list rather than a copy, so callers see the warehouse fields the
     * listener writes into each item.
     */
    val array: ArrayList<MealItem>
        get() = mealItems

    /**
     * Rows that don't check stock, or have no known available quantity, are skipped. For example,
     * with 3 animals and anNeedQty 2.5, 7.5 is needed, so an available 7 makes the result false.
     */
    @get:JvmName("getIsValid")
    val isValid: Boolean
        get() {
            for (mealItem in mealItems) {
                if (mealItem.acCheckStock == "T"
                        && mealItem.anAvailOnWHQty != null
                        && mealItem.anAvailOnWHQty!! < animalsSelectedSize * mealItem.anNeedQty!!) return false
            }
            return true
        }

    override fun getItemCount(): Int {
        return mealItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onMealItemBind(mealItems[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_meal_item, parent, false)
        return ViewHolder(itemView)
    }

    fun setNoOfAnimals(numberOfAnimals: Int) {
        this@MealItemAdapter.animalsSelectedSize = numberOfAnimals
        // Every row must be rebound because each one computes and holds its own required quantity.
        this@MealItemAdapter.notifyDataSetChanged()
    }


    inner class ViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {

        fun onMealItemBind(mealItem: MealItem) {

            itemView.tv_food_name.setText(mealItem.acIdent)
            val requiredQty = animalsSelectedSize * mealItem.anNeedQty!!
            itemView.tv_food_quantity.setText(requiredQty.toStringLocale())

            // The listener keeps this bind's requiredQty, so a new animal count only reaches it
            // through a rebind.
            itemView.spinner_warehouse.setGetDataFromView(SelectedWarehouseListener(requiredQty, this, mealItem))
            itemView.spinner_warehouse.setSpinner(activity, mealItem.mealItemsWarehouses as ArrayList<Any>)

            val warehouseArray = itemView.spinner_warehouse.array
            // If no warehouse matches, selected is null and indexOf returns -1, which is passed on
            // to setSelected unchanged.
            val selected = warehouseArray.firstOrNull { (it as MealItemWarehouse).acWarehouse!! == mealItem.acWarehouse }
            val indexOfSelected = warehouseArray.indexOf(selected)
            itemView.spinner_warehouse.setSelected(indexOfSelected)

        }
    }

}
