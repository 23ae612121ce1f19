/*
 * Shows pig groups as rows with a checkbox and a meal spinner, and writes the user's choices
 * straight into each PigGroupsRoom's selected and meal fields. The caller reads the results back
 * through getItems or getSelectedAnimals, which hold the same group objects the rows changed. The
 * spinner and the checkbox are tied: choosing any meal after the first entry ticks the group, and
 * choosing the first entry unticks it.
 */
package si.ralsaren.farming.livestock.fattening.add.feeding

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import kotlinx.android.synthetic.main.row_fattening_feeding.view.*
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom
import si.ralsaren.db_room.model.livestock.meals.Meal
import si.ralsaren.farming.R

class FatteningFeedingAdapter(
    private val mArrayListPigGroups: ArrayList<PigGroupsRoom>,
    private val mArrayListMeals: ArrayList<Meal>
) :
    RecyclerView.Adapter<FatteningFeedingAdapter.ViewHolder>() {

    override fun getItemCount() = mArrayListPigGroups.size

    fun getItems() = mArrayListPigGroups

    /**
     * Builds a new list holding the groups whose selected flag is true; the group objects
     * themselves are shared with the adapter.
     */
    fun getSelectedAnimals() = mArrayListPigGroups.filter { it.selected } as ArrayList<PigGroupsRoom>

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.onFatteningFeedingBind(mArrayListPigGroups[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.row_fattening_feeding, parent, false)
    )

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onFatteningFeedingBind(pigGroups: PigGroupsRoom) {
            itemView.text_view_pig_group.text = pigGroups.acHerdCode
            itemView.text_view_no_of_animals.text = pigGroups.anNoOfAnimalsCurrent.toString()
            // The listener is replaced before isChecked is set, so on a recycled view the
            // assignment below writes to this row's group and not to the group the view showed
            // before.
            itemView.check_box_feeding.setOnCheckedChangeListener { buttonView, isChecked ->
                pigGroups.selected = isChecked
            }
            itemView.check_box_feeding.isChecked = pigGroups.selected
            val spinnerFeedingAdapter =
                ArrayAdapter(itemView.context, R.layout.simple_spinner_item_center, mArrayListMeals)
            // Setting a new adapter leaves the spinner on position 0, so a selected group's saved
            // meal is selected again when the row is bound.
            itemView.spinner_feeding.adapter = spinnerFeedingAdapter
            // Gives -1 when no meal matches; with the > 0 check below, both that case and a match
            // on the first entry leave the spinner at 0.
            val savedMealPosition = mArrayListMeals.indexOfFirst { it.acMeal == pigGroups.meal }
            if (pigGroups.selected && savedMealPosition > 0) {
                itemView.spinner_feeding.setSelection(savedMealPosition, false)
            }
            itemView.spinner_feeding.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                override fun onNothingSelected(parent: AdapterView<*>) {
                    //empty stub
                }

                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    // Position 0 counts as no meal: it clears the box, whose listener then sets
                    // selected to false, while meal keeps its last value.
                    if(position > 0){
                        pigGroups.meal = (itemView.spinner_feeding.selectedItem as Meal).acMeal
                        itemView.check_box_feeding.isChecked = true
                    }
                    else{
                        itemView.check_box_feeding.isChecked = false
                    }
                }
            }
        }
    }
}
