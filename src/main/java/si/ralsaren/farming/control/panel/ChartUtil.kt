package si.ralsaren.farming.control.panel

import com.google.gson.internal.LinkedTreeMap

/**
 * Reads the panel rows the server sends (column name to string value). Column names in the chart
 * definition and in the filter field may differ in case from the row keys, so keys are matched
 * ignoring case.
 */
object ChartUtil {

    private fun findValue(item: LinkedTreeMap<String, String>, column: String): String? {
        item[column]?.let { return it }
        return item.entries.firstOrNull { it.key.equals(column, true) }?.value
    }

    /** The column's number; a missing or empty value counts as 0, text that is no number throws NumberFormatException. */
    fun getValue(item: LinkedTreeMap<String, String>, column: String): Float {
        val value = findValue(item, column)
        if (value == null || value.isBlank()) {
            return 0f
        }
        return value.trim().replace(',', '.').toFloat()
    }

    /** The column's text, "" when the row has none. */
    fun getValueString(item: LinkedTreeMap<String, String>, column: String): String {
        return findValue(item, column) ?: ""
    }

    fun getValueOrDefault(item: LinkedTreeMap<String, String>, column: String, default: String): String {
        return findValue(item, column) ?: default
    }

    /**
     * Bar width that makes each group of dataSetCount bars fill one x unit together with the
     * spaces ChartFragment groups them with (group space 0.06, bar space 0.02):
     * (width + 0.02) * count + 0.06 = 1.
     */
    fun calculateBarWidthForDataset(dataSetCount: Int): Float {
        return (1f - 0.06f) / dataSetCount - 0.02f
    }

    /** The distinct values of the filter column ("" where a row has none), in first-seen order; null without a filter column. */
    fun getFilterDistinctArray(list: ArrayList<LinkedTreeMap<String, String>>, column: String?): List<String>? {
        if (column == null) {
            return null
        }
        return list.map { findValue(it, column) ?: "" }.distinct()
    }
}
