/*
 * Shows poultry groups in a list where each row can carry a selected flag with meal, warehouse and
 * quantity per animal. The adapter keeps the caller's list object, so selection flags and resets
 * written here are visible to the caller, and getSelectedAnimals gathers the flagged entries. Row
 * taps go to the listener without changing state. The checkbox works only on rows that are already
 * selected, and unchecking one clears its feeding data.
 */
package si.ralsaren.farming.livestock.fattening.add.feeding

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import kotlinx.android.synthetic.main.row_poultry_feeding.view.*

import si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom
import si.ralsaren.farming.R

class PoultryFeedingAdapter(mArrayListPoultry: ArrayList<PoultryMeatRoom>,
                            mCallback: OnPoultryFeedingItemClickedListener) :
        RecyclerView.Adapter<PoultryFeedingAdapter.ViewHolder>() {

    /**
     * This is the same ArrayList object the caller passed in, not a copy.
     */
    val items = mArrayListPoultry
    val mCallback = mCallback

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_poultry_feeding, parent, false)
        return ViewHolder(view)
    }

    fun getSelectedAnimals(): ArrayList<PoultryMeatRoom> {
        // Returns a new list, so adding or removing entries in it leaves the adapter's items
        // alone, though the elements are the same objects.
        return ArrayList(items.filter { it.selected })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onPoultryFeedingBind(items[position])
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onPoultryFeedingBind(poultryFeeding: PoultryMeatRoom) {
            itemView.text_view_poultry_group.text = poultryFeeding.acHerdName + " - " +
                    poultryFeeding.acBreed
            itemView.text_view_no_of_animals.text = poultryFeeding.anNoOfAnimalsCurrent.toString()

            if (poultryFeeding.selected) {
                itemView.check_box_feeding.isEnabled = true
                // The listener is attached before isChecked is set. If the recycled box was
                // unchecked, setting it fires the listener with true, which only writes selected =
                // true again.
                itemView.check_box_feeding.setOnCheckedChangeListener(SelectionListener(poultryFeeding,
                        this, poultryFeeding))
                itemView.check_box_feeding.isChecked = poultryFeeding.selected
            } else {
                // An unselected row drops any checked listener a recycled view last had before
                // its checked state is cleared, so no other item's data is changed.
                itemView.check_box_feeding.setOnCheckedChangeListener(null)
                itemView.check_box_feeding.isChecked = false
                // A disabled box means the checkbox can only clear a selection, never create one.
                itemView.check_box_feeding.isEnabled = false
            }

            if (poultryFeeding.selected) {
                itemView.ll_additional_info.visibility = View.VISIBLE
                itemView.tv_meal.text = poultryFeeding.meal
                itemView.tv_warehouse.text = poultryFeeding.warehouse
                itemView.tv_qty_per_animal.text = poultryFeeding.qtyPerAnimal.toString()

            } else {
                itemView.ll_additional_info.visibility = View.GONE
            }

            itemView.setOnClickListener {
                mCallback.onPoultryFeedingItemClick(poultryFeeding)
            }

        }

        inner class SelectionListener(private val feeding: PoultryMeatRoom,
                                      private val holder: ViewHolder,
                                      private val feedingToReset: PoultryMeatRoom) : CompoundButton.OnCheckedChangeListener {

            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {

                // Unchecking hides the details and disables the box at once, without a rebind. It
                // also wipes meal, warehouse and quantity, so selecting the item again starts from
                // empty values.
                feeding.selected = isChecked

                if (!feeding.selected) {
                    itemView.ll_additional_info.visibility = View.GONE
                    itemView.check_box_feeding.isEnabled = false
                    resetRoom(feedingToReset)
                }
            }
        }
    }

    /**
     * Sets both names to null and the quantity to 0.0. The next bind of this item shows none of
     * them, because selected is then false.
     */
    internal fun resetRoom(room: PoultryMeatRoom) {
        room.warehouse = null
        room.meal = null
        room.qtyPerAnimal = 0.toDouble()
    }

    interface OnPoultryFeedingItemClickedListener {
        fun onPoultryFeedingItemClick(poultryFeeding: PoultryMeatRoom)
    }

}
