/*
 * Lists livestock groups for a weighing entry, one row per AddedLivestock, and collects the rows
 * the user ticks. Binding fills herd, breed, count and weight, and for poultry it labels the
 * weight field as an average. A row tap goes to mCallback.onWeighingAnimalItemClick. Ticking a row
 * sets isSelected on its item only when a weight exists, and getSelectedAnimals later gathers
 * those flags. The caller's list is changed in place by removeAnimal and updateAnimal.
 */
package si.ralsaren.farming.livestock.fattening.add.weighing

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity.FatteningType
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock
import si.ralsaren.farming.misc.custom_widgets.CustomTitleWithText

class FatteningWeighingAnimalsAdapter(val mArrayListAddedPigs: ArrayList<AddedLivestock>, val mFatteningType: FatteningType, val mCallback: OnWeighingAnimalItemClickListener) : RecyclerView.Adapter<FatteningWeighingAnimalsAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onWeighingAnimalBind(mArrayListAddedPigs[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_fattening_weighing, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mArrayListAddedPigs.size
    }

    /**
     * Removes the first equal item, then redraws all rows even if nothing matched.
     */
    fun removeAnimal(addedLivestock: AddedLivestock) {
        if (mArrayListAddedPigs.size > 0) {
            mArrayListAddedPigs.remove(addedLivestock)
            notifyDataSetChanged()
        }
    }

    /**
     * index must be inside the list. The size check only skips the empty case.
     */
    fun updateAnimal(index: Int, animal: AddedLivestock) {
        if (mArrayListAddedPigs.size > 0) {

            mArrayListAddedPigs[index] = animal
            notifyDataSetChanged()
        }
    }

    /**
     * Returns a new list of the items whose isSelected is true, in display order. A null
     * isSelected throws through the !!.
     */
    fun getSelectedAnimals() : ArrayList<AddedLivestock> {
        return mArrayListAddedPigs.filterTo(ArrayList())
        {
            it.isSelected!!
        }
    }

    interface OnWeighingAnimalItemClickListener {
        fun onWeighingAnimalItemClick(addedLivestock: AddedLivestock)
        fun onWeighingAnimalDeleteClick(addedLivestock: AddedLivestock)
    }

    /**
     * Inner class
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onWeighingAnimalBind(addedLivestock: AddedLivestock) {

            itemView.findViewById<AppCompatTextView>(R.id.tv_herd).text = addedLivestock.acHerdCode
            itemView.findViewById<AppCompatTextView>(R.id.tv_breed).text = addedLivestock.breed
            itemView.findViewById<AppCompatTextView>(R.id.tv_no_of_animals).text = addedLivestock.noOfAnimals.toString()
            itemView.findViewById<CustomTitleWithText>(R.id.tv_weight).setText(addedLivestock.weight?.toString())
            // The tick is restored from the item on each bind, so recycled rows show the right
            // state.
            itemView.findViewById<CheckBox>(R.id.cb_selected_group_weighing).isChecked = addedLivestock.isSelected!!

            // The listener is rebuilt on each bind, so a recycled row acts on its current item.
            itemView.findViewById<CheckBox>(R.id.cb_selected_group_weighing).setOnClickListener(WeighingCheckClickListener(addedLivestock, this, addedLivestock))

            // mFatteningType is fixed for the whole adapter, so every row gets the same label and
            // recycled rows need no reset for other types.
            if (mFatteningType == FatteningType.POULTRY) {
                itemView.findViewById<CustomTitleWithText>(R.id.tv_weight).setTitle(itemView.context.getString(R.string.average_weight))
            }

            itemView.setOnClickListener {
                mCallback.onWeighingAnimalItemClick(addedLivestock)
            }
        }

        // Selection is only allowed once a weight is entered; otherwise the item is opened instead.
        private inner class WeighingCheckClickListener(private val addedLivestock: AddedLivestock, private val holder: ViewHolder, private val livestockToOpen: AddedLivestock) : View.OnClickListener
        {
            // Runs after the checkbox has toggled. Without a weight, the tick is undone and the
            // row is opened so a weight can be entered. Otherwise the new checked state is saved
            // to isSelected.
            override fun onClick(view: View)
            {
                if(addedLivestock.weight == null)
                {
                    holder.itemView.findViewById<CheckBox>(R.id.cb_selected_group_weighing)!!.isChecked = false
                    mCallback.onWeighingAnimalItemClick(livestockToOpen)
                }
                else
                    addedLivestock.isSelected = holder.itemView.findViewById<CheckBox>(R.id.cb_selected_group_weighing)!!.isChecked

            }
        }
    }
}
