// Stand-in for MPAndroidChart: ChartData, the data sets a chart shows and their overall range.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected List<T> mDataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }
    public T getDataSetByIndex(int index) { return mDataSets.get(index); }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    /**
     * Recomputed on every call; MPAndroidChart caches these ranges until notifyDataChanged() is
     * called.
     */
    public float getXMin() { float v = Float.MAX_VALUE; for (T s : mDataSets) v = Math.min(v, s.getXMin()); return v; }
    public float getXMax() { float v = -Float.MAX_VALUE; for (T s : mDataSets) v = Math.max(v, s.getXMax()); return v; }
    public float getYMin() { float v = Float.MAX_VALUE; for (T s : mDataSets) v = Math.min(v, s.getYMin()); return v; }
    public float getYMax() { float v = -Float.MAX_VALUE; for (T s : mDataSets) v = Math.max(v, s.getYMax()); return v; }
}
