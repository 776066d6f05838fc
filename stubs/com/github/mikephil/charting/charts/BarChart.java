// Stand-in for MPAndroidChart: BarChart, bars drawn by a BarChartRenderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public BarData getBarData() { return mData; }

    /** No bar shadow is ever asked for. */
    public boolean isDrawBarShadowEnabled() { return false; }

    /**
     * Always adds half a bar width of room on each side; MPAndroidChart adds it only after
     * setFitBars(true).
     */
    @Override
    protected float getXSpaceHalf() {
        return mData == null ? 0.5f : mData.getBarWidth() / 2f;
    }
}
