// Stand-in for MPAndroidChart: LineDataSet (points of one series, joined by a line).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * Fixed at 2.5 here; in MPAndroidChart 2.5 is only the default, and setLineWidth can change
     * it.
     */
    public float getLineWidth() { return 2.5f; }
}
