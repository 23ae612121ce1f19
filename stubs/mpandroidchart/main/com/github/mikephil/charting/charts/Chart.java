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
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/**
 * A chart view: holds its data, a no-data text, description and legend, and draws the data (or
 * the no-data text) with plain shapes.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    private String noDataText = "No chart data available.";
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private float extraTopOffset;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
        invalidate();
    }

    public String getNoDataText() {
        return noDataText;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setExtraTopOffset(float offset) {
        this.extraTopOffset = offset;
    }

    /** Shows the data at once (this stand-in does not animate). */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Drops the data, so the no-data text shows. */
    public void clear() {
        data = null;
        invalidate();
    }

    protected float top() {
        return extraTopOffset + 4f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(28f);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        paint.setTextAlign(Paint.Align.LEFT);
        drawData(canvas, getHeight() - (legend.isEnabled() ? 40f : 0f));
        if (legend.isEnabled()) {
            drawLegend(canvas);
        }
        if (description.isEnabled() && description.getText() != null) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - 4f, getHeight() - 4f, paint);
        }
    }

    /** Draws the data above the given bottom edge. */
    protected abstract void drawData(Canvas canvas, float bottom);

    private void drawLegend(Canvas canvas) {
        float x = 4f;
        float y = getHeight() - 12f;
        paint.setTextAlign(Paint.Align.LEFT);
        List<LegendEntry> custom = legend.getCustom();
        if (custom != null) {
            for (LegendEntry entry : custom) {
                x = drawLegendItem(canvas, x, y, entry.formColor, entry.label);
            }
        } else {
            for (Object set : data.getDataSets()) {
                IDataSet<?> dataSet = (IDataSet<?>) set;
                x = drawLegendItem(canvas, x, y, dataSet.getColor(), dataSet.getLabel());
            }
        }
    }

    private float drawLegendItem(Canvas canvas, float x, float y, int color, String label) {
        paint.setColor(color);
        canvas.drawRect(x, y - 20f, x + 20f, y, paint);
        paint.setColor(legend.getTextColor());
        String text = label == null ? "" : label;
        canvas.drawText(text, x + 26f, y, paint);
        return x + 40f + paint.measureText(text);
    }
}
