/*
 * Pairs a value series name with its float values.
 */
package si.ralsaren.farming.control.panel.model

class ChartValues(val name: String, val array: Array<Float>)
