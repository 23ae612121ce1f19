/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x), which no reachable
 * registry serves. Only the members the app calls; it keeps the data it is given and draws it
 * plainly. Written from the app's calls, not from the library.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets one chart shows. */
public class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> dataSets = new ArrayList<>();

    public ChartData() {
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets.addAll(Arrays.asList(dataSets));
    }

    public ChartData(List<T> dataSets) {
        this.dataSets.addAll(dataSets);
    }

    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** Smallest and largest y over all entries, {0, 0} when there are none. */
    public float[] getYRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getY());
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        return min > max ? new float[]{0f, 0f} : new float[]{min, max};
    }

    /** Smallest and largest x over all entries, {0, 0} when there are none. */
    public float[] getXRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getX());
                max = Math.max(max, set.getEntryForIndex(i).getX());
            }
        }
        return min > max ? new float[]{0f, 0f} : new float[]{min, max};
    }
}
