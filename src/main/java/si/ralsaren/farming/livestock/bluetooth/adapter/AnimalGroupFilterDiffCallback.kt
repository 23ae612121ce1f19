/*
 * Tells DiffUtil how two snapshots of animal group filters differ. Rows count as the same item
 * when their anQId values match, and they are unchanged only when == holds for the pair.
 */
package si.ralsaren.farming.livestock.bluetooth.adapter

import android.support.v7.util.DiffUtil
import si.ralsaren.db_room.model.bluetooth.AnimalGroupsFilter

class AnimalGroupFilterDiffCallback(private val mOldGroupFilterList: List<AnimalGroupsFilter>, private val mNewGroupFilterList: List<AnimalGroupsFilter>) :
    DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        (mOldGroupFilterList[oldItemPosition] == mNewGroupFilterList[newItemPosition])


    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        (mOldGroupFilterList[oldItemPosition].anQId == mNewGroupFilterList[newItemPosition].anQId)


    /**
     * Keeping DiffUtil's default means changed rows are rebound in full.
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
