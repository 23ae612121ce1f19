/*
 * Holds one livestock record with herd, veterinary, withdrawal, price and selection data. Every
 * field is mutable and optional, so an instance can start empty and be filled in later.
 */
package si.ralsaren.farming.livestock.fattening.model

import java.io.Serializable

/**
 * Equality and copy cover every constructor field. Only isSelected starts as false rather than
 * null.
 */
data class AddedLivestock(
    var id: String? = null,
    var breed: String? = null,
    var acHerdCode: String? = null,
    var groupType: String? = null,
    var disease: String? = null,
    var serialNumber: String? = null,
    var veterinarian: String? = null,
    var vetEventName: String? = null,
    var vetEventType: String? = null,
    var meatWithdrawalEnd: String? = null,
    var meatWithdrawalEndText: String? = null,
    var acContractNo: String? = null,
    var noOfAnimals: Int? = null,

    var selectedQuantity: Int? = null,
    var weight: Double? = null,
    var price: Double? = null,
    var priceKg: Double? = null,
    var anQty: Double? = null,
    var acMedicine: String? = null,
    var acWarehouse: String? = null,
    var ageWeeks: Int? = null,

    var isSelected: Boolean? = false
) : Serializable {
    companion object {
        /**
         * Pinning this value lets compatible class changes keep older serialized forms readable.
         * Changing it makes them fail with InvalidClassException.
         */
        private const val serialVersionUID = -6221499907604689203L
    }
}
