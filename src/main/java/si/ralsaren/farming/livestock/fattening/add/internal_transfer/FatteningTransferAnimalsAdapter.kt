/*
 * Shows a list of animals with a transfer check box and a price field, and writes user edits
 * straight back onto the LiveStockRoom objects in the list it was given. Each ViewHolder gets its
 * own CustomEditTextListener when created, and on each bind that listener is pointed at the new
 * position before the price text is set. Check box changes go through a new
 * CheckBoxSelectionListener per bind. selectedAnimals then reads the selected flags back out of
 * the same list.
 */
package si.ralsaren.farming.livestock.fattening.add.internal_transfer

import android.annotation.SuppressLint
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import kotlinx.android.synthetic.main.row_fattening_transfers.view.*
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.utils.ColorUtils

class FatteningTransferAnimalsAdapter(val mArrayListLivestock: ArrayList<LiveStockRoom>) :
        RecyclerView.Adapter<FatteningTransferAnimalsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_fattening_transfers, parent, false)
        val priceTextListener = CustomEditTextListener()
        return ViewHolder(itemView, priceTextListener)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onFatteningTransferBind(mArrayListLivestock[position], position)
    }

    override fun getItemCount(): Int = mArrayListLivestock.size


    fun getItems() = mArrayListLivestock

    /**
     * Builds a new list on each read, holding only animals whose selected flag is true; with none
     * selected it is empty, not null.
     */
    val selectedAnimals: ArrayList<LiveStockRoom>?
        get() = ArrayList(mArrayListLivestock.filter { it.selected })


    // Writes the typed price back to the animal at the currently bound position.
    inner class CustomEditTextListener : TextWatcher {
        private var position: Int = 0

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        // Fires on every edit, including the setText in bind, and stores the whole current text as
        // the price of the animal at position.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            mArrayListLivestock[position].priceString = s.toString()
        }

        override fun afterTextChanged(s: Editable) {}

        fun updatePosition(position: Int) {
            this.position = position
        }
    }


    inner class ViewHolder(view: View, val editTextListener: CustomEditTextListener) : RecyclerView.ViewHolder(view) {

        @SuppressLint("SetTextI18n")
        fun onFatteningTransferBind(livestock: LiveStockRoom, position: Int) = with(itemView) {

            tv_animal_id.text = livestock.acAnimal
            tv_internal_mark.text = if (livestock.acName.isNullOrEmpty()) "/" else livestock.acName
            tv_breed.text = livestock.acBreed



            // The new listener is attached before isChecked is set, so the change that assignment
            // fires writes to this animal rather than to the one the recycled row showed before.
            check_box_transfer.setOnCheckedChangeListener(CheckBoxSelectionListener(livestock))
            check_box_transfer.isChecked = livestock.selected

            livestock.acSex?.let {
                // Sex code "1" gives the male symbol and any other value the female one; with a
                // null code no icon is set here.
                image_view_sex.setImageDrawable(ColorUtils.ColorIcon(context,
                        ContextCompat.getDrawable(context,
                                if (it == "1") R.drawable.ic_male_symbol else R.drawable.ic_female_symbol),
                        R.color.grey))
            }


            // Position must be updated before setText, since setText fires onTextChanged and would
            // otherwise copy this animal's price onto the previously bound position.
            editTextListener.updatePosition(position)
            et_price.addTextChangedListener(editTextListener)
            et_price.setText(livestock.priceString)

        }

    }

    class CheckBoxSelectionListener(private val livestock: LiveStockRoom) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            livestock.selected = isChecked
        }

    }
}
