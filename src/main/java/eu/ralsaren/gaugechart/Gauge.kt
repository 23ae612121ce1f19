/*
 * Draws coloured arc segments on a shared 300-degree gauge band, one for each visible CounterData
 * item. setArc replaces the list and invalidates the view. onDraw then places each item's min and
 * max on the band's angles, as fractions of the largest max in the list. A single Paint is created
 * in initPaint and reset on each draw.
 */
package eu.ralsaren.gaugechart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View

import si.ralsaren.farming.control.panel.model.CounterData
import si.ralsaren.farming.misc.utils.ColorUtils

class Gauge : View {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        initPaint()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * drawArc measures clockwise from three o'clock, so starting at 120 the band ends at 420,
     * which is 60 degrees, leaving a 60-degree gap at the bottom.
     */
    private val sweepAngle = 300f
    private val startAngle = 120f
    private var paint: Paint? = null
    private var counterDataList = ArrayList<CounterData>()
    private val colors = arrayListOf(Color.YELLOW, Color.GREEN, Color.RED)


    private fun initPaint() {

        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint?.style = Paint.Style.STROKE
        paint?.strokeWidth = 15f

    }

    fun setArc(counterDataList: ArrayList<CounterData>) {
        this.counterDataList = counterDataList
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val canvasWidth = canvas.width
        val canvasHeight = canvas.height

        val centerX = (canvasWidth - canvasWidth / 2).toFloat()
        val centerY = canvasHeight - canvasHeight * 0.5f
        val radiusX = canvasWidth * 0.35f
        val radiusY = canvasHeight * 0.35f
        // The oval is centred with radii of 35% of the width and height, so the band is elliptical
        // on a canvas that isn't square.
        val rect = RectF(centerX - radiusX, centerY - radiusY, centerX + radiusX, centerY + radiusY)
        var i = 0
        Log.d("Pairs", "Draw size of array is ${counterDataList.size}")
        paint?.strokeWidth = canvasWidth.toFloat() * 0.05f
        paint?.strokeCap = Paint.Cap.BUTT

        // Proportions use the maximum of the whole list, hidden items included. For example, min
        // 20, max 50 and a list maximum of 100 give (0.2, 0.5), a start of 300*0.2+120 = 180 and a
        // sweep of 0.3*300 = 90 degrees.
        counterDataList.filter { it.visible }.forEach {
            Log.d("Pairs", i++.toString())
            paint?.color = ColorUtils.getIntRgbColorFromBgr(it.color)
            val gaugePairData = counterDataList.getPorportionsForItem(it)
            val firstDegree = sweepAngle * gaugePairData.first + startAngle
            val secondDegree = (gaugePairData.second - gaugePairData.first) * sweepAngle
            canvas.drawArc(rect, firstDegree, secondDegree, false, paint)
            Log.d("Pairs", "$gaugePairData\nFirst degree: $firstDegree\nSecond degree: $secondDegree")

        }

        paint?.color = Color.BLACK
        paint?.strokeWidth = 5f
        paint?.strokeCap = Paint.Cap.ROUND
        paint?.color =Color.BLACK

        // Walks the tick positions without drawing anything
        for (tick in 0..20) {
            val step = tick % 5
        }

        super.onDraw(canvas)
    }


}
