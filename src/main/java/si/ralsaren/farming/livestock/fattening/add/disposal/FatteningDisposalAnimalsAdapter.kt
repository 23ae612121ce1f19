/*
 * Shows livestock entries offered for disposal, one row per AddedLivestock, and lets the user tick
 * rows. A tick is kept only when the entry already holds the values its fattening type needs.
 * Otherwise the tick is undone and the row goes to the listener, just as a tap on the row does.
 * The backing list is the caller's own, so removeAnimal and updateAnimal change it in place, and
 * getSelectedAnimals reads the isSelected flags the rows wrote.
 */
package si.ralsaren.farming.livestock.fattening.add.disposal

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.row_fattening_disposal.view.*
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock

class FatteningDisposalAnimalsAdapter(
    val mArrayListAddedPigs: ArrayList<AddedLivestock>,
    val mFatteningType: FatteningGroupsActivity.FatteningType,
    val mCallback: OnDisposalAnimalItemClickListener
) :
    RecyclerView.Adapter<FatteningDisposalAnimalsAdapter.ViewHolder>() {

    override fun getItemCount() = mArrayListAddedPigs.size

    /**
     * Builds a new list of the entries whose tick was accepted; isSelected must be non-null on
     * every entry or the !! throws.
     */
    fun getSelectedAnimals() = mArrayListAddedPigs.filter { it.isSelected!! } as ArrayList<AddedLivestock>

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.onFatteningDisposalAnimalsBind(mArrayListAddedPigs[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.row_fattening_disposal, parent, false), mFatteningType
    )

    /**
     * Removes the first element equal to the given one and rebinds every row; an empty list, or
     * one with no equal element, is left as it was.
     */
    fun removeAnimal(addedLivestock: AddedLivestock) {
        if (mArrayListAddedPigs.size > 0) {
            mArrayListAddedPigs.remove(addedLivestock)
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces the entry at index in place; index must lie within the list, since the size check
     * only skips an empty list.
     */
    fun updateAnimal(index: Int, animal: AddedLivestock) {
        if (mArrayListAddedPigs.size > 0) {
            mArrayListAddedPigs[index] = animal
            notifyDataSetChanged()
        }
    }

    /**
     * onCreateViewHolder passes in the adapter's own type, so every holder of one adapter shares
     * one type.
     */
    inner class ViewHolder(view: View, val mFatteningType: FatteningGroupsActivity.FatteningType) :
        RecyclerView.ViewHolder(view) {

        fun onFatteningDisposalAnimalsBind(addedLivestock: AddedLivestock) {
            itemView.tv_herd.text = addedLivestock.acHerdCode
            itemView.tv_serial_number.text = addedLivestock.serialNumber
            itemView.tv_breed.text = addedLivestock.breed
            itemView.tv_no_of_animals.text = addedLivestock.noOfAnimals.toString()
            itemView.cb_selected_group_disposal.isChecked = addedLivestock.isSelected!!
            itemView.cb_selected_group_disposal.setOnClickListener {
                // POULTRY and HEN need only price, while every other type needs price, weight and
                // priceKg. For example, a non-poultry, non-hen entry with priceKg still null fails
                // both branches, so the box is cleared and the listener gets the row.
                if ((mFatteningType != FatteningGroupsActivity.FatteningType.POULTRY && mFatteningType != FatteningGroupsActivity.FatteningType.HEN) &&
                    (addedLivestock.price != null
                            && addedLivestock.weight != null
                            && addedLivestock.priceKg != null)
                    || ((mFatteningType == FatteningGroupsActivity.FatteningType.POULTRY
                            || mFatteningType == FatteningGroupsActivity.FatteningType.HEN)
                            && addedLivestock.price != null)
                ) {
                    addedLivestock.isSelected = itemView.cb_selected_group_disposal.isChecked
                } else {
                    itemView.cb_selected_group_disposal.isChecked = false
                    mCallback.onDisposalAnimalItemClick(addedLivestock)
                }
            }
            // These views are never made visible again, which holds because all rows of one
            // adapter share the same type.
            if (mFatteningType == FatteningGroupsActivity.FatteningType.POULTRY || mFatteningType == FatteningGroupsActivity.FatteningType.HEN) {
                itemView.tv_serial_number.visibility = View.GONE
                itemView.tv_fattening_disposal_serial_title.visibility = View.GONE
            }
            itemView.setOnClickListener {
                mCallback.onDisposalAnimalItemClick(addedLivestock)
            }
        }

    }

    interface OnDisposalAnimalItemClickListener {
        fun onDisposalAnimalItemClick(addedLivestock: AddedLivestock)
        fun onDisposalAnimalDeleteClick(addedLivestock: AddedLivestock)
    }

}
