/*
 * Serializable record of one poultry disposal, holding herd, breed, animal count, quantity, weight
 * and price, all nullable.
 */
package si.ralsaren.farming.livestock.fattening.model

import java.io.Serializable

data class PoultryDisposal(
    var anQId: Int? = null,
    var acBreed: String? = null,
    var acHerdCode: String? = null,
    var acHerdName: String? = null,
    var anNoOfAnimals: Int? = null,
    var anQty: Int? = null,
    var anWeight: Double? = null,
    var anPrice: Double? = null
) : Serializable {

    /**
     * Arguments follow the declared order, so herdName lands in acHerdName and every other field
     * stays null.
     */
    constructor(herdName: String) : this(
        null,
        null,
        null,
        herdName,
        null,
        null,
        null,
        null
    )

    /**
     * A null name prints as the text "null".
     */
    override fun toString(): String {
        return "" + acHerdName
    }
}
