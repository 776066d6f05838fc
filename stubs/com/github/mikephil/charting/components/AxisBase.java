// Stand-in for MPAndroidChart: AxisBase (label formatter, fixed minimum/maximum; no grid lines are drawn).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;

    /** This axis draws no grid lines, so this changes nothing. */
    public void setDrawGridLines(boolean enabled) {}

    public void setValueFormatter(ValueFormatter f) { mAxisValueFormatter = f; }
    /**
     * Falls back to a plain ValueFormatter (3 shows as "3.0"), unlike MPAndroidChart's
     * DefaultAxisValueFormatter sized to the axis decimals.
     */
    public ValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) mAxisValueFormatter = new ValueFormatter();
        return mAxisValueFormatter;
    }

    public void setAxisMinimum(float min) { mCustomAxisMin = true; mAxisMinimum = min; }
    public void setAxisMaximum(float max) { mCustomAxisMax = true; mAxisMaximum = max; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public float getAxisMaximum() { return mAxisMaximum; }
    public boolean isAxisMinCustom() { return mCustomAxisMin; }
    public boolean isAxisMaxCustom() { return mCustomAxisMax; }
}
