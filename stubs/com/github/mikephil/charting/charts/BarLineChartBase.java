// Stand-in for MPAndroidChart: BarLineChartBase, a chart with an x axis and two y axes. It lays the content out
// inside fixed offsets, scales it to the axis ranges (fixed minimum/maximum where set, else the
// data's range, y from 0), draws the axis labels and then the data through its renderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<?>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    private Paint mAxisLabelPaint;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public boolean isInverted(YAxis.AxisDependency axis) { return false; }

    /** This chart is never scaled by touch, so these change nothing. */
    public void setScaleXEnabled(boolean enabled) {}
    public void setScaleYEnabled(boolean enabled) {}

    /** Half a slot of room on each side of the data for bars; none for lines. */
    protected float getXSpaceHalf() { return 0f; }

    @Override
    protected void onDraw(Canvas canvas) {
        float offset = Utils.convertDpToPixel(10f);
        float labelSpace = Utils.convertDpToPixel(mXAxis.getTextSize() + 6f);
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), offset * 2, offset, offset, offset + labelSpace);
        // Null data leaves the view blank, where MPAndroidChart draws its no-data text; empty data
        // draws nothing, not even axis labels.
        if (mData == null || mData.getEntryCount() == 0) return;

        float xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - getXSpaceHalf();
        float xMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + getXSpaceHalf();
        // With no fixed bounds, y runs from 0 (or a lower minimum) to the data maximum with no
        // padding. MPAndroidChart's YAxis adds 10 percent of the range below and above, so data
        // 2..8 gives 0..8 here but 1.4..8.6 there.
        float yMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, mData.getYMin());
        float yMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : Math.max(mData.getYMax(), yMin + 1f);
        mLeftAxisTransformer.prepareMatrixValuePx(xMin, xMax - xMin, yMax - yMin, yMin);
        mRightAxisTransformer.prepareMatrixValuePx(xMin, xMax - xMin, yMax - yMin, yMin);

        if (mXAxis.isEnabled()) {
            mAxisLabelPaint.setColor(mXAxis.getTextColor());
            mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
            float[] pt = new float[2];
            // Labels are drawn at every whole x value, always below the content whatever the XAxis
            // position, and no y labels are drawn.
            for (int x = (int) Math.ceil(xMin); x <= xMax; x++) {
                String label = mXAxis.getValueFormatter().getAxisLabel(x, mXAxis);
                if (label == null || label.isEmpty()) continue;
                pt[0] = x;
                pt[1] = yMin;
                mLeftAxisTransformer.pointValuesToPixel(pt);
                canvas.drawText(label, pt[0], mViewPortHandler.contentBottom() + labelSpace - offset / 2, mAxisLabelPaint);
            }
        }
        if (mRenderer != null) mRenderer.drawData(canvas);
    }
}
