/*
 * Shows livestock records as tablet-layout rows in a paged list and keeps one row marked as
 * selected. A click on a row goes through setPosition, which redraws the old and new selected
 * rows. When the selected row is bound, it is highlighted, its record and position are passed to
 * the details callback, and positionClick is invoked. The diff callback matches rows by anQId and
 * compares their contents by equality. For lists of 200 or more items, the position sent is 0 and
 * getArray returns an empty list.
 */
package si.ralsaren.farming.livestock.list

import android.arch.paging.PagedListAdapter
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.row_livestock_tablet.view.*

import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.model.IGetDetails
import si.ralsaren.farming.misc.utils.ColorUtils
import si.ralsaren.farming.misc.utils.DateUtil

class LivestockListPagingTabletAdapter(private val mCallBack: IGetDetails?, val positionClick: (position: Int) -> Unit):
        PagedListAdapter<LiveStockRoom, LivestockListPagingTabletAdapter.ViewHolder>(diffCallback){
    /**
     * Starts at 0, so the first row opens its details as soon as it is bound.
     */
    var selectedIndex: Int = 0


    /**
     * Puts the record under "Livestock" and the position under "LivestockListPosition". The !!
     * throws if no list has been submitted yet.
     */
    private fun openDetails(livestock: LiveStockRoom?, position: Int) {

        val bundle = Bundle()
        bundle.putSerializable("Livestock", livestock)

        val size = currentList?.size!!
        // Large lists do not keep the position
        bundle.putInt("LivestockListPosition", if(size < 200) position else 0)
        mCallBack?.getDetails(bundle)
    }

    /**
     * Copies the loaded list only when it is small. For example, 150 items gives a 150-item copy,
     * while 250 items gives an empty list.
     */
    fun getArray(): ArrayList<LiveStockRoom> = if (currentList?.size!! < 200) ArrayList(currentList!!) else ArrayList()


    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<LiveStockRoom>() {
            override fun areContentsTheSame(oldItem: LiveStockRoom, newItem: LiveStockRoom): Boolean = oldItem == newItem
            override fun areItemsTheSame(oldItem: LiveStockRoom, newItem: LiveStockRoom): Boolean = oldItem.anQId == newItem.anQId
        }
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onBindLiveStockRoom(livestock: LiveStockRoom?) {
            itemView.txt_livestock_id_tablet.text = livestock?.acAnimal

            // A null or empty name shows the no_data text in italic light grey.
            if (livestock?.acName.isNullOrEmpty()) {
                itemView.txt_livestock_name_tablet.text = itemView.context.resources.getString(
                        R.string.no_data)
                itemView.txt_livestock_name_tablet.setTypeface(null,
                        Typeface.ITALIC)
                itemView.txt_livestock_name_tablet.setTextColor(ContextCompat.getColor(
                        itemView.context,
                        R.color.light_grey_text))
            } else {
                itemView.txt_livestock_name_tablet.text = livestock?.acName
            }

            // An acSex of "1" gives the male icon, null gives the grey help icon, and any other
            // value gives the female icon.
            val sexIcon = when (livestock?.acSex) {
                "1" -> {
                    ColorUtils.ColorIcon(itemView.context,
                            ContextCompat.getDrawable(itemView.context,
                                    R.drawable.ic_male_symbol),
                            R.color.icon_color_dark_grey)
                }
                null -> {
                    ColorUtils.ColorIcon(itemView.context,
                            ContextCompat.getDrawable(itemView.context,
                                    R.drawable.ic_help_grey),
                            R.color.grey_text)
                }
                else -> {
                    ColorUtils.ColorIcon(itemView.context,
                            ContextCompat.getDrawable(itemView.context,
                                    R.drawable.ic_female_symbol_main),
                            R.color.icon_color_dark_grey)
                }
            }


            itemView.imageView_sexSymbol_tablet.setImageDrawable(sexIcon)
            itemView.txt_livestock_date_tablet.text = DateUtil.getFormattedDateFromDateObject(livestock?.adDateBirth)
            // Selection happens by redrawing rows, not by opening details here. An
            // IllegalStateException from setPosition is ignored.
            itemView.linear_layout_recycler_row_tablet.setOnClickListener {
                try {
                    setPosition(adapterPosition)
                } catch (e: IllegalStateException) {
                }
            }
            // Every bind of the selected row opens details and invokes positionClick again,
            // including the rebind that setPosition triggers.
            if (selectedIndex == adapterPosition) {
                itemView.linear_layout_recycler_row_tablet?.isSelected = true
                openDetails(livestock, adapterPosition)
                positionClick.invoke(adapterPosition)
            } else {
                itemView.linear_layout_recycler_row_tablet?.isSelected = false
            }


        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Null items, such as placeholders not yet loaded, are skipped, so that holder is left
        // unbound.
        getItem(position)?.let {
            holder.onBindLiveStockRoom(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_livestock_tablet, parent, false)
        return ViewHolder(v)
    }

    fun setPosition(position: Int) {
        // The old row is notified first so it redraws unselected. For example, moving from 2 to 5
        // redraws row 2 as plain and row 5 as selected.
        notifyItemChanged(selectedIndex)
        selectedIndex = position
        notifyItemChanged(selectedIndex)
    }
}
