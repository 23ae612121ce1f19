/*
 * RecyclerView adapter that shows each SetItem's acIdent with a checkbox bound to its selected
 * flag. Clicks change the flags in the list itself rather than in a copy, then rebind every row,
 * so whoever owns the list sees the selection directly. Item 0 acts as a select-all row, and its
 * interplay with the other rows is traced in the click listener.
 */
package si.ralsaren.farming.livestock.elimination

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.farming.R

class LivestockBreedsDialogAdapter(var mArrayListBreeds: ArrayList<SetItem>) : RecyclerView.Adapter<LivestockBreedsDialogAdapter.ViewHolder>() {


    override fun getItemCount(): Int = mArrayListBreeds.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBreedBind(mArrayListBreeds[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_breed_selection, parent, false)
        return ViewHolder(view)
    }


    fun setSelection(breed: SetItem, position: Int) {

    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {


        fun onBreedBind(breed: SetItem, position: Int) {

            itemView.findViewById<AppCompatTextView>(R.id.tv_breeds_name)!!.text = breed.acIdent

            itemView.findViewById<CheckBox>(R.id.cb_breeds_selected)!!.isChecked = breed.selected

            // A new listener is set on every bind, capturing this row's item and position as they
            // are at that moment.
            itemView.findViewById<CheckBox>(R.id.cb_breeds_selected)!!.setOnClickListener(BreedCheckListener(breed, this, position))


        }

        private inner class BreedCheckListener internal constructor(private val breed: SetItem, private val holder: ViewHolder, private val position: Int) : View.OnClickListener {


            override fun onClick(view: View) {
                val oldSelection = breed.selected
                val newSelection = !oldSelection
                // Puts the checkbox back to the stored value before any change. What the box shows
                // afterwards comes from the rebind in notifyDataSetChanged.
                holder.itemView.findViewById<CheckBox>(R.id.cb_breeds_selected)!!.isChecked = breed.selected


                // Example with [all, A, B]: checking all sets all three true. With all checked,
                // clicking B leaves only B true. With all unchecked, clicking A just toggles A.
                // Clicking an already checked all row reaches the else branch and changes nothing.
                if (position == 0 && newSelection) {
                    for (breedIter in mArrayListBreeds) {
                        breedIter.selected = true
                    }

                } else if (position > 0 && mArrayListBreeds[0].selected) {
                    for (breedIter in mArrayListBreeds) {
                        breedIter.selected = false
                    }
                    breed.selected = true

                } else if (position > 0 && !mArrayListBreeds[0].selected) {
                    breed.selected = newSelection
                } else {
                    return
                }

                notifyDataSetChanged()
            }


        }
    }
}
