/*
 * Shows paged livestock rows in a phone list. The diff callback lets the paging adapter match rows
 * by anQId and redraw a row only when it is no longer equal. Each bound row shows the animal
 * label, name, sex symbol and birth date. A row tap first hands the animal and its position to the
 * details callback in a Bundle, then reports the position to positionClick. Lists of 200 or more
 * items send position 0 and give an empty array copy.
 */
package si.ralsaren.farming.livestock.list

import android.arch.paging.PagedListAdapter
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.util.DiffUtil
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.model.IGetDetails
import si.ralsaren.farming.misc.utils.ColorUtils
import si.ralsaren.farming.misc.utils.DateUtil

class LivestockListPagingPhoneAdapter(
        private val mCallBack: IGetDetails?,
        val positionClick: (position: Int) -> Unit)
    : PagedListAdapter<LiveStockRoom, LivestockListPagingPhoneAdapter.ViewHolder>(diffCallback) {
    
    companion object {
        
        /**
         * A reloaded page keeps a row in place when its anQId matches; the row is redrawn only
         * when equals reports a change.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<LiveStockRoom>() {
            override fun areItemsTheSame(oldItem: LiveStockRoom, newItem: LiveStockRoom): Boolean {
                return oldItem.anQId == newItem.anQId
            }
            
            override fun areContentsTheSame(oldItem: LiveStockRoom, newItem: LiveStockRoom): Boolean {
                return oldItem == newItem
            }
        }
    }
    
    private fun openDetails(livestock: LiveStockRoom?, position: Int) {
        val bundle = Bundle()
        bundle.putSerializable("Livestock", livestock)
        // For lists of 200 or more items the position is not passed on
        bundle.putInt("LivestockListPosition", if (currentList!!.size >= 200) 0 else position)
        mCallBack?.getDetails(bundle)
    }
    
    /**
     * Uses the same 200-item limit as openDetails, so at 200 or more the caller gets an empty
     * list; it throws if no list was submitted.
     */
    fun getArray(): ArrayList<LiveStockRoom> {
        if (currentList!!.size < 200)
            return ArrayList(currentList)
        else return ArrayList()
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for placeholder rows that are not loaded yet, and such rows are
        // left unbound.
        getItem(position)?.let { holder.onBindLiveStockRoom(it) }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_livestock, parent, false)
        return ViewHolder(v)
    }
    
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        
        fun onBindLiveStockRoom(livestockRoom: LiveStockRoom?) {
            itemView.findViewById<AppCompatTextView>(R.id.txt_livestock_id)!!.text = livestockRoom?.acAnimal
            // A missing or empty name shows the no-data text in grey italics instead.
            if (livestockRoom?.acName.isNullOrEmpty()){
                itemView.findViewById<AppCompatTextView>(R.id.txt_livestock_name)!!.text = itemView.context.resources.getString(R.string.no_data)
                itemView.findViewById<AppCompatTextView>(R.id.txt_livestock_name)!!.setTypeface(null, Typeface.ITALIC)
                itemView.findViewById<AppCompatTextView>(R.id.txt_livestock_name)!!.setTextColor(ContextCompat.getColor(itemView.context, R.color.light_grey_text))
            }else{
                itemView.findViewById<AppCompatTextView>(R.id.txt_livestock_name)!!.text = livestockRoom?.acName
            }
            
            val sexView = itemView.findViewById<ImageView>(R.id.imageView_sexSymbol)
            val symbol: Int
            val colorForSymbol: Int

            // acSex "1" gives the male symbol and null gives a grey help icon; every other value,
            // an empty string included, gives the female symbol.
            when (livestockRoom?.acSex) {
                "1" -> {
                    symbol = R.drawable.ic_male_symbol
                    colorForSymbol = R.color.icon_color_dark_grey
                }
                null -> {
                    symbol = R.drawable.ic_help_grey
                    colorForSymbol = R.color.grey_text
                }
                else -> {
                    symbol = R.drawable.ic_female_symbol_main
                    colorForSymbol = R.color.icon_color_dark_grey
                }
            }
            
            val coloredSymbole = ColorUtils.ColorIcon( itemView.context, ContextCompat.getDrawable(itemView.context, symbol), colorForSymbol)

            sexView!!.setImageDrawable(coloredSymbole)
            itemView.findViewById<AppCompatTextView>(R.id.txt_livestock_date)!!.text = DateUtil.getFormattedDateFromDateObject(livestockRoom?.adDateBirth)
            
            itemView.findViewById<LinearLayout>(R.id.linear_layout_recycler_row)!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // adapterPosition is read at tap time, so it reflects any moves since binding,
                    // and the details open before positionClick runs.
                    openDetails(livestockRoom, adapterPosition)
                    positionClick(adapterPosition)
                }
            })
        }
    }
}
