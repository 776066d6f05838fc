// Stand-in for MPAndroidChart: BarBuffer, the bars of a data set as left/top/right/bottom value quadruples.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public float[] buffer;
    public float phaseX = 1f;
    public float phaseY = 1f;
    public boolean inverted = false;
    public float barWidth = 1f;
    protected int index = 0;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setInverted(boolean inverted) { this.inverted = inverted; }
    public void setBarWidth(float barWidth) { this.barWidth = barWidth; }
    public int size() { return buffer.length; }

    public void feed(IBarDataSet data) {
        int count = (int) Math.ceil(data.getEntryCount() * phaseX);
        // Reallocated to fit the entries; MPAndroidChart keeps the buffer size given to its
        // constructor and also lays out stacked bars, which this skips.
        if (buffer.length != count * 4) buffer = new float[count * 4];
        index = 0;
        float half = barWidth / 2f;
        for (int i = 0; i < count; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float y = e.getY() * phaseY;
            float top = y >= 0 ? y : 0f;
            float bottom = y <= 0 ? y : 0f;
            if (inverted) { float t = top; top = bottom; bottom = t; }
            buffer[index++] = e.getX() - half;
            buffer[index++] = top;
            buffer[index++] = e.getX() + half;
            buffer[index++] = bottom;
        }
    }
}
