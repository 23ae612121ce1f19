/*
 * Turns axis positions into text by exact lookup in an optional position-to-label map, falling
 * back to the number's own string.
 */
package si.ralsaren.farming.control.panel.formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class CustomAxisValueFormatter(private val labels: Map<Float, String>?) :
    IAxisValueFormatter {

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // Keys match only on exact float equality, so 2.0f finds a key 2.0f but 2.0001f prints
        // "2.0001"; a null map always falls back.
        if(labels != null && labels.containsKey(value)) {
            return labels.getValue(value)
        }
        return value.toString()
    }

    fun getMap(): Map<Float, String>? {
        return labels
    }
}
