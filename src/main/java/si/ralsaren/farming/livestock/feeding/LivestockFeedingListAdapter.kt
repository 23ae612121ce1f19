/*
 * Lists livestock as rows with a checkbox each, keeping the selection in each LiveStockRoom's
 * selected flag inside the list handed in. Every selection change, from one checkbox or from
 * setSelected, passes the new selected count to the itemChecked callback. getSelectedLivestock and
 * validate read those same flags later, so they reflect whatever rows were ticked.
 */
package si.ralsaren.farming.livestock.feeding

import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.feeding.model.TempSelectedAnimal

class LivestockFeedingListAdapter(private val itemChecked: (Int) -> Unit, private val arrayListLivestock: ArrayList<LiveStockRoom>) : RecyclerView.Adapter<LivestockFeedingListAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return arrayListLivestock.size
    }

    /**
     * Counts by filtering the whole list; for example, 2 ticked out of 5 returns 2.
     */
    fun getNumberOfSelectedAnimals(): Int {
        return arrayListLivestock.filter { it.selected }.size
    }

    fun getSelectedLivestock(): ArrayList<TempSelectedAnimal> {
        val selectedFeedingLivestock = ArrayList<TempSelectedAnimal>()
        arrayListLivestock.filter { it.selected }.forEach {
            // Only the animal and set-of-animal-type fields are copied into each result entry.
            selectedFeedingLivestock.add(TempSelectedAnimal(it.acAnimal, it.acSetOfAnimalType))
        }
        return selectedFeedingLivestock
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onLivestockBind(arrayListLivestock[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_livestock_feeding_list, parent, false)
        return ViewHolder(view, itemChecked)
    }

    /**
     * The callback gets either the full list size or 0, and then every row is rebound to show the
     * new state.
     */
    fun setSelected(selected: Boolean) {
        arrayListLivestock.forEach {
            it.selected = selected
        }
        itemChecked(getNumberOfSelectedAnimals())
        notifyDataSetChanged()
    }

    fun validate(): Boolean {
        return arrayListLivestock.filter { it.selected }.isNotEmpty()
    }

    /**
     * Being inner lets the checkbox listener call the adapter's getNumberOfSelectedAnimals.
     */
    inner class ViewHolder(view: View, val itemChecked: (Int) -> Unit) : RecyclerView.ViewHolder(view) {
        fun onLivestockBind(livestock: LiveStockRoom) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_feeding_livestock_name).text =
                livestock.acName + " \n" + livestock.acAnimal
            itemView.findViewById<AppCompatTextView>(R.id.tv_feeding_livestock_gmid).text =
                livestock.acGmid
            // A recycled row still holds the listener for its previous animal; clearing it first
            // stops the isChecked assignment below from changing that animal's flag or reporting a
            // wrong count.
            itemView.findViewById<AppCompatCheckBox>(R.id.cb_feeding_livestock).setOnCheckedChangeListener(null);
            itemView.findViewById<AppCompatCheckBox>(R.id.cb_feeding_livestock).isChecked = livestock.selected
            itemView.findViewById<AppCompatCheckBox>(R.id.cb_feeding_livestock).setOnCheckedChangeListener { _, isChecked ->
                livestock.selected = isChecked
                itemChecked(getNumberOfSelectedAnimals())
            }
        }
    }
}
