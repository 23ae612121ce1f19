/*
 * Holds one livestock item as a serializable data class with mutable, defaulted properties, so it
 * can be built empty, from a name, or from a name and ident.
 */
package si.ralsaren.farming.livestock.Item

import java.io.Serializable

data class LivestockItem(var anQId: Int = 0,
                         var acIdent: String? = null,
                         var acName: String? = null,
                         var acClassif: String? = null,
                         var acSetOfItem: String? = null,
                         var acUM: String? = null  // unit of measure
                         ) : Serializable {
    constructor(acName: String?) : this(anQId = 0, acName = acName)
    constructor(acName: String?, acIdent: String?) : this(anQId = 0, acIdent = acIdent, acName = acName)

    override fun toString(): String {
        // Concatenating with an empty string makes a null acName print as the text "null" instead
        // of throwing.
        return "" + acName
    }
}
