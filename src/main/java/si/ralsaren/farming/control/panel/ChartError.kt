package si.ralsaren.farming.control.panel

/**
 * Why a dashboard panel could not be drawn; the message is shown as the chart's no-data text.
 */
sealed class ChartError {
    class GeneralError(val message: String?) : ChartError()
}
