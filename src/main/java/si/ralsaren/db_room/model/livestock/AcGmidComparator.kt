package si.ralsaren.db_room.model.livestock

import java.util.Comparator

// Orders by acGmid ignoring case, then by acIsAutoID
object AcGmidComparator : Comparator<LiveStockRoom> {
    override fun compare(a: LiveStockRoom?, b: LiveStockRoom?): Int {
        // Any null entry or null acGmid compares as equal, leaving it unordered.
        if (a != null && b != null && a.acGmid != null && b.acGmid != null) {
            val result = a.acGmid!!.compareTo(b.acGmid!!, true)
            return if (result == 0) {
                // Throws if acIsAutoID is null when acGmid values tie.
                a.acIsAutoID!!.compareTo(b.acIsAutoID!!)
            } else result
        }
        return 0
    }
}
