// Stand-in for MPAndroidChart (com.github.mikephil.charting): ChartAnimator. Charts here are not animated,
// so both phases stay at 1 (everything drawn).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() { return mPhaseX; }
    public float getPhaseY() { return mPhaseY; }
}
