// Stand-in for MPAndroidChart: BarDataSet (bars of one series; shadow and border colours).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private int mBarBorderColor = Color.BLACK;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override public int getBarShadowColor() { return mBarShadowColor; }
    @Override public int getBarBorderColor() { return mBarBorderColor; }
}
