// Stand-in for MPAndroidChart: BarLineScatterCandleBubbleData, data of charts with x/y axes.
package com.github.mikephil.charting.data;

public abstract class BarLineScatterCandleBubbleData<T extends DataSet<? extends Entry>> extends ChartData<T> {
    @SafeVarargs
    public BarLineScatterCandleBubbleData(T... sets) {
        super(sets);
    }
}
