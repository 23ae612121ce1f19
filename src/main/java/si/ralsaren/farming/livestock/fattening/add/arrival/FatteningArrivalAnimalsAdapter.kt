/*
 * A RecyclerView adapter that lists the livestock added during a fattening arrival. It reads and
 * changes a list the caller passes in, editing it in place. The fattening type picks the row
 * layout when rows are created and decides which fields are filled when they are bound. Each add,
 * remove, clear and update call changes the shared list and then redraws every row. Row taps and
 * delete taps are passed to the callback along with the bound item.
 */
package si.ralsaren.farming.livestock.fattening.add.arrival

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import java.util.ArrayList
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock
import si.ralsaren.farming.misc.custom_widgets.CustomTitleWithText

class FatteningArrivalAnimalsAdapter(private val mArrayListAddedPigs: ArrayList<AddedLivestock>, val mFatteningType: FatteningGroupsActivity.FatteningType, val mCallback: OnFatteningArrivalAnimalItemClickListener): RecyclerView.Adapter<FatteningArrivalAnimalsAdapter.ViewHolder>() {

    /**
     * Returns the same list the adapter edits, so later adapter changes show through to whoever
     * holds it.
     */
    fun getSelectedAnimals(): ArrayList<AddedLivestock> {
        return mArrayListAddedPigs
    }

    override fun getItemCount(): Int {
        return mArrayListAddedPigs.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onFatteningArrivalAnimalsBind(mArrayListAddedPigs[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // PIG uses row_fattening_arrival_animal and every other type uses the poultry layout;
        // viewType is ignored, so all rows in one adapter share a layout.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(if(mFatteningType == FatteningGroupsActivity.FatteningType.PIG) R.layout.row_fattening_arrival_animal else R.layout.row_fattening_arrival_animal_poultry, parent, false))
    }

    fun addAnimal(addedLivestock: AddedLivestock){
        mArrayListAddedPigs.add(addedLivestock)
        notifyDataSetChanged()
    }

    fun removeAnimal(addedLivestock: AddedLivestock){
        // The size check only skips empty lists; ArrayList.remove drops the first element equal to
        // the argument, and the redraw still runs when nothing matched.
        if(mArrayListAddedPigs.size > 0) {
            mArrayListAddedPigs.remove(addedLivestock)
            notifyDataSetChanged()
        }
    }

    fun clearAnimals(){
        mArrayListAddedPigs.clear()
        notifyDataSetChanged()
    }

    fun updateAnimal(index: Int, animal: AddedLivestock){
        // Callers must pass an index in 0 until size, since a non-empty list with an index outside
        // that range throws from the set call.
        if(mArrayListAddedPigs.size > 0){
            mArrayListAddedPigs[index] = animal
            notifyDataSetChanged()
        }
    }

    /**
     * Implemented by the host to react to a row tap or a delete tap; both calls get the item bound
     * to that row.
     */
    interface OnFatteningArrivalAnimalItemClickListener{
        fun onFatteningArrivalAnimalItemClick(addedLivestock: AddedLivestock)
        fun onFatteningArrivalAnimalDelete(addedLivestock: AddedLivestock)
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        /**
         * Each lookup is nullable and used through safe calls, so a layout lacking one of these
         * ids just leaves that field unset.
         */
        var tvBreed: CustomTitleWithText? = view.findViewById(R.id.tv_breed) as CustomTitleWithText?
        var tvAnimalId: CustomTitleWithText? = view.findViewById(R.id.tv_animal_id) as CustomTitleWithText?
        var tvGroup: CustomTitleWithText? = view.findViewById(R.id.tv_group) as CustomTitleWithText?
        var tvNoOfAnimals: CustomTitleWithText? = view.findViewById(R.id.tv_number_of_animals) as CustomTitleWithText?
        var tvAnimalWeight: CustomTitleWithText? = view.findViewById(R.id.tv_animal_weight) as CustomTitleWithText?
        var tvAnimalPrice: CustomTitleWithText? = view.findViewById(R.id.tv_animal_price) as CustomTitleWithText?
        var tvAnimalPricePerKg: CustomTitleWithText? = view.findViewById(R.id.tv_animal_price_kg) as CustomTitleWithText?
        var ivArrivalDelete: ImageView? = view.findViewById(R.id.iv_fattening_arrival_delete) as ImageView?
        var tvAgeWeeks: CustomTitleWithText? = view.findViewById(R.id.tv_age) as CustomTitleWithText?

        fun onFatteningArrivalAnimalsBind(addedLivestock: AddedLivestock){
            tvBreed?.setText(addedLivestock.breed)
            tvGroup?.setText(addedLivestock.acHerdCode)
            tvNoOfAnimals?.setText(addedLivestock.noOfAnimals?.toString())
            tvAnimalWeight?.setText(addedLivestock.weight?.toString())
            tvAnimalPrice?.setText(addedLivestock.price?.toString())
            // Animal id and price per kg are written only for PIG rows, and other types leave
            // those views as inflated.
            if(mFatteningType == FatteningGroupsActivity.FatteningType.PIG){
                tvAnimalId?.setText(addedLivestock.id)
                tvAnimalPricePerKg?.setText(addedLivestock.priceKg?.toString())
            }
            // HEN rows hide the weight view but keep its space, because INVISIBLE still takes part
            // in layout.
            if(mFatteningType == FatteningGroupsActivity.FatteningType.HEN){
                tvAnimalWeight?.visibility = View.INVISIBLE
            }
            tvAgeWeeks?.setText(addedLivestock.ageWeeks?.toString() ?: null)


            // Listeners are replaced on every bind, so a recycled row reports the item it
            // currently shows.
            itemView.setOnClickListener {
                mCallback.onFatteningArrivalAnimalItemClick(addedLivestock)
            }

            ivArrivalDelete?.setOnClickListener {
                mCallback.onFatteningArrivalAnimalDelete(addedLivestock)
            }
        }
    }
}
