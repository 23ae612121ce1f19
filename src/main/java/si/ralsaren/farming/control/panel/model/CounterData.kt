/*
 * One counter band: a color, an optional lower bound, an upper bound and a visibility flag.
 */
package si.ralsaren.farming.control.panel.model

data class CounterData(val color: Int, val min: Float?, val max: Float, val visible: Boolean){
    companion object {
        /**
         * Three bands that meet end to end: below 340, 340 to 380, and 380 to 470, all in one
         * color.
         */
        fun sampleData(): ArrayList<CounterData> {
            return arrayListOf(
                CounterData(
                    32434,
                    null,
                    340.0f,
                    true),
                CounterData(
                    32434,
                    340.0f,
                    380.0f,
                    true),
                CounterData(
                    32434,
                    380.0f,
                    470.0f,
                    true)
            )
        }
    }


}
