/*
 * Lists medicine search results, each row showing the item's ident and name with a checkbox bound
 * to the item's selected flag. Selection lives on the SetItem objects themselves, so whoever holds
 * the list can read which were ticked.
 */
package si.ralsaren.farming.livestock.health.add.medicine

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.row_livestock_medicine_search.view.*

import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.farming.R

class LivestockHealthMedicineSearchAdapter(var mArrayListMedicine: ArrayList<SetItem>) : RecyclerView.Adapter<LivestockHealthMedicineSearchAdapter.ViewHolder>() {

    override fun getItemCount(): Int = mArrayListMedicine.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val medicine = mArrayListMedicine[position]
        holder.onMedicineSearchBind(medicine)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_livestock_medicine_search, parent, false)

        return ViewHolder(view)
    }

    fun setArrayFiltered(newArray: ArrayList<SetItem>) {
        // clear empties the old list object before the swap, so other holders of it see it empty,
        // and passing the current list leaves no rows.
        mArrayListMedicine.clear()
        mArrayListMedicine = newArray
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onMedicineSearchBind(medicine: SetItem) {

            itemView.tv_medicine_search_name.text = medicine.acIdent
            itemView.tv_medicine_search_text.text = medicine.acName
            itemView.cb_medicine_search_select.isChecked = medicine.selected

            itemView.cb_medicine_search_select.setOnClickListener {

                // Toggling the model keeps the tick when the row is recycled, since binding
                // re-reads selected.
                medicine.selected = !medicine.selected
                itemView.cb_medicine_search_select.isChecked = medicine.selected

            }

        }
    }


}
