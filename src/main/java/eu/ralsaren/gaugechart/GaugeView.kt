/*
 * Combines a Gauge band, a rotating cursor image and a value label from one inflated layout.
 * setUpCounterData is the entry point. It stores the cursor value and list, places the label,
 * rotates the cursor through setCounter, then passes the list to the Gauge. Both the cursor angle
 * and the arc proportions divide by getMax.
 */
package eu.ralsaren.gaugechart

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import si.ralsaren.farming.R
import si.ralsaren.farming.control.panel.model.CounterData

class GaugeView : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        inflateLayout(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var cursor: ImageView? = null
    var gauge: Gauge? = null
    var mAngle: Float = 0f
    var cursorValue: Float = 0f
    var counterDataList = ArrayList<CounterData>()


    private fun inflateLayout(context: Context) {
        val layoutInflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot set to true returns this layout itself, which is why the
        // cast to GaugeView holds.
        val view = layoutInflater.inflate(R.layout.gauge_view, this, true)
        (view as GaugeView).let { gaugeView ->
            gauge = gaugeView.findViewById(R.id.gauge_view)
            cursor = gaugeView.findViewById(R.id.img_cursor)
            cursor?.let {
                cursor?.rotation = mAngle
            }
            gaugeView.findViewById<TextView>(R.id.txt_value)?.let { textView ->
                textView.text = "0.0"
            }
        }

    }

    /**
     * The cursor animates toward angle, while mAngle records the target at once.
     */
    fun changeRotation(angle: Float) {
        cursor?.animate()?.rotation(angle)
        mAngle = angle
    }

    fun setCounter() {
        val max = counterDataList.getMax()
        // The value maps onto 300 degrees shifted by -60, so a cursor of 50 with a max of 100
        // gives 150 - 60 = 90.
        val angle = (cursorValue / max) * 300f - 60f
        val textView: TextView? = findViewById(R.id.txt_value)
        textView?.text = cursorValue.toString()
        changeRotation(angle)
    }

    fun setGaugeBackground() {
        gauge?.setArc(counterDataList)


    }

    fun setUpCounterData(cursorPosition: Float, list: ArrayList<CounterData>) {
        this.cursorValue = cursorPosition
        this.counterDataList = list
        val textView = findViewById<TextView>(R.id.txt_value)
        val params = textView.layoutParams as LayoutParams
        val layoutParams = LayoutParams(params)
        val max = counterDataList.getMax()
        val fraction = cursorValue / max
        // The label gets a bias of 0.6 when the value lies strictly between 30% and 70% of max, as
        // 0.5 does, and 0.4 otherwise.
        layoutParams.verticalBias = if (fraction > 0.3 && fraction < 0.7) {
            0.6f
        } else {
            0.4f
        }
        textView?.layoutParams = layoutParams
        setCounter()
        setGaugeBackground()
    }


}

/**
 * Returns the largest max among items whose max is set, or 0 when there are none.
 */
fun ArrayList<CounterData>.getMax(): Float {
    val maxValueInPercent = this.filter { it.max != null }.maxBy { it.max }?.max
    return maxValueInPercent ?: 0f
}

fun ArrayList<CounterData>.getPorportionsForItem(counterData: CounterData): Pair<Float, Float> {
    // A missing min starts the segment at fraction 0.
    val firstValueInPercent = counterData.min?.let { it / getMax() } ?: 0f
    val secondValueInPercent = counterData.max / getMax()
    return Pair(firstValueInPercent, secondValueInPercent)
}
