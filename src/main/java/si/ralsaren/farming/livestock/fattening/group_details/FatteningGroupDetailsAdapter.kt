package si.ralsaren.farming.livestock.fattening.group_details

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.utils.DateUtil

/**
 * The pig group's rows of one details tab (events, arrivals, departures, weighing); the pig twin
 * of PoultryMeatDetailsAdapter, on the same row layout.
 */
class FatteningGroupDetailsAdapter(
    val mPigDetailsType: String,
    val mArrayListPigGroups: ArrayList<PigGroupsRoom>
) :
    RecyclerView.Adapter<FatteningGroupDetailsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return mArrayListPigGroups.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onPigGroupDetailsBound(mArrayListPigGroups[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_fattening_arrivals, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onPigGroupDetailsBound(pigGroup: PigGroupsRoom) {
            if (mPigDetailsType == "fatteningDetailsEvents") {
                itemView.findViewById<AppCompatTextView>(R.id.tv_breed_title).text =
                    itemView.context.getString(R.string.material)
                itemView.findViewById<AppCompatTextView>(R.id.tv_breed).text = pigGroup.acIdent
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tv_breed).text = pigGroup.acBreed
            }
            itemView.findViewById<AppCompatTextView>(R.id.tv_serial_number).text = pigGroup.acSerialNo
            itemView.findViewById<AppCompatTextView>(R.id.tv_current_no_of_animals).text =
                pigGroup.anNoOfAnimalsCurrent.toString()
            itemView.findViewById<AppCompatTextView>(R.id.tv_arrival_type).text = pigGroup.acEventName
            itemView.findViewById<AppCompatTextView>(R.id.tv_arrival_date).text =
                DateUtil.getLocalStringFromObjectNew(pigGroup.adDateOfArrival, itemView.context)
        }
    }
}
