/*
 * Binds poultry meat records to rows of the row_fattening_arrivals layout and reuses that one
 * layout for several detail tabs. The type string passed in is one of the keys the pager adapter
 * writes into fragment arguments. It decides which titles are rewritten and which views are hidden
 * before the record's fields are filled in.
 */
package si.ralsaren.farming.livestock.fattening.group_details

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.utils.DateUtil

/**
 * mPigDetailsType is fixed for the adapter's life, so every row in one list is laid out the same
 * way, and the list is read directly by position.
 */
class PoultryMeatDetailsAdapter(
    val mPigDetailsType: String,
    val mArrayListPoultryMeat: ArrayList<PoultryMeatRoom>
) :
    RecyclerView.Adapter<PoultryMeatDetailsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return mArrayListPoultryMeat.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val poultryMeat = mArrayListPoultryMeat[position]
        holder.onPoultryMeatDetailsBound(poultryMeat)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_fattening_arrivals, parent, false)
        return ViewHolder(view)
    }

    /**
     * The holder is inner so it can read mPigDetailsType from the adapter without the type being
     * passed on each bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onPoultryMeatDetailsBound(poultryMeat: PoultryMeatRoom) {
            // Views are only hidden here and never shown again. This still works on recycled rows
            // because every row of one adapter gets the same type. Any other type, such as
            // arrivals, keeps the layout's own titles and visibility as inflated.
            when (mPigDetailsType) {
                "fatteningDetailsEvents" -> {
                    itemView.findViewById<AppCompatTextView>(R.id.tv_breed_title).text =
                        itemView.context.getString(R.string.material)
                    itemView.findViewById<AppCompatTextView>(R.id.tv_serial_number).visibility =
                        View.GONE
                }
                "fatteningDetailsArrivalsDepartures" -> {
                    itemView.findViewById<AppCompatTextView>(R.id.tv_arrival_date_title).text =
                        itemView.context.getString(R.string.date)
                    itemView.findViewById<AppCompatTextView>(R.id.tv_breed_title).visibility =
                        View.GONE
                    itemView.findViewById<AppCompatTextView>(R.id.tv_breed).visibility = View.GONE
                    itemView.findViewById<AppCompatTextView>(R.id.tv_serial_number).visibility =
                        View.GONE
                    itemView.findViewById<AppCompatTextView>(R.id.tv_current_no_of_animals_title).visibility =
                        View.GONE
                    itemView.findViewById<AppCompatTextView>(R.id.tv_current_no_of_animals).visibility =
                        View.GONE
                }
            }

            // The text is set on tv_breed and then the view is hidden on the next step, unless
            // the detail type is "fatteningDetailsEvents".
            itemView.findViewById<AppCompatTextView>(R.id.tv_breed).text = poultryMeat.acIdent

            itemView.findViewById<AppCompatTextView>(R.id.tv_breed).visibility =
                if (mPigDetailsType == "fatteningDetailsEvents") View.VISIBLE else View.GONE

            // Every field is written on each bind, even hidden ones, so a recycled row never keeps
            // an earlier record's values.
            val noOfAnimals = poultryMeat.anNoOfAnimalsCurrent.toString()
            itemView.findViewById<AppCompatTextView>(R.id.tv_current_no_of_animals).text =
                noOfAnimals
            itemView.findViewById<AppCompatTextView>(R.id.tv_arrival_type).text =
                poultryMeat.acEventName
            itemView.findViewById<AppCompatTextView>(R.id.tv_arrival_date).text =
                DateUtil.getLocalStringFromObjectNew(poultryMeat.adDateOfArrival, itemView.context)
        }
    }
}
