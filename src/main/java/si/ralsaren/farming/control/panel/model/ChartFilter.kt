/*
 * Chart filter choice: either none, or one named column.
 */
package si.ralsaren.farming.control.panel.model

sealed class ChartFilter {
    object None : ChartFilter()
    class CustomColumn(val columName: String): ChartFilter()
}
