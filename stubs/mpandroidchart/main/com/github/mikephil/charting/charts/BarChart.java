/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x), which no reachable
 * registry serves. Only the members the app calls; it keeps the data it is given and draws it
 * plainly. Written from the app's calls, not from the library.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
    }

    /** Draws the data sets side by side, one group per x value from fromX on. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        setGroup(fromX, groupSpace, barSpace);
    }

    @Override
    protected BarData barData() {
        return data;
    }

    @Override
    protected LineData lineData() {
        return null;
    }
}
