/*
 * Holds a livestock item type as a serializable, mutable data class that can be built empty or
 * from a name alone.
 */
package si.ralsaren.farming.livestock.Item

import java.io.Serializable

data class LivestockItemType(var anQId: Int = 0,
                             var acName: String ? = null,
                             var acClassif : String ? = null,
                             var acSetOfItem : String ? = null
) : Serializable {
    constructor( acName : String?) : this (anQId = 0, acName = acName)

    override fun toString(): String {
        // Throws NullPointerException when acName is null, including on the no-argument
        // constructor's default.
        return acName!!
    }
}
