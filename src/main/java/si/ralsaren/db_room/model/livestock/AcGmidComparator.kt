package si.ralsaren.db_room.model.livestock

import java.util.Comparator

// Orders by acGmid ignoring case, then by acIsAutoID
object AcGmidComparator : Comparator<LiveStockRoom> {
    override fun compare(a: LiveStockRoom?, b: LiveStockRoom?): Int {
        // Any null entry or null acGmid sorts first and compares as equal to the others like it.
        if (a != null && b != null && a.acGmid != null && b.acGmid != null) {
            val result = a.acGmid!!.compareTo(b.acGmid!!, true)
            return if (result == 0) {
                // Throws if acIsAutoID is null when acGmid values tie.
                a.acIsAutoID!!.compareTo(b.acIsAutoID!!)
            } else result
        }
        val aNull = a?.acGmid == null
        val bNull = b?.acGmid == null
        return if (aNull == bNull) 0 else if (aNull) -1 else 1
    }
}
