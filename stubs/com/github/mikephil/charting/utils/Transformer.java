// Stand-in for MPAndroidChart: Transformer, mapping chart values (x, y) to pixels in the content rectangle.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin = 0f, mXRange = 1f, mYMin = 0f, mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f ? 1f : deltaY;
    }

    private float xPx(float x) {
        RectF c = mViewPortHandler.getContentRect();
        // Zoom and pan are not applied here. MPAndroidChart's Transformer also maps points through
        // the viewport's touch matrix.
        return c.left + (x - mXMin) / mXRange * c.width();
    }

    private float yPx(float y) {
        RectF c = mViewPortHandler.getContentRect();
        return c.bottom - (y - mYMin) / mYRange * c.height();
    }

    /** Turns x/y value pairs in place into pixel pairs. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xPx(pts[i]);
            pts[i + 1] = yPx(pts[i + 1]);
        }
    }

    /** Turns a rectangle of values (left/right x, top/bottom y) in place into pixels. */
    public void rectValueToPixel(RectF r) {
        float left = xPx(r.left), right = xPx(r.right);
        float top = yPx(r.top), bottom = yPx(r.bottom);
        r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }
}
