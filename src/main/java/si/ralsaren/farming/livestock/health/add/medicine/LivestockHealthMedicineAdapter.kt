/*
 * Shows a list of livestock medicine treatments as RecyclerView rows, sorted by medicine name. New
 * treatments enter through addMedicines. It may fill each new entry from the latest existing entry
 * of the same medicine before appending it. Each change made through the adapter's own methods
 * goes through notifyChanges, which re-sorts and redraws all rows. Positions used by
 * removeItemAtPosition, getItemAtPosition and the click callback index this sorted list.
 */
package si.ralsaren.farming.livestock.health.add.medicine

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import si.ralsaren.db_room.model.livestock.LivestockMedicalRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.utils.DateUtil

/**
 * The list passed in is changed in place, and the caller receives each row click as the bound item
 * and its position.
 */
class LivestockHealthMedicineAdapter(private val arrayListHealthMedicine: ArrayList<LivestockMedicalRoom>,
                                     val itemClick: (LivestockMedicalRoom, Int) -> Unit):
        RecyclerView.Adapter<LivestockHealthMedicineAdapter.ViewHolder>() {

    /**
     * sortBy is stable, so entries of the same medicine keep their insertion order; a full
     * data-set refresh is used because sorting can move any row.
     */
    private fun notifyChanges() {
        if (arrayListHealthMedicine.size > 1)
            arrayListHealthMedicine.sortBy { it.acMedical }

        notifyDataSetChanged()
    }

    // add Medicines and sort
    fun addMedicines(addedMedicines : ArrayList<LivestockMedicalRoom>?){
        addedMedicines?.forEach {
            // if medical with the same id exists
            // filter to tmp list where acMedical is same
            // get last one
            // and check if its next AD_DATE is not in the future => copy its settings, set date to the next date and deduct 1 from AN_REPETITIONS
            val medicalList = arrayListHealthMedicine.filter { medical -> medical.acMedical == it.acMedical }.sortedBy { it.adDate }
            if(medicalList.isNotEmpty()){
                val lastMedical = medicalList.last()
                // Starts as true so that an entry without a repeat interval never triggers the
                // copy below.
                var isInFuture = true
                if(lastMedical.anRepeatEveryNDays != null)
                    isInFuture = lastMedical.adDate!!.plusDays(lastMedical.anRepeatEveryNDays!!).isAfterNow
                val rep = lastMedical.anRepetitions
                if(rep != null){
                        // Example: the last dose is dated day 1, repeats every 7 days and has 3
                        // repetitions left; once day 8 has passed, the new entry gets day 8 and 2
                        // repetitions, but while day 8 is still ahead the added entry stays as
                        // given.
                        if(rep > 0 && !isInFuture){
                            it.acWarehouse = lastMedical.acWarehouse
                            it.anQty = lastMedical.anQty
                            it.anRepeatEveryNDays = lastMedical.anRepeatEveryNDays
                            it.adDate = lastMedical.adDate?.plusDays(lastMedical.anRepeatEveryNDays!!)
                            it.anRepetitions = rep - 1
                        }
                    }

                }

            }
        // Every added entry is appended, whether or not it was filled in above.
        arrayListHealthMedicine.addAll(addedMedicines as ArrayList<LivestockMedicalRoom>)
        notifyChanges()
    }

    override fun getItemCount(): Int = arrayListHealthMedicine.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(arrayListHealthMedicine[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_livestock_medicine, parent, false)
        return ViewHolder(view)
    }

    /**
     * The position refers to the sorted list, and the remaining rows are redrawn after removal.
     */
    fun removeItemAtPosition(position: Int) {
        arrayListHealthMedicine.removeAt(position)
        notifyChanges()
    }

    fun getItemAtPosition(position: Int): LivestockMedicalRoom {
        return arrayListHealthMedicine[position]
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it skip the re-sort and
     * the refresh.
     */
    fun selectedMedicines(): ArrayList<LivestockMedicalRoom>{
        return arrayListHealthMedicine
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(livestockMedicine: LivestockMedicalRoom, position: Int) {

            // Missing values show as a question mark, except the unit, which is left blank.
            val warehouse = livestockMedicine.acWarehouse ?: "?"
            val qty = if (livestockMedicine.anQty == null) "?" else "${livestockMedicine.anQty}"
            val um = if (livestockMedicine.acUM == null) "" else "${livestockMedicine.acUM}"
            val repetitionEveryNDays = if (livestockMedicine.anRepeatEveryNDays == null) "?" else "${livestockMedicine.anRepeatEveryNDays}"
            val nrOfRepetitions = if (livestockMedicine.anRepetitions == null) "?" else "${livestockMedicine.anRepetitions}"
            val startDate = if(livestockMedicine.adDate == null) "?" else DateUtil.getLocalStringFromObjectNew(livestockMedicine.adDate!!, itemView.context)

            // livestock cure name
            itemView.findViewById<AppCompatTextView>(R.id.row_medicine_item).text = itemView.context.getString(R.string.livestock_vet_diary_medicine) + "\n" + livestockMedicine.acMedical
            // livestock medicine quantity
            itemView.findViewById<AppCompatTextView>(R.id.row_medicine_quantity).text = itemView.context.getString(R.string.quantity) + "\n" + qty + " " + um
            // livestock repeat every N days
            itemView.findViewById<AppCompatTextView>(R.id.row_medicine_nr_repeat_every).text = itemView.context.getString(R.string.repeat_every_short) + "\n" + repetitionEveryNDays
            // livestock number of repetitions
            itemView.findViewById<AppCompatTextView>(R.id.row_medicine_repetitions).text = itemView.context.getString(R.string.livestock_medicine_nr_of_repetitions) + "\n" + nrOfRepetitions
            // livestock medicine date
            itemView.findViewById<AppCompatTextView>(R.id.row_medicine_date).text = itemView.context.getString(R.string.date) + "\n" + startDate
            // livestock cure warehouse
            itemView.findViewById<AppCompatTextView>(R.id.row_medicine_warehouse).text = itemView.context.getString(R.string.warehouse) + "\n" + warehouse

            // The position is captured when the row is bound; the adapter's change methods refresh
            // every row, which rebinds it with the current position.
            itemView.setOnClickListener {
                itemClick(livestockMedicine, position)
            }
        }
    }
}
