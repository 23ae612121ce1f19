/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x), which no reachable
 * registry serves. Only the members the app calls; it keeps the data it is given and draws it
 * plainly. Written from the app's calls, not from the library.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Charts with x and y axes. The whole x range is drawn (zoom and visible ranges are kept but not
 * applied); x labels come from the x axis formatter at each whole x value.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean scaleEnabled = true;
    private float visibleXRangeMaximum = Float.NaN;
    private float visibleXRangeMinimum = Float.NaN;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private float groupSpace = Float.NaN;
    private float barSpace;
    private float groupFromX;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;
    private float left;
    private float right;
    private float top;
    private float bottom;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void setVisibleXRangeMaximum(float range) {
        this.visibleXRangeMaximum = range;
    }

    public void setVisibleXRangeMinimum(float range) {
        this.visibleXRangeMinimum = range;
    }

    public void enableScroll() {
    }

    public void setGridBackgroundColor(int color) {
        this.gridBackgroundColor = color;
    }

    /** Places the bar data sets side by side in groups starting at fromX. */
    protected void setGroup(float fromX, float groupSpace, float barSpace) {
        this.groupFromX = fromX;
        this.groupSpace = groupSpace;
        this.barSpace = barSpace;
        invalidate();
    }

    protected abstract BarData barData();

    protected abstract LineData lineData();

    @Override
    protected void drawData(Canvas canvas, float bottomEdge) {
        float[] xr = data.getXRange();
        float[] yr = data.getYRange();
        BarData bars = barData();
        float half = bars != null ? bars.getBarWidth() / 2f : 0f;
        xMin = Float.isNaN(xAxis.getAxisMinimum()) ? xr[0] - half : xAxis.getAxisMinimum();
        xMax = Math.max(xr[1] + (bars != null ? bars.getBarWidth() * Math.max(1, bars.getDataSetCount()) : 0f), xMin + 1f);
        yMin = axisLeft.isStartAtZero() || bars != null ? Math.min(0f, yr[0]) : yr[0];
        yMax = yr[1] > yMin ? yr[1] : yMin + 1f;
        left = 8f;
        right = getWidth() - 8f;
        top = top() + 30f;
        bottom = bottomEdge - 30f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(gridBackgroundColor);
        canvas.drawRect(left, top, right, bottom, paint);
        if (bars != null) {
            drawBars(canvas, bars);
        }
        LineData lines = lineData();
        if (lines != null) {
            drawLines(canvas, lines);
        }
        drawXLabels(canvas);
    }

    private float px(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    private void drawBars(Canvas canvas, BarData bars) {
        float width = bars.getBarWidth();
        int setIndex = 0;
        for (IBarDataSet set : bars.getDataSets()) {
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = e.getX() - width / 2f;
                if (!Float.isNaN(groupSpace)) {
                    x = groupFromX + (e.getX() - 1f) + groupSpace / 2f + setIndex * (width + barSpace) + barSpace / 2f;
                }
                canvas.drawRect(px(x), py(Math.max(e.getY(), 0f)), px(x + width), py(Math.min(e.getY(), 0f)), paint);
            }
            setIndex++;
        }
    }

    private void drawLines(Canvas canvas, LineData lines) {
        for (ILineDataSet set : lines.getDataSets()) {
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i > 0) {
                    Entry p = set.getEntryForIndex(i - 1);
                    canvas.drawLine(px(p.getX()), py(p.getY()), px(e.getX()), py(e.getY()), paint);
                }
                paint.setColor(set.getCircleColors().get(0));
                canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius(), paint);
                paint.setColor(set.getColor());
            }
        }
        paint.setStrokeWidth(0f);
    }

    private void drawXLabels(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setColor(xAxis.getTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? top - xAxis.getYOffset() : bottom + 24f;
        for (int x = (int) Math.ceil(xMin); x <= xMax; x++) {
            canvas.drawText(xAxis.getFormattedLabel(x), px(x), y, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
