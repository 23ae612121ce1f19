/*
 * Chooses how to draw a chart from the two value-source names read from the chart definition.
 */
package si.ralsaren.farming.control.panel.model

import kotlin.collections.arrayListOf

sealed class ChartType {
    object Bar: ChartType()
    object Pie: ChartType()
    object Line: ChartType()
    object Uknown: ChartType()

    companion object {
        fun TypeFactory(yValuesName: String?, xValuesName: String?): ChartType{
            return when {
                // Checks run in order, so Bar wins over Pie. Line needs one name "X" and the other
                // "Y": ("Y","X") gives Line, ("X",null) gives Uknown.
                arrayListOf(yValuesName, xValuesName).contains("Bar") -> ChartType.Bar
                arrayListOf(yValuesName, xValuesName).contains("Pie") -> ChartType.Pie
                arrayListOf(yValuesName, xValuesName).contains("X") && arrayListOf(yValuesName, xValuesName).contains("Y") -> Line
                else -> ChartType.Uknown
            }
        }
    }
}
