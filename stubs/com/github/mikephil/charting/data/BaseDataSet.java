// Stand-in for MPAndroidChart: BaseDataSet (colours, value text size, formatter, axis of a data set;
// this stand-in draws no value text).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> {
    protected List<Integer> mColors = new ArrayList<>();
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected ValueFormatter mValueFormatter;
    protected float mValueTextSize = 17f;

    public BaseDataSet() {
        mColors.add(Color.rgb(140, 234, 255));
    }

    public List<Integer> getColors() { return mColors; }
    public int getColor() { return mColors.get(0); }
    public int getColor(int index) { return mColors.get(index % mColors.size()); }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    /** No value text is drawn, so this changes nothing. */
    public void setValueTextColor(int color) {}

    /**
     * Kept as given in dp; MPAndroidChart converts it to pixels here.
     */
    public void setValueTextSize(float size) { mValueTextSize = size; }
    public float getValueTextSize() { return mValueTextSize; }

    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) mValueFormatter = new ValueFormatter();
        return mValueFormatter;
    }

    public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }

    public abstract int getEntryCount();
    public abstract T getEntryForIndex(int index);
}
