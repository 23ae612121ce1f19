/*
 * Maps 1-based numeric axis positions to three-letter month names and leaves out-of-range
 * positions blank.
 */
package si.ralsaren.farming.control.panel.formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class MonthAxisValueFormatter: IAxisValueFormatter {
    val months = arrayListOf<String>("Jan","Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // Truncation toward zero: 3.7f gives index 2, "Mar"; 0f or 13f fall outside 0..11 and
        // return "".
        val index = value.toInt() - 1
        if (index < 0 || months.lastIndex < index) {
            return ""
        }
        return months[index]
    }
}
