/*
 * Lists livestock in a RecyclerView, each row showing the name and animal on two lines, a gender
 * icon and a check mark for animals marked in the current session. Tapping a row passes the animal
 * to itemClick. swapItems replaces the items reference rather than changing the list, and diffs
 * with MarkedAnimalDiffCallback so that only rows whose identity or marking changed are updated.
 */
package si.ralsaren.farming.livestock.bluetooth.adapter

import android.support.v7.util.DiffUtil
import android.support.v7.widget.AppCompatImageButton
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.farming.R

class BluetoothAnimalAdapter(
    var items: List<LiveStockRoom>,
    private val itemClick: (LiveStockRoom) -> Unit
) : RecyclerView.Adapter<BluetoothAnimalAdapter.ViewHolder>() {

    override fun getItemCount(): Int =
        items.size

    fun getItems(): ArrayList<LiveStockRoom> =
        items as ArrayList<LiveStockRoom>

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.row_bluetooth_animal, parent, false), itemClick
        )

    fun swapItems(newItems: List<LiveStockRoom>) {
        // The callback holds the old list reference, so the diff stays valid even though items is
        // reassigned next. The dispatch must follow the assignment so that rebinds read newItems.
        val diffResult = DiffUtil.calculateDiff(MarkedAnimalDiffCallback(items, newItems))
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    inner class ViewHolder(view: View, private val itemClick: (LiveStockRoom) -> Unit) :
        RecyclerView.ViewHolder(view) {

        fun onBind(livestock: LiveStockRoom) {
            itemView.findViewById<TextView>(R.id.tv_livestock_name).text = livestock.acName + " \n" + livestock.acAnimal

            itemView.findViewById<AppCompatImageView>(R.id.img_gender).setImageResource(
                if (livestock.acSex == "1")
                    R.drawable.ic_male_symbol
                else
                    R.drawable.ic_female_symbol
            )

            itemView.setOnClickListener { itemClick.invoke(livestock) }

            itemView.findViewById<AppCompatImageButton>(R.id.img_checked).visibility =
                if (livestock.markedAnimalsForSession == null)
                    View.GONE
                else
                    View.VISIBLE
        }
    }
}
