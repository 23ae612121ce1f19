/*
 * Shows livestock groups waiting for a treatment entry, one row per AddedLivestock, and lets the
 * host choose which rows to keep. Each bind fills the row from its item and sets up two click
 * handlers: a row tap goes to mCallback.onTreatmentAnimalItemClick, and the checkbox writes
 * isSelected only when the treatment fields are filled. The adapter changes the caller's list in
 * place through removeAnimal and updateAnimal. getSelectedGroups later reads the flags the
 * checkboxes wrote.
 */
package si.ralsaren.farming.livestock.fattening.add.treatments

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock

class FatteningTreatmentAnimalsAdapter(val arrayListAddedLivestock: ArrayList<AddedLivestock>, val mCallback: OnTreatmentAnimalItemClickListener) :
        RecyclerView.Adapter<FatteningTreatmentAnimalsAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onTreatmentAnimalBind(arrayListAddedLivestock[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.row_fattening_treatment, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return arrayListAddedLivestock.size
    }

    /**
     * Removes the first item equal to animal. If none matches, the list stays the same, but every
     * row is still redrawn.
     */
    fun removeAnimal(animal: AddedLivestock) {
        if (arrayListAddedLivestock.size > 0) {
            arrayListAddedLivestock.remove(animal)
            notifyDataSetChanged()
        }
    }

    /**
     * Returns a new list of the items whose isSelected is true, in display order. Every item must
     * have a non-null isSelected, because the !! throws otherwise.
     */
    fun getSelectedGroups() : ArrayList<AddedLivestock>{
        return arrayListAddedLivestock.filterTo(ArrayList())
        {
            it.isSelected!!
        }
    }

    /**
     * index must already exist in the list. The size check only skips the empty case.
     */
    fun updateAnimal(index: Int, animal: AddedLivestock) {
        if (arrayListAddedLivestock.size > 0) {
            arrayListAddedLivestock[index] = animal
            notifyDataSetChanged()
        }
    }

    interface OnTreatmentAnimalItemClickListener {
        fun onTreatmentAnimalItemClick(addedLivestock: AddedLivestock)
        fun onTreatmentAnimalDeleteClick(addedLivestock: AddedLivestock)
    }

    /**
     * Inner class
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onTreatmentAnimalBind(addedLivestock: AddedLivestock) {

            itemView.findViewById<AppCompatTextView>(R.id.tv_herd).text = addedLivestock.acHerdCode
            itemView.findViewById<AppCompatTextView>(R.id.tv_no_of_animals).text = addedLivestock.noOfAnimals.toString()
            itemView.findViewById<AppCompatTextView>(R.id.tv_disease).text = addedLivestock.disease?.toString()
            itemView.findViewById<AppCompatTextView>(R.id.tv_vet_service).text = addedLivestock.veterinarian?.toString()
            itemView.findViewById<AppCompatTextView>(R.id.tv_cost).text = addedLivestock.price?.toString()
            // The tick comes from the item on every bind, so a recycled row never keeps the
            // previous item's state.
            itemView.findViewById<CheckBox>(R.id.cb_selected_group_treatment).isChecked = addedLivestock.isSelected!!

            // A new listener is attached on each bind, so a recycled row acts on its current item
            // and not the one it showed before.
            itemView.findViewById<CheckBox>(R.id.cb_selected_group_treatment).setOnClickListener(TreatmentCheckClickListener(addedLivestock, this, addedLivestock))


            // Shows "/" when the withdrawal end text is null or empty.
            itemView.findViewById<AppCompatTextView>(R.id.tv_meat_withdrawal_end).text =
                    if (!addedLivestock.meatWithdrawalEndText.isNullOrEmpty())
                        addedLivestock.meatWithdrawalEndText.toString()
                    else
                        "/"

            itemView.setOnClickListener {
                mCallback.onTreatmentAnimalItemClick(addedLivestock)
            }
        }

        // Selection is only allowed once the treatment data is complete; otherwise the item is opened instead.
        private inner class TreatmentCheckClickListener(private val addedLivestock: AddedLivestock, private val holder: ViewHolder, private val livestockToOpen: AddedLivestock) : View.OnClickListener
        {
            // The checkbox has already toggled when this runs, so isChecked holds the new state.
            // If any required field is null, the tick is undone and the item is opened for
            // editing. Otherwise the new state is saved on the item.
            override fun onClick(view: View)
            {
                if(addedLivestock.acHerdCode == null
                        || addedLivestock.vetEventName == null
                        || addedLivestock.vetEventType == null
                        || addedLivestock.veterinarian == null
                        || addedLivestock.disease == null)
                {
                    holder.itemView.findViewById<CheckBox>(R.id.cb_selected_group_treatment)!!.isChecked = false
                    mCallback.onTreatmentAnimalItemClick(livestockToOpen)
                }
                else
                    addedLivestock.isSelected = holder.itemView.findViewById<CheckBox>(R.id.cb_selected_group_treatment)!!.isChecked

            }
        }
    }
}
