/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x), which no reachable
 * registry serves. Only the members the app calls; it keeps the data it is given and draws it
 * plainly. Written from the app's calls, not from the library.
 */
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

/** The chart's legend: automatic (from the data sets) unless custom entries are set. */
public class Legend extends ComponentBase {
    public enum LegendForm {
        SQUARE, CIRCLE, LINE
    }

    private boolean wordWrap;
    private float formSize = 8f;
    private float formLineWidth = 3f;
    private DashPathEffect formLineDashEffect;
    private List<LegendEntry> custom;

    public boolean isWordWrapEnabled() {
        return wordWrap;
    }

    public void setWordWrapEnabled(boolean enabled) {
        this.wordWrap = enabled;
    }

    public float getFormSize() {
        return formSize;
    }

    public float getFormLineWidth() {
        return formLineWidth;
    }

    public DashPathEffect getFormLineDashEffect() {
        return formLineDashEffect;
    }

    public void setCustom(List<LegendEntry> entries) {
        this.custom = new ArrayList<>(entries);
    }

    /** The custom entries, or null while the legend is automatic. */
    public List<LegendEntry> getCustom() {
        return custom;
    }
}
