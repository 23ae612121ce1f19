/*
 * Shows animal group filters in a RecyclerView, one row per filter with its name, description and
 * an on/off switch, and passes row taps to the caller's lambda. The adapter keeps the list it was
 * given and changes it in place. updateFilterListItems diffs the old list against the new one with
 * AnimalGroupFilterDiffCallback, replaces the contents, and then dispatches only the positions
 * that changed.
 */
package si.ralsaren.farming.livestock.bluetooth.adapter

import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import si.ralsaren.db_room.model.bluetooth.AnimalGroupsFilter
import si.ralsaren.farming.R

class AnimalGroupFilterAdapter(private val listAnimalGroupFilter: ArrayList<AnimalGroupsFilter>,
                               private val itemClick: (AnimalGroupsFilter) -> Unit) :
    RecyclerView.Adapter<AnimalGroupFilterAdapter.ViewHolder>() {

    override fun getItemCount() =
        listAnimalGroupFilter.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.onFilterBind(listAnimalGroupFilter[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.row_animal_group_filter, parent, false),
            itemClick
        )

    fun updateFilterListItems(filters: List<AnimalGroupsFilter>) {
        // The diff has to be computed before clear(), because the callback reads the same list
        // object that is about to be emptied; computing it afterwards would compare against an
        // empty old list.
        val diffResult = DiffUtil.calculateDiff(AnimalGroupFilterDiffCallback(listAnimalGroupFilter, filters))
        listAnimalGroupFilter.clear()
        listAnimalGroupFilter.addAll(filters)
        diffResult.dispatchUpdatesTo(this)
    }


    inner class ViewHolder(view: View, private val itemClick: (AnimalGroupsFilter) -> Unit) :
        RecyclerView.ViewHolder(view) {

        fun onFilterBind(animalGroupFilter: AnimalGroupsFilter) {
            itemView.findViewById<TextView>(R.id.tv_group_filter_name).text = animalGroupFilter.acAnimalGroupFilterName
            itemView.findViewById<TextView>(R.id.tv_group_filter_description).text = animalGroupFilter.acAnimalGroupFilterDescription

            // The switch shows only whether filters is non-null, not what it contains.
            itemView.findViewById<Switch>(R.id.switch_filter_status).isChecked = animalGroupFilter.filters != null

            itemView.setOnClickListener { itemClick.invoke(animalGroupFilter) }

        }
    }

}
