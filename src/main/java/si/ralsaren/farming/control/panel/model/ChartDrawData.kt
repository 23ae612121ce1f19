/*
 * Reads a stored chart's acData text in two ways: string scanning pulls quoted property values for
 * the title, axis and name getters and the chart type, while XML parsing turns each "o" element
 * into a CounterData band. Every getter recomputes from acData on each access, so nothing is
 * cached between calls.
 */
package si.ralsaren.farming.control.panel.model

import android.util.Log

import com.google.gson.internal.LinkedTreeMap

import java.io.ByteArrayInputStream
import java.nio.charset.Charset

import javax.xml.parsers.DocumentBuilderFactory

import org.w3c.dom.Element
import org.w3c.dom.Node

import si.ralsaren.db_room.model.chart.Chart

class ChartDrawData(
    val chart: si.ralsaren.db_room.model.chart.Chart, var jsonArray: ArrayList<LinkedTreeMap<String, String>>?)
{
    // Collects the quoted values that follow each occurrence of valueString in the chart definition
    private fun findValueForExpression(valueString: String): List<String> {
        try {
            if (chart.acData.indexOf(valueString) < 0) return emptyList<String>()
            // Drops the text up to and including the first marker, then splits on later markers
            // and keeps each piece up to its first quote; "x Title = 'A' y Title = 'B'" gives
            // ["A", "B"]. A piece with no quote makes substring throw, which empties the whole
            // result.
            return chart.acData.removeRange(IntRange(0, chart.acData.indexOf(valueString)  + valueString.length - 1)).split(valueString).map { it-> it.substring(0, it.indexOf("'")) }
        }catch (e: NegativeArraySizeException){
            return emptyList<String>()
        }catch (e: StringIndexOutOfBoundsException){
            return emptyList<String>()
        }
    }

    val titles: List<String> get() = findValueForExpression("Title = '")
    fun getXAsisValue() { findValueForExpression("XValues.ValueSource = '") }
    val yAsisValue: List<String> get() = findValueForExpression("YValues.ValueSource = '")
    val yValuesName: List<String> get() = findValueForExpression("YValues.Name = '")
    val xValuesName: List<String> get() = findValueForExpression("XValues.Name = '")
    val xLabelSource: List<String> get() = findValueForExpression("XLabelsSource = '")
    /**
     * Only the first X and Y names decide the type, and either may be null when absent.
     */
    val chartType: ChartType get(){ return ChartType.TypeFactory(xValuesName.firstOrNull(), yValuesName.firstOrNull())}
    val dashboardComponenType: DashboardComponentType get() {return DashboardComponentType.TypeFactory(chart.acType)}

    val counterData: ArrayList<CounterData> get() {
        Log.d("Parser", "Parser begin")
        val documentBuilderFactory = DocumentBuilderFactory.newInstance()
        val documentBuider = documentBuilderFactory.newDocumentBuilder()
        // Needs acData to be well-formed XML, or parse throws.
        val document = documentBuider.parse(
            ByteArrayInputStream(
                chart.acData.toByteArray(
                    Charset.defaultCharset()
                )
            )
        )
        val counterActions = arrayListOf<CounterData>()
        val oNodes = document.getElementsByTagName("o")
        // With no "o" elements the range is empty and an empty list returns.
        for (i: Int in 0..oNodes.length - 1) {
            val node = oNodes.item(i) as Element

            // Color and Visible are required: a missing one gives a null item and textContent then
            // throws, and a non-numeric Color fails toInt.
            val colorNode = node.getElementsByTagName("Color").item(0)
            val minNode = node.getElementsByTagName("Min")?.item(0)
            val maxNode = node.getElementsByTagName("Max")?.item(0)
            val visibleNode = node.getElementsByTagName("Visible").item(0)
            counterActions.add(CounterData(
                colorNode.textContent.toInt(),
                minNode?.textContent?.toFloat(),
                // A band without Max ends where it starts, so it is drawn empty.
                maxNode?.textContent?.toFloat() ?: minNode?.textContent?.toFloat() ?: 0f,
                visibleNode.textContent.toBoolean()
            ))
        }

        return counterActions



    }
}
