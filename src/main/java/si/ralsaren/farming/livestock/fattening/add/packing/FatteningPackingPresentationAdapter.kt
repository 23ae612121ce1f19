/*
 * Shows poultry packing items as rows in a RecyclerView, one row for each element of the list
 * given to the constructor. Each row is inflated from the eggs presentation layout and filled in
 * by ViewHolder.onFatteningPackingPresentation. That method picks the row title and date from
 * whichever fields are set, and writes the quantities and weight as text.
 */
package si.ralsaren.farming.livestock.fattening.add.packing

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.row_eggs_presentation.view.*
import si.ralsaren.db_room.model.livestock.poultry.PoultryPackingItemRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.utils.DateUtil

class FatteningPackingPresentationAdapter(
    private val poultryPackingItemArray: ArrayList<PoultryPackingItemRoom>,
    val isEggCollection: Boolean
) :
    RecyclerView.Adapter<FatteningPackingPresentationAdapter.ViewHolder>() {
    /**
     * The count follows the list passed in, so changes to that list appear only after the adapter
     * is notified.
     */
    override fun getItemCount() = poultryPackingItemArray.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onFatteningPackingPresentation(poultryPackingItemArray[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_eggs_presentation, parent, false
            )

        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun onFatteningPackingPresentation(poultryPackingItem: PoultryPackingItemRoom) {
            // With no packing item name, the row shows the packed item and hides the package
            // count. Because views are recycled, the count is made visible again for rows that
            // have a packing item name.
            if (poultryPackingItem.acPackingItem.isNullOrBlank()) {
                itemView.tv_no_packeges_egg_presentation.visibility = View.GONE
                itemView.tv_egg_type.text = poultryPackingItem.acPackedItem
            } else {
                itemView.tv_no_packeges_egg_presentation.visibility = View.VISIBLE
                itemView.tv_egg_type.text = poultryPackingItem.acPackingItem
            }

            // The packing date comes first, and the hatching date is shown only when no packing
            // date is set.
            if (poultryPackingItem.adPackingDate == null)
                itemView.tv_date_egg_presentation.text =
                    DateUtil.getLocalStringFromObjectNew(
                        poultryPackingItem.adHatchingDate,
                        itemView.context
                    )
            else
                itemView.tv_date_egg_presentation.text =
                    DateUtil.getLocalStringFromObjectNew(
                        poultryPackingItem.adPackingDate,
                        itemView.context
                    )

            // The safe call turns null numbers into null text, which empties the TextView instead
            // of leaving the value from a recycled row.
            itemView.tv_no_packeges_egg_presentation.text = poultryPackingItem.anQty?.toString()
            itemView.tv_no_of_egg_presentation.text = poultryPackingItem.anHatchedEggsQty?.toString()

            itemView.tv_mass_egg_presentation.text = poultryPackingItem.anEggsWeight?.toString()
        }

    }

}
