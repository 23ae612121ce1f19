@file:JvmName("NumberFormatUtil")

package si.ralsaren.farming.misc.utils

import java.text.NumberFormat

/**
 * The number with [decimals] decimal places (at most), written with the current locale's decimal
 * separator; an empty text for no number.
 */
fun Double?.toStringLocale(decimals: Int = 2): String {
    if (this == null) return ""
    val format = NumberFormat.getNumberInstance()
    format.maximumFractionDigits = decimals
    format.isGroupingUsed = false
    return format.format(this)
}
