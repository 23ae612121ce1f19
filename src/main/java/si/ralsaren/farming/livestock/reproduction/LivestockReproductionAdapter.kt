/*
 * Feeds an expandable RecyclerView in which each parent row is a ReproductionWithLivestock record
 * and each child row is a LiveStockRoom animal. The library calls the create methods to inflate
 * the rows and the bind methods to fill them, and casts each item to the type its row expects. A
 * parent row keeps its arrow and detail panel in line with its expanded state and animates them in
 * onExpansionToggled. Taps on the edit link and on child rows go to itemListener. The RecyclerView
 * saved when the adapter is attached is the root of the expand and collapse transitions.
 */
package si.ralsaren.farming.livestock.reproduction

import android.os.Build
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.reproduction.model.ReproductionWithLivestock
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.custom_widgets.CustomTitleWithText

class LivestockReproductionAdapter
(parentItemList: List<ParentListItem?>, private val itemListener: IOnParentChildClickLivestockReproductionListener)
    : ExpandableRecyclerAdapter<LivestockReproductionAdapter.ViewHolder, LivestockReproductionAdapter.ChildViewHolder>(parentItemList) {

    // Set only in onAttachedToRecyclerView and null until then, so transitions need the adapter to
    // be attached first.
    private var mRecyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.mRecyclerView = recyclerView
    }

    override fun onBindChildViewHolder(childViewHolder: ChildViewHolder?, position: Int, childListItem: Any?) {
        // Children must be LiveStockRoom objects; a null or different item fails the cast and
        // throws.
        childViewHolder?.bindChildView((childListItem as LiveStockRoom))
    }

    override fun onBindParentViewHolder(parentViewHolder: ViewHolder?, position: Int, parentListItem: ParentListItem?) {
        // Parents must be ReproductionWithLivestock objects, the same type bindParentView reads.
        parentViewHolder?.bindParentView((parentListItem as ReproductionWithLivestock))
    }

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup?): ChildViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val view = LayoutInflater.from(childViewGroup?.context).inflate(R.layout.row_livestock_reproduction_child, childViewGroup, false)
        return ChildViewHolder(view)
    }

    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup?): ViewHolder {
        val view = LayoutInflater.from(parentViewGroup?.context).inflate(R.layout.row_livestock_reproduction, parentViewGroup, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View?) : ParentViewHolder(itemView) {

        fun bindParentView(livestockReproduction : ReproductionWithLivestock) {
            // The panel and arrow follow this item's expanded state, so a recycled holder does not
            // keep those of the record it showed before.
            itemView.findViewById<ImageView>(R.id.row_cycle_expand_collapse).animate().cancel()
            // 180 degrees marks the expanded state, the angle onExpansionToggled rotates to.
            itemView.findViewById<ImageView>(R.id.row_cycle_expand_collapse).rotation = if (isExpanded) 180f else 0f
            itemView.findViewById<LinearLayout>(R.id.lin_ley_expansion).visibility = if (isExpanded) View.VISIBLE else View.GONE
            itemView.findViewById<CustomTitleWithText>(R.id.insem_date).setText(livestockReproduction.reproduction?.adDateStartString)
            itemView.findViewById<CustomTitleWithText>(R.id.insem_type).setText(livestockReproduction.reproduction?.acInseminTypeNameString)
            itemView.findViewById<CustomTitleWithText>(R.id.reproduction_result).setText(livestockReproduction.reproduction?.ACResultNameString)
            itemView.findViewById<CustomTitleWithText>(R.id.birth_date).setText(livestockReproduction.reproduction?.adDateEndString)
            itemView.findViewById<CustomTitleWithText>(R.id.veterinarian).setText(livestockReproduction.reproduction?.acVetNameAndServiceString)
            itemView.findViewById<CustomTitleWithText>(R.id.father_serial_number).setText(livestockReproduction.reproduction?.acFatherSIDString)

            itemView.findViewById<AppCompatTextView>(R.id.tv_edit).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Passes the inner reproduction record to the listener, not the wrapper.
                    itemListener.onParentLivestockReproductionSelected(livestockReproduction.reproduction!!)
                }

            })

            // A null reproduction makes the safe call yield null, and toString then shows "null".
            itemView.findViewById<AppCompatTextView>(R.id.tv_anno_reproduction).text = livestockReproduction.reproduction?.anNo.toString()

            // Pig rows show the pig section; all other rows hide it.
            if(livestockReproduction.reproduction?.acSetOfAnimalType == Constants.getLivestockTypePig()) {
                itemView.findViewById<LinearLayout>(R.id.ll_pig_reproduction).visibility = View.VISIBLE


                itemView.findViewById<CustomTitleWithText>(R.id.weaned_piglets_date).setText(livestockReproduction.reproduction?.adDateRemovalString)
                // The same safe call applies here, so a missing count is shown as "null".
                itemView.findViewById<CustomTitleWithText>(R.id.weaned_piglets_number).setText(livestockReproduction.reproduction?.anCalvesRemoved.toString())
            } else {
                itemView.findViewById<LinearLayout>(R.id.ll_pig_reproduction).visibility = View.GONE
            }
        }

        /**
         * The argument is the state before the toggle, as the branches show: false means the row
         * is opening, so the panel is shown.
         */
        override fun onExpansionToggled(expanded: Boolean) {
            super.onExpansionToggled(expanded)

            if(!expanded) {
                // Relative rotation, from 0 to 180 when opening and back by -180 when closing,
                // which matches the angles bindParentView sets.
                itemView.findViewById<ImageView>(R.id.row_cycle_expand_collapse).animate().rotationBy(180f)

                // Transition classes exist only from API 19, so older devices show or hide the
                // panel at once, with no animation.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Must come before the visibility change so that the next layout change in the
                    // list is animated.
                    TransitionManager.beginDelayedTransition(mRecyclerView, AutoTransition());
                }
                itemView.findViewById<LinearLayout>(R.id.lin_ley_expansion).visibility = View.VISIBLE

            } else {
                itemView.findViewById<ImageView>(R.id.row_cycle_expand_collapse).animate().rotationBy(-180f)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    TransitionManager.beginDelayedTransition(mRecyclerView, AutoTransition());
                }

                // Hiding the panel with GONE frees its space, and the delayed transition animates
                // the change.
                itemView.findViewById<LinearLayout>(R.id.lin_ley_expansion).visibility = View.GONE

            }
        }
    }

    inner class ChildViewHolder(itemView: View?) : com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder(itemView) {

        fun bindChildView(livestock : LiveStockRoom) {

            // The text comes from the animal record and the row's context.
            itemView.findViewById<AppCompatTextView>(R.id.txt_reproduction_list_child).setText(livestock.getAnimalIdAndName(itemView.context))

            // Cow and horse rows hide the colour and orientation fields; the sex symbol is left as
            // the layout sets it.
            if ((livestock.acSetOfAnimalType == Constants.getLivestockTypeCow() ||
                livestock.acSetOfAnimalType == Constants.getLivestockTypeHorses())) {
                itemView.findViewById<CustomTitleWithText>(R.id.txt_reproduction_child_color).visibility = View.GONE
                itemView.findViewById<CustomTitleWithText>(R.id.txt_reproduction_child_orientation).visibility = View.GONE
            }
            // Sheep, goat and pig rows show a sex symbol and fill the colour and orientation
            // fields.
            if ((livestock.acSetOfAnimalType == Constants.getLivestockTypeSheepAndGoats() ||
                livestock.acSetOfAnimalType == Constants.getLivestockTypePig())) {

                // A sex code of "1", compared without case, shows the male symbol; any other value
                // shows the female one.
                if(livestock.acSex.equals("1", true)) {
                    itemView.findViewById<AppCompatImageView>(R.id.iv_sex_symbol).setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_male_symbol_green))
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.iv_sex_symbol).setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_female_symbol_green))
                }
                // capitalize upper-cases only the first letter, for example "black" becomes
                // "Black"; a missing value shows "/".
                itemView.findViewById<CustomTitleWithText>(R.id.txt_reproduction_child_color).setText((livestock.acColorAtBirth?.capitalize() ?: "/"))
                itemView.findViewById<CustomTitleWithText>(R.id.txt_reproduction_child_orientation).setText((livestock.orientationName?.capitalize() ?: "/"))


            }

            // Both the whole row and its text view report the same animal, so a tap on either
            // reaches the listener.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    itemListener.onChildLivestockReproductionSelected(livestock)
                }

            })

            itemView.findViewById<AppCompatTextView>(R.id.txt_reproduction_list_child).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    itemListener.onChildLivestockReproductionSelected(livestock)
                }

            })
        }
    }
}
