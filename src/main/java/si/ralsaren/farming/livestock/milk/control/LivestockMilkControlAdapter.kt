/*
 * Shows a paged list of animals for a milk-control form, one row per animal, where the user marks
 * animals to send, switches them to dry-off with a date, or types a milk quantity. Every edit is
 * written straight into the LiveStockRoom items of the current paged list, and getSelectedAnimals
 * later collects the items whose send flag is set. Each ViewHolder gets its own
 * CustomEditTextListener, and its position is refreshed on every bind so typed text lands on the
 * right item. The adapter-wide binding flag is true while a row is being filled, so text set
 * during binding does not mark an animal to send.
 */
package si.ralsaren.farming.livestock.milk.control

import android.arch.paging.PagedListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton

import org.joda.time.DateTime

import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.utils.DateUtil

class LivestockMilkControlAdapter : PagedListAdapter<LiveStockRoom, LivestockMilkControlAdapter.ViewHolder>(diffCallback) {

    /**
     * True while onMilkControlBind fills a row; onTextChanged reads it through isBind to tell text
     * set by the code from text typed by the user.
     */
    private var binding = true

    /**
     * Builds a new list of the items with send set, in list order; the !! means a list must
     * already have been submitted.
     */
    fun getSelectedAnimals(): ArrayList<LiveStockRoom> {
        return currentList!!.filterTo(ArrayList(), { it.send })
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val animal = getItem(position)
        // Updated before binding so the setText near the end of onMilkControlBind writes into this
        // item, not the row's previous one.
        holder.editTextListener.updatePosition(position)
        // The !! requires the item at this position to be loaded.
        holder.onMilkControlBind(animal!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LivestockMilkControlAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_livestock_milk_control, parent, false), CustomEditTextListener())
    }

    inner class ViewHolder(view: View, val editTextListener: CustomEditTextListener) : RecyclerView.ViewHolder(view) {

        fun onMilkControlBind(livestock: LiveStockRoom) {
            setBind(true)
            // Captured by the toggle and date-picker listeners below; a picked date replaces it,
            // so a later dry-off toggle reuses that date instead of now.
            var date = DateTime.now()
            itemView.findViewById<AppCompatTextView>(R.id.row_tv_milk_control_id).text = livestock.acAnimal
            itemView.findViewById<AppCompatTextView>(R.id.row_tv_milk_control_animal_name).text = livestock.acName
            itemView.findViewById<AppCompatCheckBox>(R.id.cb_milk_control_send).isChecked = livestock.send
            itemView.findViewById<AppCompatCheckBox>(R.id.cb_milk_control_send).setOnClickListener {
                // Flips the model value rather than reading the box, then syncs the box to the
                // model.
                livestock.send = !livestock.send
                itemView.findViewById<AppCompatCheckBox>(R.id.cb_milk_control_send).isChecked = livestock.send
            }
            itemView.findViewById<ToggleButton>(R.id.toggle_button_milk_control).isChecked = livestock.dry_off
            itemView.findViewById<AppCompatEditText>(R.id.row_et_milk_control_quantity).visibility = if (livestock.dry_off) View.GONE else View.VISIBLE
            itemView.findViewById<DateWithIcons>(R.id.btn_add_event_start_time).visibility = if (livestock.dry_off) View.VISIBLE else View.GONE
            itemView.findViewById<ToggleButton>(R.id.toggle_button_milk_control).setOnClickListener {
                livestock.dry_off = !livestock.dry_off
                // Turning dry-off on clears the quantity; binding is false here, so the watcher
                // takes its empty-text branch and sets adMilkKGTemp to null.
                if (livestock.dry_off) {
                    itemView.findViewById<AppCompatEditText>(R.id.row_et_milk_control_quantity).setText("")
                    itemView.findViewById<AppCompatEditText>(R.id.row_et_milk_control_quantity).visibility = View.GONE
                    itemView.findViewById<DateWithIcons>(R.id.btn_add_event_start_time).visibility = View.VISIBLE
                    itemView.findViewById<DateWithIcons>(R.id.btn_add_event_start_time).setEtDateLayout(date)
                    itemView.findViewById<DateWithIcons>(R.id.btn_add_event_start_time).setMdate(date)
                    livestock.adDateDry = date.toLocalDate().toString()
                } else {
                    itemView.findViewById<AppCompatEditText>(R.id.row_et_milk_control_quantity).visibility = View.VISIBLE
                    itemView.findViewById<DateWithIcons>(R.id.btn_add_event_start_time).visibility = View.GONE
                }
                itemView.findViewById<ToggleButton>(R.id.toggle_button_milk_control).isChecked = livestock.dry_off
            }
            itemView.findViewById<DateWithIcons>(R.id.btn_add_event_start_time).setGetDateFromView(object : DateWithIcons.GetDateFromView {
                override fun onDateSelected(dateTime: DateTime?, viewId: Int) {
                    // The picked date goes through DateUtil.setDateTimeToZero, and choosing a date
                    // also marks the animal to send.
                    date = DateUtil.setDateTimeToZero(dateTime)
                    livestock.send = true
                    itemView.findViewById<AppCompatCheckBox>(R.id.cb_milk_control_send).isChecked = true
                    livestock.adDateDry = date.toLocalDate().toString()
                }
            })

            if (adapterPosition != RecyclerView.NO_POSITION) editTextListener.updatePosition(adapterPosition)
            itemView.findViewById<AppCompatEditText>(R.id.row_et_milk_control_quantity).addTextChangedListener(editTextListener)
            // Runs while binding is still true, so the watcher copies the stored value back into
            // the item without setting send.
            itemView.findViewById<AppCompatEditText>(R.id.row_et_milk_control_quantity).setText(livestock.adMilkKGTemp)
            setBind(false)
        }

    }

    inner class CustomEditTextListener : TextWatcher {
        private var position: Int = 0

        override fun afterTextChanged(editable: Editable) {
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        /**
         * Stores the text on the item at the saved position; for example typing "12" stores "12"
         * and, outside binding, sets send, while clearing the field stores null.
         */
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            val saveValue = charSequence.toString()
            getCurrentList()!![position]?.adMilkKGTemp = saveValue
            if (charSequence.isNotEmpty()) {
                if (!isBind()) getCurrentList()!![position]?.send = true
                getCurrentList()!![position]?.adMilkKGTemp = saveValue
            } else {
                getCurrentList()!![position]?.adMilkKGTemp = null
            }
        }

        fun updatePosition(position: Int) {
            this.position = position
        }


    }

    companion object {
        /**
         * Items count as the same when anQId matches; contents are compared with equals, so any
         * field difference triggers a rebind.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<LiveStockRoom>() {
            /**
             * The ID property identifies when items are the same.
             */
            override fun areItemsTheSame(oldItem: LiveStockRoom, newItem: LiveStockRoom) = oldItem.anQId == newItem.anQId

            /**
             * If you use the "==" operator, make sure that the object implements
             * .equals(). Alternatively, write custom data comparison logic here.
             */
            override fun areContentsTheSame(oldItem: LiveStockRoom, newItem: LiveStockRoom) = oldItem == newItem
        }
    }

    fun isBind(): Boolean {
        return binding
    }

    /**
     * Called with true at the start of onMilkControlBind and with false at its end.
     */
    fun setBind(binding: Boolean) {
        this.binding = binding
    }
}
