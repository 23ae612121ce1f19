package si.ralsaren.farming.misc.utils

import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView

/**
 * For adapters whose list is an observable property: hands the change from the old to the new list to
 * the adapter as inserts, removals, moves and changes, rows being matched by [compare].
 */
interface AutoUpdateAdapter {

    fun <T> RecyclerView.Adapter<*>.diffUtilUpdate(old: List<T>, new: List<T>, compare: (T, T) -> Boolean) {
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                compare(old[oldItemPosition], new[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                old[oldItemPosition] == new[newItemPosition]

            override fun getOldListSize() = old.size

            override fun getNewListSize() = new.size
        })

        diff.dispatchUpdatesTo(this)
    }
}
