/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x), which no reachable
 * registry serves. Only the members the app calls; it keeps the data it is given and draws it
 * plainly. Written from the app's calls, not from the library.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

/** Draws one slice per entry, sized by its share of the total, in the data set's colours in turn. */
public class PieChart extends Chart<PieData> {
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return drawEntryLabels;
    }

    @Override
    protected void drawData(Canvas canvas, float bottom) {
        IPieDataSet set = data.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        if (total == 0f) {
            return;
        }
        float size = Math.min(getWidth(), bottom - top()) - 8f;
        float left = (getWidth() - size) / 2f;
        RectF oval = new RectF(left, top(), left + size, top() + size);
        List<Integer> colors = set.getColors();
        float start = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = 360f * Math.abs(set.getEntryForIndex(i).getValue()) / total;
            paint.setColor(colors.get(i % colors.size()));
            canvas.drawArc(oval, start, sweep - set.getSliceSpace(), true, paint);
            start += sweep;
        }
    }
}
