/*
 * Compares two livestock lists for DiffUtil. An animal keeps its row when its anQId matches, and
 * that row is redrawn only when isMarkedAnimalEqual reports a difference, so isMarkedAnimalEqual
 * alone decides what counts as a change.
 */
package si.ralsaren.farming.livestock.bluetooth.adapter

import android.support.v7.util.DiffUtil
import si.ralsaren.db_room.model.livestock.LiveStockRoom

class MarkedAnimalDiffCallback(
    private val mOldGroupFilterList: List<LiveStockRoom>,
    private val mNewGroupFilterList: List<LiveStockRoom>
) : DiffUtil.Callback() {


    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        (mOldGroupFilterList[oldItemPosition].isMarkedAnimalEqual(mNewGroupFilterList[newItemPosition]))

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        (mOldGroupFilterList[oldItemPosition].anQId == mNewGroupFilterList[newItemPosition].anQId)

    /**
     * Returning the default payload means changed rows are rebound in full.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }

    override fun getNewListSize(): Int {
        return mNewGroupFilterList.size
    }

    override fun getOldListSize(): Int {
        return mOldGroupFilterList.size
    }
}
