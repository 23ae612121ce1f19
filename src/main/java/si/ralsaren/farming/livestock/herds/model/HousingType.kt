/*
 * Pairs a housing value with its description, which toString returns.
 */
package si.ralsaren.farming.livestock.herds.model

data class HousingType(var anValue: Int? = null, var acDescription: String? = null) {
	override fun toString(): String = "$acDescription"
}
