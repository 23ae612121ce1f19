package si.ralsaren.farming.goods.calculations

import si.ralsaren.farming.goods.model.tHE_MoveItem

/**
 * Totals of a document's items (tHE_MoveItem): to pay (with VAT, after rebate), VAT, value before
 * discounts and the discount given.
 */
object MoveCalculationsUtil {

    fun calculateForPay(items: List<*>): Double = items.filterIsInstance<tHE_MoveItem>().sumByDouble { it.valueWithVAT }

    fun calculateTotalVAT(items: List<*>): Double = items.filterIsInstance<tHE_MoveItem>().sumByDouble { it.onlyVATValue }

    fun calculateTotalPrice(items: List<*>): Double = items.filterIsInstance<tHE_MoveItem>().sumByDouble { it.anPrice * it.anQty }

    fun calculateRebate(items: List<*>): Double = items.filterIsInstance<tHE_MoveItem>().sumByDouble { it.onlyRebateValue }
}
