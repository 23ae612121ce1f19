/*
 * Shows animals under treatment as rows with a name, an identifier, a selection checkbox and a
 * price field, and writes each edit back into the item the row shows. Each bind first detaches the
 * row's old listeners, then fills the views, then attaches new listeners tied to the new item, so
 * filling a view never changes an item. Selection is stored as the string "T" or "F" in
 * acIsSelected. setSelected rewrites it for the whole list and getSelectedAnimals reads it back.
 */
package si.ralsaren.farming.livestock.health.add.list

import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.health.model.LivestockRoomOnTreatment

/**
 * The caller's list is stored as passed, so checkbox and price edits change its items in place.
 */
class LivestockHealthLivestockListAdapter(private val arrayListLivestock: ArrayList<LivestockRoomOnTreatment>) :
    RecyclerView.Adapter<LivestockHealthLivestockListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return arrayListLivestock.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(arrayListLivestock[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_livestock_vet_diary_livestock, parent, false)

        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The watcher attached at the last bind. It is null before the first bind, and it is
         * removed on every bind before a new one is made.
         */
        private var priceWatcher: TextWatcher? = null

        fun onBind(livestockRoomOnTreatment: LivestockRoomOnTreatment) {

            val name: String
            val gmid: String

            // The name is acAnimal alone, or acAnimal and acName on two lines when acName has
            // non-blank text. For example, animal "A1" named "Mila" shows "A1\nMila".
            if (livestockRoomOnTreatment.acName != null && livestockRoomOnTreatment.acName!!.isNotBlank()) {
                name = "${livestockRoomOnTreatment.acAnimal}\n${livestockRoomOnTreatment.acName}"
            } else {
                name = "${livestockRoomOnTreatment.acAnimal}"
            }

            // The same pattern applies here: acHolding goes on its own line above acGmid when it
            // is present and not blank, otherwise only acGmid is shown.
            gmid = (if (livestockRoomOnTreatment.acHolding != null && livestockRoomOnTreatment.acHolding!!.isNotBlank()) {livestockRoomOnTreatment.acHolding + "\n"} else {""}) + livestockRoomOnTreatment.acGmid

            itemView.findViewById<AppCompatTextView>(R.id.tv_vet_diary_livestock_name).text = name
            itemView.findViewById<AppCompatTextView>(R.id.tv_vet_diary_livestock_gmid).text = gmid

            // Without clearing the listener first, setting isChecked would fire the recycled row's
            // old listener and write this state into the item that row showed before.
            itemView.findViewById<AppCompatCheckBox>(R.id.cb_vet_diary_livestock).setOnCheckedChangeListener(null)
            // Only the exact string "T" counts as checked. Any other value, including null, leaves
            // the box unchecked.
            itemView.findViewById<AppCompatCheckBox>(R.id.cb_vet_diary_livestock).isChecked = livestockRoomOnTreatment.acIsSelected == "T"

            // a recycled row still carries the watcher of the item it showed before
            itemView.findViewById<AppCompatEditText>(R.id.et_vet_price).removeTextChangedListener(priceWatcher)

            // A null price clears the field so the previous row's text is not shown; the watcher is added only
            // after this, so setText here never writes back into the item.
            if (livestockRoomOnTreatment.anPriceNotice != null) {
                itemView.findViewById<AppCompatEditText>(R.id.et_vet_price).setText(livestockRoomOnTreatment.anPriceNotice.toString())
            } else {
                itemView.findViewById<AppCompatEditText>(R.id.et_vet_price).setText("")
            }

            // A new watcher is created on each bind, so it captures this item and no other.
            priceWatcher = object: TextWatcher {

                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged(s: CharSequence,
                                               start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence,
                                           start: Int, before: Int, count: Int) {

                    // empty text or a lone "." clears the price
                    var text = s.toString()
                    // For example, "12.5" stores 12.5, ".5" stores 0.5, and both "" and "." store
                    // null.
                    livestockRoomOnTreatment.anPriceNotice = if (text.length != 0 && !(text.length == 1 && text.startsWith("."))) text.toDouble() else null
                }
            }
            itemView.findViewById<AppCompatEditText>(R.id.et_vet_price).addTextChangedListener(priceWatcher)

            // This listener is attached last, after isChecked has been set, so only user taps
            // reach the item.
            itemView.findViewById<AppCompatCheckBox>(R.id.cb_vet_diary_livestock)
                .setOnCheckedChangeListener { _, isChecked ->
                    livestockRoomOnTreatment.acIsSelected = if (isChecked) "T" else "F"
                }
        }
    }

    /**
     * Every item is changed, including rows that are off screen, and then all rows are redrawn so
     * the visible checkboxes match.
     */
    fun setSelected(selected: Boolean) {
        arrayListLivestock.forEach {
            it.acIsSelected = if (selected) "T" else "F"
        }
        notifyDataSetChanged()
    }

    /**
     * The returned list is new, but it holds the same item objects, so it carries the edited
     * prices.
     */
    fun getSelectedAnimals(): ArrayList<LivestockRoomOnTreatment> {
        return ArrayList(arrayListLivestock.filter { it.acIsSelected == "T" })
    }
}
