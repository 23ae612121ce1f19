/*
 * Binds PoultryPackingItemRoom objects to row_fattening_packing rows in a RecyclerView. Two
 * constructor flags shape every row. isShow gives a read-only row: no checkbox, no expansion area,
 * no click handling, and the real quantity is shown. isEggCollection hides the packing-item name
 * and its quantity fields. Taps report the bound position to a callback, which the owner uses to
 * index its own copy of the list. The list is held by reference, so editing items and then calling
 * notifyDataSetChanged refreshes the rows.
 */
package si.ralsaren.farming.livestock.fattening.add.packing

import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import si.ralsaren.db_room.model.livestock.poultry.PoultryPackingItemRoom
import si.ralsaren.farming.R

/**
 * eggTypeSelected receives the row position on a tap and is only wired when isShow is false.
 */
class FatteningPackingAdapter(
    val eggTypeSelected: ((position: Int) -> Unit),
    private val poultryPackingItemArray: ArrayList<PoultryPackingItemRoom>,
    val isShow: Boolean,
    val isEggCollection: Boolean
) : RecyclerView.Adapter<FatteningPackingAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return poultryPackingItemArray.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val poultryPackingItem = poultryPackingItemArray[position]
        holder.onFatteningPackingBind(poultryPackingItem, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FatteningPackingAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_fattening_packing, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Null becomes "0"; other values use Double.toString, so 12.5 shows "12.5" and 3.0 shows
         * "3.0".
         */
        private fun formatDouble(value: Double?): String {
            var formattedString             = "0"
            if (value != null) {
                formattedString             = value.toString()
            }
            return formattedString
        }

        /**
         * Null becomes "0"; for example, 42 shows "42".
         */
        private fun formatInteger(value: Int?): String {
            var formattedString             = "0"
            if (value != null) {
                formattedString = value.toString()
            }
            return formattedString
        }

        fun onFatteningPackingBind(poultryPackingItem: PoultryPackingItemRoom, position: Int) {
            // In editable mode the checkbox only mirrors isSelected; no change listener is
            // attached here, so its state comes from the item on each bind.
            if (isShow) {
                itemView.findViewById<AppCompatCheckBox>(R.id.cb_packing_selection).visibility    = View.GONE
                itemView.findViewById<LinearLayout>(R.id.lin_ley_expansion).visibility                  = View.GONE
            } else {
                itemView.findViewById<AppCompatCheckBox>(R.id.cb_packing_selection).visibility    = View.VISIBLE
                itemView.findViewById<AppCompatCheckBox>(R.id.cb_packing_selection).isChecked = poultryPackingItem.isSelected
            }

            // Both branches set every field's visibility explicitly, so a recycled row never keeps
            // the other mode's layout.
            if (isEggCollection) {
                itemView.findViewById<AppCompatTextView>(R.id.packing_item).visibility          = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.packing_item_quantity).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.packing_item_quantity_title).visibility   = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.packed_eggs_quantity).visibility  = View.GONE
                itemView.findViewById<LinearLayout>(R.id.packed_eggs_quantity_title).visibility    = View.GONE
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.packing_item).visibility          = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.packing_item).text                = poultryPackingItem.acPackingItem
                itemView.findViewById<AppCompatTextView>(R.id.packing_item_quantity).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.packing_item_quantity_title).visibility   = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.packed_eggs_quantity).visibility  = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.packed_eggs_quantity_title).visibility    = View.VISIBLE
            }

            // The quantity shows as "0" unless the row is selected or read-only. For example,
            // anQty 5 shows "5" when selected or isShow, and "0" when unselected in editable mode.
            val packingItemQuantity         = if (poultryPackingItem.isSelected || isShow) {
                poultryPackingItem.anQty.toString()
            } else {
                "0"
            }

            itemView.findViewById<AppCompatTextView>(R.id.packing_item_quantity).text           = packingItemQuantity
            // Missing counts and weight show "0" rather than an empty field.
            itemView.findViewById<AppCompatTextView>(R.id.packed_eggs_quantity).text            = formatInteger(poultryPackingItem.anPackedEggsQty)
            itemView.findViewById<AppCompatTextView>(R.id.packed_hatched_eggs_qty).text         = formatInteger(poultryPackingItem.anHatchedEggsQty)
            itemView.findViewById<AppCompatTextView>(R.id.packed_eggs_on_stock).text            = formatInteger(poultryPackingItem.anEggsOnStock)
            itemView.findViewById<AppCompatTextView>(R.id.packed_eggs_shrinkage).text           = formatInteger(poultryPackingItem.anShrinkage)
            itemView.findViewById<AppCompatTextView>(R.id.packed_eggs_weight).text              = formatDouble(poultryPackingItem.anEggsWeight)
            itemView.findViewById<AppCompatTextView>(R.id.packed_item).text                     = poultryPackingItem.acPackedItem

            // The listener captures the position at bind time; notifyDataSetChanged rebinds rows,
            // which refreshes the captured position.
            if (!isShow) {
                itemView.setOnClickListener {
                    eggTypeSelected(position)
                }
            }
        }
    }
}
