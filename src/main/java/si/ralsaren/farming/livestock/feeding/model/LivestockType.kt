/*
 * Livestock type whose display text is its name, or "null" when acName is null.
 */
package si.ralsaren.farming.livestock.feeding.model

data class LivestockType(
        var acSetOfAnimalType: String? = null,
        var acName: String? = null
) {
    override fun toString(): String {
        return acName.toString()

    }

}
