/*
 * Pairs a label set's name with its label strings.
 */
package si.ralsaren.farming.control.panel.model

class ChartLabel(val name: String, val array: Array<String>) {
}
