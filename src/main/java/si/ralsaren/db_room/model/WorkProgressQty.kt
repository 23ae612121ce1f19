/*
 * Turns planned and done area into a two-slice pie chart dataset of the done share against the
 * rest, storing that share in percentageDone.
 */
package si.ralsaren.db_room.model

import android.arch.persistence.room.Ignore
import android.content.Context
import android.support.v4.content.ContextCompat

import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

import si.ralsaren.farming.R
import si.ralsaren.farming.goods.calculations.PantheonTaxCalculator

data class WorkProgressQty(
    var anPlanArea: Double,
    var anDoneArea: Double,
) {
    /**
     * Room skips this field; it holds 0.0 until calculatePiePercentages sets it.
     */
    @Ignore
    var percentageDone: Double = 0.0

    fun calculatePiePercentages(context: Context): PieDataSet {
        // For example, 3 done of 12 planned gives 25 before rounding.
        percentageDone = PantheonTaxCalculator.round(anDoneArea / anPlanArea * 100, 1)

        // The two slices always add to 100.
        val pieEntryList = listOf(
            PieEntry(percentageDone.toFloat(), 0),
            PieEntry((100.0 - percentageDone).toFloat(), 0)
        )

        val workProgressSet = PieDataSet(pieEntryList, "")
        workProgressSet.sliceSpace = 0f;

        // Colours follow entry order, so green marks the done slice and red the rest.
        val colors = arrayListOf<Int>(
            ContextCompat.getColor(context, R.color.main_green),
            ContextCompat.getColor(context, R.color.light_red)
        )
        workProgressSet.colors = colors
        return workProgressSet
    }
}
