/*
 * Click handler for one row's checkbox that copies its checked state into the herd's selected
 * flag, which HerdsAdapter.getSelected reads later.
 */
package si.ralsaren.farming.livestock.feeding

import android.view.View
import kotlinx.android.synthetic.main.row_animal_selection.view.*

import si.ralsaren.db_room.model.livestock.LivestockHerdRoom

internal class HerdCheckClickListener(private val herd: LivestockHerdRoom, private val holder: HerdsAdapter.ViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {

        herd.selected = holder.itemView.cb_animal_selection_livestock.isChecked

    }
}
