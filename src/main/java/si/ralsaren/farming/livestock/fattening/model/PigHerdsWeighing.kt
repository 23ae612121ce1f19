/*
 * Serializable herd record used for weighing, and its text form is the herd name alone.
 */
package si.ralsaren.farming.livestock.fattening.model

import java.io.Serializable

data class PigHerdsWeighing(

    var acHerdCode: String? = null,
    var acHerdName: String? = null,
    var anNoOfAnimalsCurrent: Int? = null,
    var acBreed: String? = null

) : Serializable {

    constructor(name: String) : this(null, name, null, null)

    /**
     * String concatenation turns a null name into the text "null".
     */
    override fun toString(): String {
        return "" + acHerdName
    }
}
