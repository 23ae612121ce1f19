/*
 * Displays a list of animal group filters, each with its name, description and an icon tinted with
 * the filter's own colour. Rows take no clicks. items changes only when the public var is
 * assigned, and this adapter does no diffing or notifying of its own.
 */
package si.ralsaren.farming.livestock.bluetooth.adapter

import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import si.ralsaren.db_room.model.bluetooth.AnimalGroupsFilter
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.utils.ColorUtils

class BluetoothFiltersAdapter(
    var items: List<AnimalGroupsFilter>
) : RecyclerView.Adapter<BluetoothFiltersAdapter.ViewHolder>() {

    override fun getItemCount(): Int =
        items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.onBind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.row_bluetooth_filter, parent, false)
        )

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onBind(animalFilter: AnimalGroupsFilter) {
            itemView.findViewById<TextView>(R.id.tv_filter_name).text = animalFilter.acAnimalGroupFilterName
            itemView.findViewById<TextView>(R.id.tv_filter_description).text = animalFilter.acAnimalGroupFilterDescription

            // Filters without a stored colour fall back to the app's main green. The early return
            // skips the conversion below, which needs a non-null value.
            if (animalFilter.anColorDefault == null) {
                itemView.findViewById<AppCompatImageView>(R.id.img_filter_icon)
                    .setColorFilter(ContextCompat.getColor(itemView.context, R.color.main_green))
                return
            }

            itemView.findViewById<AppCompatImageView>(R.id.img_filter_icon)
                .setColorFilter(ColorUtils.getIntRgbColorFromBgr(animalFilter.anColorDefault!!))
        }
    }
}
